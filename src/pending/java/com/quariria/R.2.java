package com.quariria;

public final class R {


    public static final class id {

        private id() {
        }

        public static int select_image = 2131363121;
        public static int settingContainer = 2131363125;
        public static int simpleUiContainer = 2131363132;
        public static int smallVideoView = 2131363138;
        public static int smallVideoViewContainer = 2131363139;
        public static int speakerContainer = 2131363155;
        public static int splitImage = 2131363158;
        public static int splitVideoViewContainer = 2131363159;
        public static int subText = 2131363172;
        public static int sub_container = 2131363173;
        public static int subscribeVideoView = 2131363176;
        public static int subscriberSplitView = 2131363177;
        public static int swipe_refresh_layout = 2131363180;
        public static int switch_video_tok = 2131363181;
        public static int tab_indicator = 2131363183;
        public static int temp_space = 2131363197;
        public static int testImg = 2131363198;
        public static int text = 2131363201;
        public static int textBottom = 2131363203;
        public static int textContainer = 2131363204;
        public static int textMissionProgress = 2131363206;
        public static int textMissionReward = 2131363207;
        public static int textMissionTitle = 2131363208;
        public static int textTop = 2131363214;
        public static int text_activity_video_rank_crystal_desc = 2131363219;
        public static int text_activity_video_rank_crystal_unit = 2131363220;
        public static int text_activity_video_rank_crystal_value = 2131363221;
        public static int text_activity_video_rank_like_desc = 2131363222;
        public static int text_activity_video_rank_like_unit = 2131363223;
        public static int text_activity_video_rank_like_value = 2131363224;
        public static int text_activity_video_rank_score = 2131363225;
        public static int text_activity_video_rank_time_desc = 2131363226;
        public static int text_activity_video_rank_time_unit = 2131363227;
        public static int text_activity_video_rank_time_value = 2131363228;
        public static int text_age = 2131363229;
        public static int text_apply_join_count = 2131363230;
        public static int text_audio_floating_call = 2131363231;
        public static int text_audio_tok_call = 2131363232;
        public static int text_audio_tok_call_reward = 2131363233;
        public static int text_audio_tok_call_timer = 2131363234;
        public static int text_audio_tok_current_crystal = 2131363235;
        public static int text_audio_tok_desc_crystal_use = 2131363236;
        public static int text_audio_tok_special_toast = 2131363237;
        public static int text_audio_tok_user_info = 2131363238;
        public static int text_audio_tok_user_location = 2131363239;
        public static int text_audio_tok_user_name = 2131363240;
        public static int text_audio_tok_user_pause = 2131363241;
        public static int text_badge = 2131363242;
        public static int text_black = 2131363243;
        public static int text_blind_chat = 2131363244;
        public static int text_block_content = 2131363245;
        public static int text_block_title = 2131363246;
        public static int text_bonus_reward_desc = 2131363247;
        public static int text_bonus_reward_value = 2131363248;
        public static int text_booster_information_bold = 2131363249;
        public static int text_booster_information_normal = 2131363250;
        public static int text_booster_remain_time = 2131363251;
        public static int text_booster_status_title = 2131363252;
        public static int text_cancel = 2131363253;
        public static int text_chatting_floating = 2131363254;
        public static int text_close = 2131363255;
        public static int text_combo = 2131363256;
        public static int text_confirm = 2131363257;
        public static int text_content = 2131363258;
        public static int text_crystal = 2131363260;
        public static int text_current_score = 2131363261;
        public static int text_current_score_title = 2131363262;
        public static int text_desc = 2131363263;
        public static int text_dialog_audio_receive_time_remaining = 2131363265;
        public static int text_dialog_audio_receive_tip = 2131363266;
        public static int text_dialog_audio_receive_title = 2131363267;
        public static int text_dialog_audio_receive_user_info = 2131363268;
        public static int text_dialog_audio_receive_user_location = 2131363269;
        public static int text_dialog_audio_receive_user_name = 2131363270;
        public static int text_dialog_audio_request_connecting_state = 2131363271;
        public static int text_dialog_audio_request_current_crystal = 2131363272;
        public static int text_dialog_audio_request_desc_crystal_use = 2131363273;
        public static int text_dialog_audio_request_time_remaining = 2131363274;
        public static int text_dialog_audio_request_time_remaining_desc = 2131363275;
        public static int text_dialog_audio_request_user_info = 2131363276;
        public static int text_dialog_audio_request_user_location = 2131363277;
        public static int text_dialog_audio_request_user_name = 2131363278;
        public static int text_dialog_audio_reward_call_time = 2131363279;
        public static int text_dialog_audio_reward_call_time_value = 2131363280;
        public static int text_dialog_audio_reward_money = 2131363281;
        public static int text_dialog_audio_reward_money_value = 2131363282;
        public static int text_dialog_audio_reward_total_money = 2131363283;
        public static int text_dialog_audio_reward_total_money_value = 2131363284;
        public static int text_dialog_booster_buy_money = 2131363285;
        public static int text_dialog_booster_buy_money_value = 2131363286;
        public static int text_dialog_call_reward_money = 2131363287;
        public static int text_dialog_call_reward_money_value = 2131363288;
        public static int text_dialog_jewel_reward_money = 2131363289;
        public static int text_dialog_jewel_reward_money_value = 2131363290;
        public static int text_dialog_mission_reward_money = 2131363291;
        public static int text_dialog_mission_reward_money_value = 2131363292;
        public static int text_dialog_video_center_crystal_count = 2131363293;
        public static int text_dialog_video_center_tip = 2131363294;
        public static int text_dialog_video_desc_distance = 2131363295;
        public static int text_dialog_video_partner_info = 2131363296;
        public static int text_dialog_video_partner_name = 2131363297;
        public static int text_dialog_video_profile_message = 2131363298;
        public static int text_dialog_video_receive_desc_auto_cancel = 2131363299;
        public static int text_dialog_video_receive_tip = 2131363300;
        public static int text_dialog_video_receive_title = 2131363301;
        public static int text_dialog_video_request_state = 2131363302;
        public static int text_dialog_video_request_timer = 2131363303;
        public static int text_distance = 2131363305;
        public static int text_distance_desc = 2131363306;
        public static int text_distance_value = 2131363307;
        public static int text_expulsion = 2131363308;
        public static int text_expulsion_reason = 2131363309;
        public static int text_expulsion_reason_title = 2131363310;
        public static int text_fold = 2131363311;
        public static int text_follow = 2131363312;
        public static int text_follow_count = 2131363313;
        public static int text_follower = 2131363314;
        public static int text_gift_count = 2131363315;
        public static int text_gift_from = 2131363316;
        public static int text_gift_name = 2131363317;
        public static int text_gift_reward_desc = 2131363318;
        public static int text_gift_reward_value = 2131363319;
        public static int text_gift_to = 2131363320;
        public static int text_goal = 2131363321;
        public static int text_gray = 2131363322;
        public static int text_have_border = 2131363323;
        public static int text_have_crystal_decs = 2131363324;
        public static int text_have_crystal_value = 2131363325;
        public static int text_heart = 2131363326;
        public static int text_image_count = 2131363327;
        public static int text_induce_use_booster_bold = 2131363328;
        public static int text_induce_use_booster_normal = 2131363329;
        public static int text_info = 2131363330;
        public static int text_intro = 2131363333;
        public static int text_item_title = 2131363334;
        public static int text_item_video_gift_combo = 2131363335;
        public static int text_item_video_gift_crystal = 2131363336;
        public static int text_like = 2131363337;
        public static int text_like_count = 2131363338;
        public static int text_location1 = 2131363339;
        public static int text_location2 = 2131363340;
        public static int text_main_content = 2131363341;
        public static int text_main_title = 2131363342;
        public static int text_message = 2131363343;
        public static int text_message_count = 2131363344;
        public static int text_mission_complete = 2131363345;
        public static int text_mission_progress = 2131363346;
        public static int text_mission_reward_desc = 2131363347;
        public static int text_mission_reward_title = 2131363348;
        public static int text_mission_reward_value = 2131363349;
        public static int text_multi_chat = 2131363350;
        public static int text_multi_chat_age = 2131363351;
        public static int text_multi_chat_distance = 2131363352;
        public static int text_multi_chat_enter_effect_user_name = 2131363353;
        public static int text_multi_chat_profile_name = 2131363354;
        public static int text_multi_image_chat_distance = 2131363355;
        public static int text_network_title = 2131363356;
        public static int text_new_chat_message = 2131363357;
        public static int text_nickname = 2131363358;
        public static int text_nickname_floating = 2131363359;
        public static int text_partner_nickname = 2131363360;
        public static int text_photo_list_count = 2131363361;
        public static int text_profile_info = 2131363362;
        public static int text_profile_nickname = 2131363363;
        public static int text_progress_value = 2131363364;
        public static int text_promo = 2131363365;
        public static int text_ranking_information_title = 2131363366;
        public static int text_ranking_score = 2131363367;
        public static int text_ranking_score_title = 2131363368;
        public static int text_receiver_num = 2131363369;
        public static int text_remain_booster_count = 2131363370;
        public static int text_remain_booster_time = 2131363371;
        public static int text_remain_jewel = 2131363372;
        public static int text_request_join_count = 2131363373;
        public static int text_reserves = 2131363374;
        public static int text_reset_daily_mission_desc = 2131363375;
        public static int text_retention_booster = 2131363376;
        public static int text_reward_desc = 2131363377;
        public static int text_reward_value = 2131363378;
        public static int text_room_count = 2131363379;
        public static int text_room_title = 2131363380;
        public static int text_send_gift = 2131363381;
        public static int text_sex = 2131363382;
        public static int text_show_all = 2131363383;
        public static int text_sub_title = 2131363385;
        public static int text_suggest_gift = 2131363386;
        public static int text_system_chat = 2131363387;
        public static int text_system_chat_hyphen = 2131363388;
        public static int text_time = 2131363389;
        public static int text_timer = 2131363390;
        public static int text_timer_colon = 2131363391;
        public static int text_timer_minute = 2131363392;
        public static int text_timer_second = 2131363393;
        public static int text_title = 2131363394;
        public static int text_title_intro = 2131363395;
        public static int text_urgent_sub_title = 2131363396;
        public static int text_urgent_target_user = 2131363397;
        public static int text_urgent_title = 2131363398;
        public static int text_urgent_tooltip_text1 = 2131363399;
        public static int text_urgent_tooltip_text2 = 2131363400;
        public static int text_use_booster_buy_desc = 2131363401;
        public static int text_use_booster_buy_value = 2131363402;
        public static int text_use_double_remain_time = 2131363403;
        public static int text_user_introduce_content = 2131363404;
        public static int text_user_location = 2131363405;
        public static int text_user_nickName = 2131363406;
        public static int text_user_sex_age = 2131363407;
        public static int text_video_tok_new_animation_crystal = 2131363408;
        public static int text_video_tok_new_animation_item_name = 2131363409;
        public static int text_warning_jewel_lack = 2131363410;
        public static int text_warning_jewel_lack2 = 2131363411;
        public static int timeContainer = 2131363424;
        public static int timeMissionContainer = 2131363425;
        public static int timeRewardContainer = 2131363426;
        public static int timerContainer = 2131363429;
        public static int timerText = 2131363430;
        public static int title = 2131363433;
        public static int titleText = 2131363435;
        public static int title_join_mem = 2131363436;
        public static int title_permission = 2131363438;
        public static int topContainer = 2131363443;
        public static int topVideoView = 2131363445;
        public static int tvBonusMissionRewardDesc = 2131363460;
        public static int tvBonusMissionRewardValue = 2131363461;
        public static int tvBoosterTime = 2131363462;
        public static int tvCamera = 2131363463;
        public static int tvDivider = 2131363464;
        public static int tvEncoreConditionDesc = 2131363465;
        public static int tvEncoreDesc = 2131363466;
        public static int tvEncoreRewardText = 2131363467;
        public static int tvEncoreRewardText2 = 2131363468;
        public static int tvEncoreRewardTextEtc = 2131363469;
        public static int tvEncoreRewardTextEtc2 = 2131363470;
        public static int tvEncoreSubTitle = 2131363471;
        public static int tvEncoreTitle = 2131363472;
        public static int tvEndTimer = 2131363473;

