/*
 * Gives typed access to the views of the act_search_layout resource and the ways to create that
 * access. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_search_layout. The shorter overloads fill in DataBindingUtil's default component.
 * bind attaches to a view tree that was already inflated from the same layout. The abstract class
 * only stores the eleven view references given to its constructor, so the concrete subclass
 * decides which found view goes into which field.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.ui.customviews.EmptyRecyclerView;

public abstract class ActSearchLayoutBinding extends ViewDataBinding {
  public final CheckBox cbSearch;

  public final EditText edtSearch;

  public final LinearLayout llSearchInput;

  public final RadioButton rbSearchCollect;

  public final RadioButton rbSearchHistory;

  public final RadioGroup rgSearch;

  public final EmptyRecyclerView rvSearchCollect;

  public final RecyclerView rvSearchHistory;

  public final TextView tvSearchNoData;

  public final TextView tvSearchSelectMore;

  public final TextView tvSearchStart;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields it tracks. Every
   * view field is final, so each reference is set once here and never changes.
   */
  protected ActSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSearch, EditText edtSearch, LinearLayout llSearchInput, RadioButton rbSearchCollect,
      RadioButton rbSearchHistory, RadioGroup rgSearch, EmptyRecyclerView rvSearchCollect,
      RecyclerView rvSearchHistory, TextView tvSearchNoData, TextView tvSearchSelectMore,
      TextView tvSearchStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSearch = cbSearch;
    this.edtSearch = edtSearch;
    this.llSearchInput = llSearchInput;
    this.rbSearchCollect = rbSearchCollect;
    this.rbSearchHistory = rbSearchHistory;
    this.rgSearch = rgSearch;
    this.rvSearchCollect = rvSearchCollect;
    this.rvSearchHistory = rvSearchHistory;
    this.tvSearchNoData = tvSearchNoData;
    this.tvSearchSelectMore = tvSearchSelectMore;
    this.tvSearchStart = tvSearchStart;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the three-argument overload routes here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSearchLayoutBinding>inflateInternal(inflater, R.layout.act_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSearchLayoutBinding>inflateInternal(inflater, R.layout.act_search_layout, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under R.layout.act_search_layout and casts the result to this
   * type.
   */
  @Deprecated
  public static ActSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSearchLayoutBinding)bind(component, view, R.layout.act_search_layout);
  }
}
