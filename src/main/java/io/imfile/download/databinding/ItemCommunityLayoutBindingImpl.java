/*
 * Implements the community item binding. It finds the layout's views, holds dirty flags, and
 * copies the model's name into both title views when bindings run. Views with ids are found
 * through sViewsWithIds, while indexes 0 to 2 of the twelve-slot bindings array are filled without
 * an id entry. setModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * later reads and clears those bits under the object's lock, then applies the text. Nothing is
 * observed, so only explicit setModel calls change the view content.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public class ItemCommunityLayoutBindingImpl extends ItemCommunityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 are keyed by view id. The root in slot 0 and the two titles in slots 1 and
        // 2 are absent from this map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCommunityItem0, 3);
        sViewsWithIds.put(R.id.imgCommunityIcon0, 4);
        sViewsWithIds.put(R.id.tvCommunityShreLinke0, 5);
        sViewsWithIds.put(R.id.llCommunityItem1, 6);
        sViewsWithIds.put(R.id.imgCommunityIcon1, 7);
        sViewsWithIds.put(R.id.tvCommunityShrePosters, 8);
        sViewsWithIds.put(R.id.tvCommunityShreLinke1, 9);
        sViewsWithIds.put(R.id.imgCommunityQr, 10);
        sViewsWithIds.put(R.id.viewCommunity, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommunityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 12 is the size of the bindings array, one slot for each index from 0 to 11
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommunityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and both title views have their tags cleared after mapping. These three views
        // are the ones not found through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.tvCommunityTitle0.setTag(null);
        this.tvCommunityTitle1.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing that value with 0x2,
        // so the first pass binds even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so a pending model bit is dropped. The
                // mask 0x3 in executeBindings still covers the invalidate bit, so the titles are
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19, the same id setModel reports through notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing.
        if (19 == variableId) {
            setModel((io.imfile.download.merge.bean.CommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable io.imfile.download.merge.bean.CommunityBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, after construction the flags
            // are 0x2, and setModel makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setModel that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        io.imfile.download.merge.bean.CommunityBean model = mModel;
        java.lang.String modelName = null;

        // Either bit triggers this branch, for example 0x1 from setModel alone or 0x2 from
        // invalidateAll alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves modelName null, so both titles are set with null text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // Both title views always receive the same name.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityTitle0, modelName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityTitle1, modelName);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
