/*
 * Holds typed references to the views of the multi-chat room layout and to six bindable variables
 * (two view models, an item view model, a click listener, a safe-click listener and a swipe
 * listener), so a fragment can reach those views without looking them up by id. A static inflate
 * or bind method builds the view tree from R.layout.fragment_multi_chat_room, or attaches to an
 * existing one, through ViewDataBinding and returns a concrete subclass. That subclass fills the
 * final view fields through the protected constructor and implements the abstract setters. Those
 * setters write the @Bindable fields that the getters here read back, so each getter returns null
 * until its setter has stored a value.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.R;
import com.quariria.multichat.MultiChatItemViewModel;
import com.quariria.ui.chat.MultiChatAnimationViewModel;
import com.quariria.ui.chat.MultiChatViewModel;
import com.quariria.ui.widget.animation.CustomWebpAnimationView;
import com.quariria.util.OnSwipeTouchListener;
import com.quariria.util.SafeClick;

/**
 * Declared abstract because the six variable setters have no body here, so a usable instance only
 * comes from the static inflate and bind factories at the end of the class.
 */
public abstract class FragmentMultiChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebpAnimationView animationViewGiftItemWebp;

  @NonNull
  public final CustomWebpAnimationView animationViewLike;

  @NonNull
  public final ImageView btnAttentionMessageFloatingButton;

  @NonNull
  public final ImageView btnAudioControl;

  @NonNull
  public final ImageView btnBottomGift;

  @NonNull
  public final ImageView btnChangeAttentionMessageSize;

  @NonNull
  public final TextView btnCloseAttnMsg;

  @NonNull
  public final TextView btnInputChat;

  @NonNull
  public final ImageView btnMemberCheckFloatingButton;

  @NonNull
  public final ImageView btnMessageFloatingButton;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnMultiChatLike;

  /**
   * Several btn fields are typed ConstraintLayout or TextView rather than ImageView, so calls that
   * depend on the widget type must follow the declared type, not the name prefix.
   */
  @NonNull
  public final ConstraintLayout btnNewChatMessage;

  @NonNull
  public final ImageView btnShowFloatingButtons;

  @NonNull
  public final ConstraintLayout btnShowRoomList;

  @NonNull
  public final TextView btnShowUserList;

  @NonNull
  public final ImageView btnVideoControl;

  @NonNull
  public final ConstraintLayout containerAttentionMessageBig;

  @NonNull
  public final ConstraintLayout containerAttentionMessageExpand;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerInputBox;

  @NonNull
  public final ConstraintLayout containerInputMessage;

  @NonNull
  public final ConstraintLayout containerLikeCount;

  @NonNull
  public final ConstraintLayout containerMemberCheckFloatingButton;

  @NonNull
  public final ConstraintLayout containerMessageFloatingButton;

  @NonNull
  public final RelativeLayout containerMultiChat;

  @NonNull
  public final ConstraintLayout containerMultiChatBottom;

  @NonNull
  public final ConstraintLayout containerMultiChatHeader;

  @NonNull
  public final ConstraintLayout containerShowMoreFloatingButtons;

  @NonNull
  public final ConstraintLayout containerSideFloatingButton;

  @NonNull
  public final ConstraintLayout containerTextInput;

  @NonNull
  public final EditText editTextInputMessage;

  @NonNull
  public final FrameLayout frameMultiVideo;

  @NonNull
  public final ImageView imageAttentionMessageProfile;

  @NonNull
  public final ImageView imageGallery;

  @NonNull
  public final ImageView imageGoBottom;

  @NonNull
  public final ImageView imageNewChatProfile;

  @NonNull
  public final ImageView imagePrev;

  @NonNull
  public final ImageView imageSendChat;

  @NonNull
  public final ImageView imageUserSexBadge;

  /**
   * This field and the next three hold binding objects rather than views, so the views inside
   * those sections are reached through the members of these objects, for example includeMore's own
   * fields.
   */
  @NonNull
  public final IncludeMultiChatMoreMenuBinding includeMore;

  @NonNull
  public final IncludeMultiChatFloatingBinding includeUiFloating;

  @NonNull
  public final IncludeMultiMediaFloatingBinding includeUiMediaFloating;

  @NonNull
  public final IncludeMultiChatUiAnimationBinding layoutUiAnimation;

  @NonNull
  public final View multiChatKeyboardOnBackground;

  @NonNull
  public final RecyclerView recyclerViewGreeting;

  @NonNull
  public final RecyclerView recyclerViewMultiChat;

  @NonNull
  public final TextView textApplyJoinCount;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textMessageCount;

  @NonNull
  public final TextView textNewChatMessage;

  @NonNull
  public final TextView textRequestJoinCount;

  @NonNull
  public final TextView textRoomCount;

  @NonNull
  public final TextView textRoomTitle;

  @NonNull
  public final TextView tvAttentionMessageAge;

  @NonNull
  public final TextView tvAttentionMessageDistance;

  @NonNull
  public final TextView tvAttentionMessageExpand;

  @NonNull
  public final TextView tvAttentionMessageNotExpand;

  @NonNull
  public final TextView tvAttentionMessageProfile;

  @NonNull
  public final ConstraintLayout wrapperMultiChat;

  /**
   * The bindable variables are protected so the subclass setters can write them; none is assigned
   * in the constructor, so each starts as null.
   */
  @Bindable
  protected MultiChatAnimationViewModel mAnimationViewModel;

  @Bindable
  protected MultiChatItemViewModel mChatItemViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SafeClick.OnSafeClickListener mSafeClickListener;

  @Bindable
  protected OnSwipeTouchListener mSwipeTouchListener;

  @Bindable
  protected MultiChatViewModel mViewModel;

  /**
   * Takes one argument per view field, in the same order the fields are declared. Many arguments
   * share a type (ImageView, TextView, ConstraintLayout), so swapping two of them would still
   * compile but would wire the wrong view to a field; any view added to the layout needs its
   * parameter placed and assigned to match.
   */
  protected FragmentMultiChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebpAnimationView animationViewGiftItemWebp, CustomWebpAnimationView animationViewLike,
      ImageView btnAttentionMessageFloatingButton, ImageView btnAudioControl,
      ImageView btnBottomGift, ImageView btnChangeAttentionMessageSize, TextView btnCloseAttnMsg,
      TextView btnInputChat, ImageView btnMemberCheckFloatingButton,
      ImageView btnMessageFloatingButton, ImageView btnMore, ImageView btnMultiChatLike,
      ConstraintLayout btnNewChatMessage, ImageView btnShowFloatingButtons,
      ConstraintLayout btnShowRoomList, TextView btnShowUserList, ImageView btnVideoControl,
      ConstraintLayout containerAttentionMessageBig,
      ConstraintLayout containerAttentionMessageExpand, ConstraintLayout containerButtons,
      ConstraintLayout containerInputBox, ConstraintLayout containerInputMessage,
      ConstraintLayout containerLikeCount, ConstraintLayout containerMemberCheckFloatingButton,
      ConstraintLayout containerMessageFloatingButton, RelativeLayout containerMultiChat,
      ConstraintLayout containerMultiChatBottom, ConstraintLayout containerMultiChatHeader,
      ConstraintLayout containerShowMoreFloatingButtons,
      ConstraintLayout containerSideFloatingButton, ConstraintLayout containerTextInput,
      EditText editTextInputMessage, FrameLayout frameMultiVideo,
      ImageView imageAttentionMessageProfile, ImageView imageGallery, ImageView imageGoBottom,
      ImageView imageNewChatProfile, ImageView imagePrev, ImageView imageSendChat,
      ImageView imageUserSexBadge, IncludeMultiChatMoreMenuBinding includeMore,
      IncludeMultiChatFloatingBinding includeUiFloating,
      IncludeMultiMediaFloatingBinding includeUiMediaFloating,
      IncludeMultiChatUiAnimationBinding layoutUiAnimation, View multiChatKeyboardOnBackground,
      RecyclerView recyclerViewGreeting, RecyclerView recyclerViewMultiChat,
      TextView textApplyJoinCount, TextView textLikeCount, TextView textMessageCount,
      TextView textNewChatMessage, TextView textRequestJoinCount, TextView textRoomCount,
      TextView textRoomTitle, TextView tvAttentionMessageAge, TextView tvAttentionMessageDistance,
      TextView tvAttentionMessageExpand, TextView tvAttentionMessageNotExpand,
      TextView tvAttentionMessageProfile, ConstraintLayout wrapperMultiChat) {
    // Hands the binding component, root view and local field count to ViewDataBinding first,
    // because Java requires the super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewGiftItemWebp = animationViewGiftItemWebp;
    this.animationViewLike = animationViewLike;
    this.btnAttentionMessageFloatingButton = btnAttentionMessageFloatingButton;
    this.btnAudioControl = btnAudioControl;
    this.btnBottomGift = btnBottomGift;
    this.btnChangeAttentionMessageSize = btnChangeAttentionMessageSize;
    this.btnCloseAttnMsg = btnCloseAttnMsg;
    this.btnInputChat = btnInputChat;
    this.btnMemberCheckFloatingButton = btnMemberCheckFloatingButton;
    this.btnMessageFloatingButton = btnMessageFloatingButton;
    this.btnMore = btnMore;
    this.btnMultiChatLike = btnMultiChatLike;
    this.btnNewChatMessage = btnNewChatMessage;
    this.btnShowFloatingButtons = btnShowFloatingButtons;
    this.btnShowRoomList = btnShowRoomList;
    this.btnShowUserList = btnShowUserList;
    this.btnVideoControl = btnVideoControl;
    this.containerAttentionMessageBig = containerAttentionMessageBig;
    this.containerAttentionMessageExpand = containerAttentionMessageExpand;
    this.containerButtons = containerButtons;
    this.containerInputBox = containerInputBox;
    this.containerInputMessage = containerInputMessage;
    this.containerLikeCount = containerLikeCount;
    this.containerMemberCheckFloatingButton = containerMemberCheckFloatingButton;
    this.containerMessageFloatingButton = containerMessageFloatingButton;
    this.containerMultiChat = containerMultiChat;
    this.containerMultiChatBottom = containerMultiChatBottom;
    this.containerMultiChatHeader = containerMultiChatHeader;
    this.containerShowMoreFloatingButtons = containerShowMoreFloatingButtons;
    this.containerSideFloatingButton = containerSideFloatingButton;
    this.containerTextInput = containerTextInput;
    this.editTextInputMessage = editTextInputMessage;
    this.frameMultiVideo = frameMultiVideo;
    this.imageAttentionMessageProfile = imageAttentionMessageProfile;
    this.imageGallery = imageGallery;
    this.imageGoBottom = imageGoBottom;
    this.imageNewChatProfile = imageNewChatProfile;
    this.imagePrev = imagePrev;
    this.imageSendChat = imageSendChat;
    this.imageUserSexBadge = imageUserSexBadge;
    this.includeMore = includeMore;
    this.includeUiFloating = includeUiFloating;
    this.includeUiMediaFloating = includeUiMediaFloating;
    this.layoutUiAnimation = layoutUiAnimation;
    this.multiChatKeyboardOnBackground = multiChatKeyboardOnBackground;
    this.recyclerViewGreeting = recyclerViewGreeting;
    this.recyclerViewMultiChat = recyclerViewMultiChat;
    this.textApplyJoinCount = textApplyJoinCount;
    this.textLikeCount = textLikeCount;
    this.textMessageCount = textMessageCount;
    this.textNewChatMessage = textNewChatMessage;
    this.textRequestJoinCount = textRequestJoinCount;
    this.textRoomCount = textRoomCount;
    this.textRoomTitle = textRoomTitle;
    this.tvAttentionMessageAge = tvAttentionMessageAge;
    this.tvAttentionMessageDistance = tvAttentionMessageDistance;
    this.tvAttentionMessageExpand = tvAttentionMessageExpand;
    this.tvAttentionMessageNotExpand = tvAttentionMessageNotExpand;
    this.tvAttentionMessageProfile = tvAttentionMessageProfile;
    this.wrapperMultiChat = wrapperMultiChat;
  }

  /**
   * Each setter is implemented by the concrete subclass; the matching getter below returns only
   * the protected field, so it reflects whatever that implementation stored, and every setter
   * accepts null.
   */
  public abstract void setAnimationViewModel(
      @Nullable MultiChatAnimationViewModel animationViewModel);

  public abstract void setChatItemViewModel(@Nullable MultiChatItemViewModel chatItemViewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSafeClickListener(
      @Nullable SafeClick.OnSafeClickListener safeClickListener);

  public abstract void setSwipeTouchListener(@Nullable OnSwipeTouchListener swipeTouchListener);

  public abstract void setViewModel(@Nullable MultiChatViewModel viewModel);

  /**
   * Returns the field as stored; because the constructor never assigns mAnimationViewModel, the
   * result is null until setAnimationViewModel has run.
   */
  @Nullable
  public MultiChatAnimationViewModel getAnimationViewModel() {
    return mAnimationViewModel;
  }

  @Nullable
  public MultiChatItemViewModel getChatItemViewModel() {
    return mChatItemViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public SafeClick.OnSafeClickListener getSafeClickListener() {
    return mSafeClickListener;
  }

  @Nullable
  public OnSwipeTouchListener getSwipeTouchListener() {
    return mSwipeTouchListener;
  }

  @Nullable
  public MultiChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred entry point: delegates to the four-argument overload with DataBindingUtil's default
   * component, so callers need not pass one. parent supplies layout params for the root; with
   * attachToParent true the root is also added to parent.
   */
  @NonNull
  public static FragmentMultiChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component explicitly; the non-deprecated overloads exist to
   * fill it with the default.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_multi_chat_room and returns the binding for its
    // root; the explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentMultiChatRoomBinding>inflateInternal(inflater, R.layout.fragment_multi_chat_room, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * detached; the caller adds it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMultiChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent forces attachToParent to false, since there is nothing to attach to.
    return ViewDataBinding.<FragmentMultiChatRoomBinding>inflateInternal(inflater, R.layout.fragment_multi_chat_room, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one, again with the default
   * component.
   */
  @NonNull
  public static FragmentMultiChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, hence the cast; it is keyed on this
    // layout id, so the view passed in must be the root of a fragment_multi_chat_room inflation.
    return (FragmentMultiChatRoomBinding)bind(component, view, R.layout.fragment_multi_chat_room);
  }
}
