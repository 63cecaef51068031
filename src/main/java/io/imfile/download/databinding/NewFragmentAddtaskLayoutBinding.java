/*
 * Declares the view-holding base for the add-task layout: an editable URL field, a paste image, a
 * download-destination row with name and description texts, and two text buttons. The constructor
 * stores each view once in a final field, so the fields never change after construction. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that has already been inflated. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package io.imfile.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.R;

public abstract class NewFragmentAddtaskLayoutBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor and is marked non-null.
   */
  @NonNull
  public final EditText edtAddTaskUrl;

  @NonNull
  public final ImageView imgAddTaskPaste;

  @NonNull
  public final LinearLayout llAddDwonTaskDownTo;

  @NonNull
  public final TextView tvAddDwonTaskDownToDes;

  @NonNull
  public final TextView tvAddDwonTaskDownToName;

  @NonNull
  public final TextView tvAddTask;

  @NonNull
  public final TextView tvAddTaskDwonNow;

  /**
   * The concrete subclass supplies the views in exactly this parameter order; _localFieldCount
   * tells the library how many observable fields to track.
   */
  protected NewFragmentAddtaskLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtAddTaskUrl, ImageView imgAddTaskPaste,
      LinearLayout llAddDwonTaskDownTo, TextView tvAddDwonTaskDownToDes,
      TextView tvAddDwonTaskDownToName, TextView tvAddTask, TextView tvAddTaskDwonNow) {
    // The superclass is set up with the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddTaskUrl = edtAddTaskUrl;
    this.imgAddTaskPaste = imgAddTaskPaste;
    this.llAddDwonTaskDownTo = llAddDwonTaskDownTo;
    this.tvAddDwonTaskDownToDes = tvAddDwonTaskDownToDes;
    this.tvAddDwonTaskDownToName = tvAddDwonTaskDownToName;
    this.tvAddTask = tvAddTask;
    this.tvAddTaskDwonNow = tvAddTaskDwonNow;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static NewFragmentAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout gets inflated; the result is cast to this type through the
    // generic parameter.
    return ViewDataBinding.<NewFragmentAddtaskLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_addtask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the parent passed on is null and attachment is off.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentAddtaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not added to any
    // hierarchy.
    return ViewDataBinding.<NewFragmentAddtaskLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_addtask_layout, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that is already inflated.
   */
  public static NewFragmentAddtaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentAddtaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout before returning the
    // binding, which is then cast to this type.
    return (NewFragmentAddtaskLayoutBinding)bind(component, view, R.layout.new_fragment_addtask_layout);
  }
}
