// Data binding implementation of layout dialog_multi_chat_user_list (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class DialogMultiChatUserListBindingImpl extends DialogMultiChatUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ten id-only views take slots 1 to 10 and are cast in that
        // order by the private constructor.
        sViewsWithIds.put(R.id.btn_close_chat, 1);
        sViewsWithIds.put(R.id.chat_header, 2);
        sViewsWithIds.put(R.id.cnt_user_mem, 3);
        sViewsWithIds.put(R.id.container_user_list, 4);
        sViewsWithIds.put(R.id.multi_chat_member_list, 5);
        sViewsWithIds.put(R.id.room_open_date, 6);
        sViewsWithIds.put(R.id.room_title, 7);
        sViewsWithIds.put(R.id.sub_container, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.title_join_mem, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMultiChatUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMultiChatUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the member-count LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker, and setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the close button and the count are bound even before a dialog
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any cause sets all ones here; no per-field bits exist, so each pass rebinds both
            // views.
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
        // Only id 5 is applied; any other variable id returns false.
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.MultiChatUserListDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable com.quariria.ui.chat.dialog.MultiChatUserListDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Observers are told of the new dialog now; the views change only in the scheduled pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Reached when the member-count LiveData changes; true makes the base class schedule a
            // rebind.
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a count that changes while this pass runs sets the flag again and
            // causes another pass.
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.dialog.MultiChatUserListDialog dialog = mDialog;
        // With no dialog, null is passed as the close button's listener.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCloseChat, dialog != null ? dialog.getClickListener() : null);
        // the room's member count
        androidx.lifecycle.LiveData<java.lang.String> userCnt = dialog != null ? dialog.getUserCnt() : null;
        // Registers slot 0 on this LiveData, so a new count calls onFieldChange and schedules a
        // rebind; a new dialog's LiveData replaces the old one here.
        updateLiveDataRegistration(0, userCnt);
        // The value is read after registering, so a count posted afterwards still triggers a
        // rebind; a null LiveData or value gives empty text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cntUserMem, userCnt != null ? userCnt.getValue() : null);
    }
    /**
     * All ones at start, so a pass is pending from construction on.
     */
    private long mDirtyFlags = -1L;
}
