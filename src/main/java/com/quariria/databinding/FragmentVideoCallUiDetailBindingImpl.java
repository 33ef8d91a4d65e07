/*
 * Binds the video call detail screen: the profile, timers, reward details, mode buttons and click
 * handling are driven by a VideoTokViewModel, a ChatItemViewModel and two click listeners. Each
 * observed LiveData has a local field id equal to its dirty bit (0 to 22), the variables use bits
 * 23 to 26, and bit 28 means invalidate everything. Setters and LiveData changes only set bits and
 * request a rebind, and executeBindings runs only the blocks whose mask meets a set bit. Each
 * block reads and re-registers its own LiveData, so a registration follows the current view model
 * only when its block runs.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class FragmentVideoCallUiDetailBindingImpl extends FragmentVideoCallUiDetailBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1-14, 29 and 37 hold the views with binding expressions (tags binding_N); the others are
    // found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_mission, 15);
    sViewsWithIds.put(R.id.container_ranking_badge, 16);
    sViewsWithIds.put(R.id.container_ranking_score_animation, 17);
    sViewsWithIds.put(R.id.container_ui_detail, 18);
    sViewsWithIds.put(R.id.container_urgent_tooltip, 19);
    sViewsWithIds.put(R.id.container_urgent_tooltip_content, 20);
    sViewsWithIds.put(R.id.image_booster_off, 21);
    sViewsWithIds.put(R.id.image_ranking_effect, 22);
    sViewsWithIds.put(R.id.image_test, 23);
    sViewsWithIds.put(R.id.image_urgent, 24);
    sViewsWithIds.put(R.id.image_urgent_tooltip, 25);
    sViewsWithIds.put(R.id.ivAllow, 26);
    sViewsWithIds.put(R.id.ivPassBadge, 27);
    sViewsWithIds.put(R.id.missionViewPager, 28);
    sViewsWithIds.put(R.id.recycler_view_chat, 30);
    sViewsWithIds.put(R.id.testImg, 31);
    sViewsWithIds.put(R.id.text_remain_booster_count, 32);
    sViewsWithIds.put(R.id.text_remain_booster_time, 33);
    sViewsWithIds.put(R.id.text_urgent_tooltip_text1, 34);
    sViewsWithIds.put(R.id.text_urgent_tooltip_text2, 35);
    sViewsWithIds.put(R.id.tvPass, 36);
  }

  /**
   * Root container in slot 0; its binding tag is cleared in the constructor.
   */
  @NonNull private final android.view.ViewGroup mboundView0;

  public FragmentVideoCallUiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 slots: 0 is the root, followed by the tagged views and the views found by id up to slot
    // 37.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 23 observed LiveData, local ids 0 to 22 (see the flag mapping).
    super(bindingComponent, root, 23,
        (android.widget.ImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[7],
        (com.quariria.ui.call.video.views.CallInfoView) bindings[8],
        (android.widget.ImageView) bindings[9],
        (com.quariria.ui.call.video.views.ProfileView) bindings[10],
        (android.widget.ImageView) bindings[11],
        (com.quariria.ui.call.video.views.CallInfoView) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (android.widget.TextView) bindings[14],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
        (com.quariria.ui.widget.animation.CustomRankingScoreAnimationView) bindings[17],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
        (android.widget.ImageView) bindings[21],
        (android.widget.ImageView) bindings[22],
        (android.widget.ImageView) bindings[23],
        (android.widget.ImageView) bindings[24],
        (android.widget.ImageView) bindings[25],
        (android.widget.ImageView) bindings[26],
        (android.widget.ImageView) bindings[27],
        (androidx.viewpager2.widget.ViewPager2) bindings[28],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
        (com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView) bindings[30],
        (android.widget.ImageView) bindings[31],
        (android.widget.TextView) bindings[32],
        (android.widget.TextView) bindings[33],
        (android.widget.TextView) bindings[34],
        (android.widget.TextView) bindings[35],
        (android.widget.TextView) bindings[36],
        (com.quariria.ui.call.video.views.RewardDetailView) bindings[37]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    // Clears the binding tags of the root and of slots 1 to 14, 29 and 37, the views that were
    // located by tag.
    this.mboundView0.setTag(null);
    this.badgeMissionEvent.setTag(null);
    this.btnBooster.setTag(null);
    this.btnCamTurn.setTag(null);
    this.btnChatScroll.setTag(null);
    this.btnFirstBuy.setTag(null);
    this.btnPipMode.setTag(null);
    this.btnRanking.setTag(null);
    this.btnReward.setTag(null);
    this.btnShowMini.setTag(null);
    this.btnShowProfile.setTag(null);
    this.btnSplitMode.setTag(null);
    this.btnTimer.setTag(null);
    this.btnUrgent.setTag(null);
    this.btnUrgentTooltipConfirm.setTag(null);
    this.passContainer.setTag(null);
    this.viewRewardDetail.setTag(null);
    setRootTag(root);
    // Sets bit 28, which every mask in executeBindings includes, so the first pass fills every
    // bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 28 is needed, because each block's mask contains 0x10000000; for example, the
      // mission badge block tests 0x14000001.
      mDirtyFlags = 0x10000000L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, so callers know the variable is not part of this layout.
    if (com.quariria.BR.animationViewModel == variableId) { setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable); return true; }
    if (com.quariria.BR.chatViewModel == variableId) { setChatViewModel((com.quariria.ui.call.video.viewmodel.ChatItemViewModel) variable); return true; }
    if (com.quariria.BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
    if (com.quariria.BR.singleClickListener == variableId) { setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable); return true; }
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable); return true; }
    return false;
  }

  @Override
  public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel) {
    this.mAnimationViewModel = animationViewModel;
  }

  @Override
  public void setChatViewModel(@Nullable com.quariria.ui.call.video.viewmodel.ChatItemViewModel chatViewModel) {
    this.mChatViewModel = chatViewModel;
    synchronized (this) {
      // Bit 23 appears only in the mask of the chat badge block, so a new chat model re-reads
      // showNewBadge and nothing else.
      mDirtyFlags |= 0x800000L;
    }
    notifyPropertyChanged(com.quariria.BR.chatViewModel);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      // Bit 24 triggers only the block that sets the tooltip confirm button's listener.
      mDirtyFlags |= 0x1000000L;
    }
    notifyPropertyChanged(com.quariria.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener) {
    this.mSingleClickListener = singleClickListener;
    synchronized (this) {
      // Bit 25 reruns the click listener block and the small-video clickable block that follows
      // it.
      mDirtyFlags |= 0x2000000L;
    }
    notifyPropertyChanged(com.quariria.BR.singleClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 26 is in the mask of every viewModel block, so a new view model re-reads and
      // re-registers all 22 of its LiveData.
      mDirtyFlags |= 0x4000000L;
    }
    notifyPropertyChanged(com.quariria.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id equals the bit index of its dirty flag.
    switch (localFieldId) {
      case 0: // viewModel.showMissionDoubleEvent
      case 1: // chatViewModel.showNewBadge
      case 2: // viewModel.profileNickname
      case 3: // viewModel.profileInfo
      case 4: // viewModel.profileImage
      case 5: // viewModel.profileImageDefaultRes
      case 6: // viewModel.profileSex
      case 7: // viewModel.showProfileFavorite
      case 8: // viewModel.partnerFavorite
      case 9: // viewModel.smallVideoBtnStateRes
      case 10: // viewModel.smallVideoClickable
      case 11: // viewModel.smallVideoBtnVisibility
      case 12: // viewModel.timer
      case 13: // viewModel.rewardTimer
      case 14: // viewModel.rewardTimerMessage
      case 15: // viewModel.rewardValue
      case 16: // viewModel.timeRewardValue
      case 17: // viewModel.jewelRewardValue
      case 18: // viewModel.missionRewardValue
      case 19: // viewModel.bonusRewardValue
      case 20: // viewModel.boosterBuyValue
      case 21: // viewModel.splitVideoBtnStateRes
      case 22: // viewModel.rankBtnResource
        return onChangeLiveData(localFieldId, fieldId);
    }
    // Ids outside 0 to 22 are never registered by this binding and report no change.
    return false;
  }

  private boolean onChangeLiveData(int localFieldId, int fieldId) {
    // Only fieldId 0 counts as a change; any other field id leaves the flags untouched.
    if (fieldId == 0) {
      synchronized (this) {
        // For example, a change on local id 12 (timer) sets 0x1000, which only the timer block's
        // mask 0x14001000 tests.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  /** Registers the view model's LiveData under local field id {@code localFieldId} and returns its value. */
  @Nullable
  private <T> T read(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
    // When there is no view model, liveData is null, which drops the observer held under this id.
    updateLiveDataRegistration(localFieldId, liveData);
    return liveData != null ? liveData.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared together under the lock, so a change that lands during the pass sets a
      // fresh bit and leads to another pass.
      mDirtyFlags = 0;
    }
    com.quariria.util.SafeClick.OnSafeClickListener singleClickListener = mSingleClickListener;
    android.view.View.OnClickListener clickListener = mClickListener;
    // Each variable is read once, so the whole pass works with one consistent set of values.
    com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
    com.quariria.ui.call.video.viewmodel.ChatItemViewModel chatViewModel = mChatViewModel;
    // Without a view model, every read gets a null LiveData, so setters receive null, or false or
    // 0 after safeUnbox.
    boolean hasViewModel = viewModel != null;

    // The mask 0x14000001 combines LiveData bit 0, viewModel bit 26 and invalidation bit 28.
    if ((dirtyFlags & 0x14000001L) != 0) {
      // read viewModel.showMissionDoubleEvent
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.badgeMissionEvent,
          read(0, hasViewModel ? viewModel.getShowMissionDoubleEvent() : null), true);
    }
    // Uses the chat view model's bit 23 instead of bit 26, so only a new chat model, its own
    // LiveData or invalidation reruns this block.
    if ((dirtyFlags & 0x10800002L) != 0) {
      // read chatViewModel.showNewBadge
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnChatScroll,
          read(1, chatViewModel != null ? chatViewModel.getShowNewBadge() : null), true);
    }
    if ((dirtyFlags & 0x14000004L) != 0) {
      // read viewModel.profileNickname
      this.btnShowProfile.setProfileNickname(read(2, hasViewModel ? viewModel.getProfileNickname() : null));
    }
    if ((dirtyFlags & 0x14000008L) != 0) {
      // read viewModel.profileInfo
      this.btnShowProfile.setProfileInfo(read(3, hasViewModel ? viewModel.getProfileInfo() : null));
    }
    // The default resource is applied before the image URL, so when both change in one pass the
    // URL is set last.
    if ((dirtyFlags & 0x14000020L) != 0) {
      // read viewModel.profileImageDefaultRes
      this.btnShowProfile.setProfileImageDefaultRes(androidx.databinding.ViewDataBinding.safeUnbox(
          read(5, hasViewModel ? viewModel.getProfileImageDefaultRes() : null)));
    }
    if ((dirtyFlags & 0x14000010L) != 0) {
      // read viewModel.profileImage
      this.btnShowProfile.setProfileImageUrl(read(4, hasViewModel ? viewModel.getProfileImage() : null));
    }
    if ((dirtyFlags & 0x14000040L) != 0) {
      // read viewModel.profileSex: the partner's border; the timer shows for a female partner, the
      // reward for a male one
      java.lang.Boolean viewModelProfileSexGetValue = read(6, hasViewModel ? viewModel.getProfileSex() : null);
      // safeUnbox maps null to false, so with no value the profile gets false and the timer is
      // made visible, while btnReward receives the raw value, null included.
      boolean viewModelProfileSexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileSexGetValue);
      this.btnShowProfile.setProfileSex(viewModelProfileSexSafeUnbox);
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnTimer, !viewModelProfileSexSafeUnbox, true);
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnReward, viewModelProfileSexGetValue, true);
    }
    if ((dirtyFlags & 0x14000080L) != 0) {
      // read viewModel.showProfileFavorite
      this.btnShowProfile.setProfileShowFavorite(androidx.databinding.ViewDataBinding.safeUnbox(
          read(7, hasViewModel ? viewModel.getShowProfileFavorite() : null)));
    }
    // safeUnbox turns a missing favourite flag into false, and the same holds for
    // showProfileFavorite above.
    if ((dirtyFlags & 0x14000100L) != 0) {
      // read viewModel.partnerFavorite
      this.btnShowProfile.setProfileIsFavorite(androidx.databinding.ViewDataBinding.safeUnbox(
          read(8, hasViewModel ? viewModel.getPartnerFavorite() : null)));
    }
    if ((dirtyFlags & 0x14000200L) != 0) {
      // read viewModel.smallVideoBtnStateRes
      com.quariria.ui.adapter.CommonBindingAdapter.setBackground(this.btnShowMini,
          read(9, hasViewModel ? viewModel.getSmallVideoBtnStateRes() : null));
    }
    if ((dirtyFlags & 0x14200000L) != 0) {
      // read viewModel.splitVideoBtnStateRes
      com.quariria.ui.adapter.CommonBindingAdapter.setImageResource(this.btnSplitMode,
          read(21, hasViewModel ? viewModel.getSplitVideoBtnStateRes() : null));
    }
    if ((dirtyFlags & 0x14400000L) != 0) {
      // read viewModel.rankBtnResource
      com.quariria.ui.adapter.CommonBindingAdapter.setBackground(this.btnRanking,
          read(22, hasViewModel ? viewModel.getRankBtnResource() : null));
    }
    // Passes null as the third argument, where the other visibility calls here pass true.
    if ((dirtyFlags & 0x14000800L) != 0) {
      // read viewModel.smallVideoBtnVisibility
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnShowMini,
          read(11, hasViewModel ? viewModel.getSmallVideoBtnVisibility() : null), null);
    }
    // The timer text is kept current even while the profileSex block has hidden btnTimer.
    if ((dirtyFlags & 0x14001000L) != 0) {
      // read viewModel.timer
      this.btnTimer.setCallInfoText(read(12, hasViewModel ? viewModel.getTimer() : null));
    }
    // The mask 0x1400e000 covers bits 13, 14 and 15, so a change to any of the three reruns the
    // block and re-registers all three together. For example, a rewardTimer of 30 shows the timer
    // message, while 0, a negative value or null (unboxed to 0) shows rewardValue.
    if ((dirtyFlags & 0x1400e000L) != 0) {
      // read viewModel.rewardTimer.getValue() > 0 ? viewModel.rewardTimerMessage.getValue() : viewModel.rewardValue.getValue()
      int viewModelRewardTimerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(
          read(13, hasViewModel ? viewModel.getRewardTimer() : null));
      java.lang.String viewModelRewardTimerMessage = read(14, hasViewModel ? viewModel.getRewardTimerMessage() : null);
      java.lang.String viewModelRewardValue = read(15, hasViewModel ? viewModel.getRewardValue() : null);
      this.btnReward.setCallInfoText(viewModelRewardTimerSafeUnbox > 0 ? viewModelRewardTimerMessage : viewModelRewardValue);
    }
    if ((dirtyFlags & 0x14010000L) != 0) {
      // read viewModel.timeRewardValue
      this.viewRewardDetail.setRewardDetailTime(read(16, hasViewModel ? viewModel.getTimeRewardValue() : null));
    }
    if ((dirtyFlags & 0x14020000L) != 0) {
      // read viewModel.jewelRewardValue
      this.viewRewardDetail.setRewardDetailJewel(read(17, hasViewModel ? viewModel.getJewelRewardValue() : null));
    }
    if ((dirtyFlags & 0x14040000L) != 0) {
      // read viewModel.missionRewardValue
      this.viewRewardDetail.setRewardDetailMission(read(18, hasViewModel ? viewModel.getMissionRewardValue() : null));
    }
    // The five reward detail blocks each track one bit (16 to 20), so a single changed value
    // rewrites only its own row.
    if ((dirtyFlags & 0x14080000L) != 0) {
      // read viewModel.bonusRewardValue
      this.viewRewardDetail.setRewardDetailBonus(read(19, hasViewModel ? viewModel.getBonusRewardValue() : null));
    }
    if ((dirtyFlags & 0x14100000L) != 0) {
      // read viewModel.boosterBuyValue
      this.viewRewardDetail.setRewardDetailBoosterBuy(read(20, hasViewModel ? viewModel.getBoosterBuyValue() : null));
    }
    // The mask 0x12000000 means bit 25 or a full invalidation. The same listener instance is
    // attached to all twelve views, so it receives clicks from every one of them.
    if ((dirtyFlags & 0x12000000L) != 0) {
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnBooster, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnCamTurn, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnChatScroll, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnFirstBuy, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnPipMode, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnRanking, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnReward, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowMini, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnShowProfile, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnSplitMode, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnUrgent, singleClickListener);
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.passContainer, singleClickListener);
    }
    // After the listeners: setting a click listener makes the view clickable again.
    if ((dirtyFlags & 0x16000400L) != 0) {
      // read viewModel.smallVideoClickable
      this.btnShowMini.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(
          read(10, hasViewModel ? viewModel.getSmallVideoClickable() : null)));
    }
    // Bit 24 alone, or invalidation, updates the tooltip confirm button, which gets the plain
    // OnClickListener rather than the single-click one.
    if ((dirtyFlags & 0x11000000L) != 0) {
      com.quariria.ui.adapter.CommonBindingAdapter.setOnClickListener(this.btnUrgentTooltipConfirm, clickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showMissionDoubleEvent
      flag 1 (0x2L): chatViewModel.showNewBadge
      flag 2 (0x4L): viewModel.profileNickname
      flag 3 (0x8L): viewModel.profileInfo
      flag 4 (0x10L): viewModel.profileImage
      flag 5 (0x20L): viewModel.profileImageDefaultRes
      flag 6 (0x40L): viewModel.profileSex
      flag 7 (0x80L): viewModel.showProfileFavorite
      flag 8 (0x100L): viewModel.partnerFavorite
      flag 9 (0x200L): viewModel.smallVideoBtnStateRes
      flag 10 (0x400L): viewModel.smallVideoClickable
      flag 11 (0x800L): viewModel.smallVideoBtnVisibility
      flag 12 (0x1000L): viewModel.timer
      flag 13 (0x2000L): viewModel.rewardTimer
      flag 14 (0x4000L): viewModel.rewardTimerMessage
      flag 15 (0x8000L): viewModel.rewardValue
      flag 16 (0x10000L): viewModel.timeRewardValue
      flag 17 (0x20000L): viewModel.jewelRewardValue
      flag 18 (0x40000L): viewModel.missionRewardValue
      flag 19 (0x80000L): viewModel.bonusRewardValue
      flag 20 (0x100000L): viewModel.boosterBuyValue
      flag 21 (0x200000L): viewModel.splitVideoBtnStateRes
      flag 22 (0x400000L): viewModel.rankBtnResource
      flag 23 (0x800000L): chatViewModel
      flag 24 (0x1000000L): clickListener
      flag 25 (0x2000000L): singleClickListener
      flag 26 (0x4000000L): viewModel
      flag 27 (0x8000000L): animationViewModel (not read)
      flag 28 (0x10000000L): null
  flag mapping end*/
}
