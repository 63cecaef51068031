/*
 * Abstract binding for the activity_log layout. It holds final references to seven of its views,
 * namely the log list, its empty-state text, the enableLog switch bar, two floating buttons and
 * two RelativeLayouts, along with the bound LogViewModel. Each static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_log, and falls back to
 * DataBindingUtil's default component when none is given. The subclass implements setViewModel and
 * receives the views through the constructor.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.imfile.download.R;
import io.imfile.download.ui.customviews.EmptyRecyclerView;
import io.imfile.download.ui.customviews.SwitchBar;
import io.imfile.download.ui.log.LogViewModel;

public abstract class ActivityLogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final TextView emptyViewLog;

  @NonNull
  public final SwitchBar enableLog;

  @NonNull
  public final FloatingActionButton fabDown;

  @NonNull
  public final FloatingActionButton fabUp;

  @NonNull
  public final EmptyRecyclerView logList;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected LogViewModel mViewModel;

  /**
   * coordinatorLayout is typed RelativeLayout here, so code that uses it must not assume a
   * CoordinatorLayout.
   */
  protected ActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinatorLayout, TextView emptyViewLog, SwitchBar enableLog,
      FloatingActionButton fabDown, FloatingActionButton fabUp, EmptyRecyclerView logList,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.emptyViewLog = emptyViewLog;
    this.enableLog = enableLog;
    this.fabDown = fabDown;
    this.fabUp = fabUp;
    this.logList = logList;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable LogViewModel viewModel);

  @Nullable
  public LogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only if attachToRoot is true.
    return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, null, false, component);
  }

  public static ActivityLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_log layout, or the cast to this type
    // fails.
    return (ActivityLogBinding)bind(component, view, R.layout.activity_log);
  }
}
