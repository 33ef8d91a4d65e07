// Data binding class of layout item_multi_chat_user (written as the data binding compiler leaves it).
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
 * Base type for item_multi_chat_user holding eight view handles and no data variables; the static
 * factories inflate or attach the layout and return an instance typed as this class.
 */
public abstract class ItemMultiChatUserBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout distinct from the layout's root view, which the implementation keeps
   * privately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout multiChatUserItem;

  @NonNull
  public final android.widget.ImageView itemMultiChatUserImg;

  @NonNull
  public final android.widget.ImageView userBadge;

  /**
   * This binding writes no text into these views; callers set their content.
   */
  @NonNull
  public final android.widget.TextView itemMultiChatUserName;

  @NonNull
  public final android.widget.TextView itemMultiChatUserAge;

  @NonNull
  public final android.widget.TextView itemMultiChatUserAppearance;

  @NonNull
  public final android.widget.TextView itemMultiChatUserLoc;

  @NonNull
  public final android.widget.TextView btnDelegateManager;

  /**
   * Arguments arrive in slot order 1 to 8 from the implementation's mapped array, so this
   * parameter order must match that array.
   */
  protected ItemMultiChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout multiChatUserItem, android.widget.ImageView itemMultiChatUserImg, android.widget.ImageView userBadge, android.widget.TextView itemMultiChatUserName, android.widget.TextView itemMultiChatUserAge, android.widget.TextView itemMultiChatUserAppearance, android.widget.TextView itemMultiChatUserLoc, android.widget.TextView btnDelegateManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiChatUserItem = multiChatUserItem;
    this.itemMultiChatUserImg = itemMultiChatUserImg;
    this.userBadge = userBadge;
    this.itemMultiChatUserName = itemMultiChatUserName;
    this.itemMultiChatUserAge = itemMultiChatUserAge;
    this.itemMultiChatUserAppearance = itemMultiChatUserAppearance;
    this.itemMultiChatUserLoc = itemMultiChatUserLoc;
    this.btnDelegateManager = btnDelegateManager;
  }

  /**
   * Inflates item_multi_chat_user with the default component; attachToRoot decides whether the
   * view is added to root.
   */
  @NonNull
  public static ItemMultiChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatUserBinding>inflateInternal(inflater, R.layout.item_multi_chat_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static ItemMultiChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatUserBinding>inflateInternal(inflater, R.layout.item_multi_chat_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_multi_chat_user; the cast assumes the lookup returns
   * this layout's binding.
   */
  public static ItemMultiChatUserBinding bind(@NonNull View view) {
    return (ItemMultiChatUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_user);
  }
}
