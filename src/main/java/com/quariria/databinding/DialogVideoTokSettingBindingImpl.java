/*
 * Keeps the mic, speaker and divider buttons and their labels in step with three LiveData<Boolean>
 * values of VideoTokViewModel: muteMic, muteSound and smallVideoClickable. Every change is first
 * recorded as a bit in mDirtyFlags: 0x1 muteSound, 0x2 smallVideoClickable, 0x4 muteMic, 0x8 new
 * view model, 0x10 full refresh. setViewModel, invalidateAll and the onChange handlers set bits
 * and ask for a rebind. executeBindings later takes and clears the bits under the lock, re-reads
 * only the affected LiveData, moves its observer to it, and updates the selection state and label
 * text. Observer slots 0, 1 and 2 tie muteSound, smallVideoClickable and muteMic to their
 * handlers.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogVideoTokSettingBindingImpl extends DialogVideoTokSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only referenced, never
     * written by an expression. Slots 1 to 6 hold the written views and slot 0 holds the root;
     * they are absent here and are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContainer, 7);
        sViewsWithIds.put(R.id.micContainer, 8);
        sViewsWithIds.put(R.id.speakerContainer, 9);
        sViewsWithIds.put(R.id.dividerContainer, 10);
        sViewsWithIds.put(R.id.cameraTurnContainer, 11);
        sViewsWithIds.put(R.id.btnCamera, 12);
        sViewsWithIds.put(R.id.tvCamera, 13);
        sViewsWithIds.put(R.id.reportContainer, 14);
        sViewsWithIds.put(R.id.btnReport, 15);
        sViewsWithIds.put(R.id.tvReport, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoTokSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering slots 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogVideoTokSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observer slots used by updateLiveDataRegistration. Each argument is
        // picked by slot, for example btnCamera from 12 and btnDivider from 5, so the slot numbers
        // here must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // These seven views (slots 0 to 6) were located through their tags, which are cleared once
        // they have been read.
        this.btnDivider.setTag(null);
        this.btnMic.setTag(null);
        this.btnSpeaker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDivider.setTag(null);
        this.tvMic.setTag(null);
        this.tvSpeaker.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view returns this
        // object instead of building a new one.
        setRootTag(root);
        // Runs after all fields are set, so the first binding pass fills every label and selection
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR also replaces the field's initial all-ones
                // value. 0x10 is part of each mask 0x19, 0x1a and 0x1c, so every branch of
                // executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which is the only place the
            // field is reset to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id setViewModel notifies with. Any other id returns false, telling the caller
        // this binding has no such variable.
        if (19 == variableId) {
            setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass that sees 0x8 reads the new model.
        // Because 0x8 is in all three masks, a new model causes all three LiveData to be re-read
        // and re-observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. An unknown
        // slot returns false, which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMuteSound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSmallVideoClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMuteMic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Bit 0x1 falls only inside mask 0x19, so only the speaker
     * button and label are redone. Returning true asks the base class to rebind.
     */
    private boolean onChangeViewModelMuteSound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMuteSound, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0x1a, so a smallVideoClickable change redoes just btnDivider and
     * tvDivider.
     */
    private boolean onChangeViewModelSmallVideoClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmallVideoClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in mask 0x1c, so a muteMic change redoes just btnMic and tvMic.
     */
    private boolean onChangeViewModelMuteMic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMuteMic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMuteSoundGetValue = null;
        com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = null;
        java.lang.String viewModelMuteSoundIsTrueTvSpeakerAndro = null;
        boolean viewModelMuteSoundValue = false;
        java.lang.String viewModelSmallVideoClickableIsTrueTvDividerAndro = null;
        boolean viewModelSmallVideoClickableValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMuteSound = null;
        java.lang.Boolean viewModelMuteMicGetValue = null;
        java.lang.Boolean viewModelSmallVideoClickableGetValue = null;
        boolean viewModelMuteMicValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSmallVideoClickable = null;
        java.lang.String viewModelMuteMicIsTrueTvMicAndroidStri = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMuteMic = null;

        // The model is read once, so all three branches of this pass use the same object even if
        // setViewModel runs meanwhile.
        viewModel = mViewModel;

        // 0x1f covers all five change bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning a full refresh, a new model, or a change to
            // muteSound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.muteSound
                        viewModelMuteSound = viewModel.getMuteSound();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when the model or
                    // its LiveData is null, so a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelMuteSound);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false. In that case speaker_on is shown, while a true value shows
                    // speaker_off.
                    if (viewModelMuteSound != null) {
                        // read viewModel.muteSound.getValue()
                        viewModelMuteSoundGetValue = viewModelMuteSound.getValue();
                    }


                    // read safeUnbox(viewModel.muteSound.getValue())
                    viewModelMuteSoundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteSoundGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMuteSoundValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.muteSound ? @string/speaker_off : @string/speaker_on
                    viewModelMuteSoundIsTrueTvSpeakerAndro = ((viewModelMuteSoundValue) ? (tvSpeaker.getResources().getString(R.string.speaker_off)) : (tvSpeaker.getResources().getString(R.string.speaker_on)));
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full refresh, a new model, or a change to
            // smallVideoClickable.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smallVideoClickable
                        viewModelSmallVideoClickable = viewModel.getSmallVideoClickable();
                    }
                    // Slot 1 follows the current smallVideoClickable LiveData, in the same way
                    // slot 0 follows muteSound.
                    updateLiveDataRegistration(1, viewModelSmallVideoClickable);


                    // A true value gives the mode_divide label. False, a null value or a missing
                    // model gives mode_basic.
                    if (viewModelSmallVideoClickable != null) {
                        // read viewModel.smallVideoClickable.getValue()
                        viewModelSmallVideoClickableGetValue = viewModelSmallVideoClickable.getValue();
                    }


                    // read safeUnbox(viewModel.smallVideoClickable.getValue())
                    viewModelSmallVideoClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmallVideoClickableGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSmallVideoClickableValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.smallVideoClickable ? @string/mode_divide : @string/mode_basic
                    viewModelSmallVideoClickableIsTrueTvDividerAndro = ((viewModelSmallVideoClickableValue) ? (tvDivider.getResources().getString(R.string.mode_divide)) : (tvDivider.getResources().getString(R.string.mode_basic)));
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full refresh, a new model, or a change to muteMic.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.muteMic
                        viewModelMuteMic = viewModel.getMuteMic();
                    }
                    // Slot 2 follows the current muteMic LiveData.
                    updateLiveDataRegistration(2, viewModelMuteMic);


                    // A true value gives the mic_off label. False or null gives mic_on.
                    if (viewModelMuteMic != null) {
                        // read viewModel.muteMic.getValue()
                        viewModelMuteMicGetValue = viewModelMuteMic.getValue();
                    }


                    // read safeUnbox(viewModel.muteMic.getValue())
                    viewModelMuteMicValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteMicGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMuteMicValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.muteMic ? @string/mic_off : @string/mic_on
                    viewModelMuteMicIsTrueTvMicAndroidStri = ((viewModelMuteMicValue) ? (tvMic.getResources().getString(R.string.mic_off)) : (tvMic.getResources().getString(R.string.mic_on)));
            }
        }
        // Views are written only when their own bits were set. setSelect gets the raw Boolean,
        // which may be null, while the label uses the unboxed value.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnDivider, viewModelSmallVideoClickableGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDivider, viewModelSmallVideoClickableIsTrueTvDividerAndro);
        }
        // Same pattern for the mic pair, driven by the muteMic value read in the 0x1c branch.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnMic, viewModelMuteMicGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMic, viewModelMuteMicIsTrueTvMicAndroidStri);
        }
        // Same pattern for the speaker pair. When its bits are clear, the locals stay null, but
        // this block is skipped, so the views keep their previous state.
        if ((dirtyFlags & 0x19L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnSpeaker, viewModelMuteSoundGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeaker, viewModelMuteSoundIsTrueTvSpeakerAndro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
