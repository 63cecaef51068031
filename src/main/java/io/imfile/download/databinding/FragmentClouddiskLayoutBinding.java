/*
 * Declares the typed handles to the cloud-disk layout's views and included bindings, plus the
 * static entry points that inflate or bind that layout. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload passes R.layout.fragment_clouddisk_layout to ViewDataBinding to
 * build the binding. A concrete subclass supplies every handle through the protected constructor,
 * and all handles are final, so they stay fixed for the life of the binding.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import io.imfile.download.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentClouddiskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDiskSearch;

  @NonNull
  public final ImageView imgDiskAdd;

  @NonNull
  public final ImageView imgDiskDel;

  @NonNull
  public final ImageView imgDiskSort;

  /**
   * Holds the binding of an included layout, not a view; the subclass takes it from slot 4 of its
   * binding array, and its layout sits inside llDiskLogin.
   */
  @NonNull
  public final PopLoginLayoutBinding inDiskLogin;

  /**
   * Also an included layout's binding, taken from slot 3 and placed inside a FrameLayout that has
   * no handle in this class.
   */
  @NonNull
  public final InDiskNofileLayoutBinding inDiskNoFile;

  @NonNull
  public final LinearLayout llDiskLogin;

  @NonNull
  public final RecyclerView rvDisk;

  @NonNull
  public final SwipeRefreshLayout srlDisk;

  @NonNull
  public final TextView tvDiskRemainingSpace;

  @NonNull
  public final TextView tvDiskTitle;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 2, one for each included binding.
   */
  protected FragmentClouddiskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtDiskSearch, ImageView imgDiskAdd, ImageView imgDiskDel, ImageView imgDiskSort, PopLoginLayoutBinding inDiskLogin, InDiskNofileLayoutBinding inDiskNoFile, LinearLayout llDiskLogin, RecyclerView rvDisk, SwipeRefreshLayout srlDisk, TextView tvDiskRemainingSpace, TextView tvDiskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDiskSearch = edtDiskSearch;
    this.imgDiskAdd = imgDiskAdd;
    this.imgDiskDel = imgDiskDel;
    this.imgDiskSort = imgDiskSort;
    this.inDiskLogin = inDiskLogin;
    this.inDiskNoFile = inDiskNoFile;
    this.llDiskLogin = llDiskLogin;
    this.rvDisk = rvDisk;
    this.srlDisk = srlDisk;
    this.tvDiskRemainingSpace = tvDiskRemainingSpace;
    this.tvDiskTitle = tvDiskTitle;
  }

  @NonNull
  public static FragmentClouddiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_clouddisk_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClouddiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which layout is inflated; the attachToRoot flag decides whether
    // the result is added to root.
    return ViewDataBinding.<FragmentClouddiskLayoutBinding>inflateInternal(inflater, R.layout.fragment_clouddisk_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClouddiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_clouddisk_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClouddiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is unattached and
    // receives no layout params from a parent.
    return ViewDataBinding.<FragmentClouddiskLayoutBinding>inflateInternal(inflater, R.layout.fragment_clouddisk_layout, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; it goes through the default component like
   * the inflate overloads.
   */
  public static FragmentClouddiskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentClouddiskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding for this layout is the one created for the view.
    return (FragmentClouddiskLayoutBinding)bind(component, view, R.layout.fragment_clouddisk_layout);
  }
}
