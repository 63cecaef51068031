/*
 * Loads search engines, bookmarked URLs and browsing history from key-value storage as JSON lists
 * of WebUrlCollectObject and publishes each into its own LiveData. Engines fall back to a bundled
 * asset, bookmarks and history are shown with the last stored entry first, and history is pruned
 * by recordTime with the pruned list written back.
 */
package io.imfile.download.merge.vm

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.newui.utils.TimeUtils

import java.util.ArrayList
import java.util.HashMap

class SearchVM : BaseViewModel() {
    var liveWebEngine : MutableLiveData<List<WebUrlCollectObject>> = MediatorLiveData()
    var liveWebCollection : MutableLiveData<List<WebUrlCollectObject>> = MediatorLiveData()
    var liveWebHistoryRecord : MutableLiveData<List<WebUrlCollectObject>> = MediatorLiveData()

    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(BaseModel())
    }
    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val iModelMap = HashMap<String, BaseModel>()
        iModelMap["public"] = models[0]
        return iModelMap
    }
    fun getSearchEngine(context: Context){
        // The asset is read as the default even when a stored value exists.
        val readJson = KVUtils.getString("searchEngin", CommonUtil.getAssetsJson("web_engine.json", context))

        // A stored empty string also falls back to the asset JSON.
        val beans = FastJsonUtils.toList(if (TextUtils.isEmpty(readJson)) CommonUtil.getAssetsJson("web_engine.json", context) else readJson, WebUrlCollectObject::class.java)
        liveWebEngine.value = beans
    }
    fun getSearchCollection(){
        val readJson = KVUtils.getString("web_url_collect_list", "")
        val temp : List<WebUrlCollectObject> =
            if (!TextUtils.isEmpty(readJson)) FastJsonUtils.toList(readJson, WebUrlCollectObject::class.java) else ArrayList()
        // Reversing puts the last stored entry first, e.g. stored [a, b, c] is shown as [c, b, a].
        liveWebCollection.value = if (temp.isNotEmpty()) temp.reversed() else temp
    }
    fun getSearchHistoryRecord(){
        val readJson = KVUtils.getString("browser_history_record", "")
        var temp : List<WebUrlCollectObject> =
            if (!TextUtils.isEmpty(readJson)) FastJsonUtils.toList(readJson, WebUrlCollectObject::class.java) else ArrayList()
        if (temp.isNotEmpty()){ // 只保留 recordTime 不早于当前时间减 7 的记录
            val temp1: MutableList<WebUrlCollectObject> = ArrayList()
            for (i in temp){
                // Throws NullPointerException if any stored record lacks recordTime; the cutoff is
                // recomputed for each record.
                val time = i.recordTime!!
                val currentTime = TimeUtils.getTime().toLong() - 7
                if (time >= currentTime)
                    temp1.add(i)
            }
            temp = temp1
            // The list is written back even when no record was removed.
            KVUtils.put("browser_history_record", FastJsonUtils.convertObjectToJSON(temp))
        }
        liveWebHistoryRecord.value = if (temp.isNotEmpty()) temp.reversed() else temp
    }
}
