/*
 * Routes task-list item actions (play, share, open, edit, pause/resume) to a handler chosen by
 * each item's downType, and builds share payloads for single items or batches.
 * taskItemClinkControl is the entry point: it stores the item, context, view model and disposables
 * in this object's fields, which the other functions read, so it must run before shareMore,
 * shareMagnet or the torrent helpers, or the lateinit fields throw. Torrent lookups use RxJava
 * streams from TaskListViewModel, subscribed on io, observed on the main thread and added to the
 * caller's CompositeDisposable. After sharing, the share functions call submitShareTask, which
 * reports each wallet-address and path pair once and caches it in KVUtils.
 */
package io.imfile.download.ui.newui.control

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.core.content.FileProvider
import androidx.core.util.Pair

import com.arialyy.aria.core.download.DownloadEntity

import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.core.model.data.TorrentStateCode
import io.imfile.download.core.model.data.entity.Torrent
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.vm.DiskVM
import io.imfile.download.merge.bean.DiskShareBean
import io.imfile.download.ui.detailtorrent.DetailTorrentActivity
import io.imfile.download.ui.main.TorrentListItem
import io.imfile.download.ui.newui.activity.tasklist.TaskEditActivity
import io.imfile.download.ui.newui.activity.tasklist.TaskListViewModel
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.dialog.CusNoSupportToast
import io.imfile.download.ui.newui.utils.CommonUtils
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.newui.utils.ToastUtil
import io.imfile.download.ui.video.CustomVideoViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

object TaskItemControls {
    /**
     * Replaced on every taskItemClinkControl call; shareMore reads it to reach the engine, so it
     * is only usable after at least one item action.
     */
    lateinit var viewModel: TaskListViewModel
    private lateinit var item:TorrentListItem
    private lateinit var content:Context
    private lateinit var disposables: CompositeDisposable
    /**
     * Guard for handleTorrentInfo so a stream that emits repeatedly starts playback or opening
     * only once; subscribeTorrentInfo resets it to false.
     */
    private var enterPlay =false
    /**
     * Reloaded from KVUtils key "walletAdress" at the start of each share function, so it always
     * holds the latest stored value rather than one fixed at startup.
     */
    var qbAddress=""
    /**
     * Local copy of the KVUtils "SHARE_TASK_CASH" string, refreshed at the top of submitShareTask
     * before the duplicate check.
     */
    private var shareTaskCash=""
    /**
     * When non-empty, handleTorrentInfo builds the path from this instead of the torrent name;
     * playVideo and checkFile clear it before dispatching.
     */
    private var extendPath =""

    /**
     * Builds one FileBean per item, choosing the link by downType, serialises the list and shares
     * it in a single request via shareUrlMore. All beans share one createTime and the stored
     * wallet address as recovery key. Items are skipped silently when downType is 4, when downType
     * 5 is below 100 progress, or when the fallback case (including 0) finds the engine stopped,
     * so the shared list can be shorter than the input.
     */
    fun shareMore(list: List<TorrentListItem>){
        val shareList:MutableList<FileBean> = ArrayList()
        val createTime=System.currentTimeMillis()
        val recoveryKey= KVUtils.getString("walletAdress","")
        list.forEach {
            when(it.downType){
                1->{
                    shareList.add(
                        FileBean(
                            it.torrentId,
                            it.name,it.totalBytes,createTime,
                            it.transfer.toLink(),recoveryKey
                        )
                    )
                }
                2->{
                    shareList.add(
                        FileBean(
                            it.torrentId,
                            it.name,it.totalBytes,createTime,
                            it.torrentId,recoveryKey
                        )
                    )
                }
                3->{
                    shareList.add(
                        FileBean(
                            it.torrentId,
                            it.name,it.totalBytes,createTime,
                            it.extend,recoveryKey
                        )
                    )
                }
                4->{
                }
                5->{
                    if(it.progress >=100){
                        shareList.add(
                            FileBean(
                                it.torrentId,
                                it.name,it.totalBytes,createTime,
                                it.downUrl,recoveryKey
                            )
                        )
                    }
                }
                else->{
                    // Magnets can only be made while the engine runs; otherwise the item is left
                    // out rather than shared without a link.
                    if(viewModel.engine.isRunning){
                        shareList.add(
                            FileBean(
                                it.torrentId,
                                it.name,it.totalBytes,createTime,
                                viewModel.engine.makeMagnet(""+it.torrentId,false),recoveryKey
                            )
                        )
                    }
                }
            }
        }
        // Uses content from the last taskItemClinkControl call, not a context passed in here.
        shareUrlMore(content,shareList)
    }

