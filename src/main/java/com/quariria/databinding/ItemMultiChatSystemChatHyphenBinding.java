// Data binding class of layout item_multi_chat_system_chat_hyphen (written as the data binding compiler leaves it).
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
 * Base type callers use for item_multi_chat_system_chat_hyphen: it holds the single TextView
 * handle and the view model field, while the subclass that implements setViewModel decides what a
 * new model triggers.
 */
public abstract class ItemMultiChatSystemChatHyphenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textSystemChatHyphen;

  @Bindable
  protected com.quariria.multichat.MultiChatItemViewModel mViewModel;

  protected ItemMultiChatSystemChatHyphenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textSystemChatHyphen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSystemChatHyphen = textSystemChatHyphen;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel);

  @Nullable
  public com.quariria.multichat.MultiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemMultiChatSystemChatHyphenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatSystemChatHyphenBinding>inflateInternal(inflater, R.layout.item_multi_chat_system_chat_hyphen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the layout's root view gets no parent-derived layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ItemMultiChatSystemChatHyphenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatSystemChatHyphenBinding>inflateInternal(inflater, R.layout.item_multi_chat_system_chat_hyphen, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_multi_chat_system_chat_hyphen; the result is cast to this type.
   */
  public static ItemMultiChatSystemChatHyphenBinding bind(@NonNull View view) {
    return (ItemMultiChatSystemChatHyphenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_system_chat_hyphen);
  }
}
