/*
 * Exposes the five views of pop_share_hx_layout, two ImageView, one LinearLayout and two TextView
 * instances, as final fields, with static inflate and bind factories. Inflation builds a new tree
 * from the layout, whereas bind wraps a tree built elsewhere. Both funnel into ViewDataBinding
 * with this layout's id. A subclass finds the views and passes them to the protected constructor
 * in declaration order.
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

public abstract class PopShareHxLayoutBinding extends ViewDataBinding {

  /**
   * imgHxCancel and imgShareHxPostersQrCode share a type, as do tvHxCopy and tvHxShare. Swapped
   * arguments would still type-check and link the wrong view.
   */
  protected PopShareHxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHxCancel, ImageView imgShareHxPostersQrCode, LinearLayout llShareHxPosters,
      TextView tvHxCopy, TextView tvHxShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHxCancel = imgHxCancel;
    this.imgShareHxPostersQrCode = imgShareHxPostersQrCode;
    this.llShareHxPosters = llShareHxPosters;
    this.tvHxCopy = tvHxCopy;
    this.tvHxShare = tvHxShare;
  }

  public final ImageView imgHxCancel;

  public final ImageView imgShareHxPostersQrCode;

  public final LinearLayout llShareHxPosters;

  public final TextView tvHxCopy;

  public final TextView tvHxShare;

  @NonNull
  public static PopShareHxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopShareHxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attachment to the caller's flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareHxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareHxLayoutBinding>inflateInternal(inflater, R.layout.pop_share_hx_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopShareHxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached tree whose top view gets layout parameters only when added
    // to a container.
    return ViewDataBinding.<PopShareHxLayoutBinding>inflateInternal(inflater, R.layout.pop_share_hx_layout, null, false, component);
  }

  public static PopShareHxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareHxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShareHxLayoutBinding)bind(component, view, R.layout.pop_share_hx_layout);
  }
}
