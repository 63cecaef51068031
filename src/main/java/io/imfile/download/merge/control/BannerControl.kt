/*
 * Fills a banner view from a list of banner items, hiding the view when the list is empty. It
 * builds two parallel lists, one image URL and one blank caption per item, and attaches an adapter
 * that loads each URL through the shared image loader with the given corner radius. Clicks look up
 * the tapped item by position and pass it to advJumpTo.
 */
package io.imfile.download.merge.control

import android.app.Activity
import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import io.imfile.download.R
import io.imfile.download.merge.bean.BannerBean
import io.imfile.download.merge.utils.GlideLoadUtils

class BannerControl {

    /**
     * 轮播
     */
    fun initBanner(
        mActivity: Activity,
        banner: BGABanner,
        advertList: List<BannerBean>,
        round: Int
    ) {
        // An empty list hides the banner and skips adapter setup entirely.
        if (advertList.size < 1) {
            banner.visibility = View.GONE
            return
        }
        banner.visibility = View.VISIBLE
        val tips: MutableList<String> = ArrayList()
        val imgs: MutableList<String> = ArrayList()
        for (item in advertList) {
            // A single space is added per item so the caption list stays the same length as the
            // image list passed to setData.
            tips.add(" ")
            imgs.add(item.img_url)
        }
        // Auto-play is only enabled with two or more images; a single image stays still.
        if (imgs.size > 1) {
            banner.setAutoPlayAble(true)
        } else {
            banner.setAutoPlayAble(false)
        }
        banner.setAdapter(BGABanner.Adapter<ImageView, String> { banner, itemView, model, position ->
            model?.let {
                GlideLoadUtils.getInstance()
                    .glideScaling(
                        mActivity,
                        model,
                        itemView,
                        R.drawable.shadow_f2f3f6_10dp,
                        round,
                        banner
                    )
            }
        })
        banner.setData(imgs, tips)
        banner.setDelegate { banner, itemView, model, position ->
            //跳转
            advJumpTo(mActivity, advertList[position]);
        }
    }

    /**
     * 广告点击跳转
     */
    fun advJumpTo(
        mActivity: Activity,
        itemData: BannerBean,
    ) {
    }
}
