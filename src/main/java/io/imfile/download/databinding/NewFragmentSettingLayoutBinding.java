/*
 * Gives typed access to the views of the new_fragment_setting_layout resource, a GIF image view
 * and a RecyclerView, and supplies factories to obtain it. The inflate overloads create the view
 * tree from that layout and return its binding, while the bind overloads wrap a view tree that
 * already exists. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate, so every path ends in one of two calls keyed to the same layout id.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class NewFragmentSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView imgSetting;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Stores the view references handed over by the subclass that maps the layout; _localFieldCount
   * goes to the superclass, which sizes its table of observed fields from it.
   */
  protected NewFragmentSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView imgSetting, RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSetting = imgSetting;
    this.rvSetting = rvSetting;
  }

  @NonNull
  public static NewFragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters to the new tree.
    return ViewDataBinding.<NewFragmentSettingLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentSettingLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_setting_layout, null, false, component);
  }

  public static NewFragmentSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewFragmentSettingLayoutBinding)bind(component, view, R.layout.new_fragment_setting_layout);
  }
}
