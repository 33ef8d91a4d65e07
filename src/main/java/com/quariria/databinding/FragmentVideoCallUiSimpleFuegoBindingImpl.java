/*
 * Builds the simple Fuego video call layout from three included bindings (reward, reward detail
 * and timer) and forwards the one VideoTokViewModel to each of them. The parent observes no fields
 * of its own; its two dirty bits only decide when to push the view model and the isDetail flag
 * down. executeBindings then runs each child's own bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach the three children too, so the parent and its
 * includes stay in step.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class FragmentVideoCallUiSimpleFuegoBindingImpl extends FragmentVideoCallUiSimpleFuegoBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The three layouts are included under the root at slot 0 and receive binding slots 1 to 3,
    // the same indexes that the constructor casts to the include bindings.
    sIncludes.setIncludes(0, new String[] {"include_video_reward", "include_video_reward_detail", "include_video_timer"}, new int[] {1, 2, 3}, new int[] {R.layout.include_video_reward, R.layout.include_video_reward_detail, R.layout.include_video_timer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.uiSimpleContainer, 4);
  }

  @NonNull private final android.view.ViewGroup mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiSimpleFuegoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiSimpleFuegoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.quariria.databinding.IncludeVideoRewardBinding) bindings[1],
        (com.quariria.databinding.IncludeVideoRewardDetailBinding) bindings[2],
        (com.quariria.databinding.IncludeVideoTimerBinding) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    // Marks each include as contained in this binding, so that its rebind requests go through this
    // parent.
    setContainedBinding(this.rewardContainer);
    setContainedBinding(this.rewardDetail);
    setContainedBinding(this.timerContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the invalidate bit, and it alone triggers setIsDetail(false), so the includes get
      // their simple size only on a full pass.
      mDirtyFlags = 0x1L;
    }
    rewardContainer.invalidateAll();
    rewardDetail.invalidateAll();
    timerContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in any include counts here, because the parent's executeBindings is what
    // runs the includes' bindings.
    if (rewardContainer.hasPendingBindings()) {
      return true;
    }
    if (rewardDetail.hasPendingBindings()) {
      return true;
    }
    if (timerContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable); return true; }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x2 hits only the 0x3 mask, so a new view model is passed to the includes without
      // resetting isDetail.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.quariria.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rewardContainer.setLifecycleOwner(lifecycleOwner);
    rewardDetail.setLifecycleOwner(lifecycleOwner);
    // The includes observe their own LiveData, so each needs the same owner to receive updates.
    timerContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares 0 observed fields, so there is nothing to mark.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
    // The includes show the call time and reward from the same view model, in their simple size.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rewardContainer.setViewModel(viewModel);
      this.rewardDetail.setViewModel(viewModel);
      this.timerContainer.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.rewardContainer.setIsDetail(false);
      this.timerContainer.setIsDetail(false);
    }
    // Runs after the setters above, so each include binds with the view model and isDetail it was
    // just given; this also flushes changes that the includes raised themselves.
    executeBindingsOn(rewardContainer);
    executeBindingsOn(rewardDetail);
    executeBindingsOn(timerContainer);
  }
}
