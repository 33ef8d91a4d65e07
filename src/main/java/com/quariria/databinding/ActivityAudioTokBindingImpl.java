/*
 * Binds an audio call screen's layout to an AudioTokViewModel, two click listener variables, and
 * an AnimationViewModel that it also passes to an included animation layout. The constructor finds
 * 65 views through mapBindings, hands most of them to the base class, and then calls invalidateAll
 * so the first pass writes every view. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks share a bit with them. LiveData observers for
 * ids 0 to 21 are registered inside executeBindings, so a view model's LiveData are observed only
 * after a pass has run with that view model set.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

/**
 * Gives each source of change one bit in mDirtyFlags: bits 0 to 21 for the view model LiveData, 22
 * for the included binding, 23 to 26 for the four variables and 27 for a full rebind.
 * executeBindings tests the bits with masks that always include bit 27 as well as the bits of the
 * values the view depends on. For example, 0xc000001 covers bit 0, the view model bit 26 and bit
 * 27. A new LiveData therefore needs a new bit, and that bit must go into every mask of the views
 * that read it.
 */
public class ActivityAudioTokBindingImpl extends ActivityAudioTokBinding  {

    /**
     * Describes the only include. Slot 0, the root, holds an include_audio_call_animation_ui whose
     * binding object mapBindings stores in slot 38 of the 65-slot array. The private constructor
     * later casts that slot to IncludeAudioCallAnimationUiBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 39 to 64, for views that mapBindings locates by id and not by binding
     * tag. Slots 0 to 38 are filled by the root, the tagged views and the include. An id listed
     * here must have a slot no other entry uses, or mapBindings would store two views in one slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 65 must equal the slot count passed to mapBindings in the public constructor,
        // because the private constructor reads indices up to 64.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(0, 
            new String[] {"include_audio_call_animation_ui"},
            new int[] {38},
            new int[] {R.layout.include_audio_call_animation_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_audio_tok_screens, 39);
        sViewsWithIds.put(R.id.container_audio_tok_publisher_view, 40);
        sViewsWithIds.put(R.id.container_audio_tok_subscriber_view, 41);
        sViewsWithIds.put(R.id.container_audio_tok_first_floor, 42);
        sViewsWithIds.put(R.id.guideline_audio_tok_vertical_first, 43);
        sViewsWithIds.put(R.id.container_audio_tok_title, 44);
        sViewsWithIds.put(R.id.container_audio_tok_crystal_purchase, 45);
        sViewsWithIds.put(R.id.container_audio_tok_floating, 46);
        sViewsWithIds.put(R.id.guideline_audio_tok_horizontal_first, 47);
        sViewsWithIds.put(R.id.ivPassBadge, 48);
        sViewsWithIds.put(R.id.tvPass, 49);
        sViewsWithIds.put(R.id.ivAllow, 50);
        sViewsWithIds.put(R.id.guideline_audio_tok_horizontal_second, 51);
        sViewsWithIds.put(R.id.container_audio_tok_third_floor, 52);
        sViewsWithIds.put(R.id.container_audio_tok_user_profile, 53);
        sViewsWithIds.put(R.id.container_audio_tok_user_info, 54);
        sViewsWithIds.put(R.id.container_audio_tok_connecting_state, 55);
        sViewsWithIds.put(R.id.voice_phone_info_connect_desc, 56);
        sViewsWithIds.put(R.id.guideline_audio_tok_horizontal_third, 57);
        sViewsWithIds.put(R.id.container_audio_tok_forth_floor, 58);
        sViewsWithIds.put(R.id.img_audio_tok_user_pause, 59);
        sViewsWithIds.put(R.id.text_audio_tok_user_pause, 60);
        sViewsWithIds.put(R.id.guideline_recycler_view_height, 61);
        sViewsWithIds.put(R.id.recycler_view_system_chat, 62);
        sViewsWithIds.put(R.id.mission_view_pager, 63);
        sViewsWithIds.put(R.id.container_buttons, 64);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The booster Lottie view in slot 26 is kept only in this class and not passed to the base.
     * executeBindings sets both its animation playback and its visibility from isUsingBooster.
     */
    @NonNull
    private final com.quariria.ui.widget.animation.CustomAssetLottieAnimationView lotBtnBooster;

