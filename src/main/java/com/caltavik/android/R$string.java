/*
 * Holds the integer IDs of string resources, one public static final int per resource name, meant
 * to be passed to Android resource lookups such as Context.getString or TextView.setText. The
 * values start at 2131886080 and go up by exactly one from each constant to the next, in
 * character-code order of the names, ending at 2131887458, which makes 1379 constants. Nothing
 * here has state or behaviour: callers read a field and pass the number on. Every field is a
 * compile-time constant, so javac copies the number into each class that reads it. A class
 * compiled against one copy of these values therefore keeps those numbers until it is recompiled.
 */
package com.caltavik.android;

import androidx.annotation.StringRes;

/**
 * Final, with only a private constructor, so it can be neither instantiated nor subclassed. A
 * constant's zero-based position equals its value minus 2131886080. For example, logout is
 * 2131886788, which is position 708 and so the 709th constant.
 */
public final class R$string {

    @StringRes
    public static final int _0 = 2131886080;

    @StringRes
    public static final int _5 = 2131886081;

    @StringRes
    public static final int abbr_module_type_assessment = 2131886082;

    @StringRes
    public static final int abbr_module_type_checklist = 2131886083;

    @StringRes
    public static final int abbr_module_type_coaching = 2131886084;

    @StringRes
    public static final int abbr_module_type_course = 2131886085;

    @StringRes
    public static final int abbr_module_type_ilt = 2131886086;

    @StringRes
    public static final int abbr_module_type_mission = 2131886087;

    @StringRes
    public static final int abbr_module_type_quick_update = 2131886088;

    @StringRes
    public static final int abbr_module_type_reinforcement = 2131886089;

    @StringRes
    public static final int abbr_module_type_unknown = 2131886090;

    /**
     * The abc_ names come after every abbr_ name because 'b' sorts before 'c'. The first of them
     * is 2131886091, which is position 11.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131886091;

    @StringRes
    public static final int abc_action_bar_up_description = 2131886092;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2131886093;

    @StringRes
    public static final int abc_action_mode_done = 2131886094;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131886095;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131886096;

    @StringRes
    public static final int abc_capital_off = 2131886097;

    @StringRes
    public static final int abc_capital_on = 2131886098;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131886099;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131886100;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131886101;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131886102;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131886103;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131886104;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131886105;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131886106;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131886107;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2131886108;

    @StringRes
    public static final int abc_search_hint = 2131886109;

    @StringRes
    public static final int abc_searchview_description_clear = 2131886110;

    @StringRes
    public static final int abc_searchview_description_query = 2131886111;

    @StringRes
    public static final int abc_searchview_description_search = 2131886112;

    @StringRes
    public static final int abc_searchview_description_submit = 2131886113;

    @StringRes
    public static final int abc_searchview_description_voice = 2131886114;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131886115;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131886116;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2131886117;

    @StringRes
    public static final int accept_sign = 2131886118;

    @StringRes
    public static final int account_deactivated = 2131886119;

    @StringRes
    public static final int account_password_enter_password_msg = 2131886120;

    @StringRes
    public static final int account_password_password_hint = 2131886121;

    @StringRes
    public static final int account_type = 2131886122;

    @StringRes
    public static final int accreditation_accredited_count_title = 2131886123;

    @StringRes
    public static final int accreditation_accredited_state = 2131886124;

    @StringRes
    public static final int accreditation_header_title = 2131886125;

    @StringRes
    public static final int accreditation_info = 2131886126;

    @StringRes
    public static final int accreditation_network_error = 2131886127;

    @StringRes
    public static final int accreditation_pending_count_title = 2131886128;

    @StringRes
    public static final int accreditation_pending_state = 2131886129;

    @StringRes
    public static final int accreditation_revocated_state = 2131886130;

    @StringRes
    public static final int accreditation_title = 2131886131;

    @StringRes
    public static final int accreditation_unsuccessful_count_title = 2131886132;

    @StringRes
    public static final int accreditation_unsuccessful_state = 2131886133;

    @StringRes
    public static final int action_go_to_challenge = 2131886134;

    @StringRes
    public static final int action_record = 2131886135;

    @StringRes
    public static final int action_review = 2131886136;

    @StringRes
    public static final int action_start = 2131886137;

    @StringRes
    public static final int action_view = 2131886138;

    @StringRes
    public static final int activation_link_mail_msg = 2131886139;

    @StringRes
    public static final int active = 2131886140;

    @StringRes
    public static final int active_count = 2131886141;

    @StringRes
    public static final int active_session = 2131886142;

    @StringRes
    public static final int activity_details = 2131886143;

    @StringRes
    public static final int add_slide = 2131886144;

    @StringRes
    public static final int add_slide_show = 2131886145;

    @StringRes
    public static final int add_writeup_upload_files = 2131886146;

    @StringRes
    public static final int additional_comments = 2131886147;

    @StringRes
    public static final int admin_added_ppt_info = 2131886148;

    @StringRes
    public static final int admin_reset = 2131886149;

    @StringRes
    public static final int admin_reset_learner_side_message = 2131886150;

    @StringRes
    public static final int agenda = 2131886151;

    @StringRes
    public static final int agenda_hint = 2131886152;

    @StringRes
    public static final int album_count = 2131886153;

    @StringRes
    public static final int all = 2131886154;

    @StringRes
    public static final int all_day = 2131886155;

    @StringRes
    public static final int all_drafts = 2131886156;

    @StringRes
    public static final int all_files_title = 2131886157;

    @StringRes
    public static final int all_reviews = 2131886158;

    @StringRes
    public static final int allowed_attachment_from_storage_error = 2131886159;

    @StringRes
    public static final int androidx_startup = 2131886160;

    @StringRes
    public static final int annoucement_title = 2131886161;

    @StringRes
    public static final int answered = 2131886162;

    @StringRes
    public static final int answered_count = 2131886163;

    @StringRes
    public static final int any_items = 2131886164;

    @StringRes
    public static final int any_optional = 2131886165;

    @StringRes
    public static final int any_required = 2131886166;

    /**
     * appDefault (2131886167) comes one before app_name (2131886168) because 'D' is 0x44 and '_'
     * is 0x5F. The sort is by raw character code, so uppercase letters come before the underscore,
     * and the underscore comes before lowercase letters. It is not a case-insensitive alphabetical
     * order.
     */
    @StringRes
    public static final int appDefault = 2131886167;

    @StringRes
    public static final int app_name = 2131886168;

    @StringRes
    public static final int app_upgrade_action = 2131886169;

    @StringRes
    public static final int app_upgrade_message = 2131886170;

    @StringRes
    public static final int app_version = 2131886171;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131886172;

    @StringRes
    public static final int apply = 2131886173;

    @StringRes
    public static final int approve_comment_title = 2131886174;

    @StringRes
    public static final int approve_result_title_reviewer = 2131886175;

    @StringRes
    public static final int approve_review = 2131886176;

    @StringRes
    public static final int approved_result_title = 2131886177;

    @StringRes
    public static final int approx_one_mb = 2131886178;

    @StringRes
    public static final int ask_for_reminder = 2131886179;

    @StringRes
    public static final int ask_for_reminder_info = 2131886180;

    @StringRes
    public static final int ask_learner_to_reattempt = 2131886181;

    @StringRes
    public static final int ask_to_reattempt = 2131886182;

    @StringRes
    public static final int asked_to_reattempt = 2131886183;

    @StringRes
    public static final int assessment = 2131886184;

    @StringRes
    public static final int assessment_attempted = 2131886185;

    @StringRes
    public static final int assessment_final_score = 2131886186;

    @StringRes
    public static final int assessment_in_progress = 2131886187;

    @StringRes
    public static final int assessment_max_score = 2131886188;

    @StringRes
    public static final int assessment_passing_score = 2131886189;

    @StringRes
    public static final int assessment_penalty = 2131886190;

    @StringRes
    public static final int assessment_pre_timeout_message = 2131886191;

    @StringRes
    public static final int assessment_reCertify_confirm = 2131886192;

    @StringRes
    public static final int assessment_reattempt_confirm = 2131886193;

    @StringRes
    public static final int assessment_resume_error = 2131886194;

    @StringRes
    public static final int assessment_summary_failed_msg = 2131886195;

    @StringRes
    public static final int assessment_summary_passed_msg = 2131886196;

    @StringRes
    public static final int assessment_time_limit = 2131886197;

    @StringRes
    public static final int assessment_time_out = 2131886198;

    @StringRes
    public static final int assessment_time_taken = 2131886199;

    @StringRes
    public static final int asset_hub_no_internet = 2131886200;

    @StringRes
    public static final int asset_hub_un_authorized_access = 2131886201;

    @StringRes
    public static final int assets = 2131886202;

    @StringRes
    public static final int assets_with_count = 2131886203;

    @StringRes
    public static final int assigned_series_title = 2131886204;

    @StringRes
    public static final int asterisk = 2131886205;

    @StringRes
    public static final int audio_channel_name = 2131886206;

    @StringRes
    public static final int average_score = 2131886207;

    @StringRes
    public static final int back_to_drafts = 2131886208;

    @StringRes
    public static final int back_to_home = 2131886209;

    @StringRes
    public static final int back_to_series = 2131886210;

    @StringRes
    public static final int bookmark = 2131886211;

    @StringRes
    public static final int bottom = 2131886212;

    @StringRes
    public static final int bottom_left = 2131886213;

    @StringRes
    public static final int bottom_right = 2131886214;

    @StringRes
    public static final int bottom_sheet_behavior = 2131886215;

    @StringRes
    public static final int by = 2131886216;

    @StringRes
    public static final int camera = 2131886217;

    @StringRes
    public static final int can_reattempt = 2131886218;

    @StringRes
    public static final int cancel = 2131886219;

    @StringRes
    public static final int cannot_access_camera_subtitle = 2131886220;

    @StringRes
    public static final int cannot_access_camera_title = 2131886221;

    @StringRes
    public static final int captions = 2131886222;

    @StringRes
    public static final int certificate = 2131886223;

    @StringRes
    public static final int certificate_achieved = 2131886224;

    @StringRes
    public static final int certificate_achieved_message = 2131886225;

    @StringRes
    public static final int certificate_expired = 2131886226;

    @StringRes
    public static final int certificate_expired_on = 2131886227;

    @StringRes
    public static final int certificate_failed_message = 2131886228;

    @StringRes
    public static final int certificate_processing = 2131886229;

    @StringRes
    public static final int certificate_validity = 2131886230;

    @StringRes
    public static final int certification_cutoff = 2131886231;

    @StringRes
    public static final int certification_programs = 2131886232;

    @StringRes
    public static final int certifications_list_info = 2131886233;

    @StringRes
    public static final int change_password = 2131886234;

    @StringRes
    public static final int character_counter_content_description = 2131886235;

    @StringRes
    public static final int character_counter_pattern = 2131886236;

    @StringRes
    public static final int check_email = 2131886237;

    @StringRes
    public static final int check_in = 2131886238;

    @StringRes
    public static final int checkin_already_marked_error = 2131886239;

    @StringRes
    public static final int checkin_code_wrong_error = 2131886240;

    @StringRes
    public static final int checkin_dialog_title = 2131886241;

    @StringRes
    public static final int checkin_done = 2131886242;

    @StringRes
    public static final int checkin_expired_error = 2131886243;

    @StringRes
    public static final int checkin_no_enrolled_session_error = 2131886244;

    @StringRes
    public static final int checkin_no_matching_enrolled_session_error = 2131886245;

    @StringRes
    public static final int checkin_no_matching_enrolled_session_error_manual = 2131886246;

    @StringRes
    public static final int checkin_not_activated_error = 2131886247;

    @StringRes
    public static final int checkin_not_enrolled_error = 2131886248;

    @StringRes
    public static final int checkin_reading_code_error = 2131886249;

    @StringRes
    public static final int checkin_recorded = 2131886250;

    @StringRes
    public static final int checkin_session_cancelled_error = 2131886251;

