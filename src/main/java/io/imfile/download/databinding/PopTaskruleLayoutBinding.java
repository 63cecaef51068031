/*
 * Gives typed access to the five views of the pop_taskrule_layout layout: a close image plus
 * title, time, description and button texts. An instance comes either from an inflate overload,
 * which builds the layout, or from bind, which wraps a view already built from it. Every route
 * ends in a ViewDataBinding helper keyed by R.layout.pop_taskrule_layout. The shorter overloads
 * just supply DataBindingUtil's default component. The view fields are set once in the constructor
 * and cannot be reassigned afterwards.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopTaskruleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTaskRuleColse;

  @NonNull
  public final TextView tvTaskRuleBtn;

  @NonNull
  public final TextView tvTaskRuleDes;

  @NonNull
  public final TextView tvTaskRuleTime;

  @NonNull
  public final TextView tvTaskRuleTitle;

  /**
   * Only the concrete subclass calls this, passing the views it located; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected PopTaskruleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTaskRuleColse, TextView tvTaskRuleBtn, TextView tvTaskRuleDes,
      TextView tvTaskRuleTime, TextView tvTaskRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTaskRuleColse = imgTaskRuleColse;
    this.tvTaskRuleBtn = tvTaskRuleBtn;
    this.tvTaskRuleDes = tvTaskRuleDes;
    this.tvTaskRuleTime = tvTaskRuleTime;
    this.tvTaskRuleTitle = tvTaskRuleTitle;
  }

  @NonNull
  public static PopTaskruleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTaskruleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the layout's top view, and attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<PopTaskruleLayoutBinding>inflateInternal(inflater, R.layout.pop_taskrule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopTaskruleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTaskruleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout params; the caller must add it somewhere.
    return ViewDataBinding.<PopTaskruleLayoutBinding>inflateInternal(inflater, R.layout.pop_taskrule_layout, null, false, component);
  }

  public static PopTaskruleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTaskruleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from pop_taskrule_layout, since the base bind
    // resolves the binding by that layout id.
    return (PopTaskruleLayoutBinding)bind(component, view, R.layout.pop_taskrule_layout);
  }
}
