package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.PaybackCoachDialog;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;

/**
 * Typed access to R.layout.dialog_video_tok_payback_coach with two independent variables. dialog
 * supplies a click listener; viewModel supplies coach-mark visibility.
 */
public abstract class DialogVideoTokPaybackCoachBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coachContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCurveAllow;

  @NonNull
  public final ImageView ivJewelItem;

  @NonNull
  public final ImageView ivPaybackTitle;

  @NonNull
  public final TextView tvPaybackContent1;

  @NonNull
  public final TextView tvPaybackContent2;

  @NonNull
  public final TextView tvPaybackTitle1;

  @NonNull
  public final TextView tvPaybackTitle2;

  @Bindable
  protected PaybackCoachDialog mDialog;

  /**
   * Nullable and settable in any order relative to mDialog. Each setter only marks its own part
   * dirty.
   */
  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * _localFieldCount is 1 here because one LiveData from the view model is observed.
   */
  protected DialogVideoTokPaybackCoachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout coachContainer, ConstraintLayout container,
      ImageView ivCurveAllow, ImageView ivJewelItem, ImageView ivPaybackTitle,
      TextView tvPaybackContent1, TextView tvPaybackContent2, TextView tvPaybackTitle1,
      TextView tvPaybackTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachContainer = coachContainer;
    this.container = container;
    this.ivCurveAllow = ivCurveAllow;
    this.ivJewelItem = ivJewelItem;
    this.ivPaybackTitle = ivPaybackTitle;
    this.tvPaybackContent1 = tvPaybackContent1;
    this.tvPaybackContent2 = tvPaybackContent2;
    this.tvPaybackTitle1 = tvPaybackTitle1;
    this.tvPaybackTitle2 = tvPaybackTitle2;
  }

  public abstract void setDialog(@Nullable PaybackCoachDialog dialog);

  /**
   * LiveData values reach the views only while a lifecycle owner is set on this binding; without
   * one, only the value present at bind time is shown.
   */
  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  @Nullable
  public PaybackCoachDialog getDialog() {
    return mDialog;
  }

  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVideoTokPaybackCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoTokPaybackCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTokPaybackCoachBinding>inflateInternal(inflater, R.layout.dialog_video_tok_payback_coach, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoTokPaybackCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoTokPaybackCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTokPaybackCoachBinding>inflateInternal(inflater, R.layout.dialog_video_tok_payback_coach, null, false, component);
  }

  public static DialogVideoTokPaybackCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoTokPaybackCoachBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a dialog_video_tok_payback_coach layout.
    return (DialogVideoTokPaybackCoachBinding)bind(component, view, R.layout.dialog_video_tok_payback_coach);
  }
}
