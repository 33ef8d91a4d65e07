/*
 * Binds an incoming video call head-up view to a VideoTokReceiveHeadUpDialog. setDialog and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads the
 * dialog and its ConversationEnterData and sets the container's touch listener, the gender badge,
 * the profile photo and the VIP frame. mDirtyFlags is shared between those setters and
 * executeBindings and is guarded by synchronizing on this, so a dialog can be set at any time and
 * the next pass picks it up.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.quariria.R;
import com.quariria.util.OnSwipeTouchListener;

public class DialogVideoTokReceiveHeadUpBindingImpl extends DialogVideoTokReceiveHeadUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileImageContainer, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.tvInfo, 7);
        sViewsWithIds.put(R.id.btnEnd, 8);
        sViewsWithIds.put(R.id.tvTimer, 9);
        sViewsWithIds.put(R.id.btnStart, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoTokReceiveHeadUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, one more than the highest index (10) used by the id map
        // and by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoTokReceiveHeadUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find slots 0 to 4. Views in the id map
        // were found by id and keep their tags.
        this.headUpContainer.setTag(null);
        this.ivGender.setTag(null);
        this.ivProfile.setTag(null);
        this.ivProfileFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even if setDialog is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.VideoTokReceiveHeadUpDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.VideoTokReceiveHeadUpDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivGenderBindingVal = 0;
        boolean dialogConversationEnterDataVipUser = false;
        OnSwipeTouchListener dialogOnSwipeTouchListener = null;
        java.lang.String dialogConversationEnterDataNewPartnerProfileImageUrl = null;
        boolean dialogConversationEnterDataVip = false;
        int dialogDefaultImage = 0;
        com.quariria.ui.call.video.ui.dialog.VideoTokReceiveHeadUpDialog dialog = mDialog;
        android.graphics.drawable.Drawable ivProfileFrameAndroidDrawableImageVipFrameInFuegoAndroidDrawableImageVvipFrameInFuego = null;
        com.quariria.data.model.ConversationEnterData dialogConversationEnterData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog the locals keep their defaults: a null listener, badge
                // resource 0, a null URL and default image 0.
                if (dialog != null) {
                    // read dialog.defaultImage
                    dialogDefaultImage = dialog.getDefaultImage();
                    // read dialog.conversationEnterData
                    dialogConversationEnterData = dialog.getConversationEnterData();
                    // read dialog.onSwipeTouchListener
                    dialogOnSwipeTouchListener = dialog.getOnSwipeTouchListener();
                    // read dialog.partnerSexBadge()
                    ivGenderBindingVal = dialog.partnerSexBadge();
                }


                // Missing enter data leaves vip and vipUser false. The frame then falls back to
                // image_vvip_frame_in_fuego and setVisibility receives false.
                if (dialogConversationEnterData != null) {
                    // read dialog.conversationEnterData.vip
                    dialogConversationEnterDataVip = dialogConversationEnterData.isVip();
                    // read dialog.conversationEnterData.newPartnerProfileImageUrl
                    dialogConversationEnterDataNewPartnerProfileImageUrl = dialogConversationEnterData.getNewPartnerProfileImageUrl();
                    // read dialog.conversationEnterData.vipUser
                    dialogConversationEnterDataVipUser = dialogConversationEnterData.isVipUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogConversationEnterDataVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dialog.conversationEnterData.vip ? @drawable/image_vip_frame_in_fuego : @drawable/image_vvip_frame_in_fuego
                ivProfileFrameAndroidDrawableImageVipFrameInFuegoAndroidDrawableImageVvipFrameInFuego = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfileFrame.getContext(), dialogConversationEnterDataVip ? R.drawable.image_vip_frame_in_fuego : R.drawable.image_vvip_frame_in_fuego);
        }
        // For example, after setDialog with enter data whose vip and vipUser are both true, the
        // frame gets image_vip_frame_in_fuego and setVisibility receives true.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.headUpContainer, dialogOnSwipeTouchListener);

            com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.ivGender, ivGenderBindingVal);

            com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.ivProfile, dialogConversationEnterDataNewPartnerProfileImageUrl, dialogDefaultImage, 25);

            ImageViewBindingAdapter.setImageDrawable(this.ivProfileFrame, ivProfileFrameAndroidDrawableImageVipFrameInFuegoAndroidDrawableImageVvipFrameInFuego);

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.ivProfileFrame, dialogConversationEnterDataVipUser, true);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
