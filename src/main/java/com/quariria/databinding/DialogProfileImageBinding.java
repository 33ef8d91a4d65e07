// Data binding class of layout dialog_profile_image (written as the data binding compiler leaves it).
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
 * Typed handle to the dialog_profile_image layout. Its two ImageViews are fixed at construction,
 * and the bound dialog is held in mDialog until setDialog replaces it.
 */
public abstract class DialogProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView profileImage;

  @NonNull
  public final android.widget.ImageView btnClose;

  /**
   * Read by DialogProfileImageBindingImpl.executeBindings to get btnClose's click listener. It
   * stays null until setDialog is called.
   */
  @Bindable
  protected com.quariria.ui.chat.dialog.ProfileImageDialog mDialog;

  /**
   * Receives the views the subclass has already located. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected DialogProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView profileImage, android.widget.ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.btnClose = btnClose;
  }

  public abstract void setDialog(@Nullable com.quariria.ui.chat.dialog.ProfileImageDialog dialog);

  @Nullable
  public com.quariria.ui.chat.dialog.ProfileImageDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default binding component. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogProfileImageBinding>inflateInternal(inflater, R.layout.dialog_profile_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the view unattached and without parent layout parameters.
    return ViewDataBinding.<DialogProfileImageBinding>inflateInternal(inflater, R.layout.dialog_profile_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogProfileImageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, and the cast assumes it came from
    // dialog_profile_image.
    return (DialogProfileImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_profile_image);
  }
}
