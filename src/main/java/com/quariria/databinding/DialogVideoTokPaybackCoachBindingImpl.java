/*
 * Concrete binding for the payback coach layout. It puts the dialog's single-click listener on
 * three views and drives coachContainer's visibility from a Boolean LiveData on the view model.
 * The dirty bits are 0x1 for a LiveData value change, 0x2 for the dialog, 0x4 for the view model
 * and 0x8 for a full invalidate. executeBindings takes and clears the bits, uses mask 0xa for the
 * listener work and mask 0xd for the LiveData work. It registers the LiveData in slot 0 on each
 * such pass, so later value changes reach onFieldChange and set bit 0x1.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogVideoTokPaybackCoachBindingImpl extends DialogVideoTokPaybackCoachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 3 to 8 are views with ids but no expressions. Indices 0 to 2 are the bound views
        // container, coachContainer and ivJewelItem, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCurveAllow, 3);
        sViewsWithIds.put(R.id.tvPaybackTitle2, 4);
        sViewsWithIds.put(R.id.ivPaybackTitle, 5);
        sViewsWithIds.put(R.id.tvPaybackTitle1, 6);
        sViewsWithIds.put(R.id.tvPaybackContent1, 7);
        sViewsWithIds.put(R.id.tvPaybackContent2, 8);
    }

    public DialogVideoTokPaybackCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVideoTokPaybackCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which updateLiveDataRegistration later fills with
        // viewModel.isShowPaybackCoachMark().
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.coachContainer.setTag(null);
        this.container.setTag(null);
        this.ivJewelItem.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xa and 0xd masks, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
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
        // 5 is the dialog id and 19 the view model id, matching the ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.PaybackCoachDialog) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.PaybackCoachDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 selects only the listener work (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects only the LiveData work (mask 0xd), so the LiveData from the new view
            // model gets registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, and only the view model's LiveData is ever
                // registered in it, which keeps this cast valid.
                return onChangeViewModelIsShowPaybackCoachMark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPaybackCoachMark(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPaybackCoachMark, int fieldId) {
        // Returning true marks bit 0x1 and lets the binding schedule a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.quariria.ui.call.video.ui.dialog.PaybackCoachDialog dialog = mDialog;
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
        com.quariria.util.SafeClick.OnSafeClickListener dialogSingleClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPaybackCoachMark = null;
        java.lang.Boolean viewModelIsShowPaybackCoachMarkGetValue = null;

        // 0xa is bits 0x2 and 0x8, so the listener is read again only when the dialog changes or
        // on a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {



                if (dialog != null) {
                    // read dialog.getSingleClickListener()
                    dialogSingleClickListener = dialog.getSingleClickListener();
                }
        }
        // 0xd is bits 0x1, 0x4 and 0x8. For example, setViewModel sets 0x4, and 0x4 & 0xd is
        // nonzero, so the LiveData is fetched again and its current value read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowPaybackCoachMark()
                    viewModelIsShowPaybackCoachMark = viewModel.isShowPaybackCoachMark();
                }
                // Runs even when the LiveData is null, so slot 0 is moved off the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelIsShowPaybackCoachMark);


                // A null LiveData or an unset value leaves the Boolean null, and it is passed on
                // as null.
                if (viewModelIsShowPaybackCoachMark != null) {
                    // read viewModel.isShowPaybackCoachMark().getValue()
                    viewModelIsShowPaybackCoachMarkGetValue = viewModelIsShowPaybackCoachMark.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same listener goes on the root, coachContainer and ivJewelItem; it is null when
            // no dialog is set.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.coachContainer, dialogSingleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.container, dialogSingleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.ivJewelItem, dialogSingleClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only coachContainer's visibility follows the LiveData. What a null Boolean or the
            // null third argument produces is decided by CommonBindingAdapter.setVisibility.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.coachContainer, viewModelIsShowPaybackCoachMarkGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowPaybackCoachMark
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
