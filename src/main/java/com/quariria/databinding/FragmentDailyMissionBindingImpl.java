/*
 * Binds MissionViewModel's LiveData values to the daily mission screen. mapBindings fills twenty
 * slots: 0–6 hold the tagged views (the root containerMissionStats, the reset text, two mission
 * item views, the progress bar view, the progress text and the reward text), and 7–19 hold the
 * views looked up by id. Each pass of executeBindings reads five LiveData from the view model,
 * registers each in its own local field slot 0–4 through updateLiveDataRegistration, and writes
 * their current values to the views. A change on any registered LiveData reaches onFieldChange,
 * which sets bit 1, so the next pass rebinds all five values.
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

public class FragmentDailyMissionBindingImpl extends FragmentDailyMissionBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // These thirteen views have no binding expressions and are found by id. Their slot numbers
    // 7–19 must match the indices read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.encore_container, 7);
    sViewsWithIds.put(R.id.encore_title_container, 8);
    sViewsWithIds.put(R.id.iv_encore_title, 9);
    sViewsWithIds.put(R.id.tv_encore_title, 10);
    sViewsWithIds.put(R.id.tv_encore_sub_title, 11);
    sViewsWithIds.put(R.id.tv_encore_desc, 12);
    sViewsWithIds.put(R.id.tv_encore_condition_desc, 13);
    sViewsWithIds.put(R.id.encore_mission_progressbar_container, 14);
    sViewsWithIds.put(R.id.encore_mission_progressbar_detail_container, 15);
    sViewsWithIds.put(R.id.encore_reward_container, 16);
    sViewsWithIds.put(R.id.tv_encore_reward_text_etc, 17);
    sViewsWithIds.put(R.id.tv_encore_reward_text2, 18);
    sViewsWithIds.put(R.id.tv_encore_reward_text_etc2, 19);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDailyMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: seven tagged views at 0–6 plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentDailyMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the local field count, one slot per LiveData registered in executeBindings. Because the
    // root itself is bindings[0] (containerMissionStats), there is no separate mboundView0 field.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.quariria.ui.widget.CallMissionItemWideView) bindings[2]
        , (com.quariria.ui.widget.CallMissionItemWideView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        );
    // Only the seven tagged views carry tags from mapBindings, so only they are cleared.
    this.containerMissionStats.setTag(null);
    this.textResetDailyMissionDesc.setTag(null);
    this.containerTime1hMission.setTag(null);
    this.containerTime2hMission.setTag(null);
    this.encoreMissionProgressbar.setTag(null);
    this.tvMissionProgressbar.setTag(null);
    this.tvEncoreRewardText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag executeBindings distinguishes. Any nonzero value triggers a full
      // pass.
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
    // Any id other than BR.viewModel returns false and leaves the binding unchanged.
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
    // LiveData registered in slots 0–4 report here. Only BR._all notifications mark the binding
    // dirty.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Returning early while nothing is dirty avoids re-registering the LiveData and rewriting
      // the views.
      if (mDirtyFlags == 0) return;
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.mission.viewmodel.MissionViewModel viewModel = mViewModel;
    {
      // A null view model gives a null LiveData. updateLiveDataRegistration then drops any
      // observer in slot 0, and the text is set to null, which TextView shows as empty.
      androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> live = viewModel != null ? viewModel.getInitTimeValue() : null;
      // Registering observes this LiveData so later changes arrive through onFieldChange. Passing
      // a different LiveData, for example after a new view model, moves the slot's observer to it.
      // LiveData is only observed once a lifecycle owner has been set on the binding.
      updateLiveDataRegistration(0, live);
      android.text.SpannableStringBuilder value = live != null ? live.getValue() : null;
      this.textResetDailyMissionDesc.setText(value);
    }
    {
      androidx.lifecycle.LiveData<com.quariria.data.model.MissionData> live = viewModel != null ? viewModel.getMMissionData() : null;
      updateLiveDataRegistration(1, live);
      com.quariria.data.model.MissionData value = live != null ? live.getValue() : null;
      // Both mission item views receive the same MissionData; only the mission time passed before
      // it differs, 1 for the first and 2 for the second.
      this.containerTime1hMission.setMissionTime(1);
      this.containerTime1hMission.setMissionData(value);
      this.containerTime2hMission.setMissionTime(2);
      this.containerTime2hMission.setMissionData(value);
    }
    {
      androidx.lifecycle.LiveData<Float> live = viewModel != null ? viewModel.getDailyMissionBonusProgressValue() : null;
      updateLiveDataRegistration(2, live);
      // The value becomes the bar's LinearLayout weight. For example, 0.3f gives weight 0.3, and a
      // null value gives 0f. The cast needs the bar's parent to be a LinearLayout, and
      // setLayoutParams is required for the new weight to reach layout.
      Float value = live != null ? live.getValue() : null;
      { android.widget.LinearLayout.LayoutParams p = (android.widget.LinearLayout.LayoutParams) this.encoreMissionProgressbar.getLayoutParams(); p.weight = value != null ? value : 0f; this.encoreMissionProgressbar.setLayoutParams(p); }
    }
    {
      androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.getDailyMissionBonusProgressText() : null;
      updateLiveDataRegistration(3, live);
      // A null string, from a missing view model or an unset LiveData, shows as empty text.
      String value = live != null ? live.getValue() : null;
      this.tvMissionProgressbar.setText(value);
    }
    {
      androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.getDailyMissionBonusGoalText() : null;
      updateLiveDataRegistration(4, live);
      // Slot 4 is the last of the five local fields declared in the constructor.
      String value = live != null ? live.getValue() : null;
      this.tvEncoreRewardText.setText(value);
    }
  }
}
