/*
 * Concrete binding for the jewel purchase layout. The constructor maps the inflated tree into a
 * two-slot array (root container at 0, ComposeView at 1), hands the ComposeView to the base class
 * and keeps the root privately. No LiveData is observed and no view takes a value from the dialog.
 * As a result, setDialog only stores the reference and executeBindings only clears the dirty bits.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.JewelPurchaseDialog;

public class DialogJewelPurchaseBindingImpl extends DialogJewelPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the two-entry array that mapBindings fills; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.composeView, 1);
    }
    @NonNull
    private final ConstraintLayout rootContainer;

    public DialogJewelPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogJewelPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so no field change ever reaches onFieldChange with work to
        // do, and it returns false.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            );
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single refresh bit; it only makes hasPendingBindings report true
                // until executeBindings clears it.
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
        boolean variableSet = true;
        if (5 == variableId) {
            setDialog((JewelPurchaseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable JewelPurchaseDialog Dialog) {
        // No dirty bit, notifyPropertyChanged call or rebind follows, so a new dialog leaves the
        // views untouched.
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
