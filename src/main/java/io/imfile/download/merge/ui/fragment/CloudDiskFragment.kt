/*
 * Shows a paged cloud-disk file list for a signed-in user, with folder navigation, keyword search,
 * sorting, folder creation and upload of a picked file. Every reload goes through resetData, which
 * sets the title and back icon and then calls onRefresh to ask DiskVM for page 1 of the folder in
 * currentID, filtered by keyword. Results come back through onChanged, and bindBaseInfo fills the
 * adapter and the space label. Folder navigation keeps pids and lastDataArr in step, pushing both
 * when a folder is opened and popping both on going back. initData must finish before anything
 * touches popControl, control or mAdapter, and it stops early when isLogin fails.
 */
package io.imfile.download.merge.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.imfile.download.R
import io.imfile.download.databinding.FragmentClouddiskLayoutBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.emule.base.ViewStatus
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.disk.DiskAdapter
import io.imfile.download.merge.bean.DiskBaseBean
import io.imfile.download.merge.bean.DiskWaitingUpBean
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.PopControl
import io.imfile.download.merge.control.account.LoginControl
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.ui.activity.clouddisk.RecycleBinActivity
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.FileUtils
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.utils.WFormatter
import io.imfile.download.merge.vm.DiskVM
import io.imfile.download.ui.newui.utils.CommonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.video.CustomVideoViewActivity
import java.io.File

/**
 * 云盘
 */
