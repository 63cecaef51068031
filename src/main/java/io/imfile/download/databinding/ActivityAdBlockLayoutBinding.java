/*
 * Holds the single AdblockWebView from the activity_ad_block_layout resource. inflate creates the
 * view tree through ViewDataBinding.inflateInternal, and bind wraps one that already exists.
 * Overloads that take no component use DataBindingUtil's default.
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

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public abstract class ActivityAdBlockLayoutBinding extends ViewDataBinding {
  /**
   * Marked non-null, so callers can use it without a null check once the binding exists.
   */
  @NonNull
  public final AdblockWebView webView;

  /**
   * Stores the web view once; _localFieldCount is the superclass's count of observable fields.
   */
  protected ActivityAdBlockLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdblockWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Adds the tree to root when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAdBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBlockLayoutBinding>inflateInternal(inflater, R.layout.activity_ad_block_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityAdBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBlockLayoutBinding>inflateInternal(inflater, R.layout.activity_ad_block_layout, null, false, component);
  }

  public static ActivityAdBlockLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding under R.layout.activity_ad_block_layout and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityAdBlockLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdBlockLayoutBinding)bind(component, view, R.layout.activity_ad_block_layout);
  }
}
