/*
 * Builds the floating video-call binding from one walk of the inflated tree: ten views with ids go
 * to the base class in slot order and the root ConstraintLayout stays in mboundView0. A single
 * dirty word tracks whether a rebind is pending; invalidateAll sets it and executeBindings clears
 * it. Nothing is observed: setVariable and onFieldChange both return false, so in this class
 * rebinds start from invalidateAll.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class ViewVideoCallFloatingBindingImpl extends ViewVideoCallFloatingBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_call_done, 1);
    sViewsWithIds.put(R.id.btn_full_screen, 2);
    sViewsWithIds.put(R.id.btn_top, 3);
    sViewsWithIds.put(R.id.container_split_video, 4);
    sViewsWithIds.put(R.id.container_video_call_floating, 5);
    sViewsWithIds.put(R.id.publish_video_view, 6);
    sViewsWithIds.put(R.id.publisher_split_view, 7);
    sViewsWithIds.put(R.id.subscribe_video_view, 8);
    sViewsWithIds.put(R.id.subscriber_split_view, 9);
    // The ids are numbered 1 to 10 in alphabetical order of their names, which is also the base
    // constructor's order.
    sViewsWithIds.put(R.id.tv_water_mark, 10);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits set at construction; invalidateAll then narrows the word to bit 0, and either value
   * keeps hasPendingBindings true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewVideoCallFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: root at 0 plus ids 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewVideoCallFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (com.quariria.ui.call.video.views.AgoraVideoView) bindings[6],
        (com.quariria.ui.call.video.views.AgoraVideoView) bindings[7],
        (com.quariria.ui.call.video.views.AgoraVideoView) bindings[8],
        (com.quariria.ui.call.video.views.AgoraVideoView) bindings[9],
        (android.widget.TextView) bindings[10]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change report never marks anything dirty and no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no variables there is nothing to write to the views; clearing the flags is the whole
      // rebind.
      mDirtyFlags = 0;
    }
  }
}
