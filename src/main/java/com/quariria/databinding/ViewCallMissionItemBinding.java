/*
 * Exposes a single ConstraintLayout, named container, of the call mission item layout. It also
 * provides six inflate and bind factories. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that take an
 * explicit component. Those overloads call inflateInternal or bind with
 * R.layout.view_call_mission_item.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public abstract class ViewCallMissionItemBinding extends ViewDataBinding {
  /**
   * ViewCallMissionItemBindingImpl fills this from slot 0, which is the layout's root, so
   * container is the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Only a subclass calls this, after mapBindings has produced the container view.
   */
  protected ViewCallMissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewCallMissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and then runs the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallMissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ViewCallMissionItemBinding>inflateInternal(inflater, R.layout.view_call_mission_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallMissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root where it is needed.
    return ViewDataBinding.<ViewCallMissionItemBinding>inflateInternal(inflater, R.layout.view_call_mission_item, null, false, component);
  }

  public static ViewCallMissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallMissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with it, so the view must be inflated from
    // view_call_mission_item.
    return (ViewCallMissionItemBinding)bind(component, view, R.layout.view_call_mission_item);
  }
}
