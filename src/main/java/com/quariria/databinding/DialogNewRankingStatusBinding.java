/*
 * Declares the binding for the dialog_new_ranking_status layout. It exposes eleven views as final
 * fields and holds two bindable variables, a click listener and a NewRankingStatusDialog. A
 * concrete binding supplies the views through the protected constructor and implements the two
 * setters. The static inflate and bind helpers pass this layout id to ViewDataBinding, using the
 * default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.NewRankingStatusDialog;

/**
 * The public view fields are fixed at construction, and the bindable fields change only through
 * the setters.
 */
public abstract class DialogNewRankingStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseLayer;

  @NonNull
  public final TextView btnInformation;

  @NonNull
  public final ConstraintLayout containerRankingInformationContent;

  @NonNull
  public final ConstraintLayout containerRankingInformationHeader;

  @NonNull
  public final ConstraintLayout containerRankingScore;

  @NonNull
  public final TextView rankingDetailContentText1;

  @NonNull
  public final TextView rankingDetailContentText2;

  @NonNull
  public final TextView rankingDetailContentText3;

  @NonNull
  public final TextView textRankingInformationTitle;

  @NonNull
  public final TextView textRankingScore;

  @NonNull
  public final TextView textRankingScoreTitle;

  /**
   * Protected so that only a concrete binding's setter writes it, and getClickListener reads it
   * back.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected NewRankingStatusDialog mDialog;

  /**
   * Views arrive already cast by the concrete binding from its bindings array. _localFieldCount is
   * the number of observable slots that subclass watches.
   */
  protected DialogNewRankingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseLayer, TextView btnInformation,
      ConstraintLayout containerRankingInformationContent,
      ConstraintLayout containerRankingInformationHeader,
      ConstraintLayout containerRankingScore, TextView rankingDetailContentText1,
      TextView rankingDetailContentText2, TextView rankingDetailContentText3,
      TextView textRankingInformationTitle, TextView textRankingScore,
      TextView textRankingScoreTitle) {
    // The base class must be set up with the root and field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseLayer = btnCloseLayer;
    this.btnInformation = btnInformation;
    this.containerRankingInformationContent = containerRankingInformationContent;
    this.containerRankingInformationHeader = containerRankingInformationHeader;
    this.containerRankingScore = containerRankingScore;
    this.rankingDetailContentText1 = rankingDetailContentText1;
    this.rankingDetailContentText2 = rankingDetailContentText2;
    this.rankingDetailContentText3 = rankingDetailContentText3;
    this.textRankingInformationTitle = textRankingInformationTitle;
    this.textRankingScore = textRankingScore;
    this.textRankingScoreTitle = textRankingScoreTitle;
  }

  /**
   * Implementations decide whether storing a listener also schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the dialog for getDialog and may use it to drive the bound views.
   */
  public abstract void setDialog(@Nullable NewRankingStatusDialog dialog);

  @Nullable
  public NewRankingStatusDialog getDialog() {
    return mDialog;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
   * binding created for it.
   */
  @NonNull
  public static DialogNewRankingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRankingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewRankingStatusBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRankingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRankingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<DialogNewRankingStatusBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_status, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogNewRankingStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRankingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_new_ranking_status.
    return (DialogNewRankingStatusBinding)bind(component, view, R.layout.dialog_new_ranking_status);
  }
}
