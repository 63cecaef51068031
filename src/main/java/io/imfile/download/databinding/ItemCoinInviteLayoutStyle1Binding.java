/*
 * Holds the views of item_coin_invite_layout_style_1, a coin item row and a time text, as public
 * final fields. The binding can come from inflating the layout or from binding an existing view.
 * Every overload without a component argument fetches DataBindingUtil's default component and
 * delegates to the overload that takes one. The overloads that take a component call the library
 * with this layout's id. No model variable exists, so nothing has to be set before use.
 */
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

public abstract class ItemCoinInviteLayoutStyle1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoinItem;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes the located views here after mapping the layout. The views cannot be
   * reassigned later, so the fields always refer to this one inflated tree.
   */
  protected ItemCoinInviteLayoutStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCoinItem, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoinItem = llCoinItem;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCoinInviteLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root straight away. Passing false leaves
    // it detached but sized with root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_invite_layout_style_1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinInviteLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinInviteLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_invite_layout_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinInviteLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which suits callers that place the view themselves,
    // for example a list adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_invite_layout_style_1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinInviteLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinInviteLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_invite_layout_style_1, null, false, component);
  }

  public static ItemCoinInviteLayoutStyle1Binding bind(@NonNull View view) {
    // Use this when the view already exists. It binds that view rather than inflating the layout
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinInviteLayoutStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // item_coin_invite_layout_style_1.
    return (ItemCoinInviteLayoutStyle1Binding)bind(component, view, R.layout.item_coin_invite_layout_style_1);
  }
}
