/*
 * Typed binding for new_pop_screening_layout that exposes two ImageViews, two RecyclerViews and a
 * TextView as final fields. With no binding variables, any list content or listeners for these
 * views must be supplied by the caller through the fields. Every inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class NewPopScreeningLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPopScreenComplete;

  @NonNull
  public final ImageView imgPopScreenReset;

  /**
   * This class sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView rvAddTime;

  @NonNull
  public final RecyclerView rvPopSort;

  @NonNull
  public final TextView tvTaskSort;

  protected NewPopScreeningLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPopScreenComplete, ImageView imgPopScreenReset,
      RecyclerView rvAddTime, RecyclerView rvPopSort, TextView tvTaskSort) {
    // Views are stored after the base constructor has recorded the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPopScreenComplete = imgPopScreenComplete;
    this.imgPopScreenReset = imgPopScreenReset;
    this.rvAddTime = rvAddTime;
    this.rvPopSort = rvPopSort;
    this.tvTaskSort = tvTaskSort;
  }

  @NonNull
  public static NewPopScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; with true the inflated tree is
    // added to it.
    return ViewDataBinding.<NewPopScreeningLayoutBinding>inflateInternal(inflater, R.layout.new_pop_screening_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewPopScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no container layout params.
    return ViewDataBinding.<NewPopScreeningLayoutBinding>inflateInternal(inflater, R.layout.new_pop_screening_layout, null, false, component);
  }

  public static NewPopScreeningLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPopScreeningLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides which binding class the runtime builds for the view.
    return (NewPopScreeningLayoutBinding)bind(component, view, R.layout.new_pop_screening_layout);
  }
}
