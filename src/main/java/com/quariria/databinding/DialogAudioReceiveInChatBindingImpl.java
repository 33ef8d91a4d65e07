/*
 * Binds the in-chat audio call prompt to its AudioTokReceiveInChatDialog. It wires the accept,
 * block and reject listeners and a swipe touch listener on the outer container. It also picks a
 * profile frame drawable, its visibility and the profile image's top margin from
 * ConversationEnterData. setDialog and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes a snapshot of and clears those bits, then reads
 * the dialog once and applies every value.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogAudioReceiveInChatBindingImpl extends DialogAudioReceiveInChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Four views are located by id into slots 7–10; mapBindings fills slots 0–6 from the
        // layout.
        sViewsWithIds.put(R.id.container_profile, 7);
        sViewsWithIds.put(R.id.mem_name, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.remain_time, 10);
    }

    public DialogAudioReceiveInChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots covers indices 0–10, and the root container sits at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogAudioReceiveInChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the superclass parameters; for example, bindings[6] is btnAccept
        // and bindings[0] is containerCall.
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
        // Tags are cleared only on the views in slots 0–6; the id-mapped views keep theirs.
        this.btnAccept.setTag(null);
        this.btnBlock.setTag(null);
        this.btnReject.setTag(null);
        this.containerCall.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageFrame.setTag(null);
        this.pushContainer.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so listeners start out null and the frame and margin get their
        // false-case values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 replaces any pending bits; since executeBindings tests 0x3, the outcome is
            // the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; other ids return false with no side effects.
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.AudioTokReceiveInChatDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.chat.dialog.AudioTokReceiveInChatDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Marks bit 0x1 and defers the view work to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets a concurrent setDialog trigger a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.dialog.AudioTokReceiveInChatDialog Dialog = mDialog;
        boolean conversationEnterDataIsVip = false;
        android.view.View.OnClickListener onClickReject = null;
        com.quariria.data.model.ConversationEnterData conversationEnterData = null;
        android.graphics.drawable.Drawable profileImageFrameBackground = null;
        android.view.View.OnClickListener onClickAccept = null;
        boolean conversationEnterDataIsVipUser = false;
        android.view.View.OnClickListener onClickBlock = null;
        com.quariria.util.OnSwipeTouchListener onSwipeTouchListener = null;
        int profileImageMarginTop = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null dialog leaves all four listeners and the swipe listener null, so the buttons
            // and container receive null.
            if (Dialog != null) {
                // read dialog.getConversationEnterData()
                conversationEnterData = Dialog.getConversationEnterData();
                // read dialog.onClickReject
                onClickReject = Dialog.getOnClickReject();
                // read dialog.onClickAccept
                onClickAccept = Dialog.getOnClickAccept();
                // read dialog.onSwipeTouchListener
                onSwipeTouchListener = Dialog.getOnSwipeTouchListener();
                // read dialog.onClickBlock
                onClickBlock = Dialog.getOnClickBlock();
            }

            // Null enter data leaves isVip and isVipUser false.
            if (conversationEnterData != null) {
                conversationEnterDataIsVip = conversationEnterData.isVip();
                conversationEnterDataIsVipUser = conversationEnterData.isVipUser();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (conversationEnterDataIsVip) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (conversationEnterDataIsVipUser) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read conversationEnterData.isVip() ? @drawable/image_vip_frame_in_chat : @drawable/image_vvip_frame_in_chat
            profileImageFrameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageFrame.getContext(), conversationEnterDataIsVip ? R.drawable.image_vip_frame_in_chat : R.drawable.image_vvip_frame_in_chat);
            // read conversationEnterData.isVipUser() ? 0 : 6
            profileImageMarginTop = conversationEnterDataIsVipUser ? 0 : 6;
        }
        // Worked case: with isVipUser true, the margin is 0 and the frame is passed true for
        // visibility. With isVipUser false, the margin is 6 and the frame is passed false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnAccept, onClickAccept);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnBlock, onClickBlock);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnReject, onClickReject);
            com.quariria.ui.adapter.CommonBindingAdapter.setMarginTop(this.profileImage, profileImageMarginTop);
            // The frame drawable depends on isVip, while its visibility on the next line depends
            // on isVipUser, so the two can differ.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profileImageFrame, profileImageFrameBackground);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.profileImageFrame, conversationEnterDataIsVipUser, true);
            // The swipe listener goes on pushContainer, the view at slot 1, not on the root
            // containerCall.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.pushContainer, onSwipeTouchListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
