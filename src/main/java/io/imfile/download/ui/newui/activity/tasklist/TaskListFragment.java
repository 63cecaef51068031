/*
 * Shows one combined list of download and upload tasks, with tabs for all, in-progress and
 * finished tasks, and only builds itself once a login check passes. onActivityCreated calls
 * initData, which calls isLogin; the login callbacks call initData again later. Once past the
 * check, a live stream from the shared TaskListViewModel refreshes the adapter on every emission
 * and applies per-task speed limits. One-shot reloads run after tab changes, sorting, deletes and
 * start/stop-all. The state code, the speed-up id string and the adapter's id lists are shared by
 * the stream handler and the click handlers. onStop clears all subscriptions and onStart rebuilds
 * the live one.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.utils.Utils;
import io.imfile.download.databinding.ActivityTaskListBinding;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.adapter.transfer.TransferListAdapter;
import io.imfile.download.merge.control.PopControl;
import io.imfile.download.merge.control.account.LoginControl;
import io.imfile.download.merge.listener.PerformListener;
import io.imfile.download.merge.listener.ScreeningBackListener;
import io.imfile.download.merge.ui.activity.search.SearchLocalActivity;
import io.imfile.download.merge.vm.DiskVM;
import io.imfile.download.ui.custom_view.appupdate.manager.DownloadManager;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.control.TaskItemControls;
import io.imfile.download.ui.newui.dialog.DialogFileErrorDelete;
import io.imfile.download.ui.newui.listener.CommonKeyListener;
import io.imfile.download.ui.newui.utils.AppContext;
import io.imfile.download.ui.newui.utils.ChangeMessage;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class TaskListFragment extends Fragment implements CommonKeyListener, ScreeningBackListener, DialogFileErrorDelete.DialogBtnClink, PerformListener {
    /**
     * Assigned in onCreateView, so isLogin can use it even before the view model exists.
     */
    private ActivityTaskListBinding binding;
    /**
     * Null until initRecycle runs, which needs a passed login check; onStart uses that null to
     * skip resubscribing.
     */
    private TransferListAdapter adapter;
    /**
     * Scoped to the host activity through ViewModelProvider(getActivity()), so other fragments of
     * the same activity share it. It is null until the login check passes.
     */
    private TaskListViewModel viewModel;
    private List<String> titleList = new ArrayList<>();
    /**
     * Holds the live torrent stream and every one-shot refresh; clear() disposes them but keeps
     * the container usable, so onStart can add a new stream.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private int state_code = 0;//0为全部1为下载中，2为下载完成
    private DialogFileErrorDelete deleteDialog;
    /**
     * At most one delayed refresh is pending: notifySleepData cancels the old timer before it
     * starts a new one, and onStop cancels it too.
     */
    private CountDownTimer timer = null;
    /**
     * Makes the saved sort and date filter apply once, on the first emission of the live stream.
     */
    private boolean isFirst = true;
    private int fileType = 0;
    /**
     * Ids the user sped up, each followed by "=", kept in sync with the OPEN_SPEED_UP_IDS stored
     * value.
     */
    private String openSpeedUp = "";
    /**
     * initData overwrites this from FILE_DOWNLOAD_SPEED_LIMIT, with 0 when nothing is stored; the
     * initial value only holds before that.
     */
    private int limitSpeed = 10000000;
    private DownloadManager downloadManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_task_list, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here so getActivity() is available for the activity-scoped ViewModelProvider.
        initData();
    }


    private void initData() {
        // When the check fails, nothing below is set up; the login callbacks in isLogin and
        // onCompletes call initData again later.
        if (!isLogin()) {
            return;
        }
        viewModel = new ViewModelProvider(getActivity()).get(TaskListViewModel.class);
        // Each initialisation resets the type filter and the state filter to 0.
        viewModel.infoProvider.setSelectFileType(0);
        viewModel.infoProvider.setSelectFileState(0);
        // initData can run more than once through the login callbacks, and EventBus refuses to
        // register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String downType = KVUtils.getString("OPEN_SPEED_UP_IDS", "");
        openSpeedUp = downType;
        limitSpeed = AppContext.getInstance().getAppPreferenceForever().getKeyIntValue("FILE_DOWNLOAD_SPEED_LIMIT", 0);
        initTabPage();
        initRecycle();
        initClink();
        // During normal start-up this runs before onStart, which then subscribes because the
        // adapter exists. When initData runs later from a login callback while already started, it
        // subscribes here instead, so the stream is never added twice.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            subscribeAdapter();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a pending follow-up refresh from firing while the fragment is not visible.
        if (timer != null) {
            timer.cancel();
        }
        // Drops the live stream and any refresh still in flight; onStart rebuilds the stream.
        disposables.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null adapter means initData never got past the login check, so there is nothing to
        // restore.
        if (adapter != null) {
            viewModel.infoProvider.setSelectFileState(state_code);
            // Reloads the stored speed-up ids, falling back to the adapter's current string when
            // the key is missing, then mirrors the result into openSpeedUp.
            String downType = KVUtils.getString("OPEN_SPEED_UP_IDS", adapter.getSpeedUpIds());
            adapter.setSpeedUpIds(downType);
            openSpeedUp = adapter.getSpeedUpIds();
            subscribeAdapter();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // If initData never ran, the fragment was never registered; any exception from
            // unregister is swallowed so that onDestroy still completes.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    private void initTabPage() {
        // Rebuilt on each initData call so the title list holds exactly three entries.
        titleList.clear();
        titleList.add(getResources().getString(R.string.str_all));
        titleList.add(getResources().getString(R.string.str_loading));
        titleList.add(getResources().getString(R.string.str_have_load));
        // Tabs are added in this order, so tab positions 0, 1 and 2 line up with the state_code
        // values.
        for (String tabTitle : titleList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("" + tabTitle));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the state filter.
                state_code = tab.getPosition();
                viewModel.infoProvider.setSelectFileState(state_code);
                // A one-shot reload shows the new filter at once instead of waiting for the live
                // stream's next emission.
                notifyAllTorrent();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRecycle() {
        // Each per-item action in the adapter comes back through onKeyListener.
        adapter = new TransferListAdapter(getActivity(), this::onKeyListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.inTask.recyclerView.setLayoutManager(layoutManager);
        binding.inTask.recyclerView.setAdapter(adapter);
    }

    private void subscribeAdapter() {
        Disposable disposable = observeTorrents();
        // Registering it here means onStop's clear() also stops the live stream.
        disposables.add(disposable);

    }


    private Disposable observeTorrents() {
        // For every list the view model emits, filters, wraps, sorts and collects the items on the
        // io scheduler, then handles the result on the main thread. flatMapSingle turns each
        // emission into one sorted list.
        return viewModel.observeAllTorrentsInfo()
                .subscribeOn(Schedulers.io())
                .flatMapSingle(list -> Flowable.fromIterable(list)
                        .filter(viewModel.getFilter())
                        .map(TorrentListItem::new)
                        .sorted(viewModel.getSorting())
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> {
                            if (!CommonUtils.isEmpty(list) && list.size() > 0) {
                                for (TorrentListItem item : list) {
                                    // Auto-limit: a task faster than limitSpeed that is neither
                                    // limited already nor sped up gets the engine limit, and its
                                    // id is appended to the adapter's limit list so this happens
                                    // once. Example: limitSpeed 500000, task "a1" at 800000 and
                                    // not in either list; the list gains "a1=" and the engine
                                    // limit becomes 500000, and later emissions skip "a1".
                                    if (item.downloadSpeed > limitSpeed) {
                                        if (!adapter.getLimitSpeedIds().contains(item.torrentId) && !adapter.getSpeedUpIds().contains(item.torrentId)) {
                                            adapter.setLimitSpeedIds(adapter.getLimitSpeedIds() + item.torrentId + "=");
                                            viewModel.engine.setDownloadSpeedLimit(item.torrentId, limitSpeed);
                                        }
                                    }
                                    // Restores speed-ups stored in openSpeedUp that the adapter
                                    // does not yet know, for example after the fragment is
                                    // recreated, by adding the id and setting the engine limit to
                                    // 0.
                                    if (openSpeedUp.contains(item.torrentId) && !adapter.getSpeedUpIds().contains(item.torrentId)) {
                                        adapter.setSpeedUpIds(adapter.getSpeedUpIds() + item.torrentId + "=");
                                        viewModel.engine.setDownloadSpeedLimit(item.torrentId, 0);
                                    }
                                }
                                // Replaces the adapter's whole data set with the filtered, sorted
                                // list.
                                adapter.setNewInstance(list);
                                // The finished tab shows a success count and the other tabs show a
                                // remaining count; isAdded guards getString, which needs an
                                // attached fragment.
                                if (state_code == 2) {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getString(R.string.str_download_success_num, "" + CommonUtils.getTorrentDownloadSuccessNum(list)));
                                    }
                                } else {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getString(R.string.str_download_surplus, "" + CommonUtils.getTorrentDownloadSurplusNum(list)));
                                    }
                                }
                            } else {
                                // An empty or missing list clears the old rows, shows the empty
                                // layout and sets the counter to 0.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.setEmptyView(R.layout.empty_view_recycle);
                                if (state_code == 2) {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getString(R.string.str_download_success_num, "0"));
                                    }
                                } else {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getString(R.string.str_download_surplus, "0"));
                                    }
                                }
                            }
                            // Start-all and stop-all are hidden on the finished tab and shown on
                            // the other tabs.
                            if (state_code == 2) {
                                binding.inTask.tvAllStart.setVisibility(View.GONE);
                                binding.inTask.tvAllStop.setVisibility(View.GONE);
                            } else {
                                binding.inTask.tvAllStart.setVisibility(View.VISIBLE);
                                binding.inTask.tvAllStop.setVisibility(View.VISIBLE);
                            }
                            if (isFirst) {
                                isFirst = false;
                                // The defaults are position 0, mode 2 and add time 0; with them,
                                // notifyFileSort takes the non-1 branch of case 0. That call also
                                // starts a one-shot reload.
                                int screeningPosition = AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortPosition", 0);
                                int sortMode = AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortMode", 2);
                                int addTime = AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskAddTime", 0);
                                notifyFileSort(screeningPosition, sortMode, addTime);
                            }
                        }
                );
    }

    private Disposable getAllTorrentsSingle() {
        // Same pipeline as observeTorrents but run once. It skips the speed-limit handling and the
        // first-time sort, and only redraws the list, the counter and the start/stop buttons.
        return viewModel.getAllTorrentsInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap(list -> Observable.fromIterable(list)
                        .filter(viewModel.getFilter())
                        .map(TorrentListItem::new)
                        .sorted(viewModel.getSorting())
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> {
                            if (!CommonUtils.isEmpty(list) && list.size() > 0) {
                                adapter.setNewInstance(list);
                                if (state_code == 2) {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getContext().getString(R.string.str_download_success_num, "" + CommonUtils.getTorrentDownloadSuccessNum(list)));
                                    }
                                } else {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getContext().getString(R.string.str_download_surplus, "" + CommonUtils.getTorrentDownloadSurplusNum(list)));
                                    }
                                }
                            } else {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.setEmptyView(R.layout.empty_view_recycle);
                                if (state_code == 2) {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getContext().getString(R.string.str_download_success_num, "0"));
                                    }
                                } else {
                                    if (isAdded()) {
                                        binding.inTask.tvDowningNum.setText(getContext().getString(R.string.str_download_surplus, "0"));
                                    }
                                }
                            }
                            if (state_code == 2) {
                                binding.inTask.tvAllStart.setVisibility(View.GONE);
                                binding.inTask.tvAllStop.setVisibility(View.GONE);
                            } else {
                                binding.inTask.tvAllStart.setVisibility(View.VISIBLE);
                                binding.inTask.tvAllStop.setVisibility(View.VISIBLE);
                            }
                        }
                );
    }


    /**
     * The dialog reports its result to viewSureBtnClink; if creating or showing it throws, the
     * error is swallowed and no dialog appears.
     */
    private void showTaskDeleteDialog(TorrentListItem item) {
        try {
            // 创建删除任务对话框
            deleteDialog = new DialogFileErrorDelete(getContext(), item, this::viewSureBtnClink);
            // 显示对话框
            deleteDialog.showAtLocation(binding.rlRoot, Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }
    }


    /**
     * Highlighted look used for whichever of start-all or stop-all was tapped last.
     */
    private void setTextBtnSelect(TextView tvBtn) {
        tvBtn.setBackground(getResources().getDrawable(R.drawable.button_blue_line_circle_ball));
        tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_task_blue));
    }

    /**
     * Plain look used for the other of the two buttons.
     */
    private void setTextBtnUnSelect(TextView tvBtn) {
        tvBtn.setBackground(getResources().getDrawable(R.drawable.button_gary_circle_ball));
        tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_task_gary));
    }

    private void notifyFileSort(int screeningPosition, int sortMode, int addTime) {
        // Each position picks one of a pair of sorting ids: sortMode 1 takes the first and any
        // other mode the second. Position 5 ignores the mode, and unknown positions use the same
        // id as position 0 with mode 1. Example: position 2 with mode 1 passes 2L, and with mode 0
        // passes 3L.
        switch (screeningPosition) {
            case 0:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 0L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 1L), true);
                }
                break;
            case 1:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 4L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 5L), true);
                }
                break;
            case 2:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 2L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 3L), true);
                }
                break;
            case 3:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 6L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 7L), true);
                }
                break;
            case 4:
                if (sortMode == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 8L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 9L), true);
                }
                break;
            case 5:
                viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 12L), true);
                break;
            default:
                viewModel.setSort(Utils.getDrawerGroupItemSorting(getContext(), 0L), true);
                break;
        }
        // The date-added filter always follows the sort, then one reload shows both together.
        viewModel.setDateAddedFilter(Utils.getDrawerGroupDateAddedFilter(getContext(), addTime), false);
        notifyAllTorrent();
    }

    private void notifyAllTorrent() {
        // Added to disposables so onStop cancels a reload still in flight.
        Disposable disposable = getAllTorrentsSingle();
        disposables.add(disposable);
    }


    private void notifySleepData() {
        // Reloads at once, then once more when a two-second timer finishes; the one-second tick
        // does nothing. Starting a new call cancels the previous timer, so only the latest
        // follow-up runs. If setting up the timer throws, it falls back to a single reload.
        try {
            notifyAllTorrent();
            if (!CommonUtils.isEmpty(timer)) {
                timer.cancel();
            }
            timer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The follow-up reload runs only while the root view is still bound.
                    if (binding.rlRoot != null) {
                        notifyAllTorrent();
                    }
                }
            }.start();
        } catch (Exception e) {
            notifyAllTorrent();
        }
    }

    private void initClink() {
        binding.ivListTaskAdd.setOnClickListener(v -> {
            Controls.INSTANCE.getPopControl((AppCompatActivity) getActivity()).createAddDownTaskPop();
        });

        binding.ivListTaskSearch.setOnClickListener(v -> {
            // An analytics event is logged before the local search screen opens.
            MobclickAgent.onEvent(getContext(), "searchListener", "文件搜索");
            startActivity(new Intent(getContext(), SearchLocalActivity.class));
        });

        binding.ivListTaskPx.setOnClickListener(v -> {
            // The screening popup sends its choice back through onScreeningBackListener, which
            // saves and applies it.
            new PopControl((AppCompatActivity) getActivity()).createTaskScreenPop(this::onScreeningBackListener);
        });

        binding.inTask.tvAllStart.setOnClickListener(v -> {
            // Resumes every backend in turn: the Aria tasks, the view model's torrents, AWS
            // transfers of any type, the upload queue and each eMule transfer. It then reloads the
            // list.
            setTextBtnSelect(binding.inTask.tvAllStart);
            setTextBtnUnSelect(binding.inTask.tvAllStop);
            Controls.INSTANCE.getAriaControl().resumeAllTask();
            viewModel.resumeAll();
            Controls.INSTANCE.getAwsControl().resumeAllWithType(TransferType.ANY);
            Controls.INSTANCE.getOkUploadControl().startAllTask();
            List<TorrentInfo> list = Controls.INSTANCE.getEmuleControl().getAllTransfertToBtData();
            for (TorrentInfo item : list) {
                Controls.INSTANCE.getEmuleControl().resumeDownload(getContext(), item.transfer);
            }
            notifyAllTorrent();
        });
        binding.inTask.tvAllStop.setOnClickListener(v -> {
            // Mirrors start-all: pauses the torrents, each eMule transfer, the Aria tasks, the AWS
            // transfers and the upload queue, then reloads the list.
            setTextBtnSelect(binding.inTask.tvAllStop);
            setTextBtnUnSelect(binding.inTask.tvAllStart);
            viewModel.pauseAll();
            List<TorrentInfo> list = Controls.INSTANCE.getEmuleControl().getAllTransfertToBtData();
            for (TorrentInfo item : list) {
                Controls.INSTANCE.getEmuleControl().pauseDownload(item.transfer);
            }
            Controls.INSTANCE.getAriaControl().stopAllTask();
            Controls.INSTANCE.getAwsControl().pauseAllWithType(TransferType.ANY);
            Controls.INSTANCE.getOkUploadControl().pauseAllTask();
            notifyAllTorrent();
        });

    }

    @Override
    public void viewSureBtnClink(boolean isClink, boolean isCheck, TorrentListItem item) {
        // A false isClink means the dialog closed without a confirm, so nothing is deleted;
        // isCheck goes unchanged to whichever delete call runs.
        if (isClink) {
            // 0: BT, 1: eMule, 2: Aria
            switch (item.downType) {
                case 0:
                    // For BT items, removes "id=" from the FILE_DOWNLOAD_SPEED_LIMIT stored string
                    // before deleting. Example: "a1=b2=" with id b2 becomes "a1=".
                    String liteProgress = KVUtils.getString("FILE_DOWNLOAD_SPEED_LIMIT", "");
                    if (liteProgress.contains(item.torrentId + "=")) {
                        liteProgress = liteProgress.replace(item.torrentId + "=", "");
                        KVUtils.put("FILE_DOWNLOAD_SPEED_LIMIT", liteProgress);
                    }
                    viewModel.deleteTorrent(isCheck, item.torrentId);
                    break;
                case 1:
                    Controls.INSTANCE.getEmuleControl().removeTransfer(getContext(), item.transfer, isCheck);
                    break;
                case 2:
                    Controls.INSTANCE.getAriaControl().removeTask(item.torrentId, isCheck);
                    break;
            }
            // Runs after every confirmed delete, even when downType matches no case.
            notifySleepData();
        }
    }

    @Override
    public void onScreeningBackListener(int screeningPosition, int sortMode, int addTime) {
        // The choice is saved before it is applied, so the first live emission of a later session
        // restores it through isFirst.
        AppContext.getInstance().getAppPreferencesHelper().setIntValue("taskSortPosition", screeningPosition);
        AppContext.getInstance().getAppPreferencesHelper().setIntValue("taskSortMode", sortMode);
        AppContext.getInstance().getAppPreferencesHelper().setIntValue("taskAddTime", addTime);
        notifyFileSort(screeningPosition, sortMode, addTime);
    }

    @Override
    public void onKeyListener(@NotNull String key, @NotNull String keyType, @NotNull String type, @NotNull String torrentId, @NotNull String digest, @NotNull TorrentListItem item) {
        switch (key) {
            case "delete":
                // The digest is saved on the view model before the fast-click check, so it is
                // stored even when the dialog is then skipped.
                viewModel.downloadSuccess = digest;
                if (CommonUtils.isFastClick()) {
                    return;
                }
                showTaskDeleteDialog(item);
                return;
            case "deleteTask":
                // Deletes straight away without the dialog, with isCheck false.
                viewSureBtnClink(true, false, item);
                break;
            case "speed_up":
                // Adds the id to the local string, the adapter and storage, and sets the engine
                // limit to 0. It returns without a reload, so the list updates on the stream's
                // next emission.
                openSpeedUp = openSpeedUp + item.torrentId + "=";
                adapter.setSpeedUpIds(adapter.getSpeedUpIds() + item.torrentId + "=");
                KVUtils.put("OPEN_SPEED_UP_IDS", openSpeedUp);
                viewModel.engine.setDownloadSpeedLimit(item.torrentId, 0);
                return;
            default:
                // Any other key goes to TaskItemControls, along with the shared disposables and
                // the current filters.
                TaskItemControls.INSTANCE.taskItemClinkControl(key, item, viewModel, getContext(), disposables, fileType, state_code);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(ChangeMessage changeMessage) {
        try {
            if (!CommonUtils.isEmpty(changeMessage)) {
                if (!CommonUtils.isEmpty(changeMessage.getIsChange())) {
                    // A "changeFile" message reloads the list and re-reads the stored speed-up
                    // ids; any other message is ignored.
                    if (changeMessage.getIsChange().equals("changeFile")) {
                        Log.d("changeFile", "changeFile");
                        notifySleepData();
                        String downType = KVUtils.getString("OPEN_SPEED_UP_IDS", "");
                        openSpeedUp = downType;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when both a wallet address and a user token are stored. With no wallet, it
     * shows the login panel, which reports back through onCompletes. With a wallet but no token,
     * it starts a login, then sets up and navigates with drawToMain once the token is stored. Both
     * false cases leave the fragment uninitialised until then.
     */
    private boolean isLogin() {
        String data=KVUtils.getString("walletAdress","");
        if (TextUtils.isEmpty(data)) {
            binding.llTaskLogin.setVisibility(View.VISIBLE);
            new LoginControl(requireContext(),binding.inTaskLogin.clLogin,this);
            return false;
        } else {
            binding.llTaskLogin.setVisibility(View.GONE);
            if(TextUtils.isEmpty(KVUtils.getString("userToken",""))){
                new DiskVM().login(new PerformListener() {
                    @Override
                    public void onCompletes(int isRight) {
                        initData();
                        Controls.INSTANCE.drawToMain(requireContext(),3);
                    }
                });
                return false;
            }
            return true;
        }
    }

    @Override
    public void onCompletes(int isRight) {
        // Zero continues setup; any other result opens the wallet popup with this fragment as its
        // listener, so that popup's result comes back here. The login panel is hidden in both
        // cases.
        if(isRight==0){
            initData();
        }else{
            Controls.INSTANCE.getPopControl((AppCompatActivity) requireActivity()).createWalletPop(this);
        }
        binding.llTaskLogin.setVisibility(View.GONE);
    }
}
