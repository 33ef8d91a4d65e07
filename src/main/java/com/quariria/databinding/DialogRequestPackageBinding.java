// Data binding class of layout dialog_request_package (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Typed handle to dialog_request_package: title and content texts, two purchase buttons and a
 * close icon, plus the RequestPackageDialog bound through setDialog.
 */
public abstract class DialogRequestPackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView btnPurchasePackage;

  @NonNull
  public final android.widget.TextView btnPurchaseJewel;

  @NonNull
  public final android.widget.ImageView btnClose;

  /**
   * Null until setDialog is called; getDialog returns whatever was last set.
   */
  @Bindable
  protected com.quariria.ui.chat.dialog.RequestPackageDialog mDialog;

  /**
   * Views arrive in the order tvTitle, tvContent, btnPurchasePackage, btnPurchaseJewel, btnClose.
   * Four of them are TextViews, so a swapped argument would still type-check.
   */
  protected DialogRequestPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView btnPurchasePackage, android.widget.TextView btnPurchaseJewel, android.widget.ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnPurchasePackage = btnPurchasePackage;
    this.btnPurchaseJewel = btnPurchaseJewel;
    this.btnClose = btnClose;
  }

  public abstract void setDialog(@Nullable com.quariria.ui.chat.dialog.RequestPackageDialog dialog);

  @Nullable
  public com.quariria.ui.chat.dialog.RequestPackageDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogRequestPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. root receives the view only when attachToRoot is true;
    // otherwise it just supplies layout parameters.
    return ViewDataBinding.<DialogRequestPackageBinding>inflateInternal(inflater, R.layout.dialog_request_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, without parent layout parameters.
    return ViewDataBinding.<DialogRequestPackageBinding>inflateInternal(inflater, R.layout.dialog_request_package, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRequestPackageBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_request_package.
    return (DialogRequestPackageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_request_package);
  }
}
