/*
 * Declares the binding for the image detail dialog layout. The constructor fills five public view
 * fields once. Three bindable variables (dialog, item view model, click listener) have setters
 * that a subclass implements. Static inflate and bind factories all end in ViewDataBinding calls
 * with R.layout.dialog_image_detail_view. The short overloads add the default DataBindingComponent
 * and delegate to the deprecated ones that take it explicitly.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quariria.R;
import com.quariria.ui.dialog.ImageDetailDialog;
import com.quariria.ui.dialog.ImageDetailDialogViewModel;

public abstract class DialogImageDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView textImageCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three m-fields are written only by the subclass setters; the getters just return them, and
   * each one is null until it is set.
   */
  @Bindable
  protected ImageDetailDialog mDialog;

  @Bindable
  protected ImageDetailDialogViewModel mItemViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes how many observable sources the
   * subclass can watch; the view references arrive from the subclass already cast.
   */
  protected DialogImageDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ConstraintLayout containerHeader, RecyclerView recyclerImages,
      TextView textImageCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerHeader = containerHeader;
    this.recyclerImages = recyclerImages;
    this.textImageCount = textImageCount;
    this.viewPager = viewPager;
  }

  public abstract void setDialog(@Nullable ImageDetailDialog dialog);

  @Nullable
  public ImageDetailDialog getDialog() {
    return mDialog;
  }

  public abstract void setItemViewModel(@Nullable ImageDetailDialogViewModel itemViewModel);

  @Nullable
  public ImageDetailDialogViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogImageDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at the overload that inflates with no parent and attachToRoot false, so the caller must
    // add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // inflated root is added to it.
    return ViewDataBinding.<DialogImageDetailViewBinding>inflateInternal(inflater, R.layout.dialog_image_detail_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageDetailViewBinding>inflateInternal(inflater, R.layout.dialog_image_detail_view, null, false, component);
  }

  public static DialogImageDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast back to this
    // base type.
    return (DialogImageDetailViewBinding)bind(component, view, R.layout.dialog_image_detail_view);
  }
}
