/*
 * Binds the image-detail dialog layout to three variables: a dialog, a back-button click listener,
 * and an ImageDetailDialogViewModel whose textInfo LiveData supplies the image-count text. Setting
 * the listener or the view model raises its dirty bit and requests a rebind. A new textInfo value
 * arrives through onFieldChange on slot 0. executeBindings then reapplies only the parts whose
 * bits are set. It keeps the last textInfo LiveData in mTextInfo so that value-only changes reuse
 * it.
 */
package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quariria.BR;
import com.quariria.R;
import com.quariria.ui.adapter.CommonBindingAdapter;
import com.quariria.ui.dialog.ImageDetailDialog;
import com.quariria.ui.dialog.ImageDetailDialogViewModel;

/**
 * Binds dialog_image_detail_view: the back button's click listener and the "current/total" count
 * the view model's textInfo gives (observed through the binding's lifecycle owner). Dirty bits:
 * 0x1 textInfo, 0x2 dialog, 0x4 clickListener, 0x8 itemViewModel, 0x10 rebind all.
 */
public class DialogImageDetailViewBindingImpl extends DialogImageDetailViewBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_header, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    // Only the three views without a binding expression are found by id, at slots 3 to 5. btnBack
    // and textImageCount, at slots 1 and 2, carry binding tags instead. Slot 0 is the root, which
    // makes six slots.
    sViewsWithIds.put(R.id.recycler_images, 5);
  }

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogImageDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogImageDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, slot 0, which is used for textInfo.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.btnBack.setTag(null);
    this.textImageCount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    // Each recognised id is routed to its setter and reported as handled. Unknown ids return false
    // and change nothing.
    if (BR.dialog == variableId) {
      setDialog((ImageDetailDialog) variable);
    } else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (BR.itemViewModel == variableId) {
      setItemViewModel((ImageDetailDialogViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setDialog(@Nullable ImageDetailDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialog);
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setItemViewModel(@Nullable ImageDetailDialogViewModel itemViewModel) {
    this.mItemViewModel = itemViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (textInfo) and only whole-value changes are accepted. Anything else returns
    // false.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset together under the lock, so bits set during the pass stay for
      // the next one.
      mDirtyFlags = 0;
    }
    ImageDetailDialogViewModel itemViewModel = mItemViewModel;
    View.OnClickListener clickListener = mClickListener;

    // 0x19 covers textInfo, itemViewModel and rebind-all. For example, a new count string alone
    // gives 0x1. That enters this block but skips the 0x18 branch, so the cached LiveData is
    // reused and only its new value is shown.
    if ((dirtyFlags & 0x19L) != 0) {
      // textInfo builds a new LiveData on each read, so it is read again only when the view
      // model changes; a change of its value only takes the new value.
      LiveData<String> textInfo = null;
      // A new view model or a full rebind re-reads textInfo and moves the slot 0 registration to
      // it. A null view model registers null.
      if ((dirtyFlags & 0x18L) != 0) {
        textInfo = itemViewModel != null ? itemViewModel.getTextInfo() : null;
        updateLiveDataRegistration(0, textInfo);
      } else if (itemViewModel != null) {
        textInfo = mTextInfo;
      }
      mTextInfo = textInfo;
      TextViewBindingAdapter.setText(this.textImageCount, textInfo != null ? textInfo.getValue() : null);
    }
    // 0x14 covers clickListener and rebind-all. The back button is not touched when only the view
    // model or textInfo changes.
    if ((dirtyFlags & 0x14L) != 0) {
      CommonBindingAdapter.setOnClickListener(this.btnBack, clickListener);
    }
  }

  /**
   * Holds the LiveData registered at slot 0 between passes. Every pass that enters the text block
   * overwrites it.
   */
  @Nullable private LiveData<String> mTextInfo;
}
