/*
 * Typed binding for new_pop_addtask_layout that holds a LottieAnimationView and a LinearLayout
 * from the inflated tree. It has no binding variables; its static inflate and bind overloads pass
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data binding
 * runtime builds the concrete subclass.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.imfile.download.R;

public abstract class NewPopAddtaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView baseLottieAnim;

  @NonNull
  public final LinearLayout llPopAddDwonTask;

  protected NewPopAddtaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView baseLottieAnim, LinearLayout llPopAddDwonTask) {
    // The local field count from the subclass tells ViewDataBinding how many observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLottieAnim = baseLottieAnim;
    this.llPopAddDwonTask = llPopAddDwonTask;
  }

  @NonNull
  public static NewPopAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies its layout
    // params.
    return ViewDataBinding.<NewPopAddtaskLayoutBinding>inflateInternal(inflater, R.layout.new_pop_addtask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewPopAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPopAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<NewPopAddtaskLayoutBinding>inflateInternal(inflater, R.layout.new_pop_addtask_layout, null, false, component);
  }

  public static NewPopAddtaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPopAddtaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding runtime choose the binding class for this view.
    return (NewPopAddtaskLayoutBinding)bind(component, view, R.layout.new_pop_addtask_layout);
  }
}
