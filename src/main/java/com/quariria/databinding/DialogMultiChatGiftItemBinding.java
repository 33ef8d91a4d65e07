/*
 * Abstract binding for the multi-chat gift item dialog layout. It holds the nine views that carry
 * ids and a bindable GiftItemDialog variable, and it offers static factories that either inflate
 * the layout or attach to an existing view. A concrete subclass implements setDialog and the
 * rebinding, while the inflate and bind helpers pass through the data-binding runtime with either
 * the default component or a given one.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.R;
import com.quariria.multichat.GiftItemDialog;

public abstract class DialogMultiChatGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBuyCrystal;

  @NonNull
  public final AppCompatButton buttonItemSend;

  @NonNull
  public final ConstraintLayout containerGiftHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageJewel;

  @NonNull
  public final ImageView imagePrev;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView textRemainJewel;

  @NonNull
  public final TextView textSendGift;

  /**
   * Written only through the subclass's setDialog, so getDialog returns null until a dialog is
   * set.
   */
  @Bindable
  protected GiftItemDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the views are
   * stored once here and stay final.
   */
  protected DialogMultiChatGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBuyCrystal, AppCompatButton buttonItemSend,
      ConstraintLayout containerGiftHeader, View divider, ImageView imageJewel,
      ImageView imagePrev, RecyclerView recyclerViewItem, TextView textRemainJewel,
      TextView textSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyCrystal = buttonBuyCrystal;
    this.buttonItemSend = buttonItemSend;
    this.containerGiftHeader = containerGiftHeader;
    this.divider = divider;
    this.imageJewel = imageJewel;
    this.imagePrev = imagePrev;
    this.recyclerViewItem = recyclerViewItem;
    this.textRemainJewel = textRemainJewel;
    this.textSendGift = textSendGift;
  }

  public abstract void setDialog(@Nullable GiftItemDialog dialog);

  @Nullable
  public GiftItemDialog getDialog() {
    return mDialog;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogMultiChatGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiChatGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiChatGiftItemBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_gift_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogMultiChatGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiChatGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMultiChatGiftItemBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_gift_item, null, false, component);
  }

  public static DialogMultiChatGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiChatGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_multi_chat_gift_item, so that the runtime
    // returns this layout's binding.
    return (DialogMultiChatGiftItemBinding)bind(component, view, R.layout.dialog_multi_chat_gift_item);
  }
}
