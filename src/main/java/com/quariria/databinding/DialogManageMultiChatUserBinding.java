/*
 * Declares the view fields and factory methods for the multi-chat-user management dialog layout,
 * with the dialog as its single bindable variable. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those call inflateInternal with
 * R.layout.dialog_manage_multi_chat_user, and bind attaches to an already inflated view of that
 * layout. DialogManageMultiChatUserBindingImpl supplies the constructor arguments from its
 * bindings array and implements setDialog.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.chat.dialog.ManageMultiChatUserDialog;

public abstract class DialogManageMultiChatUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textMainTitle;

  @NonNull
  public final TextView textSubTitle;

  /**
   * setDialog in the implementing class stores the dialog here; getDialog returns it as is and may
   * return null.
   */
  @Bindable
  protected ManageMultiChatUserDialog mDialog;

  protected DialogManageMultiChatUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView chatName, RadioGroup radioGroup,
      TextView textMainTitle, TextView textSubTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the implementing class
    // passes 2, one per observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.chatName = chatName;
    this.radioGroup = radioGroup;
    this.textMainTitle = textMainTitle;
    this.textSubTitle = textSubTitle;
  }

  @NonNull
  public static DialogManageMultiChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageMultiChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogManageMultiChatUserBinding>inflateInternal(inflater, R.layout.dialog_manage_multi_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManageMultiChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageMultiChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new view.
    return ViewDataBinding.<DialogManageMultiChatUserBinding>inflateInternal(inflater, R.layout.dialog_manage_multi_chat_user, null, false, component);
  }

  public static DialogManageMultiChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManageMultiChatUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogManageMultiChatUserBinding)bind(component, view, R.layout.dialog_manage_multi_chat_user);
  }

  @Nullable
  public ManageMultiChatUserDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable ManageMultiChatUserDialog dialog);
}
