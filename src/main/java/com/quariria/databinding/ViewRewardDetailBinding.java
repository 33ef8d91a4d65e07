/*
 * Binds the view_reward_detail layout, a ConstraintLayout root holding TextViews named in
 * desc/value pairs for reward, bonus, gift, mission and booster-buy, and exposes them as final
 * fields. The inflate overloads inflate the layout unattached, add it to the parent when asked and
 * pass the root to bind. bind finds every text view by id in a fixed order and returns the
 * binding, or throws a NullPointerException naming the first id not found.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.R;

public final class ViewRewardDetailBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the view it was given; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBonusRewardDesc;

  @NonNull
  public final TextView textBonusRewardValue;

  @NonNull
  public final TextView textGiftRewardDesc;

  @NonNull
  public final TextView textGiftRewardValue;

  @NonNull
  public final TextView textMissionRewardDesc;

  @NonNull
  public final TextView textMissionRewardValue;

  @NonNull
  public final TextView textRewardDesc;

  @NonNull
  public final TextView textRewardValue;

  @NonNull
  public final TextView textUseBoosterBuyDesc;

  @NonNull
  public final TextView textUseBoosterBuyValue;

  private ViewRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBonusRewardDesc, @NonNull TextView textBonusRewardValue,
      @NonNull TextView textGiftRewardDesc, @NonNull TextView textGiftRewardValue,
      @NonNull TextView textMissionRewardDesc, @NonNull TextView textMissionRewardValue,
      @NonNull TextView textRewardDesc, @NonNull TextView textRewardValue,
      @NonNull TextView textUseBoosterBuyDesc, @NonNull TextView textUseBoosterBuyValue) {
    this.rootView = rootView;
    this.textBonusRewardDesc = textBonusRewardDesc;
    this.textBonusRewardValue = textBonusRewardValue;
    this.textGiftRewardDesc = textGiftRewardDesc;
    this.textGiftRewardValue = textGiftRewardValue;
    this.textMissionRewardDesc = textMissionRewardDesc;
    this.textMissionRewardValue = textMissionRewardValue;
    this.textRewardDesc = textRewardDesc;
    this.textRewardValue = textRewardValue;
    this.textUseBoosterBuyDesc = textUseBoosterBuyDesc;
    this.textUseBoosterBuyValue = textUseBoosterBuyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // needs since it searches and casts that root.
    View root = inflater.inflate(R.layout.view_reward_detail, parent, false);
    // A null parent is allowed only with attachToParent false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // Lookups run bonus, gift, mission, reward and booster-buy in that order, desc before value,
      // and id always holds the one being tried.
      id = R.id.text_bonus_reward_desc;
      TextView textBonusRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBonusRewardDesc == null) {
        break missingId;
      }

      id = R.id.text_bonus_reward_value;
      TextView textBonusRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (textBonusRewardValue == null) {
        break missingId;
      }

      id = R.id.text_gift_reward_desc;
      TextView textGiftRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (textGiftRewardDesc == null) {
        break missingId;
      }

      id = R.id.text_gift_reward_value;
      TextView textGiftRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (textGiftRewardValue == null) {
        break missingId;
      }

      id = R.id.text_mission_reward_desc;
      TextView textMissionRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (textMissionRewardDesc == null) {
        break missingId;
      }

      id = R.id.text_mission_reward_value;
      TextView textMissionRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (textMissionRewardValue == null) {
        break missingId;
      }

      // If text_reward_desc is missing, the six bonus, gift and mission views have already been
      // found and are discarded, and the error names text_reward_desc.
      id = R.id.text_reward_desc;
      TextView textRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (textRewardDesc == null) {
        break missingId;
      }

      id = R.id.text_reward_value;
      TextView textRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (textRewardValue == null) {
        break missingId;
      }

      id = R.id.text_use_booster_buy_desc;
      TextView textUseBoosterBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textUseBoosterBuyDesc == null) {
        break missingId;
      }

      id = R.id.text_use_booster_buy_value;
      TextView textUseBoosterBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (textUseBoosterBuyValue == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as the missing-view error.
      return new ViewRewardDetailBinding((ConstraintLayout) rootView, textBonusRewardDesc,
          textBonusRewardValue, textGiftRewardDesc, textGiftRewardValue, textMissionRewardDesc,
          textMissionRewardValue, textRewardDesc, textRewardValue, textUseBoosterBuyDesc,
          textUseBoosterBuyValue);
    }
    // getResourceName converts id to its package:type/entry name, and the NullPointerException
    // carries that text so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
