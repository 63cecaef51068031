/*
 * Shows the files of a torrent decoded by AddTorrentViewModel and adds the torrent with the ticked
 * ones. onCreate wires a one-page pager holding the file list, a Download toolbar item and an
 * observer on decodeState: the initial UNKNOWN state starts decoding the "uri" extra, any
 * completed state builds the file tree and fills the list, and ERROR maps the exception to a
 * toast. Checkbox changes write straight into the view model's selectedFiles set, which both the
 * size label and addTorrent read.
 */
package io.imfile.download.ui.addtorrent;

import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import io.imfile.download.R;
import io.imfile.download.core.exception.DecodeException;
import io.imfile.download.core.exception.FetchLinkException;
import io.imfile.download.core.exception.FreeSpaceException;
import io.imfile.download.core.exception.NoFilesSelectedException;
import io.imfile.download.core.exception.TorrentAlreadyExistsException;
import io.imfile.download.core.model.data.metainfo.BencodeFileItem;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.databinding.ActivityAddTorrentBinding;
import io.imfile.download.databinding.FragmentAddTorrentFilesBinding;
import io.imfile.download.databinding.ItemTorrentDownloadableFileBinding;

/**
 * Adds the torrent of the "uri" extra (magnet link, .torrent file or URL): shows its files, each
 * with a box to keep it, and adds it with the kept ones when Download is tapped.
 */
public class AddTorrentActivity extends AppCompatActivity {
    /**
     * Survives configuration changes, so a decode in progress or already finished is kept across
     * rotation.
     */
    private AddTorrentViewModel viewModel;
    private ActivityAddTorrentBinding binding;
    private FragmentAddTorrentFilesBinding filesBinding;
    private final FilesAdapter filesAdapter = new FilesAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_torrent);
        viewModel = new ViewModelProvider(this).get(AddTorrentViewModel.class);
        // Inflated without a parent; the pager attaches it in instantiateItem.
        filesBinding = FragmentAddTorrentFilesBinding.inflate(getLayoutInflater());
        filesBinding.setViewModel(viewModel);
        filesBinding.fileList.setLayoutManager(new LinearLayoutManager(this));
        filesBinding.fileList.setAdapter(filesAdapter);
        // A single-page adapter whose page object is the files view itself, which is why
        // isViewFromObject can compare by identity.
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(filesBinding.getRoot());
                return filesBinding.getRoot();
            }
        });
        Menu menu = binding.toolbar.getMenu();
        // The item gets no id; the listener below treats any menu click as Download.
        menu.add(R.string.str_download).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            addTorrent();
            return true;
        });
        Uri uri = getIntent().getParcelableExtra("uri");
        // LiveData hands its latest value to a new observer, so after rotation a completed decode
        // shows its files again instead of starting over; only a fresh view model is still in
        // UNKNOWN.
        viewModel.decodeState.observe(this, state -> {
            // The spinner shows only while one of the three in-progress statuses is current.
            binding.progress.setVisibility(state.status == AddTorrentViewModel.Status.DECODE_TORRENT_FILE
                    || state.status == AddTorrentViewModel.Status.FETCHING_HTTP
                    || state.status == AddTorrentViewModel.Status.FETCHING_MAGNET ? View.VISIBLE : View.GONE);
            switch (state.status) {
                case UNKNOWN:
                    viewModel.startDecode(uri);
                    break;
                case DECODE_TORRENT_COMPLETED:
                case FETCHING_HTTP_COMPLETED:
                case FETCHING_MAGNET_COMPLETED:
                    // makeFileTree resets the selection to all files, and this runs on every
                    // delivery of a completed state, including the redelivery after rotation.
                    viewModel.makeFileTree();
                    showFiles();
                    break;
                case ERROR:
                    Throwable e = state.error;
                    // Checked in order: DecodeException for unreadable torrent data or magnet
                    // links, FetchLinkException for a failed HTTP fetch, IllegalArgumentException
                    // for an invalid link or path, and anything else gets the I/O message.
                    toast(e instanceof DecodeException ? R.string.error_decode_torrent
                            : e instanceof FetchLinkException ? R.string.error_fetch_link
                            : e instanceof IllegalArgumentException ? R.string.error_invalid_link_or_path
                            : R.string.error_io_torrent);
                    break;
                default:
                    break;
            }
        });
    }

    private void showFiles() {
        // Reached only from a completed state, when info has been set.
        TorrentMetaInfo info = viewModel.info.get();
        binding.toolbar.setTitle(info.torrentName);
        filesAdapter.notifyDataSetChanged();
        showSelectedSize();
    }

    /**
     * Sums the sizes of files whose index is in selectedFiles, e.g. ticking a 1 MB and a 3 MB file
     * shows about 4 MB; it runs again after every checkbox change.
     */
    private void showSelectedSize() {
        TorrentMetaInfo info = viewModel.info.get();
        long size = 0;
        for (BencodeFileItem item : info.fileList) {
            if (viewModel.selectedFiles.contains(item.getIndex())) {
                size += item.getSize();
            }
        }
        filesBinding.filesSize.setText(Formatter.formatFileSize(this, size));
    }

    private void addTorrent() {
        try {
            // False means nothing has been decoded yet, so the screen stays open with no message.
            if (viewModel.addTorrent()) {
                toast(R.string.str_ytjdxzrwlb);
                finish();
            }
        } catch (TorrentAlreadyExistsException e) {
            toast(R.string.torrent_exist);
        } catch (NoFilesSelectedException e) {
            toast(R.string.error_no_files_selected);
        } catch (FreeSpaceException e) {
            toast(R.string.error_free_space);
        } catch (Exception e) {
            toast(R.string.error_add_torrent);
        }
    }

    private void toast(int text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rows are read straight from viewModel.info by position in its fileList, so the list must be
     * refreshed whenever info changes.
     */
    private class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemTorrentDownloadableFileBinding item;

            Holder(ItemTorrentDownloadableFileBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemTorrentDownloadableFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BencodeFileItem file = viewModel.info.get().fileList.get(position);
            holder.item.name.setText(file.getPath());
            holder.item.size.setText(Formatter.formatFileSize(AddTorrentActivity.this, file.getSize()));
            // The listener is cleared before setChecked so restoring a recycled row's state does
            // not fire the previous row's listener and change selectedFiles.
            holder.item.selected.setOnCheckedChangeListener(null);
            // Selection is keyed by the file's index in the torrent, not by row position.
            holder.item.selected.setChecked(viewModel.selectedFiles.contains(file.getIndex()));
            holder.item.selected.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    viewModel.selectedFiles.add(file.getIndex());
                } else {
                    viewModel.selectedFiles.remove(file.getIndex());
                }
                showSelectedSize();
            });
        }

        @Override
        public int getItemCount() {
            TorrentMetaInfo info = viewModel.info.get();
            // No rows until a decode has completed.
            return info == null ? 0 : info.fileList.size();
        }
    }
}
