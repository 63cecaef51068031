/*
 * Reads the clipboard and publishes non-empty text through liveUrl; the model map holds one plain
 * BaseModel under "public".
 */
package io.imfile.download.merge.vm

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.utils.ClipboardUtils

import java.util.HashMap

class AddDownTaskVM : BaseViewModel() {
    var liveUrl: MutableLiveData<String> = MediatorLiveData()
    override fun getiModelMap(): HashMap<String, BaseModel> {
       return loadModelMap(BaseModel())
    }
    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val iModelMap = HashMap<String, BaseModel>()
        iModelMap["public"] = models[0]
        return iModelMap
    }
    fun getPasteContent(context: Context){
        val text = ClipboardUtils.getText(context)
        // Null or empty clipboard text leaves liveUrl unchanged, so observers get no new event;
        // setting value must happen on the main thread.
        if (!TextUtils.isEmpty(text))
            liveUrl.value = text.toString()
    }
}
