/*
 * Typed binding for new_setting_footer with one TextView field and no binding variables. The
 * static inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call
 * ViewDataBinding.bind, each with this layout id, so the runtime supplies the concrete subclass.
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

public abstract class NewSettingFooterBinding extends ViewDataBinding {
  /**
   * The only view exposed; assigned in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvSettingPort;

  protected NewSettingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSettingPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSettingPort = tvSettingPort;
  }

  @NonNull
  public static NewSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant that returns what the four-argument overload returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<NewSettingFooterBinding>inflateInternal(inflater, R.layout.new_setting_footer, root, attachToRoot, component);
  }

  @NonNull
  public static NewSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<NewSettingFooterBinding>inflateInternal(inflater, R.layout.new_setting_footer, null, false, component);
  }

  public static NewSettingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSettingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view to this binding type through the layout id.
    return (NewSettingFooterBinding)bind(component, view, R.layout.new_setting_footer);
  }
}
