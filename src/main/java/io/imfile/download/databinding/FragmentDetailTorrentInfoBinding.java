/*
 * Abstract holder for the views of fragment_detail_torrent_info, together with a bindable
 * DetailTorrentViewModel variable. The views fall into groups: text fields for the torrent's
 * details, two image buttons, a sequential-download checkbox, a TorrentTagsList, and LinearLayout
 * containers that group rows. setViewModel is abstract, so the subclass decides how a new view
 * model reaches these views. getViewModel returns the last value stored. The static inflate and
 * bind overloads turn the layout id and the default DataBindingUtil component into an instance, in
 * the same way as the other bindings.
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

import io.imfile.download.R;
import io.imfile.download.ui.detailtorrent.DetailTorrentViewModel;
import io.imfile.download.ui.tag.TorrentTagsList;

public abstract class FragmentDetailTorrentInfoBinding extends ViewDataBinding {
  /**
   * Text views that show values for the torrent; each is non-null and stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView dateAdded;

  /**
   * Image buttons for editing the name and choosing a folder; this class only exposes them, and
   * any listeners are attached elsewhere.
   */
  @NonNull
  public final ImageButton editNameButton;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final ImageButton folderChooserButton;

  @NonNull
  public final TextView freeSpace;

  @NonNull
  public final TextView hashSum;

  /**
   * Header text views sit beside the value text views, so a row's label and its value can be
   * handled separately.
   */
  @NonNull
  public final TextView headerComment;

  @NonNull
  public final TextView headerTorrentCreatedInProgram;

  /**
   * Row containers that group a header with its values, so a whole row can be changed through a
   * single view.
   */
  @NonNull
  public final LinearLayout layoutCreateDate;

  @NonNull
  public final LinearLayout layoutTorrentAdded;

  @NonNull
  public final LinearLayout layoutTorrentComment;

  @NonNull
  public final LinearLayout layoutTorrentCreatedInProgram;

  @NonNull
  public final LinearLayout layoutTorrentSizeAndCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView savePath;

  /**
   * The checkbox is exposed directly; its checked state is not stored in this class.
   */
  @NonNull
  public final CheckBox sequentialDownload;

  @NonNull
  public final TextView size;

  /**
   * Custom TorrentTagsList view from the tag UI package, held like the other views.
   */
  @NonNull
  public final TorrentTagsList tagsList;

  @NonNull
  public final TextView torrentCreatedInProgram;

  @Bindable
  protected DetailTorrentViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field names, not layout order, and each is stored in
   * the field of the same name.
   */
  protected FragmentDetailTorrentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comment, TextView createDate, TextView dateAdded,
      ImageButton editNameButton, TextView fileCount, ImageButton folderChooserButton,
      TextView freeSpace, TextView hashSum, TextView headerComment,
      TextView headerTorrentCreatedInProgram, LinearLayout layoutCreateDate,
      LinearLayout layoutTorrentAdded, LinearLayout layoutTorrentComment,
      LinearLayout layoutTorrentCreatedInProgram, LinearLayout layoutTorrentSizeAndCount,
      TextView name, TextView savePath, CheckBox sequentialDownload, TextView size,
      TorrentTagsList tagsList, TextView torrentCreatedInProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.createDate = createDate;
    this.dateAdded = dateAdded;
    this.editNameButton = editNameButton;
    this.fileCount = fileCount;
    this.folderChooserButton = folderChooserButton;
    this.freeSpace = freeSpace;
    this.hashSum = hashSum;
    this.headerComment = headerComment;
    this.headerTorrentCreatedInProgram = headerTorrentCreatedInProgram;
    this.layoutCreateDate = layoutCreateDate;
    this.layoutTorrentAdded = layoutTorrentAdded;
    this.layoutTorrentComment = layoutTorrentComment;
    this.layoutTorrentCreatedInProgram = layoutTorrentCreatedInProgram;
    this.layoutTorrentSizeAndCount = layoutTorrentSizeAndCount;
    this.name = name;
    this.savePath = savePath;
    this.sequentialDownload = sequentialDownload;
    this.size = size;
    this.tagsList = tagsList;
    this.torrentCreatedInProgram = torrentCreatedInProgram;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable DetailTorrentViewModel viewModel);

  @Nullable
  public DetailTorrentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentDetailTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailTorrentInfoBinding>inflateInternal(inflater, R.layout.fragment_detail_torrent_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTorrentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached and without parent layout params.
    return ViewDataBinding.<FragmentDetailTorrentInfoBinding>inflateInternal(inflater, R.layout.fragment_detail_torrent_info, null, false, component);
  }

  public static FragmentDetailTorrentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDetailTorrentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_detail_torrent_info, or the cast fails.
    return (FragmentDetailTorrentInfoBinding)bind(component, view, R.layout.fragment_detail_torrent_info);
  }
}
