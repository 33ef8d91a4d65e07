/*
 * Implements the multi-chat-user management binding. It pushes titles, button text, listeners, a
 * margin and visibility from a ManageMultiChatUserDialog into the views and follows two LiveData
 * fields of the dialog. Each change source sets one bit in mDirtyFlags under the lock: the
 * LiveData callbacks set bits 0 and 1, setDialog sets bit 2 and invalidateAll sets bit 3, and each
 * then requests a rebind. executeBindings takes and clears the bits, re-reads only the dialog
 * values whose mask overlaps them, re-registers the LiveData observers, and writes only the views
 * tied to those values.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogManageMultiChatUserBindingImpl extends DialogManageMultiChatUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, every bound view, the root included, is found by its tag and
        // placed in one of the six slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogManageMultiChatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogManageMultiChatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot each to isSirenMode (slot 0) and
        // chatName (slot 1), matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.chatName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.textMainTitle.setTag(null);
        this.textSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) lies inside all three masks 0xc, 0xd and 0xe, so a full invalidate
                // recomputes every value.
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.ManageMultiChatUserDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.chat.dialog.ManageMultiChatUserDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 2 (0x4) also lies inside 0xc, 0xd and 0xe: a new dialog brings new listeners and
            // new LiveData objects, so all views are rewritten and both observers are registered
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 routes to the siren-mode
        // handler and 1 to the chat-name handler, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogIsSirenMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogChatName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogIsSirenMode(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind,
        // while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogChatName(androidx.lifecycle.LiveData<java.lang.String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData<java.lang.Boolean> dialogIsSirenMode = null;
        com.quariria.ui.chat.dialog.ManageMultiChatUserDialog dialog = mDialog;
        int dialogIsSirenModeMarginTop = 0;
        java.lang.Boolean dialogIsSirenModeGetValue = null;
        java.lang.String chatNameText = null;
        java.lang.String dialogIsSirenModeBtnText = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogChatName = null;
        java.lang.String dialogIsSirenModeTitleText = null;
        android.widget.RadioGroup.OnCheckedChangeListener dialogRadioCheckedListener = null;
        java.lang.String dialogChatNameGetValue = null;
        com.quariria.util.SafeClick.OnSafeClickListener dialogOnSingleClickListener = null;
        boolean dialogIsSirenModeGetValueBoolean0 = false;

        // Example: a siren-mode LiveData change gives flags 0x1. 0x1 & 0xc is 0, so the listeners
        // stay; 0x1 & 0xd is nonzero, so titles, button text, margin and visibility are redone;
        // 0x1 & 0xe is 0, so the chat name text is kept.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (dialog != null) {
                    // read dialog.radioCheckedListener
                    dialogRadioCheckedListener = dialog.getRadioCheckedListener();
                    // read dialog.onSingleClickListener
                    dialogOnSingleClickListener = dialog.getOnSingleClickListener();
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (dialog != null) {
                        // read dialog.isSirenMode
                        dialogIsSirenMode = dialog.isSirenMode();
                    }
                    // Registering each time this block runs moves the observer onto the current
                    // dialog's LiveData and off any earlier one, and a null dialog passes null,
                    // which leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, dialogIsSirenMode);


                    // A null dialog or a null value leaves the Boolean null, and safeUnbox turns
                    // null into false, so the out-mode texts and the margin of 55 are chosen.
                    if (dialogIsSirenMode != null) {
                        // read dialog.isSirenMode.getValue()
                        dialogIsSirenModeGetValue = dialogIsSirenMode.getValue();
                    }


                    // read safeUnbox(dialog.isSirenMode.getValue())
                    dialogIsSirenModeGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsSirenModeGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dialogIsSirenModeGetValueBoolean0) {
                            dirtyFlags |= 0x2a0L;
                    }
                    else {
                            dirtyFlags |= 0x150L;
                    }
                }


                    // read (safeUnbox(dialog.isSirenMode.getValue())) ? @string/multi_chat_manage_dialog_siren_btn : @string/multi_chat_manage_dialog_out_btn
                    dialogIsSirenModeBtnText = ((dialogIsSirenModeGetValueBoolean0) ? (btnConfirm.getResources().getString(R.string.multi_chat_manage_dialog_siren_btn)) : (btnConfirm.getResources().getString(R.string.multi_chat_manage_dialog_out_btn)));
                    // read (safeUnbox(dialog.isSirenMode.getValue())) ? 127 : 55
                    dialogIsSirenModeMarginTop = ((dialogIsSirenModeGetValueBoolean0) ? (127) : (55));
                    // read (safeUnbox(dialog.isSirenMode.getValue())) ? @string/multi_chat_manage_dialog_siren_title : @string/multi_chat_manage_dialog_out_title
                    dialogIsSirenModeTitleText = ((dialogIsSirenModeGetValueBoolean0) ? (textMainTitle.getResources().getString(R.string.multi_chat_manage_dialog_siren_title)) : (textMainTitle.getResources().getString(R.string.multi_chat_manage_dialog_out_title)));
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (dialog != null) {
                        // read dialog.chatName
                        dialogChatName = dialog.getChatName();
                    }
                    // The same registration rule as slot 0, applied here to the chat-name LiveData
                    // in slot 1.
                    updateLiveDataRegistration(1, dialogChatName);


                    // The raw value, which may be null, becomes the format argument of the
                    // chat-name string resource.
                    if (dialogChatName != null) {
                        // read dialog.chatName.getValue()
                        dialogChatNameGetValue = dialogChatName.getValue();
                    }

                    // read @string/multi_chat_manage_dialog_chat_name
                    chatNameText = chatName.getResources().getString(R.string.multi_chat_manage_dialog_chat_name, dialogChatNameGetValue);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, dialogIsSirenModeBtnText);
            // The visibility adapter receives the boxed Boolean rather than the unboxed flag, so a
            // null value reaches it unchanged.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.chatName, dialogIsSirenModeGetValue, true);
            // Example: siren mode true gives a top margin of 127, while false or null gives 55.
            com.quariria.ui.adapter.CommonBindingAdapter.setMarginTop(this.radioGroup, dialogIsSirenModeMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMainTitle, dialogIsSirenModeTitleText);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.textSubTitle, dialogIsSirenModeGetValue, true);
        }
        // Listeners change only with a new dialog or a full invalidate, never on a LiveData
        // update, because mask 0xc excludes bits 0 and 1.
        if ((dirtyFlags & 0xcL) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnConfirm, dialogOnSingleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.radioCheckedListener(this.radioGroup, dialogRadioCheckedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatName, chatNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.isSirenMode
        flag 1 (0x2L): dialog.chatName
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of safeUnbox(dialog.isSirenMode.getValue())
    flag mapping end*/
}
