/*
 * Keeps a multi-select list of disk files, starting with the file whose id came in as selectId.
 * Each bind sets the checkbox from selectList by id, so recycled rows show the right state. A tap
 * on the row or the checkbox toggles that file and reports position, selection and data through
 * DiskSelectedListener.
 */
package io.imfile.download.merge.adapter.disk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.ItemDiskLayoutBinding
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.DiskSelectedListener

class DiskOperationAdapter(
    val control: DiskControl,
    var selectId: String?,
    private val onSelectedBackListener: DiskSelectedListener
) :
    BaseQuickAdapter<FileBean, BaseDataBindingHolder<ItemDiskLayoutBinding>>(R.layout.item_disk_layout) {

    /**
     * initClick may swap this for a new list, so code must read the property again rather than
     * keep an old reference.
     */
    var selectList = mutableListOf<FileBean>()

    /**
     * The selectId that has already been preselected, so it is applied only once.
     */
    private var preselectedId: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDiskLayoutBinding>, item: FileBean) {
        holder.dataBinding?.run {
            val position = holder.adapterPosition
            model = item
            executePendingBindings()

            // The preselected item is added on its first bind if it is not already selected;
            // a later deselection is kept.
            val first = selectList.lastOrNull {
                it.id == item.id
            }
            // Example: with selectId "7", the first bind of id 7 sets preselectedId to "7" and
            // adds the file. Later binds skip this branch, so unchecking it sticks. A null
            // selectId never preselects, because it equals the initial null.
            if (item.id == selectId && selectId != preselectedId) {
                preselectedId = selectId
                if (first == null) selectList.add(item)
            }
            val bean = selectList.lastOrNull { it.id == item.id }

            updateUI(bean != null, this)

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
        // Matching is by id, so a different FileBean object with the same id counts as selected.
        selectList.lastOrNull { it.id == item.id }.also {
            val isCheck = it == null
            if (isCheck) {
                selectList.add(item)
            } else {
                // Removes this object, then filters out any other entry with the same id, which
                // leaves selectList as a new list.
                selectList.remove(item)
                selectList = (selectList.filter {
                    it.id != item.id
                }).toMutableList()
            }
            updateUI(isCheck, dataBinding)
            onSelectedBackListener.onSelectedBackListener(position, selectList, data)
        }
    }

    private fun updateUI(
        isCheck: Boolean,
        dataBinding: ItemDiskLayoutBinding
    ) {
        dataBinding.cbDisk.isChecked = isCheck
    }

}
