/*
 * Shows the files of a shared task and lets the user download the chosen ones straight to the
 * device or into a cloud-disk folder. The list is filled from one of two sources. A share code is
 * fetched through the view model and arrives in onChanged. An encrypted share string from the
 * intent is decrypted and parsed at once. The adapter keeps the selection, and this activity, as
 * its DiskSelectedListener, shows the action footer only while something is selected.
 */
package io.imfile.download.merge.ui.activity.other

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
import io.imfile.download.merge.ui.activity.clouddisk.MoveFileActivity
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.DiskVM
import io.imfile.download.ui.newui.utils.FastJsonUtils

class TaskShareInfoActivity() : BaseActivity<ActDiskshareinfoLayoutBinding, DiskVM>(
    R.layout.act_diskshareinfo_layout, 0) ,DiskSelectedListener{
    lateinit var mAdapter: DiskOperationAdapter
    private lateinit var control: DiskControl
    /**
     * Tracks the select-all toggle. It starts false and flips on each tap of the select-all
     * button, and picking rows one by one does not change it.
     */
    private var isSelectAll=false
    /**
     * Holds whichever of shareCode or shareInfo was used, and is sent with submitTask when the
     * first item has an address.
     */
    private var taskId: String?=""
    override fun getViewModel()= DiskVM()

    override fun initData() {
        viewDataBinding.tvDishShareInfoTime.visibility=View.INVISIBLE
        val shareCode = intent.getStringExtra("shareCode")
        val shareInfo = intent.getStringExtra("shareInfo")
        control=DiskControl.getControl(this)

        viewDataBinding.rvDiskShareInfo.layoutManager=LinearLayoutManager(this)
        // The control has to exist before this line because the adapter is built with it; this
        // activity is passed in as the selection listener.
        mAdapter=DiskOperationAdapter(control,"0",this)
        viewDataBinding.rvDiskShareInfo.adapter=mAdapter
        // A non-empty shareCode wins over shareInfo, and the list then stays empty until the view
        // model reports SHOW_CONTENT.
        if (!TextUtils.isEmpty(shareCode)){
            taskId=shareCode
            shareCode?.let { viewModel.getTaskShareInfo(it) }

        }else if (!TextUtils.isEmpty(shareInfo)){
            taskId=shareInfo
            // the share list comes AES-encrypted; '+' may have been turned into spaces on the way
            val decode = AESUtil.decryptEcb("YOUR_AES_KEY_16B",shareInfo?.replace(" ","+"), 2)
            mAdapter.setList(FastJsonUtils.toList(decode,FileBean::class.java))
        }else{
            CommonUtil.showToast(this, R.string.str_parametersOfIllegal)
            finish()
        }
    }

    override fun onChanged(it: Any?) {
        if (it is ViewStatus){
            when(it){
                // Fills the list from the share field of the fetched bean, replacing anything
                // shown before.
                ViewStatus.SHOW_CONTENT->{
                    mAdapter.setList(FastJsonUtils.toList(viewModel.diskShareBean.share,FileBean::class.java))


                }
                else->{}
            }
        }
    }

    fun onClick(v:View){
        when(v.id){
            R.id.tvDiskShareInfo_down->{

                if (!TextUtils.isEmpty(mAdapter.data.get(0).address)){
                    PublicModel().submitTask(6,mAdapter.data.get(0).address,taskId,null)
                }
                // Every selected item is queued with the same arguments. The toast appears only at
                // the last index, so with three items it shows after the third call, and with
                // nothing selected it never shows.
                for ((index,item) in mAdapter.selectList.withIndex()){
                    Controls.startDown(this,item.url,item.name,1,object : AddDownListener {
                        override fun onAddDownBackLinstener(position: Int, msg: String?) {
                            MobclickAgent.onEvent(this@TaskShareInfoActivity, "addDownload", "文件下载")

                        }

                    })
                    if (index==mAdapter.selectList.size-1){
                        CommonUtil.showToast(this,R.string.str_ytjdxzrwlb)

                    }
                }
            }
            R.id.tvDiskShareInfo_downDisk->{
                if (!TextUtils.isEmpty(mAdapter.data.get(0).address)){
                    PublicModel().submitTask(6,mAdapter.data.get(0).address,taskId,null)
                }
                // Starts as the cloud-disk root with id "0". The picker is opened with this id,
                // because the reassignment inside the callback happens only later.
                var saveItem= FileBean()
                saveItem.id="0"
                saveItem.name=getString(R.string.str_cloudDisk)
                // downloads start once a cloud-disk folder has been picked
                WConstant.diskFileListener=object : DiskFileListener{
                    override fun onCompletes(position: Int,item: FileBean) {
                        saveItem=item
                        // The loop variable shadows the picked folder item. Each selected file is
                        // queued with 0 as the fourth argument rather than the 1 used by the
                        // direct download.
                        for (item in mAdapter.selectList) {
                            Controls.startDown(this@TaskShareInfoActivity, item.url, item.name, 0,object : AddDownListener {
                                override fun onAddDownBackLinstener(position: Int, msg: String?) {
                                    MobclickAgent.onEvent(this@TaskShareInfoActivity, "addDownload", "文件下载")

                                }

                            })
                        }
                    }
                }
                startActivity(Intent(this, MoveFileActivity::class.java).putExtra("rootID", saveItem.id) .putExtra("type",1))
            }
            R.id.tvDiskShareInfo_isAll->{


                isSelectAll=!isSelectAll
                viewDataBinding.tvDiskShareInfoIsAll.text=getString(if (isSelectAll) R.string.str_allDontChoose else R.string.str_select_all)
                // The selection is cleared and selectId reset to "0" in both directions, and
                // refilled with the whole data list only when switching on.
                mAdapter.selectList.clear()
                mAdapter.selectId="0"
                if (isSelectAll)
                mAdapter.selectList.addAll(mAdapter.data)
                mAdapter.notifyDataSetChanged()
                // Called here because changing selectList directly does not go through the
                // adapter's callback. With 4 rows selected the footer becomes visible, and after
                // toggling off it is gone.
                onSelectedBackListener(0,mAdapter.selectList,mAdapter.data)
            }
        }
    }

    override fun onSelectedBackListener(position: Int, selectList: List<FileBean>, dataSource: List<FileBean>) {
        // GONE rather than INVISIBLE, so the footer takes no space while nothing is selected.
        viewDataBinding.llDiskShareInfoFooter.visibility=if (selectList.isNotEmpty()) View.VISIBLE else View.GONE
    }

}
