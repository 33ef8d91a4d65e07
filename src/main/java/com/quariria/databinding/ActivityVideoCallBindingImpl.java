/*
 * Binds the video-call screen's views to a VideoTokViewModel, an AnimationViewModel, a
 * ChatItemViewModel and three listeners, and forwards them to five included sub-layout bindings.
 * The constructor locates 51 views and includes through mapBindings, clears their tags and calls
 * invalidateAll, which schedules a first full pass. Each setter and each observed LiveData change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the affected values and re-registers the LiveData it
 * reads. It then pushes the results into views through CommonBindingAdapter and
 * TextViewBindingAdapter and finally runs the included bindings. The slot numbers passed to
 * updateLiveDataRegistration must match the cases in onFieldChange and the bits tested in
 * executeBindings.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * mDirtyFlags packs one bit per reason to rebind. Bits 0 to 21 follow the observed slots 0 to 21
 * of onFieldChange (0x1 smallVideoVisibility up to 0x200000 layoutUiAnimation). Bits 22 to 27
 * follow the six variables in setter order, from clickListener (0x400000) to viewModel
 * (0x8000000), and bit 28 (0x10000000) means everything must be rebound. Bits 29 to 32 are only
 * set on the local copy inside executeBindings, to record which branch of the jewel-lack condition
 * was taken.
 */
