/*
 * Provides final fields for the six views of pop_newfolder_layout: the EditText editNewFolderName,
 * the ImageView imgNewFolderDel and four TextView instances. Static inflate methods produce a new
 * tree and static bind methods adopt an existing one, each through ViewDataBinding with this
 * layout's id. A subclass locates the views and passes them to the protected constructor. Because
 * the view fields are final, each stays fixed for the binding's life.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopNewfolderLayoutBinding extends ViewDataBinding {

  /**
   * Four arguments share the TextView type, so their order is the only thing that keeps
   * tvNewFolderCancel, tvNewFolderClose, tvNewFolderCompleted and tvNewFolderErr apart. A subclass
   * must follow this exact sequence.
   */
  protected PopNewfolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNewFolderName, ImageView imgNewFolderDel, TextView tvNewFolderCancel, TextView tvNewFolderClose,
      TextView tvNewFolderCompleted, TextView tvNewFolderErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNewFolderName = editNewFolderName;
    this.imgNewFolderDel = imgNewFolderDel;
    this.tvNewFolderCancel = tvNewFolderCancel;
    this.tvNewFolderClose = tvNewFolderClose;
    this.tvNewFolderCompleted = tvNewFolderCompleted;
    this.tvNewFolderErr = tvNewFolderErr;
  }

  public final EditText editNewFolderName;

  public final ImageView imgNewFolderDel;

  public final TextView tvNewFolderCancel;

  public final TextView tvNewFolderClose;

  public final TextView tvNewFolderCompleted;

  public final TextView tvNewFolderErr;

  @NonNull
  public static PopNewfolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNewfolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewfolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewfolderLayoutBinding>inflateInternal(inflater, R.layout.pop_newfolder_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopNewfolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent leaves the new tree detached and skips the layout parameters a parent
    // would supply.
    return ViewDataBinding.<PopNewfolderLayoutBinding>inflateInternal(inflater, R.layout.pop_newfolder_layout, null, false, component);
  }

  public static PopNewfolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewfolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from pop_newfolder_layout. The cast relies on that id resolving to
    // this type.
    return (PopNewfolderLayoutBinding)bind(component, view, R.layout.pop_newfolder_layout);
  }
}
