// Data binding implementation of layout view_multi_video (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Walks the inflated view_multi_video tree once, hands nine views to the base class and keeps the
 * unnamed root in mboundView0; with no variables, its binding cycle only sets and clears dirty
 * flags.
 */
public class ViewMultiVideoBindingImpl extends ViewMultiVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array; slot 0 is reserved for the root,
        // which has no entry here.
        sViewsWithIds.put(R.id.container_multi_video, 1);
        sViewsWithIds.put(R.id.multi_video_view, 2);
        sViewsWithIds.put(R.id.multi_video_profile_image, 3);
        sViewsWithIds.put(R.id.image_user_frame, 4);
        sViewsWithIds.put(R.id.text_seat_number, 5);
        sViewsWithIds.put(R.id.image_self_audio_mute, 6);
        sViewsWithIds.put(R.id.image_manager_audio_mute, 7);
        sViewsWithIds.put(R.id.image_manager_video_mute, 8);
        sViewsWithIds.put(R.id.image_voice_active, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMultiVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0 and ids 1 to 9; adding a view to the table means raising this count
        // past its new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMultiVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the casts run in slot order 1 to 9, matching the base constructor's parameters; a
        // type mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapBindings has read it, then calling setRootTag, leaves
        // the root tagged with this binding only.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // -1L sets all 64 bits, so hasPendingBindings stays true until the next
            // executeBindings.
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
            // Any change, whatever its field id, counts as dirty and returns true so the base
            // class requests a rebind.
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = -1L;
}
