/*
 * Drives the booster dialog's views from four LiveData values on the dialog object plus one shared
 * click listener. Each input owns one bit of mDirtyFlags: 0x1 booster-on, 0x2 ranking score, 0x4
 * remaining count, 0x8 remaining time, 0x10 a new dialog, 0x20 a new listener and 0x40 a full
 * invalidation. Setters and LiveData callbacks OR in their bit and request a rebind.
 * executeBindings takes and clears the bits, rereads and re-registers only the LiveData whose
 * masks match, then updates only the views those values feed. The booster-on flag alone decides
 * two backgrounds, the off image's visibility and the Lottie view.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class DialogNewRankingUserBoosterBindingImpl extends DialogNewRankingUserBoosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 10–17. Slots 1–9 are the views found by binding tags, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_booster_status_header, 10);
        sViewsWithIds.put(R.id.text_booster_status_title, 11);
        sViewsWithIds.put(R.id.container_booster_remain_time, 12);
        sViewsWithIds.put(R.id.container_current_score, 13);
        sViewsWithIds.put(R.id.text_current_score_title, 14);
        sViewsWithIds.put(R.id.container_booster_status_bottom, 15);
        sViewsWithIds.put(R.id.text_induce_use_booster_bold, 16);
        sViewsWithIds.put(R.id.text_induce_use_booster_normal, 17);
    }

    /**
     * Overwritten to 0x40 by the constructor's invalidateAll; every access goes through
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogNewRankingUserBoosterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0–17, used by the id-mapped and the tagged views together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogNewRankingUserBoosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0–3, matching the four updateLiveDataRegistration
        // indices. Positions map array entries to fields: for example, bindings[8] becomes
        // btnBoosterInformation and bindings[2] becomes textRetentionBooster, so reordering
        // arguments would swap views.
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.ImageView) bindings[4], (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[2]);
        this.btnBoosterInformation.setTag(null);
        this.btnCloseLayer.setTag(null);
        this.btnUseBooster.setTag(null);
        this.containerBoosterStatusStatus.setTag(null);
        this.imageBoosterOff.setTag(null);
        this.lottieBoosterOn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBoosterRemainTime.setTag(null);
        this.textCurrentScore.setTag(null);
        this.textRetentionBooster.setTag(null);
        setRootTag(root);
        // The first bind covers every branch because 0x40 is present in each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in 0x51, 0x52, 0x54, 0x58 and 0x60, so this one bit reruns every read
            // and every view update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 5 and 4 are accepted. Anything else returns false and leaves state unchanged.
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.NewRankingUseBoosterDialog) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.NewRankingUseBoosterDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x10 is in every data mask (0x51, 0x52, 0x54, 0x58) but not in 0x60. A new dialog
            // therefore rereads all four LiveData without re-setting listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x20 appears only in 0x60, so a listener change touches the three buttons and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot index used with updateLiveDataRegistration for that LiveData;
        // unlisted slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogIsRankingBoosterOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogRankingScore((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogRemainBoosterCount((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeDialogRemainBoosterTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogIsRankingBoosterOn(androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsRankingBoosterOn, int fieldId) {
        // Only field id 0 counts. Returning true makes the base class schedule a rebind, which
        // recomputes everything under mask 0x51.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogRankingScore(androidx.lifecycle.LiveData<java.lang.String> DialogRankingScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogRemainBoosterCount(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> DialogRemainBoosterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogRemainBoosterTime(androidx.lifecycle.LiveData<java.lang.String> DialogRemainBoosterTime, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a change arriving during binding produces
            // a new pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.quariria.ui.call.video.ui.dialog.NewRankingUseBoosterDialog dialog = mDialog;
        java.lang.String dialogRankingScoreGetValue = null;
        java.lang.Boolean dialogIsRankingBoosterOnGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogRemainBoosterTime = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.text.SpannableStringBuilder dialogRemainBoosterCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogRankingScore = null;
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> dialogRemainBoosterCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dialogIsRankingBoosterOn = null;
        boolean dialogIsRankingBoosterOnGetValueBoolean = false;
        java.lang.String dialogRemainBoosterTimeGetValue = null;
        android.graphics.drawable.Drawable textBoosterRemainTimeAndroidDrawableDialogNewRankingONBackgroundDrawableDialogNewRankingOFFBackground = null;
        android.graphics.drawable.Drawable containerBoosterStatusStatusAndroidDrawableDialogNewRankingOffBackgroundAndroidDrawableDialogNewRankingONBackground = null;
        boolean dialogIsRankingBoosterOnGetValueBooleanInverse = false;

        // 0x5f is every bit except the listener bit. A listener-only change (0x20) therefore skips
        // all LiveData reads.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {

                if (dialog != null) {
                    // read dialog.isRankingBoosterOn
                    dialogIsRankingBoosterOn = dialog.isRankingBoosterOn();
                }
            // Registration runs even when the dialog is null; registering null stops observing an
            // earlier dialog's LiveData.
            updateLiveDataRegistration(0, dialogIsRankingBoosterOn);


            if (dialogIsRankingBoosterOn != null) {
                // read dialog.isRankingBoosterOn.getValue()
                dialogIsRankingBoosterOnGetValue = dialogIsRankingBoosterOn.getValue();
            }


            // read safeUnbox(dialog.isRankingBoosterOn.getValue())
            dialogIsRankingBoosterOnGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsRankingBoosterOnGetValue);
            // The unboxed flag is false whenever the dialog, the LiveData or its value is null,
            // because safeUnbox maps null to false.
            if(dialogIsRankingBoosterOnGetValueBoolean) {
                    dirtyFlags |= 0x500L;
            }
            else {
                    dirtyFlags |= 0x280L;
            }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (dialog != null) {
                    // read dialog.rankingScore
                    dialogRankingScore = dialog.getRankingScore();
                }
            // Same pattern for slot 1: the score is reread only under 0x52, meaning a score
            // change, a new dialog or an invalidation.
            updateLiveDataRegistration(1, dialogRankingScore);


            if (dialogRankingScore != null) {
                // read dialog.rankingScore.getValue()
                dialogRankingScoreGetValue = dialogRankingScore.getValue();
            }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (dialog != null) {
                    // read dialog.remainBoosterCount
                    dialogRemainBoosterCount = dialog.getRemainBoosterCount();
                }
            // Slot 2 holds a SpannableStringBuilder LiveData, so styled text reaches the view
            // without conversion.
            updateLiveDataRegistration(2, dialogRemainBoosterCount);


            if (dialogRemainBoosterCount != null) {
                // read dialog.remainBoosterCount.getValue()
                dialogRemainBoosterCountGetValue = dialogRemainBoosterCount.getValue();
            }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (dialog != null) {
                    // read dialog.remainBoosterTime
                    dialogRemainBoosterTime = dialog.getRemainBoosterTime();
                }
            // Slot 3 is reread only under 0x58. Example: a time change gives flags 0x8, and 0x8 &
            // 0x51 is 0, so the booster-on state and backgrounds stay as they were.
            updateLiveDataRegistration(3, dialogRemainBoosterTime);


            if (dialogRemainBoosterTime != null) {
                // read dialog.remainBoosterTime.getValue()
                dialogRemainBoosterTimeGetValue = dialogRemainBoosterTime.getValue();
            }
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {

            // Both drawables are loaded through AppCompatResources, each with its target view's
            // own context. True picks the on remain-count background and false the off one.
            textBoosterRemainTimeAndroidDrawableDialogNewRankingONBackgroundDrawableDialogNewRankingOFFBackground = (dialogIsRankingBoosterOnGetValueBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(textBoosterRemainTime.getContext(), R.drawable.dialog_booster_on_remain_count_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(textBoosterRemainTime.getContext(), R.drawable.dialog_booster_off_remain_count_background);
            // Feeds the off image's visibility, so that image takes the opposite of the flag used
            // for the Lottie view.
            dialogIsRankingBoosterOnGetValueBooleanInverse = !dialogIsRankingBoosterOnGetValueBoolean;
            // As written, a true flag picks dialog_booster_off_status_background and false picks
            // dialog_booster_status_background.
            containerBoosterStatusStatusAndroidDrawableDialogNewRankingOffBackgroundAndroidDrawableDialogNewRankingONBackground = (dialogIsRankingBoosterOnGetValueBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(containerBoosterStatusStatus.getContext(), R.drawable.dialog_booster_off_status_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(containerBoosterStatusStatus.getContext(), R.drawable.dialog_booster_status_background);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All three buttons share one listener, so any distinction between them must come from
            // the view passed to onClick.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnBoosterInformation, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnCloseLayer, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnUseBooster, clickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerBoosterStatusStatus, containerBoosterStatusStatusAndroidDrawableDialogNewRankingOffBackgroundAndroidDrawableDialogNewRankingONBackground);
            // imageBoosterOff gets the inverted unboxed flag, while the Lottie calls below get the
            // raw Boolean, which may be null.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageBoosterOff, dialogIsRankingBoosterOnGetValueBooleanInverse, true);
            this.lottieBoosterOn.setPlayLottieAnimation(dialogIsRankingBoosterOnGetValue);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.lottieBoosterOn, dialogIsRankingBoosterOnGetValue, true);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textBoosterRemainTime, textBoosterRemainTimeAndroidDrawableDialogNewRankingONBackgroundDrawableDialogNewRankingOFFBackground);
        }
        // The remaining time is written only when 0x58 matched; otherwise the view keeps its
        // current text.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBoosterRemainTime, dialogRemainBoosterTimeGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrentScore, dialogRankingScoreGetValue);
        }
        // The count goes through CommonBindingAdapter.setSpannableStringBuilder, and only when
        // 0x54 matched.
        if ((dirtyFlags & 0x54L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setSpannableStringBuilder(this.textRetentionBooster, dialogRemainBoosterCountGetValue);
        }
    }
}
