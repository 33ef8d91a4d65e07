/*
 * Declares the bound views and bindable variables of the fragment_video_call_ui_simple layout: a
 * timer button with its icon and text inside a container, plus a click listener and a
 * VideoTokViewModel. A concrete subclass stores and applies the variables through the abstract
 * setters. The static inflate and bind overloads all end in the library's inflateInternal or bind
 * with this layout resource, using the default component unless one is given.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel;
import com.quariria.util.SafeClick;

public abstract class FragmentVideoCallUiSimpleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnSimpleTimer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerUiSimple;

    @NonNull
    public final ImageView iconTimer;

    @NonNull
    public final TextView textTimer;

    /**
     * Written only by the subclass setters; the getters below return the value last set, or null
     * before any set.
     */
    @Bindable
    protected SafeClick.OnSafeClickListener mSingleClickListener;

    @Bindable
    protected VideoTokViewModel mViewModel;

    /**
     * The subclass supplies views it has already mapped from the layout; _localFieldCount is the
     * number of observable slots the base class reserves.
     */
    protected FragmentVideoCallUiSimpleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout btnSimpleTimer,
        androidx.constraintlayout.widget.ConstraintLayout containerUiSimple, ImageView iconTimer,
        TextView textTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSimpleTimer = btnSimpleTimer;
        this.containerUiSimple = containerUiSimple;
        this.iconTimer = iconTimer;
        this.textTimer = textTimer;
    }

    public abstract void setSingleClickListener(@Nullable SafeClick.OnSafeClickListener singleClickListener);

    @Nullable
    public SafeClick.OnSafeClickListener getSingleClickListener() {
        return mSingleClickListener;
    }

    public abstract void setViewModel(@Nullable VideoTokViewModel viewModel);

    @Nullable
    public VideoTokViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoCallUiSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root, as with the plain
        // inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCallUiSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoCallUiSimpleBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_simple, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoCallUiSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCallUiSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentVideoCallUiSimpleBinding>inflateInternal(inflater, R.layout.fragment_video_call_ui_simple, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentVideoCallUiSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoCallUiSimpleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from fragment_video_call_ui_simple.
        return (FragmentVideoCallUiSimpleBinding)bind(component, view, R.layout.fragment_video_call_ui_simple);
    }
}
