/*
 * Concrete binding for activity_publicx5webview_layout. It includes in_header_web_layout as a
 * nested binding and keeps that child in step with itself. The constructor registers the child as
 * local field 0, so a change in it reaches onFieldChange and sets dirty bit 0x1. Bit 0x2 means a
 * full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then repeat the same step on the header.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.BR;
import io.imfile.download.R;

public class ActivityPublicx5webviewLayoutBindingImpl extends ActivityPublicx5webviewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, included header 1, and ids 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the include sits directly in the root view, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"in_header_web_layout"},
            new int[] {1},
            new int[] {R.layout.in_header_web_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWelfareTaskInfo, 2);
        sViewsWithIds.put(R.id.x5webView_public, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublicx5webviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing new. It collects the views and the included binding into
        // the four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPublicx5webviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the header binding.
        super(bindingComponent, root, 1
            , (io.imfile.download.databinding.InHeaderWebLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (io.imfile.download.merge.ui.view.PublicX5WebView) bindings[3]
            );
        // Registers the header as this binding's child, which links it to local field 0.
        setContainedBinding(this.inHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not 0x1, because the header is invalidated on its own in
                // the next line.
                mDirtyFlags = 0x2L;
        }
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header also counts as pending here.
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so that both bindings follow one lifecycle.
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, as registered in the constructor.
                return onChangeInHeader((io.imfile.download.databinding.InHeaderWebLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(io.imfile.download.databinding.InHeaderWebLayoutBinding InHeader, int fieldId) {
        // Only BR._all marks this binding dirty. For example, with flags 0 a header report of
        // BR._all leaves flags at 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags first, then runs the header's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inHeader);
    }
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
