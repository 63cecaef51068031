/*
 * Sends disk-storage requests through a DiskModel and turns each reply into stored fields, view
 * status, a liveStatus post or a PerformListener code. Each request method looks up the model
 * under the key "disk", passes its arguments with a callback, and on reply either fills baseFile,
 * fileList, diskShareBean and hasNext, sets viewStatusLiveData, posts the raw reply on liveStatus,
 * or calls onCompletes with a number. The two paged lists share pageSize and hasNext: page 1
 * replaces the held data and later pages append to it, so page 1 must load first. diskShareBean is
 * written by share lookups and existence checks alike, so it holds whichever reply came last.
 */
package io.imfile.download.merge.vm

import android.util.Log

import io.imfile.download.MyApplication
import io.imfile.download.R
import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.emule.base.ViewStatus
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.BaseInfoBean
import io.imfile.download.merge.bean.DiskBaseBean
import io.imfile.download.merge.bean.DiskShareBean
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.model.DiskModel
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.utils.KVUtils

class DiskVM : BaseViewModel() {

    /**
     * Set only by a page-1 reply in getRecycleList; reading it, or loading a later recycle page
     * before page 1 succeeded, throws UninitializedPropertyAccessException.
     */
    lateinit var fileList: MutableList<FileBean>
    /**
     * Starts as an empty DiskBaseBean so it can be read before any load; page 1 of getFileList
     * replaces it and later pages append to its lists.
     */
    var baseFile: DiskBaseBean = DiskBaseBean()
    /**
     * Written by getShareInfo, getTaskShareInfo and existsFile; reading it before any of them
     * stored data throws.
     */
    lateinit var diskShareBean: DiskShareBean
    /**
     * Sent as the page size of both list requests and also used as the hasNext threshold: a page
     * of 100 items sets hasNext true, 99 sets it false.
     */
    var pageSize: Int = 100
    /**
     * Reset to false at the start of every successful list reply, so a reply with null data leaves
     * it false.
     */
    var hasNext = false

