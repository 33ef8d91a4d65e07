package com.quariria;

// This file is an excerpt of the R resource-index class. It holds the nested
// string, style, styleable and xml resource groups, with their resource ids.
public final class R {
	
	public static final class string {
		private string() {}
		public static int project_id=0x7f1102ab;
		//권한 허용 요청 팝업
		public static int permission_title=0x7f11029d;
		public static int permission_storage_title=0x7f110296;
		public static int permission_storage_msg=0x7f110295;
		public static int permission_storage_denied_msg=0x7f110294;
		public static int permission_file_title=0x7f110278;
		public static int permission_file_msg=0x7f110277;
		public static int permission_file_denied_msg=0x7f110276;
		public static int permission_photo_title=0x7f110290;
		public static int permission_photo_msg=0x7f11028f;
		public static int permission_photo_denied_msg=0x7f11028e;
		public static int permission_overlay_denied_title=0x7f11028b;
		public static int permission_overlay_denied_msg=0x7f11028a;
		public static int permission_overlay_title=0x7f11028d;
		public static int permission_overlay_msg=0x7f11028c;
		public static int permission_tel_title=0x7f11029c;
		public static int permission_tel_msg=0x7f11029b;
		public static int permission_tel_denied_title=0x7f11029a;
		public static int permission_tel_denied_msg=0x7f110299;
		public static int permission_gps_title=0x7f11027c;
		public static int permission_gps_msg=0x7f11027b;
		public static int permission_gps_denied_title=0x7f11027a;
		public static int permission_gps_denied_msg=0x7f110279;
		public static int permission_one_to_one_video_title=0x7f110289;
		public static int permission_one_to_one_video_msg=0x7f110288;
		public static int permission_one_to_one_video_denied_title=0x7f110287;
		public static int permission_one_to_one_video_denied_msg=0x7f110286;
		public static int permission_multi_video_title=0x7f110285;
		public static int permission_multi_video_msg=0x7f110284;
		public static int permission_multi_video_denied_title=0x7f110283;
		public static int permission_multi_video_denied_msg=0x7f110282;
		public static int permission_multi_audio_title=0x7f110281;
		public static int permission_multi_audio_msg=0x7f110280;
		public static int permission_multi_audio_denied_title=0x7f11027f;
		public static int permission_multi_audio_denied_msg=0x7f11027e;
		
		public static int permission_video_tok_photo_msg=0x7f1102a2;
		public static int permission_video_tok_photo_denied_msg=0x7f1102a1;
		public static int permission_video_record_title=0x7f1102a0;
		public static int permission_video_record_msg=0x7f11029f;
		public static int permission_video_record_denied_msg=0x7f11029e;
		public static int permission_voice_record_title=0x7f1102a5;
		public static int permission_voice_record_msg=0x7f1102a4;
		public static int permission_voice_record_denied_msg=0x7f1102a3;
		public static int permission_storage_voice_msg=0x7f110298;
		public static int permission_storage_voice_denied_msg=0x7f110297;
		
		
		public static int permission_each_msg=0x7f110275;
		
		public static int permission_device_number_title=0x7f110274;
		public static int permission_device_number_msg=0x7f110273;
		public static int permission_device_number_denied_msg=0x7f110272;
		
