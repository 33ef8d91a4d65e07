/*
 * Holds typed references to the views of the dialog_video_tok_receive_head_up layout and one
 * bindable VideoTokReceiveHeadUpDialog variable. The views include start and end image buttons,
 * profile and gender images, and nickname, info and timer texts. Static inflate and bind overloads
 * load that layout or attach to a view inflated from it, and the overloads without a component
 * forward to those passing DataBindingUtil.getDefaultComponent(). setDialog is abstract and
 * implemented by a subclass that stores into mDialog, which getDialog returns.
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
import com.quariria.ui.call.video.ui.dialog.VideoTokReceiveHeadUpDialog;

public abstract class DialogVideoTokReceiveHeadUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEnd;

  @NonNull
  public final ImageButton btnStart;

  @NonNull
  public final ConstraintLayout headUpContainer;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProfileFrame;

  @NonNull
  public final ConstraintLayout profileImageContainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  protected VideoTokReceiveHeadUpDialog mDialog;

  /**
   * Views arrive already found and cast. Several parameters share a type, such as the two
   * ImageButtons and the three TextViews, so a swapped argument in the subclass's super call
   * compiles but binds to the wrong view.
   */
  protected DialogVideoTokReceiveHeadUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnEnd, ImageButton btnStart,
      ConstraintLayout headUpContainer, ImageView ivGender, ImageView ivProfile,
      ImageView ivProfileFrame, ConstraintLayout profileImageContainer, TextView tvInfo,
      TextView tvNickName, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.headUpContainer = headUpContainer;
    this.ivGender = ivGender;
    this.ivProfile = ivProfile;
    this.ivProfileFrame = ivProfileFrame;
    this.profileImageContainer = profileImageContainer;
    this.tvInfo = tvInfo;
    this.tvNickName = tvNickName;
    this.tvTimer = tvTimer;
  }

  public abstract void setDialog(@Nullable VideoTokReceiveHeadUpDialog dialog);

  @Nullable
  public VideoTokReceiveHeadUpDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogVideoTokReceiveHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoTokReceiveHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_video_tok_receive_head_up through the data binding machinery and
    // returns its binding cast to this type.
    return ViewDataBinding.<DialogVideoTokReceiveHeadUpBinding>inflateInternal(inflater, R.layout.dialog_video_tok_receive_head_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoTokReceiveHeadUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoTokReceiveHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<DialogVideoTokReceiveHeadUpBinding>inflateInternal(inflater, R.layout.dialog_video_tok_receive_head_up, null, false, component);
  }

  public static DialogVideoTokReceiveHeadUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoTokReceiveHeadUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_video_tok_receive_head_up.
    return (DialogVideoTokReceiveHeadUpBinding)bind(component, view, R.layout.dialog_video_tok_receive_head_up);
  }
}
