/*
 * Binds a profile dialog layout to a ProfileInTokDialog. The constructor collects 32 views by
 * slot, and executeBindings copies the dialog's click listener, photo list and rank-image flag
 * onto those views. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose inputs changed. Two LiveData sources are observed, slot 0 for the photo list and
 * slot 1 for the rank flag, and both are re-registered on each pass that reads them, so swapping
 * the dialog moves observation to the new dialog's LiveData.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.R;

public class DialogProfileInTokBindingImpl extends DialogProfileInTokBinding {

    /**
     * A null IncludedLayouts tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 31 are found by id, while slots
        // 0 to 5 hold views found by binding tag, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_heart, 6);
        sViewsWithIds.put(R.id.image_heart, 7);
        sViewsWithIds.put(R.id.text_heart, 8);
        sViewsWithIds.put(R.id.image_new_member, 9);
        sViewsWithIds.put(R.id.container_sex, 10);
        sViewsWithIds.put(R.id.image_sex, 11);
        sViewsWithIds.put(R.id.text_sex, 12);
        sViewsWithIds.put(R.id.text_nickname, 13);
        sViewsWithIds.put(R.id.container_distance, 14);
        sViewsWithIds.put(R.id.image_distance, 15);
        sViewsWithIds.put(R.id.container_distance_detail, 16);
        sViewsWithIds.put(R.id.image_text_distance, 17);
        sViewsWithIds.put(R.id.divider_distance, 18);
        sViewsWithIds.put(R.id.text_distance, 19);
        sViewsWithIds.put(R.id.container_location, 20);
        sViewsWithIds.put(R.id.text_location1, 21);
        sViewsWithIds.put(R.id.image_bullet_arrow, 22);
        sViewsWithIds.put(R.id.text_location2, 23);
        sViewsWithIds.put(R.id.text_title_intro, 24);
        sViewsWithIds.put(R.id.text_intro, 25);
        sViewsWithIds.put(R.id.container_gallery, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.image_show_all, 28);
        sViewsWithIds.put(R.id.text_show_all, 29);
        sViewsWithIds.put(R.id.text_photo_list_count, 30);
        sViewsWithIds.put(R.id.image_profile, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills an array of 32 slots, one for each
     * index read by the private constructor.
     */
    public DialogProfileInTokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogProfileInTokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observed fields to track, matching slots 0 and 1 in
        // onFieldChange and updateLiveDataRegistration. Several views share a type, so the slot
        // numbers here must stay in step with sViewsWithIds and with the base constructor's
        // parameter order, because the compiler cannot catch a swap.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these tagged views.
        this.btnBookmark.setTag(null);
        this.btnDefaultImage.setTag(null);
        this.btnShowAll.setTag(null);
        this.imageRanking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root returns it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every block in executeBindings tests a mask
                // that contains it (0x14, 0x15, 0x16). After this call all three blocks run. Plain
                // assignment is enough, because a full pass covers any earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the id that setDialog reports through notifyPropertyChanged, and id 4 goes to
        // setClickListener. Any other id returns false, so the caller knows the variable is not
        // part of this layout.
        if (5 == variableId) {
            setDialog((com.quariria.ui.call.video.ui.dialog.ProfileInTokDialog) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.quariria.ui.call.video.ui.dialog.ProfileInTokDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 appears in all three masks. A new dialog therefore refreshes the listener,
            // the photo list and the ranking margin, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the photo list and
        // 1 for the rank flag. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogPhotoList((androidx.lifecycle.LiveData<java.util.List<com.quariria.data.model.ProfilePhotoDetailData>>) object, fieldId);
            case 1 :
                return onChangeDialogIsRankImageExist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogPhotoList(androidx.lifecycle.LiveData<java.util.List<com.quariria.data.model.ProfilePhotoDetailData>> DialogPhotoList, int fieldId) {
        // fieldId 0 signals a new LiveData value. Returning true makes the base class schedule a
        // rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsRankImageExist(androidx.lifecycle.LiveData<java.lang.Boolean> DialogIsRankImageExist, int fieldId) {
        // The same handling as the photo list, but it sets bit 0x2, which only the 0x16 blocks
        // test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.quariria.data.model.ProfilePhotoDetailData>> dialogPhotoList = null;
        java.util.List<com.quariria.data.model.ProfilePhotoDetailData> dialogPhotoListGetValue = null;
        com.quariria.ui.call.video.ui.dialog.ProfileInTokDialog dialog = mDialog;
        com.quariria.util.SafeClick.OnSafeClickListener dialogOnSafeClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dialogIsRankImageExist = null;
        int dialogIsRankImageExistInt30Int0 = 0;
        boolean safeBina0 = false;
        java.lang.Boolean dialogIsRankImageExistGetValue = null;

        // 0x14 means the dialog changed or everything was invalidated. A LiveData change alone
        // does not re-read the listener.
        if ((dirtyFlags & 0x14L) != 0) {



                if (dialog != null) {
                    // read dialog.onSafeClickListener
                    dialogOnSafeClickListener = dialog.getOnSafeClickListener();
                }
        }
        // 0x15 also includes bit 0x1, so a photo-list value change re-reads the list. With a null
        // dialog, dialogPhotoList stays null.
        if ((dirtyFlags & 0x15L) != 0) {
                if (dialog != null) {
                    // read dialog.photoList
                    dialogPhotoList = dialog.getPhotoList();
                }
                // Registering slot 0 with the current LiveData, or with null, replaces the earlier
                // observer, so a swapped or cleared dialog stops driving the pager.
                updateLiveDataRegistration(0, dialogPhotoList);


                if (dialogPhotoList != null) {
                    // read dialog.photoList.getValue()
                    dialogPhotoListGetValue = dialogPhotoList.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (dialog != null) {
                    // read dialog.isRankImageExist
                    dialogIsRankImageExist = dialog.isRankImageExist();
                }
                updateLiveDataRegistration(1, dialogIsRankImageExist);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false. For example, a true value gives a margin of 30, while false or
                // missing gives 0.
                if (dialogIsRankImageExist != null) {
                    // read dialog.isRankImageExist.getValue()
                    dialogIsRankImageExistGetValue = dialogIsRankImageExist.getValue();
                }


                // read safeUnbox(dialog.isRankImageExist.getValue())
                safeBina0 = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsRankImageExistGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(safeBina0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeBina0 ? 30 : 0
                dialogIsRankImageExistInt30Int0 = ((safeBina0) ? (30) : (0));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All three buttons share the dialog's one listener, so it must tell them apart by
            // view. A null dialog passes null here.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnBookmark, dialogOnSafeClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnDefaultImage, dialogOnSafeClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowAll, dialogOnSafeClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs after a dialog swap, a full invalidate or a rank-flag change, and applies the
            // 30 or 0 computed above through CommonBindingAdapter.
            com.quariria.ui.adapter.CommonBindingAdapter.setMarginStart(this.imageRanking, dialogIsRankImageExistInt30Int0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Hands the current list, possibly null, to ListBindingAdapter for the pager. This
            // runs after a dialog swap, a full invalidate or a photo-list change.
            com.quariria.ui.adapter.ListBindingAdapter.setList(this.viewPager, dialogPhotoListGetValue);
        }
    }
}
