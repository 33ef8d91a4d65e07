/*
 * Binds an incoming audio call dialog's data onto the views of its layout: the title, a tip, the
 * partner's nickname, info and distance, one click listener for three buttons, and colors, frame
 * drawables and visibility chosen from ConversationEnterData. setDialog and invalidateAll record a
 * dirty bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes a snapshot of those bits and clears them under the same lock. It then reads everything
 * from the dialog and pushes it to the views. mDirtyFlags is the only state shared between the
 * setters and the binding pass.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

/**
 * The views are handed to the superclass constructor, and the Dialog variable is mirrored onto
 * them whenever it or the whole binding is invalidated.
 */
public class DialogAudioReceiveBindingImpl extends DialogAudioReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six view ids to slots 11–16 of the bindings array; mapBindings fills slots 0–10 from
     * the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_dialog_audio_receive_title, 11);
        sViewsWithIds.put(R.id.container_dialog_audio_receive_body, 12);
        sViewsWithIds.put(R.id.container_dialog_audio_receive_user_profile, 13);
        sViewsWithIds.put(R.id.img_dialog_audio_receive_user_profile, 14);
        sViewsWithIds.put(R.id.text_dialog_audio_receive_time_remaining, 15);
        sViewsWithIds.put(R.id.container_dialog_audio_receive_footer, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAudioReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots covers indices 0–16, which is the ten other views plus the root at 0 and
        // the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogAudioReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must line up with the superclass constructor's parameter order; for
        // example, bindings[10] becomes the first ImageView argument and bindings[14] becomes the
        // profile image.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags left on the mapped views, then gives the root its own binding tag; the
        // id-mapped views in slots 11–16 are not touched.
        this.btnDialogAudioReceiveBlock.setTag(null);
        this.btnDialogAudioReceiveCall.setTag(null);
        this.btnDialogAudioReceiveReject.setTag(null);
        this.frameDialogAudioReceiveUserProfile.setTag(null);
        this.imageAudioProfileFrame.setTag(null);
        // The root layout at slot 0 is kept only here, for clearing its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDialogAudioReceiveTip.setTag(null);
        this.textDialogAudioReceiveTitle.setTag(null);
        this.textDialogAudioReceiveUserInfo.setTag(null);
        this.textDialogAudioReceiveUserLocation.setTag(null);
        this.textDialogAudioReceiveUserName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get default values even before setDialog
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests the mask
            // 0x3, so either bit triggers the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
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
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.audio.dialog.AudioTokReceiveDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.call.audio.dialog.AudioTokReceiveDialog Dialog) {
        // The field is written before the lock is taken; the dirty bit 0x1 is then set inside it.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 5 and requests a rebind; the views are updated later in
        // executeBindings, not here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset atomically, so a setDialog that runs during this pass
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conversationEnterDataTip = null;
        android.text.SpannableStringBuilder titleText = null;
        boolean conversationEnterDataIsPartnerMan = false;
        boolean conversationEnterDataIsVip = false;
        // Reads mDialog once, so the whole pass works from one dialog reference.
        com.quariria.ui.call.audio.dialog.AudioTokReceiveDialog Dialog = mDialog;
        java.lang.String conversationEnterDataPartnerNickname = null;
        android.view.View.OnClickListener onClickListener = null;
        java.lang.String distance = null;
        int partnerInfoColor = 0;
        android.graphics.drawable.Drawable containerProfileBackground = null;
        boolean conversationEnterDataIsVipUser = false;
        java.lang.String userInfo = null;
        android.graphics.drawable.Drawable imageAudioProfileFrameBackground = null;
        com.quariria.data.model.ConversationEnterData conversationEnterData = null;
        int textDialogAudioReceiveUserNameColor = 0;
        boolean conversationEnterDataIsNotVipUser = false;

        // Either bit 0x1 or bit 0x2 leads to a full recompute; there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null dialog, every text stays null, the listener stays null and all flags
            // below stay false.
            if (Dialog != null) {
                // read dialog.getConversationEnterData()
                conversationEnterData = Dialog.getConversationEnterData();
                // read dialog.titleText
                titleText = Dialog.getTitleText();
                // read dialog.onClickListener
                onClickListener = Dialog.getOnClickListener();
                // read dialog.distance
                distance = Dialog.getDistance();
                // read dialog.userInfoText()
                userInfo = Dialog.userInfoText();
            }

            // isPartnerMan picks the male or female color for the name and info text and the male
            // or female frame drawable; isVip picks between the two profile frame drawables;
            // isVipUser and its negation drive the two frames' visibility.
            if (conversationEnterData != null) {
                conversationEnterDataIsPartnerMan = conversationEnterData.isPartnerMan();
                conversationEnterDataTip = conversationEnterData.getTip();
                conversationEnterDataIsVip = conversationEnterData.isVip();
                conversationEnterDataPartnerNickname = conversationEnterData.getPartnerNickname();
                conversationEnterDataIsVipUser = conversationEnterData.isVipUser();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (conversationEnterDataIsPartnerMan) {
                    dirtyFlags |= 0xa8L;
                }
                else {
                    dirtyFlags |= 0x54L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (conversationEnterDataIsVip) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read conversationEnterData.isPartnerMan() ? @color/dialog_audio_receive_male_info : @color/dialog_audio_receive_female_info
            partnerInfoColor = conversationEnterDataIsPartnerMan ? getColorFromResource(textDialogAudioReceiveUserInfo, R.color.dialog_audio_receive_male_info) : getColorFromResource(textDialogAudioReceiveUserInfo, R.color.dialog_audio_receive_female_info);
            // read AppCompatResources.getDrawable(frameDialogAudioReceiveUserProfile.getContext(), conversationEnterData.isPartnerMan() ? @drawable/dialog_audio_request_user_frame_male : @drawable/dialog_audio_request_user_frame_female)
            containerProfileBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(frameDialogAudioReceiveUserProfile.getContext(), conversationEnterDataIsPartnerMan ? R.drawable.dialog_audio_request_user_frame_male : R.drawable.dialog_audio_request_user_frame_female);
            // read conversationEnterData.isPartnerMan() ? @color/dialog_audio_receive_male_info : @color/dialog_audio_receive_female_info
            textDialogAudioReceiveUserNameColor = conversationEnterDataIsPartnerMan ? getColorFromResource(textDialogAudioReceiveUserName, R.color.dialog_audio_receive_male_info) : getColorFromResource(textDialogAudioReceiveUserName, R.color.dialog_audio_receive_female_info);
            // read AppCompatResources.getDrawable(imageAudioProfileFrame.getContext(), conversationEnterData.isVip() ? @drawable/image_vip_frame_in_audio_tok : @drawable/image_vvip_frame_in_audio_tok)
            imageAudioProfileFrameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageAudioProfileFrame.getContext(), conversationEnterDataIsVip ? R.drawable.image_vip_frame_in_audio_tok : R.drawable.image_vvip_frame_in_audio_tok);
            // read !conversationEnterData.isVipUser()
            conversationEnterDataIsNotVipUser = !conversationEnterDataIsVipUser;
        }
        // Worked case with a null dialog: isPartnerMan is false, so the female color and frame are
        // used. isVip is false, so the second frame drawable is used. The profile frame gets true
        // and imageAudioProfileFrame gets false for visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object is set on all three buttons.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnDialogAudioReceiveBlock, onClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnDialogAudioReceiveCall, onClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnDialogAudioReceiveReject, onClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frameDialogAudioReceiveUserProfile, containerProfileBackground);
            // The profile frame gets the negation of isVipUser, while imageAudioProfileFrame gets
            // isVipUser itself, so the two are always driven by opposite values.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.frameDialogAudioReceiveUserProfile, conversationEnterDataIsNotVipUser, true);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageAudioProfileFrame, imageAudioProfileFrameBackground);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageAudioProfileFrame, conversationEnterDataIsVipUser, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioReceiveTip, conversationEnterDataTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioReceiveTitle, titleText);
            // The text color is applied before the text, and it uses the same gender choice as the
            // user name below.
            this.textDialogAudioReceiveUserInfo.setTextColor(partnerInfoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioReceiveUserInfo, userInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioReceiveUserLocation, distance);
            this.textDialogAudioReceiveUserName.setTextColor(textDialogAudioReceiveUserNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioReceiveUserName, conversationEnterDataPartnerNickname);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
