// Data binding class of layout item_multi_chat_request_room_enter_user (written as the data binding compiler leaves it).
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
 * Holds the seven views of layout item_multi_chat_request_room_enter_user; with no variables,
 * callers fill the views directly.
 */
public abstract class ItemMultiChatRequestRoomEnterUserBinding extends ViewDataBinding {
  /**
   * Final and set once, so the reference stays valid while the binding exists.
   */
  @NonNull
  public final android.widget.ImageView itemMultiChatUserImg;

  @NonNull
  public final android.widget.TextView itemMultiChatUserName;

  @NonNull
  public final android.widget.TextView itemMultiChatUserAge;

  @NonNull
  public final android.widget.TextView itemMultiChatUserLoc;

  /**
   * btnAcceptUser and btnRejectUser are typed as TextView, so the layout views at those ids must
   * be TextView or a subclass of it.
   */
  @NonNull
  public final android.widget.TextView btnAcceptUser;

  @NonNull
  public final android.widget.TextView btnRejectUser;

  /**
   * The last argument of the constructor; in the subclass it comes from slot 7.
   */
  @NonNull
  public final android.widget.TextView tvRemainTime;

  /**
   * All view arguments are non-null and stored in the same order they are given.
   */
  protected ItemMultiChatRequestRoomEnterUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemMultiChatUserImg, android.widget.TextView itemMultiChatUserName, android.widget.TextView itemMultiChatUserAge, android.widget.TextView itemMultiChatUserLoc, android.widget.TextView btnAcceptUser, android.widget.TextView btnRejectUser, android.widget.TextView tvRemainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMultiChatUserImg = itemMultiChatUserImg;
    this.itemMultiChatUserName = itemMultiChatUserName;
    this.itemMultiChatUserAge = itemMultiChatUserAge;
    this.itemMultiChatUserLoc = itemMultiChatUserLoc;
    this.btnAcceptUser = btnAcceptUser;
    this.btnRejectUser = btnRejectUser;
    this.tvRemainTime = tvRemainTime;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static ItemMultiChatRequestRoomEnterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultiChatRequestRoomEnterUserBinding>inflateInternal(inflater, R.layout.item_multi_chat_request_room_enter_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the view unattached and without parent layout parameters.
   */
  @NonNull
  public static ItemMultiChatRequestRoomEnterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMultiChatRequestRoomEnterUserBinding>inflateInternal(inflater, R.layout.item_multi_chat_request_room_enter_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view; the view must be the root of this layout.
   */
  public static ItemMultiChatRequestRoomEnterUserBinding bind(@NonNull View view) {
    return (ItemMultiChatRequestRoomEnterUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_chat_request_room_enter_user);
  }
}
