/*
 * Exposes the single ImageView of one detail pager page. It also provides two inflate overloads
 * and one bind, all using DataBindingUtil.getDefaultComponent() with
 * R.layout.item_view_pager_detail_image. The image handle is final and is set only by the subclass
 * constructor.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

/** Binding of item_view_pager_detail_image.xml: one page of the image detail pager. */
public abstract class ItemViewPagerDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Only a subclass calls this, after it has found the image in the inflated page.
   */
  protected ItemViewPagerDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemViewPagerDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the page keeps root's layout parameters but is not added to root.
    return ViewDataBinding.<ItemViewPagerDetailImageBinding>inflateInternal(inflater, R.layout.item_view_pager_detail_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewPagerDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to the pager itself.
    return ViewDataBinding.<ItemViewPagerDetailImageBinding>inflateInternal(inflater, R.layout.item_view_pager_detail_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewPagerDetailImageBinding bind(@NonNull View view) {
    // The cast matches because bind is given this same layout id.
    return (ItemViewPagerDetailImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_view_pager_detail_image);
  }
}
