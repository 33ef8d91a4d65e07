/*
 * Implements the item_video_call_icon_chat binding: it finds nine id-bearing views plus the root
 * in one pass and binds no expressions. mapBindings fills a ten-slot array using the id-to-slot
 * table from the static block. The private constructor then reorders those slots into the base
 * class parameters. invalidateAll schedules a rebind, whose executeBindings only clears the dirty
 * flag.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class ItemVideoCallIconChatBindingImpl extends ItemVideoCallIconChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow this table, and slot 0 holds the root, so mapBindings is sized 10.
        // Adding an id needs a new slot here, a larger size below and a matching constructor
        // argument.
        sViewsWithIds.put(R.id.container_icon_chat, 1);
        sViewsWithIds.put(R.id.image_icon_zone, 2);
        sViewsWithIds.put(R.id.image_payback_icon_zone, 3);
        sViewsWithIds.put(R.id.text_message, 4);
        sViewsWithIds.put(R.id.image_icon, 5);
        sViewsWithIds.put(R.id.image_payback_icon, 6);
        sViewsWithIds.put(R.id.image_gift_icon, 7);
        sViewsWithIds.put(R.id.badge_position, 8);
        sViewsWithIds.put(R.id.text_badge, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ItemVideoCallIconChatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVideoCallIconChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by their table index, not in sequence. For example, badge_position was
        // put at 8, so bindings[8] becomes badgePosition, the first parameter, and text_message at
        // slot 4 becomes textMessage, the last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables or observed fields
                // to track.
                mDirtyFlags = 0x1L;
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
        // Ignores both the id and the value and answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
