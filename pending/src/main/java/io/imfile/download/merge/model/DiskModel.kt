package io.imfile.download.merge.model

import android.text.TextUtils
import io.imfile.download.emule.base.BaseModel
import io.imfile.download.merge.bean.AwsConfig
import io.imfile.download.merge.bean.BaseInfoBean
import io.imfile.download.merge.bean.DiskBaseBean
import io.imfile.download.merge.bean.DiskShareBean
import io.imfile.download.merge.bean.FileItemBean
import io.imfile.download.merge.bean.FileListBean
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.network.HttpRequest
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.utils.KVUtils

/**
 * Cloud-disk requests. Each call fills the shared map from getParam(); most clear it first through
 * setBaseParam, the rest add to what is already there.
 */
class DiskModel : BaseModel() {
    private val mHttpRequest = HttpRequest()
    /**
     * Indexed by the first field of the stored "diskSort" value, so the order must match sort
     * codes 0-2.
     */
    val sortArr = arrayOf("created_at", "filesize", "name")

    private fun setBaseParam() {
        // Clear first so keys from an earlier request, such as keyword or pid, are not sent again.
        getParam().clear()
        getParam().put("address", KVUtils.getString("walletAdress", ""))
        getParam().put("token", KVUtils.getString("userToken", ""))
    }

