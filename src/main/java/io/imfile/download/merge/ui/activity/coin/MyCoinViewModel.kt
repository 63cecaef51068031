/*
 * Backs MyCoinActivity by registering a PublicModel under the key "public" and forwarding paged
 * coin-detail requests to its own HttpRequest. Results and failures go back to the caller's
 * HttpCallBack.
 */
package io.imfile.download.merge.ui.activity.coin

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.bean.CoinDetailsBean
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.network.HttpRequest

class MyCoinViewModel : BaseViewModel() {
    private val mHttpRequest = HttpRequest()

    //获取初始化BaseModel Map集合数据
    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(
            PublicModel()
        )
    }

    /**
     * Only the first model is kept, under "public"; extra models are ignored, and a call with no
     * models throws IndexOutOfBoundsException.
     */
    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val listMap = HashMap<String, BaseModel>()
        listMap["public"] = models[0]
        return listMap
    }

    /**
     * page 是 int 页码 pageSize 是 int 每页记录数 address 是 string WEB3 公链钱包地址
     */
    fun getCoinDetails(mCallBack: HttpCallBack, param: HashMap<String, String>) {
        // The caller's map is passed on unchanged and the reply is handled in mCallBack;
        // CoinDetailsBean matches the element type the activity reads back from bean.data.
        mHttpRequest.networkRequest(
            0,
            "https://api.service.example/api/task/pointDetail",
            "",
            param,
            CoinDetailsBean::class.java,
            false,
            mCallBack
        )
    }
}