class CloudDiskFragment :
    BaseFragment<FragmentClouddiskLayoutBinding, DiskVM>(R.layout.fragment_clouddisk_layout, 0),
    SwipeRefreshLayout.OnRefreshListener, PerformListener {

    override fun getViewModel(): DiskVM {
        return DiskVM()
    }

    private lateinit var popControl: PopControl
    /**
     * Set to true 500 ms after initData; until then the add and sort buttons ignore taps.
     */
    private var isDelayMillis: Boolean = false
    /**
     * A 1-based page index: onRefresh resets it to 1 and onLoadMore raises it before requesting,
     * so after two load-mores it is 3.
     */
    private var page = 1
    /**
     * Stack of folder ids from the root "0" down to the open folder, so its last entry matches
     * currentID and is the parent for new folders; the root is never popped because going back
     * needs currentID other than "0".
     */
    private var pids = arrayListOf<String>("0")
    /**
     * The id of the folder being listed; "0" is the root, which hides the back icon and shows the
     * generic title.
     */
    private var currentID = "0"
    /**
     * Beans of the opened folders, one per level below the root, so its size is pids.size - 1; its
     * last element supplies the title and it is published as WConstant.pathFile.
     */
    private val lastDataArr = arrayListOf<FileBean>()
    /**
     * Search text sent with every page request; only while it is empty can the no-file placeholder
     * show.
     */
    private var keyword = ""
    /**
     * True from onStop until the next onStart, which lets onStart tell a return from the first
     * start.
     */
    private var isOnStop = false

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mAdapter: DiskAdapter
    private lateinit var control: DiskControl

    /**
     * When isLogin fails this returns before any lateinit field is set, so onHiddenChanged can
     * tell by mAdapter whether to run it again. Shared WConstant state is cleared before the
     * controls and adapter are built.
     */
    override fun initData() {
        super.initData()
        if (!isLogin()) {
            return
        }
        WConstant.diskBaseInfo = null
        WConstant.pathFile = null
        popControl = Controls.getPopControl(requireActivity() as AppCompatActivity)
        control = DiskControl.DiksControl.newControl(requireContext())
        swipeRefreshLayout = viewDataBinding.srlDisk
        swipeRefreshLayout.setColorSchemeResources(R.color.color297FFF)
        viewDataBinding.rvDisk.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = DiskAdapter(control)
        viewDataBinding.rvDisk.adapter = mAdapter

        // Status code 0 reloads the current folder without a spinner and -1 reruns the sign-in
        // check; for any code, the refresh indicator and loading dialog are dismissed.
        viewModel.liveStatus.observe(this) {
            when (it?.code) {
                0 -> {
                    resetData(if (lastDataArr.size > 0) lastDataArr.last() else null, false)
                }

                -1 -> {
                    isLogin()
                }

                else -> {
                }
            }
            swipeRefreshLayout.isRefreshing = false
            loadingDismiss()
        }
        initClick()
        Handler().postDelayed({
            isDelayMillis = true
        }, 500)
    }

    /**
     * EMPTY only rechecks the placeholder and ends load-more, leaving the adapter contents as they
     * were; SHOW_CONTENT binds viewModel.baseFile.
     */
    override fun onChanged(t: Any?) {
        if (t is ViewStatus) {
            when (t) {
                ViewStatus.EMPTY -> {
                    isEmity()
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }

                ViewStatus.SHOW_CONTENT -> {
                    bindBaseInfo(viewModel.baseFile)
                    isEmity()
                }

                else -> {}
            }
        }
    }

    /**
     * A search with no hits, or an empty later page, leaves the placeholder hidden; it shows only
     * on page 1 with no items and no keyword.
     */
    private fun isEmity() {
        if (page == 1 && viewModel.baseFile.lists.size < 1 && TextUtils.isEmpty(keyword)) {
            viewDataBinding.inDiskNoFile.llDiskNoFile.visibility = View.VISIBLE
        } else {
            viewDataBinding.inDiskNoFile.llDiskNoFile.visibility = View.GONE
        }
    }

    /**
     * Stores the bean in WConstant.diskBaseInfo and shows space as "surplus/total" in formatted
     * sizes. setList replaces the adapter contents with ret.lists on every bind. Load-more is
     * enabled again each time, with hasNext choosing between complete and end.
     */
    private fun bindBaseInfo(ret: DiskBaseBean) {
        WConstant.diskBaseInfo = ret
        loadingDismiss()
        swipeRefreshLayout.isRefreshing = false
        viewDataBinding.tvDiskRemainingSpace.text = getString(R.string.str_cloudDiskSpaceLeftX,
            WFormatter.formatFileSize(
                context,
                ret.spec.surplus
            ) + "/" + WFormatter.formatFileSize(context, ret.spec.total)
        )
        mAdapter.setList(ret.lists)
        if (viewModel.hasNext) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
        mAdapter.loadMoreModule.isEnableLoadMore = true
        WConstant.pathFile = lastDataArr
    }

    private fun initClick() {
        initLoadMore()
        swipeRefreshLayout.setOnRefreshListener(this)
        viewDataBinding.inDiskNoFile.tvDiskNoFileAdd.setOnClickListener {//无文件添加文件
            if (isDelayMillis) {
                popControl.createAddFolderPop(
                    this@CloudDiskFragment.activity,
                    this, pids.last(), null, viewModel
                )
            }
        }
        viewDataBinding.imgDiskSort.setOnClickListener {//排序
            if (isDelayMillis) {
                popControl.createDiskSortPop(this@CloudDiskFragment.activity, this)
            }
        }
        viewDataBinding.imgDiskDel.setOnClickListener {//回收站
            startActivity(RecycleBinActivity::class.java)
        }
        viewDataBinding.imgDiskAdd.setOnClickListener {//添加文件夹
            if (isDelayMillis) {
                popControl.createAddFolderPop(
                    this@CloudDiskFragment.activity,
                    this, pids.last(), null, viewModel
                )
            }
        }
        // Returning false leaves the editor action unconsumed, so the default handling still runs.
        viewDataBinding.edtDiskSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.text.toString()
                CommonUtil.hideKeyboard(v)
                resetData(if (lastDataArr.size > 0) lastDataArr.last() else null, true)
            }
            false
        }
        // Pops pids and lastDataArr together; for example pids ["0","a","b"] with [A,B] becomes
        // ["0","a"] with [A], and A names the title. At the root bean is null, which is fine
        // because the title then uses the disk name.
        viewDataBinding.tvDiskTitle.setOnClickListener {//返回
            if (currentID != "0") {
                pids.removeLast()
                currentID = pids.last()
                var bean: FileBean? = null
                if (lastDataArr.isNotEmpty()) {
                    lastDataArr.removeLast()
                    bean = lastDataArr.lastOrNull()
                }
                resetData(bean, true)
            }
        }
        // A folder pushes its id and bean and reloads; a non-folder opens the player only when it
        // is a video with a non-empty url, and any other file does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item.is_dir == 1) {
                currentID = item.id
                pids.add(item.id)
                lastDataArr.add(item)
                resetData(item, true)
            } else {
                if (CommonUtils.isVideoFile(item.name)) {
                    if (!TextUtils.isEmpty(item.url)) {
                        startActivity(
                            Intent(context, CustomVideoViewActivity::class.java)
                                .putExtra("videoPath", item.url)
                        )
                    }
                }
            }
        }
        // Since updateSortIcon ends with resetData, the first list load happens here.
        updateSortIcon()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resolves the picked uri to a file path, records it as waiting under
        // viewModel.baseFile.parent, then starts the upload; any exception on the way shows a
        // toast instead.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            try {
                val uri1 = FileUtils.getPath(requireContext(),uri)
                val file = File(uri1)
                Controls.setWaitingList(
                    viewModel.baseFile.parent,
                    DiskWaitingUpBean(file.name, file.path, 0)
                )
                Controls.okUploadControl.upLoadIpfs(file)
            } catch (e: Exception) {
                CommonUtil.showToast(requireContext(), R.string.str_wfzdxddwj)
                Log.e("wenke", "无法从给定的uri上传文件 e:$e")
            }
        }
    }

    /**
     * Does nothing without a userToken. The item only sets the title, while the request itself
     * uses currentID and keyword; isLoading decides whether a spinner shows.
     */
    private fun resetData(item: FileBean?, isLoading: Boolean) {
        if (TextUtils.isEmpty(KVUtils.getString("userToken", ""))) {
            return
        }
        viewDataBinding.tvDiskTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (currentID != "0") R.mipmap.ic_back else 0,
            0, 0, 0
        )
        viewDataBinding.tvDiskTitle.text = if (currentID != "0") {
            item?.name
        } else {
            getString(R.string.str_cloudDisk)
        }
        if (isLoading) {
            loadingShow()
        }
        onRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("wenke", "hidden:$hidden")
        // Kept by a return to the main screen after a sign-in, a tab not set up yet sets up now.
        if (!hidden && !::mAdapter.isInitialized) {
            initData()
        } else if (!hidden) {
            // When the tab is shown again after setup, the current folder is reloaded without a
            // spinner.
            resetData(if (lastDataArr.size > 0) lastDataArr.last() else null, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads only after a real stop, not on the first start; hidden, it reloads when shown.
        if (isOnStop && !isHidden) {
            resetData(if (lastDataArr.size > 0) lastDataArr.last() else null, false)
        }
        isOnStop = false
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
    }

    override fun onPause() {
        super.onPause()
        // Publishes the navigation path each time the screen pauses, not only on bind.
        WConstant.pathFile = lastDataArr
    }

    /**
     * Also the swipe-to-refresh callback; it always restarts from page 1 of the current folder.
     */
    override fun onRefresh() {
        page = 1
        viewModel.getFileList(currentID, page, keyword)
    }

    private fun onLoadMore() {
        page++
        viewModel.getFileList(currentID, page, keyword)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // No load-more is triggered when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Returns true only when both a wallet address and a user token are stored. Without a wallet
     * the login panel shows with performListener as its callback; with a wallet but no token a
     * background login runs and, once it completes, the app goes back to its main screen.
     */
    private fun isLogin(): Boolean {
        var flag = true
        if (TextUtils.isEmpty(KVUtils.getString("walletAdress", ""))) {
            viewDataBinding.llDiskLogin.visibility = View.VISIBLE
            if (isAdded) {
                LoginControl(requireContext(), viewDataBinding.inDiskLogin.clLogin, performListener)
            }
            flag = false
        } else {
            viewDataBinding.llDiskLogin.visibility = View.GONE
            if (TextUtils.isEmpty(KVUtils.getString("userToken", ""))) {
                viewModel.login(object : PerformListener {
                    override fun onCompletes(v: Int) {
                        if (isAdded)
                            Controls.drawToMain(requireContext(), 1)
                    }
                })
                flag = false
            }
        }
        return flag
    }

    private fun updateSortIcon() {
        // The sort setting is stored as "field,order", so "1,0" selects ic_disk_sort_10; an
        // unknown field falls back to ic_disk_sort_00.
        val kvSort = KVUtils.getString("diskSort", "0,0")
        val split = kvSort.split(",")
        viewDataBinding.imgDiskSort.setImageResource(
            when (split[0]) {
                "0" ->
                    if (split[1] == "0") {
                        R.mipmap.ic_disk_sort_00
                    } else {
                        R.mipmap.ic_disk_sort_01
                    }

                "1" ->
                    if (split[1] == "0") {
                        R.mipmap.ic_disk_sort_10
                    } else {
                        R.mipmap.ic_disk_sort_11
                    }

                "2" ->
                    if (split[1] == "0") {
                        R.mipmap.ic_disk_sort_20
                    } else {
                        R.mipmap.ic_disk_sort_21
                    }

                else -> R.mipmap.ic_disk_sort_00
            }
        )
        resetData(if (lastDataArr.size > 0) lastDataArr.last() else null, false)
    }

    /**
     * Called back by the pops that were given this fragment as listener; code 0 redraws the sort
     * icon and reloads, other codes are ignored.
     */
    override fun onCompletes(v: Int) {
        if (v == 0x00) {
            updateSortIcon()
        }
    }

    /**
     * Sign-in result: 0 runs the setup in initData, any other code opens the wallet pop, and in
     * both cases the login panel is hidden.
     */
    private val performListener: PerformListener = object : PerformListener {
        override fun onCompletes(v: Int) {
            if (v == 0) {
                initData()
            } else {
                Controls.getPopControl(requireActivity() as AppCompatActivity)
                    .createWalletPop(this)
            }
            viewDataBinding.llDiskLogin.visibility = View.GONE
        }
    }
}
