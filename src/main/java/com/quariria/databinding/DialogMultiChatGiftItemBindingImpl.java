// Data binding implementation of layout dialog_multi_chat_gift_item (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * This binding keeps no per-field bits: any cause sets mDirtyFlags to all ones, and
 * executeBindings then rebinds every view from the current dialog. setDialog, onFieldChange and
 * invalidateAll all feed that one flag, and hasPendingBindings reports it. The two LiveData values
 * are watched through observe in slots 0 and 1.
 */
public class DialogMultiChatGiftItemBindingImpl extends DialogMultiChatGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the array built by mapBindings; slot 0 is the
        // root, so these run 1 to 9 and the constructor casts them in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_buy_crystal, 1);
        sViewsWithIds.put(R.id.button_item_send, 2);
        sViewsWithIds.put(R.id.container_gift_header, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.image_jewel, 5);
        sViewsWithIds.put(R.id.image_prev, 6);
        sViewsWithIds.put(R.id.recycler_view_item, 7);
        sViewsWithIds.put(R.id.text_remain_jewel, 8);
        sViewsWithIds.put(R.id.text_send_gift, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMultiChatGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above, so the array covers every index the table
        // assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMultiChatGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the crystal-count LiveData and
        // slot 1 the selected-item LiveData, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read, and setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that binds all views, even before any dialog is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 belongs to this layout; returning false for any other id tells the
        // caller the variable was not applied.
        if (5 == variableId) {
            setDialog((com.quariria.multichat.GiftItemDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable com.quariria.multichat.GiftItemDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Listeners on this binding hear of the change at once, but the views update only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Reached when the slot 0 or slot 1 LiveData changes; returning true makes the base
            // class schedule a rebind.
            mDirtyFlags = -1L;
        }
        return true;
    }

    private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
        // Moves the slot's listener to this LiveData, so a new dialog's LiveData replaces the old
        // one; a null LiveData yields null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before reading, so a change that lands during this pass sets
            // them again and causes another pass.
            mDirtyFlags = 0;
        }
        com.quariria.multichat.GiftItemDialog dialog = mDialog;
        // One listener serves all three views, so it must tell them apart by the clicked view;
        // with no dialog the listener is null.
        com.quariria.util.SafeClick.OnSafeClickListener click = dialog != null ? dialog.getSingleClickListener() : null;
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.buttonBuyCrystal, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.buttonItemSend, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.imagePrev, click);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemainJewel, observe(0, dialog != null ? dialog.getCrystalCount() : null));
        // Boolean.TRUE.equals turns a null value or a missing dialog into false, so the send
        // button stays disabled until an item is selected.
        this.buttonItemSend.setEnabled(Boolean.TRUE.equals(observe(1, dialog != null ? dialog.isSelectedItem() : null)));
    }
    /**
     * Starts at all ones, so a binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;
}
