// Data binding class of layout view_multi_video (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Typed handles for the nine views with ids in view_multi_video; each field is assigned once in
 * the constructor from the subclass's bindings array and stays non-null for the binding's life.
 */
public abstract class ViewMultiVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerMultiVideo;

  @NonNull
  public final android.widget.FrameLayout multiVideoView;

  @NonNull
  public final android.widget.ImageView multiVideoProfileImage;

  @NonNull
  public final android.widget.ImageView imageUserFrame;

  @NonNull
  public final android.widget.TextView textSeatNumber;

  @NonNull
  public final android.widget.ImageView imageSelfAudioMute;

  @NonNull
  public final android.widget.ImageView imageManagerAudioMute;

  @NonNull
  public final android.widget.ImageView imageManagerVideoMute;

  @NonNull
  public final android.widget.ImageView imageVoiceActive;

  /**
   * This parameter order fixes the order in which the subclass must pass its slots; the local
   * field count is how many observable fields the base class tracks.
   */
  protected ViewMultiVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerMultiVideo, android.widget.FrameLayout multiVideoView, android.widget.ImageView multiVideoProfileImage, android.widget.ImageView imageUserFrame, android.widget.TextView textSeatNumber, android.widget.ImageView imageSelfAudioMute, android.widget.ImageView imageManagerAudioMute, android.widget.ImageView imageManagerVideoMute, android.widget.ImageView imageVoiceActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMultiVideo = containerMultiVideo;
    this.multiVideoView = multiVideoView;
    this.multiVideoProfileImage = multiVideoProfileImage;
    this.imageUserFrame = imageUserFrame;
    this.textSeatNumber = textSeatNumber;
    this.imageSelfAudioMute = imageSelfAudioMute;
    this.imageManagerAudioMute = imageManagerAudioMute;
    this.imageManagerVideoMute = imageManagerVideoMute;
    this.imageVoiceActive = imageVoiceActive;
  }

  @NonNull
  public static ViewMultiVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects the binding class; attachToRoot true adds the view to root, false lets
    // root only supply layout params.
    return ViewDataBinding.<ViewMultiVideoBinding>inflateInternal(inflater, R.layout.view_multi_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the view comes back detached and root-level layout_ attributes are
    // ignored until a parent is given.
    return ViewDataBinding.<ViewMultiVideoBinding>inflateInternal(inflater, R.layout.view_multi_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMultiVideoBinding bind(@NonNull View view) {
    // Expects a view inflated from view_multi_video, since the layout id passed here picks the
    // binding.
    return (ViewMultiVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_multi_video);
  }
}
