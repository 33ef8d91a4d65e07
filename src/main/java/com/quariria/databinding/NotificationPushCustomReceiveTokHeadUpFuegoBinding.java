/*
 * Collects the views of the notification_push_custom_receive_tok_head_up_fuego layout, including
 * two image buttons and their container, into final fields of one object. The inflate overloads
 * build the tree and give its root to bind. bind finds six children by id, one after another, and
 * passes them with the root to the private constructor. When any child is missing, bind throws a
 * NullPointerException naming it, so callers never get a binding with an unset view. Fields are
 * fixed after construction.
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

public final class NotificationPushCustomReceiveTokHeadUpFuegoBinding implements ViewBinding {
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

  private NotificationPushCustomReceiveTokHeadUpFuegoBinding(@NonNull LinearLayout rootView,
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
  public static NotificationPushCustomReceiveTokHeadUpFuegoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadUpFuegoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params suited to parent, yet the inflater
    // still returns the layout root for bind. The view is attached here only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.notification_push_custom_receive_tok_head_up_fuego, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadUpFuegoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Because id is assigned before every lookup, leaving the block early keeps the failing id.
    // Lookups go in the order shown: if action_reject and text_title are both missing,
    // action_reject is reported.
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

      // Needs the layout's top element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new NotificationPushCustomReceiveTokHeadUpFuegoBinding((LinearLayout) rootView,
          actionAccept, actionReject, containerActions, notiImage, textPartnerNickname, textTitle);
    }
    // Converts the id to a name such as com.quariria:id/action_accept, so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
