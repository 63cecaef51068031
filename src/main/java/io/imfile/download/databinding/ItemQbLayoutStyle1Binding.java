/*
 * Abstract binding for the item_qb_layout_style_1 layout. It exposes an image view and three text
 * views as final fields. The static factories without a component fetch the default
 * DataBindingUtil component and pass it to deprecated overloads. Those overloads call
 * inflateInternal with the layout id, or bind to wrap a view that already exists.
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

public abstract class ItemQbLayoutStyle1Binding extends ViewDataBinding {
  /**
   * The one image field, and the only view here that is not a TextView.
   */
  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final TextView tvQbAddress;

  @NonNull
  public final TextView tvQbAddressCopy;

  @NonNull
  public final TextView tvQbAddressTitle;

  /**
   * The four views must arrive from a subclass constructor in this order: ivEyes, tvQbAddress,
   * tvQbAddressCopy, tvQbAddressTitle.
   */
  protected ItemQbLayoutStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEyes, TextView tvQbAddress, TextView tvQbAddressCopy, TextView tvQbAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEyes = ivEyes;
    this.tvQbAddress = tvQbAddress;
    this.tvQbAddressCopy = tvQbAddressCopy;
    this.tvQbAddressTitle = tvQbAddressTitle;
  }

  @NonNull
  public static ItemQbLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQbLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQbLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_qb_layout_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQbLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQbLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view without parent layout parameters.
    return ViewDataBinding.<ItemQbLayoutStyle1Binding>inflateInternal(inflater, R.layout.item_qb_layout_style_1, null, false, component);
  }

  public static ItemQbLayoutStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQbLayoutStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_qb_layout_style_1 instead of inflating again.
    return (ItemQbLayoutStyle1Binding)bind(component, view, R.layout.item_qb_layout_style_1);
  }
}
