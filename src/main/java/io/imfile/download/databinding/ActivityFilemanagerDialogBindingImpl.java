/*
 * Concrete binding for the file manager dialog that collects the inflated views into an 11-slot
 * array, passes them to the abstract parent and drives two visibilities from
 * viewModel.config.showMode. Pending work lives in the mDirtyFlags bit mask: setViewModel ORs in
 * 0x1 and invalidateAll assigns 0x2. executeBindings takes a snapshot of the mask, clears it under
 * the object's lock and then applies only the updates whose bits were set. Show mode 1 shows the
 * add button, show mode 2 shows both the add button and the unnamed frame in slot 3, and any other
 * mode hides both. The list's bottom padding is applied only when the full-invalidate bit is set.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.imfile.download.R;
import io.imfile.download.ui.customviews.ThemedSwipeRefreshLayout;
import io.imfile.download.ui.filemanager.FileManagerConfig;
import io.imfile.download.ui.filemanager.FileManagerViewModel;

public class ActivityFilemanagerDialogBindingImpl extends ActivityFilemanagerDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids 4 to 10 are found by view id. Slots 0 to 3 (root, list, add button, frame) are not
    // listed, and the 11 passed to mapBindings sizes the array for slots 0 through 10.
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.storage_spinner, 6);
    sViewsWithIds.put(R.id.swipe_container, 7);
    sViewsWithIds.put(R.id.bottom_bar, 8);
    sViewsWithIds.put(R.id.layout_file_name, 9);
    sViewsWithIds.put(R.id.file_name, 10);
  }

  /**
   * Frame taken from slot 3 that has no public field and is shown only when showMode equals 2.
   */
  @NonNull
  private final FrameLayout mboundView3;

  public ActivityFilemanagerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityFilemanagerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing observable is registered, which is why onFieldChange can
    // always return false.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[2]
        , (AppBarLayout) bindings[4]
        , (FrameLayout) bindings[8]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[9]
        , (Spinner) bindings[6]
        , (ThemedSwipeRefreshLayout) bindings[7]
        , (Toolbar) bindings[5]
        );
    this.addFab.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.fileList.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Queues the first pass, which sets both visibilities and the list padding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced. Bit 0x2 alone still satisfies
        // both the 0x3 test for visibility and the 0x2 test for padding in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true while any dirty bit is still waiting for executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 38 is accepted and routed to setViewModel, and every other id returns false so the
    // caller knows nothing was set.
    if (38 == variableId) {
      setViewModel((FileManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FileManagerViewModel ViewModel) {
    // The field is written before the bit is raised, so the rebind that follows reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a change made while views are updating raises a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileManagerViewModel viewModel = mViewModel;
    FileManagerConfig viewModelConfig = null;
    int viewModelConfigShowMode = 0;
    boolean viewModelConfigShowModeInt2 = false;
    boolean viewModelConfigShowModeInt1 = false;
    boolean addFabShown = false;
    int mboundView3Visibility = 0;
    int addFabVisibility = 0;

    // Runs for a new model (0x1) or a full invalidate (0x2). A null model or a null config leaves
    // showMode at 0, and 0 hides both views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          viewModelConfig = viewModel.config;
        }

        if (viewModelConfig != null) {
          viewModelConfigShowMode = viewModelConfig.showMode;
        }

        viewModelConfigShowModeInt2 = viewModelConfigShowMode == 2;
        viewModelConfigShowModeInt1 = viewModelConfigShowMode == 1;
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelConfigShowModeInt2) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelConfigShowModeInt1) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // For example, showMode 2 gives VISIBLE, while showMode 0 or 1 gives GONE.
        mboundView3Visibility = viewModelConfigShowModeInt2 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The add button is shown in show modes 1 and 2
        addFabShown = viewModelConfigShowModeInt1 || viewModelConfigShowModeInt2;
        if((dirtyFlags & 0x3L) != 0) {
          if(addFabShown) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // For example, showMode 1 sets addFabShown to true and gives VISIBLE, while showMode 3
        // sets it to false and gives GONE.
        addFabVisibility = addFabShown ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.addFab.setVisibility(addFabVisibility);
        this.mboundView3.setVisibility(mboundView3Visibility);
    }
    // Only a full invalidate reaches this, so setViewModel alone never touches padding. The
    // padding is the fab_size dimension plus the fab_margin dimension, in pixels.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapter.setPaddingBottom(this.fileList, this.fileList.getResources().getDimension(R.dimen.fab_size) + this.fileList.getResources().getDimension(R.dimen.fab_margin));
    }
  }

  /**
   * Nothing observable is registered, so no field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with every bit set, so a rebind is pending even before the constructor's invalidateAll
   * narrows the mask to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
