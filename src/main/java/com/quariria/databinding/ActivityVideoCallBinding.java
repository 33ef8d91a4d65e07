/*
 * Holds typed references to the views of the activity_video_call layout and to the variables that
 * layout binds against, on top of the androidx data binding ViewDataBinding base class. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that is already inflated. Because the class is abstract, every instance they
 * return is a concrete subclass that implements the setters. The constructor stores each view
 * reference once. Six bindable variables (three view models and three listeners) live in protected
 * fields that the getters read back.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.AnimationViewModel;
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;
import com.quariria.ui.call.video.views.AgoraVideoView;
import com.quariria.ui.widget.LockableScrollView;
import com.quariria.ui.widget.ResizableConstraintView;
import com.quariria.ui.widget.animation.CustomAssetLottieAnimationView;
import com.quariria.util.OnSwipeTouchListener;
import com.quariria.util.SafeClick;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgRolling;

  /**
   * bigVideoView, bottomVideoView, smallVideoView and topVideoView share the AgoraVideoView type,
   * so code that picks one must go by field name, since the type does not tell them apart.
   */
  @NonNull
  public final AgoraVideoView bigVideoView;

  @NonNull
  public final AgoraVideoView bottomVideoView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast, unlike the
   * other btn fields, which all have more specific types.
   */
  @NonNull
  public final View btnActivateCoachMark;

  @NonNull
  public final ImageView btnCallDone;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageView btnCloseWarningLayer;

  @NonNull
  public final ConstraintLayout btnFold;

  @NonNull
  public final CustomAssetLottieAnimationView btnGiftBox;

  @NonNull
  public final TextView btnGoToCharge;

  @NonNull
  public final TextView btnGoToCharge2;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ImageButton btnMic;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageButton btnSound;

  @NonNull
  public final CustomAssetLottieAnimationView btnUseDouble;

  /**
   * btnVideoBig has the same ResizableConstraintView type as containerVideoCallSplitMode, while
   * btnVideoSmall is a plain ConstraintLayout, so the two video buttons cannot be handled through
   * one common type beyond ConstraintLayout.
   */
  @NonNull
  public final ResizableConstraintView btnVideoBig;

  @NonNull
  public final ConstraintLayout btnVideoSmall;

  @NonNull
  public final ConstraintLayout containerBottomControl;

  @NonNull
  public final ConstraintLayout containerBottomUi;

  @NonNull
  public final RelativeLayout containerGiftBox;

  @NonNull
  public final ConstraintLayout containerInputChat;

  @NonNull
  public final ConstraintLayout containerJewelImage;

  @NonNull
  public final ConstraintLayout containerRolling;

  @NonNull
  public final ConstraintLayout containerUseDouble;

  @NonNull
  public final RelativeLayout containerVideoCall;

  @NonNull
  public final ResizableConstraintView containerVideoCallSplitMode;

  @NonNull
  public final ConstraintLayout containerWarningLackJewelDetail;

  @NonNull
  public final ConstraintLayout containerWarningLackJewelHeader;

  @NonNull
  public final ConstraintLayout containerWarningLackJewelSimple;

  @NonNull
  public final ConstraintLayout containerWarningLayer;

  @NonNull
  public final ConstraintLayout containerWaterMark;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final ImageView imageFold;

  /**
   * The five layoutUi fields are bindings of included layouts, not views; reach their views
   * through their own fields or getRoot(), and note they are passed in with the other views at
   * construction and never replaced.
   */
  @NonNull
  public final FragmentVideoCallUiAnimationBinding layoutUiAnimation;

  @NonNull
  public final FragmentVideoCallUiCoachMarkBinding layoutUiCoachMark;

  @NonNull
  public final FragmentVideoCallUiDetailBinding layoutUiDetail;

  @NonNull
  public final FragmentVideoCallUiSimpleBinding layoutUiSimple;

  @NonNull
  public final FragmentVideoCallUiTeaseGiftCoachMarkBinding layoutUiTeaseCoachMark;

  @NonNull
  public final CircularProgressBar likeProgressBar;

  /**
   * scroll is a LockableScrollView here, whereas ActivityVideoCallFuegoBinding declares a field of
   * the same name as a ConstraintLayout, so code shared between the two bindings cannot use scroll
   * interchangeably.
   */
  @NonNull
  public final LockableScrollView scroll;

  @NonNull
  public final AgoraVideoView smallVideoView;

  @NonNull
  public final TextView textFold;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textUseDoubleRemainTime;

  @NonNull
  public final TextView textWarningJewelLack;

  @NonNull
  public final TextView textWarningJewelLack2;

  @NonNull
  public final AgoraVideoView topVideoView;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWaterMark;

  @NonNull
  public final ViewPager2 vpRolling;

  @Bindable
  protected AnimationViewModel mAnimationViewModel;

  @Bindable
  protected ChatItemViewModel mChatViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SafeClick.OnSafeClickListener mSingleClickListener;

  @Bindable
  protected OnSwipeTouchListener mSwipeTouchListener;

  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the remaining
   * parameters are the views in the same alphabetical order as the fields, so a caller that swaps
   * two same-typed arguments, such as topVideoView and bottomVideoView, still compiles but wires
   * the wrong view.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgRolling, AgoraVideoView bigVideoView, AgoraVideoView bottomVideoView,
      View btnActivateCoachMark, ImageView btnCallDone, ImageButton btnChat,
      ImageView btnCloseWarningLayer, ConstraintLayout btnFold,
      CustomAssetLottieAnimationView btnGiftBox, TextView btnGoToCharge, TextView btnGoToCharge2,
      ConstraintLayout btnLike, ImageButton btnMic, ImageView btnSend, ImageButton btnSound,
      CustomAssetLottieAnimationView btnUseDouble, ResizableConstraintView btnVideoBig,
      ConstraintLayout btnVideoSmall, ConstraintLayout containerBottomControl,
      ConstraintLayout containerBottomUi, RelativeLayout containerGiftBox,
      ConstraintLayout containerInputChat, ConstraintLayout containerJewelImage,
      ConstraintLayout containerRolling, ConstraintLayout containerUseDouble,
      RelativeLayout containerVideoCall, ResizableConstraintView containerVideoCallSplitMode,
      ConstraintLayout containerWarningLackJewelDetail,
      ConstraintLayout containerWarningLackJewelHeader,
      ConstraintLayout containerWarningLackJewelSimple, ConstraintLayout containerWarningLayer,
      ConstraintLayout containerWaterMark, EditText editTextChat, ImageView imageFold,
      FragmentVideoCallUiAnimationBinding layoutUiAnimation,
      FragmentVideoCallUiCoachMarkBinding layoutUiCoachMark,
      FragmentVideoCallUiDetailBinding layoutUiDetail,
      FragmentVideoCallUiSimpleBinding layoutUiSimple,
      FragmentVideoCallUiTeaseGiftCoachMarkBinding layoutUiTeaseCoachMark,
      CircularProgressBar likeProgressBar, LockableScrollView scroll,
      AgoraVideoView smallVideoView, TextView textFold, TextView textLikeCount,
      TextView textUseDoubleRemainTime, TextView textWarningJewelLack, TextView textWarningJewelLack2,
      AgoraVideoView topVideoView, TextView tvWarning, TextView tvWaterMark, ViewPager2 vpRolling) {
    // Java requires super to run first; it hands the root view, the binding component and the
    // count of observed local fields to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRolling = bgRolling;
    this.bigVideoView = bigVideoView;
    this.bottomVideoView = bottomVideoView;
    this.btnActivateCoachMark = btnActivateCoachMark;
    this.btnCallDone = btnCallDone;
    this.btnChat = btnChat;
    this.btnCloseWarningLayer = btnCloseWarningLayer;
    this.btnFold = btnFold;
    this.btnGiftBox = btnGiftBox;
    this.btnGoToCharge = btnGoToCharge;
    this.btnGoToCharge2 = btnGoToCharge2;
    this.btnLike = btnLike;
    this.btnMic = btnMic;
    this.btnSend = btnSend;
    this.btnSound = btnSound;
    this.btnUseDouble = btnUseDouble;
    this.btnVideoBig = btnVideoBig;
    this.btnVideoSmall = btnVideoSmall;
    this.containerBottomControl = containerBottomControl;
    this.containerBottomUi = containerBottomUi;
    this.containerGiftBox = containerGiftBox;
    this.containerInputChat = containerInputChat;
    this.containerJewelImage = containerJewelImage;
    this.containerRolling = containerRolling;
    this.containerUseDouble = containerUseDouble;
    this.containerVideoCall = containerVideoCall;
    this.containerVideoCallSplitMode = containerVideoCallSplitMode;
    this.containerWarningLackJewelDetail = containerWarningLackJewelDetail;
    this.containerWarningLackJewelHeader = containerWarningLackJewelHeader;
    this.containerWarningLackJewelSimple = containerWarningLackJewelSimple;
    this.containerWarningLayer = containerWarningLayer;
    this.containerWaterMark = containerWaterMark;
    this.editTextChat = editTextChat;
    this.imageFold = imageFold;
    this.layoutUiAnimation = layoutUiAnimation;
    this.layoutUiCoachMark = layoutUiCoachMark;
    this.layoutUiDetail = layoutUiDetail;
    this.layoutUiSimple = layoutUiSimple;
    this.layoutUiTeaseCoachMark = layoutUiTeaseCoachMark;
    this.likeProgressBar = likeProgressBar;
    this.scroll = scroll;
    this.smallVideoView = smallVideoView;
    this.textFold = textFold;
    this.textLikeCount = textLikeCount;
    this.textUseDoubleRemainTime = textUseDoubleRemainTime;
    this.textWarningJewelLack = textWarningJewelLack;
    this.textWarningJewelLack2 = textWarningJewelLack2;
    this.topVideoView = topVideoView;
    this.tvWarning = tvWarning;
    this.tvWaterMark = tvWaterMark;
    this.vpRolling = vpRolling;
  }

  /**
   * Abstract, so what storing a value does is defined by the concrete subclass; the annotation
   * allows null.
   */
  public abstract void setAnimationViewModel(@Nullable AnimationViewModel animationViewModel);

  /**
   * Returns the protected field directly, with no lookup, so it reflects whatever the subclass
   * last stored.
   */
  @Nullable
  public AnimationViewModel getAnimationViewModel() {
    return mAnimationViewModel;
  }

  public abstract void setChatViewModel(@Nullable ChatItemViewModel chatViewModel);

  @Nullable
  public ChatItemViewModel getChatViewModel() {
    return mChatViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSingleClickListener(
      @Nullable SafeClick.OnSafeClickListener singleClickListener);

  @Nullable
  public SafeClick.OnSafeClickListener getSingleClickListener() {
    return mSingleClickListener;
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
   * Uses the default binding component; root, when given, supplies layout params, and attachToRoot
   * true also adds the inflated view tree to root.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the non-deprecated overloads reach it by
   * passing DataBindingUtil.getDefaultComponent(), which is null when no default has been set.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_call and returns the binding it created;
    // the explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  /**
   * Passes no root and attachToRoot false through the overload below, so the returned root view
   * has no parent and no parent layout params until the caller adds it somewhere, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_video_call and binds it with the default
   * component.
   */
  public static ActivityVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast here, so a view whose binding is of a different
    // class fails with ClassCastException at this line.
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
