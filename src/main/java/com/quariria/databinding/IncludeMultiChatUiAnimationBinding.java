/*
 * Holds the views of include_multi_chat_ui_animation and the two variables it binds: a
 * MultiChatAnimationViewModel and a SafeClick listener. Eleven final view references are assigned
 * once in the constructor: three custom animation views, two ConstraintLayout containers, three
 * images and three texts. Instances come from inflate or bind. The two setters are abstract, so a
 * subclass stores each variable and schedules a rebind, and the getters here only return the
 * protected fields that subclass writes.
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
import com.quariria.ui.chat.MultiChatAnimationViewModel;
import com.quariria.ui.widget.animation.CustomFloatObjectAnimationView;
import com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView;
import com.quariria.ui.widget.animation.CustomMultiGiftAnimationView;
import com.quariria.util.SafeClick;

public abstract class IncludeMultiChatUiAnimationBinding extends ViewDataBinding {
  /**
   * Every view field in this class is non-null and fixed after construction, so callers may keep a
   * reference for as long as the binding lives.
   */
  @NonNull
  public final CustomJsonStreamLottieAnimationView animationGiftItemLottie;

  @NonNull
  public final CustomFloatObjectAnimationView animationGiftItemNameTagObject;

  @NonNull
  public final CustomMultiGiftAnimationView animationMultiGiftItem;

  @NonNull
  public final ConstraintLayout containerEnterEffect;

  @NonNull
  public final ConstraintLayout containerGiftAnimation;

  @NonNull
  public final ImageView iconVideoTokNewAnimationCrystal;

  @NonNull
  public final ImageView imageMultiChatEnterEffectUserImage;

  @NonNull
  public final ImageView imageMultiChatEnterEffectUserProfileImage;

  @NonNull
  public final TextView textMultiChatEnterEffectUserName;

  @NonNull
  public final TextView textVideoTokNewAnimationCrystal;

  @NonNull
  public final TextView textVideoTokNewAnimationItemName;

  /**
   * Stays null until setAnimationViewModel runs. getAnimationViewModel returns whatever was last
   * stored, null included.
   */
  @Bindable
  protected MultiChatAnimationViewModel mAnimationViewModel;

  /**
   * Called singleClickListener here, while the more-menu binding names its SafeClick field
   * safeClickListener. Code that handles both bindings must use each one's own setter name.
   */
  @Bindable
  protected SafeClick.OnSafeClickListener mSingleClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed values a
   * subclass can watch.
   */
  protected IncludeMultiChatUiAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomJsonStreamLottieAnimationView animationGiftItemLottie,
      CustomFloatObjectAnimationView animationGiftItemNameTagObject,
      CustomMultiGiftAnimationView animationMultiGiftItem, ConstraintLayout containerEnterEffect,
      ConstraintLayout containerGiftAnimation, ImageView iconVideoTokNewAnimationCrystal,
      ImageView imageMultiChatEnterEffectUserImage,
      ImageView imageMultiChatEnterEffectUserProfileImage,
      TextView textMultiChatEnterEffectUserName, TextView textVideoTokNewAnimationCrystal,
      TextView textVideoTokNewAnimationItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationGiftItemLottie = animationGiftItemLottie;
    this.animationGiftItemNameTagObject = animationGiftItemNameTagObject;
    this.animationMultiGiftItem = animationMultiGiftItem;
    this.containerEnterEffect = containerEnterEffect;
    this.containerGiftAnimation = containerGiftAnimation;
    this.iconVideoTokNewAnimationCrystal = iconVideoTokNewAnimationCrystal;
    this.imageMultiChatEnterEffectUserImage = imageMultiChatEnterEffectUserImage;
    this.imageMultiChatEnterEffectUserProfileImage = imageMultiChatEnterEffectUserProfileImage;
    this.textMultiChatEnterEffectUserName = textMultiChatEnterEffectUserName;
    this.textVideoTokNewAnimationCrystal = textVideoTokNewAnimationCrystal;
    this.textVideoTokNewAnimationItemName = textVideoTokNewAnimationItemName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static IncludeMultiChatUiAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The others pass
   * DataBindingUtil.getDefaultComponent() and end up here.
   */
  @NonNull
  @Deprecated
  public static IncludeMultiChatUiAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMultiChatUiAnimationBinding>inflateInternal(inflater, R.layout.include_multi_chat_ui_animation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to one.
   */
  @NonNull
  public static IncludeMultiChatUiAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMultiChatUiAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMultiChatUiAnimationBinding>inflateInternal(inflater, R.layout.include_multi_chat_ui_animation, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_multi_chat_ui_animation instead of inflating a new
   * one.
   */
  public static IncludeMultiChatUiAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMultiChatUiAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeMultiChatUiAnimationBinding)bind(component, view, R.layout.include_multi_chat_ui_animation);
  }

  public abstract void setAnimationViewModel(@Nullable MultiChatAnimationViewModel animationViewModel);

  @Nullable
  public MultiChatAnimationViewModel getAnimationViewModel() {
    return mAnimationViewModel;
  }

  public abstract void setSingleClickListener(
      @Nullable SafeClick.OnSafeClickListener singleClickListener);

  @Nullable
  public SafeClick.OnSafeClickListener getSingleClickListener() {
    return mSingleClickListener;
  }
}
