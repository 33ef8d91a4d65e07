/*
 * Binds the ranking-status dialog layout to a dialog object and a click listener, and keeps one
 * text view in step with the dialog's ranking-score LiveData. Setters and LiveData callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, then touches only the views whose inputs changed. Bit 0x1 marks a score value change, 0x2
 * a new dialog, 0x4 a new listener, and 0x8 a full invalidation that reaches every branch.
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

public class DialogNewRankingStatusBindingImpl extends DialogNewRankingStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots 4–11 of the array that mapBindings fills. Slot 0 is the root,
        // and slots 1–3 are the views found by their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_ranking_information_header, 4);
        sViewsWithIds.put(R.id.text_ranking_information_title, 5);
        sViewsWithIds.put(R.id.container_ranking_information_content, 6);
        sViewsWithIds.put(R.id.container_ranking_score, 7);
        sViewsWithIds.put(R.id.text_ranking_score_title, 8);
        sViewsWithIds.put(R.id.ranking_detail_content_text1, 9);
        sViewsWithIds.put(R.id.ranking_detail_content_text2, 10);
        sViewsWithIds.put(R.id.ranking_detail_content_text3, 11);
    }

    /**
     * The -1 start value is replaced by 0x8 when the constructor calls invalidateAll. Every read
     * and write of this field goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogNewRankingStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, indices 0–11, covering both the tagged views and the id-mapped ones,
        // and hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogNewRankingStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is index 0 and holds the ranking-score
        // LiveData registered in executeBindings. Array positions decide which view fills each
        // base-class field, so they must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8]);
        this.btnCloseLayer.setTag(null);
        this.btnInformation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRankingScore.setTag(null);
        setRootTag(root);
        // Queues the first bind; since 0x8 is in both masks, that pass sets the score text and
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is part of both masks tested in executeBindings (0xb
            // and 0xc), so this single bit is enough to redo everything.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false and leaves the binding untouched, so the caller can tell the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.NewRankingStatusDialog) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.NewRankingStatusDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot id falls through and reports
                // no change.
                return onChangeDialogRankingScore((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogRankingScore(androidx.lifecycle.LiveData<java.lang.String> DialogRankingScore, int fieldId) {
        // Only field id 0 marks the score dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Because the copy and the clear happen under one lock, a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quariria.ui.call.video.ui.dialog.NewRankingStatusDialog dialog = mDialog;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<java.lang.String> dialogRankingScore = null;
        java.lang.String dialogRankingScoreGetValue = null;

        // 0xb combines score change, new dialog and invalidation. Example: after setClickListener
        // alone the flags are 0x4, and 0x4 & 0xb is 0, so the score is not reread.
        if ((dirtyFlags & 0xbL) != 0) {


                if (dialog != null) {
                    // read dialog.rankingScore
                    dialogRankingScore = dialog.getRankingScore();
                }
            // This runs even when the dialog is null; registering null then stops observing any
            // LiveData taken from an earlier dialog.
            updateLiveDataRegistration(0, dialogRankingScore);


            if (dialogRankingScore != null) {
                // read dialog.rankingScore.getValue()
                dialogRankingScoreGetValue = dialogRankingScore.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc covers a new listener or an invalidation, and both buttons receive the same
            // listener.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnCloseLayer, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnInformation, clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text becomes null when the dialog, its LiveData or the LiveData's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRankingScore, dialogRankingScoreGetValue);
        }
    }
}
