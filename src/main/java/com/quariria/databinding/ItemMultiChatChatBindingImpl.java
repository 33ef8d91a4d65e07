// Data binding implementation of layout item_multi_chat_chat (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Concrete binding for item_multi_chat_chat: it maps sixteen views, from the blind-chat container
 * to the profile wrapper, into the inherited fields and accepts one variable, the
 * MultiChatItemViewModel, without writing any view when it binds.
 */
public class ItemMultiChatChatBindingImpl extends ItemMultiChatChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 16 in name order; slot 0 is the root, so mapBindings is asked for
        // 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_blind_chat, 1);
        sViewsWithIds.put(R.id.container_chat, 2);
        sViewsWithIds.put(R.id.container_chatting_item, 3);
        sViewsWithIds.put(R.id.image_corner1, 4);
        sViewsWithIds.put(R.id.image_corner2, 5);
        sViewsWithIds.put(R.id.image_corner3, 6);
        sViewsWithIds.put(R.id.image_corner4, 7);
        sViewsWithIds.put(R.id.image_multi_chat_profile, 8);
        sViewsWithIds.put(R.id.image_profile_badge, 9);
        sViewsWithIds.put(R.id.text_multi_chat, 10);
        sViewsWithIds.put(R.id.text_multi_chat_age, 11);
        sViewsWithIds.put(R.id.text_multi_chat_distance, 12);
        sViewsWithIds.put(R.id.text_multi_chat_profile_name, 13);
        sViewsWithIds.put(R.id.tv_blind_chat, 14);
        sViewsWithIds.put(R.id.wrapper_chat, 15);
        sViewsWithIds.put(R.id.wrapper_profile, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMultiChatChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMultiChatChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is passed to super in index order with the cast its view needs: for example,
        // slot 14, tv_blind_chat, as a TextView and slot 15, wrapper_chat, as a ConstraintLayout.
        // A view of another class would fail its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so that
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * True from construction or from any setter until executeBindings clears the flags.
     */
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
        // Only id 19 is accepted and forwarded to setViewModel; every other id returns false, so
        // callers know the layout lacks that variable.
        if (19 == variableId) {
            setViewModel((com.quariria.multichat.MultiChatItemViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Assigns before notifying, so property observers called by notifyPropertyChanged(19) already
     * see the new model; the rebind then runs on the next pass.
     */
    public void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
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
        // Clears the flags under the lock first, so a setter that runs during the pass marks them
        // again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.quariria.multichat.MultiChatItemViewModel viewModel = mViewModel;
    }
    /**
     * Though declared last, it is set before the constructor body runs, since instance
     * initializers run right after super() returns.
     */
    private long mDirtyFlags = -1L;
}
