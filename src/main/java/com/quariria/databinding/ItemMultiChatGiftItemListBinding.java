// Data binding class of layout item_multi_chat_gift_item_list (written as the data binding compiler leaves it).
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
 * Holds the four views of layout item_multi_chat_gift_item_list; it declares no variables, so
 * nothing here is driven by a model.
 */
public abstract class ItemMultiChatGiftItemListBinding extends ViewDataBinding {
  /**
   * A nested ConstraintLayout, not the root; the root is held only by the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerGift;

  /**
   * Final and set once in the constructor, so callers can cache the reference safely for the life
   * of the binding.
   */
  @NonNull
  public final android.widget.ImageView imageItemMultiChatGift;

  @NonNull
  public final android.widget.TextView textItemVideoGiftCrystal;

  @NonNull
  public final android.widget.TextView textItemVideoGiftCombo;

  protected ItemMultiChatGiftItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerGift, android.widget.ImageView imageItemMultiChatGift, android.widget.TextView textItemVideoGiftCrystal, android.widget.TextView textItemVideoGiftCombo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGift = containerGift;
    this.imageItemMultiChatGift = imageItemMultiChatGift;
    this.textItemVideoGiftCrystal = textItemVideoGiftCrystal;
    this.textItemVideoGiftCombo = textItemVideoGiftCombo;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemMultiChatGiftItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatGiftItemListBinding>inflateInternal(inflater, R.layout.item_multi_chat_gift_item_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout parameters come from a parent and the view is not
   * attached.
   */
  @NonNull
  public static ItemMultiChatGiftItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatGiftItemListBinding>inflateInternal(inflater, R.layout.item_multi_chat_gift_item_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails on the cast if the view is not the root of item_multi_chat_gift_item_list.
   */
  public static ItemMultiChatGiftItemListBinding bind(@NonNull View view) {
    return (ItemMultiChatGiftItemListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_gift_item_list);
  }
}
