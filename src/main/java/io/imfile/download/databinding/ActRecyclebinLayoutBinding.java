/*
 * Abstract binding for the recycle-bin layout that exposes a footer row, a RecyclerView, a
 * SwipeRefreshLayout and three TextViews as public final fields. A subclass supplies these views
 * once through the protected constructor. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.act_recyclebin_layout. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.imfile.download.R;

public abstract class ActRecyclebinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecycleBinFooter;

  @NonNull
  public final RecyclerView rvRecyclyBin;

  @NonNull
  public final SwipeRefreshLayout srlRecycle;

  @NonNull
  public final TextView tvRecycleBinDel;

  @NonNull
  public final TextView tvRecycleBinEmpty;

  @NonNull
  public final TextView tvRecycleBinReduction;

  /**
   * Forwards the field count to ViewDataBinding. The three TextView parameters share a type, so
   * their order here decides which view each field gets.
   */
  protected ActRecyclebinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecycleBinFooter, RecyclerView rvRecyclyBin, SwipeRefreshLayout srlRecycle,
      TextView tvRecycleBinDel, TextView tvRecycleBinEmpty, TextView tvRecycleBinReduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecycleBinFooter = llRecycleBinFooter;
    this.rvRecyclyBin = rvRecyclyBin;
    this.srlRecycle = srlRecycle;
    this.tvRecycleBinDel = tvRecycleBinDel;
    this.tvRecycleBinEmpty = tvRecycleBinEmpty;
    this.tvRecycleBinReduction = tvRecycleBinReduction;
  }

  @NonNull
  public static ActRecyclebinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActRecyclebinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Casts the binding created for act_recyclebin_layout. The cast holds only if that layout maps
    // to a subclass of this type.
    return (ActRecyclebinLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_recyclebin_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActRecyclebinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach) {
    // Uses the default component. The attach flag decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActRecyclebinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach, @NonNull Object bindingComponent) {
    // Passes the parent and attach flag through to inflateInternal.
    return (ActRecyclebinLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_recyclebin_layout, root, attach, bindingComponent);
  }

  @NonNull
  public static ActRecyclebinLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @Nullable
  public static ActRecyclebinLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Marked @Nullable, so a caller must handle a null result.
    return (ActRecyclebinLayoutBinding)bind(bindingComponent, view, R.layout.act_recyclebin_layout);
  }
}
