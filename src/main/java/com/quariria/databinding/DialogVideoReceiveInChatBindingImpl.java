/*
 * Binds the dialog_video_receive_in_chat layout: views are located once, then each rebind copies
 * click and swipe listeners, a top margin and a frame drawable from the attached
 * VideoTokReceiveInChatDialog. setDialog and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, reads the dialog and its
 * ConversationEnterData, and writes the views through binding adapters. No fields are observed, so
 * later changes inside the dialog show only after setDialog or invalidateAll.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogVideoReceiveInChatBindingImpl extends DialogVideoReceiveInChatBinding {

    /**
     * Null because the layout's mapping uses no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 7 to 10, after slots 0 to 6 for the views bound expressions touch,
     * giving the 11 slots mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_profile, 7);
        sViewsWithIds.put(R.id.mem_name, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.remain_time, 10);
    }

    /**
     * mapBindings fills an 11-slot array in one walk of the tree. Its size must follow any change
     * to either group of views.
     */
    public DialogVideoReceiveInChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoReceiveInChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is exposed as containerCall. Slot 1 is pushContainer and slots 4 to 6
        // are reject, block and accept, so reordering the casts rewires fields silently.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the locating tags on the seven slotted views, root included. The id-only views
        // are not touched.
        this.btnAccept.setTag(null);
        this.btnBlock.setTag(null);
        this.btnReject.setTag(null);
        this.containerCall.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageFrame.setTag(null);
        this.pushContainer.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, replacing the all-ones start value and any pending 0x1. Both bits fall within
     * executeBindings' 0x3 mask, so either triggers one full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setDialog or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5, the dialog, is known here. Other ids return false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.VideoTokReceiveInChatDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 after storing the dialog, notifies callbacks for property 5, then schedules
     * executeBindings.
     */
    public void setDialog(@Nullable com.quariria.ui.chat.dialog.VideoTokReceiveInChatDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable local fields exist, so field changes never dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setDialog during the pass sets new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no dialog or no enter data these defaults reach the views: null listeners, a margin
        // of 6 from the vipUser-false branch, and the vvip frame drawable.
        boolean dialogConversationEnterDataVipUser = false;
        int profileImageMarginTop = 0;
        android.view.View.OnClickListener dialogOnClickBlock = null;
        android.view.View.OnClickListener dialogOnClickReject = null;
        android.view.View.OnClickListener dialogOnClickAccept = null;
        com.quariria.data.model.ConversationEnterData dialogConversationEnterData = null;
        com.quariria.util.OnSwipeTouchListener dialogOnSwipeTouchListener = null;
        boolean dialogConversationEnterDataVip = false;
        android.graphics.drawable.Drawable profileImageFrameDrawable = null;

        // One read of the field keeps the whole pass on a single dialog reference.
        com.quariria.ui.chat.dialog.VideoTokReceiveInChatDialog dialog = mDialog;

        // Bit 0x1 or 0x2 recomputes every value, since all of them come from the dialog.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // read dialog.conversationEnterData
                    dialogConversationEnterData = dialog.getConversationEnterData();
                    // read dialog.onClickReject
                    dialogOnClickReject = dialog.getOnClickReject();
                    // read dialog.onClickAccept
                    dialogOnClickAccept = dialog.getOnClickAccept();
                    // read dialog.onSwipeTouchListener
                    dialogOnSwipeTouchListener = dialog.getOnSwipeTouchListener();
                    // read dialog.onClickBlock
                    dialogOnClickBlock = dialog.getOnClickBlock();
                }


                // Enter data can be null on a present dialog. vip and vipUser then both stay
                // false.
                if (dialogConversationEnterData != null) {
                    // read dialog.conversationEnterData.vip
                    dialogConversationEnterDataVip = dialogConversationEnterData.isVip();
                    // read dialog.conversationEnterData.vipUser
                    dialogConversationEnterDataVipUser = dialogConversationEnterData.isVipUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogConversationEnterDataVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogConversationEnterDataVipUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (dialog.conversationEnterData.vipUser) ? (0) : (6)
                profileImageMarginTop = ((dialogConversationEnterDataVipUser) ? (0) : (6));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageFrame.getContext(), dialog.conversationEnterData.vip ? R.drawable.image_vip_frame_in_chat : R.drawable.image_vvip_frame_in_chat)
                profileImageFrameDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageFrame.getContext(), dialogConversationEnterDataVip ? R.drawable.image_vip_frame_in_chat : R.drawable.image_vvip_frame_in_chat);
        }

        // Views are written only on a recomputing pass, so default locals never overwrite them
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnAccept, dialogOnClickAccept);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnBlock, dialogOnClickBlock);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnReject, dialogOnClickReject);
            // The margin chosen above is 0 when isVipUser() is true and 6 otherwise. For example,
            // a VIP user gets 0 and a dialog without enter data gets 6. The number goes unchanged
            // to CommonBindingAdapter.setMarginTop, which decides its unit.
            com.quariria.ui.adapter.CommonBindingAdapter.setMarginTop(this.profileImage, profileImageMarginTop);
            // The drawable chosen above is the vip chat frame when isVip() is true and the vvip
            // chat frame otherwise. Which frame shows is independent of whether it is visible.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profileImageFrame, profileImageFrameDrawable);
            // Visibility follows isVipUser(), the same flag that picks the margin, so the frame
            // and the 0 margin go together.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.profileImageFrame, dialogConversationEnterDataVipUser, true);
            // The swipe listener from the dialog is attached to the push container, not the root,
            // so swipes are handled only on that area.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.pushContainer, dialogOnSwipeTouchListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
