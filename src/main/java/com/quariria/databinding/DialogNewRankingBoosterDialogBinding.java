/*
 * Holds typed references to the views of dialog_new_ranking_booster_dialog and two independent
 * bindable variables, a View.OnClickListener and a NewRankingBoosterDialog. Static factories
 * either inflate the layout or bind an existing root view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout
 * resource to ViewDataBinding. After obtaining an instance, a caller sets the listener and the
 * dialog through their abstract setters, which a concrete subclass implements. The getters read
 * the protected fields.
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
import com.quariria.ui.call.video.ui.dialog.NewRankingBoosterDialog;
import com.quariria.ui.widget.animation.CustomAssetLottieAnimationView;

public abstract class DialogNewRankingBoosterDialogBinding extends ViewDataBinding {
    /**
     * btnCloseLayer is an ImageView, while the other btn fields are TextViews, so only those
     * others accept setText without a cast.
     */
    @NonNull
    public final TextView btnBoosterInformation;

    @NonNull
    public final TextView btnBoosterSection;

    @NonNull
    public final ImageView btnCloseLayer;

    @NonNull
    public final TextView btnInformation;

    @NonNull
    public final TextView btnScoreSection;

    @NonNull
    public final TextView btnUseBooster;

    /**
     * The nine ConstraintLayout fields from here through containerRankingStatus are grouping
     * views. Changing the visibility of one of them also hides or shows every child inside it.
     */
    @NonNull
    public final ConstraintLayout containerBoosterInformationContent;

    @NonNull
    public final ConstraintLayout containerBoosterRemainTime;

    @NonNull
    public final ConstraintLayout containerBoosterStatus;

    @NonNull
    public final ConstraintLayout containerBoosterStatusHeader;

    @NonNull
    public final ConstraintLayout containerBoosterStatusStatus;

    @NonNull
    public final ConstraintLayout containerCurrentScore;

    @NonNull
    public final ConstraintLayout containerRankingInformationContent;

    @NonNull
    public final ConstraintLayout containerRankingScore;

    @NonNull
    public final ConstraintLayout containerRankingStatus;

    @NonNull
    public final ImageView imageBoosterOff;

    /**
     * The layout view with this id must be a CustomAssetLottieAnimationView, the app's own
     * animation view type, for the field's type to hold.
     */
    @NonNull
    public final CustomAssetLottieAnimationView lottieBoosterOn;

    @NonNull
    public final TextView rankingDetailContentText1;

    @NonNull
    public final TextView rankingDetailContentText2;

    @NonNull
    public final TextView rankingDetailContentText3;

    @NonNull
    public final TextView textBoosterInformationBold;

    @NonNull
    public final TextView textBoosterInformationNormal;

    @NonNull
    public final TextView textBoosterRemainTime;

    @NonNull
    public final TextView textCurrentScore;

    @NonNull
    public final TextView textCurrentScoreTitle;

    @NonNull
    public final TextView textRankingScore;

    @NonNull
    public final TextView textRankingScoreTitle;

    @NonNull
    public final TextView textRetentionBooster;

    /**
     * Bound click listener, kept separate from mDialog. getClickListener returns only this field,
     * so setClickListener implementations have to store their argument here.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Bound dialog, read back by getDialog. It is set independently of mClickListener.
     */
    @Bindable
    protected NewRankingBoosterDialog mDialog;

    /**
     * Stores all 28 views unchanged in the fields of the same name. Many parameters share the
     * TextView or ConstraintLayout type, so swapping two of them compiles but binds the wrong
     * view.
     */
    protected DialogNewRankingBoosterDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnBoosterInformation, TextView btnBoosterSection,
        ImageView btnCloseLayer, TextView btnInformation, TextView btnScoreSection,
        TextView btnUseBooster, ConstraintLayout containerBoosterInformationContent,
        ConstraintLayout containerBoosterRemainTime, ConstraintLayout containerBoosterStatus,
        ConstraintLayout containerBoosterStatusHeader, ConstraintLayout containerBoosterStatusStatus,
        ConstraintLayout containerCurrentScore, ConstraintLayout containerRankingInformationContent,
        ConstraintLayout containerRankingScore, ConstraintLayout containerRankingStatus,
        ImageView imageBoosterOff, CustomAssetLottieAnimationView lottieBoosterOn,
        TextView rankingDetailContentText1, TextView rankingDetailContentText2,
        TextView rankingDetailContentText3, TextView textBoosterInformationBold,
        TextView textBoosterInformationNormal, TextView textBoosterRemainTime,
        TextView textCurrentScore, TextView textCurrentScoreTitle, TextView textRankingScore,
        TextView textRankingScoreTitle, TextView textRetentionBooster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBoosterInformation = btnBoosterInformation;
        this.btnBoosterSection = btnBoosterSection;
        this.btnCloseLayer = btnCloseLayer;
        this.btnInformation = btnInformation;
        this.btnScoreSection = btnScoreSection;
        this.btnUseBooster = btnUseBooster;
        this.containerBoosterInformationContent = containerBoosterInformationContent;
        this.containerBoosterRemainTime = containerBoosterRemainTime;
        this.containerBoosterStatus = containerBoosterStatus;
        this.containerBoosterStatusHeader = containerBoosterStatusHeader;
        this.containerBoosterStatusStatus = containerBoosterStatusStatus;
        this.containerCurrentScore = containerCurrentScore;
        this.containerRankingInformationContent = containerRankingInformationContent;
        this.containerRankingScore = containerRankingScore;
        this.containerRankingStatus = containerRankingStatus;
        this.imageBoosterOff = imageBoosterOff;
        this.lottieBoosterOn = lottieBoosterOn;
        this.rankingDetailContentText1 = rankingDetailContentText1;
        this.rankingDetailContentText2 = rankingDetailContentText2;
        this.rankingDetailContentText3 = rankingDetailContentText3;
        this.textBoosterInformationBold = textBoosterInformationBold;
        this.textBoosterInformationNormal = textBoosterInformationNormal;
        this.textBoosterRemainTime = textBoosterRemainTime;
        this.textCurrentScore = textCurrentScore;
        this.textCurrentScoreTitle = textCurrentScoreTitle;
        this.textRankingScore = textRankingScore;
        this.textRankingScoreTitle = textRankingScoreTitle;
        this.textRetentionBooster = textRetentionBooster;
    }

    /**
     * Abstract: a concrete subclass supplies how the listener is stored and applied.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract like setClickListener. Its implementation must assign mDialog for getDialog to see
     * the value.
     */
    public abstract void setDialog(@Nullable NewRankingBoosterDialog dialog);

    @Nullable
    public NewRankingBoosterDialog getDialog() {
        return mDialog;
    }

    /**
     * Uses the default component. A non-null root with attachToRoot false only lends layout
     * parameters to the inflated view.
     */
    @NonNull
    public static DialogNewRankingBoosterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewRankingBoosterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewRankingBoosterDialogBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_booster_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewRankingBoosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewRankingBoosterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<DialogNewRankingBoosterDialogBinding>inflateInternal(inflater, R.layout.dialog_new_ranking_booster_dialog, null, false, component);
    }

    /**
     * The view must be the root of dialog_new_ranking_booster_dialog, because the layout id picks
     * the binding that is then cast to this type.
     */
    public static DialogNewRankingBoosterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewRankingBoosterDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The component may be null. This overload is deprecated in favour of bind(View), which
        // passes the default component.
        return (DialogNewRankingBoosterDialogBinding)bind(component, view, R.layout.dialog_new_ranking_booster_dialog);
    }
}
