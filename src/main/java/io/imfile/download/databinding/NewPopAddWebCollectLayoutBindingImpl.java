/*
 * Concrete binding for new_pop_add_web_collect_layout with no variables, so its dirty flags only
 * track whether a binding pass is still owed. The constructor maps six slots from the view tree,
 * hands slots 1 to 5 to the base class in its parameter order, and calls invalidateAll to set bit
 * 0x1. executeBindings then just clears the flags, since there is nothing to write into the views.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class NewPopAddWebCollectLayoutBindingImpl extends NewPopAddWebCollectLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to a slot in the bindings array; for example the title view lands in slot
    // 1 and becomes the last argument of the super call.
    sViewsWithIds.put(R.id.tvPopAddWebCollectTitle, 1);
    sViewsWithIds.put(R.id.edtPopAddWebCollectName, 2);
    sViewsWithIds.put(R.id.edtPopAddWebCollectUrl, 3);
    sViewsWithIds.put(R.id.tvPopAddWebCollectCancel, 4);
    sViewsWithIds.put(R.id.tvPopAddWebCollectAdd, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public NewPopAddWebCollectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NewPopAddWebCollectLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because no observable fields are watched; arguments follow the base
    // constructor's order, not slot order, so slot 5 (add) comes before slot 4 (cancel).
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Slot 0 is the root ConstraintLayout; its mapping tag is cleared once it is stored.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work only until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With no observable fields, every change notice is ignored.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that invalidateAll uses keeps flag reads and writes
      // consistent across threads.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
