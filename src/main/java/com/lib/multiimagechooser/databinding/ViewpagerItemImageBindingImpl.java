/*
 * Binds a view-pager page to a MediaInfo item. The page is a root ConstraintLayout holding one
 * ImageView, and the item's media URI is loaded into that image through
 * BindingAdapter.setGlideImageEdit. setPhotoData stores the item and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and clears the
 * bits under the lock and pushes the URI when either bit is set. No observable values are watched,
 * so the image changes only after setPhotoData or invalidateAll.
 */
package com.lib.multiimagechooser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.BR;

public class ViewpagerItemImageBindingImpl extends ViewpagerItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewpagerItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into a two-slot array: slot 0 is the root layout
        // and slot 1 is the ImageView the parent stores as viewpagerImageview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewpagerItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the views are cleared once the references are held.
        // invalidateAll then schedules the first bind, so no image is set before executeBindings
        // runs.
        this.mboundView0.setTag(null);
        this.viewpagerImageview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings treats it like a photoData
                // change, so the first bind pushes the current item's URI, or null if no item is
                // set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the photoData id, so a caller can tell whether the variable was
        // accepted. A value of another type throws ClassCastException at the cast.
        if (BR.photoData == variableId) {
            setPhotoData((com.lib.videotrimmer.model.MediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoData(@Nullable com.lib.videotrimmer.model.MediaInfo PhotoData) {
        this.mPhotoData = PhotoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so there is never a field change
        // to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setPhotoData arriving mid-pass
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.videotrimmer.model.MediaInfo photoData = mPhotoData;
        android.net.Uri androidxDatabindingViewDataBindingSafeUnboxPhotoDataMediaInfoMediaUri = null;

        // Mask 0x3 covers both bits. After setPhotoData(item) the flags are 0x1, and 0x1 & 0x3 =
        // 1, so item.getMediaUri() is read. A null item yields a null URI for the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                // read photoData.mediaUri
                androidxDatabindingViewDataBindingSafeUnboxPhotoDataMediaInfoMediaUri = ((photoData) != null) ? photoData.getMediaUri() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lib.multiimagechooser.activity.adapter.BindingAdapter.setGlideImageEdit(this.viewpagerImageview, androidxDatabindingViewDataBindingSafeUnboxPhotoDataMediaInfoMediaUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoData
        flag 1 (0x2L): null
    flag mapping end*/
}
