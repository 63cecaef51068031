/*
 * Abstract binding for the item_feed_channel_list layout. It exposes four text views and a plain
 * View, typed as indicatorCurOpenFeed, as final fields. Its static factories either inflate the
 * layout or wrap an existing view. Each overload without a component fetches the default component
 * and forwards to a deprecated overload that names the layout id.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemFeedChannelListBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  /**
   * Typed as a plain View, not a TextView, so callers can only change generic view properties,
   * such as visibility, without a cast.
   */
  @NonNull
  public final View indicatorCurOpenFeed;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView url;

  /**
   * The views arrive already resolved from a subclass constructor, and the argument order must
   * match the field types here.
   */
  protected ItemFeedChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error, View indicatorCurOpenFeed, TextView lastUpdate, TextView name, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.indicatorCurOpenFeed = indicatorCurOpenFeed;
    this.lastUpdate = lastUpdate;
    this.name = name;
    this.url = url;
  }

  @NonNull
  public static ItemFeedChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedChannelListBinding>inflateInternal(inflater, R.layout.item_feed_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached: there is no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemFeedChannelListBinding>inflateInternal(inflater, R.layout.item_feed_channel_list, null, false, component);
  }

  public static ItemFeedChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_feed_channel_list instead of inflating again.
    return (ItemFeedChannelListBinding)bind(component, view, R.layout.item_feed_channel_list);
  }
}