    /**
     * mapBindings walks root once and fills a 65-slot array from binding tags, the include
     * description and the id table. The private constructor then casts those slots into typed
     * fields, so the two steps must agree on every slot number.
     */
    public ActivityAudioTokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityAudioTokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of locally observed fields: ids 0 to 21 are view model LiveData and 22
        // is the included binding, matching the cases of onFieldChange. Each argument after it
        // casts a fixed slot to its view type. If a layout change moves a view to another slot or
        // changes its type, construction fails with a ClassCastException.
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[32]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.quariria.ui.widget.animation.CustomRankingScoreAnimationView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (com.quariria.databinding.IncludeAudioCallAnimationUiBinding) bindings[38]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView) bindings[62]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[7]
            );
        // Each setTag(null) clears the tag that mapBindings used to find a bound view, so after
        // construction the tags no longer identify binding slots.
        this.badgeMissionEvent.setTag(null);
        this.btnAudioTokPurchase.setTag(null);
        this.btnBooster.setTag(null);
        this.btnCallDone.setTag(null);
        this.btnGift.setTag(null);
        this.btnLike.setTag(null);
        this.btnMic.setTag(null);
        this.btnRanking.setTag(null);
        this.btnSound.setTag(null);
        this.btnSystemChatActive.setTag(null);
        this.containerAudioTokCallTimer.setTag(null);
        this.containerAudioTokCalleeTitle.setTag(null);
        this.containerAudioTokCallerTitle.setTag(null);
        this.containerAudioTokSpecialToast.setTag(null);
        this.containerAudioTokUserPause.setTag(null);
        this.containerRankingBadge.setTag(null);
        this.containerRankingScoreAnimation.setTag(null);
        this.frameAudioTokUserProfile.setTag(null);
        this.imageBoosterOff.setTag(null);
        this.imageRankingEffect.setTag(null);
        this.imgAudioTokUserProfile.setTag(null);
        // The included binding is an object, not a view, so instead of clearing a tag it is
        // registered as contained in this binding. Rebind requests from the child are then handled
        // through this binding.
        setContainedBinding(this.layoutUiAnimation);
        this.likeProgressBar.setTag(null);
        // The root is read from slot 0 here because the base constructor does not receive it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 26 is read here because, like the root, this view is not among the base
        // constructor's arguments.
        this.lotBtnBooster = (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[26];
        this.lotBtnBooster.setTag(null);
        this.passContainer.setTag(null);
        this.textAudioTokCall.setTag(null);
        this.textAudioTokCallReward.setTag(null);
        this.textAudioTokCallTimer.setTag(null);
        this.textAudioTokCurrentCrystal.setTag(null);
        this.textAudioTokDescCrystalUse.setTag(null);
        this.textAudioTokSpecialToast.setTag(null);
        this.textAudioTokUserInfo.setTag(null);
        this.textAudioTokUserLocation.setTag(null);
        this.textAudioTokUserName.setTag(null);
        this.textLikeCount.setTag(null);
        this.textRemainBoosterCount.setTag(null);
        this.textRemainBoosterTime.setTag(null);
        this.voicePhoneTitFloating.setTag(null);
        // Stores this binding as the root view's tag, so code holding only the root view can get
        // back to the binding.
        setRootTag(root);
        // This call must come after every field above is assigned. It sets the full-rebind bit and
        // schedules the first pass, and that pass writes to all of those views.
        invalidateAll();
    }

    /**
     * Assigns bit 27 rather than ORing it in, which drops any finer bits already set. Nothing is
     * lost, because every mask tested in executeBindings includes bit 27, so the next pass
     * rewrites every bound view. The included binding is invalidated as well, so its views are
     * rewritten when executeBindingsOn reaches it at the end of the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        layoutUiAnimation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included binding still
     * has pending bindings. The lock guards only the read of mDirtyFlags, not the call on the
     * child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUiAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 4 sets the click listener, 1 the animation view model, 17 the
     * single click listener and 19 the view model. Any other id returns false and changes nothing.
     * A value of the wrong type for a known id throws a ClassCastException at the cast, before any
     * state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable);
        }
        else if (17 == variableId) {
            setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.call.audio.viewmodel.AudioTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock; only the dirty bit is set under it. Bit 23 falls
     * inside just one tested mask, 0x8800000, so the next pass reattaches this listener to the
     * purchase, gift, system chat and floating title views and skips every other view.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 24 matters only to the two 0x9000000 checks. Those reread the rank score animation
     * listener and pass this same object to the included layout. A null value leaves the listener
     * local null, and null is then handed to the ranking score view.
     */
    public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel AnimationViewModel) {
        this.mAnimationViewModel = AnimationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 25 triggers the 0xa000000 block, which attaches this listener to seven views: booster,
     * call done, like, mic, ranking, sound and the pass container.
     */
    public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener SingleClickListener) {
        this.mSingleClickListener = SingleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 26 is part of every view model mask. The next pass therefore calls all 22 LiveData
     * getters again, moves the observer registrations to the objects the new model returns, and
     * rereads the partner fields. Setting null makes every getter result null. That clears
     * registrations 0 to 21 and writes null, false or 0 values into the views.
     */
    public void setViewModel(@Nullable com.quariria.ui.call.audio.viewmodel.AudioTokViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData expressions use the same
     * lifecycle as this binding's expressions.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutUiAnimation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the id that executeBindings
     * passed to updateLiveDataRegistration (0 to 21), or 22 for the included binding. Each handler
     * sets the bit equal to 1 shifted left by its id; for example, id 15 sets 0x8000. A true
     * result lets the base class schedule a rebind. An id outside 0 to 22 returns false and leaves
     * the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelElapsedTimerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowRankBadge((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRankBtnResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeBadgeCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCallStateTitle((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeViewModelRankBtnEffectResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSpecialToastText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowBoosterTimer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowBoosterIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHaveCrystalCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsOnSpeaker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelEnableDoubleMission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsOnPauseStats((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelRemainBoosterTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelLikeProgressPercent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelIsUsingBooster((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelIsSpecialToastVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelExhaustCrystalCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsOnMic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelRemainBoosterCnt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeLayoutUiAnimation((com.quariria.databinding.IncludeAudioCallAnimationUiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, which the next pass turns into new text for the call timer. Only fieldId 0, the
     * id LiveData changes arrive with, counts as a change. Any other fieldId returns false and
     * does not dirty the binding.
     */
    private boolean onChangeViewModelElapsedTimerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelElapsedTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which is read back only by the 0xc000002 checks that show or hide the ranking
     * badge container.
     */
    private boolean onChangeViewModelIsShowRankBadge(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowRankBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which the next pass uses to refresh the reward text view.
     */
    private boolean onChangeViewModelRewardText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which leads to a new background resource on the ranking button.
     */
    private boolean onChangeViewModelRankBtnResource(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRankBtnResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, which refreshes the like count text view.
     */
    private boolean onChangeViewModelLikeBadgeCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelLikeBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, which changes the call title text. The left icon of that same view depends on
     * bit 13, not on this bit.
     */
    private boolean onChangeViewModelCallStateTitle(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> ViewModelCallStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6, which refreshes the background of the ranking effect image.
     */
    private boolean onChangeViewModelRankBtnEffectResource(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRankBtnEffectResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7, which updates only the text of the special toast. Its visibility is tracked
     * separately under bit 17.
     */
    private boolean onChangeViewModelSpecialToastText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpecialToastText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8, which changes only the visibility of the remaining booster time text. Its text
     * depends on bit 14.
     */
    private boolean onChangeViewModelIsShowBoosterTimer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowBoosterTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9, which changes only the booster button's visibility.
     */
    private boolean onChangeViewModelIsShowBoosterIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowBoosterIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10, which refreshes the current crystal text.
     */
    private boolean onChangeViewModelHaveCrystalCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHaveCrystalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11, which reselects the sound button from the raw Boolean.
     */
    private boolean onChangeViewModelIsOnSpeaker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOnSpeaker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12, which shows or hides the mission event badge.
     */
    private boolean onChangeViewModelEnableDoubleMission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableDoubleMission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13. One bit drives both the pause container's visibility and the call title's left
     * icon, so the two always change in the same pass.
     */
    private boolean onChangeViewModelIsOnPauseStats(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOnPauseStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14, which refreshes the remaining booster time text.
     */
    private boolean onChangeViewModelRemainBoosterTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainBoosterTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15, which sets the like progress bar from the unboxed percentage.
     */
    private boolean onChangeViewModelLikeProgressPercent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikeProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16, which updates four things together: the booster off image, the Lottie view's
     * playback and visibility, and the background of the remaining count.
     */
    private boolean onChangeViewModelIsUsingBooster(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUsingBooster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17, which shows or hides the special toast container.
     */
    private boolean onChangeViewModelIsSpecialToastVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpecialToastVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18, which refreshes the crystal use description text.
     */
    private boolean onChangeViewModelExhaustCrystalCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelExhaustCrystalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19, which reselects the mic button with the inverted value.
     */
    private boolean onChangeViewModelIsOnMic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOnMic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20, which shows or hides the call timer container.
     */
    private boolean onChangeViewModelIsConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21, which refreshes the text of the remaining booster count.
     */
    private boolean onChangeViewModelRemainBoosterCnt(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainBoosterCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 is outside every mask tested in executeBindings. It only marks this binding as
     * pending, so a pass is scheduled, and that pass's final executeBindingsOn call updates the
     * included layout.
     */
    private boolean onChangeLayoutUiAnimation(com.quariria.databinding.IncludeAudioCallAnimationUiBinding LayoutUiAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: it takes the dirty bits, reads the values whose
     * masks match, and then writes only the views whose masks match. For example, if only
     * elapsedTimerText changed, the snapshot is 0x1. Only the outer 0xc3fffff block, the 0xc000001
     * read and the 0xc000001 setText then run, and every other view keeps what it shows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters and change handlers use,
            // so no bit set at the same moment can be lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            // Clearing before any view is touched means a LiveData change or setter call that
            // arrives during this pass sets fresh bits and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, and a read block that does not run leaves its local
        // unchanged. Each view write below is guarded by the same mask as the read that fills its
        // local, so a default never reaches a view by accident.
        java.lang.String viewModelElapsedTimerTextGetValue = null;
        java.lang.Boolean viewModelIsShowRankBadgeGetValue = null;
        java.lang.String viewModelRewardTextGetValue = null;
        java.lang.Integer viewModelRankBtnResourceGetValue = null;
        java.lang.String viewModelLikeBadgeCountGetValue = null;
        android.text.SpannableStringBuilder viewModelCallStateTitleGetValue = null;
        java.lang.Integer viewModelRankBtnEffectResourceGetValue = null;
        java.lang.String viewModelSpecialToastTextGetValue = null;
        java.lang.String viewModelPartnerSummaryInfo = null;
        java.lang.String viewModelDistanceValue = null;
        boolean viewModelIsCaller = false;
        boolean notViewModelIsCaller = false;
        java.lang.String partnerNickname = null;
        java.lang.String partnerProfileImageUrl = null;
        android.graphics.drawable.Drawable partnerProfileFrame = null;
        int partnerNameColor = 0;
        int partnerInfoColor = 0;
        java.lang.Boolean viewModelIsShowBoosterTimerGetValue = null;
        java.lang.Boolean viewModelIsShowBoosterIconGetValue = null;
        java.lang.String viewModelHaveCrystalCountTextGetValue = null;
        java.lang.Boolean viewModelIsOnSpeakerGetValue = null;
        java.lang.Boolean viewModelEnableDoubleMissionGetValue = null;
        java.lang.Boolean viewModelIsOnPauseStatsGetValue = null;
        android.graphics.drawable.Drawable callTitleIcon = null;
        java.lang.String viewModelRemainBoosterTimeGetValue = null;
        int likeProgressPercent = 0;
        java.lang.Boolean viewModelIsUsingBoosterGetValue = null;
        boolean notUsingBooster = false;
        android.graphics.drawable.Drawable remainBoosterCountBackground = null;
        java.lang.Boolean viewModelIsSpecialToastVisibilityGetValue = null;
        java.lang.String viewModelExhaustCrystalCountTextGetValue = null;
        boolean notOnMic = false;
        java.lang.Boolean viewModelIsConnectedGetValue = null;
        java.lang.String viewModelRemainBoosterCntGetValue = null;
        com.quariria.ui.widget.animation.CustomAnimationListener animationViewModelRankScoreAnimationListener = null;
        // The four variables are copied into locals once, so the whole pass works with one set of
        // objects even if a setter replaces a field meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel = mAnimationViewModel;
        com.quariria.util.SafeClick.OnSafeClickListener singleClickListener = mSingleClickListener;
        com.quariria.ui.call.audio.viewmodel.AudioTokViewModel viewModel = mViewModel;

        // Runs on a full rebind or after setAnimationViewModel. With a null animation view model
        // the listener local stays null, and null is what the ranking score view receives.
        if ((dirtyFlags & 0x9000000L) != 0) {
            if (animationViewModel != null) {
                // read animationViewModel.rankScoreAnimationListener
                animationViewModelRankScoreAnimationListener = animationViewModel.getRankScoreAnimationListener();
            }
        }

        // Skips every view model read when the snapshot holds only listener or included-layout
        // bits. With 0x800000 alone, for example, the pass only reattaches click listeners.
        if ((dirtyFlags & 0xc3fffffL) != 0) {
            // Runs when bit 0 changed, when the view model was replaced or on a full rebind. The
            // same shape repeats for ids 1 to 21 below, each with its own bit.
            if ((dirtyFlags & 0xc000001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelElapsedTimerText = null;
                    if (viewModel != null) {
                        // read viewModel.elapsedTimerText
                        viewModelElapsedTimerText = viewModel.getElapsedTimerText();
                    }
                // Registers an observer for id 0 on this LiveData and drops any earlier
                // registration under that id. A null argument leaves id 0 unobserved, so a missing
                // view model stops updates instead of failing.
                updateLiveDataRegistration(0, viewModelElapsedTimerText);


                // With no view model or no LiveData the value stays null, and the timer text is
                // set to null.
                if (viewModelElapsedTimerText != null) {
                    // read viewModel.elapsedTimerText.getValue()
                    viewModelElapsedTimerTextGetValue = viewModelElapsedTimerText.getValue();
                }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowRankBadge = null;
                    if (viewModel != null) {
                        // read viewModel.isShowRankBadge
                        viewModelIsShowRankBadge = viewModel.isShowRankBadge();
                    }
                updateLiveDataRegistration(1, viewModelIsShowRankBadge);


                if (viewModelIsShowRankBadge != null) {
                    // read viewModel.isShowRankBadge.getValue()
                    viewModelIsShowRankBadgeGetValue = viewModelIsShowRankBadge.getValue();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelRewardText = null;
                    if (viewModel != null) {
                        // read viewModel.rewardText
                        viewModelRewardText = viewModel.getRewardText();
                    }
                updateLiveDataRegistration(2, viewModelRewardText);


                if (viewModelRewardText != null) {
                    // read viewModel.rewardText.getValue()
                    viewModelRewardTextGetValue = viewModelRewardText.getValue();
                }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelRankBtnResource = null;
                    if (viewModel != null) {
                        // read viewModel.rankBtnResource
                        viewModelRankBtnResource = viewModel.getRankBtnResource();
                    }
                updateLiveDataRegistration(3, viewModelRankBtnResource);


                if (viewModelRankBtnResource != null) {
                    // read viewModel.rankBtnResource.getValue()
                    viewModelRankBtnResourceGetValue = viewModelRankBtnResource.getValue();
                }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLikeBadgeCount = null;
                    if (viewModel != null) {
                        // read viewModel.likeBadgeCount
                        viewModelLikeBadgeCount = viewModel.getLikeBadgeCount();
                    }
                updateLiveDataRegistration(4, viewModelLikeBadgeCount);


                if (viewModelLikeBadgeCount != null) {
                    // read viewModel.likeBadgeCount.getValue()
                    viewModelLikeBadgeCountGetValue = viewModelLikeBadgeCount.getValue();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> viewModelCallStateTitle = null;
                    if (viewModel != null) {
                        // read viewModel.callStateTitle
                        viewModelCallStateTitle = viewModel.getCallStateTitle();
                    }
                updateLiveDataRegistration(5, viewModelCallStateTitle);


                if (viewModelCallStateTitle != null) {
                    // read viewModel.callStateTitle.getValue()
                    viewModelCallStateTitleGetValue = viewModelCallStateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelRankBtnEffectResource = null;
                    if (viewModel != null) {
                        // read viewModel.rankBtnEffectResource
                        viewModelRankBtnEffectResource = viewModel.getRankBtnEffectResource();
                    }
                updateLiveDataRegistration(6, viewModelRankBtnEffectResource);


                if (viewModelRankBtnEffectResource != null) {
                    // read viewModel.rankBtnEffectResource.getValue()
                    viewModelRankBtnEffectResourceGetValue = viewModelRankBtnEffectResource.getValue();
                }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSpecialToastText = null;
                    if (viewModel != null) {
                        // read viewModel.specialToastText
                        viewModelSpecialToastText = viewModel.getSpecialToastText();
                    }
                updateLiveDataRegistration(7, viewModelSpecialToastText);


                if (viewModelSpecialToastText != null) {
                    // read viewModel.specialToastText.getValue()
                    viewModelSpecialToastTextGetValue = viewModelSpecialToastText.getValue();
                }
            }
            // These view model getters are plain properties, not LiveData, so nothing observes
            // them. They are reread only on a full rebind or when setViewModel is called, which is
            // why the mask here is just bits 26 and 27.
            if ((dirtyFlags & 0xc000000L) != 0) {
                com.quariria.data.model.ConversationEnterData viewModelConversationEnterData = null;
                boolean partnerIsMan = false;
                boolean partnerIsManForColor = false;
                    // A null view model leaves isCaller false, so the inverted flag below is true
                    // and the callee title and reward text get true for their visibility.
                    if (viewModel != null) {
                        viewModelPartnerSummaryInfo = viewModel.getPartnerSummaryInfo();
                        viewModelDistanceValue = viewModel.getDistanceValue();
                        viewModelIsCaller = viewModel.isCaller();
                        viewModelConversationEnterData = viewModel.getMConversationEnterData();
                    }
                    // read !viewModel.isCaller
                    notViewModelIsCaller = !viewModelIsCaller;
                    // With no enter data, partnerIsMan stays false, which selects the female frame
                    // and colors, and the nickname and image URL stay null.
                    if (viewModelConversationEnterData != null) {
                        // isPartnerMan is read twice: the first value picks the profile frame and
                        // the second picks both text colors. Both calls go to the same object
                        // within one pass.
                        partnerIsMan = viewModelConversationEnterData.isPartnerMan();
                        partnerNickname = viewModelConversationEnterData.getPartnerNickname();
                        partnerIsManForColor = viewModelConversationEnterData.isPartnerMan();
                        partnerProfileImageUrl = viewModelConversationEnterData.getPartnerProfileImageUrl();
                    }
                if((dirtyFlags & 0xc000000L) != 0) {
                    if(partnerIsMan) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc000000L) != 0) {
                    if(partnerIsManForColor) {
                            dirtyFlags |= 0x2020000000L;
                    }
                    else {
                            dirtyFlags |= 0x1010000000L;
                    }
                }


                // read viewModel.mConversationEnterData.isPartnerMan ? @drawable/profile_frame_male : @drawable/profile_frame_female
                partnerProfileFrame = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameAudioTokUserProfile.getContext(),
                        partnerIsMan ? R.drawable.profile_frame_male : R.drawable.profile_frame_female);
                // Resolves the color from the resource against the text view itself. The name and
                // info views read the same pair of color resources, chosen by the partner's gender
                // flag.
                partnerNameColor = getColorFromResource(this.textAudioTokUserName,
                        partnerIsManForColor ? R.color.dialog_audio_receive_male_info : R.color.dialog_audio_receive_female_info);
                partnerInfoColor = getColorFromResource(this.textAudioTokUserInfo,
                        partnerIsManForColor ? R.color.dialog_audio_receive_male_info : R.color.dialog_audio_receive_female_info);
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBoosterTimer = null;
                    if (viewModel != null) {
                        // read viewModel.isShowBoosterTimer
                        viewModelIsShowBoosterTimer = viewModel.isShowBoosterTimer();
                    }
                updateLiveDataRegistration(8, viewModelIsShowBoosterTimer);


                if (viewModelIsShowBoosterTimer != null) {
                    // read viewModel.isShowBoosterTimer.getValue()
                    viewModelIsShowBoosterTimerGetValue = viewModelIsShowBoosterTimer.getValue();
                }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBoosterIcon = null;
                    if (viewModel != null) {
                        // read viewModel.isShowBoosterIcon
                        viewModelIsShowBoosterIcon = viewModel.isShowBoosterIcon();
                    }
                updateLiveDataRegistration(9, viewModelIsShowBoosterIcon);


                if (viewModelIsShowBoosterIcon != null) {
                    // read viewModel.isShowBoosterIcon.getValue()
                    viewModelIsShowBoosterIconGetValue = viewModelIsShowBoosterIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelHaveCrystalCountText = null;
                    if (viewModel != null) {
                        // read viewModel.haveCrystalCountText
                        viewModelHaveCrystalCountText = viewModel.getHaveCrystalCountText();
                    }
                updateLiveDataRegistration(10, viewModelHaveCrystalCountText);


                if (viewModelHaveCrystalCountText != null) {
                    // read viewModel.haveCrystalCountText.getValue()
                    viewModelHaveCrystalCountTextGetValue = viewModelHaveCrystalCountText.getValue();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnSpeaker = null;
                    if (viewModel != null) {
                        // read viewModel.isOnSpeaker
                        viewModelIsOnSpeaker = viewModel.isOnSpeaker();
                    }
                updateLiveDataRegistration(11, viewModelIsOnSpeaker);


                if (viewModelIsOnSpeaker != null) {
                    // read viewModel.isOnSpeaker.getValue()
                    viewModelIsOnSpeakerGetValue = viewModelIsOnSpeaker.getValue();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableDoubleMission = null;
                    if (viewModel != null) {
                        // read viewModel.enableDoubleMission
                        viewModelEnableDoubleMission = viewModel.getEnableDoubleMission();
                    }
                updateLiveDataRegistration(12, viewModelEnableDoubleMission);


                if (viewModelEnableDoubleMission != null) {
                    // read viewModel.enableDoubleMission.getValue()
                    viewModelEnableDoubleMissionGetValue = viewModelEnableDoubleMission.getValue();
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnPauseStats = null;
                    if (viewModel != null) {
                        // read viewModel.isOnPauseStats
                        viewModelIsOnPauseStats = viewModel.isOnPauseStats();
                    }
                updateLiveDataRegistration(13, viewModelIsOnPauseStats);


                // A null LiveData or null value unboxes to false below. The pause icon is
                // therefore chosen only when the value is exactly true; in every other case the
                // profile placeholder drawable goes beside the call title.
                if (viewModelIsOnPauseStats != null) {
                    // read viewModel.isOnPauseStats.getValue()
                    viewModelIsOnPauseStatsGetValue = viewModelIsOnPauseStats.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isOnPauseStats.getValue())
                boolean viewModelIsOnPause = ViewDataBinding.safeUnbox(viewModelIsOnPauseStatsGetValue);
                if((dirtyFlags & 0xc002000L) != 0) {
                    if(viewModelIsOnPause) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.isOnPauseStats.getValue()) ? @drawable/audio_tok_title_icon_pause : @drawable/dialog_audio_request_user_profile_placeholder
                callTitleIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textAudioTokCall.getContext(),
                        viewModelIsOnPause ? R.drawable.audio_tok_title_icon_pause
                        : R.drawable.dialog_audio_request_user_profile_placeholder);
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelRemainBoosterTime = null;
                    if (viewModel != null) {
                        // read viewModel.remainBoosterTime
                        viewModelRemainBoosterTime = viewModel.getRemainBoosterTime();
                    }
                updateLiveDataRegistration(14, viewModelRemainBoosterTime);


                if (viewModelRemainBoosterTime != null) {
                    // read viewModel.remainBoosterTime.getValue()
                    viewModelRemainBoosterTimeGetValue = viewModelRemainBoosterTime.getValue();
                }
            }
            // The value is unboxed so that null becomes 0. A value of 73 gives a progress of 73,
            // and a missing view model gives an empty bar.
            if ((dirtyFlags & 0xc008000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelLikeProgressPercent = null;
                java.lang.Integer viewModelLikeProgressPercentGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.likeProgressPercent
                        viewModelLikeProgressPercent = viewModel.getLikeProgressPercent();
                    }
                updateLiveDataRegistration(15, viewModelLikeProgressPercent);


                if (viewModelLikeProgressPercent != null) {
                    // read viewModel.likeProgressPercent.getValue()
                    viewModelLikeProgressPercentGetValue = viewModelLikeProgressPercent.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.likeProgressPercent.getValue())
                likeProgressPercent = ViewDataBinding.safeUnbox(viewModelLikeProgressPercentGetValue);
            }
            // usingBooster is unboxed once and drives both the off-image flag and the choice of
            // count background. A null value counts as false, so the off image is shown and the
            // off background is used.
            if ((dirtyFlags & 0xc010000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUsingBooster = null;
                    if (viewModel != null) {
                        // read viewModel.isUsingBooster
                        viewModelIsUsingBooster = viewModel.isUsingBooster();
                    }
                updateLiveDataRegistration(16, viewModelIsUsingBooster);


                if (viewModelIsUsingBooster != null) {
                    // read viewModel.isUsingBooster.getValue()
                    viewModelIsUsingBoosterGetValue = viewModelIsUsingBooster.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isUsingBooster.getValue())
                boolean usingBooster = ViewDataBinding.safeUnbox(viewModelIsUsingBoosterGetValue);
                if((dirtyFlags & 0xc010000L) != 0) {
                    if(usingBooster) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read !ViewDataBinding.safeUnbox(viewModel.isUsingBooster.getValue())
                notUsingBooster = !usingBooster;
                // read ViewDataBinding.safeUnbox(viewModel.isUsingBooster.getValue()) ? @drawable/activity_video_tok_booster_on_remain_count_background : @drawable/activity_video_tok_booster_off_remain_count_background
                remainBoosterCountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textRemainBoosterCount.getContext(),
                        usingBooster ? R.drawable.activity_video_tok_booster_on_remain_count_background
                        : R.drawable.activity_video_tok_booster_off_remain_count_background);
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSpecialToastVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.isSpecialToastVisibility
                        viewModelIsSpecialToastVisibility = viewModel.isSpecialToastVisibility();
                    }
                updateLiveDataRegistration(17, viewModelIsSpecialToastVisibility);


                if (viewModelIsSpecialToastVisibility != null) {
                    // read viewModel.isSpecialToastVisibility.getValue()
                    viewModelIsSpecialToastVisibilityGetValue = viewModelIsSpecialToastVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelExhaustCrystalCountText = null;
                    if (viewModel != null) {
                        // read viewModel.exhaustCrystalCountText
                        viewModelExhaustCrystalCountText = viewModel.getExhaustCrystalCountText();
                    }
                updateLiveDataRegistration(18, viewModelExhaustCrystalCountText);


                if (viewModelExhaustCrystalCountText != null) {
                    // read viewModel.exhaustCrystalCountText.getValue()
                    viewModelExhaustCrystalCountTextGetValue = viewModelExhaustCrystalCountText.getValue();
                }
            }
            // The mic flag is inverted after unboxing. A true value gives false, and both false
            // and null give true, so the mic button ends up selected when the mic is off or
            // unknown.
            if ((dirtyFlags & 0xc080000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnMic = null;
                java.lang.Boolean viewModelIsOnMicGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.isOnMic
                        viewModelIsOnMic = viewModel.isOnMic();
                    }
                updateLiveDataRegistration(19, viewModelIsOnMic);


                    if (viewModelIsOnMic != null) {
                        // read viewModel.isOnMic.getValue()
                        viewModelIsOnMicGetValue = viewModelIsOnMic.getValue();
                    }


                // read !ViewDataBinding.safeUnbox(viewModel.isOnMic.getValue())
                notOnMic = !ViewDataBinding.safeUnbox(viewModelIsOnMicGetValue);
            }
            // The connected value stays a nullable Boolean and is passed as is to the visibility
            // adapter, with no unboxing.
            if ((dirtyFlags & 0xc100000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnected = null;
                    if (viewModel != null) {
                        // read viewModel.isConnected
                        viewModelIsConnected = viewModel.isConnected();
                    }
                updateLiveDataRegistration(20, viewModelIsConnected);


                    if (viewModelIsConnected != null) {
                        // read viewModel.isConnected.getValue()
                        viewModelIsConnectedGetValue = viewModelIsConnected.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelRemainBoosterCnt = null;
                    if (viewModel != null) {
                        // read viewModel.remainBoosterCnt
                        viewModelRemainBoosterCnt = viewModel.getRemainBoosterCnt();
                    }
                updateLiveDataRegistration(21, viewModelRemainBoosterCnt);


                if (viewModelRemainBoosterCnt != null) {
                    // read viewModel.remainBoosterCnt.getValue()
                    viewModelRemainBoosterCntGetValue = viewModelRemainBoosterCnt.getValue();
                }
            }
        }
        // From here on, each view is written only when its mask shares a bit with the snapshot.
        // The reads above use the same masks, so each view gets the value read in this pass.
        if ((dirtyFlags & 0xc001000L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.badgeMissionEvent, viewModelEnableDoubleMissionGetValue, true);
        }
        // All four views share one listener. Replacing it through setClickListener touches only
        // these four views.
        if ((dirtyFlags & 0x8800000L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnAudioTokPurchase, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnGift, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnSystemChatActive, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.voicePhoneTitFloating, clickListener);
        }
        // These seven views get the single-click listener type, kept separate from the plain click
        // listener above.
        if ((dirtyFlags & 0xa000000L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnBooster, singleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCallDone, singleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnLike, singleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnMic, singleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnRanking, singleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnSound, singleClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.passContainer, singleClickListener);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            // The booster button's visibility comes from isShowBoosterIcon, while the Lottie view
            // next to it follows isUsingBooster under a different mask.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnBooster, viewModelIsShowBoosterIconGetValue, null);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            // The mic button gets the inverted, unboxed value, so selection means the mic is off.
            com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnMic, notOnMic);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setBackground(this.btnRanking, viewModelRankBtnResourceGetValue);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            // Unlike the mic, the sound button gets the raw Boolean from isOnSpeaker, null
            // included.
            com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnSound, viewModelIsOnSpeakerGetValue);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerAudioTokCallTimer, viewModelIsConnectedGetValue, null);
        }
        if ((dirtyFlags & 0xc000000L) != 0) {
            // The callee and caller titles get opposite flags. Both take their value from isCaller
            // in the same pass, so when the model is set their visibility inputs are always
            // opposite.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerAudioTokCalleeTitle, notViewModelIsCaller, null);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerAudioTokCallerTitle, viewModelIsCaller, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frameAudioTokUserProfile, partnerProfileFrame);
            // The profile image is loaded from the partner's URL, which is null when no enter data
            // was present.
            com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.imgAudioTokUserProfile, partnerProfileImageUrl, null, java.lang.Integer.valueOf(58));
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.textAudioTokCallReward, notViewModelIsCaller, true);
            // The colors and texts of the partner views change together, only when the view model
            // is set or on a full rebind.
            this.textAudioTokUserInfo.setTextColor(partnerInfoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokUserInfo, viewModelPartnerSummaryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokUserLocation, viewModelDistanceValue);
            this.textAudioTokUserName.setTextColor(partnerNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokUserName, partnerNickname);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerAudioTokSpecialToast, viewModelIsSpecialToastVisibilityGetValue, null);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            // The pause container and the call title icon share bit 13, so they switch together.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerAudioTokUserPause, viewModelIsOnPauseStatsGetValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.textAudioTokCall, callTitleIcon);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.containerRankingBadge, viewModelIsShowRankBadgeGetValue, true);
        }
        if ((dirtyFlags & 0x9000000L) != 0) {
            // The ranking score animation view receives the listener taken from the animation view
            // model, or null when none is set.
            com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.containerRankingScoreAnimation, animationViewModelRankScoreAnimationListener);
            // Hands the same animation view model to the included layout. The executeBindingsOn
            // call at the end of this pass then applies the include's own pending work.
            this.layoutUiAnimation.setAnimationViewModel(animationViewModel);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.imageBoosterOff, notUsingBooster, null);
            // The Lottie view's playback and visibility get the raw, possibly null Boolean, while
            // the off image gets the unboxed, inverted value.
            this.lotBtnBooster.setPlayLottieAnimation(viewModelIsUsingBoosterGetValue);
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.lotBtnBooster, viewModelIsUsingBoosterGetValue, null);
            // The count background was chosen above from the unboxed flag and loaded with this
            // view's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textRemainBoosterCount, remainBoosterCountBackground);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setBackground(this.imageRankingEffect, viewModelRankBtnEffectResourceGetValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            // The integer percentage from above is passed straight to the circular progress bar.
            this.likeProgressBar.setProgress(likeProgressPercent);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            // Sets the call title's text under bit 5. The same view's left icon is set elsewhere
            // under bit 13, so either can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokCall, viewModelCallStateTitleGetValue);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokCallReward, viewModelRewardTextGetValue);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokCallTimer, viewModelElapsedTimerTextGetValue);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokCurrentCrystal, viewModelHaveCrystalCountTextGetValue);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokDescCrystalUse, viewModelExhaustCrystalCountTextGetValue);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioTokSpecialToast, viewModelSpecialToastTextGetValue);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLikeCount, viewModelLikeBadgeCountGetValue);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // The arguments are constants, so this runs only on a full rebind, through
            // invalidateAll, and never because a value changed.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.textLikeCount, null, true);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemainBoosterCount, viewModelRemainBoosterCntGetValue);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            // The booster time text changes under bit 14 and its visibility under bit 8, each in
            // its own block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemainBoosterTime, viewModelRemainBoosterTimeGetValue);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.textRemainBoosterTime, viewModelIsShowBoosterTimerGetValue, null);
        }
        // Runs last, so the include sees the animation view model written above and refreshes its
        // own views in the same pass.
        executeBindingsOn(layoutUiAnimation);
    }
    // bits 0-21: view model LiveData fields, 22: included layout, 23-26: variables, 27: full rebind
    private  long mDirtyFlags = -1L;
}
