/*
 * Base type for a row in a torrent's downloadable-file list, holding four views: an icon, name and
 * size texts, and a selected CheckBox. The inflate and bind factories all resolve to
 * item_torrent_downloadable_file. Overloads without a component use DataBindingUtil's default
 * component, and the rest hand the work to ViewDataBinding. No setters are declared, so callers
 * set the texts and read or set the CheckBox through the public fields.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemTorrentDownloadableFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final TextView size;

  /**
   * Receives views already cast by the subclass, in field-name order. The final fields are
   * assigned only here.
   */
  protected ItemTorrentDownloadableFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, CheckBox selected, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.selected = selected;
    this.size = size;
  }

  @NonNull
  public static ItemTorrentDownloadableFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentDownloadableFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new row is not added
    // to it.
    return ViewDataBinding.<ItemTorrentDownloadableFileBinding>inflateInternal(inflater, R.layout.item_torrent_downloadable_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTorrentDownloadableFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentDownloadableFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the row is detached and has no container layout parameters.
    return ViewDataBinding.<ItemTorrentDownloadableFileBinding>inflateInternal(inflater, R.layout.item_torrent_downloadable_file, null, false, component);
  }

  @NonNull
  public static ItemTorrentDownloadableFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTorrentDownloadableFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_torrent_downloadable_file and casts the result to
    // this type.
    return (ItemTorrentDownloadableFileBinding)bind(component, view, R.layout.item_torrent_downloadable_file);
  }
}
