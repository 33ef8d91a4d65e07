// Data binding class of layout dialog_get_request_call (written as the data binding compiler leaves it).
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
 * Abstract binding for dialog_get_request_call. It holds six final views and a bindable
 * GetRequestCallDialog, and leaves setDialog to the subclass.
 */
public abstract class DialogGetRequestCallBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout pushContainer;

  @NonNull
  public final android.widget.ImageView profileImage;

  @NonNull
  public final android.widget.TextView memName;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.ImageView btnCall;

  @NonNull
  public final android.widget.ImageView btnCancel;

  /**
   * Written only by the subclass's setDialog. It stays null until that runs, and getDialog returns
   * it as it is.
   */
  @Bindable
  protected com.quariria.ui.chat.dialog.GetRequestCallDialog mDialog;

  /**
   * The subclass supplies the six views in this fixed order. All are final, so they stay the same
   * for the binding's whole life.
   */
  protected DialogGetRequestCallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout pushContainer, android.widget.ImageView profileImage, android.widget.TextView memName, android.widget.TextView message, android.widget.ImageView btnCall, android.widget.ImageView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushContainer = pushContainer;
    this.profileImage = profileImage;
    this.memName = memName;
    this.message = message;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
  }

  public abstract void setDialog(@Nullable com.quariria.ui.chat.dialog.GetRequestCallDialog dialog);

  @Nullable
  public com.quariria.ui.chat.dialog.GetRequestCallDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogGetRequestCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate forms always use DataBindingUtil's default component. Unlike the other bindings
    // here, there is no overload that takes a component.
    return ViewDataBinding.<DialogGetRequestCallBinding>inflateInternal(inflater, R.layout.dialog_get_request_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGetRequestCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached.
    return ViewDataBinding.<DialogGetRequestCallBinding>inflateInternal(inflater, R.layout.dialog_get_request_call, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGetRequestCallBinding bind(@NonNull View view) {
    // The layout id lets bind match the view to this layout before the cast.
    return (DialogGetRequestCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_get_request_call);
  }
}
