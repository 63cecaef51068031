/*
 * Gives typed access to the six views of the activity_exchange_speed_card_layout resource: a
 * background LinearLayout, a toolbar view and four TextViews. New trees come from the inflate
 * overloads through ViewDataBinding.inflateInternal, and existing trees are wrapped by bind.
 * Overloads without a component delegate with DataBindingUtil's default.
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

public abstract class ActivityExchangeSpeedCardLayoutBinding extends ViewDataBinding {
  public final LinearLayout llExchangeBg;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  public final View toolBar;

  public final TextView tvExchange;

  public final TextView tvExchangeDes;

  public final TextView tvExchangeIntegral;

  public final TextView tvExchangeTitle;

  /**
   * Each view is stored once in a final field; _localFieldCount is the superclass's count of
   * observable fields.
   */
  protected ActivityExchangeSpeedCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llExchangeBg, View toolBar, TextView tvExchange,
      TextView tvExchangeDes, TextView tvExchangeIntegral, TextView tvExchangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExchangeBg = llExchangeBg;
    this.toolBar = toolBar;
    this.tvExchange = tvExchange;
    this.tvExchangeDes = tvExchangeDes;
    this.tvExchangeIntegral = tvExchangeIntegral;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root may be null and only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityExchangeSpeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeSpeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeSpeedCardLayoutBinding>inflateInternal(inflater, R.layout.activity_exchange_speed_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeSpeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of the root view to the caller.
   */
  @Deprecated
  @NonNull
  public static ActivityExchangeSpeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeSpeedCardLayoutBinding>inflateInternal(inflater, R.layout.activity_exchange_speed_card_layout, null, false, component);
  }

  public static ActivityExchangeSpeedCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding under R.layout.activity_exchange_speed_card_layout and casts the result
   * to this type.
   */
  @Deprecated
  public static ActivityExchangeSpeedCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExchangeSpeedCardLayoutBinding)bind(component, view, R.layout.activity_exchange_speed_card_layout);
  }
}
