/*
 * Styles activity_sub from a SubViewModel through four LiveData slots: 0 is the root background, 1
 * the content background, 2 the width and 3 the height. A new view model or invalidateAll
 * refetches all four, re-registers them and rebuilds the root's close listener. A value change in
 * slot n raises bit 1 << n, and executeBindings then reapplies only the views that read that slot.
 */
package com.quariria.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.quariria.BR;
import com.quariria.ui.sub.SubViewModel;

/**
 * Binds SubViewModel's popup style: the window colour behind, the web view frame's background and
 * its size (popup only), and a tap beside the popup closes it. The getters build a new LiveData
 * on each call, so they are read once per view model. Bits: 0x1-0x8 slots, 0x10 view model,
 * 0x20 invalidateAll.
 */
public class ActivitySubBindingImpl extends ActivitySubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private LiveData<?>[] mLiveData = new LiveData<?>[4];

    public ActivitySubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each entry of mLiveData.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((SubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable SubViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a new height in slot 3 gives 1L << 3 = 0x8, which only the 0x3c block
        // tests; ids outside 0 to 3 are refused.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    private Object value(int slot) {
        // Returns null when the slot is empty, which happens before a view model is set or after
        // it is cleared.
        return mLiveData[slot] != null ? mLiveData[slot].getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SubViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x30L) != 0) {
            mLiveData[0] = viewmodel != null ? viewmodel.getBackgroundColorId() : null;
            mLiveData[1] = viewmodel != null ? viewmodel.getBackgroundResId() : null;
            mLiveData[2] = viewmodel != null ? viewmodel.getWebViewWidth() : null;
            mLiveData[3] = viewmodel != null ? viewmodel.getWebViewHeight() : null;
            for (int i = 0; i < 4; i++) updateLiveDataRegistration(i, mLiveData[i]);
            // The listener captures the final local viewmodel, so it keeps calling the view model
            // that was current when it was built. A new view model replaces the listener, and null
            // removes it.
            this.mboundView0.setOnClickListener(viewmodel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewmodel.closePopUp();
                }
            });
        }
        // 0x31 is slot 0, a new view model or a full rebind. A null value leaves the previous
        // background in place, and the cast requires the value to be an Integer resource id.
        if ((dirtyFlags & 0x31L) != 0 && value(0) != null) {
            this.mboundView0.setBackgroundResource((Integer) value(0));
        }
        if ((dirtyFlags & 0x32L) != 0 && value(1) != null) {
            this.content.setBackgroundResource((Integer) value(1));
        }
        // 0x3c covers slots 2 and 3 (0x4 | 0x8) plus 0x30, because width and height are applied
        // together.
        if ((dirtyFlags & 0x3cL) != 0) {
            // A popup sized by the page in dp; otherwise the frame fills the window.
            float density = this.content.getResources().getDisplayMetrics().density;
            Integer width = (Integer) value(2);
            Integer height = (Integer) value(3);
            ViewGroup.LayoutParams params = this.content.getLayoutParams();
            // Worked example: a width of 300 at density 2.0 gives 600 px; a null, zero or negative
            // width falls back to MATCH_PARENT.
            params.width = width != null && width > 0 ? (int) (width * density) : ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height != null && height > 0 ? (int) (height * density) : ViewGroup.LayoutParams.MATCH_PARENT;
            this.content.setLayoutParams(params);
            // A clickable frame consumes the taps inside it, so only taps beside the popup reach
            // the root's listener and close it.
            this.content.setClickable(true);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
