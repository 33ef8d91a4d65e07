/*
 * Holds typed references to the views of the dialog_multi_chat_input_attention_message layout and
 * one bindable AttentionMessageDialog, and offers static factories that inflate that layout or
 * bind an existing root. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout resource to ViewDataBinding. A caller gets an instance from one of these
 * factories and then calls setDialog, whose body a concrete subclass supplies; until a dialog is
 * stored, getDialog returns null.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.chat.dialog.AttentionMessageDialog;

public abstract class DialogMultiChatInputAttentionMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnSendAttentionMessage;

    @NonNull
    public final ConstraintLayout containerInputAttentionMessage;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText editTextInputAttentionMessage;

    @NonNull
    public final TextView tvTextCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound dialog. getDialog returns only this field, so every setDialog implementation has to
     * assign its argument here.
     */
    @Bindable
    protected AttentionMessageDialog mDialog;

    /**
     * Receives views the subclass has already looked up and stores each one unchanged in the field
     * of the same name. _localFieldCount is the number of observable fields the superclass tracks.
     */
    protected DialogMultiChatInputAttentionMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnClose, TextView btnSendAttentionMessage,
        ConstraintLayout containerInputAttentionMessage, View divider,
        EditText editTextInputAttentionMessage, TextView tvTextCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSendAttentionMessage = btnSendAttentionMessage;
        this.containerInputAttentionMessage = containerInputAttentionMessage;
        this.divider = divider;
        this.editTextInputAttentionMessage = editTextInputAttentionMessage;
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
    }

    public abstract void setDialog(@Nullable AttentionMessageDialog dialog);

    @Nullable
    public AttentionMessageDialog getDialog() {
        return mDialog;
    }

    /**
     * With attachToRoot false, a non-null root only lends layout parameters to the inflated view;
     * with true, the view is also added to root.
     */
    @NonNull
    public static DialogMultiChatInputAttentionMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiChatInputAttentionMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogMultiChatInputAttentionMessageBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_input_attention_message, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMultiChatInputAttentionMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiChatInputAttentionMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until the caller adds it to one.
        return ViewDataBinding.<DialogMultiChatInputAttentionMessageBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_input_attention_message, null, false, component);
    }

    /**
     * The view must be the root of this layout, because the lookup goes by layout id and its
     * result is cast to this type.
     */
    public static DialogMultiChatInputAttentionMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMultiChatInputAttentionMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogMultiChatInputAttentionMessageBinding)bind(component, view, R.layout.dialog_multi_chat_input_attention_message);
    }
}
