/*
 * Lets the user pick a cloud-disk folder, either as the target for moving the files whose ids
 * arrive in the intent (type 0) or as a download location handed back through WConstant (type 1).
 * The breadcrumb list pathData, shown horizontally by pathAdapter, starts with a root entry of id
 * "0" followed by each folder entered, and its last element is the folder being listed. Every
 * navigation change goes through resetData, which requests page 1 of that folder from DiskVM.
 * onChanged then redraws the breadcrumbs and the folder-only list and sets the move button's
 * enabled look, while the load-more module advances page.
 */
package io.imfile.download.merge.ui.activity.clouddisk

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.imfile.download.R
import io.imfile.download.databinding.ActMovefileLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.base.ViewStatus
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.disk.DiskMoveFileAdapter
import io.imfile.download.merge.adapter.disk.DiskMoveFilePathAdapter
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.disk.DiskControl
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.DiskVM

class MoveFileActivity:BaseActivity<ActMovefileLayoutBinding, DiskVM>(R.layout.act_movefile_layout, 0),
    SwipeRefreshLayout.OnRefreshListener, PerformListener {
    /**
     * A value of 1 selects download-folder mode; bindList and onClick treat 0 as move mode.
     */
    private var type:Int=0
    private lateinit var mAdapter:DiskMoveFileAdapter
    private lateinit var pathAdapter:DiskMoveFilePathAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Folder the files start in; "0" is the disk root. In move mode the button is disabled while
     * this folder is listed.
     */
    private var rootID="0"
    private var pathData=ArrayList<FileBean>()
    /**
     * Reset to 1 by onRefresh and incremented by onLoadMore; the EMPTY branch checks it to tell a
     * blank first page from the end of paging.
     */
    private var page=1
    private lateinit var control:DiskControl
    private var ids:String?=""
    /**
     * Assigned only when type is not 1; bindList reads it only when type is 0.
     */
    private lateinit var idsArr:List<String>
    override fun getViewModel(): DiskVM {
        return DiskVM()
    }

    override fun initData() {
        type=intent.getIntExtra("type",0)
        if(1==type){
            viewDataBinding.tvMoveFileTitle.text=getString(R.string.str_downloadTo1)
            viewDataBinding.tvDiskMoveBtn.text=getString(R.string.str_pop_sure)
        }else{
            ids=intent.getStringExtra("ids")
            // For example "a,b" gives ["a","b"]; these ids are removed from the listed folders so
            // the moved folders are not offered as targets.
            idsArr=ids?.split(",")?:ArrayList()
        }
        // A null extra falls back to "0" here, and an empty one does on the next line.
        rootID=intent.getStringExtra("rootID")?:"0"
        if(TextUtils.isEmpty(rootID))rootID="0"
        swipeRefreshLayout=viewDataBinding.srlMove
        viewModel.liveStatus.observe(this) {
            // Any failure or null status marks load-more as failed; the toast, spinner and loading
            // dialog are cleared in every case.
            if(it ==null || it.code!=0)mAdapter.loadMoreModule.loadMoreFail()
            CommonUtil.showToast(this, it?.msg)
            swipeRefreshLayout.isRefreshing=false
            loadingDismiss()
        }
        initPathsData()
        initFileListData()
    }
    private fun initPathsData(){
        viewDataBinding.rvMoveFilePaths.layoutManager= LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        pathAdapter= DiskMoveFilePathAdapter()
        viewDataBinding.rvMoveFilePaths.adapter=pathAdapter
        var file=FileBean()
        file.id="0"
        file.is_dir=1
        file.name=getString(R.string.str_cloudDisk)
        pathData.add(file)
        // When starting below the root, the crumbs after it are restored from the shared
        // WConstant.pathFile, which onClick fills in the same form.
        if(rootID !="0"){
            WConstant.pathFile?.let {
                pathData.addAll(it)
            }
        }
        pathAdapter.setList(pathData)
        // Keeps the deepest crumb in view.
        viewDataBinding.rvMoveFilePaths.scrollToPosition(pathAdapter.data.size-1)
        pathAdapter.setOnItemClickListener { adapter, view, position ->
            if(position!=0)
                // Keeps crumbs 0 through position inclusive, so tapping index 1 of [root, A, B]
                // leaves [root, A].
                pathData=pathData.slice(0..position) as ArrayList<FileBean>
            else{
               // Tapping the root keeps only the root entry.
               var f=pathData[0]
               pathData.clear()
               pathData.add(f)
            }
            Log.e("OkGo","position:"+position+">>>>"+pathData.size)
            resetData()
        }
    }
    private fun initFileListData(){
        control= DiskControl.DiksControl.getControl(this)
        swipeRefreshLayout.run {
            setColorSchemeResources(R.color.color297FFF)
            setOnRefreshListener  (this@MoveFileActivity)
        }
        viewDataBinding.rvMoveFile.layoutManager= LinearLayoutManager(this)
        mAdapter=DiskMoveFileAdapter(control)
        mAdapter.setEmptyView(R.layout.in_disk_nofile_layout)
        viewDataBinding.rvMoveFile.adapter=mAdapter
        initLoadMore()
        resetData()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean= mAdapter.getItem(position)
            // Only folders open as a new crumb; tapping a file does nothing.
            if(bean.is_dir==1){
                pathData.add(bean)
                resetData()
            }
        }
    }
    private fun resetData(){
        loadingShow()
        onRefresh()
    }
    private fun initLoadMore(){
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        // Loads the next page when the list is scrolled to its end, but not when the first page
        // does not fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }
    override fun onRefresh() {
        page=1
        // Always lists the folder at the end of the breadcrumbs.
        viewModel.getFileList(1,pathData.last().id,page)
    }
    private fun onLoadMore(){
        page+=1
        viewModel.getFileList(1,pathData.last().id,page)
    }
    override fun onChanged(t: Any?) {
        if(t is ViewStatus){
            loadingDismiss()
            swipeRefreshLayout.isRefreshing=false
            when(t){
                ViewStatus.SHOW_CONTENT->{
                    pathAdapter.setList(pathData)
                    viewDataBinding.rvMoveFilePaths.scrollToPosition(pathAdapter.data.size-1)
                    // Breadcrumbs are redrawn only once data arrives, so the header matches the
                    // listed folder.
                    bindList(viewModel.baseFile.lists)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // hasNext decides whether load-more stays open or shows its end state.
                    if(viewModel.hasNext)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    else mAdapter.loadMoreModule.loadMoreEnd()
                }
                ViewStatus.EMPTY->{
                    // An empty first page clears the list, while an empty later page only ends
                    // paging and keeps the rows already shown.
                    if(page==1){
                        pathAdapter.setList(pathData)
                        viewDataBinding.rvMoveFilePaths.scrollToPosition(pathAdapter.data.size-1)
                        bindList(ArrayList())
                    }
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                else->{}
            }
        }
    }

    /**
     * Receives results from the calls that take this activity as listener: 0 reloads the current
     * folder, and any other value closes the screen.
     */
    override fun onCompletes(v: Int) {
        if(v==0)resetData()
        else  finish()
    }
    private fun bindList(list:List<FileBean>?){
        list?.apply {
            // Only folders are shown as possible destinations.
            var updata=list.filter { it.is_dir==1 }
            if(updata.isNotEmpty() && type==0 && ids!=null){
                // Each selected id is filtered out in turn.
                for (i in idsArr){
                    updata=updata.filter {
                        i!=it.id
                    }
                }
            }
            mAdapter.setList(updata)
        }
        // a button background alpha of 100 marks the move button as disabled
        if(type==0){
            var parentID= pathData.last().id
            // At the root with no subfolders, the no-data view appears and the button is disabled.
            if(mAdapter.data.size ==0 && parentID =="0"){
                viewDataBinding.inMoveNoData.rvNoFile.visibility=View.VISIBLE
                viewDataBinding.tvDiskMoveBtn.background.alpha=100
            }else{
                // Moving into the folder the files already occupy is disabled.
                if(parentID==rootID){
                    viewDataBinding.tvDiskMoveBtn.background.alpha=100
                }else{
                    viewDataBinding.tvDiskMoveBtn.background.alpha=255
                    viewDataBinding.inMoveNoData.rvNoFile.visibility=View.GONE
                }
            }
        }else{
            viewDataBinding.tvDiskMoveBtn.background.alpha=255
            viewDataBinding.inMoveNoData.rvNoFile.visibility=View.GONE
        }

    }
    fun onClick(v:View){
        when(v.id){
            R.id.tvDiskMoveBtn->{
                // In move mode the request is sent only while the button is enabled; a null ids
                // string falls back to "0".
                if(type==0 && viewDataBinding.tvDiskMoveBtn.background.alpha!=100) {
                    viewModel.moveFile(pathData.last().id, ids ?: "0", this)
                }
                else if(1==type){
                    // Stores the crumbs after the root, so [root, A, B] becomes [A, B], the form
                    // initPathsData restores.
                    WConstant.pathFile=ArrayList()
                    if(pathData.size>1) {
                        WConstant.pathFile?.addAll(pathData.slice(1..pathData.size - 1))
                    }
                    // Hands the chosen folder back through the shared listener before closing.
                    WConstant.diskFileListener?.onCompletes(0,pathData.last())
                    finish()
                }

            }
            R.id.tvMoveFileNewFolder->{
                // Creates the new folder inside the folder currently listed.
                Controls.getPopControl(this).createNewFolderPop(0,pathData.last().id,null,viewModel,this)
            }
            else->{}
        }
    }
}
