/*
 * Exposes the single RecyclerView of R.layout.item_video_gift and provides inflate and bind
 * factories. Each short overload passes DataBindingUtil.getDefaultComponent() on to a deprecated
 * overload that takes the component explicitly. As a result, every entry point ends in either
 * inflateInternal or bind with this layout id. The view handle is final and is set only by the
 * subclass constructor.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quariria.R;

public abstract class ItemVideoGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Only a subclass calls this, after it has pulled the RecyclerView out of the mapped view array.
   */
  protected ItemVideoGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ItemVideoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so changing the component handling there also
    // changes this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemVideoGiftBinding>inflateInternal(inflater, R.layout.item_video_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemVideoGiftBinding>inflateInternal(inflater, R.layout.item_video_gift, null, false, component);
  }

  public static ItemVideoGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this same layout id.
    return (ItemVideoGiftBinding)bind(component, view, R.layout.item_video_gift);
  }
}
