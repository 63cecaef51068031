/*
 * Wraps pop_new_sort_layout in a typed holder exposing three CheckBox fields, cbDiskSort0 to
 * cbDiskSort2, and the tvPopSortClose text view. Static inflate overloads create the tree, bind
 * overloads adopt one already built, and every path reaches ViewDataBinding with this layout's id.
 * A subclass passes the views into the protected constructor, after which the fields are fixed.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopNewSortLayoutBinding extends ViewDataBinding {

  /**
   * The numeric suffixes follow argument order: cbDiskSort0 receives the first CheckBox argument
   * and cbDiskSort2 the third.
   */
  protected PopNewSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDiskSort0, CheckBox cbDiskSort1, CheckBox cbDiskSort2, TextView tvPopSortClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDiskSort0 = cbDiskSort0;
    this.cbDiskSort1 = cbDiskSort1;
    this.cbDiskSort2 = cbDiskSort2;
    this.tvPopSortClose = tvPopSortClose;
  }

  public final CheckBox cbDiskSort0;

  public final CheckBox cbDiskSort1;

  public final CheckBox cbDiskSort2;

  public final TextView tvPopSortClose;

  @NonNull
  public static PopNewSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNewSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need not pick a component.
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewSortLayoutBinding>inflateInternal(inflater, R.layout.pop_new_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopNewSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNewSortLayoutBinding>inflateInternal(inflater, R.layout.pop_new_sort_layout, null, false, component);
  }

  public static PopNewSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to this type.
    return (PopNewSortLayoutBinding)bind(component, view, R.layout.pop_new_sort_layout);
  }
}
