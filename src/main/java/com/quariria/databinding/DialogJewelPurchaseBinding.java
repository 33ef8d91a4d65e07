/*
 * Declares the binding for the jewel purchase dialog layout, exposing one ComposeView and one
 * bindable dialog variable. Static inflate and bind factories resolve to
 * R.layout.dialog_jewel_purchase. The short overloads supply the default DataBindingComponent
 * before delegating.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.JewelPurchaseDialog;

public abstract class DialogJewelPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Written only by the subclass setDialog, so getDialog returns null until that runs.
   */
  @Bindable
  protected JewelPurchaseDialog mDialog;

  protected DialogJewelPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public abstract void setDialog(@Nullable JewelPurchaseDialog dialog);

  @Nullable
  public JewelPurchaseDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogJewelPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent and attachToRoot false, so the returned
    // root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJewelPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJewelPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent; with false, the parent only supplies
    // layout params.
    return ViewDataBinding.<DialogJewelPurchaseBinding>inflateInternal(inflater, R.layout.dialog_jewel_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogJewelPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJewelPurchaseBinding>inflateInternal(inflater, R.layout.dialog_jewel_purchase, null, false, component);
  }

  public static DialogJewelPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJewelPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the existing view, and the result is cast to
    // this base type.
    return (DialogJewelPurchaseBinding)bind(component, view, R.layout.dialog_jewel_purchase);
  }
}
