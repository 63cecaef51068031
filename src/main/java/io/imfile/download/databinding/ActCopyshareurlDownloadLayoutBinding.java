/*
 * Typed view handles for R.layout.act_copyshareurl_download_layout: one ImageView and three
 * TextViews. The inflate and bind overloads delegate to ViewDataBinding with that layout id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent(), so callers can use
 * inflate(inflater) or bind(view).
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class ActCopyshareurlDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopyShareUrlType;

  @NonNull
  public final TextView tvCopyShareUrlBtn;

  @NonNull
  public final TextView tvCopyShareUrlName;

  @NonNull
  public final TextView tvCopyShareUrlTime;

  /**
   * Only stores views that have already been found; the component, root and observed-field count
   * go to ViewDataBinding unchanged.
   */
  protected ActCopyshareurlDownloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCopyShareUrlType, TextView tvCopyShareUrlBtn,
      TextView tvCopyShareUrlName, TextView tvCopyShareUrlTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopyShareUrlType = imgCopyShareUrlType;
    this.tvCopyShareUrlBtn = tvCopyShareUrlBtn;
    this.tvCopyShareUrlName = tvCopyShareUrlName;
    this.tvCopyShareUrlTime = tvCopyShareUrlTime;
  }

  @NonNull
  public static ActCopyshareurlDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCopyshareurlDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCopyshareurlDownloadLayoutBinding>inflateInternal(inflater, R.layout.act_copyshareurl_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActCopyshareurlDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is left detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCopyshareurlDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout attributes are not applied from any
    // container.
    return ViewDataBinding.<ActCopyshareurlDownloadLayoutBinding>inflateInternal(inflater, R.layout.act_copyshareurl_download_layout, null, false, component);
  }

  public static ActCopyshareurlDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCopyshareurlDownloadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already built from this layout and inflates nothing. The cast assumes the view
    // came from that layout.
    return (ActCopyshareurlDownloadLayoutBinding)bind(component, view, R.layout.act_copyshareurl_download_layout);
  }
}
