/*
 * Holds typed references to the outgoing head-up call layout: the call button, container, gender
 * and profile images, and the two text views. It also stores the VideoTokRequestHeadUpDialog
 * passed to the subclass's setDialog. Every inflate and bind overload resolves to
 * R.layout.dialog_video_tok_request_head_up, and the shorter overloads supply DataBindingUtil's
 * default component to the longer ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.VideoTokRequestHeadUpDialog;

public abstract class DialogVideoTokRequestHeadUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ConstraintLayout headUpContainer;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickName;

  /**
   * Holds the dialog that the subclass's setDialog stores. getDialog returns it as is, null before
   * the first call.
   */
  @Bindable
  protected VideoTokRequestHeadUpDialog mDialog;

  /**
   * The concrete subclass passes the views already cast, in the order of its slot array.
   * _localFieldCount goes to the parent so it knows how many observable fields to track.
   */
  protected DialogVideoTokRequestHeadUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCall, ConstraintLayout headUpContainer,
      ImageView ivGender, ImageView ivProfile, TextView tvInfo, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.headUpContainer = headUpContainer;
    this.ivGender = ivGender;
    this.ivProfile = ivProfile;
    this.tvInfo = tvInfo;
    this.tvNickName = tvNickName;
  }

  public abstract void setDialog(@Nullable VideoTokRequestHeadUpDialog dialog);

  @Nullable
  public VideoTokRequestHeadUpDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogVideoTokRequestHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTokRequestHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTokRequestHeadUpBinding>inflateInternal(inflater, R.layout.dialog_video_tok_request_head_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoTokRequestHeadUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTokRequestHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTokRequestHeadUpBinding>inflateInternal(inflater, R.layout.dialog_video_tok_request_head_up, null, false, component);
  }

  @NonNull
  public static DialogVideoTokRequestHeadUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoTokRequestHeadUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogVideoTokRequestHeadUpBinding)bind(component, view, R.layout.dialog_video_tok_request_head_up);
  }
}
