/*
 * Keeps the splash overlay and the test button of activity_main in step with a MainViewModel.
 * setViewModel raises 0x2, and a change in the watched LiveData raises 0x1 through onFieldChange.
 * executeBindings takes and clears the bits under the lock. It refetches the LiveData and the
 * button state only on 0x2 or 0x4, and recomputes splash visibility on any bit.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.quariria.BR;
import com.quariria.R;
import com.quariria.ui.main.MainViewModel;

/**
 * Binds the splash layer's visibility to MainViewModel.getVisibilitySplash() and the test button
 * to onClickTestListener (shown when isDebug). getVisibilitySplash() builds a new LiveData on each
 * call, so it is read once per view model and kept in slot 0. Bits: 0x1 splash, 0x2 view model,
 * 0x4 invalidateAll.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings puts the view with id content at index 3; the constructor casts index 0 to
        // the root frame, 1 to splash and 2 to the button.
        sViewsWithIds.put(R.id.content, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private LiveData<Boolean> mVisibilitySplash;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0 holds the splash LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.btnTest.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so a change from it becomes bit 0x1, and returning true makes
        // the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;

        // 0x6 is view model (0x2) or full rebind (0x4). A bare LiveData change (0x1) skips this
        // block, since 0x1 & 0x6 is 0, so the same mVisibilitySplash is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            mVisibilitySplash = viewModel != null ? viewModel.getVisibilitySplash() : null;
            // Moves slot 0's observer to the new LiveData and drops the one on the previous
            // object; with a null view model the slot is emptied.
            updateLiveDataRegistration(0, mVisibilitySplash);
            this.btnTest.setOnClickListener(viewModel != null ? viewModel.getOnClickTestListener() : null);
            // GONE rather than INVISIBLE, so the button takes no space when isDebug is false or no
            // view model is set.
            this.btnTest.setVisibility(viewModel != null && viewModel.isDebug() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, when the LiveData emits FALSE, onFieldChange raises 0x1, this block
            // runs and the splash turns GONE; a later TRUE or null brings it back.
            Boolean visible = mVisibilitySplash != null ? mVisibilitySplash.getValue() : null;
            // The splash stays until the view model says otherwise.
            this.splash.setVisibility(Boolean.FALSE.equals(visible) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which runs
     * after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
