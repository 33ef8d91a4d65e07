/*
 * Declares the view holder for the in-chat incoming audio call layout, with eleven view fields and
 * a bindable dialog variable. The static inflate and bind methods create or attach an instance for
 * the dialog_audio_receive_in_chat layout. They use DataBindingUtil's default component unless a
 * component is passed. Subclasses assign the views through the constructor and implement
 * setDialog.
 */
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

public abstract class DialogAudioReceiveInChatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnAccept;

    @NonNull
    public final android.widget.ImageView btnBlock;

    @NonNull
    public final android.widget.ImageView btnReject;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerCall;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerProfile;

    @NonNull
    public final android.widget.TextView memName;

    @NonNull
    public final android.widget.TextView message;

    @NonNull
    public final android.widget.ImageView profileImage;

    @NonNull
    public final android.widget.ImageView profileImageFrame;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pushContainer;

    @NonNull
    public final android.widget.TextView remainTime;

    /**
     * Holds the dialog whose data and listeners are bound; only setDialog in a subclass writes it,
     * and getDialog reads it back.
     */
    @Bindable
    protected com.quariria.ui.chat.dialog.AudioTokReceiveInChatDialog mDialog;

    /**
     * The view arguments are stored in the same order as declared, so a subclass must pass them in
     * exactly this order.
     */
    protected DialogAudioReceiveInChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnAccept
        , android.widget.ImageView btnBlock
        , android.widget.ImageView btnReject
        , androidx.constraintlayout.widget.ConstraintLayout containerCall
        , androidx.constraintlayout.widget.ConstraintLayout containerProfile
        , android.widget.TextView memName
        , android.widget.TextView message
        , android.widget.ImageView profileImage
        , android.widget.ImageView profileImageFrame
        , androidx.constraintlayout.widget.ConstraintLayout pushContainer
        , android.widget.TextView remainTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnBlock = btnBlock;
        this.btnReject = btnReject;
        this.containerCall = containerCall;
        this.containerProfile = containerProfile;
        this.memName = memName;
        this.message = message;
        this.profileImage = profileImage;
        this.profileImageFrame = profileImageFrame;
        this.pushContainer = pushContainer;
        this.remainTime = remainTime;
    }

    /**
     * Implementations store the dialog and schedule a rebind rather than updating the views
     * immediately.
     */
    public abstract void setDialog(@Nullable com.quariria.ui.chat.dialog.AudioTokReceiveInChatDialog Dialog);

    @Nullable
    public com.quariria.ui.chat.dialog.AudioTokReceiveInChatDialog getDialog() {
        return mDialog;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static DialogAudioReceiveInChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioReceiveInChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Always inflates R.layout.dialog_audio_receive_in_chat, so the result's views match the
        // fields above.
        return ViewDataBinding.<DialogAudioReceiveInChatBinding>inflateInternal(inflater, R.layout.dialog_audio_receive_in_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAudioReceiveInChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioReceiveInChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated standalone and the
        // parent's layout params are not applied.
        return ViewDataBinding.<DialogAudioReceiveInChatBinding>inflateInternal(inflater, R.layout.dialog_audio_receive_in_chat, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioReceiveInChatBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioReceiveInChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view was inflated from dialog_audio_receive_in_chat.
        return (DialogAudioReceiveInChatBinding) bind(bindingComponent, view, R.layout.dialog_audio_receive_in_chat);
    }
}
