/*
 * Wraps the inflated layout_exoplayer view tree, whose root is a FrameLayout, and exposes it
 * through getRoot(). Both inflate overloads inflate the layout unattached, add the root to the
 * parent only when asked, then pass it to bind, which casts and wraps it.
 */
package com.lib.videotrimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.videotrimmer.R;

public final class LayoutExoplayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutExoplayerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so root stays the inflated
        // layout and not the parent. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.layout_exoplayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExoplayerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs a FrameLayout root; any other view type throws ClassCastException.
        return new LayoutExoplayerBinding((FrameLayout) rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
