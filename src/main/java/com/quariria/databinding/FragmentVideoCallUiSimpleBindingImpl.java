/*
 * Binds the simple video call overlay to VideoTokViewModel. The timer LiveData supplies the text
 * of textTimer, and the profileSex LiveData decides whether btnSimpleTimer is shown: it is visible
 * when the value is false or null. Setting the view model, or a change in either LiveData, raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and refreshes only the views whose mask it hits. The constructor must end with
 * invalidateAll so that the first pass binds everything.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class FragmentVideoCallUiSimpleBindingImpl extends FragmentVideoCallUiSimpleBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no binding expression are found by id and stored at these slots of
    // the five-slot bindings array; slots 2 and 3 match the casts passed to super.
    sViewsWithIds.put(R.id.container_ui_simple, 2);
    sViewsWithIds.put(R.id.icon_timer, 3);
  }

  @NonNull private final android.view.ViewGroup mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single invalidate
   * bit 0x10 before any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed LiveData: viewModel.timer (0) and viewModel.profileSex (1).
    super(bindingComponent, root, 2,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    this.btnSimpleTimer.setTag(null);
    this.textTimer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs: 0x10 is in both masks of executeBindings, so the next pass
      // re-reads both timer and profileSex.
      mDirtyFlags = 0x10L;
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
    if (com.quariria.BR.singleClickListener == variableId) { setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable); return true; }
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable); return true; }
    return false;
  }

  @Override
  public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener) {
    // Only stores the listener; no dirty bit is set and no rebind is requested here.
    this.mSingleClickListener = singleClickListener;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 belongs to both masks, so a new view model re-reads both LiveData and moves their
      // registrations to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.quariria.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: // viewModel.timer
      case 1: // viewModel.profileSex
        // Only a change of the LiveData value itself (field id 0) counts; slot n then marks bit 1
        // << n, so slot 1 gives 0x2.
        if (fieldId != 0) return false;
        synchronized (this) {
          mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The bits are cleared while the lock is held, so a change that arrives during this pass
      // sets fresh bits and is bound on the next pass.
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTimer = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProfileSex = null;
    // 0x19 is timer, viewModel and invalidate; a lone timer tick gives dirtyFlags 0x1, which hits
    // this mask but not 0x1a, so only the text is set.
    if ((dirtyFlags & 0x19L) != 0) {
      // read viewModel.timer
      if (viewModel != null) viewModelTimer = viewModel.getTimer();
      // Registering slot 0 against the current LiveData, or null, lets later values reach
      // onFieldChange; with no view model the text becomes null.
      updateLiveDataRegistration(0, viewModelTimer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimer, viewModelTimer != null ? viewModelTimer.getValue() : null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // read !viewModel.profileSex: the timer shows for a female partner
      if (viewModel != null) viewModelProfileSex = viewModel.getProfileSex();
      updateLiveDataRegistration(1, viewModelProfileSex);
      // safeUnbox turns a missing value into false, so with no view model or an unset profileSex
      // the negation is true and the button is passed as visible.
      com.quariria.ui.adapter.CommonBindingAdapter.setVisibility(this.btnSimpleTimer,
          !androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileSex != null ? viewModelProfileSex.getValue() : null), true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.timer
      flag 1 (0x2L): viewModel.profileSex
      flag 2 (0x4L): singleClickListener (not read)
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
