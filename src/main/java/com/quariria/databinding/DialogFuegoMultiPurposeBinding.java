/*
 * Exposes the views of dialog_fuego_multi_purpose (eight TextViews and one ConstraintLayout)
 * together with the FuegoMultiPurposeDialog bound as its dialog variable. A concrete subclass
 * supplies the view references through the protected constructor and implements setDialog. The
 * dialog is stored in mDialog and read back through getDialog. Callers obtain instances from the
 * inflate overloads, which create the layout, or from bind, which wraps an existing root view.
 * Each shorter overload supplies DataBindingUtil's default component and delegates to the longer
 * one, which passes the dialog_fuego_multi_purpose layout id to ViewDataBinding.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.dialog.FuegoMultiPurposeDialog;

public abstract class DialogFuegoMultiPurposeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelHaveBackground;

  @NonNull
  public final TextView btnConfirmNormal;

  @NonNull
  public final TextView btnConfirmPurple;

  @NonNull
  public final TextView btnLeftNormal;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final TextView btnRightNormal;

  @NonNull
  public final ConstraintLayout containerAction;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textReserves;

  @Bindable
  protected FuegoMultiPurposeDialog mDialog;

  /**
   * The nine view references are assigned once here and are final, so they never change for the
   * life of the binding.
   */
  protected DialogFuegoMultiPurposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelHaveBackground, TextView btnConfirmNormal,
      TextView btnConfirmPurple, TextView btnLeftNormal, TextView btnPurchase,
      TextView btnRightNormal, ConstraintLayout containerAction, TextView textMainContent,
      TextView textReserves) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelHaveBackground = btnCancelHaveBackground;
    this.btnConfirmNormal = btnConfirmNormal;
    this.btnConfirmPurple = btnConfirmPurple;
    this.btnLeftNormal = btnLeftNormal;
    this.btnPurchase = btnPurchase;
    this.btnRightNormal = btnRightNormal;
    this.containerAction = containerAction;
    this.textMainContent = textMainContent;
    this.textReserves = textReserves;
  }

  /**
   * Implementations store the dialog and schedule a rebind, so its values reach the views on the
   * next pass.
   */
  public abstract void setDialog(@Nullable FuegoMultiPurposeDialog dialog);

  @Nullable
  public FuegoMultiPurposeDialog getDialog() {
    // Returns null if setDialog has not been called or was given null.
    return mDialog;
  }

  @NonNull
  public static DialogFuegoMultiPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogFuegoMultiPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root. With false, root only lends its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fuego_multi_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFuegoMultiPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogFuegoMultiPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view before it gets parent
    // layout params.
    return ViewDataBinding.<DialogFuegoMultiPurposeBinding>inflateInternal(inflater, R.layout.dialog_fuego_multi_purpose, null, false, component);
  }

  @NonNull
  public static DialogFuegoMultiPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogFuegoMultiPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_fuego_multi_purpose, because the result is cast to
    // this binding type.
    return (DialogFuegoMultiPurposeBinding)bind(component, view, R.layout.dialog_fuego_multi_purpose);
  }
}
