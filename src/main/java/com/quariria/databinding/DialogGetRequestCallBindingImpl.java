// Data binding implementation of layout dialog_get_request_call (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Concrete binding for dialog_get_request_call. Every view is found by id, and the only data it
 * applies are the dialog's click and swipe listeners.
 */
public class DialogGetRequestCallBindingImpl extends DialogGetRequestCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets its own slot, 1 to 6, in the order the constructor reads them back.
        // Slot 0 is the root, hence the array size of 7.
        sViewsWithIds.put(R.id.push_container, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.mem_name, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.btn_call, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGetRequestCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGetRequestCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every change sets all bits, because this class never separates one cause from
            // another.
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
        // Only variable id 5 is accepted, which is the same id setDialog reports through
        // notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.GetRequestCallDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable com.quariria.ui.chat.dialog.GetRequestCallDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification marks everything dirty and is reported as handled. With a local field
        // count of 0, nothing is registered to send one.
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being checked first, so every call reapplies all three
        // listeners even when nothing has changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.dialog.GetRequestCallDialog dialog = mDialog;
        // btnCall and btnCancel share the dialog's single click listener. With no dialog, both
        // receive null, as does the touch listener below.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCall, dialog != null ? dialog.getOnClickListener() : null);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCancel, dialog != null ? dialog.getOnClickListener() : null);
        // Swipe handling is attached to pushContainer, not to the root view.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.pushContainer, dialog != null ? dialog.getOnSwipeTouchListener() : null);
    }
    /**
     * Declared last, but it is initialized before the constructor body runs. All ones means the
     * binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
}
