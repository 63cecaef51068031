/*
 * Concrete binding for the eMule download screen. Its static table assigns the four views with ids
 * to slots 1 through 4, leaving slot 0 for the root ConstraintLayout. mapBindings fills a
 * five-element array from the view tree, and the constructor casts each slot into the matching
 * super-constructor argument. The only variable, vm, is stored by setVm and reachable by id
 * through setVariable. executeBindings evaluates no expressions and only resets the dirty flags.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class EmuleActivityDownLayoutBindingImpl extends EmuleActivityDownLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ll_edit row is in slot 1, edtEd2kUrl in 2, btnAdd in 3 and rvEmuel in 4. The
        // constructor below reads these same indices.
        sViewsWithIds.put(R.id.ll_edit, 1);
        sViewsWithIds.put(R.id.edtEd2kUrl, 2);
        sViewsWithIds.put(R.id.btnAdd, 3);
        sViewsWithIds.put(R.id.rvEmuel, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmuleActivityDownLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root plus four views with ids. It must grow if the id table
        // gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmuleActivityDownLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order: button, edit text, layout, list. That is
        // why the slots are read as 3, 2, 1, 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, then schedules a first rebind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only. Any nonzero value, including this one, makes
                // hasPendingBindings report work until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the generated id of the "vm" variable
        if (39 == variableId) {
            // For example, setVariable(39, vm) stores vm in mVm and returns true, while any other
            // id falls to the else branch.
            setVm((io.imfile.download.emule.vm.EmuleVM) variable);
        }
        else {
            // An unknown id leaves mVm unchanged and reports false, so a caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable io.imfile.download.emule.vm.EmuleVM Vm) {
        // Only assigns the field. It does not set a dirty flag or request a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the model, so executing bindings only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
