// Data binding implementation of layout dialog_multi_chat_request_enter_user_list (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class DialogMultiChatRequestEnterUserListBindingImpl extends DialogMultiChatRequestEnterUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these twelve id-only views take slots 1 to 12 and the constructor
        // casts them in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_chat, 1);
        sViewsWithIds.put(R.id.chat_header, 2);
        sViewsWithIds.put(R.id.cnt_user_mem, 3);
        sViewsWithIds.put(R.id.container_no_request_user, 4);
        sViewsWithIds.put(R.id.container_user_list, 5);
        sViewsWithIds.put(R.id.room_open_date, 6);
        sViewsWithIds.put(R.id.room_title, 7);
        sViewsWithIds.put(R.id.rv_multi_chat_member_list, 8);
        sViewsWithIds.put(R.id.sub_container, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.title_join_mem, 11);
        sViewsWithIds.put(R.id.tv_auto_reject_message, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMultiChatRequestEnterUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogMultiChatRequestEnterUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the user-list-empty LiveData, read through observe in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the close button and the empty-list container are set
        // even before a dialog arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No per-field bits are kept here: every cause sets all ones, and the next pass
            // rebinds both views.
            mDirtyFlags = -1L;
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
        // Only variable id 5 is used by this layout; false tells the caller the variable was not
        // applied.
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.RequestEnterUserDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable com.quariria.ui.chat.dialog.RequestEnterUserDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Observers of this binding are told of the new dialog now; the views follow when the
        // scheduled pass runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Reached when the slot 0 LiveData changes; returning true makes the base class
            // schedule a rebind.
            mDirtyFlags = -1L;
        }
        return true;
    }

    private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
        // Re-registers slot 0 on each pass, so a new dialog's LiveData takes over from the old
        // one; a null LiveData gives null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the dialog is read, so a change during this pass leaves the flag set
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.dialog.RequestEnterUserDialog dialog = mDialog;
        // This uses the plain click setter, unlike the single-click setter in the gift and
        // member-list bindings; with no dialog a null listener is passed.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnCloseChat, dialog != null ? dialog.getClickListener() : null);
        // The container is VISIBLE only when the LiveData holds TRUE; false, null or no dialog all
        // give GONE, so it then takes no layout space.
        this.containerNoRequestUser.setVisibility((Boolean.TRUE.equals(observe(0, dialog != null ? dialog.getUserListEmpty() : null))) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    /**
     * All ones at start, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;
}
