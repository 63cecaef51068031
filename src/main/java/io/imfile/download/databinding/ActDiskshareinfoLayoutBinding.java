/*
 * Abstract binding for the disk-share-info layout that exposes its views as public final fields:
 * an included no-file binding, a footer row and a time row, a RecyclerView and four TextViews. A
 * subclass fills these fields through the protected constructor. Callers obtain instances through
 * the static inflate and bind helpers. These helpers all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.act_diskshareinfo_layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class ActDiskshareinfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InShareNofileLayoutBinding inShareNoData;

  @NonNull
  public final LinearLayout llDiskShareInfoFooter;

  @NonNull
  public final LinearLayout llShareTime;

  @NonNull
  public final RecyclerView rvDiskShareInfo;

  @NonNull
  public final TextView tvDishShareInfoTime;

  @NonNull
  public final TextView tvDiskShareInfoDown;

  @NonNull
  public final TextView tvDiskShareInfoDownDisk;

  @NonNull
  public final TextView tvDiskShareInfoIsAll;

  /**
   * Passes the local field count to ViewDataBinding, which uses it to size the fields it watches.
   * Each view argument is stored in the field of the same name, so the argument order must match
   * what the subclass passes.
   */
  protected ActDiskshareinfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InShareNofileLayoutBinding inShareNoData,
      LinearLayout llDiskShareInfoFooter, LinearLayout llShareTime, RecyclerView rvDiskShareInfo,
      TextView tvDishShareInfoTime, TextView tvDiskShareInfoDown, TextView tvDiskShareInfoDownDisk,
      TextView tvDiskShareInfoIsAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inShareNoData = inShareNoData;
    this.llDiskShareInfoFooter = llDiskShareInfoFooter;
    this.llShareTime = llShareTime;
    this.rvDiskShareInfo = rvDiskShareInfo;
    this.tvDishShareInfoTime = tvDishShareInfoTime;
    this.tvDiskShareInfoDown = tvDiskShareInfoDown;
    this.tvDiskShareInfoDownDisk = tvDiskShareInfoDownDisk;
    this.tvDiskShareInfoIsAll = tvDiskShareInfoIsAll;
  }

  @NonNull
  public static ActDiskshareinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActDiskshareinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // The object returned for this layout id is cast to this type. The layout resource must
    // therefore map to a subclass of this binding.
    return (ActDiskshareinfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_diskshareinfo_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActDiskshareinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach) {
    // Follows LayoutInflater rules: when attach is true the inflated root is added to root, and
    // when it is false root only supplies layout params.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActDiskshareinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach, @NonNull Object bindingComponent) {
    // Same path as the parentless overload, except that the parent and attach flag are passed
    // through.
    return (ActDiskshareinfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_diskshareinfo_layout, root, attach, bindingComponent);
  }

  @NonNull
  public static ActDiskshareinfoLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @Nullable
  public static ActDiskshareinfoLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Marked @Nullable, so callers of this overload must allow for a null result.
    return (ActDiskshareinfoLayoutBinding)bind(bindingComponent, view, R.layout.act_diskshareinfo_layout);
  }
}
