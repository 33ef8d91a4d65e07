/*
 * Abstract binding for dialog_user_expulsion that holds the four TextViews and the
 * UserExpulsionDialog variable. The subclass fills the view fields through the protected
 * constructor and implements setDialog. The inflate overloads without a component forward to the
 * deprecated overloads using DataBindingUtil's default component, and those call inflateInternal
 * with this layout id. bind forwards to ViewDataBinding.bind with the same id and casts the
 * result.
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
import com.quariria.ui.dialog.UserExpulsionDialog;

/** Binding of dialog_user_expulsion.xml: message, the expulsion reason and its title come from the dialog, and the confirm button closes it. */
public abstract class DialogUserExpulsionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final TextView textExpulsionReason;

  @NonNull
  public final TextView textExpulsionReasonTitle;

  @NonNull
  public final TextView textMessage;

  /**
   * Null until setDialog is called. getDialog returns it as is.
   */
  @Bindable
  protected UserExpulsionDialog mDialog;

  /**
   * The views are taken in this parameter order, and the subclass decides which mapped slot feeds
   * each one.
   */
  protected DialogUserExpulsionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonConfirm, TextView textExpulsionReason, TextView textExpulsionReasonTitle, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.textExpulsionReason = textExpulsionReason;
    this.textExpulsionReasonTitle = textExpulsionReasonTitle;
    this.textMessage = textMessage;
  }

  public abstract void setDialog(@Nullable UserExpulsionDialog dialog);

  @Nullable
  public UserExpulsionDialog getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static DialogUserExpulsionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserExpulsionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserExpulsionBinding>inflateInternal(inflater, R.layout.dialog_user_expulsion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserExpulsionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserExpulsionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserExpulsionBinding>inflateInternal(inflater, R.layout.dialog_user_expulsion, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_user_expulsion layout, because the cast at the
   * end assumes that binding type.
   */
  public static DialogUserExpulsionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserExpulsionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserExpulsionBinding)bind(component, view, R.layout.dialog_user_expulsion);
  }
}
