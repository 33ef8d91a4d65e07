/*
 * Fills dialog_simple's TextViews from a SimpleDialog whenever the variable is set or the binding
 * is invalidated. The constructor finds the views through sViewsWithIds, clears the root's tag and
 * schedules a first pass. setDialog and invalidateAll raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock and copies the
 * texts. Bit 0x1 stands for the variable and bit 0x2 for a full invalidation.
 */
package com.lib.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.camera.BR;
import com.lib.camera.R;

public class DialogSimpleBindingImpl extends DialogSimpleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a slot in the array that mapBindings returns; slot 0 is the root,
        // so the four views take slots 1 to 4 and the array needs 5 entries.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.btn_delete_all, 3);
        sViewsWithIds.put(R.id.text_description, 4);
    }

    public DialogSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so a pending 0x1 is replaced; the 0x3 mask in
                // executeBindings still covers 0x2, so the texts are set anyway.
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
        if (BR.dialog == variableId) {
            setDialog((com.lib.camera.fragment.SimpleDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable com.lib.camera.fragment.SimpleDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        // The rebind is only requested, not run, so several sets before the next frame end in a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so no change inside the
        // dialog triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock and the views are set outside it, so
            // a setDialog during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null dialog the views keep whatever text they already show.
            if (mDialog != null) {
                this.textDescription.setText(mDialog.getDescription().get());
                this.btnCancel.setText(mDialog.getCancelDescription().get());
                this.btnDelete.setText(mDialog.getOkDescription().get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variables
        flag 1 (0x2L): null
    flag mapping end*/
}
