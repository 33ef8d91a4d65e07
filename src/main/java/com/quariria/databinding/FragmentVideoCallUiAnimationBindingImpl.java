// Data binding implementation of layout fragment_video_call_ui_animation (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class FragmentVideoCallUiAnimationBindingImpl extends FragmentVideoCallUiAnimationBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 7, the crystal icon, is found by id; the views in slots 1 to 6 come from their binding
   * tags.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_video_tok_new_animation_crystal, 7);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bits 0 to 8 match the local ids of the observed LiveData, and bit 9 (0x200) marks a new
   * animation view model. The constructor's invalidateAll keeps every bit set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: 0 is the root, 1 to 6 are the bound views and 7 is the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed LiveData of the animation view model: 0 gift name, 1 gift jewels, 2 Lottie path,
    // 3 Lottie repeat count, 4 Lottie play, 5 Lottie shown, 6 tag start, 7 tag end, 8 tag play.
    super(bindingComponent, root, 9,
        (com.quariria.ui.widget.animation.CustomJsonStreamLottieAnimationView) bindings[1],
        (com.quariria.ui.widget.animation.CustomFloatObjectAnimationView) bindings[2],
        (com.quariria.ui.widget.animation.CustomWebpAnimationView) bindings[5],
        (com.quariria.ui.widget.animation.CustomWebpAnimationView) bindings[6],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.animationGiftItemLottie.setTag(null);
    this.animationGiftItemNameTagObject.setTag(null);
    this.animationViewGiftItemWebp.setTag(null);
    this.animationViewRandomWebp.setTag(null);
    this.textVideoTokNewAnimationCrystal.setTag(null);
    this.textVideoTokNewAnimationItemName.setTag(null);
    setRootTag(root);
    // invalidateAll sets every bit, 0x200 included, so the first pass also installs the listeners
    // and the name-tag settings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets every bit, not only the ones in use, because setting 0x200 is what makes
      // executeBindings treat this as a full rebind.
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, so callers can tell the variable is not part of this layout.
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable); return true; }
    if (com.quariria.BR.animationViewModel == variableId) { setAnimationViewModel((com.quariria.ui.call.video.viewmodel.AnimationViewModel) variable); return true; }
    if (com.quariria.BR.isFuego == variableId) { setIsFuego((java.lang.Boolean) variable); return true; }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setAnimationViewModel(@Nullable com.quariria.ui.call.video.viewmodel.AnimationViewModel animationViewModel) {
    // the same view model again rebinds nothing (its views would replay their state)
    if (this.mAnimationViewModel == animationViewModel) return;
    this.mAnimationViewModel = animationViewModel;
    synchronized (this) {
      // Bit 9 (0x200) lies above the nine LiveData bits, so a model swap is never confused with a
      // field change.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(com.quariria.BR.animationViewModel);
    super.requestRebind();
  }

  @Override
  public void setIsFuego(@Nullable java.lang.Boolean isFuego) {
    this.mIsFuego = isFuego;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Marks only the bit of the LiveData that changed. For example, a change on local id 1 (gift
    // jewels) sets 0x2, and the next pass rewrites only the crystal text.
    if (fieldId != com.quariria.BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  /**
   * Called for every LiveData on every pass, so the registrations follow the current view model; a
   * null LiveData unregisters that id.
   */
  private <T> T observe(int localFieldId, @Nullable androidx.lifecycle.LiveData<T> liveData) {
    updateLiveDataRegistration(localFieldId, liveData);
    return liveData != null ? liveData.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copied and cleared in one locked step, so a change that arrives during the pass sets a
      // fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.video.viewmodel.AnimationViewModel vm = mAnimationViewModel;
    // a changed view model rebinds everything
    if ((dirtyFlags & 0x200L) != 0) dirtyFlags = -1L;
    // With no view model, every observed value is null, and each setter whose bit is set receives
    // null.
    boolean has = vm != null;
    String itemName = observe(0, has ? vm.getGiftItemName() : null);
    Integer crystal = observe(1, has ? vm.getGiftItemCrystal() : null);
    String lottiePath = observe(2, has ? vm.getFilePathLottieAnimation() : null);
    Integer lottieRepeat = observe(3, has ? vm.getRepeatCountLottieAnimation() : null);
    Boolean lottiePlay = observe(4, has ? vm.getPlayLottieAnimation() : null);
    Boolean lottieShow = observe(5, has ? vm.getShowLottieAnimation() : null);
    String tagStart = observe(6, has ? vm.getItemNameTagStartValue() : null);
    String tagEnd = observe(7, has ? vm.getItemNameTagEndValue() : null);
    Boolean tagPlay = observe(8, has ? vm.getPlayItemNameTagAnimation() : null);
    // Listeners and name-tag settings are installed only when the model itself is new. A null
    // model skips this block, so the listeners already on the views stay there.
    if ((dirtyFlags & 0x200L) != 0 && has) {
      com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.animationGiftItemLottie, vm.getItemLottieAnimationListener());
      com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.animationGiftItemNameTagObject, vm.getItemNameTagAnimationListener());
      com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.animationViewGiftItemWebp, vm.getGiftItemWebpAnimationListener());
      com.quariria.ui.adapter.AnimationBindingAdapter.setCustomAnimationListener(this.animationViewRandomWebp, vm.getRandomWebpAnimationListener());
      // the name tag slides along X for half a second, once
      this.animationGiftItemNameTagObject.setAttributeObjectAnimation("translationX");
      this.animationGiftItemNameTagObject.setDurationObjectAnimation(500);
      this.animationGiftItemNameTagObject.setRepeatCountObjectAnimation(0);
    }
    // A full rebind, with all bits set, passes every check below; otherwise only the setters whose
    // bit changed run.
    if ((dirtyFlags & 0x1L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoTokNewAnimationItemName, itemName);
    // The jewel count is shown as digits, so 25 becomes "25"; null becomes an empty string rather
    // than the text "null".
    if ((dirtyFlags & 0x2L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoTokNewAnimationCrystal, crystal != null ? String.valueOf(crystal) : "");
    if ((dirtyFlags & 0x20L) != 0) com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.animationGiftItemLottie, lottieShow, false);
    // Repeat count and source are set before the play flag, so when they change in the same pass,
    // playback uses the new repeat count and file.
    if ((dirtyFlags & 0x8L) != 0) this.animationGiftItemLottie.setRepeatCountLottieAnimation(lottieRepeat);
    if ((dirtyFlags & 0x4L) != 0) this.animationGiftItemLottie.setSourceLottieAnimation(lottiePath);
    if ((dirtyFlags & 0x10L) != 0) this.animationGiftItemLottie.setPlayLottieAnimation(lottiePlay);
    // Start and end values come before the play flag, so the slide uses the new values when all
    // three change at once.
    if ((dirtyFlags & 0x40L) != 0) this.animationGiftItemNameTagObject.setStartValueObjectAnimation(tagStart);
    if ((dirtyFlags & 0x80L) != 0) this.animationGiftItemNameTagObject.setEndValueObjectAnimation(tagEnd);
    if ((dirtyFlags & 0x100L) != 0) this.animationGiftItemNameTagObject.setPlayObjectAnimation(tagPlay);
  }
}
