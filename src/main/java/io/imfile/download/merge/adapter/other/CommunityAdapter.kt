/*
 * Binds each CommunityBean to the community item layout and picks one of two sub-layouts by
 * whether the item has a poster. A row without a poster shows only the icon and a share-link
 * button. A row with a poster also shows a QR image and a button that turns the poster into a
 * bitmap and shares it as an image. Both share-link buttons pass the item's content text to the
 * system share sheet.
 */
package io.imfile.download.merge.adapter.other

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.ItemCommunityLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.CommunityBean
import io.imfile.download.merge.listener.AsBitmapListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.GlideLoadUtils

class CommunityAdapter(val activity: Activity) : BaseQuickAdapter<CommunityBean, BaseDataBindingHolder<ItemCommunityLayoutBinding>>(R.layout.item_community_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemCommunityLayoutBinding>, item: CommunityBean) {

        //获取当前item的布局
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            val adapterPosition = holder.adapterPosition
            dataBinding.model = item
            dataBinding.executePendingBindings()
            val poster = item.poster
            // TextUtils.isEmpty treats both null and "" as empty, so either case uses the first
            // sub-layout. Each branch sets both container visibilities because a reused holder may
            // still carry the other row's state.
            if (TextUtils.isEmpty(poster)) {
                dataBinding.llCommunityItem0.visibility = View.VISIBLE
                dataBinding.llCommunityItem1.visibility = View.GONE
                GlideLoadUtils.getInstance().glideLoadNoTarg(activity, item.icon, dataBinding.imgCommunityIcon0, R.drawable.shadow_f6_6dp)
                dataBinding.tvCommunityShreLinke0.setOnClickListener(View.OnClickListener {
                    //分享链接
                    Controls.systemShareText(context, item.content)
                })

            } else {
                dataBinding.llCommunityItem0.visibility = View.GONE
                dataBinding.llCommunityItem1.visibility = View.VISIBLE
                GlideLoadUtils.getInstance().glideLoadNoTarg(activity, item.icon, dataBinding.imgCommunityIcon1, R.drawable.shadow_f6_6dp)
                GlideLoadUtils.getInstance().glideLoadNoTarg(activity, item.qr, dataBinding.imgCommunityQr, R.drawable.shadow_f6_6dp)
                dataBinding.tvCommunityShreLinke1.setOnClickListener(View.OnClickListener {
                    //分享链接
                    Controls.systemShareText(context, item.content)
                })

                dataBinding.tvCommunityShrePosters.setOnClickListener(View.OnClickListener {
                    // The bitmap arrives through the AsBitmapListener callback, so the image is
                    // shared only after generateBitmap reports a result.
                    CommonUtil.generateBitmap(activity, poster, object : AsBitmapListener {
                        override fun onAsBitmap(bitmap: Bitmap) {
                            Controls.shareSingleImage(activity, bitmap)
                        }
                    })
                })
            }

            // Hides the divider under the last row only. With 5 items, position 4 gets GONE and
            // positions 0–3 keep it.
            dataBinding.viewCommunity.visibility = if (adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }
}
