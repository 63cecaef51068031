/*
 * Ties the views of pop_disk_code_layout to typed fields: a LinearLayout, two RadioButtons, the
 * RadioGroup holding choices and two TextViews. Instances come from the static inflate overloads
 * or from bind on an existing root. In both cases ViewDataBinding finds the views and a subclass
 * passes them to this constructor. Overloads without a component argument supply DataBindingUtil's
 * default.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopDiskCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiskCode;

  /**
   * The buttons are kept apart from rgDiskCode, so a caller can read a choice through the group's
   * checked id or through isChecked on each button.
   */
  @NonNull
  public final RadioButton rbDiskCodeNo;

  @NonNull
  public final RadioButton rbDiskCodePrivate;

  /**
   * A RadioGroup lets only one of its RadioButton children stay checked, and it reports the choice
   * by view id, not by position.
   */
  @NonNull
  public final RadioGroup rgDiskCode;

  @NonNull
  public final TextView tvDiskCode;

  @NonNull
  public final TextView tvDiskCodeConfirm;

  /**
   * Forwards the component, the root and the observed local field count to ViewDataBinding first,
   * then stores the six views. Because they are final, they cannot change after this point.
   */
  protected PopDiskCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDiskCode, RadioButton rbDiskCodeNo, RadioButton rbDiskCodePrivate,
      RadioGroup rgDiskCode, TextView tvDiskCode, TextView tvDiskCodeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiskCode = llDiskCode;
    this.rbDiskCodeNo = rbDiskCodeNo;
    this.rbDiskCodePrivate = rbDiskCodePrivate;
    this.rgDiskCode = rgDiskCode;
    this.tvDiskCode = tvDiskCode;
    this.tvDiskCodeConfirm = tvDiskCodeConfirm;
  }

  @NonNull
  public static PopDiskCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that carries the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
    // layout parameters.
    return ViewDataBinding.<PopDiskCodeLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDiskCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root and accept that no
    // parent layout parameters were applied.
    return ViewDataBinding.<PopDiskCodeLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_code_layout, null, false, component);
  }

  public static PopDiskCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDiskCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast expects the view to be the root of
    // pop_disk_code_layout.
    return (PopDiskCodeLayoutBinding)bind(component, view, R.layout.pop_disk_code_layout);
  }
}