    @StringRes
    public static final int checkin_time_window_expired_error = 2131886252;

    @StringRes
    public static final int checkin_time_window_not_active_error = 2131886253;

    @StringRes
    public static final int checkin_time_window_not_started_error = 2131886254;

    @StringRes
    public static final int checking_in_progress_assessments = 2131886255;

    @StringRes
    public static final int clear_all = 2131886256;

    @StringRes
    public static final int click_to_preview = 2131886257;

    @StringRes
    public static final int close = 2131886258;

    @StringRes
    public static final int close_button = 2131886259;

    @StringRes
    public static final int close_coaching_confirmation = 2131886260;

    @StringRes
    public static final int close_coaching_session = 2131886261;

    @StringRes
    public static final int close_session = 2131886262;

    @StringRes
    public static final int close_session_confirmation_description = 2131886263;

    @StringRes
    public static final int close_session_confirmation_title = 2131886264;

    @StringRes
    public static final int closed = 2131886265;

    @StringRes
    public static final int closed_caption_no_option = 2131886266;

    @StringRes
    public static final int closed_caption_off = 2131886267;

    @StringRes
    public static final int closed_count = 2131886268;

    @StringRes
    public static final int closed_on = 2131886269;

    @StringRes
    public static final int closed_session = 2131886270;

    @StringRes
    public static final int closed_session_card_details = 2131886271;

    @StringRes
    public static final int closing_criteria_achieved = 2131886272;

    @StringRes
    public static final int closing_cutoff = 2131886273;

    @StringRes
    public static final int coaching_dashboard_loading = 2131886274;

    @StringRes
    public static final int coaching_detail_loading = 2131886275;

    @StringRes
    public static final int coaching_form_edit_submission_title = 2131886276;

    @StringRes
    public static final int coaching_form_submission_title = 2131886277;

    @StringRes
    public static final int coaching_session = 2131886278;

    @StringRes
    public static final int coaching_session_unscheduled = 2131886279;

    @StringRes
    public static final int code_validating_msg = 2131886280;

    @StringRes
    public static final int com_crashlytics_android_build_id = 2131886281;

    @StringRes
    public static final int com_mixpanel_android_close = 2131886282;

    @StringRes
    public static final int com_mixpanel_android_done = 2131886283;

    @StringRes
    public static final int com_mixpanel_android_notification_image = 2131886284;

    @StringRes
    public static final int common_google_play_services_enable_button = 2131886285;

    @StringRes
    public static final int common_google_play_services_enable_text = 2131886286;

    @StringRes
    public static final int common_google_play_services_enable_title = 2131886287;

    @StringRes
    public static final int common_google_play_services_install_button = 2131886288;

    @StringRes
    public static final int common_google_play_services_install_text = 2131886289;

    @StringRes
    public static final int common_google_play_services_install_title = 2131886290;

    @StringRes
    public static final int common_google_play_services_notification_channel_name = 2131886291;

    @StringRes
    public static final int common_google_play_services_notification_ticker = 2131886292;

    @StringRes
    public static final int common_google_play_services_unknown_issue = 2131886293;

    @StringRes
    public static final int common_google_play_services_unsupported_text = 2131886294;

    @StringRes
    public static final int common_google_play_services_update_button = 2131886295;

    @StringRes
    public static final int common_google_play_services_update_text = 2131886296;

    @StringRes
    public static final int common_google_play_services_update_title = 2131886297;

    @StringRes
    public static final int common_google_play_services_updating_text = 2131886298;

    @StringRes
    public static final int common_google_play_services_wear_update_text = 2131886299;

    @StringRes
    public static final int common_open_on_phone = 2131886300;

    @StringRes
    public static final int common_signin_button_text = 2131886301;

    @StringRes
    public static final int common_signin_button_text_long = 2131886302;

    @StringRes
    public static final int completed = 2131886303;

    @StringRes
    public static final int completed_module_status = 2131886304;

    @StringRes
    public static final int completed_on = 2131886305;

    @StringRes
    public static final int completed_review_count = 2131886306;

    @StringRes
    public static final int completed_reviews = 2131886307;

    @StringRes
    public static final int completed_session_count = 2131886308;

    @StringRes
    public static final int completed_status = 2131886309;

    @StringRes
    public static final int completion_points = 2131886310;

    @StringRes
    public static final int confirm = 2131886311;

    @StringRes
    public static final int confirm_action = 2131886312;

    @StringRes
    public static final int confirm_password = 2131886313;

    @StringRes
    public static final int contentAuthority = 2131886314;

    @StringRes
    public static final int content_is_not_supported_message = 2131886315;

    @StringRes
    public static final int content_locked_message = 2131886316;

    @StringRes
    public static final int content_not_supported_title = 2131886317;

    @StringRes
    public static final int content_unlock_message = 2131886318;

    @StringRes
    public static final int continue_text = 2131886319;

    @StringRes
    public static final int copied_to_clipboard = 2131886320;

    @StringRes
    public static final int copy_toast_msg = 2131886321;

    @StringRes
    public static final int correct = 2131886322;

    @StringRes
    public static final int correct_text_answer = 2131886323;

    @StringRes
    public static final int course_details = 2131886324;

    @StringRes
    public static final int course_map_description = 2131886325;

    @StringRes
    public static final int course_reattempt = 2131886326;

    @StringRes
    public static final int course_started_topic_count = 2131886327;

    @StringRes
    public static final int course_un_started_topic_count = 2131886328;

    @StringRes
    public static final int create_your_password = 2131886329;

    @StringRes
    public static final int crop_image_activity_no_permissions = 2131886330;

    @StringRes
    public static final int crop_image_activity_title = 2131886331;

    @StringRes
    public static final int crop_image_menu_crop = 2131886332;

    @StringRes
    public static final int crop_image_menu_flip = 2131886333;

    @StringRes
    public static final int crop_image_menu_flip_horizontally = 2131886334;

    @StringRes
    public static final int crop_image_menu_flip_vertically = 2131886335;

    @StringRes
    public static final int crop_image_menu_rotate_left = 2131886336;

    @StringRes
    public static final int crop_image_menu_rotate_right = 2131886337;

    @StringRes
    public static final int current_usertype_coach = 2131886338;

    @StringRes
    public static final int current_usertype_learner = 2131886339;

    @StringRes
    public static final int cut_off_achieved = 2131886340;

    @StringRes
    public static final int data_couldnt_be_loaded = 2131886341;

    @StringRes
    public static final int days = 2131886342;

    @StringRes
    public static final int days_ago = 2131886343;

    @StringRes
    public static final int db_two_back_online = 2131886344;

    @StringRes
    public static final int db_two_go_to_online_page = 2131886345;

    @StringRes
    public static final int db_two_no_internet_action = 2131886346;

    @StringRes
    public static final int db_two_offline_basic_functionality = 2131886347;

    @StringRes
    public static final int db_two_offline_basic_version = 2131886348;

    @StringRes
    public static final int db_two_offline_desc = 2131886349;

    @StringRes
    public static final int db_view_offline_home_page = 2131886350;

    @StringRes
    public static final int deactivated = 2131886351;

    @StringRes
    public static final int decline_review = 2131886352;

    @StringRes
    public static final int default_notification_channel_id = 2131886353;

    @StringRes
    public static final int default_page = 2131886354;

    @StringRes
    public static final int default_web_client_id = 2131886355;

    @StringRes
    public static final int delete = 2131886356;

    @StringRes
    public static final int deleteSavedContent = 2131886357;

    @StringRes
    public static final int delete_content_undone_warn = 2131886358;

    @StringRes
    public static final int delete_content_warn = 2131886359;

    @StringRes
    public static final int delete_description = 2131886360;

    @StringRes
    public static final int delete_description_coaching = 2131886361;

    @StringRes
    public static final int delete_draft_info = 2131886362;

    @StringRes
    public static final int delete_draft_popup_title = 2131886363;

    @StringRes
    public static final int delete_end_text = 2131886364;

    @StringRes
    public static final int delete_file = 2131886365;

    @StringRes
    public static final int delete_file_message = 2131886366;

    @StringRes
    public static final int delete_info = 2131886367;

    @StringRes
    public static final int delete_saved_submission_title = 2131886368;

    @StringRes
    public static final int delete_sub_title = 2131886369;

    @StringRes
    public static final int descriptions = 2131886370;

    @StringRes
    public static final int diagonal_from_top_left = 2131886371;

    @StringRes
    public static final int diagonal_from_top_right = 2131886372;

    @StringRes
    public static final int did_not_start = 2131886373;

    @StringRes
    public static final int disapprove_comment_title = 2131886374;

    @StringRes
    public static final int disapprove_result_title = 2131886375;

    @StringRes
    public static final int disapprove_result_title_reviewer = 2131886376;

    @StringRes
    public static final int disapprove_review = 2131886377;

    @StringRes
    public static final int discard_and_record = 2131886378;

    @StringRes
    public static final int discard_changes = 2131886379;

    @StringRes
    public static final int discard_info = 2131886380;

    @StringRes
    public static final int discard_this_recording = 2131886381;

    @StringRes
    public static final int dislike = 2131886382;

    @StringRes
    public static final int dismiss = 2131886383;

    @StringRes
    public static final int do_it_later = 2131886384;

    @StringRes
    public static final int done = 2131886385;

    @StringRes
    public static final int dot = 2131886386;

    @StringRes
    public static final int dot_separated = 2131886387;

    @StringRes
    public static final int double_hyphen = 2131886388;

    @StringRes
    public static final int download = 2131886389;

    @StringRes
    public static final int download_completed = 2131886390;

    @StringRes
    public static final int download_transcript = 2131886391;

    @StringRes
    public static final int downloadable_content_not_available_message = 2131886392;

    @StringRes
    public static final int downloaded = 2131886393;

    @StringRes
    public static final int downloading = 2131886394;

    @StringRes
    public static final int downloading_file = 2131886395;

    @StringRes
    public static final int draft_count = 2131886396;

    @StringRes
    public static final int draft_description = 2131886397;

    @StringRes
    public static final int draft_description_with_time = 2131886398;

    @StringRes
    public static final int draft_name_position = 2131886399;

    @StringRes
    public static final int draft_saved_successfull = 2131886400;

    @StringRes
    public static final int due_date = 2131886401;

    @StringRes
    public static final int due_date_title = 2131886402;

    @StringRes
    public static final int due_in_days = 2131886403;

    @StringRes
    public static final int due_in_hour = 2131886404;

    @StringRes
    public static final int due_in_hours = 2131886405;

    @StringRes
    public static final int due_in_minute = 2131886406;

    @StringRes
    public static final int due_in_minutes = 2131886407;

    @StringRes
    public static final int due_on = 2131886408;

    @StringRes
    public static final int due_on_ends_today = 2131886409;

    @StringRes
    public static final int due_on_ends_tomorrow = 2131886410;

    @StringRes
    public static final int due_overdue = 2131886411;

    @StringRes
    public static final int duesoon_review_count = 2131886412;

    @StringRes
    public static final int duration_in_hour_and_min = 2131886413;

    /**
     * A name that is a prefix of another sorts first. duration_in_hour_and_min is 2131886413, so
     * this longer name follows at 2131886414. due_in_hour (2131886404) and due_in_hours
     * (2131886405) show the same rule.
     */
    @StringRes
    public static final int duration_in_hour_and_min_and_seconds = 2131886414;

    @StringRes
    public static final int duration_in_min = 2131886415;

    @StringRes
    public static final int duration_in_min_and_seconds = 2131886416;

    @StringRes
    public static final int e_sign = 2131886417;

    @StringRes
    public static final int e_signed = 2131886418;

    @StringRes
    public static final int edit = 2131886419;

    @StringRes
    public static final int edit_profile = 2131886420;

    @StringRes
    public static final int edit_review = 2131886421;

    @StringRes
    public static final int editor_hint = 2131886422;

    @StringRes
    public static final int email_length_counter = 2131886423;

    @StringRes
    public static final int email_only_subtitle = 2131886424;

