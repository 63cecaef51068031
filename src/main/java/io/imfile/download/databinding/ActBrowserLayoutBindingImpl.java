/*
 * Concrete browser binding. It collects the layout's views into an array by id, hands them to the
 * typed fields and tracks rebinds with a dirty-flag word. setVariable stores nothing and
 * executeBindings only clears the flags, so a rebind updates no view.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class ActBrowserLayoutBindingImpl extends ActBrowserLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 of the bindings array are keyed by view id, and slot 0 holds the root
        // LinearLayout, which gives the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtBrowser, 1);
        sViewsWithIds.put(R.id.cbBrowserCollect, 2);
        sViewsWithIds.put(R.id.x5webViewBrowser, 3);
        sViewsWithIds.put(R.id.imgBrowserLeft, 4);
        sViewsWithIds.put(R.id.imgBrowserRight, 5);
        sViewsWithIds.put(R.id.imgBrowserHistory, 6);
        sViewsWithIds.put(R.id.imgBrowserRefresh, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBrowserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActBrowserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the numbers above. For example, bindings[2] is cbBrowserCollect
        // and comes first because the parent constructor lists the CheckBox first. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (io.imfile.download.merge.ui.view.PublicX5WebView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and requestRebind then schedules
            // executeBindings. This also replaces the all-ones initial value during construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers keeps this check consistent with
            // invalidateAll and executeBindings running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
