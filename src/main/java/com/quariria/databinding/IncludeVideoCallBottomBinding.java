/*
 * Gives typed access to the views of the include_video_call_bottom layout and to the two variables
 * that drive it, an AnimationViewModel and a VideoTokViewModel. The static inflate overloads build
 * the view tree from the layout resource, and the bind overloads attach to a tree that already
 * exists. The shorter overloads only add the default binding component and forward. The view
 * fields are final and set once in the constructor. The setters are abstract, so a subclass
 * decides how a new view model reaches the views and stores it in the protected fields the getters
 * read.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.AnimationViewModel;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;
import com.quariria.ui.widget.animation.CustomAssetLottieAnimationView;
import com.quariria.ui.widget.animation.CustomRankingScoreAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class IncludeVideoCallBottomBinding extends ViewDataBinding {
  @NonNull
  public final CustomAssetLottieAnimationView animBoosterOn;

  @NonNull
  public final ConstraintLayout bottomControlContainer;

  @NonNull
  public final ConstraintLayout btnBooster;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final CustomAssetLottieAnimationView btnGiftBox;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final View emptyBoosterView;

  @NonNull
  public final View emptyGiftBoxView;

  @NonNull
  public final ImageView imgBoosterOff;

  @NonNull
  public final CircularProgressBar likeProgressBar;

  @NonNull
  public final ConstraintLayout rankingBadgeContainer;

  @NonNull
  public final CustomRankingScoreAnimationView rankingScoreAnimation;

  @NonNull
  public final TextView tvBoosterTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRemainBoosterCount;

  /**
   * Holds the last value given to setAnimationViewModel; it is null until one is set, and
   * getAnimationViewModel returns it as is.
   */
  @Bindable
  protected AnimationViewModel mAnimationViewModel;

  /**
   * Holds the last value given to setViewModel; it may be null, in which case nothing is read from
   * it.
   */
  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree, in the order the subclass passes them;
   * _localFieldCount is the number of observer slots the base class reserves for LiveData
   * registrations.
   */
  protected IncludeVideoCallBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAssetLottieAnimationView animBoosterOn, ConstraintLayout bottomControlContainer,
      ConstraintLayout btnBooster, ImageButton btnChat, CustomAssetLottieAnimationView btnGiftBox,
      ConstraintLayout btnLike, ImageButton btnSetting, View emptyBoosterView,
      View emptyGiftBoxView, ImageView imgBoosterOff, CircularProgressBar likeProgressBar,
      ConstraintLayout rankingBadgeContainer, CustomRankingScoreAnimationView rankingScoreAnimation,
      TextView tvBoosterTime, TextView tvLikeCount, TextView tvRemainBoosterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animBoosterOn = animBoosterOn;
    this.bottomControlContainer = bottomControlContainer;
    this.btnBooster = btnBooster;
    this.btnChat = btnChat;
    this.btnGiftBox = btnGiftBox;
    this.btnLike = btnLike;
    this.btnSetting = btnSetting;
    this.emptyBoosterView = emptyBoosterView;
    this.emptyGiftBoxView = emptyGiftBoxView;
    this.imgBoosterOff = imgBoosterOff;
    this.likeProgressBar = likeProgressBar;
    this.rankingBadgeContainer = rankingBadgeContainer;
    this.rankingScoreAnimation = rankingScoreAnimation;
    this.tvBoosterTime = tvBoosterTime;
    this.tvLikeCount = tvLikeCount;
    this.tvRemainBoosterCount = tvRemainBoosterCount;
  }

  /**
   * The subclass stores the value, marks it changed and schedules a rebind; null is accepted.
   */
  public abstract void setAnimationViewModel(@Nullable AnimationViewModel animationViewModel);

  @Nullable
  public AnimationViewModel getAnimationViewModel() {
    return mAnimationViewModel;
  }

  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh tree; when attachToRoot is false the parent only supplies layout parameters,
   * and the caller must add the binding's root view itself.
   */
  @NonNull
  public static IncludeVideoCallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeVideoCallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_video_call_bottom through the given component and
    // returns the binding typed for this layout.
    return ViewDataBinding.<IncludeVideoCallBottomBinding>inflateInternal(inflater, R.layout.include_video_call_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoCallBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the new root has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeVideoCallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoCallBottomBinding>inflateInternal(inflater, R.layout.include_video_call_bottom, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating one, using the default
   * binding component.
   */
  public static IncludeVideoCallBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeVideoCallBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type for the view.
    return (IncludeVideoCallBottomBinding)bind(component, view, R.layout.include_video_call_bottom);
  }
}
