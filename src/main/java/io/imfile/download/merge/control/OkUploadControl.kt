/*
 * Sends local files to the IPFS daemon's /api/v0/add endpoint through the OkUpload queue and
 * records each finished upload through DiskVM. A file goes through upLoadIpfs, which needs a
 * matching waiting item in Controls and a 0 reply from existsFile, then startUpload, where the
 * file path becomes the task tag and the file name goes into extra1. ListUploadListener receives
 * the results: a response containing "Hash" goes to upComplete, and anything else deletes the
 * stored record. Building an instance restores unfinished uploads and sends them back through
 * upLoadIpfs. getUploadTaskToBt turns stored Progress records into TorrentInfo rows.
 */
package io.imfile.download.merge.control

import android.util.Log

import com.lzy.okgo.OkGo
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.db.UploadManager
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.base.Request
import com.lzy.okserver.OkUpload
import com.lzy.okserver.upload.UploadListener
import com.lzy.okserver.upload.UploadTask

import io.imfile.download.MyApplication
import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.core.model.data.TorrentStateCode
import io.imfile.download.emule.control.Controls
import io.imfile.download.ipfs.DaemonService
import io.imfile.download.merge.bean.UpToIpfsBean
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.FileSizeUtil
import io.imfile.download.merge.utils.FileUtils
import io.imfile.download.merge.vm.DiskVM
import io.imfile.download.ui.newui.utils.FastJsonUtils

import java.io.File

class OkUploadControl{
     /**
      * Used twice: existsFile decides whether an upload starts, and uploadFile records the
      * finished hash on the target disk.
      */
     val viewModel= DiskVM()

    init {
        initData()
    }

    //恢复所有上传任务,加入队列
    private fun initData() {
        // Each restored tag is a file path, because startUpload uses file.path as the tag, so it
        // can be turned back into a File and checked again like a new request.
        val uploadTasks: List<UploadTask<*>> = OkUpload.restore(UploadManager.getInstance().uploading)
        if(uploadTasks.isNotEmpty()){
            for (task in uploadTasks){
                val tag = task.progress.tag
                val request = task.progress.request as Request<String, *>
                // Restored requests need the String converter again so their callbacks receive the
                // raw response text.
                request.converter(StringConvert()) //设置Callback的泛型
                val fileName = File(tag)
                upLoadIpfs(fileName)
            }
        }
    }

    fun upLoadIpfs(file: File) {
        Log.d("wenke","文件路径:${file.path}")
        if (!file.exists()){
            CommonUtil.showToast(MyApplication.getInstance(),R.string.str_fileDoesNotExistOrIsCorrupted)
            Controls.removeWaitingItem(file.name)
            return
        }
        if (file.isDirectory){
            CommonUtil.showToast(MyApplication.getInstance(),R.string.str_zbzcwjjsc)
            Controls.removeWaitingItem(file.name)
            return
        }
        val fileName = file.name
        // Waiting items are keyed by file name, so a file with no waiting item is skipped with no
        // toast and no upload.
        val diskItem = Controls.getWaitingItem(fileName)
        diskItem?.let { it ->
            val fileSize = FileSizeUtil.getFileSize(diskItem.filePath, 1)
            viewModel.existsFile(it.saveDiskID, fileName,fileSize,listener = object :PerformListener {
                override fun onCompletes(pos: Int) {
                    // Only a 0 from existsFile starts the upload; any other value drops the
                    // waiting item.
                    if (pos == 0) {
                        startUpload(file)
                    } else {
                        Controls.removeWaitingItem(fileName)
                    }
                }
            })
        }
    }


    /**
     * 开始上传
     *
     */
    fun startUpload(file: File) {
        // The path is the tag, so initData and restartTask can rebuild the File from a stored tag.
        val tag = file.path
        val request = OkGo.post<String>(DaemonService.apiUrl() + "/api/v0/add")
            .tag(tag)
            .params("file",file)
            .isMultipart(true)         // 强制使用 multipart/form-data 表单上传
            .converter(StringConvert())
        // save() stores the record so initData can restore it later, and extra1 holds the display
        // name that getUploadTaskToBt reads.
        OkUpload.request(tag, request)
            .extra1(file.name)
            .register(ListUploadListener(tag,this))
            .save()
            .start()
        // 1 = 上传中
        Controls.updateWaitingItemStatus(file.name,1)
    }

    /**
     * The waiting item is found by the name in the daemon's reply, so nothing is recorded if that
     * name differs from the local file name; when source is above 0 the local file is deleted
     * after the disk call completes.
     */
    private fun upComplete(result: UpToIpfsBean?) {
        result?.apply {
            Controls.getWaitingItem(this.name)?.let {
                val requestContent ="${DaemonService.gatewayUrl()}/ipfs/${result.hash}"
                viewModel.uploadFile(it.saveDiskID,result.hash,requestContent,result.name,result.size,listener = object :PerformListener{
                    override fun onCompletes(pos: Int) {
                        if (it.source > 0)FileUtils.DeleteFolder(it.filePath)
                        Controls.removeWaitingItem(result.name)
                    }
                })
            }
        }
    }
    class ListUploadListener(val tag: String, val control: OkUploadControl?) :
        UploadListener<String>(tag) {

        override fun onStart(progress: Progress?) {
            Log.d("wenke","progress:${progress}")
        }

        override fun onProgress(progress: Progress?) {
            Log.d("wenke","onProgress:${progress}")
        }

        override fun onError(progress: Progress?) {
            Log.e("wenke","${progress?.exception}>>onError：${progress}")
            val message = progress?.exception?.message
            // pauseTask cancels the request by tag, which is expected to end with "Socket closed",
            // so that case shows no failure toast.
            if ("Socket closed" != message) { // 如果不是暂停，则认为是出错了
                CommonUtil.showToast(MyApplication.getInstance(),R.string.str_uploadFailedPleaseTryAgainLater)
            }
            // The error text is stored in extra3 and later shown as a TorrentInfo field; the
            // method returns early when there is no control or no task for the tag.
            val task: UploadTask<out Any> = control?.getTask(progress?.tag)?.extra3(message)?:return
            task.save() // 保存临时状态
        }

        override fun onFinish(result: String?, progress: Progress?) {
            Log.d("wenke","${result}>>>>上传完成onFinish:${progress}")
            // A response counts as success only if it contains the text "Hash". Otherwise the
            // stored record is deleted and the raw response, which may be null, is shown as a
            // toast.
            if (result != null && control != null && result.contains("Hash")){
               val bean = FastJsonUtils.convertJsonToObject(result, UpToIpfsBean::class.java) as UpToIpfsBean
               control.upComplete(bean)
               // extra2 keeps the gateway URL of the uploaded content for the list view.
               control.getTask(progress?.tag)?.extra2("${DaemonService.gatewayUrl()}/ipfs/${bean.hash}")?.save() // 保存临时状态
            }else{
                control?.deleteTask(progress?.tag)
                CommonUtil.showToast(MyApplication.getInstance(),result)
            }
        }

        override fun onRemove(progress: Progress?) {
            Log.d("wenke","onRemove:${progress}")
        }
    }

