/*
 * Gives typed access to the gift animation views of the video call layout: a Lottie view, a
 * floating name-tag view, two WebP views and two text views. It also declares three bindable
 * variables, a VideoTokViewModel, an AnimationViewModel and the isFuego flag, each with an
 * abstract setter that the subclass implements. The static factories inflate or bind
 * R.layout.fragment_video_call_ui_animation with the default binding component and return the
 * subclass that ViewDataBinding builds for that layout.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Typed view handles for R.layout.fragment_video_call_ui_animation.
 */
public abstract class FragmentVideoCallUiAnimationBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView animationGiftItemLottie;

  @NonNull
  public final com.quariria.ui.widget.animation.CustomFloatObjectAnimationView animationGiftItemNameTagObject;

  @NonNull
  public final com.quariria.ui.widget.animation.CustomWebpAnimationView animationViewGiftItemWebp;

  @NonNull
  public final com.quariria.ui.widget.animation.CustomWebpAnimationView animationViewRandomWebp;

  @NonNull
  public final android.widget.TextView textVideoTokNewAnimationCrystal;

  @NonNull
  public final android.widget.TextView textVideoTokNewAnimationItemName;

  /**
   * Stores each view once. The subclass passes them in from its mapped slots, together with its
   * count of observed LiveData ids.
   */
  protected FragmentVideoCallUiAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView animationGiftItemLottie, com.quariria.ui.widget.animation.CustomFloatObjectAnimationView animationGiftItemNameTagObject, com.quariria.ui.widget.animation.CustomWebpAnimationView animationViewGiftItemWebp, com.quariria.ui.widget.animation.CustomWebpAnimationView animationViewRandomWebp, android.widget.TextView textVideoTokNewAnimationCrystal, android.widget.TextView textVideoTokNewAnimationItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationGiftItemLottie = animationGiftItemLottie;
    this.animationGiftItemNameTagObject = animationGiftItemNameTagObject;
    this.animationViewGiftItemWebp = animationViewGiftItemWebp;
    this.animationViewRandomWebp = animationViewRandomWebp;
    this.textVideoTokNewAnimationCrystal = textVideoTokNewAnimationCrystal;
    this.textVideoTokNewAnimationItemName = textVideoTokNewAnimationItemName;
  }

  /**
   * These protected fields hold the last values passed to the setters, and the subclass reads them
   * when it binds.
   */
  @androidx.databinding.Bindable
  protected com.quariria.ui.call.video.viewmodel.VideoTokViewModel mViewModel;

  public abstract void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel);

  @androidx.databinding.Bindable
  protected com.quariria.ui.call.video.viewmodel.AnimationViewModel mAnimationViewModel;

  /**
   * The subclass rebinds the animation views and their listeners when this value changes.
   */
  public abstract void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel);

  @androidx.databinding.Bindable
  protected java.lang.Boolean mIsFuego;

  public abstract void setIsFuego(@Nullable java.lang.Boolean isFuego);

  /**
   * Always uses the default binding component; no overload here takes another one.
   */
  @NonNull
  public static FragmentVideoCallUiAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoCallUiAnimationBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_animation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCallUiAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoCallUiAnimationBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_animation, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated layout with this id; the cast assumes the binding
   * returned for it is of this type.
   */
  public static FragmentVideoCallUiAnimationBinding bind(@NonNull View view) {
    return (FragmentVideoCallUiAnimationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_call_ui_animation);
  }
}
