/*
 * Abstract holder for the views of the fragment_coin_record_layout layout, with static factories
 * that either inflate that layout or attach to a view already inflated from it. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.fragment_coin_record_layout. A subclass must fill the
 * final view fields once through the protected constructor, and they never change afterwards.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;

/**
 * Fields hold the container row, the list and the text views, and none may be null, so callers can
 * use them directly after inflate or bind.
 */
public abstract class FragmentCoinRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llUse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardTag;

  @NonNull
  public final TextView tvUseTitle1;

  @NonNull
  public final TextView tvUseTitle2;

  @NonNull
  public final TextView tvUseTitle3;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it; each
   * view argument is stored in the matching final field.
   */
  protected FragmentCoinRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llUse, RecyclerView recyclerView, TextView tvCardNum, TextView tvCardTag,
      TextView tvUseTitle1, TextView tvUseTitle2, TextView tvUseTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUse = llUse;
    this.recyclerView = recyclerView;
    this.tvCardNum = tvCardNum;
    this.tvCardTag = tvCardTag;
    this.tvUseTitle1 = tvUseTitle1;
    this.tvUseTitle2 = tvUseTitle2;
    this.tvUseTitle3 = tvUseTitle3;
  }

  /**
   * When attachToRoot is false and root is not null, LayoutInflater uses root only to size the
   * layout params, and the returned root view stays unattached.
   */
  @NonNull
  public static FragmentCoinRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentCoinRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_coin_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentCoinRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a parent and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentCoinRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_coin_record_layout, null, false, component);
  }

  public static FragmentCoinRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCoinRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_coin_record_layout, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentCoinRecordLayoutBinding)bind(component, view, R.layout.fragment_coin_record_layout);
  }
}
