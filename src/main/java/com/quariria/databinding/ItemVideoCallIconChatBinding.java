/*
 * Exposes nine views of the item_video_call_icon_chat layout as final fields, using the data
 * binding library: three plain Views, one ConstraintLayout, three ImageViews and two TextViews.
 * The inflate overloads all reach inflateInternal with the layout id, and bind looks up an
 * existing view by that same id. A subclass chosen by the library fills the fields through the
 * protected constructor, whose parameters follow field-name order rather than the order of the
 * layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public abstract class ItemVideoCallIconChatBinding extends ViewDataBinding {
  @NonNull
  public final View badgePosition;

  @NonNull
  public final ConstraintLayout containerIconChat;

  @NonNull
  public final ImageView imageGiftIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final View imageIconZone;

  @NonNull
  public final ImageView imagePaybackIcon;

  @NonNull
  public final View imagePaybackIconZone;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final TextView textMessage;

  /**
   * Subclasses must pass the views in exactly this order. The View, ImageView and TextView types
   * each repeat, so swapped arguments would still compile but would land in the wrong fields.
   */
  protected ItemVideoCallIconChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgePosition, ConstraintLayout containerIconChat, ImageView imageGiftIcon,
      ImageView imageIcon, View imageIconZone, ImageView imagePaybackIcon,
      View imagePaybackIconZone, TextView textBadge, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgePosition = badgePosition;
    this.containerIconChat = containerIconChat;
    this.imageGiftIcon = imageGiftIcon;
    this.imageIcon = imageIcon;
    this.imageIconZone = imageIconZone;
    this.imagePaybackIcon = imagePaybackIcon;
    this.imagePaybackIconZone = imagePaybackIconZone;
    this.textBadge = textBadge;
    this.textMessage = textMessage;
  }

  @NonNull
  public static ItemVideoCallIconChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCallIconChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoCallIconChatBinding>inflateInternal(inflater, R.layout.item_video_call_icon_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCallIconChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCallIconChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ItemVideoCallIconChatBinding>inflateInternal(inflater, R.layout.item_video_call_icon_chat, null, false, component);
  }

  public static ItemVideoCallIconChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCallIconChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_video_call_icon_chat, because the
    // library's lookup by that layout id chooses the concrete type.
    return (ItemVideoCallIconChatBinding)bind(component, view, R.layout.item_video_call_icon_chat);
  }
}
