/*
 * Gives typed access to the views of the activity_task_list_edit layout. A concrete subclass finds
 * the views and passes them to the constructor, and each field then holds one of them for the life
 * of the binding. The static inflate and bind methods are the entry points. The overloads without
 * a component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding to inflate or wrap the view and build the
 * binding.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class ActivityTaskListEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes straight to ViewDataBinding, and each view argument is stored
   * unchanged. Several parameters share a type, so passing views in the wrong order would still
   * compile but would store the wrong view in a field.
   */
  protected ActivityTaskListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteIcon, ImageView ivShareIcon, ConstraintLayout llBottom,
      LinearLayout llDelete, LinearLayout llShare, RecyclerView recyclerView,
      RelativeLayout rlRoot, RelativeLayout rlTool, TextView tvDelete, TextView tvSelectAll,
      TextView tvSelectCancel, TextView tvSelectNum, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivShareIcon = ivShareIcon;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.rlTool = rlTool;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectNum = tvSelectNum;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTaskListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding rather than calling LayoutInflater directly returns a
    // binding object instead of a bare view. Here root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityTaskListEditBinding>inflateInternal(inflater, R.layout.activity_task_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTaskListEditBinding>inflateInternal(inflater, R.layout.activity_task_list_edit, null, false, component);
  }

  public static ActivityTaskListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_task_list_edit layout, because the
    // layout id passed here decides which binding class is built.
    return (ActivityTaskListEditBinding)bind(component, view, R.layout.activity_task_list_edit);
  }
}
