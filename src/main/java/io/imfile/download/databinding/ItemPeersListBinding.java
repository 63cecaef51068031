/*
 * Abstract binding for the item_peers_list layout. It exposes seven text views and a ProgressBar
 * as final fields, which callers fill in directly, because the class declares no variable. Its
 * static factories inflate the layout or wrap an existing view. Each overload without a component
 * fetches the default DataBindingUtil component and forwards to a deprecated overload naming the
 * layout id.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ItemPeersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView client;

  @NonNull
  public final TextView connectionType;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView port;

  /**
   * The only non-text field, so values go through the ProgressBar API rather than setText.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView relevance;

  @NonNull
  public final TextView totalDownloadUpload;

  @NonNull
  public final TextView upDownSpeed;

  /**
   * A subclass constructor passes the eight views already resolved, in this alphabetical order.
   * Swapping two TextView arguments would still compile but would mislabel the columns.
   */
  protected ItemPeersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView client, TextView connectionType, TextView ip, TextView port, ProgressBar progress,
      TextView relevance, TextView totalDownloadUpload, TextView upDownSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.client = client;
    this.connectionType = connectionType;
    this.ip = ip;
    this.port = port;
    this.progress = progress;
    this.relevance = relevance;
    this.totalDownloadUpload = totalDownloadUpload;
    this.upDownSpeed = upDownSpeed;
  }

  @NonNull
  public static ItemPeersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeersListBinding>inflateInternal(inflater, R.layout.item_peers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<ItemPeersListBinding>inflateInternal(inflater, R.layout.item_peers_list, null, false, component);
  }

  public static ItemPeersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_peers_list view rather than inflating a new one.
    return (ItemPeersListBinding)bind(component, view, R.layout.item_peers_list);
  }
}
