/*
 * Abstract binding for activity_my_coin_layout that holds the recycler view, the root
 * LinearLayout, a toolBar typed as plain View and a nested ItemQbLayoutStyle1Binding for an
 * included layout. It declares no bindable variables. Every static inflate and bind overload
 * resolves through ViewDataBinding with R.layout.activity_my_coin_layout, using DataBindingUtil's
 * default component when none is passed.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class ActivityMyCoinLayoutBinding extends ViewDataBinding {
  /**
   * Views of the included layout are reached through this child binding, not through fields of
   * this class.
   */
  @NonNull
  public final ItemQbLayoutStyle1Binding layoutQb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * Typed only as View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolBar;

  /**
   * The subclass passes the child binding and the views already cast, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityMyCoinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemQbLayoutStyle1Binding layoutQb, RecyclerView recyclerView, LinearLayout rlRoot,
      View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQb = layoutQb;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMyCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyCoinLayoutBinding>inflateInternal(inflater, R.layout.activity_my_coin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityMyCoinLayoutBinding>inflateInternal(inflater, R.layout.activity_my_coin_layout, null, false, component);
  }

  public static ActivityMyCoinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_coin_layout, or the cast fails.
    return (ActivityMyCoinLayoutBinding)bind(component, view, R.layout.activity_my_coin_layout);
  }
}
