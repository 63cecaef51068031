/*
 * Shows web entries as checkable rows for batch operations and keeps the chosen items in
 * selectList. Selection is matched by webUrl. convert gives each row its checked look if
 * selectList holds an entry with the same URL, and a tap on the row or its checkbox toggles that
 * entry. updateUI colours the row and also refreshes two views passed to the constructor: the
 * bottom bar shows while at least one item is selected, and tvSelect shows the count.
 */
package io.imfile.download.merge.adapter.search

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import io.imfile.download.R
import io.imfile.download.databinding.ItemWebsiteBatchoperationLayoutBinding
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject

class WebSiteOperationAdapter(val activity: AppCompatActivity,val type: Int,private val llWebSiteBootom:View,private val tvSelect:TextView): BaseQuickAdapter<WebUrlCollectObject, BaseDataBindingHolder<ItemWebsiteBatchoperationLayoutBinding>>(R.layout.item_website_batchoperation_layout) {

    /**
     * Holds the chosen items; it is public, so callers can read or replace it.
     */
    var selectList: ArrayList<WebUrlCollectObject> = ArrayList()

    override fun convert(holder: BaseDataBindingHolder<ItemWebsiteBatchoperationLayoutBinding>, item: WebUrlCollectObject) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.model = item
            dataBinding.executePendingBindings()
            // Compared by webUrl, so a different object with the same URL still shows as selected.
            val isCheck = selectList.find { webSite -> webSite.webUrl == item.webUrl} != null
            updateUI(isCheck,dataBinding)

            dataBinding.root.setOnClickListener {
                initClick(dataBinding,item)
            }
            // The checkbox goes through initClick too, so its own toggle is overridden by the
            // explicit isChecked set in updateUI.
            dataBinding.cbWebSite.setOnClickListener {
                initClick(dataBinding,item)
            }
        }
    }

    private fun initClick(dataBinding:ItemWebsiteBatchoperationLayoutBinding,item: WebUrlCollectObject){
        // True when no selected entry has this URL, so this tap selects the item.
        val isNowCheck = selectList.find { webSite -> webSite.webUrl == item.webUrl} == null
        if(isNowCheck){
            selectList.add(item)
        }else{
            // Otherwise the tap deselects it.
            selectList.remove(item)
        }
        updateUI(isNowCheck,dataBinding)
    }

    private fun updateUI(isCheck:Boolean,dataBinding: ItemWebsiteBatchoperationLayoutBinding){
        if(isCheck){
            dataBinding.llWebSite.setBackgroundColor(ContextCompat.getColor(context, R.color.colorF2FAFE))
            dataBinding.cbWebSite.isChecked = true
        }else{
            dataBinding.cbWebSite.isChecked = false
            dataBinding.llWebSite.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        }
        // For example, 0 selected hides the bar, while 3 selected shows it and formats 3 into
        // str_hasChosenItemX.
        llWebSiteBootom.visibility = if(selectList.size > 0) View.VISIBLE else View.GONE
        tvSelect.text = context.getString(R.string.str_hasChosenItemX, selectList.size)
    }
}
