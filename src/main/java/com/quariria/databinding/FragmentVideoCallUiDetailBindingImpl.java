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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge_mission_event, 1);
    sViewsWithIds.put(R.id.btn_booster, 2);
    sViewsWithIds.put(R.id.btn_cam_turn, 3);
    sViewsWithIds.put(R.id.btn_chat_scroll, 4);
    sViewsWithIds.put(R.id.btn_first_buy, 5);
    sViewsWithIds.put(R.id.btn_pip_mode, 6);
    sViewsWithIds.put(R.id.btn_ranking, 7);
    sViewsWithIds.put(R.id.btn_reward, 8);
    sViewsWithIds.put(R.id.btn_show_mini, 9);
    sViewsWithIds.put(R.id.btn_show_profile, 10);
    sViewsWithIds.put(R.id.btn_split_mode, 11);
    sViewsWithIds.put(R.id.btn_timer, 12);
    sViewsWithIds.put(R.id.btn_urgent, 13);
    sViewsWithIds.put(R.id.btn_urgent_tooltip_confirm, 14);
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
    sViewsWithIds.put(R.id.passContainer, 29);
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
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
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
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
  }

  @Override
  public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener) {
    this.mSingleClickListener = singleClickListener;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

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
