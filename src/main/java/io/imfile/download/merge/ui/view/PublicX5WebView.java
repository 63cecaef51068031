package io.imfile.download.merge.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's browser view (named after the X5 engine it was built for), on the platform WebView.
 * Pages run with JavaScript and DOM storage on, since X5WebviewControl and BrowserControl inject
 * scripts and expose a JavaScript interface.
 */
public class PublicX5WebView extends WebView {

    public PublicX5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public PublicX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }
}