public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding {

    /**
     * Describes the five included sub-layouts: each is nested under the view in slot 0, and its
     * binding is stored in slots 25 to 29 of the array filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to slots 30 to 50, so
     * mapBindings can find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the total slot count: 25 tagged views (0 to 24), five includes (25 to 29) and 21
        // id-only views (30 to 50); it must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The three arrays are parallel, so the nth name, slot and layout resource belong
        // together, e.g. fragment_video_call_ui_detail goes to slot 25 with
        // R.layout.fragment_video_call_ui_detail.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_video_call_ui_detail", "fragment_video_call_ui_simple", "fragment_video_call_ui_animation", "fragment_video_call_ui_coach_mark", "fragment_video_call_ui_tease_gift_coach_mark"},
            new int[] {25, 26, 27, 28, 29},
            new int[] {com.quariria.R.layout.fragment_video_call_ui_detail, com.quariria.R.layout.fragment_video_call_ui_simple, com.quariria.R.layout.fragment_video_call_ui_animation, com.quariria.R.layout.fragment_video_call_ui_coach_mark, com.quariria.R.layout.fragment_video_call_ui_tease_gift_coach_mark});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here continue after the include slots; a new id-only view would need slot 51, and
        // both uses of 51 would have to grow with it.
        sViewsWithIds.put(com.quariria.R.id.scroll, 30);
        sViewsWithIds.put(com.quariria.R.id.bigVideoView, 31);
        sViewsWithIds.put(com.quariria.R.id.container_video_call_split_mode, 32);
        sViewsWithIds.put(com.quariria.R.id.topVideoView, 33);
        sViewsWithIds.put(com.quariria.R.id.bottomVideoView, 34);
        sViewsWithIds.put(com.quariria.R.id.smallVideoView, 35);
        sViewsWithIds.put(com.quariria.R.id.container_bottom_ui, 36);
        sViewsWithIds.put(com.quariria.R.id.btn_close_warning_layer, 37);
        sViewsWithIds.put(com.quariria.R.id.container_gift_box, 38);
        sViewsWithIds.put(com.quariria.R.id.containerRolling, 39);
        sViewsWithIds.put(com.quariria.R.id.bgRolling, 40);
        sViewsWithIds.put(com.quariria.R.id.vpRolling, 41);
        sViewsWithIds.put(com.quariria.R.id.btn_use_double, 42);
        sViewsWithIds.put(com.quariria.R.id.container_warning_lack_jewel_header, 43);
        sViewsWithIds.put(com.quariria.R.id.container_jewel_image, 44);
        sViewsWithIds.put(com.quariria.R.id.text_warning_jewel_lack, 45);
        sViewsWithIds.put(com.quariria.R.id.text_fold, 46);
        sViewsWithIds.put(com.quariria.R.id.image_fold, 47);
        sViewsWithIds.put(com.quariria.R.id.text_warning_jewel_lack2, 48);
        sViewsWithIds.put(com.quariria.R.id.btn_go_to_charge2, 49);
        sViewsWithIds.put(com.quariria.R.id.container_water_mark, 50);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree under root once, using tags,
     * sIncludes and sViewsWithIds, and returns the 51-slot array handed to the private
     * constructor.
     */
    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before this binding exists, so the private constructor can pass the
        // typed views straight to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the superclass parameter order. The 22
     * tells the superclass how many local observable fields to track, matching the cases 0 to 21
     * in onFieldChange.
     */
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type fails here with ClassCastException, so the casts
        // must stay in step with the layout's view classes.
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[31]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[34]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[42]
            , (com.quariria.ui.widget.ResizableConstraintView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quariria.ui.widget.ResizableConstraintView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[47]
            , (com.quariria.databinding.FragmentVideoCallUiAnimationBinding) bindings[27]
            , (com.quariria.databinding.FragmentVideoCallUiCoachMarkBinding) bindings[28]
            , (com.quariria.databinding.FragmentVideoCallUiDetailBinding) bindings[25]
            , (com.quariria.databinding.FragmentVideoCallUiSimpleBinding) bindings[26]
            , (com.quariria.databinding.FragmentVideoCallUiTeaseGiftCoachMarkBinding) bindings[29]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[9]
            , (com.quariria.ui.widget.LockableScrollView) bindings[30]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[41]
            );
        // Clears the layout tags that mapBindings relied on to find each expression-bound view,
        // now that the references are held in fields.
        this.btnActivateCoachMark.setTag(null);
        this.btnCallDone.setTag(null);
        this.btnChat.setTag(null);
        this.btnFold.setTag(null);
        this.btnGiftBox.setTag(null);
        this.btnGoToCharge.setTag(null);
        this.btnLike.setTag(null);
        this.btnMic.setTag(null);
        this.btnSend.setTag(null);
        this.btnSound.setTag(null);
        this.btnVideoBig.setTag(null);
        this.btnVideoSmall.setTag(null);
        this.containerBottomControl.setTag(null);
        this.containerInputChat.setTag(null);
        this.containerUseDouble.setTag(null);
        this.containerVideoCall.setTag(null);
        this.containerWarningLackJewelDetail.setTag(null);
        this.containerWarningLackJewelSimple.setTag(null);
        this.containerWarningLayer.setTag(null);
        this.editTextChat.setTag(null);
        // Links each included binding to this one, so a rebind request raised inside an include is
        // routed through this binding's requestRebind.
        setContainedBinding(this.layoutUiAnimation);
        setContainedBinding(this.layoutUiCoachMark);
        setContainedBinding(this.layoutUiDetail);
        setContainedBinding(this.layoutUiSimple);
        setContainedBinding(this.layoutUiTeaseCoachMark);
        this.likeProgressBar.setTag(null);
        this.textLikeCount.setTag(null);
        this.textUseDoubleRemainTime.setTag(null);
        this.tvWarning.setTag(null);
        this.tvWaterMark.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must stay last: it sets the invalidate-all bit and requests the first rebind only after
        // every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses assignment rather than OR because bit 0x10000000 is part of every first-level mask
        // in executeBindings, so older bits add nothing; this also replaces the all-ones starting
        // value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Each include is invalidated as well, so its own expressions are fully re-evaluated in
        // the same pass, not only the variables forwarded from here.
        layoutUiDetail.invalidateAll();
        layoutUiSimple.invalidateAll();
        layoutUiAnimation.invalidateAll();
        layoutUiCoachMark.invalidateAll();
        layoutUiTeaseCoachMark.invalidateAll();
        // Schedules the pass; the work itself happens in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each include in turn; any
        // single pending source is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUiDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutUiSimple.hasPendingBindings()) {
            return true;
        }
        if (layoutUiAnimation.hasPendingBindings()) {
            return true;
        }
        if (layoutUiCoachMark.hasPendingBindings()) {
            return true;
        }
        if (layoutUiTeaseCoachMark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setSwipeTouchListener((com.quariria.util.OnSwipeTouchListener) variable);
        }
        else if (3 == variableId) {
            setChatViewModel((com.quariria.ui.call.video.viewmodel.ChatItemViewModel) variable);
        }
        else if (1 == variableId) {
            setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable);
        }
        else if (17 == variableId) {
            setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable);
        }
        else {
            // An id not listed returns false, so the caller can tell the variable does not belong
            // to this layout; nothing is stored or rebound in that case.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // with the id from setVariable, then request a rebind. Storing first means the next
        // executeBindings reads the new value. This one sets bit 0x400000, which gates btnLike's
        // listener and the one forwarded to layoutUiDetail.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSwipeTouchListener(@Nullable com.quariria.util.OnSwipeTouchListener SwipeTouchListener) {
        // Bit 0x800000 gates only the touch listener on btnVideoBig.
        this.mSwipeTouchListener = SwipeTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setChatViewModel(@Nullable com.quariria.ui.call.video.viewmodel.ChatItemViewModel ChatViewModel) {
        // Bit 0x1000000 gates only the forwarding to layoutUiDetail; no view in this layout reads
        // the chat view model directly.
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel AnimationViewModel) {
        // Bit 0x2000000 reopens the gift box animation read, re-registers slot 5 and re-forwards
        // the model to layoutUiAnimation.
        this.mAnimationViewModel = AnimationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener SingleClickListener) {
        // Bit 0x4000000 rebinds the single-click listener on fifteen views here and on four of the
        // five includes.
        this.mSingleClickListener = SingleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        // Bit 0x8000000 is in every view model mask. Replacing the model therefore re-reads all of
        // its LiveData, moves each observer registration to the new instances and hands the new
        // model to all five includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every include, so their LiveData observation starts and stops
        // together with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUiDetail.setLifecycleOwner(lifecycleOwner);
        layoutUiSimple.setLifecycleOwner(lifecycleOwner);
        layoutUiAnimation.setLifecycleOwner(lifecycleOwner);
        layoutUiCoachMark.setLifecycleOwner(lifecycleOwner);
        layoutUiTeaseCoachMark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local slot whose observed object changed; the slot picks the handler and
        // so the dirty bit. Returning true tells the superclass a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmallVideoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeBadgeCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUseDoubleVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMuteMic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUseDoubleRemainTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAnimationViewModelPlayGiftBoxLottieAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOnWaterMarkUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowWaterMark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEnableCoachMark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelWarningMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLayoutUiCoachMark((com.quariria.databinding.FragmentVideoCallUiCoachMarkBinding) object, fieldId);
            case 11 :
                return onChangeViewModelMuteSound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeLayoutUiDetail((com.quariria.databinding.FragmentVideoCallUiDetailBinding) object, fieldId);
            case 13 :
                return onChangeViewModelShowWarningLayer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelLikeProgressPercent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelSendImageRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeLayoutUiSimple((com.quariria.databinding.FragmentVideoCallUiSimpleBinding) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowJewelLackLayer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelUseDoubleRemainTimeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelIsJewelLackLayerExpand((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeLayoutUiTeaseCoachMark((com.quariria.databinding.FragmentVideoCallUiTeaseGiftCoachMarkBinding) object, fieldId);
            case 21 :
                return onChangeLayoutUiAnimation((com.quariria.databinding.FragmentVideoCallUiAnimationBinding) object, fieldId);
        }
        // An unknown slot is ignored, and so is a fieldId other than 0 in every handler below.
        return false;
    }
    private boolean onChangeViewModelSmallVideoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmallVideoVisibility, int fieldId) {
        // For a LiveData slot, fieldId 0 stands for the whole value changing. This sets bit 0x1,
        // which executeBindings tests together with the view model and invalidate bits as mask
        // 0x18000001.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeBadgeCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelLikeBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseDoubleVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUseDoubleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteMic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMuteMic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseDoubleRemainTimeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUseDoubleRemainTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimationViewModelPlayGiftBoxLottieAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> AnimationViewModelPlayGiftBoxLottieAnimation, int fieldId) {
        // Slot 5 belongs to the animation view model, so its bit is tested with 0x2000000 (mask
        // 0x12000020) rather than with the main view model bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnWaterMarkUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelOnWaterMarkUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWaterMark(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWaterMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableCoachMark(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableCoachMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelWarningMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUiCoachMark(com.quariria.databinding.FragmentVideoCallUiCoachMarkBinding LayoutUiCoachMark, int fieldId) {
        // Include slot bits (0x400, 0x1000, 0x10000, 0x100000, 0x200000) appear in no mask in
        // executeBindings. Setting one only makes mDirtyFlags non-zero, so a pass runs and reaches
        // the executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteSound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMuteSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUiDetail(com.quariria.databinding.FragmentVideoCallUiDetailBinding LayoutUiDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWarningLayer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWarningLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeProgressPercent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikeProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendImageRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUiSimple(com.quariria.databinding.FragmentVideoCallUiSimpleBinding LayoutUiSimple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowJewelLackLayer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowJewelLackLayer, int fieldId) {
        // Bit 0x20000 reruns the jewel-lack branch (mask 0x180a0000), which recomputes both
        // jewel-lack panel flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseDoubleRemainTimeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUseDoubleRemainTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJewelLackLayerExpand(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsJewelLackLayerExpand, int fieldId) {
        // Bit 0x80000 sits in the same mask 0x180a0000, so a change to expand also reruns the show
        // check; expand is then re-read only if the layer is shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUiTeaseCoachMark(com.quariria.databinding.FragmentVideoCallUiTeaseGiftCoachMarkBinding LayoutUiTeaseCoachMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUiAnimation(com.quariria.databinding.FragmentVideoCallUiAnimationBinding LayoutUiAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by another thread after this point land in the cleared field and cause the next
        // pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so a setter running meanwhile cannot swap a value
        // halfway through this pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quariria.util.OnSwipeTouchListener swipeTouchListener = mSwipeTouchListener;
        com.quariria.ui.call.video.viewmodel.ChatItemViewModel chatViewModel = mChatViewModel;
        com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel = mAnimationViewModel;
        com.quariria.util.SafeClick.OnSafeClickListener singleClickListener = mSingleClickListener;
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
        // These defaults stand for a missing view model or LiveData: boxed values stay null and
        // unboxed ones are 0 or false.
        java.lang.Boolean animationViewModelPlayGiftBoxLottieAnimationValue = null;
        java.lang.Boolean viewModelSmallVideoVisibilityValue = null;
        java.lang.String viewModelLikeBadgeCountValue = null;
        java.lang.Boolean viewModelUseDoubleVisibilityValue = null;
        java.lang.Boolean viewModelMuteMicValue = null;
        java.lang.String viewModelUseDoubleRemainTimeTextValue = null;
        java.lang.String viewModelOnWaterMarkUserIdValue = null;
        java.lang.Boolean viewModelShowWaterMarkValue = null;
        java.lang.Boolean viewModelEnableCoachMarkValue = null;
        java.lang.String viewModelWarningMessageValue = null;
        java.lang.Boolean viewModelMuteSoundValue = null;
        java.lang.Boolean viewModelShowWarningLayerValue = null;
        int viewModelLikeProgressPercentValue = 0;
        java.lang.Integer viewModelSendImageResValue = null;
        boolean viewModelIsShowJewelLackLayerValue = false;
        android.text.TextWatcher viewModelCustomTextWatcher = null;
        android.view.View.OnKeyListener viewModelOnKeyListener = null;
        java.lang.Boolean viewModelUseDoubleRemainTimeVisibilityValue = null;
        boolean viewModelIsJewelLackLayerExpandValue = false;
        boolean showJewelLackLayerSimple = false;

        // Depends on the animation view model (0x2000000) and slot 5, not on the main view model,
        // so this read sits outside the view model block.
        if ((dirtyFlags & 0x12000020L) != 0) {
                // read animationViewModel.playGiftBoxLottieAnimation
                androidx.lifecycle.LiveData<java.lang.Boolean> animationViewModelPlayGiftBoxLottieAnimation = null;
                if (animationViewModel != null) {
                    animationViewModelPlayGiftBoxLottieAnimation = animationViewModel.getPlayGiftBoxLottieAnimation();
                }
                // Registering even a null moves observation of slot 5 to whatever the current
                // animation view model returns and drops the earlier LiveData.
                updateLiveDataRegistration(5, animationViewModelPlayGiftBoxLottieAnimation);

                if (animationViewModelPlayGiftBoxLottieAnimation != null) {
                    // read animationViewModel.playGiftBoxLottieAnimation.getValue()
                    animationViewModelPlayGiftBoxLottieAnimationValue = animationViewModelPlayGiftBoxLottieAnimation.getValue();
                }
        }
        // The outer gate 0x180eebdf joins the view model and invalidate bits with the bits of
        // every view model LiveData slot (0 to 4, 6 to 9, 11, 13 to 15, 17 to 19). The whole block
        // is therefore skipped when only listeners changed.
        if ((dirtyFlags & 0x180eebdfL) != 0) {
            // Each branch pairs one slot bit with 0x18000000, here 0x18000001 for slot 0.
            if ((dirtyFlags & 0x18000001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSmallVideoVisibility = null;
                if (viewModel != null) {
                    // read viewModel.smallVideoVisibility
                    viewModelSmallVideoVisibility = viewModel.getSmallVideoVisibility();
                }
                updateLiveDataRegistration(0, viewModelSmallVideoVisibility);

                if (viewModelSmallVideoVisibility != null) {
                    // read viewModel.smallVideoVisibility.getValue()
                    viewModelSmallVideoVisibilityValue = viewModelSmallVideoVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLikeBadgeCount = null;
                if (viewModel != null) {
                    // read viewModel.likeBadgeCount
                    viewModelLikeBadgeCount = viewModel.getLikeBadgeCount();
                }
                updateLiveDataRegistration(1, viewModelLikeBadgeCount);

                if (viewModelLikeBadgeCount != null) {
                    // read viewModel.likeBadgeCount.getValue()
                    viewModelLikeBadgeCountValue = viewModelLikeBadgeCount.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUseDoubleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.useDoubleVisibility
                    viewModelUseDoubleVisibility = viewModel.getUseDoubleVisibility();
                }
                updateLiveDataRegistration(2, viewModelUseDoubleVisibility);

                if (viewModelUseDoubleVisibility != null) {
                    // read viewModel.useDoubleVisibility.getValue()
                    viewModelUseDoubleVisibilityValue = viewModelUseDoubleVisibility.getValue();
                }
            }
            // Example: a new muteMic value sets 0x8, so only this branch matches; slot 3 is
            // re-registered and later only btnMic's selection is updated.
            if ((dirtyFlags & 0x18000008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMuteMic = null;
                if (viewModel != null) {
                    // read viewModel.muteMic
                    viewModelMuteMic = viewModel.getMuteMic();
                }
                updateLiveDataRegistration(3, viewModelMuteMic);

                if (viewModelMuteMic != null) {
                    // read viewModel.muteMic.getValue()
                    viewModelMuteMicValue = viewModelMuteMic.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUseDoubleRemainTimeText = null;
                if (viewModel != null) {
                    // read viewModel.useDoubleRemainTimeText
                    viewModelUseDoubleRemainTimeText = viewModel.getUseDoubleRemainTimeText();
                }
                updateLiveDataRegistration(4, viewModelUseDoubleRemainTimeText);

                if (viewModelUseDoubleRemainTimeText != null) {
                    // read viewModel.useDoubleRemainTimeText.getValue()
                    viewModelUseDoubleRemainTimeTextValue = viewModelUseDoubleRemainTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelOnWaterMarkUserId = null;
                if (viewModel != null) {
                    // read viewModel.onWaterMarkUserId
                    viewModelOnWaterMarkUserId = viewModel.getOnWaterMarkUserId();
                }
                updateLiveDataRegistration(6, viewModelOnWaterMarkUserId);

                if (viewModelOnWaterMarkUserId != null) {
                    // read viewModel.onWaterMarkUserId.getValue()
                    viewModelOnWaterMarkUserIdValue = viewModelOnWaterMarkUserId.getValue();
                }
            }
            // Watermark visibility (slot 7) and watermark text (slot 6) are read in separate
            // branches, so either can change without re-reading the other.
            if ((dirtyFlags & 0x18000080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWaterMark = null;
                if (viewModel != null) {
                    // read viewModel.showWaterMark
                    viewModelShowWaterMark = viewModel.getShowWaterMark();
                }
                updateLiveDataRegistration(7, viewModelShowWaterMark);

                if (viewModelShowWaterMark != null) {
                    // read viewModel.showWaterMark.getValue()
                    viewModelShowWaterMarkValue = viewModelShowWaterMark.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableCoachMark = null;
                if (viewModel != null) {
                    // read viewModel.enableCoachMark
                    viewModelEnableCoachMark = viewModel.getEnableCoachMark();
                }
                updateLiveDataRegistration(8, viewModelEnableCoachMark);

                if (viewModelEnableCoachMark != null) {
                    // read viewModel.enableCoachMark.getValue()
                    viewModelEnableCoachMarkValue = viewModelEnableCoachMark.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelWarningMessage = null;
                if (viewModel != null) {
                    // read viewModel.warningMessage
                    viewModelWarningMessage = viewModel.getWarningMessage();
                }
                updateLiveDataRegistration(9, viewModelWarningMessage);

                if (viewModelWarningMessage != null) {
                    // read viewModel.warningMessage.getValue()
                    viewModelWarningMessageValue = viewModelWarningMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMuteSound = null;
                if (viewModel != null) {
                    // read viewModel.muteSound
                    viewModelMuteSound = viewModel.getMuteSound();
                }
                updateLiveDataRegistration(11, viewModelMuteSound);

                if (viewModelMuteSound != null) {
                    // read viewModel.muteSound.getValue()
                    viewModelMuteSoundValue = viewModelMuteSound.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWarningLayer = null;
                if (viewModel != null) {
                    // read viewModel.showWarningLayer
                    viewModelShowWarningLayer = viewModel.getShowWarningLayer();
                }
                updateLiveDataRegistration(13, viewModelShowWarningLayer);

                if (viewModelShowWarningLayer != null) {
                    // read viewModel.showWarningLayer.getValue()
                    viewModelShowWarningLayerValue = viewModelShowWarningLayer.getValue();
                }
            }
            // safeUnbox turns a missing LiveData or a null value into 0, so the progress value is
            // always a plain int.
            if ((dirtyFlags & 0x18004000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelLikeProgressPercent = null;
                if (viewModel != null) {
                    // read viewModel.likeProgressPercent
                    viewModelLikeProgressPercent = viewModel.getLikeProgressPercent();
                }
                updateLiveDataRegistration(14, viewModelLikeProgressPercent);

                // read safeUnbox(viewModel.likeProgressPercent.getValue())
                viewModelLikeProgressPercentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeProgressPercent != null ? viewModelLikeProgressPercent.getValue() : null);
            }
            // The send image is held as a boxed Integer and stays null when no value is present.
            if ((dirtyFlags & 0x18008000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendImageRes = null;
                if (viewModel != null) {
                    // read viewModel.sendImageRes
                    viewModelSendImageRes = viewModel.getSendImageRes();
                }
                updateLiveDataRegistration(15, viewModelSendImageRes);

                if (viewModelSendImageRes != null) {
                    // read viewModel.sendImageRes.getValue()
                    viewModelSendImageResValue = viewModelSendImageRes.getValue();
                }
            }
            // Runs when show (0x20000) or expand (0x80000) changed. The show value picks a branch
            // and records it as extra local bits: true sets 0x140000000 and false sets 0xa0000000.
            if ((dirtyFlags & 0x180a0000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowJewelLackLayer = null;
                if (viewModel != null) {
                    // read viewModel.isShowJewelLackLayer
                    viewModelIsShowJewelLackLayer = viewModel.isShowJewelLackLayer();
                }
                updateLiveDataRegistration(17, viewModelIsShowJewelLackLayer);

                // read safeUnbox(viewModel.isShowJewelLackLayer.getValue())
                viewModelIsShowJewelLackLayerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowJewelLackLayer != null ? viewModelIsShowJewelLackLayer.getValue() : null);
                // isJewelLackLayerExpand is only read below while the jewel lack layer is shown
                if(viewModelIsShowJewelLackLayerValue) {
                        // Sets the two bits that the expand read (mask 0x140000000) and the
                        // simple-panel flag (bit 0x40000000) check for.
                        dirtyFlags |= 0x140000000L;
                }
                else {
                        // Neither bit is in mask 0x140000000 or 0x40000000, so the expand block
                        // below is skipped in this pass.
                        dirtyFlags |= 0xa0000000L;
                }
            }
            // customTextWatcher and onKeyListener are plain getters, not LiveData, so they are
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                // read viewModel.customTextWatcher
                viewModelCustomTextWatcher = viewModel.getCustomTextWatcher();
                // read viewModel.onKeyListener
                viewModelOnKeyListener = viewModel.getOnKeyListener();
            }
            // Remaining-time visibility comes from its own slot 18, apart from the remaining-time
            // text in slot 4.
            if ((dirtyFlags & 0x18040000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUseDoubleRemainTimeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.useDoubleRemainTimeVisibility
                    viewModelUseDoubleRemainTimeVisibility = viewModel.getUseDoubleRemainTimeVisibility();
                }
                updateLiveDataRegistration(18, viewModelUseDoubleRemainTimeVisibility);

                if (viewModelUseDoubleRemainTimeVisibility != null) {
                    // read viewModel.useDoubleRemainTimeVisibility.getValue()
                    viewModelUseDoubleRemainTimeVisibilityValue = viewModelUseDoubleRemainTimeVisibility.getValue();
                }
            }
        }
        // Reached only through the branch bits set on the local copy above, so expand is read only
        // in a pass where the show branch ran with a true value.
        if ((dirtyFlags & 0x140000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsJewelLackLayerExpand = null;
                if (viewModel != null) {
                    // read viewModel.isJewelLackLayerExpand
                    viewModelIsJewelLackLayerExpand = viewModel.isJewelLackLayerExpand();
                }
                updateLiveDataRegistration(19, viewModelIsJewelLackLayerExpand);

                // read safeUnbox(viewModel.isJewelLackLayerExpand.getValue())
                viewModelIsJewelLackLayerExpandValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJewelLackLayerExpand != null ? viewModelIsJewelLackLayerExpand.getValue() : null);
            // Example: shown true and expand false makes showJewelLackLayerSimple true, while
            // expand true makes it false, so exactly one of the detail and simple panels is
            // visible while the layer is shown.
            if ((dirtyFlags & 0x40000000L) != 0) {
                // read !safeUnbox(viewModel.isJewelLackLayerExpand.getValue())
                showJewelLackLayerSimple = !viewModelIsJewelLackLayerExpandValue;
            }
        }
        // When the layer is hidden, both panel flags are forced false whatever expand holds. When
        // this branch did not run, both are reset too, but the views are left untouched because
        // the same mask gates their update.
        if ((dirtyFlags & 0x180a0000L) != 0) {
            if (!viewModelIsShowJewelLackLayerValue) {
                showJewelLackLayerSimple = false;
                viewModelIsJewelLackLayerExpandValue = false;
            }
        }
        else {
            viewModelIsJewelLackLayerExpandValue = false;
            showJewelLackLayerSimple = false;
        }

        // The same single-click listener goes to fifteen views and four includes;
        // layoutUiAnimation receives none, and btnLike and btnVideoBig are wired separately.
        if ((dirtyFlags & 0x14000000L) != 0) {
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnActivateCoachMark, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnCallDone, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnChat, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnFold, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnGiftBox, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnGoToCharge, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnMic, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnSend, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnSound, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(btnVideoSmall, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(containerBottomControl, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(containerInputChat, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(containerUseDouble, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(containerWarningLackJewelSimple, singleClickListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(containerWarningLayer, singleClickListener);
                layoutUiCoachMark.setSingleClickListener(singleClickListener);
                layoutUiDetail.setSingleClickListener(singleClickListener);
                layoutUiSimple.setSingleClickListener(singleClickListener);
                layoutUiTeaseCoachMark.setSingleClickListener(singleClickListener);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
                // The Boolean is passed exactly as read, so it may be null when the view model or
                // its LiveData is absent.
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(btnActivateCoachMark, viewModelEnableCoachMarkValue, true);
        }
        if ((dirtyFlags & 0x12000020L) != 0) {
                // A null value reaches setPlayLottieAnimation unchanged when the animation view
                // model or its LiveData is missing.
                btnGiftBox.setPlayLottieAnimation(animationViewModelPlayGiftBoxLottieAnimationValue);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {
                // btnLike takes the plain click listener rather than the single-click one, and
                // layoutUiDetail receives the same listener.
                com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(btnLike, clickListener);
                layoutUiDetail.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
                // Mic and sound buttons reflect their mute state through selection; each is
                // updated only by its own slot bit (0x8 or 0x800).
                com.quariria.ui.adapter.CommonBindingAdapter.setSelect(btnMic, viewModelMuteMicValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
                // The image is a resource id taken from LiveData; null is passed through when no
                // value is present.
                com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(btnSend, viewModelSendImageResValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
                com.quariria.ui.adapter.CommonBindingAdapter.setSelect(btnSound, viewModelMuteSoundValue);
        }
        if ((dirtyFlags & 0x10800000L) != 0) {
                // btnVideoBig is the only view given the swipe touch listener.
                com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(btnVideoBig, swipeTouchListener);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(btnVideoSmall, viewModelSmallVideoVisibilityValue, null);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(containerUseDouble, viewModelUseDoubleVisibilityValue, null);
        }
        if ((dirtyFlags & 0x180a0000L) != 0) {
                // Detail shows the expand value and simple shows its inverse; both were already
                // forced false above when the layer is hidden.
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(containerWarningLackJewelDetail, viewModelIsJewelLackLayerExpandValue, true);
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(containerWarningLackJewelSimple, showJewelLackLayerSimple, true);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
                // Warning layer visibility and the warning text (slot 9) update independently of
                // each other.
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(containerWarningLayer, viewModelShowWarningLayerValue, null);
        }
        if ((dirtyFlags & 0x18000000L) != 0) {
                // The key listener and watcher come from the view model getters read above; with
                // no view model, both are null.
                com.quariria.ui.adapter.CommonBindingAdapter.editKeyAction(editTextChat, viewModelOnKeyListener);
                com.quariria.ui.adapter.CommonBindingAdapter.setTextWatcher(editTextChat, viewModelCustomTextWatcher);
                // Every include receives the same view model whenever it is replaced or everything
                // is invalidated.
                layoutUiAnimation.setViewModel(viewModel);
                layoutUiCoachMark.setViewModel(viewModel);
                layoutUiDetail.setViewModel(viewModel);
                layoutUiSimple.setViewModel(viewModel);
                layoutUiTeaseCoachMark.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {
                // Only layoutUiAnimation consumes the animation view model.
                layoutUiAnimation.setAnimationViewModel(animationViewModel);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
                // Constant bindings run only on invalidateAll: isFuego is fixed to false, and
                // textLikeCount's visibility adapter is called with a null value and true.
                layoutUiAnimation.setIsFuego(false);
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(textLikeCount, null, true);
        }
        if ((dirtyFlags & 0x11000000L) != 0) {
                // Only layoutUiDetail consumes the chat view model.
                layoutUiDetail.setChatViewModel(chatViewModel);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
                // safeUnbox already turned a missing value into 0, so the bar is set to 0 in that
                // case.
                likeProgressBar.setProgress(viewModelLikeProgressPercentValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(textLikeCount, viewModelLikeBadgeCountValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
                // Remaining-time text and its visibility are written under different masks,
                // 0x18000010 and 0x18040000.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(textUseDoubleRemainTime, viewModelUseDoubleRemainTimeTextValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(textUseDoubleRemainTime, viewModelUseDoubleRemainTimeVisibilityValue, null);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(tvWarning, viewModelWarningMessageValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
                // Watermark text and visibility come from slots 6 and 7 and update independently.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(tvWaterMark, viewModelOnWaterMarkUserIdValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
                com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(tvWaterMark, viewModelShowWaterMarkValue, null);
        }
                // Runs unconditionally and last, so each include applies the variables just
                // forwarded above, together with any of its own pending changes, in this same
                // pass.
                executeBindingsOn(layoutUiDetail);
                executeBindingsOn(layoutUiSimple);
                executeBindingsOn(layoutUiAnimation);
                executeBindingsOn(layoutUiCoachMark);
                executeBindingsOn(layoutUiTeaseCoachMark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
