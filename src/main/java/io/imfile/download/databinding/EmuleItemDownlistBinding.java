/*
 * Gives typed access to one row of the eMule download list. The row has twelve views: eight
 * TextViews, a plain View, a LinearLayout, an ImageButton and a ProgressBar. A list adapter would
 * typically inflate a row through inflate(inflater, parent, false) and keep the binding to update
 * these fields as each item is shown. It can also wrap an existing row view with bind. Every
 * overload passes R.layout.emule_item_downlist to ViewDataBinding, and those without a component
 * first fetch DataBindingUtil.getDefaultComponent().
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class EmuleItemDownlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView downloadCounter;

  @NonNull
  public final TextView downloadUploadSpeed;

  @NonNull
  public final TextView error;

  /**
   * Declared as a plain View, so only View methods such as visibility or background changes are
   * available without a cast.
   */
  @NonNull
  public final View indicatorCurOpenTorrent;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final TextView peers;

  /**
   * The progress bar is exposed directly. Its value range is whatever the layout and the caller
   * set on it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvEmuleDelte;

  @NonNull
  public final TextView tvPlay;

  protected EmuleItemDownlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayName, TextView downloadCounter, TextView downloadUploadSpeed, TextView error,
      View indicatorCurOpenTorrent, LinearLayout info, ImageButton pause, TextView peers,
      ProgressBar progress, TextView status, TextView tvEmuleDelte, TextView tvPlay) {
    // The base class must be initialised first. The twelve views then arrive in the declared
    // parameter order, and each is assigned to the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.displayName = displayName;
    this.downloadCounter = downloadCounter;
    this.downloadUploadSpeed = downloadUploadSpeed;
    this.error = error;
    this.indicatorCurOpenTorrent = indicatorCurOpenTorrent;
    this.info = info;
    this.pause = pause;
    this.peers = peers;
    this.progress = progress;
    this.status = status;
    this.tvEmuleDelte = tvEmuleDelte;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static EmuleItemDownlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null parent with attachToRoot false is the usual
    // adapter case, where the list attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EmuleItemDownlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmuleItemDownlistBinding)ViewDataBinding.<EmuleItemDownlistBinding>inflateInternal(inflater, R.layout.emule_item_downlist, root, attachToRoot, component);
  }

  @NonNull
  public static EmuleItemDownlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EmuleItemDownlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's XML layout parameters are not resolved against any container.
    // The caller adds the row itself.
    return (EmuleItemDownlistBinding)ViewDataBinding.<EmuleItemDownlistBinding>inflateInternal(inflater, R.layout.emule_item_downlist, null, false, component);
  }

  public static EmuleItemDownlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmuleItemDownlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row, such as a recycled view. The view must be the root of
    // emule_item_downlist for the layout id to match.
    return (EmuleItemDownlistBinding)bind(component, view, R.layout.emule_item_downlist);
  }
}
