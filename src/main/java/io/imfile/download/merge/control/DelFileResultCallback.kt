/*
 * Called with the server reply to a delete. Only a non-null reply with code 0 notifies the
 * listener and closes the popup; for example, type 0 reports 1. The reply's message is toasted in
 * every case, including a null reply.
 */
package io.imfile.download.merge.control

import android.content.Context

import com.example.zhouwei.library.CustomPopWindow

import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.newui.base.BaseBean

internal class DelFileResultCallback(private val listener: PerformListener?, private val type: Int, private val pop: CustomPopWindow, private val control: PopControl) : (BaseBean<*>?) -> Unit {
    override fun invoke(bean: BaseBean<*>?) {
        if (null != bean) {
            if (0 == bean!!.code) {
                listener?.onCompletes(type + 1)
                pop.dissmiss()
            }
        }
        CommonUtil.showToast(control.activity as Context, bean?.msg)
    }
}
