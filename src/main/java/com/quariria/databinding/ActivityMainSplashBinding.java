/*
 * Base type for the splash layout, with factories that either inflate activity_main_splash or wrap
 * an existing view of it. It holds no view fields and no variables, so the subclass only passes
 * the slot count through.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

/**
 * The splash of activity_main: no views looked up, no variables.
 */
public abstract class ActivityMainSplashBinding extends ViewDataBinding {

  protected ActivityMainSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainSplashBinding>inflateInternal(inflater, R.layout.activity_main_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainSplashBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated activity_main_splash.
    return (ActivityMainSplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_splash);
  }
}
