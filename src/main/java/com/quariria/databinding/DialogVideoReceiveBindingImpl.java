/*
 * Binds the dialog_video_receive layout: the views are located once at construction, and each
 * later rebind copies values from the attached VideoTokReceiveDialog into them. setDialog and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock, reads every value from the dialog and its
 * ConversationEnterData, and pushes them to the views through binding adapters. The binding
 * observes no fields (local field count 0, onFieldChange returns false), so changes inside the
 * dialog reach the views only when setDialog or invalidateAll is called again.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogVideoReceiveBindingImpl extends DialogVideoReceiveBinding {

    /**
     * Null because the layout's mapping uses no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id get slots 12 to 16, after the slots 0 to 11 of the views the bound
     * expressions touch. Together that is the 17 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_video_receive_vertical, 12);
        sViewsWithIds.put(R.id.image_video_popup_upper_profile, 13);
        sViewsWithIds.put(R.id.container_dialog_video_receive_tip, 14);
        sViewsWithIds.put(R.id.text_dialog_video_receive_title, 15);
        sViewsWithIds.put(R.id.text_dialog_video_receive_desc_auto_cancel, 16);
    }
    /**
     * The layout's root at slot 0. It is kept only so its tag can be cleared and has no public
     * field in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns a 17-slot array. If a bound view or an
     * id-only view is added, that size has to grow.
     */
    public DialogVideoReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogVideoReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing observable is tracked. Each cast slot must match
        // the base constructor's parameter order, for example slot 11 is accept, 10 is block and 9
        // is deny.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings used to locate the 12 slotted views, so each view's plain
        // tag is left null. The id-only views are not touched.
        this.btnDialogVideoReceiveAccept.setTag(null);
        this.btnDialogVideoReceiveBlock.setTag(null);
        this.btnDialogVideoReceiveDeny.setTag(null);
        this.imageDialogVideoBadgeIcon.setTag(null);
        this.imageVideoProfileFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDialogVideoCenterCrystalCount.setTag(null);
        this.textDialogVideoDescDistance.setTag(null);
        this.textDialogVideoPartnerInfo.setTag(null);
        this.textDialogVideoPartnerName.setTag(null);
        this.textDialogVideoProfileMessage.setTag(null);
        this.textDialogVideoReceiveTip.setTag(null);
        // Stores this binding on the root so that a later bind on the same root view returns this
        // instance.
        setRootTag(root);
        // Forces one full pass so the views are filled even if setDialog is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so it replaces the field's all-ones start value and
     * any pending 0x1. Both bits lie within the 0x3 mask checked in executeBindings, so the result
     * is one full refresh either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setDialog or invalidateAll until executeBindings clears the flags. With no
     * included bindings, there is nothing else to consult.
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
     * Only variable id 5, the dialog, belongs to this layout. Any other id returns false and the
     * value is ignored. An object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.VideoTokReceiveDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before marking bit 0x1. notifyPropertyChanged(5) informs callbacks
     * registered on this binding, and requestRebind schedules executeBindings instead of running
     * it now.
     */
    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.VideoTokReceiveDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setDialog that lands during
        // the pass sets fresh bits and earns its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the dialog or its enter data is null:
        // null texts and listeners, badge resource 0, and false for the frame's visibility flag.
        boolean conversationEnterDataVipUser = false;
        java.lang.String dialogPartnerIntroductionMessage = null;
        android.view.View.OnClickListener dialogOnClickReject = null;
        android.view.View.OnClickListener dialogOnClickAccept = null;
        java.lang.String dialogLocationInfoText = null;
        com.quariria.data.model.ConversationEnterData dialogConversationEnterData = null;
        android.view.View.OnClickListener dialogOnClickBlock = null;
        java.lang.String dialogTip = null;
        int dialogPartnerSexBadge = 0;
        boolean conversationEnterDataVip = false;
        java.lang.String dialogShortInfoText = null;
        java.lang.String dialogUserName = null;
        java.lang.String dialogMyCrystalCountText = null;
        android.graphics.drawable.Drawable imageVideoProfileFrameDrawable = null;

        // Reads the field once, so the whole pass works from one dialog reference even if
        // setDialog replaces it meanwhile.
        com.quariria.ui.call.video.ui.dialog.VideoTokReceiveDialog dialog = mDialog;

        // Bit 0x1 (dialog replaced) or 0x2 (invalidateAll) recomputes everything, because every
        // bound value derives from the dialog alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // read dialog.conversationEnterData
                    dialogConversationEnterData = dialog.getConversationEnterData();
                    // read dialog.userName
                    dialogUserName = dialog.getUserName();
                    // read dialog.partnerIntroductionMessage()
                    dialogPartnerIntroductionMessage = dialog.partnerIntroductionMessage();
                    // read dialog.onClickReject
                    dialogOnClickReject = dialog.getOnClickReject();
                    // read dialog.onClickAccept
                    dialogOnClickAccept = dialog.getOnClickAccept();
                    // read dialog.locationInfoText()
                    dialogLocationInfoText = dialog.locationInfoText();
                    // read dialog.shortInfoText()
                    dialogShortInfoText = dialog.shortInfoText();
                    // read dialog.onClickBlock
                    dialogOnClickBlock = dialog.getOnClickBlock();
                    // read dialog.tip
                    dialogTip = dialog.getTip();
                    // read dialog.myCrystalCountText()
                    dialogMyCrystalCountText = dialog.myCrystalCountText();
                    // read dialog.partnerSexBadge()
                    dialogPartnerSexBadge = dialog.partnerSexBadge();
                }


                // A dialog can exist without enter data. vip and vipUser then both stay false.
                if (dialogConversationEnterData != null) {
                    // read dialog.conversationEnterData.vip
                    conversationEnterDataVip = dialogConversationEnterData.isVip();
                    // read dialog.conversationEnterData.vipUser
                    conversationEnterDataVipUser = dialogConversationEnterData.isVipUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(conversationEnterDataVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageVideoProfileFrame.getContext(), conversationEnterDataVip ? R.drawable.image_vip_frame_in_video_tok : R.drawable.image_vvip_frame_in_video_tok)
            imageVideoProfileFrameDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageVideoProfileFrame.getContext(), conversationEnterDataVip ? R.drawable.image_vip_frame_in_video_tok : R.drawable.image_vvip_frame_in_video_tok);
        }

        // Uses the same mask, so views are written only when values were recomputed. Otherwise the
        // default locals would overwrite them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnDialogVideoReceiveAccept, dialogOnClickAccept);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnDialogVideoReceiveBlock, dialogOnClickBlock);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnDialogVideoReceiveDeny, dialogOnClickReject);
            com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.imageDialogVideoBadgeIcon, dialogPartnerSexBadge);
            // The drawable chosen above is the vip frame when isVip() is true and the vvip frame
            // otherwise, which includes the case of no dialog or no enter data.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageVideoProfileFrame, imageVideoProfileFrameDrawable);
            // Visibility follows isVipUser() while the drawable follows isVip(). For example, vip
            // false and vipUser true shows the vvip frame.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageVideoProfileFrame, conversationEnterDataVipUser, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoCenterCrystalCount, dialogMyCrystalCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoDescDistance, dialogLocationInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoPartnerInfo, dialogShortInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoPartnerName, dialogUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoProfileMessage, dialogPartnerIntroductionMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoReceiveTip, dialogTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
