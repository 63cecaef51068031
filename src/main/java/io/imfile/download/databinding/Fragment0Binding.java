/*
 * Abstract binding for the fragment_0 layout, with one non-null TextView and no variables. inflate
 * and bind pass the default DataBindingUtil component to ViewDataBinding, which returns the
 * concrete binding.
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

public abstract class Fragment0Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvFragment;

  protected Fragment0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFragment) {
    // The subclass passes its count of observed objects and the TextView found in the inflated
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFragment = tvFragment;
  }

  @NonNull
  public static Fragment0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_0; with attachToRoot true the view is added to root.
    return ViewDataBinding.<Fragment0Binding>inflateInternal(inflater, R.layout.fragment_0, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params apply.
    return ViewDataBinding.<Fragment0Binding>inflateInternal(inflater, R.layout.fragment_0, null, false, component);
  }

  public static Fragment0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment0Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_0 for the cast to hold.
    return (Fragment0Binding)bind(component, view, R.layout.fragment_0);
  }
}
