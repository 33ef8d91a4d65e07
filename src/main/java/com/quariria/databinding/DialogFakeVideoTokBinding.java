/*
 * Exposes the views of the dialog_fake_video_tok layout as final fields, and binds no data
 * variables. The fields cover several ConstraintLayout containers, ImageViews, TextViews and one
 * LottieAnimationView. DialogFakeVideoTokBindingImpl finds each view by id and passes them all to
 * the protected constructor. Unlike the dialog bindings beside it, this class has no @Bindable
 * field and no setter, so callers set view contents directly through the fields. Instances come
 * from the inflate and bind factories, which all hand the dialog_fake_video_tok layout id to
 * ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quariria.R;

public abstract class DialogFakeVideoTokBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blurContainer;

  @NonNull
  public final ImageView blurImg;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final ConstraintLayout containerTextProfile;

  @NonNull
  public final ConstraintLayout containerUserInfo;

  @NonNull
  public final ImageView floatingImage;

  /**
   * The only animation view in the layout. Every other field is a ConstraintLayout, an ImageView
   * or a TextView.
   */
  @NonNull
  public final LottieAnimationView giftLottie;

  @NonNull
  public final ImageView imageBoarder;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ConstraintLayout preVideoViewContainer;

  @NonNull
  public final ImageView splitImage;

  @NonNull
  public final TextView textProfileInfo;

  @NonNull
  public final TextView textProfileNickname;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView videoShowImage;

  /**
   * The Impl subclass passes each argument from its own slot of the mapBindings array, not in slot
   * order. For example, cameraImage, the third view parameter, comes from slot 11.
   */
  protected DialogFakeVideoTokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blurContainer, ImageView blurImg, ImageView cameraImage,
      ConstraintLayout containerHeader, ConstraintLayout containerProfile,
      ConstraintLayout containerTextProfile, ConstraintLayout containerUserInfo,
      ImageView floatingImage, LottieAnimationView giftLottie, ImageView imageBoarder,
      ImageView imageProfile, ConstraintLayout preVideoViewContainer, ImageView splitImage,
      TextView textProfileInfo, TextView textProfileNickname, TextView timerText,
      ImageView videoShowImage) {
    // The local field count is 0 from the Impl, as there are no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurContainer = blurContainer;
    this.blurImg = blurImg;
    this.cameraImage = cameraImage;
    this.containerHeader = containerHeader;
    this.containerProfile = containerProfile;
    this.containerTextProfile = containerTextProfile;
    this.containerUserInfo = containerUserInfo;
    this.floatingImage = floatingImage;
    this.giftLottie = giftLottie;
    this.imageBoarder = imageBoarder;
    this.imageProfile = imageProfile;
    this.preVideoViewContainer = preVideoViewContainer;
    this.splitImage = splitImage;
    this.textProfileInfo = textProfileInfo;
    this.textProfileNickname = textProfileNickname;
    this.timerText = timerText;
    this.videoShowImage = videoShowImage;
  }

  @NonNull
  public static DialogFakeVideoTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogFakeVideoTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fake_video_tok, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFakeVideoTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogFakeVideoTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller attaches
    // it.
    return ViewDataBinding.<DialogFakeVideoTokBinding>inflateInternal(inflater, R.layout.dialog_fake_video_tok, null, false, component);
  }

  @NonNull
  public static DialogFakeVideoTokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogFakeVideoTokBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_fake_video_tok, because the result is cast to this
    // binding type.
    return (DialogFakeVideoTokBinding)bind(component, view, R.layout.dialog_fake_video_tok);
  }
}
