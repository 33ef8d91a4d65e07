/*
 * Gathers the views of the notification_push_custom_missed_call_normal layout into one object, so
 * callers reach each child through a typed final field instead of repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up seven child views by id
 * in a fixed order and passes them, with the root, to the private constructor. If any lookup finds
 * nothing, bind throws a NullPointerException naming that view, so it never returns a binding with
 * an unset field.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class NotificationPushCustomMissedCallNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerContents;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final ImageView imageAppLogo;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPartnerNickname;

  @NonNull
  public final TextView textTime;

  private NotificationPushCustomMissedCallNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerContents, @NonNull RelativeLayout containerTitle,
      @NonNull ImageView imageAppLogo, @NonNull ImageView notiImage,
      @NonNull TextView textContent, @NonNull TextView textPartnerNickname,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.containerContents = containerContents;
    this.containerTitle = containerTitle;
    this.imageAppLogo = imageAppLogo;
    this.notiImage = notiImage;
    this.textContent = textContent;
    this.textPartnerNickname = textPartnerNickname;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushCustomMissedCallNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomMissedCallNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent while
    // still returning the layout's own root, which bind needs. When attachToParent is true the
    // root is added afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.notification_push_custom_missed_call_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomMissedCallNormalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that failed. If both
    // text_content and text_time are missing, the message names text_content, since it is checked
    // first.
    missingId: {
      id = R.id.container_contents;
      RelativeLayout containerContents = ViewBindings.findChildViewById(rootView, id);
      if (containerContents == null) {
        break missingId;
      }

      id = R.id.container_title;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.image_app_logo;
      ImageView imageAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppLogo == null) {
        break missingId;
      }

      id = R.id.noti_image;
      ImageView notiImage = ViewBindings.findChildViewById(rootView, id);
      if (notiImage == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_partner_nickname;
      TextView textPartnerNickname = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerNickname == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NotificationPushCustomMissedCallNormalBinding((RelativeLayout) rootView,
          containerContents, containerTitle, imageAppLogo, notiImage, textContent,
          textPartnerNickname, textTime);
    }
    // Turns the numeric id into its full resource name, such as com.quariria:id/text_time, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
