package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class FragmentVideoCallUiDetailBindingImpl extends FragmentVideoCallUiDetailBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1-11, 13, 14 and 29 hold the views with binding expressions (tags binding_N); the others are
    // found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_timer, 12);
    sViewsWithIds.put(R.id.container_mission, 15);
    sViewsWithIds.put(R.id.container_ranking_badge, 16);
    sViewsWithIds.put(R.id.container_ranking_score_animation, 17);
    sViewsWithIds.put(R.id.container_ui_detail, 18);
    sViewsWithIds.put(R.id.container_urgent_tooltip, 19);
    sViewsWithIds.put(R.id.container_urgent_tooltip_content, 20);
    sViewsWithIds.put(R.id.image_booster_off, 21);
    sViewsWithIds.put(R.id.image_ranking_effect, 22);
    sViewsWithIds.put(R.id.image_test, 23);
    sViewsWithIds.put(R.id.image_urgent, 24);
    sViewsWithIds.put(R.id.image_urgent_tooltip, 25);
    sViewsWithIds.put(R.id.ivAllow, 26);
    sViewsWithIds.put(R.id.ivPassBadge, 27);
    sViewsWithIds.put(R.id.missionViewPager, 28);
    sViewsWithIds.put(R.id.recycler_view_chat, 30);
    sViewsWithIds.put(R.id.testImg, 31);
    sViewsWithIds.put(R.id.text_remain_booster_count, 32);
    sViewsWithIds.put(R.id.text_remain_booster_time, 33);
    sViewsWithIds.put(R.id.text_urgent_tooltip_text1, 34);
    sViewsWithIds.put(R.id.text_urgent_tooltip_text2, 35);
    sViewsWithIds.put(R.id.tvPass, 36);
    sViewsWithIds.put(R.id.view_reward_detail, 37);
  }

  @NonNull private final android.view.ViewGroup mboundView0;

  public FragmentVideoCallUiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed LiveData: viewModel.showMissionDoubleEvent (0) and chatViewModel.showNewBadge (1).
    super(bindingComponent, root, 2,
        (android.widget.ImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[7],
        (com.quariria.ui.call.video.views.CallInfoView) bindings[8],
        (android.widget.ImageView) bindings[9],
        (com.quariria.ui.call.video.views.ProfileView) bindings[10],
        (android.widget.ImageView) bindings[11],
        (com.quariria.ui.call.video.views.CallInfoView) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (android.widget.TextView) bindings[14],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
        (com.quariria.ui.widget.animation.CustomRankingScoreAnimationView) bindings[17],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
        (android.widget.ImageView) bindings[21],
        (android.widget.ImageView) bindings[22],
        (android.widget.ImageView) bindings[23],
        (android.widget.ImageView) bindings[24],
        (android.widget.ImageView) bindings[25],
        (android.widget.ImageView) bindings[26],
        (android.widget.ImageView) bindings[27],
        (androidx.viewpager2.widget.ViewPager2) bindings[28],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
        (com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView) bindings[30],
        (android.widget.ImageView) bindings[31],
        (android.widget.TextView) bindings[32],
        (android.widget.TextView) bindings[33],
        (android.widget.TextView) bindings[34],
        (android.widget.TextView) bindings[35],
        (android.widget.TextView) bindings[36],
        (com.quariria.ui.call.video.views.RewardDetailView) bindings[37]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    this.badgeMissionEvent.setTag(null);
    this.btnBooster.setTag(null);
    this.btnCamTurn.setTag(null);
    this.btnChatScroll.setTag(null);
    this.btnFirstBuy.setTag(null);
    this.btnPipMode.setTag(null);
    this.btnRanking.setTag(null);
    this.btnReward.setTag(null);
    this.btnShowMini.setTag(null);
    this.btnShowProfile.setTag(null);
    this.btnSplitMode.setTag(null);
    this.btnUrgent.setTag(null);
    this.btnUrgentTooltipConfirm.setTag(null);
    this.passContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.quariria.BR.animationViewModel == variableId) { setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable); return true; }
    if (com.quariria.BR.chatViewModel == variableId) { setChatViewModel((com.quariria.ui.call.video.viewmodel.ChatItemViewModel) variable); return true; }
    if (com.quariria.BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
    if (com.quariria.BR.singleClickListener == variableId) { setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable); return true; }
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable); return true; }
    return false;
  }

  @Override
  public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel) {
    this.mAnimationViewModel = animationViewModel;
  }

  @Override
  public void setChatViewModel(@Nullable com.quariria.ui.call.video.viewmodel.ChatItemViewModel chatViewModel) {
    this.mChatViewModel = chatViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.quariria.BR.chatViewModel);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.quariria.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener) {
    this.mSingleClickListener = singleClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.quariria.BR.singleClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.quariria.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0 || localFieldId > 1) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariria.util.SafeClick.OnSafeClickListener singleClickListener = mSingleClickListener;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
    com.quariria.ui.call.video.viewmodel.ChatItemViewModel chatViewModel = mChatViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMissionDoubleEvent = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> chatViewModelShowNewBadge = null;

    if ((dirtyFlags & 0xa1L) != 0) {
      // read viewModel.showMissionDoubleEvent
      if (viewModel != null) viewModelShowMissionDoubleEvent = viewModel.getShowMissionDoubleEvent();
      updateLiveDataRegistration(0, viewModelShowMissionDoubleEvent);
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.badgeMissionEvent,
          viewModelShowMissionDoubleEvent != null ? viewModelShowMissionDoubleEvent.getValue() : null, true);
    }
    if ((dirtyFlags & 0x86L) != 0) {
      // read chatViewModel.showNewBadge
      if (chatViewModel != null) chatViewModelShowNewBadge = chatViewModel.getShowNewBadge();
      updateLiveDataRegistration(1, chatViewModelShowNewBadge);
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnChatScroll,
          chatViewModelShowNewBadge != null ? chatViewModelShowNewBadge.getValue() : null, true);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnBooster, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCamTurn, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnChatScroll, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnFirstBuy, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnPipMode, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnRanking, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnReward, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowMini, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowProfile, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnSplitMode, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnUrgent, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.passContainer, singleClickListener);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnUrgentTooltipConfirm, clickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showMissionDoubleEvent
      flag 1 (0x2L): chatViewModel.showNewBadge
      flag 2 (0x4L): chatViewModel
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): singleClickListener
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): animationViewModel (not read)
      flag 7 (0x80L): null
  flag mapping end*/
}