    @StringRes
    public static final int email_permission_storage_deny_explanation = 2131886425;

    @StringRes
    public static final int email_task_both_subtitle = 2131886426;

    @StringRes
    public static final int email_task_fragment = 2131886427;

    @StringRes
    public static final int email_task_title = 2131886428;

    @StringRes
    public static final int empty = 2131886429;

    @StringRes
    public static final int empty_dashboard = 2131886430;

    @StringRes
    public static final int empty_draft = 2131886431;

    @StringRes
    public static final int empty_draft_error = 2131886432;

    @StringRes
    public static final int empty_email_error = 2131886433;

    @StringRes
    public static final int empty_feedback = 2131886434;

    @StringRes
    public static final int empty_message_all_file = 2131886435;

    @StringRes
    public static final int empty_message_favorite_file = 2131886436;

    @StringRes
    public static final int empty_message_saved_file = 2131886437;

    @StringRes
    public static final int empty_mission_reviews = 2131886438;

    @StringRes
    public static final int empty_review_detail = 2131886439;

    @StringRes
    public static final int empty_search_message = 2131886440;

    @StringRes
    public static final int empty_search_title = 2131886441;

    @StringRes
    public static final int empty_session = 2131886442;

    @StringRes
    public static final int empty_sessions_message = 2131886443;

    @StringRes
    public static final int empty_submissions_message = 2131886444;

    @StringRes
    public static final int enable_random_adaptation = 2131886445;

    @StringRes
    public static final int end_time = 2131886446;

    @StringRes
    public static final int ended_on = 2131886447;

    @StringRes
    public static final int ends_on = 2131886448;

    @StringRes
    public static final int enter_session_time_with_learner = 2131886449;

    @StringRes
    public static final int entity_completed = 2131886450;

    @StringRes
    public static final int entity_learner_removed = 2131886451;

    @StringRes
    public static final int entity_learner_removed_message = 2131886452;

    @StringRes
    public static final int entity_state_not_scheduled = 2131886453;

    @StringRes
    public static final int entity_state_scheduled = 2131886454;

    @StringRes
    public static final int entity_state_session_declined = 2131886455;

    @StringRes
    public static final int entity_state_session_failed = 2131886456;

    @StringRes
    public static final int entity_state_session_reset = 2131886457;

    @StringRes
    public static final int entity_state_session_review_in_progress = 2131886458;

    @StringRes
    public static final int entity_state_submission_pending = 2131886459;

    @StringRes
    public static final int entity_state_submitted = 2131886460;

    @StringRes
    public static final int entity_summary_badge_title = 2131886461;

    @StringRes
    public static final int entity_webview_message = 2131886462;

    @StringRes
    public static final int error_account_deactivate_message = 2131886463;

    @StringRes
    public static final int error_app_upgrade_action_title = 2131886464;

    @StringRes
    public static final int error_app_upgrade_message = 2131886465;

    @StringRes
    public static final int error_app_upgrade_title = 2131886466;

    @StringRes
    public static final int error_authentication_required = 2131886467;

    @StringRes
    public static final int error_can_not_download = 2131886468;

    @StringRes
    public static final int error_choose_profile_pic = 2131886469;

    @StringRes
    public static final int error_company_url_not_found = 2131886470;

    @StringRes
    public static final int error_content_unlock_message = 2131886471;

    @StringRes
    public static final int error_could_not_load_data = 2131886472;

    @StringRes
    public static final int error_enter_valid_email = 2131886473;

    @StringRes
    public static final int error_generic = 2131886474;

    @StringRes
    public static final int error_incorrect_email_or_password = 2131886475;

    @StringRes
    public static final int error_instantiating_decoder = 2131886476;

    @StringRes
    public static final int error_invalid_apikey_simplesso = 2131886477;

    @StringRes
    public static final int error_invalid_company_url = 2131886478;

    @StringRes
    public static final int error_invalid_email = 2131886479;

    @StringRes
    public static final int error_invalid_google_code = 2131886480;

    @StringRes
    public static final int error_learner_not_authorised = 2131886481;

    @StringRes
    public static final int error_login_failed = 2131886482;

    @StringRes
    public static final int error_module_unlock_message = 2131886483;

    @StringRes
    public static final int error_no_decoder = 2131886484;

    @StringRes
    public static final int error_no_internet = 2131886485;

    @StringRes
    public static final int error_no_saved_content_to_delete = 2131886486;

    @StringRes
    public static final int error_no_secure_decoder = 2131886487;

    @StringRes
    public static final int error_querying_decoders = 2131886488;

    @StringRes
    public static final int error_start_assessment = 2131886489;

    @StringRes
    public static final int error_subscription_message = 2131886490;

    @StringRes
    public static final int error_unable_to_change_opt_status = 2131886491;

    @StringRes
    public static final int error_unable_to_load_data = 2131886492;

    @StringRes
    public static final int error_unable_to_reset_entity = 2131886493;

    @StringRes
    public static final int error_unexpected = 2131886494;

    @StringRes
    public static final int error_unsupported_file = 2131886495;

    @StringRes
    public static final int error_upload_profile_pic = 2131886496;

    @StringRes
    public static final int error_user_not_registered = 2131886497;

    @StringRes
    public static final int error_user_registered_not_activated = 2131886498;

    @StringRes
    public static final int esign_ceritificate_being_generated = 2131886499;

    @StringRes
    public static final int esign_completed = 2131886500;

    @StringRes
    public static final int esign_failed = 2131886501;

    @StringRes
    public static final int esign_pending = 2131886502;

    @StringRes
    public static final int esign_tnc = 2131886503;

    @StringRes
    public static final int esign_to_complete = 2131886504;

    @StringRes
    public static final int esigned_on = 2131886505;

    @StringRes
    public static final int evaluating = 2131886506;

    @StringRes
    public static final int exit = 2131886507;

    @StringRes
    public static final int exit_recording = 2131886508;

    @StringRes
    public static final int exit_recording_info = 2131886509;

    /**
     * Names sharing a prefix end up next to each other only because of the sort. The forty exo_
     * entries run without a gap from 2131886510 to 2131886549: 2131886549 − 2131886510 + 1 = 40.
     */
    @StringRes
    public static final int exo_controls_fastforward_description = 2131886510;

    @StringRes
    public static final int exo_controls_fullscreen_description = 2131886511;

    @StringRes
    public static final int exo_controls_hide = 2131886512;

    @StringRes
    public static final int exo_controls_next_description = 2131886513;

    @StringRes
    public static final int exo_controls_pause_description = 2131886514;

    @StringRes
    public static final int exo_controls_play_description = 2131886515;

    @StringRes
    public static final int exo_controls_previous_description = 2131886516;

    @StringRes
    public static final int exo_controls_repeat_all_description = 2131886517;

    @StringRes
    public static final int exo_controls_repeat_off_description = 2131886518;

    @StringRes
    public static final int exo_controls_repeat_one_description = 2131886519;

    @StringRes
    public static final int exo_controls_rewind_description = 2131886520;

    @StringRes
    public static final int exo_controls_show = 2131886521;

    @StringRes
    public static final int exo_controls_shuffle_off_description = 2131886522;

    @StringRes
    public static final int exo_controls_shuffle_on_description = 2131886523;

    @StringRes
    public static final int exo_controls_stop_description = 2131886524;

    @StringRes
    public static final int exo_controls_vr_description = 2131886525;

    @StringRes
    public static final int exo_download_completed = 2131886526;

    @StringRes
    public static final int exo_download_description = 2131886527;

    @StringRes
    public static final int exo_download_downloading = 2131886528;

    @StringRes
    public static final int exo_download_failed = 2131886529;

    @StringRes
    public static final int exo_download_notification_channel_name = 2131886530;

    @StringRes
    public static final int exo_download_removing = 2131886531;

    @StringRes
    public static final int exo_item_list = 2131886532;

    @StringRes
    public static final int exo_track_bitrate = 2131886533;

    @StringRes
    public static final int exo_track_mono = 2131886534;

    @StringRes
    public static final int exo_track_resolution = 2131886535;

    @StringRes
    public static final int exo_track_role_alternate = 2131886536;

    @StringRes
    public static final int exo_track_role_closed_captions = 2131886537;

    @StringRes
    public static final int exo_track_role_commentary = 2131886538;

    @StringRes
    public static final int exo_track_role_supplementary = 2131886539;

    @StringRes
    public static final int exo_track_selection_auto = 2131886540;

    @StringRes
    public static final int exo_track_selection_none = 2131886541;

    @StringRes
    public static final int exo_track_selection_title_audio = 2131886542;

    @StringRes
    public static final int exo_track_selection_title_text = 2131886543;

    @StringRes
    public static final int exo_track_selection_title_video = 2131886544;

    @StringRes
    public static final int exo_track_stereo = 2131886545;

    @StringRes
    public static final int exo_track_surround = 2131886546;

    @StringRes
    public static final int exo_track_surround_5_point_1 = 2131886547;

    @StringRes
    public static final int exo_track_surround_7_point_1 = 2131886548;

    @StringRes
    public static final int exo_track_unknown = 2131886549;

    @StringRes
    public static final int expied_module_message = 2131886550;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131886551;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131886552;

    @StringRes
    public static final int factopedia = 2131886553;

    @StringRes
    public static final int failed_image_loading = 2131886554;

    @StringRes
    public static final int fallback_menu_item_copy_link = 2131886555;

    @StringRes
    public static final int fallback_menu_item_open_in_browser = 2131886556;

    @StringRes
    public static final int fallback_menu_item_share_link = 2131886557;

    @StringRes
    public static final int false_text = 2131886558;

    @StringRes
    public static final int faq_help = 2131886559;

    @StringRes
    public static final int fast = 2131886560;

    @StringRes
    public static final int favorite = 2131886561;

    @StringRes
    public static final int favourite_files_title = 2131886562;

    @StringRes
    public static final int fcm_fallback_notification_channel_label = 2131886563;

    @StringRes
    public static final int feature_blocked_offline = 2131886564;

    @StringRes
    public static final int featured_category_prefix = 2131886565;

    @StringRes
    public static final int feedback = 2131886566;

    @StringRes
    public static final int feedback_description = 2131886567;

    @StringRes
    public static final int feedback_hint = 2131886568;

    @StringRes
    public static final int feedback_lo_hint = 2131886569;

    @StringRes
    public static final int feedback_log_info = 2131886570;

    @StringRes
    public static final int feedback_sent = 2131886571;

    @StringRes
    public static final int file_already_attached = 2131886572;

    @StringRes
    public static final int file_do_not_exists = 2131886573;

    @StringRes
    public static final int file_path_not_found = 2131886574;

    @StringRes
    public static final int file_type_filter = 2131886575;

    @StringRes
    public static final int files_not_exist_error = 2131886576;

    @StringRes
    public static final int files_range_to_upload = 2131886577;

    @StringRes
    public static final int files_to_upload = 2131886578;

    @StringRes
    public static final int files_with_count = 2131886579;

    @StringRes
    public static final int filled_paramenter_info = 2131886580;

    @StringRes
    public static final int filled_parameter_count = 2131886581;

    @StringRes
    public static final int filled_parameters = 2131886582;

    @StringRes
    public static final int filter_by = 2131886583;

    @StringRes
    public static final int filter_by_competency_assessment = 2131886584;

    @StringRes
    public static final int filter_by_completion_status = 2131886585;

    @StringRes
    public static final int filter_by_learners = 2131886586;

    @StringRes
    public static final int filter_by_mission = 2131886587;

    @StringRes
    public static final int filter_by_only_coaching_session = 2131886588;

    @StringRes
    public static final int filter_by_only_competency_assessment_session = 2131886589;

    @StringRes
    public static final int filter_by_sessions = 2131886590;

    @StringRes
    public static final int filter_by_top_rated_first = 2131886591;

    @StringRes
    public static final int filter_completion_statue = 2131886592;

    @StringRes
    public static final int filter_empty_coaching_message = 2131886593;

    @StringRes
    public static final int filter_empty_competency_message = 2131886594;

