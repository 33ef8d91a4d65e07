// Data binding class of layout item_multi_con_gift_receiver (written as the data binding compiler leaves it).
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
 * Base type for item_multi_con_gift_receiver exposing a container, a profile image and a number
 * text; it has no data variables, so callers fill these views directly.
 */
public abstract class ItemMultiConGiftReceiverBinding extends ViewDataBinding {
  /**
   * Separate from the layout's root, which the implementation keeps privately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerGiftReceiverItem;

  @NonNull
  public final android.widget.ImageView imageReceiverProfile;

  /**
   * Shows whatever text a caller sets; this binding writes none.
   */
  @NonNull
  public final android.widget.TextView textReceiverNum;

  /**
   * Parameter order must match slots 1 to 3 of the implementation's mapped array.
   */
  protected ItemMultiConGiftReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerGiftReceiverItem, android.widget.ImageView imageReceiverProfile, android.widget.TextView textReceiverNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGiftReceiverItem = containerGiftReceiverItem;
    this.imageReceiverProfile = imageReceiverProfile;
    this.textReceiverNum = textReceiverNum;
  }

  /**
   * root provides layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemMultiConGiftReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiConGiftReceiverBinding>inflateInternal(inflater, R.layout.item_multi_con_gift_receiver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with no parent and no attaching.
   */
  @NonNull
  public static ItemMultiConGiftReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiConGiftReceiverBinding>inflateInternal(inflater, R.layout.item_multi_con_gift_receiver, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_multi_con_gift_receiver.
   */
  public static ItemMultiConGiftReceiverBinding bind(@NonNull View view) {
    return (ItemMultiConGiftReceiverBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_con_gift_receiver);
  }
}
