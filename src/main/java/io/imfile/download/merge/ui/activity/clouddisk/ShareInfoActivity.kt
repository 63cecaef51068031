/*
 * Shows the files of a cloud-disk share, lets the user select them, and queues the selected files
 * for download either locally or into a cloud-disk folder. initData reads the share codes from the
 * intent, wires up the list adapter and asks DiskVM for the share. The result comes back through
 * onChanged, which fills in the expiry time and file list or shows the empty view. This activity
 * is handed to the adapter as its selection listener, and select-all also calls
 * onSelectedBackListener directly, so the footer tracks the adapter's selectList. Saving to the
 * disk takes two steps: a listener is registered in WConstant, then MoveFileActivity is opened,
 * and downloads start only when that listener fires.
 */
package io.imfile.download.merge.ui.activity.clouddisk

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.umeng.analytics.MobclickAgent

import io.imfile.download.R
import io.imfile.download.databinding.ActDiskshareinfoLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.base.ViewStatus
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.disk.DiskOperationAdapter
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.AddDownListener
import io.imfile.download.merge.listener.DiskFileListener
import io.imfile.download.merge.listener.DiskSelectedListener
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.DiskVM

class ShareInfoActivity :
    BaseActivity<ActDiskshareinfoLayoutBinding, DiskVM>(R.layout.act_diskshareinfo_layout, 0),
    DiskSelectedListener {

    lateinit var mAdapter: DiskOperationAdapter
    private var isSelectAll = false
    private lateinit var control: DiskControl

    /**
     * Share code kept after initData so both download buttons can pass it to submitTask.
     */
    private var diskCode = ""

    override fun getViewModel(): DiskVM {
        return DiskVM()
    }

    override fun initData() {
        // The !! throws if the intent has no "diskCode"; extractCode may be null and is passed on
        // as is.
        diskCode = intent.getStringExtra("diskCode")!!
        val extractCode = intent.getStringExtra("extractCode")

        control = DiskControl.DiksControl.getControl(this)
        viewDataBinding.rvDiskShareInfo.layoutManager = LinearLayoutManager(this)
        mAdapter = DiskOperationAdapter(control, "0", this)
        viewDataBinding.rvDiskShareInfo.adapter = mAdapter
        // Loads asynchronously; the outcome reaches this screen as a ViewStatus in onChanged.
        viewModel.getShareInfo(diskCode, extractCode)
    }

    /**
     * Values that are not a ViewStatus are ignored, and every status other than SHOW_CONTENT just
     * reveals the no-file view.
     */
    override fun onChanged(t: Any?) {
        if (t is ViewStatus) {
            when (t) {
                ViewStatus.SHOW_CONTENT -> {
                    viewDataBinding.tvDishShareInfoTime.text =
                        viewModel.diskShareBean.expire_time
                    mAdapter.setList(viewModel.diskShareBean.files)
                    viewDataBinding.inShareNoData.llShareNoFile.visibility = View.GONE
                }
                else -> {
                    viewDataBinding.inShareNoData.llShareNoFile.visibility = View.VISIBLE
                }
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.tvDiskShareInfo_isAll -> {
                isSelectAll = !isSelectAll
                viewDataBinding.tvDiskShareInfoIsAll.text = getString(
                    if (isSelectAll) {
                        R.string.str_allDontChoose
                    } else {
                        R.string.str_select_all
                    }
                )
                // Clearing first makes select-all replace any hand-picked selection, and turning
                // it off leaves nothing selected.
                mAdapter.selectList.clear()
                mAdapter.selectId = "0"
                if (isSelectAll) {
                    mAdapter.selectList.addAll(mAdapter.data)
                }
                mAdapter.notifyDataSetChanged()
                // Called directly so the footer follows the change; for example, toggling off with
                // three files selected empties selectList and hides the footer.
                this.onSelectedBackListener(
                    0,
                    mAdapter.selectList,
                    mAdapter.data
                )
            }
            R.id.tvDiskShareInfo_down -> {
                // When the share's first file has an address, it is reported with task type 6 and
                // the share code before downloading.
                if (!TextUtils.isEmpty(mAdapter.data[0].getAddress())) {
                    val publicModel = PublicModel()
                    publicModel.submitTask(6, mAdapter.data[0].getAddress(), diskCode, null)
                }
                // Each selected file is queued with mode 1; the toast appears once, after the last
                // file, and never when nothing is selected.
                mAdapter.selectList.forEachIndexed { index, bean ->
                    Controls.startDown(
                        this,
                        bean.getUrl(),
                        bean.getName(),
                        1,
                        object : AddDownListener {
                            // Logs the analytics event whatever code the download call reports.
                            override fun onAddDownBackLinstener(code: Int, msg: String?) {
                                MobclickAgent.onEvent(
                                    this@ShareInfoActivity,
                                    "addDownload",
                                    "文件下载"
                                )
                            }
                        })
                    if (index == mAdapter.selectList.size - 1) {
                        CommonUtil.showToast(this, R.string.str_ytjdxzrwlb)
                    }
                }
            }
            R.id.tvDiskShareInfo_downDisk -> {
                if (!TextUtils.isEmpty(mAdapter.data[0].getAddress())) {
                    val publicModel = PublicModel()
                    publicModel.submitTask(6, mAdapter.data[0].getAddress(), diskCode, null)
                }
                // Starts as the disk root (id "0"); this is the rootID MoveFileActivity receives,
                // since the listener replaces saveItem only after a folder is picked.
                var saveItem = FileBean()
                saveItem.setId("0")
                saveItem.setName(getString(R.string.str_cloudDisk))

                // Must be registered before MoveFileActivity starts; its onCompletes queues every
                // selected file with mode 0 rather than the mode 1 used by the local download.
                WConstant.setDiskFileListener(object : DiskFileListener {
                    override fun onCompletes(v: Int, item: FileBean) {
                        saveItem = item
                        mAdapter.selectList.forEach {
                            Controls.startDown(
                                this@ShareInfoActivity,
                                it.getUrl(),
                                it.getName(),
                                0,
                                object : AddDownListener {
                                    override fun onAddDownBackLinstener(code: Int, msg: String?) {
                                        MobclickAgent.onEvent(
                                            this@ShareInfoActivity,
                                            "addDownload",
                                            "文件下载"
                                        )
                                    }
                                })
                        }
                    }
                })
                // Opens the folder picker with type 1, starting at saveItem's id.
                startActivity(
                    Intent(this, MoveFileActivity::class.java).putExtra(
                        "rootID",
                        saveItem.getId()
                    ).putExtra("type", 1)
                )
            }
        }
    }

    override fun onSelectedBackListener(
        position: Int,
        selectList: List<FileBean>,
        dataSource: List<FileBean>
    ) {
        // The footer with the download buttons shows only while at least one file is selected.
        viewDataBinding.llDiskShareInfoFooter.visibility =
            if (selectList.isNotEmpty()) View.VISIBLE else View.GONE
    }

}
