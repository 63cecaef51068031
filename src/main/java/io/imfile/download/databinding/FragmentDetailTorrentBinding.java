/*
 * Abstract holder for fragment_detail_torrent, whose layout combines a coordinator layout, a view
 * pager and two included layouts. The included layouts are exposed as their own binding objects
 * (appbar and toolBar), not as plain views. The static inflate and bind overloads resolve the
 * layout id and the default DataBindingUtil component the same way as the other bindings here. A
 * subclass supplies all four references once through the protected constructor.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import io.imfile.download.R;

/**
 * Nested bindings: updates, invalidation and lifecycle owner have to be forwarded to appbar and
 * toolBar, because they do not follow this binding on their own.
 */
public abstract class FragmentDetailTorrentBinding extends ViewDataBinding {
  @NonNull
  public final DetailTorrentAppbarBinding appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager fragmentViewpager;

  @NonNull
  public final BindSysToolBarBinding toolBar;

  /**
   * Views and included bindings arrive already cast and mapped; this constructor only stores them
   * after the base class records the component, root and observed-field count.
   */
  protected FragmentDetailTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailTorrentAppbarBinding appbar, CoordinatorLayout coordinatorLayout,
      ViewPager fragmentViewpager, BindSysToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentViewpager = fragmentViewpager;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentDetailTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailTorrentBinding>inflateInternal(inflater, R.layout.fragment_detail_torrent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTorrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the coordinator
    // layout root is added.
    return ViewDataBinding.<FragmentDetailTorrentBinding>inflateInternal(inflater, R.layout.fragment_detail_torrent, null, false, component);
  }

  public static FragmentDetailTorrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDetailTorrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from fragment_detail_torrent, or the cast to this type fails.
    return (FragmentDetailTorrentBinding)bind(component, view, R.layout.fragment_detail_torrent);
  }
}