		public static int security_key_pad_on=0x7f1102f8;
		public static int ranking_section_1_column_1=0x7f1102da;
		public static int ranking_section_1_column_2=0x7f1102db;
		public static int ranking_section_1_column_3=0x7f1102dc;
		public static int ranking_section_1_column_4=0x7f1102dd;
		public static int ranking_section_1_column_5=0x7f1102de;
		public static int ranking_section_2_column_1=0x7f1102df;
		public static int ranking_section_2_column_2=0x7f1102e0;
		public static int ranking_section_2_column_3=0x7f1102e1;
		public static int ranking_section_2_column_4=0x7f1102e2;
		public static int ranking_section_2_column_5=0x7f1102e3;
		public static int ranking_section_3_column_1=0x7f1102e4;
		public static int ranking_section_3_column_2=0x7f1102e5;
		public static int ranking_section_3_column_3=0x7f1102e6;
		public static int ranking_section_3_column_4=0x7f1102e7;
		public static int ranking_section_3_column_5=0x7f1102e8;
		public static int ranking_section_target_text=0x7f1102e9;
		public static int ranking_booster_induce_use_booster_bold=0x7f1102af;
		public static int ranking_booster_induce_user_booster_normal=0x7f1102b0;
		public static int ranking_booster_information_context_text1=0x7f1102b8;
		public static int ranking_booster_information_content_text=0x7f1102b3;
		public static int ranking_booster_information_content_text2=0x7f1102b4;
		public static int ranking_booster_information_content_text3=0x7f1102b5;
		public static int ranking_booster_information_content_text4=0x7f1102b6;
		public static int ranking_booster_information_content_text5=0x7f1102b7;
		public static int ranking_booster_information_content_target_text=0x7f1102b1;
		public static int ranking_booster_information_content_target_text2=0x7f1102b2;
		public static int ranking_booster_score_title=0x7f1102bb;
		public static int ranking_booster_information_title=0x7f1102ba;
		public static int ranking_booster_information_text=0x7f1102b9;
		public static int ranking_use_booster_text=0x7f1102ea;
		public static int ranking_detail_information_title=0x7f1102d4;
		public static int ranking_detail_status_title=0x7f1102d5;
		public static int ranking_detail_information_sub_title1=0x7f1102d1;
		public static int ranking_detail_information_sub_title2=0x7f1102d2;
		public static int ranking_detail_information_body_text1=0x7f1102bc;
		public static int ranking_detail_information_body_text2=0x7f1102bd;
		public static int ranking_detail_information_target_text1=0x7f1102d3;
		public static int ranking_detail_information_content_text=0x7f1102c7;
		public static int ranking_detail_information_content_text1=0x7f1102c8;
		public static int ranking_detail_information_content_text2=0x7f1102c9;
		public static int ranking_detail_information_content_text3=0x7f1102ca;
		public static int ranking_detail_information_content_text4=0x7f1102cb;
		public static int ranking_detail_information_content_text5=0x7f1102cc;
		public static int ranking_basic_score_title=0x7f1102ae;
		public static int ranking_score_title=0x7f1102d9;
		public static int ranking_score=0x7f1102d6;
		public static int ranking_score_information_content=0x7f1102d7;
		public static int ranking_score_information_content_fuego=0x7f1102d8;
		public static int ranking_detail_information_content_target_text6=0x7f1102c5;
		public static int urgent_tooltip_text1=0x7f11032b;
		public static int urgent_tooltip_text2=0x7f11032c;
		public static int urgent_tooltip_bold_text=0x7f11032a;
		
		public static int time_sale_remain_time=0x7f11031c;
		
		
		public static int use_double_wait_start_female=0x7f110333;
		public static int use_double_cancel_male=0x7f11032f;
		public static int use_double_use_double_male=0x7f110332;
		public static int use_double_lack_jewel=0x7f110330;
		public static int use_double_cancel_female=0x7f11032e;
		public static int use_double_use_double_female=0x7f110331;
		public static int ranking_detail_information_content_new_text1=0x7f1102c1;
		public static int ranking_detail_information_content_new_text2=0x7f1102c2;
		public static int ranking_detail_information_content_new_text3=0x7f1102c3;
		public static int ranking_detail_information_content_new_text4=0x7f1102c4;
		public static int ranking_detail_information_content_new_target_text2=0x7f1102be;
		public static int ranking_detail_information_content_new_target_text3=0x7f1102bf;
		public static int ranking_detail_information_content_new_target_text4=0x7f1102c0;
		public static int ranking_detail_information_content_target_text9=0x7f1102c6;
		public static int ranking_detail_information_content_text9=0x7f1102d0;
		public static int ranking_detail_information_content_text7=0x7f1102ce;
		public static int ranking_detail_information_content_text8=0x7f1102cf;
		public static int ranking_detail_information_content_text6=0x7f1102cd;

		public static int tape_record_max_time=0x7f110306;
		public static int tape_record_min_time=0x7f110307;
		
		public static int video_tok_string=0x7f110338;
		public static int video_tok_request=0x7f110337;
		public static int video_tok_receive=0x7f110336;
		public static int video_tok_name=0x7f110335;
		public static int speaker_off=0x7f1102fe;
		public static int speaker_on=0x7f1102ff;
		
		public static int voice_upload_file_extension_msg=0x7f110339;
		
