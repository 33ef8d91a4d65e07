/*
 * Declares the binding for the dialog_permission_manage layout, holding final references to six
 * views: two ConstraintLayout containers and four TextViews for the title and buttons. It has no
 * bindable variables, so callers work only through the view fields. Instances come from the static
 * inflate overloads, which inflate R.layout.dialog_permission_manage, or from bind on an existing
 * view.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;

public abstract class DialogPermissionManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView moreMediaButton;

  @NonNull
  public final TextView permissionSettingButton;

  @NonNull
  public final ConstraintLayout permissionSettingContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in alphabetical field order, not layout order; a subclass must pass each view
   * into its matching slot, since the fields are final and set only here.
   */
  protected DialogPermissionManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonContainer, TextView closeButton,
      TextView moreMediaButton, TextView permissionSettingButton,
      ConstraintLayout permissionSettingContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.moreMediaButton = moreMediaButton;
    this.permissionSettingButton = permissionSettingButton;
    this.permissionSettingContainer = permissionSettingContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the deprecated four-argument overload performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionManageBinding>inflateInternal(inflater, R.layout.dialog_permission_manage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<DialogPermissionManageBinding>inflateInternal(inflater, R.layout.dialog_permission_manage, null, false, component);
  }

  public static DialogPermissionManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the layout-id lookup on R.layout.dialog_permission_manage, which
    // throws if the view's tag belongs to another layout, so the cast cannot meet a foreign
    // binding.
    return (DialogPermissionManageBinding)bind(component, view, R.layout.dialog_permission_manage);
  }
}
