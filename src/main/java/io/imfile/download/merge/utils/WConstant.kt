package io.imfile.download.merge.utils

import android.Manifest
import io.imfile.download.merge.bean.AppConfigBean
import io.imfile.download.merge.bean.DiskBaseBean
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.listener.DiskFileListener

/**
 * App-wide state shared by the merge screens while the app runs.
 */
object WConstant {

    /** Storage permissions asked for at start. */
    val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** The server's app configuration (invite texts and posters), once loaded. */
    var appConfigBean: AppConfigBean? = null

    /** The cloud-disk listing shown last. */
    var diskBaseInfo: DiskBaseBean? = null

    /** Told which cloud-disk folder was picked on the move/save screen. */
    @JvmField
    var diskFileListener: DiskFileListener? = null

    /** The cloud-disk folders open, from the top down; the last is the current one. */
    var pathFile: MutableList<FileBean>? = null

    /** The inviter's (encrypted) address from an invite link, sent with the next sign-in. */
    var parentAddress: String = ""

    /** The welfare task being done. */
    var welfareTaskItem: WelfareBean.TaskBean = WelfareBean.TaskBean()

    /** The tag of the welfare task being done; 0 for none. */
    @JvmField
    var welfareTaskTag: Int = 0

    fun setDiskFileListener(listener: DiskFileListener?) {
        diskFileListener = listener
    }

    fun setWelfareTaskTag(tag: Int) {
        welfareTaskTag = tag
    }
}
