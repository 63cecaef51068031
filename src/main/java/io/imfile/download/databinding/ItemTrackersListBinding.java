/*
 * Exposes the three text views of the item_trackers_list layout as final fields and provides
 * static inflate and bind factories for it. Each factory hands that layout id to the data binding
 * library. The library builds the concrete subclass, which passes the located views into the
 * protected constructor in alphabetical order: message, status, url. No variables are declared, so
 * the caller fills the text views itself.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemTrackersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView url;

  protected ItemTrackersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView status, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.status = status;
    this.url = url;
  }

  @NonNull
  public static ItemTrackersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent. When attachToRoot is true, the new tree is added to that
    // parent right away.
    return ViewDataBinding.<ItemTrackersListBinding>inflateInternal(inflater, R.layout.item_trackers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<ItemTrackersListBinding>inflateInternal(inflater, R.layout.item_trackers_list, null, false, component);
  }

  public static ItemTrackersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the item_trackers_list layout.
    return (ItemTrackersListBinding)bind(component, view, R.layout.item_trackers_list);
  }
}
