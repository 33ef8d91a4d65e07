// Data binding implementation of layout dialog_request_package (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Binds a RequestPackageDialog to the dialog_request_package layout: the dialog's click listener
 * goes onto the purchase-package, purchase-jewel and close buttons.
 */
public class DialogRequestPackageBindingImpl extends DialogRequestPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array: slot 0 is the root and slots 1 to 5
        // these views, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_purchase_package, 3);
        sViewsWithIds.put(R.id.btn_purchase_jewel, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRequestPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRequestPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and the five views pass on in slot order 1
        // to 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared before setRootTag stores this binding on it.
        setRootTag(root);
        // Marking everything dirty makes the first binding pass set the listeners even before any
        // dialog is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // -1L sets every bit; this binding never tracks single fields, so any change dirties
            // all of it.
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
        // Only id 5, the one setDialog notifies, is taken; other ids return false to show nothing
        // was set.
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.RequestPackageDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable com.quariria.ui.chat.dialog.RequestPackageDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // requestRebind schedules executeBindings, which reads mDialog.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before mDialog is read, so a setDialog arriving during the pass
            // dirties them again and gets a later pass.
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.dialog.RequestPackageDialog dialog = mDialog;
        // Each button gets the dialog's one listener; with no dialog, each gets null.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnPurchasePackage, dialog != null ? dialog.getClickListener() : null);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnPurchaseJewel, dialog != null ? dialog.getClickListener() : null);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnClose, dialog != null ? dialog.getClickListener() : null);
    }
    private long mDirtyFlags = -1L;
}
