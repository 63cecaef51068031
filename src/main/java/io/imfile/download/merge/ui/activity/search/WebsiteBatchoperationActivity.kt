/*
 * Shows either the saved website list (type 0) or the browsing history (any other type) in a list
 * where items can be selected and deleted in batches. initData reads the type from the intent,
 * attaches the adapter and observes the matching SearchVM LiveData before starting the load. Taps
 * on select-all and delete go through onClick. The delete popup reports the remaining list back
 * through onEditorWebSiteBackListener, which saves it and redraws the screen.
 */
package io.imfile.download.merge.ui.activity.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.ActWebsiteBatchoperationLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.search.WebSiteOperationAdapter
import io.imfile.download.merge.control.PopControl
import io.imfile.download.merge.vm.SearchVM
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils

/**
 * 网址管理
 */
class WebsiteBatchoperationActivity : BaseActivity<ActWebsiteBatchoperationLayoutBinding, SearchVM>(
    R.layout.act_website_batchoperation_layout, 0
), PopControl.EditorWebSiteBackListener {
    /**
     * Chooses which LiveData is observed, which load runs and which storage key is written on
     * deletion.
     */
    var type: Int = 0
    private var isSelectAll = false
    private lateinit var mAdapter: WebSiteOperationAdapter
    private lateinit var ret: List<WebUrlCollectObject>
    override fun getViewModel(): SearchVM = SearchVM()

    override fun initData() {
        type = intent.getIntExtra("type", 0)

        viewDataBinding.rvWebSiteOperation.layoutManager = LinearLayoutManager(this)
        val llWebSiteBootom = viewDataBinding.llWebSiteBootom
        val tvWebSiteOperationHasChosen = viewDataBinding.tvWebSiteOperationHasChosen
        mAdapter = WebSiteOperationAdapter(this, type, llWebSiteBootom, tvWebSiteOperationHasChosen)
        viewDataBinding.rvWebSiteOperation.adapter = mAdapter
        if (type == 0) {
            viewModel.liveWebCollection.observe(this) {
                ret = it
                mAdapter.setList(it)
            }
            viewModel.getSearchCollection()

        } else {
            viewModel.liveWebHistoryRecord.observe(this) {
                ret = it
                mAdapter.setList(it)
            }
            viewModel.getSearchHistoryRecord()
        }
    }

    override fun onChanged(t: Any?) {

    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.tvWebSiteOperationSelectAll -> {
                // Each tap rebuilds the selection from scratch. It is cleared, then filled with
                // every adapter item only when selecting all, so a second tap leaves nothing
                // selected.
                isSelectAll = !isSelectAll
                viewDataBinding.tvWebSiteOperationSelectAll.text =
                    getString(if (isSelectAll) R.string.str_select_all_cancle else R.string.str_select_all)
                mAdapter.selectList.clear()
                if (isSelectAll) {
                    mAdapter.selectList.addAll(mAdapter.data)
                }
                mAdapter.notifyDataSetChanged()
            }
            R.id.tvWebSiteOperationDelete -> {
                // The popup opens only when at least one item is selected. It gets the full data
                // and the selection, with this activity as the callback listener.
                if (mAdapter.selectList.size > 0) {
                    Controls.getPopControl(this).createSearchDeltePop(mAdapter.data, mAdapter.selectList, this)
                }
            }
        }
    }

    override fun onEditorWebSiteBackListener(newWebSiteList: MutableList<WebUrlCollectObject>) {
        KVUtils.put(
            if (type == 0) "web_url_collect_list" else "browser_history_record",
            FastJsonUtils.convertObjectToJSON(newWebSiteList.reversed())
        )
        // The selection is cleared to match the new list, and the counter below is reset to 0.
        mAdapter.selectList.clear()
        mAdapter.setList(newWebSiteList)
        viewDataBinding.tvWebSiteOperationHasChosen.text = getString(R.string.str_hasChosenItemX, 0)
    }
}
