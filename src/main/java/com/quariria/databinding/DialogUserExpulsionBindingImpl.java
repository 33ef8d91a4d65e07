/*
 * Concrete binding for dialog_user_expulsion. The root and all four TextViews are found by tag, so
 * sViewsWithIds stays empty and mapBindings fills five slots. The constructor clears those tags
 * and calls invalidateAll. setDialog stores the dialog and ORs in its bit. executeBindings copies
 * and clears the flags under the lock; if either bit is set, it reads the message, reason title,
 * reason and click listener from the dialog and writes them to the views.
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
public class DialogUserExpulsionBindingImpl extends DialogUserExpulsionBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Left empty because no view in this layout is looked up by id.
    sViewsWithIds = new SparseIntArray();

  }

  @NonNull private final android.widget.LinearLayout mboundView0;
  /**
   * All 64 bits start set, but the constructor's invalidateAll overwrites the value with 0x2
   * before any binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogUserExpulsionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogUserExpulsionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.buttonConfirm.setTag(null);
    this.textExpulsionReason.setTag(null);
    this.textExpulsionReasonTitle.setTag(null);
    this.textMessage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing can drop a pending 0x1. That is harmless, because 0x2 alone
      // passes the 0x3 test in executeBindings and rebinds every view.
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
      setDialog((com.quariria.ui.dialog.UserExpulsionDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialog(@Nullable com.quariria.ui.dialog.UserExpulsionDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      // Example: if setDialog is called right after construction, before the first pass, the flags
      // go from 0x2 to 0x2 | 0x1 = 0x3, and one pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed. Returning false means no rebind is
    // scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // A local copy lets the flags be cleared at once. A setDialog call made while views are being
    // written then sets a fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariria.ui.dialog.UserExpulsionDialog dialog = mDialog;
    android.view.View.OnClickListener dialogOnClickListener = null;
    CharSequence dialogMessage = null;
    String dialogExpulsionReasonTitle = null;
    String dialogExpulsionReason = null;
    // A null dialog leaves all four locals null, so the texts are cleared and the confirm button
    // gets a null listener.
    if ((dirtyFlags & 0x3L) != 0 && dialog != null) {
      dialogOnClickListener = dialog.getOnClickListener();
      dialogMessage = dialog.getMessage();
      dialogExpulsionReasonTitle = dialog.getExpulsionReasonTitle();
      dialogExpulsionReason = dialog.getExpulsionReason();
    }
    // Both bits lead to the same full write of all four views. A pass that starts with flags 0
    // writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, dialogMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExpulsionReasonTitle, dialogExpulsionReasonTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExpulsionReason, dialogExpulsionReason);
      CommonBindingAdapter.setOnClickListener(this.buttonConfirm, dialogOnClickListener);
    }
  }
}
