/*
 * Concrete binding that locates the dialog_video_request views, keeps a word of dirty bits, and
 * copies values from a VideoTokRequestDialog into those views when a rebind runs. The constructor
 * resolves views through mapBindings and then calls invalidateAll. setDialog sets bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the bits under a lock, reads each dialog
 * getter once, and pushes the results into six texts, the badge image and the cancel listener.
 * Nothing inside the dialog is observed, so changes there appear only after setDialog or
 * invalidateAll is called again.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogVideoRequestBindingImpl extends DialogVideoRequestBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to their index in the bindings
        // array; indices 0 to 8 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_video_receive_vertical, 9);
        sViewsWithIds.put(R.id.image_video_popup_upper_profile, 10);
        sViewsWithIds.put(R.id.text_dialog_video_request_state, 11);
        sViewsWithIds.put(R.id.text_dialog_video_receive_desc_auto_cancel, 12);
        sViewsWithIds.put(R.id.text_dialog_video_request_timer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives needCrystalCountText and is not exposed as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogVideoRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array that mapBindings fills, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogVideoRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order: for example, the
        // cancel button is index 8 and the request state text is index 11. Each cast must match
        // the view type at that index in the layout. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.btnDialogVideoRequestCancel.setTag(null);
        this.imageDialogVideoBadgeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textDialogVideoCenterTip.setTag(null);
        this.textDialogVideoDescDistance.setTag(null);
        this.textDialogVideoPartnerInfo.setTag(null);
        this.textDialogVideoPartnerName.setTag(null);
        this.textDialogVideoProfileMessage.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Forces a first binding pass even if setDialog is never called; in that pass every text
        // is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. Bit 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a change has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for the dialog, the same id that setDialog passes to
        // notifyPropertyChanged. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.VideoTokRequestDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.VideoTokRequestDialog Dialog) {
        // The field is written before the flag is set. executeBindings reads mDialog only after
        // taking the flags, so it sees this value.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the dialog property and then schedules the rebind; the views are
        // not updated synchronously here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setDialog that arrives
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogLocationInfoText = null;
        com.quariria.ui.call.video.ui.dialog.VideoTokRequestDialog dialog = mDialog;
        java.lang.String dialogNeedCrystalCountText = null;
        int dialogPartnerSexBadge = 0;
        java.lang.String dialogShortInfoText = null;
        java.lang.String dialogUserName = null;
        java.lang.String dialogPartnerIntroductionMessage = null;
        java.lang.String dialogMyCrystalCountText = null;
        android.view.View.OnClickListener dialogOnClickCancel = null;

        // Bits 0x1 (from setDialog) and 0x2 (from invalidateAll) lead to the same work here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog the locals keep their defaults: null texts, a null click
                // listener and image resource 0.
                if (dialog != null) {
                    // read dialog.locationInfoText()
                    dialogLocationInfoText = dialog.locationInfoText();
                    // read dialog.needCrystalCountText()
                    dialogNeedCrystalCountText = dialog.needCrystalCountText();
                    // read dialog.shortInfoText()
                    dialogShortInfoText = dialog.shortInfoText();
                    // read dialog.getUserName()
                    dialogUserName = dialog.getUserName();
                    // read dialog.partnerIntroductionMessage()
                    dialogPartnerIntroductionMessage = dialog.partnerIntroductionMessage();
                    // read dialog.myCrystalCountText()
                    dialogMyCrystalCountText = dialog.myCrystalCountText();
                    // read dialog.getOnClickCancel()
                    dialogOnClickCancel = dialog.getOnClickCancel();
                    // read dialog.partnerSexBadge()
                    dialogPartnerSexBadge = dialog.partnerSexBadge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnDialogVideoRequestCancel, dialogOnClickCancel);
            // The badge value is passed as an image resource id; it is 0 when no dialog is set.
            com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.imageDialogVideoBadgeIcon, dialogPartnerSexBadge);
            // mboundView1 gets needCrystalCountText, and textDialogVideoCenterTip gets
            // myCrystalCountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogNeedCrystalCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoCenterTip, dialogMyCrystalCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoDescDistance, dialogLocationInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoPartnerInfo, dialogShortInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoPartnerName, dialogUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogVideoProfileMessage, dialogPartnerIntroductionMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
