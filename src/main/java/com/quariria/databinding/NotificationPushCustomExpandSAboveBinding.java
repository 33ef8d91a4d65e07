/*
 * Gives view binding access to notification_push_custom_expand_s_above, whose LinearLayout root
 * contains a LinearLayout title container, an ImageView and three TextViews. inflate builds the
 * view tree and passes it to bind, which looks up the five children by id one after another. The
 * binding is created only when all five are found; otherwise a NullPointerException names the
 * first missing id.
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

public final class NotificationPushCustomExpandSAboveBinding implements ViewBinding {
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

  private NotificationPushCustomExpandSAboveBinding(@NonNull LinearLayout rootView,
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
  public static NotificationPushCustomExpandSAboveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomExpandSAboveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated view itself; attaching
    // happens explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_push_custom_expand_s_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomExpandSAboveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed,
    // which the error message needs.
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

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new NotificationPushCustomExpandSAboveBinding((LinearLayout) rootView, containerTitle,
          notiContent, notiImage, notiTitle, textTime);
    }
    // Example: if noti_image is missing, containerTitle and notiContent were already found, id
    // holds R.id.noti_image, and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
