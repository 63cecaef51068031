/*
 * Exposes one JavaScript-callable method to a WebView page; each call logs and then forwards type
 * 0 with an empty string to the JsCallback.
 */
package io.imfile.download.merge.listener

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface

class JsInterface (act: Activity, private val jsCallback: JsCallback) {
    private val mActivity: Activity
    private val TAG = "PublicWebViewActivity"
    init {
        mActivity= act
    }
    @JavascriptInterface
    fun clearColorNav() {
        Log.d(TAG, "clearColorNav:")
        jsCallback.jsCallback(0,"")
    }
}
