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
 * Typed holder for item_coin_layout_style_1, with the same two view fields as the invite list row.
 */
public abstract class ItemCoinLayoutStyle1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoinItem;

  @NonNull
  public final TextView tvTime;

  protected ItemCoinLayoutStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCoinItem, TextView tvTime) {
    // The parent is set up first; _localFieldCount gives the number of observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoinItem = llCoinItem;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCoinLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_layout_style_1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false keeps the view out of root while still taking root's layout
    // params.
    return ViewDataBinding.<ItemCoinLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_layout_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_layout_style_1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the layout root are not applied until the view is
    // attached.
    return ViewDataBinding.<ItemCoinLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_layout_style_1, null, false, component);
  }

  public static ItemCoinLayoutStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinLayoutStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // Reuses any binding already set on this view. The view must be this layout's root.
    return (ItemCoinLayoutStyle1Binding)bind(component, view, R.layout.item_coin_layout_style_1);
  }
}
