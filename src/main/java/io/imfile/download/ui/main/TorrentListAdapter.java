/*
 * A ListAdapter that diffs submitted lists off the main thread and binds each torrent row. Rows
 * are matched by torrentId and rebound only when a displayed field changes. Binding formats the
 * sizes and speeds, picks the pause or play icon from the state, and routes the row and button
 * taps to the ClickListener given at construction.
 */
package io.imfile.download.ui.main;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.databinding.ItemTorrentListBinding;

/** The torrent rows of a list: name, progress, state, speeds, sizes and peers, with a pause/resume button. */
public class TorrentListAdapter extends ListAdapter<TorrentListItem, TorrentListAdapter.ViewHolder> {
    /**
     * Both callbacks receive the item the row was last bound to.
     */
    public interface ClickListener {
        void onItemClicked(TorrentListItem item);

        void onItemPauseClicked(TorrentListItem item);
    }

    /**
     * Static because the diff rules hold no adapter state and can be shared.
     */
    private static final DiffUtil.ItemCallback<TorrentListItem> diffCallback = new DiffUtil.ItemCallback<TorrentListItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull TorrentListItem oldItem, @NonNull TorrentListItem newItem) {
            // Identity is the torrentId, so it must be non-null for every submitted item.
            return oldItem.torrentId.equals(newItem.torrentId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull TorrentListItem oldItem, @NonNull TorrentListItem newItem) {
            // Compares only the fields this row displays. A change to a field such as dateAdded or
            // downType alone does not rebind the row.
            return Objects.equals(oldItem.name, newItem.name) && oldItem.stateCode == newItem.stateCode
                    && oldItem.progress == newItem.progress && oldItem.receivedBytes == newItem.receivedBytes
                    && oldItem.totalBytes == newItem.totalBytes
                    && oldItem.downloadSpeed == newItem.downloadSpeed && oldItem.uploadSpeed == newItem.uploadSpeed
                    && oldItem.totalPeers == newItem.totalPeers && Objects.equals(oldItem.error, newItem.error);
        }
    };

    private final ClickListener listener;

    public TorrentListAdapter(ClickListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTorrentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TorrentListItem item = getItem(position);
        ItemTorrentListBinding binding = holder.binding;
        android.content.Context context = binding.getRoot().getContext();
        // Only the PAUSED state counts as paused. Every other state shows a percentage and the
        // pause icon.
        boolean paused = item.stateCode == TorrentStateCode.PAUSED;
        binding.name.setText(item.name);
        binding.progress.setProgress(item.progress);
        // Example: progress 42 while not paused shows "42%".
        binding.status.setText(paused ? context.getString(R.string.torrent_status_paused) : item.progress + "%");
        binding.downloadUploadSpeed.setText(context.getString(R.string.download_upload_speed_template,
                Formatter.formatFileSize(context, item.downloadSpeed), Formatter.formatFileSize(context, item.uploadSpeed)));
        // Shows received bytes against total bytes, each formatted by Formatter.formatFileSize.
        binding.downloadCounter.setText(Formatter.formatFileSize(context, item.receivedBytes) + " / "
                + Formatter.formatFileSize(context, item.totalBytes));
        binding.peers.setText(String.valueOf(item.totalPeers));
        // An empty or null error hides the error line.
        binding.error.setVisibility(item.error == null || item.error.isEmpty() ? View.GONE : View.VISIBLE);
        binding.error.setText(item.error);
        // A paused row shows the play icon, which leads to a resume, and any other row shows the
        // pause icon.
        binding.pause.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        // The listeners are replaced on every bind, so a recycled row always reports its current
        // item.
        binding.pause.setOnClickListener(v -> listener.onItemPauseClicked(item));
        binding.getRoot().setOnClickListener(v -> listener.onItemClicked(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTorrentListBinding binding;

        ViewHolder(ItemTorrentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
