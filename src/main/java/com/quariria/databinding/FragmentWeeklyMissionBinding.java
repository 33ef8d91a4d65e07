/*
 * Declares the typed binding for fragment_weekly_mission: six final view references plus a
 * bindable MissionViewModel slot. Reacting to a new view model is left to a subclass through the
 * abstract setViewModel. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so callers receive whatever
 * concrete binding is registered for the layout. The overloads without a component argument supply
 * DataBindingUtil's default component. Callers inflate or bind first and set the view model
 * afterwards; from then on the views follow it.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;
import com.quariria.ui.call.mission.viewmodel.MissionViewModel;
import com.quariria.ui.widget.CallMissionItemWideView;

public abstract class FragmentWeeklyMissionBinding extends ViewDataBinding {
  @NonNull
  public final CallMissionItemWideView containerTimeMission;

  @NonNull
  public final ImageView ivBonusComplete;

  @NonNull
  public final ImageView ivBonusIcon;

  @NonNull
  public final TextView textResetMissionDesc;

  @NonNull
  public final TextView tvBonusReward;

  @NonNull
  public final TextView tvBonusTitle;

  @Bindable
  protected MissionViewModel mViewModel;

  /**
   * Stores the six views the subclass has already located; the local field count goes to the base
   * class, which sizes its observer slots from it.
   */
  protected FragmentWeeklyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount, CallMissionItemWideView containerTimeMission, ImageView ivBonusComplete, ImageView ivBonusIcon, TextView textResetMissionDesc, TextView tvBonusReward, TextView tvBonusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimeMission = containerTimeMission;
    this.ivBonusComplete = ivBonusComplete;
    this.ivBonusIcon = ivBonusIcon;
    this.textResetMissionDesc = textResetMissionDesc;
    this.tvBonusReward = tvBonusReward;
    this.tvBonusTitle = tvBonusTitle;
  }

  /**
   * The subclass implementation marks the binding dirty and schedules a rebind; getViewModel only
   * reads the stored field.
   */
  public abstract void setViewModel(@Nullable MissionViewModel viewModel);

  @Nullable
  public MissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached whatever attachToRoot says, and the binding's root is
    // the freshly inflated view.
    return ViewDataBinding.<FragmentWeeklyMissionBinding>inflateInternal(inflater, R.layout.fragment_weekly_mission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyMissionBinding>inflateInternal(inflater, R.layout.fragment_weekly_mission, null, false, component);
  }

  public static FragmentWeeklyMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view that was inflated from fragment_weekly_mission; it binds that existing
    // hierarchy instead of inflating a new one.
    return (FragmentWeeklyMissionBinding)bind(component, view, R.layout.fragment_weekly_mission);
  }
}
