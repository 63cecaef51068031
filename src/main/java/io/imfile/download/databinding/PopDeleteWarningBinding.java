/*
 * Binds the three TextViews of the pop_delete_warning layout to public fields, so code that shows
 * this view can reach them without searching by id. Instances come from the inflate overloads,
 * which build a fresh view tree, or from bind, which wraps a root view that already exists. Each
 * overload without a component argument forwards to its deprecated twin and passes
 * DataBindingUtil's default component.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopDeleteWarningBinding extends ViewDataBinding {
  /**
   * These fields are fixed once the constructor runs and are never null. The name
   * tvPopDeleteConfirml must match the view id in the layout, so renaming the field alone would
   * break the binding.
   */
  @NonNull
  public final TextView tvPopDeleteCancel;

  @NonNull
  public final TextView tvPopDeleteConfirml;

  @NonNull
  public final TextView tvPopDeleteNum;

  /**
   * Hands the component, the root and the local field count to ViewDataBinding first, then keeps
   * the three views supplied by the subclass.
   */
  protected PopDeleteWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPopDeleteCancel, TextView tvPopDeleteConfirml, TextView tvPopDeleteNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopDeleteCancel = tvPopDeleteCancel;
    this.tvPopDeleteConfirml = tvPopDeleteConfirml;
    this.tvPopDeleteNum = tvPopDeleteNum;
  }

  @NonNull
  public static PopDeleteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDeleteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters. If it is true, the new tree
    // also becomes a child of root.
    return ViewDataBinding.<PopDeleteWarningBinding>inflateInternal(inflater, R.layout.pop_delete_warning, root, attachToRoot, component);
  }

  @NonNull
  public static PopDeleteWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDeleteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the resulting view has no parent layout parameters and
    // the caller must attach it.
    return ViewDataBinding.<PopDeleteWarningBinding>inflateInternal(inflater, R.layout.pop_delete_warning, null, false, component);
  }

  public static PopDeleteWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDeleteWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the pop_delete_warning layout id to pick the binding, then casts the result to this
    // type.
    return (PopDeleteWarningBinding)bind(component, view, R.layout.pop_delete_warning);
  }
}
