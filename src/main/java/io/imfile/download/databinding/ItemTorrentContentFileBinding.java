/*
 * Base type for one file row inside a torrent's content list. It exposes six views: an icon, name
 * and status texts, a priority CheckBox, a ProgressBar and a tvPlay text. The inflate and bind
 * factories all resolve to item_torrent_content_file. Overloads without a component pass
 * DataBindingUtil's default component, and the rest hand the work to ViewDataBinding. No setters
 * are declared, so callers fill and watch the views through the public fields.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemTorrentContentFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox priority;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvPlay;

  /**
   * Parameters follow the field names alphabetically. The subclass passes each view already cast
   * from its mapped slot, and these final fields are set only here.
   */
  protected ItemTorrentContentFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, CheckBox priority,
      ProgressBar progress, TextView status, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.priority = priority;
    this.progress = progress;
    this.status = status;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static ItemTorrentContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // detached.
    return ViewDataBinding.<ItemTorrentContentFileBinding>inflateInternal(inflater, R.layout.item_torrent_content_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTorrentContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the row gets no container layout parameters.
    return ViewDataBinding.<ItemTorrentContentFileBinding>inflateInternal(inflater, R.layout.item_torrent_content_file, null, false, component);
  }

  @NonNull
  public static ItemTorrentContentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentContentFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_torrent_content_file and casts the result to this
    // type.
    return (ItemTorrentContentFileBinding)bind(component, view, R.layout.item_torrent_content_file);
  }
}
