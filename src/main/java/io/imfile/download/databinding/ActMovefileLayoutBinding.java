/*
 * Abstract binding for the move-file layout that exposes its views as public final fields: an
 * included no-file binding, two RecyclerViews, a SwipeRefreshLayout and three TextViews. The
 * protected constructor is the only place these fields are set, and a subclass supplies the views
 * in parameter order. The static inflate and bind overloads all resolve through ViewDataBinding
 * with R.layout.act_movefile_layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.imfile.download.R;

public abstract class ActMovefileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InDiskNofileLayoutBinding inMoveNoData;

  @NonNull
  public final RecyclerView rvMoveFile;

  @NonNull
  public final RecyclerView rvMoveFilePaths;

  @NonNull
  public final SwipeRefreshLayout srlMove;

  @NonNull
  public final TextView tvDiskMoveBtn;

  @NonNull
  public final TextView tvMoveFileNewFolder;

  @NonNull
  public final TextView tvMoveFileTitle;

  /**
   * The field count goes to ViewDataBinding to size its watched fields. The two RecyclerView
   * parameters have the same type, so swapping them in a subclass would compile but bind the wrong
   * views.
   */
  protected ActMovefileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InDiskNofileLayoutBinding inMoveNoData, RecyclerView rvMoveFile,
      RecyclerView rvMoveFilePaths, SwipeRefreshLayout srlMove, TextView tvDiskMoveBtn,
      TextView tvMoveFileNewFolder, TextView tvMoveFileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inMoveNoData = inMoveNoData;
    this.rvMoveFile = rvMoveFile;
    this.rvMoveFilePaths = rvMoveFilePaths;
    this.srlMove = srlMove;
    this.tvDiskMoveBtn = tvDiskMoveBtn;
    this.tvMoveFileNewFolder = tvMoveFileNewFolder;
    this.tvMoveFileTitle = tvMoveFileTitle;
  }

  @NonNull
  public static ActMovefileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActMovefileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Casts the result for act_movefile_layout to this type. That layout must map to a subclass of
    // this binding.
    return (ActMovefileLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_movefile_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActMovefileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach) {
    // Delegates with the default component. The attach flag decides, as in LayoutInflater, whether
    // the root view is added to root.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActMovefileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach, @NonNull Object bindingComponent) {
    // Passes the parent and attach flag through to inflateInternal.
    return (ActMovefileLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_movefile_layout, root, attach, bindingComponent);
  }

  @NonNull
  public static ActMovefileLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @Nullable
  public static ActMovefileLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Marked @Nullable, so a caller must handle a null binding.
    return (ActMovefileLayoutBinding)bind(bindingComponent, view, R.layout.act_movefile_layout);
  }
}
