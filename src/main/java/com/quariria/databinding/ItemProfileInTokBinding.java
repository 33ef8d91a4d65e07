/*
 * Abstract holder for the item_profile_in_tok layout with one ImageView handle. The two-argument
 * and one-argument inflate and bind overloads fill in the default component and delegate to
 * deprecated overloads that take a component, which pass it unchanged to the base class's
 * inflateInternal or bind.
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

public abstract class ItemProfileInTokBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePhoto;

  /**
   * Receives the view from slot 1 of the implementation's mapped array.
   */
  protected ItemProfileInTokBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
  }

  @NonNull
  public static ItemProfileInTokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; attaching happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInTokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is passed through as given, including null.
    return ViewDataBinding.<ItemProfileInTokBinding>inflateInternal(inflater, R.layout.item_profile_in_tok, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileInTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInTokBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ItemProfileInTokBinding>inflateInternal(inflater, R.layout.item_profile_in_tok, null, false, component);
  }

  public static ItemProfileInTokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInTokBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from item_profile_in_tok.
    return (ItemProfileInTokBinding)bind(component, view, R.layout.item_profile_in_tok);
  }
}
