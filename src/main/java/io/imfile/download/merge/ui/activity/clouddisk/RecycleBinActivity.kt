/*
 * Shows a paged recycle-bin file list where the user can restore, delete or empty entries.
 * initData wires the swipe refresh, the adapter and a liveStatus observer, then requests page 1.
 * onChanged takes ViewStatus updates and pushes the view model's fileList into the adapter.
 * Adapter selection callbacks show or hide the footer, and onCompletes updates the list once an
 * action finishes.
 */
package io.imfile.download.merge.ui.activity.clouddisk

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.imfile.download.R
import io.imfile.download.databinding.ActRecyclebinLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.base.ViewStatus
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.disk.DiskRecycleBinAdapter
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.DiskSelectedListener
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.vm.DiskVM
import io.imfile.download.ui.newui.base.BaseBean

class RecycleBinActivity : BaseActivity<ActRecyclebinLayoutBinding, DiskVM>(
    R.layout.act_recyclebin_layout, 0
), DiskSelectedListener, SwipeRefreshLayout.OnRefreshListener, PerformListener {

    /**
     * Page sent to getRecycleList: reset to 1 on refresh, incremented before each load-more
     * request.
     */
    private var page = 1

    private lateinit var mAdapter: DiskRecycleBinAdapter

    private lateinit var control: DiskControl

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun getViewModel(): DiskVM {
        return DiskVM()
    }

    override fun initData() {
        swipeRefreshLayout = viewDataBinding.srlRecycle
        swipeRefreshLayout.setColorSchemeResources(R.color.color297FFF)
        swipeRefreshLayout.setOnRefreshListener(this)
        control = DiskControl.newControl(this)
        viewDataBinding.rvRecyclyBin.layoutManager = LinearLayoutManager(this)
        mAdapter = DiskRecycleBinAdapter(control, this)
        viewDataBinding.rvRecyclyBin.adapter = mAdapter
        // Any posted status ends both the loading dialog and the refresh spinner. The toast gets
        // msg only when the value is a BaseBean, otherwise null.
        viewModel.liveStatus.observe(this,  {
            val bean = it as? BaseBean<*>
            loadingDismiss()
            swipeRefreshLayout.isRefreshing = false
            CommonUtil.showToast(this, bean?.msg)
        })
        loadingShow()
        viewModel.getRecycleList(page)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.isAutoLoadMore = false
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onRefresh() {
        page = 1
        viewModel.getRecycleList(page)
    }

    private fun onLoadMore() {
        page++
        viewModel.getRecycleList(page)
    }

    override fun onChanged(t: Any?) {
        if (t is ViewStatus) {
            loadingDismiss()
            swipeRefreshLayout.isRefreshing = false
            when (t) {
                ViewStatus.SHOW_CONTENT -> {
                    // The adapter's data is fully replaced by fileList, so earlier pages stay
                    // visible only if fileList still holds them.
                    mAdapter.setList(viewModel.fileList)
                    // When hasNext is true, more pages can still load; otherwise load-more is
                    // marked as ended.
                    if (viewModel.hasNext) mAdapter.loadMoreModule.loadMoreComplete()
                    else mAdapter.loadMoreModule.loadMoreEnd()
                }
                else -> {
                }
            }
        }
    }

    fun onClick(v: View) {
        // With an empty list, no button starts an action.
        if (mAdapter.data.size == 0) {
            return
        }
        when (v.id) {
            R.id.tvRecycleBinReduction -> viewModel.reductionFile(getIds(), this)
            // Passes code 2 with the selected ids, while the empty button below passes code 1 and
            // null ids.
            R.id.tvRecycleBinDel -> Controls.getPopControl(this).createDelFilePop(
                2,
                getIds(),
                viewModel,
                this
            )
            R.id.tvRecycleBinEmpty -> Controls.getPopControl(this).createDelFilePop(
                1,
                null,
                viewModel,
                this
            )
        }
    }

    /**
     * Joins selected ids with commas and drops the trailing one: ids 5 and 9 build "5,9," then
     * "5,9". An empty selection returns "".
     */
    private fun getIds(): String {
        var ids = ""
        if (mAdapter.selectList.size > 0) {
            mAdapter.selectList.forEach {
                ids = (ids + it.id + ",")
            }
            ids = ids.substring(0, ids.length - 1)
        }
        return ids
    }

    override fun onSelectedBackListener(position: Int, selectList: List<FileBean>, dataSource: List<FileBean>) {
        // The footer shows only while at least one item is selected.
        viewDataBinding.llRecycleBinFooter.visibility = if (selectList.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Code 2 clears every row, and code 3 removes only the selected rows and resets the selection.
     * Every code hides the footer.
     */
    override fun onCompletes(v: Int) {
        if (v == 2) {
            mAdapter.setList(ArrayList())
        } else if (v == 3) {
            val list = mAdapter.data.minus(mAdapter.selectList)
            mAdapter.selectList.clear()
            mAdapter.setList(list)
        }
        viewDataBinding.llRecycleBinFooter.visibility = View.GONE
    }


}
