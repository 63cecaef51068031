/*
 * Maps a new TaskListModel to the "tasklist" key on each getiModelMap call; loadModelMap keeps
 * only its first argument and throws when given none.
 */
package io.imfile.download.ui.newui.fragment.tasklist

import io.imfile.download.emule.base.BaseModel
import io.imfile.download.emule.base.BaseViewModel
import io.imfile.download.ui.newui.model.TaskListModel

class TaskListViewModel : BaseViewModel() {
    override fun getiModelMap() = loadModelMap(TaskListModel())

    override fun loadModelMap(vararg models: BaseModel): HashMap<String, BaseModel> {
        val modelMap = hashMapOf("tasklist" to models[0])
        return modelMap
    }
}
