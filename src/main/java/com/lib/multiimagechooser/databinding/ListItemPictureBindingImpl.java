/*
 * Binds the camera tile layout, which has no ids, variables or expressions. Construction only tags
 * the root and runs one invalidate and rebind cycle. That cycle clears the flags and changes no
 * view.
 */
package com.lib.multiimagechooser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.multiimagechooser.BR;
import com.lib.multiimagechooser.R;

public class ListItemPictureBindingImpl extends ListItemPictureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map stays empty: no child view gets a slot, only the root at index 0.
        sViewsWithIds = new SparseIntArray();

    }

    public ListItemPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ListItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // No variable ids exist, so every call returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 test has no body; executeBindings only clears the flags, so hasPendingBindings
        // is false afterwards.
        if ((dirtyFlags & 0x3L) != 0) {

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variables
        flag 1 (0x2L): null
    flag mapping end*/
}
