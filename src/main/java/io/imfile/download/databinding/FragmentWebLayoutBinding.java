package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.imfile.download.R;
import java.lang.Deprecated;
import java.lang.Object;
import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public abstract class FragmentWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdblockWebView webView;

  protected FragmentWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AdblockWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_web_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_web_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_layout, null, false, component);
  }

  public static FragmentWebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebLayoutBinding)bind(component, view, R.layout.fragment_web_layout);
  }
}
