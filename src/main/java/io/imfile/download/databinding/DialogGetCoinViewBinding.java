/*
 * Gives typed access to the views of the dialog_get_coin_view layout: ten view fields are filled
 * once by the constructor and never reassigned. Callers get an instance either by inflating the
 * layout through an inflate overload or by wrapping an already inflated view with bind. Each
 * overload without a component argument fetches the default data binding component and forwards to
 * its deprecated counterpart. Only those deprecated overloads name the layout resource, so that id
 * appears in three places.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

@SuppressWarnings("unchecked")
public abstract class DialogGetCoinViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoinTop;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinTag;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvSingNum;

  /**
   * Receives the views already found in the inflated layout and keeps them for the life of the
   * binding; the component, root and local field count go to ViewDataBinding unchanged.
   */
  protected DialogGetCoinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCoinTop, LinearLayout llCoin, RelativeLayout rlTop,
      TextView tvCoinNum, TextView tvCoinTag, TextView tvDialogTitle, TextView tvInvite,
      TextView tvSignTip, TextView tvSingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCoinTop = ivCoinTop;
    this.llCoin = llCoin;
    this.rlTop = rlTop;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinTag = tvCoinTag;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInvite = tvInvite;
    this.tvSignTip = tvSignTip;
    this.tvSingNum = tvSingNum;
  }

  @NonNull
  public static DialogGetCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the new views take their layout params from
    // root but are not added to it, so the caller can add them later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogGetCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetCoinViewBinding>inflateInternal(inflater, R.layout.dialog_get_coin_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetCoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the deprecated overload below passes a null root and false, so the
    // returned views are not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogGetCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetCoinViewBinding>inflateInternal(inflater, R.layout.dialog_get_coin_view, null, false, component);
  }

  public static DialogGetCoinViewBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; view is expected to be the root of a
    // dialog_get_coin_view hierarchy so the binding can find its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogGetCoinViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, which is cast back to this type.
    return (DialogGetCoinViewBinding)bind(component, view, R.layout.dialog_get_coin_view);
  }
}
