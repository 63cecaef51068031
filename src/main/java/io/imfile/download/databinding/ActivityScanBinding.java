/*
 * Abstract binding type for activity_scan. It exposes nine views as public final fields: six
 * ImageViews, a bottom LinearLayout and two TextViews. Instances come only from the static inflate
 * and bind methods. Each passes R.layout.activity_scan to ViewDataBinding, which builds the
 * concrete subclass. Overloads without a component use DataBindingUtil's default component, and
 * overloads that take one are deprecated.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

/**
 * Binding for activity_scan.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBrowser;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgL;

  @NonNull
  public final ImageView imgR;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfareTaskInfo;

  /**
   * The fields are assigned in parameter order. The concrete subclass decides which array slot
   * feeds each parameter. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBrowser, ImageView imgCollect, ImageView imgHome, ImageView imgL, ImageView imgR, ImageView imgRefresh, LinearLayout llBottom, TextView tvTitle, TextView tvWelfareTaskInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBrowser = imgBrowser;
    this.imgCollect = imgCollect;
    this.imgHome = imgHome;
    this.imgL = imgL;
    this.imgR = imgR;
    this.imgRefresh = imgRefresh;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
    this.tvWelfareTaskInfo = tvWelfareTaskInfo;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scan through inflateInternal. If attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout params.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for this layout id on the view, cast to this type.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
