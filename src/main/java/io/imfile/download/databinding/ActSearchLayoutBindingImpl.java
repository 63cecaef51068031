/*
 * Concrete binding for act_search_layout. It finds the eleven views that carry ids, plus the root
 * LinearLayout, in one pass over the inflated tree and passes them to the parent's fields. The
 * public constructor calls mapBindings with twelve slots. The private constructor then casts each
 * slot to its view type, tags the root and marks everything dirty. Because executeBindings writes
 * no view values, the rebind cycle comes down to setting and clearing mDirtyFlags, always under
 * synchronized(this).
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class ActSearchLayoutBindingImpl extends ActSearchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to a slot in the bindings array, with slot 0 kept for the root. For example,
   * R.id.cbSearch maps to 2, so the CheckBox lands in bindings[2], which the private constructor
   * passes on as cbSearch.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.llSearchInput, 1);
      sViewsWithIds.put(R.id.cbSearch, 2);
      sViewsWithIds.put(R.id.edtSearch, 3);
      sViewsWithIds.put(R.id.tvSearchStart, 4);
      sViewsWithIds.put(R.id.rgSearch, 5);
      sViewsWithIds.put(R.id.rbSearchCollect, 6);
      sViewsWithIds.put(R.id.rbSearchHistory, 7);
      sViewsWithIds.put(R.id.tvSearchSelectMore, 8);
      sViewsWithIds.put(R.id.rvSearchCollect, 9);
      sViewsWithIds.put(R.id.rvSearchHistory, 10);
      sViewsWithIds.put(R.id.tvSearchNoData, 11);
  }
  /**
   * The root LinearLayout, taken from bindings[0]; it has no entry in sViewsWithIds.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Twelve slots are the root plus the eleven mapped ids; sIncludes is null, so no included
   * layouts are resolved.
   */
  public ActSearchLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * The arguments follow the parent constructor's order, not the slot order: bindings[1]
   * (llSearchInput) is the third view argument. The 0 means no observed local fields.
   */
  private ActSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioGroup) bindings[5]
      , (io.imfile.download.ui.customviews.EmptyRecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on root so later lookups for that view find it.
    setRootTag(root);
    // Field initializers ran after super() and set mDirtyFlags to all ones. This call narrows it
    // to bit 0 and schedules a rebind.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
