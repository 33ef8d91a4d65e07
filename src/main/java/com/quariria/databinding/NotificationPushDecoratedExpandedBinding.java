/*
 * Binds the notification_push_decorated_expanded layout, a LinearLayout root, to typed fields for
 * three text views, one image and one inner LinearLayout. inflate passes the new root to bind,
 * which checks the five IDs in order and either builds the instance or throws a
 * NullPointerException naming the first absent one.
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

public final class NotificationPushDecoratedExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * notiBtn is typed as TextView, matching the type bind looks it up as.
   */
  @NonNull
  public final TextView notiBtn;

  @NonNull
  public final TextView notiContent;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final LinearLayout notiLayerLabel;

  @NonNull
  public final TextView notiTitle;

  /**
   * Called only from bind after all five lookups succeed.
   */
  private NotificationPushDecoratedExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notiBtn, @NonNull TextView notiContent, @NonNull ImageView notiImage,
      @NonNull LinearLayout notiLayerLabel, @NonNull TextView notiTitle) {
    this.rootView = rootView;
    this.notiBtn = notiBtn;
    this.notiContent = notiContent;
    this.notiImage = notiImage;
    this.notiLayerLabel = notiLayerLabel;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushDecoratedExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams come from the root's attributes, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushDecoratedExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_push_decorated_expanded, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushDecoratedExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so after a break it is the missing ID. For example,
    // if noti_btn is found but noti_content is not, the message names R.id.noti_content.
    missingId: {
      id = R.id.noti_btn;
      TextView notiBtn = ViewBindings.findChildViewById(rootView, id);
      if (notiBtn == null) {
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

      id = R.id.noti_layer_label;
      LinearLayout notiLayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (notiLayerLabel == null) {
        break missingId;
      }

      id = R.id.noti_title;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all five views were found.
      return new NotificationPushDecoratedExpandedBinding((LinearLayout) rootView, notiBtn,
          notiContent, notiImage, notiLayerLabel, notiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
