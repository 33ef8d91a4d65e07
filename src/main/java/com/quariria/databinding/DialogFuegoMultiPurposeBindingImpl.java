/*
 * Fills the multi-purpose dialog layout from a FuegoMultiPurposeDialog. Three LiveData flags on
 * the dialog decide which buttons and whether the reserves text are visible. The dialog also
 * supplies the shared click listener, the message, the purple text and the right-button label.
 * setDialog and changes to any registered LiveData raise dirty bits and request a rebind.
 * executeBindings then takes the bits under the lock and redoes every view, since it never checks
 * which bit was set. Ten slots are mapped: the root LinearLayout at 0, the tagged views at 1
 * through 8, and container_action by id at 9.
 */
package com.quariria.databinding;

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
import com.quariria.ui.dialog.FuegoMultiPurposeDialog;

/**
 * Binds dialog_fuego_multi_purpose to FuegoMultiPurposeDialog: the message, the reserves text
 * when there is one, and one of four button sets: normal or purple style, one or two buttons.
 * Dirty bits 0x1-0x4 are the dialog's three LiveData flags, 0x8 the dialog, 0x10 rebind all.
 */
public class DialogFuegoMultiPurposeBindingImpl extends DialogFuegoMultiPurposeBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_action, 9);
  }

  @NonNull private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogFuegoMultiPurposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogFuegoMultiPurposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of local observable fields. It matches the three LiveData slots
    // registered in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.btnCancelHaveBackground.setTag(null);
    this.btnConfirmNormal.setTag(null);
    this.btnConfirmPurple.setTag(null);
    this.btnLeftNormal.setTag(null);
    this.btnPurchase.setTag(null);
    this.btnRightNormal.setTag(null);
    this.textMainContent.setTag(null);
    this.textReserves.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone is enough to force a full pass, because executeBindings proceeds on any
      // non-zero value.
      mDirtyFlags = 0x10L;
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
      setDialog((FuegoMultiPurposeDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialog(@Nullable FuegoMultiPurposeDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications from slots 0 to 2 are accepted. Slot n sets bit 1 << n, so a
    // change in the reserves LiveData at slot 2 sets 0x4.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and cleared together under the lock. A change that arrives during the
      // pass therefore sets new bits for a later pass instead of being erased by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) return;
    FuegoMultiPurposeDialog dialog = mDialog;
    LiveData<Boolean> normal = dialog != null ? dialog.isNormalDialog() : null;
    LiveData<Boolean> single = dialog != null ? dialog.isSingleDialog() : null;
    LiveData<Boolean> reserves = dialog != null ? dialog.isReservesExist() : null;
    // Registering each LiveData at its slot links its later value changes back to onFieldChange.
    // When there is no dialog, all three slots are registered with null.
    updateLiveDataRegistration(0, normal);
    updateLiveDataRegistration(1, single);
    updateLiveDataRegistration(2, reserves);
    // A missing LiveData or a null value counts as false.
    boolean isNormal = normal != null && Boolean.TRUE.equals(normal.getValue());
    boolean isSingle = single != null && Boolean.TRUE.equals(single.getValue());

    // Each pair of flags shows exactly one button set. Normal and single shows the normal confirm
    // button. Normal and not single shows the left and right normal buttons. Not normal and single
    // shows the purple confirm button. Neither shows the cancel and purchase buttons. With no
    // dialog both flags are false, so cancel and purchase are the ones made visible.
    CommonBindingAdapter.setVisibility(this.btnConfirmNormal, isNormal && isSingle, true);
    CommonBindingAdapter.setVisibility(this.btnLeftNormal, isNormal && !isSingle, true);
    CommonBindingAdapter.setVisibility(this.btnRightNormal, isNormal && !isSingle, true);
    CommonBindingAdapter.setVisibility(this.btnConfirmPurple, !isNormal && isSingle, true);
    CommonBindingAdapter.setVisibility(this.btnCancelHaveBackground, !isNormal && !isSingle, true);
    CommonBindingAdapter.setVisibility(this.btnPurchase, !isNormal && !isSingle, true);
    // The reserves flag's raw Boolean, which may be null, goes straight to the adapter rather than
    // through the false default used above.
    CommonBindingAdapter.setVisibility(this.textReserves, reserves != null ? reserves.getValue() : null, true);
    // Without a dialog, the listeners and texts are left as they were, and only visibility is
    // updated.
    if (dialog == null) return;

    // All six buttons share the one listener from the dialog, which receives the clicked view to
    // tell them apart.
    View.OnClickListener onClickListener = dialog.getOnClickListener();
    CommonBindingAdapter.setOnClickListener(this.btnConfirmNormal, onClickListener);
    CommonBindingAdapter.setOnClickListener(this.btnLeftNormal, onClickListener);
    CommonBindingAdapter.setOnClickListener(this.btnRightNormal, onClickListener);
    CommonBindingAdapter.setOnClickListener(this.btnConfirmPurple, onClickListener);
    CommonBindingAdapter.setOnClickListener(this.btnCancelHaveBackground, onClickListener);
    CommonBindingAdapter.setOnClickListener(this.btnPurchase, onClickListener);
    this.textMainContent.setText(dialog.getMessage());
    this.textReserves.setText(dialog.getPurpleText());
    // The right normal button and the purchase button both take their label from getRightBtnRes.
    this.btnRightNormal.setText(dialog.getRightBtnRes());
    this.btnPurchase.setText(dialog.getRightBtnRes());
  }
}
