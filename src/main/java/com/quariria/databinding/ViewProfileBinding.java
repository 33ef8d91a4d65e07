/*
 * Binds the view_profile layout, whose root ConstraintLayout doubles as btnShowProfile, and
 * exposes the root and the child views named below as final fields. The inflate overloads inflate
 * without attaching, add the root to the parent on request and pass it to bind. bind resolves the
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  /**
   * Filled by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout btnShowProfile;

  @NonNull
  public final ConstraintLayout containerTextProfile;

  @NonNull
  public final ConstraintLayout containerUserInfo;

  @NonNull
  public final ImageView imageBoarder;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextView textProfileInfo;

  @NonNull
  public final TextView textProfileNickname;

  private ViewProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ConstraintLayout btnShowProfile, @NonNull ConstraintLayout containerTextProfile,
      @NonNull ConstraintLayout containerUserInfo, @NonNull ImageView imageBoarder,
      @NonNull ImageView imageProfile, @NonNull TextView textProfileInfo,
      @NonNull TextView textProfileNickname) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnShowProfile = btnShowProfile;
    this.containerTextProfile = containerTextProfile;
    this.containerUserInfo = containerUserInfo;
    this.imageBoarder = imageBoarder;
    this.imageProfile = imageProfile;
    this.textProfileInfo = textProfileInfo;
    this.textProfileNickname = textProfileNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    // With attachToParent true a null parent makes addView throw; the inflater itself received
    // parent only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      // The cast sits after the btn_favorite lookup, so a layout missing btn_favorite reports that
      // id before a wrong root type can raise ClassCastException.
      ConstraintLayout btnShowProfile = (ConstraintLayout) rootView;

      // For example, if container_user_info is absent, btn_favorite and container_text_profile are
      // found, id then holds container_user_info, and the thrown message names it.
      id = R.id.container_text_profile;
      ConstraintLayout containerTextProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerTextProfile == null) {
        break missingId;
      }

      id = R.id.container_user_info;
      ConstraintLayout containerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      id = R.id.image_boarder;
      ImageView imageBoarder = ViewBindings.findChildViewById(rootView, id);
      if (imageBoarder == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_profile_info;
      TextView textProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (textProfileInfo == null) {
        break missingId;
      }

      id = R.id.text_profile_nickname;
      TextView textProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (textProfileNickname == null) {
        break missingId;
      }

      // rootView appears both as the root and, through btnShowProfile, as the show-profile button;
      // this cast repeats one that already succeeded.
      return new ViewProfileBinding((ConstraintLayout) rootView, btnFavorite, btnShowProfile,
          containerTextProfile, containerUserInfo, imageBoarder, imageProfile, textProfileInfo,
          textProfileNickname);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName gives the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
