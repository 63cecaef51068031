/*
 * Gives the coin-detail view model a model map holding one PublicModel under "public"; it makes no
 * requests of its own.
 */
package io.imfile.download.merge.ui.activity.coin.coinmx

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.merge.model.PublicModel

class MyCoinMxViewModel : BaseViewModel() {

    //获取初始化BaseModel Map集合数据
    override fun getiModelMap(): HashMap<String, BaseModel> {
        return loadModelMap(
            PublicModel()
        )
    }

    /**
     * Keeps only models[0]; calling it with no models throws IndexOutOfBoundsException.
     */
    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val listMap = HashMap<String, BaseModel>()
        listMap["public"] = models[0]
        return listMap
    }
}
