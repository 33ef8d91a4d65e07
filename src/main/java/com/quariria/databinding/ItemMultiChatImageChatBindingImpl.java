// Data binding implementation of layout item_multi_chat_image_chat (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Connects the ten views of item_multi_chat_image_chat to the base fields and keeps one dirty
 * flag, which any change sets fully.
 */
public class ItemMultiChatImageChatBindingImpl extends ItemMultiChatImageChatBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 10 in layout order, for example container_blind_chat to 9, which the
     * private constructor casts to ConstraintLayout for containerBlindChat.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_profile, 1);
        sViewsWithIds.put(R.id.image_multi_chat_profile, 2);
        sViewsWithIds.put(R.id.image_profile_badge, 3);
        sViewsWithIds.put(R.id.text_multi_chat_profile_name, 4);
        sViewsWithIds.put(R.id.text_multi_chat_age, 5);
        sViewsWithIds.put(R.id.text_multi_chat_distance, 6);
        sViewsWithIds.put(R.id.container_chat, 7);
        sViewsWithIds.put(R.id.image_chat_photo, 8);
        sViewsWithIds.put(R.id.container_blind_chat, 9);
        sViewsWithIds.put(R.id.tv_blind_chat, 10);
    }
    /**
     * The root ConstraintLayout from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 11 slots are the root plus ten ids; adding a view means raising this count and adding a
     * matching cast.
     */
    public ItemMultiChatImageChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMultiChatImageChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at that slot; slot 3 (image_profile_badge) must
        // be an ImageView, for example.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the new binding pending so that its first rebind runs.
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
        if (19 == variableId) {
            setViewModel((com.quariria.multichat.MultiChatItemViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The order matters: the field is written first, so both the property notification for 19 and
     * the later rebind see the new model.
     */
    public void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.quariria.multichat.MultiChatItemViewModel viewModel = mViewModel;
    }
    /**
     * Runs after super's constructor returns and before the rest of this constructor.
     */
    private long mDirtyFlags = -1L;
}
