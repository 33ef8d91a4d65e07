package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class FragmentVideoCallUiAnimationBindingImpl extends FragmentVideoCallUiAnimationBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_gift_item_lottie, 1);
    sViewsWithIds.put(R.id.animation_gift_item_name_tag_object, 2);
    sViewsWithIds.put(R.id.animation_view_gift_item_webp, 3);
    sViewsWithIds.put(R.id.animation_view_random_webp, 4);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView) bindings[1],
        (com.quariria.ui.widget.animation.CustomFloatObjectAnimationView) bindings[2],
        (com.quariria.ui.widget.animation.CustomWebpAnimationView) bindings[3],
        (com.quariria.ui.widget.animation.CustomWebpAnimationView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable); return true; }
    if (com.quariria.BR.animationViewModel == variableId) { setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable); return true; }
    if (com.quariria.BR.isFuego == variableId) { setIsFuego((java.lang.Boolean) variable); return true; }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel) {
    this.mAnimationViewModel = animationViewModel;
  }

  @Override
  public void setIsFuego(@Nullable java.lang.Boolean isFuego) {
    this.mIsFuego = isFuego;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
