/*
 * Holds the views of the item chat row of a video call and never writes to them. The constructor
 * uses mapBindings to collect the row's views into an eight-slot array. It passes slots 1 to 7 up
 * as typed handles, keeps slot 0 as the root layout, and sets the dirty flag. No variable or
 * observed field is bound, so executeBindings only clears the flag.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class ItemVideoCallItemChatBindingImpl extends ItemVideoCallItemChatBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to the array slot that mapBindings fills for it. For example, text_nickname
   * goes to slot 7 and becomes the last handle passed to super.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_icon_chat, 1);
    sViewsWithIds.put(R.id.image_boarder, 2);
    sViewsWithIds.put(R.id.image_item, 3);
    sViewsWithIds.put(R.id.image_profile, 4);
    sViewsWithIds.put(R.id.text_combo, 5);
    sViewsWithIds.put(R.id.text_item_title, 6);
    sViewsWithIds.put(R.id.text_nickname, 7);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1, and
   * executeBindings resets it to 0, at which point hasPendingBindings turns false.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemVideoCallItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is one more than the highest slot in sViewsWithIds, which is 7. That keeps
    // every index in the private constructor inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemVideoCallItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once mapBindings has read the views, the root's plain tag is cleared, and setRootTag then
    // records this binding on the root view.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
