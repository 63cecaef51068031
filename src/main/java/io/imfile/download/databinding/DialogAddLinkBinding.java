/*
 * Inflates or binds the dialog_add_link layout and declares no view fields. Overloads without a
 * component fetch DataBindingUtil's default and forward to the deprecated component versions.
 * Those pass R.layout.dialog_add_link to the library's inflateInternal or bind, and bind casts the
 * result to this type.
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
 * Binding for dialog_add_link.
 */
public abstract class DialogAddLinkBinding extends ViewDataBinding {
  protected DialogAddLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // DialogAddLinkBindingImpl passes 0 local fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this can only produce a binding for dialog_add_link.
    return ViewDataBinding.<DialogAddLinkBinding>inflateInternal(inflater, R.layout.dialog_add_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false give an unattached root view.
    return ViewDataBinding.<DialogAddLinkBinding>inflateInternal(inflater, R.layout.dialog_add_link, null, false, component);
  }

  public static DialogAddLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding to this type.
    return (DialogAddLinkBinding)bind(component, view, R.layout.dialog_add_link);
  }
}
