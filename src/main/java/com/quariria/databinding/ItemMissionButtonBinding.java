/*
 * Base binding for item_mission_button, exposing six views for callers to drive directly: a root
 * container, a goal image and goal text, a progress background with a progress view, and a
 * progress value text. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * bind with R.layout.item_mission_button. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). ItemMissionButtonBindingImpl fills the fields from its
 * mapped views.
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

public abstract class ItemMissionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerSwipeMissionButton;

  @NonNull
  public final ImageView imageGoal;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressMission;

  @NonNull
  public final LinearLayout progressMissionBackground;

  @NonNull
  public final TextView textGoal;

  @NonNull
  public final TextView textProgressValue;

  /**
   * Parameters follow name order, not slot order; ItemMissionButtonBindingImpl passes slot 4 for
   * progressMission and slot 3 for progressMissionBackground.
   */
  protected ItemMissionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerSwipeMissionButton, ImageView imageGoal, View progressMission, LinearLayout progressMissionBackground, TextView textGoal, TextView textProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSwipeMissionButton = containerSwipeMissionButton;
    this.imageGoal = imageGoal;
    this.progressMission = progressMission;
    this.progressMissionBackground = progressMissionBackground;
    this.textGoal = textGoal;
    this.textProgressValue = textProgressValue;
  }

  @NonNull
  public static ItemMissionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionButtonBinding>inflateInternal(inflater, R.layout.item_mission_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<ItemMissionButtonBinding>inflateInternal(inflater, R.layout.item_mission_button, null, false, component);
  }

  public static ItemMissionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMissionButtonBinding)bind(component, view, R.layout.item_mission_button);
  }
}