    @StringRes
    public static final int filter_empty_title = 2131886595;

    @StringRes
    public static final int filter_modules = 2131886596;

    @StringRes
    public static final int filter_search = 2131886597;

    @StringRes
    public static final int filter_sessions = 2131886598;

    @StringRes
    public static final int filter_sort_az = 2131886599;

    @StringRes
    public static final int filter_sort_learners_by = 2131886600;

    @StringRes
    public static final int filter_sort_oldest_reviewed_first = 2131886601;

    @StringRes
    public static final int filter_sort_recently_reviewed_first = 2131886602;

    @StringRes
    public static final int filter_sort_title = 2131886603;

    @StringRes
    public static final int filter_sort_za = 2131886604;

    @StringRes
    public static final int filter_title_all_completed_assessments = 2131886605;

    @StringRes
    public static final int filter_title_all_completed_coaching = 2131886606;

    @StringRes
    public static final int filter_title_all_completed_courses = 2131886607;

    @StringRes
    public static final int filter_title_all_completed_mission = 2131886608;

    @StringRes
    public static final int filter_title_all_completed_modules = 2131886609;

    @StringRes
    public static final int filter_title_all_completed_quick_updates = 2131886610;

    @StringRes
    public static final int filter_title_modules_with_certificate = 2131886611;

    @StringRes
    public static final int filter_type = 2131886612;

    @StringRes
    public static final int final_n_score = 2131886613;

    @StringRes
    public static final int final_score = 2131886614;

    @StringRes
    public static final int firebase_database_url = 2131886615;

    @StringRes
    public static final int forgot_password = 2131886616;

    @StringRes
    public static final int forgot_url_info1 = 2131886617;

    @StringRes
    public static final int forgot_url_info2 = 2131886618;

    @StringRes
    public static final int forgot_url_requesting = 2131886619;

    @StringRes
    public static final int form_item_number = 2131886620;

    @StringRes
    public static final int form_parameter_filled_validation = 2131886621;

    @StringRes
    public static final int form_score = 2131886622;

    @StringRes
    public static final int frequency_of_sessions = 2131886623;

    @StringRes
    public static final int full_form_module_type_mission = 2131886624;

    @StringRes
    public static final int full_name = 2131886625;

    @StringRes
    public static final int fullform_module_type_assessment = 2131886626;

    @StringRes
    public static final int fullform_module_type_checklist = 2131886627;

    @StringRes
    public static final int fullform_module_type_coaching = 2131886628;

    @StringRes
    public static final int fullform_module_type_competency = 2131886629;

    @StringRes
    public static final int fullform_module_type_course = 2131886630;

    @StringRes
    public static final int fullform_module_type_ilt = 2131886631;

    @StringRes
    public static final int fullform_module_type_quest = 2131886632;

    @StringRes
    public static final int fullform_module_type_quick_update = 2131886633;

    @StringRes
    public static final int fullform_module_type_unknown = 2131886634;

    @StringRes
    public static final int gallery = 2131886635;

    @StringRes
    public static final int gcm_defaultSenderId = 2131886636;

    @StringRes
    public static final int get_started = 2131886637;

    /**
     * goFullscreen (2131886638) comes before go_to_coaching_sessions (2131886639) for the same
     * character-code reason as appDefault: 'F' (0x46) sorts below '_' (0x5F).
     */
    @StringRes
    public static final int goFullscreen = 2131886638;

    @StringRes
    public static final int go_to_coaching_sessions = 2131886639;

    @StringRes
    public static final int go_to_mission = 2131886640;

    @StringRes
    public static final int go_to_mission_reviews = 2131886641;

    @StringRes
    public static final int go_to_settings = 2131886642;

    @StringRes
    public static final int google_api_key = 2131886643;

    @StringRes
    public static final int google_app_id = 2131886644;

    @StringRes
    public static final int google_crash_reporting_api_key = 2131886645;

    @StringRes
    public static final int google_storage_bucket = 2131886646;

    @StringRes
    public static final int got_to_reviews = 2131886647;

    @StringRes
    public static final int got_you_covered = 2131886648;

    @StringRes
    public static final int greeting_afternoon_msg = 2131886649;

    @StringRes
    public static final int greeting_evening_msg = 2131886650;

    @StringRes
    public static final int greeting_morning_msg = 2131886651;

    @StringRes
    public static final int handout_msg = 2131886652;

    @StringRes
    public static final int hasCallAI = 2131886653;

    @StringRes
    public static final int hasDownloadMenu = 2131886654;

    @StringRes
    public static final int hasGlobalSearch = 2131886655;

    @StringRes
    public static final int hasLSPopup = 2131886656;

    @StringRes
    public static final int hasNotification = 2131886657;

    @StringRes
    public static final int hello_user = 2131886658;

    @StringRes
    public static final int hidden_reveal_answer = 2131886659;

    @StringRes
    public static final int hide = 2131886660;

    @StringRes
    public static final int hideToolbar = 2131886661;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131886662;

    @StringRes
    public static final int hide_detailed_review = 2131886663;

    @StringRes
    public static final int high = 2131886664;

    @StringRes
    public static final int hint = 2131886665;

    @StringRes
    public static final int home = 2131886666;

    @StringRes
    public static final int hour = 2131886667;

    @StringRes
    public static final int hour_ago = 2131886668;

    @StringRes
    public static final int hours = 2131886669;

    @StringRes
    public static final int hours_ago = 2131886670;

    @StringRes
    public static final int hpe_login_error_message = 2131886671;

    @StringRes
    public static final int hpe_partner_login_error_message = 2131886672;

    @StringRes
    public static final int hrs = 2131886673;

    @StringRes
    public static final int hrs_no = 2131886674;

    @StringRes
    public static final int hyphen_two_strings = 2131886675;

    @StringRes
    public static final int in_progress = 2131886676;

    @StringRes
    public static final int in_recording_exit_info = 2131886677;

    @StringRes
    public static final int incorrect_current_password = 2131886678;

    @StringRes
    public static final int initial_time_for_recording = 2131886679;

    @StringRes
    public static final int input_not_provided = 2131886680;

    @StringRes
    public static final int insight_details = 2131886681;

    @StringRes
    public static final int insight_feedback_text = 2131886682;

    @StringRes
    public static final int insights_description = 2131886683;

    @StringRes
    public static final int insights_title = 2131886684;

    @StringRes
    public static final int instruction_1 = 2131886685;

    @StringRes
    public static final int instruction_2 = 2131886686;

    @StringRes
    public static final int instruction_3 = 2131886687;

    @StringRes
    public static final int instruction_4 = 2131886688;

    @StringRes
    public static final int instruction_5 = 2131886689;

    /**
     * instructions (2131886690) follows instruction_1 through instruction_5 (2131886685 to
     * 2131886689). At the eleventh character, '_' (0x5F) sorts below 's' (0x73), and the digits 1
     * to 5 order the numbered entries among themselves.
     */
    @StringRes
    public static final int instructions = 2131886690;

    @StringRes
    public static final int instructions_for_reviewer = 2131886691;

    @StringRes
    public static final int instructor = 2131886692;

    @StringRes
    public static final int invalid_time_selected = 2131886693;

    /**
     * isBackPressAllowed (2131886694) sorts after invalid_time_selected (2131886693) because the
     * second characters are 'n' and 's', and 'n' comes first. The capital letters later in the
     * name play no part in this comparison.
     */
    @StringRes
    public static final int isBackPressAllowed = 2131886694;

    @StringRes
    public static final int job_title = 2131886695;

    @StringRes
    public static final int jump_to_top = 2131886696;

    @StringRes
    public static final int jump_to_you = 2131886697;

    @StringRes
    public static final int just_now = 2131886698;

    @StringRes
    public static final int knowledge_score = 2131886699;

    @StringRes
    public static final int label_completed_on = 2131886700;

    @StringRes
    public static final int label_correct_match = 2131886701;

    @StringRes
    public static final int label_error_retry_screen = 2131886702;

    @StringRes
    public static final int label_view_rank = 2131886703;

    @StringRes
    public static final int landscape = 2131886704;

    @StringRes
    public static final int last_review_date = 2131886705;

    @StringRes
    public static final int last_reviewed_session = 2131886706;

    @StringRes
    public static final int last_un_reviewed_session = 2131886707;

    @StringRes
    public static final int leaderboard_user_score = 2131886708;

    @StringRes
    public static final int learner_name = 2131886709;

    @StringRes
    public static final int learner_role = 2131886710;

    @StringRes
    public static final int learner_submission = 2131886711;

    @StringRes
    public static final int learners_review = 2131886712;

    @StringRes
    public static final int learning_object_audio = 2131886713;

    @StringRes
    public static final int learning_object_doc = 2131886714;

    @StringRes
    public static final int learning_object_docx_description = 2131886715;

    @StringRes
    public static final int learning_object_handout = 2131886716;

    @StringRes
    public static final int learning_object_hangman_description = 2131886717;

    @StringRes
    public static final int learning_object_image = 2131886718;

    @StringRes
    public static final int learning_object_image_mix_match_description = 2131886719;

    @StringRes
    public static final int learning_object_images = 2131886720;

    @StringRes
    public static final int learning_object_link = 2131886721;

    @StringRes
    public static final int learning_object_list_awaiting_review = 2131886722;

    @StringRes
    public static final int learning_object_list_failed = 2131886723;

    @StringRes
    public static final int learning_object_list_score_value = 2131886724;

    @StringRes
    public static final int learning_object_lo_embedd = 2131886725;

    @StringRes
    public static final int learning_object_lo_embedd_content = 2131886726;

    @StringRes
    public static final int learning_object_lo_syndicate = 2131886727;

    @StringRes
    public static final int learning_object_map_description = 2131886728;

    @StringRes
    public static final int learning_object_mci_description = 2131886729;

    @StringRes
    public static final int learning_object_mcq_description = 2131886730;

    @StringRes
    public static final int learning_object_media_in_hour_and_min = 2131886731;

    @StringRes
    public static final int learning_object_media_in_hour_and_min_and_seconds = 2131886732;

    @StringRes
    public static final int learning_object_media_in_min = 2131886733;

    @StringRes
    public static final int learning_object_media_in_min_and_seconds = 2131886734;

    @StringRes
    public static final int learning_object_mix_match_description = 2131886735;

    @StringRes
    public static final int learning_object_pdf = 2131886736;

    @StringRes
    public static final int learning_object_poll = 2131886737;

    @StringRes
    public static final int learning_object_poll_description = 2131886738;

    @StringRes
    public static final int learning_object_ppt = 2131886739;

    @StringRes
    public static final int learning_object_ppt_description = 2131886740;

    @StringRes
    public static final int learning_object_quiz = 2131886741;

    @StringRes
    public static final int learning_object_randomize_message = 2131886742;

    @StringRes
    public static final int learning_object_scorm = 2131886743;

    @StringRes
    public static final int learning_object_text = 2131886744;

    @StringRes
    public static final int learning_object_text_description = 2131886745;

    @StringRes
    public static final int learning_object_text_feedback = 2131886746;

    @StringRes
    public static final int learning_object_text_feedback_description = 2131886747;

    @StringRes
    public static final int learning_object_true_false_description = 2131886748;

    @StringRes
    public static final int learning_object_video = 2131886749;

    @StringRes
    public static final int learning_object_view_image_mix_match_description = 2131886750;

    @StringRes
    public static final int learning_object_view_mix_match_description = 2131886751;

    @StringRes
    public static final int learning_object_xls = 2131886752;

    @StringRes
    public static final int learning_object_xls_description = 2131886753;

    @StringRes
    public static final int learning_object_zip = 2131886754;

    @StringRes
    public static final int learning_site_url = 2131886755;

    @StringRes
    public static final int learning_site_url_forget = 2131886756;

    @StringRes
    public static final int learning_site_url_hint = 2131886757;

    @StringRes
    public static final int left = 2131886758;

    @StringRes
    public static final int less_attachment_error = 2131886759;

    @StringRes
    public static final int less_attachment_range_error = 2131886760;

