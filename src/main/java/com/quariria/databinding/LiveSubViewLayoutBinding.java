/*
 * Gives view binding access to live_sub_view_layout, a ConstraintLayout holding two ImageButtons,
 * an ImageView and a FrameLayout. inflate builds the tree and passes it to bind, which resolves
 * each required child by id. If any child is absent, bind fails with the resource name of the
 * first missing id. The root is reachable both through getRoot and through the wrap field, and
 * both refer to the same object.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class LiveSubViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMuteAudioCustom;

  @NonNull
  public final ImageButton btnMuteVideoCustom;

  @NonNull
  public final ImageView imgNoUserCustom;

  @NonNull
  public final FrameLayout liveView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout wrap;

  private LiveSubViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMuteAudioCustom, @NonNull ImageButton btnMuteVideoCustom,
      @NonNull ImageView imgNoUserCustom, @NonNull FrameLayout liveView,
      @NonNull ConstraintLayout wrap) {
    this.rootView = rootView;
    this.btnMuteAudioCustom = btnMuteAudioCustom;
    this.btnMuteVideoCustom = btnMuteVideoCustom;
    this.imgNoUserCustom = imgNoUserCustom;
    this.liveView = liveView;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSubViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSubViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent's layout params are still generated while the
    // returned view is the inflated root; parent must be non-null when attachToParent is true, or
    // addView cannot be called.
    View root = inflater.inflate(R.layout.live_sub_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSubViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break, id names the view that was not found.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_mute_audio_custom;
      ImageButton btnMuteAudioCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteAudioCustom == null) {
        break missingId;
      }

      id = R.id.btn_mute_video_custom;
      ImageButton btnMuteVideoCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteVideoCustom == null) {
        break missingId;
      }

      id = R.id.img_no_user_custom;
      ImageView imgNoUserCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgNoUserCustom == null) {
        break missingId;
      }

      id = R.id.live_view;
      FrameLayout liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; no child lookup is done
      // for this field.
      ConstraintLayout wrap = (ConstraintLayout) rootView;

      return new LiveSubViewLayoutBinding((ConstraintLayout) rootView, btnMuteAudioCustom,
          btnMuteVideoCustom, imgNoUserCustom, liveView, wrap);
    }
    // Reached only through a break. For example, if live_view is absent, the message ends with the
    // full resource name of R.id.live_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
