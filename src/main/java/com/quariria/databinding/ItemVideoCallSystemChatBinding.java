/*
 * Gives typed access to the one text view of the system chat row. It also offers three static
 * factories that all use DataBindingUtil.getDefaultComponent(). The two inflate overloads create a
 * new view tree, and bind wraps a view already inflated from R.layout.item_video_call_system_chat.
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
 * Typed view handles for R.layout.item_video_call_system_chat.
 */
public abstract class ItemVideoCallSystemChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textMessage;

  /**
   * Only a subclass calls this, after it has found textMessage in the inflated tree. The view is
   * stored once and never replaced.
   */
  protected ItemVideoCallSystemChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMessage = textMessage;
  }

  @NonNull
  public static ItemVideoCallSystemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemVideoCallSystemChatBinding>inflateInternal(inflater, R.layout.item_video_call_system_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCallSystemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached anywhere, and LayoutInflater applies
    // no parent layout parameters to it.
    return ViewDataBinding.<ItemVideoCallSystemChatBinding>inflateInternal(inflater, R.layout.item_video_call_system_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoCallSystemChatBinding bind(@NonNull View view) {
    return (ItemVideoCallSystemChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_call_system_chat);
  }
}