    @StringRes
    public static final int lets_get_started = 2131886761;

    @StringRes
    public static final int license = 2131886762;

    @StringRes
    public static final int license_content_error = 2131886763;

    @StringRes
    public static final int license_is_loading = 2131886764;

    @StringRes
    public static final int license_list_is_loading = 2131886765;

    @StringRes
    public static final int like = 2131886766;

    @StringRes
    public static final int link_dialog_title = 2131886767;

    @StringRes
    public static final int link_expired = 2131886768;

    @StringRes
    public static final int link_title = 2131886769;

    @StringRes
    public static final int link_title_error = 2131886770;

    @StringRes
    public static final int link_url = 2131886771;

    @StringRes
    public static final int link_url_error = 2131886772;

    @StringRes
    public static final int lo_points = 2131886773;

    @StringRes
    public static final int load_transcript_language_failed = 2131886774;

    @StringRes
    public static final int loading = 2131886775;

    @StringRes
    public static final int loading_sessions_message = 2131886776;

    @StringRes
    public static final int loading_submissions_message = 2131886777;

    @StringRes
    public static final int loading_video = 2131886778;

    @StringRes
    public static final int locked_module_message = 2131886779;

    @StringRes
    public static final int login = 2131886780;

    @StringRes
    public static final int login_and = 2131886781;

    @StringRes
    public static final int login_option_title = 2131886782;

    @StringRes
    public static final int login_option_title_company_id = 2131886783;

    @StringRes
    public static final int login_options_email_hint = 2131886784;

    @StringRes
    public static final int login_options_or_email_hint = 2131886785;

    @StringRes
    public static final int login_privacy = 2131886786;

    @StringRes
    public static final int login_tc = 2131886787;

    @StringRes
    public static final int logout = 2131886788;

    @StringRes
    public static final int low = 2131886789;

    @StringRes
    public static final int machine_redo_reviewer = 2131886790;

    @StringRes
    public static final int maintenance_message = 2131886791;

    @StringRes
    public static final int maintenance_status_text = 2131886792;

    @StringRes
    public static final int maintenance_timing = 2131886793;

    @StringRes
    public static final int manage_draft = 2131886794;

    @StringRes
    public static final int mandatory_field = 2131886795;

    @StringRes
    public static final int mandatory_params_error = 2131886796;

    @StringRes
    public static final int manual_code_subtitle = 2131886797;

    @StringRes
    public static final int manual_code_title = 2131886798;

    @StringRes
    public static final int max_notification_count = 2131886799;

    @StringRes
    public static final int max_score = 2131886800;

    @StringRes
    public static final int media_in_hour_and_min = 2131886801;

    @StringRes
    public static final int media_in_hour_and_min_and_seconds = 2131886802;

    @StringRes
    public static final int media_in_min = 2131886803;

    @StringRes
    public static final int media_in_min_and_seconds = 2131886804;

    @StringRes
    public static final int media_player_error = 2131886805;

    @StringRes
    public static final int menu_download = 2131886806;

    @StringRes
    public static final int menu_title_callAI = 2131886807;

    @StringRes
    public static final int menu_title_download = 2131886808;

    @StringRes
    public static final int menu_title_notification = 2131886809;

    @StringRes
    public static final int menu_title_pin = 2131886810;

    @StringRes
    public static final int menu_title_search = 2131886811;

    @StringRes
    public static final int message_device_rooted = 2131886812;

    @StringRes
    public static final int message_different_branch_credentials = 2131886813;

    @StringRes
    public static final int message_download_error_no_internet = 2131886814;

    @StringRes
    public static final int message_download_in_progress = 2131886815;

    @StringRes
    public static final int message_download_in_success = 2131886816;

    @StringRes
    public static final int message_empty_coaching = 2131886817;

    @StringRes
    public static final int message_empty_leaderboard = 2131886818;

    @StringRes
    public static final int message_empty_notification = 2131886819;

    @StringRes
    public static final int message_entity_reattempt = 2131886820;

    @StringRes
    public static final int message_entity_reattempt_successful = 2131886821;

    @StringRes
    public static final int message_locked_content = 2131886822;

    @StringRes
    public static final int message_opt_status_successfully = 2131886823;

    @StringRes
    public static final int message_same_branch_credentials = 2131886824;

    @StringRes
    public static final int message_share_media = 2131886825;

    @StringRes
    public static final int message_text_feddback_submit = 2131886826;

    @StringRes
    public static final int message_text_feddback_submit_edit = 2131886827;

    @StringRes
    public static final int message_updatinng_opt_status = 2131886828;

    @StringRes
    public static final int message_you_are_here = 2131886829;

    @StringRes
    public static final int mid = 2131886830;

    @StringRes
    public static final int min = 2131886831;

    @StringRes
    public static final int minimum_session_time_warn = 2131886832;

    @StringRes
    public static final int mins = 2131886833;

    @StringRes
    public static final int minute = 2131886834;

    @StringRes
    public static final int minute_ago = 2131886835;

    @StringRes
    public static final int minutes = 2131886836;

    @StringRes
    public static final int minutes_ago = 2131886837;

    @StringRes
    public static final int mission = 2131886838;

    @StringRes
    public static final int mission_cutoff_failed = 2131886839;

    @StringRes
    public static final int mission_cutoff_passed = 2131886840;

    @StringRes
    public static final int mission_dashboard_loading = 2131886841;

    @StringRes
    public static final int mission_detail_loading = 2131886842;

    @StringRes
    public static final int mission_learner_reviewer_toolbar_title = 2131886843;

    @StringRes
    public static final int mission_machine_redo_message = 2131886844;

    @StringRes
    public static final int mission_reattempt_message = 2131886845;

    @StringRes
    public static final int mission_review_score = 2131886846;

    @StringRes
    public static final int mission_review_score_without_percentage = 2131886847;

    @StringRes
    public static final int mission_review_success_message = 2131886848;

    @StringRes
    public static final int mission_reviewer_redo_message = 2131886849;

    @StringRes
    public static final int mission_score_info = 2131886850;

    @StringRes
    public static final int mission_score_info_criteria_all_one = 2131886851;

    @StringRes
    public static final int mission_score_info_mandatory_one_required = 2131886852;

    @StringRes
    public static final int mission_score_info_optional = 2131886853;

    @StringRes
    public static final int mission_score_info_optional_zero = 2131886854;

    @StringRes
    public static final int mission_score_info_pending = 2131886855;

    @StringRes
    public static final int mission_score_info_pending_mandatory = 2131886856;

    @StringRes
    public static final int mission_score_warning_note = 2131886857;

    @StringRes
    public static final int mission_submission_failed = 2131886858;

    @StringRes
    public static final int mission_submission_initializing = 2131886859;

    @StringRes
    public static final int mission_submission_passed = 2131886860;

    @StringRes
    public static final int mission_submission_pending = 2131886861;

    @StringRes
    public static final int mission_submission_processing = 2131886862;

    @StringRes
    public static final int mission_submission_submitted = 2131886863;

    @StringRes
    public static final int mission_submission_submitting = 2131886864;

    @StringRes
    public static final int module_count = 2131886865;

    @StringRes
    public static final int module_relevance = 2131886866;

    @StringRes
    public static final int module_summary = 2131886867;

    @StringRes
    public static final int module_update_message = 2131886868;

    @StringRes
    public static final int module_updated = 2131886869;

    @StringRes
    public static final int modules_with_count = 2131886870;

    @StringRes
    public static final int months_ago = 2131886871;

    @StringRes
    public static final int more_attachment_error = 2131886872;

    @StringRes
    public static final int more_pending_reviews = 2131886873;

    @StringRes
    public static final int msg_no = 2131886874;

    @StringRes
    public static final int msg_topic_indicator = 2131886875;

    @StringRes
    public static final int msg_yes = 2131886876;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131886877;

    @StringRes
    public static final int multiple_reviewer_reattempt = 2131886878;

    @StringRes
    public static final int n_more_files = 2131886879;

    @StringRes
    public static final int na = 2131886880;

    @StringRes
    public static final int name = 2131886881;

    @StringRes
    public static final int nav_app_bar_navigate_up_description = 2131886882;

    @StringRes
    public static final int nav_app_bar_open_drawer_description = 2131886883;

    @StringRes
    public static final int nav_title_coaching = 2131886884;

    @StringRes
    public static final int nav_title_files = 2131886885;

    @StringRes
    public static final int nav_title_home = 2131886886;

    @StringRes
    public static final int nav_title_mission = 2131886887;

    @StringRes
    public static final int nav_title_more = 2131886888;

    @StringRes
    public static final int nav_title_performance = 2131886889;

    @StringRes
    public static final int nav_title_profile = 2131886890;

    @StringRes
    public static final int nav_title_series = 2131886891;

    @StringRes
    public static final int new_password = 2131886892;

    @StringRes
    public static final int new_recording = 2131886893;

    @StringRes
    public static final int new_recording_info = 2131886894;

    /**
     * next_Session_date (2131886895) comes before next_module (2131886896) because at the sixth
     * character 'S' (0x53) sorts below 'm' (0x6D).
     */
    @StringRes
    public static final int next_Session_date = 2131886895;

    @StringRes
    public static final int next_module = 2131886896;

    @StringRes
    public static final int next_submission = 2131886897;

    @StringRes
    public static final int no = 2131886898;

    @StringRes
    public static final int no_assigned_series = 2131886899;

    @StringRes
    public static final int no_attachment_error = 2131886900;

    @StringRes
    public static final int no_attachment_range_error = 2131886901;

    @StringRes
    public static final int no_browser_error_message = 2131886902;

    @StringRes
    public static final int no_data_with_applied_filter = 2131886903;

    @StringRes
    public static final int no_email_app_error_message = 2131886904;

    @StringRes
    public static final int no_filter_values_available = 2131886905;

    @StringRes
    public static final int no_internet_asset_search_message = 2131886906;

    @StringRes
    public static final int no_internet_subtitle = 2131886907;

    @StringRes
    public static final int no_learning_site_found_error = 2131886908;

    @StringRes
    public static final int no_licenses_available = 2131886909;

    @StringRes
    public static final int no_longer_access = 2131886910;

    @StringRes
    public static final int no_past_sessions = 2131886911;

    @StringRes
    public static final int no_public_series = 2131886912;

    @StringRes
    public static final int no_ratings = 2131886913;

    @StringRes
    public static final int no_search_result_message = 2131886914;

    @StringRes
    public static final int no_top_submissions = 2131886915;

    @StringRes
    public static final int none = 2131886916;

    @StringRes
    public static final int normal = 2131886917;

    @StringRes
    public static final int normal_password_required = 2131886918;

    @StringRes
    public static final int not_allowed_chars = 2131886919;

    @StringRes
    public static final int not_now = 2131886920;

    @StringRes
    public static final int not_reviewed = 2131886921;

    @StringRes
    public static final int not_scored_yet = 2131886922;

    @StringRes
    public static final int notification_data_updated_desc = 2131886923;

    @StringRes
    public static final int notification_due_date = 2131886924;

    @StringRes
    public static final int notification_due_date_post = 2131886925;

    @StringRes
    public static final int notification_max_count = 2131886926;

    @StringRes
    public static final int notification_review_failed = 2131886927;

    @StringRes
    public static final int notification_title_month = 2131886928;

    @StringRes
    public static final int notification_title_older = 2131886929;

    @StringRes
    public static final int notification_title_today = 2131886930;

    @StringRes
    public static final int notification_title_week = 2131886931;

    @StringRes
    public static final int nth_submission_date = 2131886932;

    @StringRes
    public static final int num_of_parameters = 2131886933;

    @StringRes
    public static final int number_with_one_place_of_decimal = 2131886934;

    @StringRes
    public static final int of_every_month = 2131886935;

    @StringRes
    public static final int offline_review_alert_message = 2131886936;

    @StringRes
    public static final int offline_submit_description = 2131886937;

    @StringRes
    public static final int offline_submitted_description = 2131886938;

