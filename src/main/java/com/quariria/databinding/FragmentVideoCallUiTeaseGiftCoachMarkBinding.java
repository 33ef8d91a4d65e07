/*
 * Declares the view handle and the bindable variables for the tease-gift coach mark layout, and
 * leaves setViewModel and setSingleClickListener to the subclass that applies them. The static
 * inflate and bind methods all use the default binding component and this layout's resource id,
 * and return the result cast to this type.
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
 * Typed view handles for R.layout.fragment_video_call_ui_tease_gift_coach_mark.
 */
public abstract class FragmentVideoCallUiTeaseGiftCoachMarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnHideTeaseCoachMark;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * subclass shown passes 0.
   */
  protected FragmentVideoCallUiTeaseGiftCoachMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnHideTeaseCoachMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHideTeaseCoachMark = btnHideTeaseCoachMark;
  }

  @androidx.databinding.Bindable
  protected com.quariria.ui.call.video.viewmodel.VideoTokViewModel mViewModel;

  public abstract void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel);

  @androidx.databinding.Bindable
  protected com.quariria.util.SafeClick.OnSafeClickListener mSingleClickListener;

  public abstract void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener);

  @NonNull
  public static FragmentVideoCallUiTeaseGiftCoachMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return ViewDataBinding.<FragmentVideoCallUiTeaseGiftCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_tease_gift_coach_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCallUiTeaseGiftCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoCallUiTeaseGiftCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_tease_gift_coach_mark, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoCallUiTeaseGiftCoachMarkBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated; the cast assumes the view came from this layout.
    return (FragmentVideoCallUiTeaseGiftCoachMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_call_ui_tease_gift_coach_mark);
  }
}
