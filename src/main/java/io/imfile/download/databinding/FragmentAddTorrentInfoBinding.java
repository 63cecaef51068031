/*
 * Abstract binding for the fragment_add_torrent_info layout: it holds a nested
 * AddTorrentInfoBinding and the AddTorrentViewModel for the page. Static helpers inflate or bind
 * through ViewDataBinding with the default component. setViewModel is left to the concrete
 * subclass.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.ui.addtorrent.AddTorrentViewModel;

public abstract class FragmentAddTorrentInfoBinding extends ViewDataBinding {
  /**
   * Child binding passed in by the subclass constructor; it is a separate binding object with its
   * own views.
   */
  @NonNull
  public final AddTorrentInfoBinding info;

  @Bindable
  protected AddTorrentViewModel mViewModel;

  protected FragmentAddTorrentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddTorrentInfoBinding info) {
    // _localFieldCount is the number of observable objects the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable AddTorrentViewModel viewModel);

  @Nullable
  public AddTorrentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_torrent_info; with attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentAddTorrentInfoBinding>inflateInternal(inflater, R.layout.fragment_add_torrent_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params apply.
    return ViewDataBinding.<FragmentAddTorrentInfoBinding>inflateInternal(inflater, R.layout.fragment_add_torrent_info, null, false, component);
  }

  public static FragmentAddTorrentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTorrentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_add_torrent_info for the cast to hold.
    return (FragmentAddTorrentInfoBinding)bind(component, view, R.layout.fragment_add_torrent_info);
  }
}
