/*
 * Runs a WebView browser screen. It loads a URL, shows a loading indicator until progress reaches
 * 100, and keeps the back/forward icons and the bookmark checkbox in step with the current page.
 * Bookmarks and browsing history are kept as lists that are read from KVUtils as JSON at
 * construction. Bookmarks are written back on every change, but history is written only when
 * saveRecord is called. Navigation to BT/ed2k links and to WeChat or Alipay schemes is intercepted
 * instead of loaded. setOtherInfo should come before setWebViewListener so the first-load search
 * fallback sees the right flag and key.
 */
package io.imfile.download.merge.control.search

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import io.imfile.download.R
import io.imfile.download.databinding.ActBrowserLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.control.PopControl
import io.imfile.download.merge.ui.activity.search.BrowserActivity
import io.imfile.download.merge.ui.activity.search.NewSearchActivity
import io.imfile.download.merge.ui.view.PublicX5WebView
import io.imfile.download.merge.utils.ClipboardUtils
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.newui.utils.TimeUtils

class BrowserControl(val mActivity: BrowserActivity, private val viewDataBinding: ActBrowserLayoutBinding) {
    /**
     * Set by setOtherInfo; when true, a main-frame failure on the first load is replaced by a
     * search for searchKey.
     */
    private var isCustom = false
    private val popControl: PopControl = Controls.getPopControl(mActivity as AppCompatActivity)
    private val TAG = "browsertag"
    private val x5WebView: PublicX5WebView = viewDataBinding.x5webViewBrowser
    /**
     * Holds the last non-null URL seen by updateBottomUI.
     */
    private var lastUrl = ""
    /**
     * True from setWebViewListener until the first onPageFinished; only then can the search
     * fallback fire.
     */
    private var isFirshLoader = true
    private var searchKey = ""
    private var collectList: MutableList<WebUrlCollectObject> =
        ArrayList<WebUrlCollectObject>()
    private var historyList: MutableList<WebUrlCollectObject> =
        ArrayList<WebUrlCollectObject>()

    /**
     * An empty or missing stored string gives a new empty list rather than a parse attempt.
     */
    init {
        var str: String? = KVUtils.getString("web_url_collect_list", "")
        collectList = if (!TextUtils.isEmpty(str)) {
            FastJsonUtils.toList(str, WebUrlCollectObject::class.java)
        } else {
            ArrayList<WebUrlCollectObject>()
        }
        str = KVUtils.getString("browser_history_record", "")
        //浏览历史
        historyList = if (!TextUtils.isEmpty(str)) {
            FastJsonUtils.toList(str, WebUrlCollectObject::class.java)
        } else {
            ArrayList<WebUrlCollectObject>()
        }
    }

    fun setOtherInfo(isCustom: Boolean, searchKey: String) {
        this.isCustom = isCustom
        this.searchKey = searchKey
    }

