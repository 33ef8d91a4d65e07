/*
 * Keeps the views of the ranking booster dialog layout in step with a NewRankingBoosterDialog and
 * a click listener. The constructor maps the 31 views of the inflated layout and calls
 * invalidateAll, so the first binding pass sets everything. Setters and LiveData change callbacks
 * each OR one bit into mDirtyFlags and ask for a rebind. executeBindings then takes the flags
 * under the lock and runs only the blocks whose masks match those bits. Five LiveData values from
 * the dialog are observed in slots 0 to 4 and drive text, backgrounds, colors and visibility, and
 * the listener is attached to six buttons.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

public class DialogNewRankingBoosterDialogBindingImpl extends DialogNewRankingBoosterDialogBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, here slots 18 to 30, for views that are
     * found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_booster_status_header, 18);
        sViewsWithIds.put(R.id.container_booster_remain_time, 19);
        sViewsWithIds.put(R.id.container_current_score, 20);
        sViewsWithIds.put(R.id.text_current_score_title, 21);
        sViewsWithIds.put(R.id.container_booster_information_content, 22);
        sViewsWithIds.put(R.id.text_booster_information_bold, 23);
        sViewsWithIds.put(R.id.text_booster_information_normal, 24);
        sViewsWithIds.put(R.id.container_ranking_information_content, 25);
        sViewsWithIds.put(R.id.container_ranking_score, 26);
        sViewsWithIds.put(R.id.text_ranking_score_title, 27);
        sViewsWithIds.put(R.id.ranking_detail_content_text1, 28);
        sViewsWithIds.put(R.id.ranking_detail_content_text2, 29);
        sViewsWithIds.put(R.id.ranking_detail_content_text3, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A view with no id, reached only through binding slot 2; its visibility follows the booster
     * section flag.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Reached through binding slot 4; its visibility follows the negated booster section flag, the
     * opposite of mboundView2.
     */
    @NonNull
    private final android.view.View mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 31 is the size of the bindings array that mapBindings fills, one slot for each indexed view,
     * 0 through 30.
     */
    public DialogNewRankingBoosterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogNewRankingBoosterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching LiveData slots 0 to 4 in
        // onFieldChange and updateLiveDataRegistration. Each cast must match the view type at that
        // slot in the layout, otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that each view
        // is held in a field.
        this.btnBoosterInformation.setTag(null);
        this.btnBoosterSection.setTag(null);
        this.btnCloseLayer.setTag(null);
        this.btnInformation.setTag(null);
        this.btnScoreSection.setTag(null);
        this.btnUseBooster.setTag(null);
        this.containerBoosterStatus.setTag(null);
        this.containerBoosterStatusStatus.setTag(null);
        this.containerRankingStatus.setTag(null);
        this.imageBoosterOff.setTag(null);
        this.lottieBoosterOn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textBoosterRemainTime.setTag(null);
        this.textCurrentScore.setTag(null);
        this.textRankingScore.setTag(null);
        this.textRetentionBooster.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every block mask in executeBindings includes, so the next pass
     * re-reads all five LiveData values and re-attaches the listener. Assigning instead of OR-ing
     * is enough because 0x80 already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1 (all bits set), so a binding reports pending work from construction
     * until its first executeBindings.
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

    /**
     * Variable id 4 carries the click listener and id 5 carries the dialog, as the casts show. Any
     * other id returns false so the caller can tell that this layout has no such variable. A value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.NewRankingBoosterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is tested only by the 0xa0 block, so a new listener is re-attached to the buttons
     * without re-reading any dialog LiveData.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every dialog mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0. A new
     * dialog therefore makes the next pass fetch and re-register all five of its LiveData objects,
     * while the listeners stay untouched.
     */
    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.NewRankingBoosterDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. The slot numbers match the
     * updateLiveDataRegistration calls in executeBindings. Returning true tells the base class to
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogIsRankingBoosterOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogRemainBoosterCount((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeDialogRankingScore((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDialogIsBoosterSection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDialogRemainBoosterTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers reacts only to fieldId 0, the whole-value change that a LiveData
     * reports, by OR-ing its own bit under the lock. Here 0x1 wakes the 0xc1 block for backgrounds
     * and booster on/off visibility.
     */
    private boolean onChangeDialogIsRankingBoosterOn(androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsRankingBoosterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 wakes only the 0xc2 block, which sets the spannable text of textRetentionBooster.
     */
    private boolean onChangeDialogRemainBoosterCount(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> DialogRemainBoosterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 wakes only the 0xc4 block, which sets both score texts.
     */
    private boolean onChangeDialogRankingScore(androidx.lifecycle.LiveData<java.lang.String> DialogRankingScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 wakes only the 0xc8 block for section visibility and tab text colors.
     */
    private boolean onChangeDialogIsBoosterSection(androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsBoosterSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 wakes only the 0xd0 block, which sets the remaining time text.
     */
    private boolean onChangeDialogRemainBoosterTime(androidx.lifecycle.LiveData<java.lang.String> DialogRemainBoosterTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 isRankingBoosterOn, 0x2 remainBoosterCount, 0x4 rankingScore, 0x8
     * isBoosterSection, 0x10 remainBoosterTime, 0x20 listener, 0x40 dialog, 0x80 full invalidate.
     * Each value block's mask is its own bit plus 0x40 and 0x80; for example 0xc4 = 0x80 | 0x40 |
     * 0x4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a bit set during this
            // pass is kept for the next pass, not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dialogIsRankingBoosterOnGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValueNot = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableTextBoosterRemainTimeContextDialogBoosterOnRemainCountBackgroundDialogBoosterOffRemainCountBackgroundInt0 = null;
        java.lang.String dialogRankingScore = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dialogIsRankingBoosterOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dialogIsBoosterSection = null;
        java.lang.Boolean dialogIsBoosterSectionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValueNot = false;
        android.text.SpannableStringBuilder dialogRemainBoosterCount = null;
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> dialogRemainBoosterCount1 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableContainerBoosterStatusStatusContextDialogBoosterOffStatusBackgroundDialogBoosterStatusBackgroundInt0 = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogRankingScore1 = null;
        int btnBoosterSectionTextColor = 0;
        int btnScoreSectionTextColor = 0;
        java.lang.String dialogRemainBoosterTime = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogRemainBoosterTime1 = null;
        // Both fields are read once, so the whole pass works with one listener and one dialog even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quariria.ui.call.video.ui.dialog.NewRankingBoosterDialog dialog = mDialog;

        // 0xdf is every bit except the listener's 0x20, so a listener-only change skips all dialog
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null dialog the LiveData stays null, so its value stays null and the
                    // views are bound as if the booster were off.
                    if (dialog != null) {
                        // read dialog.isRankingBoosterOn()
                        dialogIsRankingBoosterOn = dialog.isRankingBoosterOn();
                    }
                    // Re-registers slot 0 on the LiveData just fetched, so its later changes
                    // arrive in onFieldChange case 0. This runs on every pass of this block, which
                    // is how a newly set dialog's LiveData becomes observed.
                    updateLiveDataRegistration(0, dialogIsRankingBoosterOn);


                    if (dialogIsRankingBoosterOn != null) {
                        // read dialog.isRankingBoosterOn().getValue()
                        dialogIsRankingBoosterOnGetValue = dialogIsRankingBoosterOn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isRankingBoosterOn().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsRankingBoosterOnGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValue) {
                            dirtyFlags |= 0x82000L;
                    }
                    else {
                            dirtyFlags |= 0x41000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(textBoosterRemainTime.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(dialog.isRankingBoosterOn().getValue()) ? R.drawable.dialog_booster_on_remain_count_background : R.drawable.dialog_booster_off_remain_count_background)
                    androidxAppcompatContentResResourcesGetDrawableTextBoosterRemainTimeContextDialogBoosterOnRemainCountBackgroundDialogBoosterOffRemainCountBackgroundInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(textBoosterRemainTime.getContext(), androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValue ? R.drawable.dialog_booster_on_remain_count_background : R.drawable.dialog_booster_off_remain_count_background);



                                // read !androidx.databinding.ViewDataBinding.safeUnbox(dialog.isRankingBoosterOn().getValue())
                                androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValue;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isRankingBoosterOn().getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(containerBoosterStatusStatus.getContext(), R.drawable.dialog_booster_off_status_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(containerBoosterStatusStatus.getContext(), R.drawable.dialog_booster_status_background)
                    androidxAppcompatContentResResourcesGetDrawableContainerBoosterStatusStatusContextDialogBoosterOffStatusBackgroundDialogBoosterStatusBackgroundInt0 = androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(containerBoosterStatusStatus.getContext(), R.drawable.dialog_booster_off_status_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(containerBoosterStatusStatus.getContext(), R.drawable.dialog_booster_status_background);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (dialog != null) {

                        // read dialog.getRemainBoosterCount()
                        dialogRemainBoosterCount1 = dialog.getRemainBoosterCount();
                    }
                    // Registers slot 1 so changes to the remaining booster count trigger the 0xc2
                    // block.
                    updateLiveDataRegistration(1, dialogRemainBoosterCount1);


                    if (dialogRemainBoosterCount1 != null) {
                        // read dialog.getRemainBoosterCount().getValue()
                        dialogRemainBoosterCount = dialogRemainBoosterCount1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (dialog != null) {


                            // read dialog.getRankingScore()
                            dialogRankingScore1 = dialog.getRankingScore();
                        }
                        // Registers slot 2; the single score string is later written to two text
                        // views.
                        updateLiveDataRegistration(2, dialogRankingScore1);


                        if (dialogRankingScore1 != null) {
                            // read dialog.getRankingScore().getValue()
                            dialogRankingScore = dialogRankingScore1.getValue();
                        }
            }
            // Example: with isBoosterSection true, btnBoosterSection gets the
            // dialog_permission_contract_title color and btnScoreSection gets the inactive color.
            // With false or null, the two colors swap.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (dialog != null) {
                        // read dialog.isBoosterSection()
                        dialogIsBoosterSection = dialog.isBoosterSection();
                    }
                    updateLiveDataRegistration(3, dialogIsBoosterSection);


                    if (dialogIsBoosterSection != null) {
                        // read dialog.isBoosterSection().getValue()
                        dialogIsBoosterSectionGetValue = dialogIsBoosterSection.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isBoosterSection().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsBoosterSectionGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValue) {
                            dirtyFlags |= 0x28a00L;
                    }
                    else {
                            dirtyFlags |= 0x14500L;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(dialog.isBoosterSection().getValue())
                androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValue;

                // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isBoosterSection().getValue()) ? @color/dialog_permission_contract_title : @color/dialog_ranking_booster_section_inactive_color
                btnBoosterSectionTextColor = ((androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValue) ? (getColorFromResource(btnBoosterSection, R.color.dialog_permission_contract_title)) : (getColorFromResource(btnBoosterSection, R.color.dialog_ranking_booster_section_inactive_color)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isBoosterSection().getValue()) ? @color/dialog_ranking_booster_section_inactive_color : @color/dialog_permission_contract_title
                    btnScoreSectionTextColor = ((androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValue) ? (getColorFromResource(btnScoreSection, R.color.dialog_ranking_booster_section_inactive_color)) : (getColorFromResource(btnScoreSection, R.color.dialog_permission_contract_title)));


            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (dialog != null) {


                    // read dialog.getRemainBoosterTime()
                    dialogRemainBoosterTime1 = dialog.getRemainBoosterTime();
                }
                // Registers slot 4 for the remaining booster time string.
                updateLiveDataRegistration(4, dialogRemainBoosterTime1);


                if (dialogRemainBoosterTime1 != null) {
                    // read dialog.getRemainBoosterTime().getValue()
                    dialogRemainBoosterTime = dialogRemainBoosterTime1.getValue();
                }
            }
        }
        // 0xa0 means the listener changed or a full invalidate happened. One listener serves all
        // six buttons, and OnClickListener receives the clicked view, so the listener can tell
        // them apart.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnBoosterInformation, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnBoosterSection, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnCloseLayer, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnInformation, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnScoreSection, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnUseBooster, clickListener);
        }
        // Example: the rankingScore LiveData emits "120", onFieldChange sets 0x4, and this pass
        // runs only the 0xc4 read block and this one, so both score views show "120".
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrentScore, dialogRankingScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRankingScore, dialogRankingScore);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setSpannableStringBuilder(this.textRetentionBooster, dialogRemainBoosterCount);
        }
        // imageBoosterOff gets the unboxed negation, so a null value shows it as off.
        // lottieBoosterOn instead receives the boxed Boolean, which may be null, for both playback
        // and visibility.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerBoosterStatusStatus, androidxAppcompatContentResResourcesGetDrawableContainerBoosterStatusStatusContextDialogBoosterOffStatusBackgroundDialogBoosterStatusBackgroundInt0);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageBoosterOff, androidxDatabindingViewDataBindingSafeUnboxDialogIsRankingBoosterOnGetValueNot, true);
            this.lottieBoosterOn.setPlayLottieAnimation(dialogIsRankingBoosterOnGetValue);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.lottieBoosterOn, dialogIsRankingBoosterOnGetValue, true);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textBoosterRemainTime, androidxAppcompatContentResResourcesGetDrawableTextBoosterRemainTimeContextDialogBoosterOnRemainCountBackgroundDialogBoosterOffRemainCountBackgroundInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBoosterRemainTime, dialogRemainBoosterTime);
        }
        // btnUseBooster and containerBoosterStatus take the boxed section flag,
        // containerRankingStatus and mboundView4 take its negation, and mboundView2 takes the
        // unboxed flag, so the two sections receive opposite flags.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnUseBooster, dialogIsBoosterSectionGetValue, true);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerBoosterStatus, dialogIsBoosterSectionGetValue, null);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerRankingStatus, androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValueNot, null);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValue, null);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxDialogIsBoosterSectionGetValueNot, null);
            this.btnBoosterSection.setTextColor(btnBoosterSectionTextColor);
            this.btnScoreSection.setTextColor(btnScoreSectionTextColor);
        }
    }
}
