/*
 * Lets the user select entries of the current cloud-disk folder and rename, move, share, download
 * or delete them. The adapter is first filled from the shared diskBaseInfo listing, then reloaded
 * through DiskVM on every start and on each search; DiskVM reports back through onChanged.
 * Selection changes made here go through onSelectedBackListener, which shows only the footer
 * actions that fit the chosen items. Rename and delete pop-ups report back through onCompletes,
 * which updates diskBaseInfo and closes the screen.
 */
package io.imfile.download.merge.ui.activity.clouddisk

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import io.imfile.download.R
import io.imfile.download.databinding.ActDiskOperationLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.base.ViewStatus
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.disk.DiskOperationAdapter
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.AddDownListener
import io.imfile.download.merge.listener.DiskSelectedListener
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant.diskBaseInfo
import io.imfile.download.merge.vm.DiskVM

/**
 * 网盘操作：重命名、分享文件、删除文件、分享文件夹、删除文件夹、添加任务、移动文件
 */
class DiskOperationActivity : BaseActivity<ActDiskOperationLayoutBinding, DiskVM>(
    R.layout.act_disk_operation_layout, 0), DiskSelectedListener, PerformListener {
    private lateinit var control: DiskControl
    /**
     * Page number sent with every list request; nothing in this class changes it, so each request
     * asks for page 1.
     */
    private var page = 1

    private var keyword = ""

    internal lateinit var mAdapter: DiskOperationAdapter

    override fun getViewModel(): DiskVM {
        return DiskVM()
    }

    override fun initData() {

        control = DiskControl.DiksControl.getControl(this)
        val stringExtra = intent.getStringExtra("selectID")
        viewDataBinding.rvDisk.layoutManager = LinearLayoutManager(this)
        // The adapter gets the disk control, the "selectID" extra (null when the intent lacks it)
        // and this activity as its selection listener.
        mAdapter = DiskOperationAdapter(control, stringExtra, this)
        viewDataBinding.rvDisk.adapter = mAdapter
        // Shows the cached listing at once, before the reload that onStart triggers arrives.
        mAdapter.setList(diskBaseInfo?.lists)
        viewDataBinding.edtDiskSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == 3) {
                keyword = v.text.toString()
                CommonUtil.hideKeyboard(v)
                getData()
            }
            false
        }
    }

    private fun getData() {
        // Uses "0" as the parent folder when diskBaseInfo or its parent is null. The result
        // arrives asynchronously through onChanged.
        viewModel.getFileList(diskBaseInfo?.parent ?: "0", page, keyword)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, such as on return from
        // MoveFileActivity, so moved entries are reloaded.
        getData()
    }

    override fun onChanged(t: Any?) {
        if (t is ViewStatus) {
            when (t) {
                ViewStatus.SHOW_CONTENT -> {
                    // The list is only replaced while something is selected. The selection keeps
                    // just the items whose id is still in the new list: with ids 5 and 7 selected
                    // and only 5 returned, the selection becomes 5 and the footer is recomputed.
                    if (mAdapter.selectList.size > 0) {
                        mAdapter.selectList.removeAll { f ->
                            viewModel.baseFile.lists.lastOrNull { f.id == it.id } == null
                        }
                        mAdapter.setList(viewModel.baseFile.lists)
                        onSelectedBackListener(0, mAdapter.selectList, mAdapter.data)
                    }
                }
                else -> {}
            }
        }
    }

    private var isSelectAll: Boolean = false
    private var type = 0

    fun onClick(v: View) {
        type = 0
        when (v.id) {
            R.id.tvSelectAll -> {
                // Each tap flips between selecting every loaded item and clearing the selection,
                // and the label offers the opposite action.
                isSelectAll = !isSelectAll
                viewDataBinding.inDiskHeaderSelect.tvSelectAll.text =
                    getString(
                        if (!isSelectAll) R.string.str_select_all
                        else R.string.str_select_all_cancle
                    )
                mAdapter.selectList.clear()
                mAdapter.selectId = "0"
                if (isSelectAll) {
                    mAdapter.selectList.addAll(mAdapter.data)
                }
                mAdapter.notifyDataSetChanged()
                onSelectedBackListener(0, mAdapter.selectList, mAdapter.data)
            }
            R.id.tvDiskFooterRename -> {
                // Rename works on the first selected item; its button is shown only when exactly
                // one item is selected.
                Controls.getPopControl(this).createNewFolderPop(
                    1,
                    "0",
                    mAdapter.selectList[0],
                    viewModel,
                    this@DiskOperationActivity
                )
            }
            R.id.tvDiskFooterMove -> {
                type = 2
                // Passes the current parent folder and the comma-joined selected ids to the move
                // screen.
                startActivity(
                    Intent(this, MoveFileActivity::class.java).putExtra(
                        "rootID",
                        diskBaseInfo?.parent
                    ).putExtra("ids", getIds())
                )
            }
            R.id.tvDiskFooterShare -> {
                val bean = mAdapter.selectList[0]
                var hash = bean.hash
                // Items without a hash are shared by url with mode 2; items with a hash are shared
                // by hash with mode 4.
                val empty = TextUtils.isEmpty(hash)
                if (empty) {
                    hash = bean.url
                }
                Controls.imfileShareDown(
                    this@DiskOperationActivity,
                    hash,
                    if (empty) 2 else 4,
                    bean.filesize, bean.name
                )
            }
            R.id.tvDiskFooterDown -> {//添加任务
                // Counts download callbacks. The activity finishes once the count equals the
                // selection size, whatever code each callback reports.
                var downI = 0
                for (bean in mAdapter.selectList) {
                    Controls.startDown(
                        this,
                        bean.url,
                        bean.name,
                        1,
                        object : AddDownListener {
                            override fun onAddDownBackLinstener(code: Int, msg: String?) {
                                downI++
                                MobclickAgent.onEvent(
                                    this@DiskOperationActivity,
                                    "addDownload", "文件下载"
                                )
                                if (downI == mAdapter.selectList.size) {
                                    finish()
                                }
                            }
                        })
                }
            }
            R.id.tvDiskFooterDel -> {
                Controls.getPopControl(this).createDelFilePop(0, getIds(), viewModel, this)
            }
        }
    }

    /**
     * Joins the selected ids with commas and drops the trailing one: ids 3 and 8 give "3,8". An
     * empty selection gives an empty string.
     */
    private fun getIds(): String {
        var ids = ""
        if (mAdapter.selectList.size > 0) {
            for (f in mAdapter.selectList) {
                ids += "${f.id},"
            }
            ids = ids.substring(0, ids.length - 1)
        }
        return ids
    }

    override fun onSelectedBackListener(
        position: Int,
        selectList: List<FileBean>,
        dataSource: List<FileBean>
    ) {
        viewDataBinding.inDiskHeaderSelect.tvSelectNumber.text =
            getString(R.string.str_hasChosenItemX, selectList.size)
        // The footer is hidden when nothing is selected. Rename and share need a single item.
        // Download is offered only when no selected item has is_dir equal to 1.
        viewDataBinding.inDiskFooter.llDiskFooter.visibility = selectList.let {
            if (it.isNotEmpty()) {
                viewDataBinding.inDiskFooter.tvDiskFooterRename.visibility =
                    if (it.size == 1) View.VISIBLE else View.GONE
                viewDataBinding.inDiskFooter.tvDiskFooterShare.visibility =
                    if (it.size == 1) View.VISIBLE else View.GONE
                viewDataBinding.inDiskFooter.tvDiskFooterDown.visibility =
                    if (it.lastOrNull {
                            it.is_dir == 1
                        } == null) View.VISIBLE else View.GONE
                View.VISIBLE
            } else View.GONE
        }

    }

    /**
     * Mode 0 restores the adapter from diskBaseInfo. Mode 1 removes the selected items. Every mode
     * then closes the screen.
     */
    override fun onCompletes(isNotify: Int) {
        if (isNotify == 0) {
            mAdapter.setList(diskBaseInfo?.lists)
        } else {
            if (isNotify == 1) {
                var newList: List<FileBean>? = mAdapter.data
                for (b in mAdapter.selectList) {
                    // Each pass filters out one selected id: removing 2 and 4 from 1, 2, 3, 4
                    // leaves 1, 3.
                    newList = newList?.filter {
                        it.id != b.id
                    }
                }
                // Writes the reduced list back to the shared diskBaseInfo, so screens that read it
                // later do not see the removed items.
                diskBaseInfo?.lists = newList
                mAdapter.selectList.clear()
                mAdapter.setList(newList)
                onSelectedBackListener(0, mAdapter.selectList, mAdapter.data)
            }
        }
        finish()
    }

}
