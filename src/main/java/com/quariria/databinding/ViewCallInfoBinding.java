/*
 * Binds the view_call_info layout and exposes its child views as final fields. Those children are
 * looked up under a caller-supplied parent rather than under a root of the layout's own. inflate
 * adds the layout into that parent and hands the parent to bind. bind then finds each required
 * view by id or throws, naming the first one it cannot find.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class ViewCallInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnShrink;

  @NonNull
  public final ConstraintLayout containerCallInfo;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final View viewGuide;

  private ViewCallInfoBinding(@NonNull View rootView, @NonNull ImageView btnShrink,
      @NonNull ConstraintLayout containerCallInfo, @NonNull ImageView imageIcon,
      @NonNull TextView textInfo, @NonNull View viewGuide) {
    this.rootView = rootView;
    this.btnShrink = btnShrink;
    this.containerCallInfo = containerCallInfo;
    this.imageIcon = imageIcon;
    this.textInfo = textInfo;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a message naming
    // the argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_call_info, parent);
    // The two-argument inflate attaches the new views to parent, so parent is the view that bind
    // searches and stores as the root.
    return bind(parent);
  }

  @NonNull
  public static ViewCallInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    // id always holds the lookup being tried, so after a break it names the missing view; for
    // example a layout lacking text_info fails after the first three lookups succeed, and the
    // message ends with text_info's full resource name.
    missingId: {
      id = R.id.btn_shrink;
      ImageView btnShrink = ViewBindings.findChildViewById(rootView, id);
      if (btnShrink == null) {
        break missingId;
      }

      id = R.id.container_call_info;
      ConstraintLayout containerCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCallInfo == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      return new ViewCallInfoBinding(rootView, btnShrink, containerCallInfo, imageIcon, textInfo,
          viewGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
