/*
 * Declares the binding for the like-toast dialog layout. A ConstraintLayout container and an
 * ImageView are exposed as public fields, alongside a bindable LikeToastDialog whose setter a
 * subclass implements. Static inflate and bind factories target R.layout.dialog_like_toast. The
 * short overloads pass the default DataBindingComponent on to the deprecated ones that accept it
 * explicitly.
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

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.LikeToastDialog;

public abstract class DialogLikeToastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerVideoLikeToast;

  @NonNull
  public final ImageView imageActivityVideoLikeToast;

  @Bindable
  protected LikeToastDialog mDialog;

  /**
   * Both view references arrive already cast from the subclass, which finds them in the inflated
   * tree; _localFieldCount sizes the observer slots in ViewDataBinding.
   */
  protected DialogLikeToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerVideoLikeToast, ImageView imageActivityVideoLikeToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVideoLikeToast = containerVideoLikeToast;
    this.imageActivityVideoLikeToast = imageActivityVideoLikeToast;
  }

  public abstract void setDialog(@Nullable LikeToastDialog dialog);

  @Nullable
  public LikeToastDialog getDialog() {
    // Null until the subclass setter stores a dialog.
    return mDialog;
  }

  @NonNull
  public static DialogLikeToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLikeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLikeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<DialogLikeToastBinding>inflateInternal(inflater, R.layout.dialog_like_toast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLikeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLikeToastBinding>inflateInternal(inflater, R.layout.dialog_like_toast, null, false, component);
  }

  public static DialogLikeToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the existing view, and the result is cast to
    // this type.
    return (DialogLikeToastBinding)bind(component, view, R.layout.dialog_like_toast);
  }
}
