/*
 * Uploads local files to the IPFS daemon and records them on the user's disk through DiskVM, using
 * the Controls waiting list keyed by file name. upLoadIpfs checks that the file exists and has a
 * waiting entry, then asks the view model whether the disk already holds it. If not, it hands the
 * file to Controls.okUploadControl. startUpload posts the file to the daemon and marks the entry
 * as status 1. On success, upComplete registers the returned hash and gateway link, deletes the
 * local copy for entries whose source is above zero, and drops the entry.
 */
package io.imfile.download.merge.control

import android.text.TextUtils
import android.util.Log
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import io.imfile.download.MyApplication
import io.imfile.download.R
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

class UploadControl {

    val viewModel = DiskVM()

    fun upLoadIpfs(filePath: String?) {
        // A null or empty path does nothing, with no toast.
        if (!TextUtils.isEmpty(filePath))
            upLoadIpfs(File(filePath))
    }

    fun upLoadIpfs(file: File) {
        // A missing file gets a toast and stops here, so its waiting entry is left untouched.
        if (!file.exists()) {
            CommonUtil.showToast(MyApplication.getInstance(), R.string.str_fileDoesNotExistOrIsCorrupted)
            return
        }
        Log.e("wenke", "文件路径:" + file.path)
        val fileName = file.name
        // Only files that already have a waiting entry under this exact name go further; with no
        // entry the call silently does nothing.
        val item = Controls.getWaitingItem(fileName)
        item?.let {
            // The size is read from the entry's stored filePath, not from the File passed in, so
            // the two must point to the same file.
            val size = FileSizeUtil.getFileSize(it.filePath, 1)
            viewModel.existsFile(it.saveDiskID, fileName, size, object : PerformListener {
                override fun onCompletes(code: Int) {
                    // Code 0 means the disk does not yet hold this name and size, so the upload
                    // proceeds; any other code drops the entry.
                    if (code == 0) {
                        Controls.okUploadControl.upLoadIpfs(file)
                    } else {
                        //已上传过
                        Controls.removeWaitingItem(fileName)
                    }
                }
            })
        }
    }

    fun startUpload(file: File) {
        // The request is tagged with the file path, so an OkGo cancel by that tag can target this
        // one upload.
        OkGo.post<String>(DaemonService.apiUrl() + "/api/v0/add")
            .tag(file.path)
            .params("file", file)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    Log.e("wenke", "上传成功:" + response.body())
                    val obj =
                        FastJsonUtils.convertJsonToObject(response.body(), UpToIpfsBean::class.java)
                    upComplete(obj as UpToIpfsBean)
                }

                // A failed upload only logs and toasts; the waiting entry stays with status 1 and
                // is not retried here.
                override fun onError(response: Response<String>) {
                    Log.e(
                        "wenke",
                        response.code().toString() + ">>>上传失败:" + response.message()
                    )
                    CommonUtil.showToast(
                        MyApplication.getInstance(),
                        R.string.str_uploadFailedPleaseTryAgainLater
                    )
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    Log.e("wenke", "uploadProgress:" + progress)
                }
            })
        // execute only queues the request, so this status change runs before any response arrives.
        val fileName = file.name
        Controls.updateWaitingItemStatus(fileName, 1)
    }

    private fun upComplete(bean: UpToIpfsBean?) {
        bean?.let {
            val name = it.name
            // The entry is found by the name in the daemon's reply, so that name must equal the
            // uploaded file's name.
            val item = Controls.getWaitingItem(name)
            item?.let {
                // With hash abc, the stored link is gatewayUrl()/ipfs/abc, next to the raw hash
                // and the reported size.
                viewModel.uploadFile(
                    it.saveDiskID,
                    bean.hash,
                    "${DaemonService.gatewayUrl()}/ipfs/${bean.hash}",
                    name,
                    bean.size, object : PerformListener {
                        override fun onCompletes(code: Int) {
                            // Whatever code the disk call returns, a source above zero deletes the
                            // local copy and the entry is removed.
                            if (item.source > 0) {
                                FileUtils.DeleteFolder(item.filePath)
                            }
                            Controls.removeWaitingItem(name)
                        }
                    })
            }
        }
    }
}
