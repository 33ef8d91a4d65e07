/*
 * Gives typed access to the views of the fragment_video_call_ui_detail layout and to the variables
 * that layout binds. Those variables are three view models and two click listeners. A binding is
 * made through the static inflate methods, which build a new view tree, or through bind, which
 * wraps a view that already exists. Each path passes the layout id to ViewDataBinding, and a
 * concrete subclass then supplies the setters. View references are fixed once in the constructor.
 * The bound variables sit in protected fields, and the getters read them back.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.AnimationViewModel;
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;
import com.quariria.ui.call.video.views.CallInfoView;
import com.quariria.ui.call.video.views.ProfileView;
import com.quariria.ui.call.video.views.RewardDetailView;
import com.quariria.ui.widget.animation.CustomRankingScoreAnimationView;
import com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView;
import com.quariria.util.SafeClick;

/**
 * Abstract because the five setters have no body here. Only a subclass that implements them can be
 * created, and the static factories hand back such an instance typed as this class.
 */
public abstract class FragmentVideoCallUiDetailBinding extends ViewDataBinding {
  /**
   * Each public view field is final, so a binding keeps pointing at the same views for its whole
   * life. Code that needs other views must inflate or bind again.
   */
  @NonNull
  public final ImageView badgeMissionEvent;

  @NonNull
  public final ConstraintLayout btnBooster;

  @NonNull
  public final ImageView btnCamTurn;

  @NonNull
  public final ImageView btnChatScroll;

  @NonNull
  public final ImageView btnFirstBuy;

  @NonNull
  public final ImageView btnPipMode;

  @NonNull
  public final ImageView btnRanking;

  @NonNull
  public final CallInfoView btnReward;

  @NonNull
  public final ImageView btnShowMini;

  @NonNull
  public final ProfileView btnShowProfile;

  @NonNull
  public final ImageView btnSplitMode;

  @NonNull
  public final CallInfoView btnTimer;

  @NonNull
  public final ConstraintLayout btnUrgent;

  @NonNull
  public final TextView btnUrgentTooltipConfirm;

  @NonNull
  public final ConstraintLayout containerMission;

  @NonNull
  public final ConstraintLayout containerRankingBadge;

  @NonNull
  public final CustomRankingScoreAnimationView containerRankingScoreAnimation;

  @NonNull
  public final ConstraintLayout containerUiDetail;

  @NonNull
  public final ConstraintLayout containerUrgentTooltip;

  @NonNull
  public final ConstraintLayout containerUrgentTooltipContent;

  @NonNull
  public final ImageView imageBoosterOff;

  @NonNull
  public final ImageView imageRankingEffect;

  @NonNull
  public final ImageView imageTest;

  @NonNull
  public final ImageView imageUrgent;

  @NonNull
  public final ImageView imageUrgentTooltip;

  @NonNull
  public final ImageView ivAllow;

  @NonNull
  public final ImageView ivPassBadge;

  /**
   * Typed as ViewPager2 rather than a plain View, so callers can attach an adapter or page
   * callbacks without a cast.
   */
  @NonNull
  public final ViewPager2 missionViewPager;

  @NonNull
  public final ConstraintLayout passContainer;

  /**
   * Typed as the custom fading-edge RecyclerView, so its own methods can be reached without a
   * cast.
   */
  @NonNull
  public final CustomFadingEdgeRecyclerView recyclerViewChat;

  @NonNull
  public final ImageView testImg;

  @NonNull
  public final TextView textRemainBoosterCount;

  @NonNull
  public final TextView textRemainBoosterTime;

  @NonNull
  public final TextView textUrgentTooltipText1;

  @NonNull
  public final TextView textUrgentTooltipText2;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final RewardDetailView viewRewardDetail;

  @Bindable
  protected AnimationViewModel mAnimationViewModel;

