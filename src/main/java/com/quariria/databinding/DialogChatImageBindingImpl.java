/*
 * Wires the image dialog's close, left and right buttons to an ImageShowDialog, and shows the
 * arrows only while its multiple-images LiveData holds TRUE. Every trigger raises the same single
 * bit: setDialog, invalidateAll or a change in that LiveData. So each executeBindings rebuilds
 * everything: it refetches and re-registers the LiveData in slot 0, sets both arrows' visibility
 * and reattaches the dialog's click listener.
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

public class DialogChatImageBindingImpl extends DialogChatImageBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_contents, 4);
    // These two id-only views land at indices 4 and 5 of the six-entry array; they are handed to
    // the superclass but get no bindings here.
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogChatImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogChatImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the multiple-images LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnClose.setTag(null);
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
      setDialog((com.quariria.ui.call.video.ui.dialog.ImageShowDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.ImageShowDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the whole-object notification counts; any other field id is refused and triggers no
    // rebind.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing dirty there is nothing to do, so when two rebinds are requested, only the
      // first one runs the body.
      if (mDirtyFlags == 0) return;
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.video.ui.dialog.ImageShowDialog dialog = mDialog;
    {
      androidx.lifecycle.LiveData<Boolean> live = dialog != null ? dialog.getMultipleImages() : null;
      updateLiveDataRegistration(0, live);
      Boolean value = live != null ? live.getValue() : null;
      // A null dialog, a null LiveData or any value other than TRUE hides both arrows with GONE.
      this.btnLeft.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
      this.btnRight.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
    // With no dialog, the buttons keep whatever listeners they already had.
    if (dialog != null) {
      this.btnClose.setOnClickListener(dialog.getClickListener());
      this.btnLeft.setOnClickListener(dialog.getClickListener());
      this.btnRight.setOnClickListener(dialog.getClickListener());
    }
  }
}
