/*
 * Gives typed access to the views of the in_select_header_layout resource: a RelativeLayout and
 * three TextViews, fixed at construction. The static inflate methods create a fresh tree from that
 * layout. The bind methods attach to an existing one. Overloads that take no component supply
 * DataBindingUtil's default component and delegate, so only two calls reach the library:
 * inflateInternal and the base bind. No variables are declared, so the binding only holds
 * references to the views.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class InSelectHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDiskHeader;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectNumber;

  /**
   * The four view arguments are stored as-is. The other three arguments go unchanged to
   * ViewDataBinding.
   */
  protected InSelectHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDiskHeader, TextView tvSelectAll, TextView tvSelectCancel,
      TextView tvSelectNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDiskHeader = rlDiskHeader;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectNumber = tvSelectNumber;
  }

  @NonNull
  public static InSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root receives the new tree. Otherwise root, which may be null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_select_header_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InSelectHeaderLayoutBinding>inflateInternal(inflater, R.layout.in_select_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_select_header_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InSelectHeaderLayoutBinding>inflateInternal(inflater, R.layout.in_select_header_layout, null, false, component);
  }

  /**
   * Only valid on the root view of an in_select_header_layout tree, since that layout id decides
   * what binding is built before the cast.
   */
  public static InSelectHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InSelectHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InSelectHeaderLayoutBinding)bind(component, view, R.layout.in_select_header_layout);
  }
}
