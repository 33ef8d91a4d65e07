// Data binding implementation of layout fragment_multi_chat_room (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Binds the multi-chat room screen: it maps the views and four included layouts of the inflated
 * tree onto fields of its parent, holds the variables set on it and writes their values into the
 * views. Every setter and every change in an observed LiveData marks the whole binding dirty and
 * asks for a rebind. executeBindings then rewrites every view, not just the changed ones, and
 * reads each LiveData through observe, which registers the source in a numbered slot so its next
 * change comes back through onFieldChange. The four included bindings are contained children:
 * lifecycle owner, invalidation and pending checks are passed on to them, and executeBindings
 * hands them their variables before it runs their bindings.
 */
public class FragmentMultiChatRoomBindingImpl extends FragmentMultiChatRoomBinding {

    /**
     * The four included layouts are placed inside the view at binding index 0, the root, and take
     * indices 41 to 44 with their layout resources; 61 is the length of the whole bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(0, new String[] {"include_multi_chat_more_menu", "include_multi_chat_floating", "include_multi_media_floating", "include_multi_chat_ui_animation"}, new int[] {41, 42, 43, 44}, new int[] {R.layout.include_multi_chat_more_menu, R.layout.include_multi_chat_floating, R.layout.include_multi_media_floating, R.layout.include_multi_chat_ui_animation});
        // Maps each view id to its index in the bindings array so mapBindings knows where to store
        // the view it finds; 41 to 44 belong to the includes, so the ids run 1 to 40 and then 45
        // to 60.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view_gift_item_webp, 1);
        sViewsWithIds.put(R.id.animation_view_like, 2);
        sViewsWithIds.put(R.id.btn_attention_message_floating_button, 3);
        sViewsWithIds.put(R.id.btn_audio_control, 4);
        sViewsWithIds.put(R.id.btn_bottom_gift, 5);
        sViewsWithIds.put(R.id.btn_change_attention_message_size, 6);
        sViewsWithIds.put(R.id.btn_close_attn_msg, 7);
        sViewsWithIds.put(R.id.btn_input_chat, 8);
        sViewsWithIds.put(R.id.btn_member_check_floating_button, 9);
        sViewsWithIds.put(R.id.btn_message_floating_button, 10);
        sViewsWithIds.put(R.id.btn_more, 11);
        sViewsWithIds.put(R.id.btn_multi_chat_like, 12);
        sViewsWithIds.put(R.id.btn_new_chat_message, 13);
        sViewsWithIds.put(R.id.btn_show_floating_buttons, 14);
        sViewsWithIds.put(R.id.btn_show_room_list, 15);
        sViewsWithIds.put(R.id.btn_show_user_list, 16);
        sViewsWithIds.put(R.id.btn_video_control, 17);
        sViewsWithIds.put(R.id.container_attention_message_big, 18);
        sViewsWithIds.put(R.id.container_attention_message_expand, 19);
        sViewsWithIds.put(R.id.container_buttons, 20);
        sViewsWithIds.put(R.id.container_input_box, 21);
        sViewsWithIds.put(R.id.container_input_message, 22);
        sViewsWithIds.put(R.id.container_like_count, 23);
        sViewsWithIds.put(R.id.container_member_check_floating_button, 24);
        sViewsWithIds.put(R.id.container_message_floating_button, 25);
        sViewsWithIds.put(R.id.container_multi_chat, 26);
        sViewsWithIds.put(R.id.container_multi_chat_bottom, 27);
        sViewsWithIds.put(R.id.container_multi_chat_header, 28);
        sViewsWithIds.put(R.id.container_show_more_floating_buttons, 29);
        sViewsWithIds.put(R.id.container_side_floating_button, 30);
        sViewsWithIds.put(R.id.container_text_input, 31);
        sViewsWithIds.put(R.id.edit_text_input_message, 32);
        sViewsWithIds.put(R.id.frame_multi_video, 33);
        sViewsWithIds.put(R.id.image_attention_message_profile, 34);
        sViewsWithIds.put(R.id.image_gallery, 35);
        sViewsWithIds.put(R.id.image_go_bottom, 36);
        sViewsWithIds.put(R.id.image_new_chat_profile, 37);
        sViewsWithIds.put(R.id.image_prev, 38);
        sViewsWithIds.put(R.id.image_send_chat, 39);
        sViewsWithIds.put(R.id.image_user_sex_badge, 40);
        sViewsWithIds.put(R.id.multi_chat_keyboard_on_background, 45);
        sViewsWithIds.put(R.id.recycler_view_greeting, 46);
        sViewsWithIds.put(R.id.recycler_view_multi_chat, 47);
        sViewsWithIds.put(R.id.text_apply_join_count, 48);
        sViewsWithIds.put(R.id.text_like_count, 49);
        sViewsWithIds.put(R.id.text_message_count, 50);
        sViewsWithIds.put(R.id.text_new_chat_message, 51);
        sViewsWithIds.put(R.id.text_request_join_count, 52);
        sViewsWithIds.put(R.id.text_room_count, 53);
        sViewsWithIds.put(R.id.text_room_title, 54);
        sViewsWithIds.put(R.id.tv_attention_message_age, 55);
        sViewsWithIds.put(R.id.tv_attention_message_distance, 56);
        sViewsWithIds.put(R.id.tv_attention_message_expand, 57);
        sViewsWithIds.put(R.id.tv_attention_message_not_expand, 58);
        sViewsWithIds.put(R.id.tv_attention_message_profile, 59);
        sViewsWithIds.put(R.id.wrapper_multi_chat, 60);
    }
    /**
     * The root at index 0 has no entry in sViewsWithIds, so it is kept in this field rather than
     * in a parent field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and fills a 61-slot array by the index tables
     * above; the private constructor then casts each slot.
     */
    public FragmentMultiChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * 26 is the number of LiveData observation slots; observe in executeBindings only uses ids 0
     * to 25. Each cast must match the view's type in the layout, otherwise construction fails with
     * a ClassCastException.
     */
    private FragmentMultiChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (com.quariria.ui.widget.animation.CustomWebpAnimationView) bindings[1]
            , (com.quariria.ui.widget.animation.CustomWebpAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (com.quariria.databinding.IncludeMultiChatMoreMenuBinding) bindings[41]
            , (com.quariria.databinding.IncludeMultiChatFloatingBinding) bindings[42]
            , (com.quariria.databinding.IncludeMultiMediaFloatingBinding) bindings[43]
            , (com.quariria.databinding.IncludeMultiChatUiAnimationBinding) bindings[44]
            , (android.view.View) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            );
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.includeMore);
        setContainedBinding(this.includeUiFloating);
        setContainedBinding(this.includeUiMediaFloating);
        setContainedBinding(this.layoutUiAnimation);
        // setRootTag ties the root view to this binding so it can be looked up from the view;
        // invalidateAll comes last so the first pass runs with every field already assigned.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty and does the same to each include before asking for one
     * rebind, so a forced refresh also reaches the included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        includeMore.invalidateAll();
        includeUiFloating.invalidateAll();
        includeUiMediaFloating.invalidateAll();
        layoutUiAnimation.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any include still has dirty flags; this binding's flags are
     * checked under the same lock that setters and executeBindings take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMore.hasPendingBindings()) {
            return true;
        }
        if (includeUiFloating.hasPendingBindings()) {
            return true;
        }
        if (includeUiMediaFloating.hasPendingBindings()) {
            return true;
        }
        if (layoutUiAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id to its typed setter; a value of the wrong type throws a
     * ClassCastException. Any other id, for example 3, returns false, so the caller learns the
     * layout holds no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            setAnimationViewModel((com.quariria.ui.chat.MultiChatAnimationViewModel) variable);
            return true;
        }
        if (2 == variableId) {
            setChatItemViewModel((com.quariria.multichat.MultiChatItemViewModel) variable);
            return true;
        }
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (15 == variableId) {
            setSafeClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable);
            return true;
        }
        if (18 == variableId) {
            setSwipeTouchListener((com.quariria.util.OnSwipeTouchListener) variable);
            return true;
        }
        if (19 == variableId) {
            setViewModel((com.quariria.ui.chat.MultiChatViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same steps: store the value, mark all flags dirty, notify observers
     * of this binding with the variable's id, then request a rebind. Passing null is allowed; the
     * next pass then hides the views or leaves them empty as executeBindings does for null.
     */
    public void setAnimationViewModel(@Nullable com.quariria.ui.chat.MultiChatAnimationViewModel animationViewModel) {
        this.mAnimationViewModel = animationViewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setChatItemViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel chatItemViewModel) {
        this.mChatItemViewModel = chatItemViewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setSafeClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener safeClickListener) {
        this.mSafeClickListener = safeClickListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setSwipeTouchListener(@Nullable com.quariria.util.OnSwipeTouchListener swipeTouchListener) {
        this.mSwipeTouchListener = swipeTouchListener;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quariria.ui.chat.MultiChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passing the owner on keeps the includes' LiveData observation tied to the same lifecycle;
     * without an owner, the LiveData sources registered by observe do not send their changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMore.setLifecycleOwner(lifecycleOwner);
        includeUiFloating.setLifecycleOwner(lifecycleOwner);
        includeUiMediaFloating.setLifecycleOwner(lifecycleOwner);
        layoutUiAnimation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is not checked: a change in any slot, say slot 3's send image, marks everything
     * dirty, and returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    /**
     * Puts liveData in the given slot, replacing whatever that slot held before; a null source
     * empties the slot and yields null. The value returned is the current one, which can itself be
     * null before anything has been posted.
     */
    private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    /**
     * Flags are cleared before anything is read, so a setter or LiveData change that arrives
     * during this pass marks the binding dirty again and causes a further pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a setter called during the pass cannot mix
        // old and new values within it.
        com.quariria.ui.chat.MultiChatAnimationViewModel animationViewModel = mAnimationViewModel;
        com.quariria.multichat.MultiChatItemViewModel chatItemViewModel = mChatItemViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quariria.util.SafeClick.OnSafeClickListener safeClickListener = mSafeClickListener;
        com.quariria.util.OnSwipeTouchListener swipeTouchListener = mSwipeTouchListener;
        com.quariria.ui.chat.MultiChatViewModel viewModel = mViewModel;
        // Three views take the plain listener and the rest take the safe-click listener; a null
        // listener is passed straight on to the adapter.
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.imageSendChat, clickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnMultiChatLike, clickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnChangeAttentionMessageSize, clickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowRoomList, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.imagePrev, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowUserList, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.containerMultiChatHeader, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.containerInputMessage, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnInputChat, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.imageGallery, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnNewChatMessage, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnMore, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnBottomGift, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnAudioControl, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnVideoControl, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowFloatingButtons, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnMessageFloatingButton, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnMemberCheckFloatingButton, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnAttentionMessageFloatingButton, safeClickListener);
        com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCloseAttnMsg, safeClickListener);
        // the included layouts are handed a variable only when it changed: each hand-over rebinds them, and their rebinding rebinds this one
        if (includeUiFloating.getChatItemViewModel() != chatItemViewModel) includeUiFloating.setChatItemViewModel(chatItemViewModel);
        if (includeUiFloating.getSafeClickListener() != safeClickListener) includeUiFloating.setSafeClickListener(safeClickListener);
        if (includeUiMediaFloating.getClickListener() != safeClickListener) includeUiMediaFloating.setClickListener(safeClickListener);
        // Unlike the other includes, the animation layout is handed its view model on every pass,
        // with no comparison first.
        layoutUiAnimation.setAnimationViewModel(animationViewModel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRoomTitle, observe(0, viewModel != null ? viewModel.getRoomTitle() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRoomCount, observe(1, viewModel != null ? viewModel.getUserCount() : null));
        // The like count is turned into text here: 12 shows "12", while a missing view model or an
        // unset value shows an empty string.
        Integer likes = observe(2, viewModel != null ? viewModel.getLikeCount() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLikeCount, likes != null ? String.valueOf(likes) : "");
        com.quariria.ui.adapter.CommonBindingAdapter.setTextWatcher(this.editTextInputMessage, viewModel != null ? viewModel.getTextWatcher() : null);
        com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.imageSendChat, observe(3, viewModel != null ? viewModel.getSendImage() : null));
        // Visibility pattern used throughout: only an exact TRUE shows the view; FALSE, an unset
        // value or a null view model all give GONE.
        this.btnNewChatMessage.setVisibility((Boolean.TRUE.equals(observe(4, chatItemViewModel != null ? chatItemViewModel.getShowNewChat() : null))) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewChatMessage, observe(5, chatItemViewModel != null ? chatItemViewModel.getNewChatMessage() : null));
        this.containerAttentionMessageBig.setVisibility((Boolean.TRUE.equals(observe(6, viewModel != null ? viewModel.isAttnMessageShow() : null))) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Both attention texts read the same LiveData into slot 7, so the second call registers
        // the same source again and both views always show the same text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionMessageExpand, observe(7, viewModel != null ? viewModel.getAttnMessage() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionMessageNotExpand, observe(7, viewModel != null ? viewModel.getAttnMessage() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionMessageProfile, observe(8, viewModel != null ? viewModel.getAttnMessageUserProfileName() : null));
        this.containerSideFloatingButton.setVisibility((Boolean.TRUE.equals(observe(9, viewModel != null ? viewModel.isShowMoreFloatingButtons() : null))) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.textRequestJoinCount.setVisibility((Boolean.TRUE.equals(observe(10, viewModel != null ? viewModel.isShowEnterRequestBtn() : null))) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.btnAttentionMessageFloatingButton.setVisibility((Boolean.TRUE.equals(observe(11, viewModel != null ? viewModel.isShowAttentionMessageButton() : null))) ? android.view.View.VISIBLE : android.view.View.GONE);
        // the derived values are new LiveData on each read: read once per view model
        if (viewModel != mDerivedViewModel) {
            mDerivedViewModel = viewModel;
            // When the view model becomes null all four cached sources become null, and the
            // observe calls below then empty slots 12, 13, 17 and 25.
            mVisibleAudioFunc = viewModel != null ? viewModel.getVisibleAudioFunc() : null;
            mVisibleGiftFunc = viewModel != null ? viewModel.getVisibleGiftFunc() : null;
            mKeyboardOnColorId = viewModel != null ? viewModel.getMultiChatKeyboardOnColorId() : null;
            mBtnChatWidth = viewModel != null ? viewModel.getBtnChatWidth() : null;
        }
        // mic and camera only in media rooms, the gift button only outside chat rooms and the lobby
        boolean media = Boolean.TRUE.equals(observe(12, mVisibleAudioFunc));
        // One flag drives both media buttons, so they are always shown or hidden together.
        this.btnAudioControl.setVisibility(media ? android.view.View.VISIBLE : android.view.View.GONE);
        this.btnVideoControl.setVisibility(media ? android.view.View.VISIBLE : android.view.View.GONE);
        this.btnBottomGift.setVisibility(Boolean.TRUE.equals(observe(13, mVisibleGiftFunc)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // selected = off, as on the mic and camera selectors
        com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnAudioControl, Boolean.FALSE.equals(observe(14, viewModel != null ? viewModel.isMicOn() : null)));
        // Only an exact FALSE selects the button; while the value is unset the button stays
        // unselected and therefore looks on.
        com.quariria.ui.adapter.CommonBindingAdapter.setSelect(this.btnVideoControl, Boolean.FALSE.equals(observe(15, viewModel != null ? viewModel.isVideoOn() : null)));
        this.multiChatKeyboardOnBackground.setVisibility(Boolean.TRUE.equals(observe(16, viewModel != null ? viewModel.isKeyboardShow() : null)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The keyboard background gets its visibility from isKeyboardShow and its colour id from
        // the cached source, which is null until a view model is set.
        com.quariria.ui.adapter.CommonBindingAdapter.setBackground(this.multiChatKeyboardOnBackground, observe(17, mKeyboardOnColorId));
        // the attention message in full, or its one-line short form
        boolean expanded = !Boolean.FALSE.equals(observe(18, viewModel != null ? viewModel.isAttentionMessageExpanded() : null));
        // Since only FALSE counts as collapsed, an unset value or a null view model shows the full
        // text and hides the short form; exactly one of the two views is ever visible.
        this.tvAttentionMessageExpand.setVisibility(expanded ? android.view.View.VISIBLE : android.view.View.GONE);
        this.tvAttentionMessageNotExpand.setVisibility(expanded ? android.view.View.GONE : android.view.View.VISIBLE);
        // Slot numbers only need to be distinct and below 26, so 24 sitting here between 18 and 19
        // changes nothing.
        com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.btnChangeAttentionMessageSize, observe(24, viewModel != null ? viewModel.getAttentionMessageBtnStateRes() : null));
        com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.imageAttentionMessageProfile, observe(19, viewModel != null ? viewModel.getAttnMessageUserProfileImage() : null), null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionMessageAge, observe(20, viewModel != null ? viewModel.getAttnMessageUserProfileAge() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionMessageDistance, observe(21, viewModel != null ? viewModel.getAttnMessageUserProfileDistance() : null));
        // the count of unread paper messages on the room list button
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageCount, observe(22, viewModel != null ? viewModel.getPaperMessageCount() : null));
        this.textMessageCount.setVisibility(Boolean.TRUE.equals(observe(23, viewModel != null ? viewModel.isPaperMessageCountShow() : null)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // the chat button's width in dp, wider in chat rooms (no mic and camera beside it)
        Integer chatWidth = observe(25, mBtnChatWidth);
        // A null width leaves the layout width as it is. At a density of 3.0, a value of 100 dp
        // becomes 300 pixels; the cast drops any fraction.
        if (chatWidth != null) {
            android.view.ViewGroup.LayoutParams params = this.btnInputChat.getLayoutParams();
            params.width = (int) (chatWidth * this.btnInputChat.getResources().getDisplayMetrics().density);
            this.btnInputChat.setLayoutParams(params);
        }
        // the more menu shows from the room's view model
        if (includeMore.getViewModel() != viewModel) includeMore.setViewModel(viewModel);
        // The includes run their bindings only after they have been handed this pass's variables,
        // so they draw with the same values in the same pass.
        executeBindingsOn(includeMore);
        executeBindingsOn(includeUiFloating);
        executeBindingsOn(includeUiMediaFloating);
        executeBindingsOn(layoutUiAnimation);
    }
    /**
     * -1L sets all 64 bits; only the comparison with zero matters here, so the binding starts
     * dirty and its first pass always runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the view model the four sources below were read from; the derived sources are read
     * again only when the view model changes.
     */
    @Nullable
    private com.quariria.ui.chat.MultiChatViewModel mDerivedViewModel;
    /**
     * Cached derived sources, observed in slots 12, 13, 17 and 25 respectively; they stay null
     * until a view model is set.
     */
    @Nullable
    private androidx.lifecycle.LiveData<Boolean> mVisibleAudioFunc;
    @Nullable
    private androidx.lifecycle.LiveData<Boolean> mVisibleGiftFunc;
    @Nullable
    private androidx.lifecycle.LiveData<Integer> mKeyboardOnColorId;
    @Nullable
    private androidx.lifecycle.LiveData<Integer> mBtnChatWidth;
}
