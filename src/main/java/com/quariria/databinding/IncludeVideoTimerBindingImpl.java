/*
 * Binds the video timer layout to a VideoTokViewModel and an isDetail flag. Setters and the two
 * LiveData callbacks set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * then reads only the sources whose bits are set: the timer string fills the text view, isDetail
 * sets the text size and the container padding, and profileSex decides whether the container is
 * shown.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

public class IncludeVideoTimerBindingImpl extends IncludeVideoTimerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivTimer is found by resource id into slot 2, which the private constructor reads as an
        // ImageView.
        sViewsWithIds.put(R.id.ivTimer, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeVideoTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are: 0 the root container, 1 the text view, and 2 ivTimer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeVideoTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots, 0 for timer and 1 for profileSex.
        // bindings[0] is the root view, so padding and visibility set on timeContainer apply to
        // the whole layout root.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.timeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, included in masks 0x14, 0x1b, 0x19 and 0x1a, so every view is
                // rebound.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Uses the same ids as the reward binding: 8 for isDetail and 19 for the view model. Any
        // other id returns false.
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
            // 0x4 falls only inside mask 0x14, so only the text size and the padding are
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x1b, 0x19 and 0x1a, so both LiveData values are re-read and their
            // observers move to the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 timer, 1 profileSex. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileSex((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimer, int fieldId) {
        if (fieldId == com.quariria.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSex(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProfileSex, int fieldId) {
        if (fieldId == com.quariria.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps changes that arrive mid-bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDetail = mIsDetail;
        java.lang.String viewModelTimer = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimer1 = null;
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProfileSex = null;
        float isDetailInt0float18float130float18 = 0f;
        boolean viewModelProfileSexSafeUnboxViewGONEViewVISIBL = false;
        java.lang.Boolean viewModelProfileSexGetValue = null;
        int isDetailViewPaddingHorizontal = 0;
        boolean viewModelProfileSexSafeUnboxInt0viewGONEViewVISIBL = false;

        // 0x14 means isDetail or invalidateAll. Null or false gives 18f and padding 12, and true
        // gives 13f and 8.
        if ((dirtyFlags & 0x14L) != 0) {



                // read isDetail ? 13.0f : 18.0f
                isDetailInt0float18float130float18 = ((androidx.databinding.ViewDataBinding.safeUnbox(isDetail)) ? (13.0f) : (18.0f));
                // read isDetail ? 8 : 12
                isDetailViewPaddingHorizontal = ((androidx.databinding.ViewDataBinding.safeUnbox(isDetail)) ? (8) : (12));
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isDetail)) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timer
                        viewModelTimer1 = viewModel.getTimer();
                    }
                    // Registers slot 0 on the current timer LiveData, or drops the observer when
                    // there is none.
                    updateLiveDataRegistration(0, viewModelTimer1);


                    if (viewModelTimer1 != null) {
                        // read viewModel.timer.getValue()
                        viewModelTimer = viewModelTimer1.getValue();
                    }
            }
            // The visibility value is the negation of profileSex: true gives false, while false or
            // null (which unboxes to false) gives true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileSex
                        viewModelProfileSex = viewModel.getProfileSex();
                    }
                    updateLiveDataRegistration(1, viewModelProfileSex);


                    if (viewModelProfileSex != null) {
                        // read viewModel.profileSex.getValue()
                        viewModelProfileSexGetValue = viewModelProfileSex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileSex.getValue())
                    viewModelProfileSexSafeUnboxInt0viewGONEViewVISIBL = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileSexGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileSex.getValue())
                    viewModelProfileSexSafeUnboxViewGONEViewVISIBL = ((viewModelProfileSexSafeUnboxInt0viewGONEViewVISIBL) ? (false) : (true));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null timer value is passed on to the text view unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimer);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setTextSize(this.mboundView1, isDetailInt0float18float130float18);
            com.quariria.ui.adapter.CommonBindingAdapter.setPaddingHorizontal(this.timeContainer, isDetailViewPaddingHorizontal);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // timeContainer receives true only when profileSex is false or null.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.timeContainer, viewModelProfileSexSafeUnboxViewGONEViewVISIBL, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timer
        flag 1 (0x2L): viewModel.profileSex
        flag 2 (0x4L): isDetail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
      flag mapping end*/
}
