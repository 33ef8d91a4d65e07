/*
 * Binds the notification_push_custom_receive_tok_heads_up_s_above layout, whose root is a
 * LinearLayout, to typed fields for three image buttons, one inner LinearLayout, one image and two
 * text views. The inflate overloads inflate the layout and pass its root to bind. bind checks the
 * seven IDs in order and builds the instance only when all are present, throwing otherwise.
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

public final class NotificationPushCustomReceiveTokHeadsUpSAboveBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a required descendant found in bind. notiSubTitleText and notiTitleText
   * match IDs written in the same camel case, while the other fields match snake-case IDs.
   */
  @NonNull
  public final ImageButton actionAccept;

  @NonNull
  public final ImageButton actionBlock;

  @NonNull
  public final ImageButton actionReject;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView notiSubTitleText;

  @NonNull
  public final TextView notiTitleText;

  /**
   * Private, so only bind creates instances, and only after it has confirmed all seven views.
   */
  private NotificationPushCustomReceiveTokHeadsUpSAboveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionAccept, @NonNull ImageButton actionBlock,
      @NonNull ImageButton actionReject, @NonNull LinearLayout containerActions,
      @NonNull ImageView notiImage, @NonNull TextView notiSubTitleText,
      @NonNull TextView notiTitleText) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.actionBlock = actionBlock;
    this.actionReject = actionReject;
    this.containerActions = containerActions;
    this.notiImage = notiImage;
    this.notiSubTitleText = notiSubTitleText;
    this.notiTitleText = notiTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpSAboveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's attributes, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpSAboveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately below.
    View root = inflater.inflate(R.layout.notification_push_custom_receive_tok_heads_up_s_above, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpSAboveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the failed ID. For example, with all
    // three buttons and container_actions found but noti_image absent, id equals R.id.noti_image.
    missingId: {
      id = R.id.action_accept;
      ImageButton actionAccept = ViewBindings.findChildViewById(rootView, id);
      if (actionAccept == null) {
        break missingId;
      }

      id = R.id.action_block;
      ImageButton actionBlock = ViewBindings.findChildViewById(rootView, id);
      if (actionBlock == null) {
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

      id = R.id.notiSubTitleText;
      TextView notiSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notiSubTitleText == null) {
        break missingId;
      }

      id = R.id.notiTitleText;
      TextView notiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notiTitleText == null) {
        break missingId;
      }

      // The cast to LinearLayout is tried only after all seven lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new NotificationPushCustomReceiveTokHeadsUpSAboveBinding((LinearLayout) rootView,
          actionAccept, actionBlock, actionReject, containerActions, notiImage, notiSubTitleText,
          notiTitleText);
    }
    // Resolves the failed ID to its full resource name for the message, so the exception names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
