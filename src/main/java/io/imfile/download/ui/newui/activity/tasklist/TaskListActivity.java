/*
 * Shows the user's download tasks as a filtered, sorted list. A tab bar splits them into all,
 * in-progress and finished, and bulk start/stop buttons act on every task. Torrent tasks are
 * handled through the view model, while other transfers go through the control returned by
 * Controls.INSTANCE.getEmuleControl(). onStart subscribes to a continuous task stream and
 * reapplies the sort stored in preferences; tab, sort and delete changes trigger one-shot
 * refreshes through getAllTorrentsSingle. The selected tab index (state_code) decides which count
 * the header shows and whether bulk buttons appear. Every subscription goes into one
 * CompositeDisposable that onStop clears.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.entity.Torrent;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.core.utils.Utils;
import io.imfile.download.databinding.ActivityTaskListBinding;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.control.PopControl;
import io.imfile.download.merge.listener.ScreeningBackListener;
import io.imfile.download.ui.custom_view.appupdate.manager.DownloadManager;
import io.imfile.download.ui.detailtorrent.DetailTorrentActivity;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.adapter.TaskListAdapter;
import io.imfile.download.ui.newui.base.BaseActivity;
import io.imfile.download.ui.newui.control.TaskItemControls;
import io.imfile.download.ui.newui.dialog.CusNoSupportToast;
import io.imfile.download.ui.newui.dialog.DialogFileErrorDelete;
import io.imfile.download.ui.newui.listener.CommonKeyListener;
import io.imfile.download.ui.newui.utils.AppContext;
import io.imfile.download.ui.newui.utils.ChangeMessage;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.imfile.download.ui.newui.utils.ToastUtil;
import io.imfile.download.ui.newui.webcollect.ScanActivity;
import io.imfile.download.ui.video.CustomVideoViewActivity;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListActivity extends BaseActivity<ActivityTaskListBinding> implements CommonKeyListener, ScreeningBackListener, DialogFileErrorDelete.DialogBtnClink {

    /**
     * Holds the filter, sort and selection fields (selectFileId, torrentId, downloadSuccess) that
     * this screen and TaskItemControls read and write.
     */
    private TaskListViewModel viewModel;
    private TaskListAdapter adapter;
    /**
     * Latest filtered and sorted list, assigned only from non-empty results; the header counts are
     * computed from it.
     */
    private List<TorrentListItem> listTorrent = new ArrayList<>();
    private List<TorrentInfo> listInfoT = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Index of the selected tab; 2 switches the header to the finished count and hides the bulk
     * start/stop buttons, while 0 and 1 show the remaining count.
     */
    private int state_code = 0;
    /**
     * Ensures handleTorrentInfo opens the selected file once; it is reset in onResume, so it can
     * open again after the user returns.
     */
    private boolean enterPlay = false;
    /**
     * Pending delayed refresh started by notifySleepData; kept so a newer call or onStop can
     * cancel it.
     */
    private CountDownTimer timer;
    /**
     * Makes the first emission of the continuous stream reapply the stored sort once per activity
     * instance.
     */
    private boolean isFirst = true;
    private DownloadManager downloadManager;
    private DialogFileErrorDelete deleteDialog;
    /**
     * When non-empty, handleTorrentInfo builds the path from downloadPath plus this value instead
     * of the torrent name.
     */
    private String extendPath = "";
    /**
     * File-type value handed to TaskItemControls with each item click.
     */
    private int fileType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_list;
    }
    @Override
    public void onStop() {
        // clear() disposes the current subscriptions but keeps the composite usable, so onStart
        // can add new ones the next time the screen becomes visible.
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
        disposables.clear();
    }

    /**
     * Resubscribes each time the screen becomes visible, because onStop dropped every
     * subscription. The stored sort defaults to position 0, mode 2 and time 0.
     */
    @Override
    public void onStart() {
        super.onStart();
        //订阅adapter
        subscribeAdapter();
        //调整视图显示的内容
        notifyFileSort(AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortPosition", 0), AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortMode", 2), AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskAddTime", 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        enterPlay = false;
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions are swallowed, so a failed unregister does not stop super.onDestroy from
            // running.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * The view model must exist before the filters are set and before the tab listener can fire.
     * File type 0 and state 0 match the first tab, which starts selected.
     */
    @Override
    public void initView() {
        //初始化ViewModel
        viewModel = new ViewModelProvider(this).get(TaskListViewModel.class);
        //注册eventBus
        EventBus.getDefault().register(this);
        //设置筛选的文件类型和状态
        viewModel.infoProvider.setSelectFileType(0);
        viewModel.infoProvider.setSelectFileState(0);
        initTabPage();
        initRecycle();
        initClink();
    }

    private void initTabPage() {
        titleList.clear();
        titleList.add(getResources().getString(R.string.str_all));
        titleList.add(getResources().getString(R.string.str_loading));
        titleList.add(getResources().getString(R.string.str_have_load));
        // Tabs are added in list order, so a tab's position equals the state_code value it
        // selects.
        for (String name : titleList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("" + name));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position becomes the state filter and a one-shot refresh starts.
                // notifyAdapterData then runs at once against the previous listTorrent, and the
                // refresh callback rewrites the header when it finishes.
                state_code = tab.getPosition();
                viewModel.infoProvider.setSelectFileState(state_code);
                notifyAllTorrent();
                notifyAdapterData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Both bulk buttons are shown first and hidden again only for tab 2. For example, with
     * state_code 2 and a non-empty list, the header shows
     * CommonUtils.getTorrentDownloadSuccessNum(listTorrent); on other tabs it shows the surplus
     * count.
     */
    private void notifyAdapterData() {
        binding.inTask.tvAllStart.setVisibility(View.VISIBLE);
        binding.inTask.tvAllStop.setVisibility(View.VISIBLE);
        if (state_code == 2) {
            binding.inTask.tvAllStart.setVisibility(View.GONE);
            binding.inTask.tvAllStop.setVisibility(View.GONE);
        }
        if (listTorrent.size() > 0) {
            if (state_code == 2) {
                binding.inTask.tvDowningNum.setText(getString(R.string.str_download_success_num, "" + CommonUtils.getTorrentDownloadSuccessNum(listTorrent)));
            } else {
                binding.inTask.tvDowningNum.setText(getString(R.string.str_download_surplus, "" + CommonUtils.getTorrentDownloadSurplusNum(listTorrent)));
            }
        } else {
            // An empty list shows "0" in whichever count text the current tab uses.
            if (state_code == 2) {
                binding.inTask.tvDowningNum.setText(getString(R.string.str_download_success_num, "0"));
            } else {
                binding.inTask.tvDowningNum.setText(getString(R.string.str_download_surplus, "0"));
            }
        }
    }

    private void initRecycle() {
        //初始化列表
        adapter = new TaskListAdapter(this, this::onKeyListener);
        LinearLayoutManager manager = new LinearLayoutManager(TaskListActivity.this);
        binding.inTask.recyclerView.setLayoutManager(manager);
        binding.inTask.recyclerView.setAdapter(adapter);
    }

    //订阅TorrentInfo
    private void subscribeTorrentInfo() {
        // Errors do not end the screen; they show the not-supported toast and log the stack trace.
        disposables.add(viewModel.observeTorrentInfoPair()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTorrentInfo, err -> {
                    CusNoSupportToast.showToast(TaskListActivity.this);
                    Log.d("getFilePath","Getting info error: " + Log.getStackTraceString(err));
                }));
    }

    //处理TorrentInfo
    private void handleTorrentInfo(Pair<Torrent, TorrentInfo> info) {
        // Acts only when the pushed torrent matches the id the user selected and nothing has been
        // opened since the last onResume. For example, downloadPath "/sdcard/Download" and name
        // "a.mp4" give "/sdcard/Download/a.mp4".
        Torrent torrent = info.first;
        if (!CommonUtils.isEmpty(viewModel.selectFileId) && viewModel.selectFileId.equals("" + torrent.id) && !enterPlay) {
            enterPlay = true;
            String path = torrent.downloadPath + File.separator + torrent.name;
            if (!TextUtils.isEmpty(extendPath)) {
                path = torrent.downloadPath + "/" + extendPath;
            }
            Log.d("videoPath", "" + path);
            // Video files open in the in-app player; any other file goes to an external app
            // through openFile.
            if (CommonUtils.isVideoFile("" + path)) {
                Intent intent = new Intent(this, CustomVideoViewActivity.class);
                intent.putExtra("videoPath", path);
                this.startActivity(intent);
            } else {
                Uri uri = Uri.parse(path);
                if (uri == null) {
                    CusNoSupportToast.showToast(TaskListActivity.this);
                    return;
                }
                openFile(torrent.name, uri);
            }
        }
    }

    //监听recycle数据
    private void subscribeAdapter() {
        //订阅种子任务
        disposables.add(observeTorrents());
    }

    //调整视图显示的内容
    private Disposable observeTorrents() {
        // Each emission of the continuous stream is filtered, wrapped as TorrentListItem and
        // sorted on the io scheduler, using the view model's current filter and sort.
        // flatMapSingle turns each emission into one list.
        return viewModel.observeAllTorrentsInfo() //获取种子信息
                .subscribeOn(Schedulers.io())
                .flatMapSingle(torrents -> { //过滤器

                    return (Flowable.fromIterable(torrents).filter(viewModel.getFilter())).map(TorrentListItem::new)
                            .sorted(viewModel.getSorting()).toList(); //排序

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listTorrent -> {
                    // A non-empty result replaces the adapter data. An empty one clears the
                    // adapter, shows the empty layout and writes "0" into the header.
                    if (!CommonUtils.isEmpty(listTorrent) && listTorrent.size() > 0) {
                        this.listTorrent = listTorrent;
                        notifyAdapterData();
                        adapter.setNewInstance(listTorrent);
                    } else {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        adapter.setEmptyView(R.layout.empty_view_recycle);
                        if (state_code == 2) {
                            binding.inTask.tvDowningNum.setText(getString(R.string.str_download_success_num, "0"));
                        } else {
                            binding.inTask.tvDowningNum.setText(getString(R.string.str_download_surplus, "0"));
                        }
                    }
                    if (state_code == 2) {
                        binding.inTask.tvAllStart.setVisibility(View.GONE);
                        binding.inTask.tvAllStop.setVisibility(View.GONE);
                    } else {
                        binding.inTask.tvAllStart.setVisibility(View.VISIBLE);
                        binding.inTask.tvAllStop.setVisibility(View.VISIBLE);
                    }
                    // Reapplies the stored sort after the first data arrives, which also triggers
                    // a one-shot refresh through notifyFileSort.
                    if (isFirst) {
                        isFirst = false;
                        notifyFileSort(AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortPosition", 0), AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortMode", 2), AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskAddTime", 0));
                    }
                });
    }

    //获取任务列表
    private Disposable getAllTorrentsSingle() {
        // One-shot fetch that applies the same filter and sort as observeTorrents. In the
        // non-empty case only listTorrent and the header are updated here; the adapter is not
        // handed this list.
        return viewModel.getAllTorrentsInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap(list -> Observable.fromIterable(list).filter(viewModel.getFilter())
                        .map(TorrentListItem::new)
                        .sorted(viewModel.getSorting())
                        .toList()
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listTorrent -> {
                    if (!CommonUtils.isEmpty(listTorrent) && listTorrent.size() > 0) {
                        this.listTorrent = listTorrent;
                        // The finished count is used on tab 2 and the remaining count on the other
                        // tabs; notifyAdapterData then sets the same text again and adjusts the
                        // buttons.
                        if (state_code == 2) {
                            binding.inTask.tvDowningNum.setText(getString(R.string.str_download_success_num, "" + CommonUtils.getTorrentDownloadSuccessNum(listTorrent)));
                        } else {
                            binding.inTask.tvDowningNum.setText(getString(R.string.str_download_surplus, "" + CommonUtils.getTorrentDownloadSurplusNum(listTorrent)));
                        }
                        notifyAdapterData();
                    } else {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        adapter.setEmptyView(R.layout.empty_view_recycle);
                        if (state_code == 2) {
                            binding.inTask.tvDowningNum.setText(getString(R.string.str_download_success_num, "0"));
                        } else {
                            binding.inTask.tvDowningNum.setText(getString(R.string.str_download_surplus, "0"));
                        }
                    }
                    // Bulk button visibility follows the tab even when the result is empty.
                    if (state_code == 2) {
                        binding.inTask.tvAllStart.setVisibility(View.GONE);
                        binding.inTask.tvAllStop.setVisibility(View.GONE);
                    } else {
                        binding.inTask.tvAllStart.setVisibility(View.VISIBLE);
                        binding.inTask.tvAllStop.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * On error the message depends on viewModel.downloadSuccess. Any value other than "2" means
     * "not finished yet"; "2" means the file exists but cannot be opened.
     */
    private void openListFile() {
        disposables.add(viewModel.observeTorrentMetaInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getTorrentMetaInfo, err -> {
                    if (!viewModel.downloadSuccess.equals("2")) {
                        ToastUtil.show(getString(R.string.str_file_unSuccess));
                        return;
                    }
                    CusNoSupportToast.showToast(TaskListActivity.this);
                }));
    }

    /**
     * A non-empty fileList opens the detail screen for viewModel.torrentId. Otherwise the single
     * file is opened, but only when downloadSuccess is "2".
     */
    private void getTorrentMetaInfo(TorrentMetaInfo info) {
        if (info.fileList.size() > 0) {
            //打开种子列表
            Intent intent = new Intent(TaskListActivity.this, DetailTorrentActivity.class);
            intent.putExtra("torrent_id", viewModel.torrentId);
            TaskListActivity.this.startActivity(intent);
        } else {
            //打开单个文件
            if (!viewModel.downloadSuccess.equals("2")) {
                ToastUtil.show(getString(R.string.str_file_unSuccess));
                return;
            }
            // The file location is resolved off the main thread before an open intent is built; a
            // failure shows the not-supported toast and is logged.
            disposables.add(viewModel.getFilePath(info.torrentName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uri -> openFile(info.torrentName, uri),throwable -> {
                        CusNoSupportToast.showToast(TaskListActivity.this);
                        Log.d("cl_log","Throwable:"+throwable);
                    }));
        }
    }

    private void openFile(String name, Uri path) {
        // A null name or Uri opens nothing and shows no message.
        if (name == null || path == null) return;
        TaskListActivity.this.startActivity(viewModel.makeOpenFileIntent(name, path));
    }

    //打开种子文件
    private void openTorrentFile(String param, String id) {
        // The selection fields are written before openListFile subscribes, so the view model holds
        // this task's name and id when the meta-info observation starts.
        viewModel.selectFileName = param;
        viewModel.selectFileId = id;
        viewModel.torrentId = id;
        openListFile();
    }

    private void openDLFile(String param, String id) {
        // Here the id argument itself is treated as the file's Uri string.
        Uri uri = Uri.parse(id);
        if (uri == null) {
            CusNoSupportToast.showToast(TaskListActivity.this);
            return;
        }
        openFile(param, uri);
    }

    /**
     * 删除任务的dialog
     */
    private void showTaskDeleteDialog(TorrentListItem item) {
        // Any exception while building or showing the popup is swallowed, so the delete action
        // silently does nothing.
        try {
            deleteDialog = new DialogFileErrorDelete(TaskListActivity.this, item, this::viewSureBtnClink);
            deleteDialog.showAtLocation(binding.rlRoot, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
        }
    }

    /**
     * 分享磁力链
     */
    private void shareMagnet(String magnet) {
        // A null magnet link is logged and no share sheet opens.
        Log.d("videoPath-magnet", "" + magnet);
        if (magnet != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "magnet");
            sendIntent.putExtra(Intent.EXTRA_TEXT, magnet);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via))); // 启动分享窗口
        }
    }

    private void setTextBtnSelect(TextView tvBtn) {
        // Blue outline and text mark the bulk button that was tapped last.
        tvBtn.setBackground(TaskListActivity.this.getResources().getDrawable(R.drawable.button_blue_line_circle_ball));
        tvBtn.setTextColor(ContextCompat.getColor(this, R.color.color_task_blue));
    }

    private void setTextBtnUnSelect(TextView tvBtn) {
        // Grey style marks the other bulk button.
        tvBtn.setBackground(TaskListActivity.this.getResources().getDrawable(R.drawable.button_gary_circle_ball));
        tvBtn.setTextColor(ContextCompat.getColor(this, R.color.color_task_gary));
    }

    /**
     * 通知筛选的结果
     */
    private void notifyFileSort(int sort_index, int sortMode, int Time) {
        // Maps the stored sort position and direction to a drawer sorting item. sortMode 1 picks
        // the first index of each pair and any other mode picks the second; for example position 1
        // gives item 4 with mode 1 and item 5 otherwise. Position 5 ignores the mode and uses item
        // 12, and unknown positions fall back to item 0.
        switch (sort_index) {
            case 0:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 0), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 1), true);
                }
                break;
            case 1:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 4), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 5), true);
                }
                break;
            case 2:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 2), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 3), true);
                }
                break;
            case 3:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 6), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 7), true);
                }
                break;
            case 4:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 8), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 9), true);
                }
                break;
            case 5:
                viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 12), true);
                break;
            default:
                viewModel.setSort(Utils.getDrawerGroupItemSorting(this, 0), true);
                break;
        }
        // The date-added filter comes from the Time choice and is set after the sort; then a
        // one-shot refresh applies both.
        viewModel.setDateAddedFilter(Utils.getDrawerGroupDateAddedFilter(this, Time), false);
        notifyAllTorrent();
    }

    /**
     * 通知刷新全部任务
     */
    private void notifyAllTorrent() {
        // Added to the shared composite so an in-flight refresh is cancelled by onStop.
        disposables.add(getAllTorrentsSingle());
    }

    /**
     * 通知睡眠刷新
     */
    private void notifySleepData() {
        try {
            // Cancelling the earlier timer makes a burst of calls collapse into a single refresh 2
            // seconds after the last call; the 1-second ticks do nothing.
            if (!CommonUtils.isEmpty(timer)) {
                timer.cancel();
            }
            timer = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    if (binding.rlRoot != null) {
                        notifyAllTorrent();
                    }
                }
            }.start();
        } catch (Exception e) {
            // If the timer cannot be created, the refresh runs immediately instead.
            notifyAllTorrent();
        }

    }

    /**
     * 初始化点击事件
     */
    private void initClink() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivListTaskSearch.setOnClickListener(v -> {
            // Logs an analytics event before opening the search screen.
            MobclickAgent.onEvent(this, "searchListener", "文件搜索");
            startActivity(new Intent(TaskListActivity.this, ScanActivity.class));
        });
        binding.ivListTaskPx.setOnClickListener(v -> {
            // The popup returns the chosen sort through onScreeningBackListener, which saves and
            // applies it.
            PopControl control = new PopControl(this);
            control.createTaskScreenPop(this::onScreeningBackListener);
        });
        binding.inTask.tvAllStart.setOnClickListener(v -> {
            setTextBtnSelect(binding.inTask.tvAllStart);
            setTextBtnUnSelect(binding.inTask.tvAllStop);
            // Torrents are resumed through the view model, then every transfer from the other
            // control is resumed one by one, and one refresh runs after both.
            viewModel.resumeAll();
            List<TorrentInfo> alllist = Controls.INSTANCE.getEmuleControl().getAllTransfertToBtData();
            for (TorrentInfo type : alllist) {
                Controls.INSTANCE.getEmuleControl().resumeDownload(TaskListActivity.this, type.transfer);
            }
            notifyAllTorrent();
        });
        binding.inTask.tvAllStop.setOnClickListener(v -> {
            setTextBtnSelect(binding.inTask.tvAllStop);
            setTextBtnUnSelect(binding.inTask.tvAllStart);
            // Mirrors the start button: pauses torrents through the view model and every other
            // transfer, then refreshes once.
            viewModel.pauseAll();
            List<TorrentInfo> alllist = Controls.INSTANCE.getEmuleControl().getAllTransfertToBtData();
            for (TorrentInfo type : alllist) {
                Controls.INSTANCE.getEmuleControl().pauseDownload(type.transfer);
            }
            notifyAllTorrent();
        });
    }

    /**
     * Closes the screen the same way as the back arrow.
     */
    public void goBack(View view) {
        finish();
    }

    /**
     * 删除任务的dialog接口回调
     * @param isDelete 是否删除
     * @param isFile 是否删除文件
     * @param item 任务对应的实体
     */
    @Override
    public void viewSureBtnClink(boolean isDelete, boolean isFile, TorrentListItem item) {
        // Does nothing unless isDelete is set. downType 0 deletes a torrent through the view
        // model, and 1 removes a transfer through the other control; isFile is passed to both.
        // Other values delete nothing but still schedule the refresh.
        if (isDelete) {
            switch (item.downType) {
                case 0: {
                    String limits = KVUtils.getString("FILE_DOWNLOAD_SPEED_LIMIT", "");
                    // When the stored speed-limit string contains this task's id followed by "=",
                    // that id text is stripped from it before the task is deleted.
                    if (limits.contains(item.torrentId + "=")) {
                        KVUtils.put("FILE_DOWNLOAD_SPEED_LIMIT", limits.replace(item.torrentId + "=", ""));
                    }
                    viewModel.deleteTorrent(isFile, item.torrentId);
                    break;
                }
                case 1: {
                    Controls.INSTANCE.getEmuleControl().removeTransfer(TaskListActivity.this, item.transfer, isFile);
                    break;
                }
            }
            // The refresh goes through the 2-second timer rather than running immediately.
            notifySleepData();
        }
    }

    /**
     * 回调筛选的结果
     */
    @Override
    public void onScreeningBackListener(int sort_index, int sortMode, int Time) {
        // The choice is saved first, so onStart and the first stream emission reapply the same
        // sort later.
        AppContext.getInstance().getAppPreferencesHelper().setIntValue("taskSortPosition", sort_index);
        AppContext.getInstance().getAppPreferencesHelper().setIntValue("taskSortMode", sortMode);
        AppContext.getInstance().getAppPreferencesHelper().setIntValue("taskAddTime", Time);
        notifyFileSort(sort_index, sortMode, Time);
    }

    /**
     * 点击事件回调接口
      * @param key  点击key
     * @param type  点击类型
     * @param param  点击传参
     * @param id  id
     * @param state  状态
     * @param item  实体
     */
    @Override
    public void onKeyListener(String key, String type, String param, String id, String state, TorrentListItem item) {
        switch (key) {
            case "delete": {
                // The item state is stored before the fast-click check, so it is updated even when
                // a rapid second tap is ignored.
                viewModel.downloadSuccess = state;
                if (CommonUtils.isFastClick()) return;
                showTaskDeleteDialog(item);
                break;
            }
            default: {
                // All other keys are handled by TaskItemControls, which receives this screen's
                // disposables, so its subscriptions are also cleared in onStop.
                TaskItemControls.INSTANCE.taskItemClinkControl(key, item, viewModel, this, disposables, fileType,state_code);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(ChangeMessage changeFile) {
        try {
            // Only a message whose isChange value equals "changeFile" triggers work. It causes an
            // immediate refresh and another one 2 seconds later; any exception is printed and
            // ignored.
            if (!CommonUtils.isEmpty(changeFile) && !CommonUtils.isEmpty(changeFile.getIsChange()) && changeFile.getIsChange().equals("changeFile")) {
                Log.d("changeFile", "changeFile");
                notifyAllTorrent();
                notifySleepData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
