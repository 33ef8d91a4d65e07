/*
 * Declares the container views and the view model property for the include_video_reward_detail
 * layout, plus static factories that inflate or bind that layout as this type. The overloads
 * without a component forward to the ones that take DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel and decides how the view model reaches the views.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;

public abstract class IncludeVideoRewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bonusRewardContainer;

  @NonNull
  public final ConstraintLayout boosterBuyContainer;

  @NonNull
  public final ConstraintLayout jewelRewardContainer;

  @NonNull
  public final ConstraintLayout missionRewardContainer;

  @NonNull
  public final ConstraintLayout rewardDetailContainer;

  @NonNull
  public final ConstraintLayout timeRewardContainer;

  /**
   * Set only through the subclass's setViewModel, read back by getViewModel, and may be null.
   */
  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * The subclass finds the six containers and hands them over in this fixed order.
   * _localFieldCount is how many observed slots the subclass watches.
   */
  protected IncludeVideoRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bonusRewardContainer, ConstraintLayout boosterBuyContainer,
      ConstraintLayout jewelRewardContainer, ConstraintLayout missionRewardContainer,
      ConstraintLayout rewardDetailContainer, ConstraintLayout timeRewardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusRewardContainer = bonusRewardContainer;
    this.boosterBuyContainer = boosterBuyContainer;
    this.jewelRewardContainer = jewelRewardContainer;
    this.missionRewardContainer = missionRewardContainer;
    this.rewardDetailContainer = rewardDetailContainer;
    this.timeRewardContainer = timeRewardContainer;
  }

  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeVideoRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IncludeVideoRewardDetailBinding>inflateInternal(inflater, R.layout.include_video_reward_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from any container.
    return ViewDataBinding.<IncludeVideoRewardDetailBinding>inflateInternal(inflater, R.layout.include_video_reward_detail, null, false, component);
  }

  public static IncludeVideoRewardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (IncludeVideoRewardDetailBinding)bind(component, view, R.layout.include_video_reward_detail);
  }
}
