/*
 * Binding for R.layout.act_disk_operation_layout: an EditText, a RecyclerView and two included
 * layouts exposed as their own bindings. Inflate and bind overloads delegate to ViewDataBinding
 * with that layout id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class ActDiskOperationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDiskSearch;

  /**
   * This is an included layout held as its own binding, so its inner views are reached through
   * inDiskFooter's fields rather than through this class.
   */
  @NonNull
  public final InSelectFooterLayoutBinding inDiskFooter;

  /**
   * The header include works the same way: its views are reached through the nested binding's
   * fields.
   */
  @NonNull
  public final InSelectHeaderLayoutBinding inDiskHeaderSelect;

  @NonNull
  public final RecyclerView rvDisk;

  protected ActDiskOperationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtDiskSearch, InSelectFooterLayoutBinding inDiskFooter,
      InSelectHeaderLayoutBinding inDiskHeaderSelect, RecyclerView rvDisk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDiskSearch = edtDiskSearch;
    this.inDiskFooter = inDiskFooter;
    this.inDiskHeaderSelect = inDiskHeaderSelect;
    this.rvDisk = rvDisk;
  }

  @NonNull
  public static ActDiskOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root immediately; with false root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiskOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDiskOperationLayoutBinding>inflateInternal(inflater, R.layout.act_disk_operation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiskOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiskOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and no attach, so the view is returned alone for the caller to add.
    return ViewDataBinding.<ActDiskOperationLayoutBinding>inflateInternal(inflater, R.layout.act_disk_operation_layout, null, false, component);
  }

  public static ActDiskOperationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDiskOperationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_disk_operation_layout, including both nested
    // bindings. The cast assumes the view came from that layout.
    return (ActDiskOperationLayoutBinding)bind(component, view, R.layout.act_disk_operation_layout);
  }
}