    //转化成TorrentInfo ，可以兼容显示在 下载列表中
    fun getUploadTaskToBt(type: Int): List<TorrentInfo> {
        // Type 0 selects all records, 1 selects unfinished ones, and any other value selects
        // finished ones.
        val tasks: List<Progress> = when (type) {
            0 -> {
                UploadManager.getInstance().all
            }
            1 -> {
                UploadManager.getInstance().uploading
            }
            else -> {
                UploadManager.getInstance().getFinished()
            }
        }
        val taskList = mutableListOf<TorrentInfo>()
        if (tasks.isNotEmpty()){
            tasks.forEach {
                // fraction runs from 0 to 1 and is truncated, so 0.456 becomes 45.
                val  intPercent: Int = (it.fraction * 100).toInt()
                taskList.add( TorrentInfo(
                    5,
                    it.tag,
                    it.extra1.toString(),
                    getTorrentStateCode(it.status), intPercent,
                    it.currentSize, it.totalSize, it.speed,
                    it.date,
                    it.extra2?.toString() ?: "",
                    it.extra3?.toString() ?: "",
                    FastJsonUtils.convertObjectToJSON(it)))
            }
        }
        return taskList
    }

    // 上传状态: 0 无, 1 等待, 2 上传中, 3 暂停, 4 出错, 5 完成
    private fun getTorrentStateCode( state:Int): TorrentStateCode {
       // Waiting (1) and uploading (2) both show as DOWNLOADING; codes outside 0–5 become UNKNOWN.
       return when(state){
            0 -> TorrentStateCode.UNKNOWN
            1,2 -> TorrentStateCode.DOWNLOADING
            3 -> TorrentStateCode.PAUSED
            4 -> TorrentStateCode.ERROR
            5 -> TorrentStateCode.FINISHED
            else ->TorrentStateCode.UNKNOWN
        }
    }
    //根据tag 获取TASK
    private fun  getTask(tag: String?): UploadTask<*>? {
        if (tag == null)
            return null
        // Returns null when OkUpload holds no task for this tag.
        val task = OkUpload.getInstance().getTask(tag)
        Log.d("wenke","获取Task:$task")
        return task
    }

    /**
     * 暂停任务
     *
     */
    fun pauseTask(tag: String) {
        Log.d("wenke","暂停任务:$tag")
        val task = getTask(tag)
        if (task != null) {
            task.pause()
            task.save()
        }
        // The tag is cancelled even when no task is found, which aborts any request still running
        // under that tag.
        OkGo.getInstance().cancelTag(tag)
    }

    fun cancelTag(tag: String) {
        Log.d("wenke","暂停任务:$tag")
        // Unlike pauseTask, this only cancels the request and does not pause or save the task.
        OkGo.getInstance().cancelTag(tag)
    }

    /**
     * 暂停全部任务
     */
    fun pauseAllTask(){
        Log.d("wenke","暂停全部任务")
        OkUpload.getInstance().pauseAll()
    }

    /**
     * 重新上传
     *
     */
    fun restartTask(tag: String) {
        Log.d("wenke"," 重新上传一个任务:$tag")
        val task = getTask(tag)
        if (task!=null){
            // A known task restarts in place; otherwise the tag is treated as a file path and must
            // pass the same waiting-item and existsFile checks again.
            task.restart()
        }else{
            upLoadIpfs(File(tag))
        }
    }
    /**
     * 继续上传
     *
     */
    fun startAllTask() {
        Log.d("wenke"," 开始所有任务")
        OkUpload.getInstance().startAll()
    }

    /**
     * 停止并删除一个任务
     *
     */
    fun removeTask(tag: String) {
        Log.d("wenke"," 删除任务：$tag")
        OkUpload.getInstance().removeTask(tag)
    }


    /**
     * 停止所有任务
     *
     */
    fun removeAllTask(tag: String) {
        OkUpload.getInstance().removeAll()
    }
    /**
     * 删除数据库中的一个任务
     */
    fun deleteTask(tag: String?) {
        Log.d("wenke"," 移除上传任务:$tag")
        if (tag != null) {
            // A null tag changes nothing.
            UploadManager.getInstance().delete(tag)
        }
    }

    /**
     * 删除全部数据库中的任务
     */
    fun clearAllTask() {
        Log.d("wenke"," clearAllTask")
        UploadManager.getInstance().clear()
    }
}
