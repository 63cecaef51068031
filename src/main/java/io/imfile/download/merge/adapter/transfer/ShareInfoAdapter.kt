/*
 * Shows FileBean rows, each with a checkbox, and keeps the checked rows in selectList, matched by
 * id. On each bind, convert pre-checks the row matching selectId once and sets the checkbox from
 * selectList membership. It sends clicks on the row or the checkbox to initClick, then hands the
 * binding and item to control.bindItemView. initClick toggles the item in selectList, updates the
 * checkbox and reports to the listener.
 */
package io.imfile.download.merge.adapter.transfer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.ItemDiskLayoutBinding
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.DiskSelectedListener

class ShareInfoAdapter(
    val control: DiskControl,
    var selectId: String?,
    private val onSelectedBackListener: DiskSelectedListener
) : BaseQuickAdapter<FileBean, BaseDataBindingHolder<ItemDiskLayoutBinding>>(R.layout.item_disk_layout) {
    /**
     * initClick replaces this list with a new instance on deselect, so a caller holding an earlier
     * reference keeps the old contents.
     */
    var selectList: MutableList<FileBean> = mutableListOf()

    /**
     * The selectId that has already been preselected, so it is applied only once.
     */
    private var preselectedId: String? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiskLayoutBinding>,
        item: FileBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        item.let {
            // The position is read at bind time and passed to later clicks unchanged.
            val position = holder.adapterPosition
            dataBinding.model = it
            dataBinding.executePendingBindings()
            // Pre-select the item whose id matches selectId, on its first bind only, so a later
            // deselection is kept
            val selectFileBeanList = selectList.findLast { list -> list.id == selectId }
            if (it.id == selectId && selectId != preselectedId) {
                preselectedId = selectId
                // Skipped when an entry with selectId is already selected, so the id is not added
                // twice.
                if (selectFileBeanList == null) selectList.add(it)
            }
            val fileBean = selectList.findLast { list -> list.id == it.id }
            // Checked state always comes from selectList rather than the view, so a recycled view
            // is reset correctly.
            updateUI(fileBean != null, dataBinding)
            dataBinding.root.setOnClickListener {
                initClick(
                    position,
                    dataBinding,
                    item
                )
            }
            dataBinding.cbDisk.setOnClickListener {
                initClick(
                    position,
                    dataBinding,
                    item
                )
            }

            control.bindItemView(dataBinding, item)
        }
    }

    private fun initClick(
        position: Int,
        dataBinding: ItemDiskLayoutBinding,
        item: FileBean
    ) {
        val fileBean = selectList.findLast { it.id == item.id }
        // For example, clicking an unselected item with id "a" adds it; clicking again finds "a"
        // and removes it.
        val selectState = fileBean == null
        if (selectState) selectList.add(item) else {
            selectList.remove(item)
            // remove drops at most one equal entry; the filter then drops every remaining entry
            // with the same id.
            selectList = selectList.filter { it.id != item.id }.toMutableList()
        }
        updateUI(selectState, dataBinding)
        // The listener gets the clicked position, the updated selection and the adapter's full
        // data list.
        onSelectedBackListener.onSelectedBackListener(position, selectList, data)
    }

    private fun updateUI(isCheck: Boolean, dataBinding: ItemDiskLayoutBinding) {
        dataBinding.cbDisk.isChecked = isCheck
    }
}
