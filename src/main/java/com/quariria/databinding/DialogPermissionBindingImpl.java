/*
 * Fills the permission dialog's buttons from a PermissionDialog: setDialog stores it, sets bit 0x1
 * and schedules a pass. executeBindings then gives both buttons the dialog's listener and, when
 * one is given, the right button's text. No fields are observed, so the dialog's own later changes
 * reach the views only when setDialog or invalidateAll runs again.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.BR;
import com.quariria.R;
import com.quariria.ui.adapter.CommonBindingAdapter;

/** Dirty bits: 0x1 the dialog changed, 0x2 rebind everything; every bound view reads the dialog. */
public class DialogPermissionBindingImpl extends DialogPermissionBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Title and message have no binding expression, so they are found by id at slots 3 and 4;
    // slots 1 and 2 are the tagged buttons.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_text, 4);
  }

  @NonNull private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; slot 4 goes to tvText and slot 3 to tvTitle because the base
    // constructor takes text before title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.dialogLeftBtn.setTag(null);
    this.dialogRightBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.dialog == variableId) {
      setDialog((com.quariria.ui.dialog.PermissionDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialog(@Nullable com.quariria.ui.dialog.PermissionDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for change callbacks here, so any field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariria.ui.dialog.PermissionDialog dialog = mDialog;
    android.view.View.OnClickListener dialogOnClickListener = null;
    int dialogRightButtonId = 0;
    // Both causes pass the 0x3 mask: after setDialog the flags are 0x1, and 0x1 & 0x3 = 0x1, so
    // the views are bound. With no dialog, the listener stays null and the id stays 0.
    if ((dirtyFlags & 0x3L) != 0 && dialog != null) {
      dialogOnClickListener = dialog.getOnClickListener();
      dialogRightButtonId = dialog.getRightButtonId();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both buttons get the same listener, so it must tell them apart by the clicked view; with
      // no dialog, null is passed.
      CommonBindingAdapter.setOnClickListener(this.dialogLeftBtn, dialogOnClickListener);
      CommonBindingAdapter.setOnClickListener(this.dialogRightBtn, dialogOnClickListener);
      // An id of 0 leaves the layout's own text in place, so a dialog that gives no id keeps the
      // default label.
      if (dialogRightButtonId != 0) this.dialogRightBtn.setText(dialogRightButtonId);
    }
  }
}
