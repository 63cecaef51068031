/*
 * Concrete binding for the disk-share-info layout. The root LinearLayout is in slot 0, a
 * RelativeLayout in slot 1 hosts the included no-file layout in slot 2, and the other views with
 * ids fill slots 3 to 9. The layout declares no variables. Its two dirty bits exist only so that a
 * change in the included binding, or a full refresh, leads to a pass that runs the included
 * binding again. Invalidation, the pending check and the lifecycle owner are all forwarded to
 * inShareNoData.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class ActDiskshareinfoLayoutBindingImpl extends ActDiskshareinfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, 0 to 9. The include is declared under slot 1, so it sits inside the
        // RelativeLayout and not directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"in_share_nofile_layout"},
            new int[] {2},
            new int[] {R.layout.in_share_nofile_layout});
        // Fixed slots for views with ids, for example the time row at 3 and the download buttons
        // at 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llShareTime, 3);
        sViewsWithIds.put(R.id.tvDishShareInfo_time, 4);
        sViewsWithIds.put(R.id.tvDiskShareInfo_isAll, 5);
        sViewsWithIds.put(R.id.rvDiskShareInfo, 6);
        sViewsWithIds.put(R.id.llDiskShareInfo_footer, 7);
        sViewsWithIds.put(R.id.tvDiskShareInfo_down, 8);
        sViewsWithIds.put(R.id.tvDiskShareInfo_downDisk, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActDiskshareinfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActDiskshareinfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 1 because there is one included binding. The casts follow the
        // superclass parameter order, not slot order: bindings[7] is the footer row and
        // bindings[3] is the time row.
        super(bindingComponent, root, 1
            , (io.imfile.download.databinding.InShareNofileLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the include as a child routes its changes into onFieldChange with local id
        // 0.
        setContainedBinding(this.inShareNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RelativeLayout has no id entry, but it is still held and untagged because it hosts
        // the include.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        inShareNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding also makes this method return true, even
        // when this binding's own flags are clear.
        if (inShareNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inShareNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInShareNoData((io.imfile.download.databinding.InShareNofileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInShareNoData(io.imfile.download.databinding.InShareNofileLayoutBinding InShareNoData, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, sets bit 0x1. Other ids return
        // false.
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
            // Clearing the flags first means a change raised while the include is running marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inShareNoData);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): inShareNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
