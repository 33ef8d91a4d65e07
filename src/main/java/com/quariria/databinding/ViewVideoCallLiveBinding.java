/*
 * Wraps the live video layout and holds direct references to its blur layer, pause overlay and
 * video host views, so callers avoid repeated lookups. Each inflate overload builds the view tree
 * and passes it to bind. bind resolves every child by ID and creates the holder only when all of
 * them are present.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;
import com.quariria.ui.call.video.views.VideoParentView;

/**
 * 直播view
 */
public final class ViewVideoCallLiveBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind passes the same object as videoContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blurContainer;

  @NonNull
  public final ImageView blurImg;

  @NonNull
  public final ConstraintLayout containerPause;

  @NonNull
  public final ImageView imagePause;

  @NonNull
  public final VideoParentView liveCloudView;

  @NonNull
  public final ConstraintLayout videoContainer;

  private ViewVideoCallLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurContainer, @NonNull ImageView blurImg,
      @NonNull ConstraintLayout containerPause, @NonNull ImageView imagePause,
      @NonNull VideoParentView liveCloudView, @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.blurContainer = blurContainer;
    this.blurImg = blurImg;
    this.containerPause = containerPause;
    this.imagePause = imagePause;
    this.liveCloudView = liveCloudView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCallLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so parent still supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_video_call_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCallLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the first
    // missing child. For example, if blurImg is absent, id stays R.id.blurImg and the exception
    // names that resource.
    missingId: {
      id = R.id.blurContainer;
      ConstraintLayout blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.blurImg;
      ImageView blurImg = ViewBindings.findChildViewById(rootView, id);
      if (blurImg == null) {
        break missingId;
      }

      id = R.id.container_pause;
      ConstraintLayout containerPause = ViewBindings.findChildViewById(rootView, id);
      if (containerPause == null) {
        break missingId;
      }

      id = R.id.image_pause;
      ImageView imagePause = ViewBindings.findChildViewById(rootView, id);
      if (imagePause == null) {
        break missingId;
      }

      id = R.id.live_cloud_view;
      VideoParentView liveCloudView = ViewBindings.findChildViewById(rootView, id);
      if (liveCloudView == null) {
        break missingId;
      }

      // The video container is the root itself, so rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout videoContainer = (ConstraintLayout) rootView;

      return new ViewVideoCallLiveBinding((ConstraintLayout) rootView, blurContainer, blurImg,
          containerPause, imagePause, liveCloudView, videoContainer);
    }
    // The resource name is fetched only on failure, turning the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
