/*
 * Gives typed access to the reward button, its image and the coin icon of the include_video_reward
 * layout. It also holds two bindable variables: a nullable Boolean isDetail and a
 * VideoTokViewModel. The inflate overloads build the views from the layout, and the bind overloads
 * wrap a tree that already exists. The shorter forms only add the default component and forward.
 * The setters are abstract, so a subclass decides how new values reach the views and stores them
 * in the protected fields the getters return.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;

public abstract class IncludeVideoRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnReward;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView ivCoin;

  /**
   * A boxed Boolean, so getIsDetail returns null, not false, until setIsDetail supplies a value.
   */
  @Bindable
  protected Boolean mIsDetail;

  @Bindable
  protected VideoTokViewModel mViewModel;

  protected IncludeVideoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnReward, ImageView imgReward, ImageView ivCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReward = btnReward;
    this.imgReward = imgReward;
    this.ivCoin = ivCoin;
  }

  /**
   * Null is accepted here, as the annotation states.
   */
  public abstract void setIsDetail(@Nullable Boolean isDetail);

  @Nullable
  public Boolean getIsDetail() {
    return mIsDetail;
  }

  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller adds the root
   * view itself.
   */
  @NonNull
  public static IncludeVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoRewardBinding>inflateInternal(inflater, R.layout.include_video_reward, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoRewardBinding>inflateInternal(inflater, R.layout.include_video_reward, null, false, component);
  }

  /**
   * Wraps a tree already inflated from include_video_reward, using the default binding component.
   */
  public static IncludeVideoRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeVideoRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeVideoRewardBinding)bind(component, view, R.layout.include_video_reward);
  }
}
