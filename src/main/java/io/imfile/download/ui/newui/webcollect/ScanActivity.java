/*
 * Hosts one container that swaps between the scan home fragment, a web fragment and a local search
 * fragment. A toolbar of back and forward arrows, collect, refresh and title is driven by
 * callbacks those fragments make through the listener interfaces. The flag isToScan records that
 * the current page was opened from the scan home, so back returns to the home instead of stepping
 * through web history. Guide popups are shown until the user acknowledges them, which stores
 * "complete" under a KVUtils key. The hardware back key follows the left arrow: it navigates back
 * when the arrow is enabled and closes the activity otherwise.
 */
package io.imfile.download.ui.newui.webcollect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.zhouwei.library.CustomPopWindow;

import io.imfile.download.R;
import io.imfile.download.databinding.ActivityScanBinding;
import io.imfile.download.merge.model.PublicModel;
import io.imfile.download.merge.ui.fragment.SearchLocalFileFragment;
import io.imfile.download.merge.utils.WConstant;
import io.imfile.download.ui.newui.base.BaseActivity;
import io.imfile.download.ui.newui.listener.GoScanListener;
import io.imfile.download.ui.newui.listener.SearchListener;
import io.imfile.download.ui.newui.listener.TipListener;
import io.imfile.download.ui.newui.listener.WebCollectListener;
import io.imfile.download.ui.newui.listener.WebLeftListener;
import io.imfile.download.ui.newui.listener.WebRightListener;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;

