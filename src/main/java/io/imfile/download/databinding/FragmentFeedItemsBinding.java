package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.imfile.download.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentFeedItemsBinding extends ViewDataBinding {
  protected FragmentFeedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFeedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feed_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedItemsBinding>inflateInternal(inflater, R.layout.fragment_feed_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feed_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedItemsBinding>inflateInternal(inflater, R.layout.fragment_feed_items, null, false, component);
  }

  public static FragmentFeedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFeedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedItemsBinding)bind(component, view, R.layout.fragment_feed_items);
  }
}
