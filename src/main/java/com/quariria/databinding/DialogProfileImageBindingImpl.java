// Data binding implementation of layout dialog_profile_image (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Binds one variable, a ProfileImageDialog, and uses it only to give btnClose its click listener.
 */
public class DialogProfileImageBindingImpl extends DialogProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, with slot 0 kept for the
        // ConstraintLayout root. So profile_image lands in bindings[1] and btn_close in
        // bindings[2], which is the order the constructor passes them on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogProfileImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped views. It must grow with sViewsWithIds, or
        // higher indexes would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogProfileImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled executeBindings runs even if setDialog is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // -1L sets every dirty bit. No single bit is ever checked, so any invalidation means a
            // full rebind.
            mDirtyFlags = -1L;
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
        // Only variable id 5 is taken. Any other id returns false, so the caller can see it was
        // not handled.
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.ProfileImageDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable com.quariria.ui.chat.dialog.ProfileImageDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Notifies callbacks registered on this binding, then schedules the rebind that reads the
        // new mDialog.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any reported field change is treated as relevant and forces a full rebind.
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one dialog. A null dialog hands a null listener to the
        // adapter.
        com.quariria.ui.chat.dialog.ProfileImageDialog dialog = mDialog;
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnClose, dialog != null ? dialog.getOnClickListener() : null);
    }
    private long mDirtyFlags = -1L;
}
