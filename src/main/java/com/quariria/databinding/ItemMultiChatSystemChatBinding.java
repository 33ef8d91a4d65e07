// Data binding class of layout item_multi_chat_system_chat (written as the data binding compiler leaves it).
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
 * Holds the one TextView of layout item_multi_chat_system_chat and the current view model; a
 * subclass implements setViewModel.
 */
public abstract class ItemMultiChatSystemChatBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it never changes for this binding.
   */
  @NonNull
  public final android.widget.TextView textSystemChat;

  @Bindable
  protected com.quariria.multichat.MultiChatItemViewModel mViewModel;

  /**
   * textSystemChat must be the non-null TextView found in the inflated layout.
   */
  protected ItemMultiChatSystemChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textSystemChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSystemChat = textSystemChat;
  }

  /**
   * Takes null as well as a model.
   */
  public abstract void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel);

  /**
   * Returns the last stored model, or null.
   */
  @Nullable
  public com.quariria.multichat.MultiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMultiChatSystemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatSystemChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_system_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemMultiChatSystemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatSystemChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_system_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if view is not the root of item_multi_chat_system_chat.
   */
  public static ItemMultiChatSystemChatBinding bind(@NonNull View view) {
    return (ItemMultiChatSystemChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_system_chat);
  }
}
