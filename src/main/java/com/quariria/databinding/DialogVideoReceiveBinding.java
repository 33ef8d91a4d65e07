/*
 * Gives typed access to the views of the dialog_video_receive layout and holds the one bindable
 * variable, a VideoTokReceiveDialog, whose values fill them. Callers get an instance from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already inflated
 * from it. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart, and that counterpart hands R.layout.dialog_video_receive to
 * ViewDataBinding. The concrete subclass assigns every view field once through the protected
 * constructor and implements setDialog, so the fields are final and fixed for the binding's life.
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
import com.quariria.ui.call.video.ui.dialog.VideoTokReceiveDialog;

public abstract class DialogVideoReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogVideoReceiveAccept;

  @NonNull
  public final ImageView btnDialogVideoReceiveBlock;

  @NonNull
  public final ImageView btnDialogVideoReceiveDeny;

  @NonNull
  public final ConstraintLayout containerDialogVideoReceiveTip;

  @NonNull
  public final Guideline guidelineVideoReceiveVertical;

  @NonNull
  public final ImageView imageDialogVideoBadgeIcon;

  @NonNull
  public final ImageView imageVideoPopupUpperProfile;

  @NonNull
  public final ImageView imageVideoProfileFrame;

  @NonNull
  public final TextView textDialogVideoCenterCrystalCount;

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
  public final TextView textDialogVideoReceiveTip;

  @NonNull
  public final TextView textDialogVideoReceiveTitle;

  /**
   * Written by the subclass's setDialog and read by getDialog and by the subclass when it binds;
   * it stays null until a dialog is set.
   */
  @Bindable
  protected VideoTokReceiveDialog mDialog;

  /**
   * Parameters arrive in the same order as the fields. Many share a type, so swapping two
   * ImageView or TextView arguments still compiles but wires the wrong view, and the subclass's
   * argument order must be kept in step with this list.
   */
  protected DialogVideoReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogVideoReceiveAccept, ImageView btnDialogVideoReceiveBlock,
      ImageView btnDialogVideoReceiveDeny, ConstraintLayout containerDialogVideoReceiveTip,
      Guideline guidelineVideoReceiveVertical, ImageView imageDialogVideoBadgeIcon,
      ImageView imageVideoPopupUpperProfile, ImageView imageVideoProfileFrame,
      TextView textDialogVideoCenterCrystalCount, TextView textDialogVideoDescDistance,
      TextView textDialogVideoPartnerInfo, TextView textDialogVideoPartnerName,
      TextView textDialogVideoProfileMessage, TextView textDialogVideoReceiveDescAutoCancel,
      TextView textDialogVideoReceiveTip, TextView textDialogVideoReceiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogVideoReceiveAccept = btnDialogVideoReceiveAccept;
    this.btnDialogVideoReceiveBlock = btnDialogVideoReceiveBlock;
    this.btnDialogVideoReceiveDeny = btnDialogVideoReceiveDeny;
    this.containerDialogVideoReceiveTip = containerDialogVideoReceiveTip;
    this.guidelineVideoReceiveVertical = guidelineVideoReceiveVertical;
    this.imageDialogVideoBadgeIcon = imageDialogVideoBadgeIcon;
    this.imageVideoPopupUpperProfile = imageVideoPopupUpperProfile;
    this.imageVideoProfileFrame = imageVideoProfileFrame;
    this.textDialogVideoCenterCrystalCount = textDialogVideoCenterCrystalCount;
    this.textDialogVideoDescDistance = textDialogVideoDescDistance;
    this.textDialogVideoPartnerInfo = textDialogVideoPartnerInfo;
    this.textDialogVideoPartnerName = textDialogVideoPartnerName;
    this.textDialogVideoProfileMessage = textDialogVideoProfileMessage;
    this.textDialogVideoReceiveDescAutoCancel = textDialogVideoReceiveDescAutoCancel;
    this.textDialogVideoReceiveTip = textDialogVideoReceiveTip;
    this.textDialogVideoReceiveTitle = textDialogVideoReceiveTitle;
  }

  /**
   * The subclass stores the dialog and requests a rebind. With null, the next pass writes null
   * texts and listeners and a zero badge resource to the views.
   */
  public abstract void setDialog(@Nullable VideoTokReceiveDialog dialog);

  @Nullable
  public VideoTokReceiveDialog getDialog() {
    return mDialog;
  }

  /**
   * Inflates a fresh copy of the layout. root supplies layout params, and when attachToRoot is
   * true the new view is also added to root.
   */
  @NonNull
  public static DialogVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates by layout id and returns the binding for that layout,
   * typed here through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static DialogVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoReceiveBinding>inflateInternal(inflater, R.layout.dialog_video_receive, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static DialogVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoReceiveBinding>inflateInternal(inflater, R.layout.dialog_video_receive, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view must come from dialog_video_receive.
   */
  public static DialogVideoReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type. A view from another
    // layout gives no DialogVideoReceiveBinding.
    return (DialogVideoReceiveBinding)bind(component, view, R.layout.dialog_video_receive);
  }
}
