package com.nornelor.RealSteelFreeEdtion;

public final class R {
    public static final class attr {
        public static int confirm_logout = 0x7f01000c;
        public static int done_button_background = 0x7f010006;
        public static int done_button_text = 0x7f010004;
        public static int extra_fields = 2130771969;
        public static int fetch_user_info = 0x7f01000d;
        public static int is_cropped = 0x7f010011;
        public static int login_text = 0x7f01000e;
        public static int logout_text = 0x7f01000f;
        public static int multi_select = 2130771975;
        public static int preset_size = 2130771984;
        public static int radius_in_meters = 2130771976;
        public static int results_limit = 2130771977;
        public static int search_text = 2130771978;
        public static int show_pictures = 2130771968;
        public static int show_search_box = 0x7f01000b;
        public static int show_title_bar = 2130771970;
        public static int title_bar_background = 0x7f010005;
        public static int title_text = 0x7f010003;
    }
    public static final class color {
        public static int com_facebook_blue = 0x7f060001;
        public static int com_facebook_loginview_text_color = 0x7f060005;
        public static int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f060003;
        public static int com_facebook_usersettingsfragment_connected_text_color = 0x7f060002;
        public static int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f060004;
        public static int of_transparent = 0x7f060000;
    }
    public static final class dimen {
        public static int com_facebook_loginview_height = 0x7f080007;
        public static int com_facebook_loginview_padding_bottom = 0x7f080005;
        public static int com_facebook_loginview_padding_left = 0x7f080002;
        public static int com_facebook_loginview_padding_right = 0x7f080003;
        public static int com_facebook_loginview_padding_top = 0x7f080004;
        public static int com_facebook_loginview_text_size = 0x7f080008;
        public static int com_facebook_loginview_width = 0x7f080006;
        public static int com_facebook_profilepictureview_preset_size_large = 0x7f08000b;
        public static int com_facebook_profilepictureview_preset_size_normal = 0x7f08000a;
        public static int com_facebook_profilepictureview_preset_size_small = 0x7f080009;
        public static int com_facebook_usersettingsfragment_profile_picture_height = 0x7f080001;
        public static int com_facebook_usersettingsfragment_profile_picture_width = 0x7f080000;
    }
    public static final class drawable {
        public static int app_icon = 0x7f020000;
        public static int black = 0x7f02003f;
        public static int com_facebook_button_check = 0x7f020001;
        public static int com_facebook_button_check_off = 0x7f020002;
        public static int com_facebook_button_check_on = 0x7f020003;
        public static int com_facebook_button_grey_focused = 0x7f020004;
        public static int com_facebook_button_grey_normal = 0x7f020005;
        public static int com_facebook_button_grey_pressed = 0x7f020006;
        public static int com_facebook_close = 0x7f020007;
        public static int com_facebook_icon = 0x7f020008;
        public static int com_facebook_list_divider = 0x7f020009;
        public static int com_facebook_list_section_header_background = 0x7f02000a;
        public static int com_facebook_loginbutton_blue = 0x7f02000b;
        public static int com_facebook_loginbutton_blue_focused = 0x7f02000c;
        public static int com_facebook_loginbutton_blue_normal = 0x7f02000d;
        public static int com_facebook_loginbutton_blue_pressed = 0x7f02000e;
        public static int com_facebook_loginbutton_silver = 0x7f02000f;
        public static int com_facebook_logo = 0x7f020010;
        public static int com_facebook_picker_item_background = 0x7f020011;
        public static int com_facebook_picker_list_focused = 0x7f020012;
        public static int com_facebook_picker_list_longpressed = 0x7f020013;
        public static int com_facebook_picker_list_pressed = 0x7f020014;
        public static int com_facebook_picker_list_selector = 0x7f020015;
        public static int com_facebook_picker_list_selector_background_transition = 0x7f020016;
        public static int com_facebook_picker_list_selector_disabled = 0x7f020017;
        public static int com_facebook_picker_top_button = 0x7f020018;
        public static int com_facebook_place_default_icon = 0x7f020019;
        public static int com_facebook_profile_default_icon = 0x7f02001a;
        public static int com_facebook_profile_picture_blank_portrait = 0x7f02001b;
        public static int com_facebook_profile_picture_blank_square = 0x7f02001c;
        public static int com_facebook_top_background = 0x7f02001d;
        public static int com_facebook_top_button = 0x7f02001e;
        public static int com_facebook_usersettingsfragment_background_gradient = 0x7f02001f;
        public static int frame_layout_shape = 0x7f020020;
        public static int icon = 0x7f020021;
        public static int of_achievement_icon_frame = 0x7f020022;
        public static int of_achievement_icon_locked = 0x7f020023;
        public static int of_achievement_icon_unlocked = 0x7f020024;
        public static int of_achievement_notification_bkg = 0x7f020025;
        public static int of_achievement_notification_locked = 0x7f020026;
        public static int of_feint_points_white = 0x7f020027;
        public static int of_icon_dashboard_exit = 0x7f020028;
        public static int of_icon_dashboard_home = 0x7f020029;
        public static int of_icon_dashboard_settings = 0x7f02002a;
        public static int of_icon_highscore_notification = 0x7f02002b;
        public static int of_ll_logo = 0x7f02002c;
        public static int of_native_loader = 0x7f02002d;
        public static int of_native_loader_frame = 0x7f02002e;
        public static int of_native_loader_leaf = 0x7f02002f;
        public static int of_native_loader_progress = 0x7f020030;
        public static int of_native_loader_progress_01 = 0x7f020031;
        public static int of_native_loader_progress_02 = 0x7f020032;
        public static int of_native_loader_progress_03 = 0x7f020033;
        public static int of_native_loader_progress_04 = 0x7f020034;
        public static int of_native_loader_progress_05 = 0x7f020035;
        public static int of_native_loader_progress_06 = 0x7f020036;
        public static int of_native_loader_progress_07 = 0x7f020037;
        public static int of_native_loader_progress_08 = 0x7f020038;
        public static int of_native_loader_progress_09 = 0x7f020039;
        public static int of_native_loader_progress_10 = 0x7f02003a;
        public static int of_native_loader_progress_11 = 0x7f02003b;
        public static int of_native_loader_progress_12 = 0x7f02003c;
        public static int of_notification_bkg = 0x7f02003d;
        public static int transparent = 0x7f020041;
        public static int twitter = 0x7f020040;
        public static int white = 0x7f02003e;
    }
    public static final class id {
        public static int appIcon = 0x7f04002e;
        public static int button1 = 0x7f04001c;
        public static int button2 = 0x7f04001d;
        public static int com_facebook_login_activity_progress_bar = 0x7f040005;
        public static int com_facebook_picker_activity_circle = 0x7f040004;
        public static int com_facebook_picker_checkbox = 0x7f040007;
        public static int com_facebook_picker_checkbox_stub = 0x7f04000b;
        public static int com_facebook_picker_divider = 0x7f04000f;
        public static int com_facebook_picker_done_button = 0x7f04000e;
        public static int com_facebook_picker_image = 0x7f040008;
        public static int com_facebook_picker_list_section_header = 0x7f04000c;
        public static int com_facebook_picker_list_view = 0x7f040003;
        public static int com_facebook_picker_profile_pic_stub = 0x7f040009;
        public static int com_facebook_picker_row_activity_circle = 0x7f040006;
        public static int com_facebook_picker_title = 0x7f04000a;
        public static int com_facebook_picker_title_bar = 0x7f040011;
        public static int com_facebook_picker_title_bar_stub = 0x7f040010;
        public static int com_facebook_picker_top_bar = 0x7f04000d;
        public static int com_facebook_placepickerfragment_search_box_stub = 0x7f040012;
        public static int com_facebook_usersettingsfragment_login_button = 0x7f040017;
        public static int com_facebook_usersettingsfragment_logo_image = 0x7f040015;
        public static int com_facebook_usersettingsfragment_profile_name = 0x7f040016;
        public static int description = 0x7f040034;
        public static int exit_feint = 0x7f040038;
        public static int frameLayout = 0x7f040027;
        public static int home = 0x7f040036;
        public static int image = 0x7f040019;
        public static int large = 0x7f040002;
        public static int nested_window_root = 0x7f040026;
        public static int normal = 0x7f040001;
        public static int of_achievement_icon = 0x7f04001f;
        public static int of_achievement_icon_frame = 0x7f040020;
        public static int of_achievement_notification = 0x7f04001e;
        public static int of_achievement_progress_icon = 0x7f040024;
        public static int of_achievement_score = 0x7f040022;
        public static int of_achievement_score_icon = 0x7f040023;
        public static int of_achievement_text = 0x7f040021;
        public static int of_icon = 0x7f04002a;
        public static int of_ll_logo_image = 0x7f040029;
        public static int of_text = 0x7f04002b;
        public static int of_text1 = 0x7f04002c;
        public static int of_text2 = 0x7f04002d;
        public static int paused_text = 0x7f040035;
        public static int picker_subtitle = 0x7f040014;
        public static int progress = 0x7f040025;
        public static int progress_bar = 0x7f040033;
        public static int progress_bar_frame = 0x7f040032;
        public static int progress_text = 0x7f04002f;
        public static int relativeLayout1 = 0x7f040018;
        public static int search_box = 0x7f040013;
        public static int settings = 0x7f040037;
        public static int small = 0x7f040000;
        public static int text = 0x7f04001a;
        public static int text1 = 0x7f04001b;
        public static int time_remaining = 0x7f040031;
        public static int title = 0x7f040030;
        public static int web_view = 0x7f040028;
    }
    public static final class layout {
        public static int com_facebook_friendpickerfragment = 0x7f030000;
        public static int com_facebook_login_activity_layout = 0x7f030001;
        public static int com_facebook_picker_activity_circle_row = 0x7f030002;
        public static int com_facebook_picker_checkbox = 0x7f030003;
        public static int com_facebook_picker_image = 0x7f030004;
        public static int com_facebook_picker_list_row = 0x7f030005;
        public static int com_facebook_picker_list_section_header = 0x7f030006;
        public static int com_facebook_picker_search_box = 0x7f030007;
        public static int com_facebook_picker_title_bar = 0x7f030008;
        public static int com_facebook_picker_title_bar_stub = 0x7f030009;
        public static int com_facebook_placepickerfragment = 0x7f03000a;
        public static int com_facebook_placepickerfragment_list_row = 0x7f03000b;
        public static int com_facebook_usersettingsfragment = 0x7f03000c;
        public static int custom_notification_layout = 0x7f03000d;
        public static int main = 0x7f03000e;
        public static int of_achievement_notification = 0x7f03000f;
        public static int of_native_loader = 0x7f030010;
        public static int of_nested_window = 0x7f030011;
        public static int of_simple_notification = 0x7f030012;
        public static int of_two_line_notification = 0x7f030013;
        public static int status_bar_ongoing_event_progress_bar = 0x7f030014;
    }
    public static final class menu {
        public static int of_dashboard = 0x7f090000;
    }
    public static final class string {
        public static int app_name = 0x7f050066;
        public static int com_facebook_choose_friends = 0x7f050045;
        public static int com_facebook_dialogloginactivity_ok_button = 0x7f050036;
        public static int com_facebook_internet_permission_error_message = 0x7f050049;
        public static int com_facebook_internet_permission_error_title = 0x7f050048;
        public static int com_facebook_loading = 0x7f050047;
        public static int com_facebook_loginview_cancel_action = 0x7f05003c;
        public static int com_facebook_loginview_log_in_button = 0x7f050038;
        public static int com_facebook_loginview_log_out_action = 0x7f05003b;
        public static int com_facebook_loginview_log_out_button = 0x7f050037;
        public static int com_facebook_loginview_logged_in_as = 0x7f050039;
        public static int com_facebook_loginview_logged_in_using_facebook = 0x7f05003a;
        public static int com_facebook_logo_content_description = 0x7f05003d;
        public static int com_facebook_nearby = 0x7f050046;
        public static int com_facebook_picker_done_button_text = 0x7f050044;
        public static int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f050042;
        public static int com_facebook_placepicker_subtitle_format = 0x7f050041;
        public static int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f050043;
        public static int com_facebook_requesterror_password_changed = 0x7f05004c;
        public static int com_facebook_requesterror_permissions = 0x7f05004e;
        public static int com_facebook_requesterror_reconnect = 0x7f05004d;
        public static int com_facebook_requesterror_relogin = 0x7f05004b;
        public static int com_facebook_requesterror_web_login = 0x7f05004a;
        public static int com_facebook_usersettingsfragment_log_in_button = 0x7f05003e;
        public static int com_facebook_usersettingsfragment_logged_in = 0x7f05003f;
        public static int com_facebook_usersettingsfragment_not_logged_in = 0x7f050040;
        public static int intent_msg_action = 0x7f05006a;
        public static int intent_msg_category = 0x7f05006b;
        public static int json_data_consolidation_key = 0x7f050069;
        public static int json_data_msg_key = 0x7f050067;
        public static int json_data_time_key = 0x7f050068;
        public static int kilobytes_per_second = 0x7f050063;
        public static int notification_download_complete = 0x7f05004f;
        public static int notification_download_failed = 0x7f050050;
        public static int of_achievement_load_null = 0x7f050013;
        public static int of_achievement_unlock_null = 0x7f050012;
        public static int of_achievement_unlocked = 0x7f050022;
        public static int of_banned_dialog = 0x7f05002f;
        public static int of_bitmap_decode_error = 0x7f050024;
        public static int of_cancel = 0x7f05001e;
        public static int of_cant_compress_blob = 0x7f050020;
        public static int of_crash_report_query = 0x7f05002c;
        public static int of_device = 0x7f050019;
        public static int of_error_parsing_error_message = 0x7f050026;
        public static int of_exit_feint = 0x7f050031;
        public static int of_file_not_found = 0x7f050025;
        public static int of_home = 0x7f05002e;
        public static int of_id_cannot_be_null = 0x7f05000d;
        public static int of_io_exception_on_download = 0x7f05001f;
        public static int of_ioexception_reading_body = 0x7f050028;
        public static int of_key_cannot_be_null = 0x7f05000b;
        public static int of_loading_feint = 0x7f05001a;
        public static int of_low_memory_profile_pic = 0x7f050015;
        public static int of_malformed_request_error = 0x7f050035;
        public static int of_name_cannot_be_null = 0x7f05000e;
        public static int of_no = 0x7f05001b;
        public static int of_no_blob = 0x7f050021;
        public static int of_no_video = 0x7f05002d;
        public static int of_nodisk = 0x7f050017;
        public static int of_now_logged_in_as_format = 0x7f05002a;
        public static int of_null_icon_url = 0x7f050011;
        public static int of_offline_notification = 0x7f050032;
        public static int of_offline_notification_line2 = 0x7f050033;
        public static int of_ok = 0x7f05001d;
        public static int of_profile_pic_changed = 0x7f05002b;
        public static int of_profile_picture_download_failed = 0x7f050016;
        public static int of_profile_url_null = 0x7f050014;
        public static int of_score_submitted_notification = 0x7f050034;
        public static int of_sdcard = 0x7f050018;
        public static int of_secret_cannot_be_null = 0x7f05000c;
        public static int of_server_error_code_format = 0x7f050027;
        public static int of_settings = 0x7f050030;
        public static int of_switched_accounts = 0x7f050029;
        public static int of_timeout = 0x7f050023;
        public static int of_unexpected_response_format = 0x7f05000f;
        public static int of_unknown_server_error = 0x7f050010;
        public static int of_yes = 0x7f05001c;
        public static int state_completed = 0x7f050056;
        public static int state_connecting = 0x7f050054;
        public static int state_downloading = 0x7f050055;
        public static int state_failed = 0x7f050062;
        public static int state_failed_cancelled = 0x7f050061;
        public static int state_failed_fetching_url = 0x7f05005f;
        public static int state_failed_sdcard_full = 0x7f050060;
        public static int state_failed_unlicensed = 0x7f05005e;
        public static int state_fetching_url = 0x7f050053;
        public static int state_idle = 0x7f050052;
        public static int state_paused_by_request = 0x7f050059;
        public static int state_paused_need_cellular_permission = 0x7f05005a;
        public static int state_paused_network_setup_failure = 0x7f050058;
        public static int state_paused_network_unavailable = 0x7f050057;
        public static int state_paused_roaming = 0x7f05005c;
        public static int state_paused_sdcard_unavailable = 0x7f05005d;
        public static int state_paused_wifi_disabled = 0x7f05005b;
        public static int state_unknown = 0x7f050051;
        public static int text_button_cancel = 0x7f050009;
        public static int text_button_cancel_verify = 0x7f05000a;
        public static int text_button_pause = 0x7f050007;
        public static int text_button_resume = 0x7f050008;
        public static int text_button_resume_cellular = 0x7f050002;
        public static int text_button_wifi_settings = 0x7f050003;
        public static int text_paused_cellular = 0x7f050000;
        public static int text_paused_cellular_2 = 0x7f050001;
        public static int text_validation_complete = 0x7f050005;
        public static int text_validation_failed = 0x7f050006;
        public static int text_verifying_download = 0x7f050004;
        public static int time_remaining = 0x7f050064;
        public static int time_remaining_notification = 0x7f050065;
    }
    public static final class style {
        public static int ButtonBackground = 0x7f070007;
        public static int NotificationText = 0x7f070004;
        public static int NotificationTextShadow = 0x7f070005;
        public static int NotificationTitle = 0x7f070006;
        public static int OFLoading = 0x7f070000;
        public static int OFNestedWindow = 0x7f070001;
        public static int com_facebook_loginview_default_style = 0x7f070002;
        public static int com_facebook_loginview_silver_style = 0x7f070003;
    }
    public static final class styleable {
        public static final int[] com_facebook_friend_picker_fragment = { 0x7f010007 };
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view = { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000,
            0x7f010001,
            0x7f010002,
            0x7f010003,
            0x7f010004,
            0x7f010005,
            0x7f010006
        };
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008,
            0x7f010009,
            0x7f01000a,
            0x7f01000b
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view = { 0x7f010010, 0x7f010011 };
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
}
