/*
 * Declares the binding type for the dialog_audio_receive layout. It holds sixteen views as final
 * fields: three image buttons, four containers, three profile images and six text views. It also
 * holds a bindable AudioTokReceiveDialog variable. The protected constructor takes the looked-up
 * views and stores them after the base class is set up. The static inflate and bind factories pass
 * this layout's resource id to ViewDataBinding, which builds the concrete subclass through the
 * data binding component. Assigning the dialog is abstract, so the concrete class decides how a
 * new dialog marks views for refresh.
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
import com.quariria.ui.call.audio.dialog.AudioTokReceiveDialog;

/**
 * Callers interact with views only through these fields; none of them is reassigned after
 * construction.
 */
public abstract class DialogAudioReceiveBinding extends ViewDataBinding {
  /**
   * The three image views named as block, call and reject buttons are plain ImageView fields; any
   * click handling is attached outside this type.
   */
  @NonNull
  public final ImageView btnDialogAudioReceiveBlock;

  @NonNull
  public final ImageView btnDialogAudioReceiveCall;

  @NonNull
  public final ImageView btnDialogAudioReceiveReject;

  @NonNull
  public final ConstraintLayout containerDialogAudioReceiveBody;

  @NonNull
  public final ConstraintLayout containerDialogAudioReceiveFooter;

  @NonNull
  public final ConstraintLayout containerDialogAudioReceiveTitle;

  @NonNull
  public final ConstraintLayout containerDialogAudioReceiveUserProfile;

  @NonNull
  public final ImageView frameDialogAudioReceiveUserProfile;

  @NonNull
  public final ImageView imageAudioProfileFrame;

  @NonNull
  public final ImageView imgDialogAudioReceiveUserProfile;

  @NonNull
  public final TextView textDialogAudioReceiveTimeRemaining;

  @NonNull
  public final TextView textDialogAudioReceiveTip;

  @NonNull
  public final TextView textDialogAudioReceiveTitle;

  @NonNull
  public final TextView textDialogAudioReceiveUserInfo;

  @NonNull
  public final TextView textDialogAudioReceiveUserLocation;

  @NonNull
  public final TextView textDialogAudioReceiveUserName;

  /**
   * Read through getDialog; assignment belongs to the concrete class's setDialog so a rebind can
   * be scheduled with it.
   */
  @Bindable
  protected AudioTokReceiveDialog mDialog;

  /**
   * Parameters follow the same order as the fields, and each must be the view of that type found
   * in the inflated layout; _localFieldCount sizes the observer slots for the subclass.
   */
  protected DialogAudioReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogAudioReceiveBlock, ImageView btnDialogAudioReceiveCall,
      ImageView btnDialogAudioReceiveReject, ConstraintLayout containerDialogAudioReceiveBody,
      ConstraintLayout containerDialogAudioReceiveFooter,
      ConstraintLayout containerDialogAudioReceiveTitle,
      ConstraintLayout containerDialogAudioReceiveUserProfile,
      ImageView frameDialogAudioReceiveUserProfile, ImageView imageAudioProfileFrame,
      ImageView imgDialogAudioReceiveUserProfile, TextView textDialogAudioReceiveTimeRemaining,
      TextView textDialogAudioReceiveTip, TextView textDialogAudioReceiveTitle,
      TextView textDialogAudioReceiveUserInfo, TextView textDialogAudioReceiveUserLocation,
      TextView textDialogAudioReceiveUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogAudioReceiveBlock = btnDialogAudioReceiveBlock;
    this.btnDialogAudioReceiveCall = btnDialogAudioReceiveCall;
    this.btnDialogAudioReceiveReject = btnDialogAudioReceiveReject;
    this.containerDialogAudioReceiveBody = containerDialogAudioReceiveBody;
    this.containerDialogAudioReceiveFooter = containerDialogAudioReceiveFooter;
    this.containerDialogAudioReceiveTitle = containerDialogAudioReceiveTitle;
    this.containerDialogAudioReceiveUserProfile = containerDialogAudioReceiveUserProfile;
    this.frameDialogAudioReceiveUserProfile = frameDialogAudioReceiveUserProfile;
    this.imageAudioProfileFrame = imageAudioProfileFrame;
    this.imgDialogAudioReceiveUserProfile = imgDialogAudioReceiveUserProfile;
    this.textDialogAudioReceiveTimeRemaining = textDialogAudioReceiveTimeRemaining;
    this.textDialogAudioReceiveTip = textDialogAudioReceiveTip;
    this.textDialogAudioReceiveTitle = textDialogAudioReceiveTitle;
    this.textDialogAudioReceiveUserInfo = textDialogAudioReceiveUserInfo;
    this.textDialogAudioReceiveUserLocation = textDialogAudioReceiveUserLocation;
    this.textDialogAudioReceiveUserName = textDialogAudioReceiveUserName;
  }

  /**
   * Implementations must store the dialog in mDialog for getDialog to return it.
   */
  public abstract void setDialog(@Nullable AudioTokReceiveDialog dialog);

  @Nullable
  public AudioTokReceiveDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static DialogAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The Object-typed component is forwarded as is to inflateInternal together with this layout's
   * id.
   */
  @NonNull
  @Deprecated
  public static DialogAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioReceiveBinding>inflateInternal(inflater, R.layout.dialog_audio_receive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout parameters.
   */
  @NonNull
  public static DialogAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioReceiveBinding>inflateInternal(inflater, R.layout.dialog_audio_receive, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of dialog_audio_receive, using the default
   * component.
   */
  public static DialogAudioReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind resolves the layout id to a subclass of this type.
    return (DialogAudioReceiveBinding)bind(component, view, R.layout.dialog_audio_receive);
  }
}
