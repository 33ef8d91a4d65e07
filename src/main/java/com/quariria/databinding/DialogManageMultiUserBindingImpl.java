/*
 * Implements the multi-user management binding. It shows or hides the audio and video control
 * buttons from a ManageMultiUserDialog, sets the top anchor of the chatting-ban button, and gives
 * all five buttons the dialog's single click listener. Nothing is observed, so only setDialog (bit
 * 0) and invalidateAll (bit 1) set mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, then writes the views. Bits 2 to 5 are set only on the local copy inside
 * executeBindings, to record which branch of dialog.media was taken.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogManageMultiUserBindingImpl extends DialogManageMultiUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title and line carry no binding expression, so they are found by id into slots 6 and 7
        // and their tags are not cleared.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogManageMultiUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogManageMultiUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnAudioControl.setTag(null);
        this.btnChattingBan.setTag(null);
        this.btnOut.setTag(null);
        this.btnSiren.setTag(null);
        this.btnVideoControl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) passes the 0x3 test and is the only bit that also triggers the last
                // block in executeBindings.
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
            setDialog((com.quariria.ui.chat.dialog.ManageMultiUserDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quariria.ui.chat.dialog.ManageMultiUserDialog Dialog) {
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
        boolean dialogMedia = false;
        android.view.View.OnClickListener dialogClickListener = null;
        boolean dialogIsVideoView = false;
        com.quariria.ui.chat.dialog.ManageMultiUserDialog dialog = mDialog;
        int dialogMediaBtnVideoControlLine = 0;
        boolean dialogMediaDialogIsVideoViewBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // media and the click listener are read together each time the dialog is set or all
            // bindings are invalidated; a null dialog leaves media false and the listener null.
            if (dialog != null) {
                // read dialog.media
                dialogMedia = dialog.isMedia();
                // read dialog.clickListener
                dialogClickListener = dialog.getClickListener();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: media true sets bits 3 and 5 (0x28), so the 0x20 test below reads
                // isVideoView(); media false sets bits 2 and 4 (0x14), so isVideoView() is never
                // called and the video button is passed false.
                if(dialogMedia) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


            // read dialog.media ? @id/btn_video_control : @id/line
            dialogMediaBtnVideoControlLine = ((dialogMedia) ? (R.id.btn_video_control) : (R.id.line));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (dialog != null) {
                    // read dialog.isVideoView()
                    dialogIsVideoView = dialog.isVideoView();
                }
        }

        // The video flag is true only when media is true and isVideoView() also returned true.
        if ((dirtyFlags & 0x3L) != 0) {

            // read dialog.media ? dialog.isVideoView() : false
            dialogMediaDialogIsVideoViewBooleanFalse = ((dialogMedia) ? (dialogIsVideoView) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnAudioControl, dialogClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnAudioControl, dialogMedia, null);
            // btnChattingBan is pinned below btnVideoControl in media mode and below the divider
            // line otherwise.
            com.quariria.ui.adapter.CommonBindingAdapter.setConstraintTopToBottom(this.btnChattingBan, dialogMediaBtnVideoControlLine);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnChattingBan, dialogClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnOut, dialogClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnSiren, dialogClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnVideoControl, dialogClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnVideoControl, dialogMediaDialogIsVideoViewBooleanFalse, true);
        }
        // Only bit 1 reaches here, so this visibility call runs at construction and on an explicit
        // invalidateAll, not when setDialog alone changes the dialog.
        if ((dirtyFlags & 0x2L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnChattingBan, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
        flag 2 (0x4L): dialog.media ? @id/btn_video_control : @id/line
        flag 3 (0x8L): dialog.media ? @id/btn_video_control : @id/line
        flag 4 (0x10L): dialog.media ? dialog.isVideoView() : false
        flag 5 (0x20L): dialog.media ? dialog.isVideoView() : false
    flag mapping end*/
}