        public static int tvInfo = 2131363474;
        public static int tvLikeCount = 2131363475;
        public static int tvMic = 2131363476;
        public static int tvMissionProgressbar = 2131363477;
        public static int tvNickName = 2131363478;
        public static int tvPass = 2131363479;
        public static int tvPayback = 2131363480;

        public static int tvPaybackContent1 = 2131363481;

        public static int tvPaybackContent2 = 2131363482;

        public static int tvPaybackTitle1 = 2131363483;

        public static int tvPaybackTitle2 = 2131363484;

        public static int tvRemainBoosterCount = 2131363485;
        public static int tvReport = 2131363486;
        public static int tvResetMissionDesc = 2131363487;

        public static int tvReward = 2131363488;

        public static int tvSpeaker = 2131363489;

        public static int tvTimer = 2131363490;

        public static int tvWarningMessage = 2131363491;

        public static int tvWaterMark = 2131363492;

        public static int tv_attention_message_age = 2131363493;
        public static int tv_attention_message_distance = 2131363494;
        public static int tv_attention_message_expand = 2131363495;
        public static int tv_attention_message_not_expand = 2131363496;
        public static int tv_attention_message_profile = 2131363497;
        public static int tv_auto_reject_message = 2131363498;
        public static int tv_blind_chat = 2131363499;
        public static int tv_blind_photo_chat = 2131363500;

