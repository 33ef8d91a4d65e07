/*
 * Gives typed access to the views of the
 * notification_push_custom_receive_tok_heads_up_not_expanded layout, a RelativeLayout root holding
 * three image buttons, three nested RelativeLayouts, six images and seven text views. Callers
 * inflate it, or pass an existing root to bind. bind searches for every required child in a fixed
 * order and builds the instance only once all nineteen are found. Otherwise it throws a
 * NullPointerException naming the first ID that failed. Several IDs, among them action_accept,
 * noti_image, text_partner_nickname and text_timer, are also looked up by the expanded heads-up
 * binding, so both bindings expose fields of the same names for them.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class NotificationPushCustomReceiveTokHeadsUpNotExpandedBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and each maps to the R.id of the
   * same words in snake case, for example imageDart1 to R.id.image_dart1.
   */
  @NonNull
  public final ImageButton actionAccept;

  @NonNull
  public final ImageButton actionBlock;

  @NonNull
  public final ImageButton actionReject;

  @NonNull
  public final RelativeLayout containerContents;

  @NonNull
  public final RelativeLayout containerTimer;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final ImageView imageBackgroundTitle;

  @NonNull
  public final ImageView imageDart1;

  @NonNull
  public final ImageView imageDart2;

  @NonNull
  public final ImageView imageDart3;

  @NonNull
  public final ImageView imageIconZone;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDistanceDesc;

  @NonNull
  public final TextView textDistanceValue;

  @NonNull
  public final TextView textPartnerNickname;

  @NonNull
  public final TextView textPromo;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTitle;

  private NotificationPushCustomReceiveTokHeadsUpNotExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionAccept, @NonNull ImageButton actionBlock,
      @NonNull ImageButton actionReject, @NonNull RelativeLayout containerContents,
      @NonNull RelativeLayout containerTimer, @NonNull RelativeLayout containerTitle,
      @NonNull ImageView imageBackgroundTitle, @NonNull ImageView imageDart1,
      @NonNull ImageView imageDart2, @NonNull ImageView imageDart3, @NonNull ImageView imageIconZone,
      @NonNull ImageView notiImage, @NonNull TextView textContent,
      @NonNull TextView textDistanceDesc, @NonNull TextView textDistanceValue,
      @NonNull TextView textPartnerNickname, @NonNull TextView textPromo,
      @NonNull TextView textTimer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.actionBlock = actionBlock;
    this.actionReject = actionReject;
    this.containerContents = containerContents;
    this.containerTimer = containerTimer;
    this.containerTitle = containerTitle;
    this.imageBackgroundTitle = imageBackgroundTitle;
    this.imageDart1 = imageDart1;
    this.imageDart2 = imageDart2;
    this.imageDart3 = imageDart3;
    this.imageIconZone = imageIconZone;
    this.notiImage = notiImage;
    this.textContent = textContent;
    this.textDistanceDesc = textDistanceDesc;
    this.textDistanceValue = textDistanceValue;
    this.textPartnerNickname = textPartnerNickname;
    this.textPromo = textPromo;
    this.textTimer = textTimer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind was given; the binding owns no other reference to the layout.
    return rootView;
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout attributes produce no
    // LayoutParams and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building the root's LayoutParams; false keeps
    // the inflater from adding the view to it.
    View root = inflater.inflate(R.layout.notification_push_custom_receive_tok_heads_up_not_expanded, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpNotExpandedBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so when a check breaks out of this block, id is
    // the ID that was just missed. For example, with the three action buttons and
    // container_contents present but container_timer absent, the fifth check breaks and id equals
    // R.id.container_timer. Lookups after the first failure never run, so at most one missing view
    // is reported per call.
    missingId: {
      id = R.id.action_accept;
      // findChildViewById looks among rootView's descendants and returns null for an ID that is
      // not there.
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

      id = R.id.container_contents;
      RelativeLayout containerContents = ViewBindings.findChildViewById(rootView, id);
      if (containerContents == null) {
        break missingId;
      }

      id = R.id.container_timer;
      RelativeLayout containerTimer = ViewBindings.findChildViewById(rootView, id);
      if (containerTimer == null) {
        break missingId;
      }

      id = R.id.container_title;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.image_background_title;
      ImageView imageBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.image_dart1;
      ImageView imageDart1 = ViewBindings.findChildViewById(rootView, id);
      if (imageDart1 == null) {
        break missingId;
      }

      id = R.id.image_dart2;
      ImageView imageDart2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDart2 == null) {
        break missingId;
      }

      id = R.id.image_dart3;
      ImageView imageDart3 = ViewBindings.findChildViewById(rootView, id);
      if (imageDart3 == null) {
        break missingId;
      }

      id = R.id.image_icon_zone;
      ImageView imageIconZone = ViewBindings.findChildViewById(rootView, id);
      if (imageIconZone == null) {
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

      id = R.id.text_distance_desc;
      TextView textDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceDesc == null) {
        break missingId;
      }

      id = R.id.text_distance_value;
      TextView textDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceValue == null) {
        break missingId;
      }

      id = R.id.text_partner_nickname;
      TextView textPartnerNickname = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerNickname == null) {
        break missingId;
      }

      id = R.id.text_promo;
      TextView textPromo = ViewBindings.findChildViewById(rootView, id);
      if (textPromo == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen checks passed; the cast to RelativeLayout fails with
      // ClassCastException if the given root is of another type, even though every child was
      // found.
      return new NotificationPushCustomReceiveTokHeadsUpNotExpandedBinding((RelativeLayout) rootView,
          actionAccept, actionBlock, actionReject, containerContents, containerTimer, containerTitle,
          imageBackgroundTitle, imageDart1, imageDart2, imageDart3, imageIconZone, notiImage,
          textContent, textDistanceDesc, textDistanceValue, textPartnerNickname, textPromo,
          textTimer, textTitle);
    }
    // Turns the failing ID into its full name, such as com.quariria:id/container_timer, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads without returning, so no instance with
    // a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
