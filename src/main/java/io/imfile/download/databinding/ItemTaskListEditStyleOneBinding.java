/*
 * Base type for a task list row in edit mode, holding the icon and selection-state images, the
 * RelativeLayout item, and the name, size and time texts. Every inflate and bind factory resolves
 * to the item_task_list_edit_style_one layout. Overloads without a component pass
 * DataBindingUtil's default component. The rest hand the work to ViewDataBinding, which builds the
 * concrete binding for that layout. No model setter is declared, so callers fill the views through
 * the public fields.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemTaskListEditStyleOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListTaskIcon;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskSize;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * The subclass passes each view already cast from its slot in the mapped array. These final
   * fields are assigned only here.
   */
  protected ItemTaskListEditStyleOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivListTaskIcon, ImageView ivSelectState,
      RelativeLayout rlItem, TextView tvTaskName, TextView tvTaskSize, TextView tvTaskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListTaskIcon = ivListTaskIcon;
    this.ivSelectState = ivSelectState;
    this.rlItem = rlItem;
    this.tvTaskName = tvTaskName;
    this.tvTaskSize = tvTaskSize;
    this.tvTaskTime = tvTaskTime;
  }

  @NonNull
  public static ItemTaskListEditStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListEditStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new row only takes layout parameters from root and is not added
    // to it. The caller then attaches it.
    return ViewDataBinding.<ItemTaskListEditStyleOneBinding>inflateInternal(inflater, R.layout.item_task_list_edit_style_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskListEditStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListEditStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemTaskListEditStyleOneBinding>inflateInternal(inflater, R.layout.item_task_list_edit_style_one, null, false, component);
  }

  @NonNull
  public static ItemTaskListEditStyleOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListEditStyleOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ItemTaskListEditStyleOneBinding)bind(component, view, R.layout.item_task_list_edit_style_one);
  }
}
