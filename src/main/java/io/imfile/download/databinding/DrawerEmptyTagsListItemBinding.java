/*
 * Wraps the drawer_empty_tags_list_item layout, exposing its ImageView and TextView as final
 * public fields. Callers either inflate the row through one of the inflate overloads or wrap an
 * existing row view with bind. Both paths pass R.layout.drawer_empty_tags_list_item to
 * ViewDataBinding, so the binding always matches that one layout. The convenience overloads only
 * fill in the default DataBindingComponent before delegating to their deprecated Object-typed
 * twins.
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

public abstract class DrawerEmptyTagsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected DrawerEmptyTagsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    // The base class is set up first. After that, icon and title are fixed for the life of the
    // binding, so views cannot be swapped for a recycled row.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static DrawerEmptyTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent is still used for layout parameters,
    // but the row is not added. This suits list adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerEmptyTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerEmptyTagsListItemBinding)ViewDataBinding.<DrawerEmptyTagsListItemBinding>inflateInternal(inflater, R.layout.drawer_empty_tags_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerEmptyTagsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerEmptyTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the row's layout parameters from the XML root are not resolved
    // against any container.
    return (DrawerEmptyTagsListItemBinding)ViewDataBinding.<DrawerEmptyTagsListItemBinding>inflateInternal(inflater, R.layout.drawer_empty_tags_list_item, null, false, component);
  }

  public static DrawerEmptyTagsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DrawerEmptyTagsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated row instead of inflating again. The view passed in must come from
    // drawer_empty_tags_list_item.
    return (DrawerEmptyTagsListItemBinding)bind(component, view, R.layout.drawer_empty_tags_list_item);
  }
}
