/*
 * Binding base for dialog_gift_item_bottom, bound to a GiftItemBottomDialog. It exposes fifteen
 * views as final fields: four ConstraintLayouts, a ViewPager2, a RecyclerView, a LinearLayout, an
 * ImageButton, and image and text views. Callers create it with inflate, from the layout resource,
 * or with bind, over an existing view. The non-deprecated overloads fill in DataBindingUtil's
 * default component. setDialog is left abstract, and getDialog returns whatever mDialog holds,
 * which is null until a dialog is set.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.GiftItemBottomDialog;

public abstract class DialogGiftItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonBuyCrystal;

  @NonNull
  public final ImageView buttonHaveCrystalBuy;

  @NonNull
  public final ImageButton buttonItemSend;

  @NonNull
  public final TextView buttonSelectAllUser;

  @NonNull
  public final TextView buttonSuggestGift;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerGiftReceiver;

  @NonNull
  public final ConstraintLayout containerVideoTokGiftBottom;

  @NonNull
  public final ImageView iconHaveCrystalDecs;

  @NonNull
  public final RecyclerView recyclerViewGiftReceiver;

  @NonNull
  public final LinearLayout tabIndicator;

  @NonNull
  public final TextView textHaveCrystalDecs;

  @NonNull
  public final TextView textHaveCrystalValue;

  @NonNull
  public final TextView textSuggestGift;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected GiftItemBottomDialog mDialog;

  /**
   * Views arrive in this parameter order, which is alphabetical by field name. A subclass must
   * pass its bindings array entries in exactly this order, since the parameter types alone would
   * let some of them be swapped unnoticed.
   */
  protected DialogGiftItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonBuyCrystal, ImageView buttonHaveCrystalBuy, ImageButton buttonItemSend, TextView buttonSelectAllUser, TextView buttonSuggestGift, ConstraintLayout container, ConstraintLayout containerGiftReceiver, ConstraintLayout containerVideoTokGiftBottom, ImageView iconHaveCrystalDecs, RecyclerView recyclerViewGiftReceiver, LinearLayout tabIndicator, TextView textHaveCrystalDecs, TextView textHaveCrystalValue, TextView textSuggestGift, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyCrystal = buttonBuyCrystal;
    this.buttonHaveCrystalBuy = buttonHaveCrystalBuy;
    this.buttonItemSend = buttonItemSend;
    this.buttonSelectAllUser = buttonSelectAllUser;
    this.buttonSuggestGift = buttonSuggestGift;
    this.container = container;
    this.containerGiftReceiver = containerGiftReceiver;
    this.containerVideoTokGiftBottom = containerVideoTokGiftBottom;
    this.iconHaveCrystalDecs = iconHaveCrystalDecs;
    this.recyclerViewGiftReceiver = recyclerViewGiftReceiver;
    this.tabIndicator = tabIndicator;
    this.textHaveCrystalDecs = textHaveCrystalDecs;
    this.textHaveCrystalValue = textHaveCrystalValue;
    this.textSuggestGift = textSuggestGift;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here, so the concrete binding decides how setting the dialog marks views for
   * rebinding.
   */
  public abstract void setDialog(@Nullable GiftItemBottomDialog dialog);

  @Nullable
  public GiftItemBottomDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogGiftItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftItemBottomBinding>inflateInternal(inflater, R.layout.dialog_gift_item_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot set to false.
    return ViewDataBinding.<DialogGiftItemBottomBinding>inflateInternal(inflater, R.layout.dialog_gift_item_bottom, null, false, component);
  }

  public static DialogGiftItemBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftItemBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding created for the view belongs to this layout. The
    // cast assumes it does.
    return (DialogGiftItemBottomBinding)bind(component, view, R.layout.dialog_gift_item_bottom);
  }
}
