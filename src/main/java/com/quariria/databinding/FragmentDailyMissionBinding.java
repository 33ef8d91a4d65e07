/*
 * Gives typed access to the views of the fragment_daily_mission layout and holds the
 * MissionViewModel bound to it. The static inflate and bind overloads resolve the layout id and
 * binding component and let ViewDataBinding build the concrete subclass. The view fields are final
 * and filled once in the constructor. Only setViewModel is abstract, so the subclass decides how
 * model changes reach these views.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.mission.viewmodel.MissionViewModel;
import com.quariria.ui.widget.CallMissionItemWideView;

public abstract class FragmentDailyMissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMissionStats;

  @NonNull
  public final CallMissionItemWideView containerTime1hMission;

  @NonNull
  public final CallMissionItemWideView containerTime2hMission;

  @NonNull
  public final ConstraintLayout encoreContainer;

  /**
   * Typed as plain View, so callers may use only View methods on it, such as sizing or visibility.
   */
  @NonNull
  public final View encoreMissionProgressbar;

  @NonNull
  public final ConstraintLayout encoreMissionProgressbarContainer;

  @NonNull
  public final LinearLayout encoreMissionProgressbarDetailContainer;

  @NonNull
  public final ConstraintLayout encoreRewardContainer;

  @NonNull
  public final ConstraintLayout encoreTitleContainer;

  @NonNull
  public final ImageView ivEncoreTitle;

  @NonNull
  public final TextView textResetDailyMissionDesc;

  @NonNull
  public final TextView tvEncoreConditionDesc;

  @NonNull
  public final TextView tvEncoreDesc;

  @NonNull
  public final TextView tvEncoreRewardText;

  @NonNull
  public final TextView tvEncoreRewardText2;

  @NonNull
  public final TextView tvEncoreRewardTextEtc;

  @NonNull
  public final TextView tvEncoreRewardTextEtc2;

  @NonNull
  public final TextView tvEncoreSubTitle;

  @NonNull
  public final TextView tvEncoreTitle;

  @NonNull
  public final TextView tvMissionProgressbar;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel; it is null until a
   * model is given.
   */
  @Bindable
  protected MissionViewModel mViewModel;

  /**
   * The parameters arrive in the same order as the fields are declared, and each one is stored
   * unchanged. _localFieldCount sizes the base class's table of observed values.
   */
  protected FragmentDailyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMissionStats,
      CallMissionItemWideView containerTime1hMission,
      CallMissionItemWideView containerTime2hMission, ConstraintLayout encoreContainer,
      View encoreMissionProgressbar, ConstraintLayout encoreMissionProgressbarContainer,
      LinearLayout encoreMissionProgressbarDetailContainer,
      ConstraintLayout encoreRewardContainer, ConstraintLayout encoreTitleContainer,
      ImageView ivEncoreTitle, TextView textResetDailyMissionDesc, TextView tvEncoreConditionDesc,
      TextView tvEncoreDesc, TextView tvEncoreRewardText, TextView tvEncoreRewardText2,
      TextView tvEncoreRewardTextEtc, TextView tvEncoreRewardTextEtc2, TextView tvEncoreSubTitle,
      TextView tvEncoreTitle, TextView tvMissionProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMissionStats = containerMissionStats;
    this.containerTime1hMission = containerTime1hMission;
    this.containerTime2hMission = containerTime2hMission;
    this.encoreContainer = encoreContainer;
    this.encoreMissionProgressbar = encoreMissionProgressbar;
    this.encoreMissionProgressbarContainer = encoreMissionProgressbarContainer;
    this.encoreMissionProgressbarDetailContainer = encoreMissionProgressbarDetailContainer;
    this.encoreRewardContainer = encoreRewardContainer;
    this.encoreTitleContainer = encoreTitleContainer;
    this.ivEncoreTitle = ivEncoreTitle;
    this.textResetDailyMissionDesc = textResetDailyMissionDesc;
    this.tvEncoreConditionDesc = tvEncoreConditionDesc;
    this.tvEncoreDesc = tvEncoreDesc;
    this.tvEncoreRewardText = tvEncoreRewardText;
    this.tvEncoreRewardText2 = tvEncoreRewardText2;
    this.tvEncoreRewardTextEtc = tvEncoreRewardTextEtc;
    this.tvEncoreRewardTextEtc2 = tvEncoreRewardTextEtc2;
    this.tvEncoreSubTitle = tvEncoreSubTitle;
    this.tvEncoreTitle = tvEncoreTitle;
    this.tvMissionProgressbar = tvMissionProgressbar;
  }

  /**
   * Implementations receive the model, which may be null, and are responsible for refreshing the
   * views that depend on it.
   */
  public abstract void setViewModel(@Nullable MissionViewModel viewModel);

  @Nullable
  public MissionViewModel getViewModel() {
    // Gives back the last model passed to setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root, if given, supplies layout parameters, and
    // attachToRoot decides whether the view is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two places where the fragment_daily_mission layout id is used for inflating.
    // Every other inflate overload leads here or to the two-argument form.
    return ViewDataBinding.<FragmentDailyMissionBinding>inflateInternal(inflater, R.layout.fragment_daily_mission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent container. The result must be attached elsewhere before it
    // appears on screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is never attached here and carries no parent
    // layout parameters.
    return ViewDataBinding.<FragmentDailyMissionBinding>inflateInternal(inflater, R.layout.fragment_daily_mission, null, false, component);
  }

  public static FragmentDailyMissionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_daily_mission, since the layout id passed
    // to bind selects the concrete binding class.
    return (FragmentDailyMissionBinding)bind(component, view, R.layout.fragment_daily_mission);
  }
}