    /**
     * Calls DiskModel() each time, so every request below gets its own model instance.
     */
    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(DiskModel())
    }

    /**
     * Only models[0] is kept, under "disk"; extra models are ignored and a call with none throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val map = HashMap<String, BaseModel>()
        map["disk"] = models[0]
        return map
    }

    /**
     * Joins ids with commas, e.g. ids 3, 7 and 9 give "3,7,9"; a null or empty list gives an empty
     * string.
     */
    fun getIds(list: MutableList<out FileBean>?): String {
        var ids = ""
        if (list != null && list.isNotEmpty()) {
            for (bean in list) {
                ids += "${bean.id},"
            }
            // Removes the trailing comma the loop leaves; the non-empty check keeps the end index
            // from going below zero.
            ids = ids.substring(0, ids.length - 1)
        }
        Log.e("devlog", "ids:$ids")
        return ids
    }

    /**
     * A reply with data stores its token under "userToken" and then reports 0; a reply without
     * data, or a failure, calls nothing.
     */
    fun login(listener: PerformListener?) {
        (getiModelMap()["disk"] as DiskModel).login(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                if (bean.data != null) {
                    KVUtils.put("userToken", (bean.data as BaseInfoBean).token)
                    listener?.onCompletes(0)
                }
            }

            override fun onFailed(bean: BaseBean<*>) {
            }
        })
    }

    fun getFileList(needDir: Int, id: String, page: Int) {
        getFileList(needDir, id, page, null)
    }

    /**
     * Overloads without needDir send 0, and only the keyword overload sends a keyword; the others
     * send null.
     */
    fun getFileList(id: String, page: Int) {
        getFileList(0, id, page, null)
    }

    fun getFileList(id: String, page: Int, keyword: String?) {
        getFileList(0, id, page, keyword)
    }

    private fun getFileList(needDir: Int, id: String, page: Int, keyword: String?) {
        (getiModelMap()["disk"] as DiskModel).getFileList(
            needDir, id, page, pageSize, keyword,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    hasNext = false
                    if (bean.data != null) {
                        val fileBean = bean.data as DiskBaseBean
                        // Page 1 replaces baseFile and drops earlier pages; any other page number
                        // appends to what is held.
                        if (page == 1) {
                            baseFile = fileBean
                        } else {
                            // If baseFile.lists is null the safe call skips the append and the new
                            // page is lost.
                            baseFile.lists?.addAll(fileBean.lists)
                        }
                        // A full page means more may follow; with pageSize 100, a final page of 40
                        // items sets hasNext false.
                        hasNext = fileBean.lists.size >= pageSize
                        viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
                    } else {
                        viewStatusLiveData.value = ViewStatus.EMPTY
                    }
                }

                // A failure shows the network-error state and also hands the reply to liveStatus
                // for its message.
                override fun onFailed(bean: BaseBean<*>) {
                    viewStatusLiveData.value = ViewStatus.NETWORK_ERROR
                    liveStatus.value = bean
                }
            })
    }

    /**
     * Success and failure both post the reply on liveStatus, so observers must read the reply
     * itself to tell them apart.
     */
    fun createOrUpdateFolder(pid: String?, id: String?, name: String) {
        (getiModelMap()["disk"] as DiskModel).createOrUpdateFolder(pid, id, name,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }

                override fun onFailed(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }
            })
    }

    fun recyclingFile(ids: String?) {
        (getiModelMap()["disk"] as DiskModel).recyclingFile(ids,
            object : HttpCallBack {
                // A null reply is ignored and liveStatus keeps its last value.
                override fun onSuccess(bean: BaseBean<*>?) {
                    if (bean != null) {
                        liveStatus.value = bean
                    }
                }

                override fun onFailed(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }
            })
    }

    fun getRecycleList(page: Int) {
        (getiModelMap()["disk"] as DiskModel).getRecycleList(page, pageSize,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    hasNext = false
                    if (bean.data != null) {
                        // The data is cast straight to a list of FileBean, unlike getFileList
                        // whose data wraps its list in a DiskBaseBean.
                        val fileBean = bean.data as MutableList<FileBean>
                        if (page == 1) {
                            fileList = fileBean
                        } else {
                            fileList.addAll(fileBean)
                        }
                        hasNext = fileBean.size >= pageSize
                        viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
                    } else {
                        viewStatusLiveData.value = ViewStatus.EMPTY
                    }
                }

                // Unlike getFileList, a failure leaves viewStatusLiveData unchanged and only posts
                // the reply.
                override fun onFailed(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }
            })
    }

    fun deleteFile(ids: String?) {
        (getiModelMap()["disk"] as DiskModel).deleteFile(ids,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }

                override fun onFailed(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }
            })
    }

    /**
     * Success reports 3 and ignores the reply body; failure posts on liveStatus and never calls
     * the listener.
     */
    fun reductionFile(ids: String?, listener: PerformListener?) {
        (getiModelMap()["disk"] as DiskModel).reductionFile(ids,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    listener?.onCompletes(3)
                }

                override fun onFailed(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }
            })
    }

    /**
     * Success reports 1; failure posts on liveStatus without calling the listener.
     */
    fun moveFile(pid: String, ids: String, listener: PerformListener?) {
        (getiModelMap()["disk"] as DiskModel).moveFile(pid, ids,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    listener?.onCompletes(1)
                }

                override fun onFailed(bean: BaseBean<*>) {
                    liveStatus.value = bean
                }
            })
    }

    fun uploadFile(
        pid: String?,
        url: String,
        name: String,
        fileSize: String,
        listener: PerformListener?
    ) {
        (getiModelMap()["disk"] as DiskModel).uploadFile(pid, url, name, fileSize,
            object : HttpCallBack {
                // Reports 1 first, then registers the returned FileBean with
                // Controls.addDiskCompleteTask when present, then toasts the server message.
                override fun onSuccess(bean: BaseBean<*>) {
                    listener?.onCompletes(1)
                    if (bean.data != null) {
                        Controls.addDiskCompleteTask(bean.data as FileBean)
                    }
                    CommonUtil.showToast(MyApplication.getInstance(), bean.msg)
                }

                // The reply may be null here, so liveStatus can receive null and the toast gets a
                // null message.
                override fun onFailed(bean: BaseBean<*>?) {
                    liveStatus.value = bean
                    CommonUtil.showToast(MyApplication.getInstance(), bean?.msg)
                }
            })
    }

    /**
     * This overload also sends a hash, and on success it only reports 1 and toasts; nothing is
     * passed to Controls.
     */
    fun uploadFile(
        pid: String?,
        hash: String,
        url: String,
        name: String,
        fileSize: String,
        listener: PerformListener?
    ) {
        (getiModelMap()["disk"] as DiskModel).uploadFile(pid, hash, url, name, fileSize,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    listener?.onCompletes(1)
                    CommonUtil.showToast(MyApplication.getInstance(), bean.msg)
                }

                override fun onFailed(bean: BaseBean<*>?) {
                    liveStatus.value = bean
                    CommonUtil.showToast(MyApplication.getInstance(), bean?.msg)
                }
            })
    }

    /**
     * The caller's callback gets the reply directly; nothing is stored in this view model.
     */
    fun shareFile(validity: Int, pass: String?, ids: String, mCallBack: HttpCallBack) {
        (getiModelMap()["disk"] as DiskModel).shareFile(validity, pass, ids, mCallBack)
    }

    fun getShareInfo(path: String, pass: String?) {
        (getiModelMap()["disk"] as DiskModel).getShareInfo(path, pass,
            object : HttpCallBack {
                // Data is stored in diskShareBean before the content state is shown, so observers
                // of SHOW_CONTENT can read it; null data shows EMPTY.
                override fun onSuccess(bean: BaseBean<*>) {
                    if (bean.data != null) {
                        diskShareBean = bean.data as DiskShareBean
                        viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
                    } else {
                        viewStatusLiveData.value = ViewStatus.EMPTY
                    }
                }

                override fun onFailed(bean: BaseBean<*>) {
                    viewStatusLiveData.value = ViewStatus.NETWORK_ERROR
                    liveStatus.value = bean
                }
            })
    }

    /**
     * A successful reply is discarded here; only failures reach liveStatus.
     */
    fun getAwsConfig() {
        (getiModelMap()["disk"] as DiskModel).getAwsConfig(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
            }

            override fun onFailed(bean: BaseBean<*>) {
                liveStatus.value = bean
            }
        })
    }

    /**
     * Like shareFile, the reply goes straight to the caller's callback.
     */
    fun setTaskShareInfo(info: String, mCallBack: HttpCallBack) {
        (getiModelMap()["disk"] as DiskModel).setTaskShareInfo(info, mCallBack)
    }

    fun getTaskShareInfo(code: String) {
        (getiModelMap()["disk"] as DiskModel).getTaskShareInfo(code,
            object : HttpCallBack {
                // Same handling as getShareInfo, sharing diskShareBean with it.
                override fun onSuccess(bean: BaseBean<*>) {
                    if (bean.data != null) {
                        diskShareBean = bean.data as DiskShareBean
                        viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
                    } else {
                        viewStatusLiveData.value = ViewStatus.EMPTY
                    }
                }

                override fun onFailed(bean: BaseBean<*>) {
                    viewStatusLiveData.value = ViewStatus.NETWORK_ERROR
                    liveStatus.value = bean
                }
            })
    }

    // Reports 1 when the file already exists, space is short or the check failed, else 0.
    fun existsFile(pid: String, fileName: String, fileSize: Double, listener: PerformListener?) {
        (getiModelMap()["disk"] as DiskModel).existsFile(pid, fileName,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    if (bean.data != null) {
                        diskShareBean = bean.data as DiskShareBean
                        // has equal to "1" means the name is already taken; then the size check is
                        // skipped.
                        var exists = diskShareBean.has == "1"
                        if (exists) {
                            CommonUtil.showToast(
                                MyApplication.getInstance(),
                                R.string.str_fileAlreadyExists
                            )
                        } else if (fileSize > diskShareBean.surplus) {
                            CommonUtil.showToast(
                                MyApplication.getInstance(),
                                R.string.str_diskSpaceInsufficient
                            )
                            exists = true
                        }
                        listener?.onCompletes(if (exists) 1 else 0)
                        // Returns so the fallback report of 1 below runs only when the reply has
                        // no data.
                        return
                    }
                    // A success without data reports 1 with no toast.
                    listener?.onCompletes(1)
                }

                override fun onFailed(bean: BaseBean<*>?) {
                    // A failure whose code is 1 and which carries data is handled exactly like a
                    // success, storing it in diskShareBean.
                    if (bean != null && bean.code == 1 && bean.data != null) {
                        diskShareBean = bean.data as DiskShareBean
                        var exists = diskShareBean.has == "1"
                        if (exists) {
                            CommonUtil.showToast(
                                MyApplication.getInstance(),
                                R.string.str_fileAlreadyExists
                            )
                        } else if (fileSize > diskShareBean.surplus) {
                            CommonUtil.showToast(
                                MyApplication.getInstance(),
                                R.string.str_diskSpaceInsufficient
                            )
                            exists = true
                        }
                        listener?.onCompletes(if (exists) 1 else 0)
                        return
                    }
                    // Any other failure, including a null reply, toasts the message if present and
                    // reports 1.
                    CommonUtil.showToast(MyApplication.getInstance(), bean?.msg)
                    listener?.onCompletes(1)
                }
            })
    }
}
