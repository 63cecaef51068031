/*
 * Abstract binding type for activity_task_list. It exposes two nested bindings, for
 * new_in_tasklist_layout and pop_login_layout, along with the back, add, sort and search
 * ImageViews, a LinearLayout, the RelativeLayout root and a TabLayout. The static inflate and bind
 * methods pass R.layout.activity_task_list to ViewDataBinding, which creates the concrete
 * subclass. Overloads without a component use DataBindingUtil's default component, and overloads
 * that take one are deprecated.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import io.imfile.download.R;

/**
 * Binding for activity_task_list.
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View, because the layout includes another layout here.
   */
  @NonNull
  public final NewInTasklistLayoutBinding inTask;

  /**
   * This is also a nested binding, held inside llTaskLogin.
   */
  @NonNull
  public final PopLoginLayoutBinding inTaskLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListTaskAdd;

  @NonNull
  public final ImageView ivListTaskPx;

  @NonNull
  public final ImageView ivListTaskSearch;

  @NonNull
  public final LinearLayout llTaskLogin;

  /**
   * The layout's root view is kept as a named field.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes 2 as _localFieldCount so that both nested bindings can be observed.
   */
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, NewInTasklistLayoutBinding inTask, PopLoginLayoutBinding inTaskLogin, ImageView ivBack, ImageView ivListTaskAdd, ImageView ivListTaskPx, ImageView ivListTaskSearch, LinearLayout llTaskLogin, RelativeLayout rlRoot, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTask = inTask;
    this.inTaskLogin = inTaskLogin;
    this.ivBack = ivBack;
    this.ivListTaskAdd = ivListTaskAdd;
    this.ivListTaskPx = ivListTaskPx;
    this.ivListTaskSearch = ivListTaskSearch;
    this.llTaskLogin = llTaskLogin;
    this.rlRoot = rlRoot;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the root without parent layout params.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored for this layout id on the view, cast to this type.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
