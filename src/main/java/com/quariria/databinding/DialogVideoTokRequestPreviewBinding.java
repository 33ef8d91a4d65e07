/*
 * Holds typed references to the outgoing video call preview layout. These are the end, mic and
 * speaker buttons, the end and setting containers, a guideline, the partner profile image, the
 * preview container, the end timer text and the outer video call container. The concrete subclass
 * supplies the views and implements setDialog, and getDialog returns the stored
 * VideoTokRequestPreviewDialog. Every inflate and bind overload ends at
 * R.layout.dialog_video_tok_request_preview, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.quariria.ui.call.video.ui.dialog.VideoTokRequestPreviewDialog;

public abstract class DialogVideoTokRequestPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEnd;

  @NonNull
  public final ImageButton btnMic;

  @NonNull
  public final ImageButton btnSpeaker;

  @NonNull
  public final ConstraintLayout endContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivPtrProfile;

  @NonNull
  public final ConstraintLayout preVideoViewContainer;

  @NonNull
  public final ConstraintLayout settingContainer;

  @NonNull
  public final TextView tvEndTimer;

  @NonNull
  public final ConstraintLayout videoCallContainer;

  /**
   * Holds whatever the subclass's setDialog stored, and is null before the first call.
   */
  @Bindable
  protected VideoTokRequestPreviewDialog mDialog;

  /**
   * Views arrive in the order the subclass pulls them from its slot array, so reordering
   * parameters here must be mirrored there.
   */
  protected DialogVideoTokRequestPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnEnd, ImageButton btnMic, ImageButton btnSpeaker,
      ConstraintLayout endContainer, Guideline endGuideline, ImageView ivPtrProfile,
      ConstraintLayout preVideoViewContainer, ConstraintLayout settingContainer, TextView tvEndTimer,
      ConstraintLayout videoCallContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnd = btnEnd;
    this.btnMic = btnMic;
    this.btnSpeaker = btnSpeaker;
    this.endContainer = endContainer;
    this.endGuideline = endGuideline;
    this.ivPtrProfile = ivPtrProfile;
    this.preVideoViewContainer = preVideoViewContainer;
    this.settingContainer = settingContainer;
    this.tvEndTimer = tvEndTimer;
    this.videoCallContainer = videoCallContainer;
  }

  public abstract void setDialog(@Nullable VideoTokRequestPreviewDialog dialog);

  @Nullable
  public VideoTokRequestPreviewDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogVideoTokRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTokRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTokRequestPreviewBinding>inflateInternal(inflater, R.layout.dialog_video_tok_request_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoTokRequestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTokRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTokRequestPreviewBinding>inflateInternal(inflater, R.layout.dialog_video_tok_request_preview, null, false, component);
  }

  @NonNull
  public static DialogVideoTokRequestPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoTokRequestPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogVideoTokRequestPreviewBinding)bind(component, view, R.layout.dialog_video_tok_request_preview);
  }
}
