/*
 * Gives typed access to the seven views of the act_sercha_local_layout resource: an edit text, an
 * image, a bottom LinearLayout, a RecyclerView and three TextViews. Every inflate path ends in
 * ViewDataBinding.inflateInternal with that layout id, and overloads without a component fill in
 * DataBindingUtil's default. bind instead wraps a tree that was already inflated from the same
 * layout.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

public abstract class ActSerchaLocalLayoutBinding extends ViewDataBinding {
  public final EditText edtSearchLocal;

  public final ImageView imgSearchLocalRemove;

  public final LinearLayout llSearchLocalBottom;

  public final RecyclerView rvSearchLocal;

  public final TextView tvLocalDelete;

  public final TextView tvLocalShare;

  public final TextView tvSearchLocalClose;

  /**
   * Subclasses pass the found views in this fixed order. Each is stored once in a final field, and
   * _localFieldCount goes to the superclass as the number of observable fields it tracks.
   */
  protected ActSerchaLocalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearchLocal, ImageView imgSearchLocalRemove,
      LinearLayout llSearchLocalBottom, RecyclerView rvSearchLocal, TextView tvLocalDelete,
      TextView tvLocalShare, TextView tvSearchLocalClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchLocal = edtSearchLocal;
    this.imgSearchLocalRemove = imgSearchLocalRemove;
    this.llSearchLocalBottom = llSearchLocalBottom;
    this.rvSearchLocal = rvSearchLocal;
    this.tvLocalDelete = tvLocalDelete;
    this.tvLocalShare = tvLocalShare;
    this.tvSearchLocalClose = tvSearchLocalClose;
  }

  /**
   * When attachToRoot is true, the inflated tree becomes a child of root. Otherwise root may be
   * null and only supplies layout parameters.
   */
  @NonNull
  public static ActSerchaLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component, which the three-argument overload calls with the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActSerchaLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSerchaLocalLayoutBinding>inflateInternal(inflater, R.layout.act_sercha_local_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating to the component overload below.
   */
  @NonNull
  public static ActSerchaLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root view is detached until the
   * caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActSerchaLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSerchaLocalLayoutBinding>inflateInternal(inflater, R.layout.act_sercha_local_layout, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActSerchaLocalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lookup is keyed by R.layout.act_sercha_local_layout, and the result is cast to this type.
   */
  @Deprecated
  public static ActSerchaLocalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSerchaLocalLayoutBinding)bind(component, view, R.layout.act_sercha_local_layout);
  }
}
