/*
 * Backs FragmentCoinInvite by registering a PublicModel under "public" and sending the
 * invite-detail request through its own HttpRequest. The outcome goes back to the caller's
 * HttpCallBack.
 */
package io.imfile.download.merge.ui.activity.coin.coinmx.inviterecord

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.bean.CoinDetailsBean
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.network.HttpRequest

class FragmentCoinInviteViewModel : BaseViewModel() {
    private val mHttpRequest = HttpRequest()

    //获取初始化BaseModel Map集合数据
    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(PublicModel())
    }

    /**
     * Only models[0] is kept; a call with no models throws IndexOutOfBoundsException.
     */
    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val listMap = HashMap<String, BaseModel>()
        listMap["public"] = models[0]
        return listMap
    }

    /**
     * address 是 string WEB3 公链钱包地址
     */
    fun getCoinInviteDetails(mCallBack: HttpCallBack, param: HashMap<String, String>) {
        // Unlike the coin-detail request, the map carries only address, with no page or pageSize,
        // and it reaches networkRequest unchanged.
        mHttpRequest.networkRequest(
            0,
            "https://api.service.example/api/task/inviteDetail",
            "",
            param,
            CoinDetailsBean::class.java,
            false,
            mCallBack
        )
    }
}
