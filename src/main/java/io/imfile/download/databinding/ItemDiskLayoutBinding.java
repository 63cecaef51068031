/*
 * Binds item_disk_layout, a file row with a checkbox, a file type image, an info text and a title
 * text. It also carries one bindable FileBean model. The abstract setModel is left to the concrete
 * subclass, while getModel returns the stored bean. Instances come from the inflate overloads,
 * which build the layout, or from the bind overloads, which wrap an existing view. The overloads
 * without a component use DataBindingUtil's default component, so every path reaches the library
 * with this layout's id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.merge.bean.FileBean;

public abstract class ItemDiskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDisk;

  @NonNull
  public final ImageView imgDigFileType;

  @NonNull
  public final TextView tvDigInfo;

  @NonNull
  public final TextView tvDigTitle;

  /**
   * Holds the FileBean last passed to setModel. It is null before the first call or after null is
   * passed.
   */
  @Bindable
  protected FileBean mModel;

  /**
   * The concrete subclass hands over the four located views. They are stored as final fields, so
   * each binding keeps the same row views.
   */
  protected ItemDiskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDisk, ImageView imgDigFileType, TextView tvDigInfo, TextView tvDigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDisk = cbDisk;
    this.imgDigFileType = imgDigFileType;
    this.tvDigInfo = tvDigInfo;
    this.tvDigTitle = tvDigTitle;
  }

  /**
   * Implementations take the model that drives this row, and null is accepted.
   */
  public abstract void setModel(@Nullable FileBean Model);

  /**
   * Returns the stored bean directly, which is null until a model has been set.
   */
  @Nullable
  public FileBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and forwarded to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_disk_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiskLayoutBinding>inflateInternal(inflater, R.layout.item_disk_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the row view where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_disk_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiskLayoutBinding>inflateInternal(inflater, R.layout.item_disk_layout, null, false, component);
  }

  public static ItemDiskLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, which lets a model be set without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDiskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_disk_layout.
    return (ItemDiskLayoutBinding)bind(component, view, R.layout.item_disk_layout);
  }
}
