/*
 * Gives typed handles for one gift cell: the clickable ConstraintLayout, two image views and two
 * text views. It also provides the same six inflate and bind factories as the other item bindings.
 * The short overloads add DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * overloads that take a component. Those overloads call inflateInternal or bind with
 * R.layout.item_video_gift_item.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public abstract class ItemVideoGiftItemBinding extends ViewDataBinding {
  /**
   * ItemVideoGiftItemBindingImpl passes slot 0 of its view array here, which is the layout's root.
   * So this handle is the root view itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout buttonItem;

  @NonNull
  public final ImageView iconItemVideoGiftCrystal;

  @NonNull
  public final ImageView imageItemVideoGift;

  @NonNull
  public final TextView textItemVideoGiftCombo;

  @NonNull
  public final TextView textItemVideoGiftCrystal;

  /**
   * The arguments must follow this exact order. ItemVideoGiftItemBindingImpl passes its array
   * slots in a different order than their numbering to line them up with these parameters.
   */
  protected ItemVideoGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonItem, ImageView iconItemVideoGiftCrystal, ImageView imageItemVideoGift, TextView textItemVideoGiftCombo, TextView textItemVideoGiftCrystal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonItem = buttonItem;
    this.iconItemVideoGiftCrystal = iconItemVideoGiftCrystal;
    this.imageItemVideoGift = imageItemVideoGift;
    this.textItemVideoGiftCombo = textItemVideoGiftCombo;
    this.textItemVideoGiftCrystal = textItemVideoGiftCrystal;
  }

  @NonNull
  public static ItemVideoGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and then follows the same path as the explicit-component overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new cell is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemVideoGiftItemBinding>inflateInternal(inflater, R.layout.item_video_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, nothing is attached, and the caller adds the cell to its container.
    return ViewDataBinding.<ItemVideoGiftItemBinding>inflateInternal(inflater, R.layout.item_video_gift_item, null, false, component);
  }

  public static ItemVideoGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is tied to the layout id passed alongside it, so the view must come from
    // item_video_gift_item.
    return (ItemVideoGiftItemBinding)bind(component, view, R.layout.item_video_gift_item);
  }
}
