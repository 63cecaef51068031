/*
 * Gives typed access to the views of pop_exchangecard_layout: two ImageViews and five TextViews. A
 * caller obtains the binding by inflating the layout through a static inflate overload or by
 * wrapping an existing root with bind. ViewDataBinding resolves each view, and the constructor
 * stores it in a final field. The overloads without a component argument fall through to the
 * deprecated ones and pass DataBindingUtil's default component.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopExchangecardLayoutBinding extends ViewDataBinding {
  /**
   * The two ImageView fields are plain views here. This class registers no click handling on them,
   * so any reaction to a tap has to be set by the caller.
   */
  @NonNull
  public final ImageView imgPopExchangeAdd;

  @NonNull
  public final ImageView imgPopExchangeSubtract;

  @NonNull
  public final TextView tvPopExchange;

  /**
   * The five TextView fields are non-null and final, so text written to them always reaches the
   * same views for as long as the binding lives.
   */
  @NonNull
  public final TextView tvPopExchangeCapacityGrowth;

  @NonNull
  public final TextView tvPopExchangeConsumptionIntegral;

  @NonNull
  public final TextView tvPopExchangeNumber;

  @NonNull
  public final TextView tvPopExchangeTitle;

  /**
   * Callable only from a subclass. It sends the component, the root and the local field count to
   * ViewDataBinding, then assigns the seven views in the order they are passed.
   */
  protected PopExchangecardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPopExchangeAdd, ImageView imgPopExchangeSubtract,
      TextView tvPopExchange, TextView tvPopExchangeCapacityGrowth,
      TextView tvPopExchangeConsumptionIntegral, TextView tvPopExchangeNumber,
      TextView tvPopExchangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPopExchangeAdd = imgPopExchangeAdd;
    this.imgPopExchangeSubtract = imgPopExchangeSubtract;
    this.tvPopExchange = tvPopExchange;
    this.tvPopExchangeCapacityGrowth = tvPopExchangeCapacityGrowth;
    this.tvPopExchangeConsumptionIntegral = tvPopExchangeConsumptionIntegral;
    this.tvPopExchangeNumber = tvPopExchangeNumber;
    this.tvPopExchangeTitle = tvPopExchangeTitle;
  }

  @NonNull
  public static PopExchangecardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shortcut that supplies the application-wide default component and keeps the caller's root
    // and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExchangecardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters, and a null root provides none.
    return ViewDataBinding.<PopExchangecardLayoutBinding>inflateInternal(inflater, R.layout.pop_exchangecard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopExchangecardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExchangecardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<PopExchangecardLayoutBinding>inflateInternal(inflater, R.layout.pop_exchangecard_layout, null, false, component);
  }

  public static PopExchangecardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopExchangecardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the pop_exchangecard_layout id and casts it, so the view must
    // be the root of that layout.
    return (PopExchangecardLayoutBinding)bind(component, view, R.layout.pop_exchangecard_layout);
  }
}
