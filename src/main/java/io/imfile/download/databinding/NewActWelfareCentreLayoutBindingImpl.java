/*
 * Binds the welfare-centre screen: a FrameLayout root with images, an animation view, lists and
 * text views, plus an included login layout placed inside a LinearLayout. The included layout's
 * binding, inDigLogin, is registered as observed local field 0. A change on it sets bit 0x1
 * through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to that child, so the child rebinds and follows the lifecycle together with
 * this binding. This class has no variables of its own, so a binding pass only clears its flags
 * and runs the child's pending bindings.
 */
package io.imfile.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.BR;
import io.imfile.download.R;

public class NewActWelfareCentreLayoutBindingImpl extends NewActWelfareCentreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at 0, llDigLogin at 1, the id-mapped views at 2 to 15 and the
        // included binding at 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1 contains the pop_login_layout include, whose binding
        // goes into slot 16.
        sIncludes.setIncludes(1
            , new String[] {"pop_login_layout"}
            , new int[] {16}
            , new int[] {R.layout.pop_login_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 gets no id entry; llDigLogin is found through its layout tag instead.
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.lottieWelfare, 3);
        sViewsWithIds.put(R.id.imgWelfareBack, 4);
        sViewsWithIds.put(R.id.tvWelfareRules, 5);
        sViewsWithIds.put(R.id.llWelfareMyPoints, 6);
        sViewsWithIds.put(R.id.tvWelfareIntegral, 7);
        sViewsWithIds.put(R.id.tvWelfareDetail, 8);
        sViewsWithIds.put(R.id.tvWelfareSignIn, 9);
        sViewsWithIds.put(R.id.vWelfareSignIn, 10);
        sViewsWithIds.put(R.id.llWelfareCard, 11);
        sViewsWithIds.put(R.id.tvWelfareCard, 12);
        sViewsWithIds.put(R.id.llWelfareDisk, 13);
        sViewsWithIds.put(R.id.tvWelfareDisk, 14);
        sViewsWithIds.put(R.id.rvWelfare, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewActWelfareCentreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping fills slot 16 with the included layout's binding object, not a View, which is
        // why the constructor casts it to PopLoginLayoutBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewActWelfareCentreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (io.imfile.download.databinding.PopLoginLayoutBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Registers the child binding so that its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.inDigLogin);
        // Clears the layout tag on the include's container now that it is mapped.
        this.llDigLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; bit 0x1 is kept for changes reported by the
                // child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the login layout.
        inDigLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, even when this
        // binding's own flags are zero.
        if (inDigLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the included binding so that both observe the same owner.
        inDigLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the included login binding.
                return onChangeInDigLogin((io.imfile.download.databinding.PopLoginLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInDigLogin(io.imfile.download.databinding.PopLoginLayoutBinding InDigLogin, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty; any other field id is
            // ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both flag bits are cleared together, since neither drives a view update in this
            // class.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so the login layout is up to date
        // when this call returns.
        executeBindingsOn(inDigLogin);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inDigLogin
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