        public static int tv_content = 2131363503;

        public static int tv_remain_time = 2131363509;

        public static int tv_text = 2131363513;
        public static int tv_text_count = 2131363514;

        public static int tv_title = 2131363517;
        public static int tv_warning = 2131363519;
        public static int tv_water_mark = 2131363520;
        public static int uiDetailContainer = 2131363522;

        public static int uiSimpleContainer = 2131363523;
        public static int userInfoContainer = 2131363530;

        public static int user_badge = 2131363531;
        public static int user_control_mask = 2131363532;

        public static int user_siren_view = 2131363533;

        public static int videoCallContainer = 2131363536;
        public static int videoContainer = 2131363537;

        public static int videoShowImage = 2131363538;

        public static int videoViewContainer = 2131363540;
        public static int view_guide = 2131363549;
        public static int view_pager = 2131363552;
        public static int view_reward_detail = 2131363553;

        public static int view_system_chat_hyphen_first = 2131363554;

        public static int view_system_chat_hyphen_second = 2131363555;

        public static int voice_phone_info_connect_desc = 2131363563;
        public static int voice_phone_tit_floating = 2131363564;
        public static int voice_req_btn_hangout = 2131363565;

        public static int vpRolling = 2131363566;

        public static int warningContainer = 2131363568;

