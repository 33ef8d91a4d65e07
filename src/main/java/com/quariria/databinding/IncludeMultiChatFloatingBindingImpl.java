// Data binding implementation of layout include_multi_chat_floating (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Feeds three LiveData values from MultiChatItemViewModel into two texts and an image and hands
 * the safe click listener to imageChatOut. Every trigger sets all dirty bits, and executeBindings
 * never reads them, so any change rewrites all four targets.
 */
public class IncludeMultiChatFloatingBindingImpl extends IncludeMultiChatFloatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views are resolved by id into indices 1 to 5; index 0, the root, is found by tag.
        sViewsWithIds.put(R.id.container_ui_floating, 1);
        sViewsWithIds.put(R.id.image_floating_profile_sex, 2);
        sViewsWithIds.put(R.id.text_floating_profile, 3);
        sViewsWithIds.put(R.id.text_floating_message, 4);
        sViewsWithIds.put(R.id.image_chat_out, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeMultiChatFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeMultiChatFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData observed in slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.quariria.ui.widget.DraggableConstraintView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The ids 2 and 15 must equal the ones the matching setters pass to notifyPropertyChanged;
        // an unknown id returns false, meaning the variable was not taken.
        if (2 == variableId) {
            setChatItemViewModel((com.quariria.multichat.MultiChatItemViewModel) variable);
            return true;
        }
        if (15 == variableId) {
            setSafeClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
            return true;
        }
        return false;
    }

    public void setChatItemViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel chatItemViewModel) {
        this.mChatItemViewModel = chatItemViewModel;
        synchronized(this) {
            // Sets every bit rather than one, so a new view model always causes a full pass.
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSafeClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener safeClickListener) {
        this.mSafeClickListener = safeClickListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts any field id, per-property notifications included, and always asks for a rebind.
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    /**
     * Registers liveData in the given slot, replacing whatever that slot observed before, and
     * returns its current value; a null liveData leaves the slot unregistered and yields null.
     */
    private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being checked, so every pass rebinds all targets even
            // if nothing was marked.
            mDirtyFlags = 0;
        }
        com.quariria.multichat.MultiChatItemViewModel chatItemViewModel = mChatItemViewModel;
        com.quariria.util.SafeClick.OnSafeClickListener safeClickListener = mSafeClickListener;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFloatingProfile, observe(0, chatItemViewModel != null ? chatItemViewModel.getFloatingProfile() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFloatingMessage, observe(1, chatItemViewModel != null ? chatItemViewModel.getFloatingMessage() : null));
        // Without a view model, a null value reaches setImageResource unchanged.
        Integer sex = observe(2, chatItemViewModel != null ? chatItemViewModel.getFloatingProfileSex() : null);
        com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.imageFloatingProfileSex, sex);
        // The listener is applied again on every pass, including passes caused only by a LiveData
        // change.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.imageChatOut, safeClickListener);
    }
    /**
     * Field initialisers run right after the super call and before the constructor body, so this
     * declaration at the end still takes effect before invalidateAll.
     */
    private long mDirtyFlags = -1L;
}
