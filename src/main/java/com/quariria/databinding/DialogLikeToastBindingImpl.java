/*
 * Binds a LikeToastDialog's message onto the text view of the like-toast layout and keeps it
 * current. The constructor finds the views once through mapBindings and then marks everything
 * dirty. After that, setDialog and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and then writes the
 * text. The lock is held only while the flags are read or changed, so the view update itself runs
 * outside it.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogLikeToastBindingImpl extends DialogLikeToastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so it is found by id and stored in
        // slot 2 of the three-slot bindings array, while slots 0 and 1 are filled from tagged
        // views.
        sViewsWithIds.put(R.id.image_activity_video_like_toast, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogLikeToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLikeToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.containerVideoLikeToast.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 (0x2) replaces the all-ones starting value, and 0x2 still
                // passes the 0x3 test in executeBindings, so the first pass writes the message.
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
        boolean variableSet = true;
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.LikeToastDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.LikeToastDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        // localize variables for thread safety
        com.quariria.ui.call.video.ui.dialog.LikeToastDialog dialog = mDialog;
        // Either a new dialog (0x1) or a full invalidate (0x2) reaches this block; with a null
        // dialog the text is set to null, otherwise getMessage() is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            android.text.SpannableStringBuilder dialogMessage = null;

            if (dialog != null) {
                // read dialog.message
                dialogMessage = dialog.getMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
