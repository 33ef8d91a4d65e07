/*
 * Gives typed access to the dialog_chat_image views (three image buttons, a content container and
 * a ViewPager2) and to the ImageShowDialog bound as the dialog variable. Callers get an instance
 * from inflate, which creates the layout, or from bind, which wraps a view already inflated from
 * it. Both paths end in ViewDataBinding, so the object returned is a concrete subclass. The
 * shorter overloads pass DataBindingUtil's default component on to the longer ones.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.ImageShowDialog;

public abstract class DialogChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ConstraintLayout containerContents;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ImageShowDialog mDialog;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * view references are stored once and never reassigned.
   */
  protected DialogChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnLeft, ImageView btnRight,
      ConstraintLayout containerContents, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.containerContents = containerContents;
    this.viewPager = viewPager;
  }

  public abstract void setDialog(@Nullable ImageShowDialog dialog);

  @Nullable
  public ImageShowDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<DialogChatImageBinding>inflateInternal(inflater, R.layout.dialog_chat_image, null, false, component);
  }

  @NonNull
  public static DialogChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_chat_image for the cast to this binding type to succeed.
    return (DialogChatImageBinding)bind(component, view, R.layout.dialog_chat_image);
  }
}
