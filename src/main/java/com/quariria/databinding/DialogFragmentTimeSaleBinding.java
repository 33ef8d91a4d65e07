/*
 * Binding base for the dialog_fragment_time_sale layout that holds its two TextView buttons,
 * closeBtn and openBtn, and declares no bindable variable. inflate builds the views from the
 * layout resource, optionally under a parent and attached to it. bind wraps an existing view from
 * the same layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding's internal helpers.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public abstract class DialogFragmentTimeSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView openBtn;

  /**
   * The subclass passes the views in this parameter order, close first and then open, whatever
   * their slot order is in its bindings array.
   */
  protected DialogFragmentTimeSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeBtn, TextView openBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.openBtn = openBtn;
  }

  @NonNull
  public static DialogFragmentTimeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTimeSaleBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_sale, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTimeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<DialogFragmentTimeSaleBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_sale, null, false, component);
  }

  public static DialogFragmentTimeSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTimeSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentTimeSaleBinding)bind(component, view, R.layout.dialog_fragment_time_sale);
  }
}
