/*
 * Exposes the four TextViews of pop_disk_addfile_layout as final, non-null fields through AndroidX
 * data binding. The data takes one path: a static inflate or bind call reaches ViewDataBinding,
 * which resolves the layout by its id and returns a subclass. That subclass's constructor then
 * stores the found views here. The non-deprecated overloads differ from the deprecated ones only
 * in filling in DataBindingUtil's default component.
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

public abstract class PopDiskAddfileLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so a reference taken from this field stays
   * valid for as long as the binding lives.
   */
  @NonNull
  public final TextView tvPopDiskAddFileAdd;

  @NonNull
  public final TextView tvPopDiskAddFileClose;

  @NonNull
  public final TextView tvPopDiskAddFileCreate;

  @NonNull
  public final TextView tvPopDiskAddFileUpload;

  /**
   * Receives the views already resolved by a subclass. This class only forwards the first three
   * arguments to ViewDataBinding and records the rest.
   */
  protected PopDiskAddfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPopDiskAddFileAdd, TextView tvPopDiskAddFileClose,
      TextView tvPopDiskAddFileCreate, TextView tvPopDiskAddFileUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopDiskAddFileAdd = tvPopDiskAddFileAdd;
    this.tvPopDiskAddFileClose = tvPopDiskAddFileClose;
    this.tvPopDiskAddFileCreate = tvPopDiskAddFileCreate;
    this.tvPopDiskAddFileUpload = tvPopDiskAddFileUpload;
  }

  @NonNull
  public static PopDiskAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shortcut that supplies the default binding component and keeps the caller's root and
    // attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only shapes its
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<PopDiskAddfileLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_addfile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDiskAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiskAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached from any parent, so the caller must place the root view into a
    // container or window.
    return ViewDataBinding.<PopDiskAddfileLayoutBinding>inflateInternal(inflater, R.layout.pop_disk_addfile_layout, null, false, component);
  }

  public static PopDiskAddfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDiskAddfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding by the pop_disk_addfile_layout id and casts it, so the view passed in
    // must be that layout's root.
    return (PopDiskAddfileLayoutBinding)bind(component, view, R.layout.pop_disk_addfile_layout);
  }
}
