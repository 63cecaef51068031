/*
 * Gives typed access to the checkbox, the container and the two text views of the
 * item_website_batchoperation_layout row, plus one bindable variable, model, of type
 * WebUrlCollectObject. Instances come from the inflate overloads or from bind, which pass the
 * layout id to the data binding library. The library builds the concrete subclass and calls the
 * protected constructor with the located views. setModel is left to that subclass, while getModel
 * just returns the last stored value.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.ui.newui.object.WebUrlCollectObject;

public abstract class ItemWebsiteBatchoperationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWebSite;

  @NonNull
  public final LinearLayout llWebSite;

  @NonNull
  public final TextView tvWebSiteTitle;

  @NonNull
  public final TextView tvWebSiteUrl;

  /**
   * This field stays null until setModel stores a value, and only the subclass writes it.
   */
  @Bindable
  protected WebUrlCollectObject mModel;

  /**
   * The views arrive in alphabetical order of their field names, so the subclass's argument order
   * must match.
   */
  protected ItemWebsiteBatchoperationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbWebSite, LinearLayout llWebSite, TextView tvWebSiteTitle,
      TextView tvWebSiteUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWebSite = cbWebSite;
    this.llWebSite = llWebSite;
    this.tvWebSiteTitle = tvWebSiteTitle;
    this.tvWebSiteUrl = tvWebSiteUrl;
  }

  /**
   * getModel reads mModel, so an implementation must store the value there for the getter to
   * return it.
   */
  public abstract void setModel(@Nullable WebUrlCollectObject model);

  @Nullable
  public WebUrlCollectObject getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebsiteBatchoperationLayoutBinding>inflateInternal(inflater, R.layout.item_website_batchoperation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebsiteBatchoperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and leaves it detached for the caller to place.
    return ViewDataBinding.<ItemWebsiteBatchoperationLayoutBinding>inflateInternal(inflater, R.layout.item_website_batchoperation_layout, null, false, component);
  }

  public static ItemWebsiteBatchoperationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebsiteBatchoperationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an item_website_batchoperation_layout tree.
    return (ItemWebsiteBatchoperationLayoutBinding)bind(component, view, R.layout.item_website_batchoperation_layout);
  }
}
