/*
 * Gives typed access to the views of the dialog_task_error_view layout: a LinearLayout and two
 * TextViews held in final fields. Each static entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_task_error_view. This means inflating a new view
 * tree and wrapping one that already exists both yield the same binding type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * Object-typed overload, which does the work.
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

public abstract class DialogTaskErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  protected DialogTaskErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlTop, TextView tvCancel, TextView tvSure) {
    // The superclass must be set up before the view fields. The three views arrive already
    // resolved from the layout, so each final field is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogTaskErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, not cached. A component set later through
    // DataBindingUtil therefore applies to dialogs inflated afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTaskErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTaskErrorViewBinding)ViewDataBinding.<DialogTaskErrorViewBinding>inflateInternal(inflater, R.layout.dialog_task_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTaskErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root view has no parent, and the
    // caller must add it to a window or hierarchy itself.
    return (DialogTaskErrorViewBinding)ViewDataBinding.<DialogTaskErrorViewBinding>inflateInternal(inflater, R.layout.dialog_task_error_view, null, false, component);
  }

  public static DialogTaskErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTaskErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the passed view, so the view must be the
    // root of dialog_task_error_view.
    return (DialogTaskErrorViewBinding)bind(component, view, R.layout.dialog_task_error_view);
  }
}
