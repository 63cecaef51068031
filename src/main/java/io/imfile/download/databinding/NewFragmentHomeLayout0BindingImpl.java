/*
 * Implements the home layout0 binding. It maps the inflated tree into an array of views and nested
 * bindings, wires the two included layouts as children, and keeps a dirty-flag word of which parts
 * need rebinding. Each child's change report sets its own bit. hasPendingBindings checks that word
 * and both children, and executeBindings clears it before running the children's pending work. The
 * layout has no variables or expressions of its own, so rebinding here only cascades into the
 * nested bindings.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.BR;
import io.imfile.download.R;

public class NewFragmentHomeLayout0BindingImpl extends NewFragmentHomeLayout0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot array size 4: the root view at 0, the two included layouts at 1 and 2, and rvHome
        // at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view at slot 0. The header layout fills slot 1 and the
        // btandemule layout fills slot 2, matching the casts in the private constructor.
        sIncludes.setIncludes(0
            , new String[] {"new_in_home_header_layout", "new_in_btandemule_layout"}
            , new int[] {1, 2}
            , new int[] {R.layout.new_in_home_header_layout, R.layout.new_in_btandemule_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag; rvHome is placed in slot 3.
        sViewsWithIds.put(R.id.rvHome, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewFragmentHomeLayout0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 4-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewFragmentHomeLayout0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[2] goes to inBtandemule and
        // bindings[1] goes to inHeader. Both places must change together if the includes are
        // reordered.
        super(bindingComponent, root, 2
            , (io.imfile.download.databinding.NewInBtandemuleLayoutBinding) bindings[2]
            , (io.imfile.download.databinding.NewInHomeHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the children makes them report to this binding, so their rebinds are driven
        // from here.
        setContainedBinding(this.inHeader);
        setContainedBinding(this.inBtandemule);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that it has been mapped; setRootTag then stores this binding
        // on root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is bit 2, the flag for the whole layout; it replaces the all-ones value set
                // by the field initializer.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind reaches their views as well.
        inHeader.invalidateAll();
        inBtandemule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are 0.
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        if (inBtandemule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the id and value are not used, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layouts observe the same lifecycle as this one.
        inHeader.setLifecycleOwner(lifecycleOwner);
        inBtandemule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is inBtandemule and 1 is inHeader; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInBtandemule((io.imfile.download.databinding.NewInBtandemuleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInHeader((io.imfile.download.databinding.NewInHomeHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBtandemule(io.imfile.download.databinding.NewInBtandemuleLayoutBinding InBtandemule, int fieldId) {
        switch (fieldId) {
            // BR._all means the child reported a change to everything. Bit 0 (0x1L) is set, and
            // returning true tells the base class to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInHeader(io.imfile.download.databinding.NewInHomeHeaderLayoutBinding InHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets bit 1 (0x2L); if the btandemule child has already set bit 0, the
                        // word becomes 0x3L.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run; bits that a child change
            // sets after this point stay set for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inHeader);
        executeBindingsOn(inBtandemule);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inBtandemule
        flag 1 (0x2L): inHeader
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
