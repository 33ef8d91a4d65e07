/*
 * Maps Android layout resource ids and view tags to this module's data binding classes, and maps
 * binding variable ids back to their names. A lookup starts in getDataBinder.
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a dense internal id from 1 to 112. That id
 * picks one of three switch helpers in blocks of fifty, and the chosen case checks the root view's
 * tag before constructing the binding. getLayoutId runs the other way through InnerLayoutIdLookup,
 * turning a tag string into a resource id. Static initializers fill all tables once and the
 * methods here only read them, so each layout's constant, id-table entry, helper case and tag key
 * must stay in step.
 */
package com.quariria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.databinding.ActivityAudioTokBindingImpl;
import com.quariria.databinding.ActivityAudioTokRewardBindingImpl;
import com.quariria.databinding.ActivityCommonBindingImpl;
import com.quariria.databinding.ActivityMainBindingImpl;
import com.quariria.databinding.ActivityMainSplashBindingImpl;
import com.quariria.databinding.ActivitySubBindingImpl;
import com.quariria.databinding.ActivityTestBindingImpl;
import com.quariria.databinding.ActivityVideoCallBindingImpl;
import com.quariria.databinding.ActivityVideoCallFuegoBindingImpl;
import com.quariria.databinding.ActivityVideoTokRewardBindingImpl;
import com.quariria.databinding.DialogAbuseChatBindingImpl;
import com.quariria.databinding.DialogAudioReceiveBindingImpl;
import com.quariria.databinding.DialogAudioReceiveInChatBindingImpl;
import com.quariria.databinding.DialogAudioRequestBindingImpl;
import com.quariria.databinding.DialogChatBlindBindingImpl;
import com.quariria.databinding.DialogChatImageBindingImpl;
import com.quariria.databinding.DialogConfirmBindingImpl;
import com.quariria.databinding.DialogFakeVideoTokBindingImpl;
import com.quariria.databinding.DialogFragmentGiftItemFirstForceBindingImpl;
import com.quariria.databinding.DialogFragmentTimeSaleBindingImpl;
import com.quariria.databinding.DialogFuegoMultiPurposeBindingImpl;
import com.quariria.databinding.DialogGetRequestCallBindingImpl;
import com.quariria.databinding.DialogGiftItemBottomBindingImpl;
import com.quariria.databinding.DialogImageDetailViewBindingImpl;
import com.quariria.databinding.DialogJewelPurchaseBindingImpl;
import com.quariria.databinding.DialogLikeToastBindingImpl;
import com.quariria.databinding.DialogManageMultiChatUserBindingImpl;
import com.quariria.databinding.DialogManageMultiUserBindingImpl;
import com.quariria.databinding.DialogMissionBottomBindingImpl;
import com.quariria.databinding.DialogMultiChatGiftItemBindingImpl;
import com.quariria.databinding.DialogMultiChatInputAttentionMessageBindingImpl;
import com.quariria.databinding.DialogMultiChatRequestEnterUserListBindingImpl;
import com.quariria.databinding.DialogMultiChatUserListBindingImpl;
import com.quariria.databinding.DialogMultiPurposeBindingImpl;
import com.quariria.databinding.DialogNewRankingBoosterDialogBindingImpl;
import com.quariria.databinding.DialogNewRankingInformationBindingImpl;
import com.quariria.databinding.DialogNewRankingStatusBindingImpl;
import com.quariria.databinding.DialogNewRankingUserBoosterBindingImpl;
import com.quariria.databinding.DialogPayPassPasswordBindingImpl;
import com.quariria.databinding.DialogPermissionBindingImpl;
import com.quariria.databinding.DialogPermissionContractBindingImpl;
import com.quariria.databinding.DialogProfileImageBindingImpl;
import com.quariria.databinding.DialogProfileInChatBindingImpl;
import com.quariria.databinding.DialogProfileInTokBindingImpl;
import com.quariria.databinding.DialogProfileInVideoCallBindingImpl;
import com.quariria.databinding.DialogPushInChatBindingImpl;
import com.quariria.databinding.DialogRequestPackageBindingImpl;
import com.quariria.databinding.DialogUrgentVideoTokUserBindingImpl;
import com.quariria.databinding.DialogUserExpulsionBindingImpl;
import com.quariria.databinding.DialogVideoReceiveBindingImpl;
import com.quariria.databinding.DialogVideoReceiveInChatBindingImpl;
import com.quariria.databinding.DialogVideoRequestBindingImpl;
import com.quariria.databinding.DialogVideoTokPaybackCoachBindingImpl;
import com.quariria.databinding.DialogVideoTokReceiveHeadUpBindingImpl;
import com.quariria.databinding.DialogVideoTokRequestHeadUpBindingImpl;
import com.quariria.databinding.DialogVideoTokRequestPreviewBindingImpl;
import com.quariria.databinding.DialogVideoTokSettingBindingImpl;
import com.quariria.databinding.FragmentDailyMissionBindingImpl;
import com.quariria.databinding.FragmentMonthlyMissionBindingImpl;
import com.quariria.databinding.FragmentMultiChatRoomBindingImpl;
import com.quariria.databinding.FragmentMultiMediaBindingImpl;
import com.quariria.databinding.FragmentNightMissionBindingImpl;
import com.quariria.databinding.FragmentVideoCallUiAnimationBindingImpl;
import com.quariria.databinding.FragmentVideoCallUiCoachMarkBindingImpl;
import com.quariria.databinding.FragmentVideoCallUiDetailBindingImpl;
import com.quariria.databinding.FragmentVideoCallUiDetailFuegoBindingImpl;
import com.quariria.databinding.FragmentVideoCallUiSimpleBindingImpl;
import com.quariria.databinding.FragmentVideoCallUiSimpleFuegoBindingImpl;
import com.quariria.databinding.FragmentVideoCallUiTeaseGiftCoachMarkBindingImpl;
import com.quariria.databinding.FragmentWebviewBindingImpl;
import com.quariria.databinding.FragmentWeeklyMissionBindingImpl;
import com.quariria.databinding.IncludeAudioCallAnimationUiBindingImpl;
import com.quariria.databinding.IncludeMultiChatFloatingBindingImpl;
import com.quariria.databinding.IncludeMultiChatMoreMenuBindingImpl;
import com.quariria.databinding.IncludeMultiChatUiAnimationBindingImpl;
import com.quariria.databinding.IncludeMultiMediaFloatingBindingImpl;
import com.quariria.databinding.IncludeVideoCallBottomBindingImpl;
import com.quariria.databinding.IncludeVideoRewardBindingImpl;
import com.quariria.databinding.IncludeVideoRewardDetailBindingImpl;
import com.quariria.databinding.IncludeVideoTimerBindingImpl;
import com.quariria.databinding.ItemChatImageDialogBindingImpl;
import com.quariria.databinding.ItemDetailImageBindingImpl;
import com.quariria.databinding.ItemMissionButtonBindingImpl;
import com.quariria.databinding.ItemMultiChatAttentionChatBindingImpl;
import com.quariria.databinding.ItemMultiChatChatBindingImpl;
import com.quariria.databinding.ItemMultiChatGiftItemBindingImpl;
import com.quariria.databinding.ItemMultiChatGiftItemListBindingImpl;
import com.quariria.databinding.ItemMultiChatGreetingBindingImpl;
import com.quariria.databinding.ItemMultiChatImageChatBindingImpl;
import com.quariria.databinding.ItemMultiChatRequestRoomEnterUserBindingImpl;
import com.quariria.databinding.ItemMultiChatSystemChatBindingImpl;
import com.quariria.databinding.ItemMultiChatSystemChatHyphenBindingImpl;
import com.quariria.databinding.ItemMultiChatUserBindingImpl;
import com.quariria.databinding.ItemMultiConGiftReceiverBindingImpl;
import com.quariria.databinding.ItemPaybackRollingBindingImpl;
import com.quariria.databinding.ItemProfileInTokBindingImpl;
import com.quariria.databinding.ItemVideoCallChatBindingImpl;
import com.quariria.databinding.ItemVideoCallIconChatBindingImpl;
import com.quariria.databinding.ItemVideoCallImageChatBindingImpl;
import com.quariria.databinding.ItemVideoCallItemChatBindingImpl;
import com.quariria.databinding.ItemVideoCallSystemChatBindingImpl;
import com.quariria.databinding.ItemVideoGiftBindingImpl;
import com.quariria.databinding.ItemVideoGiftItemBindingImpl;
import com.quariria.databinding.ItemViewPagerDetailImageBindingImpl;
import com.quariria.databinding.ViewAlertDialogBindingImpl;
import com.quariria.databinding.ViewAudioFloatingBindingImpl;
import com.quariria.databinding.ViewCallMissionItemBindingImpl;
import com.quariria.databinding.ViewCallMissionItemWideBindingImpl;
import com.quariria.databinding.ViewMultiMediaFloatingBindingImpl;
import com.quariria.databinding.ViewMultiVideoBindingImpl;
import com.quariria.databinding.ViewMultiVideoUserMaskBindingImpl;
import com.quariria.databinding.ViewVideoCallFloatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of query from the data binding framework. The class holds no
 * instance fields, so every instance gives the same answers. To add a layout, a maintainer needs a
 * new constant, a put in the static block, a case in the helper chosen by (id - 1) / 50, and a key
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 112 in alphabetical layout order with no gaps. The value 0
   * is never assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAUDIOTOK = 1;

  private static final int LAYOUT_ACTIVITYAUDIOTOKREWARD = 2;

  private static final int LAYOUT_ACTIVITYCOMMON = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAINSPLASH = 5;

  private static final int LAYOUT_ACTIVITYSUB = 6;

  private static final int LAYOUT_ACTIVITYTEST = 7;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 8;

  private static final int LAYOUT_ACTIVITYVIDEOCALLFUEGO = 9;

  private static final int LAYOUT_ACTIVITYVIDEOTOKREWARD = 10;

  /**
   * Id 11 starts the dialog layouts, which run through id 57, so the dialogs straddle the first
   * block boundary between ids 50 and 51.
   */
  private static final int LAYOUT_DIALOGABUSECHAT = 11;

  private static final int LAYOUT_DIALOGAUDIORECEIVE = 12;

  private static final int LAYOUT_DIALOGAUDIORECEIVEINCHAT = 13;

  private static final int LAYOUT_DIALOGAUDIOREQUEST = 14;

  private static final int LAYOUT_DIALOGCHATBLIND = 15;

  private static final int LAYOUT_DIALOGCHATIMAGE = 16;

  private static final int LAYOUT_DIALOGCONFIRM = 17;

  private static final int LAYOUT_DIALOGFAKEVIDEOTOK = 18;

  private static final int LAYOUT_DIALOGFRAGMENTGIFTITEMFIRSTFORCE = 19;

  private static final int LAYOUT_DIALOGFRAGMENTTIMESALE = 20;

  private static final int LAYOUT_DIALOGFUEGOMULTIPURPOSE = 21;

  private static final int LAYOUT_DIALOGGETREQUESTCALL = 22;

  private static final int LAYOUT_DIALOGGIFTITEMBOTTOM = 23;

  private static final int LAYOUT_DIALOGIMAGEDETAILVIEW = 24;

  private static final int LAYOUT_DIALOGJEWELPURCHASE = 25;

  private static final int LAYOUT_DIALOGLIKETOAST = 26;

  private static final int LAYOUT_DIALOGMANAGEMULTICHATUSER = 27;

  private static final int LAYOUT_DIALOGMANAGEMULTIUSER = 28;

  private static final int LAYOUT_DIALOGMISSIONBOTTOM = 29;

  private static final int LAYOUT_DIALOGMULTICHATGIFTITEM = 30;

  private static final int LAYOUT_DIALOGMULTICHATINPUTATTENTIONMESSAGE = 31;

  private static final int LAYOUT_DIALOGMULTICHATREQUESTENTERUSERLIST = 32;

  private static final int LAYOUT_DIALOGMULTICHATUSERLIST = 33;

  private static final int LAYOUT_DIALOGMULTIPURPOSE = 34;

  private static final int LAYOUT_DIALOGNEWRANKINGBOOSTERDIALOG = 35;

  private static final int LAYOUT_DIALOGNEWRANKINGINFORMATION = 36;

  private static final int LAYOUT_DIALOGNEWRANKINGSTATUS = 37;

  private static final int LAYOUT_DIALOGNEWRANKINGUSERBOOSTER = 38;

  private static final int LAYOUT_DIALOGPAYPASSPASSWORD = 39;

  private static final int LAYOUT_DIALOGPERMISSION = 40;

  private static final int LAYOUT_DIALOGPERMISSIONCONTRACT = 41;

  private static final int LAYOUT_DIALOGPROFILEIMAGE = 42;

  private static final int LAYOUT_DIALOGPROFILEINCHAT = 43;

  private static final int LAYOUT_DIALOGPROFILEINTOK = 44;

  private static final int LAYOUT_DIALOGPROFILEINVIDEOCALL = 45;

  private static final int LAYOUT_DIALOGPUSHINCHAT = 46;

  private static final int LAYOUT_DIALOGREQUESTPACKAGE = 47;

  private static final int LAYOUT_DIALOGURGENTVIDEOTOKUSER = 48;

  private static final int LAYOUT_DIALOGUSEREXPULSION = 49;

  /**
   * Id 50 is the last id in block 0: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_DIALOGVIDEORECEIVE = 50;

  /**
   * Id 51 is the first id in block 1: (51 - 1) / 50 = 1. Renumbering around here moves a layout
   * between helpers, and its case must move with it.
   */
  private static final int LAYOUT_DIALOGVIDEORECEIVEINCHAT = 51;

  private static final int LAYOUT_DIALOGVIDEOREQUEST = 52;

  private static final int LAYOUT_DIALOGVIDEOTOKPAYBACKCOACH = 53;

  private static final int LAYOUT_DIALOGVIDEOTOKRECEIVEHEADUP = 54;

  private static final int LAYOUT_DIALOGVIDEOTOKREQUESTHEADUP = 55;

  private static final int LAYOUT_DIALOGVIDEOTOKREQUESTPREVIEW = 56;

  private static final int LAYOUT_DIALOGVIDEOTOKSETTING = 57;

  /**
   * Id 58 starts the fragment layouts. From here on, every constant is dispatched by
   * internalGetViewDataBinding1 or internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTDAILYMISSION = 58;

  private static final int LAYOUT_FRAGMENTMONTHLYMISSION = 59;

  private static final int LAYOUT_FRAGMENTMULTICHATROOM = 60;

  private static final int LAYOUT_FRAGMENTMULTIMEDIA = 61;

  private static final int LAYOUT_FRAGMENTNIGHTMISSION = 62;

  private static final int LAYOUT_FRAGMENTVIDEOCALLUIANIMATION = 63;

  private static final int LAYOUT_FRAGMENTVIDEOCALLUICOACHMARK = 64;

  private static final int LAYOUT_FRAGMENTVIDEOCALLUIDETAIL = 65;

  private static final int LAYOUT_FRAGMENTVIDEOCALLUIDETAILFUEGO = 66;

  private static final int LAYOUT_FRAGMENTVIDEOCALLUISIMPLE = 67;

  private static final int LAYOUT_FRAGMENTVIDEOCALLUISIMPLEFUEGO = 68;

  private static final int LAYOUT_FRAGMENTVIDEOCALLUITEASEGIFTCOACHMARK = 69;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 70;

  private static final int LAYOUT_FRAGMENTWEEKLYMISSION = 71;

  private static final int LAYOUT_INCLUDEAUDIOCALLANIMATIONUI = 72;

  private static final int LAYOUT_INCLUDEMULTICHATFLOATING = 73;

  private static final int LAYOUT_INCLUDEMULTICHATMOREMENU = 74;

  private static final int LAYOUT_INCLUDEMULTICHATUIANIMATION = 75;

  private static final int LAYOUT_INCLUDEMULTIMEDIAFLOATING = 76;

  private static final int LAYOUT_INCLUDEVIDEOCALLBOTTOM = 77;

  private static final int LAYOUT_INCLUDEVIDEOREWARD = 78;

  private static final int LAYOUT_INCLUDEVIDEOREWARDDETAIL = 79;

  private static final int LAYOUT_INCLUDEVIDEOTIMER = 80;

  private static final int LAYOUT_ITEMCHATIMAGEDIALOG = 81;

  private static final int LAYOUT_ITEMDETAILIMAGE = 82;

  private static final int LAYOUT_ITEMMISSIONBUTTON = 83;

  private static final int LAYOUT_ITEMMULTICHATATTENTIONCHAT = 84;

  private static final int LAYOUT_ITEMMULTICHATCHAT = 85;

  private static final int LAYOUT_ITEMMULTICHATGIFTITEM = 86;

  private static final int LAYOUT_ITEMMULTICHATGIFTITEMLIST = 87;

  private static final int LAYOUT_ITEMMULTICHATGREETING = 88;

  private static final int LAYOUT_ITEMMULTICHATIMAGECHAT = 89;

  private static final int LAYOUT_ITEMMULTICHATREQUESTROOMENTERUSER = 90;

  private static final int LAYOUT_ITEMMULTICHATSYSTEMCHAT = 91;

  private static final int LAYOUT_ITEMMULTICHATSYSTEMCHATHYPHEN = 92;

  private static final int LAYOUT_ITEMMULTICHATUSER = 93;

  private static final int LAYOUT_ITEMMULTICONGIFTRECEIVER = 94;

  private static final int LAYOUT_ITEMPAYBACKROLLING = 95;

  private static final int LAYOUT_ITEMPROFILEINTOK = 96;

  private static final int LAYOUT_ITEMVIDEOCALLCHAT = 97;

  private static final int LAYOUT_ITEMVIDEOCALLICONCHAT = 98;

  private static final int LAYOUT_ITEMVIDEOCALLIMAGECHAT = 99;

  /**
   * Id 100 is the last id in block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMVIDEOCALLITEMCHAT = 100;

  /**
   * Id 101 is the first id in block 2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMVIDEOCALLSYSTEMCHAT = 101;

  private static final int LAYOUT_ITEMVIDEOGIFT = 102;

  private static final int LAYOUT_ITEMVIDEOGIFTITEM = 103;

  private static final int LAYOUT_ITEMVIEWPAGERDETAILIMAGE = 104;

  private static final int LAYOUT_VIEWALERTDIALOG = 105;

  private static final int LAYOUT_VIEWAUDIOFLOATING = 106;

  private static final int LAYOUT_VIEWCALLMISSIONITEM = 107;

  private static final int LAYOUT_VIEWCALLMISSIONITEMWIDE = 108;

  private static final int LAYOUT_VIEWMULTIMEDIAFLOATING = 109;

  private static final int LAYOUT_VIEWMULTIVIDEO = 110;

  private static final int LAYOUT_VIEWMULTIVIDEOUSERMASK = 111;

  /**
   * Id 112 is the highest id, giving (112 - 1) / 50 = 2. The third helper can take ids up to 150
   * before getDataBinder would need a fourth branch.
   */
  private static final int LAYOUT_VIEWVIDEOCALLFLOATING = 112;

  /**
   * Translates R.layout resource ids, which are large and scattered, into the dense internal ids
   * above. The capacity of 112 equals the number of puts in the static block below, one entry per
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // If a layout is missing from this table, getDataBinder returns null for it even when a helper
    // has a case, because the lookup yields 0 and dispatch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_tok, LAYOUT_ACTIVITYAUDIOTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_tok_reward, LAYOUT_ACTIVITYAUDIOTOKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_splash, LAYOUT_ACTIVITYMAINSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub, LAYOUT_ACTIVITYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_fuego, LAYOUT_ACTIVITYVIDEOCALLFUEGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tok_reward, LAYOUT_ACTIVITYVIDEOTOKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abuse_chat, LAYOUT_DIALOGABUSECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_receive, LAYOUT_DIALOGAUDIORECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_receive_in_chat, LAYOUT_DIALOGAUDIORECEIVEINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_request, LAYOUT_DIALOGAUDIOREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_blind, LAYOUT_DIALOGCHATBLIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_image, LAYOUT_DIALOGCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fake_video_tok, LAYOUT_DIALOGFAKEVIDEOTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_gift_item_first_force, LAYOUT_DIALOGFRAGMENTGIFTITEMFIRSTFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_time_sale, LAYOUT_DIALOGFRAGMENTTIMESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fuego_multi_purpose, LAYOUT_DIALOGFUEGOMULTIPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_request_call, LAYOUT_DIALOGGETREQUESTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_item_bottom, LAYOUT_DIALOGGIFTITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_detail_view, LAYOUT_DIALOGIMAGEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jewel_purchase, LAYOUT_DIALOGJEWELPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_like_toast, LAYOUT_DIALOGLIKETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_multi_chat_user, LAYOUT_DIALOGMANAGEMULTICHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_multi_user, LAYOUT_DIALOGMANAGEMULTIUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_bottom, LAYOUT_DIALOGMISSIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_chat_gift_item, LAYOUT_DIALOGMULTICHATGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_chat_input_attention_message, LAYOUT_DIALOGMULTICHATINPUTATTENTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_chat_request_enter_user_list, LAYOUT_DIALOGMULTICHATREQUESTENTERUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_chat_user_list, LAYOUT_DIALOGMULTICHATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_purpose, LAYOUT_DIALOGMULTIPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_ranking_booster_dialog, LAYOUT_DIALOGNEWRANKINGBOOSTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_ranking_information, LAYOUT_DIALOGNEWRANKINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_ranking_status, LAYOUT_DIALOGNEWRANKINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_ranking_user_booster, LAYOUT_DIALOGNEWRANKINGUSERBOOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_pass_password, LAYOUT_DIALOGPAYPASSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_contract, LAYOUT_DIALOGPERMISSIONCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_image, LAYOUT_DIALOGPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_in_chat, LAYOUT_DIALOGPROFILEINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_in_tok, LAYOUT_DIALOGPROFILEINTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_in_video_call, LAYOUT_DIALOGPROFILEINVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_in_chat, LAYOUT_DIALOGPUSHINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_package, LAYOUT_DIALOGREQUESTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_urgent_video_tok_user, LAYOUT_DIALOGURGENTVIDEOTOKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_expulsion, LAYOUT_DIALOGUSEREXPULSION);
    // dialog_video_receive maps to 50, so its case sits in the first helper, while its _in_chat
    // sibling on the next line lands in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_receive, LAYOUT_DIALOGVIDEORECEIVE);
    // Maps to 51, the first id routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_receive_in_chat, LAYOUT_DIALOGVIDEORECEIVEINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_request, LAYOUT_DIALOGVIDEOREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_tok_payback_coach, LAYOUT_DIALOGVIDEOTOKPAYBACKCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_tok_receive_head_up, LAYOUT_DIALOGVIDEOTOKRECEIVEHEADUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_tok_request_head_up, LAYOUT_DIALOGVIDEOTOKREQUESTHEADUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_tok_request_preview, LAYOUT_DIALOGVIDEOTOKREQUESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_tok_setting, LAYOUT_DIALOGVIDEOTOKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_mission, LAYOUT_FRAGMENTDAILYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_mission, LAYOUT_FRAGMENTMONTHLYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_chat_room, LAYOUT_FRAGMENTMULTICHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_media, LAYOUT_FRAGMENTMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_night_mission, LAYOUT_FRAGMENTNIGHTMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_ui_animation, LAYOUT_FRAGMENTVIDEOCALLUIANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_ui_coach_mark, LAYOUT_FRAGMENTVIDEOCALLUICOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_ui_detail, LAYOUT_FRAGMENTVIDEOCALLUIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_ui_detail_fuego, LAYOUT_FRAGMENTVIDEOCALLUIDETAILFUEGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_ui_simple, LAYOUT_FRAGMENTVIDEOCALLUISIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_ui_simple_fuego, LAYOUT_FRAGMENTVIDEOCALLUISIMPLEFUEGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_ui_tease_gift_coach_mark, LAYOUT_FRAGMENTVIDEOCALLUITEASEGIFTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_mission, LAYOUT_FRAGMENTWEEKLYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_audio_call_animation_ui, LAYOUT_INCLUDEAUDIOCALLANIMATIONUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_multi_chat_floating, LAYOUT_INCLUDEMULTICHATFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_multi_chat_more_menu, LAYOUT_INCLUDEMULTICHATMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_multi_chat_ui_animation, LAYOUT_INCLUDEMULTICHATUIANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_multi_media_floating, LAYOUT_INCLUDEMULTIMEDIAFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_call_bottom, LAYOUT_INCLUDEVIDEOCALLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_reward, LAYOUT_INCLUDEVIDEOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_reward_detail, LAYOUT_INCLUDEVIDEOREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_timer, LAYOUT_INCLUDEVIDEOTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_dialog, LAYOUT_ITEMCHATIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_image, LAYOUT_ITEMDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_button, LAYOUT_ITEMMISSIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_attention_chat, LAYOUT_ITEMMULTICHATATTENTIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_chat, LAYOUT_ITEMMULTICHATCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_gift_item, LAYOUT_ITEMMULTICHATGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_gift_item_list, LAYOUT_ITEMMULTICHATGIFTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_greeting, LAYOUT_ITEMMULTICHATGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_image_chat, LAYOUT_ITEMMULTICHATIMAGECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_request_room_enter_user, LAYOUT_ITEMMULTICHATREQUESTROOMENTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_system_chat, LAYOUT_ITEMMULTICHATSYSTEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_system_chat_hyphen, LAYOUT_ITEMMULTICHATSYSTEMCHATHYPHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_chat_user, LAYOUT_ITEMMULTICHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_con_gift_receiver, LAYOUT_ITEMMULTICONGIFTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payback_rolling, LAYOUT_ITEMPAYBACKROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_in_tok, LAYOUT_ITEMPROFILEINTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_call_chat, LAYOUT_ITEMVIDEOCALLCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_call_icon_chat, LAYOUT_ITEMVIDEOCALLICONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_call_image_chat, LAYOUT_ITEMVIDEOCALLIMAGECHAT);
    // Maps to 100, the last id the second helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_call_item_chat, LAYOUT_ITEMVIDEOCALLITEMCHAT);
    // Maps to 101, the first id that internalGetViewDataBinding2 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_call_system_chat, LAYOUT_ITEMVIDEOCALLSYSTEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_gift, LAYOUT_ITEMVIDEOGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_gift_item, LAYOUT_ITEMVIDEOGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_detail_image, LAYOUT_ITEMVIEWPAGERDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_dialog, LAYOUT_VIEWALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_floating, LAYOUT_VIEWAUDIOFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_mission_item, LAYOUT_VIEWCALLMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_mission_item_wide, LAYOUT_VIEWCALLMISSIONITEMWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_media_floating, LAYOUT_VIEWMULTIMEDIAFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_video, LAYOUT_VIEWMULTIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_video_user_mask, LAYOUT_VIEWMULTIVIDEOUSERMASK);
    // Final entry, id 112. The put count here has to match the SparseIntArray capacity and the
    // size of InnerLayoutIdLookup for the tables to describe the same set of layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_call_floating, LAYOUT_VIEWVIDEOCALLFLOATING);
  }

  /**
   * Builds the binding for one inflated root view in three steps: it resolves the internal id,
   * rejects a missing tag, then routes to the helper for the id's block. Example: activity_main
   * maps to 4, and (4 - 1) / 50 = 0, so helper 0 compares the tag with "layout/activity_main_0"
   * and constructs ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id not put above, such as a layout from
    // another module, so no exception is raised for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are valid, which is why numbering starts at 1. A result of 0 skips the tag
    // check and goes straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the helper, so the case compares against the same
      // object that passed the null check.
      final Object tag = view.getTag();
      // A null tag is a hard error rather than a miss. For any layout in the table, the
      // RuntimeException is raised before any helper runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helper methods in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 100 gives 1, id 101
      // gives 2 and id 112 gives 2. Any id that would give 3 or more has no branch and falls
      // through to null.
      switch(methodIndex) {
        case (0) :{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case (1) :{
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case (2) :{
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table, or when methodIndex matches no branch. A
    // helper can also return null itself if given an id it has no case for.
    return null;
  }

  /**
   * Handles internal ids 1 to 50, from the activity layouts through dialog_video_receive. Each
   * case accepts only the exact tag string for its layout and otherwise throws
   * IllegalArgumentException quoting the tag received, so a view inflated from a different layout
   * never gets this layout's binding class.
   */
  private  final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1, routed here by (1 - 1) / 50 = 0. The literal must equal the key mapped to
      // activity_audio_tok in InnerLayoutIdLookup, so that getLayoutId and this check agree on the
      // tag.
      case  LAYOUT_ACTIVITYAUDIOTOK: {
        // Calling equals on the literal tolerates any tag type. A tag that is not a String, or a
        // String for another layout, goes to the throw below.
        if ("layout/activity_audio_tok_0".equals(tag)) {
          return new ActivityAudioTokBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which uses its toString. The same pattern repeats in every case of all
        // three helpers.
        throw new IllegalArgumentException("The tag for activity_audio_tok is invalid. Received: " + tag);
      }
      // Id 2. The name extends activity_audio_tok, but the whole tag is compared, so a view tagged
      // for id 1 throws here rather than matching.
      case  LAYOUT_ACTIVITYAUDIOTOKREWARD: {
        if ("layout/activity_audio_tok_reward_0".equals(tag)) {
          return new ActivityAudioTokRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_tok_reward is invalid. Received: " + tag);
      }
      // Id 3. The component argument is handed unchanged to the binding constructor, as it is in
      // every case in this helper.
      case  LAYOUT_ACTIVITYCOMMON: {
        if ("layout/activity_common_0".equals(tag)) {
          return new ActivityCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
      }
      // Id 4, the worked example in getDataBinder. activity_main_splash (id 5) begins with the
      // same name, and only the full-string comparison keeps the two apart.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 5. A root view tagged "layout/activity_main_0" reaches this case only if the caller
      // passes the splash resource id, and then it throws instead of building the wrong class.
      case  LAYOUT_ACTIVITYMAINSPLASH: {
        if ("layout/activity_main_splash_0".equals(tag)) {
          return new ActivityMainSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_splash is invalid. Received: " + tag);
      }
      // Id 6, routed here since (6 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSUB: {
        if ("layout/activity_sub_0".equals(tag)) {
          return new ActivitySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub is invalid. Received: " + tag);
      }
      // Id 7. Like every case here it constructs a new binding on each call, so two calls for the
      // same view produce two distinct objects.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // Id 8. activity_video_call_fuego (id 9) extends this name but has its own tag literal and
      // binding class.
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      // Id 9. Its tag ends in "fuego_0", so a view from the plain activity_video_call layout is
      // rejected here.
      case  LAYOUT_ACTIVITYVIDEOCALLFUEGO: {
        if ("layout/activity_video_call_fuego_0".equals(tag)) {
          return new ActivityVideoCallFuegoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_fuego is invalid. Received: " + tag);
      }
      // Id 10, the last activity layout; the ids from 11 onward in this helper are dialogs.
      case  LAYOUT_ACTIVITYVIDEOTOKREWARD: {
        if ("layout/activity_video_tok_reward_0".equals(tag)) {
          return new ActivityVideoTokRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_tok_reward is invalid. Received: " + tag);
      }
      // Id 11, the first dialog layout. Every id from here to 50 in this helper is a dialog
      // layout.
      case  LAYOUT_DIALOGABUSECHAT: {
        if ("layout/dialog_abuse_chat_0".equals(tag)) {
          return new DialogAbuseChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_abuse_chat is invalid. Received: " + tag);
      }
      // Id 12. dialog_audio_receive_in_chat (id 13) shares this prefix, and the exact match keeps
      // them distinct.
      case  LAYOUT_DIALOGAUDIORECEIVE: {
        if ("layout/dialog_audio_receive_0".equals(tag)) {
          return new DialogAudioReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_receive is invalid. Received: " + tag);
      }
      // Id 13. The "_in_chat" tag here and the tag at id 12 must each match their own key in
      // InnerLayoutIdLookup.
      case  LAYOUT_DIALOGAUDIORECEIVEINCHAT: {
        if ("layout/dialog_audio_receive_in_chat_0".equals(tag)) {
          return new DialogAudioReceiveInChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_receive_in_chat is invalid. Received: " + tag);
      }
      // Id 14. Its tag is checked only after getDataBinder has confirmed the view has some tag at
      // all.
      case  LAYOUT_DIALOGAUDIOREQUEST: {
        if ("layout/dialog_audio_request_0".equals(tag)) {
          return new DialogAudioRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_request is invalid. Received: " + tag);
      }
      // Id 15, routed by (15 - 1) / 50 = 0.
      case  LAYOUT_DIALOGCHATBLIND: {
        if ("layout/dialog_chat_blind_0".equals(tag)) {
          return new DialogChatBlindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_blind is invalid. Received: " + tag);
      }
      // Id 16. It constructs DialogChatImageBindingImpl only on an exact match; any other string
      // throws.
      case  LAYOUT_DIALOGCHATIMAGE: {
        if ("layout/dialog_chat_image_0".equals(tag)) {
          return new DialogChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_image is invalid. Received: " + tag);
      }
      // Id 17, routed by (17 - 1) / 50 = 0.
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // Id 18. Its tag literal and the matching InnerLayoutIdLookup key are the two places that
      // spell this layout's tag.
      case  LAYOUT_DIALOGFAKEVIDEOTOK: {
        if ("layout/dialog_fake_video_tok_0".equals(tag)) {
          return new DialogFakeVideoTokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fake_video_tok is invalid. Received: " + tag);
      }
      // Id 19, the longest dialog tag in this block; a typo in either copy of it would make this
      // case always throw.
      case  LAYOUT_DIALOGFRAGMENTGIFTITEMFIRSTFORCE: {
        if ("layout/dialog_fragment_gift_item_first_force_0".equals(tag)) {
          return new DialogFragmentGiftItemFirstForceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_gift_item_first_force is invalid. Received: " + tag);
      }
      // Id 20, routed by (20 - 1) / 50 = 0.
      case  LAYOUT_DIALOGFRAGMENTTIMESALE: {
        if ("layout/dialog_fragment_time_sale_0".equals(tag)) {
          return new DialogFragmentTimeSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_time_sale is invalid. Received: " + tag);
      }
      // Id 21. dialog_multi_purpose (id 34) ends the same way but starts differently, so the tags
      // cannot collide.
      case  LAYOUT_DIALOGFUEGOMULTIPURPOSE: {
        if ("layout/dialog_fuego_multi_purpose_0".equals(tag)) {
          return new DialogFuegoMultiPurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fuego_multi_purpose is invalid. Received: " + tag);
      }
      // Id 22. Like every case, it never returns null: it either builds a binding or throws.
      case  LAYOUT_DIALOGGETREQUESTCALL: {
        if ("layout/dialog_get_request_call_0".equals(tag)) {
          return new DialogGetRequestCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_request_call is invalid. Received: " + tag);
      }
      // Id 23, routed by (23 - 1) / 50 = 0.
      case  LAYOUT_DIALOGGIFTITEMBOTTOM: {
        if ("layout/dialog_gift_item_bottom_0".equals(tag)) {
          return new DialogGiftItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_item_bottom is invalid. Received: " + tag);
      }
      // Id 24. The tag must match "layout/dialog_image_detail_view_0" character for character,
      // including the "_0" suffix.
      case  LAYOUT_DIALOGIMAGEDETAILVIEW: {
        if ("layout/dialog_image_detail_view_0".equals(tag)) {
          return new DialogImageDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_detail_view is invalid. Received: " + tag);
      }
      // Id 25, routed by (25 - 1) / 50 = 0.
      case  LAYOUT_DIALOGJEWELPURCHASE: {
        if ("layout/dialog_jewel_purchase_0".equals(tag)) {
          return new DialogJewelPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jewel_purchase is invalid. Received: " + tag);
      }
      // Id 26, the midpoint of this helper's range.
      case  LAYOUT_DIALOGLIKETOAST: {
        if ("layout/dialog_like_toast_0".equals(tag)) {
          return new DialogLikeToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_like_toast is invalid. Received: " + tag);
      }
      // Id 27. dialog_manage_multi_user (id 28) differs only by the "chat_" segment, and each has
      // its own literal.
      case  LAYOUT_DIALOGMANAGEMULTICHATUSER: {
        if ("layout/dialog_manage_multi_chat_user_0".equals(tag)) {
          return new DialogManageMultiChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manage_multi_chat_user is invalid. Received: " + tag);
      }
      // Id 28. A view tagged for id 27 reaching this case throws rather than falling back.
      case  LAYOUT_DIALOGMANAGEMULTIUSER: {
        if ("layout/dialog_manage_multi_user_0".equals(tag)) {
          return new DialogManageMultiUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manage_multi_user is invalid. Received: " + tag);
      }
      // Id 29, routed by (29 - 1) / 50 = 0.
      case  LAYOUT_DIALOGMISSIONBOTTOM: {
        if ("layout/dialog_mission_bottom_0".equals(tag)) {
          return new DialogMissionBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_bottom is invalid. Received: " + tag);
      }
      // Id 30. item_multi_chat_gift_item (id 86) is a different layout whose tag starts with
      // "layout/item_", so the two never match each other.
      case  LAYOUT_DIALOGMULTICHATGIFTITEM: {
        if ("layout/dialog_multi_chat_gift_item_0".equals(tag)) {
          return new DialogMultiChatGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_chat_gift_item is invalid. Received: " + tag);
      }
      // Id 31, routed by (31 - 1) / 50 = 0.
      case  LAYOUT_DIALOGMULTICHATINPUTATTENTIONMESSAGE: {
        if ("layout/dialog_multi_chat_input_attention_message_0".equals(tag)) {
          return new DialogMultiChatInputAttentionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_chat_input_attention_message is invalid. Received: " + tag);
      }
      // Id 32. The literal must stay identical to its InnerLayoutIdLookup key for round trips
      // through getLayoutId to reach this case.
      case  LAYOUT_DIALOGMULTICHATREQUESTENTERUSERLIST: {
        if ("layout/dialog_multi_chat_request_enter_user_list_0".equals(tag)) {
          return new DialogMultiChatRequestEnterUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_chat_request_enter_user_list is invalid. Received: " + tag);
      }
      // Id 33, routed by (33 - 1) / 50 = 0.
      case  LAYOUT_DIALOGMULTICHATUSERLIST: {
        if ("layout/dialog_multi_chat_user_list_0".equals(tag)) {
          return new DialogMultiChatUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_chat_user_list is invalid. Received: " + tag);
      }
      // Id 34. dialog_fuego_multi_purpose is id 21 and sits earlier in this switch, but case order
      // does not matter because the labels are distinct constants.
      case  LAYOUT_DIALOGMULTIPURPOSE: {
        if ("layout/dialog_multi_purpose_0".equals(tag)) {
          return new DialogMultiPurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_purpose is invalid. Received: " + tag);
      }
      // Id 35, first of the four dialog_new_ranking layouts (ids 35 to 38).
      case  LAYOUT_DIALOGNEWRANKINGBOOSTERDIALOG: {
        if ("layout/dialog_new_ranking_booster_dialog_0".equals(tag)) {
          return new DialogNewRankingBoosterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ranking_booster_dialog is invalid. Received: " + tag);
      }
      // Id 36, routed by (36 - 1) / 50 = 0.
      case  LAYOUT_DIALOGNEWRANKINGINFORMATION: {
        if ("layout/dialog_new_ranking_information_0".equals(tag)) {
          return new DialogNewRankingInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ranking_information is invalid. Received: " + tag);
      }
      // Id 37, routed by (37 - 1) / 50 = 0.
      case  LAYOUT_DIALOGNEWRANKINGSTATUS: {
        if ("layout/dialog_new_ranking_status_0".equals(tag)) {
          return new DialogNewRankingStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ranking_status is invalid. Received: " + tag);
      }
      // Id 38, last of the dialog_new_ranking group.
      case  LAYOUT_DIALOGNEWRANKINGUSERBOOSTER: {
        if ("layout/dialog_new_ranking_user_booster_0".equals(tag)) {
          return new DialogNewRankingUserBoosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ranking_user_booster is invalid. Received: " + tag);
      }
      // Id 39, routed by (39 - 1) / 50 = 0.
      case  LAYOUT_DIALOGPAYPASSPASSWORD: {
        if ("layout/dialog_pay_pass_password_0".equals(tag)) {
          return new DialogPayPassPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_pass_password is invalid. Received: " + tag);
      }
      // Id 40. dialog_permission_contract (id 41) extends this name, and the exact comparison
      // separates them.
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      // Id 41. A view tagged "layout/dialog_permission_0" is rejected here.
      case  LAYOUT_DIALOGPERMISSIONCONTRACT: {
        if ("layout/dialog_permission_contract_0".equals(tag)) {
          return new DialogPermissionContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_contract is invalid. Received: " + tag);
      }
      // Id 42, first of the four dialog_profile layouts (ids 42 to 45).
      case  LAYOUT_DIALOGPROFILEIMAGE: {
        if ("layout/dialog_profile_image_0".equals(tag)) {
          return new DialogProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_image is invalid. Received: " + tag);
      }
      // Id 43, routed by (43 - 1) / 50 = 0.
      case  LAYOUT_DIALOGPROFILEINCHAT: {
        if ("layout/dialog_profile_in_chat_0".equals(tag)) {
          return new DialogProfileInChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_in_chat is invalid. Received: " + tag);
      }
      // Id 44. item_profile_in_tok (id 96) has a similar name but a different prefix and helper.
      case  LAYOUT_DIALOGPROFILEINTOK: {
        if ("layout/dialog_profile_in_tok_0".equals(tag)) {
          return new DialogProfileInTokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_in_tok is invalid. Received: " + tag);
      }
      // Id 45, last of the dialog_profile group.
      case  LAYOUT_DIALOGPROFILEINVIDEOCALL: {
        if ("layout/dialog_profile_in_video_call_0".equals(tag)) {
          return new DialogProfileInVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_in_video_call is invalid. Received: " + tag);
      }
      // Id 46, routed by (46 - 1) / 50 = 0.
      case  LAYOUT_DIALOGPUSHINCHAT: {
        if ("layout/dialog_push_in_chat_0".equals(tag)) {
          return new DialogPushInChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_in_chat is invalid. Received: " + tag);
      }
      // Id 47, routed by (47 - 1) / 50 = 0.
      case  LAYOUT_DIALOGREQUESTPACKAGE: {
        if ("layout/dialog_request_package_0".equals(tag)) {
          return new DialogRequestPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_package is invalid. Received: " + tag);
      }
      // Id 48, routed by (48 - 1) / 50 = 0.
      case  LAYOUT_DIALOGURGENTVIDEOTOKUSER: {
        if ("layout/dialog_urgent_video_tok_user_0".equals(tag)) {
          return new DialogUrgentVideoTokUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_urgent_video_tok_user is invalid. Received: " + tag);
      }
      // Id 49, the second-to-last id in this helper.
      case  LAYOUT_DIALOGUSEREXPULSION: {
        if ("layout/dialog_user_expulsion_0".equals(tag)) {
          return new DialogUserExpulsionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_expulsion is invalid. Received: " + tag);
      }
      // Id 50, the last case here. Its "_in_chat" sibling, id 51, is handled by
      // internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGVIDEORECEIVE: {
        if ("layout/dialog_video_receive_0".equals(tag)) {
          return new DialogVideoReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_receive is invalid. Received: " + tag);
      }
    }
    // Reached only if an id outside 1 to 50 is passed in, which getDataBinder's block arithmetic
    // does not do.
    return null;
  }

  /**
   * Handles internal ids 51 to 100; (51 - 1) / 50 and (100 - 1) / 50 both equal 1. The cases
   * follow the same exact-tag rule as the first helper: build on a match, throw
   * IllegalArgumentException otherwise.
   */
  private  final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this block. Its prefix sibling dialog_video_receive is id 50 in
      // the first helper.
      case  LAYOUT_DIALOGVIDEORECEIVEINCHAT: {
        if ("layout/dialog_video_receive_in_chat_0".equals(tag)) {
          return new DialogVideoReceiveInChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_receive_in_chat is invalid. Received: " + tag);
      }
      // Id 52, routed by (52 - 1) / 50 = 1.
      case  LAYOUT_DIALOGVIDEOREQUEST: {
        if ("layout/dialog_video_request_0".equals(tag)) {
          return new DialogVideoRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_request is invalid. Received: " + tag);
      }
      // Id 53, first of the five dialog_video_tok layouts (ids 53 to 57).
      case  LAYOUT_DIALOGVIDEOTOKPAYBACKCOACH: {
        if ("layout/dialog_video_tok_payback_coach_0".equals(tag)) {
          return new DialogVideoTokPaybackCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tok_payback_coach is invalid. Received: " + tag);
      }
      // Id 54. dialog_video_tok_request_head_up (id 55) differs only in "receive" versus
      // "request".
      case  LAYOUT_DIALOGVIDEOTOKRECEIVEHEADUP: {
        if ("layout/dialog_video_tok_receive_head_up_0".equals(tag)) {
          return new DialogVideoTokReceiveHeadUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tok_receive_head_up is invalid. Received: " + tag);
      }
      // Id 55. A view tagged for id 54 reaches the throw here.
      case  LAYOUT_DIALOGVIDEOTOKREQUESTHEADUP: {
        if ("layout/dialog_video_tok_request_head_up_0".equals(tag)) {
          return new DialogVideoTokRequestHeadUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tok_request_head_up is invalid. Received: " + tag);
      }
      // Id 56, routed by (56 - 1) / 50 = 1.
      case  LAYOUT_DIALOGVIDEOTOKREQUESTPREVIEW: {
        if ("layout/dialog_video_tok_request_preview_0".equals(tag)) {
          return new DialogVideoTokRequestPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tok_request_preview is invalid. Received: " + tag);
      }
      // Id 57, the last dialog layout; fragments start at 58.
      case  LAYOUT_DIALOGVIDEOTOKSETTING: {
        if ("layout/dialog_video_tok_setting_0".equals(tag)) {
          return new DialogVideoTokSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tok_setting is invalid. Received: " + tag);
      }
      // Id 58, the first fragment layout.
      case  LAYOUT_FRAGMENTDAILYMISSION: {
        if ("layout/fragment_daily_mission_0".equals(tag)) {
          return new FragmentDailyMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_mission is invalid. Received: " + tag);
      }
      // Id 59, routed by (59 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMONTHLYMISSION: {
        if ("layout/fragment_monthly_mission_0".equals(tag)) {
          return new FragmentMonthlyMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_mission is invalid. Received: " + tag);
      }
      // Id 60. Its tag literal must match the InnerLayoutIdLookup key for
      // fragment_multi_chat_room.
      case  LAYOUT_FRAGMENTMULTICHATROOM: {
        if ("layout/fragment_multi_chat_room_0".equals(tag)) {
          return new FragmentMultiChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_chat_room is invalid. Received: " + tag);
      }
      // Id 61, routed by (61 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMULTIMEDIA: {
        if ("layout/fragment_multi_media_0".equals(tag)) {
          return new FragmentMultiMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_media is invalid. Received: " + tag);
      }
      // Id 62, routed by (62 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTNIGHTMISSION: {
        if ("layout/fragment_night_mission_0".equals(tag)) {
          return new FragmentNightMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_night_mission is invalid. Received: " + tag);
      }
      // Id 63, first of the seven fragment_video_call_ui layouts (ids 63 to 69).
      case  LAYOUT_FRAGMENTVIDEOCALLUIANIMATION: {
        if ("layout/fragment_video_call_ui_animation_0".equals(tag)) {
          return new FragmentVideoCallUiAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_ui_animation is invalid. Received: " + tag);
      }
      // Id 64. fragment_video_call_ui_tease_gift_coach_mark (id 69) also ends in "coach_mark" but
      // has a different full tag.
      case  LAYOUT_FRAGMENTVIDEOCALLUICOACHMARK: {
        if ("layout/fragment_video_call_ui_coach_mark_0".equals(tag)) {
          return new FragmentVideoCallUiCoachMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_ui_coach_mark is invalid. Received: " + tag);
      }
      // Id 65. fragment_video_call_ui_detail_fuego (id 66) extends this name, and the exact
      // comparison separates the two.
      case  LAYOUT_FRAGMENTVIDEOCALLUIDETAIL: {
        if ("layout/fragment_video_call_ui_detail_0".equals(tag)) {
          return new FragmentVideoCallUiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_ui_detail is invalid. Received: " + tag);
      }
      // Id 66. A view tagged for id 65 is rejected here with the received tag in the message.
      case  LAYOUT_FRAGMENTVIDEOCALLUIDETAILFUEGO: {
        if ("layout/fragment_video_call_ui_detail_fuego_0".equals(tag)) {
          return new FragmentVideoCallUiDetailFuegoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_ui_detail_fuego is invalid. Received: " + tag);
      }
      // Id 67. Its "_fuego" variant is id 68, with its own literal and binding class.
      case  LAYOUT_FRAGMENTVIDEOCALLUISIMPLE: {
        if ("layout/fragment_video_call_ui_simple_0".equals(tag)) {
          return new FragmentVideoCallUiSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_ui_simple is invalid. Received: " + tag);
      }
      // Id 68, routed by (68 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTVIDEOCALLUISIMPLEFUEGO: {
        if ("layout/fragment_video_call_ui_simple_fuego_0".equals(tag)) {
          return new FragmentVideoCallUiSimpleFuegoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_ui_simple_fuego is invalid. Received: " + tag);
      }
      // Id 69, the last fragment_video_call_ui layout.
      case  LAYOUT_FRAGMENTVIDEOCALLUITEASEGIFTCOACHMARK: {
        if ("layout/fragment_video_call_ui_tease_gift_coach_mark_0".equals(tag)) {
          return new FragmentVideoCallUiTeaseGiftCoachMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_ui_tease_gift_coach_mark is invalid. Received: " + tag);
      }
      // Id 70, routed by (70 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Id 71, the last fragment layout; include layouts follow from 72.
      case  LAYOUT_FRAGMENTWEEKLYMISSION: {
        if ("layout/fragment_weekly_mission_0".equals(tag)) {
          return new FragmentWeeklyMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_mission is invalid. Received: " + tag);
      }
      // Id 72, the first include layout.
      case  LAYOUT_INCLUDEAUDIOCALLANIMATIONUI: {
        if ("layout/include_audio_call_animation_ui_0".equals(tag)) {
          return new IncludeAudioCallAnimationUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_audio_call_animation_ui is invalid. Received: " + tag);
      }
      // Id 73. include_multi_media_floating (id 76) and view_multi_media_floating (id 109) have
      // similar names but distinct tags and binding classes.
      case  LAYOUT_INCLUDEMULTICHATFLOATING: {
        if ("layout/include_multi_chat_floating_0".equals(tag)) {
          return new IncludeMultiChatFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_multi_chat_floating is invalid. Received: " + tag);
      }
      // Id 74, routed by (74 - 1) / 50 = 1.
      case  LAYOUT_INCLUDEMULTICHATMOREMENU: {
        if ("layout/include_multi_chat_more_menu_0".equals(tag)) {
          return new IncludeMultiChatMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_multi_chat_more_menu is invalid. Received: " + tag);
      }
      // Id 75, routed by (75 - 1) / 50 = 1.
      case  LAYOUT_INCLUDEMULTICHATUIANIMATION: {
        if ("layout/include_multi_chat_ui_animation_0".equals(tag)) {
          return new IncludeMultiChatUiAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_multi_chat_ui_animation is invalid. Received: " + tag);
      }
      // Id 76. Only the "include_" tag matches here; a view tagged view_multi_media_floating
      // throws.
      case  LAYOUT_INCLUDEMULTIMEDIAFLOATING: {
        if ("layout/include_multi_media_floating_0".equals(tag)) {
          return new IncludeMultiMediaFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_multi_media_floating is invalid. Received: " + tag);
      }
      // Id 77, routed by (77 - 1) / 50 = 1.
      case  LAYOUT_INCLUDEVIDEOCALLBOTTOM: {
        if ("layout/include_video_call_bottom_0".equals(tag)) {
          return new IncludeVideoCallBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_call_bottom is invalid. Received: " + tag);
      }
      // Id 78. include_video_reward_detail (id 79) extends this name, and only the exact tag
      // selects this case.
      case  LAYOUT_INCLUDEVIDEOREWARD: {
        if ("layout/include_video_reward_0".equals(tag)) {
          return new IncludeVideoRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_reward is invalid. Received: " + tag);
      }
      // Id 79. A view tagged "layout/include_video_reward_0" is rejected here.
      case  LAYOUT_INCLUDEVIDEOREWARDDETAIL: {
        if ("layout/include_video_reward_detail_0".equals(tag)) {
          return new IncludeVideoRewardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_reward_detail is invalid. Received: " + tag);
      }
      // Id 80, the last include layout.
      case  LAYOUT_INCLUDEVIDEOTIMER: {
        if ("layout/include_video_timer_0".equals(tag)) {
          return new IncludeVideoTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_timer is invalid. Received: " + tag);
      }
      // Id 81, the first item layout; item layouts run through id 104 and cross into the third
      // helper at 101.
      case  LAYOUT_ITEMCHATIMAGEDIALOG: {
        if ("layout/item_chat_image_dialog_0".equals(tag)) {
          return new ItemChatImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_dialog is invalid. Received: " + tag);
      }
      // Id 82. item_view_pager_detail_image (id 104) also ends in "detail_image" but lives in the
      // third helper.
      case  LAYOUT_ITEMDETAILIMAGE: {
        if ("layout/item_detail_image_0".equals(tag)) {
          return new ItemDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_image is invalid. Received: " + tag);
      }
      // Id 83, routed by (83 - 1) / 50 = 1.
      case  LAYOUT_ITEMMISSIONBUTTON: {
        if ("layout/item_mission_button_0".equals(tag)) {
          return new ItemMissionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_button is invalid. Received: " + tag);
      }
      // Id 84, first of the ten item_multi_chat layouts (ids 84 to 93).
      case  LAYOUT_ITEMMULTICHATATTENTIONCHAT: {
        if ("layout/item_multi_chat_attention_chat_0".equals(tag)) {
          return new ItemMultiChatAttentionChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_attention_chat is invalid. Received: " + tag);
      }
      // Id 85, routed by (85 - 1) / 50 = 1.
      case  LAYOUT_ITEMMULTICHATCHAT: {
        if ("layout/item_multi_chat_chat_0".equals(tag)) {
          return new ItemMultiChatChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_chat is invalid. Received: " + tag);
      }
      // Id 86. item_multi_chat_gift_item_list (id 87) extends this name, and the exact match keeps
      // them apart.
      case  LAYOUT_ITEMMULTICHATGIFTITEM: {
        if ("layout/item_multi_chat_gift_item_0".equals(tag)) {
          return new ItemMultiChatGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_gift_item is invalid. Received: " + tag);
      }
      // Id 87. A view tagged for id 86 reaches the throw here.
      case  LAYOUT_ITEMMULTICHATGIFTITEMLIST: {
        if ("layout/item_multi_chat_gift_item_list_0".equals(tag)) {
          return new ItemMultiChatGiftItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_gift_item_list is invalid. Received: " + tag);
      }
      // Id 88, routed by (88 - 1) / 50 = 1.
      case  LAYOUT_ITEMMULTICHATGREETING: {
        if ("layout/item_multi_chat_greeting_0".equals(tag)) {
          return new ItemMultiChatGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_greeting is invalid. Received: " + tag);
      }
      // Id 89, routed by (89 - 1) / 50 = 1.
      case  LAYOUT_ITEMMULTICHATIMAGECHAT: {
        if ("layout/item_multi_chat_image_chat_0".equals(tag)) {
          return new ItemMultiChatImageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_image_chat is invalid. Received: " + tag);
      }
      // Id 90. Its tag literal must match the InnerLayoutIdLookup key for
      // item_multi_chat_request_room_enter_user.
      case  LAYOUT_ITEMMULTICHATREQUESTROOMENTERUSER: {
        if ("layout/item_multi_chat_request_room_enter_user_0".equals(tag)) {
          return new ItemMultiChatRequestRoomEnterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_request_room_enter_user is invalid. Received: " + tag);
      }
      // Id 91. item_multi_chat_system_chat_hyphen (id 92) extends this name; each accepts only its
      // own tag.
      case  LAYOUT_ITEMMULTICHATSYSTEMCHAT: {
        if ("layout/item_multi_chat_system_chat_0".equals(tag)) {
          return new ItemMultiChatSystemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_system_chat is invalid. Received: " + tag);
      }
      // Id 92. A view tagged "layout/item_multi_chat_system_chat_0" is rejected here.
      case  LAYOUT_ITEMMULTICHATSYSTEMCHATHYPHEN: {
        if ("layout/item_multi_chat_system_chat_hyphen_0".equals(tag)) {
          return new ItemMultiChatSystemChatHyphenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_system_chat_hyphen is invalid. Received: " + tag);
      }
      // Id 93, the last item_multi_chat layout.
      case  LAYOUT_ITEMMULTICHATUSER: {
        if ("layout/item_multi_chat_user_0".equals(tag)) {
          return new ItemMultiChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_chat_user is invalid. Received: " + tag);
      }
      // Id 94, routed by (94 - 1) / 50 = 1.
      case  LAYOUT_ITEMMULTICONGIFTRECEIVER: {
        if ("layout/item_multi_con_gift_receiver_0".equals(tag)) {
          return new ItemMultiConGiftReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_con_gift_receiver is invalid. Received: " + tag);
      }
      // Id 95, routed by (95 - 1) / 50 = 1.
      case  LAYOUT_ITEMPAYBACKROLLING: {
        if ("layout/item_payback_rolling_0".equals(tag)) {
          return new ItemPaybackRollingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payback_rolling is invalid. Received: " + tag);
      }
      // Id 96. dialog_profile_in_tok (id 44) is a separate layout handled by the first helper.
      case  LAYOUT_ITEMPROFILEINTOK: {
        if ("layout/item_profile_in_tok_0".equals(tag)) {
          return new ItemProfileInTokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_in_tok is invalid. Received: " + tag);
      }
      // Id 97, first of the five item_video_call layouts; the last of them, system_chat at 101,
      // falls into the third helper.
      case  LAYOUT_ITEMVIDEOCALLCHAT: {
        if ("layout/item_video_call_chat_0".equals(tag)) {
          return new ItemVideoCallChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_call_chat is invalid. Received: " + tag);
      }
      // Id 98, routed by (98 - 1) / 50 = 1.
      case  LAYOUT_ITEMVIDEOCALLICONCHAT: {
        if ("layout/item_video_call_icon_chat_0".equals(tag)) {
          return new ItemVideoCallIconChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_call_icon_chat is invalid. Received: " + tag);
      }
      // Id 99, routed by (99 - 1) / 50 = 1.
      case  LAYOUT_ITEMVIDEOCALLIMAGECHAT: {
        if ("layout/item_video_call_image_chat_0".equals(tag)) {
          return new ItemVideoCallImageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_call_image_chat is invalid. Received: " + tag);
      }
      // Id 100, the last case here, since (100 - 1) / 50 = 1 while 101 gives 2.
      case  LAYOUT_ITEMVIDEOCALLITEMCHAT: {
        if ("layout/item_video_call_item_chat_0".equals(tag)) {
          return new ItemVideoCallItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_call_item_chat is invalid. Received: " + tag);
      }
    }
    // Reached only if an id outside 51 to 100 is passed in.
    return null;
  }

  /**
   * Handles internal ids 101 to 112, twelve cases; the block could take ids up to 150. The
   * exact-tag-or-throw rule is the same as in the other helpers.
   */
  private  final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of this block; its item_video_call siblings 97 to 100 are in the
      // second helper.
      case  LAYOUT_ITEMVIDEOCALLSYSTEMCHAT: {
        if ("layout/item_video_call_system_chat_0".equals(tag)) {
          return new ItemVideoCallSystemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_call_system_chat is invalid. Received: " + tag);
      }
      // Id 102. item_video_gift_item (id 103) extends this name, and only the exact tag selects
      // this case.
      case  LAYOUT_ITEMVIDEOGIFT: {
        if ("layout/item_video_gift_0".equals(tag)) {
          return new ItemVideoGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_gift is invalid. Received: " + tag);
      }
      // Id 103. A view tagged "layout/item_video_gift_0" is rejected here.
      case  LAYOUT_ITEMVIDEOGIFTITEM: {
        if ("layout/item_video_gift_item_0".equals(tag)) {
          return new ItemVideoGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_gift_item is invalid. Received: " + tag);
      }
      // Id 104, the last item layout; view layouts follow from 105.
      case  LAYOUT_ITEMVIEWPAGERDETAILIMAGE: {
        if ("layout/item_view_pager_detail_image_0".equals(tag)) {
          return new ItemViewPagerDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_detail_image is invalid. Received: " + tag);
      }
      // Id 105, the first view layout.
      case  LAYOUT_VIEWALERTDIALOG: {
        if ("layout/view_alert_dialog_0".equals(tag)) {
          return new ViewAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alert_dialog is invalid. Received: " + tag);
      }
      // Id 106, routed by (106 - 1) / 50 = 2.
      case  LAYOUT_VIEWAUDIOFLOATING: {
        if ("layout/view_audio_floating_0".equals(tag)) {
          return new ViewAudioFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_floating is invalid. Received: " + tag);
      }
      // Id 107. view_call_mission_item_wide (id 108) extends this name; each has its own tag and
      // binding class.
      case  LAYOUT_VIEWCALLMISSIONITEM: {
        if ("layout/view_call_mission_item_0".equals(tag)) {
          return new ViewCallMissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_mission_item is invalid. Received: " + tag);
      }
      // Id 108. A view tagged for id 107 reaches the throw here.
      case  LAYOUT_VIEWCALLMISSIONITEMWIDE: {
        if ("layout/view_call_mission_item_wide_0".equals(tag)) {
          return new ViewCallMissionItemWideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_mission_item_wide is invalid. Received: " + tag);
      }
      // Id 109. Its tag starts "layout/view_", so a view tagged include_multi_media_floating (id
      // 76) does not match.
      case  LAYOUT_VIEWMULTIMEDIAFLOATING: {
        if ("layout/view_multi_media_floating_0".equals(tag)) {
          return new ViewMultiMediaFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_media_floating is invalid. Received: " + tag);
      }
      // Id 110. view_multi_video_user_mask (id 111) extends this name, and exact matching
      // separates them.
      case  LAYOUT_VIEWMULTIVIDEO: {
        if ("layout/view_multi_video_0".equals(tag)) {
          return new ViewMultiVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_video is invalid. Received: " + tag);
      }
      // Id 111, routed by (111 - 1) / 50 = 2.
      case  LAYOUT_VIEWMULTIVIDEOUSERMASK: {
        if ("layout/view_multi_video_user_mask_0".equals(tag)) {
          return new ViewMultiVideoUserMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_video_user_mask is invalid. Received: " + tag);
      }
      // Id 112, the highest id: (112 - 1) / 50 = 2.
      case  LAYOUT_VIEWVIDEOCALLFLOATING: {
        if ("layout/view_video_call_floating_0".equals(tag)) {
          return new ViewVideoCallFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_call_floating is invalid. Received: " + tag);
      }
    }
    // Reached only if an id outside 101 to 112 is passed in.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array, resolves the internal
   * id the same way as the single-view form, and throws RuntimeException if the first view has no
   * tag. As written, no branch constructs a binding, so every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding before the lookup keeps views[0] from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after a passing tag check, or when the resource id is not in the table (the lookup
    // gave 0).
    return null;
  }

  /**
   * Converts a view tag back to a layout resource id. A null tag returns 0 without touching the
   * map, and an unknown tag also yields 0. For example, "layout/activity_main_0" gives
   * R.layout.activity_main, which getDataBinder then maps to internal id 4.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is checked before unboxing to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name. SparseArray.get returns null for any id outside 0
   * to 22, so an unknown id gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with six new mapper instances on every call. The capacity of 6 matches the
   * number of adds: the androidx base adapters mapper and five library module mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quariria.imagecrop.DataBinderMapperImpl());
    result.add(new com.inforex.m.voicerecorder.DataBinderMapperImpl());
    result.add(new com.lib.camera.DataBinderMapperImpl());
    result.add(new com.lib.multiimagechooser.DataBinderMapperImpl());
    result.add(new com.lib.videotrimmer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Under Java class initialization rules, sKeys is built the
   * first time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 matches the keys 0 through 22 put below, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the "_all" entry, so ids of named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "animationViewModel");
      sKeys.put(2, "chatItemViewModel");
      sKeys.put(3, "chatViewModel");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "dialog");
      sKeys.put(6, "doubleClickListener");
      sKeys.put(7, "folderData");
      sKeys.put(8, "isDetail");
      sKeys.put(9, "isFuego");
      sKeys.put(10, "itemViewModel");
      sKeys.put(11, "mediaInfo");
      sKeys.put(12, "mediaType");
      sKeys.put(13, "missionItemView");
      sKeys.put(14, "photoData");
      sKeys.put(15, "safeClickListener");
      sKeys.put(16, "service");
      sKeys.put(17, "singleClickListener");
      sKeys.put(18, "swipeTouchListener");
      // "viewModel" (19), "viewmodel" (21) and "vm" (22) are separate ids, and the lookup is
      // case-sensitive, so each returns only its own spelling.
      sKeys.put(19, "viewModel");
      sKeys.put(20, "viewState");
      sKeys.put(21, "viewmodel");
      sKeys.put(22, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId reads. It is initialized on first
   * access, as InnerBrLookup is. Each key must be identical to the literal its helper case
   * compares, or a round trip from tag to binding throws.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 112 matches the number of layouts, one key per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Values are R.layout resource ids, not internal ids.
      // getLayoutId("layout/activity_audio_tok_0") returns R.layout.activity_audio_tok, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_audio_tok_0", R.layout.activity_audio_tok);
      sKeys.put("layout/activity_audio_tok_reward_0", R.layout.activity_audio_tok_reward);
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_splash_0", R.layout.activity_main_splash);
      sKeys.put("layout/activity_sub_0", R.layout.activity_sub);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/activity_video_call_fuego_0", R.layout.activity_video_call_fuego);
      sKeys.put("layout/activity_video_tok_reward_0", R.layout.activity_video_tok_reward);
      sKeys.put("layout/dialog_abuse_chat_0", R.layout.dialog_abuse_chat);
      sKeys.put("layout/dialog_audio_receive_0", R.layout.dialog_audio_receive);
      sKeys.put("layout/dialog_audio_receive_in_chat_0", R.layout.dialog_audio_receive_in_chat);
      sKeys.put("layout/dialog_audio_request_0", R.layout.dialog_audio_request);
      sKeys.put("layout/dialog_chat_blind_0", R.layout.dialog_chat_blind);
      sKeys.put("layout/dialog_chat_image_0", R.layout.dialog_chat_image);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_fake_video_tok_0", R.layout.dialog_fake_video_tok);
      sKeys.put("layout/dialog_fragment_gift_item_first_force_0", R.layout.dialog_fragment_gift_item_first_force);
      sKeys.put("layout/dialog_fragment_time_sale_0", R.layout.dialog_fragment_time_sale);
      sKeys.put("layout/dialog_fuego_multi_purpose_0", R.layout.dialog_fuego_multi_purpose);
      sKeys.put("layout/dialog_get_request_call_0", R.layout.dialog_get_request_call);
      sKeys.put("layout/dialog_gift_item_bottom_0", R.layout.dialog_gift_item_bottom);
      sKeys.put("layout/dialog_image_detail_view_0", R.layout.dialog_image_detail_view);
      sKeys.put("layout/dialog_jewel_purchase_0", R.layout.dialog_jewel_purchase);
      sKeys.put("layout/dialog_like_toast_0", R.layout.dialog_like_toast);
      sKeys.put("layout/dialog_manage_multi_chat_user_0", R.layout.dialog_manage_multi_chat_user);
      sKeys.put("layout/dialog_manage_multi_user_0", R.layout.dialog_manage_multi_user);
      sKeys.put("layout/dialog_mission_bottom_0", R.layout.dialog_mission_bottom);
      sKeys.put("layout/dialog_multi_chat_gift_item_0", R.layout.dialog_multi_chat_gift_item);
      sKeys.put("layout/dialog_multi_chat_input_attention_message_0", R.layout.dialog_multi_chat_input_attention_message);
      sKeys.put("layout/dialog_multi_chat_request_enter_user_list_0", R.layout.dialog_multi_chat_request_enter_user_list);
      sKeys.put("layout/dialog_multi_chat_user_list_0", R.layout.dialog_multi_chat_user_list);
      sKeys.put("layout/dialog_multi_purpose_0", R.layout.dialog_multi_purpose);
      sKeys.put("layout/dialog_new_ranking_booster_dialog_0", R.layout.dialog_new_ranking_booster_dialog);
      sKeys.put("layout/dialog_new_ranking_information_0", R.layout.dialog_new_ranking_information);
      sKeys.put("layout/dialog_new_ranking_status_0", R.layout.dialog_new_ranking_status);
      sKeys.put("layout/dialog_new_ranking_user_booster_0", R.layout.dialog_new_ranking_user_booster);
      sKeys.put("layout/dialog_pay_pass_password_0", R.layout.dialog_pay_pass_password);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_permission_contract_0", R.layout.dialog_permission_contract);
      sKeys.put("layout/dialog_profile_image_0", R.layout.dialog_profile_image);
      sKeys.put("layout/dialog_profile_in_chat_0", R.layout.dialog_profile_in_chat);
      sKeys.put("layout/dialog_profile_in_tok_0", R.layout.dialog_profile_in_tok);
      sKeys.put("layout/dialog_profile_in_video_call_0", R.layout.dialog_profile_in_video_call);
      sKeys.put("layout/dialog_push_in_chat_0", R.layout.dialog_push_in_chat);
      sKeys.put("layout/dialog_request_package_0", R.layout.dialog_request_package);
      sKeys.put("layout/dialog_urgent_video_tok_user_0", R.layout.dialog_urgent_video_tok_user);
      sKeys.put("layout/dialog_user_expulsion_0", R.layout.dialog_user_expulsion);
      // This key maps to dialog_video_receive, internal id 50, whose case is in the first helper.
      sKeys.put("layout/dialog_video_receive_0", R.layout.dialog_video_receive);
      // This key maps to internal id 51, handled by the second helper.
      sKeys.put("layout/dialog_video_receive_in_chat_0", R.layout.dialog_video_receive_in_chat);
      sKeys.put("layout/dialog_video_request_0", R.layout.dialog_video_request);
      sKeys.put("layout/dialog_video_tok_payback_coach_0", R.layout.dialog_video_tok_payback_coach);
      sKeys.put("layout/dialog_video_tok_receive_head_up_0", R.layout.dialog_video_tok_receive_head_up);
      sKeys.put("layout/dialog_video_tok_request_head_up_0", R.layout.dialog_video_tok_request_head_up);
      sKeys.put("layout/dialog_video_tok_request_preview_0", R.layout.dialog_video_tok_request_preview);
      sKeys.put("layout/dialog_video_tok_setting_0", R.layout.dialog_video_tok_setting);
      sKeys.put("layout/fragment_daily_mission_0", R.layout.fragment_daily_mission);
      sKeys.put("layout/fragment_monthly_mission_0", R.layout.fragment_monthly_mission);
      sKeys.put("layout/fragment_multi_chat_room_0", R.layout.fragment_multi_chat_room);
      sKeys.put("layout/fragment_multi_media_0", R.layout.fragment_multi_media);
      sKeys.put("layout/fragment_night_mission_0", R.layout.fragment_night_mission);
      sKeys.put("layout/fragment_video_call_ui_animation_0", R.layout.fragment_video_call_ui_animation);
      sKeys.put("layout/fragment_video_call_ui_coach_mark_0", R.layout.fragment_video_call_ui_coach_mark);
      sKeys.put("layout/fragment_video_call_ui_detail_0", R.layout.fragment_video_call_ui_detail);
      sKeys.put("layout/fragment_video_call_ui_detail_fuego_0", R.layout.fragment_video_call_ui_detail_fuego);
      sKeys.put("layout/fragment_video_call_ui_simple_0", R.layout.fragment_video_call_ui_simple);
      sKeys.put("layout/fragment_video_call_ui_simple_fuego_0", R.layout.fragment_video_call_ui_simple_fuego);
      sKeys.put("layout/fragment_video_call_ui_tease_gift_coach_mark_0", R.layout.fragment_video_call_ui_tease_gift_coach_mark);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_weekly_mission_0", R.layout.fragment_weekly_mission);
      sKeys.put("layout/include_audio_call_animation_ui_0", R.layout.include_audio_call_animation_ui);
      sKeys.put("layout/include_multi_chat_floating_0", R.layout.include_multi_chat_floating);
      sKeys.put("layout/include_multi_chat_more_menu_0", R.layout.include_multi_chat_more_menu);
      sKeys.put("layout/include_multi_chat_ui_animation_0", R.layout.include_multi_chat_ui_animation);
      sKeys.put("layout/include_multi_media_floating_0", R.layout.include_multi_media_floating);
      sKeys.put("layout/include_video_call_bottom_0", R.layout.include_video_call_bottom);
      sKeys.put("layout/include_video_reward_0", R.layout.include_video_reward);
      sKeys.put("layout/include_video_reward_detail_0", R.layout.include_video_reward_detail);
      sKeys.put("layout/include_video_timer_0", R.layout.include_video_timer);
      sKeys.put("layout/item_chat_image_dialog_0", R.layout.item_chat_image_dialog);
      sKeys.put("layout/item_detail_image_0", R.layout.item_detail_image);
      sKeys.put("layout/item_mission_button_0", R.layout.item_mission_button);
      sKeys.put("layout/item_multi_chat_attention_chat_0", R.layout.item_multi_chat_attention_chat);
      sKeys.put("layout/item_multi_chat_chat_0", R.layout.item_multi_chat_chat);
      sKeys.put("layout/item_multi_chat_gift_item_0", R.layout.item_multi_chat_gift_item);
      sKeys.put("layout/item_multi_chat_gift_item_list_0", R.layout.item_multi_chat_gift_item_list);
      sKeys.put("layout/item_multi_chat_greeting_0", R.layout.item_multi_chat_greeting);
      sKeys.put("layout/item_multi_chat_image_chat_0", R.layout.item_multi_chat_image_chat);
      sKeys.put("layout/item_multi_chat_request_room_enter_user_0", R.layout.item_multi_chat_request_room_enter_user);
      sKeys.put("layout/item_multi_chat_system_chat_0", R.layout.item_multi_chat_system_chat);
      sKeys.put("layout/item_multi_chat_system_chat_hyphen_0", R.layout.item_multi_chat_system_chat_hyphen);
      sKeys.put("layout/item_multi_chat_user_0", R.layout.item_multi_chat_user);
      sKeys.put("layout/item_multi_con_gift_receiver_0", R.layout.item_multi_con_gift_receiver);
      sKeys.put("layout/item_payback_rolling_0", R.layout.item_payback_rolling);
      sKeys.put("layout/item_profile_in_tok_0", R.layout.item_profile_in_tok);
      sKeys.put("layout/item_video_call_chat_0", R.layout.item_video_call_chat);
      sKeys.put("layout/item_video_call_icon_chat_0", R.layout.item_video_call_icon_chat);
      sKeys.put("layout/item_video_call_image_chat_0", R.layout.item_video_call_image_chat);
      // This key maps to internal id 100, the last one in the second helper.
      sKeys.put("layout/item_video_call_item_chat_0", R.layout.item_video_call_item_chat);
      // This key maps to internal id 101, the first one in the third helper.
      sKeys.put("layout/item_video_call_system_chat_0", R.layout.item_video_call_system_chat);
      sKeys.put("layout/item_video_gift_0", R.layout.item_video_gift);
      sKeys.put("layout/item_video_gift_item_0", R.layout.item_video_gift_item);
      sKeys.put("layout/item_view_pager_detail_image_0", R.layout.item_view_pager_detail_image);
      sKeys.put("layout/view_alert_dialog_0", R.layout.view_alert_dialog);
      sKeys.put("layout/view_audio_floating_0", R.layout.view_audio_floating);
      sKeys.put("layout/view_call_mission_item_0", R.layout.view_call_mission_item);
      sKeys.put("layout/view_call_mission_item_wide_0", R.layout.view_call_mission_item_wide);
      sKeys.put("layout/view_multi_media_floating_0", R.layout.view_multi_media_floating);
      sKeys.put("layout/view_multi_video_0", R.layout.view_multi_video);
      sKeys.put("layout/view_multi_video_user_mask_0", R.layout.view_multi_video_user_mask);
      // The last key, for internal id 112. The key count here must equal the puts in
      // INTERNAL_LAYOUT_ID_LOOKUP for both directions of lookup to cover the same layouts.
      sKeys.put("layout/view_video_call_floating_0", R.layout.view_video_call_floating);
    }
  }
}
