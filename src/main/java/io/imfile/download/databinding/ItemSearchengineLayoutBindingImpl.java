/*
 * Binds a search-engine list row: a LinearLayout root holding two ImageViews and a RadioButton,
 * with the model's title shown as the RadioButton's text. setModel, or setVariable with id 19,
 * stores the model, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * The constructor calls invalidateAll, so the first pass runs even before any model exists.
 * executeBindings takes and clears the bits under the object lock. If either bit was set, it
 * writes model.title to the button, or null when there is no model. The two image views are
 * exposed but never written here.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class ItemSearchengineLayoutBindingImpl extends ItemSearchengineLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSearchEngineEditor, 2);
        sViewsWithIds.put(R.id.imgSearchEngineTrash, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchengineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots. Slot 0 is the root and slot 1 the RadioButton; slots 2 and 3 come
        // from the id map for imgSearchEngineEditor and imgSearchEngineTrash. The private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchengineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSearchEngine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the same property id that setModel reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the value was not taken.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A setModel that arrives during this
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        io.imfile.download.ui.newui.object.WebUrlCollectObject model = mModel;

        // 0x3 covers both bits: setModel leaves 0x1 and invalidateAll leaves 0x2, and either
        // passes this test and reaches the setText below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSearchEngine, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
