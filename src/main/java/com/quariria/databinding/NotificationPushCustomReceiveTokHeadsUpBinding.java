/*
 * Binds the nine child views of the notification_push_custom_receive_tok_heads_up layout to final
 * fields of one object: three image buttons, three nested containers, an image and two text views.
 * Both inflate overloads build the tree and pass its root to bind. bind locates each child by id
 * in turn and hands all of them, with the root, to the private constructor. If any child is
 * missing, bind throws a NullPointerException giving that view's name rather than returning a
 * partial binding. Unlike the other notification bindings, two of its ids, notiSubTitleText and
 * notiTitleText, are written in camel case, and the field names follow those ids.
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

public final class NotificationPushCustomReceiveTokHeadsUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionAccept;

  @NonNull
  public final ImageButton actionBlock;

  @NonNull
  public final ImageButton actionReject;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final LinearLayout containerContents;

  @NonNull
  public final LinearLayout containerTexts;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView notiSubTitleText;

  @NonNull
  public final TextView notiTitleText;

  private NotificationPushCustomReceiveTokHeadsUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionAccept, @NonNull ImageButton actionBlock,
      @NonNull ImageButton actionReject, @NonNull LinearLayout containerActions,
      @NonNull LinearLayout containerContents, @NonNull LinearLayout containerTexts,
      @NonNull ImageView notiImage, @NonNull TextView notiSubTitleText,
      @NonNull TextView notiTitleText) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.actionBlock = actionBlock;
    this.actionReject = actionReject;
    this.containerActions = containerActions;
    this.containerContents = containerContents;
    this.containerTexts = containerTexts;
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
  public static NotificationPushCustomReceiveTokHeadsUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false makes the root's layout params fit parent while still
    // returning the layout root that bind reads. Attachment is then done by addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_push_custom_receive_tok_heads_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushCustomReceiveTokHeadsUpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the missing view. Order
    // matters for the report: if action_block and notiTitleText are both absent, action_block is
    // named and the remaining lookups are skipped.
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

      id = R.id.container_contents;
      LinearLayout containerContents = ViewBindings.findChildViewById(rootView, id);
      if (containerContents == null) {
        break missingId;
      }

      id = R.id.container_texts;
      LinearLayout containerTexts = ViewBindings.findChildViewById(rootView, id);
      if (containerTexts == null) {
        break missingId;
      }

      id = R.id.noti_image;
      ImageView notiImage = ViewBindings.findChildViewById(rootView, id);
      if (notiImage == null) {
        break missingId;
      }

      // These two ids use camel case, unlike the snake-case ids above, and must match the layout
      // exactly.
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

      // The cast requires a LinearLayout as the layout's top element; any other type throws
      // ClassCastException.
      return new NotificationPushCustomReceiveTokHeadsUpBinding((LinearLayout) rootView,
          actionAccept, actionBlock, actionReject, containerActions, containerContents,
          containerTexts, notiImage, notiSubTitleText, notiTitleText);
    }
    // Converts the id to a readable name, such as com.quariria:id/notiTitleText, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
