/*
 * Gives typed access to four views of the dialog_task_delete_view layout: the ImageView
 * ivDeleteFile, the LinearLayout rlTop and the tvCancel and tvSure text views, all stored once by
 * the constructor. Instances come from inflating the layout or from bind on a view already
 * inflated from it. Each inflate or bind overload without a component argument fetches the default
 * data binding component and forwards to its deprecated counterpart, which names the layout
 * resource.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

@SuppressWarnings("unchecked")
public abstract class DialogTaskDeleteViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives the views already found in the inflated layout and keeps them; the binding component,
   * root and local field count go to ViewDataBinding unchanged.
   */
  protected DialogTaskDeleteViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteFile, LinearLayout rlTop, TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteFile = ivDeleteFile;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogTaskDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogTaskDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskDeleteViewBinding>inflateInternal(inflater, R.layout.dialog_task_delete_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogTaskDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskDeleteViewBinding>inflateInternal(inflater, R.layout.dialog_task_delete_view, null, false, component);
  }

  public static DialogTaskDeleteViewBinding bind(@NonNull View view) {
    // view is expected to be the root of a dialog_task_delete_view hierarchy inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogTaskDeleteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the base-class bind returns.
    return (DialogTaskDeleteViewBinding)bind(component, view, R.layout.dialog_task_delete_view);
  }
}
