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
    sViewsWithIds.put(R.id.text_timer, 4);
  }

  @NonNull private final android.view.ViewGroup mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideoCallUiSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCallUiSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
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
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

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
