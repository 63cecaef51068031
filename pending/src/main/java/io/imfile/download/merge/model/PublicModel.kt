package io.imfile.download.merge.model

import android.text.TextUtils
import io.imfile.download.bean.VersionUpDateBean
import io.imfile.download.emule.base.BaseModel
import io.imfile.download.merge.bean.AppConfigBean
import io.imfile.download.merge.bean.BaseInfoBean
import io.imfile.download.merge.bean.CommunityBean
import io.imfile.download.merge.bean.SignInBean
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.network.HttpRequest
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.utils.KVUtils

/**
 * Task, setting and flow requests. No method clears the param map, so keys from an earlier call on
 * the same instance (such as link or num) are sent again.
 */
class PublicModel : BaseModel() {
    private val mHttpRequest = HttpRequest()

    fun getVersionData(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/setting/version",
            "",
            getParam(),
            VersionUpDateBean::class.java,
            false,
            mCallBack
        )
    }

    fun getAppConfigSet(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/setting/set",
            "",
            getParam(),
            AppConfigBean::class.java,
            false,
            mCallBack
        )
    }

    fun getTvList(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/url/get",
            "",
            getParam(),
            TvListModel::class.java,
            false,
            mCallBack
        )
    }

    fun getTotalFlow(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/flow/t",
            "",
            getParam(),
            FlowModel::class.java,
            false,
            mCallBack
        )
    }

    fun upTotalFlow(up: String, down: String, mCallBack: HttpCallBack) {
        getParam().put("up", up)
        getParam().put("down", down)
        // Sent with first argument 0 like the reads, and parsed as TvListModel as in getTvList.
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/flow/r",
            "",
            getParam(),
            TvListModel::class.java,
            false,
            mCallBack
        )
    }

    fun submitTask(type: Int, mCallBack: HttpCallBack?) {
        // Uses the stored wallet address; if it is empty, nothing is sent.
        submitTask(type, KVUtils.getString("walletAdress", ""), null, mCallBack)
    }

    fun submitTask(type: Int, link: String?, mCallBack: HttpCallBack?) {
        submitTask(type, KVUtils.getString("walletAdress", ""), link, mCallBack)
    }

    fun submitTask(type: Int, address: String, link: String?, mCallBack: HttpCallBack?) {
        // An empty address returns silently: no request is made and the callback is never called.
        if (TextUtils.isEmpty(address)) {
            return
        }
        getParam().put("address", address)
        getParam().put("type", type.toString())
        // A null or empty link leaves the key out, unless an earlier call left it in the map.
        if (!TextUtils.isEmpty(link)) {
            getParam().put("link", link.toString())
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/finish",
            "",
            getParam(),
            BaseBean::class.java,
            false,
            if (mCallBack != null) mCallBack else object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    WConstant.setWelfareTaskTag(0)
                }

                override fun onFailed(bean: BaseBean<*>) {
                }
            }
        )
    }

    fun taskGetReward(type: Int, mCallBack: HttpCallBack) {
        val address = KVUtils.getString("walletAdress", "")
        // Same rule as submitTask: no address means no request and no callback.
        if (TextUtils.isEmpty(address)) {
            return
        }
        getParam().put("address", address)
        getParam().put("type", type.toString())
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/get",
            "",
            getParam(),
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    fun exchange(type: Int, number: Int, mCallBack: HttpCallBack) {
        val address = KVUtils.getString("walletAdress", "")
        // Returns without calling back when no address is stored.
        if (TextUtils.isEmpty(address)) {
            return
        }
        getParam().put("address", address)
        getParam().put("type", type.toString())
        getParam().put("num", number.toString())
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/exchange",
            "",
            getParam(),
            BaseInfoBean::class.java,
            false,
            mCallBack
        )
    }

    fun getWalletInfo(mCallBack: HttpCallBack) {
        getParam().put("address", KVUtils.getString("walletAdress", ""))
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/task/index",
            "",
            getParam(),
            WelfareBean::class.java,
            false,
            mCallBack
        )
    }

    fun signIn(parentAddress: String?, mCallBack: HttpCallBack) {
        getParam().put("address", KVUtils.getString("walletAdress", ""))
        // parent_address is sent only when non-empty.
        if (!TextUtils.isEmpty(parentAddress)) {
            getParam().put("parent_address", parentAddress!!)
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/check",
            "",
            getParam(),
            SignInBean::class.java,
            false,
            mCallBack
        )
    }

    fun login(mCallBack: HttpCallBack) {
        // Same endpoint and parameters as DiskModel.login.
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

    fun getCommunityInfo(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/setting/community",
            "",
            getParam(),
            CommunityBean::class.java,
            false,
            mCallBack
        )
    }
}
