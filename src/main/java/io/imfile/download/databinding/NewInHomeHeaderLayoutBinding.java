/*
 * Holds the views callers use from new_in_home_header_layout: the search EditText and the three
 * ImageViews imgHomeAdd, imgHomeBt and imgHomeEmule. It is the type of the inHeader field of the
 * transmission fragment binding, where it is created for an included layout, and it can also be
 * built alone. In that case inflate creates the view tree from the layout and bind wraps one
 * already inflated. Overloads lacking a component look up DataBindingUtil's default component and
 * forward it.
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

public abstract class NewInHomeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHomeSearch;

  @NonNull
  public final ImageView imgHomeAdd;

  @NonNull
  public final ImageView imgHomeBt;

  @NonNull
  public final ImageView imgHomeEmule;

  /**
   * Fields are final and set once here, so the view references stay fixed for the life of the
   * binding.
   */
  protected NewInHomeHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtHomeSearch, ImageView imgHomeAdd, ImageView imgHomeBt,
      ImageView imgHomeEmule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHomeSearch = edtHomeSearch;
    this.imgHomeAdd = imgHomeAdd;
    this.imgHomeBt = imgHomeBt;
    this.imgHomeEmule = imgHomeEmule;
  }

  @NonNull
  public static NewInHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the new tree take layout parameters from
    // root without being added to it.
    return ViewDataBinding.<NewInHomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.new_in_home_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewInHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewInHomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.new_in_home_header_layout, null, false, component);
  }

  public static NewInHomeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewInHomeHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewInHomeHeaderLayoutBinding)bind(component, view, R.layout.new_in_home_header_layout);
  }
}
