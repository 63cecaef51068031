/*
 * Holds direct references to the views of the item_torrent_list layout, one final field per view
 * that has an id, and offers static factories that produce such an object. The inflate overloads
 * build the layout from an inflater, optionally under a parent, while bind wraps a view tree that
 * already exists. Each path ends in the data binding library, which creates the concrete subclass
 * and passes the located views into the protected constructor. The layout declares no variables,
 * so callers set view state by hand through the fields.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemTorrentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadCounter;

  @NonNull
  public final TextView downloadUploadSpeed;

  @NonNull
  public final TextView error;

  @NonNull
  public final View indicatorCurOpenTorrent;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final TextView peers;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView status;

  /**
   * Only the concrete subclass calls this, after it has located each view. The views arrive in
   * alphabetical order of the field names, not in their slot order, so the subclass's argument
   * list must keep that order.
   */
  protected ItemTorrentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadCounter, TextView downloadUploadSpeed, TextView error,
      View indicatorCurOpenTorrent, LinearLayout info, TextView name, ImageButton pause,
      TextView peers, ProgressBar progress, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCounter = downloadCounter;
    this.downloadUploadSpeed = downloadUploadSpeed;
    this.error = error;
    this.indicatorCurOpenTorrent = indicatorCurOpenTorrent;
    this.info = info;
    this.name = name;
    this.pause = pause;
    this.peers = peers;
    this.progress = progress;
    this.status = status;
  }

  @NonNull
  public static ItemTorrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTorrentListBinding>inflateInternal(inflater, R.layout.item_torrent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTorrentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTorrentListBinding>inflateInternal(inflater, R.layout.item_torrent_list, null, false, component);
  }

  public static ItemTorrentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTorrentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_torrent_list layout, because the library
    // picks the binding class from that layout id.
    return (ItemTorrentListBinding)bind(component, view, R.layout.item_torrent_list);
  }
}
