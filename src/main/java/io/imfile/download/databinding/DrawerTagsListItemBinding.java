/*
 * Describes a tag row in the drawer: a ColorView swatch, an ImageButton menu and a TextView name,
 * each held as a final field. DrawerTagsListItemBindingImpl fills these fields from the inflated
 * tree. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.drawer_tags_list_item, and every bind overload reaches ViewDataBinding.bind with the
 * same id. The variants without a component look up the default DataBindingComponent first.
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
import io.imfile.download.ui.customviews.ColorView;

public abstract class DrawerTagsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ColorView color;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final TextView name;

  protected DrawerTagsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorView color, ImageButton menu, TextView name) {
    // The views are passed in rather than looked up here. The subclass resolves them, in the order
    // color, menu, name, from its binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.menu = menu;
    this.name = name;
  }

  @NonNull
  public static DrawerTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical adapter call: inflate(inflater, parent, false) sizes the row against the parent but
    // leaves adding it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerTagsListItemBinding)ViewDataBinding.<DrawerTagsListItemBinding>inflateInternal(inflater, R.layout.drawer_tags_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerTagsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent, so any layout parameters that depend on a
    // container stay unresolved.
    return (DrawerTagsListItemBinding)ViewDataBinding.<DrawerTagsListItemBinding>inflateInternal(inflater, R.layout.drawer_tags_list_item, null, false, component);
  }

  public static DrawerTagsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DrawerTagsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view. It must be the root of drawer_tags_list_item, or the layout id
    // will not match.
    return (DrawerTagsListItemBinding)bind(component, view, R.layout.drawer_tags_list_item);
  }
}