        public static int waterMarkContainer = 2131363569;

        public static int webView = 2131363570;

        public static int wrap = 2131363578;
        public static int wrapper_chat = 2131363581;
        public static int wrapper_multi_chat = 2131363582;

        public static int wrapper_profile = 2131363583;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_audio_tok = 2131558428;
        public static int activity_audio_tok_reward = 2131558429;
        public static int activity_common = 2131558431;
        public static int activity_main = 2131558441;

        public static int activity_main_splash = 2131558442;

        public static int activity_overlaycheck = 2131558444;

        public static int activity_sub = 2131558446;

        public static int activity_test = 2131558448;
        public static int activity_video_call = 2131558449;
        public static int activity_video_call_fuego = 2131558450;

        public static int activity_video_tok_reward = 2131558451;
        public static int dialog_abuse_chat = 2131558476;

        public static int dialog_audio_receive = 2131558477;

        public static int dialog_audio_receive_in_chat = 2131558478;
        public static int dialog_audio_request = 2131558479;

        public static int dialog_chat_blind = 2131558481;
        public static int dialog_chat_image = 2131558482;

        public static int dialog_confirm = 2131558484;

        public static int dialog_fake_video_tok = 2131558485;

        public static int dialog_fragment_gift_item_first_force = 2131558486;
        public static int dialog_fragment_time_sale = 2131558487;

