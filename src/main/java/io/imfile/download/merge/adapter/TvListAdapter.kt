/*
 * Shows TV entries as data-binding rows, with the icon loaded through GlideLoadUtils and a mipmap
 * resource also passed. Tapping a row opens PublicX5WebViewActivity on the entry's URL, and
 * entries without a URL ignore taps.
 */
package io.imfile.download.merge.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.NewItemTvLayoutBinding
import io.imfile.download.merge.model.TvListModel
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity
import io.imfile.download.merge.utils.GlideLoadUtils
import io.imfile.download.merge.utils.WConstant

class TvListAdapter(val activity: Activity) : BaseQuickAdapter<TvListModel, BaseDataBindingHolder<NewItemTvLayoutBinding>>(R.layout.new_item_tv_layout) {
    override fun convert(holder: BaseDataBindingHolder<NewItemTvLayoutBinding>, item: TvListModel) {
        holder.dataBinding?.run {
            model = item
            // Applies the bound model at once, so the row shows this item before the icon load and
            // click setup run.
            executePendingBindings()
            GlideLoadUtils.getInstance().glideLoadNoTarg(activity, item.icon, imgTvIcon, R.mipmap.ic_tv_clys)
            root.setOnClickListener {
                // TextUtils.isEmpty treats a null url the same as an empty one, so neither case
                // starts the activity.
                if (!TextUtils.isEmpty(item.url)) {
                    // isTask is read when the row is tapped, not when it is bound, and is true
                    // only when WConstant.welfareTaskTag equals 2.
                    activity.startActivity(Intent(activity, PublicX5WebViewActivity::class.java)
                        .putExtra("webUrl", item.url)
                        .putExtra("webTitle", item.title)
                        .putExtra("isTask", WConstant.welfareTaskTag == 2)
                    )
                }
            }
        }
    }
}
