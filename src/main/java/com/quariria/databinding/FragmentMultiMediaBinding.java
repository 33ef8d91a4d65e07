/*
 * Gives typed access to the views of the multi-media layout, a GridLayout for video plus a
 * full-screen frame with its border, close, mute, voice, index, badge and user-info views, and to
 * three bindable variables: a click listener, a double-click listener and the view model. The
 * static inflate and bind methods build or attach to R.layout.fragment_multi_media through
 * ViewDataBinding and return a concrete subclass. That subclass sets the final view fields via the
 * constructor and implements the three setters, whose stored values the getters return.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.quariria.R;
import com.quariria.ui.multivideo.MultiMediaViewModel;
import com.quariria.util.OnDoubleClickListener;

public abstract class FragmentMultiMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerFullScreen;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView imageCloseZoom;

  @NonNull
  public final ImageView imageMultiMediaUserFrameFullScreen;

  @NonNull
  public final ImageView imageMuteState;

  @NonNull
  public final ImageView imageVoiceActive;

  /**
   * This GridLayout is the androidx class, not android.widget.GridLayout, so children added in
   * code need androidx.gridlayout.widget.GridLayout.LayoutParams.
   */
  @NonNull
  public final GridLayout layoutVideoGrid;

  @NonNull
  public final ConstraintLayout multiVideoFullScreenBorder;

  @NonNull
  public final FrameLayout multiVideoFullScreenView;

  @NonNull
  public final TextView multiVideoIndex;

  @NonNull
  public final ImageView multiVideoUserBadge;

  @NonNull
  public final TextView multiVideoUserInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Held apart from mClickListener; neither listener nor the view model is assigned in the
   * constructor, so each stays null until its setter runs.
   */
  @Bindable
  protected OnDoubleClickListener mDoubleClickListener;

  @Bindable
  protected MultiMediaViewModel mViewModel;

  /**
   * One parameter per view field in declaration order; same-typed ImageView or TextView arguments
   * in the wrong order would compile but bind the wrong views.
   */
  protected FragmentMultiMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerFullScreen, View gradientBottom, ImageView imageCloseZoom,
      ImageView imageMultiMediaUserFrameFullScreen, ImageView imageMuteState,
      ImageView imageVoiceActive, GridLayout layoutVideoGrid,
      ConstraintLayout multiVideoFullScreenBorder, FrameLayout multiVideoFullScreenView,
      TextView multiVideoIndex, ImageView multiVideoUserBadge, TextView multiVideoUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFullScreen = containerFullScreen;
    this.gradientBottom = gradientBottom;
    this.imageCloseZoom = imageCloseZoom;
    this.imageMultiMediaUserFrameFullScreen = imageMultiMediaUserFrameFullScreen;
    this.imageMuteState = imageMuteState;
    this.imageVoiceActive = imageVoiceActive;
    this.layoutVideoGrid = layoutVideoGrid;
    this.multiVideoFullScreenBorder = multiVideoFullScreenBorder;
    this.multiVideoFullScreenView = multiVideoFullScreenView;
    this.multiVideoIndex = multiVideoIndex;
    this.multiVideoUserBadge = multiVideoUserBadge;
    this.multiVideoUserInfo = multiVideoUserInfo;
  }

  /**
   * Implemented by the concrete subclass; the getters below only read the fields it writes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setDoubleClickListener(@Nullable OnDoubleClickListener doubleClickListener);

  public abstract void setViewModel(@Nullable MultiMediaViewModel viewModel);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OnDoubleClickListener getDoubleClickListener() {
    return mDoubleClickListener;
  }

  @Nullable
  public MultiMediaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToParent true the root is added to
   * parent, otherwise parent only supplies layout params.
   */
  @NonNull
  public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiMediaBinding>inflateInternal(inflater, R.layout.fragment_multi_media, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned without layout params and detached.
    return ViewDataBinding.<FragmentMultiMediaBinding>inflateInternal(inflater, R.layout.fragment_multi_media, null, false, component);
  }

  @NonNull
  public static FragmentMultiMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the lookup uses this layout id, so
    // the view must come from fragment_multi_media.
    return (FragmentMultiMediaBinding)bind(component, view, R.layout.fragment_multi_media);
  }
}
