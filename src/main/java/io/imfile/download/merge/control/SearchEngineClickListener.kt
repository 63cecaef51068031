/*
 * After the website list is edited, hands the new list to the adapter. If this row's position
 * equals the saved "searchEnginPosition" (default 0), the checkbox label is also refreshed. That
 * title comes from engineList, the list given at construction, not from the new list.
 */
package io.imfile.download.merge.control

import android.widget.CheckBox

import io.imfile.download.merge.adapter.search.SearchEngineAdapter
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.KVUtils

class SearchEngineClickListener internal constructor(private val position: Int, private val checkBox: CheckBox?, private val engineList: List<WebUrlCollectObject>, private val adapter: SearchEngineAdapter) : PopControl.EditorWebSiteBackListener {
    override fun onEditorWebSiteBackListener(newWebSiteList: MutableList<WebUrlCollectObject>) {
        if (position == KVUtils.getInt("searchEnginPosition", 0)) {
            if (null != checkBox) {
                checkBox.text = engineList[position].title
            }
        }
        adapter.setList(newWebSiteList)
    }
}
