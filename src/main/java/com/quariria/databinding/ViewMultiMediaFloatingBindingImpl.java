// Data binding implementation of layout view_multi_media_floating (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Fills the base class's view fields from one walk of the inflated tree and keeps one dirty-flag
 * word; the layout has no variables, so a rebind only clears the flags.
 */
public class ViewMultiMediaFloatingBindingImpl extends ViewMultiMediaFloatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is a ConstraintLayout inside the root; the root itself sits at slot 0, has no
        // public field and is kept only in mboundView0.
        sViewsWithIds.put(R.id.container_multi_media_floating_view, 1);
        sViewsWithIds.put(R.id.multi_media_floating_view, 2);
        sViewsWithIds.put(R.id.multi_media_floating_profile_image, 3);
        sViewsWithIds.put(R.id.container_multi_video_floating_audio_mute_status, 4);
        sViewsWithIds.put(R.id.image_multi_video_floating_audio_mute_status_by_manager, 5);
        sViewsWithIds.put(R.id.image_multi_video_floating_video_mute_status_by_manager, 6);
        sViewsWithIds.put(R.id.image_voice_active_floating_video, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMultiMediaFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the unnamed root at 0 plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMultiMediaFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Slot 0 is the root view; its tag is cleared once mapBindings has read it, and setRootTag
        // then links the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer at the end of the class right after super()
        // returns, before this body, so the flags set here are the ones the first rebind sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any field change, whatever its id, marks every bit dirty and returns true, which
            // tells the base class to schedule a rebind.
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = -1L;
}
