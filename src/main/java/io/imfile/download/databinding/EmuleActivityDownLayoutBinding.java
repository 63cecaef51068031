/*
 * Binds the eMule download screen layout: an edit row with an ed2k link field and an add button,
 * plus a RecyclerView. It also carries one bindable variable of type EmuleVM. The abstract setVm
 * is implemented by EmuleActivityDownLayoutBindingImpl, which stores the value in mVm. getVm reads
 * that field back, so a caller sees exactly what it last set, or null before any set. Each inflate
 * and bind overload resolves through ViewDataBinding with R.layout.emule_activity_down_layout,
 * using the default component when none is passed.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.emule.vm.EmuleVM;

public abstract class EmuleActivityDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText edtEd2kUrl;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rvEmuel;

  /**
   * Holds the view model given to setVm. It is protected, so the implementing subclass writes it
   * directly.
   */
  @Bindable
  protected EmuleVM mVm;

  protected EmuleActivityDownLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, EditText edtEd2kUrl, LinearLayout llEdit,
      RecyclerView rvEmuel) {
    // The four views are resolved by the subclass and passed in. The view model is not part of
    // construction and must be supplied later through setVm.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.edtEd2kUrl = edtEd2kUrl;
    this.llEdit = llEdit;
    this.rvEmuel = rvEmuel;
  }

  /**
   * Left abstract here. The subclass decides what storing the model involves, and setVariable
   * routes to it.
   */
  public abstract void setVm(@Nullable EmuleVM vm);

  @Nullable
  public EmuleVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static EmuleActivityDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EmuleActivityDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A typical activity call passes no parent. The content view is then set from the returned
    // binding's root.
    return (EmuleActivityDownLayoutBinding)ViewDataBinding.<EmuleActivityDownLayoutBinding>inflateInternal(inflater, R.layout.emule_activity_down_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmuleActivityDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EmuleActivityDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach step. The caller supplies the root view's
    // eventual container.
    return (EmuleActivityDownLayoutBinding)ViewDataBinding.<EmuleActivityDownLayoutBinding>inflateInternal(inflater, R.layout.emule_activity_down_layout, null, false, component);
  }

  public static EmuleActivityDownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmuleActivityDownLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from emule_activity_down_layout. The view model still has to
    // be set on the result.
    return (EmuleActivityDownLayoutBinding)bind(component, view, R.layout.emule_activity_down_layout);
  }
}
