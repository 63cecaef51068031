/*
 * A BaseModel subclass with no added members, so it behaves exactly as BaseModel.
 */
package io.imfile.download.ui.newui.model

import io.imfile.download.emule.base.BaseModel

class TaskListModel : BaseModel()
