/*
 * Declares the typed view holder for the dialog_audio_request layout. It holds one final field per
 * view the layout exposes, a bindable AudioTokRequestDialog reference, and static factories. The
 * inflate overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass R.layout.dialog_audio_request to
 * ViewDataBinding.inflateInternal; bind does the same through ViewDataBinding.bind and casts the
 * result. The class is abstract because setDialog, which must mark bindings dirty and request a
 * rebind, is left to DialogAudioRequestBindingImpl, which also builds the view array whose entries
 * this constructor receives.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.audio.dialog.AudioTokRequestDialog;

public abstract class DialogAudioRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAudioTokPurchase;

  /**
   * The ConstraintLayout containers are reached only through their ids in
   * DialogAudioRequestBindingImpl, so no binding expression writes to them and their tags are not
   * cleared.
   */
  @NonNull
  public final ConstraintLayout containerDialogAudioRequestConnectingAnimation;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestConnectingState;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestCrystalPurchase;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestFifthFloor;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestFirstFloor;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestForthFloor;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestSecondFloor;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestThirdFloor;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestUserInfo;

  @NonNull
  public final ConstraintLayout containerDialogAudioRequestUserProfile;

  @NonNull
  public final ImageView frameDialogAudioRequestUserProfile;

  /**
   * The four Guideline fields are layout anchors only; no binding in DialogAudioRequestBindingImpl
   * writes to them.
   */
  @NonNull
  public final Guideline guidelineDialogAudioRequestHorizontalFirst;

  @NonNull
  public final Guideline guidelineDialogAudioRequestHorizontalForth;

  @NonNull
  public final Guideline guidelineDialogAudioRequestHorizontalSecond;

  @NonNull
  public final Guideline guidelineDialogAudioRequestHorizontalThird;

  /**
   * The three connect icons are the views whose background animation DialogAudioRequestBindingImpl
   * starts when dirty bit 0x2 is set, which happens on the first pass and after invalidateAll.
   */
  @NonNull
  public final ImageView iconDialogAudioRequestConnect1;

  @NonNull
  public final ImageView iconDialogAudioRequestConnect2;

  @NonNull
  public final ImageView iconDialogAudioRequestConnect3;

  @NonNull
  public final ImageView imgDialogAudioRequestUserProfile;

  @NonNull
  public final TextView textDialogAudioRequestConnectingState;

  @NonNull
  public final TextView textDialogAudioRequestCurrentCrystal;

  @NonNull
  public final TextView textDialogAudioRequestDescCrystalUse;

  @NonNull
  public final TextView textDialogAudioRequestTimeRemaining;

  @NonNull
  public final TextView textDialogAudioRequestTimeRemainingDesc;

  @NonNull
  public final TextView textDialogAudioRequestUserInfo;

  @NonNull
  public final TextView textDialogAudioRequestUserLocation;

  @NonNull
  public final TextView textDialogAudioRequestUserName;

  /**
   * Receives the dialog's onClickCancel listener, or null when no dialog is set.
   */
  @NonNull
  public final ImageView voiceReqBtnHangout;

  @Bindable
  protected AudioTokRequestDialog mDialog;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and DialogAudioRequestBindingImpl
   * passes 0. The parameter order must match the casts in that subclass: swapping two arguments of
   * the same type, such as two ConstraintLayouts, would still compile but would store the wrong
   * view in a field.
   */
  protected DialogAudioRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAudioTokPurchase, ConstraintLayout containerDialogAudioRequestConnectingAnimation,
      ConstraintLayout containerDialogAudioRequestConnectingState,
      ConstraintLayout containerDialogAudioRequestCrystalPurchase,
      ConstraintLayout containerDialogAudioRequestFifthFloor,
      ConstraintLayout containerDialogAudioRequestFirstFloor,
      ConstraintLayout containerDialogAudioRequestForthFloor,
      ConstraintLayout containerDialogAudioRequestSecondFloor,
      ConstraintLayout containerDialogAudioRequestThirdFloor,
      ConstraintLayout containerDialogAudioRequestUserInfo,
      ConstraintLayout containerDialogAudioRequestUserProfile,
      ImageView frameDialogAudioRequestUserProfile, Guideline guidelineDialogAudioRequestHorizontalFirst,
      Guideline guidelineDialogAudioRequestHorizontalForth,
      Guideline guidelineDialogAudioRequestHorizontalSecond,
      Guideline guidelineDialogAudioRequestHorizontalThird,
      ImageView iconDialogAudioRequestConnect1, ImageView iconDialogAudioRequestConnect2,
      ImageView iconDialogAudioRequestConnect3, ImageView imgDialogAudioRequestUserProfile,
      TextView textDialogAudioRequestConnectingState,
      TextView textDialogAudioRequestCurrentCrystal,
      TextView textDialogAudioRequestDescCrystalUse, TextView textDialogAudioRequestTimeRemaining,
      TextView textDialogAudioRequestTimeRemainingDesc,
      TextView textDialogAudioRequestUserInfo, TextView textDialogAudioRequestUserLocation,
      TextView textDialogAudioRequestUserName, ImageView voiceReqBtnHangout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioTokPurchase = btnAudioTokPurchase;
    this.containerDialogAudioRequestConnectingAnimation = containerDialogAudioRequestConnectingAnimation;
    this.containerDialogAudioRequestConnectingState = containerDialogAudioRequestConnectingState;
    this.containerDialogAudioRequestCrystalPurchase = containerDialogAudioRequestCrystalPurchase;
    this.containerDialogAudioRequestFifthFloor = containerDialogAudioRequestFifthFloor;
    this.containerDialogAudioRequestFirstFloor = containerDialogAudioRequestFirstFloor;
    this.containerDialogAudioRequestForthFloor = containerDialogAudioRequestForthFloor;
    this.containerDialogAudioRequestSecondFloor = containerDialogAudioRequestSecondFloor;
    this.containerDialogAudioRequestThirdFloor = containerDialogAudioRequestThirdFloor;
    this.containerDialogAudioRequestUserInfo = containerDialogAudioRequestUserInfo;
    this.containerDialogAudioRequestUserProfile = containerDialogAudioRequestUserProfile;
    this.frameDialogAudioRequestUserProfile = frameDialogAudioRequestUserProfile;
    this.guidelineDialogAudioRequestHorizontalFirst = guidelineDialogAudioRequestHorizontalFirst;
    this.guidelineDialogAudioRequestHorizontalForth = guidelineDialogAudioRequestHorizontalForth;
    this.guidelineDialogAudioRequestHorizontalSecond = guidelineDialogAudioRequestHorizontalSecond;
    this.guidelineDialogAudioRequestHorizontalThird = guidelineDialogAudioRequestHorizontalThird;
    this.iconDialogAudioRequestConnect1 = iconDialogAudioRequestConnect1;
    this.iconDialogAudioRequestConnect2 = iconDialogAudioRequestConnect2;
    this.iconDialogAudioRequestConnect3 = iconDialogAudioRequestConnect3;
    this.imgDialogAudioRequestUserProfile = imgDialogAudioRequestUserProfile;
    this.textDialogAudioRequestConnectingState = textDialogAudioRequestConnectingState;
    this.textDialogAudioRequestCurrentCrystal = textDialogAudioRequestCurrentCrystal;
    this.textDialogAudioRequestDescCrystalUse = textDialogAudioRequestDescCrystalUse;
    this.textDialogAudioRequestTimeRemaining = textDialogAudioRequestTimeRemaining;
    this.textDialogAudioRequestTimeRemainingDesc = textDialogAudioRequestTimeRemainingDesc;
    this.textDialogAudioRequestUserInfo = textDialogAudioRequestUserInfo;
    this.textDialogAudioRequestUserLocation = textDialogAudioRequestUserLocation;
    this.textDialogAudioRequestUserName = textDialogAudioRequestUserName;
    this.voiceReqBtnHangout = voiceReqBtnHangout;
  }

  /**
   * Implementations assign mDialog, set dirty bit 0x1, notify listeners and request a rebind; null
   * is accepted and clears the bound values.
   */
  public abstract void setDialog(@Nullable AudioTokRequestDialog Dialog);

  @Nullable
  public AudioTokRequestDialog getDialog() {
    return mDialog;
  }

  /**
   * root supplies the layout parameters for the inflated views, and attachToRoot true also adds
   * them to root, as LayoutInflater does.
   */
  @NonNull
  public static DialogAudioRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed unchanged to inflateInternal together with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static DialogAudioRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRequestBinding>inflateInternal(inflater, R.layout.dialog_audio_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits a dialog whose content view is set
   * later.
   */
  @NonNull
  public static DialogAudioRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRequestBinding>inflateInternal(inflater, R.layout.dialog_audio_request, null, false, component);
  }

  /**
   * The view must come from the dialog_audio_request layout, since that layout id is what the
   * lookup in the component overload uses.
   */
  public static DialogAudioRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (DialogAudioRequestBinding)bind(component, view, R.layout.dialog_audio_request);
  }
}
