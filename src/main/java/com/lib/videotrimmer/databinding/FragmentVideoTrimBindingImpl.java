/*
 * Connects the video-trim screen to a VideoTrimViewModel. Each of ten view-model values owns one
 * observation slot and one dirty bit, bit 0x400 marks a new vm, and bit 0x800 marks a full
 * refresh. setVm and the observer callbacks routed through onFieldChange set bits and request a
 * rebind. executeBindings then swaps the bits out under the lock, re-reads and re-registers only
 * the values whose masks match, and pushes them into the buttons, RangeView, SeekBar, title and
 * loading animation. Every mask includes 0xc00, so a new vm or invalidateAll refreshes every view.
 */
package com.lib.videotrimmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.videotrimmer.BR;
import com.lib.videotrimmer.R;

public class FragmentVideoTrimBindingImpl extends FragmentVideoTrimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only layoutTop is found by id, in slot 12. It carries no binding expression, so it is
        // absent from the tag clearing in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows vm.playLoadingLottie, switched together with the
     * animation view in mboundView11.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Receives the same playLoadingLottie flag through LottieBindingAdapter.playAnimation.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView11;

    public FragmentVideoTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen view slots are collected: 0 is the root, 1 through 11 are views with
        // expressions, and 12 is layoutTop from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observation slots, one per watched view-model value, matching the
        // ten cases in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.lib.videotrimmer.wiget.RangeView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate bound views are cleared once the references are held. invalidateAll
        // at the end schedules the first bind.
        this.btnClose.setTag(null);
        this.btnPlay.setTag(null);
        this.btnThumbnail.setTag(null);
        this.btnTrim.setTag(null);
        this.btnUpload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.airbnb.lottie.LottieAnimationView) bindings[11];
        this.mboundView11.setTag(null);
        this.playerView.setTag(null);
        this.rangeView.setTag(null);
        this.seekBar.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone passes every mask in executeBindings, because each mask includes it.
                // A full refresh therefore re-reads every value and re-registers every slot.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm, so the caller learns the variable was not
        // accepted. An object of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.lib.videotrimmer.viewmodel.VideoTrimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lib.videotrimmer.viewmodel.VideoTrimViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 makes every read block re-read from the new vm. Re-registering each slot
            // moves observation from the old vm's LiveData to the new one's.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Slot n sets dirty bit 1 << n; for example, slot 3
        // (title) sets 0x8 and slot 9 (left position) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRangeViewThumbnails((androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>>) object, fieldId);
            case 1 :
                return onChangeVmRangeViewMode((androidx.lifecycle.LiveData<com.lib.videotrimmer.wiget.RangeViewMode>) object, fieldId);
            case 2 :
                return onChangeVmPosition((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMin((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeVmMax((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeVmPlayLoadingLottie((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPlayerState((androidx.lifecycle.LiveData<com.lib.videotrimmer.state.PlayerState>) object, fieldId);
            case 8 :
                return onChangeVmCurrentRightPosition((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeVmCurrentLeftPosition((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmRangeViewThumbnails(androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>> VmRangeViewThumbnails, int fieldId) {
        // Only whole-value notifications (BR._all) count. Returning true tells the base class to
        // schedule a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRangeViewMode(androidx.lifecycle.LiveData<com.lib.videotrimmer.wiget.RangeViewMode> VmRangeViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.LiveData<java.lang.Float> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.min and vm.max are ObservableFields rather than LiveData, registered through
     * updateRegistration. Their set() notifies with BR._all, so they follow the same rule.
     */
    private boolean onChangeVmMin(androidx.databinding.ObservableField<java.lang.Long> VmMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMax(androidx.databinding.ObservableField<java.lang.Long> VmMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayLoadingLottie(androidx.lifecycle.LiveData<java.lang.Boolean> VmPlayLoadingLottie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayerState(androidx.lifecycle.LiveData<com.lib.videotrimmer.state.PlayerState> VmPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentRightPosition(androidx.lifecycle.LiveData<java.lang.Long> VmCurrentRightPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentLeftPosition(androidx.lifecycle.LiveData<java.lang.Long> VmCurrentLeftPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so the whole pass works against a single view model even if setVm runs
        // meanwhile.
        com.lib.videotrimmer.viewmodel.VideoTrimViewModel vm = mVm;
        // Locals start at null, false or 0. Each apply step below uses the same mask as the read
        // block that fills its local, or a mask inside it, so a skipped read is never applied.
        androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>> vmRangeViewThumbnails = null;
        java.util.List<android.graphics.Bitmap> vmRangeViewThumbnailsGet = null;
        androidx.lifecycle.LiveData<com.lib.videotrimmer.wiget.RangeViewMode> vmRangeViewMode = null;
        com.lib.videotrimmer.wiget.RangeViewMode vmRangeViewModeGet = null;
        androidx.lifecycle.LiveData<com.lib.videotrimmer.state.PlayerState> vmPlayerState = null;
        com.lib.videotrimmer.state.PlayerState vmPlayerStateGet = null;
        boolean rangeViewModeGetRangeViewModeTRIMMODE = false;
        boolean vmPlayerStateInstanceofPauseVmRangeViewModeGetRangeViewModeTRIMMODE = false;
        boolean vmRangeViewModeGetNotTrimMode = false;
        androidx.lifecycle.LiveData<java.lang.Float> vmPosition = null;
        float safeUnboxVmPositionGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.Long> vmMin = null;
        long safeUnboxVmMinGet = 0L;
        androidx.databinding.ObservableField<java.lang.Long> vmMax = null;
        long safeUnboxVmMaxGet = 0L;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPlayLoadingLottie = null;
        boolean safeUnboxVmPlayLoadingLottieGetValue = false;
        android.view.View.OnClickListener vmOnClickListener = null;
        android.widget.SeekBar.OnSeekBarChangeListener vmOnSeekBarChangeListener = null;
        com.lib.videotrimmer.wiget.RangeView.OnRangeViewListener vmRangeViewListener = null;
        androidx.lifecycle.LiveData<java.lang.Long> vmCurrentRightPosition = null;
        int vmCurrentRightPositionIntValue = 0;
        androidx.lifecycle.LiveData<java.lang.Long> vmCurrentLeftPosition = null;
        int vmCurrentLeftPositionIntValue = 0;

        // 0xfff covers all twelve bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // With a null vm, registration for slot 0 is dropped and the thumbnails become null.
            // Otherwise the slot follows whatever LiveData vm returns now.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read vm.rangeViewThumbnails
                    vmRangeViewThumbnails = ((vm) != null) ? vm.getRangeViewThumbnails() : null;
                    updateLiveDataRegistration(0, vmRangeViewThumbnails);
                    // read vm.rangeViewThumbnails.getValue()
                    vmRangeViewThumbnailsGet = ((vmRangeViewThumbnails) != null) ? vmRangeViewThumbnails.getValue() : null;
            }
            // Mode and player state are read together because the play-button flag depends on
            // both, so a change to either (0x2 or 0x80) recomputes it. For example, TRIM_MODE with
            // state Pause gives true, while any state other than Pause gives false whatever the
            // mode.
            if ((dirtyFlags & 0xc82L) != 0) {

                    // read vm.rangeViewMode and vm.playerState
                    vmRangeViewMode = ((vm) != null) ? vm.getRangeViewMode() : null;
                    vmPlayerState = ((vm) != null) ? vm.getPlayerState() : null;
                    updateLiveDataRegistration(1, vmRangeViewMode);
                    updateLiveDataRegistration(7, vmPlayerState);
                    vmRangeViewModeGet = ((vmRangeViewMode) != null) ? vmRangeViewMode.getValue() : null;
                    vmPlayerStateGet = ((vmPlayerState) != null) ? vmPlayerState.getValue() : null;
                    // The mode is compared by reference to the enum constant, so a null mode
                    // counts as not trim mode.
                    rangeViewModeGetRangeViewModeTRIMMODE = ((vmRangeViewModeGet) == (com.lib.videotrimmer.wiget.RangeViewMode.TRIM_MODE));
                    // the play button is shown only while paused in trim mode
                    vmPlayerStateInstanceofPauseVmRangeViewModeGetRangeViewModeTRIMMODE = ((vmPlayerStateGet) instanceof com.lib.videotrimmer.state.PlayerState.Pause) && rangeViewModeGetRangeViewModeTRIMMODE;
                    // The negation is computed only when the mode itself or vm changed, since only
                    // the 0xc02 apply step reads it.
                    if ((dirtyFlags & 0xc02L) != 0) {
                        // the seek bar is shown only outside trim mode
                        vmRangeViewModeGetNotTrimMode = !rangeViewModeGetRangeViewModeTRIMMODE;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read vm != null ? vm.position : null
                    vmPosition = ((vm) != null) ? vm.getPosition() : null;
                    updateLiveDataRegistration(2, vmPosition);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.position.getValue())
                    safeUnboxVmPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmPosition != null) ? vmPosition.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read vm != null ? vm.title : null
                    vmTitle = ((vm) != null) ? vm.getTitle() : null;
                    updateLiveDataRegistration(3, vmTitle);
                    // read vm.title.getValue()
                    vmTitleGetValue = ((vmTitle) != null) ? vmTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read vm != null ? vm.min : null
                    vmMin = ((vm) != null) ? vm.getMin() : null;
                    // Slot 4 watches the ObservableField itself. safeUnbox gives 0L when the field
                    // is missing or holds null.
                    updateRegistration(4, vmMin);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.min.get())
                    safeUnboxVmMinGet = androidx.databinding.ViewDataBinding.safeUnbox((vmMin != null) ? vmMin.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read vm != null ? vm.max : null
                    vmMax = ((vm) != null) ? vm.getMax() : null;
                    updateRegistration(5, vmMax);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.max.get())
                    safeUnboxVmMaxGet = androidx.databinding.ViewDataBinding.safeUnbox((vmMax != null) ? vmMax.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read vm != null ? vm.playLoadingLottie : null
                    vmPlayLoadingLottie = ((vm) != null) ? vm.getPlayLoadingLottie() : null;
                    updateLiveDataRegistration(6, vmPlayLoadingLottie);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.playLoadingLottie.getValue())
                    safeUnboxVmPlayLoadingLottieGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmPlayLoadingLottie != null) ? vmPlayLoadingLottie.getValue() : null);
            }
            // The three listeners are not observed, so they are re-read only for a new vm or a
            // full refresh. With a null vm they stay null and null is passed to every adapter.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (vm != null) {
                        // read vm::getOnClickListener
                        vmOnClickListener = vm.getOnClickListener();
                        // read vm::getOnSeekBarChangeListener
                        vmOnSeekBarChangeListener = vm.getOnSeekBarChangeListener();
                        // read vm::getRangeViewListener
                        vmRangeViewListener = vm.getRangeViewListener();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read vm != null ? vm.currentRightPosition : null
                    vmCurrentRightPosition = ((vm) != null) ? vm.getCurrentRightPosition() : null;
                    updateLiveDataRegistration(8, vmCurrentRightPosition);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentRightPosition.getValue()).intValue()
                    vmCurrentRightPositionIntValue = (int) androidx.databinding.ViewDataBinding.safeUnbox((vmCurrentRightPosition != null) ? vmCurrentRightPosition.getValue() : null);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read vm != null ? vm.currentLeftPosition : null
                    vmCurrentLeftPosition = ((vm) != null) ? vm.getCurrentLeftPosition() : null;
                    updateLiveDataRegistration(9, vmCurrentLeftPosition);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentLeftPosition.getValue()).intValue()
                    vmCurrentLeftPositionIntValue = (int) androidx.databinding.ViewDataBinding.safeUnbox((vmCurrentLeftPosition != null) ? vmCurrentLeftPosition.getValue() : null);
            }
        }
        // Apply phase: each step repeats its read mask, so a view changes only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same listener object is set on all five buttons and the player view, so it
            // receives clicks from every one of them.
            com.lib.videotrimmer.binding.CommonBindingAdapter.setClickListener(this.btnClose, vmOnClickListener);
            com.lib.videotrimmer.binding.CommonBindingAdapter.setClickListener(this.btnPlay, vmOnClickListener);
            com.lib.videotrimmer.binding.CommonBindingAdapter.setClickListener(this.btnThumbnail, vmOnClickListener);
            com.lib.videotrimmer.binding.CommonBindingAdapter.setClickListener(this.btnTrim, vmOnClickListener);
            com.lib.videotrimmer.binding.CommonBindingAdapter.setClickListener(this.btnUpload, vmOnClickListener);
            com.lib.videotrimmer.binding.CommonBindingAdapter.setClickListener(this.playerView, vmOnClickListener);
            com.lib.videotrimmer.binding.RangeViewBindingAdapter.setRangeViewListener(this.rangeView, vmRangeViewListener);
            com.lib.videotrimmer.binding.CommonBindingAdapter.setChangeListener(this.seekBar, vmOnSeekBarChangeListener);
        }
        if ((dirtyFlags & 0xc82L) != 0) {

            com.lib.videotrimmer.binding.CommonBindingAdapter.setVisibility(this.btnPlay, vmPlayerStateInstanceofPauseVmRangeViewModeGetRangeViewModeTRIMMODE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The container's visibility and the animation take the same flag, so they always
            // change together.
            com.lib.videotrimmer.binding.CommonBindingAdapter.setVisibility(this.mboundView10, safeUnboxVmPlayLoadingLottieGetValue);
            com.lib.videotrimmer.binding.LottieBindingAdapter.playAnimation(this.mboundView11, safeUnboxVmPlayLoadingLottieGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // min and max have separate bits, so changing one leaves the RangeView's other bound
            // as it was.
            this.rangeView.setMinValue(safeUnboxVmMinGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.rangeView.setMaxValue(safeUnboxVmMaxGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The list may be null when vm or its value is missing, and it is passed on as is.
            com.lib.videotrimmer.binding.RangeViewBindingAdapter.setThumbnails(this.rangeView, vmRangeViewThumbnailsGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Runs on bit 0x4, so each position update moves the RangeView's seek marker
            // independently of the SeekBar bounds.
            com.lib.videotrimmer.binding.RangeViewBindingAdapter.setSeekPosition(this.rangeView, safeUnboxVmPositionGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Mode and seek-bar visibility change together on bit 0x2. In TRIM_MODE the range view
            // gets that mode and the seek bar gets false.
            com.lib.videotrimmer.binding.RangeViewBindingAdapter.setMode(this.rangeView, vmRangeViewModeGet);
            com.lib.videotrimmer.binding.CommonBindingAdapter.setVisibility(this.seekBar, vmRangeViewModeGetNotTrimMode);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // SeekBar.setMin needs API 26

            if (getBuildSdkInt() >= 26) {
                // Below API 26 the left position never reaches the seek bar, so binding leaves its
                // lower bound unchanged.
                this.seekBar.setMin(vmCurrentLeftPositionIntValue);
            }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Runs on bit 0x100, independently of setMin, so the upper bound can change while the
            // lower one stays.
            this.seekBar.setMax(vmCurrentRightPositionIntValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Runs only for bits 0x8, 0x400 or 0x800, so other updates never rewrite the title
            // text.
            this.textTitle.setText(vmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rangeViewThumbnails
        flag 1 (0x2L): vm.rangeViewMode
        flag 2 (0x4L): vm.position
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.min
        flag 5 (0x20L): vm.max
        flag 6 (0x40L): vm.playLoadingLottie
        flag 7 (0x80L): vm.playerState
        flag 8 (0x100L): vm.currentRightPosition
        flag 9 (0x200L): vm.currentLeftPosition
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
