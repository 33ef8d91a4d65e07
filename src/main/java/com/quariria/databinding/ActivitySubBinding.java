/*
 * Declares the content frame of activity_sub and the viewmodel slot, plus factories that inflate
 * the layout or wrap a view that is already inflated. All of them pass R.layout.activity_sub to
 * ViewDataBinding. The subclass sets content in its constructor and implements setViewmodel.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

/**
 * Holds the views of activity_sub that the code looks up or binds.
 */
public abstract class ActivitySubBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout content;

  /**
   * Changed only through setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected com.quariria.ui.sub.SubViewModel mViewmodel;

  /**
   * content is stored once and stays the same frame for the life of the binding.
   */
  protected ActivitySubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewmodel(@Nullable com.quariria.ui.sub.SubViewModel viewmodel);

  @Nullable
  public com.quariria.ui.sub.SubViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // attributes are not resolved against a container.
    return ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, null, false, component);
  }

  public static ActivitySubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_sub.
    return (ActivitySubBinding)bind(component, view, R.layout.activity_sub);
  }
}
