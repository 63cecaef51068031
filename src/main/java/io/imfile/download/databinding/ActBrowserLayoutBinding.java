/*
 * Gives typed access to the browser layout's views: an EditText, a CheckBox, four ImageViews and a
 * PublicX5WebView. The inflate and bind variants resolve R.layout.act_browser_layout through
 * ViewDataBinding and fill in DataBindingUtil.getDefaultComponent() when no component is given.
 * ActBrowserLayoutBindingImpl locates the views and passes them to the constructor.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;
import io.imfile.download.merge.ui.view.PublicX5WebView;

public abstract class ActBrowserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBrowserCollect;

  @NonNull
  public final EditText edtBrowser;

  @NonNull
  public final ImageView imgBrowserHistory;

  @NonNull
  public final ImageView imgBrowserLeft;

  @NonNull
  public final ImageView imgBrowserRefresh;

  @NonNull
  public final ImageView imgBrowserRight;

  @NonNull
  public final PublicX5WebView x5webViewBrowser;

  /**
   * ActBrowserLayoutBindingImpl follows this parameter order when it casts slots of its bindings
   * array, so reordering these parameters breaks that mapping.
   */
  protected ActBrowserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBrowserCollect, EditText edtBrowser, ImageView imgBrowserHistory,
      ImageView imgBrowserLeft, ImageView imgBrowserRefresh, ImageView imgBrowserRight,
      PublicX5WebView x5webViewBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBrowserCollect = cbBrowserCollect;
    this.edtBrowser = edtBrowser;
    this.imgBrowserHistory = imgBrowserHistory;
    this.imgBrowserLeft = imgBrowserLeft;
    this.imgBrowserRefresh = imgBrowserRefresh;
    this.imgBrowserRight = imgBrowserRight;
    this.x5webViewBrowser = x5webViewBrowser;
  }

  @NonNull
  public static ActBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated view a child of root right away; false uses root only
    // for layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBrowserLayoutBinding>inflateInternal(inflater, R.layout.act_browser_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent and no attach, so it suits callers that set the returned
    // root view as their content themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view on its own, without layout parameters from
    // a container.
    return ViewDataBinding.<ActBrowserLayoutBinding>inflateInternal(inflater, R.layout.act_browser_layout, null, false, component);
  }

  public static ActBrowserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBrowserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a hierarchy already inflated from act_browser_layout. The returned
    // fields refer to that hierarchy's views.
    return (ActBrowserLayoutBinding)bind(component, view, R.layout.act_browser_layout);
  }
}
