/*
 * Exposes the three views of the dialog_login_out_view layout, the LinearLayout rlTop and the
 * tvCancel and tvSure text views, which the constructor stores once and never reassigns. Instances
 * come either from inflating the layout or from bind on a view already inflated from it. Each
 * inflate or bind overload without a component argument looks up the default data binding
 * component and forwards to the deprecated overload, which is where the layout resource is named.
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

@SuppressWarnings("unchecked")
public abstract class DialogLoginOutViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives views already found in the inflated layout; the binding component, root and local
   * field count go to ViewDataBinding unchanged.
   */
  protected DialogLoginOutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlTop, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogLoginOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root or only take their layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogLoginOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginOutViewBinding>inflateInternal(inflater, R.layout.dialog_login_out_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the deprecated overload passes a null root and false, so the
    // views come back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogLoginOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginOutViewBinding>inflateInternal(inflater, R.layout.dialog_login_out_view, null, false, component);
  }

  public static DialogLoginOutViewBinding bind(@NonNull View view) {
    // view is expected to be the root of a dialog_login_out_view hierarchy inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogLoginOutViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the base-class bind returns.
    return (DialogLoginOutViewBinding)bind(component, view, R.layout.dialog_login_out_view);
  }
}
