/*
 * Holds typed references to the views of the dialog_video_request layout and one bindable
 * VideoTokRequestDialog variable, and offers static factories that either inflate that layout or
 * bind a view already inflated from it. The inflate and bind overloads without a component forward
 * to the overloads that pass DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_video_request. setDialog is
 * abstract; the subclass implements it by storing into mDialog, which getDialog reads back.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.VideoTokRequestDialog;

public abstract class DialogVideoRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogVideoRequestCancel;

  @NonNull
  public final Guideline guidelineVideoReceiveVertical;

  @NonNull
  public final ImageView imageDialogVideoBadgeIcon;

  @NonNull
  public final ImageView imageVideoPopupUpperProfile;

  @NonNull
  public final TextView textDialogVideoCenterTip;

  @NonNull
  public final TextView textDialogVideoDescDistance;

  @NonNull
  public final TextView textDialogVideoPartnerInfo;

  @NonNull
  public final TextView textDialogVideoPartnerName;

  @NonNull
  public final TextView textDialogVideoProfileMessage;

  @NonNull
  public final TextView textDialogVideoReceiveDescAutoCancel;

  @NonNull
  public final TextView textDialogVideoRequestState;

  @NonNull
  public final TextView textDialogVideoRequestTimer;

  @Bindable
  protected VideoTokRequestDialog mDialog;

  /**
   * Receives every view already found and cast by the subclass. Several parameters share the type
   * TextView, so a swapped argument in the subclass's super call still compiles but binds data to
   * the wrong view. _localFieldCount is the number of observable fields the subclass tracks and
   * goes straight to ViewDataBinding.
   */
  protected DialogVideoRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogVideoRequestCancel, Guideline guidelineVideoReceiveVertical,
      ImageView imageDialogVideoBadgeIcon, ImageView imageVideoPopupUpperProfile,
      TextView textDialogVideoCenterTip, TextView textDialogVideoDescDistance,
      TextView textDialogVideoPartnerInfo, TextView textDialogVideoPartnerName,
      TextView textDialogVideoProfileMessage, TextView textDialogVideoReceiveDescAutoCancel,
      TextView textDialogVideoRequestState, TextView textDialogVideoRequestTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogVideoRequestCancel = btnDialogVideoRequestCancel;
    this.guidelineVideoReceiveVertical = guidelineVideoReceiveVertical;
    this.imageDialogVideoBadgeIcon = imageDialogVideoBadgeIcon;
    this.imageVideoPopupUpperProfile = imageVideoPopupUpperProfile;
    this.textDialogVideoCenterTip = textDialogVideoCenterTip;
    this.textDialogVideoDescDistance = textDialogVideoDescDistance;
    this.textDialogVideoPartnerInfo = textDialogVideoPartnerInfo;
    this.textDialogVideoPartnerName = textDialogVideoPartnerName;
    this.textDialogVideoProfileMessage = textDialogVideoProfileMessage;
    this.textDialogVideoReceiveDescAutoCancel = textDialogVideoReceiveDescAutoCancel;
    this.textDialogVideoRequestState = textDialogVideoRequestState;
    this.textDialogVideoRequestTimer = textDialogVideoRequestTimer;
  }

  /**
   * The implementation stores the value, marks a dirty bit and schedules a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setDialog(@Nullable VideoTokRequestDialog dialog);

  @Nullable
  public VideoTokRequestDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_video_request through the data binding machinery and returns its
    // binding cast to this type.
    return ViewDataBinding.<DialogVideoRequestBinding>inflateInternal(inflater, R.layout.dialog_video_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent and the caller
    // must attach it.
    return ViewDataBinding.<DialogVideoRequestBinding>inflateInternal(inflater, R.layout.dialog_video_request, null, false, component);
  }

  public static DialogVideoRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_video_request.
    return (DialogVideoRequestBinding)bind(component, view, R.layout.dialog_video_request);
  }
}
