package io.imfile.download.merge.control.aria

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import io.imfile.download.MyApplication
import io.imfile.download.R
import io.imfile.download.core.exception.UnknownUriException
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.core.model.data.TorrentStateCode
import io.imfile.download.emule.control.Controls
import io.imfile.download.ipfs.DaemonService
import io.imfile.download.merge.listener.AddDownListener
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.DiskVM
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Bridges the Aria download engine to the app's TorrentInfo lists, and is also the engine's
 * callback listener. The flags isAdd and isFail are shared between start and the callbacks. A
 * toast and the AddDownListener callback fire only for a task the user just added, not for tasks
 * resumed at startup.
 */
class AriaControl : DownloadTaskListener {
    val context = MyApplication.getInstance()

    /**
     * Log tag shared by every Log call in this class except the two OkGo callbacks, which repeat
     * the literal.
     */
    private var TAG = "wenke"
    /**
     * Set by start for a newly created Aria task. It is cleared by onPre, onTaskStart or
     * onTaskFail, whichever handles that task first, so the add result is reported once.
     */
    private var isAdd = false
    /**
     * Reset in onPre and set in onTaskFail. The delayed check in onPre reads it to skip the
     * success path when the task failed within two seconds.
     */
    private var isFail = false
    /**
     * Most recent running task with a positive speed, written by onTaskRunning and read by
     * getAriaToBtData for a live speed value.
     */
    private var runDownTask: DownloadTask? = null
    private val downAria = Aria.download(this)
    private val localHost = "127.0.0.1"
    private val localHost0 = "//localhost:"
    private var option: HttpOption = HttpOption()
    private lateinit var addDownListener: AddDownListener
    /**
     * Copied from start and read later by onPre and onTaskStart. The value 0 selects the
     * disk-upload path; any other value selects a local Aria download.
     */
    private var downTo = 1
    private var viewModel = DiskVM()
    /**
     * Snapshot from the previous getAriaToBtData call, used by getSpeed to derive speed as the
     * change in progress between two polls.
     */
    private var lastTaskList: MutableList<DownloadEntity>? = null

    init {
        // Registering before getDownLoadingTaskId lets the resumed tasks report their callbacks to
        // this listener.
        downAria.register()
        option.useServerFileName(true) //使用服务器端文件名
        getDownLoadingTaskId()
    }

