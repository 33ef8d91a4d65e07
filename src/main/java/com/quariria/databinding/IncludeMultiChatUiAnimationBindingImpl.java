// Data binding implementation of layout include_multi_chat_ui_animation (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class IncludeMultiChatUiAnimationBindingImpl extends IncludeMultiChatUiAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_gift_item_lottie, 1);
        sViewsWithIds.put(R.id.animation_gift_item_name_tag_object, 2);
        sViewsWithIds.put(R.id.animation_multi_gift_item, 3);
        sViewsWithIds.put(R.id.container_enter_effect, 4);
        sViewsWithIds.put(R.id.container_gift_animation, 5);
        sViewsWithIds.put(R.id.icon_video_tok_new_animation_crystal, 6);
        sViewsWithIds.put(R.id.image_multi_chat_enter_effect_user_image, 7);
        sViewsWithIds.put(R.id.image_multi_chat_enter_effect_user_profile_image, 8);
        sViewsWithIds.put(R.id.text_multi_chat_enter_effect_user_name, 9);
        sViewsWithIds.put(R.id.text_video_tok_new_animation_crystal, 10);
        sViewsWithIds.put(R.id.text_video_tok_new_animation_item_name, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeMultiChatUiAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeMultiChatUiAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView) bindings[1]
            , (com.quariria.ui.widget.animation.CustomFloatObjectAnimationView) bindings[2]
            , (com.quariria.ui.widget.animation.CustomMultiGiftAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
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
        if (1 == variableId) {
            setAnimationViewModel((com.quariria.ui.chat.MultiChatAnimationViewModel) variable);
            return true;
        }
        if (17 == variableId) {
            setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
            return true;
        }
        return false;
    }

    public void setAnimationViewModel(@Nullable com.quariria.ui.chat.MultiChatAnimationViewModel animationViewModel) {
        this.mAnimationViewModel = animationViewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener) {
        this.mSingleClickListener = singleClickListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.MultiChatAnimationViewModel animationViewModel = mAnimationViewModel;
        com.quariria.util.SafeClick.OnSafeClickListener singleClickListener = mSingleClickListener;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoTokNewAnimationItemName, observe(0, animationViewModel != null ? animationViewModel.getGiftItemName() : null));
        Integer crystal = observe(1, animationViewModel != null ? animationViewModel.getGiftItemCrystal() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoTokNewAnimationCrystal, crystal != null ? String.valueOf(crystal) : "");
    }
    private long mDirtyFlags = -1L;
}
