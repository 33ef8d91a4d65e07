/*
 * Wraps the view_audio_floating layout in a data binding that exposes its image, text, guideline
 * and constraint-layout views as final fields and holds an AudioFloatingForegroundService as its
 * bindable variable. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They pass either a
 * caller-given component or DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setService, while getService only reads the shared mService field.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.service.call.floating.AudioFloatingForegroundService;

/**
 * Abstract because setService has no body here; instances come from the inflate and bind
 * factories, which cast what the binding machinery returns to this type.
 */
public abstract class ViewAudioFloatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAudioFloatingFullScreen;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerAudioFloatingPublisherView;

  @NonNull
  public final ConstraintLayout containerAudioFloatingScreens;

  @NonNull
  public final ConstraintLayout containerAudioFloatingSubscriberView;

  @NonNull
  public final ConstraintLayout containerAudioTokFloating;

  @NonNull
  public final ConstraintLayout containerAudioTokSpecialToast;

  @NonNull
  public final Guideline guidelineAudioFloatingVertical;

  @NonNull
  public final TextView textAudioFloatingCall;

  @NonNull
  public final TextView textAudioTokSpecialToast;

  /**
   * Bindable variable read by getService; nothing in this class assigns it, so it stays null until
   * setService in a subclass or other code sets it.
   */
  @Bindable
  protected AudioFloatingForegroundService mService;

  protected ViewAudioFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAudioFloatingFullScreen, ConstraintLayout constraintLayout,
      ConstraintLayout containerAudioFloatingPublisherView,
      ConstraintLayout containerAudioFloatingScreens,
      ConstraintLayout containerAudioFloatingSubscriberView,
      ConstraintLayout containerAudioTokFloating, ConstraintLayout containerAudioTokSpecialToast,
      Guideline guidelineAudioFloatingVertical, TextView textAudioFloatingCall,
      TextView textAudioTokSpecialToast) {
    // Java requires the super call first; ViewDataBinding receives the binding component, the root
    // view and the count of observable local fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioFloatingFullScreen = btnAudioFloatingFullScreen;
    this.constraintLayout = constraintLayout;
    this.containerAudioFloatingPublisherView = containerAudioFloatingPublisherView;
    this.containerAudioFloatingScreens = containerAudioFloatingScreens;
    this.containerAudioFloatingSubscriberView = containerAudioFloatingSubscriberView;
    this.containerAudioTokFloating = containerAudioTokFloating;
    this.containerAudioTokSpecialToast = containerAudioTokSpecialToast;
    this.guidelineAudioFloatingVertical = guidelineAudioFloatingVertical;
    this.textAudioFloatingCall = textAudioFloatingCall;
    this.textAudioTokSpecialToast = textAudioTokSpecialToast;
  }

  public abstract void setService(AudioFloatingForegroundService service);

  public AudioFloatingForegroundService getService() {
    return mService;
  }

  public static ViewAudioFloatingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one; with attachToRoot true the inflated
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioFloatingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewAudioFloatingBinding>inflateInternal(inflater, R.layout.view_audio_floating, root, attachToRoot, component);
  }

  public static ViewAudioFloatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioFloatingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and takes
    // no layout params from a parent.
    return ViewDataBinding.<ViewAudioFloatingBinding>inflateInternal(inflater, R.layout.view_audio_floating, null, false, component);
  }

  public static ViewAudioFloatingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioFloatingBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base binding type, so this cast relies on view having been
    // inflated from view_audio_floating.
    return (ViewAudioFloatingBinding)bind(component, view, R.layout.view_audio_floating);
  }
}
