/*
 * Declares the public views of the in_header_web_layout layout: two ImageViews, the root
 * RelativeLayout and a title TextView. It also holds static factories that inflate the layout or
 * bind an existing view. The overloads without a component supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads call inflateInternal, or
 * ViewDataBinding.bind, with R.layout.in_header_web_layout. InHeaderWebLayoutBindingImpl passes
 * the four views into the protected constructor.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.imfile.download.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class InHeaderWebLayoutBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1], mapped from id R.id.img_web_back.
   */
  @NonNull
  public final ImageView imgWebBack;

  /**
   * Filled from bindings[2], mapped from id R.id.img_web_close.
   */
  @NonNull
  public final ImageView imgWebClose;

  /**
   * The layout root, from bindings[0].
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Filled from bindings[3], mapped from id R.id.web_title.
   */
  @NonNull
  public final TextView webTitle;

  /**
   * Every field is final and set only here, so callers must keep this parameter order: back image,
   * close image, root, title.
   */
  protected InHeaderWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgWebBack, ImageView imgWebClose, RelativeLayout rlItem, TextView webTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWebBack = imgWebBack;
    this.imgWebClose = imgWebClose;
    this.rlItem = rlItem;
    this.webTitle = webTitle;
  }

  @NonNull
  public static InHeaderWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. When it is false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_header_web_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InHeaderWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the fixed layout id, so the binding it returns is of this class's
    // type.
    return ViewDataBinding.<InHeaderWebLayoutBinding>inflateInternal(inflater, R.layout.in_header_web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InHeaderWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.in_header_web_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InHeaderWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached view hierarchy.
    return ViewDataBinding.<InHeaderWebLayoutBinding>inflateInternal(inflater, R.layout.in_header_web_layout, null, false, component);
  }

  public static InHeaderWebLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from in_header_web_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InHeaderWebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view, which is why the cast to this type
    // holds.
    return (InHeaderWebLayoutBinding)bind(component, view, R.layout.in_header_web_layout);
  }
}
