/*
 * Inflates or binds the dialog_add_feed_channel layout and exposes no view fields. Calls without a
 * component use DataBindingUtil's default and delegate to the deprecated component overloads.
 * Those hand R.layout.dialog_add_feed_channel to ViewDataBinding.inflateInternal or bind and cast
 * the result to this type.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

/**
 * Binding for dialog_add_feed_channel.
 */
public abstract class DialogAddFeedChannelBinding extends ViewDataBinding {
  protected DialogAddFeedChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // DialogAddFeedChannelBindingImpl passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddFeedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFeedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddFeedChannelBinding>inflateInternal(inflater, R.layout.dialog_add_feed_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddFeedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFeedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, attachToRoot must be false, as it is here.
    return ViewDataBinding.<DialogAddFeedChannelBinding>inflateInternal(inflater, R.layout.dialog_add_feed_channel, null, false, component);
  }

  public static DialogAddFeedChannelBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddFeedChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddFeedChannelBinding)bind(component, view, R.layout.dialog_add_feed_channel);
  }
}
