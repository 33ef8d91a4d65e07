/*
 * Declares the typed view fields and the dialog variable for the permission dialog layout, plus
 * the static inflate and bind entry points that return a concrete binding. Every inflate overload
 * ends in inflateInternal with R.layout.dialog_permission, and both bind overloads go through the
 * base bind with the same layout id. The object returned is therefore the generated
 * implementation, whose setDialog fills the views.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.dialog.PermissionDialog;

/** Binding of dialog_permission.xml: the dialog gives the button listener and the right button's text; title, message and the left button are set by the dialog. */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setDialog in the implementation; it stays null until then, and that null is
   * what getDialog returns.
   */
  @Bindable
  protected PermissionDialog mDialog;

  /**
   * Stores the four views the implementation took from the mapped array; the local field count
   * goes straight to ViewDataBinding.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogLeftBtn, TextView dialogRightBtn, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable PermissionDialog dialog);

  @Nullable
  public PermissionDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is not attached and no parent's layout params are applied
    // to it.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_permission layout, since the base bind
    // resolves it against that layout id before the cast.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
