/*
 * Defines the abstract binding type for a list_item_selectedphoto item. It holds the two
 * containers and three image views of the layout, plus the bindable MediaInfo and MediaType that a
 * concrete subclass applies through its setters. The static inflate and bind methods pass the
 * list_item_selectedphoto layout id to the data binding runtime, which returns that subclass.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;
import com.lib.videotrimmer.model.MediaInfo;
import com.lib.videotrimmer.model.MediaType;

public abstract class ListItemSelectedphotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerCloseImage;

  @NonNull
  public final ConstraintLayout containerImage;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvSelectedImage;

  @NonNull
  public final ImageView imvVideoThumbnail;

  /**
   * mMediaInfo and mMediaType are set separately and stay null until assigned, so the subclass has
   * to cope with either one being missing.
   */
  @Bindable
  protected MediaInfo mMediaInfo;

  @Bindable
  protected MediaType mMediaType;

  /**
   * The five views arrive already cast, in this order, from the subclass constructor.
   */
  protected ListItemSelectedphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerCloseImage, ConstraintLayout containerImage, ImageView imvClose,
      ImageView imvSelectedImage, ImageView imvVideoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCloseImage = containerCloseImage;
    this.containerImage = containerImage;
    this.imvClose = imvClose;
    this.imvSelectedImage = imvSelectedImage;
    this.imvVideoThumbnail = imvVideoThumbnail;
  }

  public abstract void setMediaInfo(@Nullable MediaInfo mediaInfo);

  public abstract void setMediaType(@Nullable MediaType mediaType);

  @Nullable
  public MediaInfo getMediaInfo() {
    return mMediaInfo;
  }

  @Nullable
  public MediaType getMediaType() {
    return mMediaType;
  }

  @NonNull
  public static ListItemSelectedphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectedphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the item's
    // binding.
    return ViewDataBinding.<ListItemSelectedphotoBinding>inflateInternal(inflater, R.layout.list_item_selectedphoto, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelectedphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectedphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ListItemSelectedphotoBinding>inflateInternal(inflater, R.layout.list_item_selectedphoto, null, false, component);
  }

  public static ListItemSelectedphotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectedphotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from list_item_selectedphoto and returns the binding for it.
    return (ListItemSelectedphotoBinding)bind(component, view, R.layout.list_item_selectedphoto);
  }
}
