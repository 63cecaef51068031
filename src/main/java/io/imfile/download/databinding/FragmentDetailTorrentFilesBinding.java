/*
 * Abstract holder for fragment_detail_torrent_files: a file list, a size text and a loading
 * progress bar, plus a bindable DetailTorrentViewModel variable. setViewModel is abstract, so the
 * subclass decides how a new view model marks bindings dirty. getViewModel returns the last value
 * stored in mViewModel. The static inflate and bind overloads resolve the layout id and the
 * default component in the same way as the sibling bindings.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.ui.detailtorrent.DetailTorrentViewModel;

public abstract class FragmentDetailTorrentFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView filesSize;

  @NonNull
  public final ContentLoadingProgressBar initProgress;

  @Bindable
  protected DetailTorrentViewModel mViewModel;

  /**
   * Stores the three views after the base class records the component, root and observed-field
   * count.
   */
  protected FragmentDetailTorrentFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fileList, TextView filesSize,
      ContentLoadingProgressBar initProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileList = fileList;
    this.filesSize = filesSize;
    this.initProgress = initProgress;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable DetailTorrentViewModel viewModel);

  @Nullable
  public DetailTorrentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailTorrentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailTorrentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_detail_torrent_files with the given component; no view model is set yet,
    // so bindings that depend on it see null until setViewModel.
    return ViewDataBinding.<FragmentDetailTorrentFilesBinding>inflateInternal(inflater, R.layout.fragment_detail_torrent_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTorrentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailTorrentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailTorrentFilesBinding>inflateInternal(inflater, R.layout.fragment_detail_torrent_files, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere; view must be the layout's root for the cast in
   * the overload below to succeed.
   */
  public static FragmentDetailTorrentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDetailTorrentFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailTorrentFilesBinding)bind(component, view, R.layout.fragment_detail_torrent_files);
  }
}
