/*
 * Abstract binding for the item_searchengine_layout row. It holds two image views and a radio
 * button, plus a bindable WebUrlCollectObject model. A subclass must implement setModel to store
 * the model and push it into the views, while getModel only returns the stored field. The static
 * factories inflate the layout or wrap an existing view, forwarding the default DataBindingUtil
 * component to deprecated overloads that name the layout id.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.ui.newui.object.WebUrlCollectObject;

public abstract class ItemSearchengineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchEngineEditor;

  @NonNull
  public final ImageView imgSearchEngineTrash;

  @NonNull
  public final RadioButton rbSearchEngine;

  /**
   * Protected and bindable, so only setModel in a subclass writes it. It stays null until that
   * call.
   */
  @Bindable
  protected WebUrlCollectObject mModel;

  protected ItemSearchengineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSearchEngineEditor, ImageView imgSearchEngineTrash,
      RadioButton rbSearchEngine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchEngineEditor = imgSearchEngineEditor;
    this.imgSearchEngineTrash = imgSearchEngineTrash;
    this.rbSearchEngine = rbSearchEngine;
  }

  /**
   * Abstract here, because the work of storing the model and scheduling the view update belongs to
   * the generated subclass.
   */
  public abstract void setModel(@Nullable WebUrlCollectObject model);

  @Nullable
  public WebUrlCollectObject getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchengineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchengineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchengineLayoutBinding>inflateInternal(inflater, R.layout.item_searchengine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchengineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchengineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemSearchengineLayoutBinding>inflateInternal(inflater, R.layout.item_searchengine_layout, null, false, component);
  }

  public static ItemSearchengineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchengineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_searchengine_layout; the model still needs a
    // separate setModel call.
    return (ItemSearchengineLayoutBinding)bind(component, view, R.layout.item_searchengine_layout);
  }
}
