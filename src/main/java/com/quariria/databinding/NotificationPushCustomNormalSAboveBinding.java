/*
 * Binds the five child views of the notification_push_custom_normal_s_above layout to typed fields
 * on one object. Either inflate overload builds the view tree and passes the root to bind. bind
 * resolves each child by id and then calls the private constructor. If a child is absent, bind
 * throws a NullPointerException with that view's name instead of returning a partly filled
 * binding. The views have the same ids and types as in NotificationPushCustomNormalBinding; only
 * the layout resource differs.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class NotificationPushCustomNormalSAboveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final TextView notiContent;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView notiTitle;

  @NonNull
  public final TextView textTime;

  private NotificationPushCustomNormalSAboveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTitle, @NonNull TextView notiContent,
      @NonNull ImageView notiImage, @NonNull TextView notiTitle, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.notiContent = notiContent;
    this.notiImage = notiImage;
    this.notiTitle = notiTitle;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushCustomNormalSAboveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomNormalSAboveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps the return value as the layout root that bind
    // expects. Adding it by hand afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_push_custom_normal_s_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomNormalSAboveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // Checks stop at the first gap; if container_title is absent, none of the later views are
    // searched.
    missingId: {
      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.noti_content;
      TextView notiContent = ViewBindings.findChildViewById(rootView, id);
      if (notiContent == null) {
        break missingId;
      }

      id = R.id.noti_image;
      ImageView notiImage = ViewBindings.findChildViewById(rootView, id);
      if (notiImage == null) {
        break missingId;
      }

      id = R.id.noti_title;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type fails here with
      // ClassCastException.
      return new NotificationPushCustomNormalSAboveBinding((LinearLayout) rootView, containerTitle,
          notiContent, notiImage, notiTitle, textTime);
    }
    // Reports the id by name, such as com.quariria:id/noti_image, rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
