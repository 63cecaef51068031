/*
 * Multi-select edit screen for the task list: it loads tasks through the view model, lets the user
 * pick some of them, and shares one or deletes the picked ones. onStart calls notifyFileSort,
 * which sets the sort and date filter and subscribes getAllTorrentsSingle; each result fills
 * listTorrent and the adapter, then notifyBottomUI redraws the bottom bar. Selection lives in the
 * adapter's listSelectID as string IDs, matched against torrentId. Delete opens DialogFileDelete,
 * whose confirm callback viewSureBtnClink removes each task by its downType and closes the screen.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.imfile.download.R;
import io.imfile.download.core.utils.Utils;
import io.imfile.download.databinding.ActivityTaskListEditBinding;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.adapter.TaskListEditAdapter;
import io.imfile.download.ui.newui.base.BaseActivity;
import io.imfile.download.ui.newui.control.TaskItemControls;
import io.imfile.download.ui.newui.dialog.DialogFileDelete;
import io.imfile.download.ui.newui.utils.AppContext;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskEditActivity extends BaseActivity<ActivityTaskListEditBinding> implements DialogFileDelete.DialogBtnClink {
    private TaskListEditAdapter adapter;
    private TaskListViewModel viewModel;
    /**
     * Last loaded task list, used by select-all, share and delete; it is replaced only when a
     * non-empty result arrives.
     */
    private List<TorrentListItem> listTorrent = new ArrayList<>();
    private DialogFileDelete deleteDialog;
    /**
     * Holds the load subscriptions; onStop clears it and onStart subscribes again, so loads run
     * only while the screen is visible.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * ID from the "select_id" intent extra, given to the adapter constructor; empty when the extra
     * is absent.
     */
    private String defSelectItemID = "";
    /**
     * Set by notifyBottomUI: true when at least one task is selected, false otherwise.
     */
    private boolean canDelete = true;
    private CountDownTimer timer = null;
    /**
     * Sort settings are read once, when the activity is created; sort_mode defaults to 2, so
     * notifyFileSort takes its non-1 branch unless a 1 was saved.
     */
    private int sort = AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortPosition", 0);
    private int sort_mode = AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskSortMode", 2);
    private int sort_time = AppContext.getInstance().getAppPreferencesHelper().getIntValue("taskAddTime", 0);
    private int fileType = 0;
    private int fileState = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_task_list_edit;
    }

    /**
     * Clearing here disposes any pending load, so its callback cannot touch the views after the
     * screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Reloads with the field values each time the screen becomes visible, after initView has
        // set the filters.
        notifyFileSort(sort,sort_mode,sort_time);
    }

    @Override
    public void initView() {
        // The view model must exist and get the type/state filters before onStart starts the first
        // load.
        viewModel = new ViewModelProvider(this).get(TaskListViewModel.class);
        defSelectItemID = getIntent().getStringExtra("select_id");
        fileType = getIntent().getIntExtra("file_type",0);
        fileState = getIntent().getIntExtra("file_state",0);
        viewModel.infoProvider.setSelectFileType(fileType);
        viewModel.infoProvider.setSelectFileState(fileState);
        initRecycle();
        initClink();
    }

    private void initRecycle() {
        adapter = new TaskListEditAdapter(defSelectItemID);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearlayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // A tap passes the row's ID to the adapter's selection update, redraws that row, then
        // recomputes the bottom bar from the new selection.
        adapter.setOnItemClickListener((_adapter, view, position) -> {
            TorrentListItem torrentListItem = (TorrentListItem) _adapter.getData().get(position);
            if (!CommonUtils.isEmpty(torrentListItem)) {
                adapter.notifySelectItemState(torrentListItem.torrentId + "");
            }
            adapter.notifyItemChanged(position);
            notifyBottomUI();
        });
    }

    /**
     * Recomputes canDelete, canShare, the selected-count label and the select-all label from the
     * adapter's selection and data. For example, one selected downType 5 task at progress 60 gives
     * canShare false and the grey share icon.
     */
    private void notifyBottomUI() {
        if (adapter.getListSelectID().size() > 0) {
            canDelete = true;
        } else {
            canDelete = false;
        }
        // Sharing needs exactly one selected task; the loop below can still turn it off.
        canShare = adapter.listSelectID.size() == 1;
        Log.e("wenke", "adapter.listSelect.size():" + adapter.listSelectID.size() + ">>>>>" + adapter.getData());
        if (canShare) {
            for (int i = 0; i < adapter.getData().size(); i++) { //遍历任务列表
                // Tasks of downType 4, and downType 5 tasks not yet at progress 100, block sharing
                // if they are selected.
                if (adapter.getData().get(i).downType == 4 || (5 == adapter.getData().get(i).downType && adapter.getData().get(i).progress != 100)) { //类型4的任务，或进度未到100的类型5任务，不可分享
                    for (int i2 = 0; i2 < adapter.getListSelectID().size(); i2++) {    //遍历勾选任务列表
                        if (adapter.getData().get(i).torrentId.equals(adapter.getListSelectID().get(i2))) { //如果是勾选的任务，那么将不能分享，同时结束内层遍历
                            canShare = false;
                            break;
                        }
                    }
                }
            }
        }
        Log.e("wenke", "canShare:" + canShare);
        if (canShare) {
            binding.ivShareIcon.setImageResource(R.drawable.img_task_share_icon);
            binding.tvShare.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            binding.ivShareIcon.setImageResource(R.drawable.img_task_share_gary_icon);
            binding.tvShare.setTextColor(ContextCompat.getColor(this, R.color.white30));
        }
        // The counter is shown only when something is selected; with three selected it reads the
        // str_select_num text filled with "3".
        if (adapter.getListSelectID().size() > 0) {
            binding.tvSelectNum.setVisibility(View.VISIBLE);
            binding.tvSelectNum.setText(getString(R.string.str_select_num, adapter.getListSelectID().size() + ""));
        } else {
            binding.tvSelectNum.setVisibility(View.GONE);
        }
        // The label text set here is what the select-all click handler compares, so both places
        // must use the same strings.
        if (adapter.getData().size() > 0 && adapter.getData().size() == adapter.getListSelectID().size()) { //当前任务数大于0，并且全部选中
            binding.tvSelectAll.setText(getString(R.string.str_select_all_cancle));
            binding.tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        } else {
            binding.tvSelectAll.setText(getString(R.string.str_select_all));
            binding.tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.color297FFF));
        }
    }

    /**
     * Fetches all tasks on the io scheduler, keeps those passing the view model filter, wraps each
     * in TorrentListItem, sorts with the view model's comparator and delivers one list on the main
     * thread. The caller stores the returned Disposable.
     */
    private Disposable getAllTorrentsSingle() {
        return viewModel.getAllTorrentsInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap(s -> Observable.fromIterable(s)
                        .filter(viewModel.getFilter())
                        .map(TorrentListItem::new)
                        .sorted(viewModel.getSorting())
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listTorrentResult -> {
                    if (!CommonUtils.isEmpty(listTorrentResult) && listTorrentResult.size() > 0) {
                        listTorrent = listTorrentResult;
                        adapter.setNewInstance(listTorrentResult);
                    } else {
                        // An empty result clears the adapter in place; listTorrent keeps its
                        // previous contents.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    notifyBottomUI();
                });
    }

    /**
     * Written by notifyBottomUI and read by the share click handler.
     */
    boolean canShare = false;

    private void initClink() {
        binding.tvSelectAll.setOnClickListener(view -> {
            // The action depends on the label shown: select-all label selects every task in
            // listTorrent, any other label clears the selection.
            if (binding.tvSelectAll.getText().toString().equals(getString(R.string.str_select_all))) {
                adapter.getListSelectID().clear();
                for (TorrentListItem torrentListItem : listTorrent) {
                    adapter.getListSelectID().add(torrentListItem.torrentId + "");
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.getListSelectID().clear();
                adapter.notifyDataSetChanged();
            }
            notifyBottomUI();
        });
        binding.tvSelectCancel.setOnClickListener(view -> finish());
        binding.llShare.setOnClickListener(view -> {
            // Share needs a selection and canShare from the last notifyBottomUI call.
            if (adapter.getListSelectID().size() < 1 || !canShare) {
                return;
            }
            for (int i = 0; i < listTorrent.size(); i++) {
                // Only the first selected ID is used; each matching task is passed to
                // TaskItemControls with the "share" action and the current type/state filters.
                if (!CommonUtils.isEmpty(adapter.getListSelectID().get(0)) && adapter.getListSelectID().get(0).equals(listTorrent.get(i).torrentId)) {
                    TaskItemControls.INSTANCE.taskItemClinkControl("share", listTorrent.get(i), viewModel, TaskEditActivity.this, disposables,fileType,fileState);
                }
            }
        });
        binding.llDelete.setOnClickListener(view -> {
            // Ignores rapid repeated taps so two delete dialogs are not opened.
            if (CommonUtils.isFastClick()) return;
            if (adapter.getListSelectID().size() < 1) {
                return;
            }
            if (canDelete) {
                showTaskDeleteDialog(adapter.getListSelectID());
            }
        });
    }

    /**
     * Builds the dialog list from listTorrent in its order, taking each task whose ID is among the
     * selected IDs; the inner break adds each task at most once and empty IDs are skipped. Any
     * exception is swallowed, and then no dialog appears.
     */
    private void showTaskDeleteDialog(List<String> listID) {
        try {
            List<TorrentListItem> delSelect = new ArrayList<>();
            for (TorrentListItem torrentListItem : listTorrent) {
                for (String item : listID) {
                    if (!CommonUtils.isEmpty(item)) {
                        if (item.equals(torrentListItem.torrentId)) {
                            delSelect.add(torrentListItem);
                            break;
                        }
                    }
                }
            }
            deleteDialog = new DialogFileDelete(TaskEditActivity.this, delSelect, this);
            deleteDialog.showAtLocation(binding.rlRoot, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
        }
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public void viewSureBtnClink(boolean select, boolean isDeleteFile, List<TorrentListItem> listSelect) {
        if (select) {
            for (TorrentListItem torrentListItem : listSelect) {
                switch (torrentListItem.downType) {
                    case 0:
                        //同时移除该任务的限速记录
                        String task = KVUtils.getString("FILE_DOWNLOAD_SPEED_LIMIT", "");
                        if (task.contains(torrentListItem.torrentId + "=")) {
                            KVUtils.put("FILE_DOWNLOAD_SPEED_LIMIT", task.replace(torrentListItem.torrentId + "=", ""));
                        }
                        viewModel.deleteTorrent(isDeleteFile, torrentListItem.torrentId);
                        break;
                    case 1:
                        Controls.INSTANCE.getEmuleControl().removeTransfer(this, torrentListItem.transfer, isDeleteFile);
                        break;
                    case 2:
                        Controls.INSTANCE.getAriaControl().removeTask(torrentListItem.torrentId, isDeleteFile);
                        break;
                    case 3:
                        Controls.INSTANCE.removeDiskCompleteTask(torrentListItem.torrentId);
                        break;
                    case 4:
                        // torrentId must be numeric for these tasks, or Integer.parseInt throws.
                        Controls.INSTANCE.getAwsControl().deleteTransferRecord(Integer.parseInt(torrentListItem.torrentId));
                        break;
                    case 5:
                        Controls.INSTANCE.getOkUploadControl().deleteTask(torrentListItem.torrentId);
                        break;
                }
                // Removes from listTorrent, not from listSelect, which is still being iterated.
                listTorrent.remove(torrentListItem);
            }
            adapter.getListSelectID().clear();
            adapter.setList(listTorrent);
            binding.tvSelectNum.setVisibility(View.GONE);
            // The screen closes after deleting, so the adapter update above is the last redraw.
            finish();
        }
    }

    //根据排序项与排序方向选择排序方式，再加载任务列表
    private void notifyFileSort(int sort, int sortStyle, int dateAdded) {
        // Sort positions 0 to 4 each map to a pair of sorting keys: sortStyle 1 takes the even
        // key, any other value the odd one. For example, position 2 with style 1 uses key 2 and
        // with the default style 2 uses key 3. Position 5 always uses key 12, and any other
        // position uses key 0.
        switch (sort) {
            case 0:
                if (sortStyle == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 0L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 1L), true);
                }
                break;
            case 1:
                if (sortStyle == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 4L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 5L), true);
                }
                break;
            case 2:
                if (sortStyle == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 2L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 3L), true);
                }
                break;
            case 3:
                if (sortStyle == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 6L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 7L), true);
                }
                break;
            case 4:
                if (sortStyle == 1) {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 8L), true);
                } else {
                    viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 9L), true);
                }
                break;
            case 5:
                viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 12L), true);
                break;
            default:
                viewModel.setSort(Utils.getDrawerGroupItemSorting(TaskEditActivity.this, 0L), true);
                break;
        }
        // The date filter is set after the sort and before the load is subscribed, so the fetch
        // uses both.
        viewModel.setDateAddedFilter(Utils.getDrawerGroupDateAddedFilter(TaskEditActivity.this, dateAdded), false);
        disposables.add(getAllTorrentsSingle());
    }
}
