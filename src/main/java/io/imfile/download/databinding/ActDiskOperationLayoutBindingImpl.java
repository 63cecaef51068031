/*
 * Binds the disk-operation layout, whose root LinearLayout holds an included header binding, an
 * included footer binding, a search EditText and a RecyclerView. The static tables tell
 * mapBindings which array slot each view goes into. The private constructor passes slots 1 to 4 to
 * the superclass and keeps slot 0 as the root. The layout has no variables, so the dirty bits only
 * record changes in the two included bindings plus a full refresh. executeBindings clears those
 * bits and runs both included bindings, while invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both so they stay in step with this binding.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class ActDiskOperationLayoutBindingImpl extends ActDiskOperationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five slots 0 to 4. setIncludes(0, ...) places both includes inside the
        // view at slot 0, with the header in slot 1 and the footer in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"in_select_header_layout", "in_select_footer_layout"},
            new int[] {1, 2},
            new int[] {R.layout.in_select_header_layout,
                R.layout.in_select_footer_layout});
        // Views that have an id but no expression get fixed slots: the search box at 3 and the
        // list at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtDiskSearch, 3);
        sViewsWithIds.put(R.id.rvDisk, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActDiskOperationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the slot range used by sIncludes and sViewsWithIds, or
        // mapBindings would index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActDiskOperationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one for each included binding, which matches cases 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (io.imfile.download.databinding.InSelectFooterLayoutBinding) bindings[2]
            , (io.imfile.download.databinding.InSelectHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the included bindings as children of this binding, so their invalidations
        // reach this binding through onFieldChange.
        setContainedBinding(this.inDiskFooter);
        setContainedBinding(this.inDiskHeaderSelect);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit. The included bindings are invalidated
                // separately in the next two calls.
                mDirtyFlags = 0x4L;
        }
        inDiskHeaderSelect.invalidateAll();
        inDiskFooter.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inDiskHeaderSelect.hasPendingBindings()) {
            return true;
        }
        if (inDiskFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inDiskHeaderSelect.setLifecycleOwner(lifecycleOwner);
        inDiskFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the flag mapping: 0 is the header and 1 is the footer. Any
        // other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeInDiskHeaderSelect((io.imfile.download.databinding.InSelectHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInDiskFooter((io.imfile.download.databinding.InSelectFooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInDiskHeaderSelect(io.imfile.download.databinding.InSelectHeaderLayoutBinding InDiskHeaderSelect, int fieldId) {
        // Only fieldId 0, meaning the whole included binding changed, sets bit 0x1. Other ids
        // leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDiskFooter(io.imfile.download.databinding.InSelectFooterLayoutBinding InDiskFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run, so a change that arrives
            // during that run sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inDiskHeaderSelect);
        executeBindingsOn(inDiskFooter);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): inDiskHeaderSelect
        flag 1 (0x2L): inDiskFooter
        flag 2 (0x4L): null
    flag mapping end*/
}
