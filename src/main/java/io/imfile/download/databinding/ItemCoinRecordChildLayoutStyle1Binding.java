/*
 * Exposes two text views of item_coin_record_child_layout_style_1, a card number and a coin value,
 * through a typed binding object. One path inflates the layout and the other wraps an existing
 * view. Both end in the data binding library with this layout's id. The overloads that omit the
 * component look up DataBindingUtil's default component first, so all the entry points behave the
 * same. No variable is bindable here, so callers fill the text views directly.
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

public abstract class ItemCoinRecordChildLayoutStyle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCoin;

  /**
   * Receives the two text views from the concrete subclass after view lookup. Keeping them final
   * ties each binding to exactly one inflated view tree.
   */
  protected ItemCoinRecordChildLayoutStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCardNum, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardNum = tvCardNum;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static ItemCoinRecordChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call and forwarded, so changing it through
    // DataBindingUtil affects later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_record_child_layout_style_1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinRecordChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinRecordChildLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_record_child_layout_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinRecordChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the view is not attached, so the caller decides where the row goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_record_child_layout_style_1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinRecordChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinRecordChildLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_record_child_layout_style_1, null, false, component);
  }

  public static ItemCoinRecordChildLayoutStyle1Binding bind(@NonNull View view) {
    // Binds a view inflated earlier from this layout instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinRecordChildLayoutStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this binding type holds only for views inflated from
    // item_coin_record_child_layout_style_1.
    return (ItemCoinRecordChildLayoutStyle1Binding)bind(component, view, R.layout.item_coin_record_child_layout_style_1);
  }
}
