/*
 * Binds one grid photo cell to a MediaInfo and a MediaPickFragmentViewModel. Only the MediaInfo's
 * index reaches the views, through BindingAdapter.setSelectMark on the mark text and mask view.
 * Both setters set the same bit 0x1 and request a rebind, so one executeBindings pass uses
 * whatever both variables hold at that moment.
 */
package com.lib.multiimagechooser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.multiimagechooser.BR;
import com.lib.multiimagechooser.R;

public class ListItemPhotoBindingImpl extends ListItemPhotoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: the root SquareLayout is 0, then image 1, mark 2, mask 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.mark, 2);
        sViewsWithIds.put(R.id.mask, 3);
    }

    public ListItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in list_item_photo; the root goes in as the
        // SquareLayout field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[3]
            , (com.lib.multiimagechooser.common.view.SquareLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test, so the first bind after construction
                // applies the mark with index 0 when no MediaInfo is set.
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
        // Two variables are handled by BR id; any other id returns false.
        if (BR.mediaInfo == variableId) {
            setMediaInfo((com.lib.videotrimmer.model.MediaInfo) variable);
            return true;
        }
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lib.multiimagechooser.activity.MediaPickFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMediaInfo(@Nullable com.lib.videotrimmer.model.MediaInfo mediaInfo) {
        // A new MediaInfo for a recycled cell sets bit 0x1 so the mark is redrawn for its index.
        this.mMediaInfo = mediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaInfo);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.lib.multiimagechooser.activity.MediaPickFragmentViewModel viewmodel) {
        // The view model is stored but never read in executeBindings; setting it still sets the
        // shared bit, which reapplies the mark.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock so a concurrent setter's bit is not
        // dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a MediaInfo the index passed is 0; setSelectMark gets the mark, the mask and
            // that number.
            com.lib.multiimagechooser.activity.adapter.BindingAdapter.setSelectMark(this.mark, this.mask, (mMediaInfo != null) ? mMediaInfo.getIndex() : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variables
        flag 1 (0x2L): null
    flag mapping end*/
}
