/*
 * Concrete binding for fragment_detail_torrent that has no expressions of its own and acts as a
 * coordinator for its two included bindings. mapBindings fills a five-slot array: the coordinator
 * root, an inner LinearLayout, the appbar and toolbar bindings, and the view pager. Invalidation,
 * pending checks, lifecycle owner and execution are passed on to both children. mDirtyFlags uses
 * 0x1 for a toolBar change, 0x2 for an appbar change and 0x4 for full invalidation.
 * executeBindings clears these bits and lets each child run its own bindings.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import io.imfile.download.BR;
import io.imfile.download.R;

public class FragmentDetailTorrentBindingImpl extends FragmentDetailTorrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five slots; slot 0 (the root) includes detail_torrent_appbar, bound into
        // slot 2, and slot 1 (the LinearLayout) includes bind_sys_tool_bar, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"detail_torrent_appbar"},
            new int[] {2},
            new int[] {R.layout.detail_torrent_appbar});
        sIncludes.setIncludes(1, 
            new String[] {"bind_sys_tool_bar"},
            new int[] {3},
            new int[] {R.layout.bind_sys_tool_bar});
        // The view pager is found only by its id and lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_viewpager, 4);
    }
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * All bits set, so anything that reads the flags before the constructor's invalidateAll sees
     * pending work; invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailTorrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observed-field ids 0 and 1, which onFieldChange sends to
        // toolBar and appbar.
        super(bindingComponent, root, 2
            , (DetailTorrentAppbarBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ViewPager) bindings[4]
            , (BindSysToolBarBinding) bindings[3]
            );
        // Registers appbar as a child binding, so changes in it come back to this binding's
        // onFieldChange.
        setContainedBinding(this.appbar);
        // Clears the tag that mapBindings used to find the view, so the view's tag is free for
        // other uses.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, any earlier bits; full invalidation makes the separate
                // child-change bits redundant.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; the children check their own state, and any
        // pending work in one of the three counts as true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observations start and stop
        // with this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((BindSysToolBarBinding) object, fieldId);
            case 1 :
                return onChangeAppbar((DetailTorrentAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(BindSysToolBarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; any other property id
        // returns false, so no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(DetailTorrentAppbarBinding Appbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means a change that arrives during the pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
