// Data binding class of layout view_multi_video_user_mask (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * A single handle, imageUserMask, for view_multi_video_user_mask; it is set once by the
 * constructor and is never null.
 */
public abstract class ViewMultiVideoUserMaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageUserMask;

  protected ViewMultiVideoUserMaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageUserMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserMask = imageUserMask;
  }

  @NonNull
  public static ViewMultiVideoUserMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding mapper, so the returned object is the binding for this
    // layout id; attachToRoot decides whether the view is added to root or root only supplies
    // layout params.
    return ViewDataBinding.<ViewMultiVideoUserMaskBinding>inflateInternal(inflater, R.layout.view_multi_video_user_mask, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultiVideoUserMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached and root layout_ attributes are ignored until the
    // caller adds it somewhere.
    return ViewDataBinding.<ViewMultiVideoUserMaskBinding>inflateInternal(inflater, R.layout.view_multi_video_user_mask, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMultiVideoUserMaskBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, whose id picks the binding.
    return (ViewMultiVideoUserMaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_multi_video_user_mask);
  }
}
