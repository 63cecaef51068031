/*
 * Shows paged cloud-disk file rows, each filled from its FileBean by data binding and then by
 * DiskControl.bindItemView. The checkbox does not select anything here; it opens
 * DiskOperationActivity on that file. LoadMoreModule adds the library's load-more paging.
 */
package io.imfile.download.merge.adapter.disk

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.ItemDiskLayoutBinding
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.ui.activity.clouddisk.DiskOperationActivity

class DiskAdapter(val control: DiskControl) :
    BaseQuickAdapter<FileBean, BaseDataBindingHolder<ItemDiskLayoutBinding>>(R.layout.item_disk_layout),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemDiskLayoutBinding>, item: FileBean) {
        holder.dataBinding?.run {
            model = item
            executePendingBindings()
            control.bindItemView(this, item)
            cbDisk.setOnClickListener {
                // The click has already toggled the box, so clearing it keeps this list showing no
                // selection. The file's id is then passed to the operation screen as selectID.
                cbDisk.isChecked = false
                context.startActivity(
                    Intent(
                        context,
                        DiskOperationActivity::class.java
                    ).putExtra("selectID", item.id)
                )
            }
        }
    }

}
