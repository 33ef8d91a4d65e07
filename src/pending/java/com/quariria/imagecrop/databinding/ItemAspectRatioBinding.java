/*
 * Data binding holder for one entry of the aspect ratio list, exposing two RelativeLayout
 * containers, the ratio label and a bindable item state. The inflate and bind overloads mirror
 * each other. Versions without a component pass DataBindingUtil's default component, and every
 * path reaches ViewDataBinding with the item_aspect_ratio layout. setViewState is left to a
 * concrete subclass, while getViewState reads the stored field.
 */
package com.quariria.imagecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.imagecrop.R;
import com.quariria.imagecrop.state.AspectRatioItemViewState;

public abstract class ItemAspectRatioBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aaa;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final AppCompatTextView textViewAspectRatio;

  @Bindable
  protected AspectRatioItemViewState mViewState;

  /**
   * Forwards component, root and observed field count to ViewDataBinding before storing the three
   * child views unchanged.
   */
  protected ItemAspectRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aaa, RelativeLayout layoutBackground, AppCompatTextView textViewAspectRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaa = aaa;
    this.layoutBackground = layoutBackground;
    this.textViewAspectRatio = textViewAspectRatio;
  }

  public abstract void setViewState(@Nullable AspectRatioItemViewState viewState);

  @Nullable
  public AspectRatioItemViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params. When it is true, the inflated
    // row is added to root immediately.
    return ViewDataBinding.<ItemAspectRatioBinding>inflateInternal(inflater, R.layout.item_aspect_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached, and the caller decides where to add it.
    return ViewDataBinding.<ItemAspectRatioBinding>inflateInternal(inflater, R.layout.item_aspect_ratio, null, false, component);
  }

  public static ItemAspectRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAspectRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The cast assumes view was inflated from item_aspect_ratio, because
    // bind looks up the binding for that layout.
    return (ItemAspectRatioBinding)bind(component, view, R.layout.item_aspect_ratio);
  }
}
