/*
 * Binds a row layout to a WebUrlCollectObject model, copying its title and webUrl into two
 * TextViews while the CheckBox and LinearLayout root are only exposed through the parent class.
 * The constructor maps the views, clears their tags and marks everything dirty. setModel or
 * setVariable then store the model and set a dirty bit. requestRebind later leads to
 * executeBindings, which takes and clears the bits under the lock and writes the text. All these
 * methods share the one mDirtyFlags long, guarded by synchronizing on the binding.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class ItemWebsiteBatchoperationLayoutBindingImpl extends ItemWebsiteBatchoperationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The CheckBox is found by id into slot 3; slots 0 to 2 (root, title, URL) come from
        // binding tags, so the array needs 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbWebSite, 3);
    }

    public ItemWebsiteBatchoperationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWebsiteBatchoperationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for the lookup in mapBindings.
        this.llWebSite.setTag(null);
        this.tvWebSiteTitle.setTag(null);
        this.tvWebSiteUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone means full refresh and passes the same 0x3
                // mask in executeBindings as a model change.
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
        // 19 is the binding id of the "model" variable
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
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setModel arriving during the text writes sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.imfile.download.ui.newui.object.WebUrlCollectObject model = mModel;
        java.lang.String modelWebUrl = null;
        java.lang.String modelTitle = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so both fields are read; a
        // null model leaves both strings null and the TextViews get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.webUrl
                    modelWebUrl = model.webUrl;
                    // read model.title
                    modelTitle = model.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebSiteTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebSiteUrl, modelWebUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
