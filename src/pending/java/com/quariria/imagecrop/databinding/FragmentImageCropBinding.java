/*
 * Data binding holder for the image crop screen, giving typed access to the app bar, crop view,
 * ratio list and action buttons, plus a bindable view state. Every inflate and bind overload
 * reaches the ViewDataBinding helpers with the fragment_image_crop layout. Overloads without a
 * component fill in DataBindingUtil's default component. A concrete subclass supplies
 * setViewState, while getViewState reads mViewState directly.
 */
package com.quariria.imagecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.imagecrop.R;
import com.quariria.imagecrop.adapter.AspectRatioRecyclerView;
import com.quariria.imagecrop.cropview.CropView;
import com.quariria.imagecrop.state.CropFragmentViewState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentImageCropBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView buttonSizeWidth;

  @NonNull
  public final ConstraintLayout containerRatios;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final AppCompatTextView imageViewApply;

  @NonNull
  public final AppCompatImageView imageViewCancel;

  @NonNull
  public final AspectRatioRecyclerView recyclerViewAspectRatios;

  @Bindable
  protected CropFragmentViewState mViewState;

  /**
   * Passes the binding component, root and count of observed local fields straight to
   * ViewDataBinding, then keeps each child view reference exactly as given.
   */
  protected FragmentImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView buttonSizeWidth,
      ConstraintLayout containerRatios, CoordinatorLayout coordinatorLayout, CropView cropView,
      AppCompatTextView imageViewApply, AppCompatImageView imageViewCancel,
      AspectRatioRecyclerView recyclerViewAspectRatios) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonSizeWidth = buttonSizeWidth;
    this.containerRatios = containerRatios;
    this.coordinatorLayout = coordinatorLayout;
    this.cropView = cropView;
    this.imageViewApply = imageViewApply;
    this.imageViewCancel = imageViewCancel;
    this.recyclerViewAspectRatios = recyclerViewAspectRatios;
  }

  /**
   * Abstract, so what happens when a state is set, including null, is decided by the concrete
   * subclass.
   */
  public abstract void setViewState(@Nullable CropFragmentViewState viewState);

  @Nullable
  public CropFragmentViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. When attachToRoot is false, root only
    // supplies layout params; when it is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentImageCropBinding>inflateInternal(inflater, R.layout.fragment_image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form passes null and false, so the result is never attached to any container.
    return ViewDataBinding.<FragmentImageCropBinding>inflateInternal(inflater, R.layout.fragment_image_crop, null, false, component);
  }

  public static FragmentImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_image_crop, since bind resolves
    // the binding registered for that layout.
    return (FragmentImageCropBinding)bind(component, view, R.layout.fragment_image_crop);
  }
}
