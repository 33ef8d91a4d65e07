// Data binding implementation of layout include_multi_media_floating (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class IncludeMultiMediaFloatingBindingImpl extends IncludeMultiMediaFloatingBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 goes to the
        // root, so 3 ids need an array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_media_floating, 1);
        sViewsWithIds.put(R.id.image_media_out, 2);
        sViewsWithIds.put(R.id.layout_floating_grid, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeMultiMediaFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Hands out the mapped slots in order: 1 to the DraggableConstraintView, 2 to the ImageView, 3
     * to the GridLayout; the 0 local fields passed to super mean no observables are tracked.
     */
    private IncludeMultiMediaFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quariria.ui.widget.DraggableConstraintView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.gridlayout.widget.GridLayout) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared once it is mapped, and setRootTag stores this
        // binding on root so that lookups from the view find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Only id 4 is accepted; the cast throws ClassCastException for a non-null object of another
     * type, and every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (4 == variableId) {
            setClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks every flag, notifies observers of id 4 and requests a rebind, so the listener reaches
     * imageMediaOut on the next pass rather than at once.
     */
    public void setClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    /**
     * The flags are cleared under the lock before mClickListener is read, so a setter that lands
     * after the clear schedules another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.quariria.util.SafeClick.OnSafeClickListener clickListener = mClickListener;
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.imageMediaOut, clickListener);
    }
    /**
     * Though declared last, it is set before the constructor body runs, since instance
     * initializers run right after super() returns.
     */
    private long mDirtyFlags = -1L;
}
