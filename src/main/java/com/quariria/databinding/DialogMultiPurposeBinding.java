/*
 * Holds typed references to the dialog_multi_purpose layout's three buttons, three text views,
 * content container and line view, plus one bindable MultiPurposeDialog. Static factories inflate
 * the layout or bind an existing root. Those without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. A caller gets an instance, then supplies the
 * dialog through setDialog, which a concrete subclass implements.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.dialog.MultiPurposeDialog;

public abstract class DialogMultiPurposeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCenter;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView textBlack;

    @NonNull
    public final TextView textGray;

    @NonNull
    public final TextView textHaveBorder;

    /**
     * Bound dialog. getDialog returns only this field, so a setDialog implementation has to assign
     * it.
     */
    @Bindable
    protected MultiPurposeDialog mDialog;

    /**
     * Each view argument goes unchanged into the field of the same name. Seven of the eight
     * parameters are TextView or View, so their order must match the caller's.
     */
    protected DialogMultiPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCenter, TextView btnLeft, TextView btnRight,
        ConstraintLayout containerContent, View lineView, TextView textBlack, TextView textGray,
        TextView textHaveBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCenter = btnCenter;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.containerContent = containerContent;
        this.lineView = lineView;
        this.textBlack = textBlack;
        this.textGray = textGray;
        this.textHaveBorder = textHaveBorder;
    }

    public abstract void setDialog(@Nullable MultiPurposeDialog dialog);

    @Nullable
    public MultiPurposeDialog getDialog() {
        return mDialog;
    }

    /**
     * Passes the default component on. A non-null root with attachToRoot false just lends layout
     * parameters.
     */
    @NonNull
    public static DialogMultiPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMultiPurposeBinding>inflateInternal(inflater, R.layout.dialog_multi_purpose, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMultiPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the caller must add the returned root to a container.
        return ViewDataBinding.<DialogMultiPurposeBinding>inflateInternal(inflater, R.layout.dialog_multi_purpose, null, false, component);
    }

    /**
     * The view must be the root of dialog_multi_purpose, because the lookup by that layout id is
     * cast to this type.
     */
    public static DialogMultiPurposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMultiPurposeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMultiPurposeBinding)bind(component, view, R.layout.dialog_multi_purpose);
    }
}
