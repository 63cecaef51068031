/*
 * Typed binding for new_pop_add_web_collect_layout that exposes its title, two EditTexts and two
 * action TextViews as final fields. It declares no binding variables, so callers read and write
 * these views directly. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the runtime
 * returns the concrete subclass.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class NewPopAddWebCollectLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass found by id in
   * the inflated tree.
   */
  @NonNull
  public final EditText edtPopAddWebCollectName;

  @NonNull
  public final EditText edtPopAddWebCollectUrl;

  @NonNull
  public final TextView tvPopAddWebCollectAdd;

  @NonNull
  public final TextView tvPopAddWebCollectCancel;

  @NonNull
  public final TextView tvPopAddWebCollectTitle;

  protected NewPopAddWebCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtPopAddWebCollectName, EditText edtPopAddWebCollectUrl,
      TextView tvPopAddWebCollectAdd, TextView tvPopAddWebCollectCancel,
      TextView tvPopAddWebCollectTitle) {
    // The superclass records the component, root and local field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPopAddWebCollectName = edtPopAddWebCollectName;
    this.edtPopAddWebCollectUrl = edtPopAddWebCollectUrl;
    this.tvPopAddWebCollectAdd = tvPopAddWebCollectAdd;
    this.tvPopAddWebCollectCancel = tvPopAddWebCollectCancel;
    this.tvPopAddWebCollectTitle = tvPopAddWebCollectTitle;
  }

  @NonNull
  public static NewPopAddWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopAddWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<NewPopAddWebCollectLayoutBinding>inflateInternal(inflater, R.layout.new_pop_add_web_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewPopAddWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopAddWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout params from a container.
    return ViewDataBinding.<NewPopAddWebCollectLayoutBinding>inflateInternal(inflater, R.layout.new_pop_add_web_collect_layout, null, false, component);
  }

  public static NewPopAddWebCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPopAddWebCollectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding runtime which binding class to build for the view before the
    // cast.
    return (NewPopAddWebCollectLayoutBinding)bind(component, view, R.layout.new_pop_add_web_collect_layout);
  }
}
