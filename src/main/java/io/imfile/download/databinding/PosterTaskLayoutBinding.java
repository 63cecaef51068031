/*
 * Binds the poster_task_layout layout: a RelativeLayout background container holding a logo image,
 * a QR image and a description text. Instances come from inflate, which creates the layout, or
 * from bind, which wraps a view already created from it. Each public shortcut adds
 * DataBindingUtil's default component and calls the deprecated overload that accepts one. That
 * overload hands R.layout.poster_task_layout to ViewDataBinding. The view references are fixed in
 * the constructor, so callers read them straight from the fields.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PosterTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPosterLogo;

  @NonNull
  public final ImageView imgPosterQr;

  @NonNull
  public final RelativeLayout llPosterBg;

  @NonNull
  public final TextView tvPosterDes;

  /**
   * Receives the already located views from the subclass; llPosterBg is typed as RelativeLayout
   * although its name starts with ll.
   */
  protected PosterTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPosterLogo, ImageView imgPosterQr, RelativeLayout llPosterBg,
      TextView tvPosterDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPosterLogo = imgPosterLogo;
    this.imgPosterQr = imgPosterQr;
    this.llPosterBg = llPosterBg;
    this.tvPosterDes = tvPosterDes;
  }

  @NonNull
  public static PosterTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets the layout pick up root's layout
    // params without being added.
    return ViewDataBinding.<PosterTaskLayoutBinding>inflateInternal(inflater, R.layout.poster_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PosterTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so layout params are absent until the view is attached by the
    // caller.
    return ViewDataBinding.<PosterTaskLayoutBinding>inflateInternal(inflater, R.layout.poster_task_layout, null, false, component);
  }

  public static PosterTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind assumes view was built from poster_task_layout; the base lookup uses that id and its
    // result is cast without further checks.
    return (PosterTaskLayoutBinding)bind(component, view, R.layout.poster_task_layout);
  }
}
