/*
 * Binds the views of pop_downloadto_layout to typed fields: two LinearLayouts, two RadioButtons
 * and three TextViews. Instances come from the static inflate overloads or from bind on a root
 * that already exists. ViewDataBinding finds the views and builds the subclass that passes them to
 * this constructor. Each overload without a component argument adds DataBindingUtil's default.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopDownloadtoLayoutBinding extends ViewDataBinding {
  /**
   * llDownTo0 and llDownTo1 are separate from rbDownTo0 and rbDownTo1, so a caller can attach
   * listeners to either the container or the button.
   */
  @NonNull
  public final LinearLayout llDownTo0;

  @NonNull
  public final LinearLayout llDownTo1;

  /**
   * This class exposes no RadioGroup, so it does nothing to keep rbDownTo0 and rbDownTo1 from both
   * being checked at once.
   */
  @NonNull
  public final RadioButton rbDownTo0;

  @NonNull
  public final RadioButton rbDownTo1;

  @NonNull
  public final TextView tvDownToConfirm;

  @NonNull
  public final TextView tvDownToSpace;

  @NonNull
  public final TextView tvPopDownToFileName;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the seven views in final
   * fields that never change afterwards.
   */
  protected PopDownloadtoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDownTo0, LinearLayout llDownTo1, RadioButton rbDownTo0,
      RadioButton rbDownTo1, TextView tvDownToConfirm, TextView tvDownToSpace,
      TextView tvPopDownToFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDownTo0 = llDownTo0;
    this.llDownTo1 = llDownTo1;
    this.rbDownTo0 = rbDownTo0;
    this.rbDownTo1 = rbDownTo1;
    this.tvDownToConfirm = tvDownToConfirm;
    this.tvDownToSpace = tvDownToSpace;
    this.tvPopDownToFileName = tvPopDownToFileName;
  }

  @NonNull
  public static PopDownloadtoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownloadtoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated tree also becomes its child.
    return ViewDataBinding.<PopDownloadtoLayoutBinding>inflateInternal(inflater, R.layout.pop_downloadto_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDownloadtoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownloadtoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the root view somewhere.
    return ViewDataBinding.<PopDownloadtoLayoutBinding>inflateInternal(inflater, R.layout.pop_downloadto_layout, null, false, component);
  }

  public static PopDownloadtoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDownloadtoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of pop_downloadto_layout, because the layout id selects
    // the binding and the cast expects this subclass.
    return (PopDownloadtoLayoutBinding)bind(component, view, R.layout.pop_downloadto_layout);
  }
}
