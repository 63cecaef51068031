/*
 * Drives a local task search screen by tying the search box, a task list adapter and a
 * TaskListViewModel taken from the activity's ViewModelProvider. Pressing the keyboard's search
 * action sets the view model's query and replaces the live torrent subscription. Each emitted list
 * is filtered and sorted by the view model, then saved speed-limit and speed-up markers are
 * applied before it is shown. The first emission loads the saved sort and date filter and triggers
 * a one-shot reload; deletions and "changeFile" events reload after a two-second debounce. Every
 * subscription is held in one CompositeDisposable that onStop clears.
 */
package io.imfile.download.merge.control.search

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.core.utils.Utils
import io.imfile.download.databinding.ActSerchaLocalLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.search.LoacalTaskListAdapter
import io.imfile.download.merge.ui.activity.search.SearchLocalActivity
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.main.TorrentListItem
import io.imfile.download.ui.newui.activity.tasklist.TaskListViewModel
import io.imfile.download.ui.newui.control.TaskItemControls
import io.imfile.download.ui.newui.dialog.DialogFileDelete
import io.imfile.download.ui.newui.dialog.DialogFileErrorDelete
import io.imfile.download.ui.newui.utils.AppContext
import io.imfile.download.ui.newui.utils.ChangeMessage
import io.imfile.download.ui.newui.utils.CommonUtils
import io.imfile.download.ui.newui.utils.CommonUtils.isEmpty
import io.imfile.download.ui.newui.utils.KVUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Built with an already inflated binding, because the constructor wires listeners and the
 * RecyclerView at once.
 */
class SearchLocalControl(val activity:SearchLocalActivity,val viewDataBinding:ActSerchaLocalLayoutBinding) {

    private lateinit var adapter: LoacalTaskListAdapter
    private lateinit var deleteDialog:DialogFileErrorDelete
    private lateinit var viewModel: TaskListViewModel


    /**
     * Kotlin runs this block before the property initializers declared below it (fileType,
     * fileState, disposables, limitSpeed, openSpeedUp), so nothing on this path may depend on
     * them; fileType and fileState still read 0 as JVM defaults.
     */
    init {

        initView()
        initData()

    }

    /**
     * Both stay 0 here; they are copied into infoProvider and passed to the share action.
     */
    private var fileType = 0
    private var fileState = 0

