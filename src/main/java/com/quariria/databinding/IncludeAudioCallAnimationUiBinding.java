/*
 * Exposes the three animation views of include_audio_call_animation_ui as final fields and keeps a
 * bindable AnimationViewModel that a subclass receives through setAnimationViewModel. Inflation
 * and binding always pass the include_audio_call_animation_ui layout id and DataBindingUtil's
 * default component to ViewDataBinding. No overload accepts a custom component.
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
 * Typed view handles for R.layout.include_audio_call_animation_ui.
 */
public abstract class IncludeAudioCallAnimationUiBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView animationGiftItemLottie;

  @NonNull
  public final com.quariria.ui.widget.animation.CustomFloatObjectAnimationView animationGiftItemNameTagObject;

  @NonNull
  public final com.quariria.ui.widget.animation.CustomWebpAnimationView animationViewGiftItemWebp;

  /**
   * Stores views that the subclass has already looked up; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected IncludeAudioCallAnimationUiBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView animationGiftItemLottie, com.quariria.ui.widget.animation.CustomFloatObjectAnimationView animationGiftItemNameTagObject, com.quariria.ui.widget.animation.CustomWebpAnimationView animationViewGiftItemWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationGiftItemLottie = animationGiftItemLottie;
    this.animationGiftItemNameTagObject = animationGiftItemNameTagObject;
    this.animationViewGiftItemWebp = animationViewGiftItemWebp;
  }

  /**
   * Protected and without a getter here, so the value is reachable only from subclasses.
   */
  @androidx.databinding.Bindable
  protected com.quariria.ui.call.video.viewmodel.AnimationViewModel mAnimationViewModel;

  /**
   * Each concrete subclass decides what storing a new view model does to the binding.
   */
  public abstract void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel);

  @NonNull
  public static IncludeAudioCallAnimationUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached even when attachToRoot is true; the returned binding's
    // root is the inflated view.
    return ViewDataBinding.<IncludeAudioCallAnimationUiBinding>inflateInternal(inflater, R.layout.include_audio_call_animation_ui, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAudioCallAnimationUiBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludeAudioCallAnimationUiBinding>inflateInternal(inflater, R.layout.include_audio_call_animation_ui, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeAudioCallAnimationUiBinding bind(@NonNull View view) {
    // Expects a view already inflated from include_audio_call_animation_ui and binds that
    // hierarchy instead of inflating a new one.
    return (IncludeAudioCallAnimationUiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_audio_call_animation_ui);
  }
}
