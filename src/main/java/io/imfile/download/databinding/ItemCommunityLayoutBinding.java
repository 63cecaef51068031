/*
 * Binds item_community_layout, which shows two community entries, each with an icon, a title and a
 * share text. It also holds a poster share text, a QR image and a trailing view. Besides the view
 * fields, it carries one bindable CommunityBean model. The abstract setModel is implemented by the
 * concrete subclass, which copies the model's name into the title views. Instances come from the
 * inflate overloads, which create the layout, or from the bind overloads, which wrap an existing
 * view. The overloads without a component fetch DataBindingUtil's default component before
 * delegating to the library.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.merge.bean.CommunityBean;

public abstract class ItemCommunityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommunityIcon0;

  @NonNull
  public final ImageView imgCommunityIcon1;

  @NonNull
  public final ImageView imgCommunityQr;

  @NonNull
  public final LinearLayout llCommunityItem0;

  @NonNull
  public final LinearLayout llCommunityItem1;

  @NonNull
  public final TextView tvCommunityShreLinke0;

  @NonNull
  public final TextView tvCommunityShreLinke1;

  @NonNull
  public final TextView tvCommunityShrePosters;

  @NonNull
  public final TextView tvCommunityTitle0;

  @NonNull
  public final TextView tvCommunityTitle1;

  @NonNull
  public final View viewCommunity;

  /**
   * The last model given to setModel. It stays null until a model is set, and a null model is
   * allowed.
   */
  @Bindable
  protected CommunityBean mModel;

  /**
   * The concrete subclass supplies all eleven located views here, so a layout change that adds or
   * removes an id must change this parameter list too.
   */
  protected ItemCommunityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCommunityIcon0, ImageView imgCommunityIcon1,
      ImageView imgCommunityQr, LinearLayout llCommunityItem0, LinearLayout llCommunityItem1,
      TextView tvCommunityShreLinke0, TextView tvCommunityShreLinke1,
      TextView tvCommunityShrePosters, TextView tvCommunityTitle0, TextView tvCommunityTitle1,
      View viewCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommunityIcon0 = imgCommunityIcon0;
    this.imgCommunityIcon1 = imgCommunityIcon1;
    this.imgCommunityQr = imgCommunityQr;
    this.llCommunityItem0 = llCommunityItem0;
    this.llCommunityItem1 = llCommunityItem1;
    this.tvCommunityShreLinke0 = tvCommunityShreLinke0;
    this.tvCommunityShreLinke1 = tvCommunityShreLinke1;
    this.tvCommunityShrePosters = tvCommunityShrePosters;
    this.tvCommunityTitle0 = tvCommunityTitle0;
    this.tvCommunityTitle1 = tvCommunityTitle1;
    this.viewCommunity = viewCommunity;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass, not at once.
   */
  public abstract void setModel(@Nullable CommunityBean Model);

  /**
   * Returns only what was last stored, which is null if no model has been set.
   */
  @Nullable
  public CommunityBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only provides layout parameters for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityLayoutBinding>inflateInternal(inflater, R.layout.item_community_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityLayoutBinding>inflateInternal(inflater, R.layout.item_community_layout, null, false, component);
  }

  public static ItemCommunityLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already exists, so the model can be set on it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommunityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_community_layout.
    return (ItemCommunityLayoutBinding)bind(component, view, R.layout.item_community_layout);
  }
}
