/*
 * Declares the view fields and factory methods for the multi-user management dialog layout. Its
 * five action buttons, divider line and title are exposed together with a bindable
 * ManageMultiUserDialog. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.dialog_manage_multi_user. DialogManageMultiUserBindingImpl fills the
 * constructor from its bindings array and implements setDialog.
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
import com.quariria.ui.chat.dialog.ManageMultiUserDialog;

public abstract class DialogManageMultiUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAudioControl;

  @NonNull
  public final TextView btnChattingBan;

  @NonNull
  public final TextView btnOut;

  @NonNull
  public final TextView btnSiren;

  @NonNull
  public final TextView btnVideoControl;

  /**
   * Typed as a plain View; the implementing class uses its id as the top anchor for btnChattingBan
   * when the dialog is not in media mode.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @Bindable
  protected ManageMultiUserDialog mDialog;

  protected DialogManageMultiUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAudioControl, TextView btnChattingBan, TextView btnOut, TextView btnSiren,
      TextView btnVideoControl, View line, TextView title) {
    // The implementing class passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioControl = btnAudioControl;
    this.btnChattingBan = btnChattingBan;
    this.btnOut = btnOut;
    this.btnSiren = btnSiren;
    this.btnVideoControl = btnVideoControl;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static DialogManageMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<DialogManageMultiUserBinding>inflateInternal(inflater, R.layout.dialog_manage_multi_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManageMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogManageMultiUserBinding>inflateInternal(inflater, R.layout.dialog_manage_multi_user, null, false, component);
  }

  public static DialogManageMultiUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManageMultiUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogManageMultiUserBinding)bind(component, view, R.layout.dialog_manage_multi_user);
  }

  @Nullable
  public ManageMultiUserDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable ManageMultiUserDialog dialog);
}
