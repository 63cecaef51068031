/*
 * Shows a list of tags in a RecyclerView, with each row built from a data-bound layout. Lists are
 * passed in through ListAdapter's submitList, and diffCallback decides which rows moved or
 * changed. Each bound row shows the tag's name and colour and forwards clicks on the whole row to
 * the OnClickListener given to the constructor.
 */
package io.imfile.download.ui.tag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.databinding.TagsListItemBinding;

public class TagsAdapter extends ListAdapter<TagItem, TagsAdapter.ViewHolder> {

  /**
   * Identity uses TagItem.isSame and content uses equals, so an item whose data changed but is
   * still the same tag is redrawn in place rather than removed and re-inserted.
   */
  static final DiffUtil.ItemCallback<TagItem> diffCallback = new DiffUtil.ItemCallback<TagItem>() {
    @Override
    public boolean areItemsTheSame(@NonNull final TagItem oldItem, @NonNull final TagItem newItem) {
      return oldItem.isSame(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull final TagItem oldItem, @NonNull final TagItem newItem) {
      return oldItem.equals(newItem);
    }
  };

  private final TagsAdapter.OnClickListener listener;

  /**
   * The listener may be null, in which case row clicks are ignored.
   */
  public TagsAdapter(final TagsAdapter.OnClickListener listener) {
    super(diffCallback);
    this.listener = listener;
  }

  @Override
  public TagsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final TagsListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tags_list_item, parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(final TagsAdapter.ViewHolder holder, final int position) {
    final TagItem tagItem = getItem(position);
    // Rows whose item is null are left with whatever the recycled view last showed.
    if (tagItem != null) {
      holder.bind(tagItem, listener);
    }
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    private final TagsListItemBinding binding;

    public ViewHolder(final TagsListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(final TagItem tagItem, final TagsAdapter.OnClickListener listener) {
      binding.name.setText(tagItem.info.name);
      binding.color.setColor(tagItem.info.color);
      // The lambda captures this tagItem, so a recycled holder must be rebound for its click to
      // report the new item; each bind replaces the previous click listener.
      binding.getRoot().setOnClickListener(view -> {
        if (listener != null) {
          listener.onTagClicked(tagItem);
        }
      });
    }
  }

  public interface OnClickListener {
    void onTagClicked(TagItem tagItem);
  }
}
