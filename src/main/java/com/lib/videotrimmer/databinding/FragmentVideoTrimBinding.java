/*
 * Base binding for the fragment_video_trim layout. It exposes the ten views reached from the
 * layout, among them a PlayerView, a RangeView, a SeekBar, buttons and a title, plus the
 * VideoTrimViewModel variable named vm. The static inflate and bind methods create a binding for
 * that layout, and the overloads without a component use DataBindingUtil's default one. setVm is
 * implemented by FragmentVideoTrimBindingImpl, which is where the view model's values reach these
 * views.
 */
package com.lib.videotrimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.lib.videotrimmer.R;
import com.lib.videotrimmer.viewmodel.VideoTrimViewModel;
import com.lib.videotrimmer.wiget.RangeView;

public abstract class FragmentVideoTrimBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final MaterialButton btnThumbnail;

  @NonNull
  public final MaterialButton btnTrim;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RangeView rangeView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the view model whose LiveData and observable fields drive the views. getVm returns it,
   * and it is null before one is set.
   */
  @Bindable
  protected VideoTrimViewModel mVm;

  /**
   * The subclass passes views already located and cast from the inflated tree. The fields are
   * final, so these references stay fixed for the binding's life.
   */
  protected FragmentVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageButton btnPlay, MaterialButton btnThumbnail,
      MaterialButton btnTrim, Button btnUpload, ConstraintLayout layoutTop, PlayerView playerView,
      RangeView rangeView, SeekBar seekBar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.btnThumbnail = btnThumbnail;
    this.btnTrim = btnTrim;
    this.btnUpload = btnUpload;
    this.layoutTop = layoutTop;
    this.playerView = playerView;
    this.rangeView = rangeView;
    this.seekBar = seekBar;
    this.textTitle = textTitle;
  }

  public abstract void setVm(@Nullable VideoTrimViewModel vm);

  @Nullable
  public VideoTrimViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTrimBinding>inflateInternal(inflater, R.layout.fragment_video_trim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTrimBinding>inflateInternal(inflater, R.layout.fragment_video_trim, null, false, component);
  }

  public static FragmentVideoTrimBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_video_trim instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoTrimBinding)bind(component, view, R.layout.fragment_video_trim);
  }
}
