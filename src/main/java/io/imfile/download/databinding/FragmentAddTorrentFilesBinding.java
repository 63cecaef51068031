/*
 * Abstract binding for the fragment_add_torrent_files layout: it exposes the file list, the size
 * and free-space texts, the loading progress bar and the status row, and holds the
 * AddTorrentViewModel they are drawn from. Static helpers inflate or bind through ViewDataBinding
 * with the default component. setViewModel is implemented by the subclass, which watches the view
 * model's observable parts and updates visibility and free space.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.ui.addtorrent.AddTorrentViewModel;

public abstract class FragmentAddTorrentFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView filesSize;

  @NonNull
  public final TextView freeSpace;

  @NonNull
  public final ContentLoadingProgressBar initProgress;

  @NonNull
  public final LinearLayout statusString;

  @Bindable
  protected AddTorrentViewModel mViewModel;

  protected FragmentAddTorrentFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fileList, TextView filesSize, TextView freeSpace,
      ContentLoadingProgressBar initProgress, LinearLayout statusString) {
    // The implementation passes 2 here: one slot for the view model's info field and one for its
    // mutable params.
    super(_bindingComponent, _root, _localFieldCount);
    this.fileList = fileList;
    this.filesSize = filesSize;
    this.freeSpace = freeSpace;
    this.initProgress = initProgress;
    this.statusString = statusString;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable AddTorrentViewModel viewModel);

  @Nullable
  public AddTorrentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddTorrentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTorrentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_torrent_files; with attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentAddTorrentFilesBinding>inflateInternal(inflater, R.layout.fragment_add_torrent_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTorrentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTorrentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params apply.
    return ViewDataBinding.<FragmentAddTorrentFilesBinding>inflateInternal(inflater, R.layout.fragment_add_torrent_files, null, false, component);
  }

  public static FragmentAddTorrentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTorrentFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_add_torrent_files for the cast to hold.
    return (FragmentAddTorrentFilesBinding)bind(component, view, R.layout.fragment_add_torrent_files);
  }
}
