/*
 * Declares the binding type for the booster dialog layout. It holds public final references to the
 * layout's views, the two bindable inputs a subclass must implement setters for, and static
 * factories that inflate or bind that layout. Callers get an instance from inflate or bind, then
 * call setDialog and setClickListener. The subclass setters store into mDialog and mClickListener
 * and schedule a rebind, and the getters here read those fields back. Each overload without a
 * component argument forwards to its counterpart using DataBindingUtil.getDefaultComponent().
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.call.video.ui.dialog.NewRankingUseBoosterDialog;
import com.quariria.ui.widget.animation.CustomAssetLottieAnimationView;

public abstract class DialogNewRankingUserBoosterBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClickListener; getClickListener returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    public final TextView btnBoosterInformation;
    public final ImageView btnCloseLayer;
    public final TextView btnUseBooster;
    @Nullable
    @Bindable
    protected NewRankingUseBoosterDialog mDialog;
    public final ConstraintLayout containerBoosterRemainTime;
    public final ConstraintLayout containerBoosterStatusBottom;
    public final ConstraintLayout containerBoosterStatusHeader;
    public final ConstraintLayout containerBoosterStatusStatus;
    public final ConstraintLayout containerCurrentScore;
    public final ImageView imageBoosterOff;
    public final CustomAssetLottieAnimationView lottieBoosterOn;
    public final TextView textBoosterRemainTime;
    public final TextView textBoosterStatusTitle;
    public final TextView textCurrentScore;
    public final TextView textCurrentScoreTitle;
    public final TextView textInduceUseBoosterBold;
    public final TextView textInduceUseBoosterNormal;
    public final TextView textRetentionBooster;

    /**
     * View arguments are assigned in the order given, so a subclass must pass each cast view in
     * the position of its matching field. _localFieldCount tells the base class how many
     * observable slots to reserve.
     */
    protected DialogNewRankingUserBoosterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBoosterInformation, ImageView btnCloseLayer, TextView btnUseBooster, ConstraintLayout containerBoosterRemainTime, ConstraintLayout containerBoosterStatusBottom, ConstraintLayout containerBoosterStatusHeader, ConstraintLayout containerBoosterStatusStatus, ConstraintLayout containerCurrentScore, ImageView imageBoosterOff, CustomAssetLottieAnimationView lottieBoosterOn, TextView textBoosterRemainTime, TextView textBoosterStatusTitle, TextView textCurrentScore, TextView textCurrentScoreTitle, TextView textInduceUseBoosterBold, TextView textInduceUseBoosterNormal, TextView textRetentionBooster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBoosterInformation = btnBoosterInformation;
        this.btnCloseLayer = btnCloseLayer;
        this.btnUseBooster = btnUseBooster;
        this.containerBoosterRemainTime = containerBoosterRemainTime;
        this.containerBoosterStatusBottom = containerBoosterStatusBottom;
        this.containerBoosterStatusHeader = containerBoosterStatusHeader;
        this.containerBoosterStatusStatus = containerBoosterStatusStatus;
        this.containerCurrentScore = containerCurrentScore;
        this.imageBoosterOff = imageBoosterOff;
        this.lottieBoosterOn = lottieBoosterOn;
        this.textBoosterRemainTime = textBoosterRemainTime;
        this.textBoosterStatusTitle = textBoosterStatusTitle;
        this.textCurrentScore = textCurrentScore;
        this.textCurrentScoreTitle = textCurrentScoreTitle;
        this.textInduceUseBoosterBold = textInduceUseBoosterBold;
        this.textInduceUseBoosterNormal = textInduceUseBoosterNormal;
        this.textRetentionBooster = textRetentionBooster;
    }

    /**
     * The implementation stores the listener, sets its dirty bit and requests a rebind; null is
     * accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * With a null dialog, the next bind treats every LiveData as absent: texts go null and the
     * booster flag unboxes to false.
     */
    public abstract void setDialog(@Nullable NewRankingUseBoosterDialog dialog);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public NewRankingUseBoosterDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogNewRankingUserBoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewRankingUserBoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_new_ranking_user_booster through the data binding library with
        // the given component, which may be null.
        return ViewDataBinding.<DialogNewRankingUserBoosterBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_user_booster, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewRankingUserBoosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewRankingUserBoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<DialogNewRankingUserBoosterBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_user_booster, null, false, component);
    }

    @NonNull
    public static DialogNewRankingUserBoosterBinding bind(@NonNull View view) {
        // view must be the root of an already inflated dialog_new_ranking_user_booster layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewRankingUserBoosterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this binding type for the given layout id.
        return (DialogNewRankingUserBoosterBinding)bind(component, view, R.layout.dialog_new_ranking_user_booster);
    }
}
