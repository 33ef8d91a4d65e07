/*
 * Declares the typed view holder for the dialog_chat_blind layout. It holds a ConstraintLayout
 * button and a TextView as final fields, plus a bindable ChatBlindDialog whose setter is left to
 * DialogChatBlindBindingImpl. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass
 * R.layout.dialog_chat_blind to ViewDataBinding.inflateInternal; bind goes through
 * ViewDataBinding.bind and casts the result.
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
import com.quariria.ui.chat.dialog.ChatBlindDialog;

public abstract class DialogChatBlindBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; it receives the dialog's click listener, or null when no dialog is set.
   */
  @NonNull
  public final ConstraintLayout buttonBlindChat;

  /**
   * Filled from slot 2 through its id only; no binding expression writes to it.
   */
  @NonNull
  public final TextView textBlindChat;

  /**
   * Null until setDialog runs; the subclass assigns it and marks dirty bit 0x1.
   */
  @Bindable
  protected ChatBlindDialog mDialog;

  /**
   * The argument order must match the casts in DialogChatBlindBindingImpl: slot 1 first, then slot
   * 2.
   */
  protected DialogChatBlindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonBlindChat, TextView textBlindChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBlindChat = buttonBlindChat;
    this.textBlindChat = textBlindChat;
  }

  public abstract void setDialog(@Nullable ChatBlindDialog Dialog);

  @Nullable
  public ChatBlindDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChatBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatBlindBinding>inflateInternal(inflater, R.layout.dialog_chat_blind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static DialogChatBlindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatBlindBinding>inflateInternal(inflater, R.layout.dialog_chat_blind, null, false, component);
  }

  public static DialogChatBlindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the dialog_chat_blind layout, because that layout id is passed to the
   * lookup.
   */
  @Deprecated
  public static DialogChatBlindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatBlindBinding)bind(component, view, R.layout.dialog_chat_blind);
  }
}
