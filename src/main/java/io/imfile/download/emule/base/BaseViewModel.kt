/*
 * Base ViewModel that holds the LiveData a page observes. BaseActivity and BaseFragment observe
 * viewStatusLiveData and callType, and the models stored in mModels are cancelled when the
 * ViewModel is cleared.
 */
package io.imfile.download.emule.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.imfile.download.ui.newui.base.BaseBean

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    var mModels: HashMap<String, BaseModel>? = HashMap()
    var callType: MutableLiveData<Int> = MutableLiveData()
    /**
     * 获取通知刷新页面的liveData
     */
    var viewStatusLiveData: MutableLiveData<ViewStatus> = MutableLiveData()
    var liveStatus: MutableLiveData<BaseBean<*>> = MediatorLiveData()

    /**
     * 获取M层的管理者HashMap，以供传入M层中使用
     *
     * @return HashMap
     */
    abstract fun getiModelMap(): HashMap<String, BaseModel>

    /**
     * 加载M层
     *
     * @param tClass
     */
    abstract fun loadModelMap(vararg tClass: BaseModel): HashMap<String, BaseModel>

    /**
     * Calls cancel on every model in mModels, so their RxJava subscriptions end with the
     * ViewModel; if mModels has been set to null, nothing runs.
     */
    override fun onCleared() {
        if (mModels != null) {
            for (key in mModels!!.keys) {
                val iModel = mModels!![key]
                iModel!!.cancel()
            }
        }
    }


}
