/*
 * Binding for new_item_screen_sort_layou with a single exposed RadioButton, rbScreenSort.
 * Inflating creates the view tree from that layout and returns its binding, while bind instead
 * attaches to a tree inflated earlier. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the component overloads, which call the
 * superclass helpers with this layout id.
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

public abstract class NewItemScreenSortLayouBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbScreenSort;

  protected NewItemScreenSortLayouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbScreenSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbScreenSort = rbScreenSort;
  }

  @NonNull
  public static NewItemScreenSortLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form lets the caller choose: attachToRoot true adds the tree to root,
    // while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemScreenSortLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewItemScreenSortLayouBinding>inflateInternal(inflater, R.layout.new_item_screen_sort_layou, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemScreenSortLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemScreenSortLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewItemScreenSortLayouBinding>inflateInternal(inflater, R.layout.new_item_screen_sort_layou, null, false, component);
  }

  public static NewItemScreenSortLayouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemScreenSortLayouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from new_item_screen_sort_layou, because this id decides which binding is
    // built for it.
    return (NewItemScreenSortLayouBinding)bind(component, view, R.layout.new_item_screen_sort_layou);
  }
}
