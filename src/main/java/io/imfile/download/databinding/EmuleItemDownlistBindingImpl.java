/*
 * Binds the download-row layout to its views without any data expressions. The constructor maps
 * the inflated tree into a 13-slot array, hands slots 1 to 12 to the superclass view fields and
 * keeps slot 0, the root LinearLayout. The remaining methods only track whether a rebind is
 * pending. executeBindings clears that flag and writes nothing to the views.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class EmuleItemDownlistBindingImpl extends EmuleItemDownlistBinding {

    /**
     * No included layouts in this row, so mapBindings has none to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
     * without an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator_cur_open_torrent, 1);
        sViewsWithIds.put(R.id.pause, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.displayName, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.download_upload_speed, 7);
        sViewsWithIds.put(R.id.download_counter, 8);
        sViewsWithIds.put(R.id.peers, 9);
        sViewsWithIds.put(R.id.tvEmuleDelte, 10);
        sViewsWithIds.put(R.id.tvPlay, 11);
        sViewsWithIds.put(R.id.error, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmuleItemDownlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 13 slots: index 0 for the root and 1 to 12 as
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EmuleItemDownlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; for
        // example slot 4 (displayName) comes first and slot 1 (the open-torrent indicator) fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view reuses it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this layout binds no variables.
                mDirtyFlags = 0x1L;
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
        // Reports success for every id while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
