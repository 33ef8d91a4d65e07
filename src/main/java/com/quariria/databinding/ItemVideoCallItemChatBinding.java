/*
 * Abstract binding for item_video_call_item_chat exposing seven view handles: a background
 * container, three images and three texts. It carries no data variables, so callers set content on
 * the views, and the static inflate and bind methods always use the default component.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Typed view handles for R.layout.item_video_call_item_chat.
 */
public abstract class ItemVideoCallItemChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout backgroundIconChat;

  @NonNull
  public final android.widget.ImageView imageBoarder;

  @NonNull
  public final android.widget.ImageView imageItem;

  @NonNull
  public final android.widget.ImageView imageProfile;

  /**
   * These text views receive no values from this binding.
   */
  @NonNull
  public final android.widget.TextView textCombo;

  @NonNull
  public final android.widget.TextView textItemTitle;

  @NonNull
  public final android.widget.TextView textNickname;

  /**
   * Views are stored exactly as passed; nothing checks that each one matches its field's role, so
   * argument order matters.
   */
  protected ItemVideoCallItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout backgroundIconChat, android.widget.ImageView imageBoarder, android.widget.ImageView imageItem, android.widget.ImageView imageProfile, android.widget.TextView textCombo, android.widget.TextView textItemTitle, android.widget.TextView textNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIconChat = backgroundIconChat;
    this.imageBoarder = imageBoarder;
    this.imageItem = imageItem;
    this.imageProfile = imageProfile;
    this.textCombo = textCombo;
    this.textItemTitle = textItemTitle;
    this.textNickname = textNickname;
  }

  @NonNull
  public static ItemVideoCallItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemVideoCallItemChatBinding>inflateInternal(inflater, R.layout.item_video_call_item_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCallItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return ViewDataBinding.<ItemVideoCallItemChatBinding>inflateInternal(inflater, R.layout.item_video_call_item_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoCallItemChatBinding bind(@NonNull View view) {
    // Expects a view inflated from item_video_call_item_chat.
    return (ItemVideoCallItemChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_call_item_chat);
  }
}
