/*
 * Abstract binding for the item_disk_movefile_paths layout that exposes its single text view and
 * static factories. The inflate and bind overloads without a component fetch the default component
 * from DataBindingUtil and pass it to the deprecated overloads. Those overloads resolve the layout
 * id, inflating a new view or wrapping one that already exists.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemDiskMovefilePathsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiskMoveFileName;

  protected ItemDiskMovefilePathsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiskMoveFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiskMoveFileName = tvDiskMoveFileName;
  }

  @NonNull
  public static ItemDiskMovefilePathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiskMovefilePathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiskMovefilePathsBinding>inflateInternal(inflater, R.layout.item_disk_movefile_paths, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiskMovefilePathsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiskMovefilePathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached and without parent layout parameters.
    return ViewDataBinding.<ItemDiskMovefilePathsBinding>inflateInternal(inflater, R.layout.item_disk_movefile_paths, null, false, component);
  }

  public static ItemDiskMovefilePathsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiskMovefilePathsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (ItemDiskMovefilePathsBinding)bind(component, view, R.layout.item_disk_movefile_paths);
  }
}
