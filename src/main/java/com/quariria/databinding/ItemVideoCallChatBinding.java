/*
 * Abstract binding for item_video_call_chat exposing one TextView, textMessage; the inflate and
 * bind factories always use the default component and return instances typed as this class.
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
 * Typed view handles for R.layout.item_video_call_chat.
 */
public abstract class ItemVideoCallChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textMessage;

  /**
   * textMessage comes from slot 1 of the implementation's mapped array.
   */
  protected ItemVideoCallChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMessage = textMessage;
  }

  @NonNull
  public static ItemVideoCallChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemVideoCallChatBinding>inflateInternal(inflater, R.layout.item_video_call_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCallChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return ViewDataBinding.<ItemVideoCallChatBinding>inflateInternal(inflater, R.layout.item_video_call_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoCallChatBinding bind(@NonNull View view) {
    // Expects a view inflated from item_video_call_chat.
    return (ItemVideoCallChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_call_chat);
  }
}
