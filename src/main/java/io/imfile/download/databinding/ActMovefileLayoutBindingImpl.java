/*
 * Concrete binding for the move-file layout. The root LinearLayout is in slot 0, a RelativeLayout
 * in slot 1 contains the included no-file layout in slot 2, and the other views with ids are in
 * slots 3 to 8. With no layout variables, the dirty flags only track changes in the included
 * binding and full refreshes, and executeBindings just clears them and runs inMoveNoData.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the included binding so both
 * refresh together.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class ActMovefileLayoutBindingImpl extends ActMovefileLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8. setIncludes(1, ...) places the include inside the RelativeLayout at
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"in_disk_nofile_layout"},
            new int[] {2},
            new int[] {R.layout.in_disk_nofile_layout});
        // Fixed slots for views with ids, from the title at 3 to the move button at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMoveFileTitle, 3);
        sViewsWithIds.put(R.id.tvMoveFileNewFolder, 4);
        sViewsWithIds.put(R.id.rvMoveFilePaths, 5);
        sViewsWithIds.put(R.id.srlMove, 6);
        sViewsWithIds.put(R.id.rvMoveFile, 7);
        sViewsWithIds.put(R.id.tvDiskMoveBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActMovefileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActMovefileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 1 covers the single include. The arguments follow the superclass order,
        // so the file list is bindings[7] and the path list is bindings[5].
        super(bindingComponent, root, 1
            , (io.imfile.download.databinding.InDiskNofileLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the included binding a child, so its changes arrive in onFieldChange with local id
        // 0.
        setContainedBinding(this.inMoveNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept and untagged even though it has no id entry, because it hosts the include.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit. The included binding is invalidated on its
                // own in the next call.
                mDirtyFlags = 0x2L;
        }
        inMoveNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts as pending here.
        if (inMoveNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner so it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inMoveNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInMoveNoData((io.imfile.download.databinding.InDiskNofileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMoveNoData(io.imfile.download.databinding.InDiskNofileLayoutBinding InMoveNoData, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other id returns false, and no rebind follows.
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
        synchronized(this) {
            // Flags are reset before the include runs, so a change during the run schedules
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inMoveNoData);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): inMoveNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
