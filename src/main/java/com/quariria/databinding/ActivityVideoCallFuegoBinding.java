/*
 * Holds typed references to the views of the activity_video_call_fuego layout, plus four bindable
 * variables, on top of ViewDataBinding, following the same pattern as ActivityVideoCallBinding.
 * The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_video_call_fuego. The bind overloads cast the binding found for an existing
 * view. The setters are abstract and left to a concrete subclass, while the getters read protected
 * fields. Unlike that class, it has no click-listener variables, and four of its fields are
 * bindings of included layouts rather than views.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.AnimationViewModel;
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;
import com.quariria.ui.call.video.views.AgoraVideoView;
import com.quariria.util.OnSwipeTouchListener;

public abstract class ActivityVideoCallFuegoBinding extends ViewDataBinding {
  /**
   * animationUiContainer, controlContainer, detailUiContainer and simpleUiContainer are nested
   * bindings of included layouts, not views; use getRoot() on them to reach the included view
   * tree.
   */
  @NonNull
  public final FragmentVideoCallUiAnimationBinding animationUiContainer;

  /**
   * The four AgoraVideoView fields share one type and are told apart only by name.
   */
  @NonNull
  public final AgoraVideoView bigVideoView;

  @NonNull
  public final ConstraintLayout bigVideoViewContainer;

  @NonNull
  public final AgoraVideoView bottomVideoView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnCloseWarning;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final IncludeVideoCallBottomBinding controlContainer;

  @NonNull
  public final FragmentVideoCallUiDetailFuegoBinding detailUiContainer;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ConstraintLayout inputChatContainer;

  /**
   * A FragmentContainerView hosts a fragment rather than plain child views; this class adds no
   * fragment to it.
   */
  @NonNull
  public final FragmentContainerView preVideoViewContainer;

  /**
   * scroll is a ConstraintLayout here, not the LockableScrollView of the same name in
   * ActivityVideoCallBinding.
   */
  @NonNull
  public final ConstraintLayout scroll;

  @NonNull
  public final FragmentVideoCallUiSimpleFuegoBinding simpleUiContainer;

  @NonNull
  public final AgoraVideoView smallVideoView;

  @NonNull
  public final ConstraintLayout smallVideoViewContainer;

  @NonNull
  public final ConstraintLayout splitVideoViewContainer;

  @NonNull
  public final AgoraVideoView topVideoView;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final TextView tvWaterMark;

  @NonNull
  public final ConstraintLayout videoCallContainer;

  @NonNull
  public final ConstraintLayout videoViewContainer;

  @NonNull
  public final ConstraintLayout warningContainer;

  @NonNull
  public final ConstraintLayout waterMarkContainer;

  /**
   * These protected bindable fields start null; the concrete subclass that implements the setters
   * below stores into them, and the getters return them unchanged.
   */
  @Bindable
  protected AnimationViewModel mAnimationViewModel;

  @Bindable
  protected ChatItemViewModel mChatViewModel;

  @Bindable
  protected OnSwipeTouchListener mSwipeTouchListener;

  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * Arguments after _localFieldCount are the views and nested bindings in alphabetical field
   * order; several share a type (four AgoraVideoView, many ConstraintLayout), so a swapped pair
   * still compiles but binds the wrong reference.
   */
  protected ActivityVideoCallFuegoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentVideoCallUiAnimationBinding animationUiContainer,
      AgoraVideoView bigVideoView, ConstraintLayout bigVideoViewContainer,
      AgoraVideoView bottomVideoView, ImageButton btnClose, ImageView btnCloseWarning,
      ImageView btnSendMessage, IncludeVideoCallBottomBinding controlContainer,
      FragmentVideoCallUiDetailFuegoBinding detailUiContainer, EditText etChat,
      ConstraintLayout inputChatContainer, FragmentContainerView preVideoViewContainer,
      ConstraintLayout scroll, FragmentVideoCallUiSimpleFuegoBinding simpleUiContainer,
      AgoraVideoView smallVideoView, ConstraintLayout smallVideoViewContainer,
      ConstraintLayout splitVideoViewContainer, AgoraVideoView topVideoView, TextView tvWarningMessage,
      TextView tvWaterMark, ConstraintLayout videoCallContainer,
      ConstraintLayout videoViewContainer, ConstraintLayout warningContainer,
      ConstraintLayout waterMarkContainer) {
    // Hands the root view, component and observed-field count to ViewDataBinding before any field
    // is stored, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationUiContainer = animationUiContainer;
    this.bigVideoView = bigVideoView;
    this.bigVideoViewContainer = bigVideoViewContainer;
    this.bottomVideoView = bottomVideoView;
    this.btnClose = btnClose;
    this.btnCloseWarning = btnCloseWarning;
    this.btnSendMessage = btnSendMessage;
    this.controlContainer = controlContainer;
    this.detailUiContainer = detailUiContainer;
    this.etChat = etChat;
    this.inputChatContainer = inputChatContainer;
    this.preVideoViewContainer = preVideoViewContainer;
    this.scroll = scroll;
    this.simpleUiContainer = simpleUiContainer;
    this.smallVideoView = smallVideoView;
    this.smallVideoViewContainer = smallVideoViewContainer;
    this.splitVideoViewContainer = splitVideoViewContainer;
    this.topVideoView = topVideoView;
    this.tvWarningMessage = tvWarningMessage;
    this.tvWaterMark = tvWaterMark;
    this.videoCallContainer = videoCallContainer;
    this.videoViewContainer = videoViewContainer;
    this.warningContainer = warningContainer;
    this.waterMarkContainer = waterMarkContainer;
  }

  public abstract void setAnimationViewModel(@Nullable AnimationViewModel animationViewModel);

  @Nullable
  public AnimationViewModel getAnimationViewModel() {
    return mAnimationViewModel;
  }

  public abstract void setChatViewModel(@Nullable ChatItemViewModel chatViewModel);

  @Nullable
  public ChatItemViewModel getChatViewModel() {
    return mChatViewModel;
  }

  public abstract void setSwipeTouchListener(@Nullable OnSwipeTouchListener swipeTouchListener);

  @Nullable
  public OnSwipeTouchListener getSwipeTouchListener() {
    return mSwipeTouchListener;
  }

  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout params, and attachToRoot true also
   * adds the inflated tree to root.
   */
  @NonNull
  public static ActivityVideoCallFuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallFuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_call_fuego and returns the new binding
    // already typed, so no cast is needed.
    return ViewDataBinding.<ActivityVideoCallFuegoBinding>inflateInternal(inflater, R.layout.activity_video_call_fuego, root, attachToRoot, component);
  }

  /**
   * No root and no attach, so the returned root view has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityVideoCallFuegoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallFuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallFuegoBinding>inflateInternal(inflater, R.layout.activity_video_call_fuego, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_video_call_fuego and binds it with the default
   * component.
   */
  public static ActivityVideoCallFuegoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallFuegoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so a view whose binding is of a different class fails here with
    // ClassCastException.
    return (ActivityVideoCallFuegoBinding)bind(component, view, R.layout.activity_video_call_fuego);
  }
}
