/*
 * Implements the binding for item_browser_collection_layout. Construction maps the inflated views
 * into a seven-slot array, hands them to the parent's fields, then forces an initial pass. Pending
 * work is kept as dirty bits: 0x1 after setModel and 0x2 after invalidateAll. Both call
 * requestRebind, and executeBindings then swaps the bits out under the lock and writes the model's
 * title and webUrl into two TextViews. Only variable id 19 is accepted, and the model is not
 * observed for field changes.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class ItemBrowserCollectionLayoutBindingImpl extends ItemBrowserCollectionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids mapped to slots 3 to 6. This order differs from the layout0 binding, so the casts in
        // the private constructor use different indices.
        sViewsWithIds.put(R.id.tvBrowserEditing, 3);
        sViewsWithIds.put(R.id.tvBrowserDelte, 4);
        sViewsWithIds.put(R.id.llBrowser, 5);
        sViewsWithIds.put(R.id.imgBrowserMore, 6);
    }

    public ItemBrowserCollectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven array slots are the three tagged views (root, title and url at 0 to 2) plus
        // the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBrowserCollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the map above. For example, llBrowser is read from slot 5 and
        // tvBrowserDelte from slot 4. Slot 0 is the root and must be a SwipeLayout for this cast.
        super(bindingComponent, root, 0
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These three views carried binding tags so mapBindings could find them. Their tags are
        // cleared, and the root gets this binding's tag.
        this.browserSwipeMenuLayout.setTag(null);
        this.tvBrowserTitle.setTag(null);
        this.tvBrowserUrl.setTag(null);
        this.setRootTag(root);
        // Forces a first pass so the texts are set even when no model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because the check in
                // executeBindings uses the mask 0x3.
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
        // Id 19 is the same id setModel notifies. Other ids return false, and a wrong type throws
        // on the cast.
        if (19 == variableId) {
            setModel((io.imfile.download.ui.newui.object.WebUrlCollectObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable io.imfile.download.ui.newui.object.WebUrlCollectObject Model) {
        // Storing before flagging ensures the pass triggered by 0x1 sees this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes to the model's title or webUrl show only after
        // another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock lets concurrent setModel calls schedule
            // a fresh pass instead of being absorbed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWebUrl = null;
        io.imfile.download.ui.newui.object.WebUrlCollectObject model = mModel;
        java.lang.String modelTitle = null;

        // Example: setModel on a clean binding leaves the flags at 0x1, and 0x1 & 0x3 = 1, so both
        // fields are read.
        if ((dirtyFlags & 0x3L) != 0) {


                // If the model is null, both strings remain null and both TextViews end up empty.
                if (model != null) {
                    // read model.webUrl
                    modelWebUrl = model.webUrl;
                    // read model.title
                    modelTitle = model.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowserTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowserUrl, modelWebUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
