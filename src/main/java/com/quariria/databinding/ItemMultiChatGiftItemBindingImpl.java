// Data binding implementation of layout item_multi_chat_gift_item (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Tracks a single all-or-nothing dirty state, so any change, whether a new view model or a field
 * change, schedules a full rebind.
 */
public class ItemMultiChatGiftItemBindingImpl extends ItemMultiChatGiftItemBinding {

    /**
     * Null because the layout brings in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so
     * image_gift lands in slot 1 and text_gift_count in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_gift, 1);
        sViewsWithIds.put(R.id.text_gift_from, 2);
        sViewsWithIds.put(R.id.text_gift_to, 3);
        sViewsWithIds.put(R.id.text_gift_name, 4);
        sViewsWithIds.put(R.id.text_gift_count, 5);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 6 is the root plus the five ids in sViewsWithIds; if an id is added, both
     * this count and the casts below must change with it.
     */
    public ItemMultiChatGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMultiChatGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first rebind runs.
        invalidateAll();
    }

    /**
     * -1L sets all 64 bits, so any flag bit that is checked reads as dirty.
     */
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
     * The model is stored before the flags are set and the rebind is requested, so the scheduled
     * rebind reads the new value.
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
     * This initializer runs after the super constructor returns; invalidateAll in the constructor
     * then stores the same value again.
     */
    private long mDirtyFlags = -1L;
}
