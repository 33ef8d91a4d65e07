/*
 * Holds the content and root views of the R.layout.activity_common layout, along with one bindable
 * BaseViewModel. Instances come from the inflate overloads or from bind on a view already inflated
 * from that layout. A subclass implements setViewModel, and getViewModel returns the stored value.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.base.BaseViewModel;

public abstract class ActivityCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * This field is a view from the layout and is separate from the _root constructor argument.
   * getRoot() returns the _root argument, and the inflate parameter named root is the parent
   * ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Remains null until setViewModel stores a value, and null is also an accepted value there.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The two views are passed by position and stored as given after the superclass call.
   */
  protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component and delegates. When attachToRoot is true, the layout is added
   * to the parent.
   */
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_common under the parent ViewGroup, not under the root field.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller has to place the returned root view itself.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }

  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from R.layout.activity_common.
    return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
  }
}
