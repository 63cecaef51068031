/*
 * Binds the cloud-disk layout by locating thirteen views and included bindings in the inflated
 * tree and handing them to the superclass. It then keeps two included layouts, an empty-state
 * layout and a login layout, in step with itself. It declares no variables, so executeBindings
 * only clears its dirty flags and runs each included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade to both included bindings, and
 * onFieldChange maps a whole-object change in either one to its own dirty bit.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.imfile.download.BR;
import io.imfile.download.R;

public class FragmentClouddiskLayoutBindingImpl extends FragmentClouddiskLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 13 matches the binding array: slot 0 is the root, 1 the FrameLayout, 2 the login
        // LinearLayout, 3 and 4 the included bindings, and 5 to 12 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The FrameLayout in slot 1 contains the empty-state include, whose binding goes to slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"in_disk_nofile_layout"},
            new int[] {3},
            new int[] {R.layout.in_disk_nofile_layout});
        // The LinearLayout in slot 2 (llDiskLogin) contains the login include, whose binding goes
        // to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"pop_login_layout"},
            new int[] {4},
            new int[] {R.layout.pop_login_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 5 to 12, after the slots taken by the root, containers and
        // includes.
        sViewsWithIds.put(R.id.tvDiskTitle, 5);
        sViewsWithIds.put(R.id.imgDiskSort, 6);
        sViewsWithIds.put(R.id.imgDiskDel, 7);
        sViewsWithIds.put(R.id.imgDiskAdd, 8);
        sViewsWithIds.put(R.id.edtDiskSearch, 9);
        sViewsWithIds.put(R.id.tvDiskRemainingSpace, 10);
        sViewsWithIds.put(R.id.srlDisk, 11);
        sViewsWithIds.put(R.id.rvDisk, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClouddiskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentClouddiskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the included bindings field ids 0 and 1 for onFieldChange. The
        // slot indices below must follow the order of the superclass constructor's parameters; for
        // example, slot 9 is the search EditText and slot 5 is the title.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (io.imfile.download.databinding.PopLoginLayoutBinding) bindings[4]
            , (io.imfile.download.databinding.InDiskNofileLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read during mapping; the FrameLayout and llDiskLogin get the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container, after its host view has been
        // set up.
        setContainedBinding(this.inDiskNoFile);
        this.llDiskLogin.setTag(null);
        setContainedBinding(this.inDiskLogin);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-invalidation bit 0x4 only, dropping bits 0x1 and 0x2 from
                // included-binding changes.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated before the rebind is requested, so the next pass
        // refreshes all three bindings.
        inDiskNoFile.invalidateAll();
        inDiskLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding or either included binding has work pending, stopping
            // at the first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inDiskNoFile.hasPendingBindings()) {
            return true;
        }
        if (inDiskLogin.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner, so their bindings follow this lifecycle.
        inDiskNoFile.setLifecycleOwner(lifecycleOwner);
        inDiskLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the empty-state binding and field 1 is the login binding, matching flag bits
        // 0x1 and 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInDiskNoFile((io.imfile.download.databinding.InDiskNofileLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInDiskLogin((io.imfile.download.databinding.PopLoginLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInDiskNoFile(io.imfile.download.databinding.InDiskNofileLayoutBinding InDiskNoFile, int fieldId) {
        // Only a whole-object change marks bit 0x1 and asks for a rebind; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDiskLogin(io.imfile.download.databinding.PopLoginLayoutBinding InDiskLogin, int fieldId) {
        // Same rule for the login binding, using bit 0x2.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so flag updates made during the pass carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both included bindings get their pass each time, whatever bits were set, the empty-state
        // binding first.
        executeBindingsOn(inDiskNoFile);
        executeBindingsOn(inDiskLogin);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inDiskNoFile
        flag 1 (0x2L): inDiskLogin
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