  @Bindable
  protected ChatItemViewModel mChatViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Kept separate from mClickListener, so the layout can hold a plain View.OnClickListener and a
   * SafeClick.OnSafeClickListener side by side.
   */
  @Bindable
  protected SafeClick.OnSafeClickListener mSingleClickListener;

  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * The view arguments follow the field order one for one, so adding or removing a view means
   * changing this list and every caller together. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected FragmentVideoCallUiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeMissionEvent, ConstraintLayout btnBooster,
      ImageView btnCamTurn, ImageView btnChatScroll, ImageView btnFirstBuy, ImageView btnPipMode,
      ImageView btnRanking, CallInfoView btnReward, ImageView btnShowMini,
      ProfileView btnShowProfile, ImageView btnSplitMode, CallInfoView btnTimer,
      ConstraintLayout btnUrgent, TextView btnUrgentTooltipConfirm,
      ConstraintLayout containerMission, ConstraintLayout containerRankingBadge,
      CustomRankingScoreAnimationView containerRankingScoreAnimation,
      ConstraintLayout containerUiDetail, ConstraintLayout containerUrgentTooltip,
      ConstraintLayout containerUrgentTooltipContent, ImageView imageBoosterOff,
      ImageView imageRankingEffect, ImageView imageTest, ImageView imageUrgent,
      ImageView imageUrgentTooltip, ImageView ivAllow, ImageView ivPassBadge,
      ViewPager2 missionViewPager, ConstraintLayout passContainer,
      CustomFadingEdgeRecyclerView recyclerViewChat, ImageView testImg,
      TextView textRemainBoosterCount, TextView textRemainBoosterTime,
      TextView textUrgentTooltipText1, TextView textUrgentTooltipText2, TextView tvPass,
      RewardDetailView viewRewardDetail) {
    // Java requires the super call first, so ViewDataBinding records the root view and component
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below do no null check. The @NonNull on each field therefore holds only if
    // the caller passes real views.
    this.badgeMissionEvent = badgeMissionEvent;
    this.btnBooster = btnBooster;
    this.btnCamTurn = btnCamTurn;
    this.btnChatScroll = btnChatScroll;
    this.btnFirstBuy = btnFirstBuy;
    this.btnPipMode = btnPipMode;
    this.btnRanking = btnRanking;
    this.btnReward = btnReward;
    this.btnShowMini = btnShowMini;
    this.btnShowProfile = btnShowProfile;
    this.btnSplitMode = btnSplitMode;
    this.btnTimer = btnTimer;
    this.btnUrgent = btnUrgent;
    this.btnUrgentTooltipConfirm = btnUrgentTooltipConfirm;
    this.containerMission = containerMission;
    this.containerRankingBadge = containerRankingBadge;
    this.containerRankingScoreAnimation = containerRankingScoreAnimation;
    this.containerUiDetail = containerUiDetail;
    this.containerUrgentTooltip = containerUrgentTooltip;
    this.containerUrgentTooltipContent = containerUrgentTooltipContent;
    this.imageBoosterOff = imageBoosterOff;
    this.imageRankingEffect = imageRankingEffect;
    this.imageTest = imageTest;
    this.imageUrgent = imageUrgent;
    this.imageUrgentTooltip = imageUrgentTooltip;
    this.ivAllow = ivAllow;
    this.ivPassBadge = ivPassBadge;
    this.missionViewPager = missionViewPager;
    this.passContainer = passContainer;
    this.recyclerViewChat = recyclerViewChat;
    this.testImg = testImg;
    this.textRemainBoosterCount = textRemainBoosterCount;
    this.textRemainBoosterTime = textRemainBoosterTime;
    this.textUrgentTooltipText1 = textUrgentTooltipText1;
    this.textUrgentTooltipText2 = textUrgentTooltipText2;
    this.tvPass = tvPass;
    this.viewRewardDetail = viewRewardDetail;
  }

  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  public abstract void setChatViewModel(@Nullable ChatItemViewModel chatViewModel);

  public abstract void setAnimationViewModel(@Nullable AnimationViewModel animationViewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSingleClickListener(@Nullable SafeClick.OnSafeClickListener singleClickListener);

  /**
   * Returns the field as it stands, with no lookup, so a caller can read back what a setter
   * stored.
   */
  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ChatItemViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @Nullable
  public AnimationViewModel getAnimationViewModel() {
    return mAnimationViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public SafeClick.OnSafeClickListener getSingleClickListener() {
    return mSingleClickListener;
  }

  /**
   * Fills in the default component from DataBindingUtil and forwards to the four-argument form.
   * Passing attachToRoot true adds the new tree under root; false only uses root to build layout
   * parameters.
   */
  @NonNull
  public static FragmentVideoCallUiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this class's layout id to inflateInternal together with the caller's parent and
   * component. The generic type argument lets the result come back already typed, with no cast.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoCallUiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallUiDetailBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_detail, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component, which ends in the two-argument form below.
   */
  @NonNull
  public static FragmentVideoCallUiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallUiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The new tree is therefore not attached anywhere, and no
    // parent supplies its layout parameters.
    return ViewDataBinding.<FragmentVideoCallUiDetailBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, using the default component, instead of
   * inflating a new one.
   */
  public static FragmentVideoCallUiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallUiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind helper returns the general ViewDataBinding type, so a cast narrows it to
    // this layout's binding.
    return (FragmentVideoCallUiDetailBinding)bind(component, view, R.layout.fragment_video_call_ui_detail);
  }
}
