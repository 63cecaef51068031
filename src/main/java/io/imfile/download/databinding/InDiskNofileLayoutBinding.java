/*
 * Declares the public view handles of the in_disk_nofile_layout layout, along with static
 * factories that inflate that layout or attach a binding to an existing view. The three-argument
 * and one-argument inflate overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call inflateInternal with
 * R.layout.in_disk_nofile_layout. The bind overloads work the same way through
 * ViewDataBinding.bind. InDiskNofileLayoutBindingImpl supplies the three views through the
 * protected constructor.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.imfile.download.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class InDiskNofileLayoutBinding extends ViewDataBinding {
  /**
   * Comes from bindings[1], which mapBindings fills by id R.id.llDiskNoFile.
   */
  @NonNull
  public final LinearLayout llDiskNoFile;

  /**
   * The layout root, taken from bindings[0].
   */
  @NonNull
  public final RelativeLayout rvNoFile;

  /**
   * Comes from bindings[2], which mapBindings fills by id R.id.tvDiskNoFileAdd.
   */
  @NonNull
  public final TextView tvDiskNoFileAdd;

  /**
   * Each view field is final and assigned only here, so a subclass must pass the views in exactly
   * this parameter order.
   */
  protected InDiskNofileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDiskNoFile, RelativeLayout rvNoFile, TextView tvDiskNoFileAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiskNoFile = llDiskNoFile;
    this.rvNoFile = rvNoFile;
    this.tvDiskNoFileAdd = tvDiskNoFileAdd;
  }

  @NonNull
  public static InDiskNofileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_disk_nofile_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InDiskNofileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes inflateInternal build the binding that matches this class.
    return ViewDataBinding.<InDiskNofileLayoutBinding>inflateInternal(inflater, R.layout.in_disk_nofile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InDiskNofileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_disk_nofile_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InDiskNofileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root with no layout parameters from a
    // parent.
    return ViewDataBinding.<InDiskNofileLayoutBinding>inflateInternal(inflater, R.layout.in_disk_nofile_layout, null, false, component);
  }

  public static InDiskNofileLayoutBinding bind(@NonNull View view) {
    // Use this for a view already inflated from in_disk_nofile_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InDiskNofileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created for the view matches this class before the
    // cast.
    return (InDiskNofileLayoutBinding)bind(component, view, R.layout.in_disk_nofile_layout);
  }
}
