/*
 * Base binding for the dialog_close layout. It holds the layout's three TextViews and one plain
 * View, plus a CancelDialog variable. Static factories either inflate the layout or wrap a view
 * already inflated from it. setDialog is left to a subclass, and getDialog returns whatever
 * mDialog holds.
 */
package com.lib.videotrimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.videotrimmer.R;
import com.lib.videotrimmer.fragment.CancelDialog;

public abstract class DialogCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CancelDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observation slots the subclass will register.
   */
  protected DialogCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, TextView textDescription, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.textDescription = textDescription;
    this.viewLine = viewLine;
  }

  public abstract void setDialog(@Nullable CancelDialog dialog);

  @Nullable
  public CancelDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload with the default component. With attachToRoot true the view is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseBinding>inflateInternal(inflater, R.layout.dialog_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseBinding>inflateInternal(inflater, R.layout.dialog_close, null, false, component);
  }

  public static DialogCloseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_close instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCloseBinding)bind(component, view, R.layout.dialog_close);
  }
}
