/*
 * Binds a ConfirmDialog to the dialog_confirm views by recording changes as bits in mDirtyFlags
 * and applying them in executeBindings. setDialog and invalidateAll set bits under the instance
 * lock and request a rebind. executeBindings then takes and clears the mask, reads the dialog's
 * getters and pushes the values to both buttons and the message text. The constructor ends with
 * invalidateAll, so the first pass runs even if no dialog is ever set.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to the full-refresh
     * bit before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array. The null include and id tables mean every view is
        // found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the close button, 2 the message text and 3 the action button. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags that mapBindings read leaves the views' tags free for other use.
        this.dialogBtn.setTag(null);
        this.dialogCloseBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, which executeBindings handles the same way as a
                // dialog change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of "dialog"
        if (5 == variableId) {
            setDialog((com.quariria.ui.dialog.ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.quariria.ui.dialog.ConfirmDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR keeps any pending full-refresh bit. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A setDialog that arrives during binding
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogGetMessage = null;
        java.lang.String dialogGetBtnText = null;
        boolean dialogGetShowCloseBtn = false;
        com.quariria.ui.dialog.ConfirmDialog dialog = mDialog;
        android.view.View.OnClickListener dialogGetOnClickListener = null;

        // Mask 0x3 covers both bits. After construction the flags hold 0x2, so the views are bound
        // even when the dialog is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog, the texts and the listener stay null and the close-button
                // flag stays false.
                if (dialog != null) {
                    // read dialog.message
                    dialogGetMessage = dialog.getMessage();
                    // read dialog.btnText
                    dialogGetBtnText = dialog.getBtnText();
                    // read dialog.onClickListener
                    dialogGetOnClickListener = dialog.getOnClickListener();
                    // read dialog.showCloseBtn
                    dialogGetShowCloseBtn = dialog.getShowCloseBtn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBtn, dialogGetBtnText);
            // Both buttons get the same listener, so a handler that must tell them apart has to
            // check the clicked view.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.dialogBtn, dialogGetOnClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.dialogCloseBtn, dialogGetOnClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.dialogCloseBtn, dialogGetShowCloseBtn, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dialogGetMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
