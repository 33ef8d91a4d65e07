/*
 * Base binding for item_chat_image_dialog, exposing its one ImageView, chatImage, and the static
 * ways to get a binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_chat_image_dialog. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. ItemChatImageDialogBindingImpl supplies chatImage
 * from its mapped views.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public abstract class ItemChatImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImage;

  protected ItemChatImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImage = chatImage;
  }

  @NonNull
  public static ItemChatImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones with the default component, so
    // every path shares one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageDialogBinding>inflateInternal(inflater, R.layout.item_chat_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached for the
    // caller to place.
    return ViewDataBinding.<ItemChatImageDialogBinding>inflateInternal(inflater, R.layout.item_chat_image_dialog, null, false, component);
  }

  public static ItemChatImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so that the binding built matches this class, which the cast relies
    // on.
    return (ItemChatImageDialogBinding)bind(component, view, R.layout.item_chat_image_dialog);
  }
}
