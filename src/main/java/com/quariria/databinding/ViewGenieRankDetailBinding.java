/*
 * Binds the view_genie_rank_detail layout, whose root is a ConstraintLayout, and exposes the root
 * plus its title image, line container and score, crystal, like and time text views as final
 * fields. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and pass the new root to bind. bind resolves each child by id in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id not found.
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

public final class ViewGenieRankDetailBinding implements ViewBinding {
  /**
   * Same object as containerActivityVideoRankStats, since bind passes the root in both positions;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so changing this view's layout means
   * changing the root view.
   */
  @NonNull
  public final ConstraintLayout containerActivityVideoRankStats;

  @NonNull
  public final ImageView imageActivityVideoRankTitle;

  @NonNull
  public final ConstraintLayout lineActivityVideoRank;

  @NonNull
  public final TextView textActivityVideoRankCrystalDesc;

  @NonNull
  public final TextView textActivityVideoRankCrystalUnit;

  @NonNull
  public final TextView textActivityVideoRankCrystalValue;

  @NonNull
  public final TextView textActivityVideoRankLikeDesc;

  @NonNull
  public final TextView textActivityVideoRankLikeUnit;

  @NonNull
  public final TextView textActivityVideoRankLikeValue;

  @NonNull
  public final TextView textActivityVideoRankScore;

  @NonNull
  public final TextView textActivityVideoRankTimeDesc;

  @NonNull
  public final TextView textActivityVideoRankTimeUnit;

  @NonNull
  public final TextView textActivityVideoRankTimeValue;

  private ViewGenieRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerActivityVideoRankStats,
      @NonNull ImageView imageActivityVideoRankTitle, @NonNull ConstraintLayout lineActivityVideoRank,
      @NonNull TextView textActivityVideoRankCrystalDesc,
      @NonNull TextView textActivityVideoRankCrystalUnit,
      @NonNull TextView textActivityVideoRankCrystalValue,
      @NonNull TextView textActivityVideoRankLikeDesc,
      @NonNull TextView textActivityVideoRankLikeUnit,
      @NonNull TextView textActivityVideoRankLikeValue, @NonNull TextView textActivityVideoRankScore,
      @NonNull TextView textActivityVideoRankTimeDesc,
      @NonNull TextView textActivityVideoRankTimeUnit,
      @NonNull TextView textActivityVideoRankTimeValue) {
    this.rootView = rootView;
    this.containerActivityVideoRankStats = containerActivityVideoRankStats;
    this.imageActivityVideoRankTitle = imageActivityVideoRankTitle;
    this.lineActivityVideoRank = lineActivityVideoRank;
    this.textActivityVideoRankCrystalDesc = textActivityVideoRankCrystalDesc;
    this.textActivityVideoRankCrystalUnit = textActivityVideoRankCrystalUnit;
    this.textActivityVideoRankCrystalValue = textActivityVideoRankCrystalValue;
    this.textActivityVideoRankLikeDesc = textActivityVideoRankLikeDesc;
    this.textActivityVideoRankLikeUnit = textActivityVideoRankLikeUnit;
    this.textActivityVideoRankLikeValue = textActivityVideoRankLikeValue;
    this.textActivityVideoRankScore = textActivityVideoRankScore;
    this.textActivityVideoRankTimeDesc = textActivityVideoRankTimeDesc;
    this.textActivityVideoRankTimeUnit = textActivityVideoRankTimeUnit;
    this.textActivityVideoRankTimeValue = textActivityVideoRankTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenieRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root takes no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenieRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params and returns the
    // layout's own root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_genie_rank_detail, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenieRankDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The root itself serves as the stats container; this cast throws ClassCastException before
      // any lookup if the root is not a ConstraintLayout.
      ConstraintLayout containerActivityVideoRankStats = (ConstraintLayout) rootView;

      // Each id below is tried in the order written, and id keeps the last one attempted so the
      // message after the block names the missing view.
      id = R.id.image_activity_video_rank_title;
      ImageView imageActivityVideoRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageActivityVideoRankTitle == null) {
        break missingId;
      }

      id = R.id.line_activity_video_rank;
      ConstraintLayout lineActivityVideoRank = ViewBindings.findChildViewById(rootView, id);
      if (lineActivityVideoRank == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_crystal_desc;
      TextView textActivityVideoRankCrystalDesc = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankCrystalDesc == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_crystal_unit;
      TextView textActivityVideoRankCrystalUnit = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankCrystalUnit == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_crystal_value;
      TextView textActivityVideoRankCrystalValue = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankCrystalValue == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_like_desc;
      TextView textActivityVideoRankLikeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankLikeDesc == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_like_unit;
      TextView textActivityVideoRankLikeUnit = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankLikeUnit == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_like_value;
      TextView textActivityVideoRankLikeValue = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankLikeValue == null) {
        break missingId;
      }

      // A missing score view, for instance, is reported only after the title, line and six crystal
      // and like views are all found, since checking stops at the first null.
      id = R.id.text_activity_video_rank_score;
      TextView textActivityVideoRankScore = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankScore == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_time_desc;
      TextView textActivityVideoRankTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankTimeDesc == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_time_unit;
      TextView textActivityVideoRankTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankTimeUnit == null) {
        break missingId;
      }

      id = R.id.text_activity_video_rank_time_value;
      TextView textActivityVideoRankTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textActivityVideoRankTimeValue == null) {
        break missingId;
      }

      // This cast repeats the one at the start of the block and cannot fail here, because that
      // earlier cast already succeeded.
      return new ViewGenieRankDetailBinding((ConstraintLayout) rootView,
          containerActivityVideoRankStats, imageActivityVideoRankTitle, lineActivityVideoRank,
          textActivityVideoRankCrystalDesc, textActivityVideoRankCrystalUnit,
          textActivityVideoRankCrystalValue, textActivityVideoRankLikeDesc,
          textActivityVideoRankLikeUnit, textActivityVideoRankLikeValue, textActivityVideoRankScore,
          textActivityVideoRankTimeDesc, textActivityVideoRankTimeUnit, textActivityVideoRankTimeValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // identifies the view, for example text_activity_video_rank_score under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
