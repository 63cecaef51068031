/*
 * Backs the settings screen with a plain BaseModel under the "setting" key; only the first model
 * passed is kept.
 */
package io.imfile.download.ui.newui.fragment.setting

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel

class SettingViewModel: BaseViewModel() {

    override fun getiModelMap() = loadModelMap(BaseModel())

    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val modelMap = hashMapOf("setting" to models[0])
        return modelMap
    }
}
