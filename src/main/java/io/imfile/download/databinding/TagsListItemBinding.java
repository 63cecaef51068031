/*
 * Holds typed references for one tags_list_item row: a ColorView named color and a TextView named
 * name. The static inflate overloads create the row layout and bind wraps an existing row view.
 * Both routes pass through ViewDataBinding with R.layout.tags_list_item, using DataBindingUtil's
 * default component when none is given. TagsListItemBindingImpl is the subclass that fills the
 * fields.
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
import io.imfile.download.ui.customviews.ColorView;

public abstract class TagsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ColorView color;

  @NonNull
  public final TextView name;

  /**
   * Called from TagsListItemBindingImpl, which passes 0 local fields along with the two views it
   * mapped.
   */
  protected TagsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorView color, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.name = name;
  }

  @NonNull
  public static TagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A list adapter would usually pass its parent as root with attachToRoot false, so the row
    // gets the parent's layout params.
    return ViewDataBinding.<TagsListItemBinding>inflateInternal(inflater, R.layout.tags_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TagsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root view has no layout params from a container.
    return ViewDataBinding.<TagsListItemBinding>inflateInternal(inflater, R.layout.tags_list_item, null, false, component);
  }

  public static TagsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from tags_list_item.
    return (TagsListItemBinding)bind(component, view, R.layout.tags_list_item);
  }
}
