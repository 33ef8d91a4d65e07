/*
 * Gives view binding access to notification_push_custom_missed_call_expanded, whose RelativeLayout
 * root holds ten required children: five TextViews, two ImageViews, two RelativeLayouts and one
 * LinearLayout. inflate builds the tree and passes it to bind, which resolves the ten ids one at a
 * time in field-name order. The binding is constructed only when every lookup succeeds; on the
 * first miss bind throws a NullPointerException carrying that id's resource name. All fields are
 * final and set once, so the binding reflects the tree as it was when bind ran.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class NotificationPushCustomMissedCallExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final TextView buttonRequestCall;

  @NonNull
  public final LinearLayout containerActions;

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

  /**
   * Takes the ten children plus the root in the same order bind passes them. TextView appears five
   * times, so swapped arguments would compile but would fill the wrong fields.
   */
  private NotificationPushCustomMissedCallExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonConfirm, @NonNull TextView buttonRequestCall,
      @NonNull LinearLayout containerActions, @NonNull RelativeLayout containerContents,
      @NonNull RelativeLayout containerTitle, @NonNull ImageView imageAppLogo,
      @NonNull ImageView notiImage, @NonNull TextView textContent,
      @NonNull TextView textPartnerNickname, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonRequestCall = buttonRequestCall;
    this.containerActions = containerActions;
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
  public static NotificationPushCustomMissedCallExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomMissedCallExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, becomes the root handed to
    // bind; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_push_custom_missed_call_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomMissedCallExpandedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each of the ten checks jump straight to error reporting, and id holds
    // the id of the lookup that failed.
    missingId: {
      id = R.id.button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_request_call;
      TextView buttonRequestCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestCall == null) {
        break missingId;
      }

      id = R.id.container_actions;
      // findChildViewById searches below rootView, so nested containers are found, not only direct
      // children of the root.
      LinearLayout containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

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

      // All ten lookups succeeded; the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new NotificationPushCustomMissedCallExpandedBinding((RelativeLayout) rootView, buttonConfirm,
          buttonRequestCall, containerActions, containerContents, containerTitle, imageAppLogo,
          notiImage, textContent, textPartnerNickname, textTime);
    }
    // Example: if only text_time is missing, the nine earlier lookups succeed, id ends at
    // R.id.text_time, and the exception text is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
