/*
 * Implements the main home layout binding. It maps the inflated tree into an 8-slot array, hands
 * the views to the parent fields, and wires the one included header as a child binding. A
 * dirty-flag word tracks a header change (bit 0) and a full invalidation (bit 1).
 * hasPendingBindings checks that word and the child, and executeBindings clears it before running
 * the child's pending work. No variables or expressions are bound, so rebinding only cascades into
 * the header.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.BR;
import io.imfile.download.R;

public class NewFragmentHomeLayoutBindingImpl extends NewFragmentHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 8: the root at 0, the header include at 1, and six views found by id at slots
        // 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header include sits inside the root view at slot 0 and fills slot 1.
        sIncludes.setIncludes(0
            , new String[] {"new_in_home_header0_layout"}
            , new int[] {1}
            , new int[] {R.layout.new_in_home_header0_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are fixed here and read back by index in the private constructor. Adding a view
        // means changing both places and the count of 8.
        sViewsWithIds.put(R.id.tvWelfareTaskInfo, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.tvHomeListTitle, 4);
        sViewsWithIds.put(R.id.tvHomeCommunity, 5);
        sViewsWithIds.put(R.id.rvHome, 6);
        sViewsWithIds.put(R.id.tvHomeTwitter, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewFragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8 slots from the include table and the id table in a single walk
        // of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewFragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into parameter order: slot 3 becomes imgBanner, 5 becomes
        // tvHomeCommunity, 4 becomes tvHomeListTitle, 7 becomes tvHomeTwitter and 2 becomes
        // tvWelfareTaskInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (io.imfile.download.databinding.NewInHomeHeader0LayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the header report to this binding, so its rebinds are run from here.
        setContainedBinding(this.inHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then stores this binding on root for later
        // lookup by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the whole-layout flag; it overwrites the all-ones value from the
                // field initializer.
                mDirtyFlags = 0x2L;
        }
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header keeps this binding pending even when its own flags are 0.
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is observed; any other id reports no change.
                return onChangeInHeader((io.imfile.download.databinding.NewInHomeHeader0LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(io.imfile.download.databinding.NewInHomeHeader0LayoutBinding InHeader, int fieldId) {
        switch (fieldId) {
            // A full change in the header sets bit 0 (0x1L). If a full invalidation is also
            // pending, the word reads 0x3L. Returning true asks the base class to schedule a
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so bits the header sets while it executes
            // stay for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
