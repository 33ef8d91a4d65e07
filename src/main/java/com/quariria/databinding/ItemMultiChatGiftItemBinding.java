// Data binding class of layout item_multi_chat_gift_item (written as the data binding compiler leaves it).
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
 * Keeps fixed references to the five views of layout item_multi_chat_gift_item and the current
 * view model; a subclass supplies the views through the constructor and implements setViewModel.
 */
public abstract class ItemMultiChatGiftItemBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same ImageView for the whole
   * life of this binding.
   */
  @NonNull
  public final android.widget.ImageView imageGift;

  @NonNull
  public final android.widget.TextView textGiftFrom;

  @NonNull
  public final android.widget.TextView textGiftTo;

  @NonNull
  public final android.widget.TextView textGiftName;

  @NonNull
  public final android.widget.TextView textGiftCount;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected com.quariria.multichat.MultiChatItemViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated hierarchy; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemMultiChatGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageGift, android.widget.TextView textGiftFrom, android.widget.TextView textGiftTo, android.widget.TextView textGiftName, android.widget.TextView textGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGift = imageGift;
    this.textGiftFrom = textGiftFrom;
    this.textGiftTo = textGiftTo;
    this.textGiftName = textGiftName;
    this.textGiftCount = textGiftCount;
  }

  /**
   * In ItemMultiChatGiftItemBindingImpl this stores the model, marks everything dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, including null.
   */
  @Nullable
  public com.quariria.multichat.MultiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemMultiChatGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatGiftItemBinding>inflateInternal(inflater, R.layout.item_multi_chat_gift_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is neither attached nor given layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemMultiChatGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatGiftItemBinding>inflateInternal(inflater, R.layout.item_multi_chat_gift_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_multi_chat_gift_item layout, because the result
   * is cast to this type.
   */
  public static ItemMultiChatGiftItemBinding bind(@NonNull View view) {
    return (ItemMultiChatGiftItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_gift_item);
  }
}
