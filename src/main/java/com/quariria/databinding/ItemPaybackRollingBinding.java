/*
 * Gives typed access to the single TextView in the item_payback_rolling layout, using the data
 * binding library. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind casts whatever the library lookup returns for an existing view. The concrete
 * subclass the library picks supplies the tvPayback reference through the protected constructor.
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

public abstract class ItemPaybackRollingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayback;

  protected ItemPaybackRollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPayback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayback = tvPayback;
  }

  @NonNull
  public static ItemPaybackRollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component, so both entry
    // points inflate the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaybackRollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaybackRollingBinding>inflateInternal(inflater, R.layout.item_payback_rolling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaybackRollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaybackRollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated root detached and without layout params derived
    // from a parent.
    return ViewDataBinding.<ItemPaybackRollingBinding>inflateInternal(inflater, R.layout.item_payback_rolling, null, false, component);
  }

  public static ItemPaybackRollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaybackRollingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_payback_rolling, since the library
    // resolves the binding by that layout id.
    return (ItemPaybackRollingBinding)bind(component, view, R.layout.item_payback_rolling);
  }
}
