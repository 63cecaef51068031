/*
 * Concrete view holder for the main layout: the constructor asks mapBindings to fill an 18-slot
 * array, casts each slot to its view type and passes them to the parent. The root RelativeLayout
 * sits in slot 0 and is found by its binding tag, while the other seventeen views are found
 * through the id table. With no variables, the dirty-flag methods only track one full-refresh bit,
 * and executeBindings just clears it.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class NewActMainLayoutBindingImpl extends NewActMainLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each group takes three consecutive slots: container 3+3N, image 4+3N and text 5+3N, so group
    // 02 uses 9, 10 and 11.
    sViewsWithIds.put(R.id.fl_main, 1);
    sViewsWithIds.put(R.id.rlMainBottom, 2);
    sViewsWithIds.put(R.id.ls_bottom_00, 3);
    sViewsWithIds.put(R.id.ls_img_bottom00, 4);
    sViewsWithIds.put(R.id.ls_tv_bottom_00, 5);
    sViewsWithIds.put(R.id.ls_bottom_01, 6);
    sViewsWithIds.put(R.id.ls_img_bottom01, 7);
    sViewsWithIds.put(R.id.ls_tv_bottom_01, 8);
    sViewsWithIds.put(R.id.ls_bottom_02, 9);
    sViewsWithIds.put(R.id.ls_img_bottom02, 10);
    sViewsWithIds.put(R.id.ls_tv_bottom_02, 11);
    sViewsWithIds.put(R.id.ls_bottom_03, 12);
    sViewsWithIds.put(R.id.ls_img_bottom03, 13);
    sViewsWithIds.put(R.id.ls_tv_bottom_03, 14);
    sViewsWithIds.put(R.id.ls_bottom_04, 15);
    sViewsWithIds.put(R.id.ls_img_bottom04, 16);
    sViewsWithIds.put(R.id.ls_tv_bottom_04, 17);
  }

  public NewActMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the root in slot 0 plus the 17 id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private NewActMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order because the arguments follow the parent's field order: five
    // containers, then five images, then five texts, then the two RelativeLayouts.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (pl.droidsonroids.gif.GifImageView) bindings[4]
        , (pl.droidsonroids.gif.GifImageView) bindings[7]
        , (pl.droidsonroids.gif.GifImageView) bindings[10]
        , (pl.droidsonroids.gif.GifImageView) bindings[13]
        , (pl.droidsonroids.gif.GifImageView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Only the root was found by its tag, so only its tag is cleared.
    this.rlMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; zeroing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
