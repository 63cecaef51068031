/*
 * Builds the tag row binding by locating its views and handing them to DrawerTagsListItemBinding.
 * A static table maps each view id to a slot in a four-element array that mapBindings fills from
 * the view tree, with slot 0 holding the root. The constructor casts the slots to their view
 * types, then tags the root and marks everything dirty. Since no variables are declared,
 * executeBindings only clears the dirty flags.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class DrawerTagsListItemBindingImpl extends DrawerTagsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root RelativeLayout. R.id.color lands in
        // bindings[1], R.id.name in bindings[2] and R.id.menu in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DrawerTagsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: one root plus three views with ids. Adding a view to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrawerTagsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed by type, not by table order. bindings[3] is the menu and
        // bindings[2] is the name, which matches the super constructor's color, menu, name order.
        super(bindingComponent, root, 0
            , (io.imfile.download.ui.customviews.ColorView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return the same
        // binding instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1. This makes
                // hasPendingBindings true until executeBindings runs.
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
            // With no expressions to evaluate, a rebind only resets the flags to zero, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
