/*
 * Base type for the style-two download task row, holding eleven views. These are the icon and
 * state images, a progress container with its ProgressBar, the RelativeLayout item, and texts for
 * progress, speed, error, name, play and share. Unlike style one, it has no speed-button container
 * or tvSpeed text. The inflate and bind factories all resolve to item_task_list_style_two.
 * Overloads without a component pass DataBindingUtil's default component, and the rest hand the
 * work to ViewDataBinding. No setter is declared, so callers write to the views through the public
 * fields.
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

public abstract class ItemTaskListStyleTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListTaskIcon;

  @NonNull
  public final ImageView ivListTaskState;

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
  public final TextView tvTaskError;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPlay;

  @NonNull
  public final TextView tvTaskShare;

  /**
   * Parameters follow the field names alphabetically. The subclass supplies them from mapped slots
   * that follow the layout instead, so the two orders differ and must be kept paired.
   */
  protected ItemTaskListStyleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListTaskIcon, ImageView ivListTaskState, LinearLayout llTaskProgress,
      ProgressBar progressTask, RelativeLayout rlItem, TextView tvDownloadProgress,
      TextView tvDownloadSpeed, TextView tvTaskError, TextView tvTaskName, TextView tvTaskPlay,
      TextView tvTaskShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListTaskIcon = ivListTaskIcon;
    this.ivListTaskState = ivListTaskState;
    this.llTaskProgress = llTaskProgress;
    this.progressTask = progressTask;
    this.rlItem = rlItem;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvTaskError = tvTaskError;
    this.tvTaskName = tvTaskName;
    this.tvTaskPlay = tvTaskPlay;
    this.tvTaskShare = tvTaskShare;
  }

  @NonNull
  public static ItemTaskListStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task_list_style_two. With attachToRoot false, root only provides layout
    // parameters and the row stays detached.
    return ViewDataBinding.<ItemTaskListStyleTwoBinding>inflateInternal(inflater, R.layout.item_task_list_style_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskListStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the row is inflated detached and without container layout parameters.
    return ViewDataBinding.<ItemTaskListStyleTwoBinding>inflateInternal(inflater, R.layout.item_task_list_style_two, null, false, component);
  }

  @NonNull
  public static ItemTaskListStyleTwoBinding bind(@NonNull View view) {
    // Passes the default component to the overload below, like the parameterless inflate
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListStyleTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_task_list_style_two and casts the result to this
    // type.
    return (ItemTaskListStyleTwoBinding)bind(component, view, R.layout.item_task_list_style_two);
  }
}
