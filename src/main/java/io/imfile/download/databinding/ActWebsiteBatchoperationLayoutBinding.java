/*
 * Gives typed access to the views of the act_website_batchoperation_layout resource: one
 * LinearLayout, one RecyclerView and five TextViews. Creation goes one of two ways. The inflate
 * overloads build a new tree through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * one that already exists. Every shorter overload delegates to a fuller one, adding
 * DataBindingUtil's default component and, where no parent is given, a null root with attaching
 * off.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class ActWebsiteBatchoperationLayoutBinding extends ViewDataBinding {
  /**
   * Field names are kept exactly as they appear in the layout ids, so renaming one here alone
   * would break the link to the view.
   */
  public final LinearLayout llWebSiteBootom;

  public final RecyclerView rvWebSiteOperation;

  public final TextView tvWebSiteOperationCancel;

  public final TextView tvWebSiteOperationDelete;

  public final TextView tvWebSiteOperationHasChosen;

  public final TextView tvWebSiteOperationSelectAll;

  public final TextView tvWebSiteOperationShare;

  /**
   * Views arrive in the order listed and are each stored once in a final field. _localFieldCount
   * is passed to the superclass as its count of observable fields.
   */
  protected ActWebsiteBatchoperationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWebSiteBootom, RecyclerView rvWebSiteOperation,
      TextView tvWebSiteOperationCancel, TextView tvWebSiteOperationDelete,
      TextView tvWebSiteOperationHasChosen, TextView tvWebSiteOperationSelectAll,
      TextView tvWebSiteOperationShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebSiteBootom = llWebSiteBootom;
    this.rvWebSiteOperation = rvWebSiteOperation;
    this.tvWebSiteOperationCancel = tvWebSiteOperationCancel;
    this.tvWebSiteOperationDelete = tvWebSiteOperationDelete;
    this.tvWebSiteOperationHasChosen = tvWebSiteOperationHasChosen;
    this.tvWebSiteOperationSelectAll = tvWebSiteOperationSelectAll;
    this.tvWebSiteOperationShare = tvWebSiteOperationShare;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root may be null and only
   * supplies layout parameters.
   */
  @NonNull
  public static ActWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the three-argument form calls it with the default.
   */
  @Deprecated
  @NonNull
  public static ActWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWebsiteBatchoperationLayoutBinding>inflateInternal(inflater, R.layout.act_website_batchoperation_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent via the component overload below.
   */
  @NonNull
  public static ActWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attaching mean the caller must place the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ActWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWebsiteBatchoperationLayoutBinding>inflateInternal(inflater, R.layout.act_website_batchoperation_layout, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static ActWebsiteBatchoperationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under R.layout.act_website_batchoperation_layout and casts the
   * result to this type.
   */
  @Deprecated
  public static ActWebsiteBatchoperationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActWebsiteBatchoperationLayoutBinding)bind(component, view, R.layout.act_website_batchoperation_layout);
  }
}