		public static int toast_api_error=0x7f110322;
		public static int toast_api_error_from_server=0x7f110324;
		public static int toast_api_error_from_crystal_not_enough=0x7f110323;
		public static int toast_api_error_send_crystal_from_not_caller=0x7f110325;
		public static int toast_api_add_crystal_by_buy=0x7f11031f;
		public static int toast_api_add_crystal_by_admin=0x7f11031e;
		public static int toast_api_add_crystal_by_none=0x7f110320;
		public static int toast_api_minus_crystal_by_use=0x7f110329;
		public static int toast_api_minus_crystal_by_buy=0x7f110327;
		public static int toast_api_minus_crystal_by_none=0x7f110328;
		public static int toast_api_minus_crystal_by_admin=0x7f110326;
		public static int toast_api_change_crystal_by_admin=0x7f110321;
		
		public static int setting=0x7f1102fc;
		
		public static int spannable_desc=0x7f1102fd;
	} 
	
	public static final class xml {
		private xml() {}
		public static int provider_img=0x7f140005;
		public static int filepath=0x7f140002;
		public static int network_security_config=0x7f140004;
		public static int remote_config=0x7f140006;
	}
	
	
	public static final class styleable {
		private styleable() {}


		public static int[] TouchImageView={ 0x7f0403b8 };
		
		public static int TouchImageView_zoom_enabled=0;
		
		
		public static int[] missionInfoAttr={ 0x7f040148, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f};
		public static int missionInfoAttr_missionTime=3;
		public static int missionInfoAttr_enableDiscountEvent=0;
		public static int missionInfoAttr_missionType=4;
		public static int missionInfoAttr_missionData=2;
		public static int missionInfoAttr_missionClass=1;

		
		public static int[] callInfoAttr={ 0x7f040088, 0x7f040089, 0x7f04008a, 0x7f04008b, 0x7f04008c };
		
		public static int callInfoAttr_callInfoIcon=1;
		public static int callInfoAttr_callInfoShowDetailButton=3;
		public static int callInfoAttr_callInfoIsShowingDetail=2;
		public static int callInfoAttr_callInfoText=4;
		public static int callInfoAttr_callInfoBackground=0;


		public static int[] updateLottieAnimAttr={ 0x7f040232, 0x7f040233, 0x7f040235, 0x7f04039d,0x7f04039e};
		public static int updateLottieAnimAttr_loopMaxFrame=0;
		public static int updateLottieAnimAttr_loopMinFrame=1;
		public static int updateLottieAnimAttr_updateData=3;
		public static int updateLottieAnimAttr_updateOption=4;
		public static int updateLottieAnimAttr_lottieCompleteVisibility=2;
		
		
		public static int[] frameLottieAnimAttr={ 0x7f040231, 0x7f040307};
		public static int frameLottieAnimAttr_loopCount=0;
		public static int frameLottieAnimAttr_startEndFrame=1;
		
		
		public static int[] objectAnimationAttr={0x7f04003c, 0x7f04013f, 0x7f04014f, 0x7f04028b,0x7f040292,0x7f0402b9,0x7f0402ba,0x7f04030d};
		public static int objectAnimationAttr_attributeObjectAnimation=0;
		public static int objectAnimationAttr_durationObjectAnimation=1;
		public static int objectAnimationAttr_endValueObjectAnimation=2;
		public static int objectAnimationAttr_pauseObjectAnimation=3;
		public static int objectAnimationAttr_playObjectAnimation=4;
		public static int objectAnimationAttr_repeatCountObjectAnimation=5;
		public static int objectAnimationAttr_repeatModeObjectAnimation=6;
		public static int objectAnimationAttr_startValueObjectAnimation=7;
		
		
		public static int[] lottieAnimationAttr={ 0x7f04008e,0x7f0401b1, 0x7f040291, 0x7f0402b8, 0x7f0402fe};
		public static int lottieAnimationAttr_intervalLottieAnimation=1;
		public static int lottieAnimationAttr_playLottieAnimation=2;
		public static int lottieAnimationAttr_cancelLottieAnimation=0;
		public static int lottieAnimationAttr_repeatCountLottieAnimation=3;
		public static int lottieAnimationAttr_sourceLottieAnimation=4;


