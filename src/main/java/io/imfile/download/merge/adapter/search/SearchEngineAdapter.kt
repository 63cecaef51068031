/*
 * Shows search engines as radio-button rows and keeps one row selected, tracked by position.
 * convert checks the row whose position equals selectedPos and remembers that button. It also
 * sends taps on the edit and trash icons to the ClickBackListener along with the row position.
 * switchRb moves the check from the remembered button to the tapped one, updates selectedPos, then
 * dismisses the popup passed to setCustomPopWindow. setClickBackListener must be called before an
 * edit or trash icon is tapped, because listener is lateinit.
 */
package io.imfile.download.merge.adapter.search

import android.view.View
import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.zhouwei.library.CustomPopWindow

import io.imfile.download.R
import io.imfile.download.databinding.ItemSearchengineLayoutBinding
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.KVUtils

class SearchEngineAdapter : BaseQuickAdapter<WebUrlCollectObject, BaseDataBindingHolder<ItemSearchengineLayoutBinding>>(R.layout.item_searchengine_layout) {

    /**
     * Holds the RadioButton currently shown as checked, so switchRb can uncheck it directly
     * instead of rebinding every row.
     */
    private lateinit var swSearchEngine: RadioButton// 选中搜索引擎

    /**
     * Starts from KVUtils key "searchEnginPosition", or 0 when absent; this adapter only changes
     * it in memory.
     */
    var selectedPos = KVUtils.getInt("searchEnginPosition", 0)

    private lateinit var listener: ClickBackListener

    fun setClickBackListener(listener: ClickBackListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchengineLayoutBinding>, item: WebUrlCollectObject) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null){
            dataBinding.model = item
            dataBinding.executePendingBindings()

            val adapterPosition = holder.adapterPosition
            // Only rows at position 3 or later show the edit and trash icons; rows 0 to 2 hide
            // them.
            val defaultWebEngine = if (adapterPosition > 2) View.VISIBLE else View.GONE
            if(selectedPos == adapterPosition) {
                swSearchEngine = dataBinding.rbSearchEngine
            }
            // Set on every bind so a recycled view does not keep a check left over from another
            // row.
            dataBinding.rbSearchEngine.isChecked = selectedPos == adapterPosition
            dataBinding.imgSearchEngineEditor.visibility = defaultWebEngine
            dataBinding.imgSearchEngineTrash.visibility = defaultWebEngine
            dataBinding.rbSearchEngine.setOnClickListener {
                switchRb(adapterPosition, dataBinding.rbSearchEngine)
            }

            dataBinding.imgSearchEngineEditor.setOnClickListener {
                // 编辑
                listener.onClickBackListener(0,adapterPosition)
            }

            dataBinding.imgSearchEngineTrash.setOnClickListener {
                // 删除
                listener.onClickBackListener(1,adapterPosition)
            }
        }
    }


    /**
     * 切换引擎项
     */
    private fun switchRb(newPos: Int, newRb: RadioButton) {
        // Before any row matching selectedPos has been bound there is no previous button, so this
        // step is skipped.
        if (::swSearchEngine.isInitialized) swSearchEngine.isChecked = false
        newRb.isChecked = true
        swSearchEngine = newRb
        selectedPos = newPos
        // Nothing is dismissed when setCustomPopWindow was never called.
        pop?.dissmiss()
    }

    private var pop:CustomPopWindow? = null
    fun setCustomPopWindow(pop: CustomPopWindow){
        this.pop = pop
    }

    /**
     * convert passes type 0 for edit and 1 for delete.
     */
    interface ClickBackListener{
        fun onClickBackListener(type:Int, position:Int)
    }
}
