/*
 * Typed binding for pop_create_wallet_layout that holds three TextViews as final fields. It
 * declares no binding variables, so the code using the binding sets text on these views through
 * the fields. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, each with this layout id.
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

public abstract class PopCreateWalletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateWalletAddress;

  @NonNull
  public final TextView tvCreateWalletExportPrivateKey;

  @NonNull
  public final TextView tvCreateWalletPrivateKey;

  /**
   * Called by the concrete subclass with the views it looked up by id; the three TextViews are
   * stored in the order given.
   */
  protected PopCreateWalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateWalletAddress, TextView tvCreateWalletExportPrivateKey,
      TextView tvCreateWalletPrivateKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateWalletAddress = tvCreateWalletAddress;
    this.tvCreateWalletExportPrivateKey = tvCreateWalletExportPrivateKey;
    this.tvCreateWalletPrivateKey = tvCreateWalletPrivateKey;
  }

  @NonNull
  public static PopCreateWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCreateWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<PopCreateWalletLayoutBinding>inflateInternal(inflater, R.layout.pop_create_wallet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopCreateWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCreateWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root unattached.
    return ViewDataBinding.<PopCreateWalletLayoutBinding>inflateInternal(inflater, R.layout.pop_create_wallet_layout, null, false, component);
  }

  public static PopCreateWalletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCreateWalletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class, and the result is cast to this type.
    return (PopCreateWalletLayoutBinding)bind(component, view, R.layout.pop_create_wallet_layout);
  }
}
