/*
 * Exposes the six child views of the notification_push_custom_receive_tok_head_up_fuego_s_above
 * layout as typed final fields. Each inflate overload creates the view tree and sends the root on
 * to bind. bind searches for every child by id in a set order and, once all are found, calls the
 * private constructor. A missing child makes bind throw a NullPointerException naming it. The ids
 * and view types match NotificationPushCustomReceiveTokHeadUpFuegoBinding; only the layout
 * resource is different.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class NotificationPushCustomReceiveTokHeadUpFuegoSAboveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionAccept;

  @NonNull
  public final ImageButton actionReject;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView textPartnerNickname;

  @NonNull
  public final TextView textTitle;

  private NotificationPushCustomReceiveTokHeadUpFuegoSAboveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionAccept, @NonNull ImageButton actionReject,
      @NonNull LinearLayout containerActions, @NonNull ImageView notiImage,
      @NonNull TextView textPartnerNickname, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.actionReject = actionReject;
    this.containerActions = containerActions;
    this.notiImage = notiImage;
    this.textPartnerNickname = textPartnerNickname;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadUpFuegoSAboveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadUpFuegoSAboveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachment off, the inflater returns the layout's own root, which bind
    // needs, while still applying parent's layout params. A true attachToParent then calls
    // parent.addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.notification_push_custom_receive_tok_head_up_fuego_s_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadUpFuegoSAboveBinding bind(
      @NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id carries the id currently being searched for, so after a break it names the view not
    // found. The search ends at the first gap; for example, if container_actions is missing,
    // noti_image and the later views are never checked.
    missingId: {
      id = R.id.action_accept;
      ImageButton actionAccept = ViewBindings.findChildViewById(rootView, id);
      if (actionAccept == null) {
        break missingId;
      }

      id = R.id.action_reject;
      ImageButton actionReject = ViewBindings.findChildViewById(rootView, id);
      if (actionReject == null) {
        break missingId;
      }

      id = R.id.container_actions;
      LinearLayout containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.noti_image;
      ImageView notiImage = ViewBindings.findChildViewById(rootView, id);
      if (notiImage == null) {
        break missingId;
      }

      id = R.id.text_partner_nickname;
      TextView textPartnerNickname = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerNickname == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top element is a LinearLayout.
      return new NotificationPushCustomReceiveTokHeadUpFuegoSAboveBinding((LinearLayout) rootView,
          actionAccept, actionReject, containerActions, notiImage, textPartnerNickname, textTitle);
    }
    // The resource name, such as com.quariria:id/action_reject, identifies which required view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
