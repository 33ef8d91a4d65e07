/*
 * Declares the views of the fragment_video_call_ui_simple_fuego layout: a container holding the
 * included timer, reward and reward-detail layouts, each exposed as its own binding. It also
 * declares a bindable VideoTokViewModel that a concrete subclass stores and applies. The static
 * inflate and bind methods all resolve to this layout resource, falling back to the default
 * binding component when none is passed.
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
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;

public abstract class FragmentVideoCallUiSimpleFuegoBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own bindings, so their views and variables are reached
     * through these objects.
     */
    @NonNull
    public final com.quariria.databinding.IncludeVideoRewardBinding rewardContainer;

    @NonNull
    public final com.quariria.databinding.IncludeVideoRewardDetailBinding rewardDetail;

    @NonNull
    public final com.quariria.databinding.IncludeVideoTimerBinding timerContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout uiSimpleContainer;

    /**
     * Written by the subclass's setViewModel; getViewModel returns the value last set, or null
     * before any set.
     */
    @Bindable
    protected VideoTokViewModel mViewModel;

    /**
     * The subclass passes in the bindings it has already mapped for the included layouts, along
     * with the container view.
     */
    protected FragmentVideoCallUiSimpleFuegoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.quariria.databinding.IncludeVideoRewardBinding rewardContainer,
        com.quariria.databinding.IncludeVideoRewardDetailBinding rewardDetail,
        com.quariria.databinding.IncludeVideoTimerBinding timerContainer,
        androidx.constraintlayout.widget.ConstraintLayout uiSimpleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardContainer = rewardContainer;
        this.rewardDetail = rewardDetail;
        this.timerContainer = timerContainer;
        this.uiSimpleContainer = uiSimpleContainer;
    }

    public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

    @Nullable
    public VideoTokViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoCallUiSimpleFuegoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCallUiSimpleFuegoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant below, always with
        // fragment_video_call_ui_simple_fuego.
        return ViewDataBinding.<FragmentVideoCallUiSimpleFuegoBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_simple_fuego, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoCallUiSimpleFuegoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCallUiSimpleFuegoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoCallUiSimpleFuegoBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_simple_fuego, null, false, component);
    }

    /**
     * Wraps an existing view; the cast in the overload below assumes that view came from this
     * layout.
     */
    public static FragmentVideoCallUiSimpleFuegoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoCallUiSimpleFuegoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentVideoCallUiSimpleFuegoBinding)bind(component, view, R.layout.fragment_video_call_ui_simple_fuego);
    }
}
