/*
 * Drives a WebView with a title view and loading dialog. setWebViewListener shows the dialog,
 * starts the load, exposes JsInterface to pages as androidExecuteJs, and installs a chrome client
 * for progress and title plus webClient. webClient refuses pages with certificate errors. It sends
 * BT or ed2k links to the add-download pop, opens chat and payment schemes in external apps,
 * blanks ad requests, and injects a cleanup script after each page loads. jsCallback forwards page
 * messages to a main-thread handler.
 */
package io.imfile.download.merge.control

import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.net.http.SslError
import androidx.appcompat.app.AppCompatActivity
import io.imfile.download.R
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.listener.JsCallback
import io.imfile.download.merge.listener.JsInterface
import io.imfile.download.merge.ui.view.dialog.DialogUtils
import io.imfile.download.merge.utils.ClipboardUtils
import io.imfile.download.merge.utils.CommonUtil

/**
 * 管理WebView：加载页面、拦截广告、把特殊协议的链接交给对应的应用处理
 */

open class X5WebviewControl(
    val mActivity: AppCompatActivity,
    private val x5webView: WebView,
    private val tvTitle: TextView,
    val isGetTitle: Boolean
) : JsCallback {

    private val TAG = "PublicX5WebViewActivity"
    /**
     * The loading dialog and the pop control are built once per instance from the same activity.
     */
    private val loading = DialogUtils(mActivity)
    private val popControl = Controls.getPopControl(mActivity)
    private var executeJS: String = ""

    fun setWebViewListener(webUrl: String) {
        Log.d(TAG, "webUrl:" + webUrl)
        // The dialog stays up until progress reports exactly 100.
        loadingShow()
        x5webView.loadUrl(webUrl)
        x5webView.addJavascriptInterface(JsInterface(mActivity, this), "androidExecuteJs")
        x5webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, progress: Int) {
                super.onProgressChanged(webView, progress)
                if (progress == 100) {
                    loadingDismiss()
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title view changes only when isGetTitle is set and the page title is
                // non-empty.
                if (isGetTitle && !TextUtils.isEmpty(title)) tvTitle.text = title
            }
        }

        // webClient is a property initialized during construction, so it already exists here.
        x5webView.webViewClient = webClient
    }

    private val webClient = object : WebViewClient() {

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler?.cancel() // 证书有误的页面不加载
        }

        // Returning true keeps the WebView from loading the URL itself; false lets it navigate
        // normally.
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            Log.d(TAG, "shouldOverrideUrlLoading:" + url)
            //自定义下载任务交互
            if (Controls.isBtOrEd2kUrl(url)) {
                // The link is copied to the clipboard before the add-download pop opens.
                ClipboardUtils.copyText(mActivity, url)
                popControl.createAddDownTaskPop()
                return true
            }
            if (url.startsWith("tg:")) {
                // Without the Telegram app, the user gets a toast and the WebView steps back
                // instead of opening the scheme.
                if (!CommonUtil.checkApkExist(mActivity, "org.telegram.messenger.web")) {
                    CommonUtil.showToast(mActivity, R.string.str_qxazdbapp)
                    x5webView.goBack()
                    return true
                } else {
                    CommonUtil.openWebUrl(mActivity, url)
                    return true
                }
            } else {
                if (url.startsWith("twitter://")) {
                    // Either of the two listed packages is enough; the toast shows only when both
                    // are missing.
                    if (!CommonUtil.checkApkExist(mActivity, "com.twitter.android")
                        && !CommonUtil.checkApkExist(mActivity, "com.q01.zhijiantimecalc.tool")
                    ) {
                        CommonUtil.showToast(mActivity, R.string.str_qxazttapp)
                        x5webView.goBack()
                    } else {
                        CommonUtil.openWebUrl(mActivity, url)
                    }
                    return true
                } else if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
                    CommonUtil.openWebUrl(mActivity, url)
                    return true
                }
            }
            return false
        }

        // URL请求拦截
        override fun shouldInterceptRequest(
            view: WebView?,
            url: String?
        ): WebResourceResponse? {
            // WebView calls this for every resource request, off the main thread, so
            // AdBlocker.isAd must work there.
            return if (AdBlocker.isAd(url)) {
                WebResourceResponse(null, null, null) // 替换一个空的响应避免加载广告
            } else super.shouldInterceptRequest(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // The script hides .ad-item elements and all iframes. On magnet pages of the matched
            // site, it rewrites the first header link so that prefix/H?name=N becomes
            // magnet:?xt=urn:btih:H&dn=N.
            view?.loadUrl(
                "javascript:(function() { " +
                        "document.querySelectorAll(\".ad-item\").forEach((div) => { div.style.display='none'; }); " +
                        "document.querySelectorAll(\"iframe\").forEach((div) => { div.style.display='none'; });" +
                        "if (location.href.indexOf(\"https://bt4g.org/magnet/\") == 0){" +
                        "document.querySelectorAll(\"body > main > div > div:nth-child(2) > div > table:nth-child(3) > tbody > tr > th > a:nth-child(1)\")[0].setAttribute(\"href\",document.querySelectorAll(\"body > main > div > div:nth-child(2) > div > table:nth-child(3) > tbody > tr > th > a:nth-child(1)\")[0].href.replace(\"https://downloadtorrentfile.com/hash/\",\"magnet:?xt=urn:btih:\"));" +
                        "document.querySelectorAll(\"body > main > div > div:nth-child(2) > div > table:nth-child(3) > tbody > tr > th > a:nth-child(1)\")[0].setAttribute(\"href\",document.querySelectorAll(\"body > main > div > div:nth-child(2) > div > table:nth-child(3) > tbody > tr > th > a:nth-child(1)\")[0].href.replace(\"?name=\",\"&dn=\"))" +
                        "} " +
                        "})()"
            )
            super.onPageFinished(view, url)
            Log.d(TAG, "1>>onPageFinished访问地址：" + url)
        }
    }

    /**
     * 在主线程接收JS回调消息，目前未处理任何消息
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                else -> {
                }
            }
        }
    }

    /**
     * @param type_id 接口调用序列标识
     * @param str     JS的json字符串数据
     */
    override fun jsCallback(type_id: Int, str: String) {
        // A new thread is used for each callback, so two quick callbacks may reach the handler in
        // either order; type_id becomes what and str becomes obj.
        Thread {
            val msg = Message.obtain()
            msg.what = type_id
            msg.obj = str
            handle.sendMessage(msg)
        }.start()
    }

    /**
     * 执行JS方法
     */
    private fun execuJSFun() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The script's result is discarded because the callback is null.
            x5webView.evaluateJavascript(executeJS, null)
        } else {
            x5webView.loadUrl(executeJS)
        }
        // Clearing the script after each run keeps one string from executing twice.
        executeJS = ""
    }

    private fun loadingShow() {
        // A dialog cannot be shown on a finishing activity, so the call is skipped then.
        if (!mActivity!!.isFinishing) {
            loading!!.show()
        }
    }

    protected fun loadingDismiss() {
        // The dialog is dismissed only while it is showing and the activity is not finishing.
        if (!mActivity!!.isFinishing && loading!!.isShowing()) {
            loading!!.dismiss()
        }
    }
}
