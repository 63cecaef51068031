package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import io.imfile.download.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentCoinInviteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCoinInviteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCoinInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_coin_invite_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoinInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinInviteLayoutBinding>inflateInternal(inflater, R.layout.fragment_coin_invite_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_coin_invite_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoinInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinInviteLayoutBinding>inflateInternal(inflater, R.layout.fragment_coin_invite_layout, null, false, component);
  }

  public static FragmentCoinInviteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCoinInviteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoinInviteLayoutBinding)bind(component, view, R.layout.fragment_coin_invite_layout);
  }
}
