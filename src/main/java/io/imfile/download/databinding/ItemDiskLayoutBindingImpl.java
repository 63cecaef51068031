/*
 * Binds a disk list row: it sorts the inflated views into slots, holds a FileBean model and copies
 * the model's name into the title text view. setModel and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, and writes the title only when a relevant bit was set.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.merge.bean.FileBean;

public class ItemDiskLayoutBindingImpl extends ItemDiskLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and the title
        // reaches slot 1 through its binding tag instead of an id, which is why the array holds
        // five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDigFileType, 2);
        sViewsWithIds.put(R.id.tvDigInfo, 3);
        sViewsWithIds.put(R.id.cbDisk, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDiskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the binding tags on the root and the title after mapping leaves both view tags
        // free for other use.
        this.tvDigTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 on its own stands for a full invalidation,
                // and the 0x3 mask in executeBindings accepts it.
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
        // 19 is the generated id of the "model" variable
        if (19 == variableId) {
            setModel((FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FileBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any pending full-invalidation bit and adds 0x1, which marks the model
            // as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a setModel that arrives
            // during the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileBean model = mModel;
        java.lang.String modelName = null;

        // After setModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is read. A
        // null model leaves modelName null, and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDigTitle, modelName);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x2 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
