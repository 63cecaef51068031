package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

/**
 * Typed holder for item_coin_mx_record_style_1. It has the same field shape as the other coin rows
 * but a separate layout resource.
 */
public abstract class ItemCoinMxRecordStyle1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoinItem;

  @NonNull
  public final TextView tvTime;

  protected ItemCoinMxRecordStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCoinItem, TextView tvTime) {
    // The parent comes first; _localFieldCount tells it how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoinItem = llCoinItem;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCoinMxRecordStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_mx_record_style_1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinMxRecordStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only its layout params and does not receive the view.
    return ViewDataBinding.<ItemCoinMxRecordStyle1Binding>inflateInternal(inflater, R.layout.item_coin_mx_record_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinMxRecordStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_mx_record_style_1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinMxRecordStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation means no layout params until the view is added to a container.
    return ViewDataBinding.<ItemCoinMxRecordStyle1Binding>inflateInternal(inflater, R.layout.item_coin_mx_record_style_1, null, false, component);
  }

  public static ItemCoinMxRecordStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinMxRecordStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // A binding already attached to the view is returned as is. The view must belong to this
    // layout.
    return (ItemCoinMxRecordStyle1Binding)bind(component, view, R.layout.item_coin_mx_record_style_1);
  }
}
