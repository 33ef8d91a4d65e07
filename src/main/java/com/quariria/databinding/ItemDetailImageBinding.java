/*
 * Base binding for item_detail_image, holding three views that callers set up directly:
 * containerItem, image and selectImage. Its two inflate overloads and bind all use
 * R.layout.item_detail_image with DataBindingUtil.getDefaultComponent().
 * ItemDetailImageBindingImpl assigns the fields from the views it maps, with containerItem being
 * the root.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

/** Binding of item_detail_image.xml: a thumbnail of the image detail grid and its selection frame. */
public abstract class ItemDetailImageBinding extends ViewDataBinding {
  /**
   * The layout's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout selectImage;

  protected ItemDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerItem, ImageView image, ConstraintLayout selectImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItem = containerItem;
    this.image = image;
    this.selectImage = selectImage;
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailImageBinding bind(@NonNull View view) {
    // Builds the binding for view using this layout id, then casts it to this type.
    return (ItemDetailImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_image);
  }
}
