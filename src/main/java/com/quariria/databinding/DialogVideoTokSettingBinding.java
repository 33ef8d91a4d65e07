/*
 * Gives typed access to the views of the dialog_video_tok_setting layout and holds the
 * VideoTokViewModel they show. Each inflate and bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to a matching overload, which hands the layout id to
 * ViewDataBinding. The concrete subclass builds the object, fills the final view fields once
 * through the constructor, and turns view-model changes into view updates through setViewModel.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;

public abstract class DialogVideoTokSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final ImageButton btnDivider;

  @NonNull
  public final ImageButton btnMic;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final ImageButton btnSpeaker;

  @NonNull
  public final ConstraintLayout cameraTurnContainer;

  @NonNull
  public final ConstraintLayout dividerContainer;

  @NonNull
  public final ConstraintLayout micContainer;

  @NonNull
  public final ConstraintLayout reportContainer;

  @NonNull
  public final ConstraintLayout speakerContainer;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; it stays null
   * until a model is set, and null is a legal value.
   */
  @Bindable
  protected VideoTokViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this binding; the
   * subclass passes 3, one for each LiveData it observes.
   */
  protected DialogVideoTokSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCamera, ConstraintLayout btnContainer, ImageButton btnDivider,
      ImageButton btnMic, ImageButton btnReport, ImageButton btnSpeaker,
      ConstraintLayout cameraTurnContainer, ConstraintLayout dividerContainer,
      ConstraintLayout micContainer, ConstraintLayout reportContainer,
      ConstraintLayout speakerContainer, TextView tvCamera, TextView tvDivider, TextView tvMic,
      TextView tvReport, TextView tvSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnContainer = btnContainer;
    this.btnDivider = btnDivider;
    this.btnMic = btnMic;
    this.btnReport = btnReport;
    this.btnSpeaker = btnSpeaker;
    this.cameraTurnContainer = cameraTurnContainer;
    this.dividerContainer = dividerContainer;
    this.micContainer = micContainer;
    this.reportContainer = reportContainer;
    this.speakerContainer = speakerContainer;
    this.tvCamera = tvCamera;
    this.tvDivider = tvDivider;
    this.tvMic = tvMic;
    this.tvReport = tvReport;
    this.tvSpeaker = tvSpeaker;
  }

  /**
   * Implementations store the model, mark every dependent view dirty and schedule a rebind, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

  @Nullable
  public VideoTokViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static DialogVideoTokSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // left detached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTokSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form below, so the layout id is named
    // in only two inflate paths.
    return ViewDataBinding.<DialogVideoTokSettingBinding>inflateInternal(inflater, R.layout.dialog_video_tok_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoTokSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTokSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // someone adds it to one.
    return ViewDataBinding.<DialogVideoTokSettingBinding>inflateInternal(inflater, R.layout.dialog_video_tok_setting, null, false, component);
  }

  public static DialogVideoTokSettingBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated without data binding; the view
    // must come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoTokSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to dialog_video_tok_setting; the
    // layout id is what selects the concrete class.
    return (DialogVideoTokSettingBinding)bind(component, view, R.layout.dialog_video_tok_setting);
  }
}
