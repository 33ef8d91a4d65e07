/*
 * Declares the view fields and bindable variables for the video-call profile dialog layout, along
 * with static entry points that inflate the layout or bind an existing view to it. The constructor
 * only stores views that a concrete subclass has already located. setDialog and setClickListener
 * are abstract, so that subclass decides how the variables reach the views. Every inflate overload
 * ends in inflateInternal with R.layout.dialog_profile_in_video_call, and bind looks up the
 * binding for a view by that same layout id, so both paths return this type.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.quariria.ui.call.video.ui.dialog.ProfileInVideoCallDialog;

public abstract class DialogProfileInVideoCallBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding keeps the same
   * view objects for its whole life.
   */
  @NonNull
  public final ConstraintLayout btnFollow;

  @NonNull
  public final ConstraintLayout containerFollow;

  @NonNull
  public final ConstraintLayout containerInterest;

  @NonNull
  public final ConstraintLayout containerLike;

  @NonNull
  public final ConstraintLayout containerUserImage;

  @NonNull
  public final ConstraintLayout containerUserImage1;

  @NonNull
  public final ConstraintLayout containerUserImage2;

  @NonNull
  public final ConstraintLayout containerUserImage3;

  @NonNull
  public final ConstraintLayout containerUserProfileImage;

  @NonNull
  public final ConstraintLayout containerUserProfilePrivate;

  @NonNull
  public final ConstraintLayout containerUserProfilePrivateInfo;

  @NonNull
  public final ConstraintLayout containerVideoCallProfile;

  @NonNull
  public final ImageView frameRankBadge;

  @NonNull
  public final ImageView imageFollowState;

  @NonNull
  public final ImageView imageNewMember;

  @NonNull
  public final ImageView imageUserImage1;

  @NonNull
  public final ImageView imageUserImage2;

  @NonNull
  public final ImageView imageUserImage3;

  @NonNull
  public final ImageView imageUserProfileImage;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textFollowCount;

  @NonNull
  public final TextView textFollower;

  @NonNull
  public final TextView textImageCount;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textUserIntroduceContent;

  @NonNull
  public final TextView textUserLocation;

  @NonNull
  public final TextView textUserNickName;

  @NonNull
  public final TextView textUserSexAge;

  @Bindable
  protected ProfileInVideoCallDialog mDialog;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views are
   * stored one-to-one, and because many share a type, a caller passing them out of order would
   * compile but wire the wrong views.
   */
  protected DialogProfileInVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnFollow, ConstraintLayout containerFollow,
      ConstraintLayout containerInterest, ConstraintLayout containerLike,
      ConstraintLayout containerUserImage, ConstraintLayout containerUserImage1,
      ConstraintLayout containerUserImage2, ConstraintLayout containerUserImage3,
      ConstraintLayout containerUserProfileImage, ConstraintLayout containerUserProfilePrivate,
      ConstraintLayout containerUserProfilePrivateInfo,
      ConstraintLayout containerVideoCallProfile, ImageView frameRankBadge, ImageView imageFollowState,
      ImageView imageNewMember, ImageView imageUserImage1, ImageView imageUserImage2,
      ImageView imageUserImage3, ImageView imageUserProfileImage, TextView textFollow,
      TextView textFollowCount, TextView textFollower, TextView textImageCount, TextView textLike,
      TextView textLikeCount, TextView textUserIntroduceContent, TextView textUserLocation,
      TextView textUserNickName, TextView textUserSexAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.containerFollow = containerFollow;
    this.containerInterest = containerInterest;
    this.containerLike = containerLike;
    this.containerUserImage = containerUserImage;
    this.containerUserImage1 = containerUserImage1;
    this.containerUserImage2 = containerUserImage2;
    this.containerUserImage3 = containerUserImage3;
    this.containerUserProfileImage = containerUserProfileImage;
    this.containerUserProfilePrivate = containerUserProfilePrivate;
    this.containerUserProfilePrivateInfo = containerUserProfilePrivateInfo;
    this.containerVideoCallProfile = containerVideoCallProfile;
    this.frameRankBadge = frameRankBadge;
    this.imageFollowState = imageFollowState;
    this.imageNewMember = imageNewMember;
    this.imageUserImage1 = imageUserImage1;
    this.imageUserImage2 = imageUserImage2;
    this.imageUserImage3 = imageUserImage3;
    this.imageUserProfileImage = imageUserProfileImage;
    this.textFollow = textFollow;
    this.textFollowCount = textFollowCount;
    this.textFollower = textFollower;
    this.textImageCount = textImageCount;
    this.textLike = textLike;
    this.textLikeCount = textLikeCount;
    this.textUserIntroduceContent = textUserIntroduceContent;
    this.textUserLocation = textUserLocation;
    this.textUserNickName = textUserNickName;
    this.textUserSexAge = textUserSexAge;
  }

  /**
   * The concrete subclass decides which dirty bits to set and whether to request a rebind.
   */
  public abstract void setDialog(@Nullable ProfileInVideoCallDialog dialog);

  @Nullable
  public ProfileInVideoCallDialog getDialog() {
    return mDialog;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default DataBindingComponent, which may be null if none was set.
   */
  @NonNull
  public static DialogProfileInVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProfileInVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<DialogProfileInVideoCallBinding>inflateInternal(inflater, R.layout.dialog_profile_in_video_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogProfileInVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProfileInVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, the same as inflating detached.
    return ViewDataBinding.<DialogProfileInVideoCallBinding>inflateInternal(inflater, R.layout.dialog_profile_in_video_call, null, false, bindingComponent);
  }

  /**
   * The view must have come from this layout. Otherwise the lookup cannot yield this type.
   */
  public static DialogProfileInVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProfileInVideoCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching R.layout.dialog_profile_in_video_call, which makes
    // the base bind produce this binding class.
    return (DialogProfileInVideoCallBinding)bind(bindingComponent, view, R.layout.dialog_profile_in_video_call);
  }
}
