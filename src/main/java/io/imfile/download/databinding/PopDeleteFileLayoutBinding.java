/*
 * Gives typed access to the four TextViews of the pop_delete_file_layout resource through the
 * AndroidX data binding library. A caller gets an instance in one of two ways: a static inflate
 * overload builds the view tree from the layout, or bind wraps a root view that was already
 * inflated. Either way, the views reach the constructor already found and stay fixed for the life
 * of the binding.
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

public abstract class PopDeleteFileLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so the constructor assigns it exactly once and
   * no caller can swap it for another view later.
   */
  @NonNull
  public final TextView tvDelFileCancel;

  @NonNull
  public final TextView tvDelFileConfirm;

  @NonNull
  public final TextView tvDelFileContent;

  @NonNull
  public final TextView tvDelFileTitle;

  /**
   * The constructor is protected on an abstract class, so only a subclass can call it. It passes
   * the binding component, the layout root and the count of observed local fields to
   * ViewDataBinding before it stores the views, so this class does no view lookup of its own.
   */
  protected PopDeleteFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelFileCancel, TextView tvDelFileConfirm, TextView tvDelFileContent,
      TextView tvDelFileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelFileCancel = tvDelFileCancel;
    this.tvDelFileConfirm = tvDelFileConfirm;
    this.tvDelFileContent = tvDelFileContent;
    this.tvDelFileTitle = tvDelFileTitle;
  }

  @NonNull
  public static PopDeleteFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds for the whole application, so callers
    // never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDeleteFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
    // given, only supplies layout parameters for the new root view.
    return ViewDataBinding.<PopDeleteFileLayoutBinding>inflateInternal(inflater, R.layout.pop_delete_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDeleteFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDeleteFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no container layout parameters and
    // is not attached anywhere until the caller adds it.
    return ViewDataBinding.<PopDeleteFileLayoutBinding>inflateInternal(inflater, R.layout.pop_delete_file_layout, null, false, component);
  }

  public static PopDeleteFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDeleteFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of pop_delete_file_layout, because the layout
    // id decides which binding type comes back.
    return (PopDeleteFileLayoutBinding)bind(component, view, R.layout.pop_delete_file_layout);
  }
}