    fun login(mCallBack: HttpCallBack) {
        // There is no clear here, so keys left in the map by earlier calls go along with address.
        getParam().put("address", KVUtils.getString("walletAdress", ""))
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/login",
            "",
            getParam(),
            BaseInfoBean::class.java,
            false,
            mCallBack
        )
    }

    fun getFileList(
        needDir: Int,
        id: String,
        page: Int,
        pageSize: Int,
        keyword: String?,
        mCallBack: HttpCallBack
    ) {
        // Stored as "sortIndex,direction". For example, "1,0" gives sort_by=filesize, sort=desc,
        // and the default "0,0" gives created_at desc. Any direction other than "0" means asc. A
        // value without a comma, a non-number or an index above 2 throws.
        val ls = KVUtils.getString("diskSort", "0,0").split(",")
        getFileList(
            needDir,
            id,
            page,
            pageSize,
            sortArr[ls[0].toInt()],
            if (ls[1] == "0") "desc" else "asc",
            keyword,
            mCallBack
        )
    }

    private fun getFileList(
        needDir: Int,
        id: String,
        page: Int,
        pageSize: Int,
        sortBy: String,
        sort: String,
        keyword: String?,
        mCallBack: HttpCallBack
    ) {
        // Must run before the puts below, since it clears the map.
        setBaseParam()
        getParam().put("need_dir", needDir.toString() + "")
        getParam().put("id", id)
        getParam().put("page", page.toString())
        getParam().put("pageSize", pageSize.toString())
        getParam().put("sort_by", sortBy)
        getParam().put("sort", sort)
        // A null keyword leaves the key out, but an empty string is still sent.
        keyword?.let { getParam().put("keyword", it) }
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/list",
            "",
            getParam(),
            DiskBaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun createOrUpdateFolder(pid: String?, id: String?, name: String, mCallBack: HttpCallBack) {
        setBaseParam()
        // id and pid are each sent only when non-empty; otherwise the key is left out entirely.
        if (!TextUtils.isEmpty(id)) {
            getParam().put("id", id!!)
        }
        if (!TextUtils.isEmpty(pid)) {
            getParam().put("pid", pid!!)
        }
        getParam().put("name", name)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/saveDir",
            "",
            getParam(),
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun recyclingFile(ids: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        // Empty ids still sends the request, just without an id key.
        if (!TextUtils.isEmpty(ids)) {
            getParam().put("id", ids!!)
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/recycle",
            "",
            getParam(),
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun getRecycleList(page: Int, pageSize: Int, mCallBack: HttpCallBack) {
        setBaseParam()
        getParam().put("page", page.toString())
        getParam().put("pageSize", pageSize.toString())
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/recycleList",
            "",
            getParam(),
            FileListBean::class.java,
            false,
            mCallBack
        )
    }

    fun deleteFile(ids: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        // With empty ids the delete still goes out, carrying only address and token.
        if (!TextUtils.isEmpty(ids)) {
            getParam().put("id", ids!!)
        }
        mHttpRequest.networkRequest(
            2,
            "https://api.filecloud.example/api/yunpan/del",
            "",
            getParam(),
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun reductionFile(ids: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        if (!TextUtils.isEmpty(ids)) {
            getParam().put("id", ids!!)
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/recovery",
            "",
            getParam(),
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun moveFile(pid: String, ids: String, mCallBack: HttpCallBack) {
        setBaseParam()
        getParam().put("pid", pid)
        // The ids go under the key "sids", not "id" as in the other file calls.
        getParam().put("sids", ids)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/move",
            "",
            getParam(),
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun uploadFile(
        pid: String?,
        url: String,
        name: String,
        fileSize: String,
        mCallBack: HttpCallBack
    ) {
        setBaseParam()
        // A null pid is sent as "0"; appending "" does not change a non-null pid.
        getParam().put("pid", if (pid == null) "0" else pid.toString() + "")
        getParam().put("url", url)
        getParam().put("name", name)
        getParam().put("filesize", fileSize)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/upload",
            "",
            getParam(),
            FileItemBean::class.java,
            false,
            mCallBack
        )
    }

    fun uploadFile(
        pid: String?,
        hash: String,
        url: String,
        name: String,
        fileSize: String,
        mCallBack: HttpCallBack
    ) {
        // This runs before the new request, which carries name as its tag, the same key cancelled
        // here.
        mHttpRequest.cancelHttp(name) // 取消重复请求
        setBaseParam()
        getParam().put("pid", if (pid == null) "0" else pid.toString() + "")
        getParam().put("hash", hash)
        getParam().put("url", url)
        getParam().put("name", name)
        getParam().put("filesize", fileSize)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/upload",
            name,
            getParam(),
            FileItemBean::class.java,
            false,
            mCallBack
        )
    }

    fun shareFile(validity: Int, pass: String?, ids: String, mCallBack: HttpCallBack) {
        setBaseParam()
        pass?.let { getParam().put("pass", it) }
        // The ids are sent under the key "filds", and pass is left out when null.
        getParam().put("filds", ids)
        getParam().put("validity", validity.toString())
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/share",
            "",
            getParam(),
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    fun getShareInfo(path: String, pass: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        pass?.let { getParam().put("pass", it) }
        getParam().put("path", path)
        // Same URL as shareFile; only the first argument differs (0 here, 1 there).
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/share",
            "",
            getParam(),
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    fun getAwsConfig(mCallBack: HttpCallBack) {
        // There is no setBaseParam here, so whatever keys the map still holds are sent.
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/s3url",
            "",
            getParam(),
            AwsConfig::class.java,
            false,
            mCallBack
        )
    }

    // 设置分享信息
    fun setTaskShareInfo(info: String, mCallBack: HttpCallBack) {
        // Adds to the map without clearing it, so earlier keys are sent too.
        getParam().put("share", info)
        getParam().put("address", KVUtils.getString("walletAdress", ""))
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/local/share",
            "",
            getParam(),
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    // get任务分享信息
    fun getTaskShareInfo(code: String, mCallBack: HttpCallBack) {
        // The code is sent under the key "path", with no address or token unless left over.
        getParam().put("path", code)
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/local/share",
            "",
            getParam(),
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    fun existsFile(pid: String, fileName: String, mCallBack: HttpCallBack) {
        setBaseParam()
        getParam().put("pid", pid)
        getParam().put("name", fileName)
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/has",
            "",
            getParam(),
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }
}
