/*
 * Exposes the two RelativeLayout rows of new_in_btandemule_layout, rlTaskBt and rlTaskEmule, with
 * factory methods to get the binding. Inflating builds the view tree from that layout and returns
 * its binding, while bind attaches to a tree that is already inflated. Each overload without a
 * component argument reads DataBindingUtil's default component once per call and forwards it, so
 * the component-taking overloads do the actual work.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class NewInBtandemuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTaskBt;

  @NonNull
  public final RelativeLayout rlTaskEmule;

  protected NewInBtandemuleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTaskBt, RelativeLayout rlTaskEmule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTaskBt = rlTaskBt;
    this.rlTaskEmule = rlTaskEmule;
  }

  @NonNull
  public static NewInBtandemuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInBtandemuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewInBtandemuleLayoutBinding>inflateInternal(inflater, R.layout.new_in_btandemule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewInBtandemuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInBtandemuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewInBtandemuleLayoutBinding>inflateInternal(inflater, R.layout.new_in_btandemule_layout, null, false, component);
  }

  public static NewInBtandemuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewInBtandemuleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from new_in_btandemule_layout, since the layout id
    // given here selects which binding is built for it.
    return (NewInBtandemuleLayoutBinding)bind(component, view, R.layout.new_in_btandemule_layout);
  }
}
