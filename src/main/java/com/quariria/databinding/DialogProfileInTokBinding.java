/*
 * Holds typed references to the thirty-one views of layout dialog_profile_in_tok and two bindable
 * variables, a ProfileInTokDialog and an OnClickListener. Each variable is read back through its
 * getter until the matching abstract setter replaces it. Callers get an instance through inflate,
 * which inflates the layout, or through bind, which wraps a view already inflated from it. The
 * non-deprecated overloads only supply DataBindingUtil's default component and delegate to the
 * deprecated ones that take an explicit component. The constructor takes every view in a fixed
 * order, so whatever locates the views must pass them in that same order.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.ProfileInTokDialog;

public abstract class DialogProfileInTokBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBookmark;

  /**
   * Here btnDefaultImage is a ConstraintLayout, unlike the ImageView of the same name in
   * DialogProfileInChatBinding, so code written against that ImageView will not fit this field.
   */
  @NonNull
  public final ConstraintLayout btnDefaultImage;

  @NonNull
  public final ConstraintLayout btnShowAll;

  @NonNull
  public final ConstraintLayout containerDistance;

  @NonNull
  public final ConstraintLayout containerDistanceDetail;

  @NonNull
  public final ConstraintLayout containerGallery;

  @NonNull
  public final ConstraintLayout containerHeart;

  @NonNull
  public final ConstraintLayout containerLocation;

  @NonNull
  public final ConstraintLayout containerSex;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDistance;

  @NonNull
  public final ImageView imageBulletArrow;

  @NonNull
  public final ImageView imageDistance;

  @NonNull
  public final ImageView imageHeart;

  @NonNull
  public final ImageView imageNewMember;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageRanking;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final ImageView imageShowAll;

  @NonNull
  public final ImageView imageTextDistance;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textHeart;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final TextView textLocation1;

  @NonNull
  public final TextView textLocation2;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textPhotoListCount;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final TextView textShowAll;

  @NonNull
  public final TextView textTitleIntro;

  /**
   * Declared as a RecyclerView despite its name, so it offers the RecyclerView adapter API.
   */
  @NonNull
  public final RecyclerView viewPager;

  /**
   * Null until setDialog is called; getDialog returns whatever was last set.
   */
  @Bindable
  protected ProfileInTokDialog mDialog;

  /**
   * A separate bindable variable, so a click handler can be set independently of the dialog.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Stores each view exactly as received. The argument order must match the order the views are
   * supplied in, because many neighbours share a type and a swap would still type-check.
   */
  protected DialogProfileInTokBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBookmark, ConstraintLayout btnDefaultImage, ConstraintLayout btnShowAll, ConstraintLayout containerDistance, ConstraintLayout containerDistanceDetail, ConstraintLayout containerGallery, ConstraintLayout containerHeart, ConstraintLayout containerLocation, ConstraintLayout containerSex, View divider, View dividerDistance, ImageView imageBulletArrow, ImageView imageDistance, ImageView imageHeart, ImageView imageNewMember, ImageView imageProfile, ImageView imageRanking, ImageView imageSex, ImageView imageShowAll, ImageView imageTextDistance, TextView textDistance, TextView textHeart, TextView textIntro, TextView textLocation1, TextView textLocation2, TextView textNickname, TextView textPhotoListCount, TextView textSex, TextView textShowAll, TextView textTitleIntro, RecyclerView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmark = btnBookmark;
    this.btnDefaultImage = btnDefaultImage;
    this.btnShowAll = btnShowAll;
    this.containerDistance = containerDistance;
    this.containerDistanceDetail = containerDistanceDetail;
    this.containerGallery = containerGallery;
    this.containerHeart = containerHeart;
    this.containerLocation = containerLocation;
    this.containerSex = containerSex;
    this.divider = divider;
    this.dividerDistance = dividerDistance;
    this.imageBulletArrow = imageBulletArrow;
    this.imageDistance = imageDistance;
    this.imageHeart = imageHeart;
    this.imageNewMember = imageNewMember;
    this.imageProfile = imageProfile;
    this.imageRanking = imageRanking;
    this.imageSex = imageSex;
    this.imageShowAll = imageShowAll;
    this.imageTextDistance = imageTextDistance;
    this.textDistance = textDistance;
    this.textHeart = textHeart;
    this.textIntro = textIntro;
    this.textLocation1 = textLocation1;
    this.textLocation2 = textLocation2;
    this.textNickname = textNickname;
    this.textPhotoListCount = textPhotoListCount;
    this.textSex = textSex;
    this.textShowAll = textShowAll;
    this.textTitleIntro = textTitleIntro;
    this.viewPager = viewPager;
  }

  public abstract void setDialog(@Nullable ProfileInTokDialog dialog);

  @Nullable
  public ProfileInTokDialog getDialog() {
    return mDialog;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogProfileInTokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the two three-argument-or-more overloads differ
    // only in who picks the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileInTokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null. With attachToRoot true the view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogProfileInTokBinding>inflateInternal(inflater, R.layout.dialog_profile_in_tok, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileInTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileInTokBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot return the view unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogProfileInTokBinding>inflateInternal(inflater, R.layout.dialog_profile_in_tok, null, false, component);
  }

  public static DialogProfileInTokBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileInTokBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_profile_in_tok.
    return (DialogProfileInTokBinding)bind(component, view, R.layout.dialog_profile_in_tok);
  }
}
