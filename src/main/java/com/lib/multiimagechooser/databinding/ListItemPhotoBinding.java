/*
 * Defines the abstract binding type for a list_item_photo cell. It exposes the image, mark, mask
 * and SquareLayout views along with two bindable variables: the cell's MediaInfo and the shared
 * MediaPickFragmentViewModel. A concrete subclass implements the two setters and the rebinding.
 * The static inflate and bind methods pass the list_item_photo layout id to the data binding
 * runtime.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;
import com.lib.multiimagechooser.activity.MediaPickFragmentViewModel;
import com.lib.multiimagechooser.common.view.SquareLayout;
import com.lib.videotrimmer.model.MediaInfo;

public abstract class ListItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mark;

  @NonNull
  public final View mask;

  @NonNull
  public final SquareLayout squarelayout;

  /**
   * Each variable is set independently through its own setter and stays null until assigned.
   */
  @Bindable
  protected MediaInfo mMediaInfo;

  @Bindable
  protected MediaPickFragmentViewModel mViewmodel;

  /**
   * The four views arrive already cast, in this order, from the subclass constructor.
   */
  protected ListItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView mark, View mask, SquareLayout squarelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mark = mark;
    this.mask = mask;
    this.squarelayout = squarelayout;
  }

  public abstract void setMediaInfo(@Nullable MediaInfo mediaInfo);

  public abstract void setViewmodel(@Nullable MediaPickFragmentViewModel viewmodel);

  @Nullable
  public MediaInfo getMediaInfo() {
    return mMediaInfo;
  }

  @Nullable
  public MediaPickFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding of the
    // new cell.
    return ViewDataBinding.<ListItemPhotoBinding>inflateInternal(inflater, R.layout.list_item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned cell is not attached to anything.
    return ViewDataBinding.<ListItemPhotoBinding>inflateInternal(inflater, R.layout.list_item_photo, null, false, component);
  }

  public static ListItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from list_item_photo and returns the binding for it.
    return (ListItemPhotoBinding)bind(component, view, R.layout.list_item_photo);
  }
}
