// Data binding implementation of layout include_multi_chat_ui_animation (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Drives the multi-chat gift and enter-room animation overlay from MultiChatAnimationViewModel
 * through 19 LiveData slots. Dirty bits 0 to 18 belong to those slots, bit 19 (0x80000) to the
 * view model and bit 20 (0x100000) to the click listener. executeBindings reads every slot on each
 * pass but writes a view only when its bit is set, so one LiveData change touches only the views
 * that slot feeds.
 */
public class IncludeMultiChatUiAnimationBindingImpl extends IncludeMultiChatUiAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this id is looked up by resource id, landing at binding index 6; the root and the
        // ten views whose tags the constructor clears are found by binding tag.
        sViewsWithIds.put(R.id.icon_video_tok_new_animation_crystal, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeMultiChatUiAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 and eleven child views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeMultiChatUiAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nineteen local fields match observe slots 0 to 18; slot 19 would share 1L << 19 with the
        // view-model bit.
        super(bindingComponent, root, 19
            , (com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView) bindings[1]
            , (com.quariria.ui.widget.animation.CustomFloatObjectAnimationView) bindings[2]
            , (com.quariria.ui.widget.animation.CustomMultiGiftAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.animationGiftItemLottie.setTag(null);
        this.animationGiftItemNameTagObject.setTag(null);
        this.animationMultiGiftItem.setTag(null);
        this.containerEnterEffect.setTag(null);
        this.containerGiftAnimation.setTag(null);
        this.imageMultiChatEnterEffectUserImage.setTag(null);
        this.imageMultiChatEnterEffectUserProfileImage.setTag(null);
        this.textMultiChatEnterEffectUserName.setTag(null);
        this.textVideoTokNewAnimationCrystal.setTag(null);
        this.textVideoTokNewAnimationItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // All bits set, so every guarded write runs, including the listener block keyed on bit
            // 19.
            mDirtyFlags = -1L;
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
        // Ids 1 and 17 must equal the values the setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (1 == variableId) {
            setAnimationViewModel((com.quariria.ui.chat.MultiChatAnimationViewModel) variable);
            return true;
        }
        if (17 == variableId) {
            setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
            return true;
        }
        return false;
    }

    public void setAnimationViewModel(@Nullable com.quariria.ui.chat.MultiChatAnimationViewModel animationViewModel) {
        // the same view model again rebinds nothing (its views would replay their state)
        if (this.mAnimationViewModel == animationViewModel) return;
        this.mAnimationViewModel = animationViewModel;
        synchronized(this) {
            // Only bit 19 is raised here; executeBindings widens it to a full pass.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener) {
        // Passing the same listener instance again is ignored, so no notification or rebind
        // happens.
        if (this.mSingleClickListener == singleClickListener) return;
        this.mSingleClickListener = singleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Per-property notifications are refused; a LiveData change marks only its slot's bit. For
        // example, slot 5 (lottieShow) sets 1L << 5 = 0x20, so only the Lottie visibility is
        // applied again.
        if (fieldId != com.quariria.BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Registers liveData in the given slot, replacing the previous registration there, and returns
     * its current value; null leaves the slot unregistered and returns null.
     */
    private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass raises a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.MultiChatAnimationViewModel vm = mAnimationViewModel;
        // a changed view model rebinds everything
        if ((dirtyFlags & 0x80000L) != 0) dirtyFlags = -1L;
        boolean has = vm != null;
        // All 19 slots are registered again on every pass even when their bits are clear, keeping
        // observers on the current view model; only the view writes below are gated.
        String itemName = observe(0, has ? vm.getGiftItemName() : null);
        Integer crystal = observe(1, has ? vm.getGiftItemCrystal() : null);
        String lottiePath = observe(2, has ? vm.getFilePathLottieAnimation() : null);
        Integer lottieRepeat = observe(3, has ? vm.getRepeatCountLottieAnimation() : null);
        Boolean lottiePlay = observe(4, has ? vm.getPlayLottieAnimation() : null);
        Boolean lottieShow = observe(5, has ? vm.getShowLottieAnimation() : null);
        String tagStart = observe(6, has ? vm.getItemNameTagStartValue() : null);
        String tagEnd = observe(7, has ? vm.getItemNameTagEndValue() : null);
        Boolean tagPlay = observe(8, has ? vm.getPlayItemNameTagAnimation() : null);
        com.quariria.data.model.MultiGiftItemViewData itemViewData = observe(9, has ? vm.getMultiGiftItemViewData() : null);
        com.quariria.data.model.MultiGiftAnimationData multiData = observe(10, has ? vm.getMultiGiftAnimationData() : null);
        Boolean multiPlay = observe(11, has ? vm.getPlayMultiGiftAnimation() : null);
        Boolean multiCancel = observe(12, has ? vm.getCancelMultiGiftAnimation() : null);
        Boolean multiInit = observe(13, has ? vm.isInitChildView() : null);
        Boolean multiShow = observe(14, has ? vm.getShowMultiGiftAnimation() : null);
        Boolean isGiftNameTag = observe(15, has ? vm.isGiftItemNameTag() : null);
        String enterContent = observe(16, has ? vm.getEnterRoomNameTagContent() : null);
        String enterUserImage = observe(17, has ? vm.getEnterRoomUserImage() : null);
        String enterBackground = observe(18, has ? vm.getEnterRoomNameTagBackgroundRes() : null);
        // Runs on any full pass and only with a non-null view model: a view-model change,
        // invalidateAll and construction all leave bit 19 set. Passes caused only by a LiveData
        // change skip it.
        if ((dirtyFlags & 0x80000L) != 0 && has) {
            com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.animationGiftItemLottie, vm.getItemLottieAnimationListener());
            com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.animationGiftItemNameTagObject, vm.getItemNameTagAnimationListener());
            com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.animationMultiGiftItem, vm.getMultiGiftAnimationListener());
        }
        if ((dirtyFlags & 0x1L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoTokNewAnimationItemName, itemName);
        // A null crystal count shows an empty string; 120 shows "120".
        if ((dirtyFlags & 0x2L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoTokNewAnimationCrystal, crystal != null ? String.valueOf(crystal) : "");
        // Each pass gives the Lottie view visibility, repeat count, source and then play, so play
        // always arrives after a source set in the same pass.
        if ((dirtyFlags & 0x20L) != 0) com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.animationGiftItemLottie, lottieShow, false);
        if ((dirtyFlags & 0x8L) != 0) this.animationGiftItemLottie.setRepeatCountLottieAnimation(lottieRepeat);
        if ((dirtyFlags & 0x4L) != 0) this.animationGiftItemLottie.setSourceLottieAnimation(lottiePath);
        if ((dirtyFlags & 0x10L) != 0) this.animationGiftItemLottie.setPlayLottieAnimation(lottiePlay);
        if ((dirtyFlags & 0x40L) != 0) this.animationGiftItemNameTagObject.setStartValueObjectAnimation(tagStart);
        if ((dirtyFlags & 0x80L) != 0) this.animationGiftItemNameTagObject.setEndValueObjectAnimation(tagEnd);
        if ((dirtyFlags & 0x100L) != 0) this.animationGiftItemNameTagObject.setPlayObjectAnimation(tagPlay);
        // Both containers depend on slot 15. True gives the gift container true and the
        // enter-effect container false; false swaps them; null gives the gift container null and
        // the enter-effect container false.
        if ((dirtyFlags & 0x8000L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerGiftAnimation, isGiftNameTag, true);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerEnterEffect, isGiftNameTag != null && !isGiftNameTag, true);
        }
        if ((dirtyFlags & 0x10000L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMultiChatEnterEffectUserName, enterContent);
        if ((dirtyFlags & 0x20000L) != 0) com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.imageMultiChatEnterEffectUserProfileImage, enterUserImage, null, null);
        if ((dirtyFlags & 0x40000L) != 0) com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.imageMultiChatEnterEffectUserImage, enterBackground, null, null);
        // The multi-gift view gets visibility, item view data, child init, cancel, animation data
        // and then play, so within one pass play is applied last.
        if ((dirtyFlags & 0x4000L) != 0) com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.animationMultiGiftItem, multiShow, false);
        if ((dirtyFlags & 0x200L) != 0) this.animationMultiGiftItem.setItemViewData(itemViewData);
        if ((dirtyFlags & 0x2000L) != 0) this.animationMultiGiftItem.setInitChildViews(multiInit);
        if ((dirtyFlags & 0x1000L) != 0) this.animationMultiGiftItem.setCancelAnimation(multiCancel);
        if ((dirtyFlags & 0x400L) != 0) this.animationMultiGiftItem.setAnimationData(multiData);
        if ((dirtyFlags & 0x800L) != 0) this.animationMultiGiftItem.setPlayAnimation(multiPlay);
    }
    /**
     * Declared at the end but initialised before the constructor body; starting all ones makes the
     * first pass a full one with bit 19 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
