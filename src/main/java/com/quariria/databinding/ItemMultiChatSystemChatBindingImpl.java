// Data binding implementation of layout item_multi_chat_system_chat (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Hands the single TextView to the superclass constructor and tracks pending work in one dirty
 * word; every change path sets all bits, and a binding pass only clears them.
 */
public class ItemMultiChatSystemChatBindingImpl extends ItemMultiChatSystemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only text_system_chat gets a slot (1); the root takes slot 0, which is why mapBindings
        // below asks for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_system_chat, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMultiChatSystemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMultiChatSystemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // -1L sets all 64 bits; this class never tests single bits, so any change is treated
            // as a full rebind.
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
        // Only id 19 is accepted, and its value must be a MultiChatItemViewModel or null,
        // otherwise the cast throws ClassCastException; any other id returns false so the caller
        // learns this binding has no such variable.
        if (19 == variableId) {
            setViewModel((com.quariria.multichat.MultiChatItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Observers of this binding's id-19 property are told before the rebind is scheduled.
        notifyPropertyChanged(19);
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
            // Clearing under the lock makes hasPendingBindings report false until the next change.
            mDirtyFlags = 0;
        }
        com.quariria.multichat.MultiChatItemViewModel viewModel = mViewModel;
    }
    private long mDirtyFlags = -1L;
}
