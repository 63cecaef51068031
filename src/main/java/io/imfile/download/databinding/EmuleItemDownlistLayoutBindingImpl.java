/*
 * Fills the title and file-path TextViews of a download row from a Transfer. setTransfer, or
 * setVariable with id 36, stores the transfer, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the flags under the lock and, when bit 0x1 or the invalidate-all bit
 * 0x2 is set, reads displayName and filePath and writes them. A null transfer sets both texts to
 * null.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class EmuleItemDownlistLayoutBindingImpl extends EmuleItemDownlistLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and path views (slots 1 and 2) are not listed here; mapBindings finds them by
        // their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.tvEmuleDownloadSpeed, 3);
        sViewsWithIds.put(R.id.btnEmuleStatus, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmuleItemDownlistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, path 2, speed 3, status button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmuleItemDownlistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmuleFilePath.setTag(null);
        this.tvEmuleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it
                // together with the transfer bit 0x1.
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
        // 36 is the binding id for transfer; any other id returns false so callers know it was not
        // taken.
        if (36 == variableId) {
            setTransfer((io.imfile.download.emule.transfers.Transfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransfer(@Nullable io.imfile.download.emule.transfers.Transfer Transfer) {
        this.mTransfer = Transfer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that transfer changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setTransfer during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.imfile.download.emule.transfers.Transfer transfer = mTransfer;
        java.lang.String transferDisplayName = null;
        java.lang.String transferFilePath = null;

        // After setTransfer the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts are read;
        // after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null transfer both strings stay null.
            if (transfer != null) {
                // read transfer.displayName
                transferDisplayName = transfer.getDisplayName();
                // read transfer.filePath
                transferFilePath = transfer.getFilePath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmuleFilePath, transferFilePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmuleTitle, transferDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transfer
        flag mapping end*/
}
