/*
 * Binds a layout whose root RelativeLayout holds ten views with ids. Those ten views are handed to
 * the parent binding's constructor, and the root is kept here. The static id table tells
 * mapBindings which slot each view fills. The constructor then casts those slots to their widget
 * types. There are no variables or expressions, so the dirty flag only tracks whether the first
 * rebind has run. invalidateAll sets that flag and executeBindings clears it.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class DialogGetCoinViewBindingImpl extends DialogGetCoinViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block below and shared by every instance; it is read only during
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the ten ids take
        // slots 1 to 10, for example rl_top lands in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_coin, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_coin_top, 3);
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_coin_num, 6);
        sViewsWithIds.put(R.id.tv_coin_tag, 7);
        sViewsWithIds.put(R.id.tv_sing_num, 8);
        sViewsWithIds.put(R.id.tv_sign_tip, 9);
        sViewsWithIds.put(R.id.tv_invite, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGetCoinViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids in the table, matching the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogGetCoinViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the parent constructor's parameters, not slot numbers:
        // slot 5 (iv_close) goes first and slot 8 (tv_sing_num) last. Each cast throws
        // ClassCastException if the layout uses a different widget type for that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root sits in slot 0 and has no id entry, so it stays here rather than going to the
        // parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later instead of during this call.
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
        // No variables are declared for this layout, so any id returns true and the value is
        // ignored.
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
            // No expressions are bound to the ten views, so the rebind only clears the flags;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