    @StringRes
    public static final int offline_submitted_error_description = 2131886939;

    @StringRes
    public static final int ok = 2131886940;

    @StringRes
    public static final int old_password = 2131886941;

    @StringRes
    public static final int on_count_down_recording_exit_info = 2131886942;

    @StringRes
    public static final int once_every_week = 2131886943;

    @StringRes
    public static final int only_alphabets = 2131886944;

    @StringRes
    public static final int opt_in = 2131886945;

    @StringRes
    public static final int opt_out = 2131886946;

    @StringRes
    public static final int opt_status = 2131886947;

    @StringRes
    public static final int optional = 2131886948;

    @StringRes
    public static final int options = 2131886949;

    @StringRes
    public static final int oss_license_title = 2131886950;

    @StringRes
    public static final int other_bottom_left = 2131886951;

    @StringRes
    public static final int other_bottom_right = 2131886952;

    @StringRes
    public static final int other_reviewer = 2131886953;

    @StringRes
    public static final int other_top_left = 2131886954;

    @StringRes
    public static final int other_top_right = 2131886955;

    @StringRes
    public static final int out_of_memory = 2131886956;

    @StringRes
    public static final int out_of_memory_description = 2131886957;

    @StringRes
    public static final int out_of_memory_exception = 2131886958;

    @StringRes
    public static final int overall_feedback = 2131886959;

    @StringRes
    public static final int overdue_review_count = 2131886960;

    @StringRes
    public static final int overview = 2131886961;

    @StringRes
    public static final int overview_video = 2131886962;

    @StringRes
    public static final int overview_video_tooltip_text = 2131886963;

    @StringRes
    public static final int page_number_count = 2131886964;

    @StringRes
    public static final int page_number_info = 2131886965;

    @StringRes
    public static final int parameter_description = 2131886966;

    @StringRes
    public static final int passing_cut_off = 2131886967;

    @StringRes
    public static final int passing_score = 2131886968;

    @StringRes
    public static final int password_changed_successfully = 2131886969;

    @StringRes
    public static final int password_match_failed = 2131886970;

    @StringRes
    public static final int password_toggle_content_description = 2131886971;

    @StringRes
    public static final int password_validation_digit = 2131886972;

    @StringRes
    public static final int password_validation_lowercase = 2131886973;

    @StringRes
    public static final int password_validation_min_8char = 2131886974;

    @StringRes
    public static final int password_validation_special_character = 2131886975;

    @StringRes
    public static final int password_validation_uppercase = 2131886976;

    @StringRes
    public static final int path_password_eye = 2131886977;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131886978;

    @StringRes
    public static final int path_password_eye_mask_visible = 2131886979;

    @StringRes
    public static final int path_password_strike_through = 2131886980;

    @StringRes
    public static final int paused = 2131886981;

    @StringRes
    public static final int pdf_page_count = 2131886982;

    @StringRes
    public static final int pending = 2131886983;

    @StringRes
    public static final int pending_review_count = 2131886984;

    @StringRes
    public static final int pending_reviews = 2131886985;

    @StringRes
    public static final int percentage = 2131886986;

    @StringRes
    public static final int percentage_completed = 2131886987;

    @StringRes
    public static final int percentage_round_to_2digits = 2131886988;

    @StringRes
    public static final int permission_camera_deny_explanation = 2131886989;

    @StringRes
    public static final int permission_camera_never_ask_explanation = 2131886990;

    @StringRes
    public static final int permission_denied_camera = 2131886991;

    @StringRes
    public static final int permission_denied_record = 2131886992;

    @StringRes
    public static final int permission_denied_storage = 2131886993;

    @StringRes
    public static final int permission_explanation_record = 2131886994;

    @StringRes
    public static final int permission_storage_deny_explanation = 2131886995;

    @StringRes
    public static final int permission_storage_never_ask_explanation = 2131886996;

    @StringRes
    public static final int pick_image_intent_chooser_title = 2131886997;

    @StringRes
    public static final int playback_channel_name = 2131886998;

    @StringRes
    public static final int player_content_more_no_more = 2131886999;

    /**
     * The sequence runs straight from player_content_more_no_more (2131886999) into this value
     * (2131887000). Position 920 follows position 919 as anywhere else in the list.
     */
    @StringRes
    public static final int player_content_refresh_failed = 2131887000;

    @StringRes
    public static final int player_content_update_desc = 2131887001;

    @StringRes
    public static final int player_content_update_heading = 2131887002;

    @StringRes
    public static final int please_select_the_role_you_want_to_start_with_you_can_change_it_later_anytime = 2131887003;

    @StringRes
    public static final int please_wait = 2131887004;

    @StringRes
    public static final int please_wait_while_we_are_syncing_your_data = 2131887005;

    @StringRes
    public static final int poll = 2131887006;

    @StringRes
    public static final int populate_from_previous_confirmation_title = 2131887007;

    @StringRes
    public static final int populate_prevous_score = 2131887008;

    @StringRes
    public static final int portrait = 2131887009;

    @StringRes
    public static final int positive_feedback = 2131887010;

    @StringRes
    public static final int preferences_license_summary = 2131887011;

    @StringRes
    public static final int privacy_policy = 2131887012;

    @StringRes
    public static final int privacy_url = 2131887013;

    @StringRes
    public static final int profileMode = 2131887014;

    @StringRes
    public static final int progress = 2131887015;

    @StringRes
    public static final int progress_reset = 2131887016;

    @StringRes
    public static final int project_id = 2131887017;

    @StringRes
    public static final int provide_your_feedback_coaching = 2131887018;

    @StringRes
    public static final int provide_your_feedback_mission = 2131887019;

    @StringRes
    public static final int public_series_title = 2131887020;

    @StringRes
    public static final int qr_code_title = 2131887021;

    @StringRes
    public static final int quality = 2131887022;

    @StringRes
    public static final int quest_complete = 2131887023;

    @StringRes
    public static final int quest_minutes = 2131887024;

    @StringRes
    public static final int quest_next_challenge_coming = 2131887025;

    @StringRes
    public static final int quest_not_started = 2131887026;

    @StringRes
    public static final int quest_pending = 2131887027;

    @StringRes
    public static final int quest_pending_with_question = 2131887028;

    @StringRes
    public static final int quest_ready_today = 2131887029;

    @StringRes
    public static final int quest_ready_today_with_question = 2131887030;

    @StringRes
    public static final int question = 2131887031;

    @StringRes
    public static final int question_title = 2131887032;

    @StringRes
    public static final int quests = 2131887033;

    @StringRes
    public static final int queued = 2131887034;

    @StringRes
    public static final int randomize_view_message = 2131887035;

    @StringRes
    public static final int rank = 2131887036;

    @StringRes
    public static final int rank_percentage = 2131887037;

    @StringRes
    public static final int rate_app = 2131887038;

    @StringRes
    public static final int rate_experience = 2131887039;

    @StringRes
    public static final int rate_series = 2131887040;

    @StringRes
    public static final int re_attempt_mission = 2131887041;

    @StringRes
    public static final int re_open_coaching_session = 2131887042;

    @StringRes
    public static final int reattempt = 2131887043;

    @StringRes
    public static final int reattempt_assessment = 2131887044;

    @StringRes
    public static final int reattempt_confirmation = 2131887045;

    @StringRes
    public static final int reattempt_confirmation_info = 2131887046;

    @StringRes
    public static final int reattempt_course_subtitle = 2131887047;

    @StringRes
    public static final int reattempt_course_title = 2131887048;

    @StringRes
    public static final int reattempt_question_mark = 2131887049;

    @StringRes
    public static final int reattmept = 2131887050;

    @StringRes
    public static final int recently_assigned = 2131887051;

    @StringRes
    public static final int recently_viewed = 2131887052;

    @StringRes
    public static final int recertify = 2131887053;

    @StringRes
    public static final int recertify_assessment = 2131887054;

    @StringRes
    public static final int recertify_confirmation = 2131887055;

    @StringRes
    public static final int recertify_question_mark = 2131887056;

    @StringRes
    public static final int record_new = 2131887057;

    @StringRes
    public static final int record_submission = 2131887058;

    @StringRes
    public static final int record_your_submission = 2131887059;

    @StringRes
    public static final int recording_language = 2131887060;

    @StringRes
    public static final int redo = 2131887061;

    @StringRes
    public static final int refresh = 2131887062;

    @StringRes
    public static final int registering_user = 2131887063;

    @StringRes
    public static final int release_date = 2131887064;

    @StringRes
    public static final int relevance_none = 2131887065;

    @StringRes
    public static final int relevance_optional = 2131887066;

    @StringRes
    public static final int relevance_required = 2131887067;

    @StringRes
    public static final int remaining_answer = 2131887068;

    @StringRes
    public static final int remediation = 2131887069;

    @StringRes
    public static final int remediation_assigned = 2131887070;

    @StringRes
    public static final int reopen = 2131887071;

    @StringRes
    public static final int reopen_confirmation_description = 2131887072;

    @StringRes
    public static final int requesting = 2131887073;

    @StringRes
    public static final int required = 2131887074;

    @StringRes
    public static final int required_strong_password = 2131887075;

    @StringRes
    public static final int reset_answer = 2131887076;

    @StringRes
    public static final int reset_parameters = 2131887077;

    @StringRes
    public static final int results = 2131887078;

    @StringRes
    public static final int resume = 2131887079;

    @StringRes
    public static final int retry = 2131887080;

    @StringRes
    public static final int retry_search_error_message = 2131887081;

    @StringRes
    public static final int review = 2131887082;

    @StringRes
    public static final int review_and_submit = 2131887083;

    @StringRes
    public static final int review_completed = 2131887084;

    @StringRes
    public static final int review_completed_on = 2131887085;

    @StringRes
    public static final int review_count = 2131887086;

    @StringRes
    public static final int review_declined = 2131887087;

    @StringRes
    public static final int review_declined_successful = 2131887088;

    @StringRes
    public static final int review_due_on = 2131887089;

    @StringRes
    public static final int review_message_both = 2131887090;

    @StringRes
    public static final int review_message_marked = 2131887091;

    @StringRes
    public static final int review_message_unattempted = 2131887092;

    @StringRes
    public static final int review_not_assigned = 2131887093;

    @StringRes
    public static final int review_parameter_info = 2131887094;

    @StringRes
    public static final int review_pending = 2131887095;

    @StringRes
    public static final int review_reattempt_successful = 2131887096;

    @StringRes
    public static final int review_score_percentage = 2131887097;

    @StringRes
    public static final int review_submitted_succesfully = 2131887098;

    @StringRes
    public static final int review_submitted_successfully = 2131887099;

    @StringRes
    public static final int review_submitted_successfully_offline = 2131887100;

    @StringRes
    public static final int review_summary = 2131887101;

    @StringRes
    public static final int review_summary_optional = 2131887102;

    @StringRes
    public static final int review_summary_score = 2131887103;

    @StringRes
    public static final int review_the_submissions_assigned = 2131887104;

    @StringRes
    public static final int reviewed_days_ago = 2131887105;

    @StringRes
    public static final int reviewed_offline_days_ago = 2131887106;

    @StringRes
    public static final int reviewed_on = 2131887107;

    @StringRes
    public static final int reviewed_on_with_date = 2131887108;

    @StringRes
    public static final int reviewer = 2131887109;

    @StringRes
    public static final int reviewer_asked_to_redo = 2131887110;

    @StringRes
    public static final int reviewer_assigned_reattempt = 2131887111;

    @StringRes
    public static final int reviewer_assignment_pending = 2131887112;

    @StringRes
    public static final int reviewer_has_scored_you = 2131887113;

    @StringRes
    public static final int reviewer_not_assigned = 2131887114;

    @StringRes
    public static final int reviewer_not_assigned_mandatory = 2131887115;

    @StringRes
    public static final int reviewer_not_assigned_optional = 2131887116;

    @StringRes
    public static final int reviewer_not_counted = 2131887117;

    @StringRes
    public static final int reviewer_redo_reviewer = 2131887118;

