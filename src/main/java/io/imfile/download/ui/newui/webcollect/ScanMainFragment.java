/*
 * Shows a search bar whose icon and hint follow the chosen search source, above a four-column grid
 * of saved web bookmarks read from the key-value store under "web_url_collect_list". The host
 * activity must implement both TipListener and SearchListener; onAttach keeps it as both, a click
 * on the bar passes selectType to toSearch, and the adapter is also handed searchListener. While
 * the "is_complete_tip" value is empty, a dimmed full-screen tip appears under the search bar half
 * a second after initView. onRefresh rereads the stored list after a fixed wait and gives it to
 * the adapter.
 */
package io.imfile.download.ui.newui.webcollect;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.zhouwei.library.CustomPopWindow;

import io.imfile.download.R;
import io.imfile.download.databinding.FragmentScanMainBinding;
import io.imfile.download.ui.newui.adapter.WebCollectAdapter;
import io.imfile.download.ui.newui.base.BaseFragment;
import io.imfile.download.ui.newui.listener.SearchListener;
import io.imfile.download.ui.newui.listener.TipListener;
import io.imfile.download.ui.newui.object.WebUrlCollectObject;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.FastJsonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.imfile.download.ui.newui.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanMainFragment extends BaseFragment<FragmentScanMainBinding> {

    /**
     * Current search source; changeSelectType matches "local", "baidu", "google" and "bing", and
     * any other value leaves icon and hint as they were while still being stored here.
     */
    private String selectType = "local";

    private WebCollectAdapter mAdapter;
    /**
     * Backing list for the grid; initRecycler and onRefresh replace this reference with a newly
     * parsed list, so the adapter sees new data only through its constructor or setList.
     */
    private List<WebUrlCollectObject> list = new ArrayList<>( );
    public TipListener tipListener;
    public SearchListener searchListener;
    private CustomPopWindow popTip1;

    //初始化
    @Override
    public void onAttach(Activity activity ) {
        super.onAttach(activity );
        // The same activity object is cast to both interfaces, so lacking either one makes attach
        // fail with a ClassCastException naming the activity.
        try {
            tipListener = (TipListener) activity;
            searchListener = (SearchListener) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString( ) + " must implement tipListener" );
        }
    }

    //显示隐藏
    @Override
    public void onHiddenChanged(boolean hidden ) {
        super.onHiddenChanged(hidden );
    }

    //点击事件
    @Override
    public void initView() {

        //提示
        if(TextUtils.isEmpty(KVUtils.getString("is_complete_tip","") )){
            // Runs createPopTip1 500 ms later on a new Handler, after initView has returned.
            new Handler( ).postDelayed(new Runnable() {
                @Override
                public void run() {
                    createPopTip1( );
                }
            },500 );
        }


        binding.llSearch.setOnClickListener(v -> {
            if (searchListener != null) {
                searchListener.toSearch(selectType);
            }
        } );

        // Applies the current selectType so the icon and hint match it before the user picks
        // another source.
        changeSelectType(selectType );

        initRecycler( );
    }


    private void initRecycler(){
        //收藏
        if(!TextUtils.isEmpty(KVUtils.getString("web_url_collect_list","") )){
            // Parses only when stored JSON exists; otherwise the empty list from the field
            // initializer stays and the adapter shows the empty view set below.
            list = FastJsonUtils.toList(KVUtils.getString("web_url_collect_list",""),WebUrlCollectObject.class );
        }

        mAdapter = new WebCollectAdapter(list, searchListener );
        // Four bookmarks per row.
        binding.rlCollect.setLayoutManager(new GridLayoutManager(getContext(),4 ) );

        View view=LayoutInflater.from(getContext( )).inflate(R.layout.adapter_empty,null );
        mAdapter.setEmptyView(view);
        binding.rlCollect.setAdapter(mAdapter);

    }

    //刷新
    public void onRefresh() {
        // The progress dialog shows at once, while the dismiss and the reread both run in the same
        // callback 3000 ms later.
        ProgressDialogUtils.showProgress(getContext( ));
        new Handler( ).postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.dismiss( );
                // Empties the list object the adapter currently holds before the field is pointed
                // at the newly parsed list.
                list.clear( );
                String content = KVUtils.getString("web_url_collect_list","");
                list = FastJsonUtils.toList(content,WebUrlCollectObject.class );

                // mAdapter is still null if onRefresh is called before initView has run, in which
                // case only the field is updated.
                if(mAdapter!=null){
                    mAdapter.setList(list );
                }
            }
        },3000 );
    }


    //收藏提示
    public void createPopTip1() {
        // Posting to llSearch defers the work until the bar has been laid out, so getLocation
        // reads its placed position.
        binding.llSearch.post(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(getContext( ) ).inflate(R.layout.pop_scan_tip1, null);
                LinearLayout ll1 = (LinearLayout) view.findViewById(R.id.llTip1);
                // Top margin is element 1 of the location array plus half of element 3; for
                // example 200 and 96 give a margin of 248.
                CommonUtils.setmargin(ll1,0,CommonUtils.getLocation(binding.llSearch)[1] + CommonUtils.getLocation(binding.llSearch)[3] / 2,0,0);

                // Size -1 by -1 is match-parent in both directions, with the background dimmed to
                // 0.7 alpha and the popup anchored below llSearch.
                popTip1 = new CustomPopWindow.PopupWindowBuilder(ScanMainFragment.this.getContext( ) )
                        .setView(view)
                        .size(-1, -1)
                        .setBgDarkAlpha(0.7f)
                        .enableBackgroundDark(true)
                        .create( )
                        .showAsDropDown(binding.llSearch);


                // Reports "tip1" to the activity, then closes the popup kept in popTip1.
                view.findViewById(R.id.tvKnow).setOnClickListener(v -> {

                    if (tipListener != null) {
                        tipListener.toSure("tip1");
                    }

                    popTip1.dissmiss( );
                } );
            }
        });
    }

    //更改选择
    public void changeSelectType(String type){
        // Stored first so a later search click uses the new type even when the views below cannot
        // be fully updated.
        selectType = type;
        switch (selectType){
            case "local":
                binding.imgLeft.setImageResource(R.mipmap.icon_36_local );
                // getString needs the fragment to be attached, so the icon is always changed but
                // the hint only while added.
                if(isAdded( )){
                    binding.tvSearchHint.setText(getString(R.string.str_local_hint ) );
                }

                break;
            case "baidu":
                binding.imgLeft.setImageResource(R.mipmap.icon_36_baidu );
                if(isAdded( )){
                    binding.tvSearchHint.setText(getString(R.string.str_baidu_hint ) );
                }

                break;
            case "google":
                binding.imgLeft.setImageResource(R.mipmap.icon_36_google );
                if(isAdded( )){
                    binding.tvSearchHint.setText(getString(R.string.str_google_hint ) );
                }

                break;
            case "bing":
                binding.imgLeft.setImageResource(R.mipmap.icon_36_bing );
                if(isAdded( )){
                    binding.tvSearchHint.setText(getString(R.string.str_bing_hint ) );
                }

                break;
        }
    }


    @Override
    public int getLayoutId() {
        // Layout inflated by BaseFragment for this screen.
        return R.layout.fragment_scan_main;
    }
}
