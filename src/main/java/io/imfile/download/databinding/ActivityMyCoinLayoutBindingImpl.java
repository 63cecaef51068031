/*
 * Concrete binding for the coin screen whose only binding work is managing the included
 * item_qb_layout_style_1 binding. mapBindings creates that child and places it in slot 2, and the
 * constructor then registers it as a contained binding. Invalidation, pending-binding checks,
 * lifecycle owner and execution are all forwarded to the child. With no variables of its own,
 * executeBindings only clears its flags and runs the child's bindings.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public class ActivityMyCoinLayoutBindingImpl extends ActivityMyCoinLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 4 matches the bindings array, and the include declared under the root (index 0)
    // fills slot 2 with its binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"item_qb_layout_style_1"},
      new int[] {2},
      new int[] {R.layout.item_qb_layout_style_1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public ActivityMyCoinLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots are 0 for the root, 1 for the tool bar, 2 for the included binding and 3 for
    // the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyCoinLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ItemQbLayoutStyle1Binding) bindings[2]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[0]
        , (View) bindings[1]
        );
    // Links the child to this binding as its container.
    setContainedBinding(this.layoutQb);
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so a full refresh here also refreshes the included views.
    layoutQb.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending for this binding.
    if (layoutQb.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner as this binding.
    layoutQb.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutQb((ItemQbLayoutStyle1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutQb(ItemQbLayoutStyle1Binding LayoutQb, int fieldId) {
    // Only field id 0 raises bit 0x1, and any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because nothing here depends on them, and
    // executeBindingsOn then runs the child's pending bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutQb);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll reduces the mask to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
