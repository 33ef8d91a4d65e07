/*
 * Declares the typed view fields of activity_main and its view model slot, with factories that
 * build an instance by inflating the layout or by wrapping a view that is already inflated. The
 * concrete subclass fills the fields in its constructor and implements setViewModel. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_main, which selects the
 * matching implementation.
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
 * Holds the views of activity_main that the code looks up or binds.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnTest;
  @NonNull
  public final android.widget.FrameLayout content;
  @NonNull
  public final android.widget.FrameLayout splash;

  /**
   * Changed only through setViewModel; getViewModel returns it as last set, and null before the
   * first call.
   */
  @Bindable
  protected com.quariria.ui.main.MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views are
   * assigned once here and never change.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnTest, android.widget.FrameLayout content, android.widget.FrameLayout splash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.content = content;
    this.splash = splash;
  }

  public abstract void setViewModel(@Nullable com.quariria.ui.main.MainViewModel viewModel);

  @Nullable
  public com.quariria.ui.main.MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and its layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
