/*
 * View model that becomes the eMule control's DownListening once setSubscribe is called, and
 * pushes each non-empty transfer list into liveTransfer.
 */
package io.imfile.download.emule.vm

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.emule.control.Controls
import io.imfile.download.emule.interfaces.DownListening
import io.imfile.download.emule.model.EmuleModel
import io.imfile.download.emule.transfers.Transfer

class EmuleVM : BaseViewModel(),DownListening {

    /**
     * It is typed as MutableLiveData but backed by a MediatorLiveData, and no sources are added.
     */
    var liveTransfer: MutableLiveData<List<Transfer>> = MediatorLiveData()

    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(EmuleModel())
    }

    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val map = HashMap<String, BaseModel>()
        // Only the first vararg model is kept: an empty call throws, and extra models are ignored.
        map["emule"] = models[0]
        return map
    }

    fun setSubscribe() {
        Controls.getEmuleControl().setSubscribe(this);
    }

    override fun downBackLinsening(
        transfer: List<Transfer>,
        sDown: String,
        sUp: String,
        downloads: Int,
        uploads: Int,
    ) {
        Log.e("wenke","transfer:"+transfer.size+">>>sDown:"+sDown+">>>downloads:"+downloads)
        // Empty lists are skipped, so observers keep the last non-empty list instead of being
        // cleared.
        if (transfer.size>0){
            Log.e("wenke","filePath:"+transfer[0].filePath)
            liveTransfer.value =transfer
        }
    }
}
