/*
 * Declares references to the views of the welfare centre layout and the static calls that inflate
 * or bind R.layout.new_act_welfare_centre_layout. Besides plain views it holds a
 * LottieAnimationView, a RecyclerView and inDigLogin, the binding of an included layout, so that
 * layout's content is reached through inDigLogin's own fields. No model or variable is declared.
 * The subclass finds the views and hands them to the protected constructor.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import io.imfile.download.R;

public abstract class NewActWelfareCentreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWelfareBack;

  /**
   * Typed as PopLoginLayoutBinding, not as a View: the included layout has its own binding object,
   * and its root view is that binding's getRoot().
   */
  @NonNull
  public final PopLoginLayoutBinding inDigLogin;

  @NonNull
  public final LinearLayout llDigLogin;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWelfareCard;

  @NonNull
  public final LinearLayout llWelfareDisk;

  @NonNull
  public final LinearLayout llWelfareMyPoints;

  /**
   * The type comes from the Lottie library, not the platform.
   */
  @NonNull
  public final LottieAnimationView lottieWelfare;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final TextView tvWelfareCard;

  @NonNull
  public final TextView tvWelfareDetail;

  @NonNull
  public final TextView tvWelfareDisk;

  @NonNull
  public final TextView tvWelfareIntegral;

  @NonNull
  public final TextView tvWelfareRules;

  @NonNull
  public final TextView tvWelfareSignIn;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vWelfareSignIn;

  /**
   * Each parameter is stored in the field of the same name; the seven TextViews and five
   * LinearLayouts would still compile if swapped, so the caller's order must match this list.
   */
  protected NewActWelfareCentreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWelfareBack, PopLoginLayoutBinding inDigLogin,
      LinearLayout llDigLogin, LinearLayout llRoot, LinearLayout llWelfareCard,
      LinearLayout llWelfareDisk, LinearLayout llWelfareMyPoints,
      LottieAnimationView lottieWelfare, RecyclerView rvWelfare, TextView tvWelfareCard,
      TextView tvWelfareDetail, TextView tvWelfareDisk, TextView tvWelfareIntegral,
      TextView tvWelfareRules, TextView tvWelfareSignIn, View vWelfareSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWelfareBack = imgWelfareBack;
    this.inDigLogin = inDigLogin;
    this.llDigLogin = llDigLogin;
    this.llRoot = llRoot;
    this.llWelfareCard = llWelfareCard;
    this.llWelfareDisk = llWelfareDisk;
    this.llWelfareMyPoints = llWelfareMyPoints;
    this.lottieWelfare = lottieWelfare;
    this.rvWelfare = rvWelfare;
    this.tvWelfareCard = tvWelfareCard;
    this.tvWelfareDetail = tvWelfareDetail;
    this.tvWelfareDisk = tvWelfareDisk;
    this.tvWelfareIntegral = tvWelfareIntegral;
    this.tvWelfareRules = tvWelfareRules;
    this.tvWelfareSignIn = tvWelfareSignIn;
    this.vWelfareSignIn = vWelfareSignIn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static NewActWelfareCentreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActWelfareCentreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type through the
    // type argument.
    return ViewDataBinding.<NewActWelfareCentreLayoutBinding>inflateInternal(inflater, R.layout.new_act_welfare_centre_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewActWelfareCentreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActWelfareCentreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view comes back detached.
    return ViewDataBinding.<NewActWelfareCentreLayoutBinding>inflateInternal(inflater, R.layout.new_act_welfare_centre_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static NewActWelfareCentreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActWelfareCentreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id.
    return (NewActWelfareCentreLayoutBinding)bind(component, view, R.layout.new_act_welfare_centre_layout);
  }
}
