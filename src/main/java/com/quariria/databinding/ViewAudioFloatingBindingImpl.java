package com.quariria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Maps the floating audio call layout into an eleven-slot array. Slots 1 to 10 become typed
 * handles in the parent, and slot 0, a plain ViewGroup root, is kept here. Its one variable,
 * service, can be set through setVariable or setService, but the value is only stored and never
 * marks the binding dirty. executeBindings then just clears mDirtyFlags, so no view is driven from
 * the service here.
 */
public class ViewAudioFloatingBindingImpl extends ViewAudioFloatingBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ten view ids to slots 1 through 10. The slot order must match the cast order in the
   * private constructor, for example text_audio_tok_special_toast in slot 10 is the last argument.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_audio_floating_full_screen, 1);
    sViewsWithIds.put(R.id.constraint_layout, 2);
    sViewsWithIds.put(R.id.container_audio_floating_publisher_view, 3);
    sViewsWithIds.put(R.id.container_audio_floating_screens, 4);
    sViewsWithIds.put(R.id.container_audio_floating_subscriber_view, 5);
    sViewsWithIds.put(R.id.container_audio_tok_floating, 6);
    sViewsWithIds.put(R.id.container_audio_tok_special_toast, 7);
    sViewsWithIds.put(R.id.guideline_audio_floating_vertical, 8);
    sViewsWithIds.put(R.id.text_audio_floating_call, 9);
    sViewsWithIds.put(R.id.text_audio_tok_special_toast, 10);
  }

  /**
   * The root is held only as a ViewGroup, so this layout's root can be any container type.
   */
  @NonNull private final android.view.ViewGroup mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewAudioFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is one more than the highest slot, 10, so every cast in the private constructor
    // stays in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewAudioFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 must be a Guideline and slot 1 an ImageView, and the other casts follow the same
    // one-to-one order. A layout change that alters a view's type breaks construction with a cast
    // failure.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.constraintlayout.widget.Guideline) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 1 is used. The constructor calls this so the first executeBindings finds the
      // binding dirty and clears it.
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The check sits inside the lock so it reads the value written by invalidateAll or
      // executeBindings on another thread.
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than BR.service returns false. A non-null value of the wrong type fails the
    // cast here rather than being ignored.
    if (com.quariria.BR.service == variableId) { setService((com.quariria.service.call.floating.AudioFloatingForegroundService) variable); return true; }
    return false;
  }

  @Override
  public void setService(@Nullable com.quariria.service.call.floating.AudioFloatingForegroundService service) {
    // Stores the reference without touching mDirtyFlags or calling requestRebind, so setting it
    // schedules no rebind.
    this.mService = service;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Only the base class behaviour runs. Nothing in this binding observes LiveData that would
    // need the owner.
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind. mService is not read here.
      mDirtyFlags = 0;
    }

  }
}
