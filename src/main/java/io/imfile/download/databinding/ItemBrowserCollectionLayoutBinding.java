/*
 * Gives typed access to the views of item_browser_collection_layout, whose root is a SwipeLayout,
 * alongside an ImageView, a LinearLayout and four TextViews. It also carries one bindable
 * WebUrlCollectObject as its model. Typical use is inflate or bind first, then setModel. The
 * concrete subclass stores the model in mModel, and that subclass's executeBindings later reads it
 * into the views. getModel just returns mModel. Each overload missing a component argument
 * delegates with DataBindingUtil's default component, so only inflateInternal and the base bind do
 * real work.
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

import com.daimajia.swipe.SwipeLayout;

import io.imfile.download.R;
import io.imfile.download.ui.newui.object.WebUrlCollectObject;

public abstract class ItemBrowserCollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout browserSwipeMenuLayout;

  @NonNull
  public final ImageView imgBrowserMore;

  @NonNull
  public final LinearLayout llBrowser;

  @NonNull
  public final TextView tvBrowserDelte;

  @NonNull
  public final TextView tvBrowserEditing;

  @NonNull
  public final TextView tvBrowserTitle;

  @NonNull
  public final TextView tvBrowserUrl;

  /**
   * Null until setModel runs. Protected because the subclass writes it in setModel and reads it
   * when binding.
   */
  @Bindable
  protected WebUrlCollectObject mModel;

  /**
   * Fields are filled from the arguments in order. A caller passing views in the wrong order would
   * silently swap fields, because all four TextViews share one type.
   */
  protected ItemBrowserCollectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeLayout browserSwipeMenuLayout, ImageView imgBrowserMore,
      LinearLayout llBrowser, TextView tvBrowserDelte, TextView tvBrowserEditing,
      TextView tvBrowserTitle, TextView tvBrowserUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserSwipeMenuLayout = browserSwipeMenuLayout;
    this.imgBrowserMore = imgBrowserMore;
    this.llBrowser = llBrowser;
    this.tvBrowserDelte = tvBrowserDelte;
    this.tvBrowserEditing = tvBrowserEditing;
    this.tvBrowserTitle = tvBrowserTitle;
    this.tvBrowserUrl = tvBrowserUrl;
  }

  /**
   * Implemented by the subclass, which records the model and requests a rebind. Null clears the
   * bound text.
   */
  public abstract void setModel(@Nullable WebUrlCollectObject model);

  /**
   * Reads back the stored model without causing any binding work.
   */
  @Nullable
  public WebUrlCollectObject getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBrowserCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. It then only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_browser_collection_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBrowserCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowserCollectionLayoutBinding>inflateInternal(inflater, R.layout.item_browser_collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowserCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, equal to a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_browser_collection_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBrowserCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowserCollectionLayoutBinding>inflateInternal(inflater, R.layout.item_browser_collection_layout, null, false, component);
  }

  /**
   * The layout id below decides the binding type, so the view must be the root of an
   * item_browser_collection_layout tree.
   */
  public static ItemBrowserCollectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBrowserCollectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBrowserCollectionLayoutBinding)bind(component, view, R.layout.item_browser_collection_layout);
  }
}
