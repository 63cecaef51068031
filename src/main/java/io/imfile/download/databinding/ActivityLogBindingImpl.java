/*
 * Concrete binding for the log screen that keeps the enableLog switch in two-way sync with
 * viewModel.mutableParams logging. In the forward direction, executeBindings reads isLogging and
 * sets the checked state. In the reverse direction, an InverseBindingListener writes the switch
 * state back through setLogging. mutableParams is observed in local slot 0, so its change
 * callbacks reach onFieldChange and set dirty bits. The bits mean: 0x1 for params field 0, 0x2 for
 * a new view model, 0x4 for params field 17 and 0x8 for a full invalidate, and executeBindings
 * takes a snapshot of them and clears them under the lock.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.imfile.download.R;
import io.imfile.download.ui.customviews.EmptyRecyclerView;
import io.imfile.download.ui.customviews.SwitchBar;
import io.imfile.download.ui.log.LogMutableParams;
import io.imfile.download.ui.log.LogViewModel;

public class ActivityLogBindingImpl extends ActivityLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coordinator_layout, 2);
    sViewsWithIds.put(R.id.log_list, 3);
    sViewsWithIds.put(R.id.empty_view_log, 4);
    sViewsWithIds.put(R.id.fab_up, 5);
    sViewsWithIds.put(R.id.fab_down, 6);
  }

    /**
     * Runs when the switch's checked state changes and passes it to setLogging. It does nothing if
     * the view model or its mutableParams is null.
     */
    private InverseBindingListener enableLogandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mutableParams.logging
            //         is viewModel.mutableParams.setLogging((boolean) callbackArg_0)
            boolean callbackArg_0 = enableLog.isChecked();
            LogViewModel viewModel = mViewModel;
            LogMutableParams viewModelMutableParams = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelMutableParamsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMutableParams = viewModel.mutableParams;

                viewModelMutableParamsJavaLangObjectNull = (viewModelMutableParams) != (null);
                if (viewModelMutableParamsJavaLangObjectNull) {

                    viewModelMutableParams.setLogging(((boolean) (callbackArg_0)));
                }
            }
        }
    };

  public ActivityLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0, which executeBindings uses to observe mutableParams.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[4]
        , (SwitchBar) bindings[1]
        , (FloatingActionButton) bindings[6]
        , (FloatingActionButton) bindings[5]
        , (EmptyRecyclerView) bindings[3]
        , (RelativeLayout) bindings[0]
        );
    this.enableLog.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 and drops other pending bits. Because 0x8 lies inside the 0xf mask it also
        // refreshes the checked state, and it is the only bit that installs the switch listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Id 38 maps to setViewModel, and any other id returns false.
    if (38 == variableId) {
      setViewModel((LogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 alone re-reads mutableParams and the checked state but does not reinstall the
      // listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMutableParams((LogMutableParams) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMutableParams(LogMutableParams ViewModelMutableParams, int fieldId) {
    // Field id 0 raises 0x1 and field id 17 raises 0x4, each returning true to report a change.
    // Any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelMutableParamsLogging = false;
    LogViewModel viewModel = mViewModel;
    LogMutableParams viewModelMutableParams = null;

    // Any of the four bits triggers a re-read. updateRegistration points slot 0 at the current
    // mutableParams, or clears it when that is null, so a replaced params object stops dirtying
    // this binding.
    if ((dirtyFlags & 0xfL) != 0) {

        if (viewModel != null) {
          viewModelMutableParams = viewModel.mutableParams;
        }
        updateRegistration(0, viewModelMutableParams);
        // A null model or null params leaves logging false, so the switch shows unchecked.
        if (viewModelMutableParams != null) {
          viewModelMutableParamsLogging = viewModelMutableParams.isLogging();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.enableLog, viewModelMutableParamsLogging);
    }
    // Only the full invalidate attaches the listener. On the first pass setChecked therefore runs
    // before the listener exists and writes nothing back to the params.
    if ((dirtyFlags & 0x8L) != 0) {
        CompoundButtonBindingAdapter.setListeners(this.enableLog, (CompoundButton.OnCheckedChangeListener)null, enableLogandroidCheckedAttrChanged);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then reduces the mask to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
