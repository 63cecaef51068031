/*
 * Drives the add-torrent files page from an AddTorrentViewModel. When the metainfo reports zero
 * files it shows the loading progress and hides the list and status row; otherwise it does the
 * reverse. It also writes the formatted storage free space. setViewModel sets bit 0x4; the
 * observed info field (slot 0) and mutable params (slot 1) report changes through onFieldChange,
 * which sets further bits. executeBindings snapshots and clears the flags, recomputes only the
 * groups whose bits are set, and re-registers observers on the current objects.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class FragmentAddTorrentFilesBindingImpl extends FragmentAddTorrentFilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only files_size has an id here; slots 1 to 4 are found by their binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.files_size, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddTorrentFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, status row 1, free space 2, progress 3, file list 4, files size 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddTorrentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.fileList.setTag(null);
        this.freeSpace.setTag(null);
        this.initProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusString.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, included in both the 0x15 and 0x1e masks, so
                // both groups refresh.
                mDirtyFlags = 0x10L;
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
        // 38 is the binding id for viewModel; other ids return false.
        if (38 == variableId) {
            setViewModel((io.imfile.download.ui.addtorrent.AddTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.imfile.download.ui.addtorrent.AddTorrentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so a new view model refreshes both visibility and free
            // space.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for info, 1
        // for mutableParams.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<io.imfile.download.core.model.data.metainfo.TorrentMetaInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelMutableParams((io.imfile.download.ui.addtorrent.AddTorrentMutableParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<io.imfile.download.core.model.data.metainfo.TorrentMetaInfo> ViewModelInfo, int fieldId) {
        // Field id 0 means the whole value changed, as when the ObservableField is set; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableParams(io.imfile.download.ui.addtorrent.AddTorrentMutableParams ViewModelMutableParams, int fieldId) {
        // 0 marks the whole params object dirty; 32 is the id of storageFreeSpace and sets 0x8,
        // which only the free-space mask 0x1e includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so changes reported during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.imfile.download.ui.addtorrent.AddTorrentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<io.imfile.download.core.model.data.metainfo.TorrentMetaInfo> viewModelInfo = null;
        io.imfile.download.core.model.data.metainfo.TorrentMetaInfo viewModelInfoGet = null;
        io.imfile.download.ui.addtorrent.AddTorrentMutableParams viewModelMutableParams = null;
        int viewModelInfoViewModelFileCount = 0;
        boolean viewModelInfoFileCountIsZero = false;
        int fileListVisibility = 0;
        int initProgressVisibility = 0;
        long viewModelMutableParamsStorageFreeSpace = 0;

        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines the info change 0x1, the view model 0x4 and invalidate-all 0x10.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }
                // Observes the current info field in slot 0 in place of any earlier one; a null
                // value drops the registration.
                updateRegistration(0, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }


                    // A missing view model, field or metainfo leaves fileCount at 0, which is
                    // treated the same as no files.
                    if (viewModelInfoGet != null) {
                        // read viewModel.info.get().fileCount
                        viewModelInfoViewModelFileCount = viewModelInfoGet.fileCount;
                    }


                    // read viewModel.info.get().fileCount == 0
                    viewModelInfoFileCountIsZero = viewModelInfoViewModelFileCount == 0;
                // Bits 0x20 to 0x100 record which branch each choice took; they are set only on
                // the local copy.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelInfoFileCountIsZero) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the file list is hidden and the progress shown while no files are known yet
                    fileListVisibility = viewModelInfoFileCountIsZero ? View.GONE : View.VISIBLE;
                    // With fileCount 0 the list is GONE and the progress VISIBLE; with fileCount 3
                    // the list is VISIBLE and the progress GONE.
                    initProgressVisibility = viewModelInfoFileCountIsZero ? View.VISIBLE : View.GONE;
            }
            // 0x1e combines the params change 0x2, free space 0x8, the view model 0x4 and
            // invalidate-all 0x10; the info bit 0x1 alone skips this group.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mutableParams
                        viewModelMutableParams = viewModel.mutableParams;
                    }
                // Observes the current params in slot 1, so onChangeViewModelMutableParams
                // receives its changes.
                updateRegistration(1, viewModelMutableParams);


                    // Without params the free space stays 0.
                    if (viewModelMutableParams != null) {
                        // read viewModel.mutableParams.storageFreeSpace
                        viewModelMutableParamsStorageFreeSpace = viewModelMutableParams.getStorageFreeSpace();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.fileList.setVisibility(fileListVisibility);
            this.initProgress.setVisibility(initProgressVisibility);
            // The status row uses the list's visibility, so it is hidden whenever the progress is
            // shown.
            this.statusString.setVisibility(fileListVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Writes the free space through the free_space string resource.
            io.imfile.download.core.utils.BindingAdapterUtils.formatFileSize(this.freeSpace, viewModelMutableParamsStorageFreeSpace, this.freeSpace.getResources().getString(R.string.free_space));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
