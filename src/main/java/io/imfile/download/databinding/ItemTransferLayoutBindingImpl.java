/*
 * Concrete binding for the transfer row that pushes the name of a TorrentListItem into
 * tvTransferName. Two dirty bits in mDirtyFlags drive it: setItem sets bit 0 and invalidateAll
 * sets bit 1. executeBindings copies and clears both bits under a lock on this before it reads the
 * item, so a change made during a pass schedules another pass instead of being lost. The
 * constructor maps the inflated tree into slots, passes them to the parent, clears the view tags
 * and triggers the first pass.
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.imfile.download.R;
import io.imfile.download.ui.main.TorrentListItem;

public class ItemTransferLayoutBindingImpl extends ItemTransferLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 come from view ids. Slot 0 is the root, and slot 1 is tvTransferName,
        // which is found without an entry in this table.
        sViewsWithIds.put(R.id.imgTransferFileType, 2);
        sViewsWithIds.put(R.id.tvTransferInfo0, 3);
        sViewsWithIds.put(R.id.tvTransferInfo1, 4);
        sViewsWithIds.put(R.id.pbTransferProgress, 5);
        sViewsWithIds.put(R.id.llTransferControl, 6);
        sViewsWithIds.put(R.id.llTransferSpeedUp, 7);
        sViewsWithIds.put(R.id.imgTransferSpeedUp, 8);
        sViewsWithIds.put(R.id.tvTransferSpeedUp, 9);
        sViewsWithIds.put(R.id.tvTransferShare, 10);
        sViewsWithIds.put(R.id.tvTransferPlay, 11);
        sViewsWithIds.put(R.id.tvTransferStatus, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTransferLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: the root, tvTransferName and the eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTransferLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the name view. setRootTag then links this object to the
        // root.
        this.tvTransferName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. It is one of the two bits that executeBindings
                // checks, so a forced pass rewrites the name even when the item has not changed.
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
        // 11 is the binding id of the "item" variable
        if (11 == variableId) {
            setItem((TorrentListItem) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TorrentListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 11, then requests a pass that applies the new item.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so bits set while the views
            // are being updated remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TorrentListItem item = mItem;
        String itemName = null;

        // The mask 0x3 covers both bits, so either an item change or a full invalidation reads the
        // name. For example, after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // name is read. With dirtyFlags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.name
            if (item != null) {
                // A null item leaves itemName null, so the view's text is set to null.
                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter skips the update when the new text equals the current one.
            TextViewBindingAdapter.setText(this.tvTransferName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
