/*
 * Declares the binding for the fragment_media_pick layout: final references to fifteen views,
 * among them two RecyclerViews (rvImagePick and rvSelectedImage), category controls, a
 * selected-count text, a permission information area with its button, and an exit image, plus a
 * bindable MediaPickFragmentViewModel. A subclass implements setViewModel, while getViewModel
 * reads the protected field. The static inflate overloads and bind are all keyed on
 * R.layout.fragment_media_pick, so each one yields the same binding type.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.multiimagechooser.R;
import com.lib.multiimagechooser.activity.MediaPickFragmentViewModel;

public abstract class FragmentMediaPickBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as stored; it is null while no view model has been stored.
   */
  @Bindable
  protected MediaPickFragmentViewModel mViewModel;

  @NonNull
  public final ConstraintLayout collectHeader;

  @NonNull
  public final ConstraintLayout containerCategory;

  @NonNull
  public final ConstraintLayout containerSelectedImage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView galleryExit;

  @NonNull
  public final ConstraintLayout hidedContainer;

  @NonNull
  public final ImageView imvCategory;

  @NonNull
  public final ConstraintLayout permissionInfoContainer;

  @NonNull
  public final TextView permissionRecommendTitle;

  @NonNull
  public final RecyclerView rvImagePick;

  @NonNull
  public final RecyclerView rvSelectedImage;

  @NonNull
  public final TextView selectedImgCnt1;

  @NonNull
  public final TextView showPermissionManagementButton;

  @NonNull
  public final TextView tvCategory;

  /**
   * The fifteen views follow the component, root and observed-field count in alphabetical field
   * order; a subclass has to match that order exactly, since several parameters share a type and a
   * swap would still compile.
   */
  protected FragmentMediaPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout collectHeader, ConstraintLayout containerCategory,
      ConstraintLayout containerSelectedImage, View divide, FrameLayout framelayout,
      ImageView galleryExit, ConstraintLayout hidedContainer, ImageView imvCategory,
      ConstraintLayout permissionInfoContainer, TextView permissionRecommendTitle,
      RecyclerView rvImagePick, RecyclerView rvSelectedImage, TextView selectedImgCnt1,
      TextView showPermissionManagementButton, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectHeader = collectHeader;
    this.containerCategory = containerCategory;
    this.containerSelectedImage = containerSelectedImage;
    this.divide = divide;
    this.framelayout = framelayout;
    this.galleryExit = galleryExit;
    this.hidedContainer = hidedContainer;
    this.imvCategory = imvCategory;
    this.permissionInfoContainer = permissionInfoContainer;
    this.permissionRecommendTitle = permissionRecommendTitle;
    this.rvImagePick = rvImagePick;
    this.rvSelectedImage = rvSelectedImage;
    this.selectedImgCnt1 = selectedImgCnt1;
    this.showPermissionManagementButton = showPermissionManagementButton;
    this.tvCategory = tvCategory;
  }

  /**
   * Abstract, so storing the model is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable MediaPickFragmentViewModel viewModel);

  @Nullable
  public MediaPickFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the deprecated four-argument overload performs the
    // inflation through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false a non-null root only supplies layout params, while
    // true adds the inflated view to it, as LayoutInflater does.
    return ViewDataBinding.<FragmentMediaPickBinding>inflateInternal(inflater, R.layout.fragment_media_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and must be attached by the caller.
    return ViewDataBinding.<FragmentMediaPickBinding>inflateInternal(inflater, R.layout.fragment_media_pick, null, false, component);
  }

  public static FragmentMediaPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup on R.layout.fragment_media_pick throws for a view whose tag names another layout,
    // so the cast only meets this layout's binding.
    return (FragmentMediaPickBinding)bind(component, view, R.layout.fragment_media_pick);
  }
}
