/*
 * Binds the camera choice dialog's layout to its two text buttons and accepts a dialog variable
 * that no view reads. Construction maps the views, tags the root, and calls invalidateAll. That
 * schedules a rebind whose executeBindings only clears the flags.
 */
package com.lib.multiimagechooser.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.multiimagechooser.BR;
import com.lib.multiimagechooser.R;

/** dialog_camera_select binds no expression: the dialog sets the buttons' listeners itself. */
public class DialogCameraSelectBindingImpl extends DialogCameraSelectBinding {

    /**
     * Gives the two button ids their slots in the bindings array; the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_picture, 1);
        sViewsWithIds.put(R.id.btn_video, 2);
    }

    public DialogCameraSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, btn_picture and btn_video.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogCameraSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Only the dialog id is handled; any other id returns false.
        if (BR.dialog == variableId) {
            setDialog((com.lib.multiimagechooser.activity.CameraSelectDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable com.lib.multiimagechooser.activity.CameraSelectDialog Dialog) {
        // Stores the dialog without setting a dirty bit or requesting a rebind, because
        // executeBindings reads no variable.
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since this layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
