/*
 * Binds the notification_push_decorated_normal layout, a LinearLayout root, to typed fields for a
 * title, a content text and an image. Both inflate overloads finish in bind, which requires all
 * three IDs and throws a NullPointerException naming the first one it cannot find.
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

public final class NotificationPushDecoratedNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notiContent;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView notiTitle;

  /**
   * Reached only from bind, once all three views are confirmed non-null.
   */
  private NotificationPushDecoratedNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notiContent, @NonNull ImageView notiImage, @NonNull TextView notiTitle) {
    this.rootView = rootView;
    this.notiContent = notiContent;
    this.notiImage = notiImage;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushDecoratedNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no LayoutParams come from the layout and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushDecoratedNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_push_decorated_normal, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushDecoratedNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it at the failed ID. For example, if
    // noti_content is found but noti_image is missing, the error names R.id.noti_image.
    missingId: {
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

      // The cast to LinearLayout is tried only after all three lookups succeed.
      return new NotificationPushDecoratedNormalBinding((LinearLayout) rootView, notiContent,
          notiImage, notiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
