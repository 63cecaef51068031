/*
 * Turns a successful share request into a system share. The returned path becomes the code in a
 * share URL, and the text is handed to the platform share sheet before the popup is dismissed. A
 * success with null data does nothing and leaves the popup open. A failure only toasts the server
 * message.
 */
package io.imfile.download.merge.control

import android.content.Context
import android.text.TextUtils

import com.example.zhouwei.library.CustomPopWindow

import io.imfile.download.R
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.DiskShareBean
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.newui.base.BaseBean

class DiskShareResultCallback internal constructor(private val control: PopControl, private val pop: CustomPopWindow) : HttpCallBack {
    override fun onSuccess(item: BaseBean<*>) {
        if (item.data != null) {
            val bean = item.data as DiskShareBean
            val url = "https://files.example/share-file?code=" + bean!!.path

            // An empty pass selects the template that takes only the URL. Otherwise the template
            // that takes both the URL and the pass is used.
            val shareContent = if (TextUtils.isEmpty(bean!!.pass)) control.activity!!.getString(R.string.str_fzzdnrdkimfile1, url) else control.activity!!.getString(R.string.str_fzzdnrdkimfile0, url, bean!!.pass)
            Controls.systemShareText( control.activity as Context,shareContent)
            pop.dissmiss()
        }
    }

    override fun onFailed(bean: BaseBean<*>?) {
        CommonUtil.showToast(control.activity as Context, bean?.msg)
    }
}
