/*
 * Binds the add-torrent layout to its views and an optional AddTorrentViewModel. The public
 * constructor maps the view tree into a 22-slot array and hands the typed views to the superclass:
 * slot 0 is the root LinearLayout, and slots 1 to 21 are the ids in sViewsWithIds. A long bit set,
 * guarded by the binding's own monitor, records pending work. setViewModel sets 0x1, invalidateAll
 * sets 0x2, and executeBindings clears both without writing to any view.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.BR;
import io.imfile.download.R;

public class AddTorrentInfoBindingImpl extends AddTorrentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id gets a fixed slot. The private constructor reads exactly these indices, so a
     * new view needs a matching cast there and a higher slot count in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.save_path, 3);
        sViewsWithIds.put(R.id.folder_chooser_button, 4);
        sViewsWithIds.put(R.id.free_space, 5);
        sViewsWithIds.put(R.id.layout_size_and_count, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.file_count, 8);
        sViewsWithIds.put(R.id.hash_sum, 9);
        sViewsWithIds.put(R.id.layout_torrent_comment, 10);
        sViewsWithIds.put(R.id.header_comment, 11);
        sViewsWithIds.put(R.id.comment, 12);
        sViewsWithIds.put(R.id.layout_torrent_created_in_program, 13);
        sViewsWithIds.put(R.id.header_torrent_created_in_program, 14);
        sViewsWithIds.put(R.id.torrent_created_in_program, 15);
        sViewsWithIds.put(R.id.layout_create_date, 16);
        sViewsWithIds.put(R.id.create_date, 17);
        sViewsWithIds.put(R.id.tags_list, 18);
        sViewsWithIds.put(R.id.sequential_download, 19);
        sViewsWithIds.put(R.id.start_torrent, 20);
        sViewsWithIds.put(R.id.ignore_free_space, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddTorrentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AddTorrentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views are passed in the superclass
        // parameter order, not slot order, so the view in slot 12 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[20]
            , (io.imfile.download.ui.tag.TorrentTagsList) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Starting from all ones, the constructor leaves 0x2, a
                // later setViewModel makes it 0x3, and executeBindings returns it to 0.
                mDirtyFlags = 0x2L;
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
        // A non-null object of another type makes the cast throw ClassCastException, while null is
        // accepted and stored.
        if (BR.viewModel == variableId) {
            setViewModel((io.imfile.download.ui.addtorrent.AddTorrentViewModel) variable);
        }
        else {
            // Other ids report false, since this layout has no other variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable io.imfile.download.ui.addtorrent.AddTorrentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new view model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The view model is stored but not read here, so no view changes on rebind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
