/*
 * Provides the inflate and bind entry points for the detail_torrent_appbar layout. Three
 * subclasses in this package extend it, each holding an AppBarLayout root. Overloads without a
 * component fill in DataBindingUtil's default and delegate to the deprecated ones. Those hand
 * R.layout.detail_torrent_appbar to inflateInternal or to the library's bind and cast the result.
 * No view fields are declared here.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

/**
 * Binding for detail_torrent_appbar.
 */
public abstract class DetailTorrentAppbarBinding extends ViewDataBinding {
  protected DetailTorrentAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Each subclass shown passes 0 here, as none tracks observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailTorrentAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailTorrentAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTorrentAppbarBinding>inflateInternal(inflater, R.layout.detail_torrent_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTorrentAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailTorrentAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<DetailTorrentAppbarBinding>inflateInternal(inflater, R.layout.detail_torrent_appbar, null, false, component);
  }

  public static DetailTorrentAppbarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTorrentAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailTorrentAppbarBinding)bind(component, view, R.layout.detail_torrent_appbar);
  }
}
