/*
 * Exposes the three TextView instances of pop_logout_layout, tvLogOutCancel, tvLogOutExit and
 * tvTitle, as final fields, together with static inflate and bind factories. Inflation creates a
 * new tree from the layout, while binding attaches to an existing one. Each route calls into
 * ViewDataBinding with the pop_logout_layout id, and a subclass fills the fields through the
 * protected constructor.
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

public abstract class PopLogoutLayoutBinding extends ViewDataBinding {

  /**
   * All three arguments are TextView, so type checking cannot catch them being passed in the wrong
   * order. Each one lands in the field matching its parameter position.
   */
  protected PopLogoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogOutCancel, TextView tvLogOutExit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogOutCancel = tvLogOutCancel;
    this.tvLogOutExit = tvLogOutExit;
    this.tvTitle = tvTitle;
  }

  public final TextView tvLogOutCancel;

  public final TextView tvLogOutExit;

  public final TextView tvTitle;

  @NonNull
  public static PopLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLogoutLayoutBinding>inflateInternal(inflater, R.layout.pop_logout_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned tree stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<PopLogoutLayoutBinding>inflateInternal(inflater, R.layout.pop_logout_layout, null, false, component);
  }

  public static PopLogoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLogoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopLogoutLayoutBinding)bind(component, view, R.layout.pop_logout_layout);
  }
}
