/*
 * Hands the edited website list straight to the search engine adapter. Unlike
 * SearchEngineClickListener, it does no selected-engine label update.
 */
package io.imfile.download.merge.control

import io.imfile.download.merge.adapter.search.SearchEngineAdapter
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject

class SearchEngineEditorListener internal constructor(private val adapter: SearchEngineAdapter) : PopControl.EditorWebSiteBackListener {
    override fun onEditorWebSiteBackListener(newWebSiteList: MutableList<WebUrlCollectObject>) {
        adapter.setList(newWebSiteList)
    }
}
