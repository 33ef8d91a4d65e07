/*
 * Gives typed access to the views of the fragment_video_call_ui_detail_fuego layout and to its two
 * bound view models. It follows the same factory path as the other detail binding: inflate builds
 * the tree and bind wraps an existing one, and both pass this layout's own id to ViewDataBinding.
 * Three of its fields are bindings of included layouts rather than views. Code reaches the reward
 * and timer views through those nested objects.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;
import com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView;

/**
 * Abstract because setViewModel and setChatViewModel have no body here. Each instance is a
 * subclass that implements them.
 */
public abstract class FragmentVideoCallUiDetailFuegoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeMissionEvent;

  @NonNull
  public final ImageButton btnShowSmallVideo;

  @NonNull
  public final CustomFadingEdgeRecyclerView chattingRecyclerView;

  @NonNull
  public final ImageView goNewMessage;

  @NonNull
  public final ConstraintLayout missionContainer;

  @NonNull
  public final ViewPager2 missionViewPager;

  /**
   * This field and the two below hold bindings of included layouts rather than views. The reward
   * and timer views are reached through these objects, for example rewardContainer's own fields.
   */
  @NonNull
  public final IncludeVideoRewardBinding rewardContainer;

  @NonNull
  public final IncludeVideoRewardDetailBinding rewardDetail;

  @NonNull
  public final IncludeVideoTimerBinding timerContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ConstraintLayout uiDetailContainer;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @Bindable
  protected ChatItemViewModel mChatViewModel;

  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * Arguments are matched to fields by position, so their order must follow the field list. The
   * included bindings come in as built objects, next to the plain views.
   */
  protected FragmentVideoCallUiDetailFuegoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeMissionEvent, ImageButton btnShowSmallVideo,
      CustomFadingEdgeRecyclerView chattingRecyclerView, ImageView goNewMessage,
      ConstraintLayout missionContainer, ViewPager2 missionViewPager,
      IncludeVideoRewardBinding rewardContainer, IncludeVideoRewardDetailBinding rewardDetail,
      IncludeVideoTimerBinding timerContainer, ConstraintLayout topContainer, TextView tvNickName,
      ConstraintLayout uiDetailContainer, ConstraintLayout userInfoContainer) {
    // Must run first, so ViewDataBinding holds the root and component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeMissionEvent = badgeMissionEvent;
    this.btnShowSmallVideo = btnShowSmallVideo;
    this.chattingRecyclerView = chattingRecyclerView;
    this.goNewMessage = goNewMessage;
    this.missionContainer = missionContainer;
    this.missionViewPager = missionViewPager;
    this.rewardContainer = rewardContainer;
    this.rewardDetail = rewardDetail;
    this.timerContainer = timerContainer;
    this.topContainer = topContainer;
    this.tvNickName = tvNickName;
    this.uiDetailContainer = uiDetailContainer;
    this.userInfoContainer = userInfoContainer;
  }

  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  public abstract void setChatViewModel(@Nullable ChatItemViewModel chatViewModel);

  /**
   * Returns the stored field directly, or null if no model was set.
   */
  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ChatItemViewModel getChatViewModel() {
    return mChatViewModel;
  }

  /**
   * Forwards to the four-argument form using the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentVideoCallUiDetailFuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallUiDetailFuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fuego layout id, which makes this factory build that layout and not the other
    // detail layout.
    return ViewDataBinding.<FragmentVideoCallUiDetailFuegoBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_detail_fuego, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallUiDetailFuegoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallUiDetailFuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned unattached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentVideoCallUiDetailFuegoBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_detail_fuego, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static FragmentVideoCallUiDetailFuegoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallUiDetailFuegoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited helper returns to this
    // class.
    return (FragmentVideoCallUiDetailFuegoBinding)bind(component, view, R.layout.fragment_video_call_ui_detail_fuego);
  }
}
