/*
 * Publishes four views of the fragment_scan_main layout as final fields filled once by the
 * constructor: an ImageView, a LinearLayout, a RecyclerView and a TextView. Every static inflate
 * overload ends in inflateInternal with R.layout.fragment_scan_main, and every bind overload ends
 * in ViewDataBinding.bind with that same layout id. The versions without a component fetch
 * DataBindingUtil.getDefaultComponent() first.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import io.imfile.download.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentScanMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlCollect;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Callers supply views already found by id. The parameter order here differs from the slot order
   * in the id map, so callers must cast each slot to the matching parameter.
   */
  protected FragmentScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeft, LinearLayout llSearch, RecyclerView rlCollect, TextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.llSearch = llSearch;
    this.rlCollect = rlCollect;
    this.tvSearchHint = tvSearchHint;
  }

  @NonNull
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scan_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanMainBinding>inflateInternal(inflater, R.layout.fragment_scan_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scan_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false directly, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentScanMainBinding>inflateInternal(inflater, R.layout.fragment_scan_main, null, false, component);
  }

  public static FragmentScanMainBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentScanMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanMainBinding)bind(component, view, R.layout.fragment_scan_main);
  }
}
