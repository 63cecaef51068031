/*
 * Concrete binding for pop_login_layout: it locates the views once, hands them to the parent
 * constructor, and tracks only whether a rebind is pending. The layout has no variables or
 * observed fields, so setVariable, onFieldChange and executeBindings change no views.
 * executeBindings just clears the dirty flag that invalidateAll sets.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class PopLoginLayoutBindingImpl extends PopLoginLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    // Index 0 is left for the root view, so ids map to 1 through 8 and mapBindings is asked for 9
    // slots. A new view id must take the next free index, and that count must rise with it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rgLogin, 1);
    sViewsWithIds.put(R.id.rbLoginHaveAddress, 2);
    sViewsWithIds.put(R.id.rbLoginNoAddress, 3);
    sViewsWithIds.put(R.id.tvLoginNoLogin, 4);
    sViewsWithIds.put(R.id.llLoginPrivateKey, 5);
    sViewsWithIds.put(R.id.edtLginPrivateKey, 6);
    sViewsWithIds.put(R.id.imgLoginPaste, 7);
    sViewsWithIds.put(R.id.tvLoginBtn, 8);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll call then sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PopLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Views are cast by position: for
    // example, bindings[6] is the view with id edtLginPrivateKey, cast to EditText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.clLogin.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