        public static int dialog_fuego_multi_purpose = 2131558488;
        public static int dialog_get_request_call = 2131558489;

        public static int dialog_gift_item_bottom = 2131558490;

        public static int dialog_image_detail_view = 2131558491;

        public static int dialog_jewel_purchase = 2131558492;
        public static int dialog_like_toast = 2131558493;
        public static int dialog_manage_multi_chat_user = 2131558494;
        public static int dialog_manage_multi_user = 2131558495;
        public static int dialog_mission_bottom = 2131558496;
        public static int dialog_multi_chat_gift_item = 2131558497;
        public static int dialog_multi_chat_input_attention_message = 2131558498;
        public static int dialog_multi_chat_request_enter_user_list = 2131558499;
        public static int dialog_multi_chat_user_list = 2131558500;
        public static int dialog_multi_purpose = 2131558501;
        public static int dialog_new_ranking_booster_dialog = 2131558502;
        public static int dialog_new_ranking_information = 2131558503;
        public static int dialog_new_ranking_status = 2131558504;
        public static int dialog_new_ranking_user_booster = 2131558505;
        public static int dialog_pay_pass_password = 2131558506;
        public static int dialog_permission = 2131558507;
        public static int dialog_permission_contract = 2131558508;
        public static int dialog_profile_image = 2131558510;
        public static int dialog_profile_in_chat = 2131558511;
        public static int dialog_profile_in_tok = 2131558512;
        public static int dialog_profile_in_video_call = 2131558513;
        public static int dialog_push_in_chat = 2131558514;
        public static int dialog_request_package = 2131558515;

        public static int dialog_urgent_video_tok_user = 2131558518;

        public static int dialog_user_expulsion = 2131558519;
        public static int dialog_video_receive = 2131558520;

        public static int dialog_video_receive_in_chat = 2131558521;
        public static int dialog_video_request = 2131558522;

        public static int dialog_video_tok_payback_coach = 2131558523;
        public static int dialog_video_tok_receive_head_up = 2131558524;
        public static int dialog_video_tok_request_head_up = 2131558525;
        public static int dialog_video_tok_request_preview = 2131558526;
        public static int dialog_video_tok_setting = 2131558527;
        public static int fragment_daily_mission = 2131558540;

        public static int fragment_monthly_mission = 2131558545;
        public static int fragment_multi_chat_room = 2131558546;

        public static int fragment_multi_media = 2131558550;

        public static int fragment_night_mission = 2131558551;

