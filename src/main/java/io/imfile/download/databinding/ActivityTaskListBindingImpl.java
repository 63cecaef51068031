/*
 * Concrete binding for activity_task_list. It owns two nested bindings, one in the RelativeLayout
 * root and one inside the login LinearLayout, and keeps both in step with itself. The constructor
 * registers them as local fields 0 and 1, so a change in either reaches onFieldChange and sets
 * dirty bit 0x1 or 0x2. Bit 0x4 means a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on the two
 * children in the same order.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.BR;
import io.imfile.download.R;

public class ActivityTaskListBindingImpl extends ActivityTaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, login layout 1, ids 2 to 6, and the two included bindings 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include at index 0 lives in the root, and its binding fills slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"new_in_tasklist_layout"},
            new int[] {7},
            new int[] {R.layout.new_in_tasklist_layout});
        // The include at index 1 lives in the login LinearLayout, and its binding fills slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"pop_login_layout"},
            new int[] {8},
            new int[] {R.layout.pop_login_layout});
        // Slots 0 and 1 are not in this id table. mapBindings finds those views without an id, and
        // the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_list_task_add, 3);
        sViewsWithIds.put(R.id.iv_list_task_search, 4);
        sViewsWithIds.put(R.id.iv_list_task_px, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all nine slots, including the two child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slots 0 and 1 to the two child bindings, in the order
        // they are registered below.
        super(bindingComponent, root, 2
            , (io.imfile.download.databinding.NewInTasklistLayoutBinding) bindings[7]
            , (io.imfile.download.databinding.PopLoginLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        // Register inTask first so that it becomes local field 0, and then inTaskLogin so that it
        // becomes field 1. onFieldChange depends on this order.
        setContainedBinding(this.inTask);
        setContainedBinding(this.inTaskLogin);
        // Both views were found without ids in the id table, so their tags are cleared once
        // mapping is done.
        this.rlRoot.setTag(null);
        this.llTaskLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, because each child is invalidated directly in the next
                // two lines.
                mDirtyFlags = 0x4L;
        }
        inTask.invalidateAll();
        inTaskLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either child has pending work, this binding also reports pending work, even when its
        // own flags are 0.
        if (inTask.hasPendingBindings()) {
            return true;
        }
        if (inTaskLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTask.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        inTaskLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is inTask, matching the first setContainedBinding call.
                return onChangeInTask((io.imfile.download.databinding.NewInTasklistLayoutBinding) object, fieldId);
            case 1 :
                // Local field 1 is inTaskLogin, matching the second setContainedBinding call.
                return onChangeInTaskLogin((io.imfile.download.databinding.PopLoginLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTask(io.imfile.download.databinding.NewInTasklistLayoutBinding InTask, int fieldId) {
        // Only BR._all counts. Other field ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTaskLogin(io.imfile.download.databinding.PopLoginLayoutBinding InTaskLogin, int fieldId) {
        // For example, if flags are 0 and the login child reports BR._all, flags become 0x2 and a
        // rebind is requested.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run. A change reported during the child passes
            // therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTask);
        // The children run in the same order as in invalidateAll: inTask first, then inTaskLogin.
        executeBindingsOn(inTaskLogin);
    }
    /* flag mapping
        flag 0 (0x1L): inTask
        flag 1 (0x2L): inTaskLogin
        flag 2 (0x4L): null
    flag mapping end*/
}
