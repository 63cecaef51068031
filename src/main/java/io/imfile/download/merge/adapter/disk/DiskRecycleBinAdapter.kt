/*
 * Shows paged recycle-bin files with multi-select. Each bind checks the box when selectList holds
 * a file with the same id. A tap on the row or the checkbox toggles that file and passes position,
 * selection and the full data list to DiskSelectedListener. DiskControl.bindItemView completes
 * each row.
 */
package io.imfile.download.merge.adapter.disk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.ItemDiskLayoutBinding
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.DiskSelectedListener

class DiskRecycleBinAdapter(
    val control: DiskControl,
    private val onSelectedBackListener: DiskSelectedListener
) : BaseQuickAdapter<FileBean, BaseDataBindingHolder<ItemDiskLayoutBinding>>(R.layout.item_disk_layout),
    LoadMoreModule {

    /**
     * The same list object lasts for the adapter's lifetime and is handed to the listener on every
     * tap.
     */
    var selectList = arrayListOf<FileBean>()

    override fun convert(holder: BaseDataBindingHolder<ItemDiskLayoutBinding>, item: FileBean) {
        holder.dataBinding?.run {
            val position = holder.adapterPosition
            model = item
            executePendingBindings()

            // Checked state is worked out again on every bind, so a recycled holder does not keep
            // the previous row's checkbox.
            val first = selectList.any { it.id == item.id }

            updateUI(first, this)

            root.setOnClickListener {
                initClick(position, this, item)
            }

            cbDisk.setOnClickListener {
                initClick(position, this, item)
            }

            control.bindItemView(this, item)

        }
    }

    private fun initClick(
        position: Int,
        dataBinding: ItemDiskLayoutBinding,
        item: FileBean
    ) {
        // If no entry has this id, the tap selects the file; otherwise it deselects it.
        val isCheck = selectList.any { it.id == item.id }.not()
        if (isCheck) {
            selectList.add(item)
        } else {
            selectList.remove(item)
        }
        updateUI(isCheck, dataBinding)
        // position is the holder position captured when the row was bound.
        onSelectedBackListener.onSelectedBackListener(position, selectList, data)
    }

    private fun updateUI(
        isCheck: Boolean,
        dataBinding: ItemDiskLayoutBinding
    ) {
        dataBinding.cbDisk.isChecked = isCheck
    }

}
