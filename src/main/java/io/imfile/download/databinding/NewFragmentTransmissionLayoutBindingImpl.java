/*
 * Concrete binding for the transmission fragment layout, whose root LinearLayout includes the
 * header and task list layouts. The static block describes those includes so that mapBindings can
 * fill a three-slot array, with slot 0 for the root and slots 1 and 2 for the nested bindings. The
 * constructor wires these in and calls invalidateAll. After that, dirty flags guarded by
 * synchronized(this) record what changed, hasPendingBindings reports them together with the
 * children's state, and executeBindings clears them and runs the children's bindings.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.BR;
import io.imfile.download.R;

public class NewFragmentTransmissionLayoutBindingImpl extends NewFragmentTransmissionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three entries the bindings array holds; setIncludes on index 0
        // says the root contains both includes, placed at slots 1 and 2 with their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"new_in_home_header_layout", "new_in_tasklist_layout"}
            , new int[] {1, 2}
            , new int[] {R.layout.new_in_home_header_layout,
                R.layout.new_in_tasklist_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewFragmentTransmissionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewFragmentTransmissionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two included bindings are the only observed
        // objects; onFieldChange numbers them 0 for inTask and 1 for inHeader, the reverse of
        // their slots in bindings.
        super(bindingComponent, root, 2
            , (io.imfile.download.databinding.NewInHomeHeaderLayoutBinding) bindings[1]
            , (io.imfile.download.databinding.NewInTasklistLayoutBinding) bindings[2]
            );
        // Marking them as contained lets rebind requests from the included bindings pass up to
        // this binding.
        setContainedBinding(this.inHeader);
        setContainedBinding(this.inTask);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's layout tag has been consumed by mapBindings and is cleared here, and
        // setRootTag then records this binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0x4 makes hasPendingBindings true (0x4 != 0), so the next
                // executePendingBindings runs executeBindings even when neither child is dirty.
                mDirtyFlags = 0x4L;
        }
        inHeader.invalidateAll();
        inTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        if (inTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
        inTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTask((io.imfile.download.databinding.NewInTasklistLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInHeader((io.imfile.download.databinding.NewInHomeHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTask(io.imfile.download.databinding.NewInTasklistLayoutBinding InTask, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // For example, with flags at 0 a whole-binding change in inTask leaves
                        // them at 0x1; any other fieldId is ignored and returns false.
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
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh flag rather than being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inHeader);
        executeBindingsOn(inTask);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTask
        flag 1 (0x2L): inHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
