/*
 * Exposes the views of the include_multi_chat_more_menu layout and the three variables that drive
 * it: a plain click listener, a SafeClick listener and a MultiChatViewModel. Callers get an
 * instance from inflate or bind and then set the variables. The setters are abstract, so a
 * subclass stores each variable and schedules a rebind. The getters here only read the protected
 * fields that subclass writes. The view fields are final and assigned once in the constructor, so
 * they stay valid for the binding's lifetime.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;
import com.quariria.ui.chat.MultiChatViewModel;
import com.quariria.util.SafeClick;

public abstract class IncludeMultiChatMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCameraRotate;

  @NonNull
  public final TextView btnGreeting;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final View multiChatMoreMenuFadeInView;

  @NonNull
  public final View tempSpace;

  /**
   * Read by getClickListener. This field and the two below stay null until their setter runs, so a
   * getter called earlier returns null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SafeClick.OnSafeClickListener mSafeClickListener;

  @Bindable
  protected MultiChatViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed values, such as
   * LiveData, the subclass can watch.
   */
  protected IncludeMultiChatMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCameraRotate, TextView btnGreeting, TextView btnInvite, TextView btnModify,
      View multiChatMoreMenuFadeInView, View tempSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraRotate = btnCameraRotate;
    this.btnGreeting = btnGreeting;
    this.btnInvite = btnInvite;
    this.btnModify = btnModify;
    this.multiChatMoreMenuFadeInView = multiChatMoreMenuFadeInView;
    this.tempSpace = tempSpace;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static IncludeMultiChatMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The others pass
   * DataBindingUtil.getDefaultComponent() and end up here.
   */
  @NonNull
  @Deprecated
  public static IncludeMultiChatMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMultiChatMoreMenuBinding>inflateInternal(inflater, R.layout.include_multi_chat_more_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static IncludeMultiChatMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMultiChatMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMultiChatMoreMenuBinding>inflateInternal(inflater, R.layout.include_multi_chat_more_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_multi_chat_more_menu instead of inflating a new
   * one.
   */
  public static IncludeMultiChatMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMultiChatMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMultiChatMoreMenuBinding)bind(component, view, R.layout.include_multi_chat_more_menu);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSafeClickListener(@Nullable SafeClick.OnSafeClickListener safeClickListener);

  @Nullable
  public SafeClick.OnSafeClickListener getSafeClickListener() {
    return mSafeClickListener;
  }

  public abstract void setViewModel(@Nullable MultiChatViewModel viewModel);

  @Nullable
  public MultiChatViewModel getViewModel() {
    return mViewModel;
  }
}
