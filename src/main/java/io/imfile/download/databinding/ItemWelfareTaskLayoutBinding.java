/*
 * Declares the view fields and model slot for the welfare task item layout, plus the static entry
 * points that create a binding from it. The inflate overloads inflate
 * R.layout.item_welfare_task_layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path meets in two library
 * calls. The subclass then fills the views in setModel.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.merge.bean.WelfareBean;

public abstract class ItemWelfareTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWelfareTaskCover;

  @NonNull
  public final TextView tvWelfareTaskDes;

  @NonNull
  public final TextView tvWelfareTaskIntegral;

  @NonNull
  public final TextView tvWelfareTaskMax;

  @NonNull
  public final TextView tvWelfareTaskStatus;

  @NonNull
  public final TextView tvWelfareTaskTitle;

  @Bindable
  protected WelfareBean.TaskBean mModel;

  /**
   * Receives views the subclass has already found and cast; it only stores them and hands
   * _localFieldCount on to the base class.
   */
  protected ItemWelfareTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWelfareTaskCover, TextView tvWelfareTaskDes, TextView tvWelfareTaskIntegral,
      TextView tvWelfareTaskMax, TextView tvWelfareTaskStatus, TextView tvWelfareTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWelfareTaskCover = imgWelfareTaskCover;
    this.tvWelfareTaskDes = tvWelfareTaskDes;
    this.tvWelfareTaskIntegral = tvWelfareTaskIntegral;
    this.tvWelfareTaskMax = tvWelfareTaskMax;
    this.tvWelfareTaskStatus = tvWelfareTaskStatus;
    this.tvWelfareTaskTitle = tvWelfareTaskTitle;
  }

  public abstract void setModel(@Nullable WelfareBean.TaskBean model);

  @Nullable
  public WelfareBean.TaskBean getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareTaskLayoutBinding>inflateInternal(inflater, R.layout.item_welfare_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ItemWelfareTaskLayoutBinding>inflateInternal(inflater, R.layout.item_welfare_task_layout, null, false, component);
  }

  public static ItemWelfareTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id.
    return (ItemWelfareTaskLayoutBinding)bind(component, view, R.layout.item_welfare_task_layout);
  }
}
