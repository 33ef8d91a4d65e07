/*
 * Holds direct references to the views of the R.layout.activity_audio_tok layout, along with four
 * bindable variables: two view models and two kinds of click listener. An instance is obtained
 * through a static inflate overload, which inflates the layout, or through bind, which wraps a
 * view that is already inflated. The protected constructor stores each view reference once. After
 * that, the abstract setters push view models and listeners into the binding, and the getters
 * return whatever those setters last stored in the protected fields.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quariria.R;
import com.quariria.ui.call.audio.viewmodel.AudioTokViewModel;
import com.quariria.ui.call.video.viewmodel.AnimationViewModel;
import com.quariria.ui.widget.animation.CustomRankingScoreAnimationView;
import com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView;
import com.quariria.util.SafeClick;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The class is abstract because the four setters have no body here, so a concrete subclass decides
 * how each variable reaches the views. Callers reach instances only through inflate or bind.
 */
public abstract class ActivityAudioTokBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor, so a caller can
   * keep these references for as long as the binding lives without checking whether they have been
   * replaced.
   */
  @NonNull
  public final ImageView badgeMissionEvent;

  @NonNull
  public final TextView btnAudioTokPurchase;

  @NonNull
  public final ConstraintLayout btnBooster;

  @NonNull
  public final ImageView btnCallDone;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ImageButton btnMic;

  @NonNull
  public final ImageView btnRanking;

  @NonNull
  public final ImageButton btnSound;

  /**
   * This field is typed as a plain View rather than a button class, so only View methods such as
   * visibility and click handling are available on it without a cast.
   */
  @NonNull
  public final View btnSystemChatActive;

  @NonNull
  public final ConstraintLayout containerAudioTokCallTimer;

  @NonNull
  public final ConstraintLayout containerAudioTokCalleeTitle;

  @NonNull
  public final ConstraintLayout containerAudioTokCallerTitle;

  @NonNull
  public final ConstraintLayout containerAudioTokConnectingState;

  @NonNull
  public final ConstraintLayout containerAudioTokCrystalPurchase;

  @NonNull
  public final ConstraintLayout containerAudioTokFirstFloor;

  @NonNull
  public final ConstraintLayout containerAudioTokFloating;

  @NonNull
  public final ConstraintLayout containerAudioTokForthFloor;

  @NonNull
  public final ConstraintLayout containerAudioTokPublisherView;

  @NonNull
  public final ConstraintLayout containerAudioTokScreens;

  @NonNull
  public final ConstraintLayout containerAudioTokSpecialToast;

  @NonNull
  public final ConstraintLayout containerAudioTokSubscriberView;

  @NonNull
  public final ConstraintLayout containerAudioTokThirdFloor;

  @NonNull
  public final ConstraintLayout containerAudioTokTitle;

  @NonNull
  public final ConstraintLayout containerAudioTokUserInfo;

  @NonNull
  public final ConstraintLayout containerAudioTokUserPause;

  @NonNull
  public final ConstraintLayout containerAudioTokUserProfile;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerRankingBadge;

  @NonNull
  public final CustomRankingScoreAnimationView containerRankingScoreAnimation;

  @NonNull
  public final ImageView frameAudioTokUserProfile;

  @NonNull
  public final Guideline guidelineAudioTokHorizontalFirst;

  @NonNull
  public final Guideline guidelineAudioTokHorizontalSecond;

  @NonNull
  public final Guideline guidelineAudioTokHorizontalThird;

  @NonNull
  public final Guideline guidelineAudioTokVerticalFirst;

  @NonNull
  public final Guideline guidelineRecyclerViewHeight;

  @NonNull
  public final ImageView imageBoosterOff;

  @NonNull
  public final ImageView imageRankingEffect;

  @NonNull
  public final ImageView imgAudioTokUserPause;

  @NonNull
  public final ImageView imgAudioTokUserProfile;

  @NonNull
  public final ImageView ivAllow;

  @NonNull
  public final ImageView ivPassBadge;

  /**
   * This field holds a nested binding object, not a View. The views it covers are reached through
   * that object's own fields rather than through fields of this class.
   */
  @NonNull
  public final IncludeAudioCallAnimationUiBinding layoutUiAnimation;

  /**
   * This is a third-party circular progress widget, so its progress API comes from that library
   * and not from the Android framework.
   */
  @NonNull
  public final CircularProgressBar likeProgressBar;

  @NonNull
  public final ViewPager2 missionViewPager;

  @NonNull
  public final ConstraintLayout passContainer;

  @NonNull
  public final CustomFadingEdgeRecyclerView recyclerViewSystemChat;

  @NonNull
  public final TextView textAudioTokCall;

  @NonNull
  public final TextView textAudioTokCallReward;

  @NonNull
  public final TextView textAudioTokCallTimer;

  @NonNull
  public final TextView textAudioTokCurrentCrystal;

  @NonNull
  public final TextView textAudioTokDescCrystalUse;

  @NonNull
  public final TextView textAudioTokSpecialToast;

  @NonNull
  public final TextView textAudioTokUserInfo;

  @NonNull
  public final TextView textAudioTokUserLocation;

  @NonNull
  public final TextView textAudioTokUserName;

  @NonNull
  public final TextView textAudioTokUserPause;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textRemainBoosterCount;

  @NonNull
  public final TextView textRemainBoosterTime;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView voicePhoneInfoConnectDesc;

  @NonNull
  public final ImageView voicePhoneTitFloating;

  @Bindable
  protected AudioTokViewModel mViewModel;

  /**
   * This field is independent of mViewModel. Both can be set in either order, and either one can
   * be left null.
   */
  @Bindable
  protected AnimationViewModel mAnimationViewModel;

  /**
   * The binding can hold two kinds of listener at the same time. This one uses the SafeClick
   * listener type, and mClickListener uses the framework's View.OnClickListener. Setting one does
   * not clear the other.
   */
  @Bindable
  protected SafeClick.OnSafeClickListener mSingleClickListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityAudioTokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeMissionEvent, TextView btnAudioTokPurchase, ConstraintLayout btnBooster,
      ImageView btnCallDone, ImageView btnGift, ConstraintLayout btnLike, ImageButton btnMic,
      ImageView btnRanking, ImageButton btnSound, View btnSystemChatActive,
      ConstraintLayout containerAudioTokCallTimer, ConstraintLayout containerAudioTokCalleeTitle,
      ConstraintLayout containerAudioTokCallerTitle, ConstraintLayout containerAudioTokConnectingState,
      ConstraintLayout containerAudioTokCrystalPurchase, ConstraintLayout containerAudioTokFirstFloor,
      ConstraintLayout containerAudioTokFloating, ConstraintLayout containerAudioTokForthFloor,
      ConstraintLayout containerAudioTokPublisherView, ConstraintLayout containerAudioTokScreens,
      ConstraintLayout containerAudioTokSpecialToast, ConstraintLayout containerAudioTokSubscriberView,
      ConstraintLayout containerAudioTokThirdFloor, ConstraintLayout containerAudioTokTitle,
      ConstraintLayout containerAudioTokUserInfo, ConstraintLayout containerAudioTokUserPause,
      ConstraintLayout containerAudioTokUserProfile, ConstraintLayout containerButtons,
      ConstraintLayout containerRankingBadge, CustomRankingScoreAnimationView containerRankingScoreAnimation,
      ImageView frameAudioTokUserProfile, Guideline guidelineAudioTokHorizontalFirst,
      Guideline guidelineAudioTokHorizontalSecond, Guideline guidelineAudioTokHorizontalThird,
      Guideline guidelineAudioTokVerticalFirst, Guideline guidelineRecyclerViewHeight,
      ImageView imageBoosterOff, ImageView imageRankingEffect, ImageView imgAudioTokUserPause,
      ImageView imgAudioTokUserProfile, ImageView ivAllow, ImageView ivPassBadge,
      IncludeAudioCallAnimationUiBinding layoutUiAnimation, CircularProgressBar likeProgressBar,
      ViewPager2 missionViewPager, ConstraintLayout passContainer,
      CustomFadingEdgeRecyclerView recyclerViewSystemChat, TextView textAudioTokCall,
      TextView textAudioTokCallReward, TextView textAudioTokCallTimer,
      TextView textAudioTokCurrentCrystal, TextView textAudioTokDescCrystalUse,
      TextView textAudioTokSpecialToast, TextView textAudioTokUserInfo,
      TextView textAudioTokUserLocation, TextView textAudioTokUserName,
      TextView textAudioTokUserPause, TextView textLikeCount, TextView textRemainBoosterCount,
      TextView textRemainBoosterTime, TextView tvPass, TextView voicePhoneInfoConnectDesc,
      ImageView voicePhoneTitFloating) {
    // Java requires the superclass call to come first. It passes the binding component, the root
    // view and the local field count through unchanged to ViewDataBinding, which getRoot later
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeMissionEvent = badgeMissionEvent;
    this.btnAudioTokPurchase = btnAudioTokPurchase;
    this.btnBooster = btnBooster;
    this.btnCallDone = btnCallDone;
    this.btnGift = btnGift;
    this.btnLike = btnLike;
    this.btnMic = btnMic;
    this.btnRanking = btnRanking;
    this.btnSound = btnSound;
    this.btnSystemChatActive = btnSystemChatActive;
    this.containerAudioTokCallTimer = containerAudioTokCallTimer;
    this.containerAudioTokCalleeTitle = containerAudioTokCalleeTitle;
    this.containerAudioTokCallerTitle = containerAudioTokCallerTitle;
    this.containerAudioTokConnectingState = containerAudioTokConnectingState;
    this.containerAudioTokCrystalPurchase = containerAudioTokCrystalPurchase;
    this.containerAudioTokFirstFloor = containerAudioTokFirstFloor;
    this.containerAudioTokFloating = containerAudioTokFloating;
    this.containerAudioTokForthFloor = containerAudioTokForthFloor;
    this.containerAudioTokPublisherView = containerAudioTokPublisherView;
    this.containerAudioTokScreens = containerAudioTokScreens;
    this.containerAudioTokSpecialToast = containerAudioTokSpecialToast;
    this.containerAudioTokSubscriberView = containerAudioTokSubscriberView;
    this.containerAudioTokThirdFloor = containerAudioTokThirdFloor;
    this.containerAudioTokTitle = containerAudioTokTitle;
    this.containerAudioTokUserInfo = containerAudioTokUserInfo;
    this.containerAudioTokUserPause = containerAudioTokUserPause;
    this.containerAudioTokUserProfile = containerAudioTokUserProfile;
    this.containerButtons = containerButtons;
    this.containerRankingBadge = containerRankingBadge;
    this.containerRankingScoreAnimation = containerRankingScoreAnimation;
    this.frameAudioTokUserProfile = frameAudioTokUserProfile;
    this.guidelineAudioTokHorizontalFirst = guidelineAudioTokHorizontalFirst;
    this.guidelineAudioTokHorizontalSecond = guidelineAudioTokHorizontalSecond;
    this.guidelineAudioTokHorizontalThird = guidelineAudioTokHorizontalThird;
    this.guidelineAudioTokVerticalFirst = guidelineAudioTokVerticalFirst;
    this.guidelineRecyclerViewHeight = guidelineRecyclerViewHeight;
    this.imageBoosterOff = imageBoosterOff;
    this.imageRankingEffect = imageRankingEffect;
    this.imgAudioTokUserPause = imgAudioTokUserPause;
    this.imgAudioTokUserProfile = imgAudioTokUserProfile;
    this.ivAllow = ivAllow;
    this.ivPassBadge = ivPassBadge;
    this.layoutUiAnimation = layoutUiAnimation;
    this.likeProgressBar = likeProgressBar;
    this.missionViewPager = missionViewPager;
    this.passContainer = passContainer;
    this.recyclerViewSystemChat = recyclerViewSystemChat;
    this.textAudioTokCall = textAudioTokCall;
    this.textAudioTokCallReward = textAudioTokCallReward;
    this.textAudioTokCallTimer = textAudioTokCallTimer;
    this.textAudioTokCurrentCrystal = textAudioTokCurrentCrystal;
    this.textAudioTokDescCrystalUse = textAudioTokDescCrystalUse;
    this.textAudioTokSpecialToast = textAudioTokSpecialToast;
    this.textAudioTokUserInfo = textAudioTokUserInfo;
    this.textAudioTokUserLocation = textAudioTokUserLocation;
    this.textAudioTokUserName = textAudioTokUserName;
    this.textAudioTokUserPause = textAudioTokUserPause;
    this.textLikeCount = textLikeCount;
    this.textRemainBoosterCount = textRemainBoosterCount;
    this.textRemainBoosterTime = textRemainBoosterTime;
    this.tvPass = tvPass;
    this.voicePhoneInfoConnectDesc = voicePhoneInfoConnectDesc;
    this.voicePhoneTitFloating = voicePhoneTitFloating;
  }

  /**
   * Passing null is allowed and clears the view model. How the change reaches the views is defined
   * by the subclass that implements this method.
   */
  public abstract void setViewModel(@Nullable AudioTokViewModel viewModel);

  public abstract void setAnimationViewModel(@Nullable AnimationViewModel animationViewModel);

  /**
   * This setter and setClickListener below take different listener types, so a caller has to
   * choose the one that matches the handler it holds.
   */
  public abstract void setSingleClickListener(@Nullable SafeClick.OnSafeClickListener singleClickListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored field directly, so the result is null until setViewModel has been called
   * with a non-null value.
   */
  @Nullable
  public AudioTokViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AnimationViewModel getAnimationViewModel() {
    return mAnimationViewModel;
  }

  @Nullable
  public SafeClick.OnSafeClickListener getSingleClickListener() {
    return mSingleClickListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload. When
   * attachToRoot is true, the inflated layout is added to root as a child.
   */
  @NonNull
  public static ActivityAudioTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_audio_tok under the given parent and returns the
    // binding for it, typed through the explicit generic argument.
    return ViewDataBinding.<ActivityAudioTokBinding>inflateInternal(inflater, R.layout.activity_audio_tok, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent ViewGroup. It forwards the default component to the
   * two-argument overload, which inflates without a parent.
   */
  @NonNull
  public static ActivityAudioTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is neither attached anywhere
    // nor given layout params from a parent. The caller has to add it to a hierarchy itself.
    return ViewDataBinding.<ActivityAudioTokBinding>inflateInternal(inflater, R.layout.activity_audio_tok, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static ActivityAudioTokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioTokBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the generic ViewDataBinding, so the view passed in must come from
    // R.layout.activity_audio_tok for the cast to match this class.
    return (ActivityAudioTokBinding)bind(component, view, R.layout.activity_audio_tok);
  }
}
