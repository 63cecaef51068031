/*
 * Sends app-level requests for version, settings, flow totals, welfare tasks, sign-in, login and
 * community through one HttpRequest. Each request uses its own response class and the caller's
 * HttpCallBack. All methods share the inherited param map and none of them clears it fully, so
 * values added by one call, such as up, down or parent_address, persist into later calls on the
 * same instance. submitTask, taskGetReward and exchange read walletAdress each time and return
 * without any request or callback when it is empty, while getWalletInfo, signIn and login send the
 * empty address.
 */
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
 * Task, setting and flow requests. Only submitTask drops keys left in the param map; elsewhere, keys
 * from an earlier call on the same instance (such as link or num) are sent again.
 */
class PublicModel : BaseModel() {
    private val mHttpRequest = HttpRequest()

    /**
     * Adds nothing to param, so the request carries only the keys left by earlier calls on this
     * instance.
     */
    fun getVersionData(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/setting/version",
            "",
            param,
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
            param,
            AppConfigBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Same pattern as getVersionData, with the result read as TvListModel.
     */
    fun getTvList(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/url/get",
            "",
            param,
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
            param,
            FlowModel::class.java,
            false,
            mCallBack
        )
    }

    /**
     * up and down stay in param after this call, so a following getTotalFlow sends them again
     * unless submitTask has removed them in between.
     */
    fun upTotalFlow(up: String, down: String, mCallBack: HttpCallBack) {
        param.put("up", up)
        param.put("down", down)
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/flow/r",
            "",
            param,
            TvListModel::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Uses the stored wallet address and no link; an empty address makes the four-argument
     * overload return without calling mCallBack.
     */
    fun submitTask(type: Int, mCallBack: HttpCallBack?) {
        submitTask(type, KVUtils.getString("walletAdress", ""), null, mCallBack)
    }

    fun submitTask(type: Int, link: String?, mCallBack: HttpCallBack?) {
        submitTask(type, KVUtils.getString("walletAdress", ""), link, mCallBack)
    }

    fun submitTask(type: Int, address: String, link: String?, mCallBack: HttpCallBack?) {
        if (TextUtils.isEmpty(address)) {
            return
        }
        param.put("address", address)
        param.put("type", type.toString())
        // Drops keys that other methods may have left, e.g. num from exchange or up and down from
        // upTotalFlow, before link is added; any other leftover keys still go out.
        listOf("link", "num", "parent_address", "up", "down").forEach { param.remove(it) }
        // A null or empty link leaves the key out.
        if (!TextUtils.isEmpty(link)) {
            param.put("link", link.toString())
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/finish",
            "",
            param,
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

    /**
     * Returns silently on an empty address, so mCallBack never fires; a num or link left by
     * exchange or submitTask is sent as well.
     */
    fun taskGetReward(type: Int, mCallBack: HttpCallBack) {
        val address = KVUtils.getString("walletAdress", "")
        if (TextUtils.isEmpty(address)) {
            return
        }
        param.put("address", address)
        param.put("type", type.toString())
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/get",
            "",
            param,
            BaseBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * number is sent as num, e.g. 50 becomes "50", and stays in param until a later submitTask
     * removes it.
     */
    fun exchange(type: Int, number: Int, mCallBack: HttpCallBack) {
        val address = KVUtils.getString("walletAdress", "")
        if (TextUtils.isEmpty(address)) {
            return
        }
        param.put("address", address)
        param.put("type", type.toString())
        param.put("num", number.toString())
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/exchange",
            "",
            param,
            BaseInfoBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Sends even when walletAdress is empty, in which case address is an empty string.
     */
    fun getWalletInfo(mCallBack: HttpCallBack) {
        param.put("address", KVUtils.getString("walletAdress", ""))
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/task/index",
            "",
            param,
            WelfareBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * parent_address is added only when non-empty and is not removed afterwards, so a later
     * getWalletInfo or login on this instance carries it too.
     */
    fun signIn(parentAddress: String?, mCallBack: HttpCallBack) {
        param.put("address", KVUtils.getString("walletAdress", ""))
        if (!TextUtils.isEmpty(parentAddress)) {
            param.put("parent_address", parentAddress!!)
        }
        mHttpRequest.networkRequest(
            1,
            "https://api.filecloud.example/api/task/check",
            "",
            param,
            SignInBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * Hits the same login endpoint as DiskModel.login, with the same BaseInfoBean response class.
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

    /**
     * Like getVersionData, adds nothing to param before sending.
     */
    fun getCommunityInfo(mCallBack: HttpCallBack) {
        mHttpRequest.networkRequest(
            0,
            "https://api.filecloud.example/api/setting/community",
            "",
            param,
            CommunityBean::class.java,
            false,
            mCallBack
        )
    }
}
