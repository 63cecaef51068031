/*
 * Concrete binding for new_item_tv_layout that copies the title and sub_title of a TvListModel
 * into two TextViews. Its state is a long of dirty bits guarded by synchronizing on the binding:
 * setModel sets bit 0x1, invalidateAll resets the flags to 0x2, and executeBindings takes and
 * clears the bits under the lock, then writes both texts if either bit was set. The constructor
 * maps the view tree once and calls invalidateAll, so the first binding pass always fills both
 * text views.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.imfile.download.R;
import io.imfile.download.merge.model.TvListModel;

public class NewItemTvLayoutBindingImpl extends NewItemTvLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the bindings array is filled by looking up this id; slots 0 to 2 hold the root and
    // the two text views.
    sViewsWithIds.put(R.id.imgTvIcon, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public NewItemTvLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 4 slots from the view tree before the private constructor casts each slot to its view
    // type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NewItemTvLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag each bound view carried for mapping, so the views hold a null tag afterwards.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Ties this binding to the root view so a later bind on the same view can find it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 19 is accepted, and it routes to setModel; any other id returns false, telling the
    // caller the variable is not part of this layout.
    if (19 == variableId) {
      setModel((TvListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TvListModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers that id 19 changed, then asks for a rebind that will see bit 0x1.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are watched, so no field change can trigger a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelTitle = null;
    // The model is read once, after the flags are cleared; a setModel that runs later sets bit 0x1
    // again, so its value is bound on the next pass.
    TvListModel model = mModel;
    String modelSub_title = null;

    // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so
    // both texts are rewritten, with a null model giving null texts.
    if ((dirtyFlags & 0x3L) != 0) {
                    // read model.title
                    modelTitle = model != null ? model.title : null;
                    // read model.sub_title
                    modelSub_title = model != null ? model.sub_title : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
      TextViewBindingAdapter.setText(this.mboundView2, modelSub_title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
