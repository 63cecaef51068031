/*
 * Gives typed access to the nine views of the pop_login_layout layout, from the ConstraintLayout
 * clLogin to the radio buttons, input field and text views, plus static factories that produce
 * that access. Inflating builds a fresh tree, while binding wraps a tree that was already
 * inflated. Both paths pass through ViewDataBinding with the pop_login_layout id. A subclass
 * supplies the views to the protected constructor, which stores them in final fields that never
 * change afterwards.
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class PopLoginLayoutBinding extends ViewDataBinding {

  /**
   * A subclass passes views by position, so parameter order matters. Reordering these parameters
   * without updating the caller would put a view into a field meant for another view of the same
   * type, such as swapping rbLoginHaveAddress and rbLoginNoAddress.
   */
  protected PopLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, EditText edtLginPrivateKey, ImageView imgLoginPaste,
      LinearLayout llLoginPrivateKey, RadioButton rbLoginHaveAddress,
      RadioButton rbLoginNoAddress, RadioGroup rgLogin, TextView tvLoginBtn,
      TextView tvLoginNoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.edtLginPrivateKey = edtLginPrivateKey;
    this.imgLoginPaste = imgLoginPaste;
    this.llLoginPrivateKey = llLoginPrivateKey;
    this.rbLoginHaveAddress = rbLoginHaveAddress;
    this.rbLoginNoAddress = rbLoginNoAddress;
    this.rgLogin = rgLogin;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginNoLogin = tvLoginNoLogin;
  }

  public final ConstraintLayout clLogin;

  public final EditText edtLginPrivateKey;

  public final ImageView imgLoginPaste;

  public final LinearLayout llLoginPrivateKey;

  public final RadioButton rbLoginHaveAddress;

  public final RadioButton rbLoginNoAddress;

  public final RadioGroup rgLogin;

  public final TextView tvLoginBtn;

  public final TextView tvLoginNoLogin;

  @NonNull
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent, so the returned root
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the top view. When it
    // is true, the new tree is added to root.
    return ViewDataBinding.<PopLoginLayoutBinding>inflateInternal(inflater, R.layout.pop_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLoginLayoutBinding>inflateInternal(inflater, R.layout.pop_login_layout, null, false, component);
  }

  public static PopLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopLoginLayoutBinding)bind(component, view, R.layout.pop_login_layout);
  }
}
