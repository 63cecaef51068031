/*
 * Concrete binding for the style-two task row. It maps the inflated layout into an 11-slot array:
 * the root RelativeLayout sits in slot 0 and ten id-mapped views in slots 1 to 10. It passes each
 * slot, cast to its view type, to the base constructor. With nothing bound, its cycle only tracks
 * a pending flag. The constructor's invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings just clears the bit.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class ItemTaskListStyleTwoBindingImpl extends ItemTaskListStyleTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id is given its slot in the array. Slot 0 is reserved for the root, which
        // becomes rlItem.
        sViewsWithIds.put(R.id.iv_list_task_icon, 1);
        sViewsWithIds.put(R.id.iv_list_task_state, 2);
        sViewsWithIds.put(R.id.ll_task_progress, 3);
        sViewsWithIds.put(R.id.tv_task_name, 4);
        sViewsWithIds.put(R.id.tv_download_speed, 5);
        sViewsWithIds.put(R.id.tv_download_progress, 6);
        sViewsWithIds.put(R.id.tv_task_error, 7);
        sViewsWithIds.put(R.id.progress_task, 8);
        sViewsWithIds.put(R.id.tv_task_share, 9);
        sViewsWithIds.put(R.id.tv_task_play, 10);
    }

    public ItemTaskListStyleTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTaskListStyleTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, tvTaskPlay reads slot 10 and
        // tvTaskShare slot 9, matching the map above, so a change to either must be made in both
        // places.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's binding tag before setRootTag records this binding on it.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, so the all-ones start value is reduced to one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a rebind is still pending. This holds from construction until
            // executeBindings first runs.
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
            // Only the flag is reset, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
