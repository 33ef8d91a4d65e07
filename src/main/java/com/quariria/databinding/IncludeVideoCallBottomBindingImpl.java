/*
 * Connects the bottom call controls to LiveData exposed by a VideoTokViewModel and an
 * AnimationViewModel through one bitmask, mDirtyFlags. Setting a view model, a LiveData change
 * reported through onFieldChange, or invalidateAll each sets bits, and requestRebind later runs
 * executeBindings. executeBindings takes and clears the mask under the lock. For each dirty slot
 * it re-reads the LiveData from its view model, re-registers it so later changes are observed, and
 * reads its value. It then writes only the affected views. Bit 12 marks a full refresh and is part
 * of every mask, so the constructor's invalidateAll binds every view once.
 */
package com.quariria.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quariria.R;

public class IncludeVideoCallBottomBindingImpl extends IncludeVideoCallBottomBinding  {

    /**
     * This layout has no nested bound layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 12 to 16 of the bindings array;
        // slots 1 to 11 hold the bound views and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomControlContainer, 12);
        sViewsWithIds.put(R.id.btnSetting, 13);
        sViewsWithIds.put(R.id.emptyBoosterView, 14);
        sViewsWithIds.put(R.id.btnLike, 15);
        sViewsWithIds.put(R.id.emptyGiftBoxView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds every view once: mapBindings walks the tree into an array of 17 slots, which the
     * private constructor hands out by index.
     */
    public IncludeVideoCallBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeVideoCallBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves LiveData slots 0 to 9, used by updateLiveDataRegistration and
        // onFieldChange; each cast takes the slot for the matching parent parameter, e.g. slot 4
        // for animBoosterOn and slot 12 for bottomControlContainer.
        super(bindingComponent, root, 10
            , (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.quariria.ui.widget.animation.CustomRankingScoreAnimationView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the bound views carry in the layout, which mapBindings used to locate
        // them.
        this.animBoosterOn.setTag(null);
        this.btnBooster.setTag(null);
        this.btnChat.setTag(null);
        this.btnGiftBox.setTag(null);
        this.imgBoosterOff.setTag(null);
        this.likeProgressBar.setTag(null);
        // The root sits in slot 0 and has no public field; it is kept privately here so its tag
        // can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankingBadgeContainer.setTag(null);
        this.rankingScoreAnimation.setTag(null);
        this.tvBoosterTime.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvRemainBoosterCount.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // The field starts with every bit set, but this call replaces it with the full-refresh bit
        // alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 is set, yet every branch of executeBindings tests a mask containing
                // 0x1000, so all LiveData are fetched and registered again and all views
                // rewritten.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; executeBindings resets the field to zero, after
            // which this returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 19 are the same ones the setters report through notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel AnimationViewModel) {
        // Bit 10 (0x400) is part of the masks 0x1410 and 0x1400, so the next pass fetches the gift
        // box LiveData from the new object and reinstalls the ranking listener; a null model
        // leaves both null.
        this.mAnimationViewModel = AnimationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding are told first; requestRebind then schedules executeBindings
        // rather than running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        // Bit 11 (0x800) is in every mask that reads from this view model, so all nine of its
        // LiveData are fetched again from the new object and registered in place of the old ones
        // in their slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowRankBadge((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowBoosterIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeBadgeCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMuteMic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAnimationViewModelPlayGiftBoxLottieAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowBoosterTimer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRemainBoosterTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLikeProgressPercent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsUsingBooster((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRemainBoosterCnt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false and leaves the mask unchanged.
     * The nine handlers below repeat this pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsShowRankBadge(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowRankBadge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // The lock keeps this read-modify-write from racing the swap-and-clear at the start of
        // executeBindings; the bit stays set until that pass consumes it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsShowBoosterIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowBoosterIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelLikeBadgeCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelLikeBadgeCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelMuteMic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMuteMic, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeAnimationViewModelPlayGiftBoxLottieAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> AnimationViewModelPlayGiftBoxLottieAnimation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelIsShowBoosterTimer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowBoosterTimer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelRemainBoosterTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainBoosterTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelLikeProgressPercent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikeProgressPercent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 8 drives three views at once: the on animation, the off image and the background of the
     * remaining count.
     */
    private boolean onChangeViewModelIsUsingBooster(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUsingBooster, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelRemainBoosterCnt(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainBoosterCnt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by changes that arrive while this pass runs are not lost; they stay in the
        // field for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowRankBadgeGetValue = null;
        java.lang.Boolean viewModelIsShowBoosterIconGetValue = null;
        java.lang.String viewModelLikeBadgeCountGetValue = null;
        java.lang.Boolean viewModelMuteMicGetValue = null;
        java.lang.Boolean animationViewModelPlayGiftBoxLottieAnimationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> animationViewModelPlayGiftBoxLottieAnimation = null;
        // Both view models are read once into locals, so every branch of this pass uses the same
        // objects.
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
        boolean viewModelIsUsingBoosterGetValueJavaLangObjectNull = false;
        Drawable viewModelIsUsingBoosterRemainCountBackground = null;
        java.lang.Boolean viewModelIsShowBoosterTimerGetValue = null;
        java.lang.String viewModelRemainBoosterTimeGetValue = null;
        com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel = mAnimationViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowRankBadge = null;
        java.lang.Integer viewModelLikeProgressPercentGetValue = null;
        int viewModelLikeProgressPercentGetValueJavaLangObjectNull = 0;
        java.lang.Boolean viewModelIsUsingBoosterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBoosterIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLikeBadgeCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMuteMic = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBoosterTimer = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainBoosterTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLikeProgressPercent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUsingBooster = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainBoosterCnt = null;
        java.lang.String viewModelRemainBoosterCntGetValue = null;

        // 0x1fff covers all thirteen bits, so an empty mask skips the whole fetch phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each fetch mask combines the slot's own bit, its owner's bit (0x800 for viewModel,
            // 0x400 for animationViewModel) and 0x1000; 0x1801 is the rank badge slot.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRankBadge
                        viewModelIsShowRankBadge = viewModel.isShowRankBadge();
                    }
                    // A null LiveData here unregisters whatever slot 0 held, so a view model
                    // without the badge stops driving it.
                    updateLiveDataRegistration(0, viewModelIsShowRankBadge);


                    // With no view model or no LiveData the value stays null and the view receives
                    // null.
                    if (viewModelIsShowRankBadge != null) {
                        // read viewModel.isShowRankBadge.getValue()
                        viewModelIsShowRankBadgeGetValue = viewModelIsShowRankBadge.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBoosterIcon
                        viewModelIsShowBoosterIcon = viewModel.isShowBoosterIcon();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowBoosterIcon);


                    if (viewModelIsShowBoosterIcon != null) {
                        // read viewModel.isShowBoosterIcon.getValue()
                        viewModelIsShowBoosterIconGetValue = viewModelIsShowBoosterIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeBadgeCount
                        viewModelLikeBadgeCount = viewModel.getLikeBadgeCount();
                    }
                    updateLiveDataRegistration(2, viewModelLikeBadgeCount);


                    if (viewModelLikeBadgeCount != null) {
                        // read viewModel.likeBadgeCount.getValue()
                        viewModelLikeBadgeCountGetValue = viewModelLikeBadgeCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMuteMic()
                        viewModelMuteMic = viewModel.getMuteMic();
                    }
                    updateLiveDataRegistration(3, viewModelMuteMic);


                    if (viewModelMuteMic != null) {
                        // read viewModel.getMuteMic().getValue()
                        viewModelMuteMicGetValue = viewModelMuteMic.getValue();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (animationViewModel != null) {
                        // read animationViewModel.playGiftBoxLottieAnimation
                        animationViewModelPlayGiftBoxLottieAnimation = animationViewModel.getPlayGiftBoxLottieAnimation();
                    }
                    updateLiveDataRegistration(4, animationViewModelPlayGiftBoxLottieAnimation);


                    if (animationViewModelPlayGiftBoxLottieAnimation != null) {
                        // read animationViewModel.playGiftBoxLottieAnimation.getValue()
                        animationViewModelPlayGiftBoxLottieAnimationGetValue = animationViewModelPlayGiftBoxLottieAnimation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBoosterTimer()
                        viewModelIsShowBoosterTimer = viewModel.isShowBoosterTimer();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowBoosterTimer);


                    if (viewModelIsShowBoosterTimer != null) {
                        // read viewModel.isShowBoosterTimer().getValue()
                        viewModelIsShowBoosterTimerGetValue = viewModelIsShowBoosterTimer.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainBoosterTime
                        viewModelRemainBoosterTime = viewModel.getRemainBoosterTime();
                    }
                    updateLiveDataRegistration(6, viewModelRemainBoosterTime);


                    if (viewModelRemainBoosterTime != null) {
                        // read viewModel.remainBoosterTime.getValue()
                        viewModelRemainBoosterTimeGetValue = viewModelRemainBoosterTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeProgressPercent
                        viewModelLikeProgressPercent = viewModel.getLikeProgressPercent();
                    }
                    updateLiveDataRegistration(7, viewModelLikeProgressPercent);


                    // safeUnbox below turns a missing value into 0, so the progress bar is set to
                    // 0 when the view model, the LiveData or its value is null.
                    if (viewModelLikeProgressPercent != null) {
                        // read viewModel.likeProgressPercent.getValue()
                        viewModelLikeProgressPercentGetValue = viewModelLikeProgressPercent.getValue();
                    }


                    // read safeUnbox(viewModel.likeProgressPercent.getValue())
                    viewModelLikeProgressPercentGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeProgressPercentGetValue);
            }
            // Unboxing maps a null isUsingBooster value to false, so without a value the off
            // background is chosen; animBoosterOn still receives the raw Boolean.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsingBooster()
                        viewModelIsUsingBooster = viewModel.isUsingBooster();
                    }
                    updateLiveDataRegistration(8, viewModelIsUsingBooster);


                    if (viewModelIsUsingBooster != null) {
                        // read viewModel.isUsingBooster().getValue()
                        viewModelIsUsingBoosterGetValue = viewModelIsUsingBooster.getValue();
                    }


                    // read safeUnbox(viewModel.isUsingBooster().getValue())
                    viewModelIsUsingBoosterGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUsingBoosterGetValue);

                    // remain count background follows the booster state
                    if (viewModelIsUsingBoosterGetValueJavaLangObjectNull) {
                        // The drawable is loaded with the count view's own context, so it resolves
                        // against that view's theme.
                        viewModelIsUsingBoosterRemainCountBackground = AppCompatResources.getDrawable(this.tvRemainBoosterCount.getContext(), R.drawable.activity_video_tok_booster_on_remain_count_background);
                    } else {
                        viewModelIsUsingBoosterRemainCountBackground = AppCompatResources.getDrawable(this.tvRemainBoosterCount.getContext(), R.drawable.activity_video_tok_booster_off_remain_count_background);
                    }
            }
            // The count text has its own bit 9 (0x200) while its background follows bit 8, so text
            // and background can refresh in separate passes.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRemainBoosterCnt()
                        viewModelRemainBoosterCnt = viewModel.getRemainBoosterCnt();
                    }
                    updateLiveDataRegistration(9, viewModelRemainBoosterCnt);


                    if (viewModelRemainBoosterCnt != null) {
                        // read viewModel.getRemainBoosterCnt().getValue()
                        viewModelRemainBoosterCntGetValue = viewModelRemainBoosterCnt.getValue();
                    }
            }
        }
        // Both the animation state and the visibility take the raw Boolean, which is null when no
        // value is set.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.animBoosterOn.setPlayLottieAnimation(viewModelIsUsingBoosterGetValue);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.animBoosterOn, viewModelIsUsingBoosterGetValue, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnBooster, viewModelIsShowBoosterIconGetValue, null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnChat, viewModelMuteMicGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            this.btnGiftBox.setPlayLottieAnimation(animationViewModelPlayGiftBoxLottieAnimationGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Passes true when the booster flag is false or missing, the opposite of what
            // animBoosterOn receives.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imgBoosterOff, !viewModelIsUsingBoosterGetValueJavaLangObjectNull, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.likeProgressBar.setProgress(viewModelLikeProgressPercentGetValueJavaLangObjectNull);
        }
        // The listener is not LiveData and is not observed. It is read only when the animation
        // view model is set or on a full refresh, and null is passed when there is no animation
        // view model.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.rankingScoreAnimation, (com.quariria.ui.widget.animation.CustomAnimationListener) (animationViewModel != null ? animationViewModel.getRankScoreAnimationListener() : null));
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.rankingBadgeContainer, viewModelIsShowRankBadgeGetValue, true);
        }
        // The text and the visibility of tvBoosterTime come from two separate LiveData, guarded by
        // bits 6 and 5.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoosterTime, viewModelRemainBoosterTimeGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.tvBoosterTime, viewModelIsShowBoosterTimerGetValue, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, viewModelLikeBadgeCountGetValue);
        }
        // Runs only on a full refresh, since only invalidateAll sets 0x1000 alone; the constant
        // arguments mean this call never depends on a view model.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.tvLikeCount, null, true);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainBoosterCount, viewModelRemainBoosterCntGetValue);
        }
        // The drawable was picked in the fetch phase from the same booster flag, so it is always
        // in step with animBoosterOn and imgBoosterOff.
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindingAdapter.setBackground(this.tvRemainBoosterCount, viewModelIsUsingBoosterRemainCountBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowRankBadge
        flag 1 (0x2L): viewModel.isShowBoosterIcon
        flag 2 (0x4L): viewModel.likeBadgeCount
        flag 3 (0x8L): viewModel.muteMic
        flag 4 (0x10L): animationViewModel.playGiftBoxLottieAnimation
        flag 5 (0x20L): viewModel.isShowBoosterTimer()
        flag 6 (0x40L): viewModel.remainBoosterTime
        flag 7 (0x80L): viewModel.likeProgressPercent
        flag 8 (0x100L): viewModel.isUsingBooster()
        flag 9 (0x200L): viewModel.remainBoosterCnt
        flag 10 (0x400L): animationViewModel
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
