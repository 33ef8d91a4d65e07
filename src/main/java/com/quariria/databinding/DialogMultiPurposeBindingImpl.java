/*
 * Binds the multi-purpose dialog layout from a MultiPurposeDialog: the constructor maps eight
 * views, invalidateAll schedules the first pass, and executeBindings reads the dialog afresh each
 * time. Four Boolean LiveData from the dialog are registered as local fields 0 to 3, and a change
 * in any of them reaches onFieldChange, sets its bit and schedules a rebind. Each pass sets the
 * visibilities first and then, only when a dialog is present, the listeners, texts, typeface and
 * text colours. The bits only decide whether a pass runs; the pass itself always binds every view.
 */
package com.quariria.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quariria.BR;
import com.quariria.R;
import com.quariria.ui.adapter.CommonBindingAdapter;
import com.quariria.ui.dialog.MultiPurposeDialog;

/**
 * Binds dialog_multi_purpose to MultiPurposeDialog: the message (its SpannableStringBuilder when
 * set), gray and boxed texts, and either the single center button or the left/right pair, each
 * shown by the dialog's LiveData flags. Dirty bits 0x1-0x8 are those four LiveData slots, 0x10 the
 * dialog, 0x20 rebind all.
 */
public class DialogMultiPurposeBindingImpl extends DialogMultiPurposeBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // container_content has no bound expression, so it gets slot 8 by id; slots 1 to 7 come from
    // the layout's binding tags.
    sViewsWithIds.put(R.id.container_content, 8);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * invalidateAll in the constructor replaces this with 0x20, since field initializers run before
   * the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogMultiPurposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogMultiPurposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed fields, the four LiveData slots; the casts follow the base
    // class's parameter order, not slot order.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.btnCenter.setTag(null);
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    this.lineView.setTag(null);
    this.textBlack.setTag(null);
    this.textGray.setTag(null);
    this.textHaveBorder.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
      setDialog((MultiPurposeDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialog(@Nullable MultiPurposeDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes of slots 0 to 3 count; for example, slot 2 sets 1L << 2 = 0x4, the
    // boxed-text bit.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With nothing dirty the pass does nothing, and the LiveData are not re-registered.
    if (dirtyFlags == 0) return;
    MultiPurposeDialog dialog = mDialog;
    LiveData<Boolean> single = dialog != null ? dialog.isSingleVisible() : null;
    LiveData<Boolean> pair = dialog != null ? dialog.isPairVisible() : null;
    LiveData<Boolean> box = dialog != null ? dialog.isBoxTextVisible() : null;
    LiveData<Boolean> gray = dialog != null ? dialog.isGrayMessageVisible() : null;
    // Registration runs on every pass so that a replaced dialog's LiveData take over the slots;
    // with no dialog, null is passed for all four.
    updateLiveDataRegistration(0, single);
    updateLiveDataRegistration(1, pair);
    updateLiveDataRegistration(2, box);
    updateLiveDataRegistration(3, gray);
    // One value drives the left button, the divider line and the right button, so the pair always
    // shows or hides together.
    Boolean isPair = pair != null ? pair.getValue() : null;

    CommonBindingAdapter.setVisibility(this.btnCenter, single != null ? single.getValue() : null, true);
    CommonBindingAdapter.setVisibility(this.btnLeft, isPair, true);
    CommonBindingAdapter.setVisibility(this.lineView, isPair, true);
    CommonBindingAdapter.setVisibility(this.btnRight, isPair, true);
    CommonBindingAdapter.setVisibility(this.textHaveBorder, box != null ? box.getValue() : null, true);
    CommonBindingAdapter.setVisibility(this.textGray, gray != null ? gray.getValue() : null, true);
    // Without a dialog the visibilities are applied from null values, but the listeners, texts and
    // colours keep whatever the last dialog set.
    if (dialog == null) return;

    View.OnClickListener onClickListener = dialog.getOnClickListener();
    CommonBindingAdapter.setOnClickListener(this.btnLeft, onClickListener);
    CommonBindingAdapter.setOnClickListener(this.btnRight, onClickListener);
    // All three buttons share one listener, so it must tell them apart by the clicked view.
    CommonBindingAdapter.setOnClickListener(this.btnCenter, onClickListener);
    // The SpannableStringBuilder is used whenever it is non-null; the plain message is used only
    // otherwise.
    this.textBlack.setText(dialog.getSpannableStringBuilder() != null ? dialog.getSpannableStringBuilder() : dialog.getMessage());
    // Bold only when getMsgBoldText is TRUE; null or false gives normal weight.
    this.textBlack.setTypeface(null, Boolean.TRUE.equals(dialog.getMsgBoldText()) ? Typeface.BOLD : Typeface.NORMAL);
    this.textGray.setText(dialog.getGrayMessage());
    this.textHaveBorder.setText(dialog.getSpannableStringBuilder2());
    this.btnLeft.setText(dialog.getLeftBtnRes());
    this.btnRight.setText(dialog.getRightBtnRes());
    this.btnCenter.setText(dialog.getCenterBtnRes());
    this.btnLeft.setTextColor(dialog.getLeftBtnTextColorRes());
    this.btnRight.setTextColor(dialog.getRightBtnTextColorRes());
    this.btnCenter.setTextColor(dialog.getCenterBtnTextColorRes());
  }
}
