/*
 * Gives direct references to the task list views of new_in_tasklist_layout: the RecyclerView, the
 * rlState container and three text views, tvAllStart, tvAllStop and tvDowningNum. The transmission
 * fragment binding receives one of these for its included task list and exposes it as inTask.
 * Factories create a standalone copy: the inflate overloads build the tree from the layout id and
 * the bind overloads wrap an existing one. The component-free forms forward DataBindingUtil's
 * default component.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class NewInTasklistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvAllStart;

  @NonNull
  public final TextView tvAllStop;

  @NonNull
  public final TextView tvDowningNum;

  /**
   * _localFieldCount goes to the superclass, which keeps that many observed-field slots; the view
   * references are stored unchanged.
   */
  protected NewInTasklistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlState, TextView tvAllStart, TextView tvAllStop,
      TextView tvDowningNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlState = rlState;
    this.tvAllStart = tvAllStart;
    this.tvAllStop = tvAllStop;
    this.tvDowningNum = tvDowningNum;
  }

  @NonNull
  public static NewInTasklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInTasklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewInTasklistLayoutBinding>inflateInternal(inflater, R.layout.new_in_tasklist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewInTasklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInTasklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewInTasklistLayoutBinding>inflateInternal(inflater, R.layout.new_in_tasklist_layout, null, false, component);
  }

  public static NewInTasklistLayoutBinding bind(@NonNull View view) {
    // The default component is read at call time, so a component set later through DataBindingUtil
    // applies only to later binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewInTasklistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewInTasklistLayoutBinding)bind(component, view, R.layout.new_in_tasklist_layout);
  }
}
