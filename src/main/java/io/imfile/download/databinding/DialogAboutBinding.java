/*
 * Offers inflate and bind entry points for the dialog_about layout and exposes its about-version
 * TextView as a public final field. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal or the library bind
 * with R.layout.dialog_about and cast the result. The field is set once by the constructor, which
 * subclasses call with the view they mapped.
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

/**
 * Binding for dialog_about.
 */
public abstract class DialogAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutVersion;

  /**
   * DialogAboutBindingImpl supplies the view from slot 1 of its mapped array.
   */
  protected DialogAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutVersion = aboutVersion;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAboutBinding>inflateInternal(inflater, R.layout.dialog_about, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent and is not attached.
    return ViewDataBinding.<DialogAboutBinding>inflateInternal(inflater, R.layout.dialog_about, null, false, component);
  }

  public static DialogAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed on to the library bind together with the view and the layout id.
    return (DialogAboutBinding)bind(component, view, R.layout.dialog_about);
  }
}
