/*
 * Inflates or attaches the binding for the bind_sys_tool_bar layout and declares no view fields of
 * its own. The plain inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component. Those pass the layout id to the
 * library's inflateInternal or bind.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

/**
 * Binding for bind_sys_tool_bar.
 */
public abstract class BindSysToolBarBinding extends ViewDataBinding {
  protected BindSysToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count is passed straight up, and BindSysToolBarBindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindSysToolBarBinding>inflateInternal(inflater, R.layout.bind_sys_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the new view is returned unattached.
    return ViewDataBinding.<BindSysToolBarBinding>inflateInternal(inflater, R.layout.bind_sys_tool_bar, null, false, component);
  }

  public static BindSysToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindSysToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general binding, which is cast to this type.
    return (BindSysToolBarBinding)bind(component, view, R.layout.bind_sys_tool_bar);
  }
}
