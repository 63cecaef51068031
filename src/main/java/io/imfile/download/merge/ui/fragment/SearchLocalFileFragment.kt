/*
 * Shows the download tasks that match a typed search query, using a TaskListViewModel scoped to
 * the hosting activity. A live stream of all torrent info is filtered and sorted on an io thread,
 * wrapped as TorrentListItem, and handed to TaskListAdapter on the main thread. A one-shot query
 * runs the same pipeline after sort changes and deletions. The first live emission restores the
 * saved sort and date-added settings from preferences. Deletes go through a confirmation dialog
 * and are dispatched by download type, and a two-second debounced reload follows them and any
 * "changeFile" EventBus message.
 */
package io.imfile.download.merge.ui.fragment

import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import io.imfile.download.R
import io.imfile.download.core.utils.Utils
import io.imfile.download.databinding.FragmentLocalFileBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.vm.PublicVM
import io.imfile.download.ui.main.TorrentListItem
import io.imfile.download.ui.newui.activity.tasklist.TaskListViewModel
import io.imfile.download.ui.newui.adapter.TaskListAdapter
import io.imfile.download.ui.newui.control.TaskItemControls
import io.imfile.download.ui.newui.dialog.DialogFileErrorDelete
import io.imfile.download.ui.newui.utils.AppContext
import io.imfile.download.ui.newui.utils.ChangeMessage
import io.imfile.download.ui.newui.utils.CommonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchLocalFileFragment : BaseFragment<FragmentLocalFileBinding, PublicVM>(R.layout.fragment_local_file, 0) {
    private lateinit var taskViewModel: TaskListViewModel
    private lateinit var adapter: TaskListAdapter
    /**
     * Last non-empty result list, which notifyAdapterData narrows by stateCode; an empty result
     * leaves the previous list here.
     */
    private var listTorrent: java.util.ArrayList<TorrentListItem> = ArrayList<TorrentListItem>()
    private lateinit var deleteDialog: DialogFileErrorDelete
    private val disposables = CompositeDisposable()
    /**
     * Never set back to true, so the saved sort settings are restored only once per fragment
     * instance.
     */
    private var isFirst = true
    private var enterPlay = false
    private var extendPath: String = ""
    /**
     * Selects the subset shown: 1 keeps items with progress below 100, 2 keeps items at 100 or
     * more, and any other value shows everything.
     */
    private var stateCode = 0
    /**
     * Debounce timer for reloads; each new request cancels the pending one.
     */
    private var timer: CountDownTimer? =null
    /**
     * Handle to the current live subscription, so subscribeAdapter can drop it from disposables
     * before adding its replacement.
     */
    private var torrentsDisposable: Disposable? = null
    override fun getViewModel(): PublicVM {
        return PublicVM()
    }

    override fun onChanged(t: Any?) {

    }

    /**
     * initTaskViewModel sets the lateinit taskViewModel and adapter, which the click handlers and
     * subscription callbacks dereference later.
     */
    override fun initData() {
        super.initData()
        initTaskViewModel()
        initClick()
    }
    /**
     * Rebuilds the live subscription so the view model's current query, filter and sort are
     * applied again.
     */
    fun onRefresh(){
        subscribeAdapter()
    }
    private fun initClick() {
        // The query is stored in the shared view model before resubscribing, so the filter read in
        // observeTorrents sees it; returning false leaves the IME action unconsumed.
        viewDataBinding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                taskViewModel.searchQuery = v.text.toString()
                subscribeAdapter()
            }
            return@setOnEditorActionListener false
        }
        // Clears both the text field and the view model's search state, then resubscribes to show
        // the unfiltered list.
        viewDataBinding.tvClose.setOnClickListener {
            viewDataBinding.etContent.setText("")
            taskViewModel.resetSearch()
            subscribeAdapter()
        }
    }

    private fun initTaskViewModel() {
        // Throws if the fragment is not attached; because the scope is the activity, searchQuery,
        // filter and sorting live as long as that activity.
        taskViewModel = ViewModelProvider(activity!!).get(TaskListViewModel::class.java)
        // Unregistered in onDestroy, where any exception from unregister is swallowed.
        EventBus.getDefault().register(this)
        initRecycle()
    }
    override fun onStop() {
        super.onStop()
        // clear disposes the live stream and any pending one-shot queries but keeps the composite
        // usable, so onStart can add new ones; cancelling the timer stops a reload from firing
        // while stopped.
        disposables.clear()
        timer?.cancel()
    }
    override fun onStart() {
        super.onStart()
        taskViewModel.infoProvider.selectFileType = 0
        taskViewModel.infoProvider.selectFileState = 0
        // A new live subscription is needed on every start because onStop disposed the previous
        // one.
        subscribeAdapter()
    }
    override fun onResume() {
        super.onResume()
        enterPlay = false
    }
    override fun onDestroy() {
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }
    /**
     * Example: with progress values 40, 100 and 100, stateCode 1 shows one item and 2 shows two;
     * an empty subset clears adapter.data without calling a notify method.
     */
    private fun notifyAdapterData() {
        val lists = java.util.ArrayList<TorrentListItem>()
        when (stateCode) {
            1 -> {// 下载中
                for (item in listTorrent) {
                    if (item.progress < 100) {
                        lists.add(item)
                    }
                }
                if (lists.size > 0) {
                    adapter.setNewInstance(lists)
                } else {
                    adapter.data.clear()
                }
            }
            2 -> {// 已完成
                for (item in listTorrent) {
                    if (item.progress >= 100) {
                        lists.add(item)
                    }
                }
                if (lists.size > 0) {
                    adapter.setNewInstance(lists)
                } else {
                    adapter.data.clear()
                }
            }
            else -> {
                if (listTorrent.isNotEmpty()) {
                    // Passes listTorrent itself, so the adapter and this field hold the same list
                    // instance.
                    adapter.setNewInstance(listTorrent)
                } else {
                    adapter.data.clear()
                }
            }
        }

    }

    private fun initRecycle(){
        // Every item action from the adapter is forwarded to onKeyListener.
        adapter = TaskListAdapter(activity,{ key, type, parameter, id, state, item ->
            onKeyListener(key, type, parameter, id, state, item)
        })
        viewDataBinding.torrentList.layoutManager = LinearLayoutManager(context)
        viewDataBinding.torrentList.adapter = adapter
    }

    private fun subscribeAdapter() {
        // Each call replaces the previous live subscription in disposables, and onStop clears it.
        torrentsDisposable?.let { disposables.remove(it) }
        val disposable = observeTorrents()
        torrentsDisposable = disposable
        disposables.add(disposable)
    }
    /**
     * Each emitted list becomes a Single: items pass taskViewModel.filter, are wrapped (it!!
     * throws on a null element), sorted by taskViewModel.sorting and collected, with the work on
     * io and the result on the main thread.
     */
    private fun observeTorrents() =
        taskViewModel.observeAllTorrentsInfo()
            .subscribeOn(Schedulers.io())
            .flatMapSingle { list ->
                Flowable.fromIterable(list)
                .filter(taskViewModel.filter)
                .map { TorrentListItem(it!!) }
                .sorted(taskViewModel.sorting)
                .toList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { infoList ->

                if (!CommonUtils.isEmpty(infoList) && infoList.isNotEmpty()) {
                    // The cast relies on RxJava's toList producing an ArrayList.
                    listTorrent = infoList as ArrayList<TorrentListItem>
                    notifyAdapterData()
                } else {
                    // An empty result clears the adapter and shows the empty-view layout;
                    // listTorrent keeps its old contents.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    adapter.setEmptyView(R.layout.empty_view_recycle)
                }
                // Saved defaults are position 0, mode 2 and addTime 0; notifyFileSort applies them
                // and then runs a one-shot reload.
                if (isFirst) {
                    isFirst = false
                    val sortPosition =
                        AppContext.getInstance().appPreferencesHelper.getIntValue("taskSortPosition", 0);
                    val sortMode =
                        AppContext.getInstance().appPreferencesHelper.getIntValue("taskSortMode", 2);
                    val addTime =
                        AppContext.getInstance().appPreferencesHelper.getIntValue("taskAddTime", 0);
                    notifyFileSort(sortPosition, sortMode, addTime)
                }

            }

    /**
     * Same pipeline over a single snapshot; the returned disposable must be added to disposables
     * so that onStop cancels it. Unlike the live stream, it never touches isFirst.
     */
    private fun getAllTorrentsSingle() =
        taskViewModel.allTorrentsInfoSingle
            .subscribeOn(Schedulers.io())
            .flatMap { list ->
                Observable.fromIterable(list)
                    .filter(taskViewModel.filter)
                    .map { TorrentListItem(it!!) }
                    .sorted(taskViewModel.sorting)
                    .toList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { infoList ->

                if (!CommonUtils.isEmpty(infoList) && infoList.isNotEmpty()) {
                    listTorrent = infoList as ArrayList<TorrentListItem>
                    notifyAdapterData()
                } else {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    adapter.setEmptyView(R.layout.empty_view_recycle)
                }
            }

    private fun showTaskDeleteDialog(item: TorrentListItem) {
        // The callback reports whether the user confirmed, whether files should be deleted too,
        // and the item concerned.
        deleteDialog = DialogFileErrorDelete(context, item) { selectTrue, deleteFile, deletedItem ->
            viewSureBtnClink(selectTrue, deleteFile, deletedItem)
        }
        deleteDialog.showAtLocation(viewDataBinding.root, Gravity.CENTER, 0, 0)
    }

    /**
     * sortStyle 1 picks the first id of each pair and any other style the next one; for example,
     * position 2 with the default mode 2 gives 3L. Position 5 ignores the style and gives 12L, and
     * unknown positions fall back to 0L.
     */
    private fun notifyFileSort(sortIndex: Int, sortStyle: Int, addTime: Int) {
        // sort ids as understood by Utils.getDrawerGroupItemSorting
        when (sortIndex) {
            0 -> {
                if (sortStyle == 1) {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 0L), true)
                } else {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 1L), true)
                }
            }
            1 -> {
                if (sortStyle == 1) {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 4L), true)
                } else {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 5L), true)
                }
            }
            2 -> {
                if (sortStyle == 1) {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 2L), true)
                } else {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 3L), true)
                }
            }
            3 -> {
                if (sortStyle == 1) {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 6L), true)
                } else {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 7L), true)
                }
            }
            4 -> {
                if (sortStyle == 1) {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 8L), true)
                } else {
                    taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 9L), true)
                }
            }
            5 -> {
                taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 12L), true)
            }
            else -> {
                taskViewModel.setSort(Utils.getDrawerGroupItemSorting(requireContext(), 0L), true)
            }
        }
        taskViewModel.setDateAddedFilter(Utils.getDrawerGroupDateAddedFilter(requireContext(),
            addTime), false)
        // filter and sorting are read when a pipeline is assembled, so a new one-shot query picks
        // up the values set above.
        notifyAllTorrent()
    }

    private fun notifyAllTorrent() {
        // Each call adds another disposable, and completed ones stay in the composite until onStop
        // clears it.
        disposables.add(getAllTorrentsSingle())
    }
    /**
     * Only the last request made within two seconds leads to a reload; onTick does nothing. If
     * setting up the timer throws, the reload runs at once.
     */
    private fun notifySleepData() {
        try {
            if (!CommonUtils.isEmpty(timer)){
                timer!!.cancel()
            }
            timer = object : CountDownTimer(2000, 1000){
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    notifyAllTorrent()
                }
            }.start()

        }catch (e:Exception){
            notifyAllTorrent()
        }

    }
    /**
     * Acts only on confirmation: downType 2 removes an aria task, 1 removes an emule transfer
     * (skipped when no context is attached), and any other type goes through the view model.
     */
    private fun viewSureBtnClink(selectTrue: Boolean, deleteFile: Boolean, detailsItem: TorrentListItem) {
        if (selectTrue) {
            when (detailsItem.downType) {
                2 -> {
                    Controls.ariaControl
                        .removeTask(detailsItem.torrentId,deleteFile)
                }
                1 -> {
                    context?.let {
                        Controls.getEmuleControl()
                            .removeTransfer(it, detailsItem.transfer,deleteFile)
                    }
                }
                else -> {
                    //下载限速
                    val string: String = KVUtils.getString("FILE_DOWNLOAD_SPEED_LIMIT", "")
                    // Removes every occurrence of the id followed by "=" from the stored
                    // speed-limit string before the task is deleted.
                    if (string.contains(detailsItem.torrentId + "=")) {
                        KVUtils.put("FILE_DOWNLOAD_SPEED_LIMIT", string.replace(detailsItem.torrentId + "=", ""))
                    }
                    taskViewModel.deleteTorrent(deleteFile, detailsItem.torrentId)
                }
            }
            // A confirmed deletion schedules a debounced reload instead of editing the list
            // locally.
            notifySleepData()


        }

    }

    /**
     * For "delete", the state is stored before the fast-click check, so it is recorded even when
     * the dialog is suppressed. Other keys go to TaskItemControls, and key!! and context!! throw
     * when the key is null or the fragment is detached.
     */
    private fun onKeyListener(key: String?, type: String, uri: String, id: String, state: String, item: TorrentListItem) {
        if (key == "delete") {
            taskViewModel.downloadSuccess = state

            if (CommonUtils.isFastClick()){
                return
            }
            showTaskDeleteDialog(item)
        } else {
            TaskItemControls.taskItemClinkControl(key!!, item, taskViewModel, context!!, disposables, 0, 0)
        }

    }
    /**
     * Delivered on the main thread; only "changeFile" messages trigger the debounced reload, and
     * any exception is printed rather than rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(changeMessage: ChangeMessage) {
        try {
            if (!CommonUtils.isEmpty(changeMessage) && !CommonUtils.isEmpty(changeMessage.isChange)) {
                if (changeMessage.isChange == "changeFile"){
                    Log.d("changeFile","changeFile")
                    notifySleepData()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
