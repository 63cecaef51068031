/*
 * Gives typed access to the views of the item_coin_invite_child_layout_style_1 layout: a reward
 * row, a coin amount text, and an address text with its title. A caller gets an instance in one of
 * two ways. It can inflate the layout through an inflate overload, or attach to a view that is
 * already inflated through bind. The short overloads add DataBindingUtil's default component and
 * pass control to the longer ones, which give the layout id to the data binding library. No
 * bindable variable is declared, so the binding only holds view references.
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

public abstract class ItemCoinInviteChildLayoutStyle1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvQbAddress;

  @NonNull
  public final TextView tvQbAddressTitle;

  /**
   * The concrete binding calls this once it has located the views. The four views are kept as
   * final fields, so they point at the same views for the life of the binding.
   */
  protected ItemCoinInviteChildLayoutStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReward, TextView tvCoinNum, TextView tvQbAddress,
      TextView tvQbAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReward = llReward;
    this.tvCoinNum = tvCoinNum;
    this.tvQbAddress = tvQbAddress;
    this.tvQbAddressTitle = tvQbAddressTitle;
  }

  @NonNull
  public static ItemCoinInviteChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, the root only supplies layout parameters, and
    // the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_invite_child_layout_style_1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinInviteChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinInviteChildLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_invite_child_layout_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinInviteChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters are not resolved against any container until
    // the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_invite_child_layout_style_1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinInviteChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinInviteChildLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_invite_child_layout_style_1, null, false, component);
  }

  public static ItemCoinInviteChildLayoutStyle1Binding bind(@NonNull View view) {
    // Reuses a view that was already inflated from this layout instead of creating a new view
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinInviteChildLayoutStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_coin_invite_child_layout_style_1,
    // because that is the layout id passed to the library here.
    return (ItemCoinInviteChildLayoutStyle1Binding)bind(component, view, R.layout.item_coin_invite_child_layout_style_1);
  }
}