    private fun initView(){
        viewDataBinding.imgSearchLocalRemove.setOnClickListener {
            viewDataBinding.edtSearchLocal.setText("")
        }
        viewDataBinding.edtSearchLocal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewDataBinding.imgSearchLocalRemove.visibility = if (TextUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
            }
        })
        // Only IME_ACTION_SEARCH is handled; returning false lets the editor's default action
        // handling continue.
        viewDataBinding.edtSearchLocal.setOnEditorActionListener { view, i, keyEvent ->
            if(i == EditorInfo.IME_ACTION_SEARCH){
                viewModel.setSearchQuery(view.text.toString())
                // Subscribing again drops the previous live stream first, so only one stream feeds
                // the adapter.
                subscribeAdapter()
                CommonUtil.hideKeyboard(view)
            }
            false
        }
    }

    private fun initData(){

        viewModel = ViewModelProvider(activity).get(TaskListViewModel::class.java)
        // The !! throws if the view model has no infoProvider.
        viewModel.infoProvider!!.selectFileType = fileType
        viewModel.infoProvider!!.selectFileState = fileState

        initRecycle()

    }

    /**
     * Clicks are ignored while nothing is selected, and share acts only when exactly one item is
     * selected.
     */
    fun onClick(v: View){

        if (adapter.selectList.size == 0) return

        when(v.id){
            R.id.tvLocalDelete -> showTaskDeleteDialog()

            R.id.tvLocalShare -> {
                if (1 == adapter.selectList.size){
                    val item: TorrentListItem = adapter.selectList[0] as TorrentListItem

                    TaskItemControls.taskItemClinkControl("share", item, viewModel, activity, disposables , fileType, fileState)
                }
            }
        }

    }

    /**
     * Holds the last list shown; each emission replaces it and batch deletion removes items from
     * it.
     */
    private var listTorrent = ArrayList<TorrentListItem>()
    private fun showTaskDeleteDialog(){

        val selectList = adapter.selectList
        // Each chosen item is removed according to downType: 0 goes to the torrent engine, 1 to
        // the eMule control and 2 to the aria control. For type 0, the "id=" token is also removed
        // from the saved limit string, e.g. "a=b=" becomes "b=" when id a is deleted.
        val deleteDialog = DialogFileDelete(activity, selectList) { selectTrue: Boolean, deleteFile: Boolean, item: List<TorrentListItem> ->
            if (selectTrue) {

                for (itemTorrent in item){
                    when(itemTorrent.downType){
                        0 -> {
                            val value = KVUtils.getString("FILE_DOWNLOAD_SPEED_LIMIT", "")

                            if (value.contains(itemTorrent.torrentId + "=")) {
                                KVUtils.put("FILE_DOWNLOAD_SPEED_LIMIT", value.replace(itemTorrent.torrentId + "=", ""))
                            }
                            viewModel.deleteTorrent(deleteFile, itemTorrent.torrentId)
                        }
                        1 -> Controls.getEmuleControl().removeTransfer(activity, itemTorrent.transfer, deleteFile)
                        2 -> Controls.ariaControl.removeTask(itemTorrent.torrentId, deleteFile)
                    }
                    listTorrent.remove(itemTorrent)
                }
                // The selection is cleared before the pruned list is set, so the adapter holds no
                // deleted items.
                adapter.selectList.clear()
                adapter.setList(listTorrent)
            }
        }

        deleteDialog.showAtLocation(viewDataBinding.root, Gravity.CENTER, 0, 0)
    }
    fun onStop(){

        // clear disposes every subscription but leaves the composite usable, so a later search can
        // subscribe again.
        disposables.clear()
    }
    /**
     * A non-empty list replaces the adapter's data instance; an empty one only clears the backing
     * data, without a notify call.
     */
    private fun notifyAdapterData() {
        if (listTorrent.isNotEmpty()){
            adapter.setNewInstance(listTorrent)
        }else{
            adapter.data.clear()
        }
    }

    private fun initRecycle(){

        // The adapter gets the bottom bar and the share view, and it forwards every item action to
        // onKeyListener.
        adapter = LoacalTaskListAdapter(activity as AppCompatActivity, viewDataBinding.llSearchLocalBottom, viewDataBinding.tvLocalShare) { key: String?, type: String, parameter: String, id: String, state: String, item: TorrentListItem ->
            onKeyListener(key, type, parameter, id, state, item)
        }

        val bufferLayoutManager = LinearLayoutManager(activity)
        viewDataBinding.rvSearchLocal.layoutManager = bufferLayoutManager
        viewDataBinding.rvSearchLocal.adapter = adapter

    }

    private var torrentDisposable: Disposable? = null

    private fun subscribeAdapter(){
        // CompositeDisposable.remove also disposes the old stream.
        torrentDisposable?.let { disposables.remove(it) }
        val disposable = observeTorrents()
        torrentDisposable = disposable
        disposables.add(disposable)
    }

    private val disposables = CompositeDisposable()

    private var isFirst = true

    /**
     * Work starts on the io scheduler; each emitted list is filtered, mapped and sorted by the
     * view model, then delivered on the main thread.
     */
    private fun observeTorrents(): Disposable {
        return viewModel.observeAllTorrentsInfo()
                .subscribeOn(Schedulers.io())
                .flatMapSingle { torrents: List<TorrentInfo?>? ->
                    Flowable.fromIterable(torrents)
                            .filter(viewModel.filter)
                            .map { info: TorrentInfo? -> TorrentListItem(info!!) }
                            .sorted(viewModel.sorting)
                            .toList()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { infoList: List<TorrentListItem> ->
                    if (isEmpty(infoList) || infoList.isEmpty()) {

                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.setEmptyView(R.layout.empty_view_recycle)

                    } else {

                        // The cast holds because RxJava's toList collects into an ArrayList.
                        listTorrent = infoList as ArrayList<TorrentListItem>
                        // Limit fast tasks to the saved speed, and lift the limit for tasks marked as sped up
                        for (item in listTorrent) {
                            // A task faster than limitSpeed gets limited once unless it is already
                            // limited or sped up; its "id=" token is added so later emissions skip
                            // it. With limitSpeed 0, any positive speed meets this test.
                            if (item.downloadSpeed > limitSpeed) {
                                if (!adapter.limitSpeedIds.contains(item.torrentId) && !adapter.speedUpIds.contains(item.torrentId)) {
                                    adapter.limitSpeedIds = adapter.limitSpeedIds + item.torrentId + "="
                                    viewModel.engine.setDownloadSpeedLimit(item.torrentId, limitSpeed)
                                }
                            }
                            // This is a plain substring check on the saved id string; a match
                            // lifts the limit once and records the id in the adapter.
                            if (openSpeedUp.contains(item.torrentId)) {
                                if (!adapter.speedUpIds.contains(item.torrentId)) {
                                    adapter.speedUpIds = adapter.speedUpIds + item.torrentId + "="

                                    viewModel.engine.setDownloadSpeedLimit(item.torrentId, 0)
                                }
                            }
                        }
                        notifyAdapterData()

                    }


                    // Only the first emission applies the saved sort; the defaults are position 0,
                    // mode 2 and add time 0.
                    if (isFirst) {
                        isFirst = false
                        val sortIndex: Int = AppContext.getInstance().appPreferencesHelper.getIntValue("taskSortPosition", 0)
                        val sortStyle: Int = AppContext.getInstance().appPreferencesHelper.getIntValue("taskSortMode", 2)
                        val addTime: Int = AppContext.getInstance().appPreferencesHelper.getIntValue("taskAddTime", 0)
                        notifyFileSort(sortIndex, sortStyle, addTime)
                    }

                    // The bottom action bar is shown only while the selection is non-empty.
                    viewDataBinding.llSearchLocalBottom
                            .visibility = if (adapter.selectList.size > 0) View.VISIBLE else View.GONE
                }
    }

    /**
     * A one-shot load through the same filter and sort, but it skips the speed-limit pass.
     */
    private fun getAllTorrentsSingle(): Disposable {
        return viewModel.getAllTorrentsInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap { torrents: List<TorrentInfo?>? ->
                    Observable.fromIterable(torrents)
                            .filter(viewModel.filter)
                            .map { info: TorrentInfo? -> TorrentListItem(info!!) }
                            .sorted(viewModel.sorting)
                            .toList()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { infoList: List<TorrentListItem> ->
                    if (isEmpty(infoList) || infoList.isEmpty()) {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.setEmptyView(R.layout.empty_view_recycle)
                    } else {
                        listTorrent =  infoList as ArrayList<TorrentListItem>
                        notifyAdapterData()
                    }
                }
    }

    /**
     * Single-item deletion keeps its dialog in the field, while batch deletion uses a local
     * dialog.
     */
    private fun showTaskDeleteDialog(item: TorrentListItem) {
        deleteDialog = DialogFileErrorDelete(activity, item) { selectTrue: Boolean, deleteFile: Boolean, item: TorrentListItem -> viewSureBtnClink(selectTrue, deleteFile, item) }
        deleteDialog.showAtLocation(viewDataBinding.root, Gravity.CENTER, 0, 0)
    }

    /**
     * Maps the saved position and direction to a sort id, e.g. index 1 with style 2 gives 5, and
     * index 0 with style 1 gives 0. Index 5 always gives 12, and unknown indexes keep 0.
     */
    private fun notifyFileSort(sortIndex: Int, sortStyle: Int, addTime: Int) {
        var sortId: Long = 0
        when (sortIndex) {
            0 -> sortId = (if (sortStyle == 1) 0 else 1).toLong()
            1 -> sortId = (if (sortStyle != 1) 5 else 4).toLong()
            2 -> sortId = (if (sortStyle == 1) 2 else 3).toLong()

            3->{

                sortId = (if (sortStyle == 1) 6 else 7).toLong()

            }

            4->{
                sortId = (if (sortStyle == 1) 8 else 9).toLong()
            }

            5->{
                sortId =12
            }
        }
        // The new sort and date filter are applied before one reload reads them.
        viewModel.setSort(Utils.getDrawerGroupItemSorting(activity, sortId), true)
        viewModel.setDateAddedFilter(Utils.getDrawerGroupDateAddedFilter(activity, addTime), false)
        notifyAllTorrent()
    }

    private fun notifyAllTorrent() {
        disposables.add(getAllTorrentsSingle())
    }


    private var timer: CountDownTimer? = null
    /**
     * Read once at construction, so later changes to this preference are not seen by this
     * instance.
     */
    private val limitSpeed = AppContext.getInstance().appPreferenceForever.getKeyIntValue("FILE_DOWNLOAD_SPEED_LIMIT", 0)

    /**
     * A concatenation of "id=" tokens saved under OPEN_SPEED_UP_IDS; it is re-read on each
     * "changeFile" event.
     */
    private var openSpeedUp = KVUtils.getString("OPEN_SPEED_UP_IDS", "")

    /**
     * A debounce: each call cancels the pending timer, so a burst of calls yields one reload 2000
     * ms after the last call. If anything throws, the reload runs at once.
     */
    private fun notifySleepData() {
        try {
            if (!isEmpty(timer)) {
                timer!!.cancel()
            }
            timer = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    notifyAllTorrent()
                }
            }
            timer!!.start()
        } catch (e: Exception) {
            notifyAllTorrent()
        }

    }

    /**
     * Routes the removal by downType, like batch deletion, but refreshes with the delayed reload
     * instead of pruning the list.
     */
    private fun viewSureBtnClink(selectTrue: Boolean, deleteFile: Boolean, item: TorrentListItem) {
        if (selectTrue) {
            when(item.downType){
                0 -> {

                    val value = KVUtils.getString("FILE_DOWNLOAD_SPEED_LIMIT", "")

                    if (value.contains(item.torrentId + "=")) {
                        KVUtils.put("FILE_DOWNLOAD_SPEED_LIMIT", value.replace(item.torrentId + "=", ""))
                    }

                    viewModel.deleteTorrent(deleteFile, item.torrentId)
                }
                1 -> Controls.getEmuleControl().removeTransfer(activity, item.transfer, deleteFile)
                2 -> Controls.ariaControl.removeTask(item.torrentId, deleteFile)
            }
            notifySleepData()
        }
    }
    private fun onKeyListener(key: String?, type: String, parameter: String, id: String, state: String, item: TorrentListItem) {
        if (key == "delete") {
            // The state is stored before the fast-click guard, so even suppressed taps update
            // downloadSuccess.
            viewModel.downloadSuccess = state
            if (CommonUtils.isFastClick()) return

            showTaskDeleteDialog(item)

        } else if (key == "speed_up") {

            // Speed-up appends the id to both the saved string and the adapter's set, persists it,
            // and sets the task's limit to 0.
            openSpeedUp = openSpeedUp + item.torrentId + "="

            adapter.speedUpIds = adapter.speedUpIds + item.torrentId + "="
            KVUtils.put("OPEN_SPEED_UP_IDS", openSpeedUp)
            viewModel.engine.setDownloadSpeedLimit(item.torrentId, 0)
        }else {
            // The !! throws if key is null on this path.
            TaskItemControls.taskItemClinkControl(key!!, item, viewModel, activity, disposables , 0, 0)
        }
    }

    /**
     * Runs on the main thread and reacts only when isChange equals "changeFile": it schedules the
     * debounced reload and re-reads the sped-up ids, printing and swallowing any exception.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(changeMessage: ChangeMessage) {
        try {
            if (!isEmpty(changeMessage) && !isEmpty(changeMessage.isChange) && changeMessage.isChange == "changeFile") {
                Log.d("changeFile","changeFile")
                notifySleepData()
                openSpeedUp = KVUtils.getString("OPEN_SPEED_UP_IDS", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
