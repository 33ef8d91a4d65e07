// Data binding implementation of layout dialog_profile_in_chat (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Fills the twenty-five views of dialog_profile_in_chat from one bindings array. On every rebind
 * it copies click, switch and visibility state from the current ProfileInChatDialog.
 */
public class DialogProfileInChatBindingImpl extends DialogProfileInChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to consecutive slots 1 to 25, which the constructor casts and passes on in the
        // same order. Slot 0 is the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tooltip_alert, 1);
        sViewsWithIds.put(R.id.image_profile, 2);
        sViewsWithIds.put(R.id.btn_default_image, 3);
        sViewsWithIds.put(R.id.text_image_count, 4);
        sViewsWithIds.put(R.id.name_container, 5);
        sViewsWithIds.put(R.id.text_nickname, 6);
        sViewsWithIds.put(R.id.container_sex, 7);
        sViewsWithIds.put(R.id.image_sex, 8);
        sViewsWithIds.put(R.id.text_age, 9);
        sViewsWithIds.put(R.id.my_container_sex, 10);
        sViewsWithIds.put(R.id.my_image_sex, 11);
        sViewsWithIds.put(R.id.my_text_age, 12);
        sViewsWithIds.put(R.id.container_location, 13);
        sViewsWithIds.put(R.id.text_location1, 14);
        sViewsWithIds.put(R.id.text_location2, 15);
        sViewsWithIds.put(R.id.container_distance_detail, 16);
        sViewsWithIds.put(R.id.text_distance, 17);
        sViewsWithIds.put(R.id.img_video_tok_on_off, 18);
        sViewsWithIds.put(R.id.switch_video_tok, 19);
        sViewsWithIds.put(R.id.btn_video_tok, 20);
        sViewsWithIds.put(R.id.btn_message, 21);
        sViewsWithIds.put(R.id.btn_gift, 22);
        sViewsWithIds.put(R.id.btn_siren, 23);
        sViewsWithIds.put(R.id.btn_manage, 24);
        sViewsWithIds.put(R.id.btn_out, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogProfileInChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: the root plus the 25 mapped ids. For example, btn_out occupies slot
        // 25, the last one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogProfileInChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, and executeBindings registers none. A change inside the
        // dialog is therefore applied only after setDialog or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all state dirty so the first scheduled pass sets visibilities even before a dialog
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // -1L sets every dirty bit. Individual bits are never checked, so any invalidation is
            // a full rebind.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
            // setDialog or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 5. Other ids return false and leave the binding unchanged.
        if (5 == variableId) {
            setDialog((com.quariria.ui.chat.dialog.ProfileInChatDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable com.quariria.ui.chat.dialog.ProfileInChatDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Notifies callbacks registered on this binding, then requests a rebind that applies the
        // new dialog's listeners and flags.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Every field change counts as relevant and triggers a full rebind.
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before mDialog is read, so a setDialog arriving during this pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        com.quariria.ui.chat.dialog.ProfileInChatDialog dialog = mDialog;
        // One listener object, fetched once, is handed to all eight clickable views, so it
        // receives clicks from each of them. A null dialog clears all eight.
        com.quariria.util.SafeClick.OnSafeClickListener click = dialog != null ? dialog.getOnSafeClickListener() : null;
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnDefaultImage, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.nameContainer, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnVideoTok, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnMessage, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnGift, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnSiren, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnManage, click);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnOut, click);
        // With a null dialog the switch listener is removed, and toggling switchVideoTok then
        // notifies nothing.
        this.switchVideoTok.setOnCheckedChangeListener(dialog != null ? dialog.getOnSwitchListener() : null);
        // Each of these five views is VISIBLE only for a non-null dialog whose flag is true,
        // otherwise GONE, which also frees its space. For example, a null dialog hides btnManage,
        // btnSiren, btnOut, textImageCount and btnVideoTok.
        this.btnManage.setVisibility((dialog != null && dialog.getBtnManageVisible()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.btnSiren.setVisibility((dialog != null && dialog.getBtnSirenVisible()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.btnOut.setVisibility((dialog != null && dialog.getBtnOutVisible()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.textImageCount.setVisibility((dialog != null && dialog.getImageCountVisibility()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.btnVideoTok.setVisibility((dialog != null && dialog.isEnableVideoTok()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // This condition is the negation of the next line's, so exactly one sex container shows. A
        // null dialog or isMine() false gives containerSex VISIBLE and myContainerSex GONE;
        // isMine() true gives the reverse.
        this.containerSex.setVisibility((dialog == null || !dialog.isMine()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.myContainerSex.setVisibility((dialog != null && dialog.isMine()) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    private long mDirtyFlags = -1L;
}
