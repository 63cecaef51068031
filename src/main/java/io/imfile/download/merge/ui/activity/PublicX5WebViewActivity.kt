/*
 * Shows a web page in a PublicX5WebView, configured entirely by intent extras. initData wires the
 * header buttons and builds an X5WebviewControl around the web view and title view, using
 * "isGetTitle", which defaults to true. initDatas then loads "webUrl", shows or hides the header
 * from "webTitle" and, when "isTask" is set, shows a task banner. A new intent reruns initDatas,
 * the back key walks the web history before closing, and onDestroy detaches and destroys the web
 * view.
 */
package io.imfile.download.merge.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.imfile.download.R
import io.imfile.download.databinding.ActivityPublicx5webviewLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.merge.control.AdBlocker
import io.imfile.download.merge.control.X5WebviewControl
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.merge.ui.view.PublicX5WebView
import io.imfile.download.merge.vm.PublicVM

class PublicX5WebViewActivity :
    BaseActivity<ActivityPublicx5webviewLayoutBinding, PublicVM>(R.layout.activity_publicx5webview_layout, 0) {

    private lateinit var x5webControl: X5WebviewControl
    private var webUrl = ""
    private var webTitle: String? = ""
    private var extension = ""
    override fun getViewModel(): PublicVM {
        return PublicVM()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is assumed non-null; the !! throws otherwise.
        initDatas(intent!!)
    }

    override fun initData() {
        viewDataBinding.inHeader.imgWebBack.setOnClickListener {
            goBackPage();
        }
        viewDataBinding.inHeader.imgWebClose.setOnClickListener {
            finish()
        }
        x5webControl = X5WebviewControl(
            this,
            viewDataBinding.x5webViewPublic,
            viewDataBinding.inHeader.webTitle,
            intent.getBooleanExtra("isGetTitle",true)
        )
        initDatas(intent)

        AdBlocker.init(this)
    }

    private fun initDatas(intent: Intent) {
        // The "webUrl" extra is required; if it is missing, the !! throws a NullPointerException.
        webUrl = intent.getStringExtra("webUrl")!!
        initHeader()
        x5webControl.setWebViewListener(webUrl);
        initTask()
    }

    private fun initHeader() {
        // Reads the activity's intent property, not the intent passed to initDatas.
        webTitle = intent.getStringExtra("webTitle")
        if (!TextUtils.isEmpty(webTitle)) {
            findViewById<TextView>(R.id.web_title).text = webTitle
            viewDataBinding.inHeader.rlItem.visibility = View.VISIBLE
        } else {
            viewDataBinding.inHeader.rlItem.visibility = View.GONE
        }
    }

    private fun initTask() {
        if (intent.getBooleanExtra("isTask", false)) {
            viewDataBinding.tvWelfareTaskInfo.visibility = View.VISIBLE
            // Submits task 2 each time initTask sees "isTask", including on every onNewIntent.
            viewModel.submitTask(2)
            viewDataBinding.tvWelfareTaskInfo.setOnClickListener {
                // Tapping the banner opens the main screen at position 2 and closes this page.
                startActivity(
                    Intent(this, NewMainActivity::class.java).putExtra("initPosition", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackPage()
            // Returning true consumes the key, so the system does not also finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goBackPage() {
        // Steps back through page history first and closes only when there is none left.
        if (findViewById<PublicX5WebView>(R.id.x5webView_public).canGoBack()) {
            findViewById<PublicX5WebView>(R.id.x5webView_public).goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Detach and destroy the web view before the window goes away
        val webView = findViewById<PublicX5WebView>(R.id.x5webView_public)
        if (webView != null
            && webView.parent != null
        ) {
            (webView.parent as ViewGroup).removeView(
                webView
            )
            // Destroyed only after it is removed from its parent; the decor view is then emptied
            // too.
            webView.destroy()
            (window.decorView as ViewGroup).removeAllViews()
        }
        super.onDestroy()
    }

    override fun onChanged(t: Any?) {
    }
}
