/*
 * Holds the views of the item_multi_chat_chat layout as public final fields, plus a
 * MultiChatItemViewModel property, with static factories that inflate or bind that layout. A
 * subclass finds the views, passes them to the constructor in one fixed order and implements
 * setViewModel. The overloads without a component forward to those that take DataBindingUtil's
 * default component.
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
import com.quariria.multichat.MultiChatItemViewModel;

public abstract class ItemMultiChatChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBlindChat;

  @NonNull
  public final ConstraintLayout containerChat;

  @NonNull
  public final ConstraintLayout containerChattingItem;

  @NonNull
  public final ImageView imageCorner1;

  @NonNull
  public final ImageView imageCorner2;

  @NonNull
  public final ImageView imageCorner3;

  @NonNull
  public final ImageView imageCorner4;

  @NonNull
  public final ImageView imageMultiChatProfile;

  @NonNull
  public final ImageView imageProfileBadge;

  @NonNull
  public final TextView textMultiChat;

  @NonNull
  public final TextView textMultiChatAge;

  @NonNull
  public final TextView textMultiChatDistance;

  @NonNull
  public final TextView textMultiChatProfileName;

  @NonNull
  public final TextView tvBlindChat;

  @NonNull
  public final ConstraintLayout wrapperChat;

  @NonNull
  public final ConstraintLayout wrapperProfile;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected MultiChatItemViewModel mViewModel;

  /**
   * The view arguments are assigned to fields of the same names, so a caller must pass them in
   * exactly this order; two views of the same type placed in swapped positions would still
   * compile.
   */
  protected ItemMultiChatChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerBlindChat, ConstraintLayout containerChat,
      ConstraintLayout containerChattingItem, ImageView imageCorner1, ImageView imageCorner2,
      ImageView imageCorner3, ImageView imageCorner4, ImageView imageMultiChatProfile,
      ImageView imageProfileBadge, TextView textMultiChat, TextView textMultiChatAge,
      TextView textMultiChatDistance, TextView textMultiChatProfileName, TextView tvBlindChat,
      ConstraintLayout wrapperChat, ConstraintLayout wrapperProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBlindChat = containerBlindChat;
    this.containerChat = containerChat;
    this.containerChattingItem = containerChattingItem;
    this.imageCorner1 = imageCorner1;
    this.imageCorner2 = imageCorner2;
    this.imageCorner3 = imageCorner3;
    this.imageCorner4 = imageCorner4;
    this.imageMultiChatProfile = imageMultiChatProfile;
    this.imageProfileBadge = imageProfileBadge;
    this.textMultiChat = textMultiChat;
    this.textMultiChatAge = textMultiChatAge;
    this.textMultiChatDistance = textMultiChatDistance;
    this.textMultiChatProfileName = textMultiChatProfileName;
    this.tvBlindChat = tvBlindChat;
    this.wrapperChat = wrapperChat;
    this.wrapperProfile = wrapperProfile;
  }

  public abstract void setViewModel(@Nullable MultiChatItemViewModel viewModel);

  @Nullable
  public MultiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiChatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiChatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMultiChatChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiChatChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiChatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemMultiChatChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_chat, null, false, component);
  }

  public static ItemMultiChatChatBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiChatChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of item_multi_chat_chat; the result is cast to this type.
    return (ItemMultiChatChatBinding)bind(component, view, R.layout.item_multi_chat_chat);
  }
}
