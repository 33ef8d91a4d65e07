// Data binding class of layout include_multi_chat_floating (written as the data binding compiler leaves it).
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

/**
 * Typed handle for include_multi_chat_floating: five final views plus two bindable inputs, a
 * MultiChatItemViewModel and an OnSafeClickListener, whose setters the subclass implements.
 */
public abstract class IncludeMultiChatFloatingBinding extends ViewDataBinding {
  @NonNull
  public final com.quariria.ui.widget.DraggableConstraintView containerUiFloating;

  @NonNull
  public final android.widget.ImageView imageFloatingProfileSex;

  @NonNull
  public final android.widget.TextView textFloatingProfile;

  @NonNull
  public final android.widget.TextView textFloatingMessage;

  /**
   * imageChatOut is the view that the subclass wires to the safe click listener.
   */
  @NonNull
  public final android.widget.ImageView imageChatOut;

  /**
   * Both inputs are read by the subclass on every pass and may be null; the views then receive
   * null values.
   */
  @Bindable
  protected com.quariria.multichat.MultiChatItemViewModel mChatItemViewModel;

  @Bindable
  protected com.quariria.util.SafeClick.OnSafeClickListener mSafeClickListener;

  /**
   * Receives views already resolved by the subclass, in the order of its binding indices 1 to 5.
   */
  protected IncludeMultiChatFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quariria.ui.widget.DraggableConstraintView containerUiFloating, android.widget.ImageView imageFloatingProfileSex, android.widget.TextView textFloatingProfile, android.widget.TextView textFloatingMessage, android.widget.ImageView imageChatOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerUiFloating = containerUiFloating;
    this.imageFloatingProfileSex = imageFloatingProfileSex;
    this.textFloatingProfile = textFloatingProfile;
    this.textFloatingMessage = textFloatingMessage;
    this.imageChatOut = imageChatOut;
  }

  /**
   * The subclass implementation sets every dirty bit and requests a rebind; the getter only
   * returns the stored field.
   */
  public abstract void setChatItemViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel chatItemViewModel);

  @Nullable
  public com.quariria.multichat.MultiChatItemViewModel getChatItemViewModel() {
    return mChatItemViewModel;
  }

  /**
   * Like setChatItemViewModel, the implementation forces a full rebind; the getter only returns
   * the stored field.
   */
  public abstract void setSafeClickListener(@Nullable com.quariria.util.SafeClick.OnSafeClickListener safeClickListener);

  @Nullable
  public com.quariria.util.SafeClick.OnSafeClickListener getSafeClickListener() {
    return mSafeClickListener;
  }

  @NonNull
  public static IncludeMultiChatFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and this layout id; a null root leaves the view unattached
    // regardless of attachToRoot.
    return ViewDataBinding.<IncludeMultiChatFloatingBinding>inflateInternal(inflater, R.layout.include_multi_chat_floating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMultiChatFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludeMultiChatFloatingBinding>inflateInternal(inflater, R.layout.include_multi_chat_floating, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeMultiChatFloatingBinding bind(@NonNull View view) {
    // Binds a view already inflated from include_multi_chat_floating instead of inflating a new
    // one.
    return (IncludeMultiChatFloatingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_multi_chat_floating);
  }
}
