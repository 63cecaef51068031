/*
 * Binds new_item_screen_addtime_layou, a layout whose only exposed view is the RadioButton
 * rbScreenAddTime. The inflate overloads create that view tree and the bind overloads adopt one
 * already inflated. Both routes end in the superclass helpers with
 * R.layout.new_item_screen_addtime_layou, and the overloads with no component argument pass
 * DataBindingUtil's default component.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class NewItemScreenAddtimeLayouBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbScreenAddTime;

  /**
   * Keeps the single RadioButton passed in by the subclass that maps the layout's views.
   */
  protected NewItemScreenAddtimeLayouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbScreenAddTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbScreenAddTime = rbScreenAddTime;
  }

  @NonNull
  public static NewItemScreenAddtimeLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemScreenAddtimeLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewItemScreenAddtimeLayouBinding>inflateInternal(inflater, R.layout.new_item_screen_addtime_layou, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemScreenAddtimeLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemScreenAddtimeLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the inflated tree comes back detached, ready for the
    // caller to add it to a container.
    return ViewDataBinding.<NewItemScreenAddtimeLayouBinding>inflateInternal(inflater, R.layout.new_item_screen_addtime_layou, null, false, component);
  }

  public static NewItemScreenAddtimeLayouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemScreenAddtimeLayouBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewItemScreenAddtimeLayouBinding)bind(component, view, R.layout.new_item_screen_addtime_layou);
  }
}
