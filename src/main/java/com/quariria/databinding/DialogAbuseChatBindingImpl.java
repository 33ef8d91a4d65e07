/*
 * Fills the abuse-chat block dialog from a ScreenBlockDialog: its message goes into the content
 * text and its click listener onto the close text. setDialog or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits and reads both values from
 * the dialog object. No observable fields are registered, so later changes inside the dialog
 * object appear only after setDialog or invalidateAll runs again.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

public class DialogAbuseChatBindingImpl extends DialogAbuseChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views fill slots 3 to 8; slots 0 to 2 hold the root, content text and close text,
     * found by their binding tags because they carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_block_title, 3);
        sViewsWithIds.put(R.id.container_block_timer, 4);
        sViewsWithIds.put(R.id.text_timer_minute, 5);
        sViewsWithIds.put(R.id.text_timer_colon, 6);
        sViewsWithIds.put(R.id.text_timer_second, 7);
        sViewsWithIds.put(R.id.line_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 9 is the bindings array size, matching indices 0 to 8.
     */
    public DialogAbuseChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAbuseChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBlockContent.setTag(null);
        this.textClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) sits inside the 0x3 mask, so a full invalidation refreshes both the
                // text and the listener.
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
        // 5 is the only variable id accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setDialog((com.quariria.ui.dialog.ScreenBlockDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.quariria.ui.dialog.ScreenBlockDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Flag 0 (0x1) also falls in the 0x3 mask, so replacing the dialog rewrites both bound
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock lets a setDialog call made during this pass schedule a further
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogMessage = null;
        android.view.View.OnClickListener dialogOnClickListener = null;
        com.quariria.ui.dialog.ScreenBlockDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog leaves both locals null, so the content text is cleared and a null
                // listener is handed to the close view's adapter.
                if (dialog != null) {
                    // read dialog.message
                    dialogMessage = dialog.getMessage();
                    // read dialog.onClickListener
                    dialogOnClickListener = dialog.getOnClickListener();
                }
        }
        // Both values are always read and written together, so the text and the listener never
        // come from different dialog objects.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBlockContent, dialogMessage);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.textClose, dialogOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
