/*
 * Gives typed access to the views of the notification_push_custom_receive_tok_heads_up_expanded
 * layout, whose root is a RelativeLayout holding three image buttons, three nested
 * RelativeLayouts, four images and seven text views. Both inflate overloads end in bind, which
 * looks up each required child by ID. It either returns one instance with every field filled or
 * throws when any child is absent. The private constructor is reached only from bind, so a caller
 * holding an instance can use every public field without a null check.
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

public final class NotificationPushCustomReceiveTokHeadsUpExpandedBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the incoming view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is one required descendant of the root, matched in bind by the ID
   * spelled like its name in snake case, as actionAccept is matched by R.id.action_accept.
   */
  @NonNull
  public final ImageButton actionAccept;

  @NonNull
  public final ImageButton actionBlock;

  @NonNull
  public final ImageButton actionReject;

  @NonNull
  public final RelativeLayout containerDistance;

  @NonNull
  public final RelativeLayout containerPartnerInfo;

  @NonNull
  public final RelativeLayout containerUpper;

  @NonNull
  public final ImageView iconDistanceDesc;

  @NonNull
  public final ImageView imageDialogVideoBadgeIcon;

  @NonNull
  public final ImageView imageDistanceDesc;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCrystal;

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

  /**
   * Private so that bind is the only way to build an instance; it stores views that bind has
   * already checked and checks nothing itself.
   */
  private NotificationPushCustomReceiveTokHeadsUpExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionAccept, @NonNull ImageButton actionBlock,
      @NonNull ImageButton actionReject, @NonNull RelativeLayout containerDistance,
      @NonNull RelativeLayout containerPartnerInfo, @NonNull RelativeLayout containerUpper,
      @NonNull ImageView iconDistanceDesc, @NonNull ImageView imageDialogVideoBadgeIcon,
      @NonNull ImageView imageDistanceDesc, @NonNull ImageView notiImage,
      @NonNull TextView textContent, @NonNull TextView textCrystal,
      @NonNull TextView textDistanceValue, @NonNull TextView textPartnerNickname,
      @NonNull TextView textPromo, @NonNull TextView textTimer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.actionBlock = actionBlock;
    this.actionReject = actionReject;
    this.containerDistance = containerDistance;
    this.containerPartnerInfo = containerPartnerInfo;
    this.containerUpper = containerUpper;
    this.iconDistanceDesc = iconDistanceDesc;
    this.imageDialogVideoBadgeIcon = imageDialogVideoBadgeIcon;
    this.imageDistanceDesc = imageDistanceDesc;
    this.notiImage = notiImage;
    this.textContent = textContent;
    this.textCrystal = textCrystal;
    this.textDistanceValue = textDistanceValue;
    this.textPartnerNickname = textPartnerNickname;
    this.textPromo = textPromo;
    this.textTimer = textTimer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, so layout changes made through it show up
    // in the bound children.
    return rootView;
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from the layout's
    // attributes, so the caller must size and attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; false keeps
    // the inflater from attaching it, and the step below does that instead.
    View root = inflater.inflate(R.layout.notification_push_custom_receive_tok_heads_up_expanded, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if an ID is missing the root has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any lookup leave early with id still holding the ID that just
    // failed, because each step assigns id before it searches. For example, if action_accept and
    // action_block are found but action_reject is not, the break leaves id equal to
    // R.id.action_reject, and the message below names that view. The checks run in a fixed order,
    // so only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.action_accept;
      // ViewBindings.findChildViewById searches the views beneath rootView and yields null when
      // none has this ID, which the check below turns into the break.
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

      id = R.id.container_distance;
      RelativeLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.container_partner_info;
      RelativeLayout containerPartnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPartnerInfo == null) {
        break missingId;
      }

      id = R.id.container_upper;
      RelativeLayout containerUpper = ViewBindings.findChildViewById(rootView, id);
      if (containerUpper == null) {
        break missingId;
      }

      id = R.id.icon_distance_desc;
      ImageView iconDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (iconDistanceDesc == null) {
        break missingId;
      }

      id = R.id.image_dialog_video_badge_icon;
      ImageView imageDialogVideoBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogVideoBadgeIcon == null) {
        break missingId;
      }

      id = R.id.image_distance_desc;
      ImageView imageDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageDistanceDesc == null) {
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

      id = R.id.text_crystal;
      TextView textCrystal = ViewBindings.findChildViewById(rootView, id);
      if (textCrystal == null) {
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

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, and that is tried only after every child was found.
      return new NotificationPushCustomReceiveTokHeadsUpExpandedBinding((RelativeLayout) rootView,
          actionAccept, actionBlock, actionReject, containerDistance, containerPartnerInfo,
          containerUpper, iconDistanceDesc, imageDialogVideoBadgeIcon, imageDistanceDesc, notiImage,
          textContent, textCrystal, textDistanceValue, textPartnerNickname, textPromo, textTimer,
          textTitle);
    }
    // Reached only through a break. The resource name, such as com.quariria:id/action_accept,
    // makes the error name the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means neither inflate overload can hand out a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
