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
    sViewsWithIds.put(R.id.btn_simple_timer, 1);
    sViewsWithIds.put(R.id.container_ui_simple, 2);
    sViewsWithIds.put(R.id.icon_timer, 3);
  }

  @NonNull private final android.view.ViewGroup mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed LiveData: viewModel.timer (0).
    super(bindingComponent, root, 1,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    this.textTimer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    this.mSingleClickListener = singleClickListener;
  }

  @Override
  public void setViewModel(@Nullable com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
    if (localFieldId != 0 || fieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariria.ui.call.video.viewmodel.VideoTokViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTimer = null;
    // flags: 0x1 viewModel.timer, 0x2 singleClickListener (not read), 0x4 viewModel, 0x8 null
    if ((dirtyFlags & 0xdL) != 0) {
      // read viewModel.timer
      if (viewModel != null) viewModelTimer = viewModel.getTimer();
      updateLiveDataRegistration(0, viewModelTimer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimer, viewModelTimer != null ? viewModelTimer.getValue() : null);
    }
  }
}
