/*
 * Binds the drawer_no_tags_list_item layout, which has the same icon and title pair as the
 * empty-tags row but is inflated from its own layout resource. The inflate overloads create a
 * fresh view tree, and bind attaches to an existing one. Both routes end in ViewDataBinding with
 * R.layout.drawer_no_tags_list_item. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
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

public abstract class DrawerNoTagsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected DrawerNoTagsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    // Called only by a concrete subclass. The super call records the root and the count of
    // observed fields before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static DrawerNoTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The three-argument form is the usual choice when a
    // parent is known, such as inside an adapter's view creation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerNoTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerNoTagsListItemBinding)ViewDataBinding.<DrawerNoTagsListItemBinding>inflateInternal(inflater, R.layout.drawer_no_tags_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerNoTagsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerNoTagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the inflated row stands alone until the caller
    // places it.
    return (DrawerNoTagsListItemBinding)ViewDataBinding.<DrawerNoTagsListItemBinding>inflateInternal(inflater, R.layout.drawer_no_tags_list_item, null, false, component);
  }

  public static DrawerNoTagsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DrawerNoTagsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id. The view must
    // therefore be the root of drawer_no_tags_list_item.
    return (DrawerNoTagsListItemBinding)bind(component, view, R.layout.drawer_no_tags_list_item);
  }
}
