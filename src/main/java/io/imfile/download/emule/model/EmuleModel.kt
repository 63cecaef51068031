package io.imfile.download.emule.model

import io.imfile.download.emule.base.BaseModel

//注意model层必须继承
class EmuleModel: BaseModel() {

}
