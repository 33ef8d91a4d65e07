/*
 * Base binding for the push-in-chat dialog layout: it holds that layout's four views and a
 * PushInChatDialog variable, and offers static factories that either inflate the layout or bind an
 * existing view through ViewDataBinding. A subclass supplies setDialog, while getDialog only
 * returns what was last stored in mDialog.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.chat.dialog.PushInChatDialog;

public abstract class DialogPushInChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ConstraintLayout pushContainer;

    @NonNull
    public final TextView pushTitleMain;

    @NonNull
    public final TextView pushTitleSub;

    @Bindable
    protected PushInChatDialog mDialog;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the four views are
     * passed in already located.
     */
    protected DialogPushInChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView profileImage, ConstraintLayout pushContainer,
            TextView pushTitleMain, TextView pushTitleSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.pushContainer = pushContainer;
        this.pushTitleMain = pushTitleMain;
        this.pushTitleSub = pushTitleSub;
    }

    public abstract void setDialog(@Nullable PushInChatDialog Dialog);

    @Nullable
    public PushInChatDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogPushInChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPushInChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<DialogPushInChatBinding>inflateInternal(inflater, R.layout.dialog_push_in_chat, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPushInChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPushInChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<DialogPushInChatBinding>inflateInternal(inflater, R.layout.dialog_push_in_chat, null, false, component);
    }
    public static DialogPushInChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPushInChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // dialog_push_in_chat.
        return (DialogPushInChatBinding)bind(component, view, R.layout.dialog_push_in_chat);
    }
}
