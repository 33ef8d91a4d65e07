/*
 * Binds the video-call detail screen's views to a VideoTokViewModel and a ChatItemViewModel. It
 * pushes LiveData values into badge, button, nickname and touch-handling views, and forwards the
 * view model to three included timer and reward layouts. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and refreshes just the views whose mask matches. Each LiveData read is re-registered under
 * a local field id from 0 to 8, which is how onFieldChange maps an observed change back to its
 * bit. The included bindings share the lifecycle owner and are invalidated, checked and executed
 * together with this one.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quariria.R;

public class FragmentVideoCallUiDetailFuegoBindingImpl extends FragmentVideoCallUiDetailFuegoBinding {

    /**
     * Describes the three layouts included inside view slot 3, sized for the 15 binding slots that
     * the constructor maps.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions are mapped to slots 10 to 14, so mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The layouts included under slot 3 land in slots 7, 8 and 9, in the same order as the
        // layout names and resources listed here.
        sIncludes.setIncludes(3, 
            new String[] {"include_video_timer", "include_video_reward", "include_video_reward_detail"},
            new int[] {7, 8, 9},
            new int[] {R.layout.include_video_timer,
                R.layout.include_video_reward,
                R.layout.include_video_reward_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.missionContainer, 10);
        sViewsWithIds.put(R.id.missionViewPager, 11);
        sViewsWithIds.put(R.id.topContainer, 12);
        sViewsWithIds.put(R.id.userInfoContainer, 13);
        sViewsWithIds.put(R.id.chattingRecyclerView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * mboundView6 receives the view model's block touch listener in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public FragmentVideoCallUiDetailFuegoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array using the include and id
        // tables above, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallUiDetailFuegoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching ids 0 to 8 used by onFieldChange and
        // updateLiveDataRegistration. The casts assume slot 0 is the root, slots 1 to 6 hold the
        // tagged views, 7 to 9 the included bindings and 10 to 14 the id-only views.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.quariria.databinding.IncludeVideoRewardBinding) bindings[8]
            , (com.quariria.databinding.IncludeVideoRewardDetailBinding) bindings[9]
            , (com.quariria.databinding.IncludeVideoTimerBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find that view.
        this.badgeMissionEvent.setTag(null);
        this.btnShowSmallVideo.setTag(null);
        this.goNewMessage.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Marks each included binding as contained by this one before the first rebind is
        // requested.
        setContainedBinding(this.rewardContainer);
        setContainedBinding(this.rewardDetail);
        setContainedBinding(this.timerContainer);
        this.tvNickName.setTag(null);
        this.uiDetailContainer.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is flag 11, and every refresh mask in executeBindings contains it, so this single
        // bit re-runs all blocks, including the one that sets isDetail on the includes. The lock
        // matches the one used by the setters and change handlers.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // Included layouts keep their own dirty state, so they are invalidated separately from
        // these flags.
        timerContainer.invalidateAll();
        rewardContainer.invalidateAll();
        rewardDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included binding does,
        // stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerContainer.hasPendingBindings()) {
            return true;
        }
        if (rewardContainer.hasPendingBindings()) {
            return true;
        }
        if (rewardDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 19 are the same ids the two setters announce with notifyPropertyChanged. Any
        // other id leaves state untouched and returns false, and a value of the wrong type makes
        // the cast throw.
        boolean variableSet = true;
        if (3 == variableId) {
            setChatViewModel((com.quariria.ui.call.video.viewmodel.ChatItemViewModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable com.quariria.ui.call.video.viewmodel.ChatItemViewModel ChatViewModel) {
        // Only the chat bit 0x200 is set, so the next pass re-runs just the blocks masked 0xa04.
        // For example, with flags 0x200, 0x200 & 0xa04 is nonzero while 0x200 & 0xc02 is zero.
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        // Bit 0x400 is in every view model mask (0xc02, 0xc08, 0xc10, 0xc40, 0xd00, 0xc00), so
        // replacing the view model refreshes all its LiveData registrations and passes it on to
        // the includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also handed to each included binding, so LiveData observed inside them
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        timerContainer.setLifecycleOwner(lifecycleOwner);
        rewardContainer.setLifecycleOwner(lifecycleOwner);
        rewardDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or held by an included
        // binding; ids outside 0 to 8 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardDetail((com.quariria.databinding.IncludeVideoRewardDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSmallVideoBtnVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChatViewModelShowNewBadge((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSmallVideoClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMissionDoubleEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTimerContainer((com.quariria.databinding.IncludeVideoTimerBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSmallVideoBtnStateRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeRewardContainer((com.quariria.databinding.IncludeVideoRewardBinding) object, fieldId);
            case 8 :
                return onChangeViewModelProfileNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardDetail(com.quariria.databinding.IncludeVideoRewardDetailBinding RewardDetail, int fieldId) {
        // Each handler here reacts only to fieldId 0 by setting its own bit; returning true tells
        // the superclass a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallVideoBtnVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmallVideoBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelShowNewBadge(androidx.lifecycle.LiveData<java.lang.Boolean> ChatViewModelShowNewBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallVideoClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmallVideoClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is matched only by mask 0xc08, so a change here refreshes just the
                    // small-video button's clickable state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMissionDoubleEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMissionDoubleEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerContainer(com.quariria.databinding.IncludeVideoTimerBinding TimerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallVideoBtnStateRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSmallVideoBtnStateRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardContainer(com.quariria.databinding.IncludeVideoRewardBinding RewardContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileNickname, int fieldId) {
        // Bit 0x100 is matched only by mask 0xd00, so a nickname change re-runs just the nickname
        // read and setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once into a local, so every block in this pass works on the same
        // instance.
        com.quariria.ui.call.video.viewmodel.ChatItemViewModel chatViewModel = mChatViewModel;
        java.lang.Boolean viewModelSmallVideoBtnVisibilityGetValue = null;
        java.lang.String viewModelProfileNicknameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSmallVideoBtnVisibility = null;
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowMissionDoubleEventGetValue = null;
        // Unlike the other values, clickable is a primitive and stays false when the view model or
        // its LiveData is null.
        boolean viewModelSmallVideoClickableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatViewModelShowNewBadge = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileNickname = null;
        android.view.View.OnTouchListener viewModelBlockTouchListener = null;
        java.lang.Boolean chatViewModelShowNewBadgeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSmallVideoBtnStateRes = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSmallVideoClickable = null;
        java.lang.Integer viewModelSmallVideoBtnStateResGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMissionDoubleEvent = null;

        // Mask 0xa04 covers the showNewBadge LiveData (0x4), a new chat view model (0x200) and
        // full invalidation (0x800).
        if ((dirtyFlags & 0xa04L) != 0) {



                if (chatViewModel != null) {
                    // read chatViewModel.showNewBadge
                    chatViewModelShowNewBadge = chatViewModel.getShowNewBadge();
                }
                // Registering under local id 2 points the observer at the current LiveData, so its
                // later changes reach onFieldChange case 2; null is passed when there is no chat
                // view model.
                updateLiveDataRegistration(2, chatViewModelShowNewBadge);


                if (chatViewModelShowNewBadge != null) {
                    // read chatViewModel.showNewBadge.getValue()
                    chatViewModelShowNewBadgeGetValue = chatViewModelShowNewBadge.getValue();
                }
        }
        // Every view model block takes the same three steps: read the LiveData, register it under
        // its local id, then read its current value. A null view model leaves the value null.
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.smallVideoBtnVisibility
                    viewModelSmallVideoBtnVisibility = viewModel.getSmallVideoBtnVisibility();
                }
                updateLiveDataRegistration(1, viewModelSmallVideoBtnVisibility);


                if (viewModelSmallVideoBtnVisibility != null) {
                    // read viewModel.smallVideoBtnVisibility.getValue()
                    viewModelSmallVideoBtnVisibilityGetValue = viewModelSmallVideoBtnVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smallVideoClickable
                    viewModelSmallVideoClickable = viewModel.getSmallVideoClickable();
                }
                updateLiveDataRegistration(3, viewModelSmallVideoClickable);


                if (viewModelSmallVideoClickable != null) {
                    // read viewModel.smallVideoClickable.getValue()
                    viewModelSmallVideoClickableGetValue = ViewDataBinding.safeUnbox(viewModelSmallVideoClickable.getValue());
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showMissionDoubleEvent
                    viewModelShowMissionDoubleEvent = viewModel.getShowMissionDoubleEvent();
                }
                updateLiveDataRegistration(4, viewModelShowMissionDoubleEvent);


                if (viewModelShowMissionDoubleEvent != null) {
                    // read viewModel.showMissionDoubleEvent.getValue()
                    viewModelShowMissionDoubleEventGetValue = viewModelShowMissionDoubleEvent.getValue();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smallVideoBtnStateRes
                    viewModelSmallVideoBtnStateRes = viewModel.getSmallVideoBtnStateRes();
                }
                updateLiveDataRegistration(6, viewModelSmallVideoBtnStateRes);


                if (viewModelSmallVideoBtnStateRes != null) {
                    // read viewModel.smallVideoBtnStateRes.getValue()
                    viewModelSmallVideoBtnStateResGetValue = viewModelSmallVideoBtnStateRes.getValue();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.profileNickname
                    viewModelProfileNickname = viewModel.getProfileNickname();
                }
                updateLiveDataRegistration(8, viewModelProfileNickname);


                if (viewModelProfileNickname != null) {
                    // read viewModel.profileNickname.getValue()
                    viewModelProfileNicknameGetValue = viewModelProfileNickname.getValue();
                }
        }
        // The touch listener is not LiveData, so it is re-read only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBlockTouchListener()
                    viewModelBlockTouchListener = viewModel.getBlockTouchListener();
                }
        }
        // View updates run after all reads, and each uses the same mask as the block that read its
        // value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.badgeMissionEvent, viewModelShowMissionDoubleEventGetValue, true);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setBackground(this.btnShowSmallVideo, viewModelSmallVideoBtnStateResGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.btnShowSmallVideo.setClickable(viewModelSmallVideoClickableGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The small-video button passes null as the last setVisibility argument, while the
            // mission badge and the new-message view pass true.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnShowSmallVideo, viewModelSmallVideoBtnVisibilityGetValue, null);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.goNewMessage, chatViewModelShowNewBadgeGetValue, true);
        }
        // Mask 0xc00 means a new view model or full invalidation. The includes receive the view
        // model here and apply it in their own pass below.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.mboundView6, viewModelBlockTouchListener);
            this.rewardContainer.setViewModel(viewModel);
            this.rewardDetail.setViewModel(viewModel);
            this.timerContainer.setViewModel(viewModel);
        }
        // Only invalidateAll sets 0x800, so isDetail is pushed to the timer and reward includes on
        // a full refresh and not on a plain view model change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.rewardContainer.setIsDetail(true);
            this.timerContainer.setIsDetail(true);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelProfileNicknameGetValue);
        }
        // After this pass sets their variables, the included bindings run their own pending
        // bindings on every pass, whatever the flags.
        executeBindingsOn(timerContainer);
        executeBindingsOn(rewardContainer);
        executeBindingsOn(rewardDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardDetail
        flag 1 (0x2L): viewModel.smallVideoBtnVisibility
        flag 2 (0x4L): chatViewModel.showNewBadge
        flag 3 (0x8L): viewModel.smallVideoClickable
        flag 4 (0x10L): viewModel.showMissionDoubleEvent
        flag 5 (0x20L): timerContainer
        flag 6 (0x40L): viewModel.smallVideoBtnStateRes
        flag 7 (0x80L): rewardContainer
        flag 8 (0x100L): viewModel.profileNickname
        flag 9 (0x200L): chatViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