public class ScanActivity extends BaseActivity<ActivityScanBinding> implements TipListener, SearchListener, GoScanListener,
        WebLeftListener, WebRightListener, WebCollectListener {
    /**
     * Kept as fields so the popup's own button handlers can dismiss it.
     */
    private CustomPopWindow popTip2;//新手引导2
    private CustomPopWindow popTip3;
    private ScanMainFragment scanMainFragment;
    /**
     * Created once and reused by every replace call, so later loads pass their URL through new
     * arguments or changeUrl on the same instance.
     */
    private WebFragment webFragment = new WebFragment();
    private boolean isToScan = false;//是否从扫描的本地页面进入网页浏览页面
    private SearchLocalFileFragment localFileFragment = new SearchLocalFileFragment();
    private boolean isTask = false;//判断是否来自任务

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        scanMainFragment = new ScanMainFragment();
        // commitNow runs the transaction at once, so isVisible checks on the home fragment can
        // rely on it right after initView.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, scanMainFragment).commitNowAllowingStateLoss();

        //浏览器选择
        binding.imgBrowser.setOnClickListener(v -> {
            selectSearchPop();
        });
        //扫描首页的home页
        binding.imgHome.setOnClickListener(view -> {
            // Same toolbar reset as goScan, but this path also clears isToScan so back no longer
            // returns to the home.
            isToScan = false;
            binding.imgCollect.setVisibility(View.GONE);
            binding.imgL.setEnabled(false);
            binding.imgR.setEnabled(false);
            binding.imgL.setImageResource(R.mipmap.icon_32_l);
            binding.imgR.setImageResource(R.mipmap.icon_32_r);
            binding.tvTitle.setText(getString(R.string.str_scan_title));
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, scanMainFragment).commitNowAllowingStateLoss();
        });

        //网页收藏
        binding.imgCollect.setOnClickListener(v -> webFragment.toCollect());
        //刷新
        binding.imgRefresh.setOnClickListener(v -> onRefresh());
        //网页后退
        binding.imgL.setEnabled(false);
        // Both arrows start disabled; toLeft, toRight and the navigation methods enable them as
        // pages change.
        binding.imgR.setEnabled(false);
        binding.imgL.setOnClickListener(v -> goBack());
        //网页前进
        binding.imgR.setOnClickListener(v -> webFragment.webNext());
        // Task setup runs after the toolbar is wired, so the banner it may show sits in an
        // initialised layout.
        initTask();
    }

    private void initTask() {
        isTask = getIntent().getBooleanExtra("isTask", false);
        // The banner appears only when the first guide has not been completed and the activity was
        // opened with the isTask extra.
        if (TextUtils.isEmpty(KVUtils.getString("is_complete_tip", "")) && isTask){
            binding.tvWelfareTaskInfo.setVisibility(View.VISIBLE);
            binding.tvWelfareTaskInfo.setText(getString(R.string.str_ssycdXjf, WConstant.INSTANCE.getWelfareTaskItem().point));
        }
        PublicModel model = new PublicModel();
        // This submission runs on every initView, whether or not isTask is set.
        model.submitTask(1, null);
    }

    private  void goBack(){
        // A page opened from the scan home, whether web or local search, goes straight back to the
        // home and resets the toolbar; otherwise the web fragment steps back in its own history.
        if (isToScan){
            isToScan = false;
            binding.imgL.setEnabled(false);
            binding.imgL.setImageResource(R.mipmap.icon_32_l);
            binding.imgR.setEnabled(false);
            binding.imgR.setImageResource(R.mipmap.icon_32_r);
            binding.tvTitle.setText(getString(R.string.str_scan_title));
            binding.imgCollect.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, scanMainFragment).commitNowAllowingStateLoss();
        }else {
            webFragment.webGoBack();
        }
    }

    private void onRefresh() {
        // Each of the three fragments is checked, so the refresh reaches whichever one the
        // container currently shows.
        if (scanMainFragment.isVisible()){
            scanMainFragment.onRefresh();
        }
        if (webFragment.isVisible()){
            webFragment.onRefresh();
        }
        if (localFileFragment.isVisible()){
            localFileFragment.onRefresh();
        }
    }

    public void goBack(View view){
        finish();
    }

    @Override
    public void toSure(String type) {
        // Only the "tip1" acknowledgement leads on to the second guide; other types are ignored.
        if (type.equals("tip1")){
            createPopTip2();
        }
    }

    /**
     * 创建popupwindow2
     */
    private void createPopTip2() {
        // Posting defers the work until the bottom bar is laid out, so its measured location is
        // available for positioning the tip.
        binding.llBottom.post(new Runnable() {
            @Override
            public void run() {
                View contentView = LayoutInflater.from(ScanActivity.this).inflate(R.layout.pop_scan_tip2, null);
                LinearLayout llTip2 = contentView.findViewById(R.id.llTip2);
                int[] location = CommonUtils.getLocation(binding.llBottom);
                CommonUtils.setmargin(llTip2, 0, 0, 0, location[3]);
                popTip2 = new CustomPopWindow.PopupWindowBuilder(ScanActivity.this)
                        .setView(contentView)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBgDarkAlpha(0.7f)
                        .enableBackgroundDark(true)
                        .create()
                        .showAtLocation(binding.llBottom, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

                // Going back to the first guide dismisses this one without storing completion, so
                // the guide can run again.
                contentView.findViewById(R.id.tvGo1).setOnClickListener(v -> {
                    scanMainFragment.createPopTip1();
                    popTip2.dissmiss();
                });
                contentView.findViewById(R.id.tvKnow2).setOnClickListener(v -> {
                    // Storing "complete" stops initTask from showing the task banner on later
                    // launches.
                    KVUtils.put("is_complete_tip", "complete");
                    popTip2.dissmiss();
                });
            }
        });
    }

    /**
     * 创建popupwindow3
     */
    private void createPopTip3() {
        // Posted for the same reason as the second guide: the collect icon must be laid out before
        // its location is read.
        binding.imgCollect.post(new Runnable() {
            @Override
            public void run() {
                View contentView = LayoutInflater.from(ScanActivity.this).inflate(R.layout.pop_scan_tip3, null);
                LinearLayout llTip3 = contentView.findViewById(R.id.llTip3);
                int[] location = CommonUtils.getLocation(binding.imgCollect);
                // The tip's top margin comes from the icon's location array, plus half of its
                // fourth value, so the tip lines up with the icon.
                CommonUtils.setmargin(llTip3, 0, location[1] + location[3] / 2, 30, 0);
                popTip3 = new CustomPopWindow.PopupWindowBuilder(ScanActivity.this)
                        .setView(contentView)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBgDarkAlpha(0.7f)
                        .enableBackgroundDark(true)
                        .create()
                        .showAsDropDown(binding.imgCollect);
                contentView.findViewById(R.id.tvKnow3).setOnClickListener(v -> {
                    // Once stored, toSearch no longer shows this guide.
                    KVUtils.put("is_collect_tip", "complete");
                    popTip3.dissmiss();
                });
            }
        });
    }

    //浏览器选择
    private void selectSearchPop(){
        CustomPopWindow popWindow;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_select_search_layout, null);
        // A new popup is built on every tap, so its listeners capture only this instance.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.7f)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM | Gravity.END, 0, 0);

        contentView.findViewById(R.id.imgClose).setOnClickListener(view -> {
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tvLocal).setOnClickListener(view -> {
            scanMainFragment.changeSelectType("local");
            // When the home is showing, only the selected type changes; from a web page the
            // container moves to local search and back is armed to return home.
            if (!scanMainFragment.isVisible()){
                isToScan = true;
                binding.imgL.setEnabled(true);
                binding.imgL.setImageResource(R.mipmap.icon_32_l_nor);
                binding.imgCollect.setVisibility(View.GONE);
                binding.tvTitle.setText(getString(R.string.search));
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, localFileFragment).commitNowAllowingStateLoss();
            }
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tvBaiDu).setOnClickListener(view -> {
            scanMainFragment.changeSelectType("baidu");
            // The container switches to the web fragment only when neither the web page nor the
            // home is showing, which leaves the local search page; from the home, only the type
            // and the web fragment's URL change.
            if (!webFragment.isVisible()){
                if (!scanMainFragment.isVisible()){
                    binding.tvTitle.setText(getString(R.string.str_scan_title));
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, webFragment).commitNowAllowingStateLoss();
                }
            }
            webFragment.changeUrl("https://www.baidu.com/");
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tvGoogle).setOnClickListener(view -> {
            scanMainFragment.changeSelectType("google");
            // Same case choice as the "baidu" option above.
            if (!webFragment.isVisible()){
                if (!scanMainFragment.isVisible()){
                    binding.tvTitle.setText(getString(R.string.str_scan_title));
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, webFragment).commitNowAllowingStateLoss();
                }
            }
            webFragment.changeUrl("https://www.google.com/");
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tvBing).setOnClickListener(view -> {
            scanMainFragment.changeSelectType("bing");
            // Same case choice as the "baidu" option above.
            if (!webFragment.isVisible()){
                if (!scanMainFragment.isVisible()){
                    binding.tvTitle.setText(getString(R.string.str_scan_title));
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, webFragment).commitNowAllowingStateLoss();
                }
            }
            webFragment.changeUrl("https://cn.bing.com/");
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tvCancel).setOnClickListener(view -> {
            popWindow.dissmiss();
        });
    }

     //前往搜索
    @Override
    public void toSearch(String type) {

        Bundle bundle = new Bundle();
        // The collect guide is tied to web searches, so "local" never triggers it, and it appears
        // only until acknowledged.
        if (!type.equals("local")){
            if (TextUtils.isEmpty(KVUtils.getString("is_collect_tip", ""))){
                createPopTip3();
            }
        }
        // Back is armed before the switch because every known type leaves the home page; an
        // unknown type still arms it but replaces nothing.
        binding.imgL.setEnabled(true);
        binding.imgL.setImageResource(R.mipmap.icon_32_l_nor);
        switch (type){
            case "baidu":
                bundle.putString("webUrl", "https://www.baidu.com/");
                webFragment.setArguments(bundle);
                // The URL reaches the web fragment as its "webUrl" argument.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, webFragment).commitNowAllowingStateLoss();
                break;
            case "local":
                // Local search counts as opened from the home, so back returns there.
                isToScan = true;
                binding.imgCollect.setVisibility(View.GONE);
                binding.tvTitle.setText(getString(R.string.search));
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, localFileFragment).commitNowAllowingStateLoss();
                break;
            case "google":
                bundle.putString("webUrl", "https://www.google.com/");
                webFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, webFragment).commitNowAllowingStateLoss();
                break;
            case "bing":
                bundle.putString("webUrl", "https://cn.bing.com/");
                webFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, webFragment).commitNowAllowingStateLoss();
                break;
        }
        if (isTask){
            // Once a search starts during a task, the banner shows the completion text and a tap
            // on it closes the activity.
            binding.tvWelfareTaskInfo.setText(getString(R.string.str_rwwcqlg));
            binding.tvWelfareTaskInfo.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void toLoad(String url) {
        binding.imgL.setEnabled(true);
        binding.imgL.setImageResource(R.mipmap.icon_32_l_nor);
        // Marked as opened from the home, so back leaves the loaded page for the home rather than
        // its history.
        isToScan = true;
        Bundle bundle = new Bundle();
        binding.imgCollect.setVisibility(View.GONE);
        bundle.putString("webUrl", url);
        webFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, webFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void goScan() {
        // Resets both arrows, the title and the collect icon to the home state before showing the
        // home fragment; isToScan is left as it is.
        binding.imgL.setEnabled(false);
        binding.imgR.setEnabled(false);
        binding.imgL.setImageResource(R.mipmap.icon_32_l);
        binding.imgR.setImageResource(R.mipmap.icon_32_r);
        binding.tvTitle.setText(getString(R.string.str_scan_title));
        binding.imgCollect.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, scanMainFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void toLeft(boolean isBack) {
        // A page entered from the scan home keeps back enabled, as back returns to the home.
        if (isBack){
            // With isBack true, back is always enabled.
            binding.imgL.setEnabled(true);
            binding.imgL.setImageResource(R.mipmap.icon_32_l_nor);
        }else if (!isToScan){
            binding.imgL.setEnabled(false);
            binding.imgL.setImageResource(R.mipmap.icon_32_l);
        }
    }

    @Override
    public void toRight(boolean isRight) {
        // The forward arrow mirrors whether the web page can go forward, using the _nor image when
        // enabled.
        if (isRight){
            binding.imgR.setEnabled(true);
            binding.imgR.setImageResource(R.mipmap.icon_32_r_nor);
        }else {
            binding.imgR.setEnabled(false);
            binding.imgR.setImageResource(R.mipmap.icon_32_r);
        }
    }

    @Override
    public void changeWebCollect(boolean isCollect) {
        // The collect icon is hidden when isCollect is true and shown otherwise.
        if (isCollect){
            binding.imgCollect.setVisibility(View.GONE);
        }
        else {
            binding.imgCollect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The left arrow's enabled state decides the outcome: enabled means there is somewhere
            // to go back to, otherwise the activity closes.
            if (binding.imgL.isEnabled()){
                goBack();
            }else {
                finish();
            }
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
