/*
 * Holds the three dialog_confirm views (an action TextView, a close ImageButton and a message
 * TextView) plus the ConfirmDialog that feeds them. DialogConfirmBindingImpl fills the fields in
 * its constructor and implements setDialog. setDialog stores the dialog and schedules a rebind
 * that copies the dialog's message, button text, click listener and close-button flag onto the
 * views. Instances come from the inflate and bind factories, which all pass the dialog_confirm
 * layout id to ViewDataBinding.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.dialog.ConfirmDialog;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final ImageButton dialogCloseBtn;

  @NonNull
  public final TextView tvText;

  /**
   * Written only by setDialog. getDialog returns it unchanged, including null before any dialog
   * has been set.
   */
  @Bindable
  protected ConfirmDialog mDialog;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBtn, ImageButton dialogCloseBtn, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtn = dialogBtn;
    this.dialogCloseBtn = dialogCloseBtn;
    this.tvText = tvText;
  }

  /**
   * Implementations also mark the binding dirty, so the views pick up the new dialog's values on
   * the next rebind.
   */
  public abstract void setDialog(@Nullable ConfirmDialog dialog);

  @Nullable
  public ConfirmDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or root only lends its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_confirm, because the result is cast to this
    // binding type.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
