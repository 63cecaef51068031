/*
 * Typed binding for new_pop_guide_down_layout that holds one ImageView and one LinearLayout. No
 * variables are declared, so callers use it only as typed access to these two views. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the runtime returns the concrete subclass.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class NewPopGuideDownLayoutBinding extends ViewDataBinding {
  /**
   * Non-null once the binding is built, and assigned only in the constructor.
   */
  @NonNull
  public final ImageView imgPopGuideDwon;

  @NonNull
  public final LinearLayout llPopGuideDwon;

  protected NewPopGuideDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPopGuideDwon, LinearLayout llPopGuideDwon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPopGuideDwon = imgPopGuideDwon;
    this.llPopGuideDwon = llPopGuideDwon;
  }

  @NonNull
  public static NewPopGuideDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopGuideDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false root only shapes its layout params.
    return ViewDataBinding.<NewPopGuideDownLayoutBinding>inflateInternal(inflater, R.layout.new_pop_guide_down_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewPopGuideDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopGuideDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the root detached.
    return ViewDataBinding.<NewPopGuideDownLayoutBinding>inflateInternal(inflater, R.layout.new_pop_guide_down_layout, null, false, component);
  }

  public static NewPopGuideDownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPopGuideDownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, and the result is cast to this
    // type.
    return (NewPopGuideDownLayoutBinding)bind(component, view, R.layout.new_pop_guide_down_layout);
  }
}