		public static int[] rankDetailAttr={ 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f040379};
		public static int rankDetailAttr_rankDetailLike=1;
		public static int rankDetailAttr_rankDetailTotal=3;
		public static int rankDetailAttr_timeRankTitle=4;
		public static int rankDetailAttr_rankDetailJewel=0;
		public static int rankDetailAttr_rankDetailTime=2;

		public static int[] multiGiftAnimationAttr={ 0x7f040033, 0x7f04008d, 0x7f0401ae, 0x7f0401cd, 0x7f040290, 0x7f0402b5,0x7f0402da};
		public static int multiGiftAnimationAttr_initChildViews=2;
		public static int multiGiftAnimationAttr_receiverSeatNumbers=5;
		public static int multiGiftAnimationAttr_senderSeatNumber=6;
		public static int multiGiftAnimationAttr_cancelAnimation=1;
		public static int multiGiftAnimationAttr_itemViewData=3;
		public static int multiGiftAnimationAttr_playAnimation=4;
		public static int multiGiftAnimationAttr_animationData=0;
		
		public static int[] customFadingRecyclerAttr={ 0x7f04006a, 0x7f04021a, 0x7f0402c4, 0x7f04038f};
		public static int customFadingRecyclerAttr_rightFadingEdge=2;
		public static int customFadingRecyclerAttr_topFadingEdge=3;
		public static int customFadingRecyclerAttr_leftFadingEdge=1;
		public static int customFadingRecyclerAttr_bottomFadingEdge=0;
		
		
		public static int[] profileAttr={ 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5};
		public static int profileAttr_profileImageDefaultRes=0;
		public static int profileAttr_profileNickname=4;
		public static int profileAttr_profileIsFavorite=3;
		public static int profileAttr_profileInfo=2;
		public static int profileAttr_profileShowFavorite=6;
		public static int profileAttr_profileSex=5;
		public static int profileAttr_profileImageUrl=1;
		
		
		public static int[] fixedAspectRatioAttr={ 0x7f040039, 0x7f04003a};
		public static int fixedAspectRatioAttr_aspectRatioHeight=0;
		public static int fixedAspectRatioAttr_aspectRatioWidth=1;
		
		
		public static int[] heartAnimationAttr={0x7f040147};
		public static int heartAnimationAttr_enableAnimation=0;
		
		
		public static int[] rewardDetailAttr={0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2};
		public static int rewardDetailAttr_rewardDetailBonus=0;
		public static int rewardDetailAttr_rewardDetailTime=4;
		public static int rewardDetailAttr_rewardDetailMission=3;
		public static int rewardDetailAttr_rewardDetailJewel=2;
		public static int rewardDetailAttr_rewardDetailBoosterBuy=1;
		
		public static int[] videoCallAttr={ 0x7f0403a6,0x7f0403a7};
		public static int videoCallAttr_videoInit=1;
		public static int videoCallAttr_videoBig=0;
	}
	
	public static final class style {
		private style() {}
		public static int AppTheme=0x7f120008;
		public static int TransparentStyle2=0x7f12028d;
		public static int TransparentStyle=0x7f12028c;
		public static int ShapeAppearanceOverlay_App_SelectedCornerRadius=0x7f120192;
		public static int VerticalSlideDownAnimation=0x7f12028f;
		public static int CustomNoAnimationDialog=0x7f1200e8;
		public static int VerticalSlideUpAnimation=0x7f120290;
		public static int CustomDialog=0x7f1200e6;
		public static int CustomAnimationDialog=0x7f1200e5;
		public static int VerticalSlideAnimation=0x7f12028e;
		public static int CustomNoFullNoAnimationDialog=0x7f1200ea;
		public static int HorizontalSlideLeftAnimation=0x7f120114;
		public static int CustomNoFullDialog=0x7f1200e9;
		public static int CustomFullSlideDownAnimationDialog=0x7f1200e7;
		public static int NoneAnimation=0x7f12016a;
		public static int ReceiveTokInChatAnimation=0x7f120179;
		public static int customEditTextFontStyle=0x7f120353;
		public static int customCheckboxFontStyle=0x7f120352;
		public static int customButtonFontStyle=0x7f120351;
		public static int customTextViewFontStyle=0x7f120355;
		public static int customRadioButtonFontStyle=0x7f120354;
			

	} 
}
