/*
 * Handles a pick in the download-to popup. It stores the chosen FileBean in a Ref shared with the
 * caller and shows the item's name in the popup. The position argument is ignored.
 */
package io.imfile.download.merge.control

import io.imfile.download.databinding.PopDownloadtoLayoutBinding
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.listener.DiskFileListener

import kotlin.jvm.internal.Ref

class CreateDownToPopListener internal constructor(private val saveItem: Ref.ObjectRef<FileBean>, private val viewDataBinding: PopDownloadtoLayoutBinding) : DiskFileListener {
    override fun onCompletes(pos: Int, item: FileBean) {
        saveItem.element = item
        viewDataBinding.tvPopDownToFileName.text = item.name
    }
}
