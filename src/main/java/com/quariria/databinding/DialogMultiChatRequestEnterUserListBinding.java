/*
 * Holds typed references to the views of dialog_multi_chat_request_enter_user_list and one
 * bindable RequestEnterUserDialog, with static factories that inflate that layout or bind an
 * existing root. Overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads hand the layout resource to
 * ViewDataBinding. Callers get an instance this way and then pass the dialog through setDialog,
 * which a concrete subclass implements; getDialog returns whatever that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.R;
import com.quariria.ui.chat.dialog.RequestEnterUserDialog;

public abstract class DialogMultiChatRequestEnterUserListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnCloseChat;

    @NonNull
    public final ConstraintLayout chatHeader;

    @NonNull
    public final TextView cntUserMem;

    @NonNull
    public final ConstraintLayout containerNoRequestUser;

    @NonNull
    public final ConstraintLayout containerUserList;

    @NonNull
    public final TextView roomOpenDate;

    @NonNull
    public final TextView roomTitle;

    @NonNull
    public final RecyclerView rvMultiChatMemberList;

    @NonNull
    public final ConstraintLayout subContainer;

    /**
     * Typed as ConstraintLayout here, unlike the field of the same name in
     * DialogMultiChatUserListBinding, which is a SwipeRefreshLayout. Only ConstraintLayout and
     * View methods can be called on this one without a cast.
     */
    @NonNull
    public final ConstraintLayout swipeRefreshLayout;

    @NonNull
    public final TextView titleJoinMem;

    @NonNull
    public final TextView tvAutoRejectMessage;

    /**
     * Bound dialog. getDialog returns it directly, so a setDialog implementation has to store its
     * argument here.
     */
    @Bindable
    protected RequestEnterUserDialog mDialog;

    /**
     * Each view argument is stored as-is in the field of the same name, with no lookup or checks.
     * The parameters are positional and several share a type, so swapping two of them still
     * compiles but binds the wrong view.
     */
    protected DialogMultiChatRequestEnterUserListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout btnCloseChat, ConstraintLayout chatHeader,
        TextView cntUserMem, ConstraintLayout containerNoRequestUser,
        ConstraintLayout containerUserList, TextView roomOpenDate, TextView roomTitle,
        RecyclerView rvMultiChatMemberList, ConstraintLayout subContainer,
        ConstraintLayout swipeRefreshLayout, TextView titleJoinMem, TextView tvAutoRejectMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseChat = btnCloseChat;
        this.chatHeader = chatHeader;
        this.cntUserMem = cntUserMem;
        this.containerNoRequestUser = containerNoRequestUser;
        this.containerUserList = containerUserList;
        this.roomOpenDate = roomOpenDate;
        this.roomTitle = roomTitle;
        this.rvMultiChatMemberList = rvMultiChatMemberList;
        this.subContainer = subContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleJoinMem = titleJoinMem;
        this.tvAutoRejectMessage = tvAutoRejectMessage;
    }

    /**
     * Abstract: a concrete subclass supplies the body.
     */
    public abstract void setDialog(@Nullable RequestEnterUserDialog dialog);

    @Nullable
    public RequestEnterUserDialog getDialog() {
        return mDialog;
    }

    /**
     * Forwards with the default component. A non-null root with attachToRoot false only lends
     * layout parameters to the inflated view.
     */
    @NonNull
    public static DialogMultiChatRequestEnterUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiChatRequestEnterUserListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogMultiChatRequestEnterUserListBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_request_enter_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMultiChatRequestEnterUserListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiChatRequestEnterUserListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<DialogMultiChatRequestEnterUserListBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_request_enter_user_list, null, false, component);
    }

    /**
     * The view must be the root of this layout, because the lookup goes by layout id and its
     * result is cast to this type.
     */
    public static DialogMultiChatRequestEnterUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMultiChatRequestEnterUserListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The component may be null. This overload is deprecated in favour of the one that takes
        // only the view.
        return (DialogMultiChatRequestEnterUserListBinding)bind(component, view, R.layout.dialog_multi_chat_request_enter_user_list);
    }
}
