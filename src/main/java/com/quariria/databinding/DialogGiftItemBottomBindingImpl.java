/*
 * Binds the gift picker's bottom bar to a GiftItemBottomDialog, which supplies plain getters and
 * six LiveData values. Each source owns one bit of mDirtyFlags. setDialog, invalidateAll and the
 * LiveData observers (through onFieldChange) only set bits and request a rebind. executeBindings
 * later snapshots the bits, reads just the sources whose bits are set, and writes visibility,
 * click listeners, backgrounds and text onto the views. The isSelectItem LiveData is watched in
 * two slots, so one change to it refreshes both the send and the suggest button backgrounds.
 */
package com.quariria.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quariria.R;
import com.quariria.ui.adapter.CommonBindingAdapter;
import com.quariria.ui.call.video.ui.dialog.GiftItemBottomDialog;
import com.quariria.util.SafeClick;

public class DialogGiftItemBottomBindingImpl extends DialogGiftItemBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an ID but take no binding expression; the numbers are their slots (11
        // to 15) in the 16-entry array that mapBindings fills, while slots 0 to 10 hold the views
        // that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_gift_receiver, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.container_video_tok_gift_bottom, 13);
        sViewsWithIds.put(R.id.text_have_crystal_decs, 14);
        sViewsWithIds.put(R.id.icon_have_crystal_decs, 15);
    }
    /**
     * The view in slot 3 has no ID, so the base class has no field for it; it is kept here so its
     * visibility can follow getFromStarShot().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public DialogGiftItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, which the private
        // constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogGiftItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, one per LiveData registered in
        // executeBindings (slots 0 to 5).
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clearing the tags on bound views drops the layout-time markers mapBindings used to find
        // them; setRootTag then ties this binding to the root view.
        this.buttonBuyCrystal.setTag(null);
        this.buttonHaveCrystalBuy.setTag(null);
        this.buttonItemSend.setTag(null);
        this.buttonSelectAllUser.setTag(null);
        this.buttonSuggestGift.setTag(null);
        this.container.setTag(null);
        this.containerGiftReceiver.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tabIndicator.setTag(null);
        this.textHaveCrystalValue.setTag(null);
        this.textSuggestGift.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: every block in executeBindings tests a mask that
                // includes it (0xc0, 0xc1 up to 0xe0), so all reads and writes run; a plain
                // assignment is enough because this bit already covers every other one.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the dialog variable, the same id setDialog passes to
        // notifyPropertyChanged; any other id returns false so the caller learns this layout has
        // no such variable.
        if (5 == variableId) {
            setDialog((GiftItemBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable GiftItemBottomDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x40 marks the dialog itself as changed; because every block mask includes 0x40, a
            // new dialog re-reads all getters and re-registers all six LiveData observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot n sets bit 1<<n
        // (slot 3, suggest time, sets 0x8); true tells the base class to schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogIsSelectItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogIsSelectItem1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogIsPaging((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDialogSuggestTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDialogSpannableText((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onChangeDialogCrystalCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogIsSelectItem(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog, int fieldId) {
        // fieldId 0 means the whole value changed, which is how LiveData updates arrive; any other
        // field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsSelectItem1(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog, int fieldId) {
        // Same LiveData as slot 0, but this bit (0x2) drives the suggest button background instead
        // of the send button.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsPaging(androidx.lifecycle.LiveData<java.lang.Boolean> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSuggestTime(androidx.lifecycle.LiveData<java.lang.String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSpannableText(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogCrystalCount(androidx.lifecycle.LiveData<java.lang.String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while views are being written
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null dialog every value below keeps its default: booleans false, LiveData values
        // null.
        GiftItemBottomDialog dialog = mDialog;
        SafeClick.OnSafeClickListener dialogSingleClickListener = null;
        boolean dialogIsSuggest = false;
        boolean dialogIsSuggestNot = false;
        boolean dialogFromStarShot = false;
        boolean dialogIsFuegoValueNot = false;
        boolean dialogIsSelectItemValue = false;
        boolean dialogIsSelectItem1Value = false;
        boolean dialogIsTimerOff = false;
        Boolean dialogIsPagingValue = null;
        String dialogSuggestTimeValue = null;
        SpannableStringBuilder dialogSpannableTextValue = null;
        String dialogCrystalCountValue = null;
        Drawable buttonItemSendBackground = null;
        Drawable buttonSuggestGiftBackground = null;

        // 0xff covers the eight source bits (0x1 to 0x80); higher bits are only ever added to the
        // local copy inside this block.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc0 means the dialog changed (0x40) or a full refresh (0x80); these getters are not
            // observable, so they are re-read only on those two events.
            if ((dirtyFlags & 0xc0L) != 0) {
                Boolean dialogIsFuego = null;
                if (dialog != null) {
                    dialogSingleClickListener = dialog.getSingleClickListener();
                    dialogIsFuego = dialog.isFuego();
                    dialogIsSuggest = dialog.isSuggest();
                    dialogFromStarShot = dialog.getFromStarShot();
                }
                dialogIsSuggestNot = !dialogIsSuggest;
                // safeUnbox turns a null Boolean into false, so with no dialog or a null isFuego()
                // the negation is true, and buttonHaveCrystalBuy is passed true.
                dialogIsFuegoValueNot = !ViewDataBinding.safeUnbox(dialogIsFuego);
            }
            // Example: a select-state change sets 0x1 and 0x2 because both slots observe it; 0xc1
            // & 0x3 = 0x1, so this block runs, and 0xc2 & 0x3 = 0x2, so the next one runs too,
            // while the 0xc0 block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> dialogIsSelectItem = null;
                if (dialog != null) {
                    dialogIsSelectItem = dialog.isSelectItem();
                }
                // Moves the slot-0 observer onto the current LiveData; a null argument drops the
                // earlier observer, so a replaced dialog is no longer listened to.
                updateLiveDataRegistration(0, dialogIsSelectItem);
                dialogIsSelectItemValue = ViewDataBinding.safeUnbox((dialogIsSelectItem != null) ? dialogIsSelectItem.getValue() : null);
                if (dialogIsSelectItemValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // A null LiveData or a null value counts as not selected and picks the inactive
                // send drawable.
                buttonItemSendBackground = AppCompatResources.getDrawable(buttonItemSend.getContext(), dialogIsSelectItemValue ? R.drawable.fragment_video_gift_send_active : R.drawable.fragment_video_gift_send_inactive);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> dialogIsSelectItem1 = null;
                if (dialog != null) {
                    dialogIsSelectItem1 = dialog.isSelectItem();
                }
                updateLiveDataRegistration(1, dialogIsSelectItem1);
                dialogIsSelectItem1Value = ViewDataBinding.safeUnbox((dialogIsSelectItem1 != null) ? dialogIsSelectItem1.getValue() : null);
                // Setting 0x2000 here is what lets the timer getter below run; when nothing is
                // selected, the timer is never read.
                if (dialogIsSelectItem1Value) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> dialogIsPaging = null;
                if (dialog != null) {
                    dialogIsPaging = dialog.isPaging();
                }
                updateLiveDataRegistration(2, dialogIsPaging);
                if (dialogIsPaging != null) {
                    // Kept as a nullable Boolean and passed unchanged to setVisibility.
                    dialogIsPagingValue = dialogIsPaging.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> dialogSuggestTime = null;
                if (dialog != null) {
                    dialogSuggestTime = dialog.getSuggestTime();
                }
                updateLiveDataRegistration(3, dialogSuggestTime);
                if (dialogSuggestTime != null) {
                    dialogSuggestTimeValue = dialogSuggestTime.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<SpannableStringBuilder> dialogSpannableText = null;
                if (dialog != null) {
                    dialogSpannableText = dialog.getSpannableText();
                }
                updateLiveDataRegistration(4, dialogSpannableText);
                if (dialogSpannableText != null) {
                    dialogSpannableTextValue = dialogSpannableText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> dialogCrystalCount = null;
                if (dialog != null) {
                    dialogCrystalCount = dialog.getCrystalCount();
                }
                updateLiveDataRegistration(5, dialogCrystalCount);
                if (dialogCrystalCount != null) {
                    dialogCrystalCountValue = dialogCrystalCount.getValue();
                }
            }
        }
        // isTimerOn() is a plain getter, so a timer change on its own triggers no rebind; it is
        // read again only when bit 0x2, 0x40 or 0x80 brings this code round with an item selected.
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean dialogIsTimerOn = false;
            if (dialog != null) {
                dialogIsTimerOn = dialog.isTimerOn();
            }
            dialogIsTimerOff = !dialogIsTimerOn;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // the suggest button is active only while an item is selected and the timer is off
            if (!dialogIsSelectItem1Value) {
                // Example: with an item selected and isTimerOn() false, timerOff is true and the
                // active suggest drawable is used; with nothing selected, this forces false
                // whatever the timer says.
                dialogIsTimerOff = false;
            }
            if (dialogIsTimerOff) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            buttonSuggestGiftBackground = AppCompatResources.getDrawable(buttonSuggestGift.getContext(), dialogIsTimerOff ? R.drawable.dialog_gift_suggest_gift_button_background : R.drawable.dialog_gift_suggest_gift_button_inactive_background);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // All writes here come from non-observable getters, hence the shared 0xc0 mask;
                // the same listener object is set on all four buttons, so it receives every one of
                // their clicks.
                CommonBindingAdapter.setVisibility(this.buttonBuyCrystal, dialogIsSuggestNot, true);
                CommonBindingAdapter.setOnSingleClickListener(this.buttonHaveCrystalBuy, dialogSingleClickListener);
                CommonBindingAdapter.setVisibility(this.buttonHaveCrystalBuy, dialogIsFuegoValueNot, true);
                CommonBindingAdapter.setOnSingleClickListener(this.buttonItemSend, dialogSingleClickListener);
                CommonBindingAdapter.setVisibility(this.buttonItemSend, dialogIsSuggestNot, true);
                CommonBindingAdapter.setOnSingleClickListener(this.buttonSelectAllUser, dialogSingleClickListener);
                CommonBindingAdapter.setOnSingleClickListener(this.buttonSuggestGift, dialogSingleClickListener);
                // The suggest button and text are passed isSuggest, while buttonBuyCrystal and
                // buttonItemSend are passed its negation, so the two groups always receive
                // opposite values.
                CommonBindingAdapter.setVisibility(this.buttonSuggestGift, dialogIsSuggest, true);
                CommonBindingAdapter.setVisibility(this.containerGiftReceiver, dialogFromStarShot, true);
                CommonBindingAdapter.setVisibility(this.mboundView3, dialogFromStarShot, true);
                CommonBindingAdapter.setVisibility(this.textSuggestGift, dialogIsSuggest, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                ViewBindingAdapter.setBackground(this.buttonItemSend, buttonItemSendBackground);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                ViewBindingAdapter.setBackground(this.buttonSuggestGift, buttonSuggestGiftBackground);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The suggest-time string becomes the suggest button's own label.
                TextViewBindingAdapter.setText(this.buttonSuggestGift, dialogSuggestTimeValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                CommonBindingAdapter.setVisibility(this.tabIndicator, dialogIsPagingValue, true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                TextViewBindingAdapter.setText(this.textHaveCrystalValue, dialogCrystalCountValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                CommonBindingAdapter.setSpannableStringBuilder(this.textSuggestGift, dialogSpannableTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
