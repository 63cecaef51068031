/*
 * Lists cloud-disk files as possible targets when moving files. Rows bind their FileBean the same
 * way as the main disk list, but the checkbox is hidden, so nothing can be selected.
 * DiskControl.bindItemView fills the rest, and LoadMoreModule adds paging.
 */
package io.imfile.download.merge.adapter.disk

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.ItemDiskLayoutBinding
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl

/**
 * @describe 文件转移
 */
class DiskMoveFileAdapter(val control: DiskControl) :
    BaseQuickAdapter<FileBean, BaseDataBindingHolder<ItemDiskLayoutBinding>>(R.layout.item_disk_layout),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemDiskLayoutBinding>, item: FileBean) {
        holder.dataBinding?.run {
            val position = holder.adapterPosition
            model = item
            executePendingBindings()
            // This is set on every bind because the item layout is the same one other disk lists
            // use with a visible checkbox.
            cbDisk.visibility = View.GONE
            control.bindItemView(this, item)
        }
    }

}
