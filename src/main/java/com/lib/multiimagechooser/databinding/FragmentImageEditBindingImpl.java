/*
 * Connects the image edit screen's views to an ImageEditFragmentViewModel. One click listener from
 * the view model serves the back arrow, the rotate and crop layers, and the confirm text.
 * setViewModel sets bit 0x1 and requests a rebind. executeBindings then reads getOnClickListener
 * once and gives it to all four views. The other mapped views are only exposed as fields, and
 * nothing here writes to them.
 */
package com.lib.multiimagechooser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.multiimagechooser.BR;
import com.lib.multiimagechooser.R;

public class FragmentImageEditBindingImpl extends FragmentImageEditBinding {

    /**
     * Gives each layout id its slot in the bindings array handed to the base constructor; the root
     * frame is slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_bottom_layout, 1);
        sViewsWithIds.put(R.id.edit_image_viewpager, 3);
        sViewsWithIds.put(R.id.edit_title_count, 4);
        sViewsWithIds.put(R.id.edit_title_ok, 5);
        sViewsWithIds.put(R.id.edit_top_layout, 6);
        sViewsWithIds.put(R.id.imv_crop, 7);
        sViewsWithIds.put(R.id.imv_prev, 8);
        sViewsWithIds.put(R.id.imv_rotate, 9);
        sViewsWithIds.put(R.id.picker_edit_crop_layer, 10);
        sViewsWithIds.put(R.id.picker_edit_rotate_layer, 11);
        sViewsWithIds.put(R.id.tv_crop, 12);
        sViewsWithIds.put(R.id.tv_rotate, 13);
    }

    public FragmentImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are gathered from the root in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameters; the casts fail if a
        // view's type in the layout changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaving only 0x2 still passes the 0x3 test in executeBindings, so a full
                // invalidation reapplies the listeners even with no view model set.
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
        // Only the viewModel id is handled; other ids return false so the caller can tell the
        // variable is unknown.
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.multiimagechooser.activity.ImageEditFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lib.multiimagechooser.activity.ImageEditFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; requestRebind then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter called during
        // binding sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers the variable bit and the invalidate bit; after setViewModel the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model yields a null listener, which removes earlier click handling from
            // all four views.
            View.OnClickListener listener = (mViewModel != null) ? mViewModel.getOnClickListener() : null;
            this.imvPrev.setOnClickListener(listener);
            this.pickerEditRotateLayer.setOnClickListener(listener);
            this.pickerEditCropLayer.setOnClickListener(listener);
            this.editTitleOk.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variables
        flag 1 (0x2L): null
    flag mapping end*/
}
