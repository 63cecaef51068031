/*
 * Binds a layout whose root NestedScrollView includes an add-torrent info layout, and forwards an
 * AddTorrentViewModel into that included binding. A model set through setViewModel or setVariable
 * marks bit 0x2 and requests a rebind. executeBindings hands it down when that bit or the
 * full-invalidation bit 0x4 is set, and then lets the included binding execute its own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each cascade into the included
 * binding, keeping it refreshed, queried and owned together with this one.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.imfile.download.BR;
import io.imfile.download.R;
import io.imfile.download.ui.addtorrent.AddTorrentViewModel;

public class FragmentAddTorrentInfoBindingSw600dpLandImpl extends FragmentAddTorrentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include tagged add_torrent_info whose binding is stored
        // in slot 1; the size 2 matches these two slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"add_torrent_info"},
            new int[] {1},
            new int[] {R.layout.add_torrent_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddTorrentInfoBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddTorrentInfoBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 assigns field id 0 to the included binding, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (io.imfile.download.databinding.AddTorrentInfoBinding) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.info);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-invalidation bit; since executeBindings tests 0x4 alongside
                // 0x2, the current view model is pushed down again.
                mDirtyFlags = 0x4L;
        }
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is handled, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false with no state change.
        if (38 == variableId) {
            setViewModel((AddTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTorrentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR retains bits already pending; for example, 0x1 from an included-binding
            // change becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout's bindings observe the same lifecycle.
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((io.imfile.download.databinding.AddTorrentInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(io.imfile.download.databinding.AddTorrentInfoBinding Info, int fieldId) {
        // Only a whole-object change (BR._all) sets the info bit; for any other field id it
        // returns false and no rebind follows.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a bit set during this pass is carried
        // to the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTorrentViewModel viewModel = mViewModel;

        // Mask 0x6 is viewModel (0x2) plus full invalidation (0x4). After setViewModel the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the model is pushed; after only an info change
        // they are 0x1, and 0x1 & 0x6 is 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.info.setViewModel(viewModel);
        }
        // Runs on each pass, whatever bits were set, so the included binding can apply its own
        // pending bindings.
        executeBindingsOn(info);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
