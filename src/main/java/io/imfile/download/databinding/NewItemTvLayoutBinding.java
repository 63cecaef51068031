/*
 * Typed binding for the new_item_tv_layout resource: it holds the layout's icon ImageView and a
 * bindable TvListModel, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so callers receive
 * the concrete subclass the data binding runtime builds. Setting the model is left abstract so the
 * subclass can mark its dirty state and schedule a rebind.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.merge.model.TvListModel;

public abstract class NewItemTvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTvIcon;

  @Bindable
  protected TvListModel mModel;

  protected NewItemTvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTvIcon = imgTvIcon;
  }

  public abstract void setModel(@Nullable TvListModel model);

  @Nullable
  public TvListModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewItemTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so the result matches the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewItemTvLayoutBinding>inflateInternal(inflater, R.layout.new_item_tv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the inflated root is not attached and gets no
    // layout params from a container.
    return ViewDataBinding.<NewItemTvLayoutBinding>inflateInternal(inflater, R.layout.new_item_tv_layout, null, false, component);
  }

  public static NewItemTvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemTvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding runtime which binding class to build for the view, and the
    // result is cast to this type.
    return (NewItemTvLayoutBinding)bind(component, view, R.layout.new_item_tv_layout);
  }
}
