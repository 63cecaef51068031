/*
 * Concrete binding for the style-one task row. It walks the inflated layout once and gets a
 * 13-slot array: the root RelativeLayout sits in slot 0 and twelve id-mapped views in slots 1 to
 * 12. It casts each slot to its view type for the base constructor. It has no model or observed
 * fields, so its cycle only tracks whether a rebind is pending. invalidateAll sets bit 0x1 and
 * asks for a rebind, and executeBindings clears the bit without writing to any view.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class ItemTaskListStyleOneBindingImpl extends ItemTaskListStyleOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is each view's slot in the bindings array. Slot 0 is left for the root, which
        // the constructor reads as rlItem.
        sViewsWithIds.put(R.id.iv_list_task_icon, 1);
        sViewsWithIds.put(R.id.iv_list_task_state, 2);
        sViewsWithIds.put(R.id.ll_task_progress, 3);
        sViewsWithIds.put(R.id.tv_task_name, 4);
        sViewsWithIds.put(R.id.tv_download_speed, 5);
        sViewsWithIds.put(R.id.tv_download_progress, 6);
        sViewsWithIds.put(R.id.tv_task_error, 7);
        sViewsWithIds.put(R.id.progress_task, 8);
        sViewsWithIds.put(R.id.ll_speed_btn, 9);
        sViewsWithIds.put(R.id.tv_speed, 10);
        sViewsWithIds.put(R.id.tv_task_share, 11);
        sViewsWithIds.put(R.id.tv_task_play, 12);
    }

    public ItemTaskListStyleOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTaskListStyleOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the map above. For example, llSpeedBtn comes from slot 9 and
        // llTaskProgress from slot 3, even though the base parameter list names llSpeedBtn first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's binding tag before setRootTag stores this binding on the root view.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. The all-ones start value is cut down to the
                // single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs, and again after
            // each invalidateAll.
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
            // Clearing the bit is all this pass does, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
