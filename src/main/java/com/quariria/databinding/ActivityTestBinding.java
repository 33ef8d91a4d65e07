/*
 * Declares the button and HTML text view of activity_test and two bindable variables, a
 * TestViewModel and a click listener, with factories that inflate the layout or wrap an existing
 * view. The subclass fills the view fields in its constructor and implements both setters. The
 * getters only return what those setters last stored.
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
 * Holds the views of activity_test that the code looks up or binds.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnOne;
  @NonNull
  public final android.widget.TextView textHtml;

  @Bindable
  protected com.quariria.ui.test.TestViewModel mViewModel;
  /**
   * Held apart from the view model, so the button's handler can be swapped without touching the
   * text binding.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots; the two views are fixed for the life of
   * the binding.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOne, android.widget.TextView textHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.textHtml = textHtml;
  }

  public abstract void setViewModel(@Nullable com.quariria.ui.test.TestViewModel viewModel);

  @Nullable
  public com.quariria.ui.test.TestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and its layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_test.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
