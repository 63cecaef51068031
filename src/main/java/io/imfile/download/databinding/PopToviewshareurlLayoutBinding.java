/*
 * Exposes the four views of pop_toviewshareurl_layout, a close image and title, code and button
 * texts, as final fields. A binding is produced in two ways: the inflate overloads create the
 * layout, and bind attaches to a view created from it earlier. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 * Those variants call ViewDataBinding with R.layout.pop_toviewshareurl_layout, so the same fields
 * are filled whichever entry point is used.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopToviewshareurlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgToViewShareClose;

  @NonNull
  public final TextView tvToViewShareBtn;

  @NonNull
  public final TextView tvToViewShareCode;

  @NonNull
  public final TextView tvToViewShareTitle;

  /**
   * Stores references the subclass has already resolved; no lookup by id happens here.
   */
  protected PopToviewshareurlLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgToViewShareClose, TextView tvToViewShareBtn,
      TextView tvToViewShareCode, TextView tvToViewShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToViewShareClose = imgToViewShareClose;
    this.tvToViewShareBtn = tvToViewShareBtn;
    this.tvToViewShareCode = tvToViewShareCode;
    this.tvToViewShareTitle = tvToViewShareTitle;
  }

  @NonNull
  public static PopToviewshareurlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopToviewshareurlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; with attachToRoot true and a non-null root, the new layout
    // becomes a child of root.
    return ViewDataBinding.<PopToviewshareurlLayoutBinding>inflateInternal(inflater, R.layout.pop_toviewshareurl_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopToviewshareurlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopToviewshareurlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the returned view has no parent layout params until the
    // caller attaches it.
    return ViewDataBinding.<PopToviewshareurlLayoutBinding>inflateInternal(inflater, R.layout.pop_toviewshareurl_layout, null, false, component);
  }

  public static PopToviewshareurlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopToviewshareurlLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from pop_toviewshareurl_layout; the base bind call is keyed by that layout id
    // and its result is cast to this type.
    return (PopToviewshareurlLayoutBinding)bind(component, view, R.layout.pop_toviewshareurl_layout);
  }
}
