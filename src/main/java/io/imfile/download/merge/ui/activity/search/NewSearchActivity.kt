/*
 * The search start screen. It picks a search engine, turns the typed text into a browser request,
 * and shows favourites or history in two lists that radio buttons switch between. SearchVM sends
 * three LiveData streams (engines, favourites, history), which fill engineList and the two
 * SearchRecordAdapters. Each list update runs updateRvList again to choose what is visible. The
 * chosen engine's index is stored in KVUtils under "searchEnginPosition" and read at each search.
 * Both record lists are fetched again on every onStart, so coming back from another screen
 * refreshes them.
 */
package io.imfile.download.merge.ui.activity.search

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.ActSearchLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.search.SearchRecordAdapter
import io.imfile.download.merge.control.AdBlocker
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.vm.SearchVM
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.KVUtils

class NewSearchActivity : BaseActivity<
        ActSearchLayoutBinding,
        SearchVM>(
    R.layout.act_search_layout,
    0
) {

    /**
     * This stays unset until the first engine emission. startSearch and selectEngine check it and
     * ask for the engines instead of going on.
     */
    private lateinit var engineList: List<WebUrlCollectObject>
    private lateinit var collectionAdapter: SearchRecordAdapter
    /**
     * The adapters are made with 0 for favourites and 1 for history, the same 0/1 that is sent as
     * the "type" extra from the matching tab.
     */
    private lateinit var historyAdapter: SearchRecordAdapter

    override fun getViewModel(): SearchVM =
        SearchVM()

    override fun onChanged(t: Any?) {
    }

    override fun initData() {
        viewDataBinding.rvSearchCollect.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvSearchHistory.layoutManager = LinearLayoutManager(this)
        collectionAdapter = SearchRecordAdapter(this, 0)
        historyAdapter = SearchRecordAdapter(this, 1)
        viewDataBinding.rvSearchCollect.adapter = collectionAdapter
        viewDataBinding.rvSearchHistory.adapter = historyAdapter

        viewModel.liveWebEngine.observe(this, {
            engineList = it
            // The label shows the engine at the stored position, which defaults to 0. For example,
            // a stored 2 shows the third engine's title.
            viewDataBinding.cbSearch.text = engineList[KVUtils.getInt("searchEnginPosition", 0)].title
        })

        viewModel.liveWebCollection.observe(this, {
            collectionAdapter.setList(it)
            updateRvList()
        })

        viewModel.liveWebHistoryRecord.observe(this, {
            historyAdapter.setList(it)
            updateRvList()
        })

        // Adapters and observers are set up before initClick and updateTab. updateTab checks a
        // radio button, which fires the listener, and that listener calls updateRvList, which
        // reads both adapters.
        viewModel.getSearchEngine(this)
        initClick()
        updateTab(intent)
        initTask()
        AdBlocker.init(this)
    }

    // Submits the one-time task only once, remembered via "is_complete_tip"
    private fun initTask() {
        // The flag is written right after submitTask without checking any result, so submission is
        // tried at most once per install's stored values.
        if (TextUtils.isEmpty(KVUtils.getString("is_complete_tip", ""))) {
            val publicModel = PublicModel()
            publicModel.submitTask(1, null)
            KVUtils.put("is_complete_tip", "complete")
        }
    }

    private fun updateRvList() {
        // If neither radio button is checked, visibility stays as it is. On the checked tab, an
        // empty list hides its RecyclerView and shows that tab's no-data text.
        val isCollection: Boolean = viewDataBinding.rbSearchCollect.isChecked
        if (isCollection) {
            viewDataBinding.rvSearchHistory.visibility = View.GONE
            viewDataBinding.rvSearchCollect.visibility =
                if (collectionAdapter.data.size < 1) View.GONE else View.VISIBLE

            if (collectionAdapter.data.size < 1) {
                viewDataBinding.tvSearchNoData.text = getString(R.string.str_nhmysc)
                viewDataBinding.tvSearchNoData.visibility =
                    View.VISIBLE
            } else {
                viewDataBinding.tvSearchNoData.visibility =
                    View.GONE
            }
        } else if (viewDataBinding.rbSearchHistory.isChecked) {
            viewDataBinding.rvSearchCollect.visibility = View.GONE
            viewDataBinding.rvSearchHistory.visibility =
                if (historyAdapter.data.size < 1) View.GONE else View.VISIBLE
            if (historyAdapter.data.size < 1) {
                viewDataBinding.tvSearchNoData.text = getString(R.string.str_nhmyllgrhwzz)
                viewDataBinding.tvSearchNoData.visibility =
                    View.VISIBLE
            } else {
                viewDataBinding.tvSearchNoData.visibility =
                    View.GONE
            }
        }
    }

    private fun initClick() {
        viewDataBinding.rgSearch.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId > 0) {
                // RadioGroup reports -1 when the selection is cleared, so only a real checked
                // button refreshes the lists.
                updateRvList()
            }
        }

        viewDataBinding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
            }
            // Returning false also lets the editor run its default handling of the action.
            false
        }

        //更多
        viewDataBinding.tvSearchSelectMore.setOnClickListener {
            // The batch screen is opened with type 0 from the favourites tab and 1 from the
            // history tab.
            startActivity(
                Intent(this, WebsiteBatchoperationActivity::class.java).putExtra(
                    "type",
                    if (viewDataBinding.rbSearchCollect.isChecked) 0 else 1
                )
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the tab is updated from the new intent. Lists and engines stay as they are.
        updateTab(intent)
    }

    private fun updateTab(intent: Intent?) {
        // A null intent or a missing "isHistory" extra selects the favourites tab.
        if (intent?.getBooleanExtra("isHistory", false) == true) {
            viewDataBinding.rbSearchCollect.isChecked = false
            viewDataBinding.rbSearchHistory.isChecked = true
        } else {
            viewDataBinding.rbSearchHistory.isChecked = false
            viewDataBinding.rbSearchCollect.isChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        // These fetch again on each start, so the observers redraw the lists after edits made in
        // other activities.
        viewModel.getSearchCollection()
        viewModel.getSearchHistoryRecord()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.tvSearchStart -> {
                startSearch()
            }
            R.id.cbSearch -> {
                selectEngine()
            }
        }
    }

    private fun startSearch() {
        val searchContent = viewDataBinding.edtSearch.text.toString()
        if (!TextUtils.isEmpty(searchContent)) {
            CommonUtil.hideKeyboard(viewDataBinding.edtSearch)
            // If the engines have not arrived, they are requested and this search is dropped, so
            // the user has to start it again.
            if (!this::engineList.isInitialized) {
                viewModel.getSearchEngine(this)
                return
            }
            // For input "cats" and an engine titled "X", the title text is "cats-X" plus the
            // search label. "{searchTerms}" in the engine URL is replaced with the input, encoded.
            // Positions above 2 are sent as custom.
            val searchEnginPosition = KVUtils.getInt("searchEnginPosition", 0)
            startActivity(
                Intent(this, BrowserActivity::class.java)
                    .putExtra(
                        "searchContent",
                        searchContent + "-" + engineList[searchEnginPosition].title + getString(R.string.search_label)
                    )
                    .putExtra(
                        "webUrl",
                        engineList[searchEnginPosition].webUrl.replace(
                            "{searchTerms}",
                            Uri.encode(searchContent)
                        )
                    )
                    .putExtra("searchKey", searchContent)
                    .putExtra("isCustom", searchEnginPosition > 2)
            )
        } else {
            CommonUtil.showToast(this, R.string.str_qsryyssdne)
        }
    }

    private fun selectEngine() {
        if (this::engineList.isInitialized) {
            // While the engine popup is open, the selector shows as checked and the start button
            // is hidden. onCompletes puts both back.
            viewDataBinding.cbSearch.isChecked = true
            viewDataBinding.tvSearchStart.visibility = View.GONE
            Controls.getPopControl(this).createSearchEnginePop(
                viewDataBinding.llSearchInput,
                engineList as MutableList<WebUrlCollectObject>,
                viewDataBinding.cbSearch,
                object : PerformListener {
                    // messageID is used as the index into engineList. It is saved as the new
                    // position, then the engines are fetched again, and the engine observer sets
                    // the label from the stored position.
                    override fun onCompletes(messageID: Int) {
                        viewDataBinding.cbSearch.isChecked = false
                        viewDataBinding.tvSearchStart.visibility = View.VISIBLE
                        viewDataBinding.cbSearch.text = engineList[messageID].title
                        KVUtils.put("searchEnginPosition", messageID)
                        viewModel.getSearchEngine(this@NewSearchActivity)
                    }
                })
        } else {
            // With no engines yet there is no popup to show, so the selector is unchecked and the
            // engines are requested.
            viewModel.getSearchEngine(this)
            viewDataBinding.cbSearch.isChecked = false
        }
    }
}
