/*
 * Gives typed access to pop_search_engine_select_layout, whose two referenced views are the
 * RecyclerView rvSearchEngine and the TextView tvSearchEngineAdd, and supplies static factories
 * for it. The inflate overloads create the tree, and the bind overloads wrap one already inflated.
 * Each ends in ViewDataBinding with this layout's id. The fields are final and filled once by a
 * subclass through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class PopSearchEngineSelectLayoutBinding extends ViewDataBinding {

  protected PopSearchEngineSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSearchEngine, TextView tvSearchEngineAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchEngine = rvSearchEngine;
    this.tvSearchEngineAdd = tvSearchEngineAdd;
  }

  public final RecyclerView rvSearchEngine;

  public final TextView tvSearchEngineAdd;

  @NonNull
  public static PopSearchEngineSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSearchEngineSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only provides layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSearchEngineSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSearchEngineSelectLayoutBinding>inflateInternal(inflater, R.layout.pop_search_engine_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSearchEngineSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree comes back detached.
    return ViewDataBinding.<PopSearchEngineSelectLayoutBinding>inflateInternal(inflater, R.layout.pop_search_engine_select_layout, null, false, component);
  }

  public static PopSearchEngineSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSearchEngineSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from pop_search_engine_select_layout, whose id selects the binding
    // class that is cast here.
    return (PopSearchEngineSelectLayoutBinding)bind(component, view, R.layout.pop_search_engine_select_layout);
  }
}