    fun setWebViewListener(webUrl: String) {
        // Reset so each new entry URL gets its own fallback window.
        isFirshLoader = true
        mActivity.loadingShow()
        x5WebView.loadUrl(webUrl)
        x5WebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, progress: Int) { //进度条
                super.onProgressChanged(webView, progress)
                // Only a full 100 dismisses the loading indicator, so a load that never reaches
                // 100 leaves it showing.
                if (progress == 100) {
                    mActivity.loadingDismiss()
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Each non-empty title moves the current URL to the end of the in-memory history.
                if (!TextUtils.isEmpty(title)) {
                    historyRecord()
                }
            }
        })
        x5WebView.setWebViewClient(webClient)
    }

    private val webClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.d(TAG, "1>>onReceivedError：$request")
            // This callback can fire for any failed resource, not just the main page. Until the
            // first onPageFinished, a main-frame failure on a custom entry falls back to a search
            // for searchKey. History is cleared first so Back cannot return to the failed URL.
            if (isFirshLoader && isCustom && request?.isForMainFrame == true) {
                x5WebView.clearHistory()
                x5WebView.loadUrl("https://www.baidu.com/s?word=" + Uri.encode(searchKey))
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any certificate error cancels the load instead of proceeding.
            handler?.cancel()
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            Log.d(TAG, "1>>shouldOverrideUrlLoading：$url")
            //使用拦截URL的方式添加下载任务
            if (Controls.isBtOrEd2kUrl(url)) {
                ClipboardUtils.copyText(mActivity, url)
                popControl.createAddDownTaskPop()
                return true
            }
            if (url.startsWith("weixin://") || url.contains("alipays://platformapi")
            ) {
                // These schemes go to CommonUtil.openWebUrl, and returning true keeps the WebView
                // on its current page.
                CommonUtil.openWebUrl(mActivity, url)
                return true
            }
            // Any other URL is loaded by the WebView itself.
            return false
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d(TAG, "1>>onPageStarted：$url")
            // Refreshed on both start and finish, so the back/forward and bookmark state follow
            // redirects and history changes.
            updateBottomUI()
        }

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            isFirshLoader = false
            Log.d(TAG, "1>>onPageFinished访问地址：$url")
            updateBottomUI()
        }
    }

    fun onClick(v: View){
        when (v.id) {
            // The checkbox state after the click decides the action: checked adds a bookmark,
            // unchecked removes it.
            R.id.cbBrowserCollect -> updateCollectStatus(viewDataBinding.cbBrowserCollect.isChecked)
            R.id.edtBrowser -> {
                mActivity.finish()
            }

            R.id.imgBrowserHistory -> {
                mActivity.startActivity(
                    Intent(mActivity, NewSearchActivity::class.java)
                        .putExtra("isHistory", true)
                )
                mActivity.finish()
            }

            R.id.imgBrowserLeft -> {
                if(x5WebView.canGoBack()){
                    x5WebView.goBack()
                }
            }

            R.id.imgBrowserRefresh -> {
                x5WebView.reload()
            }

            R.id.imgBrowserRight -> {
                if(x5WebView.canGoForward()){
                    x5WebView.goForward()
                }
            }
            else -> {}
        }
    }

    /**
     * 更新收藏状态
     */
    private fun updateCollectStatus(isCollection: Boolean) {
        if (isCollection) {
            //收藏
            CommonUtil.showToast(mActivity, R.string.str_collect_success)
            // Appends an entry for the current page, then persists the whole list.
            collectList.add(getNewItem())
            KVUtils.put("web_url_collect_list", FastJsonUtils.convertObjectToJSON(collectList))
        } else {
            //取消收藏
            val collection: MutableList<WebUrlCollectObject> =
                ArrayList<WebUrlCollectObject>()
            // Removal keeps every entry except those whose URL equals the current one. For
            // example, [a, b, a] on page a becomes [b].
            for (o in collectList) {
                if (o.webUrl != x5WebView.url) {
                    collection.add(o)
                }
            }
            collectList = collection
            KVUtils.put("web_url_collect_list", FastJsonUtils.convertObjectToJSON(collectList))
            CommonUtil.showToast(mActivity, R.string.str_unbookmarkedSuccessfully)
        }
    }

    /**
     * 更新底部UI
     */
    private fun updateBottomUI() {
        val url: String? = x5WebView.url
        viewDataBinding.imgBrowserLeft.setImageResource(
            if(x5WebView.canGoBack()) R.mipmap.ic_browser_left_1 else R.mipmap.ic_browser_left_0
        )
        viewDataBinding.imgBrowserRight.setImageResource(
            if(x5WebView.canGoForward()) R.mipmap.ic_browser_right_1 else  R.mipmap.ic_browser_right_0
        )

        // The checkbox is checked if any bookmark's URL matches the current URL, including when
        // both are null.
        val collected = collectList.firstOrNull {
            it.webUrl == url
        }

        viewDataBinding.cbBrowserCollect.setChecked(collected != null)
        if (url != null) {
            lastUrl = url
        }
    }


    /**
     * 浏览历史记录
     */
    private fun historyRecord() {
        // Drops entries with the current URL, then appends a fresh one, so the list has no repeats
        // and the newest visit is last. For example, [a, b, c] revisiting b becomes [a, c, b].
        val collection: MutableList<WebUrlCollectObject> =
            ArrayList<WebUrlCollectObject>()
        for (o in historyList) {
            if (o.webUrl != x5WebView.url) {
                collection.add(o)
            }
        }
        historyList = collection
        historyList.add(getNewItem())
    }

    /**
     * 获取每个收藏节点
     */
    private fun getNewItem(): WebUrlCollectObject {
        // Takes the URL and title from the WebView at call time, so it reflects whatever page is
        // showing when called.
        val `object` = WebUrlCollectObject()
        `object`.webUrl = x5WebView.url
        `object`.title = x5WebView.title
        val time = TimeUtils.getTime()
        `object`.recordTime = time.toLong()
        return `object`
    }

    /**
     * 保存浏览历史
     */
    fun saveRecord() {
        // This is the only place history is persisted, so entries recorded since the last call are
        // lost if it is not called.
        KVUtils.put("browser_history_record", FastJsonUtils.convertObjectToJSON(historyList))
    }
}
