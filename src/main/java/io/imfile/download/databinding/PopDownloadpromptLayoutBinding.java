/*
 * Exposes the two TextViews of pop_downloadprompt_layout as typed, non-null fields through
 * AndroidX data binding. A caller inflates the layout with a static inflate overload or wraps an
 * existing root with bind. ViewDataBinding resolves both views, and the constructor stores them
 * for the life of the binding.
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

public abstract class PopDownloadpromptLayoutBinding extends ViewDataBinding {
  /**
   * Both fields are final, so the views seen here are the ones found when the binding was built.
   */
  @NonNull
  public final TextView tvDownPromptCancel;

  @NonNull
  public final TextView tvDownPromptConfirm;

  /**
   * Passes the component, the root and the observed local field count up to ViewDataBinding, then
   * keeps the two views.
   */
  protected PopDownloadpromptLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDownPromptCancel, TextView tvDownPromptConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDownPromptCancel = tvDownPromptCancel;
    this.tvDownPromptConfirm = tvDownPromptConfirm;
  }

  @NonNull
  public static PopDownloadpromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil for the whole application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownloadpromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. Otherwise root, if not null, only
    // sets its layout parameters.
    return ViewDataBinding.<PopDownloadpromptLayoutBinding>inflateInternal(inflater, R.layout.pop_downloadprompt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDownloadpromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownloadpromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with false, so the view comes back detached and the caller decides
    // where to place it.
    return ViewDataBinding.<PopDownloadpromptLayoutBinding>inflateInternal(inflater, R.layout.pop_downloadprompt_layout, null, false, component);
  }

  public static PopDownloadpromptLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDownloadpromptLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Selects the binding by the pop_downloadprompt_layout id and casts it, so the view must be
    // that layout's root.
    return (PopDownloadpromptLayoutBinding)bind(component, view, R.layout.pop_downloadprompt_layout);
  }
}
