/*
 * Abstract binding for the emule_item_downlist_layout layout: it exposes four non-null views and
 * holds the Transfer the row shows. The static inflate and bind helpers pass DataBindingUtil's
 * default component to ViewDataBinding, which returns the concrete binding. setTransfer is left to
 * the subclass, which stores the value, marks it dirty and schedules a rebind.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.emule.transfers.Transfer;

public abstract class EmuleItemDownlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmuleStatus;

  @NonNull
  public final TextView tvEmuleDownloadSpeed;

  @NonNull
  public final TextView tvEmuleFilePath;

  @NonNull
  public final TextView tvEmuleTitle;

  @Bindable
  protected Transfer mTransfer;

  protected EmuleItemDownlistLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEmuleStatus, TextView tvEmuleDownloadSpeed,
      TextView tvEmuleFilePath, TextView tvEmuleTitle) {
    // _localFieldCount is the number of observable objects the subclass watches; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmuleStatus = btnEmuleStatus;
    this.tvEmuleDownloadSpeed = tvEmuleDownloadSpeed;
    this.tvEmuleFilePath = tvEmuleFilePath;
    this.tvEmuleTitle = tvEmuleTitle;
  }

  /**
   * Implementations must store the value in mTransfer and request a rebind so the title and path
   * update.
   */
  public abstract void setTransfer(@Nullable Transfer transfer);

  @Nullable
  public Transfer getTransfer() {
    return mTransfer;
  }

  @NonNull
  public static EmuleItemDownlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmuleItemDownlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<EmuleItemDownlistLayoutBinding>inflateInternal(inflater, R.layout.emule_item_downlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmuleItemDownlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmuleItemDownlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<EmuleItemDownlistLayoutBinding>inflateInternal(inflater, R.layout.emule_item_downlist_layout, null, false, component);
  }

  public static EmuleItemDownlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmuleItemDownlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of emule_item_downlist_layout, or the cast result does not match
    // this type.
    return (EmuleItemDownlistLayoutBinding)bind(component, view, R.layout.emule_item_downlist_layout);
  }
}
