/*
 * Fills the torrent detail info screen from a DetailTorrentViewModel. setViewModel stores the
 * model and raises a flag. executeBindings then reads viewModel.info, registers it as observed
 * field 0, and copies name, hash, size, file count, creator and creation date from its meta info
 * into eight views. Changes on that info object come back through onFieldChange, which raises a
 * flag for the whole object or for its metaInfo property so the next pass reads it again. All
 * pending state lives in mDirtyFlags, guarded by synchronizing on the binding.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.BR;
import io.imfile.download.R;
import io.imfile.download.core.model.data.metainfo.TorrentMetaInfo;
import io.imfile.download.ui.detailtorrent.DetailTorrentViewModel;
import io.imfile.download.ui.detailtorrent.TorrentDetailsInfo;

public class FragmentDetailTorrentInfoBindingImpl extends FragmentDetailTorrentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 21 come from this id table. Slots 1 to 8 hold the views executeBindings
        // writes to, and the constructor clears their tags.
        sViewsWithIds.put(R.id.edit_name_button, 9);
        sViewsWithIds.put(R.id.layout_torrent_size_and_count, 10);
        sViewsWithIds.put(R.id.save_path, 11);
        sViewsWithIds.put(R.id.folder_chooser_button, 12);
        sViewsWithIds.put(R.id.free_space, 13);
        sViewsWithIds.put(R.id.tags_list, 14);
        sViewsWithIds.put(R.id.sequential_download, 15);
        sViewsWithIds.put(R.id.layout_torrent_comment, 16);
        sViewsWithIds.put(R.id.header_comment, 17);
        sViewsWithIds.put(R.id.comment, 18);
        sViewsWithIds.put(R.id.header_torrent_created_in_program, 19);
        sViewsWithIds.put(R.id.layout_torrent_added, 20);
        sViewsWithIds.put(R.id.date_added, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDetailTorrentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are: 0 for the root, 1 to 8 for the written views, and 9 to 21 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed slot 0 holds viewModel.info, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (io.imfile.download.ui.tag.TorrentTagsList) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the eight views that executeBindings updates, once mapping has used
        // them.
        this.name.setTag(null);
        this.hashSum.setTag(null);
        this.size.setTag(null);
        this.fileCount.setTag(null);
        this.layoutTorrentCreatedInProgram.setTag(null);
        this.torrentCreatedInProgram.setTag(null);
        this.layoutCreateDate.setTag(null);
        this.createDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the full-rebind flag. It falls inside the 0xf mask that
                // executeBindings tests, so every view gets rewritten.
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
        // 38 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false so the caller knows it was not taken. A value of another type would fail the cast
        // with ClassCastException.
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
            // OR-ing keeps flags that are already pending. Flag 1 marks that the model reference
            // changed, so info is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the info object registered by updateRegistration(0, ...), so its
            // change events are routed here.
            case 0 :
                return onChangeViewModelInfo((TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(TorrentDetailsInfo ViewModelInfo, int fieldId) {
        // A whole-object change raises flag 0 and a metaInfo change raises flag 2. Any other
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.metaInfo) {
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
            // Snapshot and reset happen under the lock so a change raised during this pass sets a
            // fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailTorrentViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model, info or meta info is null. Texts
        // become empty and optional rows stay GONE instead of keeping stale values.
        java.lang.String metaInfoTorrentName = null;
        java.lang.String metaInfoSha1Hash = null;
        java.lang.String metaInfoFileCount = null;
        java.lang.String metaInfoCreatedBy = null;
        java.lang.String metaInfoCreationDate = null;
        long metaInfoTorrentSize = 0;
        int createdByVisibility = View.GONE;
        int creationDateVisibility = View.GONE;

        // The mask covers all four flags, so any change recomputes every value. For example, when
        // only 0x4 (metaInfo changed) is set, the chain is still read from viewModel.info down.
        if ((dirtyFlags & 0xfL) != 0) {
            TorrentDetailsInfo viewModelInfo = null;
            TorrentMetaInfo metaInfo = null;
                if (viewModel != null) {
                    viewModelInfo = viewModel.info;
                }
            // Moves observation of slot 0 to the current info object, or to none when it is null.
            // Later changes on the new object then reach onFieldChange.
            updateRegistration(0, viewModelInfo);

            if (viewModelInfo != null) {
                metaInfo = viewModelInfo.getMetaInfo();
            }
            if (metaInfo != null) {
                metaInfoTorrentName = metaInfo.torrentName;
                metaInfoSha1Hash = metaInfo.sha1Hash;
                metaInfoTorrentSize = metaInfo.torrentSize;
                // Converts the numeric count to text; for example, 3 becomes "3".
                metaInfoFileCount = java.lang.String.valueOf(metaInfo.fileCount);
                metaInfoCreatedBy = metaInfo.createdBy;
                // The creator row appears only for a non-empty string. Both null and "" leave it
                // GONE.
                if (metaInfoCreatedBy != null && !metaInfoCreatedBy.isEmpty()) {
                    createdByVisibility = View.VISIBLE;
                }
                // A creationDate of 0 counts as absent. Any other value is read as milliseconds
                // for java.util.Date and formatted in the default locale's date-time style.
                if (metaInfo.creationDate != 0) {
                    metaInfoCreationDate = java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(metaInfo.creationDate));
                    creationDateVisibility = View.VISIBLE;
                }
            }
        }
        // Uses the same mask as the computation above, so views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, metaInfoTorrentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashSum, metaInfoSha1Hash);
            io.imfile.download.core.utils.BindingAdapterUtils.formatFileSize(this.size, metaInfoTorrentSize, "%s");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileCount, metaInfoFileCount);
            this.layoutTorrentCreatedInProgram.setVisibility(createdByVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.torrentCreatedInProgram, metaInfoCreatedBy);
            this.layoutCreateDate.setVisibility(creationDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDate, metaInfoCreationDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.info.metaInfo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
