/*
 * Wraps the in_share_nofile_layout resource, whose only exposed view is the LinearLayout
 * llShareNoFile. The inflate overloads create that view tree, and the bind overloads attach to one
 * that is already inflated. The overloads without a component fall back to DataBindingUtil's
 * default component. No variables or expressions are declared, so nothing is ever rebound.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class InShareNofileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShareNoFile;

  /**
   * Stores the single located view and passes the rest to ViewDataBinding.
   */
  protected InShareNofileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShareNoFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareNoFile = llShareNoFile;
  }

  @NonNull
  public static InShareNofileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root at most lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_share_nofile_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InShareNofileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InShareNofileLayoutBinding>inflateInternal(inflater, R.layout.in_share_nofile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InShareNofileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created detached, as with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_share_nofile_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InShareNofileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InShareNofileLayoutBinding>inflateInternal(inflater, R.layout.in_share_nofile_layout, null, false, component);
  }

  /**
   * The view must be the root of an in_share_nofile_layout tree, because the cast below relies on
   * that layout id.
   */
  public static InShareNofileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InShareNofileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InShareNofileLayoutBinding)bind(component, view, R.layout.in_share_nofile_layout);
  }
}
