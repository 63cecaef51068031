/*
 * Hosts an ad-blocking WebView that opens the URL given in the "webUrl" argument and lets the user
 * bookmark the current page into the same stored JSON list, "web_url_collect_list". The two client
 * callbacks keep wbObject current: onPageFinished sets its URL, onReceivedTitle its title and
 * onReceivedIcon its favicon, and toCollect, addCollectPop and onRefresh read it. Each page start
 * reloads the stored list to tell the activity whether that page is bookmarked, and each page
 * finish reports whether back and forward moves are possible. The activity must implement four
 * listener interfaces, and going back with no history hands control to goScan.
 */
package io.imfile.download.ui.newui.webcollect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.zhouwei.library.CustomPopWindow;

import io.imfile.download.R;
import io.imfile.download.databinding.FragmentWebLayoutBinding;
import io.imfile.download.ui.newui.base.BaseFragment;
import io.imfile.download.ui.newui.listener.GoScanListener;
import io.imfile.download.ui.newui.listener.WebCollectListener;
import io.imfile.download.ui.newui.listener.WebLeftListener;
import io.imfile.download.ui.newui.listener.WebRightListener;
import io.imfile.download.ui.newui.object.WebUrlCollectObject;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.FastJsonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.imfile.download.ui.newui.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.adblockplus.libadblockplus.android.AdblockEngine;
import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public class WebFragment extends BaseFragment<FragmentWebLayoutBinding> {

    //网页对象收藏
    private String webUrl = "";
    public AdblockWebView mWebView;
    /**
     * Cached bookmarks; reloaded from the store before every duplicate check and page start so
     * entries saved by other screens are included, and addCollectPop appends to it and writes the
     * whole list back.
     */
    private List<WebUrlCollectObject> wbList = new ArrayList<>( );
    /**
     * Holds the current page's url, title and favicon. The WebView callbacks fill it, and the add
     * dialog edits a copy of it.
     */
    private WebUrlCollectObject wbObject = new WebUrlCollectObject( );

    /**
     * Bookmark state of the page being loaded; reset and recomputed in every onPageStarted.
     */
    private boolean isCollect = false;

    public WebLeftListener webLeftListener;
    public WebRightListener webRightListener;

    public GoScanListener goScanListener;
    public WebCollectListener webCollectListener;


    //显示刷新
    @Override
    public void onHiddenChanged(boolean hidden ) {
        super.onHiddenChanged(hidden );
    }

    @Override
    public void onAttach(Activity activity ) {
        super.onAttach(activity );
        // One activity object must implement all four interfaces; any missing one makes attach
        // fail with a ClassCastException naming the activity.
        try {
            webLeftListener = (WebLeftListener) activity;
            webRightListener = (WebRightListener) activity;
            goScanListener = (GoScanListener) activity;
            webCollectListener = (WebCollectListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString( ) + " must implement GoScanListener" );
        }
    }

    @Override
    public void initView() {


        AdblockEngine engine = new AdblockEngine( );
        engine.setEnabled(true );


        // The argument is used only when present and non-empty; otherwise webUrl keeps its initial
        // value.
        if (getArguments( ) != null && !TextUtils.isEmpty(getArguments( ).getString("webUrl" ) )) {
            webUrl = getArguments( ).getString("webUrl" );
        }

        //收藏
        if(!TextUtils.isEmpty(KVUtils.getString("web_url_collect_list","") )){
            // Preloads the stored bookmarks so wbList is filled before the first page starts.
            wbList = FastJsonUtils.toList(KVUtils.getString("web_url_collect_list",""),WebUrlCollectObject.class );
        }


        mWebView = binding.webView;

        // Enables JavaScript, script-opened windows and DOM storage before the first load, since
        // settings must be in place for that page to use them.
        binding.webView.getSettings( ).setJavaScriptEnabled(true );
        binding.webView.getSettings( ).setJavaScriptCanOpenWindowsAutomatically(true );
        binding.webView.getSettings( ).setDomStorageEnabled(true );

        binding.webView.setWebViewClient(webViewClient );
        binding.webView.setWebChromeClient(webChromeClient );
        // Clears the cache, including disk files, right before loading the starting URL.
        binding.webView.clearCache(true );
        binding.webView.loadUrl(webUrl );
    }

    //刷新
    public void onRefresh() {
        // Acts only when the view exists and the WebView is visible; otherwise the call does
        // nothing.
        if (binding != null) {
            if (binding.webView.isShown( )) {
                // Reloads the URL of the last finished page, taken from wbObject rather than the
                // WebView history.
                binding.webView.loadUrl(wbObject.webUrl );
            }
        }
     }

    //返回上一页，无法返回上一页就是返回首页刷新
    public void webGoBack() {
        if (binding != null) {
            if (binding.webView.isShown( )) {
                // With history the WebView steps back; without it the activity is asked to return
                // to the scan screen.
                if(binding.webView.canGoBack( )){
                    binding.webView.goBack( );
                }else {
                    if(goScanListener!=null){
                        goScanListener.goScan();
                    }
                }
            }
        }
    }

    //向右
    public void webNext() {
        if (binding != null) {
            if (binding.webView.isShown( )) {
                // Moves forward only when history allows it; otherwise nothing happens.
                if(binding.webView.canGoForward( )){
                    binding.webView.goForward( );
                }
            }
        }
    }


    //收藏
    public void toCollect(){
        // Reloads the stored list so a bookmark saved on another screen is seen by the duplicate
        // check.
        if(!TextUtils.isEmpty(KVUtils.getString("web_url_collect_list","") )){
            wbList = FastJsonUtils.toList(KVUtils.getString("web_url_collect_list",""),WebUrlCollectObject.class );
        }

        if(wbList.size() > 0){
            for (WebUrlCollectObject object : wbList){
                if(object.webUrl.equals(wbObject.webUrl )){
                    if(isAdded( )){
                        Toast.makeText(getContext( ),getString(R.string.str_have_collect),Toast.LENGTH_SHORT ).show();
                    }

                    return;
                }
            }
        }

        // Reached only when no stored entry has the current page's URL.
        addCollectPop( );
    }

    //添加收藏对话框
    private void addCollectPop(){
        View view1 = LayoutInflater.from(getActivity( ) ).inflate(R.layout.pop_add_web_collect_layout, null);

        // Works on a copy so typing in the dialog leaves wbObject unchanged, and cancelling simply
        // drops the copy.
        WebUrlCollectObject editObject = new WebUrlCollectObject( );
        editObject.webUrl = wbObject.webUrl;
        editObject.title = wbObject.title;
        editObject.favicon = wbObject.favicon;


        // Full width, content height, placed at the bottom end of the screen over a background
        // dimmed to 0.7 alpha.
        CustomPopWindow popWindow =  new CustomPopWindow.PopupWindowBuilder(getContext( ))
                .setView(view1)
                .size( LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.7f)//设置屏幕透明度
                .enableBackgroundDark(true)
                .create( )
                .showAtLocation(view1,Gravity.END|Gravity.BOTTOM,0,0);



        EditText etName = view1.findViewById(R.id.etName);
        EditText etUrl = view1.findViewById(R.id.etUrl);

        etName.setText(wbObject.title );
        etUrl.setText(wbObject.webUrl );

        etName.addTextChangedListener(new TextWatcher( ) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is ignored, so clearing the name keeps the previous title
                // rather than storing a blank one.
                if(!TextUtils.isEmpty(s.toString( ) ) ){
                    editObject.title = s.toString( );
                }
            }
        } );

        etUrl.addTextChangedListener(new TextWatcher( ) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the address: an emptied field keeps the earlier URL in the copy.
                if(!TextUtils.isEmpty(s.toString( ))){
                    editObject.webUrl = s.toString( );
                }
            }
        } );



        view1.findViewById(R.id.imgClose).setOnClickListener(v -> {
            popWindow.dissmiss( );
        } );

        view1.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            popWindow.dissmiss( );
        } );

        view1.findViewById(R.id.tvAdd).setOnClickListener(v -> {
            // Appends the edited copy and saves the whole list as JSON, replacing the stored
            // value.
            wbList.add(editObject );
            KVUtils.put("web_url_collect_list",FastJsonUtils.convertObjectToJSON(wbList ) );
            if(isAdded( )){
                Toast.makeText(getContext( ),getString(R.string.str_collect_success),Toast.LENGTH_SHORT ).show();
            }

            popWindow.dissmiss( );
        } );

    }


    //改变url
    public void changeUrl(String url){
        // Like onRefresh, this loads only while the WebView is visible.
        if (binding != null) {
            if (binding.webView.isShown( )) {
                binding.webView.loadUrl(url );
            }
        }
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress 100 closes the dialog opened in onPageStarted.
            if (newProgress == 100) {
                ProgressDialogUtils.dismiss( );
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Takes the title from the current back-forward history item instead of the title
            // argument, and skips the update when no current item exists.
            WebHistoryItem tBF=  binding.webView.copyBackForwardList().getCurrentItem();
            if(tBF != null){
                wbObject.title = tBF.getTitle( );
            }


        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            // Stores the favicon in string form so it can be saved inside the JSON bookmark list.
            wbObject.favicon = CommonUtils.bitmapToString(icon );
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            try {
                // http and https links load in this same WebView, while any other scheme goes to
                // CommonUtils.openWebUrl; every path returns true, so the WebView never follows a
                // link by itself.
                String url = request.getUrl().toString();
                if(url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }else{
                    CommonUtils.openWebUrl(view.getContext(),url );
                }
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                // Any failure while handing the link on is swallowed, and the link still counts as
                // handled.
                return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
            }
            //正常url
            return true;
        }



        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon ) {
            super.onPageStarted(view, url, favicon );
            Log.i("onPageStarted>>>",url );

            // Shows the progress dialog for every page start, including redirects and back/forward
            // moves.
            ProgressDialogUtils.showProgress(getContext());
            isCollect = false;
            if(!TextUtils.isEmpty(KVUtils.getString("web_url_collect_list","") )){
                wbList = FastJsonUtils.toList(KVUtils.getString("web_url_collect_list",""),WebUrlCollectObject.class );
            }
            if(wbList.size() > 0){
                for (WebUrlCollectObject object : wbList){
                    // A page matches only on exact URL equality, and the three listed
                    // search-engine home pages never count as bookmarked even when saved.
                    if(object.webUrl.equals(url)
                            && !url.equals("https://www.baidu.com/")
                            && !url.equals("https://www.google.com/")
                            && !url.equals("https://cn.bing.com/")){
                        isCollect = true;
                        break;
                    }
                }
            }

            if(webCollectListener!=null){
                Log.i("webCollectListener>>",isCollect+"" );
                //改变收藏状态
                webCollectListener.changeWebCollect(isCollect);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url ) {
            super.onPageFinished(view, url );
            // The URL is recorded only when loading finishes, so until then toCollect and
            // onRefresh still use the previous page.
            wbObject.webUrl = url;
            Log.i("onPageFinished>>>",url );

            if(webLeftListener!=null){
                // Sends the back and forward availability after each finished page so the activity
                // can update its navigation controls.
                webLeftListener.toLeft(view.canGoBack());
            }

            if(webRightListener!=null){
                webRightListener.toRight(view.canGoForward());
            }
        }
    };


    @Override
    public int getLayoutId() {
        // Layout inflated by BaseFragment for this screen.
        return R.layout.fragment_web_layout;
    }
}
