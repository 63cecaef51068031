/*
 * Abstract binding for the item_log_list layout that exposes the msg, tag and timeStamp text views
 * as final fields. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads hand
 * the layout id to inflateInternal or to bind.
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

public abstract class ItemLogListBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView timeStamp;

  /**
   * A subclass constructor supplies the resolved views, in the order msg, tag, timeStamp.
   */
  protected ItemLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msg, TextView tag, TextView timeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.tag = tag;
    this.timeStamp = timeStamp;
  }

  @NonNull
  public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row, and attachToRoot decides whether it joins root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogListBinding>inflateInternal(inflater, R.layout.item_log_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false produce a detached view without parent layout parameters.
    return ViewDataBinding.<ItemLogListBinding>inflateInternal(inflater, R.layout.item_log_list, null, false, component);
  }

  public static ItemLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_log_list view instead of creating a new one.
    return (ItemLogListBinding)bind(component, view, R.layout.item_log_list);
  }
}
