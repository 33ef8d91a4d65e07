/*
 * Typed holder for the coach mark layout, whose only bound view is the hide button. It declares
 * two bindable variables, a VideoTokViewModel and a single-click listener, whose setters the
 * subclass implements. Its factories inflate or bind R.layout.fragment_video_call_ui_coach_mark
 * with the default component.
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
 * Typed view handles for R.layout.fragment_video_call_ui_coach_mark.
 */
public abstract class FragmentVideoCallUiCoachMarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnHideCoachMark;

  /**
   * Receives the button from the subclass, which takes it from mapped slot 1.
   */
  protected FragmentVideoCallUiCoachMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnHideCoachMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHideCoachMark = btnHideCoachMark;
  }

  @androidx.databinding.Bindable
  protected com.quariria.ui.call.video.viewmodel.VideoTokViewModel mViewModel;

  public abstract void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel);

  /**
   * The subclass attaches this listener to the hide button on every pass in which it has changed.
   */
  @androidx.databinding.Bindable
  protected com.quariria.util.SafeClick.OnSafeClickListener mSingleClickListener;

  public abstract void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener);

  @NonNull
  public static FragmentVideoCallUiCoachMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoCallUiCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_coach_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCallUiCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoCallUiCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_coach_mark, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated coach mark layout.
   */
  public static FragmentVideoCallUiCoachMarkBinding bind(@NonNull View view) {
    return (FragmentVideoCallUiCoachMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_call_ui_coach_mark);
  }
}
