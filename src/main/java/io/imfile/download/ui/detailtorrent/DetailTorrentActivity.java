/*
 * Shows one torrent's file list. The id comes from the intent, and its metadata stream is
 * subscribed on the io scheduler with results observed on the main thread. Each emission is first
 * stored in the view model's info, then sets the title and total size and rebinds every row. Rows
 * read the metadata from the view model and the torrent and its progress from the engine each time
 * they bind. A stream error closes the screen, and onDestroy disposes the subscription.
 */
package io.imfile.download.ui.detailtorrent;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.entity.Torrent;
import io.imfile.download.core.model.data.metainfo.BencodeFileItem;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.databinding.FragmentDetailTorrentFilesBinding;
import io.imfile.download.databinding.ItemTorrentContentFileBinding;
import io.imfile.download.ui.newui.activity.tasklist.TaskListViewModel;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.video.CustomVideoViewActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The files of the torrent of the "torrent_id" extra, with the torrent's progress; a video file's
 * play button opens it in the video player, also while it downloads, and a tap on a finished file
 * opens it in another app.
 */
public class DetailTorrentActivity extends AppCompatActivity {
    /**
     * Holds the metadata subscription so it can be disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reports zero rows until the first metadata arrives.
     */
    private final FilesAdapter adapter = new FilesAdapter();
    private DetailTorrentViewModel viewModel;
    private TorrentEngine engine;
    private String torrentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DetailTorrentViewModel.class);
        engine = TorrentEngine.getInstance(this);
        torrentId = getIntent().getStringExtra("torrent_id");
        FragmentDetailTorrentFilesBinding binding = FragmentDetailTorrentFilesBinding.inflate(getLayoutInflater());
        // Gives the layout access to the view model's bindable metadata.
        binding.setViewModel(viewModel);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        setContentView(binding.getRoot());
        // The view model's doOnNext stores the metadata before observeOn. So when the subscriber
        // runs, viewModel.info already holds the emitted value that the adapter reads.
        disposables.add(viewModel.observeMetaInfo(torrentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    setTitle(info.torrentName);
                    binding.filesSize.setText(Formatter.formatFileSize(this, info.torrentSize));
                    // A full rebind also refreshes each row's progress from the engine. Progress
                    // therefore changes on screen only when metadata is emitted.
                    adapter.notifyDataSetChanged();
                }, e -> finish()));
    }

    @Override
    protected void onDestroy() {
        // Disposes the subscription so no callback touches the views after destroy.
        disposables.clear();
        super.onDestroy();
    }

    /** Where a file of the torrent lies: a single-file torrent is its own file, others a folder. */
    private String filePath(TorrentMetaInfo info, BencodeFileItem file) {
        Torrent torrent = engine.getTorrent(torrentId);
        File root = new File(torrent.downloadPath, info.torrentName);
        // Example: a download path of /sdcard/Download and a torrent named Movie. A single file
        // named Movie resolves to /sdcard/Download/Movie, while a file path cd1/a.mkv resolves to
        // /sdcard/Download/Movie/cd1/a.mkv.
        return info.fileCount == 1 && file.getPath().equals(info.torrentName) ? root.getPath() : new File(root, file.getPath()).getPath();
    }

    private class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemTorrentContentFileBinding item;

            Holder(ItemTorrentContentFileBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemTorrentContentFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Not null here, because getItemCount reports zero rows until the metadata is set.
            TorrentMetaInfo info = viewModel.info.getMetaInfo();
            BencodeFileItem file = info.fileList.get(position);
            Torrent torrent = engine.getTorrent(torrentId);
            TorrentInfo state = engine.getTorrentInfo(torrentId);
            holder.item.name.setText(file.getPath());
            holder.item.status.setText(Formatter.formatFileSize(DetailTorrentActivity.this, file.getSize()));
            // When there is no torrent or no selectedFiles list, every file counts as selected.
            // Otherwise only the indices in the list are checked.
            holder.item.priority.setChecked(torrent == null || torrent.selectedFiles == null || torrent.selectedFiles.contains(file.getIndex()));
            // The checkbox only shows the selection and cannot be changed here.
            holder.item.priority.setEnabled(false);
            // This is the whole torrent's progress, so every row shows the same value. It shows 0
            // when the engine has no state.
            holder.item.progress.setProgress(state == null ? 0 : state.getProgress());
            // The play button appears only for file names CommonUtils treats as video, and only
            // while the torrent exists.
            holder.item.tvPlay.setVisibility(torrent != null && CommonUtils.isVideoFile(file.getPath()) ? View.VISIBLE : View.GONE);
            holder.item.tvPlay.setOnClickListener(v -> {
                // Checked again at click time, because the torrent can be removed after the row
                // was bound.
                if (engine.getTorrent(torrentId) == null) {
                    return;
                }
                Intent intent = new Intent(DetailTorrentActivity.this, CustomVideoViewActivity.class);
                intent.putExtra("videoPath", filePath(info, file));
                startActivity(intent);
            });
            holder.itemView.setOnClickListener(v -> {
                if (engine.getTorrent(torrentId) == null) {
                    return;
                }
                File saved = new File(filePath(info, file));
                TorrentInfo now = engine.getTorrentInfo(torrentId);
                // Opens the file only if it is selected, the whole torrent is at 100 and the path
                // is an existing regular file. At 99, for example, a tap does nothing.
                if (holder.item.priority.isChecked() && now != null && now.getProgress() == 100 && saved.isFile()) {
                    // The provider is scoped to this activity, so every tap reuses the same
                    // TaskListViewModel just to build the open intent.
                    startActivity(new ViewModelProvider(DetailTorrentActivity.this).get(TaskListViewModel.class).makeOpenFileIntent(saved.getName(),
                            FileProvider.getUriForFile(DetailTorrentActivity.this, getPackageName() + ".fileProvider", saved)));
                }
            });
        }

        @Override
        public int getItemCount() {
            TorrentMetaInfo info = viewModel.info.getMetaInfo();
            // Zero rows until the metadata stream has emitted.
            return info == null ? 0 : info.fileList.size();
        }
    }
}
