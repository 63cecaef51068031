/*
 * Renders the folder path of a move as a chain of names, one FileBean per level, with " > "
 * between levels.
 */
package io.imfile.download.merge.adapter.disk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.ItemDiskMovefilePathsBinding
import io.imfile.download.merge.bean.FileBean

/**
 * @describe 文件转移
 */
class DiskMoveFilePathAdapter :
    BaseQuickAdapter<FileBean, BaseDataBindingHolder<ItemDiskMovefilePathsBinding>>(R.layout.item_disk_movefile_paths) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiskMovefilePathsBinding>,
        item: FileBean
    ) {
        holder.dataBinding?.run {
            // Every entry except the last gets a trailing separator. With entries A, B and C the
            // texts are "A > ", "B > " and "C".
            val name = if (holder.adapterPosition < data.size - 1) {
                "${item.name} > "
            } else {
                "${item.name}"
            }
            tvDiskMoveFileName.text = name
        }
    }

}
