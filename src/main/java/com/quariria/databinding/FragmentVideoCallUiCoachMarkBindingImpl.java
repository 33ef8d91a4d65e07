/*
 * Binds the coach mark layout, whose only effect is to attach the single-click listener to the
 * hide button. Each setter marks a bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then sets the listener when the listener bit or the invalidation bit is
 * present. Nothing is observed, so no LiveData is registered.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public class FragmentVideoCallUiCoachMarkBindingImpl extends FragmentVideoCallUiCoachMarkBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Empty because every view is located through its binding tag and none by id.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();

  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiCoachMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root and 1 is the hide button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiCoachMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields because this layout observes no LiveData or observable objects.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.btnHideCoachMark.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 (0x4) is the invalidation bit; the listener check includes it, so a full rebind
      // reapplies the listener.
      mDirtyFlags = 0x4L;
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
    if (com.quariria.BR.viewModel == variableId) { setViewModel((com.quariria.ui.call.video.viewmodel.VideoTokViewModel) variable); return true; }
    if (com.quariria.BR.singleClickListener == variableId) { setSingleClickListener((com.quariria.util.SafeClick.OnSafeClickListener) variable); return true; }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Marks 0x1, which executeBindings never tests, so a new view model alone runs a pass but
      // changes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.quariria.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setSingleClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener singleClickListener) {
    this.mSingleClickListener = singleClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.quariria.BR.singleClickListener);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change notification ever reaches this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariria.util.SafeClick.OnSafeClickListener singleClickListener = mSingleClickListener;
    // flags: 0x1 viewModel (not read), 0x2 singleClickListener, 0x4 null
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs for 0x2 or 0x4. For example, invalidateAll's 0x4 alone applies the listener, while a
      // pass with only 0x1 skips it.
      com.quariria.ui.adapter.CommonBindingAdapter.setOnSingleClickListener(this.btnHideCoachMark, singleClickListener);
    }
  }
}
