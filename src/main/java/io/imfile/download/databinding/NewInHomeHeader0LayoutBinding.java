/*
 * Typed handle on new_in_home_header0_layout, holding its search EditText and the ImageView
 * imgAddTask. Callers either inflate that layout through one of the inflate overloads or attach to
 * an inflated copy through bind. The component-free overloads fetch DataBindingUtil's default
 * component and delegate to the deprecated component overloads, which pass the layout id to the
 * superclass helpers.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class NewInHomeHeader0LayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHomeSearch;

  @NonNull
  public final ImageView imgAddTask;

  /**
   * Only stores the two view references; the superclass constructor keeps the root view and the
   * component.
   */
  protected NewInHomeHeader0LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtHomeSearch, ImageView imgAddTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHomeSearch = edtHomeSearch;
    this.imgAddTask = imgAddTask;
  }

  @NonNull
  public static NewInHomeHeader0LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInHomeHeader0LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewInHomeHeader0LayoutBinding>inflateInternal(inflater, R.layout.new_in_home_header0_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewInHomeHeader0LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result must be attached to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInHomeHeader0LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewInHomeHeader0LayoutBinding>inflateInternal(inflater, R.layout.new_in_home_header0_layout, null, false, component);
  }

  public static NewInHomeHeader0LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewInHomeHeader0LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewInHomeHeader0LayoutBinding)bind(component, view, R.layout.new_in_home_header0_layout);
  }
}
