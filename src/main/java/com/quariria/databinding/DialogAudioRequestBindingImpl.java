/*
 * Implements the audio request binding by mapping the inflated view tree into a 30-slot array,
 * handing the slots to the abstract parent's constructor, and pushing values from the
 * AudioTokRequestDialog into the views. Changes are tracked in the mDirtyFlags bit set under
 * synchronized(this): setDialog sets bit 0x1 and invalidateAll sets 0x2. requestRebind leads to
 * executeBindings, which takes and clears the flags in one locked step. Either bit 0x1 or 0x2
 * refreshes texts, click listeners and the profile frame drawable from the dialog; only 0x2 starts
 * the connect icon animations, so replacing the dialog does not restart them.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.audio.dialog.AudioTokRequestDialog;

public class DialogAudioRequestBindingImpl extends DialogAudioRequestBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views reached only by id to array slots 12–29. Slots 0–11 belong to
     * the root and to the views that binding expressions write.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example, slot 12
        // becomes containerDialogAudioRequestFirstFloor; changing a number here without the
        // matching cast would store the wrong view or fail with ClassCastException.
        sViewsWithIds.put(R.id.container_dialog_audio_request_first_floor, 12);
        sViewsWithIds.put(R.id.container_dialog_audio_request_crystal_purchase, 13);
        sViewsWithIds.put(R.id.guideline_dialog_audio_request_horizontal_first, 14);
        sViewsWithIds.put(R.id.container_dialog_audio_request_second_floor, 15);
        sViewsWithIds.put(R.id.guideline_dialog_audio_request_horizontal_second, 16);
        sViewsWithIds.put(R.id.container_dialog_audio_request_third_floor, 17);
        sViewsWithIds.put(R.id.container_dialog_audio_request_user_profile, 18);
        sViewsWithIds.put(R.id.img_dialog_audio_request_user_profile, 19);
        sViewsWithIds.put(R.id.container_dialog_audio_request_user_info, 20);
        sViewsWithIds.put(R.id.container_dialog_audio_request_connecting_state, 21);
        sViewsWithIds.put(R.id.text_dialog_audio_request_connecting_state, 22);
        sViewsWithIds.put(R.id.container_dialog_audio_request_connecting_animation, 23);
        sViewsWithIds.put(R.id.guideline_dialog_audio_request_horizontal_third, 24);
        sViewsWithIds.put(R.id.container_dialog_audio_request_forth_floor, 25);
        sViewsWithIds.put(R.id.text_dialog_audio_request_time_remaining, 26);
        sViewsWithIds.put(R.id.text_dialog_audio_request_time_remaining_desc, 27);
        sViewsWithIds.put(R.id.guideline_dialog_audio_request_horizontal_forth, 28);
        sViewsWithIds.put(R.id.container_dialog_audio_request_fifth_floor, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns an array sized 30, one entry for each slot 0–29, which
     * the private constructor then unpacks.
     */
    public DialogAudioRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogAudioRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, then casts each slot in
        // the parameter order the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tags on the expression-bound views in slots 0–11; the id-mapped views in
        // slots 12–29 keep their tags.
        this.btnAudioTokPurchase.setTag(null);
        this.frameDialogAudioRequestUserProfile.setTag(null);
        this.iconDialogAudioRequestConnect1.setTag(null);
        this.iconDialogAudioRequestConnect2.setTag(null);
        this.iconDialogAudioRequestConnect3.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately because the parent declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDialogAudioRequestCurrentCrystal.setTag(null);
        this.textDialogAudioRequestDescCrystalUse.setTag(null);
        this.textDialogAudioRequestUserInfo.setTag(null);
        this.textDialogAudioRequestUserLocation.setTag(null);
        this.textDialogAudioRequestUserName.setTag(null);
        this.voiceReqBtnHangout.setTag(null);
        // Stores this binding on the root view so that later bind calls on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings runs both the dialog block and the animation block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it, which drops a pending 0x1; nothing is
                // lost because 0x2 & 0x3 is non-zero, so the dialog values are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately, so several changes in a
        // row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still set, meaning executeBindings has not yet
            // consumed the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setDialog reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was not
        // taken, and a value of the wrong type fails at the cast.
        if (5 == variableId) {
            setDialog((AudioTokRequestDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable AudioTokRequestDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false because the constructor registered 0 local fields, so no observed-field change
     * can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a setDialog
        // arriving during this pass sets a fresh bit and triggers another pass instead of being
        // erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the dialog is null: false, so the female
        // frame is chosen, and null for every text and listener.
        boolean isPartnerMan = false;
        android.view.View.OnClickListener OnClickPurchase = null;
        android.graphics.drawable.Drawable dialogAudioRequestUserFrameMaleAndroidGraphicsDrawableDrawableGetDrawableFrameDialogAudioRequestUserProfileContextDialogAudioRequestUserFrameMaleOrDialogAudioRequestUserFrameFemale = null;
        java.lang.String needCrystalCountText = null;
        android.view.View.OnClickListener OnClickCancel = null;
        java.lang.String userName = null;
        java.lang.String distance = null;
        java.lang.String myCrystalCountText = null;
        // mDialog is read once into a local so that all values in this pass come from the same
        // dialog object.
        com.quariria.ui.call.audio.dialog.AudioTokRequestDialog dialog = mDialog;
        java.lang.String shortInfoText = null;
        int dialogAudioRequestUserFrameMaleDialogAudioRequestUserFrameFemale = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog this block is skipped, leaving the defaults. The views then
                // show null texts and lose their click listeners rather than keeping old values.
                if (dialog != null) {
                    // read dialog.onClickPurchase
                    OnClickPurchase = dialog.getOnClickPurchase();
                    // read dialog.needCrystalCountText()
                    needCrystalCountText = dialog.needCrystalCountText();
                    // read dialog.userName
                    userName = dialog.getUserName();
                    // read dialog.onClickCancel
                    OnClickCancel = dialog.getOnClickCancel();
                    // read dialog.distance
                    distance = dialog.getDistance();
                    // read dialog.shortInfoText()
                    shortInfoText = dialog.shortInfoText();
                    // read dialog.isPartnerMan()
                    isPartnerMan = dialog.isPartnerMan();
                    // read dialog.myCrystalCountText()
                    myCrystalCountText = dialog.myCrystalCountText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPartnerMan) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isPartnerMan() ? @drawable/dialog_audio_request_user_frame_male : @drawable/dialog_audio_request_user_frame_female
                dialogAudioRequestUserFrameMaleDialogAudioRequestUserFrameFemale = isPartnerMan ? R.drawable.dialog_audio_request_user_frame_male : R.drawable.dialog_audio_request_user_frame_female;
            // read getDrawable(frameDialogAudioRequestUserProfile.getContext(), dialog.isPartnerMan() ? @drawable/dialog_audio_request_user_frame_male : @drawable/dialog_audio_request_user_frame_female)
            dialogAudioRequestUserFrameMaleAndroidGraphicsDrawableDrawableGetDrawableFrameDialogAudioRequestUserProfileContextDialogAudioRequestUserFrameMaleOrDialogAudioRequestUserFrameFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(frameDialogAudioRequestUserProfile.getContext(), dialogAudioRequestUserFrameMaleDialogAudioRequestUserFrameFemale);
        }
        // Same mask as the read block. For example, after only setDialog the flags are 0x1, so
        // this block runs and the animation block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // Click listeners go through com.quariria.ui.adapter.CommonBindingAdapter, while the
            // crystal-use description text goes through
            // com.lib.camera.binding.CommonBindingAdapter; the other texts use
            // TextViewBindingAdapter.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnAudioTokPurchase, OnClickPurchase);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frameDialogAudioRequestUserProfile, dialogAudioRequestUserFrameMaleAndroidGraphicsDrawableDrawableGetDrawableFrameDialogAudioRequestUserProfileContextDialogAudioRequestUserFrameMaleOrDialogAudioRequestUserFrameFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioRequestCurrentCrystal, myCrystalCountText);
            com.lib.camera.binding.CommonBindingAdapter.setText(this.textDialogAudioRequestDescCrystalUse, needCrystalCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioRequestUserInfo, shortInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioRequestUserLocation, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogAudioRequestUserName, userName);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.voiceReqBtnHangout, OnClickCancel);
        }
        // Runs only when bit 0x2 is set, that is, on the first pass and after invalidateAll. For
        // example, flags 0x1 give 0x1 & 0x2 = 0, so changing the dialog does not restart these
        // animations.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each of the three connect icons receives the same call with true.
            com.quariria.ui.adapter.AnimationBindingAdapter.playBackgroundAnimation(this.iconDialogAudioRequestConnect1, true);
            com.quariria.ui.adapter.AnimationBindingAdapter.playBackgroundAnimation(this.iconDialogAudioRequestConnect2, true);
            com.quariria.ui.adapter.AnimationBindingAdapter.playBackgroundAnimation(this.iconDialogAudioRequestConnect3, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
        flag 2 (0x4L): dialog.isPartnerMan() ? @drawable/dialog_audio_request_user_frame_male : @drawable/dialog_audio_request_user_frame_female
        flag 3 (0x8L): dialog.isPartnerMan() ? @drawable/dialog_audio_request_user_frame_male : @drawable/dialog_audio_request_user_frame_female
    flag mapping end*/
}