    /**
     * Dispatches one UI action named by key for one item. It stores its arguments in the object's
     * fields first because the helpers it calls read them from there. It returns early, with no
     * action, when the item or its torrentId is empty. fileType and fileState are only forwarded
     * to the edit screen.
     */
    fun taskItemClinkControl(
        key: String,
        mItem: TorrentListItem,
        mViewModel: TaskListViewModel,
        mContent: Context,
        mDisposables: CompositeDisposable,
        fileType:Int,fileState:Int
    ){
        item=mItem
        if(CommonUtils.isEmpty(item))
            return
        if(CommonUtils.isEmpty(item.torrentId))
            return
        content=mContent
        disposables=mDisposables
        viewModel =mViewModel
        // Reset per call so a previous item's completion flag cannot leak; "2" marks a finished
        // item, e.g. progress 100 gives "2", progress 99 leaves "".
        viewModel.downloadSuccess = ""
        if(item.progress>=100){
            viewModel.downloadSuccess = "2"
        }
        item=mItem
        when(key){
            "playVideo"->{
                extendPath =""
                when(item.downType){
                    1->{
                        val intent=Intent(content,CustomVideoViewActivity::class.java)
                        intent.putExtra("videoPath",item.transfer.filePath.toString()+"")
                        content.startActivity(intent)
                    }
                    2->{
                        val intent=Intent(content,CustomVideoViewActivity::class.java)
                        intent.putExtra("videoPath",item.torrentId.toString()+"")
                        content.startActivity(intent)
                    }
                    3,4->{
                        val intent=Intent(content,CustomVideoViewActivity::class.java)
                        intent.putExtra("videoPath",item.extend.toString()+"")
                        content.startActivity(intent)
                    }
                    5->{
                        val intent=Intent(content,CustomVideoViewActivity::class.java)
                        intent.putExtra("videoPath",item.torrentId.toString()+"")
                        content.startActivity(intent)
                    }
                    else->{
                        // Types outside 1 to 5 must be in a playable state; the player is then
                        // launched from handleTorrentInfo once the torrent info stream delivers
                        // the matching torrent.
                        if(CommonUtils.getTaskCanPlay(item.stateCode)){
                            // These three fields identify the chosen torrent; handleTorrentInfo
                            // compares selectFileId against each emitted torrent's id.
                            viewModel.selectFileName=item.name
                            viewModel.selectFileId=item.torrentId
                            viewModel.torrentId=item.torrentId
                            subscribeTorrentInfo()
                        }else{
                            ToastUtil.show(content.getString(R.string.str_download_play))
                        }
                    }
                }
            }
            "share"->{
                // Each branch picks what to pass as the shareable path: a magnet for 0, the
                // transfer link for 1, the torrentId for 2, extend for 3 and downUrl for 5, the
                // last three all sent with type 2. Type 4 shares nothing.
                when(item.downType){
                    0->{
                        if(viewModel.engine.isRunning){
                            val magnet=(viewModel.engine.makeMagnet(""+item.torrentId,false))
                            shareUrl(content,0,item.name,magnet,item.totalBytes)
                        }
                    }
                    1->{
                        shareUrl(content,1,item.name,item.transfer.toLink(),item.totalBytes)
                    }
                    2->{
                        shareUrl(content,2,item.name,item.torrentId,item.totalBytes)
                    }
                    3->{
                        shareUrl(content,2,item.name,item.extend,item.totalBytes)
                    }
                    4->{

                    }
                    5->{
                        if(item.progress >=100){
                            shareUrl(content,2,item.name,item.downUrl,item.totalBytes)
                        }
                    }
                }
            }
            "select_edit"->{
                val intent=Intent(content, TaskEditActivity::class.java)
                intent.putExtra("select_id",item.torrentId)
                intent.putExtra("file_type",fileType)
                intent.putExtra("file_state",fileState)
                content.startActivity(intent)
            }
            "checkFile"->{
                extendPath =""
                when(item.downType){
                    0->{
                        openTorrentFile(""+item.name,""+item.torrentId)
                    }
                    1->{
                        // Types 1 and 2 can only be opened once complete; the user gets a toast
                        // instead.
                        if(viewModel.downloadSuccess != "2"){
                            ToastUtil.show(content.getString(R.string.str_file_unSuccess))
                            return
                        }
                        openDLFile(""+item.name,""+item.transfer.filePath.toString())

                    }
                    2->{
                        if(viewModel.downloadSuccess != "2"){
                            ToastUtil.show(content.getString(R.string.str_file_unSuccess))
                            return
                        }
                        if(CommonUtils.isEmpty(item.extend)){
                            return
                        }
                        // For type 2, extend holds a JSON DownloadEntity, and the file's location
                        // is taken from its filePath rather than from the item.
                        val data= (FastJsonUtils.toBean(item.extend, DownloadEntity::class.java) as DownloadEntity)
                        openDLFile(""+item.name,""+data.filePath.toString())
                    }
                    4->{
                        openDLFile(""+item.name,""+item.extend)
                    }
                    5->{
                        openDLFile(""+item.name,""+item.torrentId)
                    }
                }
            }
            "task_state"->{
                // Types 1 and 2 toggle on getProgressState returning "1": pause or stop when it
                // does, resume otherwise.
                when(item.downType){
                    0->viewModel.pauseResumeTorrent(item.torrentId)
                    1->{
                        if(CommonUtils.getProgressState(item.stateCode) == "1"){
                            Controls.getEmuleControl().pauseDownload(item.transfer)
                        }else{
                            Controls.getEmuleControl().resumeDownload(content,item.transfer)
                        }
                    }
                    2->{
                        if(CommonUtils.isEmpty(item.extend)){
                            return
                        }
                        if(CommonUtils.getProgressState(item.stateCode) == "1"){
                            Controls.ariaControl.stopTask(item.torrentId)
                        }else{
                            Controls.ariaControl.resumeTask(item.torrentId)
                        }
                    }
                    4->{
                        // torrentId must be a decimal integer string here, since toInt() throws
                        // NumberFormatException otherwise. States other than paused, error or
                        // downloading do nothing.
                        if(item.stateCode == TorrentStateCode.PAUSED || item.stateCode ==TorrentStateCode.ERROR){
                            Controls.awsControl.resumeUpload(item.torrentId.toInt())
                        }else if(item.stateCode == TorrentStateCode.DOWNLOADING){
                            Controls.awsControl.passUp(item.torrentId.toInt())
                        }
                    }
                    5->{
                        // Any state other than downloading restarts the task, including finished
                        // or errored ones.
                        if(item.stateCode == TorrentStateCode.DOWNLOADING){
                            Controls.okUploadControl.cancelTag(item.torrentId)
                        }else{
                            Controls.okUploadControl.restartTask(item.torrentId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shares the magnet as plain text, prefixed with the wallet address and the "!@=@!" separator
     * when one is stored: address "W" and magnet "m" give "W!@=@!m". Empty or null magnets do
     * nothing.
     */
    fun shareMagnet(magnet:String?){
        qbAddress= KVUtils.getString("walletAdress","")
        if(!TextUtils.isEmpty(magnet)){
            val shareInfo=if(CommonUtils.isEmpty(qbAddress)) magnet else "${qbAddress}!@=@!${magnet}"
            Controls.systemShareText(content,shareInfo!!)
            submitShareTask(magnet!!,qbAddress)
        }
    }
    @Throws(Exception::class)
    private fun shareUrl(context: Context, fileName:String, url:String?){
        qbAddress= KVUtils.getString("walletAdress","")
        if(!TextUtils.isEmpty(url)){
            val aesInfo=AESUtil.encryptEcb("YOUR_AES_KEY_16B","!@=@!${fileName}!@=@!${System.currentTimeMillis()}!@=@!${if(CommonUtils.isEmpty(qbAddress)) url else "${qbAddress}!@=@!${url}"}", Base64.NO_WRAP)
            val shareInfo =context.getString(R.string.str_fzzdnrhdkimfile,"https://files.example/s/?file=${aesInfo}")
            Controls.systemShareText(content,shareInfo)
            submitShareTask(url!!,qbAddress)
        }
    }
    /**
     * Hands the path, type, size and name to Controls.imfileShareDown and then records the share;
     * an empty filePath skips both.
     */
    private fun shareUrl(context: Context,type:Int,fileName: String,filePath: String,fileSize:Long){
        qbAddress= KVUtils.getString("walletAdress","")
        if(!TextUtils.isEmpty(filePath)){
            Controls.imfileShareDown(context,filePath,type,fileSize,fileName)
            submitShareTask(filePath,qbAddress)
        }
    }

    /**
     * Uploads the JSON list through DiskVM and, on success, shares a link built from the returned
     * DiskShareBean path. The whole JSON string is then passed to submitShareTask as its path, so
     * the batch is deduplicated as one entry. On failure the server message is shown as a toast
     * and nothing is recorded.
     */
    private fun shareUrlMore(context: Context,info:MutableList<FileBean>){
        val shareInfo=FastJsonUtils.convertObjectToJSON(info)
        Log.e("share_debug", "shareInfo:$shareInfo")
        qbAddress=KVUtils.getString("walletAdress","")
        if(!TextUtils.isEmpty(shareInfo)){
            DiskVM().setTaskShareInfo(shareInfo, object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    if (bean.data != null) {
                        val url = bean.data as DiskShareBean
                        val shareText=context.getString(R.string.str_fzzdnrhdkimfile,"https://files.example/share-file-locad?code=${url.path}")
                        Controls.systemShareText(content,shareText)
                        submitShareTask(shareInfo,qbAddress)
                    }
                }
                override fun onFailed(bean: BaseBean<*>?) {
                    CommonUtil.showToast(context,bean?.msg)
                }
            })
        }
    }

    /**
     * Turns a filesystem path into a content or file Uri and opens it with the view model's
     * open-file intent.
     */
    private fun openDLFile(fileName:String,filePath:String){
        val shareFile	= getPathUri(content,filePath)
        if(shareFile==null){
            CusNoSupportToast.showToast(content)
            return
        }
        openFile(fileName,shareFile)
    }

    private fun getPathUri(context: Context, filePath:String):Uri?{
        var shareFile:Uri? =null
        // From API 24 on, file Uris cannot be exposed to other apps, so a FileProvider Uri is
        // built with authority packageName + ".fileProvider"; getUriForFile throws
        // IllegalArgumentException for a path outside the provider's configured roots.
        shareFile	= if (Build.VERSION.SDK_INT >= 24) {
            val authority: String = context.packageName
            Log.e("share_debug", "filePath:$filePath")
            FileProvider.getUriForFile(context, "$authority.fileProvider", File(filePath))
        } else {
            Uri.fromFile(File(filePath))
        }
        return shareFile
    }

    /**
     * Null name or Uri returns silently; otherwise the view model builds the intent and the stored
     * context launches it.
     */
    fun openFile(fileName: String?, path: Uri?) {
        if (fileName == null || path== null) {
            return
        }
        content.startActivity(viewModel!!.makeOpenFileIntent(fileName, path))
    }

    /**
     * Writes the name and id into viewModel before calling observeTorrentMetaInfo();
     * getTorrentMetaInfo later reads viewModel.torrentId back to open the detail screen.
     */
    private fun openTorrentFile(parameter: String,id: String) {
        viewModel.selectFileName =parameter
        viewModel.selectFileId =id
        viewModel.torrentId=id
        disposables.add(
            viewModel.observeTorrentMetaInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { info ->
                        getTorrentMetaInfo(info)
                    }
        ) { e ->
            if (viewModel.downloadSuccess !="2") {
                // A stream error on an unfinished item is reported as not downloaded; on a
                // finished item it is treated as an unsupported file.
                ToastUtil.show(content.getString(R.string.str_file_unSuccess))
            }else{
                CusNoSupportToast.showToast(content)
            }
        })
    }

    /**
     * A torrent with at least one listed file opens the detail screen. One with none is opened
     * directly, but only when finished, by resolving its path from torrentName.
     */
    private fun getTorrentMetaInfo(info: TorrentMetaInfo){
        val size=info.fileList.size
        if(size>0){
            val intent= Intent(content, DetailTorrentActivity::class.java)
            intent.putExtra("torrent_id",viewModel!!.torrentId)
            content.startActivity(intent)
        }else{
            if (viewModel.downloadSuccess !="2") {
                ToastUtil.show(content.getString(R.string.str_file_unSuccess))
                return
            }
            disposables.add(
                viewModel.getFilePath(info.torrentName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({path->
                        openFile(info.torrentName, path)
                    }) { e ->
                        CusNoSupportToast.showToast(content)
                        // Errors are logged as well as shown, since the toast carries no detail.
                        Log.d("cl_log","Throwable:$e")
                    })
        }
    }

    /**
     * Resets enterPlay so the next matching emission can launch playback; this is what lets the
     * same torrent be played again.
     */
    fun subscribeTorrentInfo() {
        enterPlay =false
        disposables.add(
            viewModel.observeTorrentInfoPair()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair ->
                        handleTorrentInfo(pair)
                    }
                ) { e ->
                    CusNoSupportToast.showToast(content)
                    Log.d(
                        "getFilePath",
                        "Getting info error: " + Log.getStackTraceString(e)
                    )
                })
    }

    /**
     * Ignores emissions until one has a torrent whose id, as a string, equals selectFileId, then
     * acts once. The path is downloadPath + separator + name: "/sdcard/Download" and "movie.mp4"
     * give "/sdcard/Download/movie.mp4". Video paths go to the built-in player; anything else is
     * opened through openFile.
     */
    fun handleTorrentInfo(info: Pair<Torrent, TorrentInfo>){
        val data = info.first
        if (data == null) {
            return
        }
        if (CommonUtils.isEmpty(viewModel.selectFileId)) {
            return
        }
        if (viewModel.selectFileId != "" + data.id) {
            return
        }
        // Set before starting an activity so further emissions from the same subscription cannot
        // open a second screen.
        if (enterPlay)
            return
        enterPlay = true
        var path = "" + data.downloadPath + File.separator + data.name
        if (!TextUtils.isEmpty(extendPath)) {
            path = "" + data.downloadPath + "/" + extendPath
        }
        Log.d("videoPath", "" + path)
        if (CommonUtils.isVideoFile("" + path)) {
            val intent = Intent(content, CustomVideoViewActivity::class.java)
            intent.putExtra("videoPath", path)
            content.startActivity(intent)
        } else {
            val shareLink: Uri = Uri.parse(path)
            if (shareLink == null) {
                CusNoSupportToast.showToast(content)
                return
            }
            openFile(data.name, shareLink)
        }
    }

    /**
     * Reports a share once per address and path pair. Empty address or path returns without a
     * request. The cache is a single string of entries each prefixed with "=", so address "A1" and
     * path "p" append "=A1p", and a later call with the same pair finds "A1p" and returns.
     */
    fun submitShareTask(filePath: String,qbAddress: String) {
        shareTaskCash = KVUtils.getString("SHARE_TASK_CASH", "")
        if (CommonUtils.isEmpty(qbAddress))
            return
        if (CommonUtils.isEmpty(filePath))
            return
        // Skip shares already recorded in the local cache
        if (!CommonUtils.isEmpty(shareTaskCash)) {
            if (shareTaskCash.contains("$qbAddress$filePath")) return
        }
        // The entry is appended only in onSuccess, so a failed submission leaves no record and the
        // next share of the same pair tries again.
        PublicModel().submitTask(5, filePath, object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>?) {
                // Re-reads the stored string rather than using shareTaskCash, so entries written
                // by other calls since this one started are kept.
                KVUtils.put("SHARE_TASK_CASH", "${KVUtils.getString("SHARE_TASK_CASH", "")}=$qbAddress$filePath")
            }
            override fun onFailed(bean: BaseBean<*>?) {
            }
        })
    }
}
