/*
 * Wires the video-call screen layout to its view models through Android data binding. The
 * constructor maps 25 views and four included layouts into fields. The four setters store
 * variables and mark bits in mDirtyFlags, and executeBindings later reads those bits to push
 * values into views and into the included bindings. LiveData read from the VideoTokViewModel is
 * registered under local field ids, so a change to one reaches onFieldChange, sets only its own
 * bit and rebinds just the views it feeds. Every read and write of mDirtyFlags is guarded by
 * synchronized(this), and the included bindings follow this parent's lifecycle owner, invalidation
 * and execution.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoCallFuegoBindingImpl extends ActivityVideoCallFuegoBinding   {

    /**
     * Describes the four layouts included inside slot 1 of the bindings array; mapBindings uses it
     * to create their child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the total slot count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include tags sit inside the view at slot 1, and the four child bindings are stored
        // in slots 9 to 12, in the same order as the layout names and resource ids given here.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_video_call_ui_detail_fuego", "fragment_video_call_ui_simple_fuego", "include_video_call_bottom", "fragment_video_call_ui_animation"},
            new int[] {9, 10, 11, 12},
            new int[] {com.quariria.R.layout.fragment_video_call_ui_detail_fuego,
                com.quariria.R.layout.fragment_video_call_ui_simple_fuego,
                com.quariria.R.layout.include_video_call_bottom,
                com.quariria.R.layout.fragment_video_call_ui_animation});
        // Views that carry an id but no binding expression; each id is given the slot it will
        // occupy, 13 to 24, so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quariria.R.id.preVideoViewContainer, 13);
        sViewsWithIds.put(com.quariria.R.id.scroll, 14);
        sViewsWithIds.put(com.quariria.R.id.videoViewContainer, 15);
        sViewsWithIds.put(com.quariria.R.id.bigVideoView, 16);
        sViewsWithIds.put(com.quariria.R.id.splitVideoViewContainer, 17);
        sViewsWithIds.put(com.quariria.R.id.topVideoView, 18);
        sViewsWithIds.put(com.quariria.R.id.bottomVideoView, 19);
        sViewsWithIds.put(com.quariria.R.id.smallVideoView, 20);
        sViewsWithIds.put(com.quariria.R.id.inputChatContainer, 21);
        sViewsWithIds.put(com.quariria.R.id.btnCloseWarning, 22);
        sViewsWithIds.put(com.quariria.R.id.waterMarkContainer, 23);
        sViewsWithIds.put(com.quariria.R.id.btnClose, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoCallFuegoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 25-element array, indexed by
        // slot, with views and included bindings; the private constructor then only casts and
        // stores the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallFuegoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observed fields, matching the ids 0 through 9 handled in
        // onFieldChange; each following argument casts one array slot to the type of its field.
        super(bindingComponent, root, 10
            , (com.quariria.databinding.FragmentVideoCallUiAnimationBinding) bindings[12]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[19]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (com.quariria.databinding.IncludeVideoCallBottomBinding) bindings[11]
            , (com.quariria.databinding.FragmentVideoCallUiDetailFuegoBinding) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.quariria.databinding.FragmentVideoCallUiSimpleFuegoBinding) bindings[10]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.quariria.ui.call.video.views.AgoraVideoView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // setContainedBinding links each included binding to this parent so its changes are
        // reported here through onFieldChange.
        setContainedBinding(this.animationUiContainer);
        // Clearing the tags removes the markers the layout used to locate bound views, so they are
        // no longer read as binding tags.
        this.bigVideoViewContainer.setTag(null);
        this.btnSendMessage.setTag(null);
        setContainedBinding(this.controlContainer);
        setContainedBinding(this.detailUiContainer);
        this.etChat.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.simpleUiContainer);
        this.smallVideoViewContainer.setTag(null);
        this.tvWarningMessage.setTag(null);
        this.tvWaterMark.setTag(null);
        this.videoCallContainer.setTag(null);
        this.warningContainer.setTag(null);
        // Ties this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 14 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing 0x4000 is enough because every mask tested in executeBindings
     * includes bit 14, so this one bit makes every block run, including the one that sets isFuego.
     * Children are invalidated too, then requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        detailUiContainer.invalidateAll();
        simpleUiContainer.invalidateAll();
        controlContainer.invalidateAll();
        animationUiContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or one of the four included bindings has unflushed
     * changes, checking the parent first; it returns false only when all five are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailUiContainer.hasPendingBindings()) {
            return true;
        }
        if (simpleUiContainer.hasPendingBindings()) {
            return true;
        }
        if (controlContainer.hasPendingBindings()) {
            return true;
        }
        if (animationUiContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its generated id: 3 chat view model, 1 animation view model, 18 swipe
     * listener, 19 main view model. An unknown id returns false so the caller knows nothing was
     * set; a value of the wrong type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setChatViewModel((com.quariria.ui.call.video.viewmodel.ChatItemViewModel) variable);
        }
        else if (1 == variableId) {
            setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable);
        }
        else if (18 == variableId) {
            setSwipeTouchListener((com.quariria.util.OnSwipeTouchListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify with the variable id, then request a rebind. Null is accepted and is pushed to the
     * views like any other value on the next pass.
     */
    public void setChatViewModel(@Nullable com.quariria.ui.call.video.viewmodel.ChatItemViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel AnimationViewModel) {
        this.mAnimationViewModel = AnimationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSwipeTouchListener(@Nullable com.quariria.util.OnSwipeTouchListener SwipeTouchListener) {
        this.mSwipeTouchListener = SwipeTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every mask that reads from the view model, so a new view model
     * re-reads all its LiveData and rebinds every view that depends on it.
     */
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Included bindings get the same owner, so the LiveData they observe follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailUiContainer.setLifecycleOwner(lifecycleOwner);
        simpleUiContainer.setLifecycleOwner(lifecycleOwner);
        controlContainer.setLifecycleOwner(lifecycleOwner);
        animationUiContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot under which an observable was registered: 0, 6, 7 and 9 are
     * included bindings, and 1 to 5 and 8 are LiveData read from the view model in
     * executeBindings. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnimationUiContainer((com.quariria.databinding.FragmentVideoCallUiAnimationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowWarningLayer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOnWaterMarkUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWaterMark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSendImageRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSmallVideoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSimpleUiContainer((com.quariria.databinding.FragmentVideoCallUiSimpleFuegoBinding) object, fieldId);
            case 7 :
                return onChangeDetailUiContainer((com.quariria.databinding.FragmentVideoCallUiDetailFuegoBinding) object, fieldId);
            case 8 :
                return onChangeViewModelWarningMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeControlContainer((com.quariria.databinding.IncludeVideoCallBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observable changed, sets a bit and returns true; a
     * specific property id is reported as not handled. Every onChange method below follows this
     * rule with its own bit.
     */
    private boolean onChangeAnimationUiContainer(com.quariria.databinding.FragmentVideoCallUiAnimationBinding AnimationUiContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which only the mask 0x6002 tests, so a new showWarningLayer value
     * rebinds just the warning container's visibility.
     */
    private boolean onChangeViewModelShowWarningLayer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWarningLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnWaterMarkUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelOnWaterMarkUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWaterMark(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWaterMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendImageRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallVideoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmallVideoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleUiContainer(com.quariria.databinding.FragmentVideoCallUiSimpleFuegoBinding SimpleUiContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailUiContainer(com.quariria.databinding.FragmentVideoCallUiDetailFuegoBinding DetailUiContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelWarningMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlContainer(com.quariria.databinding.IncludeVideoCallBottomBinding ControlContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a change arriving during the
     * pass sets a fresh bit and triggers another pass instead of being lost. For example, after
     * only setViewModel, dirtyFlags is 0x2000. Since 0x2000 & 0x613e is nonzero and each inner
     * mask contains 0x2000, every LiveData is re-read and re-registered and every view-model block
     * below runs, while the chat, animation and swipe blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.ui.call.video.viewmodel.ChatItemViewModel chatViewModel = mChatViewModel;
        com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel = mAnimationViewModel;
        com.quariria.util.OnSwipeTouchListener swipeTouchListener = mSwipeTouchListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarningMessage = null;
        java.lang.String viewModelWarningMessageGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWarningLayer = null;
        java.lang.Boolean viewModelShowWarningLayerGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendImageRes = null;
        java.lang.Integer viewModelSendImageResGet = null;
        android.view.View.OnKeyListener viewModelOnKeyListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOnWaterMarkUserId = null;
        java.lang.String viewModelOnWaterMarkUserIdGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWaterMark = null;
        java.lang.Boolean viewModelShowWaterMarkGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSmallVideoVisibility = null;
        java.lang.Boolean viewModelSmallVideoVisibilityGet = null;
        android.text.TextWatcher viewModelCustomTextWatcher = null;
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;

        // 0x613e is the union of every mask whose block reads from viewModel, so this outer test
        // skips all those reads when none of them is dirty.
        if ((dirtyFlags & 0x613eL) != 0) {


            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWarningLayer
                        viewModelShowWarningLayer = viewModel.getShowWarningLayer();
                    }
                    // Registering under local id 1 replaces any earlier LiveData in that slot;
                    // with a null view model the slot is cleared and the value stays null.
                    updateLiveDataRegistration(1, viewModelShowWarningLayer);


                    if (viewModelShowWarningLayer != null) {
                        // read viewModel.showWarningLayer.getValue()
                        viewModelShowWarningLayerGet = viewModelShowWarningLayer.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onWaterMarkUserId
                        viewModelOnWaterMarkUserId = viewModel.getOnWaterMarkUserId();
                    }
                    updateLiveDataRegistration(2, viewModelOnWaterMarkUserId);


                    if (viewModelOnWaterMarkUserId != null) {
                        // read viewModel.onWaterMarkUserId.getValue()
                        viewModelOnWaterMarkUserIdGet = viewModelOnWaterMarkUserId.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWaterMark
                        viewModelShowWaterMark = viewModel.getShowWaterMark();
                    }
                    updateLiveDataRegistration(3, viewModelShowWaterMark);


                    if (viewModelShowWaterMark != null) {
                        // read viewModel.showWaterMark.getValue()
                        viewModelShowWaterMarkGet = viewModelShowWaterMark.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendImageRes
                        viewModelSendImageRes = viewModel.getSendImageRes();
                    }
                    updateLiveDataRegistration(4, viewModelSendImageRes);


                    if (viewModelSendImageRes != null) {
                        // read viewModel.sendImageRes.getValue()
                        viewModelSendImageResGet = viewModelSendImageRes.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smallVideoVisibility
                        viewModelSmallVideoVisibility = viewModel.getSmallVideoVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelSmallVideoVisibility);


                    if (viewModelSmallVideoVisibility != null) {
                        // read viewModel.smallVideoVisibility.getValue()
                        viewModelSmallVideoVisibilityGet = viewModelSmallVideoVisibility.getValue();
                    }
            }
            // The text watcher and key listener come from plain getters and are not observed, so
            // they are re-read only when the view model itself is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getCustomTextWatcher()
                            viewModelCustomTextWatcher = viewModel.getCustomTextWatcher();
                            // read viewModel.getOnKeyListener()
                            viewModelOnKeyListener = viewModel.getOnKeyListener();
                        }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningMessage
                        viewModelWarningMessage = viewModel.getWarningMessage();
                    }
                    updateLiveDataRegistration(8, viewModelWarningMessage);


                    if (viewModelWarningMessage != null) {
                        // read viewModel.warningMessage.getValue()
                        viewModelWarningMessageGet = viewModelWarningMessage.getValue();
                    }
            }
        }
        // 0x4800 means either the animation view model changed or everything was invalidated; both
        // included bindings receive the same instance.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.animationUiContainer.setAnimationViewModel(animationViewModel);
            this.controlContainer.setAnimationViewModel(animationViewModel);
        }
        // Bit 14 is set only by invalidateAll, so this constant is applied on full rebinds only.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.animationUiContainer.setIsFuego(true);
        }
        // Hands one view model to all four included bindings and attaches its key and text
        // listeners to the chat input.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.animationUiContainer.setViewModel(viewModel);
            this.controlContainer.setViewModel(viewModel);
            this.detailUiContainer.setViewModel(viewModel);
            com.quariria.ui.adapter.CommonBindingAdapter.editKeyAction(this.etChat, viewModelOnKeyListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setTextWatcher(this.etChat, viewModelCustomTextWatcher);
            this.simpleUiContainer.setViewModel(viewModel);
        }
        // 0x5000 covers a new swipe listener or a full invalidate; the listener is attached to the
        // big video container.
        if ((dirtyFlags & 0x5000L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.bigVideoViewContainer, swipeTouchListener);
        }
        // Runs when the sendImageRes LiveData, the view model or everything changed, and passes
        // the possibly null Integer straight to the adapter.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.btnSendMessage, viewModelSendImageResGet);
        }
        // The chat view model is forwarded only to the detail layout.
        if ((dirtyFlags & 0x4400L) != 0) {

            this.detailUiContainer.setChatViewModel(chatViewModel);
        }
        // The three visibility updates pass the Boolean read from LiveData, which is null when the
        // view model or its LiveData is null.
        if ((dirtyFlags & 0x6020L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.smallVideoViewContainer, viewModelSmallVideoVisibilityGet, null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarningMessage, viewModelWarningMessageGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterMark, viewModelOnWaterMarkUserIdGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.tvWaterMark, viewModelShowWaterMarkGet, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.warningContainer, viewModelShowWarningLayerGet, null);
        }
        // Children flush after the parent, so the values pushed into them above are applied within
        // this same pass.
        executeBindingsOn(detailUiContainer);
        executeBindingsOn(simpleUiContainer);
        executeBindingsOn(controlContainer);
        executeBindingsOn(animationUiContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): animationUiContainer
        flag 1 (0x2L): viewModel.showWarningLayer
        flag 2 (0x4L): viewModel.onWaterMarkUserId
        flag 3 (0x8L): viewModel.showWaterMark
        flag 4 (0x10L): viewModel.sendImageRes
        flag 5 (0x20L): viewModel.smallVideoVisibility
        flag 6 (0x40L): simpleUiContainer
        flag 7 (0x80L): detailUiContainer
        flag 8 (0x100L): viewModel.warningMessage
        flag 9 (0x200L): controlContainer
        flag 10 (0x400L): chatViewModel
        flag 11 (0x800L): animationViewModel
        flag 12 (0x1000L): swipeTouchListener
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
