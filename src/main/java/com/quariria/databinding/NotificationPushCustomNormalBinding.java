/*
 * Holds typed references to the views of the notification_push_custom_normal layout. The inflate
 * overloads create the tree and pass its root to bind. bind finds five children by id in turn and
 * builds the binding through the private constructor. A missing child ends bind with a
 * NullPointerException naming it, so a returned binding has every field set. Nothing changes after
 * construction.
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

public final class NotificationPushCustomNormalBinding implements ViewBinding {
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

  private NotificationPushCustomNormalBinding(@NonNull LinearLayout rootView,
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
  public static NotificationPushCustomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params matching parent but returns the layout root
    // itself for bind. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.notification_push_custom_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomNormalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order below, and id is set before each. The first missing one is the one
    // reported; for example, with noti_image and text_time both absent, noti_image is named.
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

      // Throws ClassCastException unless the layout's top element is a LinearLayout.
      return new NotificationPushCustomNormalBinding((LinearLayout) rootView, containerTitle,
          notiContent, notiImage, notiTitle, textTime);
    }
    // The resource name, such as com.quariria:id/noti_title, makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
