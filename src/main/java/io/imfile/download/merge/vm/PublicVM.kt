/*
 * Wraps PublicModel network requests and pushes successful results into LiveData fields for
 * observers. Each request method gets a fresh PublicModel via getiModelMap, passes an
 * HttpCallBack, and on success casts bean.data to the expected type. Null data and failures are
 * ignored, except in getCommunityInfo, which forwards them to liveStatus. getVersionData also
 * starts getAppConfig, whose result is kept in WConstant.appConfigBean and in a persistent
 * preference. login stores the returned token before notifying the listener and navigating.
 */
package io.imfile.download.merge.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.imfile.download.MyApplication
import io.imfile.download.bean.VersionUpDateBean
import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.AppConfigBean
import io.imfile.download.merge.bean.BaseInfoBean
import io.imfile.download.merge.bean.CommunityBean
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.model.FlowModel
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.model.TvListModel
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.utils.AppContext
import io.imfile.download.ui.newui.utils.KVUtils

import java.util.HashMap

import kotlin.math.roundToInt

class PublicVM : BaseViewModel() {
    var liveVersion: MutableLiveData<VersionUpDateBean> = MediatorLiveData()
    var liveFlow: MutableLiveData<FlowModel> = MediatorLiveData()
    var liveAppConfig: MutableLiveData<AppConfigBean> = MediatorLiveData()
    var liveCommunity: MutableLiveData<List<CommunityBean>> = MediatorLiveData()
    var liveTvList: MutableLiveData<List<TvListModel>> = MediatorLiveData()
    /**
     * Every call builds a new map and a new PublicModel, so nothing is shared between requests.
     */
    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(PublicModel())
    }

    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val iModelMap = HashMap<String, BaseModel>()
        // Only models[0] is used; extra arguments are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        iModelMap["public"] = models[0]
        return iModelMap
    }


    fun getVersionData() {
        val publicM = getiModelMap()["public"] as PublicModel
        publicM.getVersionData(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                bean.data?.let {
                    // Unchecked cast: data of any other type throws ClassCastException inside the
                    // callback.
                    val versionBean = it as VersionUpDateBean
                    liveVersion.value = versionBean
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
            }
        })
        // The config request is sent right after the version request, not after its response, so
        // the two complete independently.
        getAppConfig()
    }

    fun getAppConfig() {
        val publicM = getiModelMap()["public"] as PublicModel
        publicM.getAppConfigSet(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                bean.data?.let {
                    val configBean = it as AppConfigBean
                    liveAppConfig.value = configBean
                    WConstant.appConfigBean = configBean
                    // roundToInt rounds to the nearest integer with ties going up, e.g. 2.5
                    // becomes 3 and 2.4 becomes 2.
                    AppContext.getInstance().appPreferenceForever.setKeyIntValue("FILE_DOWNLOAD_SPEED_LIMIT", configBean.speed_limit.roundToInt());
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
            }
        })
    }

    fun getTvList() {
        val publicM = getiModelMap()["public"] as PublicModel
        publicM.getTvList(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                bean.data?.let {
                    // Generic cast is unchecked; wrong element types only fail when observers read
                    // the items.
                    val vipTvList = it as MutableList<TvListModel>
                    liveTvList.value = vipTvList
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
            }
        })
    }

    fun getFlow() {
        val publicM = getiModelMap()["public"] as PublicModel
        publicM.getTotalFlow(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                bean.data?.let {
                    val flowModel = it as FlowModel
                    liveFlow.value = flowModel
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
            }
        })
    }


    fun upFlow(up: String, down: String) {
        val publicM = getiModelMap()["public"] as PublicModel
        // Response is ignored; the upload counts are sent as strings as given.
        publicM.upTotalFlow(up, down, object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
            }

            override fun onFailed(bean: BaseBean<*>?) {
            }
        })
    }

    fun submitTask(type: Int) {
        val publicM = getiModelMap()["public"] as PublicModel
        // Null callback makes this fire-and-forget; no result reaches any LiveData.
        publicM.submitTask(type, null)
    }

    fun submitTask(type: Int, address: String, link: String) {
        val publicM = getiModelMap()["public"] as PublicModel
        publicM.submitTask(type, address, link, null)
    }

    fun login(listener: PerformListener?) {
        val publicM = getiModelMap()["public"] as PublicModel
        publicM.login(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                bean.data?.let {
                    // The token is saved before the listener and navigation run, so code they
                    // trigger can read it.
                    KVUtils.put("userToken", (it as BaseInfoBean).token)
                    listener?.onCompletes(0)
                    Controls.drawToMain(MyApplication.getInstance(), 0)
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
            }
        })
    }

    fun getCommunityInfo() {
        val publicM = getiModelMap()["public"] as PublicModel
        publicM.getCommunityInfo(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                bean.data?.let {
                    val tasklist = it as MutableList<CommunityBean>;
                    liveCommunity.value = tasklist
                } ?: kotlin.run {
                    liveStatus.value = bean
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
                liveStatus.value = bean
            }
        })
    }

}
