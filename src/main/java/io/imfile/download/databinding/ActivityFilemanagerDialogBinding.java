/*
 * Abstract binding for the activity_filemanager_dialog layout. It holds final references to ten of
 * the layout's views and to the bound FileManagerViewModel. Its static factories either inflate
 * the layout or wrap a view that is already inflated, and every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_filemanager_dialog. When the
 * caller gives no component, DataBindingUtil's default component is used. A subclass implements
 * setViewModel and passes the looked-up views to the constructor, so callers inflate, set the view
 * model and then use the view fields.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.imfile.download.R;
import io.imfile.download.ui.customviews.ThemedSwipeRefreshLayout;
import io.imfile.download.ui.filemanager.FileManagerViewModel;

public abstract class ActivityFilemanagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextInputEditText fileName;

  @NonNull
  public final TextInputLayout layoutFileName;

  @NonNull
  public final Spinner storageSpinner;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever setViewModel last stored and stays null until then, so getViewModel can return
   * null.
   */
  @Bindable
  protected FileManagerViewModel mViewModel;

  /**
   * Views arrive already cast to their types from the subclass, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityFilemanagerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addFab, AppBarLayout appBar,
      FrameLayout bottomBar, CoordinatorLayout coordinatorLayout, RecyclerView fileList,
      TextInputEditText fileName, TextInputLayout layoutFileName, Spinner storageSpinner,
      ThemedSwipeRefreshLayout swipeContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fileList = fileList;
    this.fileName = fileName;
    this.layoutFileName = layoutFileName;
    this.storageSpinner = storageSpinner;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind so the
   * visibility rules pick up the new config.
   */
  public abstract void setViewModel(@Nullable FileManagerViewModel viewModel);

  @Nullable
  public FileManagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload with the default component, and root and attachToRoot keep
   * their LayoutInflater meaning.
   */
  @NonNull
  public static ActivityFilemanagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilemanagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id, so the object returned is
    // always a binding for that layout.
    return ViewDataBinding.<ActivityFilemanagerDialogBinding>inflateInternal(inflater, R.layout.activity_filemanager_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityFilemanagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilemanagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilemanagerDialogBinding>inflateInternal(inflater, R.layout.activity_filemanager_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_filemanager_dialog layout, since the result
   * is cast to this type.
   */
  public static ActivityFilemanagerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilemanagerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is of this class.
    return (ActivityFilemanagerDialogBinding)bind(component, view, R.layout.activity_filemanager_dialog);
  }
}
