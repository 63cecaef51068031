/*
 * Exposes four views of the fragment_local_file layout as final fields set once by the
 * constructor: two TextViews, an EditText and an EmptyRecyclerView. Every static inflate overload
 * ends in inflateInternal with R.layout.fragment_local_file, and every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent() and pass it on.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.imfile.download.R;
import io.imfile.download.ui.customviews.EmptyRecyclerView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentLocalFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyViewTorrentList;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EmptyRecyclerView torrentList;

  @NonNull
  public final TextView tvClose;

  /**
   * Subclasses pass views already cast from their mapped array. Because the fields are final, they
   * cannot be swapped after construction.
   */
  protected FragmentLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyViewTorrentList, EditText etContent, EmptyRecyclerView torrentList, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewTorrentList = emptyViewTorrentList;
    this.etContent = etContent;
    this.torrentList = torrentList;
    this.tvClose = tvClose;
  }

  @NonNull
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, so this path
    // also reaches inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_local_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalFileBinding>inflateInternal(inflater, R.layout.fragment_local_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the no-parent case: the view is inflated with a null root and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_local_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalFileBinding>inflateInternal(inflater, R.layout.fragment_local_file, null, false, component);
  }

  public static FragmentLocalFileBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLocalFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this type.
    return (FragmentLocalFileBinding)bind(component, view, R.layout.fragment_local_file);
  }
}
