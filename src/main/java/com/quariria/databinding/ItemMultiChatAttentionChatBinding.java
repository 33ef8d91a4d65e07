// Data binding class of layout item_multi_chat_attention_chat (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Base binding for item_multi_chat_attention_chat: seven views that callers reach directly, plus a
 * MultiChatItemViewModel held in mViewModel whose setter the subclass supplies.
 */
public abstract class ItemMultiChatAttentionChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageMultiChatProfile;

  @NonNull
  public final android.widget.ImageView imageProfileBadge;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerAttentionMessage;

  @NonNull
  public final android.widget.TextView textMultiChatDistance;

  @NonNull
  public final android.widget.TextView textMultiChatProfileName;

  @NonNull
  public final android.widget.TextView textMultiChatAge;

  @NonNull
  public final android.widget.TextView textMultiChat;

  @Bindable
  protected com.quariria.multichat.MultiChatItemViewModel mViewModel;

  /**
   * Stores the views the subclass maps; _localFieldCount is handed to ViewDataBinding for tracking
   * observables.
   */
  protected ItemMultiChatAttentionChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageMultiChatProfile, android.widget.ImageView imageProfileBadge, androidx.constraintlayout.widget.ConstraintLayout containerAttentionMessage, android.widget.TextView textMultiChatDistance, android.widget.TextView textMultiChatProfileName, android.widget.TextView textMultiChatAge, android.widget.TextView textMultiChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMultiChatProfile = imageMultiChatProfile;
    this.imageProfileBadge = imageProfileBadge;
    this.containerAttentionMessage = containerAttentionMessage;
    this.textMultiChatDistance = textMultiChatDistance;
    this.textMultiChatProfileName = textMultiChatProfileName;
    this.textMultiChatAge = textMultiChatAge;
    this.textMultiChat = textMultiChat;
  }

  /**
   * Abstract, so the concrete binding decides how a new value marks dirty bits and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public com.quariria.multichat.MultiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiChatAttentionChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_multi_chat_attention_chat with the default component; attachToRoot decides
    // whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ItemMultiChatAttentionChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_attention_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiChatAttentionChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<ItemMultiChatAttentionChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_attention_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiChatAttentionChatBinding bind(@NonNull View view) {
    // Builds the binding for an already inflated view using this layout id, then casts it to this
    // type.
    return (ItemMultiChatAttentionChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_attention_chat);
  }
}
