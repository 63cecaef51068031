/*
 * Shows a web page for a search inside a WebView. On launch and on every new intent, initData
 * copies the intent extras into the input field and into a BrowserControl, and passes it any
 * "webUrl" to load. The one control is reused across intents: it saves its record on pause and
 * gets every click. The back key steps back through the WebView's history before leaving, and
 * onDestroy empties and destroys the WebView.
 */
package io.imfile.download.merge.ui.activity.search

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import io.imfile.download.R
import io.imfile.download.databinding.ActBrowserLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.merge.control.search.BrowserControl
import io.imfile.download.merge.vm.PublicVM

class BrowserActivity : BaseActivity<
        ActBrowserLayoutBinding,
        PublicVM>(
    R.layout.act_browser_layout,
    0
) {

    private lateinit var mWebView: WebView
    private lateinit var control: BrowserControl

    override fun getViewModel(): PublicVM = PublicVM()
    override fun onChanged(t: Any?) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent swaps the stored intent, so initData's `intent` reads the new extras and not
        // the ones from the first launch.
        setIntent(intent)
        initData()
    }

    override fun initData() {
        mWebView = viewDataBinding.x5webViewBrowser
        viewDataBinding.edtBrowser.setText(intent.getStringExtra("searchContent"))
        // This guard keeps one BrowserControl when initData runs again from onNewIntent.
        if (!this::control.isInitialized) {
            control = BrowserControl(this, viewDataBinding)
        }
        control.setOtherInfo(
            intent.getBooleanExtra("isCustom", false),
            intent.getStringExtra("searchKey") ?: ""
        )
        val webUrl = intent.getStringExtra("webUrl")
        // If there is no "webUrl" extra, nothing new is loaded and the WebView keeps its current
        // page.
        if (webUrl != null) {
            control.setWebViewListener(webUrl)
        }
    }

    override fun onPause() {
        super.onPause()
        // The check lets onPause and onClick do nothing if initData has not yet created the
        // control.
        if (this::control.isInitialized) {
            control.saveRecord()
        }
    }

    fun onClick(v: View) {
        if (this::control.isInitialized) {
            control.onClick(v)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack() //后退
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (this::mWebView.isInitialized) {
            mWebView.apply {
                // The WebView is given empty HTML and its history is cleared before destroy()
                // frees it.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                destroy()
            }
        }
        super.onDestroy()
    }
}
