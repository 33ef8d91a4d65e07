/*
 * Holds typed references to the views of dialog_multi_chat_user_list and one bindable
 * MultiChatUserListDialog, with static factories that inflate the layout or bind an existing root.
 * Factories without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout resource to ViewDataBinding. After obtaining an
 * instance, callers supply the dialog through setDialog, whose body a concrete subclass provides.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quariria.R;
import com.quariria.ui.chat.dialog.MultiChatUserListDialog;

public abstract class DialogMultiChatUserListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnCloseChat;

    @NonNull
    public final ConstraintLayout chatHeader;

    @NonNull
    public final TextView cntUserMem;

    @NonNull
    public final ConstraintLayout containerUserList;

    @NonNull
    public final RecyclerView multiChatMemberList;

    @NonNull
    public final TextView roomOpenDate;

    @NonNull
    public final TextView roomTitle;

    @NonNull
    public final ConstraintLayout subContainer;

    /**
     * Declared as SwipeRefreshLayout, so refresh-related methods can be called on it directly. The
     * layout view with this id must be that widget for the cast to hold.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView titleJoinMem;

    /**
     * Bound dialog. getDialog reads only this field, so setDialog implementations have to write
     * it.
     */
    @Bindable
    protected MultiChatUserListDialog mDialog;

    /**
     * Stores each supplied view in the field of the same name; order matters because several
     * parameters share a type.
     */
    protected DialogMultiChatUserListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout btnCloseChat, ConstraintLayout chatHeader,
        TextView cntUserMem, ConstraintLayout containerUserList, RecyclerView multiChatMemberList,
        TextView roomOpenDate, TextView roomTitle, ConstraintLayout subContainer,
        SwipeRefreshLayout swipeRefreshLayout, TextView titleJoinMem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseChat = btnCloseChat;
        this.chatHeader = chatHeader;
        this.cntUserMem = cntUserMem;
        this.containerUserList = containerUserList;
        this.multiChatMemberList = multiChatMemberList;
        this.roomOpenDate = roomOpenDate;
        this.roomTitle = roomTitle;
        this.subContainer = subContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleJoinMem = titleJoinMem;
    }

    public abstract void setDialog(@Nullable MultiChatUserListDialog dialog);

    @Nullable
    public MultiChatUserListDialog getDialog() {
        return mDialog;
    }

    /**
     * Uses the default component. With attachToRoot false, root only provides layout parameters
     * for the inflated view.
     */
    @NonNull
    public static DialogMultiChatUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiChatUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMultiChatUserListBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMultiChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMultiChatUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for adding the returned root to
        // a container.
        return ViewDataBinding.<DialogMultiChatUserListBinding>inflateInternal(inflater, R.layout.dialog_multi_chat_user_list, null, false, component);
    }

    /**
     * Expects the root view of this layout, since the layout id decides which binding class is
     * returned before the cast.
     */
    public static DialogMultiChatUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMultiChatUserListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogMultiChatUserListBinding)bind(component, view, R.layout.dialog_multi_chat_user_list);
    }
}
