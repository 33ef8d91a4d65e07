// Data binding class of layout view_multi_media_floating (written as the data binding compiler leaves it).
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
 * Holds one final reference per view with an id in view_multi_media_floating; the fields are set
 * once, by the constructor the generated subclass calls with views from its bindings array, and
 * stay non-null afterwards.
 */
public abstract class ViewMultiMediaFloatingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerMultiMediaFloatingView;

  @NonNull
  public final android.widget.FrameLayout multiMediaFloatingView;

  @NonNull
  public final android.widget.ImageView multiMediaFloatingProfileImage;

  @NonNull
  public final android.widget.FrameLayout containerMultiVideoFloatingAudioMuteStatus;

  @NonNull
  public final android.widget.ImageView imageMultiVideoFloatingAudioMuteStatusByManager;

  @NonNull
  public final android.widget.ImageView imageMultiVideoFloatingVideoMuteStatusByManager;

  @NonNull
  public final android.widget.ImageView imageVoiceActiveFloatingVideo;

  /**
   * The local field count sizes the base class's set of observed fields; the subclass passes 0, so
   * nothing is observed.
   */
  protected ViewMultiMediaFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerMultiMediaFloatingView, android.widget.FrameLayout multiMediaFloatingView, android.widget.ImageView multiMediaFloatingProfileImage, android.widget.FrameLayout containerMultiVideoFloatingAudioMuteStatus, android.widget.ImageView imageMultiVideoFloatingAudioMuteStatusByManager, android.widget.ImageView imageMultiVideoFloatingVideoMuteStatusByManager, android.widget.ImageView imageVoiceActiveFloatingVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMultiMediaFloatingView = containerMultiMediaFloatingView;
    this.multiMediaFloatingView = multiMediaFloatingView;
    this.multiMediaFloatingProfileImage = multiMediaFloatingProfileImage;
    this.containerMultiVideoFloatingAudioMuteStatus = containerMultiVideoFloatingAudioMuteStatus;
    this.imageMultiVideoFloatingAudioMuteStatusByManager = imageMultiVideoFloatingAudioMuteStatusByManager;
    this.imageMultiVideoFloatingVideoMuteStatusByManager = imageMultiVideoFloatingVideoMuteStatusByManager;
    this.imageVoiceActiveFloatingVideo = imageVoiceActiveFloatingVideo;
  }

  @NonNull
  public static ViewMultiMediaFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding for this layout id comes from the data binding mapper rather than plain
    // LayoutInflater; with attachToRoot true the new view is added to root, otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ViewMultiMediaFloatingBinding>inflateInternal(inflater, R.layout.view_multi_media_floating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultiMediaFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false the view comes back detached and any layout_
    // attributes on the layout's root element are ignored; the caller must add it to a parent.
    return ViewDataBinding.<ViewMultiMediaFloatingBinding>inflateInternal(inflater, R.layout.view_multi_media_floating, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMultiMediaFloatingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_multi_media_floating, since the layout id passed
    // here chooses the binding.
    return (ViewMultiMediaFloatingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_multi_media_floating);
  }
}
