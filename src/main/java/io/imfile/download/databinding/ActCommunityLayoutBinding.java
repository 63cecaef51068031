/*
 * Holds typed references for the community layout: an ImageView, a RelativeLayout and three
 * TextViews. Every inflate overload and bind ends in ViewDataBinding with
 * R.layout.act_community_layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ActCommunityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommunityQrCode;

  @NonNull
  public final RelativeLayout llCommunityShareDb;

  @NonNull
  public final TextView tvCommunityJoinCommunity;

  @NonNull
  public final TextView tvCommunityShareQr;

  @NonNull
  public final TextView tvCommunityShareUrl;

  /**
   * The fields are final and set once here, from views already located in the hierarchy. The base
   * class receives the component, the root and the observed-field count.
   */
  protected ActCommunityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCommunityQrCode, RelativeLayout llCommunityShareDb,
      TextView tvCommunityJoinCommunity, TextView tvCommunityShareQr, TextView tvCommunityShareUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommunityQrCode = imgCommunityQrCode;
    this.llCommunityShareDb = llCommunityShareDb;
    this.tvCommunityJoinCommunity = tvCommunityJoinCommunity;
    this.tvCommunityShareQr = tvCommunityShareQr;
    this.tvCommunityShareUrl = tvCommunityShareUrl;
  }

  @NonNull
  public static ActCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result's root view is already a child of root. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommunityLayoutBinding>inflateInternal(inflater, R.layout.act_community_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root attributes are not resolved against any container.
    return ViewDataBinding.<ActCommunityLayoutBinding>inflateInternal(inflater, R.layout.act_community_layout, null, false, component);
  }

  public static ActCommunityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommunityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding over the views of an existing act_community_layout hierarchy without
    // inflating anything. The cast assumes the view came from that layout.
    return (ActCommunityLayoutBinding)bind(component, view, R.layout.act_community_layout);
  }
}
