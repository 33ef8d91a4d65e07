/*
 * Concrete binding for the attention-message input dialog. It finds its views by tag and id, keeps
 * a two-bit dirty mask, and on each rebind copies the dialog's click listener and text watcher
 * onto the views through CommonBindingAdapter. setDialog and invalidateAll set bits under the lock
 * and request a rebind; executeBindings later takes and clears the mask. Apart from the dialog
 * there are no observable fields, so changes inside the dialog object are not picked up until
 * setDialog or invalidateAll runs again.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.adapter.CommonBindingAdapter;

public class DialogMultiChatInputAttentionMessageBindingImpl extends DialogMultiChatInputAttentionMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 5 to 7 in the
        // bindings array. Slots 0 to 4 are filled from tagged views, and the constructor clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_text_count, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMultiChatInputAttentionMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMultiChatInputAttentionMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the tags and the id table: 3 and 4 are the two buttons, 1 is
        // the container, 2 is the edit text, and 5 to 7 are the title, divider and count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the views after mapping.
        this.btnClose.setTag(null);
        this.btnSendAttentionMessage.setTag(null);
        this.containerInputAttentionMessage.setTag(null);
        this.editTextInputAttentionMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2 and schedules the first bind, so the
        // adapters run even if setDialog is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than the dialog's, so a caller can tell that the variable
        // was not accepted.
        boolean variableSet = true;
        // 5 is the id of the "dialog" variable
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.AttentionMessageDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.chat.dialog.AttentionMessageDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is set before the rebind request. For example, a fresh binding holding 0x2 moves
        // to 0x3, and the next executeBindings sees both bits.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setDialog that arrives after this
        // point sets its bit again and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher dialogTextWatcher = null;
        com.quariria.ui.chat.dialog.AttentionMessageDialog dialog = mDialog;
        android.view.View.OnClickListener dialogClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the dialog is null, both locals stay null, and null is what every adapter
                // call below receives.
                if (dialog != null) {
                    // read dialog.textWatcher
                    dialogTextWatcher = dialog.getTextWatcher();
                    // read dialog.clickListener
                    dialogClickListener = dialog.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves both buttons and the container, so the dialog's listener must
            // tell them apart by the view it is passed.
            CommonBindingAdapter.setOnClickListener(this.btnClose, dialogClickListener);
            CommonBindingAdapter.setOnClickListener(this.btnSendAttentionMessage, dialogClickListener);
            CommonBindingAdapter.setOnClickListener(this.containerInputAttentionMessage, dialogClickListener);
            CommonBindingAdapter.setTextWatcher(this.editTextInputAttentionMessage, dialogTextWatcher);
        }
    }
    /**
     * The mask starts with every bit set. The constructor's invalidateAll, which runs after this
     * initializer, narrows it to 0x2 before any bind happens.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
