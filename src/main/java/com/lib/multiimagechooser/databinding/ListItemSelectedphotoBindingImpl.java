/*
 * Binds one item of the selected media strip. The MediaInfo's uri is loaded into imvSelectedImage
 * through BindingAdapter.setGlideImage, and imvVideoThumbnail shows only for VIDEO items. The
 * mediaInfo and mediaType setters both set bit 0x1 and request a rebind, but binding reads only
 * mediaInfo. The close and container views are exposed as fields and get no listener here.
 */
package com.lib.multiimagechooser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.multiimagechooser.BR;
import com.lib.multiimagechooser.R;

public class ListItemSelectedphotoBindingImpl extends ListItemSelectedphotoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: the root is 0, then the two containers, the close icon, the selected image and
        // the video icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_close_image, 1);
        sViewsWithIds.put(R.id.container_image, 2);
        sViewsWithIds.put(R.id.imv_close, 3);
        sViewsWithIds.put(R.id.imv_selected_image, 4);
        sViewsWithIds.put(R.id.imv_video_thumbnail, 5);
    }

    public ListItemSelectedphotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListItemSelectedphotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor; the casts fail if a view's type in
        // the layout changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first bind loads a null uri and hides the
                // video icon before any MediaInfo is set.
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
        if (BR.mediaType == variableId) {
            setMediaType((com.lib.videotrimmer.model.MediaType) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMediaInfo(@Nullable com.lib.videotrimmer.model.MediaInfo mediaInfo) {
        // A recycled row given a new MediaInfo sets bit 0x1, so its image and icon are redone on
        // the next rebind.
        this.mMediaInfo = mediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaInfo);
        super.requestRebind();
    }

    @Override
    public void setMediaType(@Nullable com.lib.videotrimmer.model.MediaType mediaType) {
        // mediaType is stored but never read in executeBindings; setting it still triggers a
        // rebind from mediaInfo.
        this.mMediaType = mediaType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under one lock so a setter running meanwhile keeps its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing MediaInfo passes a null uri; the third argument is null for every item.
            com.lib.multiimagechooser.activity.adapter.BindingAdapter.setGlideImage(this.imvSelectedImage, (mMediaInfo != null) ? mMediaInfo.getMediaUri() : null, null);
            // Only a MediaInfo whose type is MediaType.VIDEO shows the icon; any other type, or no
            // MediaInfo, sets GONE, which also frees its space.
            this.imvVideoThumbnail.setVisibility((mMediaInfo != null && mMediaInfo.getMediaType() == com.lib.videotrimmer.model.MediaType.VIDEO) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variables
        flag 1 (0x2L): null
    flag mapping end*/
}
