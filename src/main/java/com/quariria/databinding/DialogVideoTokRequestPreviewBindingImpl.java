/*
 * Binds the outgoing video preview view to a VideoTokRequestPreviewDialog. It fills the partner
 * profile image from the conversation enter data, and a text view that has no public field from
 * the dialog's partner nickname. setDialog and invalidateAll set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes the bits, reads the dialog and writes both
 * views. The buttons, timer, guideline and inner containers are only located by id for callers and
 * get no values here.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

public class DialogVideoTokRequestPreviewBindingImpl extends DialogVideoTokRequestPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preVideoViewContainer, 3);
        sViewsWithIds.put(R.id.endContainer, 4);
        sViewsWithIds.put(R.id.tvEndTimer, 5);
        sViewsWithIds.put(R.id.btnEnd, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
        sViewsWithIds.put(R.id.settingContainer, 8);
        sViewsWithIds.put(R.id.btnMic, 9);
        sViewsWithIds.put(R.id.btnSpeaker, 10);
    }
    /**
     * The nickname view has no public field in the parent, so it is kept here for executeBindings
     * to write.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogVideoTokRequestPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoTokRequestPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is passed as videoCallContainer, so that field and the binding
        // root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the three tag-located views, the root included.
        this.ivPtrProfile.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoCallContainer.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first pass sets the image and text even before
        // setDialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 loses nothing, because 0x1 and 0x2 trigger the same
                // work.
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
            setDialog((com.quariria.ui.call.video.ui.dialog.VideoTokRequestPreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.VideoTokRequestPreviewDialog Dialog) {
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
        java.lang.String dialogPartnerNickName = null;
        java.lang.String dialogConversationEnterDataNewPartnerProfileImageUrl = null;
        int dialogDefaultImage = 0;
        com.quariria.ui.call.video.ui.dialog.VideoTokRequestPreviewDialog dialog = mDialog;
        com.quariria.data.model.ConversationEnterData dialogConversationEnterData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog, the nickname, the URL and the default image stay null, null
                // and 0.
                if (dialog != null) {
                    // read dialog.partnerNickName
                    dialogPartnerNickName = dialog.getPartnerNickName();
                    // read dialog.defaultImage
                    dialogDefaultImage = dialog.getDefaultImage();
                    // read dialog.conversationEnterData
                    dialogConversationEnterData = dialog.getConversationEnterData();
                }


                // The URL is read only when enter data exists. Without it the image adapter gets a
                // null URL but still the dialog's default image.
                if (dialogConversationEnterData != null) {
                    // read dialog.conversationEnterData.newPartnerProfileImageUrl
                    dialogConversationEnterDataNewPartnerProfileImageUrl = dialogConversationEnterData.getNewPartnerProfileImageUrl();
                }
        }
        // Both views are written whenever either bit is set. For example, after setDialog with a
        // nickname and no enter data, the text shows the nickname and the image gets a null URL
        // plus getDefaultImage().
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.ivPtrProfile, dialogConversationEnterDataNewPartnerProfileImageUrl, dialogDefaultImage, 25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogPartnerNickName);
        }
    }
    /**
     * Starting with all bits set keeps hasPendingBindings true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
