/*
 * Holds typed references to the seven views of the night mission layout and to the
 * MissionViewModel variable, and provides the factories that produce a binding for that layout.
 * inflate builds the view tree from R.layout.fragment_night_mission, and bind wraps a view tree
 * that already exists. Both hand off to ViewDataBinding, which builds the concrete subclass that
 * fills these fields and writes the view model's values into the views. The view handles are final
 * and set once in the constructor, so code may keep them for the binding's whole life.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;
import com.quariria.ui.call.mission.viewmodel.MissionViewModel;

public abstract class FragmentNightMissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNightMissionComplete;

  @NonNull
  public final ImageView ivNightMissionImage;

  @NonNull
  public final LinearLayout missionProgressbarDetailContainer;

  /**
   * Typed as a plain View because the binding only changes its layout weight, set from the
   * progress value, and makes no widget-specific calls on it.
   */
  @NonNull
  public final View nightMissionProgressbar;

  @NonNull
  public final TextView tvNightMissionGoal;

  @NonNull
  public final TextView tvNightMissionProgress;

  @NonNull
  public final TextView tvNightMissionReward;

  /**
   * Last view model passed to setViewModel; it is null until one is set, and getViewModel returns
   * this field as it stands.
   */
  @Bindable
  protected MissionViewModel mViewModel;

  protected FragmentNightMissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNightMissionComplete, ImageView ivNightMissionImage, LinearLayout missionProgressbarDetailContainer, View nightMissionProgressbar, TextView tvNightMissionGoal, TextView tvNightMissionProgress, TextView tvNightMissionReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNightMissionComplete = ivNightMissionComplete;
    this.ivNightMissionImage = ivNightMissionImage;
    this.missionProgressbarDetailContainer = missionProgressbarDetailContainer;
    this.nightMissionProgressbar = nightMissionProgressbar;
    this.tvNightMissionGoal = tvNightMissionGoal;
    this.tvNightMissionProgress = tvNightMissionProgress;
    this.tvNightMissionReward = tvNightMissionReward;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind. Null is
   * allowed: it clears the bound texts and hides the completion icon.
   */
  public abstract void setViewModel(@Nullable MissionViewModel viewModel);

  @Nullable
  public MissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is given but attachToRoot is false, root only supplies layout params, and the
   * returned binding's root stays unattached.
   */
  @NonNull
  public static FragmentNightMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but takes an explicit binding component; the non-deprecated form
   * passes the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentNightMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNightMissionBinding>inflateInternal(inflater, R.layout.fragment_night_mission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNightMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNightMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNightMissionBinding>inflateInternal(inflater, R.layout.fragment_night_mission, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_night_mission layout; the layout
   * id tells ViewDataBinding which binding class to build for it.
   */
  public static FragmentNightMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNightMissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNightMissionBinding)bind(component, view, R.layout.fragment_night_mission);
  }
}
