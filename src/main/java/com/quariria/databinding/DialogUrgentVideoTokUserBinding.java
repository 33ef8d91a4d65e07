/*
 * Declares the typed view fields and the dialog variable for the dialog_urgent_video_tok_user
 * layout, plus the static inflate and bind entry points that create a binding for it. The concrete
 * subclass passes the views in through the protected constructor and implements setDialog, which
 * stores mDialog and schedules a rebind. getDialog just returns that field. The inflate overloads
 * without a component forward to the deprecated overloads with DataBindingUtil's default
 * component, and those call inflateInternal with this layout's resource id.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.UrgentVideoTokUserDialog;

/**
 * Each final view field is assigned once in the constructor and never reassigned, so callers can
 * hold on to these references for the life of the binding.
 */
public abstract class DialogUrgentVideoTokUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUrgent;

  @NonNull
  public final ConstraintLayout containerInputUrgentReason;

  @NonNull
  public final EditText editTextInputUrgentReason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textUrgentTargetUser;

  @Bindable
  protected UrgentVideoTokUserDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive in
   * this parameter order, which need not match their order in the layout.
   */
  protected DialogUrgentVideoTokUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnUrgent, ConstraintLayout containerInputUrgentReason, EditText editTextInputUrgentReason, RadioGroup radioGroup, TextView textUrgentTargetUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUrgent = btnUrgent;
    this.containerInputUrgentReason = containerInputUrgentReason;
    this.editTextInputUrgentReason = editTextInputUrgentReason;
    this.radioGroup = radioGroup;
    this.textUrgentTargetUser = textUrgentTargetUser;
  }

  public abstract void setDialog(@Nullable UrgentVideoTokUserDialog dialog);

  @Nullable
  public UrgentVideoTokUserDialog getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogUrgentVideoTokUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUrgentVideoTokUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUrgentVideoTokUserBinding>inflateInternal(inflater, R.layout.dialog_urgent_video_tok_user, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false for attachToRoot.
   */
  @NonNull
  public static DialogUrgentVideoTokUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUrgentVideoTokUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUrgentVideoTokUserBinding>inflateInternal(inflater, R.layout.dialog_urgent_video_tok_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_urgent_video_tok_user layout, because bind
   * maps it using that layout id.
   */
  public static DialogUrgentVideoTokUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUrgentVideoTokUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUrgentVideoTokUserBinding)bind(component, view, R.layout.dialog_urgent_video_tok_user);
  }
}
