package com.quariria.imagecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.imagecrop.BR;
import com.quariria.imagecrop.R;

public class ItemAspectRatioBindingImpl extends ItemAspectRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so sIncludes stays null; only R.id.aaa is registered by
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aaa, 3);
    }
    @NonNull
    private final LinearLayoutHolder unused_placeholder_never_declared = null;
}
