/*
 * Concrete binding for dialog_urgent_video_tok_user that attaches the dialog's listeners to the
 * radio group and both buttons. mapBindings fills seven slots: the root and tagged views at 0–3,
 * and the ids in sViewsWithIds at 4–6. The constructor passes those slots to the superclass in its
 * parameter order. A single dirty bit, 1, is set by invalidateAll, setDialog and whole-object
 * field changes. executeBindings returns early while the flags are 0; otherwise it clears them
 * and, only when a dialog is set, copies the dialog's listeners onto the views.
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

public class DialogUrgentVideoTokUserBindingImpl extends DialogUrgentVideoTokUserBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Only views with no binding expression get an id entry here. radioGroup, btnCancel and
    // btnUrgent are found by their tags at slots 1–3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_urgent_target_user, 4);
    sViewsWithIds.put(R.id.container_input_urgent_reason, 5);
    sViewsWithIds.put(R.id.edit_text_input_urgent_reason, 6);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogUrgentVideoTokUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogUrgentVideoTokUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already used these tags to locate the views, so they are cleared once the
    // fields are assigned.
    this.mboundView0.setTag(null);
    this.radioGroup.setTag(null);
    this.btnCancel.setTag(null);
    this.btnUrgent.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flags with 1 and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR is enough here, because 1 is the only bit executeBindings
      // depends on.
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
      setDialog((com.quariria.ui.call.video.ui.dialog.UrgentVideoTokUserDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.UrgentVideoTokUserDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all notifications mark the binding dirty. Any other field id returns false and
    // triggers no rebind.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Checking and clearing under the same lock means a setDialog call made during this pass
      // sets the bit again for the next pass.
      if (mDirtyFlags == 0) return;
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.video.ui.dialog.UrgentVideoTokUserDialog dialog = mDialog;
    // With a null dialog nothing is set, so the views keep whatever listeners they already had.
    if (dialog != null) {
      this.radioGroup.setOnCheckedChangeListener(dialog.getRadioCheckedListener());
      // Both buttons share one single-click listener from the dialog, so any difference between
      // them has to be decided inside that listener.
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCancel, dialog.getOnSingleClickListener());
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnUrgent, dialog.getOnSingleClickListener());
    }
  }
}
