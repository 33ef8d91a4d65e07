/*
 * Binds the more-menu layout to its three variables and keeps it in step with four LiveData values
 * of MultiChatViewModel. Setters and LiveData callbacks only record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the affected values and writes them into the views. visibleDetailMenu
 * drives the root container's visibility, isRvGreetingEnable the greeting button, isVideoView the
 * camera-rotate button, and isRoomManager the invite button plus the modify button's visibility.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

public class IncludeMultiChatMoreMenuBindingImpl extends IncludeMultiChatMoreMenuBinding {

    /**
     * sIncludes is null because this layout has no nested bindings. sViewsWithIds lists views
     * found by id rather than by binding tag: temp_space fills slot 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temp_space, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 7-slot array: slots 0 to 5 come from tagged
     * views and slot 6 from the id table above. The private constructor then casts each slot.
     */
    public IncludeMultiChatMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeMultiChatMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching local field ids 0 to 3 in
        // onFieldChange. Slot order decides which view lands in which field: 3 camera rotate, 2
        // greeting, 4 invite, 5 modify, 1 fade-in view, 6 temp space.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapBindings relied on. tempSpace is found by id, so it has
        // no tag to clear.
        this.btnCameraRotate.setTag(null);
        this.btnGreeting.setTag(null);
        this.btnInvite.setTag(null);
        this.btnModify.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiChatMoreMenuFadeInView.setTag(null);
        // setRootTag ties this binding to root so that a later bind on the same view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 7 instead of OR-ing, which also replaces the all-ones initial value.
                // Every mask in executeBindings (0xcf, 0xc1, 0xc2, 0xc4, 0xc8, 0xa0, 0x90)
                // contains 0x80, so this one bit makes every value recompute and every view be
                // written.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and executeBindings so that a bit set from another
        // thread is not lost between the read and the clear. The method returns true whenever any
        // bit is waiting, including right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell this layout has no such variable. Ids 4,
        // 15 and 19 match the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setSafeClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quariria.ui.chat.MultiChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 4 (0x10) only reaches mask 0x90, so the next pass reapplies the listener to the
        // greeting and fade-in views and leaves the view-model-driven views alone. requestRebind
        // is deferred, so several setter calls in a row fold into one executeBindings pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSafeClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener SafeClickListener) {
        // Bit 5 (0x20) only reaches mask 0xa0, which updates the camera-rotate, invite and modify
        // buttons.
        this.mSafeClickListener = SafeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quariria.ui.chat.MultiChatViewModel ViewModel) {
        // Bit 6 (0x40) is in all four LiveData masks (0xc1, 0xc2, 0xc4, 0xc8). A new or null view
        // model therefore makes executeBindings fetch all four LiveData again and move the
        // observers off the old instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleDetailMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRvGreetingEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVideoView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRoomManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleDetailMenu(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleDetailMenu, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a new value. Only then is bit 0 set,
        // so only the 0xc1 work in executeBindings reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRvGreetingEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRvGreetingEnable, int fieldId) {
        // Same pattern with bit 1, which triggers the greeting button's 0xc2 work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVideoView, int fieldId) {
        // Same pattern with bit 2, for the camera-rotate button's 0xc4 work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoomManager(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRoomManager, int fieldId) {
        // Same pattern with bit 3, for the invite and modify buttons' 0xc8 work.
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
        // Copies the bits and zeroes the field inside the lock. A change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0 and are filled only inside the branch whose mask
        // matches. Each view update below uses that same mask, so the defaults never reach a view.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleDetailMenu = null;
        // The listeners and the view model are read once into locals, so the whole pass uses one
        // consistent set even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quariria.util.SafeClick.OnSafeClickListener safeClickListener = mSafeClickListener;
        java.lang.Boolean viewModelIsRvGreetingEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVideoView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRvGreetingEnable = null;
        android.graphics.drawable.Drawable btnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff = null;
        com.quariria.ui.chat.MultiChatViewModel viewModel = mViewModel;
        int btnCameraRotateAndroidColorWhiteBtnCameraRotateAndroidColorMultiChatActiveTextBackgroundColor = 0;
        android.graphics.drawable.Drawable btnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff = null;
        int btnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue = 0;
        int btnGreetingViewColorDeActiveBtnGreetingViewColorDeActiveViewColorDeActive = 0;
        java.lang.Boolean viewModelVisibleDetailMenuGetValue = null;
        java.lang.Boolean viewModelIsVideoViewGetValue = null;
        java.lang.Boolean viewModelIsRoomManagerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRoomManager = null;
        android.graphics.drawable.Drawable btnInviteAndroidDrawableBtnInviteOnBtnInviteAndroidDrawableBtnInviteOff = null;

        // 0xcf is the union of the four LiveData masks. When only listener bits 4 or 5 are set, no
        // LiveData is read at all.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: after isVideoView emits, dirtyFlags is 0x4. Because 0x4 & 0xc1 is 0, this
            // block is skipped and the detail-menu visibility is left untouched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleDetailMenu
                        viewModelVisibleDetailMenu = viewModel.getVisibleDetailMenu();
                    }
                    // This runs even when the LiveData is null. With null it drops the observer on
                    // slot 0; with a different object it moves the observer over. Either way the
                    // binding watches the current view model's instance.
                    updateLiveDataRegistration(0, viewModelVisibleDetailMenu);


                    if (viewModelVisibleDetailMenu != null) {
                        // read viewModel.visibleDetailMenu.getValue()
                        viewModelVisibleDetailMenuGetValue = viewModelVisibleDetailMenu.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRvGreetingEnable
                        viewModelIsRvGreetingEnable = viewModel.isRvGreetingEnable();
                    }
                    updateLiveDataRegistration(1, viewModelIsRvGreetingEnable);


                    if (viewModelIsRvGreetingEnable != null) {
                        // read viewModel.isRvGreetingEnable.getValue()
                        viewModelIsRvGreetingEnableGetValue = viewModelIsRvGreetingEnable.getValue();
                    }


                    // read safeUnbox(viewModel.isRvGreetingEnable.getValue())
                    boolean viewModelIsRvGreetingEnableGetValueBtnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff = false;
                    // safeUnbox turns a null Boolean into false. A null view model or a LiveData
                    // with no value yet therefore picks the off drawable and the deactive text
                    // color.
                    viewModelIsRvGreetingEnableGetValueBtnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRvGreetingEnableGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsRvGreetingEnableGetValueBtnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isRvGreetingEnable.getValue() ? @drawable/btn_greeting_b_on : @drawable/btn_greeting_b_off
                    btnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff = viewModelIsRvGreetingEnableGetValueBtnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnGreeting.getContext(), R.drawable.btn_greeting_b_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnGreeting.getContext(), R.drawable.btn_greeting_b_off);
                    // read viewModel.isRvGreetingEnable.getValue() ? @color/multi_chat_menu_active_text_color : @color/multi_chat_menu_de_active_text_color
                    btnGreetingViewColorDeActiveBtnGreetingViewColorDeActiveViewColorDeActive = viewModelIsRvGreetingEnableGetValueBtnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff ? getColorFromResource(btnGreeting, R.color.multi_chat_menu_active_text_color) : getColorFromResource(btnGreeting, R.color.multi_chat_menu_de_active_text_color);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVideoView
                        viewModelIsVideoView = viewModel.isVideoView();
                    }
                    updateLiveDataRegistration(2, viewModelIsVideoView);


                    if (viewModelIsVideoView != null) {
                        // read viewModel.isVideoView.getValue()
                        viewModelIsVideoViewGetValue = viewModelIsVideoView.getValue();
                    }


                    // read safeUnbox(viewModel.isVideoView.getValue())
                    boolean viewModelIsVideoViewGetValueBtnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff = false;
                    // As with greeting, null or false selects btn_camera_rotate_off and the
                    // deactive color. true selects the on drawable and the active color.
                    viewModelIsVideoViewGetValueBtnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoViewGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsVideoViewGetValueBtnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isVideoView.getValue() ? @drawable/btn_camera_rotate_on : @drawable/btn_camera_rotate_off
                    btnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff = viewModelIsVideoViewGetValueBtnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCameraRotate.getContext(), R.drawable.btn_camera_rotate_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCameraRotate.getContext(), R.drawable.btn_camera_rotate_off);
                    // read viewModel.isVideoView.getValue() ? @color/multi_chat_menu_active_text_color : @color/multi_chat_menu_de_active_text_color
                    btnCameraRotateAndroidColorWhiteBtnCameraRotateAndroidColorMultiChatActiveTextBackgroundColor = viewModelIsVideoViewGetValueBtnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff ? getColorFromResource(btnCameraRotate, R.color.multi_chat_menu_active_text_color) : getColorFromResource(btnCameraRotate, R.color.multi_chat_menu_de_active_text_color);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRoomManager
                        viewModelIsRoomManager = viewModel.isRoomManager();
                    }
                    updateLiveDataRegistration(3, viewModelIsRoomManager);


                    if (viewModelIsRoomManager != null) {
                        // read viewModel.isRoomManager.getValue()
                        viewModelIsRoomManagerGetValue = viewModelIsRoomManager.getValue();
                    }


                    // read safeUnbox(viewModel.isRoomManager.getValue())
                    boolean viewModelIsRoomManagerGetValueBtnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue = false;
                    // One unboxed value picks both the invite button's color and its drawable. The
                    // boxed value read above is still kept, because setVisibility for the modify
                    // button receives it as is, null included.
                    viewModelIsRoomManagerGetValueBtnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRoomManagerGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsRoomManagerGetValueBtnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.isRoomManager.getValue()) ? @color/multi_chat_menu_active_text_color : @color/multi_chat_menu_de_active_text_color
                    btnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue = ((viewModelIsRoomManagerGetValueBtnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue) ? (getColorFromResource(btnInvite, R.color.multi_chat_menu_active_text_color)) : (getColorFromResource(btnInvite, R.color.multi_chat_menu_de_active_text_color)));

                    // read safeUnbox(viewModel.isRoomManager.getValue()) ? @drawable/btn_invite_on : @drawable/btn_invite_off
                    btnInviteAndroidDrawableBtnInviteOnBtnInviteAndroidDrawableBtnInviteOff = ((viewModelIsRoomManagerGetValueBtnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnInvite.getContext(), R.drawable.btn_invite_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnInvite.getContext(), R.drawable.btn_invite_off)));
            }
        }
        // Each apply step reuses the mask of the compute step that filled its locals. With only
        // 0x4 set, the camera button gets a new text color and top drawable and the other buttons
        // keep theirs.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnCameraRotate.setTextColor(btnCameraRotateAndroidColorWhiteBtnCameraRotateAndroidColorMultiChatActiveTextBackgroundColor);
            com.quariria.ui.adapter.CommonBindingAdapter.setDrawableTopResource(this.btnCameraRotate, btnCameraRotateAndroidDrawableBtnCameraRotateOnBtnCameraRotateAndroidDrawableBtnCameraRotateOff);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Camera rotate, invite and modify share the SafeClick listener. A null listener is
            // handed to CommonBindingAdapter unchanged.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCameraRotate, safeClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnInvite, safeClickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnModify, safeClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The greeting button is repainted whenever isRvGreetingEnable, the view model or
            // invalidateAll is flagged.
            this.btnGreeting.setTextColor(btnGreetingViewColorDeActiveBtnGreetingViewColorDeActiveViewColorDeActive);
            com.quariria.ui.adapter.CommonBindingAdapter.setDrawableTopResource(this.btnGreeting, btnGreetingAndroidDrawableBtnGreetingBOnBtnGreetingAndroidDrawableBtnGreetingBOff);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Greeting and the fade-in view take the plain OnClickListener, unlike the three
            // SafeClick buttons above.
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnGreeting, clickListener);
            com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.multiChatMoreMenuFadeInView, clickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btnInvite.setTextColor(btnInviteViewColorRoomManagerTrueBtnInviteViewColorRoomManagerFalseViewColorRoomManagerTrue);
            com.quariria.ui.adapter.CommonBindingAdapter.setDrawableTopResource(this.btnInvite, btnInviteAndroidDrawableBtnInviteOnBtnInviteAndroidDrawableBtnInviteOff);
            // The modify button's visibility also follows isRoomManager. It gets the boxed value,
            // possibly null, with true as the last argument.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnModify, viewModelIsRoomManagerGetValue, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The whole menu's root container is shown or hidden from visibleDetailMenu, passed as
            // a boxed value.
            com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.mboundView0, viewModelVisibleDetailMenuGetValue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleDetailMenu
        flag 1 (0x2L): viewModel.isRvGreetingEnable
        flag 2 (0x4L): viewModel.isVideoView
        flag 3 (0x8L): viewModel.isRoomManager
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): safeClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
