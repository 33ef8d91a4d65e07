/*
 * Binds an aspect-ratio list item: the constructor maps the inflated view tree into four slots,
 * passes them to the base class and schedules a first rebind. Setting the viewState variable sets
 * a dirty bit and requests another rebind, and executeBindings then resets the dirty bits under
 * the object's lock.
 */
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
        // The value 3 is the slot in the bindings array where this view lands, read back as
        // bindings[3] in the constructor.
        sViewsWithIds.put(R.id.aaa, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 is set by setViewState and 0x2 by invalidateAll; because it starts at all ones,
     * hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAspectRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated, indices 0 to 3, matching the reads in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAspectRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
            (android.widget.RelativeLayout) bindings[3],
            (android.widget.RelativeLayout) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutBackground.setTag(null);
        this.textViewAspectRatio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so an earlier 0x1 is replaced; any nonzero value still
            // counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewState == variableId) {
            setViewState((com.quariria.imagecrop.state.AspectRatioItemViewState) variable);
            return true;
        }
        // Returning false tells the caller this binding has no variable with that id.
        return false;
    }

    @Override
    public void setViewState(@Nullable com.quariria.imagecrop.state.AspectRatioItemViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** What the item shows of its state belongs to AspectRatioItemViewState, which is not here. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
