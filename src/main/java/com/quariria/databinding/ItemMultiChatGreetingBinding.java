// Data binding class of layout item_multi_chat_greeting (written as the data binding compiler leaves it).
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
 * Holds the single TextView of layout item_multi_chat_greeting; it has no variables.
 */
public abstract class ItemMultiChatGreetingBinding extends ViewDataBinding {
  /**
   * Final and given once by the constructor, so it never changes for this binding.
   */
  @NonNull
  public final android.widget.TextView text;

  /**
   * text must be the non-null TextView found in the inflated layout.
   */
  protected ItemMultiChatGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Inflates item_multi_chat_greeting with the default component and attaches it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemMultiChatGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatGreetingBinding>inflateInternal(inflater, R.layout.item_multi_chat_greeting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root keeps no parent layout parameters.
   */
  @NonNull
  public static ItemMultiChatGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatGreetingBinding>inflateInternal(inflater, R.layout.item_multi_chat_greeting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails unless view is the root of item_multi_chat_greeting.
   */
  public static ItemMultiChatGreetingBinding bind(@NonNull View view) {
    return (ItemMultiChatGreetingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_greeting);
  }
}
