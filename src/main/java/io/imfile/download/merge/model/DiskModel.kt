/*
 * Builds the parameter map for each cloud-disk endpoint and hands it, with a response class and
 * the caller's callback, to one HttpRequest instance. The walletAdress, userToken and diskSort
 * preferences are read through KVUtils at call time, so the latest saved login and sort choice
 * apply. Because param is one map shared by every method of an instance, the order of calls
 * matters: a method that skips setBaseParam sends whatever keys the previous call left. Results
 * reach the caller only through the HttpCallBack passed in.
 */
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
 * Cloud-disk requests. Each call fills the shared map from param; most clear it first through
 * setBaseParam, the rest add to what is already there.
 */
class DiskModel : BaseModel() {
    /**
     * One request helper per model; the hash upload passes the same name to cancelHttp and then to
     * networkRequest on this instance.
     */
    private val mHttpRequest = HttpRequest()
    /**
     * Index 0, 1 and 2 from the first diskSort field pick these server sort keys, in the same 0-2
     * order as ScreeningBackListener.
     */
    val sortArr = arrayOf("created_at", "filesize", "name")

    /**
     * Resets param so that only address and token start each request; a missing preference is sent
     * as an empty string.
     */
    private fun setBaseParam() {
        param.clear()
        param.put("address", KVUtils.getString("walletAdress", ""))
        param.put("token", KVUtils.getString("userToken", ""))
    }

    /**
     * Does not clear param, so keys from an earlier list or upload request on this instance are
     * sent along with address.
     */
    fun login(mCallBack: HttpCallBack) {
        param.put("address", KVUtils.getString("walletAdress", ""))
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/login",
            "",
            param,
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
        // diskSort holds "index,direction": the default "0,0" becomes created_at with desc, and
        // "1,1" becomes filesize with asc. Any second field other than "0" gives asc.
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

    /**
     * Takes the resolved server sort key and direction; paging values go out as decimal strings,
     * e.g. page 2 and pageSize 20 become "2" and "20".
     */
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
        setBaseParam()
        param.put("need_dir", needDir.toString() + "")
        param.put("id", id)
        param.put("page", page.toString())
        param.put("pageSize", pageSize.toString())
        param.put("sort_by", sortBy)
        param.put("sort", sort)
        // A null keyword leaves the key out, while an empty string is still sent as an empty
        // keyword.
        keyword?.let { param.put("keyword", it) }
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/list",
            "",
            param,
            DiskBaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun createOrUpdateFolder(pid: String?, id: String?, name: String, mCallBack: HttpCallBack) {
        setBaseParam()
        // A null or empty id sends no id key, leaving pid and name; the same rule applies to pid
        // below.
        if (!TextUtils.isEmpty(id)) {
            param.put("id", id!!)
        }
        if (!TextUtils.isEmpty(pid)) {
            param.put("pid", pid!!)
        }
        param.put("name", name)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/saveDir",
            "",
            param,
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun recyclingFile(ids: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        // With empty ids the request is still sent, carrying only address and token.
        if (!TextUtils.isEmpty(ids)) {
            param.put("id", ids!!)
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/recycle",
            "",
            param,
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun getRecycleList(page: Int, pageSize: Int, mCallBack: HttpCallBack) {
        setBaseParam()
        param.put("page", page.toString())
        param.put("pageSize", pageSize.toString())
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/recycleList",
            "",
            param,
            FileListBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Same parameter shape as recyclingFile and reductionFile; only the URL and the first
     * networkRequest argument, 2 here, differ.
     */
    fun deleteFile(ids: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        if (!TextUtils.isEmpty(ids)) {
            param.put("id", ids!!)
        }
        mHttpRequest.networkRequest(
            2,
            "https://api.filecloud.example/api/yunpan/del",
            "",
            param,
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun reductionFile(ids: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        if (!TextUtils.isEmpty(ids)) {
            param.put("id", ids!!)
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/recovery",
            "",
            param,
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun moveFile(pid: String, ids: String, mCallBack: HttpCallBack) {
        setBaseParam()
        param.put("pid", pid)
        // The ids string goes out under the key sids, next to pid.
        param.put("sids", ids)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/move",
            "",
            param,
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
        // A null pid is sent as "0"; any other value is sent unchanged.
        param.put("pid", if (pid == null) "0" else pid.toString() + "")
        param.put("url", url)
        param.put("name", name)
        param.put("filesize", fileSize)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/upload",
            "",
            param,
            FileItemBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Same body as the overload above plus hash; name is also passed as the third networkRequest
     * argument, the same value given to cancelHttp first.
     */
    fun uploadFile(
        pid: String?,
        hash: String,
        url: String,
        name: String,
        fileSize: String,
        mCallBack: HttpCallBack
    ) {
        mHttpRequest.cancelHttp(name) // 取消重复请求
        setBaseParam()
        param.put("pid", if (pid == null) "0" else pid.toString() + "")
        param.put("hash", hash)
        param.put("url", url)
        param.put("name", name)
        param.put("filesize", fileSize)
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/upload",
            name,
            param,
            FileItemBean::class.java,
            false,
            mCallBack
        )
    }

    fun shareFile(validity: Int, pass: String?, ids: String, mCallBack: HttpCallBack) {
        setBaseParam()
        // pass is added only when non-null; ids are sent under the key filds, and validity as its
        // decimal string, e.g. 7 becomes "7".
        pass?.let { param.put("pass", it) }
        param.put("filds", ids)
        param.put("validity", validity.toString())
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/yunpan/share",
            "",
            param,
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Same URL as shareFile but with 0 as the first networkRequest argument; because the map is
     * reset first, path and the optional pass replace filds and validity.
     */
    fun getShareInfo(path: String, pass: String?, mCallBack: HttpCallBack) {
        setBaseParam()
        pass?.let { param.put("pass", it) }
        param.put("path", path)
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/share",
            "",
            param,
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Sends param as it stands, without a reset, so whatever the last call on this instance put
     * there goes out too.
     */
    fun getAwsConfig(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/s3url",
            "",
            param,
            AwsConfig::class.java,
            false,
            mCallBack
        )
    }

    // 设置分享信息
    fun setTaskShareInfo(info: String, mCallBack: HttpCallBack) {
        // No setBaseParam here: after a getFileList call, keys such as token, id and page are
        // still present and are sent along with share and address.
        param.put("share", info)
        param.put("address", KVUtils.getString("walletAdress", ""))
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/local/share",
            "",
            param,
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    // get任务分享信息
    fun getTaskShareInfo(code: String, mCallBack: HttpCallBack) {
        // Only path is set here; address, if present, comes from an earlier call, and a prior
        // setTaskShareInfo also leaves share in the map.
        param.put("path", code)
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/local/share",
            "",
            param,
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Resets the map, then sends pid and name together; the response is read as DiskShareBean.
     */
    fun existsFile(pid: String, fileName: String, mCallBack: HttpCallBack) {
        setBaseParam()
        param.put("pid", pid)
        param.put("name", fileName)
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/yunpan/has",
            "",
            param,
            DiskShareBean::class.java,
            false,
            mCallBack
        )
    }
}
