/*
 * Exposes the views of the in_select_footer_layout resource as typed fields: one LinearLayout and
 * five TextViews, each assigned once in the constructor and final afterwards. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component, so every public entry ends in inflateInternal or the base
 * bind. The class declares no variables and no binding logic. The object these methods return is
 * created by ViewDataBinding from the layout id.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class InSelectFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiskFooter;

  @NonNull
  public final TextView tvDiskFooterDel;

  @NonNull
  public final TextView tvDiskFooterDown;

  @NonNull
  public final TextView tvDiskFooterMove;

  @NonNull
  public final TextView tvDiskFooterRename;

  @NonNull
  public final TextView tvDiskFooterShare;

  /**
   * The base constructor keeps the component, the root view and the count of observed fields. The
   * view arguments are child views that have already been located, and they are stored unchanged.
   */
  protected InSelectFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDiskFooter, TextView tvDiskFooterDel, TextView tvDiskFooterDown,
      TextView tvDiskFooterMove, TextView tvDiskFooterRename, TextView tvDiskFooterShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiskFooter = llDiskFooter;
    this.tvDiskFooterDel = tvDiskFooterDel;
    this.tvDiskFooterDown = tvDiskFooterDown;
    this.tvDiskFooterMove = tvDiskFooterMove;
    this.tvDiskFooterRename = tvDiskFooterRename;
    this.tvDiskFooterShare = tvDiskFooterShare;
  }

  @NonNull
  public static InSelectFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_select_footer_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InSelectFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InSelectFooterLayoutBinding>inflateInternal(inflater, R.layout.in_select_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InSelectFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the returned root has
    // no parent and no layout parameters taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_select_footer_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InSelectFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InSelectFooterLayoutBinding>inflateInternal(inflater, R.layout.in_select_footer_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated in_select_footer_layout tree, because the layout id
   * passed below picks the binding type and the result is cast to this class.
   */
  public static InSelectFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InSelectFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InSelectFooterLayoutBinding)bind(component, view, R.layout.in_select_footer_layout);
  }
}
