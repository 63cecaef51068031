/*
 * Called with the server reply to a folder create or rename. Success means a non-null reply with
 * code 0. On success, type 1 (rename) also renames the item and writes it back into the cached
 * disk list. The listener then gets 0 and the popup closes. The reply message is toasted whether
 * or not the call succeeded.
 */
package io.imfile.download.merge.control

import android.content.Context

import com.example.zhouwei.library.CustomPopWindow

import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.ui.newui.base.BaseBean

internal class NewFolderResultCallback(private val type: Int, private val item: FileBean?, private val name: String?, private val listener: PerformListener?, private val pop: CustomPopWindow, private val control: PopControl) : (BaseBean<*>?) -> Unit {
    override fun invoke(bean: BaseBean<*>?) {
        if (null != bean&&0 == bean!!.code) {
            if (1 == type) {
                // Rename: update the cached disk list entry as well
                val index = WConstant.diskBaseInfo?.lists?.indexOf(item)
                item?.name = name
                // indexOf gives -1 when the item is not in the list and null when there is no
                // cached info or list. Only a found index writes the renamed item back.
                if (index != null && index > -1 && WConstant.diskBaseInfo != null && WConstant.diskBaseInfo?.lists?.size!! > 0) {
                    WConstant.diskBaseInfo?.lists?.set(index, item)
                }
            }
            listener?.onCompletes(0)
            pop.dissmiss()
        }
        CommonUtil.showToast(control.activity as Context, bean?.msg)
    }
}
