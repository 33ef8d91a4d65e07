/*
 * Declares the binding for the dialog_camera_select layout: two final TextView references,
 * btnPicture and btnVideo, plus a bindable CameraSelectDialog variable whose setter a subclass
 * supplies. The static inflate overloads all end in inflateInternal with
 * R.layout.dialog_camera_select, and bind wraps an already inflated view through the same layout
 * id.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;
import com.lib.multiimagechooser.activity.CameraSelectDialog;

public abstract class DialogCameraSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPicture;

  @NonNull
  public final TextView btnVideo;

  /**
   * getDialog returns this field as stored, so it reads null while no dialog has been stored.
   */
  @Bindable
  protected CameraSelectDialog mDialog;

  protected DialogCameraSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPicture, TextView btnVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPicture = btnPicture;
    this.btnVideo = btnVideo;
  }

  public abstract void setDialog(@Nullable CameraSelectDialog dialog);

  @Nullable
  public CameraSelectDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so
    // both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraSelectBinding>inflateInternal(inflater, R.layout.dialog_camera_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<DialogCameraSelectBinding>inflateInternal(inflater, R.layout.dialog_camera_select, null, false, component);
  }

  public static DialogCameraSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout id; in DataBinderMapperImpl a root
    // whose tag does not match dialog_camera_select throws instead of returning another binding.
    return (DialogCameraSelectBinding)bind(component, view, R.layout.dialog_camera_select);
  }
}
