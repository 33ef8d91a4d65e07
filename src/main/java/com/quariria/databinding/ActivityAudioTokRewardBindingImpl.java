/*
 * Data binding for the audio call reward layout. mapBindings finds the 22 views once, the static
 * table gives each id-tagged view its slot in the bindings array, and the constructor hands slots
 * 1 to 21 to the base class fields. The view model can be set, but executeBindings writes no view
 * and only clears the dirty flags.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class ActivityAudioTokRewardBindingImpl extends ActivityAudioTokRewardBinding {
  /**
   * There are no <include> layouts, so nothing is mapped for included bindings.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Maps a view id to its slot in the bindings array, with slot 0 as the root; for example, the
    // Lottie view's id gives slot 1, which is passed first to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ani_lottie_activity_audio_reward_mission, 1);
    sViewsWithIds.put(R.id.btn_dialog_audio_reward_confirm, 2);
    sViewsWithIds.put(R.id.container_dialog_audio_reward_body, 3);
    sViewsWithIds.put(R.id.container_dialog_audio_reward_footer, 4);
    sViewsWithIds.put(R.id.container_dialog_audio_reward_title, 5);
    sViewsWithIds.put(R.id.container_dialog_audio_reward_total_money, 6);
    sViewsWithIds.put(R.id.image_dialog_mission_reward_money, 7);
    sViewsWithIds.put(R.id.text_dialog_audio_reward_call_time, 8);
    sViewsWithIds.put(R.id.text_dialog_audio_reward_call_time_value, 9);
    sViewsWithIds.put(R.id.text_dialog_audio_reward_money, 10);
    sViewsWithIds.put(R.id.text_dialog_audio_reward_money_value, 11);
    sViewsWithIds.put(R.id.text_dialog_audio_reward_total_money, 12);
    sViewsWithIds.put(R.id.text_dialog_audio_reward_total_money_value, 13);
    sViewsWithIds.put(R.id.text_dialog_booster_buy_money, 14);
    sViewsWithIds.put(R.id.text_dialog_booster_buy_money_value, 15);
    sViewsWithIds.put(R.id.text_dialog_call_reward_money, 16);
    sViewsWithIds.put(R.id.text_dialog_call_reward_money_value, 17);
    sViewsWithIds.put(R.id.text_dialog_jewel_reward_money, 18);
    sViewsWithIds.put(R.id.text_dialog_jewel_reward_money_value, 19);
    sViewsWithIds.put(R.id.text_dialog_mission_reward_money, 20);
    sViewsWithIds.put(R.id.text_dialog_mission_reward_money_value, 21);
  }

  @NonNull private final android.view.ViewGroup mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll narrows the flags to the single bit
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAudioTokRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the size of the bindings array: the root plus 21 id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityAudioTokRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says this binding observes no fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (com.quariria.ui.widget.animation.CustomAssetLottieAnimationView) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (android.widget.ImageView) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[20],
        (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // Schedules the first bind, which here does nothing but clear the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }

    // requestRebind schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted; any other id gives false, and a value of another type throws
    // ClassCastException.
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.audio.reward.AudioTokRewardViewModel) variable); return true; }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.audio.reward.AudioTokRewardViewModel viewModel) {
    // Sets no dirty bit and requests no rebind, since no binding reads the view model.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Nothing is observed, so there is nothing extra to hook to the lifecycle.
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared under the same lock that invalidateAll and hasPendingBindings take.
      mDirtyFlags = 0;
    }

  }
}
