/*
 * The abstract binding of dialog_simple holds the four TextViews found by id and the SimpleDialog
 * variable, while DialogSimpleBindingImpl writes the texts. The subclass looks the views up and
 * passes them to the constructor. setDialog is left abstract so the subclass can mark itself dirty
 * and schedule a pass. The static bind goes through the registered mapper, which requires the view
 * to be the tagged root of dialog_simple.
 */
package com.lib.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.camera.R;
import com.lib.camera.fragment.SimpleDialog;

/** Base binding for dialog_simple: a description and cancel / ok / delete-all buttons. */
public abstract class DialogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDeleteAll;

  @NonNull
  public final TextView textDescription;

  /**
   * Read by executeBindings and written only through setDialog.
   */
  @Bindable
  protected SimpleDialog mDialog;

  protected DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, TextView btnDeleteAll, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnDeleteAll = btnDeleteAll;
    this.textDescription = textDescription;
  }

  public abstract void setDialog(@Nullable SimpleDialog dialog);

  @Nullable
  public SimpleDialog getDialog() {
    return mDialog;
  }

  public static DialogSimpleBinding bind(@NonNull View view) {
    return (DialogSimpleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_simple);
  }
}
