/*
 * Exposes the two TextViews of item_coin_child_layout_style_1, tvCoinNum and tvCoinTitle, which
 * are fixed at construction. The inflate overloads create the layout's view tree, and the bind
 * overloads attach to an existing one. Overloads lacking a component use DataBindingUtil's default
 * and forward, so only inflateInternal and the base bind perform work. No variables exist, so
 * callers set text on the fields directly.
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

public abstract class ItemCoinChildLayoutStyle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinTitle;

  /**
   * The two TextViews are stored in argument order. Because they share a type, swapped arguments
   * would not fail but would swap the fields.
   */
  protected ItemCoinChildLayoutStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCoinNum, TextView tvCoinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoinNum = tvCoinNum;
    this.tvCoinTitle = tvCoinTitle;
  }

  @NonNull
  public static ItemCoinChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. Otherwise root only provides layout parameters and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_child_layout_style_1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinChildLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_child_layout_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, as with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_child_layout_style_1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinChildLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinChildLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_coin_child_layout_style_1, null, false, component);
  }

  /**
   * Valid only for the root view of an item_coin_child_layout_style_1 tree, since the cast depends
   * on that layout id.
   */
  public static ItemCoinChildLayoutStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinChildLayoutStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCoinChildLayoutStyle1Binding)bind(component, view, R.layout.item_coin_child_layout_style_1);
  }
}
