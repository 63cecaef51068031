/*
 * Declares the typed handle for the new_fragment_home_layout0 layout. It holds two nested bindings
 * for included layouts and a RecyclerView, each set once by the subclass constructor. The static
 * inflate overloads build the view tree from the layout resource and return its binding, while
 * bind attaches to a tree that is already inflated. Overloads without a component argument forward
 * to the forms that take one, passing DataBindingUtil's default component.
 */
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

public abstract class NewFragmentHomeLayout0Binding extends ViewDataBinding {
  /**
   * Nested binding of an included layout; it is marked non-null and is assigned only once, in the
   * constructor.
   */
  @NonNull
  public final NewInBtandemuleLayoutBinding inBtandemule;

  @NonNull
  public final NewInHomeHeaderLayoutBinding inHeader;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 2, one for each nested binding.
   */
  protected NewFragmentHomeLayout0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, NewInBtandemuleLayoutBinding inBtandemule,
      NewInHomeHeaderLayoutBinding inHeader, RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBtandemule = inBtandemule;
    this.inHeader = inHeader;
    this.rvHome = rvHome;
  }

  @NonNull
  public static NewFragmentHomeLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new root view.
    return ViewDataBinding.<NewFragmentHomeLayout0Binding>inflateInternal(inflater, R.layout.new_fragment_home_layout0, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentHomeLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<NewFragmentHomeLayout0Binding>inflateInternal(inflater, R.layout.new_fragment_home_layout0, null, false, component);
  }

  public static NewFragmentHomeLayout0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentHomeLayout0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns ViewDataBinding; it finds the binding for
    // this layout id on the given view.
    return (NewFragmentHomeLayout0Binding)bind(component, view, R.layout.new_fragment_home_layout0);
  }
}
