/*
 * Holds the five checkboxes of the dialog_log_filter layout together with a LogViewModel variable
 * that the layout binds them to. The constructor only stores the views. setViewModel is abstract,
 * so storing the model and refreshing the boxes is left to the concrete subclass, and getViewModel
 * returns whatever that subclass last stored in mViewModel. The inflate and bind factories mirror
 * one another: each overload without a component fetches the default component and forwards to a
 * deprecated overload that names the layout resource.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.ui.log.LogViewModel;

public abstract class DialogLogFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dhtLog;

  @NonNull
  public final CheckBox peerLog;

  @NonNull
  public final CheckBox portmapLog;

  @NonNull
  public final CheckBox sessionLog;

  @NonNull
  public final CheckBox torrentLog;

  /**
   * Starts out null, so getViewModel returns null until setViewModel has run; it is protected so
   * the subclass can assign it.
   */
  @Bindable
  protected LogViewModel mViewModel;

  protected DialogLogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox dhtLog, CheckBox peerLog, CheckBox portmapLog, CheckBox sessionLog,
      CheckBox torrentLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dhtLog = dhtLog;
    this.peerLog = peerLog;
    this.portmapLog = portmapLog;
    this.sessionLog = sessionLog;
    this.torrentLog = torrentLog;
  }

  /**
   * DialogLogFilterBindingImpl stores the model, marks it dirty and requests a rebind so the
   * checkboxes pick up its filter values.
   */
  public abstract void setViewModel(@Nullable LogViewModel viewModel);

  @Nullable
  public LogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLogFilterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogFilterBinding>inflateInternal(inflater, R.layout.dialog_log_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null root and attachToRoot false are passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogFilterBinding>inflateInternal(inflater, R.layout.dialog_log_filter, null, false, component);
  }

  public static DialogLogFilterBinding bind(@NonNull View view) {
    // view is expected to be the root of a dialog_log_filter hierarchy inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogLogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the base-class bind returns.
    return (DialogLogFilterBinding)bind(component, view, R.layout.dialog_log_filter);
  }
}
