/*
 * Wraps the popup_my_progress layout, whose only referenced view is a LottieAnimationView held in
 * baseLottieAnim. Callers either inflate the layout through one of four inflate overloads or bind
 * an existing view through bind. Overloads lacking a component argument substitute
 * DataBindingUtil's default component before delegating. All paths use R.layout.popup_my_progress,
 * so the animation view is reachable as a field instead of by id lookup.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.imfile.download.R;

public abstract class PopupMyProgressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView baseLottieAnim;

  /**
   * The animation view is supplied by the subclass after it maps the layout; the field cannot be
   * reassigned.
   */
  protected PopupMyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView baseLottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLottieAnim = baseLottieAnim;
  }

  @NonNull
  public static PopupMyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-null root, if given, provides layout params, and attachToRoot controls whether the
    // inflated view is added to it.
    return ViewDataBinding.<PopupMyProgressBinding>inflateInternal(inflater, R.layout.popup_my_progress, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller decides where the progress view is placed.
    return ViewDataBinding.<PopupMyProgressBinding>inflateInternal(inflater, R.layout.popup_my_progress, null, false, component);
  }

  public static PopupMyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMyProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from popup_my_progress, because the lookup is tied to that
    // layout id.
    return (PopupMyProgressBinding)bind(component, view, R.layout.popup_my_progress);
  }
}
