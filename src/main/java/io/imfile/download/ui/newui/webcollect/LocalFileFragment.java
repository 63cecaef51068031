/*
 * Builds the list and search controls in initView, subscribes to the model's torrent stream in
 * onStart and drops every subscription in onStop. Each emitted list is filtered, wrapped in list
 * items and sorted on an IO thread, then submitted to the adapter on the main thread. The search
 * and clear actions first change the model's query and then subscribe again, so the new query
 * shapes the next list.
 */
package io.imfile.download.ui.newui.webcollect;

import android.content.Intent;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.databinding.FragmentLocalFileBinding;
import io.imfile.download.ui.customviews.RecyclerViewDividerDecoration;
import io.imfile.download.ui.detailtorrent.DetailTorrentActivity;
import io.imfile.download.ui.newui.activity.tasklist.TaskListViewModel;
import io.imfile.download.ui.main.TorrentListAdapter;
import io.imfile.download.ui.main.TorrentListItem;
import io.imfile.download.ui.newui.base.BaseFragment;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists torrents from the activity-scoped TaskListViewModel, filtered and sorted by that model's
 * current settings, with a search field above the list.
 */
public class LocalFileFragment extends BaseFragment<FragmentLocalFileBinding> implements TorrentListAdapter.ClickListener{
    /**
     * Obtained through the activity's ViewModelProvider, so it is shared with other fragments of
     * the same activity.
     */
    private TaskListViewModel viewModel;
    private TorrentListAdapter adapter;
    /**
     * Holds every live list subscription; clear() in onStop disposes them but leaves the container
     * usable for the next onStart.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private static final String TAG = "LocalFileFragment";
    private LinearLayoutManager layoutManager;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local_file;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(getActivity()).get(TaskListViewModel.class);
        adapter = new TorrentListAdapter(this);

        // Reusing the updated holder lets a change animation update the row in place instead of
        // animating between two holders on every item change.
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator() {
            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
                return true;
            }
        };
        layoutManager =  new LinearLayoutManager(getContext());
        binding.torrentList.setLayoutManager(layoutManager);
        binding.torrentList.setItemAnimator(itemAnimator);
        binding.torrentList.setEmptyView(binding.emptyViewTorrentList);

        // Reads the divider drawable from the activity's theme attributes; the TypedArray must be
        // recycled once the drawable is taken.
        TypedArray a = getActivity().obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.divider});
        binding.torrentList.addItemDecoration(new RecyclerViewDividerDecoration(a.getDrawable(0)));
        a.recycle();

        binding.torrentList.setAdapter(adapter);

        binding.tvClose.setOnClickListener(view -> {
            binding.etContent.setText("");
            viewModel.resetSearch();
            subscribeAdapter();
        });
        binding.etContent.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.setSearchQuery(view.getText().toString());
                subscribeAdapter();
            }
            // Returning false leaves the editor action unconsumed, so its default handling still
            // runs.
            return false;
        });
    }

    private void subscribeAdapter() {
        disposables.add(observeTorrents());
    }

    private Disposable observeTorrents() {
        // The filter and sorting are fetched from the model inside flatMapSingle, once per emitted
        // list, so each emission uses the model's current settings. For example, an emission of
        // three torrents of which two pass the filter yields a sorted list of two items. An error
        // is only logged, and it ends this subscription.
        return viewModel.observeAllTorrentsInfo()
                .subscribeOn(Schedulers.io())
                .flatMapSingle(torrentInfos -> Flowable.fromIterable(torrentInfos)
                        .filter(viewModel.getFilter())
                        .map(TorrentListItem::new)
                        .sorted(viewModel.getSorting())
                        .toList()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::submitList,
                        e -> Log.e(TAG, "Getting torrent info list error: " + Log.getStackTraceString(e)));
    }

    @Override
    public void onItemClicked(TorrentListItem item) {
        Intent intent = new Intent(getActivity(), DetailTorrentActivity.class);
        // The detail screen receives the torrent's id under the torrent_id extra key.
        intent.putExtra("torrent_id", item.torrentId);
        startActivity(intent);
    }

    @Override
    public void onItemPauseClicked(TorrentListItem item) {
        viewModel.pauseResumeTorrent(item.torrentId);
    }

    public void onRefresh() {
        // Public so host code can force a fresh subscription and list rebuild.
        subscribeAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeAdapter();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping disposes the stream, so no list is submitted while the fragment is not started.
        disposables.clear();
    }
}
