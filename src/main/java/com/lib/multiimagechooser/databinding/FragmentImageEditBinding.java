/*
 * Declares the binding for the fragment_image_edit layout: final references to thirteen views,
 * covering the top and bottom bars, a ViewPager2 for the images, crop and rotate controls, and the
 * title count and OK texts, plus a bindable ImageEditFragmentViewModel. A subclass implements
 * setViewModel, and getViewModel reads the protected field directly. Instances are made by the
 * static inflate overloads or by bind, all keyed on R.layout.fragment_image_edit.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lib.multiimagechooser.R;
import com.lib.multiimagechooser.activity.ImageEditFragmentViewModel;

public abstract class FragmentImageEditBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field unchanged, so it is null while no view model has been stored.
   */
  @Bindable
  protected ImageEditFragmentViewModel mViewModel;

  @NonNull
  public final ConstraintLayout editBottomLayout;

  @NonNull
  public final FrameLayout editFramelayout;

  @NonNull
  public final ViewPager2 editImageViewpager;

  @NonNull
  public final TextView editTitleCount;

  @NonNull
  public final TextView editTitleOk;

  @NonNull
  public final ConstraintLayout editTopLayout;

  @NonNull
  public final ImageView imvCrop;

  @NonNull
  public final ImageView imvPrev;

  @NonNull
  public final ImageView imvRotate;

  @NonNull
  public final ConstraintLayout pickerEditCropLayer;

  @NonNull
  public final ConstraintLayout pickerEditRotateLayer;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvRotate;

  /**
   * After the component, root and count of observed local fields that ViewDataBinding takes, the
   * views come in alphabetical field order; each final field is assigned once here and cannot
   * change later.
   */
  protected FragmentImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editBottomLayout, FrameLayout editFramelayout,
      ViewPager2 editImageViewpager, TextView editTitleCount, TextView editTitleOk,
      ConstraintLayout editTopLayout, ImageView imvCrop, ImageView imvPrev, ImageView imvRotate,
      ConstraintLayout pickerEditCropLayer, ConstraintLayout pickerEditRotateLayer, TextView tvCrop,
      TextView tvRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBottomLayout = editBottomLayout;
    this.editFramelayout = editFramelayout;
    this.editImageViewpager = editImageViewpager;
    this.editTitleCount = editTitleCount;
    this.editTitleOk = editTitleOk;
    this.editTopLayout = editTopLayout;
    this.imvCrop = imvCrop;
    this.imvPrev = imvPrev;
    this.imvRotate = imvRotate;
    this.pickerEditCropLayer = pickerEditCropLayer;
    this.pickerEditRotateLayer = pickerEditRotateLayer;
    this.tvCrop = tvCrop;
    this.tvRotate = tvRotate;
  }

  /**
   * Abstract, so how the model is stored is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable ImageEditFragmentViewModel viewModel);

  @Nullable
  public ImageEditFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false a non-null root only
    // supplies layout params, following LayoutInflater.
    return ViewDataBinding.<FragmentImageEditBinding>inflateInternal(inflater, R.layout.fragment_image_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentImageEditBinding>inflateInternal(inflater, R.layout.fragment_image_edit, null, false, component);
  }

  public static FragmentImageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_image_edit, and a root tag from another layout
    // throws there, so the cast only meets this layout's binding.
    return (FragmentImageEditBinding)bind(component, view, R.layout.fragment_image_edit);
  }
}
