/*
 * Abstract binding type for activity_my_coin_mx_layout that exposes its TabLayout, RelativeLayout
 * toolbar and ViewPager2 as public final fields. Callers obtain an instance through the static
 * inflate or bind methods. Each of these passes R.layout.activity_my_coin_mx_layout to
 * ViewDataBinding, which builds the concrete subclass for that layout. The two-argument and
 * three-argument inflate overloads use DataBindingUtil's default component, and the overloads that
 * take a component are deprecated.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.imfile.download.R;

/**
 * Binding for activity_my_coin_mx_layout.
 */
public abstract class ActivityMyCoinMxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The subclass passes
   * 0.
   */
  protected ActivityMyCoinMxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, RelativeLayout toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCoinMxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinMxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityMyCoinMxLayoutBinding>inflateInternal(inflater, R.layout.activity_my_coin_mx_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoinMxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, this uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinMxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityMyCoinMxLayoutBinding>inflateInternal(inflater, R.layout.activity_my_coin_mx_layout, null, false, component);
  }

  public static ActivityMyCoinMxLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoinMxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActivityMyCoinMxLayoutBinding)bind(component, view, R.layout.activity_my_coin_mx_layout);
  }
}
