/*
 * Declares the binding for the pay-password dialog layout. Its only view reference is a Compose
 * host, and it has one bindable dialog input that a subclass sets through setDialog. All static
 * inflate and bind overloads resolve to R.layout.dialog_pay_pass_password. Those without a
 * component argument forward using DataBindingUtil.getDefaultComponent().
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.PayPasswordDialog;

public abstract class DialogPayPassPasswordBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes to callers.
     */
    public final ComposeView composeView;
    @Nullable
    @Bindable
    protected PayPasswordDialog mDialog;

    /**
     * _localFieldCount reserves the observable slots a subclass uses.
     */
    protected DialogPayPassPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public abstract void setDialog(@Nullable PayPasswordDialog dialog);

    /**
     * Returns the last dialog passed to the subclass's setDialog, or null before any call.
     */
    @Nullable
    public PayPasswordDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogPayPassPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayPassPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPayPassPasswordBinding>inflateInternal(inflater, R.layout.dialog_pay_pass_password, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPayPassPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayPassPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must place the returned
        // root itself.
        return ViewDataBinding.<DialogPayPassPasswordBinding>inflateInternal(inflater, R.layout.dialog_pay_pass_password, null, false, component);
    }

    @NonNull
    public static DialogPayPassPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayPassPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated dialog_pay_pass_password layout.
        return (DialogPayPassPasswordBinding)bind(component, view, R.layout.dialog_pay_pass_password);
    }
}
