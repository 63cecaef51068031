/*
 * Maps the views of pop_disk_validity_layout to typed fields: three RadioButtons, the RadioGroup
 * around choices and one TextView. The static inflate overloads create the view tree, while bind
 * wraps a root that already exists. Both routes end in ViewDataBinding, which finds the views and
 * builds the subclass whose constructor stores them. The deprecated overloads take an explicit
 * component, and the others pass DataBindingUtil's default.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopDiskValidityLayoutBinding extends ViewDataBinding {
  /**
   * rbDiskValidity1, rbDiskValidity7 and rbDiskValidityPermanent are held next to rgDiskValidity.
   * Code can therefore check a button directly or compare the group's checked id against each
   * button's id.
   */
  @NonNull
  public final RadioButton rbDiskValidity1;

  @NonNull
  public final RadioButton rbDiskValidity7;

  @NonNull
  public final RadioButton rbDiskValidityPermanent;

  /**
   * The group keeps at most one of its RadioButton children checked at a time, and
   * getCheckedRadioButtonId returns -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rgDiskValidity;

  @NonNull
  public final TextView tvDiskValidityClose;

  /**
   * Hands the binding component, the root and the local field count to ViewDataBinding, then fixes
   * the five supplied views in final fields.
   */
  protected PopDiskValidityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbDiskValidity1, RadioButton rbDiskValidity7,
      RadioButton rbDiskValidityPermanent, RadioGroup rgDiskValidity,
      TextView tvDiskValidityClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDiskValidity1 = rbDiskValidity1;
    this.rbDiskValidity7 = rbDiskValidity7;
    this.rbDiskValidityPermanent = rbDiskValidityPermanent;
    this.rgDiskValidity = rgDiskValidity;
    this.tvDiskValidityClose = tvDiskValidityClose;
  }

  @NonNull
  public static PopDiskValidityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskValidityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<PopDiskValidityLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_validity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDiskValidityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskValidityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<PopDiskValidityLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_validity_layout, null, false, component);
  }

  public static PopDiskValidityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDiskValidityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id returning this subclass, so the view given must be the root
    // of pop_disk_validity_layout.
    return (PopDiskValidityLayoutBinding)bind(component, view, R.layout.pop_disk_validity_layout);
  }
}
