/*
 * Exposes the cancel and confirm text views of the alert dialog layout. It also provides two
 * inflate overloads and one bind, all using DataBindingUtil.getDefaultComponent() with
 * R.layout.view_alert_dialog. Both handles are final and are set once by the subclass constructor.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Typed view handles for R.layout.view_alert_dialog.
 */
public abstract class ViewAlertDialogBinding extends ViewDataBinding {
  /**
   * ViewAlertDialogBindingImpl fills this from slot 1 of its view array, and fills textConfirm
   * from slot 2.
   */
  @NonNull
  public final android.widget.TextView textCancel;

  @NonNull
  public final android.widget.TextView textConfirm;

  /**
   * Cancel comes before confirm here. The subclass passes slots 1 and 2 in that order.
   */
  protected ViewAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textCancel, android.widget.TextView textConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters, and the dialog view is
    // returned unattached.
    return ViewDataBinding.<ViewAlertDialogBinding>inflateInternal(inflater, R.layout.view_alert_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewAlertDialogBinding>inflateInternal(inflater, R.layout.view_alert_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAlertDialogBinding bind(@NonNull View view) {
    // Wraps an already-inflated view, and the cast matches because the layout id is this same one.
    return (ViewAlertDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_alert_dialog);
  }
}
