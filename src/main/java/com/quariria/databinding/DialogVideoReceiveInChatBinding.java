/*
 * Gives typed access to the views of the dialog_video_receive_in_chat layout and holds the
 * bindable VideoTokReceiveInChatDialog variable that supplies their listeners and frame state.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps
 * an already inflated view. Each overload without a component passes DataBindingUtil's default
 * component on to its deprecated counterpart. The subclass implements setDialog and assigns the
 * final view fields through the protected constructor.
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
import com.quariria.ui.chat.dialog.VideoTokReceiveInChatDialog;

public abstract class DialogVideoReceiveInChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnBlock;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final ConstraintLayout containerCall;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final TextView memName;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImageFrame;

  @NonNull
  public final ConstraintLayout pushContainer;

  @NonNull
  public final TextView remainTime;

  /**
   * Set only through the subclass's setDialog and returned unchanged by getDialog. It stays null
   * until a dialog is set.
   */
  @Bindable
  protected VideoTokReceiveInChatDialog mDialog;

  /**
   * Parameter order mirrors the field order. Same-typed views such as the three buttons would
   * compile if swapped, so the subclass's argument order must stay in step.
   */
  protected DialogVideoReceiveInChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAccept, ImageView btnBlock, ImageView btnReject,
      ConstraintLayout containerCall, ConstraintLayout containerProfile, TextView memName,
      TextView message, ImageView profileImage, ImageView profileImageFrame,
      ConstraintLayout pushContainer, TextView remainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnBlock = btnBlock;
    this.btnReject = btnReject;
    this.containerCall = containerCall;
    this.containerProfile = containerProfile;
    this.memName = memName;
    this.message = message;
    this.profileImage = profileImage;
    this.profileImageFrame = profileImageFrame;
    this.pushContainer = pushContainer;
    this.remainTime = remainTime;
  }

  /**
   * The subclass stores the dialog and requests a rebind. Null leaves the buttons and the swipe
   * area with null listeners on the next pass.
   */
  public abstract void setDialog(@Nullable VideoTokReceiveInChatDialog dialog);

  @Nullable
  public VideoTokReceiveInChatDialog getDialog() {
    return mDialog;
  }

  /**
   * root provides layout params, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static DialogVideoReceiveInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands R.layout.dialog_video_receive_in_chat to ViewDataBinding.inflateInternal, which inflates
   * it and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static DialogVideoReceiveInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoReceiveInChatBinding>inflateInternal(inflater, R.layout.dialog_video_receive_in_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and has no parent layout params.
   */
  @NonNull
  public static DialogVideoReceiveInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoReceiveInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoReceiveInChatBinding>inflateInternal(inflater, R.layout.dialog_video_receive_in_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_video_receive_in_chat instead of inflating a new
   * one.
   */
  public static DialogVideoReceiveInChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoReceiveInChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (DialogVideoReceiveInChatBinding)bind(component, view, R.layout.dialog_video_receive_in_chat);
  }
}
