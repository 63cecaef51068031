/*
 * Receives the destination picked in a disk-file chooser and updates the add-task screen to match.
 * The chosen item and position go into Ref holders supplied by the creator, so that code can read
 * the selection after this callback returns. Position 0 is labelled as the cloud disk and any
 * other position as the phone. The description line shows free and total phone storage only for
 * Chinese locales and is cleared for other languages.
 */
package io.imfile.download.merge.control

import android.content.Context

import io.imfile.download.R
import io.imfile.download.databinding.NewFragmentAddtaskLayoutBinding
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.listener.DiskFileListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.StorageQueryUtil

import kotlin.jvm.internal.Ref

class AddDownTaskDiskFileListener internal constructor(private val saveItem: Ref.ObjectRef<FileBean>, private val downToPos: Ref.IntRef,
                                                       private val viewDataBinding: NewFragmentAddtaskLayoutBinding,
                                                       private val control: PopControl) : DiskFileListener {
    override fun onCompletes(pos: Int, item: FileBean) {
        saveItem.element = item
        downToPos.element = pos
        viewDataBinding!!.tvAddDwonTaskDownToName.text = control.activity!!.getString(if (pos == 0) R.string.str_cloudDisk else R.string.str_mobilePhone)
        // Storage details are only shown for Chinese locales
        if (CommonUtil.getLanguage().contains("zh")) {
            val bean = StorageQueryUtil.queryWithStorageManager(control.activity as Context)
            val totalSizeUnit = bean!!.totalSizeUnit
            val availableUnit = bean!!.availableUnit
            // For example, pos 1 puts "available/total" into str_availableSpace, while pos 0 shows
            // str_donTakeUpSpacePhone and leaves the storage figures unused.
            viewDataBinding!!.tvAddDwonTaskDownToDes.text = if (pos == 0) control!!.activity!!.getString(R.string.str_donTakeUpSpacePhone) else control.activity!!.getString(R.string.str_availableSpace, "$availableUnit/$totalSizeUnit")
        } else {
            viewDataBinding!!.tvAddDwonTaskDownToDes.text = ""
        }
    }
}
