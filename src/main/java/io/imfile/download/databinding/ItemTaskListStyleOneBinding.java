/*
 * Base type for a download task list row, exposing thirteen views. These are the icon and state
 * images, a progress container with its ProgressBar, the RelativeLayout item, and texts for name,
 * speed, progress, error, play and share. A speed-button container with its own tvSpeed text sets
 * it apart from the style-two row. The inflate and bind factories all resolve to
 * item_task_list_style_one, through DataBindingUtil's default component when none is passed. The
 * concrete binding fills the fields once in its constructor, and callers update the views
 * directly.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemTaskListStyleOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListTaskIcon;

  @NonNull
  public final ImageView ivListTaskState;

  @NonNull
  public final LinearLayout llSpeedBtn;

  @NonNull
  public final LinearLayout llTaskProgress;

  @NonNull
  public final ProgressBar progressTask;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTaskError;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPlay;

  @NonNull
  public final TextView tvTaskShare;

  /**
   * Parameters follow the field names alphabetically, not their order in the layout. Adding or
   * removing a view shifts every later position, and the subclass's super call must be changed to
   * match.
   */
  protected ItemTaskListStyleOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListTaskIcon, ImageView ivListTaskState, LinearLayout llSpeedBtn,
      LinearLayout llTaskProgress, ProgressBar progressTask, RelativeLayout rlItem,
      TextView tvDownloadProgress, TextView tvDownloadSpeed, TextView tvSpeed,
      TextView tvTaskError, TextView tvTaskName, TextView tvTaskPlay, TextView tvTaskShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListTaskIcon = ivListTaskIcon;
    this.ivListTaskState = ivListTaskState;
    this.llSpeedBtn = llSpeedBtn;
    this.llTaskProgress = llTaskProgress;
    this.progressTask = progressTask;
    this.rlItem = rlItem;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvSpeed = tvSpeed;
    this.tvTaskError = tvTaskError;
    this.tvTaskName = tvTaskName;
    this.tvTaskPlay = tvTaskPlay;
    this.tvTaskShare = tvTaskShare;
  }

  @NonNull
  public static ItemTaskListStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task_list_style_one and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemTaskListStyleOneBinding>inflateInternal(inflater, R.layout.item_task_list_style_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskListStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemTaskListStyleOneBinding>inflateInternal(inflater, R.layout.item_task_list_style_one, null, false, component);
  }

  @NonNull
  public static ItemTaskListStyleOneBinding bind(@NonNull View view) {
    // Delegates with the default component, so it behaves like the other default-component
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListStyleOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_task_list_style_one and casts the result to this
    // type.
    return (ItemTaskListStyleOneBinding)bind(component, view, R.layout.item_task_list_style_one);
  }
}
