// Data binding class of layout dialog_profile_in_chat (written as the data binding compiler leaves it).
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
 * Typed handle to the dialog_profile_in_chat layout: twenty-five views fixed at construction, plus
 * the ProfileInChatDialog that supplies their listeners and visibility.
 */
public abstract class DialogProfileInChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTooltipAlert;

  @NonNull
  public final android.widget.ImageView imageProfile;

  @NonNull
  public final android.widget.ImageView btnDefaultImage;

  @NonNull
  public final android.widget.TextView textImageCount;

  @NonNull
  public final android.widget.LinearLayout nameContainer;

  @NonNull
  public final android.widget.TextView textNickname;

  @NonNull
  public final android.widget.LinearLayout containerSex;

  @NonNull
  public final android.widget.ImageView imageSex;

  @NonNull
  public final android.widget.TextView textAge;

  /**
   * Counterpart of containerSex. DialogProfileInChatBindingImpl.executeBindings shows exactly one
   * of the two, choosing this one only when the dialog's isMine() is true.
   */
  @NonNull
  public final android.widget.LinearLayout myContainerSex;

  @NonNull
  public final android.widget.ImageView myImageSex;

  @NonNull
  public final android.widget.TextView myTextAge;

  @NonNull
  public final android.widget.LinearLayout containerLocation;

  @NonNull
  public final android.widget.TextView textLocation1;

  @NonNull
  public final android.widget.TextView textLocation2;

  @NonNull
  public final android.widget.LinearLayout containerDistanceDetail;

  @NonNull
  public final android.widget.TextView textDistance;

  @NonNull
  public final android.widget.ImageView imgVideoTokOnOff;

  /**
   * Its checked-change listener comes from the dialog's getOnSwitchListener and is cleared while
   * no dialog is set.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchVideoTok;

  @NonNull
  public final android.widget.TextView btnVideoTok;

  @NonNull
  public final android.widget.TextView btnMessage;

  @NonNull
  public final android.widget.TextView btnGift;

  /**
   * btnSiren, btnManage and btnOut are each GONE unless the dialog reports them visible. With no
   * dialog, all three stay gone.
   */
  @NonNull
  public final android.widget.TextView btnSiren;

  @NonNull
  public final android.widget.TextView btnManage;

  @NonNull
  public final android.widget.TextView btnOut;

  /**
   * Source of every listener and visibility flag in this layout. Until setDialog is called it is
   * null, the optional buttons are hidden and containerSex shows.
   */
  @Bindable
  protected com.quariria.ui.chat.dialog.ProfileInChatDialog mDialog;

  /**
   * Parameter order must follow the index order in which DialogProfileInChatBindingImpl reads its
   * bindings array: bindings[1] becomes imgTooltipAlert and bindings[25] becomes btnOut. Many
   * neighbours share a type, so a swap would still type-check and bind the wrong view.
   */
  protected DialogProfileInChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTooltipAlert, android.widget.ImageView imageProfile, android.widget.ImageView btnDefaultImage, android.widget.TextView textImageCount, android.widget.LinearLayout nameContainer, android.widget.TextView textNickname, android.widget.LinearLayout containerSex, android.widget.ImageView imageSex, android.widget.TextView textAge, android.widget.LinearLayout myContainerSex, android.widget.ImageView myImageSex, android.widget.TextView myTextAge, android.widget.LinearLayout containerLocation, android.widget.TextView textLocation1, android.widget.TextView textLocation2, android.widget.LinearLayout containerDistanceDetail, android.widget.TextView textDistance, android.widget.ImageView imgVideoTokOnOff, androidx.appcompat.widget.SwitchCompat switchVideoTok, android.widget.TextView btnVideoTok, android.widget.TextView btnMessage, android.widget.TextView btnGift, android.widget.TextView btnSiren, android.widget.TextView btnManage, android.widget.TextView btnOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTooltipAlert = imgTooltipAlert;
    this.imageProfile = imageProfile;
    this.btnDefaultImage = btnDefaultImage;
    this.textImageCount = textImageCount;
    this.nameContainer = nameContainer;
    this.textNickname = textNickname;
    this.containerSex = containerSex;
    this.imageSex = imageSex;
    this.textAge = textAge;
    this.myContainerSex = myContainerSex;
    this.myImageSex = myImageSex;
    this.myTextAge = myTextAge;
    this.containerLocation = containerLocation;
    this.textLocation1 = textLocation1;
    this.textLocation2 = textLocation2;
    this.containerDistanceDetail = containerDistanceDetail;
    this.textDistance = textDistance;
    this.imgVideoTokOnOff = imgVideoTokOnOff;
    this.switchVideoTok = switchVideoTok;
    this.btnVideoTok = btnVideoTok;
    this.btnMessage = btnMessage;
    this.btnGift = btnGift;
    this.btnSiren = btnSiren;
    this.btnManage = btnManage;
    this.btnOut = btnOut;
  }

  public abstract void setDialog(@Nullable com.quariria.ui.chat.dialog.ProfileInChatDialog dialog);

  @Nullable
  public com.quariria.ui.chat.dialog.ProfileInChatDialog getDialog() {
    // Returns the last dialog set, or null before setDialog.
    return mDialog;
  }

  @NonNull
  public static DialogProfileInChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. root receives the view only when attachToRoot is
    // true; otherwise it just supplies layout parameters.
    return ViewDataBinding.<DialogProfileInChatBinding>inflateInternal(inflater, R.layout.dialog_profile_in_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileInChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<DialogProfileInChatBinding>inflateInternal(inflater, R.layout.dialog_profile_in_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogProfileInChatBinding bind(@NonNull View view) {
    // Reuses a view already inflated, and the cast assumes it came from dialog_profile_in_chat.
    return (DialogProfileInChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_profile_in_chat);
  }
}
