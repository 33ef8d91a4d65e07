/*
 * Abstract binding for item_video_call_image_chat holding four view handles; it has no variables,
 * so callers set images and text on these views themselves. The static factories inflate or bind
 * with the default component.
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
 * Typed view handles for R.layout.item_video_call_image_chat.
 */
public abstract class ItemVideoCallImageChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView badgeMy;

  /**
   * A ConstraintLayout inside the layout, separate from its root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerBackground;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView textNickname;

  /**
   * Parameters follow slots 1 to 4 of the implementation's array: badge_my, container_background,
   * image, text_nickname.
   */
  protected ItemVideoCallImageChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView badgeMy, androidx.constraintlayout.widget.ConstraintLayout containerBackground, android.widget.ImageView image, android.widget.TextView textNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeMy = badgeMy;
    this.containerBackground = containerBackground;
    this.image = image;
    this.textNickname = textNickname;
  }

  @NonNull
  public static ItemVideoCallImageChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemVideoCallImageChatBinding>inflateInternal(inflater, R.layout.item_video_call_image_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCallImageChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return ViewDataBinding.<ItemVideoCallImageChatBinding>inflateInternal(inflater, R.layout.item_video_call_image_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoCallImageChatBinding bind(@NonNull View view) {
    // The view must be a root inflated from item_video_call_image_chat.
    return (ItemVideoCallImageChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_call_image_chat);
  }
}