    @StringRes
    public static final int reviewer_review_criteria_all = 2131887119;

    @StringRes
    public static final int reviewer_review_declined = 2131887120;

    @StringRes
    public static final int reviewer_review_mandatory_one = 2131887121;

    @StringRes
    public static final int reviewer_review_not_counted = 2131887122;

    @StringRes
    public static final int reviewer_review_not_counted_optional = 2131887123;

    @StringRes
    public static final int reviewer_review_optional_zero = 2131887124;

    @StringRes
    public static final int reviewer_review_pending = 2131887125;

    @StringRes
    public static final int reviewer_review_pending_mandatory = 2131887126;

    @StringRes
    public static final int reviewer_review_summary = 2131887127;

    @StringRes
    public static final int reviewer_role = 2131887128;

    @StringRes
    public static final int reviewer_summary_suffix = 2131887129;

    @StringRes
    public static final int reviewers_review = 2131887130;

    @StringRes
    public static final int reviews_completed = 2131887131;

    @StringRes
    public static final int reviews_list = 2131887132;

    @StringRes
    public static final int right = 2131887133;

    @StringRes
    public static final int role_play_info = 2131887134;

    @StringRes
    public static final int role_play_title = 2131887135;

    @StringRes
    public static final int roleplay_fragment = 2131887136;

    @StringRes
    public static final int same_old_new_password = 2131887137;

    @StringRes
    public static final int sample_learning_url = 2131887138;

    @StringRes
    public static final int save = 2131887139;

    @StringRes
    public static final int save_description = 2131887140;

    @StringRes
    public static final int save_description_coaching = 2131887141;

    @StringRes
    public static final int save_draft = 2131887142;

    @StringRes
    public static final int save_end_text = 2131887143;

    @StringRes
    public static final int save_offline = 2131887144;

    @StringRes
    public static final int save_submission_offline_title = 2131887145;

    @StringRes
    public static final int save_subtitle = 2131887146;

    @StringRes
    public static final int saved_content_size = 2131887147;

    @StringRes
    public static final int saved_files_title = 2131887148;

    @StringRes
    public static final int saving = 2131887149;

    @StringRes
    public static final int scan_qr_code_msg = 2131887150;

    @StringRes
    public static final int scan_qr_code_subtitle = 2131887151;

    @StringRes
    public static final int scan_qr_code_title = 2131887152;

    @StringRes
    public static final int scenario = 2131887153;

    @StringRes
    public static final int scenario_details = 2131887154;

    @StringRes
    public static final int schedule = 2131887155;

    @StringRes
    public static final int schedule_error = 2131887156;

    @StringRes
    public static final int schedule_new_review_session = 2131887157;

    @StringRes
    public static final int schedule_next_session = 2131887158;

    @StringRes
    public static final int schedule_today = 2131887159;

    @StringRes
    public static final int scheduled = 2131887160;

    @StringRes
    public static final int scheduled_maintenance = 2131887161;

    @StringRes
    public static final int scheduled_on = 2131887162;

    @StringRes
    public static final int scheduled_this_week = 2131887163;

    @StringRes
    public static final int scheduled_today = 2131887164;

    @StringRes
    public static final int score = 2131887165;

    @StringRes
    public static final int score_card_below_50 = 2131887166;

    @StringRes
    public static final int score_card_below_70 = 2131887167;

    @StringRes
    public static final int score_card_full = 2131887168;

    @StringRes
    public static final int score_card_swipe = 2131887169;

    @StringRes
    public static final int score_card_zero = 2131887170;

    @StringRes
    public static final int score_out_of = 2131887171;

    @StringRes
    public static final int score_value = 2131887172;

    @StringRes
    public static final int search_filter_coaching_reviewer = 2131887173;

    @StringRes
    public static final int search_filter_entities = 2131887174;

    @StringRes
    public static final int search_filter_files = 2131887175;

    @StringRes
    public static final int search_filter_learning_object = 2131887176;

    @StringRes
    public static final int search_filter_mission_reviewer = 2131887177;

    @StringRes
    public static final int search_filter_series = 2131887178;

    @StringRes
    public static final int search_found_attribute = 2131887179;

    @StringRes
    public static final int search_found_description = 2131887180;

    @StringRes
    public static final int search_found_hub_names = 2131887181;

    @StringRes
    public static final int search_found_question = 2131887182;

    @StringRes
    public static final int search_found_sharing_type = 2131887183;

    @StringRes
    public static final int search_found_tag = 2131887184;

    @StringRes
    public static final int search_found_title = 2131887185;

    @StringRes
    public static final int search_found_topic = 2131887186;

    @StringRes
    public static final int search_found_transcript = 2131887187;

    @StringRes
    public static final int search_hint = 2131887188;

    @StringRes
    public static final int search_managers_hint = 2131887189;

    @StringRes
    public static final int search_menu_title = 2131887190;

    @StringRes
    public static final int search_no_results = 2131887191;

    @StringRes
    public static final int search_no_results_description = 2131887192;

    @StringRes
    public static final int search_try_a_new_search = 2131887193;

    @StringRes
    public static final int seconds = 2131887194;

    @StringRes
    public static final int see_all = 2131887195;

    @StringRes
    public static final int select = 2131887196;

    @StringRes
    public static final int select_date = 2131887197;

    @StringRes
    public static final int select_recording_language = 2131887198;

    @StringRes
    public static final int select_role_to_continue = 2131887199;

    @StringRes
    public static final int select_sections_to_review = 2131887200;

    @StringRes
    public static final int select_sessions = 2131887201;

    @StringRes
    public static final int select_submissions = 2131887202;

    @StringRes
    public static final int select_valid_option = 2131887203;

    @StringRes
    public static final int selection_count = 2131887204;

    @StringRes
    public static final int selection_default = 2131887205;

    @StringRes
    public static final int selection_disabled = 2131887206;

    @StringRes
    public static final int send = 2131887207;

    @StringRes
    public static final int send_feedback = 2131887208;

    @StringRes
    public static final int sent_email_to = 2131887209;

    @StringRes
    public static final int series = 2131887210;

    @StringRes
    public static final int series_count = 2131887211;

    @StringRes
    public static final int series_details_subscribe = 2131887212;

    @StringRes
    public static final int series_filter_a_to_z = 2131887213;

    @StringRes
    public static final int series_filter_files = 2131887214;

    @StringRes
    public static final int series_subscription_success = 2131887215;

    @StringRes
    public static final int series_with_count = 2131887216;

    @StringRes
    public static final int session = 2131887217;

    @StringRes
    public static final int session_cannot_be_scheduled_in_the_past = 2131887218;

    @StringRes
    public static final int session_count = 2131887219;

    @StringRes
    public static final int session_does_not_exist = 2131887220;

    @StringRes
    public static final int session_expired = 2131887221;

    @StringRes
    public static final int session_expired_message = 2131887222;

    @StringRes
    public static final int session_frequency = 2131887223;

    @StringRes
    public static final int session_number = 2131887224;

    @StringRes
    public static final int session_reviewer_name = 2131887225;

    @StringRes
    public static final int session_reviewer_name_self = 2131887226;

    @StringRes
    public static final int session_time_compulsory_message = 2131887227;

    @StringRes
    public static final int session_time_with_learner = 2131887228;

    @StringRes
    public static final int sessions_per_month = 2131887229;

    @StringRes
    public static final int sessions_per_week = 2131887230;

    @StringRes
    public static final int setScreenOrientation = 2131887231;

    @StringRes
    public static final int settings = 2131887232;

    @StringRes
    public static final int share_via = 2131887233;

    @StringRes
    public static final int share_your_score_with_your_peers_and_see_where_you_stand_against_them_in_the_leaderboard = 2131887234;

    /**
     * showBottomNavigation (2131887235), showCompanyName (2131887236) and showToolbar (2131887237)
     * all come before show_filled_parameters (2131887238), since 'B', 'C' and 'T' each sort below
     * '_'.
     */
    @StringRes
    public static final int showBottomNavigation = 2131887235;

    @StringRes
    public static final int showCompanyName = 2131887236;

    @StringRes
    public static final int showToolbar = 2131887237;

    @StringRes
    public static final int show_filled_parameters = 2131887238;

    @StringRes
    public static final int sign_out = 2131887239;

    @StringRes
    public static final int signing_completed = 2131887240;

    @StringRes
    public static final int signing_tap_description = 2131887241;

    @StringRes
    public static final int single = 2131887242;

    @StringRes
    public static final int single_reviewer_reattempt = 2131887243;

    @StringRes
    public static final int single_session_already_reviewed = 2131887244;

    @StringRes
    public static final int skills_covered_in_this_course = 2131887245;

    @StringRes
    public static final int skip = 2131887246;

    @StringRes
    public static final int skip_learning_object_message = 2131887247;

    @StringRes
    public static final int skip_learning_object_title = 2131887248;

    @StringRes
    public static final int slow = 2131887249;

    @StringRes
    public static final int sort_by = 2131887250;

    @StringRes
    public static final int speed = 2131887251;

    @StringRes
    public static final int splunk_walk_through_1_description = 2131887252;

    @StringRes
    public static final int splunk_walk_through_1_title = 2131887253;

    @StringRes
    public static final int splunk_walk_through_2_description = 2131887254;

    @StringRes
    public static final int splunk_walk_through_2_title = 2131887255;

    @StringRes
    public static final int splunk_walk_through_3_description = 2131887256;

    @StringRes
    public static final int splunk_walk_through_3_title = 2131887257;

    @StringRes
    public static final int splunk_walk_through_4_description = 2131887258;

    @StringRes
    public static final int splunk_walk_through_4_title = 2131887259;

    @StringRes
    public static final int splunk_walk_through_5_description = 2131887260;

    @StringRes
    public static final int splunk_walk_through_5_title = 2131887261;

    @StringRes
    public static final int splunk_walk_through_6_description = 2131887262;

    @StringRes
    public static final int splunk_walk_through_6_title = 2131887263;

    @StringRes
    public static final int splunk_walk_through_7_description = 2131887264;

    @StringRes
    public static final int splunk_walk_through_7_title = 2131887265;

    @StringRes
    public static final int start = 2131887266;

    @StringRes
    public static final int start_assessment = 2131887267;

    @StringRes
    public static final int start_course = 2131887268;

    @StringRes
    public static final int start_new_submission = 2131887269;

    @StringRes
    public static final int start_time = 2131887270;

    @StringRes
    public static final int start_time_after_end_time_info = 2131887271;

    @StringRes
    public static final int start_time_required = 2131887272;

    @StringRes
    public static final int starting_assessment = 2131887273;

    /**
     * statusBarColor (2131887274) comes one before status_bar_notification_info_overflow
     * (2131887275). The two names first differ at the seventh character, where 'B' (0x42) sorts
     * below '_' (0x5F).
     */
    @StringRes
    public static final int statusBarColor = 2131887274;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2131887275;

    @StringRes
    public static final int status_completed = 2131887276;

    @StringRes
    public static final int status_in_progress = 2131887277;

    @StringRes
    public static final int status_new = 2131887278;

    @StringRes
    public static final int status_not_started = 2131887279;

    @StringRes
    public static final int status_page = 2131887280;

    @StringRes
    public static final int storage_check_failed = 2131887281;

    @StringRes
    public static final int storage_check_success = 2131887282;

    @StringRes
    public static final int storage_checking = 2131887283;

    @StringRes
    public static final int submission_count = 2131887284;

    @StringRes
    public static final int submission_error = 2131887285;

    @StringRes
    public static final int submission_failed = 2131887286;

    @StringRes
    public static final int submission_in_progress_error = 2131887287;

    @StringRes
    public static final int submission_not_relevant = 2131887288;

    @StringRes
    public static final int submission_not_relevant_or_upto_the_mark = 2131887289;

    @StringRes
    public static final int submission_not_relevant_to_me = 2131887290;

    @StringRes
    public static final int submission_not_relevant_to_me_info = 2131887291;

    @StringRes
    public static final int submission_not_upto_mark = 2131887292;

