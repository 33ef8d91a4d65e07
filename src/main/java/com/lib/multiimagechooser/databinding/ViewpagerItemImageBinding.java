/*
 * Defines the abstract binding type for one viewpager_item_image page: a single ImageView and the
 * MediaInfo it shows. A concrete subclass implements setPhotoData and applies the value. The
 * static inflate and bind methods pass the layout id to the data binding runtime.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;
import com.lib.videotrimmer.model.MediaInfo;

public abstract class ViewpagerItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewpagerImageview;

  /**
   * Set through setPhotoData; getPhotoData returns null until then.
   */
  @Bindable
  protected MediaInfo mPhotoData;

  /**
   * The one ImageView arrives already cast from the subclass constructor.
   */
  protected ViewpagerItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewpagerImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagerImageview = viewpagerImageview;
  }

  public abstract void setPhotoData(@Nullable MediaInfo photoData);

  @Nullable
  public MediaInfo getPhotoData() {
    return mPhotoData;
  }

  @NonNull
  public static ViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewpagerItemImageBinding>inflateInternal(inflater, R.layout.viewpager_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewpagerItemImageBinding>inflateInternal(inflater, R.layout.viewpager_item_image, null, false, component);
  }

  public static ViewpagerItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from viewpager_item_image and returns the binding for it.
    return (ViewpagerItemImageBinding)bind(component, view, R.layout.viewpager_item_image);
  }
}
