/*
 * Implements the binding for item_browser_collection_layout0. The constructor walks the inflated
 * tree once to fill a seven-slot view array, passes those views up to the parent's fields and
 * forces a first pass. A long of dirty bits records pending work: 0x1 for a new model and 0x2 for
 * a full refresh. setModel and invalidateAll set bits and call requestRebind. Later,
 * executeBindings takes and clears the bits under the object lock and copies the model's title and
 * webUrl into two TextViews. Variable id 19 is the only one accepted, and no observable fields are
 * tracked.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.imfile.download.R;

public class ItemBrowserCollectionLayout0BindingImpl extends ItemBrowserCollectionLayout0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots for views found by id. Slots 0 to 2 are the root, title and
        // url views, which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBrowser, 3);
        sViewsWithIds.put(R.id.imgBrowserMore, 4);
        sViewsWithIds.put(R.id.tvBrowserEditing, 5);
        sViewsWithIds.put(R.id.tvBrowserDelte, 6);
    }

    public ItemBrowserCollectionLayout0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array length, covering slots 0 to 6 across the tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBrowserCollectionLayout0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot assigned above or the tag order. For example,
        // imgBrowserMore comes from slot 4 because its id is mapped to 4. The field count 0 agrees
        // with onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags that mapBindings used to find these three views. The root is
        // then tagged so the binding can be looked up from it.
        this.browserSwipeMenuLayout.setTag(null);
        this.tvBrowserTitle.setTag(null);
        this.tvBrowserUrl.setTag(null);
        this.setRootTag(root);
        // Ensures the first pass writes the text views even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which still works because 0x2 alone passes the 0x3
                // test in executeBindings.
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
        // Only id 19 is handled. Any other id returns false and changes nothing, and a value of
        // another type fails the cast.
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
        // The field is written before the bit is set, so the pass that sees 0x1 reads this model.
        // A null model blanks both texts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so editing its fields has no effect until setModel
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means bits set on another thread during this pass start a
            // later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWebUrl = null;
        io.imfile.download.ui.newui.object.WebUrlCollectObject model = mModel;
        java.lang.String modelTitle = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are
        // written. With flags 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {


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
