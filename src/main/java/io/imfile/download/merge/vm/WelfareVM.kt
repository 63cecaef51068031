/*
 * Fetches wallet info, claims task rewards and signs in through a PublicModel, then posts the
 * results to LiveData. Each request builds a new PublicModel through getiModelMap. Its callback
 * writes status beans to the inherited liveStatus and typed data to liveWelfare or liveSignIn.
 */
package io.imfile.download.merge.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.bean.SignInBean
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.ui.newui.base.BaseBean

class WelfareVM() : BaseViewModel() {

    var liveWelfare : MutableLiveData<WelfareBean> = MediatorLiveData()

    var liveSignIn : MutableLiveData<SignInBean> = MediatorLiveData()

    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(PublicModel())
    }

    /**
     * Only the first model is kept, under the "public" key that every request method looks up;
     * calling with no models throws.
     */
    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val modelMap = hashMapOf("public" to models[0])
        return modelMap
    }

    fun getWalletInfo() {
        val model: PublicModel = getiModelMap()["public"] as PublicModel
        model.getWalletInfo(object: HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                // liveStatus gets the whole bean before the data check, so observers see the
                // success even when data is null.
                liveStatus.value = bean
                if (bean.data != null) {
                    liveWelfare.value = (bean.data as WelfareBean)
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
                liveStatus.value = bean
            }
        })
    }

    fun getReward(type:Int) {
        val model: PublicModel = getiModelMap()["public"] as PublicModel
        model.taskGetReward(type,object: HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                // The success bean's code is overwritten with 99 before posting, so liveStatus
                // observers receive 99 instead of the server's code.
                bean!!.code = 99
                liveStatus.value = bean!!

            }

            override fun onFailed(bean: BaseBean<*>?) {
                liveStatus.value = bean
            }
        })
    }

    fun signIn(parentAddress: String?) {
        val model: PublicModel = getiModelMap()["public"] as PublicModel
        model.signIn(parentAddress, object: HttpCallBack {
            // Success never updates liveStatus here, and a null data leaves liveSignIn unchanged.
            override fun onSuccess(bean: BaseBean<*>) {
                if (bean?.data != null) {
                    liveSignIn.value = bean.data as SignInBean
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
                liveStatus.value = bean
            }
        })
    }

}
