/*
 * Keeps the views of a video-call profile dialog layout in step with a ProfileInVideoCallDialog
 * and a click listener. The setters and the twelve LiveData callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, re-reads only the dialog values whose bits are set, re-registers their LiveData
 * observers and writes the results into the views. Bits 0x1 to 0x800 stand for LiveData slots 0 to
 * 11, 0x1000 for the listener, 0x2000 for the dialog and 0x4000 for a full refresh, so a new
 * dialog or invalidateAll refreshes every dialog value.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

public class DialogProfileInVideoCallBindingImpl extends DialogProfileInVideoCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_video_call_profile, 16);
        sViewsWithIds.put(R.id.image_user_profile_image, 17);
        sViewsWithIds.put(R.id.frame_rank_badge, 18);
        sViewsWithIds.put(R.id.container_user_profile_private_info, 19);
        sViewsWithIds.put(R.id.image_new_member, 20);
        sViewsWithIds.put(R.id.container_interest, 21);
        sViewsWithIds.put(R.id.container_like, 22);
        sViewsWithIds.put(R.id.text_like, 23);
        sViewsWithIds.put(R.id.container_follow, 24);
        sViewsWithIds.put(R.id.text_follower, 25);
        sViewsWithIds.put(R.id.image_user_image1, 26);
        sViewsWithIds.put(R.id.image_user_image2, 27);
        sViewsWithIds.put(R.id.image_user_image3, 28);
        sViewsWithIds.put(R.id.text_image_count, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 30 views, one per index 0 to 29, and the
     * private constructor hands them to the superclass.
     */
    public DialogProfileInVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogProfileInVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable fields, matching LiveData slots 0 to 11 in
        // onFieldChange and updateLiveDataRegistration. Each index must hold the view type it is
        // cast to, or construction fails with ClassCastException.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each bound view at indexes 0 to 15 once mapBindings has used it to
        // find that view; the root gets its binding link from setRootTag below.
        this.btnFollow.setTag(null);
        this.containerUserImage.setTag(null);
        this.containerUserImage1.setTag(null);
        this.containerUserImage2.setTag(null);
        this.containerUserImage3.setTag(null);
        this.containerUserProfileImage.setTag(null);
        this.containerUserProfilePrivate.setTag(null);
        this.imageFollowState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFollow.setTag(null);
        this.textFollowCount.setTag(null);
        this.textLikeCount.setTag(null);
        this.textUserIntroduceContent.setTag(null);
        this.textUserLocation.setTag(null);
        this.textUserNickName.setTag(null);
        this.textUserSexAge.setTag(null);
        // setRootTag ties root back to this binding; invalidateAll must come last so that the
        // first pass runs with all views already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row are folded into one pass.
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
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.ProfileInVideoCallDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Informs observers of this binding's own variable 4 before requestRebind schedules the
        // view update.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.ProfileInVideoCallDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogMemberNickName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogIsMemberPhotoExist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogIsNewMember((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDialogMemberLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDialogMemberChatContents((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDialogIsMale((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDialogMemberAge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDialogIsMemberChatContentsExist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDialogLikeCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDialogFollowCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDialogIsRankImageExist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDialogIsFollowedUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports that the whole LiveData value changed, marks bit 0x1; any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeDialogMemberNickName(androidx.lifecycle.LiveData<java.lang.String> Dialog_memberNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 marks bit 0x2; each handler below follows the same rule with its own bit, doubling
     * per slot up to 0x800 for slot 11.
     */
    private boolean onChangeDialogIsMemberPhotoExist(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog_isMemberPhotoExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsNewMember(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog_isNewMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogMemberLocation(androidx.lifecycle.LiveData<java.lang.String> Dialog_memberLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogMemberChatContents(androidx.lifecycle.LiveData<java.lang.String> Dialog_memberChatContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives both the background and the text colour of textUserSexAge.
     */
    private boolean onChangeDialogIsMale(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog_isMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogMemberAge(androidx.lifecycle.LiveData<java.lang.String> Dialog_memberAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsMemberChatContentsExist(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog_isMemberChatContentsExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogLikeCount(androidx.lifecycle.LiveData<java.lang.String> Dialog_likeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogFollowCount(androidx.lifecycle.LiveData<java.lang.String> Dialog_followCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsRankImageExist(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog_isRankImageExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, the one bit behind the button background, icon and label colour of the
     * follow control.
     */
    private boolean onChangeDialogIsFollowedUser(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog_isFollowedUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen together under the lock, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> DialogMemberNickName = null;
        com.quariria.ui.call.video.ui.dialog.ProfileInVideoCallDialog Dialog = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsMemberPhotoExist = null;
        java.lang.Boolean DialogIsMemberPhotoExistGetValue = null;
        android.graphics.drawable.Drawable dialogIsMaleBooleanTrueDialogProfileInVideoCallMaleBackgroundDialogProfileInVideoCallFemaleBackgroundTextUserSexAgeAndroidDrawableNull = null;
        java.lang.String dialogMemberAgeGetValue = null;
        android.graphics.drawable.Drawable dialogIsFollowedUserBooleanTrueImageFollowStateAndroidDrawableNullGetDrawableImageFollowStateGetContextDrawableIconAlreadyFollowUserImageFollowStateAndroidDrawableNullGetDrawableImageFollowStateGetContextDrawableIconFollowUser = null;
        int dialogIsNewMemberGetBooleanValueViewVISIBLEViewGONEInt4Int0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsNewMember = null;
        androidx.lifecycle.LiveData<java.lang.String> DialogMemberChatContents = null;
        java.lang.String dialogLikeCountGetValue = null;
        android.graphics.drawable.Drawable dialogIsFollowedUserBooleanTrueBtnFollowAndroidDrawableNullGetDrawableBtnFollowGetContextDrawableDialogProfileInVideoCallFollowBackgroundBtnFollowAndroidDrawableNullGetDrawableBtnFollowGetContextDrawableDialogProfileInVideoCallFollowingBackground = null;
        int dialogIsFollowedUserBooleanTrueTextFollowGetContextGetColorR_colorWhiteTextFollowGetContextGetColorR_colorColorPurple8 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsMale = null;
        android.view.View.OnClickListener clickListener = null;
        boolean dialogIsNewMemberGetValue = false;
        java.lang.String DialogMemberChatContentsGetValue = null;
        java.lang.String DialogMemberNickNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> DialogLikeCount = null;
        boolean dialogIsMaleGetValue = false;
        int dialogIsRankImageExistGetBooleanValueInt12Int0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> DialogFollowCount = null;
        int dialogIsMaleBooleanTrueTextUserSexAgeGetContextGetColorR_colorDialogProfileInVideoCallMaleTextColorTextUserSexAgeGetContextGetColorR_colorDialogProfileInVideoCallFemaleTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsMemberChatContentsExist = null;
        java.lang.Boolean DialogIsMemberChatContentsExistGetValue = null;
        java.lang.String dialogFollowCountGetValue = null;
        boolean dialogIsRankImageExistGetValue = false;
        // mDialog is read once into a local, so every group in this pass works from the same
        // dialog even if setDialog runs meanwhile.
        com.quariria.ui.call.video.ui.dialog.ProfileInVideoCallDialog dialog = mDialog;
        boolean dialogIsFollowedUserGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsRankImageExist = null;
        java.lang.String DialogMemberLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> DialogMemberAge = null;
        androidx.lifecycle.LiveData<java.lang.String> DialogMemberLocation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsFollowedUser = null;

        // 0x6fff covers the twelve LiveData bits, the dialog bit and the full-refresh bit, leaving
        // out only the listener bit 0x1000, so a pass caused by setClickListener alone skips all
        // dialog reads.
        if ((dirtyFlags & 0x6fffL) != 0) {


                // read Dialog
                Dialog = dialog;
                // With a null dialog the LiveData is null, registering null in slot 0 drops any
                // earlier observer, and the nickname text stays null.
                if ((dirtyFlags & 0x6001L) != 0) {
                    // read Dialog.memberNickName
                    DialogMemberNickName = (Dialog != null) ? Dialog.getMemberNickName() : null;
                    // Re-registering on each pass moves the slot-0 observer onto the current
                    // dialog's LiveData, so later nickname changes reach onFieldChange case 0 and
                    // not an old dialog's data.
                    updateLiveDataRegistration(0, DialogMemberNickName);


                    // Without a LiveData there is no value to read, so the local keeps its null
                    // default.
                    if (DialogMemberNickName != null) {
                        // read Dialog.memberNickName.getValue()
                        DialogMemberNickNameGetValue = DialogMemberNickName.getValue();
                    }
                }
                // The photo flag stays a boxed Boolean instead of being unboxed, so a null dialog,
                // LiveData or value reaches setVisibility as null.
                if ((dirtyFlags & 0x6002L) != 0) {
                    // read Dialog.isMemberPhotoExist
                    DialogIsMemberPhotoExist = (Dialog != null) ? Dialog.isMemberPhotoExist() : null;
                    updateLiveDataRegistration(1, DialogIsMemberPhotoExist);


                    if (DialogIsMemberPhotoExist != null) {
                        // read Dialog.isMemberPhotoExist.getValue()
                        DialogIsMemberPhotoExistGetValue = DialogIsMemberPhotoExist.getValue();
                    }
                }
                // safeUnbox turns a null dialog, LiveData or value into false. True gives
                // textUserSexAge a start margin of 4; false or null gives 0.
                if ((dirtyFlags & 0x6004L) != 0) {
                    // read Dialog.isNewMember
                    DialogIsNewMember = (Dialog != null) ? Dialog.isNewMember() : null;
                    updateLiveDataRegistration(2, DialogIsNewMember);


                    // read Dialog.isNewMember.getValue()
                    dialogIsNewMemberGetValue = androidx.databinding.ViewDataBinding.safeUnbox((DialogIsNewMember != null) ? DialogIsNewMember.getValue() : null);
                    if((dirtyFlags & 0x6004L) != 0) {
                        if(dialogIsNewMemberGetValue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read Dialog.isNewMember.getValue() ? 4 : 0
                    dialogIsNewMemberGetBooleanValueViewVISIBLEViewGONEInt4Int0 = ((dialogIsNewMemberGetValue) ? (4) : (0));
                }
                // The location text keeps null when the dialog or its value is absent, and setText
                // then receives null.
                if ((dirtyFlags & 0x6008L) != 0) {
                    // read Dialog.memberLocation
                    DialogMemberLocation = (Dialog != null) ? Dialog.getMemberLocation() : null;
                    updateLiveDataRegistration(3, DialogMemberLocation);


                    if (DialogMemberLocation != null) {
                        // read Dialog.memberLocation.getValue()
                        DialogMemberLocationGetValue = DialogMemberLocation.getValue();
                    }
                }
                // Bit 0x10 feeds only the introduction text; whether that text view is visible is
                // decided separately by slot 7 (0x80).
                if ((dirtyFlags & 0x6010L) != 0) {
                    // read Dialog.memberChatContents
                    DialogMemberChatContents = (Dialog != null) ? Dialog.getMemberChatContents() : null;
                    updateLiveDataRegistration(4, DialogMemberChatContents);


                    if (DialogMemberChatContents != null) {
                        // read Dialog.memberChatContents.getValue()
                        DialogMemberChatContentsGetValue = DialogMemberChatContents.getValue();
                    }
                }
                // isMale picks both the background drawable and the text colour of textUserSexAge.
                // safeUnbox makes a null value count as false, so a missing value gets the female
                // background and the female text colour.
                if ((dirtyFlags & 0x6020L) != 0) {
                    // read Dialog.isMale
                    DialogIsMale = (Dialog != null) ? Dialog.isMale() : null;
                    updateLiveDataRegistration(5, DialogIsMale);


                    // read Dialog.isMale.getValue()
                    dialogIsMaleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((DialogIsMale != null) ? DialogIsMale.getValue() : null);
                    if((dirtyFlags & 0x6020L) != 0) {
                        if(dialogIsMaleGetValue) {
                                dirtyFlags |= 0x5000000L;
                        }
                        else {
                                dirtyFlags |= 0x2800000L;
                        }
                    }


                    // read Dialog.isMale.getValue() ? @drawable/dialog_profile_in_video_call_male_background : @drawable/dialog_profile_in_video_call_female_background
                    dialogIsMaleBooleanTrueDialogProfileInVideoCallMaleBackgroundDialogProfileInVideoCallFemaleBackgroundTextUserSexAgeAndroidDrawableNull = ((dialogIsMaleGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textUserSexAge.getContext(), R.drawable.dialog_profile_in_video_call_male_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textUserSexAge.getContext(), R.drawable.dialog_profile_in_video_call_female_background)));
                    // read Dialog.isMale.getValue() ? @color/dialog_profile_in_video_call_male_text_color : @color/dialog_profile_in_video_call_female_text_color
                    dialogIsMaleBooleanTrueTextUserSexAgeGetContextGetColorR_colorDialogProfileInVideoCallMaleTextColorTextUserSexAgeGetContextGetColorR_colorDialogProfileInVideoCallFemaleTextColor = ((dialogIsMaleGetValue) ? (getColorFromResource(textUserSexAge, R.color.dialog_profile_in_video_call_male_text_color)) : (getColorFromResource(textUserSexAge, R.color.dialog_profile_in_video_call_female_text_color)));
                }
                // The age text goes into textUserSexAge, the same view whose styling comes from
                // isMale and whose start margin comes from isNewMember, so three slots write to
                // one view.
                if ((dirtyFlags & 0x6040L) != 0) {
                    // read Dialog.memberAge
                    DialogMemberAge = (Dialog != null) ? Dialog.getMemberAge() : null;
                    updateLiveDataRegistration(6, DialogMemberAge);


                    if (DialogMemberAge != null) {
                        // read Dialog.memberAge.getValue()
                        dialogMemberAgeGetValue = DialogMemberAge.getValue();
                    }
                }
                // Kept boxed like the photo flag, and passed to setVisibility for
                // textUserIntroduceContent.
                if ((dirtyFlags & 0x6080L) != 0) {
                    // read Dialog.isMemberChatContentsExist
                    DialogIsMemberChatContentsExist = (Dialog != null) ? Dialog.isMemberChatContentsExist() : null;
                    updateLiveDataRegistration(7, DialogIsMemberChatContentsExist);


                    if (DialogIsMemberChatContentsExist != null) {
                        // read Dialog.isMemberChatContentsExist.getValue()
                        DialogIsMemberChatContentsExistGetValue = DialogIsMemberChatContentsExist.getValue();
                    }
                }
                // Like and follow counts arrive as String values and are shown unchanged; the like
                // count keeps null when the dialog is absent.
                if ((dirtyFlags & 0x6100L) != 0) {
                    // read Dialog.likeCount
                    DialogLikeCount = (Dialog != null) ? Dialog.getLikeCount() : null;
                    updateLiveDataRegistration(8, DialogLikeCount);


                    if (DialogLikeCount != null) {
                        // read Dialog.likeCount.getValue()
                        dialogLikeCountGetValue = DialogLikeCount.getValue();
                    }
                }
                // Slot 9 follows the same path as the like count, ending in textFollowCount.
                if ((dirtyFlags & 0x6200L) != 0) {
                    // read Dialog.followCount
                    DialogFollowCount = (Dialog != null) ? Dialog.getFollowCount() : null;
                    updateLiveDataRegistration(9, DialogFollowCount);


                    if (DialogFollowCount != null) {
                        // read Dialog.followCount.getValue()
                        dialogFollowCountGetValue = DialogFollowCount.getValue();
                    }
                }
                // The reverse of the new-member rule: with a rank image
                // containerUserProfilePrivate gets a start margin of 0, and without one, or with
                // null, it gets 12.
                if ((dirtyFlags & 0x6400L) != 0) {
                    // read Dialog.isRankImageExist
                    DialogIsRankImageExist = (Dialog != null) ? Dialog.isRankImageExist() : null;
                    updateLiveDataRegistration(10, DialogIsRankImageExist);


                    // read Dialog.isRankImageExist.getValue()
                    dialogIsRankImageExistGetValue = androidx.databinding.ViewDataBinding.safeUnbox((DialogIsRankImageExist != null) ? DialogIsRankImageExist.getValue() : null);
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(dialogIsRankImageExistGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read Dialog.isRankImageExist.getValue() ? 0 : 12
                    dialogIsRankImageExistGetBooleanValueInt12Int0 = ((dialogIsRankImageExistGetValue) ? (0) : (12));
                }
                // One flag drives three outputs. Followed (true) gives follow_background, white
                // text and icon_already_follow_user; false or null gives following_background,
                // color_purple_8 and icon_follow_user. Drawables and colours are resolved through
                // each target view's own context.
                if ((dirtyFlags & 0x6800L) != 0) {
                    // read Dialog.isFollowedUser
                    DialogIsFollowedUser = (Dialog != null) ? Dialog.isFollowedUser() : null;
                    updateLiveDataRegistration(11, DialogIsFollowedUser);


                    // read Dialog.isFollowedUser.getValue()
                    dialogIsFollowedUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox((DialogIsFollowedUser != null) ? DialogIsFollowedUser.getValue() : null);
                    if((dirtyFlags & 0x6800L) != 0) {
                        if(dialogIsFollowedUserGetValue) {
                                dirtyFlags |= 0x150000L;
                        }
                        else {
                                dirtyFlags |= 0xa8000L;
                        }
                    }


                    // read Dialog.isFollowedUser.getValue() ? @drawable/dialog_profile_in_video_call_follow_background : @drawable/dialog_profile_in_video_call_following_background
                    dialogIsFollowedUserBooleanTrueBtnFollowAndroidDrawableNullGetDrawableBtnFollowGetContextDrawableDialogProfileInVideoCallFollowBackgroundBtnFollowAndroidDrawableNullGetDrawableBtnFollowGetContextDrawableDialogProfileInVideoCallFollowingBackground = ((dialogIsFollowedUserGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.dialog_profile_in_video_call_follow_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.dialog_profile_in_video_call_following_background)));
                    // read Dialog.isFollowedUser.getValue() ? @color/white : @color/color_purple_8
                    dialogIsFollowedUserBooleanTrueTextFollowGetContextGetColorR_colorWhiteTextFollowGetContextGetColorR_colorColorPurple8 = ((dialogIsFollowedUserGetValue) ? (getColorFromResource(textFollow, R.color.white)) : (getColorFromResource(textFollow, R.color.color_purple_8)));
                    // read Dialog.isFollowedUser.getValue() ? @drawable/icon_already_follow_user : @drawable/icon_follow_user
                    dialogIsFollowedUserBooleanTrueImageFollowStateAndroidDrawableNullGetDrawableImageFollowStateGetContextDrawableIconAlreadyFollowUserImageFollowStateAndroidDrawableNullGetDrawableImageFollowStateGetContextDrawableIconFollowUser = ((dialogIsFollowedUserGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFollowState.getContext(), R.drawable.icon_already_follow_user)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFollowState.getContext(), R.drawable.icon_follow_user)));
                }
        }
        // 0x5000 is the listener bit plus the full-refresh bit; the dialog bit is absent, so
        // setDialog never reassigns click handlers.
        if ((dirtyFlags & 0x5000L) != 0) {
                // read clickListener
                clickListener = mClickListener;
        }
        // View writes start here. Each is guarded by the same mask as the value it uses, so a view
        // is written only when its value was recomputed above in this pass.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserIntroduceContent, DialogMemberChatContentsGetValue);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // All five clickable views get one listener, which has to tell them apart from the
            // View it receives; a null listener is passed on as it is.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnFollow, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.containerUserImage1, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.containerUserImage2, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.containerUserImage3, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.containerUserProfileImage, clickListener);
        }
        // The nickname is written under the same 0x6001 mask that read it.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserNickName, DialogMemberNickNameGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Visibility of the photo container follows isMemberPhotoExist, and the value may be
            // null when the dialog or its LiveData is missing.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerUserImage, DialogIsMemberPhotoExistGetValue, true);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Background and colour share one mask, so textUserSexAge shows the background and
            // colour of the same isMale value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textUserSexAge, dialogIsMaleBooleanTrueDialogProfileInVideoCallMaleBackgroundDialogProfileInVideoCallFemaleBackgroundTextUserSexAgeAndroidDrawableNull);
            this.textUserSexAge.setTextColor(dialogIsMaleBooleanTrueTextUserSexAgeGetContextGetColorR_colorDialogProfileInVideoCallMaleTextColorTextUserSexAgeGetContextGetColorR_colorDialogProfileInVideoCallFemaleTextColor);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The age text is written independently of the styling: an age change alone (0x40)
            // leaves background, colour and margin untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserSexAge, dialogMemberAgeGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // 4 or 0 from the isNewMember branch above.
            com.quariria.ui.adapter.CommonBindingAdapter.setMarginStart(this.textUserSexAge, dialogIsNewMemberGetBooleanValueViewVISIBLEViewGONEInt4Int0);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // 0 or 12 from the isRankImageExist branch above.
            com.quariria.ui.adapter.CommonBindingAdapter.setMarginStart(this.containerUserProfilePrivate, dialogIsRankImageExistGetBooleanValueInt12Int0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The like and follow counts each have their own bit, so one count can change without
            // the other view being written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLikeCount, dialogLikeCountGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFollowCount, dialogFollowCountGetValue);
        }
        // The location is written under 0x6008, the mask that read it.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserLocation, DialogMemberLocationGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The three follow-state outputs are applied together under 0x6800, so the button,
            // icon and label reflect the same isFollowedUser value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFollow, dialogIsFollowedUserBooleanTrueBtnFollowAndroidDrawableNullGetDrawableBtnFollowGetContextDrawableDialogProfileInVideoCallFollowBackgroundBtnFollowAndroidDrawableNullGetDrawableBtnFollowGetContextDrawableDialogProfileInVideoCallFollowingBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFollowState, dialogIsFollowedUserBooleanTrueImageFollowStateAndroidDrawableNullGetDrawableImageFollowStateGetContextDrawableIconAlreadyFollowUserImageFollowStateAndroidDrawableNullGetDrawableImageFollowStateGetContextDrawableIconFollowUser);
            this.textFollow.setTextColor(dialogIsFollowedUserBooleanTrueTextFollowGetContextGetColorR_colorWhiteTextFollowGetContextGetColorR_colorColorPurple8);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The introduction text (0x10) and its visibility (0x80) use separate masks, so a
            // change in one slot updates only that property of textUserIntroduceContent.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.textUserIntroduceContent, DialogIsMemberChatContentsExistGetValue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
