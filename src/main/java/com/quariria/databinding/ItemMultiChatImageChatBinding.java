// Data binding class of layout item_multi_chat_image_chat (written as the data binding compiler leaves it).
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
 * Keeps references to the ten views of layout item_multi_chat_image_chat and the current view
 * model; the subclass fills the views and implements setViewModel.
 */
public abstract class ItemMultiChatImageChatBinding extends ViewDataBinding {
  /**
   * A nested ConstraintLayout, distinct from the root that the subclass keeps.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wrapperProfile;

  /**
   * Final fields like this one are set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView imageMultiChatProfile;

  @NonNull
  public final android.widget.ImageView imageProfileBadge;

  @NonNull
  public final android.widget.TextView textMultiChatProfileName;

  @NonNull
  public final android.widget.TextView textMultiChatAge;

  @NonNull
  public final android.widget.TextView textMultiChatDistance;

  /**
   * Another nested ConstraintLayout; it is typed as ConstraintLayout, so the layout must keep that
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerChat;

  @NonNull
  public final android.widget.ImageView imageChatPhoto;

  /**
   * Both containerChat and containerBlindChat are separate ConstraintLayouts that the constructor
   * receives independently.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerBlindChat;

  @NonNull
  public final android.widget.TextView tvBlindChat;

  /**
   * Set only through setViewModel and read through getViewModel; it is null until a model is
   * given.
   */
  @Bindable
  protected com.quariria.multichat.MultiChatItemViewModel mViewModel;

  /**
   * The argument order must match the slot order the subclass casts from, starting at
   * wrapperProfile in slot 1 and ending at tvBlindChat in slot 10.
   */
  protected ItemMultiChatImageChatBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout wrapperProfile, android.widget.ImageView imageMultiChatProfile, android.widget.ImageView imageProfileBadge, android.widget.TextView textMultiChatProfileName, android.widget.TextView textMultiChatAge, android.widget.TextView textMultiChatDistance, androidx.constraintlayout.widget.ConstraintLayout containerChat, android.widget.ImageView imageChatPhoto, androidx.constraintlayout.widget.ConstraintLayout containerBlindChat, android.widget.TextView tvBlindChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapperProfile = wrapperProfile;
    this.imageMultiChatProfile = imageMultiChatProfile;
    this.imageProfileBadge = imageProfileBadge;
    this.textMultiChatProfileName = textMultiChatProfileName;
    this.textMultiChatAge = textMultiChatAge;
    this.textMultiChatDistance = textMultiChatDistance;
    this.containerChat = containerChat;
    this.imageChatPhoto = imageChatPhoto;
    this.containerBlindChat = containerBlindChat;
    this.tvBlindChat = tvBlindChat;
  }

  /**
   * ItemMultiChatImageChatBindingImpl stores the model, dirties everything and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.quariria.multichat.MultiChatItemViewModel viewModel);

  /**
   * Returns the stored model, which may be null.
   */
  @Nullable
  public com.quariria.multichat.MultiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemMultiChatImageChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatImageChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_image_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and false, the inflated view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemMultiChatImageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatImageChatBinding>inflateInternal(inflater, R.layout.item_multi_chat_image_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be the root of item_multi_chat_image_chat, or the cast fails.
   */
  public static ItemMultiChatImageChatBinding bind(@NonNull View view) {
    return (ItemMultiChatImageChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_image_chat);
  }
}
