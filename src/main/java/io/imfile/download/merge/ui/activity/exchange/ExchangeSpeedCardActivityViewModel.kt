/*
 * Runs point exchanges for both exchange screens and reports every outcome through one liveCode.
 * exchange sends the request through PublicModel. On success it marks the returned BaseInfoBean
 * with code 0 and the response message. On failure it posts the failure bean itself. Screens must
 * observe getLiveCode before calling exchange.
 */
package io.imfile.download.merge.ui.activity.exchange

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.bean.BaseInfoBean
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.ui.newui.base.BaseBean

class ExchangeSpeedCardActivityViewModel : BaseViewModel() {
    /**
     * A MediatorLiveData exposed as MutableLiveData; callers only read and set it.
     */
    private var liveCode: MutableLiveData<BaseInfoBean> = MediatorLiveData()
    fun getLiveCode(): MutableLiveData<BaseInfoBean> {
        return liveCode
    }

    /**
     * Replacing the object means observers already attached to the old one get no later results.
     */
    fun setLiveCode(liveCode: MutableLiveData<BaseInfoBean>) {
        this.liveCode = liveCode
    }

    /**
     * Builds a new PublicModel on every call, so each exchange runs on a fresh model.
     */
    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(PublicModel())
    }

    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val modelMap = HashMap<String, BaseModel>()
        modelMap["public"] = models[0]
        return modelMap

    }

    fun exchange(type: Int, number: Int) {
        (getiModelMap()["public"] as PublicModel).exchange(
            type,
            number,
            object : HttpCallBack {
                override fun onSuccess(bean: BaseBean<*>) {
                    // The success code is forced to 0 here because the screens treat 0 as success.
                    val data = bean.data as BaseInfoBean
                    data.code = 0
                    data.msg = bean.msg
                    liveCode.value = data
                }

                override fun onFailed(bean: BaseBean<*>?) {
                    // The failure bean is posted unchanged, so its own code and msg reach the
                    // screen's toast.
                    liveCode.value = bean as BaseInfoBean
                }

            })
    }

}
