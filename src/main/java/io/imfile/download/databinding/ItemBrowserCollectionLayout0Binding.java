/*
 * Holds typed references to the views of item_browser_collection_layout0, a SwipeMenuLayout root
 * with an ImageView, a LinearLayout and four TextViews. It also holds one bindable
 * WebUrlCollectObject model. Callers create it through inflate or bind and then hand it a model
 * through setModel. A concrete subclass implements setModel, records the change and later writes
 * the model's text into the views. getModel only reads back the stored field, so the two accessors
 * share mModel as their only state. Overloads without a component argument delegate with
 * DataBindingUtil's default component.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import io.imfile.download.R;
import io.imfile.download.ui.newui.object.WebUrlCollectObject;

public abstract class ItemBrowserCollectionLayout0Binding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuLayout browserSwipeMenuLayout;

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
   * Written only by setModel in the concrete class, and null until the first call. Protected so
   * that subclass can both set it and read it while binding.
   */
  @Bindable
  protected WebUrlCollectObject mModel;

  /**
   * The seven view arguments are stored unchanged. The order of the parameters, not the view ids,
   * decides which view lands in which field.
   */
  protected ItemBrowserCollectionLayout0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeMenuLayout browserSwipeMenuLayout, ImageView imgBrowserMore,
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
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable WebUrlCollectObject model);

  /**
   * Returns the last value passed to setModel, or null before any call. It does not trigger
   * binding.
   */
  @Nullable
  public WebUrlCollectObject getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBrowserCollectionLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_browser_collection_layout0, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBrowserCollectionLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowserCollectionLayout0Binding>inflateInternal(inflater, R.layout.item_browser_collection_layout0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowserCollectionLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, like passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_browser_collection_layout0, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBrowserCollectionLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowserCollectionLayout0Binding>inflateInternal(inflater, R.layout.item_browser_collection_layout0, null, false, component);
  }

  /**
   * The view must be the root of an item_browser_collection_layout0 tree, or the cast of the base
   * bind result can fail.
   */
  public static ItemBrowserCollectionLayout0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBrowserCollectionLayout0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBrowserCollectionLayout0Binding)bind(component, view, R.layout.item_browser_collection_layout0);
  }
}
