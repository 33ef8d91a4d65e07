/*
 * Exposes the ten views with ids in the floating video-call layout: three text buttons, two
 * ConstraintLayout containers, four video views of a view class from the app's call package and a
 * watermark label. Callers obtain instances through inflate or bind, which pass the layout id to
 * the data binding machinery; the generated subclass supplies the views in constructor order.
 * Every field is final and non-null, so callers can use the views straight after inflation.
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
 * Typed view handles for R.layout.view_video_call_floating.
 */
public abstract class ViewVideoCallFloatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCallDone;

  @NonNull
  public final android.widget.TextView btnFullScreen;

  @NonNull
  public final android.widget.TextView btnTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerSplitVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerVideoCallFloating;

  /**
   * publishVideoView and publisherSplitView are separate views, as are subscribeVideoView and
   * subscriberSplitView; the constructor takes all four in that order.
   */
  @NonNull
  public final com.quariria.ui.call.video.views.AgoraVideoView publishVideoView;

  @NonNull
  public final com.quariria.ui.call.video.views.AgoraVideoView publisherSplitView;

  @NonNull
  public final com.quariria.ui.call.video.views.AgoraVideoView subscribeVideoView;

  @NonNull
  public final com.quariria.ui.call.video.views.AgoraVideoView subscriberSplitView;

  @NonNull
  public final android.widget.TextView tvWaterMark;

  /**
   * Parameters run in alphabetical order of the field names, and the subclass passes its slots 1
   * to 10 in that same order.
   */
  protected ViewVideoCallFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCallDone, android.widget.TextView btnFullScreen, android.widget.TextView btnTop, androidx.constraintlayout.widget.ConstraintLayout containerSplitVideo, androidx.constraintlayout.widget.ConstraintLayout containerVideoCallFloating, com.quariria.ui.call.video.views.AgoraVideoView publishVideoView, com.quariria.ui.call.video.views.AgoraVideoView publisherSplitView, com.quariria.ui.call.video.views.AgoraVideoView subscribeVideoView, com.quariria.ui.call.video.views.AgoraVideoView subscriberSplitView, android.widget.TextView tvWaterMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallDone = btnCallDone;
    this.btnFullScreen = btnFullScreen;
    this.btnTop = btnTop;
    this.containerSplitVideo = containerSplitVideo;
    this.containerVideoCallFloating = containerVideoCallFloating;
    this.publishVideoView = publishVideoView;
    this.publisherSplitView = publisherSplitView;
    this.subscribeVideoView = subscribeVideoView;
    this.subscriberSplitView = subscriberSplitView;
    this.tvWaterMark = tvWaterMark;
  }

  @NonNull
  public static ViewVideoCallFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ViewVideoCallFloatingBinding>inflateInternal(inflater, R.layout.view_video_call_floating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoCallFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; root layout_ attributes are ignored until the caller adds
    // the view to a parent.
    return ViewDataBinding.<ViewVideoCallFloatingBinding>inflateInternal(inflater, R.layout.view_video_call_floating, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewVideoCallFloatingBinding bind(@NonNull View view) {
    return (ViewVideoCallFloatingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_video_call_floating);
  }
}
