/*
 * Keeps the mission bottom dialog's views in step with a MissionViewModel and a shared click
 * listener. The setters and the LiveData change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits under the lock, re-reads just the values whose
 * bits are set, and pushes them onto the views. Each of the nine LiveData sources owns one
 * registration slot (0–8) and one low bit (0x1–0x100), while the listener, the view model and a
 * full invalidation use 0x200, 0x400 and 0x800. Higher bits are set only on a local copy during
 * one pass, to record which way a boolean branched.
 */
package com.quariria.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.quariria.R;
import com.quariria.ui.adapter.CommonBindingAdapter;
import com.quariria.ui.call.mission.viewmodel.MissionViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public class DialogMissionBottomBindingImpl extends DialogMissionBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their slots in the bindings array
     * so mapBindings puts them at 10 and 11, after the bound views at 0–9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_mission_background, 10);
        sViewsWithIds.put(R.id.missionDetailContainer, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array: bound views by their
     * layout tag, and the two id-only views from sViewsWithIds.
     */
    public DialogMissionBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogMissionBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData observation slots, matching cases 0–8 in onFieldChange;
        // each cast relies on the layout placing that view type at that index.
        super(bindingComponent, root, 9
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ShapeableImageView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (FragmentContainerView) bindings[11]
            , (ImageView) bindings[2]
            );
        // The tags were needed only so mapBindings could find these views; they are cleared so the
        // views carry no leftover binding tag.
        this.btnDailyMission.setTag(null);
        this.btnMonthlyMission.setTag(null);
        this.btnNightMission.setTag(null);
        this.btnWeeklyMission.setTag(null);
        this.dailyCompletableBtnContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.missionBtnContainer.setTag(null);
        this.nightMissionImage.setTag(null);
        // Links this binding to root, so a later binding lookup on the same root view returns this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts at -1 only until this call replaces it with 0x800, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x800 is part of every mask
                // tested in executeBindings (0xc01, 0xa00, 0xd00 and so on), so this one bit
                // forces every value to be rebound.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change callbacks use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 is the click listener and 19 the view model; any other id returns false,
        // so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // cast below holds because that slot is always registered with the same getter's LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthMissionBtnVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMonthly((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNight((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNightMissionImageUrl((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDailyMissionBtnBackground((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDaily((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWeeklyMissionBtnVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsWeekly((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNightMissionBtnBackground((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed; any other id returns false, so no rebind is
     * scheduled. The other eight handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMonthMissionBtnVisible(LiveData<Boolean> ViewModelMonthMissionBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMonthly(LiveData<Boolean> ViewModelIsMonthly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the night styling and is also part of mask 0xc24, so an isNight change also
     * recomputes the daily-or-night container.
     */
    private boolean onChangeViewModelIsNight(LiveData<Boolean> ViewModelIsNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightMissionImageUrl(LiveData<String> ViewModelNightMissionImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyMissionBtnBackground(LiveData<Integer> ViewModelDailyMissionBtnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested both by 0xc20, for the daily text colour, and by 0xc24, for the
     * daily-or-night container.
     */
    private boolean onChangeViewModelIsDaily(LiveData<Boolean> ViewModelIsDaily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeklyMissionBtnVisible(LiveData<Boolean> ViewModelWeeklyMissionBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWeekly(LiveData<Boolean> ViewModelIsWeekly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightMissionBtnBackground(LiveData<Integer> ViewModelNightMissionBtnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and model are read once into locals, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        View.OnClickListener clickListener = mClickListener;
        MissionViewModel viewModel = mViewModel;
        // These defaults stand whenever the model, a LiveData or its value is null, or when the
        // matching bit is clean and the value is not needed.
        Boolean viewModelMonthMissionBtnVisibleValue = null;
        Drawable viewModelIsMonthlyBtnBackground = null;
        int viewModelIsMonthlyTextColor = 0;
        LiveData<Boolean> viewModelIsNight = null;
        Boolean viewModelIsNightValue = null;
        boolean viewModelIsNightUnboxed = false;
        int viewModelIsNightTextColor = 0;
        Drawable viewModelIsNightToggleBackground = null;
        Drawable viewModelIsNightBottomBackground = null;
        String viewModelNightMissionImageUrlValue = null;
        Integer viewModelDailyMissionBtnBackgroundValue = null;
        boolean viewModelIsDailyUnboxed = false;
        int viewModelIsDailyTextColor = 0;
        Boolean viewModelWeeklyMissionBtnVisibleValue = null;
        Drawable viewModelIsWeeklyBtnBackground = null;
        int viewModelIsWeeklyTextColor = 0;
        Integer viewModelNightMissionBtnBackgroundValue = null;

        // 0xdff is every low bit except the listener's 0x200, so a listener-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelMonthMissionBtnVisible = null;
                if (viewModel != null) {
                    viewModelMonthMissionBtnVisible = viewModel.getMonthMissionBtnVisible();
                }
                // Moves the slot-0 observer onto the current LiveData, so its later changes come
                // back through onFieldChange as case 0; with a null model the slot observes
                // nothing.
                updateLiveDataRegistration(0, viewModelMonthMissionBtnVisible);

                if (viewModelMonthMissionBtnVisible != null) {
                    viewModelMonthMissionBtnVisibleValue = viewModelMonthMissionBtnVisible.getValue();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewModelIsMonthly = null;
                if (viewModel != null) {
                    viewModelIsMonthly = viewModel.isMonthly();
                }
                updateLiveDataRegistration(1, viewModelIsMonthly);

                // safeUnbox turns a null value into false, so an unset isMonthly gets the
                // unselected style.
                boolean viewModelIsMonthlyUnboxed = ViewDataBinding.safeUnbox(viewModelIsMonthly != null ? viewModelIsMonthly.getValue() : null);
                if (viewModelIsMonthlyUnboxed) {
                        // These high bits record the branch on the local copy only; later steps
                        // test none of them.
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }
                if (viewModelIsMonthlyUnboxed) {
                        // Example: isMonthly true gives bg_ffffff_round_30 with black text; false
                        // or null gives bg_00ffffff_round_30 with white text. The weekly button
                        // below uses the same pair.
                        viewModelIsMonthlyBtnBackground = AppCompatResources.getDrawable(btnMonthlyMission.getContext(), R.drawable.bg_ffffff_round_30);
                        viewModelIsMonthlyTextColor = getColorFromResource(btnMonthlyMission, R.color.black);
                }
                else {
                        viewModelIsMonthlyBtnBackground = AppCompatResources.getDrawable(btnMonthlyMission.getContext(), R.drawable.bg_00ffffff_round_30);
                        viewModelIsMonthlyTextColor = getColorFromResource(btnMonthlyMission, R.color.white);
                }
            }

            // The isNight locals are declared at method scope because the daily-or-night decision
            // further down needs them even when this block is skipped.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    viewModelIsNight = viewModel.isNight();
                }
                updateLiveDataRegistration(2, viewModelIsNight);

                if (viewModelIsNight != null) {
                    viewModelIsNightValue = viewModelIsNight.getValue();
                }

                viewModelIsNightUnboxed = ViewDataBinding.safeUnbox(viewModelIsNightValue);
                if (viewModelIsNightUnboxed) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000L;
                }
                // Selecting night changes three things: the night button's text turns black, and
                // both the toggle container and the root background switch to their night
                // drawables.
                if (viewModelIsNightUnboxed) {
                        viewModelIsNightTextColor = getColorFromResource(btnNightMission, R.color.black);
                        viewModelIsNightToggleBackground = AppCompatResources.getDrawable(missionBtnContainer.getContext(), R.drawable.dialog_mission_toggle_type_night_background);
                        viewModelIsNightBottomBackground = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.dialog_night_mission_bottom_background);
                }
                else {
                        viewModelIsNightTextColor = getColorFromResource(btnNightMission, R.color.white);
                        viewModelIsNightToggleBackground = AppCompatResources.getDrawable(missionBtnContainer.getContext(), R.drawable.dialog_mission_toggle_type_background);
                        viewModelIsNightBottomBackground = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.dialog_mission_bottom_background);
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<String> viewModelNightMissionImageUrl = null;
                if (viewModel != null) {
                    viewModelNightMissionImageUrl = viewModel.getNightMissionImageUrl();
                }
                updateLiveDataRegistration(3, viewModelNightMissionImageUrl);

                if (viewModelNightMissionImageUrl != null) {
                    viewModelNightMissionImageUrlValue = viewModelNightMissionImageUrl.getValue();
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Integer> viewModelDailyMissionBtnBackground = null;
                if (viewModel != null) {
                    viewModelDailyMissionBtnBackground = viewModel.getDailyMissionBtnBackground();
                }
                updateLiveDataRegistration(4, viewModelDailyMissionBtnBackground);

                if (viewModelDailyMissionBtnBackground != null) {
                    viewModelDailyMissionBtnBackgroundValue = viewModelDailyMissionBtnBackground.getValue();
                }
            }

            // 0xc24 includes isNight's bit 0x4, because the daily-completable container depends on
            // both flags, so an isNight-only change also re-reads isDaily here.
            if ((dirtyFlags & 0xc24L) != 0) {
                LiveData<Boolean> viewModelIsDaily = null;
                if (viewModel != null) {
                    viewModelIsDaily = viewModel.isDaily();
                }
                updateLiveDataRegistration(5, viewModelIsDaily);

                viewModelIsDailyUnboxed = ViewDataBinding.safeUnbox(viewModelIsDaily != null ? viewModelIsDaily.getValue() : null);
                // The text colour depends on isDaily alone, so it uses the narrower mask 0xc20 and
                // stays as it was when only isNight changed.
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelIsDailyUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Inside this block 0xc24 is always set, so 0x10000 is recorded whenever isDaily
                // is false; that is the only high bit tested later.
                if ((dirtyFlags & 0xc24L) != 0) {
                    if (viewModelIsDailyUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // isNight has to be read below
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelIsDailyUnboxed) {
                        viewModelIsDailyTextColor = getColorFromResource(btnDailyMission, R.color.black);
                    }
                    else {
                        viewModelIsDailyTextColor = getColorFromResource(btnDailyMission, R.color.white);
                    }
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> viewModelWeeklyMissionBtnVisible = null;
                if (viewModel != null) {
                    viewModelWeeklyMissionBtnVisible = viewModel.getWeeklyMissionBtnVisible();
                }
                updateLiveDataRegistration(6, viewModelWeeklyMissionBtnVisible);

                if (viewModelWeeklyMissionBtnVisible != null) {
                    viewModelWeeklyMissionBtnVisibleValue = viewModelWeeklyMissionBtnVisible.getValue();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewModelIsWeekly = null;
                if (viewModel != null) {
                    viewModelIsWeekly = viewModel.isWeekly();
                }
                updateLiveDataRegistration(7, viewModelIsWeekly);

                boolean viewModelIsWeeklyUnboxed = ViewDataBinding.safeUnbox(viewModelIsWeekly != null ? viewModelIsWeekly.getValue() : null);
                if (viewModelIsWeeklyUnboxed) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000L;
                }
                if (viewModelIsWeeklyUnboxed) {
                        viewModelIsWeeklyBtnBackground = AppCompatResources.getDrawable(btnWeeklyMission.getContext(), R.drawable.bg_ffffff_round_30);
                        viewModelIsWeeklyTextColor = getColorFromResource(btnWeeklyMission, R.color.black);
                }
                else {
                        viewModelIsWeeklyBtnBackground = AppCompatResources.getDrawable(btnWeeklyMission.getContext(), R.drawable.bg_00ffffff_round_30);
                        viewModelIsWeeklyTextColor = getColorFromResource(btnWeeklyMission, R.color.white);
                }
            }

            // 0xd00 is full invalidation, a model change or slot 8's own bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<Integer> viewModelNightMissionBtnBackground = null;
                if (viewModel != null) {
                    viewModelNightMissionBtnBackground = viewModel.getNightMissionBtnBackground();
                }
                updateLiveDataRegistration(8, viewModelNightMissionBtnBackground);

                if (viewModelNightMissionBtnBackground != null) {
                    viewModelNightMissionBtnBackgroundValue = viewModelNightMissionBtnBackground.getValue();
                }
            }
        }

        // Runs when isDaily is false, because the daily-or-night result then depends on isNight.
        // Example: if only isDaily flips from true to false (bit 0x20), the 0xc04 block was
        // skipped, and without this read viewModelIsNightUnboxed would keep its false default even
        // with night selected.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    viewModelIsNight = viewModel.isNight();
                }
                updateLiveDataRegistration(2, viewModelIsNight);

                if (viewModelIsNight != null) {
                    viewModelIsNightValue = viewModelIsNight.getValue();
                }

                viewModelIsNightUnboxed = ViewDataBinding.safeUnbox(viewModelIsNightValue);
            // The night branch bits are recorded only when isNight's own inputs are dirty, the
            // same as in the earlier block.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModelIsNightUnboxed) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // daily or night selected
        boolean viewModelIsDailyOrNight = false;
        Drawable viewModelDailyCompletableBackground = null;
        if ((dirtyFlags & 0xc24L) != 0) {
            // Example: isDaily false and isNight true gives true, so the edged white background is
            // used and mboundView7 is shown; both false gives the transparent background and hides
            // it.
            viewModelIsDailyOrNight = viewModelIsDailyUnboxed ? true : viewModelIsNightUnboxed;
            if (viewModelIsDailyOrNight) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            if (viewModelIsDailyOrNight) {
                    viewModelDailyCompletableBackground = AppCompatResources.getDrawable(dailyCompletableBtnContainer.getContext(), R.drawable.bg_ffffff_edge_round_30);
            }
            else {
                    viewModelDailyCompletableBackground = AppCompatResources.getDrawable(dailyCompletableBtnContainer.getContext(), R.drawable.bg_00ffffff_round_30);
            }
        }
        // Runs only for a listener change or full invalidation (0xa00); all four buttons share one
        // listener, so the handler has to tell them apart by the clicked view.
        if ((dirtyFlags & 0xa00L) != 0) {
            CommonBindingAdapter.setOnClickListener(this.btnDailyMission, clickListener);
            CommonBindingAdapter.setOnClickListener(this.btnMonthlyMission, clickListener);
            CommonBindingAdapter.setOnClickListener(this.btnNightMission, clickListener);
            CommonBindingAdapter.setOnClickListener(this.btnWeeklyMission, clickListener);
        }
        // The Integer is passed as is, so it may be null when the model or its value is missing.
        if ((dirtyFlags & 0xc10L) != 0) {
            CommonBindingAdapter.setBackground(this.btnDailyMission, viewModelDailyMissionBtnBackgroundValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.btnDailyMission.setTextColor(viewModelIsDailyTextColor);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapter.setBackground(this.btnMonthlyMission, viewModelIsMonthlyBtnBackground);
            this.btnMonthlyMission.setTextColor(viewModelIsMonthlyTextColor);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            CommonBindingAdapter.setVisibility(this.btnMonthlyMission, viewModelMonthMissionBtnVisibleValue, true);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            CommonBindingAdapter.setBackground(this.btnNightMission, viewModelNightMissionBtnBackgroundValue);
        }
        // mboundView1's visibility gets the raw Boolean from isNight, which may be null, unlike
        // the unboxed value used for the colours.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.btnNightMission.setTextColor(viewModelIsNightTextColor);
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsNightBottomBackground);
            CommonBindingAdapter.setVisibility(this.mboundView1, viewModelIsNightValue, true);
            ViewBindingAdapter.setBackground(this.missionBtnContainer, viewModelIsNightToggleBackground);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewBindingAdapter.setBackground(this.btnWeeklyMission, viewModelIsWeeklyBtnBackground);
            this.btnWeeklyMission.setTextColor(viewModelIsWeeklyTextColor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            CommonBindingAdapter.setVisibility(this.btnWeeklyMission, viewModelWeeklyMissionBtnVisibleValue, true);
        }
        if ((dirtyFlags & 0xc24L) != 0) {
            ViewBindingAdapter.setBackground(this.dailyCompletableBtnContainer, viewModelDailyCompletableBackground);
            // The same daily-or-night result sets the container background and the visibility of
            // mboundView7.
            CommonBindingAdapter.setVisibility(this.mboundView7, viewModelIsDailyOrNight, true);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The image URL may be null when the model or its value is missing; the last two
            // arguments are always null here.
            CommonBindingAdapter.setImage(this.nightMissionImage, viewModelNightMissionImageUrlValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
