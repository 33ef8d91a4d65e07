// Data binding implementation of layout item_multi_chat_user (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Maps nine views from item_multi_chat_user and passes eight to the superclass; with no variables,
 * every dirty state leads to a pass that only clears the flags.
 */
public class ItemMultiChatUserBindingImpl extends ItemMultiChatUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets one of slots 1 to 8; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.multi_chat_user_item, 1);
        sViewsWithIds.put(R.id.item_multi_chat_user_img, 2);
        sViewsWithIds.put(R.id.user_badge, 3);
        sViewsWithIds.put(R.id.item_multi_chat_user_name, 4);
        sViewsWithIds.put(R.id.item_multi_chat_user_age, 5);
        sViewsWithIds.put(R.id.item_multi_chat_user_appearance, 6);
        sViewsWithIds.put(R.id.item_multi_chat_user_loc, 7);
        sViewsWithIds.put(R.id.btn_delegate_manager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMultiChatUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus eight id slots; with fewer, bindings[8] below would be out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMultiChatUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so this binding registers no field listeners of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root itself, kept privately and not given to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings is true right after construction.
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
        // No variable is accepted: every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks all bits dirty and reports the change as handled.
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole pass; no view is written, so clearing the flags is its only
            // effect.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the moment the field is
     * initialised.
     */
    private long mDirtyFlags = -1L;
}
