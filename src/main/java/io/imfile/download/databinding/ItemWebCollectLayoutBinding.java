/*
 * Holds the five views of the item_web_collect_layout row, including its root ConstraintLayout as
 * clItem, and provides static inflate and bind entry points. Each entry point hands the layout id
 * to the data binding library, which creates the concrete subclass. That subclass passes the
 * located views into the protected constructor in the order clItem, imgDel, imgFav, tvName, view.
 * No variables are declared, so the row's content is set directly through the fields.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemWebCollectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * The subclass supplies every argument from its mapped slots. clItem is slot 0, which is the
   * root view itself.
   */
  protected ItemWebCollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView imgDel, ImageView imgFav, TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imgDel = imgDel;
    this.imgFav = imgFav;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public static ItemWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemWebCollectLayoutBinding>inflateInternal(inflater, R.layout.item_web_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<ItemWebCollectLayoutBinding>inflateInternal(inflater, R.layout.item_web_collect_layout, null, false, component);
  }

  public static ItemWebCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebCollectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_web_collect_layout tree.
    return (ItemWebCollectLayoutBinding)bind(component, view, R.layout.item_web_collect_layout);
  }
}
