/*
 * Holds typed references to the views of the add_torrent_info layout, plus an AddTorrentViewModel
 * variable. A concrete subclass finds the views, passes them to the constructor and implements
 * setViewModel, while getViewModel returns whatever mViewModel currently holds. The static inflate
 * and bind factories build the binding from the add_torrent_info layout id. When no component is
 * supplied, they use DataBindingUtil's default component.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.imfile.download.R;
import io.imfile.download.ui.addtorrent.AddTorrentViewModel;
import io.imfile.download.ui.tag.TorrentTagsList;

public abstract class AddTorrentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final ImageButton folderChooserButton;

  @NonNull
  public final TextView freeSpace;

  @NonNull
  public final TextView hashSum;

  @NonNull
  public final TextView headerComment;

  @NonNull
  public final TextView headerTorrentCreatedInProgram;

  @NonNull
  public final CheckBox ignoreFreeSpace;

  @NonNull
  public final LinearLayout layoutCreateDate;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final LinearLayout layoutSizeAndCount;

  @NonNull
  public final LinearLayout layoutTorrentComment;

  @NonNull
  public final LinearLayout layoutTorrentCreatedInProgram;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView savePath;

  @NonNull
  public final CheckBox sequentialDownload;

  @NonNull
  public final TextView size;

  @NonNull
  public final CheckBox startTorrent;

  @NonNull
  public final TorrentTagsList tagsList;

  @NonNull
  public final TextView torrentCreatedInProgram;

  @Bindable
  protected AddTorrentViewModel mViewModel;

  /**
   * Each view is stored exactly as passed. Several parameters share a type (TextView, CheckBox,
   * LinearLayout), so passing them in the wrong order would still compile but would store the
   * wrong view in a field.
   */
  protected AddTorrentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView createDate, TextView fileCount, ImageButton folderChooserButton,
      TextView freeSpace, TextView hashSum, TextView headerComment,
      TextView headerTorrentCreatedInProgram, CheckBox ignoreFreeSpace, LinearLayout layoutCreateDate,
      TextInputLayout layoutName, LinearLayout layoutSizeAndCount, LinearLayout layoutTorrentComment,
      LinearLayout layoutTorrentCreatedInProgram, TextInputEditText name, TextView savePath,
      CheckBox sequentialDownload, TextView size, CheckBox startTorrent, TorrentTagsList tagsList,
      TextView torrentCreatedInProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.createDate = createDate;
    this.fileCount = fileCount;
    this.folderChooserButton = folderChooserButton;
    this.freeSpace = freeSpace;
    this.hashSum = hashSum;
    this.headerComment = headerComment;
    this.headerTorrentCreatedInProgram = headerTorrentCreatedInProgram;
    this.ignoreFreeSpace = ignoreFreeSpace;
    this.layoutCreateDate = layoutCreateDate;
    this.layoutName = layoutName;
    this.layoutSizeAndCount = layoutSizeAndCount;
    this.layoutTorrentComment = layoutTorrentComment;
    this.layoutTorrentCreatedInProgram = layoutTorrentCreatedInProgram;
    this.name = name;
    this.savePath = savePath;
    this.sequentialDownload = sequentialDownload;
    this.size = size;
    this.startTorrent = startTorrent;
    this.tagsList = tagsList;
    this.torrentCreatedInProgram = torrentCreatedInProgram;
  }

  /**
   * Abstract here, so the model reaches the layout only through the concrete subclass's
   * implementation of this method.
   */
  public abstract void setViewModel(@Nullable AddTorrentViewModel viewModel);

  @Nullable
  public AddTorrentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers only choose the parent and
    // whether to attach the layout to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTorrentInfoBinding>inflateInternal(inflater, R.layout.add_torrent_info, root, attachToRoot, component);
  }

  @NonNull
  public static AddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<AddTorrentInfoBinding>inflateInternal(inflater, R.layout.add_torrent_info, null, false, component);
  }

  public static AddTorrentInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers that wrap an already inflated view need
    // not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTorrentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an add_torrent_info layout, because the layout id
    // passed here decides which binding class is built.
    return (AddTorrentInfoBinding)bind(component, view, R.layout.add_torrent_info);
  }
}
