/*
 * Abstract binding type for activity_publicx5webview_layout. It exposes a header held as a nested
 * InHeaderWebLayoutBinding, a TextView and a PublicX5WebView. The static inflate and bind methods
 * hand this layout id to ViewDataBinding, which returns the concrete subclass. Overloads without a
 * component fall back to DataBindingUtil's default component, and those that take one are
 * deprecated.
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

import io.imfile.download.merge.ui.view.PublicX5WebView;

import io.imfile.download.R;

/**
 * Binding for activity_publicx5webview_layout.
 */
public abstract class ActivityPublicx5webviewLayoutBinding extends ViewDataBinding {
  /**
   * The header is an included layout, so it is a binding object with its own views rather than a
   * View.
   */
  @NonNull
  public final InHeaderWebLayoutBinding inHeader;

  @NonNull
  public final TextView tvWelfareTaskInfo;

  @NonNull
  public final PublicX5WebView x5webViewPublic;

  /**
   * The subclass passes 1 as _localFieldCount so that the nested header binding can be observed.
   */
  protected ActivityPublicx5webviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, InHeaderWebLayoutBinding inHeader, TextView tvWelfareTaskInfo, PublicX5WebView x5webViewPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inHeader = inHeader;
    this.tvWelfareTaskInfo = tvWelfareTaskInfo;
    this.x5webViewPublic = x5webViewPublic;
  }

  @NonNull
  public static ActivityPublicx5webviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicx5webviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ActivityPublicx5webviewLayoutBinding>inflateInternal(inflater, R.layout.activity_publicx5webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicx5webviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Version without a parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicx5webviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root without parent layout params.
    return ViewDataBinding.<ActivityPublicx5webviewLayoutBinding>inflateInternal(inflater, R.layout.activity_publicx5webview_layout, null, false, component);
  }

  public static ActivityPublicx5webviewLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicx5webviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on the view and casts it to this type.
    return (ActivityPublicx5webviewLayoutBinding)bind(component, view, R.layout.activity_publicx5webview_layout);
  }
}
