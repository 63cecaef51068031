/*
 * Binds the about screen's layout to typed references to its three text views. Every static
 * inflate and bind method ends in ViewDataBinding with R.layout.act_about_layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbountGw;

  @NonNull
  public final TextView tvAbountTwitte;

  @NonNull
  public final TextView tvAbountVersion;

  /**
   * The views arrive already found in the inflated hierarchy, and the constructor only stores
   * them. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbountGw, TextView tvAbountTwitte, TextView tvAbountVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbountGw = tvAbountGw;
    this.tvAbountTwitte = tvAbountTwitte;
    this.tvAbountVersion = tvAbountVersion;
  }

  @NonNull
  public static ActAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAboutLayoutBinding>inflateInternal(inflater, R.layout.act_about_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes are not resolved against a container, and
    // the view is left for the caller to attach.
    return ViewDataBinding.<ActAboutLayoutBinding>inflateInternal(inflater, R.layout.act_about_layout, null, false, component);
  }

  public static ActAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_about_layout and inflates nothing. The cast assumes
    // the view comes from that layout.
    return (ActAboutLayoutBinding)bind(component, view, R.layout.act_about_layout);
  }
}
