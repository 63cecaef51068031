/*
 * Inflates the dialog_create_torrent layout, or attaches to an existing view from it, and returns
 * the result typed as this binding. The public overloads fill in DataBindingUtil's default
 * component and then call the deprecated overloads. Those pass the layout id to ViewDataBinding to
 * build the concrete subclass. The choice between inflate and bind depends only on whether the
 * caller already has the view.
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
 * Binding for dialog_create_torrent.
 */
public abstract class DialogCreateTorrentBinding extends ViewDataBinding {
  /**
   * Hands the component, root and number of observable field slots to ViewDataBinding unchanged.
   */
  protected DialogCreateTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCreateTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot as false lets root set layout parameters without adding the view to it.
   */
  @Deprecated
  @NonNull
  public static DialogCreateTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateTorrentBinding>inflateInternal(inflater, R.layout.dialog_create_torrent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateTorrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false for attaching, so the inflated root takes no layout parameters
   * from any container.
   */
  @Deprecated
  @NonNull
  public static DialogCreateTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateTorrentBinding>inflateInternal(inflater, R.layout.dialog_create_torrent, null, false, component);
  }

  public static DialogCreateTorrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from dialog_create_torrent.
   */
  @Deprecated
  public static DialogCreateTorrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateTorrentBinding)bind(component, view, R.layout.dialog_create_torrent);
  }
}
