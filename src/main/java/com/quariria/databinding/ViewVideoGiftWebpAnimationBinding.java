/*
 * Binds a gift animation layout that is inflated straight into a caller's parent, exposing its
 * WebP container and three guidelines. inflate adds the layout's views to parent and then calls
 * bind on parent itself. The parent therefore becomes the root, and every lookup searches its
 * children.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class ViewVideoGiftWebpAnimationBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerWebp;

  @NonNull
  public final Guideline guideFirst;

  @NonNull
  public final Guideline guideSecond;

  @NonNull
  public final Guideline guideThird;

  private ViewVideoGiftWebpAnimationBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerWebp, @NonNull Guideline guideFirst,
      @NonNull Guideline guideSecond, @NonNull Guideline guideThird) {
    this.rootView = rootView;
    this.containerWebp = containerWebp;
    this.guideFirst = guideFirst;
    this.guideSecond = guideSecond;
    this.guideThird = guideThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGiftWebpAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always inflated into parent and there is no parentless overload, so a null
    // parent is rejected at once with a NullPointerException labelled "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_gift_webp_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoGiftWebpAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: container, then the first, second and third guideline. The first null
    // breaks out with id holding that view's ID, and the exception then reports it by resource
    // name.
    missingId: {
      id = R.id.container_webp;
      ConstraintLayout containerWebp = ViewBindings.findChildViewById(rootView, id);
      if (containerWebp == null) {
        break missingId;
      }

      id = R.id.guide_first;
      Guideline guideFirst = ViewBindings.findChildViewById(rootView, id);
      if (guideFirst == null) {
        break missingId;
      }

      id = R.id.guide_second;
      Guideline guideSecond = ViewBindings.findChildViewById(rootView, id);
      if (guideSecond == null) {
        break missingId;
      }

      id = R.id.guide_third;
      Guideline guideThird = ViewBindings.findChildViewById(rootView, id);
      if (guideThird == null) {
        break missingId;
      }

      return new ViewVideoGiftWebpAnimationBinding(rootView, containerWebp, guideFirst,
          guideSecond, guideThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