        public static int fragment_video_call_ui_animation = 2131558552;
        public static int fragment_video_call_ui_coach_mark = 2131558553;
        public static int fragment_video_call_ui_detail = 2131558554;
        public static int fragment_video_call_ui_detail_fuego = 2131558555;
        public static int fragment_video_call_ui_simple = 2131558556;
        public static int fragment_video_call_ui_simple_fuego = 2131558557;
        public static int fragment_video_call_ui_tease_gift_coach_mark = 2131558558;
        public static int fragment_webview = 2131558560;
        public static int fragment_weekly_mission = 2131558561;
        public static int include_audio_call_animation_ui = 2131558564;
        public static int include_multi_chat_floating = 2131558565;
        public static int include_multi_chat_more_menu = 2131558566;
        public static int include_multi_chat_ui_animation = 2131558567;
        public static int include_multi_media_floating = 2131558568;

        public static int include_video_call_bottom = 2131558569;
        public static int include_video_reward = 2131558570;
        public static int include_video_reward_detail = 2131558571;
        public static int include_video_timer = 2131558572;
        public static int item_chat_image_dialog = 2131558598;
        public static int item_detail_image = 2131558599;

        public static int item_mission_button = 2131558600;

        public static int item_multi_chat_attention_chat = 2131558601;
        public static int item_multi_chat_chat = 2131558602;
        public static int item_multi_chat_gift_item = 2131558603;
        public static int item_multi_chat_gift_item_list = 2131558604;
        public static int item_multi_chat_greeting = 2131558605;
        public static int item_multi_chat_image_chat = 2131558606;
        public static int item_multi_chat_request_room_enter_user = 2131558607;
        public static int item_multi_chat_system_chat = 2131558608;
        public static int item_multi_chat_system_chat_hyphen = 2131558609;
        public static int item_multi_chat_user = 2131558610;

        public static int item_multi_con_gift_receiver = 2131558611;

        public static int item_payback_rolling = 2131558612;
        public static int item_profile_in_tok = 2131558613;

        public static int item_video_call_chat = 2131558614;
        public static int item_video_call_icon_chat = 2131558615;
        public static int item_video_call_image_chat = 2131558616;
        public static int item_video_call_item_chat = 2131558617;
        public static int item_video_call_system_chat = 2131558618;
        public static int item_video_gift = 2131558619;

        public static int item_video_gift_item = 2131558620;

        public static int item_view_pager_detail_image = 2131558621;
        public static int live_sub_view_layout = 2131558638;

        public static int notification_push_custom_expand_s_above = 2131558678;
        public static int notification_push_custom_expanded = 2131558679;
        public static int notification_push_custom_missed_call_expanded = 2131558680;
        public static int notification_push_custom_missed_call_normal = 2131558681;
        public static int notification_push_custom_normal = 2131558682;
        public static int notification_push_custom_normal_s_above = 2131558683;
        public static int notification_push_custom_receive_tok_head_up_fuego = 2131558684;
        public static int notification_push_custom_receive_tok_head_up_fuego_s_above = 2131558685;
        public static int notification_push_custom_receive_tok_heads_up = 2131558686;
        public static int notification_push_custom_receive_tok_heads_up_expanded = 2131558687;
        public static int notification_push_custom_receive_tok_heads_up_not_expanded = 2131558688;
        public static int notification_push_custom_receive_tok_heads_up_s_above = 2131558689;

        public static int notification_push_decorated_expanded = 2131558690;
        public static int notification_push_decorated_normal = 2131558691;
        public static int view_alert_dialog = 2131558724;

        public static int view_audio_floating = 2131558725;

        public static int view_call_info = 2131558726;
        public static int view_call_mission_item = 2131558727;

        public static int view_call_mission_item_wide = 2131558728;
        public static int view_genie_rank_detail = 2131558729;
        public static int view_multi_media_floating = 2131558730;

        public static int view_multi_video = 2131558731;

        public static int view_multi_video_user_mask = 2131558732;

        public static int view_profile = 2131558733;

        public static int view_reward_detail = 2131558734;

        public static int view_video_call_floating = 2131558735;
        public static int view_video_call_live = 2131558736;
        public static int view_video_gift_webp_animation = 2131558737;
    }
}
