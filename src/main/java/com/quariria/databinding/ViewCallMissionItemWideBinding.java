/*
 * Exposes eight views of the wide mission item layout as typed final handles: the container, two
 * image views, a plain View, a LinearLayout and three text views. The short inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take a component. Those overloads call inflateInternal or bind with
 * R.layout.view_call_mission_item_wide.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public abstract class ViewCallMissionItemWideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageMissionIcon;

  @NonNull
  public final ImageView ivComplete;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View missionProgressBar;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout, or a subclass of one, under
   * this id.
   */
  @NonNull
  public final LinearLayout missionProgressBarBackground;

  @NonNull
  public final TextView textMissionProgress;

  @NonNull
  public final TextView textMissionReward;

  @NonNull
  public final TextView textMissionTitle;

  /**
   * The order of the eight view parameters is fixed. A subclass that passes its mapped views out
   * of order would assign them to the wrong fields, or fail when casting them.
   */
  protected ViewCallMissionItemWideBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView imageMissionIcon, ImageView ivComplete, View missionProgressBar, LinearLayout missionProgressBarBackground, TextView textMissionProgress, TextView textMissionReward, TextView textMissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageMissionIcon = imageMissionIcon;
    this.ivComplete = ivComplete;
    this.missionProgressBar = missionProgressBar;
    this.missionProgressBarBackground = missionProgressBarBackground;
    this.textMissionProgress = textMissionProgress;
    this.textMissionReward = textMissionReward;
    this.textMissionTitle = textMissionTitle;
  }

  @NonNull
  public static ViewCallMissionItemWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and follows the same path as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallMissionItemWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree is not
    // yet in it.
    return ViewDataBinding.<ViewCallMissionItemWideBinding>inflateInternal(inflater, R.layout.view_call_mission_item_wide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallMissionItemWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallMissionItemWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewCallMissionItemWideBinding>inflateInternal(inflater, R.layout.view_call_mission_item_wide, null, false, component);
  }

  public static ViewCallMissionItemWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallMissionItemWideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the same layout id goes to bind, so the view must be inflated from
    // view_call_mission_item_wide.
    return (ViewCallMissionItemWideBinding)bind(component, view, R.layout.view_call_mission_item_wide);
  }
}
