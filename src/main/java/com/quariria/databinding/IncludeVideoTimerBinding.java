/*
 * Declares the timer image, the timer container, and the isDetail and view model properties for
 * the include_video_timer layout, plus static factories that inflate or bind it. The overloads
 * without a component forward to those that take DataBindingUtil's default component, and
 * IncludeVideoTimerBindingImpl implements both setters.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;

public abstract class IncludeVideoTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ConstraintLayout timeContainer;

  /**
   * Nullable; IncludeVideoTimerBindingImpl unboxes a null value to false, giving the larger text
   * size and padding.
   */
  @Bindable
  protected Boolean mIsDetail;

  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * ivTimer and timeContainer arrive from the subclass's mapped binding array; _localFieldCount is
   * the number of observed LiveData slots.
   */
  protected IncludeVideoTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTimer, ConstraintLayout timeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTimer = ivTimer;
    this.timeContainer = timeContainer;
  }

  public abstract void setIsDetail(@Nullable Boolean isDetail);

  @Nullable
  public Boolean getIsDetail() {
    return mIsDetail;
  }

  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  @Nullable
  public VideoTokViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IncludeVideoTimerBinding>inflateInternal(inflater, R.layout.include_video_timer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoTimerBinding>inflateInternal(inflater, R.layout.include_video_timer, null, false, component);
  }

  public static IncludeVideoTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (IncludeVideoTimerBinding)bind(component, view, R.layout.include_video_timer);
  }
}
