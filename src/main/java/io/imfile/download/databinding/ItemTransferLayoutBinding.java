/*
 * Gives typed access to the twelve views with ids in the item_transfer_layout row, plus one
 * bindable variable, item, which holds a TorrentListItem. Callers get an instance through an
 * inflate overload or bind, each of which hands the layout id to the data binding library so it
 * can build the concrete subclass. Setting the item through setItem marks it dirty, and the next
 * binding pass copies its name into tvTransferName. The other views are not driven by the variable
 * and stay under the caller's control. getItem returns whatever was last stored, or null before
 * any call.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.ui.main.TorrentListItem;

public abstract class ItemTransferLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTransferFileType;

  @NonNull
  public final ImageView imgTransferSpeedUp;

  @NonNull
  public final LinearLayout llTransferControl;

  @NonNull
  public final LinearLayout llTransferSpeedUp;

  @NonNull
  public final ProgressBar pbTransferProgress;

  @NonNull
  public final TextView tvTransferInfo0;

  @NonNull
  public final TextView tvTransferInfo1;

  @NonNull
  public final TextView tvTransferName;

  @NonNull
  public final TextView tvTransferPlay;

  @NonNull
  public final TextView tvTransferShare;

  @NonNull
  public final TextView tvTransferSpeedUp;

  @NonNull
  public final TextView tvTransferStatus;

  /**
   * Only the subclass's setItem writes this field. It may be null, in which case the name view
   * gets null text on the next pass.
   */
  @Bindable
  protected TorrentListItem mItem;

  /**
   * The views arrive in alphabetical order of their field names, which differs from their slot
   * order in the subclass.
   */
  protected ItemTransferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTransferFileType, ImageView imgTransferSpeedUp, LinearLayout llTransferControl,
      LinearLayout llTransferSpeedUp, ProgressBar pbTransferProgress, TextView tvTransferInfo0,
      TextView tvTransferInfo1, TextView tvTransferName, TextView tvTransferPlay,
      TextView tvTransferShare, TextView tvTransferSpeedUp, TextView tvTransferStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTransferFileType = imgTransferFileType;
    this.imgTransferSpeedUp = imgTransferSpeedUp;
    this.llTransferControl = llTransferControl;
    this.llTransferSpeedUp = llTransferSpeedUp;
    this.pbTransferProgress = pbTransferProgress;
    this.tvTransferInfo0 = tvTransferInfo0;
    this.tvTransferInfo1 = tvTransferInfo1;
    this.tvTransferName = tvTransferName;
    this.tvTransferPlay = tvTransferPlay;
    this.tvTransferShare = tvTransferShare;
    this.tvTransferSpeedUp = tvTransferSpeedUp;
    this.tvTransferStatus = tvTransferStatus;
  }

  /**
   * An implementation must store the value in mItem for getItem to return it. The item is read
   * later, during the binding pass, not at this call.
   */
  public abstract void setItem(@Nullable TorrentListItem item);

  @Nullable
  public TorrentListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferLayoutBinding>inflateInternal(inflater, R.layout.item_transfer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and leaves it detached. The caller must add the root view to
    // a hierarchy.
    return ViewDataBinding.<ItemTransferLayoutBinding>inflateInternal(inflater, R.layout.item_transfer_layout, null, false, component);
  }

  public static ItemTransferLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_transfer_layout tree.
    return (ItemTransferLayoutBinding)bind(component, view, R.layout.item_transfer_layout);
  }
}
