// Data binding implementation of layout fragment_multi_media (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Binds the multi-video screen: it maps the root and twelve views with ids onto fields of its
 * parent and writes three variables into them, a click listener, a double-click listener and the
 * media view model. Setters and changes in observed LiveData all mark the binding fully dirty and
 * request a rebind. executeBindings then sets the listeners and reads six LiveData sources through
 * observe, one slot each, to set the full-screen container, the mute and speaking marks and the
 * user frame.
 */
public class FragmentMultiMediaBindingImpl extends FragmentMultiMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds maps ids to indices 1 to 12 and the root takes index
        // 0, making 13 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_full_screen, 1);
        sViewsWithIds.put(R.id.gradient_bottom, 2);
        sViewsWithIds.put(R.id.image_close_zoom, 3);
        sViewsWithIds.put(R.id.image_multi_media_user_frame_full_screen, 4);
        sViewsWithIds.put(R.id.image_mute_state, 5);
        sViewsWithIds.put(R.id.image_voice_active, 6);
        sViewsWithIds.put(R.id.layout_video_grid, 7);
        sViewsWithIds.put(R.id.multi_video_full_screen_border, 8);
        sViewsWithIds.put(R.id.multi_video_full_screen_view, 9);
        sViewsWithIds.put(R.id.multi_video_index, 10);
        sViewsWithIds.put(R.id.multi_video_user_badge, 11);
        sViewsWithIds.put(R.id.multi_video_user_info, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultiMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * 6 is the number of observation slots; observe uses ids 0 to 5. A cast that does not match
     * the view type in the layout throws at construction.
     */
    private FragmentMultiMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.gridlayout.widget.GridLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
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
     * Ids 4, 6 and 19 go to their typed setters and any other id returns false; each setter stores
     * the value, marks all dirty, notifies and requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (6 == variableId) {
            setDoubleClickListener((com.quariria.util.OnDoubleClickListener) variable);
            return true;
        }
        if (19 == variableId) {
            setViewModel((com.quariria.ui.multivideo.MultiMediaViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setDoubleClickListener(@Nullable com.quariria.util.OnDoubleClickListener doubleClickListener) {
        this.mDoubleClickListener = doubleClickListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quariria.ui.multivideo.MultiMediaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The slot id is not checked; any observed change rebinds every view, and returning true makes
     * the base class request that rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    /**
     * Flags are cleared first, so a change that arrives during the pass schedules another one.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quariria.util.OnDoubleClickListener doubleClickListener = mDoubleClickListener;
        com.quariria.ui.multivideo.MultiMediaViewModel viewModel = mViewModel;
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.imageCloseZoom, clickListener);
        // The double-click listener goes to the full-screen view through the touch-listener
        // adapter, not a click listener.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnTouchListener(this.multiVideoFullScreenView, doubleClickListener);
        // the enlarged seat, its mute and speaking marks and its frame follow the view model
        com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerFullScreen, observe(0, viewModel != null ? viewModel.isRemoteViewFullScreenMode() : null), true);
        com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageMuteState, observe(1, viewModel != null ? viewModel.isVisibleMuteStateImage() : null), true);
        // Only an exact TRUE selects the muted mark; FALSE, unset or no view model shows the
        // mic-off mark.
        this.imageMuteState.setImageResource(Boolean.TRUE.equals(observe(2, viewModel != null ? viewModel.isMuteStateImageByManager() : null)) ? R.drawable.seat_mark_muted : R.drawable.seat_mark_mic_off);
        com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageVoiceActive, observe(3, viewModel != null ? viewModel.isUserVoiceActive() : null), true);
        com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageMultiMediaUserFrameFullScreen, observe(4, viewModel != null ? viewModel.isShowUserFrame() : null), true);
        com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.imageMultiMediaUserFrameFullScreen, observe(5, viewModel != null ? viewModel.getUserFrameImage() : null), null, null);
    }

    /**
     * Registers liveData in the slot, replacing its previous source; null empties the slot and
     * returns null.
     */
    private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }
    /**
     * Starts at all bits set, so the first pass always runs; only zero or nonzero is ever tested.
     */
    private long mDirtyFlags = -1L;
}
