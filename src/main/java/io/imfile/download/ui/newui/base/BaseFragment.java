/*
 * Subclasses supply a layout and fill its views in initView. Android calls onCreateView before
 * onViewCreated, so binding is already set when initView runs. Binding to getViewLifecycleOwner()
 * makes LiveData in the layout follow the fragment's view rather than the fragment itself.
 */
package io.imfile.download.ui.newui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the newui fragments: inflates getLayoutId() through data binding, keeps the binding in
 * {@link #binding}, and calls initView() once the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself, so attaching it here as well would add it twice.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public abstract @LayoutRes int getLayoutId();

    public abstract void initView();
}
