/*
 * Declares the binding type for the dialog_abuse_chat layout, exposing its title, content, close,
 * timer and divider views as final fields plus a bindable ScreenBlockDialog variable. The static
 * inflate and bind factories all funnel into ViewDataBinding with this layout's resource id, so
 * callers receive a concrete subclass chosen through the data binding component. Setting the
 * dialog is left abstract so the concrete class can record it and schedule a rebind.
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
import com.quariria.ui.dialog.ScreenBlockDialog;

/**
 * Callers hold this type and reach views through its fields; the views are fixed when the binding
 * is built.
 */
public abstract class DialogAbuseChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBlockTimer;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textBlockContent;

  @NonNull
  public final TextView textBlockTitle;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textTimerColon;

  @NonNull
  public final TextView textTimerMinute;

  @NonNull
  public final TextView textTimerSecond;

  /**
   * Exposed through getDialog; only setDialog in the concrete class assigns it and marks the views
   * for refresh.
   */
  @Bindable
  protected ScreenBlockDialog mDialog;

  /**
   * The view arguments arrive already looked up from the inflated layout; the local field count
   * sizes the observer slots the concrete class may use.
   */
  protected DialogAbuseChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerBlockTimer, View lineView, TextView textBlockContent,
      TextView textBlockTitle, TextView textClose, TextView textTimerColon, TextView textTimerMinute,
      TextView textTimerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBlockTimer = containerBlockTimer;
    this.lineView = lineView;
    this.textBlockContent = textBlockContent;
    this.textBlockTitle = textBlockTitle;
    this.textClose = textClose;
    this.textTimerColon = textTimerColon;
    this.textTimerMinute = textTimerMinute;
    this.textTimerSecond = textTimerSecond;
  }

  public abstract void setDialog(@Nullable ScreenBlockDialog dialog);

  @Nullable
  public ScreenBlockDialog getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static DialogAbuseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through untouched; it must be a data binding
   * component or null.
   */
  @NonNull
  @Deprecated
  public static DialogAbuseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAbuseChatBinding>inflateInternal(inflater, R.layout.dialog_abuse_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static DialogAbuseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbuseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAbuseChatBinding>inflateInternal(inflater, R.layout.dialog_abuse_chat, null, false, component);
  }

  /**
   * The view must be the root of a dialog_abuse_chat layout, since binding is resolved from this
   * layout id.
   */
  public static DialogAbuseChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbuseChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAbuseChatBinding)bind(component, view, R.layout.dialog_abuse_chat);
  }
}
