/*
 * Holds direct references to the views of the R.layout.activity_audio_tok_reward layout and one
 * bindable AudioTokRewardViewModel. Instances come from the static inflate overloads, which
 * inflate that layout, or from bind, which wraps a view already inflated from it. The protected
 * constructor fixes every view reference. The abstract setViewModel lets a subclass carry the view
 * model to the views, and getViewModel returns the last value stored.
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
import com.quariria.ui.call.audio.reward.AudioTokRewardViewModel;
import com.quariria.ui.widget.animation.CustomAssetLottieAnimationView;

/**
 * The class is abstract because setViewModel has no body here, so only a concrete subclass can be
 * instantiated, and callers obtain it through inflate or bind.
 */
public abstract class ActivityAudioTokRewardBinding extends ViewDataBinding {
  /**
   * This is a custom Lottie-based animation view from the app's widget package, held like the
   * other views as a final reference set once in the constructor.
   */
  @NonNull
  public final CustomAssetLottieAnimationView aniLottieActivityAudioRewardMission;

  @NonNull
  public final TextView btnDialogAudioRewardConfirm;

  @NonNull
  public final ConstraintLayout containerDialogAudioRewardBody;

  @NonNull
  public final ConstraintLayout containerDialogAudioRewardFooter;

  /**
   * Despite its name, this field is typed as an ImageView and not a layout container, so only
   * ImageView methods are available on it.
   */
  @NonNull
  public final ImageView containerDialogAudioRewardTitle;

  @NonNull
  public final ConstraintLayout containerDialogAudioRewardTotalMoney;

  /**
   * Despite its name, this field is a TextView, so it shows text rather than an image.
   */
  @NonNull
  public final TextView imageDialogMissionRewardMoney;

  @NonNull
  public final TextView textDialogAudioRewardCallTime;

  @NonNull
  public final TextView textDialogAudioRewardCallTimeValue;

  @NonNull
  public final TextView textDialogAudioRewardMoney;

  @NonNull
  public final TextView textDialogAudioRewardMoneyValue;

  @NonNull
  public final TextView textDialogAudioRewardTotalMoney;

  @NonNull
  public final TextView textDialogAudioRewardTotalMoneyValue;

  @NonNull
  public final TextView textDialogBoosterBuyMoney;

  @NonNull
  public final TextView textDialogBoosterBuyMoneyValue;

  @NonNull
  public final TextView textDialogCallRewardMoney;

  @NonNull
  public final TextView textDialogCallRewardMoneyValue;

  @NonNull
  public final TextView textDialogJewelRewardMoney;

  @NonNull
  public final TextView textDialogJewelRewardMoneyValue;

  @NonNull
  public final TextView textDialogMissionRewardMoney;

  @NonNull
  public final TextView textDialogMissionRewardMoneyValue;

  /**
   * This is the only bindable variable in this binding. It stays null until setViewModel stores a
   * value, and getViewModel returns it as is.
   */
  @Bindable
  protected AudioTokRewardViewModel mViewModel;

  /**
   * The views are passed by position in the order the fields are declared, so adding or removing a
   * view means changing this list and the assignments below together. Each argument is stored as
   * given.
   */
  protected ActivityAudioTokRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAssetLottieAnimationView aniLottieActivityAudioRewardMission,
      TextView btnDialogAudioRewardConfirm, ConstraintLayout containerDialogAudioRewardBody,
      ConstraintLayout containerDialogAudioRewardFooter, ImageView containerDialogAudioRewardTitle,
      ConstraintLayout containerDialogAudioRewardTotalMoney,
      TextView imageDialogMissionRewardMoney, TextView textDialogAudioRewardCallTime,
      TextView textDialogAudioRewardCallTimeValue, TextView textDialogAudioRewardMoney,
      TextView textDialogAudioRewardMoneyValue, TextView textDialogAudioRewardTotalMoney,
      TextView textDialogAudioRewardTotalMoneyValue, TextView textDialogBoosterBuyMoney,
      TextView textDialogBoosterBuyMoneyValue, TextView textDialogCallRewardMoney,
      TextView textDialogCallRewardMoneyValue, TextView textDialogJewelRewardMoney,
      TextView textDialogJewelRewardMoneyValue, TextView textDialogMissionRewardMoney,
      TextView textDialogMissionRewardMoneyValue) {
    // Must come first under Java's rules. It passes the component, root view and local field count
    // to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.aniLottieActivityAudioRewardMission = aniLottieActivityAudioRewardMission;
    this.btnDialogAudioRewardConfirm = btnDialogAudioRewardConfirm;
    this.containerDialogAudioRewardBody = containerDialogAudioRewardBody;
    this.containerDialogAudioRewardFooter = containerDialogAudioRewardFooter;
    this.containerDialogAudioRewardTitle = containerDialogAudioRewardTitle;
    this.containerDialogAudioRewardTotalMoney = containerDialogAudioRewardTotalMoney;
    this.imageDialogMissionRewardMoney = imageDialogMissionRewardMoney;
    this.textDialogAudioRewardCallTime = textDialogAudioRewardCallTime;
    this.textDialogAudioRewardCallTimeValue = textDialogAudioRewardCallTimeValue;
    this.textDialogAudioRewardMoney = textDialogAudioRewardMoney;
    this.textDialogAudioRewardMoneyValue = textDialogAudioRewardMoneyValue;
    this.textDialogAudioRewardTotalMoney = textDialogAudioRewardTotalMoney;
    this.textDialogAudioRewardTotalMoneyValue = textDialogAudioRewardTotalMoneyValue;
    this.textDialogBoosterBuyMoney = textDialogBoosterBuyMoney;
    this.textDialogBoosterBuyMoneyValue = textDialogBoosterBuyMoneyValue;
    this.textDialogCallRewardMoney = textDialogCallRewardMoney;
    this.textDialogCallRewardMoneyValue = textDialogCallRewardMoneyValue;
    this.textDialogJewelRewardMoney = textDialogJewelRewardMoney;
    this.textDialogJewelRewardMoneyValue = textDialogJewelRewardMoneyValue;
    this.textDialogMissionRewardMoney = textDialogMissionRewardMoney;
    this.textDialogMissionRewardMoneyValue = textDialogMissionRewardMoneyValue;
  }

  /**
   * Null is accepted and clears the view model. The subclass defines how the new value is applied
   * to the views.
   */
  public abstract void setViewModel(@Nullable AudioTokRewardViewModel viewModel);

  @Nullable
  public AudioTokRewardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload. When
   * attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static ActivityAudioTokRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTokRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_audio_tok_reward under the given parent and returns its binding.
    return ViewDataBinding.<ActivityAudioTokRewardBinding>inflateInternal(inflater, R.layout.activity_audio_tok_reward, root, attachToRoot, component);
  }

  /**
   * For callers with no parent. It delegates with the default component to the overload that
   * inflates without attaching.
   */
  @NonNull
  public static ActivityAudioTokRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTokRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to place the returned
    // root view into a hierarchy.
    return ViewDataBinding.<ActivityAudioTokRewardBinding>inflateInternal(inflater, R.layout.activity_audio_tok_reward, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityAudioTokRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioTokRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from R.layout.activity_audio_tok_reward.
    return (ActivityAudioTokRewardBinding)bind(component, view, R.layout.activity_audio_tok_reward);
  }
}
