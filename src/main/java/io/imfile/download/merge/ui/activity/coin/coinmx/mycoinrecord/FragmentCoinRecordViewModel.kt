/*
 * Backs the coin record fragment with two requests, one for the paged card details and one for the
 * card count. Each passes the caller's parameter map straight to a shared HttpRequest and returns
 * the outcome through the caller's HttpCallBack. The class argument names the expected response
 * type. The model map only registers a PublicModel under "public", which neither request uses.
 */
package io.imfile.download.merge.ui.activity.coin.coinmx.mycoinrecord

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.bean.CoinCardNum
import io.imfile.download.merge.bean.CoinDetailsBean
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.network.HttpRequest

class FragmentCoinRecordViewModel : BaseViewModel() {
    /**
     * One HttpRequest is created per ViewModel and reused by both requests.
     */
    private val mHttpRequest = HttpRequest()
    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(PublicModel())
    }

    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val modelMap = HashMap<String, BaseModel>()
        // Only the first model is kept, so calling this with no models throws
        // IndexOutOfBoundsException.
        modelMap["public"] = models[0]
        return modelMap
    }

    /**
     * 获取币卡明细列表
     */
    fun getCoinCardDetails(mCallBack: HttpCallBack, param: HashMap<String, String>) {
        // The bean class given here is what the fragment later casts bean.data to, a list of
        // details here and a CoinCardNum below.
        mHttpRequest.networkRequest(
            0,
            "https://api.service.example/api/task/buyDetail",
            "",
            param,
            CoinDetailsBean::class.java,
            false,
            mCallBack
        )
    }

    /**
     * 获取币卡数量
     */
    fun getCoinCardNum(mCallBack: HttpCallBack, param: HashMap<String, String>) {
        mHttpRequest.networkRequest(
            0,
            "https://api.service.example/api/task/getSpeed",
            "",
            param,
            CoinCardNum::class.java,
            false,
            mCallBack
        )
    }

}
