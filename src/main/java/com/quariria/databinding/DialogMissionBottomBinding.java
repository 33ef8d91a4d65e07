/*
 * Declares the view fields and factory methods for the bottom mission dialog layout. The layout
 * holds four mission buttons, a completable-button container, a background image, a button
 * container, a fragment container for mission details and a night-mission image. It carries two
 * bindable variables, a click listener and a MissionViewModel, each read through a getter and
 * written through an abstract setter that a concrete subclass implements. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which inflate or bind R.layout.dialog_mission_bottom.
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
import androidx.fragment.app.FragmentContainerView;

import com.quariria.R;
import com.quariria.ui.call.mission.viewmodel.MissionViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogMissionBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDailyMission;

  @NonNull
  public final TextView btnMonthlyMission;

  @NonNull
  public final TextView btnNightMission;

  @NonNull
  public final TextView btnWeeklyMission;

  @NonNull
  public final ConstraintLayout dailyCompletableBtnContainer;

  @NonNull
  public final ShapeableImageView imageMissionBackground;

  @NonNull
  public final ConstraintLayout missionBtnContainer;

  @NonNull
  public final FragmentContainerView missionDetailContainer;

  @NonNull
  public final ImageView nightMissionImage;

  /**
   * Starts null; getClickListener returns it unchanged until the subclass's setClickListener
   * stores a new one.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Follows the same pattern as mClickListener: it stays null until setViewModel is called.
   */
  @Bindable
  protected MissionViewModel mViewModel;

  protected DialogMissionBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDailyMission, TextView btnMonthlyMission, TextView btnNightMission,
      TextView btnWeeklyMission, ConstraintLayout dailyCompletableBtnContainer,
      ShapeableImageView imageMissionBackground, ConstraintLayout missionBtnContainer,
      FragmentContainerView missionDetailContainer, ImageView nightMissionImage) {
    // _localFieldCount comes from the subclass and sizes the table of observed fields kept by
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDailyMission = btnDailyMission;
    this.btnMonthlyMission = btnMonthlyMission;
    this.btnNightMission = btnNightMission;
    this.btnWeeklyMission = btnWeeklyMission;
    this.dailyCompletableBtnContainer = dailyCompletableBtnContainer;
    this.imageMissionBackground = imageMissionBackground;
    this.missionBtnContainer = missionBtnContainer;
    this.missionDetailContainer = missionDetailContainer;
    this.nightMissionImage = nightMissionImage;
  }

  @NonNull
  public static DialogMissionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMissionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<DialogMissionBottomBinding>inflateInternal(inflater, R.layout.dialog_mission_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMissionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMissionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached and no parent layout params are applied.
    return ViewDataBinding.<DialogMissionBottomBinding>inflateInternal(inflater, R.layout.dialog_mission_bottom, null, false, component);
  }

  public static DialogMissionBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMissionBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_mission_bottom layout.
    return (DialogMissionBottomBinding)bind(component, view, R.layout.dialog_mission_bottom);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public MissionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable MissionViewModel viewModel);
}
