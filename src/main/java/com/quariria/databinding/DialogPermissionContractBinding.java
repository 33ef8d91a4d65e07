/*
 * Declares the typed view fields and the dialog variable for the contract-permission dialog
 * layout, plus the static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_permission_contract, and both bind overloads go through the
 * base bind with the same layout id. The result is the generated implementation, whose setDialog
 * sets the button listener and labels.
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
import com.quariria.ui.dialog.ContractPermissionDialog;

/** Binding of dialog_permission_contract.xml: the dialog gives the button listener and both buttons' texts; title and message are set by the dialog. */
public abstract class DialogPermissionContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final TextView contentPermission;

  @NonNull
  public final TextView titlePermission;

  /**
   * Written only by the implementation's setDialog; getDialog returns null before that call.
   */
  @Bindable
  protected ContractPermissionDialog mDialog;

  /**
   * Keeps the four views the implementation took from the mapped array; the local field count is
   * handed to ViewDataBinding unchanged.
   */
  protected DialogPermissionContractBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLater, TextView btnUse, TextView contentPermission, TextView titlePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnUse = btnUse;
    this.contentPermission = contentPermission;
    this.titlePermission = titlePermission;
  }

  public abstract void setDialog(@Nullable ContractPermissionDialog dialog);

  @Nullable
  public ContractPermissionDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPermissionContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default DataBindingComponent; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionContractBinding>inflateInternal(inflater, R.layout.dialog_permission_contract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and no parent's layout params are
    // applied to it.
    return ViewDataBinding.<DialogPermissionContractBinding>inflateInternal(inflater, R.layout.dialog_permission_contract, null, false, component);
  }

  public static DialogPermissionContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_permission_contract layout, since the base
    // bind resolves it against that layout id before the cast.
    return (DialogPermissionContractBinding)bind(component, view, R.layout.dialog_permission_contract);
  }
}
