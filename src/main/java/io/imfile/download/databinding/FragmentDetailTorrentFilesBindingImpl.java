/*
 * Concrete binding that turns the view model's torrent details into the visibility of the loading
 * progress bar, and sets the bottom padding of the file list once. The view model's info object is
 * registered as observed field 0, so its property changes reach onFieldChange. Dirty bits are 0x1
 * for info replaced as a whole, 0x2 for the view model set, 0x4 for info property 18 and 0x8 for
 * full invalidation. The bits are consumed in executeBindings, which recomputes the visibility
 * whenever any of the four is set.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.BR;
import io.imfile.download.R;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.ui.detailtorrent.DetailTorrentViewModel;
import io.imfile.download.ui.detailtorrent.TorrentDetailsInfo;

public class FragmentDetailTorrentFilesBindingImpl extends FragmentDetailTorrentFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only files_size needs an id lookup, into slot 3, while slots 0 to 2
        // are found through their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.files_size, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailTorrentFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, later pointed at viewModel.info by updateRegistration.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ContentLoadingProgressBar) bindings[1]
            );
        this.fileList.setTag(null);
        this.initProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that applies the padding, and it also lies inside the 0xf
                // mask, so visibility is recomputed in the same pass.
                mDirtyFlags = 0x8L;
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
        // 38 is the view model's BR id, the same one setViewModel notifies; any other id returns
        // false, telling the caller the variable was not taken.
        if (38 == variableId) {
            setViewModel((DetailTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailTorrentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces the next pass to read the new view model's info and re-register it, even
            // when the views would not otherwise change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding request a rebind; both bits used here fall inside the
     * 0xf mask that recomputes visibility, and other property ids are ignored.
     */
    private boolean onChangeViewModelInfo(TorrentDetailsInfo ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailTorrentViewModel viewModel = mViewModel;
        // 0 is View.VISIBLE, the default when nothing sets GONE below.
        int initProgressVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            TorrentMetaInfo viewModelInfoMetaInfo = null;
            TorrentDetailsInfo viewModelInfo = null;

                if (viewModel != null) {
                    viewModelInfo = viewModel.info;
                }
            // Moves observed field 0 to the current info object and drops the old one; a null view
            // model or null info just unregisters it.
            updateRegistration(0, viewModelInfo);

            if (viewModelInfo != null) {
                viewModelInfoMetaInfo = viewModelInfo.getMetaInfo();
            }

            // the progress bar is shown only while the metainfo has no files
            boolean noFiles = (viewModelInfoMetaInfo != null ? viewModelInfoMetaInfo.fileCount : 0) == 0;
            if ((dirtyFlags & 0xfL) != 0) {
                // Records which branch was taken in the local copy of the flags; nothing later in
                // this method reads these two bits.
                dirtyFlags |= noFiles ? 0x20L : 0x10L;
            }
            // Example: fileCount 3 gives noFiles false and visibility GONE; a null metainfo or
            // fileCount 0 leaves visibility at VISIBLE.
            if (!noFiles) {
                initProgressVisibility = View.GONE;
            }
        }
        // Applied only on full invalidation: the padding is the fab_size dimension plus
        // fab_margin, both in pixels from getDimension, so the last rows are not covered.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.fileList,
                    this.fileList.getResources().getDimension(R.dimen.fab_size)
                    + this.fileList.getResources().getDimension(R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Set on every pass with any of the four source bits, which also brings the bar back
            // to VISIBLE once the file count returns to 0.
            this.initProgress.setVisibility(initProgressVisibility);
        }
    }
}
