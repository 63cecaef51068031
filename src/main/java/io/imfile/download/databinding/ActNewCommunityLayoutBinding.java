/*
 * Abstract binding for the new-community layout that exposes its single RecyclerView as
 * rvCommunity, set once through the protected constructor. The static inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.act_new_community_layout, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActNewCommunityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommunity;

  /**
   * Forwards the field count to ViewDataBinding and stores the list view passed by the subclass.
   */
  protected ActNewCommunityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunity = rvCommunity;
  }

  @NonNull
  public static ActNewCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActNewCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // The returned binding is cast to this type, so act_new_community_layout must map to a
    // subclass of it.
    return (ActNewCommunityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_new_community_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActNewCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach) {
    // Passes the parent and attach flag on. As with LayoutInflater, attach set to false only uses
    // root for layout params.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActNewCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach, @NonNull Object bindingComponent) {
    return (ActNewCommunityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_new_community_layout, root, attach, bindingComponent);
  }

  @NonNull
  public static ActNewCommunityLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @Nullable
  public static ActNewCommunityLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Marked @Nullable, so callers of this overload must expect null.
    return (ActNewCommunityLayoutBinding)bind(bindingComponent, view, R.layout.act_new_community_layout);
  }
}
