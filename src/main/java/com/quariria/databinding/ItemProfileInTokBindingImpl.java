/*
 * Binds item_profile_in_tok with no variables, tracking work in one dirty word where bit 1 means a
 * pass is due. The constructor maps the root and image_photo, registers the binding on the root
 * and invalidates; onFieldChange sets the bit only for BR._all, and executeBindings clears it,
 * returning at once when nothing is set.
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

public class ItemProfileInTokBindingImpl extends ItemProfileInTokBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_photo, 1);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with all bits set, but after the constructor's invalidateAll only bit 1 remains.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemProfileInTokBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: root at 0 plus image_photo at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemProfileInTokBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the whole word with 1, dropping any other bits.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other field id leaves the flags alone and returns false.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Skips the reset when already clean.
      if (mDirtyFlags == 0) return;
      mDirtyFlags = 0;
    }
  }
}
