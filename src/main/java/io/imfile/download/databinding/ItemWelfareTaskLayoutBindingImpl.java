/*
 * Concrete binding for the welfare task item: it finds seven views in the inflated layout, then
 * copies a TaskBean's title and sub_title into two TextViews when the model or the whole binding
 * is marked dirty. setModel sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the bits under the lock before writing the text. The ImageView
 * and the other three TextViews are exposed but never written here.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class ItemWelfareTaskLayoutBindingImpl extends ItemWelfareTaskLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 3 to 6; slots 0 to 2 (root LinearLayout, title, description)
    // come from binding tags, which gives 7 slots.
    sViewsWithIds.put(R.id.tvWelfareTaskMax, 3);
    sViewsWithIds.put(R.id.imgWelfareTaskCover, 4);
    sViewsWithIds.put(R.id.tvWelfareTaskIntegral, 5);
    sViewsWithIds.put(R.id.tvWelfareTaskStatus, 6);
  }

  /**
   * Kept here because the parent class has no field for the root.
   */
  @NonNull
  private final LinearLayout llTaskRoot;

  public ItemWelfareTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemWelfareTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: tvWelfareTaskMax is slot 3
    // but the fourth view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.llTaskRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the tags of the three views that were found through them.
    this.llTaskRoot.setTag(null);
    this.tvWelfareTaskDes.setTag(null);
    this.tvWelfareTaskTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 19 is the binding id of the "model" variable
    if (19 == variableId) {
      setModel((io.imfile.download.merge.bean.WelfareBean.TaskBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable io.imfile.download.merge.bean.WelfareBean.TaskBean Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 19 before the rebind is scheduled.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.imfile.download.merge.bean.WelfareBean.TaskBean model = mModel;
    java.lang.String modelSubTitle = null;
    java.lang.String modelTitle = null;

    // Either bit passes the 0x3 mask: setModel gives 0x1 and invalidateAll gives 0x2; a null model
    // sends null to both TextViews.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelSubTitle = model.sub_title;

        modelTitle = model.title;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareTaskDes, modelSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareTaskTitle, modelTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
