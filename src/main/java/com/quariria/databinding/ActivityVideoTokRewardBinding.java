/*
 * Declares the binding for the reward screen layout: final references to the layout's views, a
 * bindable view model slot, and static inflate and bind helpers that create or attach an instance
 * for R.layout.activity_video_tok_reward. setViewModel is left abstract. The helpers without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.VideoTokRewardViewModel;

public abstract class ActivityVideoTokRewardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout boosterBuyContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout callTimeContainer;

  @NonNull
  public final ConstraintLayout callTimeRewardContainer;

  @NonNull
  public final View closeLayerDim;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View division;

  @NonNull
  public final TextView entireRewardText;

  @NonNull
  public final ConstraintLayout jewelGiftContainer;

  @NonNull
  public final ConstraintLayout missionRewardContainer;

  @NonNull
  public final ConstraintLayout rewardMoneyContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Returned by getViewModel; nothing in this class assigns it, so it stays null until a subclass
   * stores a value.
   */
  @Bindable
  protected VideoTokRewardViewModel mViewModel;

  /**
   * Stores the views located for this layout; _localFieldCount tells the base class how many
   * observables the binding may register.
   */
  protected ActivityVideoTokRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boosterBuyContainer, ImageView btnClose, ConstraintLayout callTimeContainer,
      ConstraintLayout callTimeRewardContainer, View closeLayerDim, ConstraintLayout container,
      View division, TextView entireRewardText, ConstraintLayout jewelGiftContainer,
      ConstraintLayout missionRewardContainer, ConstraintLayout rewardMoneyContainer,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boosterBuyContainer = boosterBuyContainer;
    this.btnClose = btnClose;
    this.callTimeContainer = callTimeContainer;
    this.callTimeRewardContainer = callTimeRewardContainer;
    this.closeLayerDim = closeLayerDim;
    this.container = container;
    this.division = division;
    this.entireRewardText = entireRewardText;
    this.jewelGiftContainer = jewelGiftContainer;
    this.missionRewardContainer = missionRewardContainer;
    this.rewardMoneyContainer = rewardMoneyContainer;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable VideoTokRewardViewModel viewModel);

  @Nullable
  public VideoTokRewardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityVideoTokRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTokRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTokRewardBinding>inflateInternal(inflater, R.layout.activity_video_tok_reward, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is attached nowhere.
   */
  @NonNull
  public static ActivityVideoTokRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTokRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTokRewardBinding>inflateInternal(inflater, R.layout.activity_video_tok_reward, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static ActivityVideoTokRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTokRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoTokRewardBinding)bind(component, view, R.layout.activity_video_tok_reward);
  }
}
