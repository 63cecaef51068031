/*
 * Gives code that shows pop_disk_share_layout direct, typed handles on its four TextViews through
 * AndroidX data binding. A caller either inflates the layout with a static inflate overload or
 * attaches the binding to an existing root with bind. ViewDataBinding resolves the views, and this
 * class's constructor stores them once.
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

public abstract class PopDiskShareLayoutBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is final and non-null, so listeners or text set on it
   * always reach the same view.
   */
  @NonNull
  public final TextView tvDiskShareBtn;

  @NonNull
  public final TextView tvDiskShareClose;

  @NonNull
  public final TextView tvDiskShareEffective;

  @NonNull
  public final TextView tvDiskShareIsPrivate;

  /**
   * Callable only from a subclass. The first three arguments go to ViewDataBinding, and each
   * remaining argument is stored in the view field of the same name.
   */
  protected PopDiskShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiskShareBtn, TextView tvDiskShareClose, TextView tvDiskShareEffective,
      TextView tvDiskShareIsPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiskShareBtn = tvDiskShareBtn;
    this.tvDiskShareClose = tvDiskShareClose;
    this.tvDiskShareEffective = tvDiskShareEffective;
    this.tvDiskShareIsPrivate = tvDiskShareIsPrivate;
  }

  @NonNull
  public static PopDiskShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree. When it
    // is true, the tree is also added to root.
    return ViewDataBinding.<PopDiskShareLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDiskShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<PopDiskShareLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_share_layout, null, false, component);
  }

  public static PopDiskShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDiskShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the pop_disk_share_layout id and casts it to this type, so the view
    // must be that layout's root.
    return (PopDiskShareLayoutBinding)bind(component, view, R.layout.pop_disk_share_layout);
  }
}
