/*
 * Concrete binding for tags_list_item: it locates the row's views once and afterwards tracks only
 * a dirty flag. The public constructor lets mapBindings fill a three-slot array. Slot 0 is the
 * root RelativeLayout, and slots 1 and 2 are the ids listed in sViewsWithIds, handed to
 * TagsListItemBinding as color and name. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings only clears the flag, so hasPendingBindings turns false after a pass
 * without any view being changed.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class TagsListItemBindingImpl extends TagsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's index must match a cast in the private constructor: R.id.color maps to slot 1
        // and R.id.name to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TagsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 3 covers the root at index 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.imfile.download.ui.customviews.ColorView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id entry in sViewsWithIds, so it lands in slot 0 and is kept as a
        // private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, which keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
            // Nothing is stored here, and every variableId is answered with true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