    @StringRes
    public static final int submission_number = 2131887293;

    @StringRes
    public static final int submit = 2131887294;

    @StringRes
    public static final int submit_assessment = 2131887295;

    @StringRes
    public static final int submit_draft = 2131887296;

    @StringRes
    public static final int submit_draft_info = 2131887297;

    @StringRes
    public static final int submit_message = 2131887298;

    @StringRes
    public static final int submit_recording = 2131887299;

    @StringRes
    public static final int submit_review = 2131887300;

    @StringRes
    public static final int submit_unsaved_draft_info = 2131887301;

    @StringRes
    public static final int submitted = 2131887302;

    @StringRes
    public static final int submitted_days_ago = 2131887303;

    @StringRes
    public static final int submitted_on = 2131887304;

    @StringRes
    public static final int submitting_assessment = 2131887305;

    @StringRes
    public static final int subscribe_to_series_message = 2131887306;

    @StringRes
    public static final int subscribe_to_this_series = 2131887307;

    @StringRes
    public static final int subscription_message = 2131887308;

    @StringRes
    public static final int subtitle = 2131887309;

    @StringRes
    public static final int subtitle_no_attributes = 2131887310;

    @StringRes
    public static final int succesful_review_detail_text = 2131887311;

    @StringRes
    public static final int succesful_review_detail_text_offline = 2131887312;

    @StringRes
    public static final int succesful_review_detail_text_single = 2131887313;

    @StringRes
    public static final int summary_max_score = 2131887314;

    @StringRes
    public static final int summary_passing_score = 2131887315;

    @StringRes
    public static final int summary_title = 2131887316;

    @StringRes
    public static final int summary_user_rank = 2131887317;

    @StringRes
    public static final int supported_docs = 2131887318;

    @StringRes
    public static final int survey_title = 2131887319;

    @StringRes
    public static final int switch_to_learner = 2131887320;

    @StringRes
    public static final int switch_to_reviewer = 2131887321;

    @StringRes
    public static final int symbol_bullet = 2131887322;

    @StringRes
    public static final int tab_all = 2131887323;

    @StringRes
    public static final int tag_details_error = 2131887324;

    @StringRes
    public static final int tag_is_loaded = 2131887325;

    @StringRes
    public static final int tag_is_view_attached = 2131887326;

    @StringRes
    public static final int tags = 2131887327;

    @StringRes
    public static final int target_length = 2131887328;

    @StringRes
    public static final int target_length_value = 2131887329;

    @StringRes
    public static final int target_length_value_mins = 2131887330;

    @StringRes
    public static final int target_range = 2131887331;

    @StringRes
    public static final int target_range_value = 2131887332;

    @StringRes
    public static final int target_range_value_mins = 2131887333;

    @StringRes
    public static final int task_count = 2131887334;

    @StringRes
    public static final int task_only_subtitle = 2131887335;

    @StringRes
    public static final int term_of_service_url = 2131887336;

    @StringRes
    public static final int terms_of_service = 2131887337;

    @StringRes
    public static final int text_answer_done = 2131887338;

    @StringRes
    public static final int text_answer_hint = 2131887339;

    @StringRes
    public static final int text_answer_same_answer = 2131887340;

    @StringRes
    public static final int text_feedback_non_empty = 2131887341;

    @StringRes
    public static final int text_input = 2131887342;

    /**
     * timeDiff (2131887343) and timeSpend (2131887344) come before time_out (2131887345) because
     * 'D' and 'S' sort below '_'. Between themselves, 'D' sorts below 'S'.
     */
    @StringRes
    public static final int timeDiff = 2131887343;

    @StringRes
    public static final int timeSpend = 2131887344;

    @StringRes
    public static final int time_out = 2131887345;

    @StringRes
    public static final int time_taken = 2131887346;

    @StringRes
    public static final int time_up = 2131887347;

    @StringRes
    public static final int time_up_description = 2131887348;

    @StringRes
    public static final int titile_entity_summary = 2131887349;

    @StringRes
    public static final int titile_hall_of_fame = 2131887350;

    @StringRes
    public static final int titile_performance_overview = 2131887351;

    @StringRes
    public static final int titile_series_assigned = 2131887352;

    @StringRes
    public static final int titile_series_public = 2131887353;

    @StringRes
    public static final int title_attributes = 2131887354;

    @StringRes
    public static final int title_hubs = 2131887355;

    @StringRes
    public static final int title_modules = 2131887356;

    @StringRes
    public static final int title_no_attributes = 2131887357;

    @StringRes
    public static final int title_roleplay = 2131887358;

    @StringRes
    public static final int title_vos = 2131887359;

    @StringRes
    public static final int title_wrong_attempts_left = 2131887360;

    @StringRes
    public static final int today = 2131887361;

    @StringRes
    public static final int tomorrow = 2131887362;

    @StringRes
    public static final int toolbarColor = 2131887363;

    @StringRes
    public static final int tooltip_mandatory = 2131887364;

    @StringRes
    public static final int tooltip_optional = 2131887365;

    @StringRes
    public static final int tooltip_optional_not_counted = 2131887366;

    @StringRes
    public static final int top = 2131887367;

    @StringRes
    public static final int top_bar_question_number = 2131887368;

    @StringRes
    public static final int top_left = 2131887369;

    @StringRes
    public static final int top_results = 2131887370;

    @StringRes
    public static final int top_right = 2131887371;

    @StringRes
    public static final int top_submission_score = 2131887372;

    @StringRes
    public static final int top_submissions = 2131887373;

    /**
     * topicState (2131887374) follows top_submissions (2131887373) because at the fourth character
     * '_' (0x5F) sorts below 'i' (0x69). Everything beginning top_ therefore comes ahead of
     * topicState.
     */
    @StringRes
    public static final int topicState = 2131887374;

    @StringRes
    public static final int topic_title = 2131887375;

    @StringRes
    public static final int transcript = 2131887376;

    @StringRes
    public static final int transcription_language_updated = 2131887377;

    @StringRes
    public static final int true_text = 2131887378;

    @StringRes
    public static final int try_again = 2131887379;

    @StringRes
    public static final int turn_on = 2131887380;

    @StringRes
    public static final int type_code = 2131887381;

    @StringRes
    public static final int un_stable_internet_connection = 2131887382;

    @StringRes
    public static final int un_supported_file_format = 2131887383;

    @StringRes
    public static final int un_supported_mission = 2131887384;

    @StringRes
    public static final int un_timed_instruction = 2131887385;

    @StringRes
    public static final int unattempt_visit_later_description = 2131887386;

    @StringRes
    public static final int unattempted = 2131887387;

    @StringRes
    public static final int unattempted_desc = 2131887388;

    @StringRes
    public static final int unknown = 2131887389;

    @StringRes
    public static final int unscheduled = 2131887390;

    @StringRes
    public static final int update = 2131887391;

    @StringRes
    public static final int upload = 2131887392;

    @StringRes
    public static final int upload_cancelled = 2131887393;

    @StringRes
    public static final int upload_supporting_file = 2131887394;

    @StringRes
    public static final int uploading_count = 2131887395;

    @StringRes
    public static final int uploading_file_notification = 2131887396;

    @StringRes
    public static final int uploading_image = 2131887397;

    @StringRes
    public static final int uploading_submission = 2131887398;

    @StringRes
    public static final int uploading_submission_failed = 2131887399;

    @StringRes
    public static final int uploading_submission_success = 2131887400;

    @StringRes
    public static final int user = 2131887401;

    @StringRes
    public static final int user_email = 2131887402;

    @StringRes
    public static final int user_progress_completed = 2131887403;

    @StringRes
    public static final int very_fast = 2131887404;

    @StringRes
    public static final int video_quality_selector_popup_description = 2131887405;

    @StringRes
    public static final int video_quality_selector_popup_title = 2131887406;

    @StringRes
    public static final int view_all_insight_details = 2131887407;

    @StringRes
    public static final int view_assigned_and_public_content = 2131887408;

    @StringRes
    public static final int view_detailed_review = 2131887409;

    @StringRes
    public static final int view_esign = 2131887410;

    @StringRes
    public static final int view_full_profile = 2131887411;

    @StringRes
    public static final int view_less = 2131887412;

    @StringRes
    public static final int view_more = 2131887413;

    @StringRes
    public static final int view_offline_details_click_text = 2131887414;

    @StringRes
    public static final int view_older_reviews = 2131887415;

    @StringRes
    public static final int view_original = 2131887416;

    @StringRes
    public static final int view_responsive = 2131887417;

    @StringRes
    public static final int view_result = 2131887418;

    @StringRes
    public static final int view_sections = 2131887419;

    @StringRes
    public static final int viewing_responsive_file = 2131887420;

    @StringRes
    public static final int visit_later = 2131887421;

    @StringRes
    public static final int visit_later_desc = 2131887422;

    @StringRes
    public static final int visit_later_label = 2131887423;

    @StringRes
    public static final int voice_over_ppt = 2131887424;

    @StringRes
    public static final int vop_title = 2131887425;

    @StringRes
    public static final int waiting_for_network = 2131887426;

    @StringRes
    public static final int waiting_for_ppt_rendering = 2131887427;

    @StringRes
    public static final int waiting_for_wifi = 2131887428;

    /**
     * The numbered walk_through entries alternate description and title, because "_description"
     * sorts before "_title" ('d' before 't'). Entry 1 has its description at 2131887429 and its
     * title at 2131887430. The seven pairs fill 2131887429 to 2131887442.
     */
    @StringRes
    public static final int walk_through_1_description = 2131887429;

    @StringRes
    public static final int walk_through_1_title = 2131887430;

    @StringRes
    public static final int walk_through_2_description = 2131887431;

    @StringRes
    public static final int walk_through_2_title = 2131887432;

    @StringRes
    public static final int walk_through_3_description = 2131887433;

    @StringRes
    public static final int walk_through_3_title = 2131887434;

    @StringRes
    public static final int walk_through_4_description = 2131887435;

    @StringRes
    public static final int walk_through_4_title = 2131887436;

    @StringRes
    public static final int walk_through_5_description = 2131887437;

    @StringRes
    public static final int walk_through_5_title = 2131887438;

    @StringRes
    public static final int walk_through_6_description = 2131887439;

    @StringRes
    public static final int walk_through_6_title = 2131887440;

    @StringRes
    public static final int walk_through_7_description = 2131887441;

    @StringRes
    public static final int walk_through_7_title = 2131887442;

    @StringRes
    public static final int webview_entity_action_text = 2131887443;

    @StringRes
    public static final int what_is_ls = 2131887444;

    @StringRes
    public static final int wifi_only = 2131887445;

    @StringRes
    public static final int write_your_feedback = 2131887446;

    @StringRes
    public static final int wrong = 2131887447;

    @StringRes
    public static final int wrong_answer = 2131887448;

    @StringRes
    public static final int wrong_penalty_description = 2131887449;

    @StringRes
    public static final int yes = 2131887450;

    @StringRes
    public static final int yesterday = 2131887451;

    @StringRes
    public static final int yet_to_review = 2131887452;

    @StringRes
    public static final int you = 2131887453;

    @StringRes
    public static final int you_can_always_choose_to_opt_out_from_showing_your_score_later = 2131887454;

    @StringRes
    public static final int you_can_opt_out_of_leaderboard_and_stop_sharing_your_score_to_everyone_if_you_do_so_you_won_t_be_able_to_see_peer_s_score_as_well = 2131887455;

    @StringRes
    public static final int your_rating = 2131887456;

    @StringRes
    public static final int your_review = 2131887457;

    /**
     * This is the highest value, 2131887458. It equals 2131886080 + 1378, so the class holds 1379
     * constants with no gap or repeat between the lowest and highest values.
     */
    @StringRes
    public static final int your_submissions_and_review = 2131887458;

    /**
     * The empty private constructor stops code outside this class from writing new R$string().
     * Combined with final, it means no instance and no subclass can exist, so the only use of the
     * class is static field access.
     */
    private R$string() {}
}