    /**
     * Persists running task ids as a comma-joined string with a trailing comma, for example
     * "12,15,". It stores an empty string when nothing is running, so a later startup resumes
     * nothing.
     */
    fun saveDownLoadingTaskId() {
        var listId: String = ""
        downAria.dRunningTask?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    listId += it.id.toString() + ","
                }
            }
        }
        KVUtils.put("ariaTaskIds", listId)
    }

    /**
     * Restores the ids saved by saveDownLoadingTaskId and resumes each one. The empty piece after
     * the trailing comma is skipped by the isEmpty check, so toLong never sees it.
     */
    private fun getDownLoadingTaskId() {
        val ariaTaskIds = KVUtils.getString("ariaTaskIds", "")
        if (!TextUtils.isEmpty(ariaTaskIds)) {
            val split = ariaTaskIds.split(",")
            split?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    downAria.load(it.toLong()).resume()
                }
            }
        }
    }

    /**
     * @param type 1-下载中 2-下载完成 other-全部
     */
    fun getAriaToBtData(type: Int): MutableList<TorrentInfo> {
        var torrents: MutableList<TorrentInfo> = ArrayList()
        // Type 0 and any unlisted value both read the full task list. Type 1 reads incomplete
        // tasks and type 2 reads completed ones.
        val taskList = when (type) {
            0 -> downAria.taskList
            1 -> downAria.allNotCompleteTask //下载中
            2 -> downAria.allCompleteTask //下载完成
            else -> downAria.taskList
        }
        if (taskList != null && taskList.size > 0) {
            taskList.forEach {
                if (it.key.contains(localHost) || it.state != 5 || (it.state == 5 && it.percent > 0)) {
                    // This is the timestamp string that start stores through setExtendField. It
                    // becomes dateAddedUnix, or 0 when it is empty.
                    val recordTime = it.str
                    // For state 4 the speed comes from runDownTask when its key matches and its
                    // speed is positive. Otherwise getSpeed derives it from the previous snapshot.
                    if (it.state == 4) {
                        //正在下载 才会返回正在下载的实时速度
                        it.speed =
                            if (runDownTask != null && it.key == runDownTask?.key && runDownTask?.speed!! > 0) runDownTask?.speed!!
                            else getSpeed(it).speed
                    }
                    torrents.add(
                        TorrentInfo(
                            type = 2,
                            infoHash = it.key,
                            name = it.fileName,
                            torrentStateCode = getTorrentStateCode(it.state),
                            progress = it.percent,
                            downloaded = it.currentProgress,
                            total = it.fileSize,
                            downloadSpeed = it.speed,
                            uploadSpeed = 0L,
                            createdOn = it.completeTime,
                            dateAddedUnix = if (TextUtils.isEmpty(recordTime)) 0 else recordTime.toLong(),
                            ariaEntity = FastJsonUtils.convertObjectToJSON(it)
                        )
                    )
                }
            }
            // The snapshot is replaced only when the list is non-empty. Calls with different types
            // share this one field.
            lastTaskList = taskList
        }
        // Every type except 1 also appends completed disk tasks and upload tasks from Controls, so
        // those entries never appear in the downloading view.
        if (type != 1) {
            Controls.getDiskCompleteTask()?.let {
                torrents.addAll(it)
            }
            torrents.addAll(Controls.okUploadControl.getUploadTaskToBt(0))
        }
        return torrents
    }

    /**
     * Sets speed to the current progress minus the matching entity's progress in the last
     * snapshot. For example, 5000 now and 1000 before gives 4000. With no snapshot or no match,
     * the entity's own speed is left unchanged.
     */
    private fun getSpeed(item: DownloadEntity): DownloadEntity {
        lastTaskList?.let {
            val find = it.find { it.key == item.key }
            find?.let {
                item.speed = item.currentProgress - it.currentProgress
            }
            return item
        } ?: return item
    }

    /**
     * Maps Aria's integer state onto TorrentStateCode. Codes 0 and 7 map to ERROR, 1 to FINISHED
     * and 2 to STOPPED. Codes 4, 5 and every unlisted code map to DOWNLOADING.
     */
    private fun getTorrentStateCode(state: Int): TorrentStateCode {
        return when (state) {
            0 -> TorrentStateCode.ERROR
            1 -> TorrentStateCode.FINISHED
            2 -> TorrentStateCode.STOPPED
            4 -> TorrentStateCode.DOWNLOADING
            5 -> TorrentStateCode.DOWNLOADING
            7 -> TorrentStateCode.ERROR
            else -> TorrentStateCode.DOWNLOADING
        }
    }

    @Throws(UnknownUriException::class, UnsupportedEncodingException::class)
    fun start(
            url: String,
            name: String?,
            downTo: Int,
            addDownListener: AddDownListener
    ) {
        this.downTo = downTo
        this.addDownListener = addDownListener
        val fileName = name ?: url.substring(url.lastIndexOf("/")).let {
            var shortName = it
            // For a tail like "/get?filename=x%2Fy.txt", the text after the last "filename=" is
            // URL-decoded and cut after its last slash, giving "/y.txt".
            if (shortName.contains("filename=")) {
                shortName = "/" + URLDecoder.decode(shortName.split("filename=").last(), "UTF-8").substringAfterLast('/')
            }
            // 过长的文件名只保留最后 50 个字符
            if (shortName.length >= 51) {
                // Keeps only the last 50 characters behind a new leading slash, so the result is
                // 51 characters long.
                shortName = "/" + shortName.substring(shortName.length - 50, shortName.length)
            }
            shortName
        }
        when (downTo) {
            0 -> {
                //下载到磁盘下 查看当前页面  取出当前的ID
                val pathFile = WConstant.pathFile
                // The folder id is the last entry of WConstant.pathFile, or "0" when that list is
                // null or empty.
                val curFolderId = if (pathFile != null && pathFile.size > 0) pathFile.last().id else "0"
                val saveFileName = fileName.let {
                    // The disk API receives the name without a leading slash, the opposite of the
                    // Aria branch below.
                    if (it.contains("/")) it.substring(1) else it
                }
                viewModel.uploadFile(curFolderId, url, saveFileName, "0", object : PerformListener {
                    override fun onCompletes(value: Int) {
                        if (value == 1) {
                            //成功
                            addDownListener.onAddDownBackLinstener(0, null)
                        } else {
                            CommonUtil.showToast(context, context.getString(R.string.str_addFailure))
                        }
                    }
                })
            }
            else -> {
                // A URL that already has an Aria task is rejected with a toast before any flag is
                // set.
                if (downAria.taskExists(url)) {
                    CommonUtil.showToast(context, context.getString(R.string.str_taskAlreadyExists))
                    return
                }
                isAdd = true
                val saveFileName = fileName.let {
                    // A leading slash is ensured so that appending the name to saveDirPath yields
                    // a path inside that directory.
                    if (!it.startsWith("/")) "/$it"
                    else it
                }
                val saveDirPath = Controls.getSaveDirPath(context)
                // Rejects names whose resolved path leaves the save directory. isAdd is cleared so
                // no later callback reports a success.
                if (!isInsideDir(saveDirPath, saveDirPath + saveFileName)) {
                    isAdd = false
                    CommonUtil.showToast(context, context.getString(R.string.str_addFailure))
                    return
                }
                // The creation time in milliseconds goes into the extend field. getAriaToBtData
                // reads it back as dateAddedUnix.
                downAria.load(url)
                    .option(option)
                    .setFilePath(saveDirPath + saveFileName)
                    .resetState()
                    .setExtendField(System.currentTimeMillis().toString())
                    .create()
            }
        }

    }

    /**
     * Both paths are made canonical, which resolves ".." segments, and the base gets a trailing
     * separator. For example, "/dl/../x" is outside "/dl", and so is "/dl2/a", which would pass a
     * plain prefix test.
     */
    private fun isInsideDir(baseDir: String, path: String): Boolean {
        val base = File(baseDir).canonicalFile
        val target = File(path).canonicalFile
        return target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * Returns 0 when Aria has no entity for the URL. stop, resume and cancel then load id 0.
     */
    private fun getTaskId(url: String): Long {
        return downAria.getFirstDownloadEntity(url)?.id ?: 0L
    }

    fun stopTask(url: String) {
        downAria.load(getTaskId(url)).stop()
    }

    fun stopAllTask() {
        downAria.stopAllTask()
    }

    fun resumeTask(url: String) {
        downAria.load(getTaskId(url)).resume()
    }

    fun resumeAllTask() {
        downAria.resumeAllTask()
    }

    fun removeTask(
            url: String,
            removeFile: Boolean
    ) {
        Log.e(TAG, "removeTask>>>url:" + url)
        // When removeFile is true, the downloaded file is deleted together with the task record.
        downAria.load(getTaskId(url)).cancel(removeFile)
    }

    fun removeAllTask(removeFile: Boolean) {
        downAria.removeAllTask(removeFile)
    }

    /**
     * 设置全局最大下载速度
     */
    fun setMaxSpeed(
            context: Context, speed: Int
    ) {
        Aria.get(context).downloadConfig.setMaxSpeed(speed)
    }

    /**
     * 设置最大任务数
     */
    fun setMaxTaskNum(
            context: Context, maxTaskNum: Int
    ) {
        Aria.get(context).downloadConfig.setMaxTaskNum(maxTaskNum)
    }

    fun delRecord(
            context: Context, type: Int, key: String, removeFile: Boolean
    ) {
        Aria.get(context).delRecord(type, key, removeFile)
    }

    private fun unRegister() {
        downAria.unRegister()
    }

    override fun onWait(task: DownloadTask) {
        Log.d(TAG, "wait ==> " + task.downloadEntity.fileName)
    }

    override fun onPre(task: DownloadTask?) {
        isFail = false
        // Only a task created by start is acted on here. Resumed tasks only reset isFail.
        if (isAdd) {
            if (task != null && downTo == 0) {
                Log.d(TAG, "onPre ==>" + task.taskName + "<<< " + task.key + ">>>" + task.fileSize + ">>>>>>>>>" + WConstant.pathFile)
                viewModel.uploadFile(WConstant.pathFile?.last()?.id
                                ?: "0", task.key, task.taskName, task.fileSize.toString(),
                        object : PerformListener {
                            override fun onCompletes(value: Int) {
                                if (value == 1) {
                                    //成功
                                    addDownListener.onAddDownBackLinstener(0, null)
                                } else {
                                    CommonUtil.showToast(context, context.getString(R.string.str_addFailure))
                                }
                            }
                        })
                // The listener may be notified twice here, once directly and once from the upload
                // result. The local Aria task and its file are then removed.
                addDownListener.onAddDownBackLinstener(0, null)
                isAdd = false
                removeTask(task.key, true)

            } else {
                // Handler() binds to the calling thread's looper. After 2000 ms it calls
                // onTaskStart, unless onTaskFail has set isFail in the meantime.
                Handler().postDelayed(Runnable {
                    if (!isFail) {
                        onTaskStart(task)
                    }
                }, 2000)
            }
        }
    }

    override fun onTaskPre(task: DownloadTask?) {
        Log.d(TAG, "onTaskPre ==> " )
    }

    override fun onTaskResume(task: DownloadTask?) {
        Log.d(TAG, "onTaskResume ==> ")
    }

    override fun onTaskStart(task: DownloadTask?) {
        Log.d(TAG, "onTaskStart ==>" + task?.filePath + " ")
        // The isInitialized check covers tasks resumed from init before start has ever run.
        // Clearing isAdd first keeps the delayed call from onPre and the engine's own call from
        // toasting twice.
        if (::addDownListener.isInitialized && isAdd) {
            isAdd = false
            CommonUtil.showToast(context, context.getString(R.string.str_addSuccess))
            addDownListener.onAddDownBackLinstener(0, null)
            if (task != null && downTo == 0) {
                //添加磁盘
                viewModel.uploadFile(WConstant.pathFile?.last()?.id, task.key, task.taskName, task.fileSize.toString(), null)
            }
        }
    }

    override fun onTaskStop(task: DownloadTask?) {
        Log.d(TAG, "onTaskStop ==> ")
    }

    override fun onTaskCancel(task: DownloadTask?) {
        Log.d(TAG, "onTaskCancel ==> ")
    }

    override fun onTaskFail(
            task: DownloadTask?,
            e: Exception?
    ) {
        isFail = true
        Log.d(TAG, "onTaskFail ==> " + e)
        task?.let {
            if (!TextUtils.isEmpty(it.key)) {
                // Only a task still below 1 percent is handled, so a failure after real progress
                // keeps its record.
                if (1 > it.percent) {
                    if (isAdd) {
                        //添加并开始下载,但是下载失败
                        isAdd = false
                        CommonUtil.showToast(context, context.getString(R.string.str_taskAddFailedX, ""))
                        // Removing the task and its file leaves no empty record behind from a
                        // failed creation.
                        removeTask(it.key, true) //删除任务   预防创建失败  空的下载记录
                    }
                }
            }
        }

    }

    override fun onTaskComplete(task: DownloadTask) {
        Log.d(TAG, "onTaskComplete>>path ==> " + task.downloadEntity.filePath)
        Log.d(TAG, "onTaskComplete>>md5Code ==> " + com.arialyy.aria.util.CommonUtil.getFileMD5(File(task.filePath)))
    }

    override fun onTaskRunning(task: DownloadTask) {
        // A zero speed does not overwrite the stored task, so the last positive reading stays
        // available.
        if (task.speed > 0) {
            runDownTask = task
        }
        Log.d(TAG, "onTaskRunning ==>speed:" + task.downloadEntity.speed + ">>>>>>str:" + task.downloadEntity.str + ">>>>currentProgress:"
                + task.currentProgress)
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        Log.d(TAG, "onNoSupportBreakPoint ==> ")
    }

    fun upFileToIpfs(filePath: String) {
        // The upload receiver is registered just before the task is created so that it is in place
        // when the upload begins. The file goes to the daemon's /api/v0/add endpoint.
        Aria.upload(this).register()

        var option = HttpOption()
        Aria.upload(this)
                .load(filePath)
                .setUploadUrl(DaemonService.apiUrl() + "/api/v0/add") //设置上传路径
                .ignoreFilePathOccupy()
                .option(option)
                .create()
    }

    private fun saveToInternet(filePath: String) {
        var file: File = File(filePath)
        // Sends the file as a multipart field named "file" to the same endpoint and only logs the
        // response body. The tag lets OkGo identify this request by this object.
        OkGo.post<String>(DaemonService.apiUrl() + "/api/v0/add")
                .tag(this)
                .params("file", file)
                .isMultipart(true)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        Log.e("wenke", "上传成功" + response.body());
                    }

                    override fun onError(response: Response<String>) {
                        Log.e("wenke", "上传失败" + response.body());

                    }
                })
    }
}
