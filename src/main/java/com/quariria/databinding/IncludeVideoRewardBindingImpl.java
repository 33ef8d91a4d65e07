/*
 * Binds a video reward layout to a VideoTokViewModel and an isDetail flag in two phases. The
 * setters and the four LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits, fetches only the LiveData values whose bits are set, and
 * pushes them into the views. The reward text, the reward image visibility and the button
 * visibility come from the view model, while the text size and the button padding come from
 * isDetail. Every read or write of mDirtyFlags happens under the instance lock, so bits set from
 * other threads are not lost.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

public class IncludeVideoRewardBindingImpl extends IncludeVideoRewardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag. ivCoin lands in slot 4 of the array
     * that mapBindings fills, which is why the private constructor reads bindings[4] as an
     * ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCoin, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the mapped views; executeBindings writes the chosen reward text and the isDetail
     * text size into it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root view and fills an array of 5 slots: slots 0 to 3 from tagged
     * views and slot 4 from the ivCoin id.
     */
    public IncludeVideoRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeVideoRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of LiveData observer slots; it must match localFieldId 0 to
        // 3 in onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings only needed the tags to find these views, so each tag is cleared once its
        // view is held in a field.
        this.btnReward.setTag(null);
        this.imgReward.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // bind, so all views are filled before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x50, 0x6f, 0x6b,
                // 0x64, 0x61) includes it, so an invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from setters or LiveData changes whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 8 goes to setIsDetail and 19 to setViewModel. Any
     * other id returns false so the caller knows this binding does not hold it. A value of the
     * wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setIsDetail((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDetail(@Nullable java.lang.Boolean IsDetail) {
        this.mIsDetail = IsDetail;
        synchronized(this) {
            // Flag 4 (0x10) falls only inside mask 0x50, so a new isDetail changes text size and
            // padding but leaves the view-model-driven text and visibilities alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is inside masks 0x6f, 0x6b, 0x64 and 0x61. A new view model therefore
            // re-reads its LiveData, moves the observers onto it and rebinds the text and both
            // visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 rewardTimer, 1
        // rewardTimerMessage, 2 profileSex, 3 rewardValue. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardTimer((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardTimerMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileSex((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardTimer(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardTimer, int fieldId) {
        // Only BR._all counts as a LiveData change. Returning true makes the base class schedule a
        // rebind, which picks up the bit set here.
        if (fieldId == com.quariria.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardTimerMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelRewardTimerMessage, int fieldId) {
        if (fieldId == com.quariria.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSex(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProfileSex, int fieldId) {
        if (fieldId == com.quariria.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelRewardValue, int fieldId) {
        if (fieldId == com.quariria.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits for another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDetail = mIsDetail;
        int isDetailViewPaddingHorizontal = 0;
        java.lang.String viewModelRewardTimerMessage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRewardTimer1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRewardTimerMessage1 = null;
        java.lang.String viewModelRewardValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRewardValue1 = null;
        float isDetailViewTextSizeMboundView2 = 0f;
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
        java.lang.Integer viewModelRewardTimerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProfileSex = null;
        int viewModelRewardTimerSafeUnbox = 0;
        boolean viewModelRewardTimerSafeUnboxInt0viewModelRewardTimerMessageViewVISIBLEViewGONE = false;
        boolean viewModelRewardTimerSafeUnboxInt0viewModelRewardTimerMessageViewVISIBLEViewGONEViewGONEInt0viewModelRewardTimerMessageViewVISIBLEViewGONE = false;
        java.lang.Boolean viewModelProfileSexGetValue = null;

        // 0x50 means isDetail or invalidateAll. A null isDetail unboxes to false and gives 18f
        // text and padding 12; true gives 13f and 8.
        if ((dirtyFlags & 0x50L) != 0) {



                // read isDetail ? 13.0f : 18.0f
                isDetailViewTextSizeMboundView2 = ((androidx.databinding.ViewDataBinding.safeUnbox(isDetail)) ? (13.0f) : (18.0f));
                // read isDetail ? 8 : 12
                isDetailViewPaddingHorizontal = ((androidx.databinding.ViewDataBinding.safeUnbox(isDetail)) ? (8) : (12));
                if((dirtyFlags & 0x50L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isDetail)) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x6b covers rewardTimer, rewardTimerMessage, rewardValue, the view model and
            // invalidateAll, meaning every change that can alter the timer test or the text chosen
            // from it.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardTimer
                        viewModelRewardTimer1 = viewModel.getRewardTimer();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the view model or its getter yields null.
                    updateLiveDataRegistration(0, viewModelRewardTimer1);


                    if (viewModelRewardTimer1 != null) {
                        // read viewModel.rewardTimer.getValue()
                        viewModelRewardTimerGetValue = viewModelRewardTimer1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardTimer.getValue())
                    viewModelRewardTimerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardTimerGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardTimer.getValue()) <= 0
                    viewModelRewardTimerSafeUnboxInt0viewModelRewardTimerMessageViewVISIBLEViewGONE = viewModelRewardTimerSafeUnbox <= 0;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardTimer.getValue()) > 0
                    viewModelRewardTimerSafeUnboxInt0viewModelRewardTimerMessageViewVISIBLEViewGONEViewGONEInt0viewModelRewardTimerMessageViewVISIBLEViewGONE = viewModelRewardTimerSafeUnbox > 0;
                // The timer picks which text source is read. For a timer of 5, 5 > 0 sets 0x400
                // and only rewardTimerMessage is fetched. For 0, a negative value, or null (which
                // unboxes to 0), 0x200 is set and only rewardValue is fetched.
                if((dirtyFlags & 0x6bL) != 0) {
                    if(viewModelRewardTimerSafeUnboxInt0viewModelRewardTimerMessageViewVISIBLEViewGONEViewGONEInt0viewModelRewardTimerMessageViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x64 means profileSex, the view model or invalidateAll.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileSex
                        viewModelProfileSex = viewModel.getProfileSex();
                    }
                    updateLiveDataRegistration(2, viewModelProfileSex);


                    if (viewModelProfileSex != null) {
                        // read viewModel.profileSex.getValue()
                        viewModelProfileSexGetValue = viewModelProfileSex.getValue();
                    }
            }
            // Reached only when the timer is positive in this pass; slot 1 is registered only
            // here.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardTimerMessage
                        viewModelRewardTimerMessage1 = viewModel.getRewardTimerMessage();
                    }
                    updateLiveDataRegistration(1, viewModelRewardTimerMessage1);


                    if (viewModelRewardTimerMessage1 != null) {
                        // read viewModel.rewardTimerMessage.getValue()
                        viewModelRewardTimerMessage = viewModelRewardTimerMessage1.getValue();
                    }
            }
            // Reached only when the timer is 0 or less in this pass; slot 3 is registered only
            // here.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardValue
                        viewModelRewardValue1 = viewModel.getRewardValue();
                    }
                    updateLiveDataRegistration(3, viewModelRewardValue1);


                    if (viewModelRewardValue1 != null) {
                        // read viewModel.rewardValue.getValue()
                        viewModelRewardValue = viewModelRewardValue1.getValue();
                    }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardTimer.getValue()) > 0 ? viewModel.rewardTimerMessage.getValue() : viewModel.rewardValue.getValue()
                viewModelRewardTimerMessage = ((viewModelRewardTimerSafeUnboxInt0viewModelRewardTimerMessageViewVISIBLEViewGONEViewGONEInt0viewModelRewardTimerMessageViewVISIBLEViewGONE) ? (viewModelRewardTimerMessage) : (viewModelRewardValue));
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // The text receives the timer message while the timer is positive and the reward value
            // otherwise; a null from either LiveData is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRewardTimerMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // imgReward gets true only when the timer is 0 or less, which is the opposite of the
            // test that shows the timer message in the text.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imgReward, viewModelRewardTimerSafeUnboxInt0viewModelRewardTimerMessageViewVISIBLEViewGONE, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The raw profileSex Boolean is passed, so a null value reaches the adapter as null
            // rather than false.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnReward, viewModelProfileSexGetValue, true);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Padding goes to btnReward and the text size goes to the text view; both come only
            // from isDetail.
            com.quariria.ui.adapter.CommonBindingAdapter.setPaddingHorizontal(this.btnReward, isDetailViewPaddingHorizontal);
            com.quariria.ui.adapter.CommonBindingAdapter.setTextSize(this.mboundView2, isDetailViewTextSizeMboundView2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardTimer
        flag 1 (0x2L): viewModel.rewardTimerMessage
        flag 2 (0x4L): viewModel.profileSex
        flag 3 (0x8L): viewModel.rewardValue
        flag 4 (0x10L): isDetail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 9 (0x200L): viewModel.rewardTimer.getValue() <= 0, viewModel.rewardValue is read
        flag 10 (0x400L): viewModel.rewardTimer.getValue() > 0, viewModel.rewardTimerMessage is read
      flag mapping end*/
}
