/*
 * Binds new_item_setting_layout, exposing its single TextView tvItemSetting. Callers obtain it
 * with inflate, which builds the layout's views, or with bind, which wraps a view already inflated
 * from that layout. The overloads that take no component read DataBindingUtil's default component
 * and delegate to the component forms, which hand the layout id to the superclass.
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

public abstract class NewItemSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemSetting;

  /**
   * Stores the TextView once; the field is final, so a binding always refers to the view it was
   * created with.
   */
  protected NewItemSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemSetting = tvItemSetting;
  }

  @NonNull
  public static NewItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewItemSettingLayoutBinding>inflateInternal(inflater, R.layout.new_item_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree that the caller must place in a
    // container.
    return ViewDataBinding.<NewItemSettingLayoutBinding>inflateInternal(inflater, R.layout.new_item_setting_layout, null, false, component);
  }

  public static NewItemSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewItemSettingLayoutBinding)bind(component, view, R.layout.new_item_setting_layout);
  }
}
