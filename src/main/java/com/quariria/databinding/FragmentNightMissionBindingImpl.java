/*
 * Fills the night mission views from a MissionViewModel by observing seven of its LiveData values.
 * Each setter call or LiveData change only sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags under the lock and re-reads and re-applies every value, so
 * one change redraws all seven views. Each pass also re-registers the LiveData under local ids 0
 * to 6, which moves observation to the new view model when it is swapped.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.BR;
import com.quariria.R;

public class FragmentNightMissionBindingImpl extends FragmentNightMissionBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the detail container is found by id, in slot 7; the other views are located through the
   * binding tags in the layout.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mission_progressbar_detail_container, 7);
  }

  /**
   * Root ConstraintLayout, slot 0 of the mapped views; it is kept so its binding tag can be
   * cleared.
   */
  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to bit 0; any
   * non-zero value means a pass is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNightMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 8 slots: 0 is the root, 1 to 6 are the tagged views and 7 is the container
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentNightMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of LiveData local field ids that executeBindings uses (0 to 6). Slot order
    // differs from argument order; for example, slot 6 is the completion icon, passed first.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tags that mapBindings used to locate each view; they are no longer needed
    // once the fields are set.
    this.mboundView0.setTag(null);
    this.ivNightMissionImage.setTag(null);
    this.tvNightMissionGoal.setTag(null);
    this.tvNightMissionReward.setTag(null);
    this.nightMissionProgressbar.setTag(null);
    this.tvNightMissionProgress.setTag(null);
    this.ivNightMissionComplete.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views show the view model's values, or empty values, without
    // waiting for a change.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough here because executeBindings redraws everything whenever any bit is set.
      mDirtyFlags = 1L;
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
    // Returns false for any other id, so the caller can tell that the variable does not belong to
    // this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.quariria.ui.call.mission.viewmodel.MissionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.mission.viewmodel.MissionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Tells observers of this binding's viewModel property that it changed, then schedules the
    // redraw.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes count; any other field id is ignored and reported as not handled.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Returns early when nothing is pending, for example when a second scheduled rebind runs
      // after the first has already cleared the flags.
      if (mDirtyFlags == 0) return;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses the same view model even if setViewModel runs in the
    // meantime.
    com.quariria.ui.call.mission.viewmodel.MissionViewModel viewModel = mViewModel;
    {
      androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.getNightMissionImageUrl() : null;
      // When there is no view model, null is registered, which drops the observer kept under this
      // id.
      updateLiveDataRegistration(0, live);
      String value = live != null ? live.getValue() : null;
      com.quariria.ui.adapter.CommonBindingAdapter.setImage(this.ivNightMissionImage, value, null, null);
    }
    {
      androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> live = viewModel != null ? viewModel.getNigthMissionGoalText() : null;
      updateLiveDataRegistration(1, live);
      android.text.SpannableStringBuilder value = live != null ? live.getValue() : null;
      this.tvNightMissionGoal.setText(value);
    }
    {
      androidx.lifecycle.LiveData<Float> live = viewModel != null ? viewModel.getNightMissionGoalTextSize() : null;
      updateLiveDataRegistration(2, live);
      Float value = live != null ? live.getValue() : null;
      // A null size leaves the text at its current size instead of resetting it.
      if (value != null) this.tvNightMissionGoal.setTextSize(value);
    }
    {
      androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.getNightMissionRewardValue() : null;
      updateLiveDataRegistration(3, live);
      String value = live != null ? live.getValue() : null;
      this.tvNightMissionReward.setText(value);
    }
    {
      androidx.lifecycle.LiveData<Float> live = viewModel != null ? viewModel.getNightMissionProgressValue() : null;
      updateLiveDataRegistration(4, live);
      // A null progress becomes weight 0, so the bar gets no share of the LinearLayout's free
      // space. For example, 0.5 against siblings whose weights sum to 0.5 gives the bar half of
      // that space. The cast requires the bar's direct parent to be a LinearLayout.
      Float value = live != null ? live.getValue() : null;
      { android.widget.LinearLayout.LayoutParams p = (android.widget.LinearLayout.LayoutParams) this.nightMissionProgressbar.getLayoutParams(); p.weight = value != null ? value : 0f; this.nightMissionProgressbar.setLayoutParams(p); }
    }
    {
      androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.getNightMissionProgressText() : null;
      updateLiveDataRegistration(5, live);
      String value = live != null ? live.getValue() : null;
      this.tvNightMissionProgress.setText(value);
    }
    {
      androidx.lifecycle.LiveData<Boolean> live = viewModel != null ? viewModel.isNightMissionCompleted() : null;
      updateLiveDataRegistration(6, live);
      Boolean value = live != null ? live.getValue() : null;
      // Only a true value shows the completion icon. False, null or a missing view model hide it
      // with GONE, which also removes the space it takes.
      this.ivNightMissionComplete.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
  }
}
