/*
 * Holds typed references to every view of the main layout and the static calls that inflate or
 * bind R.layout.new_act_main_layout. The views are a FrameLayout, two RelativeLayouts, and five
 * numbered groups that each have a LinearLayout, a GifImageView and a TextView. No model or
 * variable is declared, so the object serves only as a view holder. The subclass finds the views
 * and passes them to the protected constructor. Callers use inflate to build the view tree and
 * bind when a view already exists.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class NewActMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  /**
   * Suffixes 00 to 04 match across the three kinds of view; in the subclass each numbered group
   * takes three consecutive slots.
   */
  @NonNull
  public final LinearLayout lsBottom00;

  @NonNull
  public final LinearLayout lsBottom01;

  @NonNull
  public final LinearLayout lsBottom02;

  @NonNull
  public final LinearLayout lsBottom03;

  @NonNull
  public final LinearLayout lsBottom04;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so these fields have that type
   * rather than a plain ImageView.
   */
  @NonNull
  public final GifImageView lsImgBottom00;

  @NonNull
  public final GifImageView lsImgBottom01;

  @NonNull
  public final GifImageView lsImgBottom02;

  @NonNull
  public final GifImageView lsImgBottom03;

  @NonNull
  public final GifImageView lsImgBottom04;

  @NonNull
  public final TextView lsTvBottom00;

  @NonNull
  public final TextView lsTvBottom01;

  @NonNull
  public final TextView lsTvBottom02;

  @NonNull
  public final TextView lsTvBottom03;

  @NonNull
  public final TextView lsTvBottom04;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainBottom;

  /**
   * Each parameter is stored in the field of the same name; same-typed views such as the five
   * LinearLayouts would still compile if swapped, so the caller's order matters.
   */
  protected NewActMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, LinearLayout lsBottom00, LinearLayout lsBottom01,
      LinearLayout lsBottom02, LinearLayout lsBottom03, LinearLayout lsBottom04,
      GifImageView lsImgBottom00, GifImageView lsImgBottom01, GifImageView lsImgBottom02,
      GifImageView lsImgBottom03, GifImageView lsImgBottom04, TextView lsTvBottom00,
      TextView lsTvBottom01, TextView lsTvBottom02, TextView lsTvBottom03, TextView lsTvBottom04,
      RelativeLayout rlMain, RelativeLayout rlMainBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.lsBottom00 = lsBottom00;
    this.lsBottom01 = lsBottom01;
    this.lsBottom02 = lsBottom02;
    this.lsBottom03 = lsBottom03;
    this.lsBottom04 = lsBottom04;
    this.lsImgBottom00 = lsImgBottom00;
    this.lsImgBottom01 = lsImgBottom01;
    this.lsImgBottom02 = lsImgBottom02;
    this.lsImgBottom03 = lsImgBottom03;
    this.lsImgBottom04 = lsImgBottom04;
    this.lsTvBottom00 = lsTvBottom00;
    this.lsTvBottom01 = lsTvBottom01;
    this.lsTvBottom02 = lsTvBottom02;
    this.lsTvBottom03 = lsTvBottom03;
    this.lsTvBottom04 = lsTvBottom04;
    this.rlMain = rlMain;
    this.rlMainBottom = rlMainBottom;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static NewActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type through the
    // type argument.
    return ViewDataBinding.<NewActMainLayoutBinding>inflateInternal(inflater, R.layout.new_act_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewActMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned view is detached.
    return ViewDataBinding.<NewActMainLayoutBinding>inflateInternal(inflater, R.layout.new_act_main_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static NewActMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id.
    return (NewActMainLayoutBinding)bind(component, view, R.layout.new_act_main_layout);
  }
}
