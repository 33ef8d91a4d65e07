/*
 * Wires the seventeen id-bearing views of dialog_fake_video_tok into DialogFakeVideoTokBinding,
 * and otherwise does no binding work. The static table maps each view id to a slot in the array
 * that mapBindings fills. The private constructor then hands those slots to the superclass in its
 * parameter order. The dirty-flag methods follow the usual ViewDataBinding cycle, but
 * executeBindings only clears the mask, because nothing is copied onto the views.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogFakeVideoTokBindingImpl extends DialogFakeVideoTokBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 17 are found by view id. Slot 0 holds the root ConstraintLayout, which the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurContainer, 1);
        sViewsWithIds.put(R.id.blurImg, 2);
        sViewsWithIds.put(R.id.containerHeader, 3);
        sViewsWithIds.put(R.id.containerProfile, 4);
        sViewsWithIds.put(R.id.image_boarder, 5);
        sViewsWithIds.put(R.id.image_profile, 6);
        sViewsWithIds.put(R.id.container_text_profile, 7);
        sViewsWithIds.put(R.id.container_user_info, 8);
        sViewsWithIds.put(R.id.text_profile_nickname, 9);
        sViewsWithIds.put(R.id.text_profile_info, 10);
        sViewsWithIds.put(R.id.cameraImage, 11);
        sViewsWithIds.put(R.id.floatingImage, 12);
        sViewsWithIds.put(R.id.splitImage, 13);
        sViewsWithIds.put(R.id.videoShowImage, 14);
        sViewsWithIds.put(R.id.timerText, 15);
        sViewsWithIds.put(R.id.preVideoViewContainer, 16);
        sViewsWithIds.put(R.id.giftLottie, 17);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFakeVideoTokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the root plus the seventeen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogFakeVideoTokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. For example, bindings[17] goes to
        // giftLottie and bindings[11] to cameraImage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The other views were found through the id table, so
        // their tags are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh, because this binding has no
                // variable bits.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
