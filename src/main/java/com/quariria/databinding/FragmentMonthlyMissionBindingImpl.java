/*
 * Binds six LiveData from MissionViewModel to the monthly mission screen. All seven views, the
 * root included, are found by tag, so sViewsWithIds stays empty and mapBindings fills slots 0–6.
 * Each pass of executeBindings reads the six LiveData, registers each in local field slot 0–5
 * through updateLiveDataRegistration, and writes their current values: the reset text, the mission
 * data, the bonus icon, title, reward and completion mark. A change on any registered LiveData
 * reaches onFieldChange, which sets bit 1 so the next pass rebinds everything.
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

public class FragmentMonthlyMissionBindingImpl extends FragmentMonthlyMissionBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Empty because every view in this layout is located by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMonthlyMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMonthlyMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the local field count, one slot for each LiveData registered in executeBindings.
    super(bindingComponent, root, 6
        , (com.quariria.ui.widget.CallMissionItemWideView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textResetMissionDesc.setTag(null);
    this.containerTimeMission.setTag(null);
    this.ivBonusIcon.setTag(null);
    this.tvBonusTitle.setTag(null);
    this.tvBonusReward.setTag(null);
    this.ivBonusComplete.setTag(null);
    // Clearing the tags only after all views are assigned keeps mapBindings' lookups intact until
    // then.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag checked. Any nonzero value means a full pass.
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
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all notifications from the six registered LiveData mark the binding dirty. Other
    // ids return false.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Checking and clearing under one lock means a change made during this pass sets the bit
      // again for the next pass.
      if (mDirtyFlags == 0) return;
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.mission.viewmodel.MissionViewModel viewModel = mViewModel;
    {
      androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> live = viewModel != null ? viewModel.getInitTimeValue() : null;
      // A null LiveData, from a null view model, drops any observer held in slot 0. Observation
      // needs a lifecycle owner set on the binding.
      updateLiveDataRegistration(0, live);
      android.text.SpannableStringBuilder value = live != null ? live.getValue() : null;
      this.textResetMissionDesc.setText(value);
    }
    {
      androidx.lifecycle.LiveData<com.quariria.data.model.MissionData> live = viewModel != null ? viewModel.getMMissionData() : null;
      updateLiveDataRegistration(1, live);
      com.quariria.data.model.MissionData value = live != null ? live.getValue() : null;
      // Unlike the daily screen, this single mission item always gets mission time 2.
      this.containerTimeMission.setMissionTime(2);
      this.containerTimeMission.setMissionData(value);
    }
    {
      androidx.lifecycle.LiveData<Integer> live = viewModel != null ? viewModel.getBonusIconRes() : null;
      updateLiveDataRegistration(2, live);
      Integer value = live != null ? live.getValue() : null;
      // The image is set only for a positive resource id. A null value or 0 skips the call, so the
      // view keeps whatever image it had before.
      if (value != null && value > 0) this.ivBonusIcon.setImageResource(value);
    }
    {
      androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.getBonusTitle() : null;
      updateLiveDataRegistration(3, live);
      String value = live != null ? live.getValue() : null;
      // A null title shows as empty text.
      this.tvBonusTitle.setText(value);
    }
    {
      androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.getBonusReward() : null;
      updateLiveDataRegistration(4, live);
      String value = live != null ? live.getValue() : null;
      this.tvBonusReward.setText(value);
    }
    {
      androidx.lifecycle.LiveData<Boolean> live = viewModel != null ? viewModel.getBonusComplete() : null;
      updateLiveDataRegistration(5, live);
      Boolean value = live != null ? live.getValue() : null;
      // Only an explicit TRUE shows the mark. Null, for example before the LiveData has a value,
      // hides it with GONE, the same as false.
      this.ivBonusComplete.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
  }
}
