/*
 * Binds the video reward screen's six text values to a VideoTokRewardViewModel whose values are
 * each held in a LiveData of String. setViewModel or a LiveData change sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes a snapshot of the bits and clears them. It
 * then re-reads and re-observes only the LiveData whose bit is set, and writes each value into its
 * text view. Every method that touches mDirtyFlags does so under this object's lock, so changes
 * can arrive while a pass is running. The constructor must map views and clear tags before its
 * final invalidateAll schedules the first pass.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

/**
 * Concrete binding for the reward layout; it holds references to views found in the layout plus
 * the dirty bits that decide which views are refreshed on the next pass.
 */
public class ActivityVideoTokRewardBindingImpl extends ActivityVideoTokRewardBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 17 of the bindings array; slots 0 to 6 have no entry because
     * mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeLayerDim, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.callTimeContainer, 11);
        sViewsWithIds.put(R.id.rewardMoneyContainer, 12);
        sViewsWithIds.put(R.id.callTimeRewardContainer, 13);
        sViewsWithIds.put(R.id.jewelGiftContainer, 14);
        sViewsWithIds.put(R.id.missionRewardContainer, 15);
        sViewsWithIds.put(R.id.boosterBuyContainer, 16);
        sViewsWithIds.put(R.id.division, 17);
    }
    /**
     * Root and five text views that carry bound text but have no public field in the base class,
     * so they are kept private here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * 18 is the size of the bindings array, one slot for each index 0 to 17 used below.
     */
    public ActivityVideoTokRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTokRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the LiveData registration slots 0 to 5 used by updateLiveDataRegistration
        // and onFieldChange; each cast must match the view type mapBindings found at that index,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags served only to locate views, so they are cleared once mapping is done.
        this.entireRewardText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is flag 7, which every mask in executeBindings includes, so a full invalidation
        // refreshes all six texts; plain assignment is enough because this bit already covers any
        // pending bits.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a change has been recorded but executeBindings has not yet consumed it; there
        // are no included bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 19 is the only variable id this layout accepts; any other id changes nothing and returns
        // false so the caller knows it was not applied.
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 6 (0x40) is part of every mask, so swapping the view model re-reads all six LiveData
     * and moves each observer from the old instance to the new one; a null view model blanks all
     * six texts.
     */
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1<<n; for example slot 3, crystalReward, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMissionReward((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBoosterBuyTotal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomReward((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCrystalReward((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelElapsedChatTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeReward((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty; returning true tells the base class to request a
     * rebind, and any other id is ignored with false.
     */
    private boolean onChangeViewModelMissionReward(androidx.lifecycle.LiveData<java.lang.String> ViewModelMissionReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoosterBuyTotal(androidx.lifecycle.LiveData<java.lang.String> ViewModelBoosterBuyTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomReward(androidx.lifecycle.LiveData<java.lang.String> ViewModelRoomReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrystalReward(androidx.lifecycle.LiveData<java.lang.String> ViewModelCrystalReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElapsedChatTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelElapsedChatTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeReward(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a LiveData change arriving while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMissionRewardGetValue = null;
        java.lang.String viewModelRoomRewardGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRoomReward = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoosterBuyTotal = null;
        java.lang.String viewModelBoosterBuyTotalGetValue = null;
        java.lang.String viewModelCrystalRewardGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelElapsedChatTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCrystalReward = null;
        java.lang.String viewModelElapsedChatTimeGetValue = null;
        java.lang.String viewModelTimeRewardGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeReward = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMissionReward = null;
        // Read once so every lookup in this pass uses the same view model instance.
        com.quariria.ui.call.video.viewmodel.VideoTokRewardViewModel viewModel = mViewModel;

        // 0xff covers all eight defined flags; the all-ones initial value is replaced by
        // invalidateAll in the constructor.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80; if only missionReward changed,
            // dirtyFlags is 0x1, so 0x1 & 0xc1 = 0x1 runs this block while 0x1 & 0xc2 = 0 skips
            // the booster block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.getMissionReward() : null
                    viewModelMissionReward = (viewModel != null) ? viewModel.getMissionReward() : null;
                    // Registration runs even with a null LiveData, so removing the view model
                    // drops the old observer; a null LiveData or null value leaves the text null.
                    updateLiveDataRegistration(0, viewModelMissionReward);


                    if (viewModelMissionReward != null) {
                            // read viewModel.getMissionReward().getValue()
                            viewModelMissionRewardGetValue = viewModelMissionReward.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.getBoosterBuyTotal() : null
                    viewModelBoosterBuyTotal = (viewModel != null) ? viewModel.getBoosterBuyTotal() : null;
                    updateLiveDataRegistration(1, viewModelBoosterBuyTotal);


                    if (viewModelBoosterBuyTotal != null) {
                            // read viewModel.getBoosterBuyTotal().getValue()
                            viewModelBoosterBuyTotalGetValue = viewModelBoosterBuyTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.getRoomReward() : null
                    viewModelRoomReward = (viewModel != null) ? viewModel.getRoomReward() : null;
                    updateLiveDataRegistration(2, viewModelRoomReward);


                    if (viewModelRoomReward != null) {
                            // read viewModel.getRoomReward().getValue()
                            viewModelRoomRewardGetValue = viewModelRoomReward.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.getCrystalReward() : null
                    viewModelCrystalReward = (viewModel != null) ? viewModel.getCrystalReward() : null;
                    updateLiveDataRegistration(3, viewModelCrystalReward);


                    if (viewModelCrystalReward != null) {
                            // read viewModel.getCrystalReward().getValue()
                            viewModelCrystalRewardGetValue = viewModelCrystalReward.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.getElapsedChatTime() : null
                    viewModelElapsedChatTime = (viewModel != null) ? viewModel.getElapsedChatTime() : null;
                    updateLiveDataRegistration(4, viewModelElapsedChatTime);


                    if (viewModelElapsedChatTime != null) {
                            // read viewModel.getElapsedChatTime().getValue()
                            viewModelElapsedChatTimeGetValue = viewModelElapsedChatTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.getTimeReward() : null
                    viewModelTimeReward = (viewModel != null) ? viewModel.getTimeReward() : null;
                    updateLiveDataRegistration(5, viewModelTimeReward);


                    if (viewModelTimeReward != null) {
                            // read viewModel.getTimeReward().getValue()
                            viewModelTimeRewardGetValue = viewModelTimeReward.getValue();
                    }
            }
        }
        // The write guards repeat the read masks, so a view is set only when its value was read in
        // this pass; otherwise the still-null local would blank text that did not change. With
        // dirtyFlags 0x1 only mboundView4 is written.
        if ((dirtyFlags & 0xc4L) != 0) {

            // Room reward goes to entireRewardText, the one bound text view exposed as a public
            // field by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entireRewardText, viewModelRoomRewardGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelElapsedChatTimeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeRewardGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCrystalRewardGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMissionRewardGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBoosterBuyTotalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.missionReward
        flag 1 (0x2L): viewModel.boosterBuyTotal
        flag 2 (0x4L): viewModel.roomReward
        flag 3 (0x8L): viewModel.crystalReward
        flag 4 (0x10L): viewModel.elapsedChatTime
        flag 5 (0x20L): viewModel.timeReward
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
