/*
 * Holds typed references to the seven views of the pop_invited_signin_layout layout and offers
 * static ways to get them. The inflate overloads build a new view tree and the bind overloads wrap
 * one that already exists; all of them end in a ViewDataBinding call keyed by the layout id. A
 * subclass hands each view to the protected constructor, which fixes it in a final field, so
 * callers reach views through fields instead of id lookups.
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

public abstract class PopInvitedSigninLayoutBinding extends ViewDataBinding {

  /**
   * Only a subclass can call this. Each view argument goes into the field of the same name, and
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected PopInvitedSigninLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInvitedSigninCancel, ImageView imgInvitedSigninQr, ImageView imgPosterTaskBg,
      ImageView imgPosterTaskLogo, TextView tvInvitedSigninCopy, TextView tvInvitedSigninShare,
      TextView tvPosterTaskDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInvitedSigninCancel = imgInvitedSigninCancel;
    this.imgInvitedSigninQr = imgInvitedSigninQr;
    this.imgPosterTaskBg = imgPosterTaskBg;
    this.imgPosterTaskLogo = imgPosterTaskLogo;
    this.tvInvitedSigninCopy = tvInvitedSigninCopy;
    this.tvInvitedSigninShare = tvInvitedSigninShare;
    this.tvPosterTaskDes = tvPosterTaskDes;
  }

  public final ImageView imgInvitedSigninCancel;

  public final ImageView imgInvitedSigninQr;

  public final ImageView imgPosterTaskBg;

  public final ImageView imgPosterTaskLogo;

  public final TextView tvInvitedSigninCopy;

  public final TextView tvInvitedSigninShare;

  public final TextView tvPosterTaskDes;

  @NonNull
  public static PopInvitedSigninLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopInvitedSigninLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopInvitedSigninLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and the caller must add the view itself.
    return ViewDataBinding.<PopInvitedSigninLayoutBinding>inflateInternal(inflater, R.layout.pop_invited_signin_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopInvitedSigninLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopInvitedSigninLayoutBinding>inflateInternal(inflater, R.layout.pop_invited_signin_layout, null, false, component);
  }

  public static PopInvitedSigninLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopInvitedSigninLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (PopInvitedSigninLayoutBinding)bind(component, view, R.layout.pop_invited_signin_layout);
  }
}
