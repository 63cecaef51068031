/*
 * Abstract binding for the item_feed_items_list layout. It exposes a menu button and two text
 * views as final fields. The static inflate and bind overloads without a component fetch the
 * default DataBindingUtil component and forward to deprecated overloads. Those overloads pass the
 * layout id to inflateInternal or to bind.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemFeedItemsListBinding extends ViewDataBinding {
  /**
   * An ImageButton, unlike the other two fields, so callers attach click handling to it rather
   * than setting text.
   */
  @NonNull
  public final ImageButton menu;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final TextView title;

  /**
   * The constructor is protected, so a concrete subclass must resolve the three views and pass
   * them in this order: menu, then pubDate, then title.
   */
  protected ItemFeedItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menu, TextView pubDate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.pubDate = pubDate;
    this.title = title;
  }

  @NonNull
  public static ItemFeedItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedItemsListBinding>inflateInternal(inflater, R.layout.item_feed_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the view is created detached, with no parent layout parameters.
    return ViewDataBinding.<ItemFeedItemsListBinding>inflateInternal(inflater, R.layout.item_feed_items_list, null, false, component);
  }

  public static ItemFeedItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_feed_items_list instead of inflating a new one.
    return (ItemFeedItemsListBinding)bind(component, view, R.layout.item_feed_items_list);
  }
}
