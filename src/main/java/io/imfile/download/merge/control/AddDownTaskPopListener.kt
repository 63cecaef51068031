/*
 * On any add-download result, records an "addDownload" analytics event through MobclickAgent and
 * dismisses the popup. Neither code nor msg is checked.
 */
package io.imfile.download.merge.control

import android.content.Context

import com.example.zhouwei.library.CustomPopWindow
import com.umeng.analytics.MobclickAgent

import io.imfile.download.merge.listener.AddDownListener

class AddDownTaskPopListener internal constructor(private val control: PopControl, private val pop: CustomPopWindow) : AddDownListener {
    override fun onAddDownBackLinstener(code: Int, msg: String?) {
        MobclickAgent.onEvent(control.activity as Context, "addDownload", "文件下载")
        pop.dissmiss()
    }
}
