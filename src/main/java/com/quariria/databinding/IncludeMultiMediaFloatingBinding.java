/*
 * Exposes the three views of include_multi_media_floating, a DraggableConstraintView container, an
 * ImageView and a GridLayout, plus one bindable SafeClick listener. Callers create it through
 * inflate or bind and then call setClickListener, which a subclass implements. getClickListener
 * only returns the stored field, null until the setter runs.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.quariria.R;
import com.quariria.ui.widget.DraggableConstraintView;
import com.quariria.util.SafeClick;

public abstract class IncludeMultiMediaFloatingBinding extends ViewDataBinding {
  @NonNull
  public final DraggableConstraintView containerMediaFloating;

  @NonNull
  public final ImageView imageMediaOut;

  @NonNull
  public final GridLayout layoutFloatingGrid;

  /**
   * Unlike the more-menu binding, clickListener here is a SafeClick listener and not a
   * View.OnClickListener, so callers must pass that type.
   */
  @Bindable
  protected SafeClick.OnSafeClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The three views are assigned once and
   * never replaced.
   */
  protected IncludeMultiMediaFloatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DraggableConstraintView containerMediaFloating, ImageView imageMediaOut,
      GridLayout layoutFloatingGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMediaFloating = containerMediaFloating;
    this.imageMediaOut = imageMediaOut;
    this.layoutFloatingGrid = layoutFloatingGrid;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static IncludeMultiMediaFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The others pass
   * DataBindingUtil.getDefaultComponent() and end up here.
   */
  @NonNull
  @Deprecated
  public static IncludeMultiMediaFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMultiMediaFloatingBinding>inflateInternal(inflater, R.layout.include_multi_media_floating, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMultiMediaFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMultiMediaFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMultiMediaFloatingBinding>inflateInternal(inflater, R.layout.include_multi_media_floating, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_multi_media_floating instead of inflating a new
   * one.
   */
  public static IncludeMultiMediaFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMultiMediaFloatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeMultiMediaFloatingBinding)bind(component, view, R.layout.include_multi_media_floating);
  }

  public abstract void setClickListener(@Nullable SafeClick.OnSafeClickListener clickListener);

  @Nullable
  public SafeClick.OnSafeClickListener getClickListener() {
    return mClickListener;
  }
}
