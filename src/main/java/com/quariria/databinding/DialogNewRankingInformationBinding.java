/*
 * Declares the binding for the dialog_new_ranking_information layout: one ComposeView and two
 * bindable variables, a click listener and a NewRankingInformationDialog. The static inflate and
 * bind helpers all pass this layout id to ViewDataBinding, using the default component when none
 * is given.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.NewRankingInformationDialog;

public abstract class DialogNewRankingInformationBinding extends ViewDataBinding {
  /**
   * The ComposeView from the layout, where the dialog's content is set.
   */
  public final ComposeView composeView;

  /**
   * Bindable fields are written only through the abstract setters that the concrete binding
   * implements.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected NewRankingInformationDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots that the concrete binding watches.
   */
  protected DialogNewRankingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDialog(@Nullable NewRankingInformationDialog dialog);

  @Nullable
  public NewRankingInformationDialog getDialog() {
    return mDialog;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static DialogNewRankingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRankingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewRankingInformationBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRankingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRankingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<DialogNewRankingInformationBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_information, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static DialogNewRankingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRankingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewRankingInformationBinding)bind(component, view, R.layout.dialog_new_ranking_information);
  }
}
