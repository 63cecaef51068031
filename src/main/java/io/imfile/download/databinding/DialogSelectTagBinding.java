/*
 * Binds the dialog_select_tag layout and exposes two of its views, the TextView emptyListView and
 * the EmptyRecyclerView tagsList, both stored once by the constructor. Callers either inflate the
 * layout through an inflate overload or wrap an existing hierarchy with bind. Each overload
 * without a component argument looks up the default data binding component and delegates to its
 * deprecated counterpart, which is the only place the layout resource is named.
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
import io.imfile.download.ui.customviews.EmptyRecyclerView;

public abstract class DialogSelectTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyListView;

  @NonNull
  public final EmptyRecyclerView tagsList;

  /**
   * Stores the two views found in the inflated layout; the component, root and local field count
   * are passed to ViewDataBinding unchanged.
   */
  protected DialogSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyListView, EmptyRecyclerView tagsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.tagsList = tagsList;
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root or only take their layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTagBinding>inflateInternal(inflater, R.layout.dialog_select_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the deprecated overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTagBinding>inflateInternal(inflater, R.layout.dialog_select_tag, null, false, component);
  }

  public static DialogSelectTagBinding bind(@NonNull View view) {
    // view is expected to be the root of a dialog_select_tag hierarchy inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the base-class bind returns.
    return (DialogSelectTagBinding)bind(component, view, R.layout.dialog_select_tag);
  }
}
