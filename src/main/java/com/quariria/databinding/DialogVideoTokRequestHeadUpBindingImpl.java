/*
 * Binds the outgoing head-up view to a VideoTokRequestHeadUpDialog, setting only the container's
 * swipe touch listener and the gender badge image. The profile image, nickname, info text and call
 * button are located by id but get no values here. setDialog and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings consumes those bits and writes
 * both views together.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;
import com.quariria.util.OnSwipeTouchListener;

public class DialogVideoTokRequestHeadUpBindingImpl extends DialogVideoTokRequestHeadUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.tvNickName, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.btnCall, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoTokRequestHeadUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogVideoTokRequestHeadUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tag-located views have their tags cleared; the four id-located ones keep
        // theirs.
        this.headUpContainer.setTag(null);
        this.ivGender.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes the listener and badge even before a
        // dialog exists, passing null and 0 at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing. Since executeBindings tests 0x3 as
                // a whole, a pending 0x1 is not lost.
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.VideoTokRequestHeadUpDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.VideoTokRequestHeadUpDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        OnSwipeTouchListener dialogOnSwipeTouchListener = null;
        int ivGenderBindingVal = 0;
        com.quariria.ui.call.video.ui.dialog.VideoTokRequestHeadUpDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog yields a null touch listener and badge resource 0, and both are
                // still passed to the adapters.
                if (dialog != null) {
                    // read dialog.onSwipeTouchListener
                    dialogOnSwipeTouchListener = dialog.getOnSwipeTouchListener();
                    // read dialog.partnerSexBadge()
                    ivGenderBindingVal = dialog.partnerSexBadge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.headUpContainer, dialogOnSwipeTouchListener);

            com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.ivGender, ivGenderBindingVal);
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports true before the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
