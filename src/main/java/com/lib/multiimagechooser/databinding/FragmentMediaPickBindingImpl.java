/*
 * Binds the media-pick fragment layout to a MediaPickFragmentViewModel by pushing four observed
 * LiveData values and one click listener onto its views. Each source of change sets its own bit in
 * mDirtyFlags. setViewModel sets 0x10, each LiveData callback routed through onFieldChange sets
 * one of bits 0x1 to 0x8, and invalidateAll sets 0x20. executeBindings takes and clears the bits,
 * re-reads only the view-model members whose blocks are dirty, re-points the LiveData observers in
 * slots 0 to 3, and then writes the values to the views. Every read and write of the flags happens
 * while holding the binding's own monitor.
 */
package com.lib.multiimagechooser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.camera.binding.CommonBindingAdapter;
import com.lib.multiimagechooser.BR;
import com.lib.multiimagechooser.R;
import com.lib.multiimagechooser.activity.MediaPickFragmentViewModel;
import com.lib.multiimagechooser.activity.adapter.BindingAdapter;
import com.lib.videotrimmer.binding.LottieBindingAdapter;
import com.lib.videotrimmer.model.MediaInfo;

import java.util.List;

public class FragmentMediaPickBindingImpl extends FragmentMediaPickBinding {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are captured but carry no binding expression to their slots in
     * the bindings array. Slots 10 to 17 match the casts in the private constructor; for example,
     * tv_category goes to slot 11 and becomes the last superclass argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect_header, 10);
        sViewsWithIds.put(R.id.tv_category, 11);
        sViewsWithIds.put(R.id.imv_category, 12);
        sViewsWithIds.put(R.id.divide, 13);
        sViewsWithIds.put(R.id.hidedContainer, 14);
        sViewsWithIds.put(R.id.permissionRecommendTitle, 15);
        sViewsWithIds.put(R.id.showPermissionManagementButton, 16);
        sViewsWithIds.put(R.id.framelayout, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 8 holds the container whose visibility follows playLoadingLottieState, and slot 9 (the
     * next field) holds the Lottie view whose animation follows the same boolean.
     */
    @NonNull
    private final ConstraintLayout mboundView8;
    @NonNull
    private final LottieAnimationView mboundView9;

    /**
     * mapBindings walks the tree under root and fills an 18-slot array, indexes 0 to 17, with the
     * tagged views and the id-mapped views; the size must cover the highest index used.
     */
    public FragmentMediaPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, 0 to 3, which updateLiveDataRegistration and
        // onFieldChange use. The views are cast in the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[13]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            );
        // Bound views carry marker tags that mapBindings uses to find them; these tags are cleared
        // once each view is stored in a field.
        this.containerCategory.setTag(null);
        this.containerSelectedImage.setTag(null);
        this.galleryExit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LottieAnimationView) bindings[9];
        this.mboundView9.setTag(null);
        this.permissionInfoContainer.setTag(null);
        this.rvImagePick.setTag(null);
        this.rvSelectedImage.setTag(null);
        this.selectedImgCnt1.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in. The bit is part of every block mask in
                // executeBindings (0x31, 0x30, 0x32, 0x34, 0x38), so the next pass re-reads and
                // re-applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling a generic caller that
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MediaPickFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaPickFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like 0x20, bit 0x10 is in every block mask, so swapping the view model re-reads all
            // four LiveData and the listener and moves each observer to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Cases 0 to 3 must match
        // the slot numbers used in executeBindings, because each case casts the object to that
        // slot's LiveData type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPhotoLiveData((MutableLiveData<List<MediaInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoResponseLiveData((MutableLiveData<List<MediaInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayLoadingLottieState((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoSelectCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports BR._all for a value change. That case marks bit 0x1 and returns true to
     * ask for a rebind; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelSelectedPhotoLiveData(MutableLiveData<List<MediaInfo>> ViewModelSelectedPhotoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives only the rvImagePick list.
     */
    private boolean onChangeViewModelPhotoResponseLiveData(MutableLiveData<List<MediaInfo>> ViewModelPhotoResponseLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which drives the loading overlay and its animation.
     */
    private boolean onChangeViewModelPlayLoadingLottieState(LiveData<Boolean> ViewModelPlayLoadingLottieState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, which drives containerSelectedImage and selectedImgCnt1.
     */
    private boolean onChangeViewModelPhotoSelectCount(LiveData<Integer> ViewModelPhotoSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MediaInfo> viewModelSelectedPhotoLiveDataGetValue = null;
        MutableLiveData<List<MediaInfo>> viewModelSelectedPhotoLiveData = null;
        Boolean viewModelPlayLoadingLottieStateGetValue = null;
        List<MediaInfo> viewModelPhotoResponseLiveDataGetValue = null;
        LiveData<Boolean> viewModelPlayLoadingLottieState = null;
        int viewModelPhotoSelectCountGetValueInt0IntegerValue = 0;
        MutableLiveData<List<MediaInfo>> viewModelPhotoResponseLiveData = null;
        boolean viewModelPlayLoadingLottieStateGetValueViewModelPlayLoadingLottieStateGetValueBoolean = false;
        MediaPickFragmentViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelPhotoSelectCount = null;
        View.OnClickListener viewModelOnClickListener = null;
        Integer viewModelPhotoSelectCountGetValueInt0 = null;

        // 0x3f is the union of all six bits; when none is set, the view model is not read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the selectedPhotoLiveData bit 0x1 plus the view-model and full-invalidation
            // bits. For example, a change to photoSelectCount alone sets 0x8, and 0x8 & 0x31 is 0,
            // so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    viewModelSelectedPhotoLiveData = null;
                if (viewModel != null) {
                    // read viewModel.selectedPhotoLiveData
                    viewModelSelectedPhotoLiveData = viewModel.getSelectedPhotoLiveData();
                }
                // Replaces whatever slot 0 observed before with the current LiveData; passing null
                // only drops the old observer.
                updateLiveDataRegistration(0, viewModelSelectedPhotoLiveData);


                if (viewModelSelectedPhotoLiveData != null) {
                    // read viewModel.selectedPhotoLiveData.getValue()
                    viewModelSelectedPhotoLiveDataGetValue = viewModelSelectedPhotoLiveData.getValue();
                }
            }
            // The listener is a plain value, not an observable, so it is re-read only when the
            // view model is swapped or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    viewModelOnClickListener = null;
                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                viewModelPhotoResponseLiveData = null;
                if (viewModel != null) {
                    // read viewModel.photoResponseLiveData
                    viewModelPhotoResponseLiveData = viewModel.getPhotoResponseLiveData();
                }
                updateLiveDataRegistration(1, viewModelPhotoResponseLiveData);


                if (viewModelPhotoResponseLiveData != null) {
                    // read viewModel.photoResponseLiveData.getValue()
                    viewModelPhotoResponseLiveDataGetValue = viewModelPhotoResponseLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    viewModelPlayLoadingLottieState = null;
                if (viewModel != null) {
                    // read viewModel.playLoadingLottieState
                    viewModelPlayLoadingLottieState = viewModel.getPlayLoadingLottieState();
                }
                updateLiveDataRegistration(2, viewModelPlayLoadingLottieState);


                // A null view model, or a LiveData whose value is null, leaves the Boolean null;
                // safeUnbox then yields false.
                if (viewModelPlayLoadingLottieState != null) {
                    // read viewModel.playLoadingLottieState.getValue()
                    viewModelPlayLoadingLottieStateGetValue = viewModelPlayLoadingLottieState.getValue();
                }


                // read safeUnbox(viewModel.playLoadingLottieState.getValue())
                viewModelPlayLoadingLottieStateGetValueViewModelPlayLoadingLottieStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelPlayLoadingLottieStateGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    viewModelPhotoSelectCount = null;
                if (viewModel != null) {
                    // read viewModel.photoSelectCount
                    viewModelPhotoSelectCount = viewModel.getPhotoSelectCount();
                }
                updateLiveDataRegistration(3, viewModelPhotoSelectCount);


                // When the count is null, safeUnbox below yields 0, so the views get 0 rather than
                // failing to unbox.
                if (viewModelPhotoSelectCount != null) {
                    // read viewModel.photoSelectCount.getValue()
                    viewModelPhotoSelectCountGetValueInt0 = viewModelPhotoSelectCount.getValue();
                }


                // read safeUnbox(viewModel.photoSelectCount.getValue())
                viewModelPhotoSelectCountGetValueInt0IntegerValue = ViewDataBinding.safeUnbox(viewModelPhotoSelectCountGetValueInt0);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same listener goes to all four views; with no view model it is null, which
            // removes their click listeners.
            this.containerCategory.setOnClickListener(viewModelOnClickListener);
            this.galleryExit.setOnClickListener(viewModelOnClickListener);
            this.permissionInfoContainer.setOnClickListener(viewModelOnClickListener);
            this.selectedImgCnt1.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The one unboxed count drives both this container and the colour of selectedImgCnt1.
            BindingAdapter.setLayoutVisibility(this.containerSelectedImage, viewModelPhotoSelectCountGetValueInt0IntegerValue);
            BindingAdapter.sendButtonColor(this.selectedImgCnt1, viewModelPhotoSelectCountGetValueInt0IntegerValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The single unboxed boolean drives the overlay container and the Lottie playback
            // together, so the two always match.
            CommonBindingAdapter.setVisibility(this.mboundView8, viewModelPlayLoadingLottieStateGetValueViewModelPlayLoadingLottieStateGetValueBoolean);
            LottieBindingAdapter.playAnimation(this.mboundView9, viewModelPlayLoadingLottieStateGetValueViewModelPlayLoadingLottieStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no view model or the LiveData holds no list yet.
            BindingAdapter.setList(this.rvImagePick, viewModelPhotoResponseLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The selected-items strip is refreshed only on bit 0x1 or one of the two bits that
            // cover everything, so it never repeats the work done for rvImagePick.
            BindingAdapter.setList(this.rvSelectedImage, viewModelSelectedPhotoLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPhotoLiveData
        flag 1 (0x2L): viewModel.photoResponseLiveData
        flag 2 (0x4L): viewModel.playLoadingLottieState
        flag 3 (0x8L): viewModel.photoSelectCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
