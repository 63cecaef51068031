/*
 * Binding for new_fragment_transmission_layout whose two public fields are themselves bindings,
 * one for the home header layout and one for the task list layout, so callers reach those views
 * through inHeader and inTask. The inflate overloads build the tree from that layout id and the
 * bind overloads wrap an existing tree. Both component-free forms look up DataBindingUtil's
 * default component and hand it to the component forms, which do the work.
 * NewFragmentTransmissionLayoutBindingImpl fills the two fields and keeps them updated.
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

public abstract class NewFragmentTransmissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NewInHomeHeaderLayoutBinding inHeader;

  @NonNull
  public final NewInTasklistLayoutBinding inTask;

  protected NewFragmentTransmissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewInHomeHeaderLayoutBinding inHeader, NewInTasklistLayoutBinding inTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inHeader = inHeader;
    this.inTask = inTask;
  }

  @NonNull
  public static NewFragmentTransmissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentTransmissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentTransmissionLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_transmission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentTransmissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentTransmissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned root view has no parent and no
    // layout parameters from a container, and the caller must add it to a parent itself.
    return ViewDataBinding.<NewFragmentTransmissionLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_transmission_layout, null, false, component);
  }

  public static NewFragmentTransmissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentTransmissionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewFragmentTransmissionLayoutBinding)bind(component, view, R.layout.new_fragment_transmission_layout);
  }
}
