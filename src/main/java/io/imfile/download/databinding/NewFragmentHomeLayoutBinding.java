/*
 * Declares the typed handle for the new_fragment_home_layout layout. It exposes an image, a nested
 * header binding, a RecyclerView and four text views as final fields, each set once by the
 * subclass constructor. The static inflate overloads create the view tree from the layout
 * resource, while bind attaches to a tree that is already inflated. Overloads without a component
 * forward to the component-taking forms with DataBindingUtil's default component.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class NewFragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  /**
   * Binding of the included header layout; that layout's views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final NewInHomeHeader0LayoutBinding inHeader;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvHomeCommunity;

  @NonNull
  public final TextView tvHomeListTitle;

  @NonNull
  public final TextView tvHomeTwitter;

  @NonNull
  public final TextView tvWelfareTaskInfo;

  /**
   * Field assignments follow the parameter order, which the subclass must match when it unpacks
   * its slot array. The subclass passes 1 for _localFieldCount, for the nested header.
   */
  protected NewFragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, NewInHomeHeader0LayoutBinding inHeader, RecyclerView rvHome,
      TextView tvHomeCommunity, TextView tvHomeListTitle, TextView tvHomeTwitter,
      TextView tvWelfareTaskInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.inHeader = inHeader;
    this.rvHome = rvHome;
    this.tvHomeCommunity = tvHomeCommunity;
    this.tvHomeListTitle = tvHomeListTitle;
    this.tvHomeTwitter = tvHomeTwitter;
    this.tvWelfareTaskInfo = tvWelfareTaskInfo;
  }

  @NonNull
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the returned binding is tied
    // to the new tree.
    return ViewDataBinding.<NewFragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<NewFragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_home_layout, null, false, component);
  }

  public static NewFragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, which is typed as ViewDataBinding, for the layout id
    // given here.
    return (NewFragmentHomeLayoutBinding)bind(component, view, R.layout.new_fragment_home_layout);
  }
}
