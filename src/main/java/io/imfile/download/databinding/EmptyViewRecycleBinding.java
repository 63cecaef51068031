/*
 * Wraps the empty_view_recycle layout, giving a list's empty state typed access to its ImageView
 * and its info TextView. The inflate overloads create the view tree from
 * R.layout.empty_view_recycle, and the bind overloads adopt one already inflated. All of them go
 * through ViewDataBinding using that single layout id. Overloads that omit the component use the
 * default one from DataBindingUtil before calling the deprecated Object-typed version.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class EmptyViewRecycleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvEmptyInfo;

  protected EmptyViewRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvEmptyInfo) {
    // Sets up the binding base first. The image and text views are then stored once and stay fixed
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvEmptyInfo = tvEmptyInfo;
  }

  @NonNull
  public static EmptyViewRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is true, the empty view is added to that parent as part
    // of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EmptyViewRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmptyViewRecycleBinding)ViewDataBinding.<EmptyViewRecycleBinding>inflateInternal(inflater, R.layout.empty_view_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EmptyViewRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the empty view must be added to a container by the caller, for
    // example as a list's empty view.
    return (EmptyViewRecycleBinding)ViewDataBinding.<EmptyViewRecycleBinding>inflateInternal(inflater, R.layout.empty_view_recycle, null, false, component);
  }

  public static EmptyViewRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyViewRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of empty_view_recycle, since the layout id decides the
    // binding built for it.
    return (EmptyViewRecycleBinding)bind(component, view, R.layout.empty_view_recycle);
  }
}
