/*
 * Gives every string resource a fixed int identifier, so Java code can name a piece of text
 * through a checked constant instead of a raw number. Every value here is a public static final
 * int set to a literal. There are no methods, no mutable state and no required call order. All
 * 1731 values share the upper half 0x7f11 and run from 0x7f110000 to 0x7f1106c2, rising by one per
 * field down the file. Because each field is a compile-time constant, Java copies the number into
 * every class that reads it rather than loading it from here at run time.
 */
package com.misano.mobile;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated; it is read only through its static fields, written as R$string.name in source. A
 * reader gets an identifier, not text. Android's Resources.getString(int) and
 * Context.getString(int) take such an identifier and return the text for the current
 * configuration. A number with no matching entry in the resource table makes that lookup throw
 * Resources.NotFoundException instead of returning null.
 */
public final class R$string {
  /**
   * In Android's resource identifier layout the high byte 0x7f marks the application package, the
   * next byte 0x11 is the type shared by every field in this class, and the low 16 bits are the
   * entry index. For Billionaire, 0x7f110000 gives entry index 0, the first slot. Each later
   * field's index equals its position counted from zero, so the index alone never says which text
   * is stored.
   */
  public static final int Billionaire = 0x7f110000;

  /**
   * Field names are case-sensitive Java identifiers and exist only in compiled code. Nothing at
   * run time checks that a name and its number belong together. ID keeps index 1 (0x7f110001) and
   * is unrelated to yq_App_ID or yq_app_id further down, which have their own numbers.
   */
  public static final int ID = 0x7f110001;

  public static final int New = 0x7f110002;

  /**
   * The five Ranking_help_ fields take consecutive indices 3 through 7 (0x7f110003 to 0x7f110007).
   * A shared prefix does not give code a way to loop over them. Any caller that wants all five
   * must list each constant by name, because nothing here groups them into an array.
   */
  public static final int Ranking_help_bill = 0x7f110003;

  public static final int Ranking_help_couple = 0x7f110004;

  public static final int Ranking_help_family = 0x7f110005;

  public static final int Ranking_help_room = 0x7f110006;

  public static final int Ranking_help_star = 0x7f110007;

  public static final int Star = 0x7f110008;

  public static final int To_Surpass = 0x7f110009;

  /**
   * Top1, Top2 and Top3 hold 0x7f11000a, 0x7f11000b and 0x7f11000c, which are entry indices 10, 11
   * and 12. Code that picks one of them from a rank number must map 1, 2 and 3 to these constants
   * itself. Adding an offset to Top1 only works while the three stay adjacent, and nothing in Java
   * enforces that.
   */
  public static final int Top1 = 0x7f11000a;

  public static final int Top2 = 0x7f11000b;

  public static final int Top3 = 0x7f11000c;

  /**
   * The three Top_3_ entries fill indices 13 to 15 (0x7f11000d to 0x7f11000f). Each is a plain
   * int, so passing the wrong one compiles without complaint. The type system cannot tell a string
   * identifier from any other int, so a mix-up shows only in the text that appears.
   */
  public static final int Top_3_Last_month = 0x7f11000d;

  public static final int Top_3_Last_week = 0x7f11000e;

  public static final int Top_3_Yesterday = 0x7f11000f;

  /**
   * Top_Billionaire through Top_Stars take indices 16 to 19. Top_Rooms (0x7f110012) and Top_Stars
   * (0x7f110013) have near-namesakes yq_Top_Rooms (0x7f11042f) and yq_Top_Stars (0x7f110431) much
   * further down. Those are different entries, and switching one for the other changes which
   * resource is read.
   */
  public static final int Top_Billionaire = 0x7f110010;

  public static final int Top_Couple = 0x7f110011;

  public static final int Top_Rooms = 0x7f110012;

  public static final int Top_Stars = 0x7f110013;

  /**
   * You_got is 0x7f110014, index 20, the last of the capitalised names at the head of the class.
   * It is a different identifier from yq_You_got (0x7f110473), even though the names differ only
   * by prefix.
   */
  public static final int You_got = 0x7f110014;

  /**
   * The abc_ fields run from 0x7f110015 to 0x7f11002f, 27 consecutive entries with indices 21
   * through 47. They are ordinary members of this class like every other field. Their values can
   * be passed anywhere an int resource identifier is accepted.
   */
  public static final int abc_action_bar_home_description = 0x7f110015;

  public static final int abc_action_bar_up_description = 0x7f110016;

  public static final int abc_action_menu_overflow_description = 0x7f110017;

  public static final int abc_action_mode_done = 0x7f110018;

  public static final int abc_activity_chooser_view_see_all = 0x7f110019;

  public static final int abc_activitychooserview_choose_application = 0x7f11001a;

  public static final int abc_capital_off = 0x7f11001b;

  public static final int abc_capital_on = 0x7f11001c;

  public static final int abc_menu_alt_shortcut_label = 0x7f11001d;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11001e;

  public static final int abc_menu_delete_shortcut_label = 0x7f11001f;

  public static final int abc_menu_enter_shortcut_label = 0x7f110020;

  public static final int abc_menu_function_shortcut_label = 0x7f110021;

  public static final int abc_menu_meta_shortcut_label = 0x7f110022;

  public static final int abc_menu_shift_shortcut_label = 0x7f110023;

  public static final int abc_menu_space_shortcut_label = 0x7f110024;

  public static final int abc_menu_sym_shortcut_label = 0x7f110025;

  public static final int abc_prepend_shortcut_label = 0x7f110026;

  public static final int abc_search_hint = 0x7f110027;

  public static final int abc_searchview_description_clear = 0x7f110028;

  public static final int abc_searchview_description_query = 0x7f110029;

  public static final int abc_searchview_description_search = 0x7f11002a;

  public static final int abc_searchview_description_submit = 0x7f11002b;

  public static final int abc_searchview_description_voice = 0x7f11002c;

  public static final int abc_shareactionprovider_share_with = 0x7f11002d;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11002e;

  public static final int abc_toolbar_collapse_description = 0x7f11002f;

  /**
   * ampm_circle_radius_multiplier uses the same 0x7f11 type byte as every text entry. A lookup
   * through it therefore reaches a string resource, and a caller that needs a number from it has
   * to parse that string itself. The same holds for circle_radius_multiplier, the
   * numbers_radius_multiplier_ fields, selection_radius_multiplier and the text_size_multiplier_
   * fields.
   */
  public static final int ampm_circle_radius_multiplier = 0x7f110030;

  /**
   * androidx_startup is 0x7f110031, index 49. It sits among the other lower-case names in the same
   * range, so its type byte does not set it apart from any text entry in the class.
   */
  public static final int androidx_startup = 0x7f110031;

  public static final int app_name = 0x7f110032;

  public static final int appbar_scrolling_view_behavior = 0x7f110033;

  public static final int banner_adapter_null_error = 0x7f110034;

  public static final int bottom_sheet_behavior = 0x7f110035;

  public static final int bottomsheet_action_expand_halfway = 0x7f110036;

  /**
   * The four brvah_ fields occupy indices 55 to 58 (0x7f110037 to 0x7f11003a). They can be read in
   * any order and any number of times, because a static final int never changes after class
   * initialisation and has no side effects.
   */
  public static final int brvah_load_complete = 0x7f110037;

  public static final int brvah_load_end = 0x7f110038;

  public static final int brvah_load_failed = 0x7f110039;

  public static final int brvah_loading = 0x7f11003a;

  public static final int btn_original = 0x7f11003b;

  /**
   * The seven call_notification_ entries run from 0x7f11003c to 0x7f110042, indices 60 through 66.
   * They are separate from the yq_str_call_ group near the end of the class, which has its own
   * block of numbers.
   */
  public static final int call_notification_answer_action = 0x7f11003c;

  public static final int call_notification_answer_video_action = 0x7f11003d;

  public static final int call_notification_decline_action = 0x7f11003e;

  public static final int call_notification_hang_up_action = 0x7f11003f;

  public static final int call_notification_incoming_text = 0x7f110040;

  public static final int call_notification_ongoing_text = 0x7f110041;

  public static final int call_notification_screening_text = 0x7f110042;

  /**
   * character_counter_content_description, character_counter_overflowed_content_description and
   * character_counter_pattern take indices 67, 68 and 69. The int constants carry no information
   * about format arguments. Whether a caller must supply values when formatting the text depends
   * on the stored resource, not on anything in this class.
   */
  public static final int character_counter_content_description = 0x7f110043;

  public static final int character_counter_overflowed_content_description = 0x7f110044;

  public static final int character_counter_pattern = 0x7f110045;

  public static final int chip_text = 0x7f110046;

  public static final int circle_radius_multiplier = 0x7f110047;

  public static final int circle_radius_multiplier_24HourMode = 0x7f110048;

  public static final int clear_text_end_icon_content_description = 0x7f110049;

  /**
   * com_google_firebase_crashlytics_mapping_file_id is 0x7f11004a, index 74, and it comes before
   * the com_facebook_ fields. That shows the sequence here is not strict alphabetical order by
   * name. Code must read the constant by name and never work out a number from where a name would
   * sort.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f11004a;

  /**
   * The com_facebook_ fields span 0x7f11004b to 0x7f110061, 23 entries with indices 75 through 97.
   * Holding one of these ints uses no resources. Text is loaded only when a caller passes the
   * identifier to a lookup.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f11004b;

  public static final int com_facebook_image_download_unknown_error = 0x7f11004c;

  public static final int com_facebook_internet_permission_error_message = 0x7f11004d;

  public static final int com_facebook_internet_permission_error_title = 0x7f11004e;

  public static final int com_facebook_like_button_liked = 0x7f11004f;

  public static final int com_facebook_like_button_not_liked = 0x7f110050;

  public static final int com_facebook_loading = 0x7f110051;

  public static final int com_facebook_loginview_cancel_action = 0x7f110052;

  public static final int com_facebook_loginview_log_in_button = 0x7f110053;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f110054;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f110055;

  public static final int com_facebook_loginview_log_out_action = 0x7f110056;

  public static final int com_facebook_loginview_log_out_button = 0x7f110057;

  public static final int com_facebook_loginview_logged_in_as = 0x7f110058;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f110059;

  public static final int com_facebook_send_button_text = 0x7f11005a;

  public static final int com_facebook_share_button_text = 0x7f11005b;

  public static final int com_facebook_smart_device_instructions = 0x7f11005c;

  public static final int com_facebook_smart_device_instructions_or = 0x7f11005d;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f11005e;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f11005f;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f110060;

  public static final int com_facebook_tooltip_default = 0x7f110061;

  /**
   * The fifteen common_google_play_services_ entries cover 0x7f110062 to 0x7f110070, indices 98 to
   * 112. The entries right after them, common_open_on_phone and the two common_signin_button_text
   * fields, continue the run at 113 to 115 with no gap.
   */
  public static final int common_google_play_services_enable_button = 0x7f110062;

  public static final int common_google_play_services_enable_text = 0x7f110063;

  public static final int common_google_play_services_enable_title = 0x7f110064;

  public static final int common_google_play_services_install_button = 0x7f110065;

  public static final int common_google_play_services_install_text = 0x7f110066;

  public static final int common_google_play_services_install_title = 0x7f110067;

  public static final int common_google_play_services_notification_channel_name = 0x7f110068;

  public static final int common_google_play_services_notification_ticker = 0x7f110069;

  public static final int common_google_play_services_unknown_issue = 0x7f11006a;

  public static final int common_google_play_services_unsupported_text = 0x7f11006b;

  public static final int common_google_play_services_update_button = 0x7f11006c;

  public static final int common_google_play_services_update_text = 0x7f11006d;

  public static final int common_google_play_services_update_title = 0x7f11006e;

  public static final int common_google_play_services_updating_text = 0x7f11006f;

  public static final int common_google_play_services_wear_update_text = 0x7f110070;

  public static final int common_open_on_phone = 0x7f110071;

  public static final int common_signin_button_text = 0x7f110072;

  public static final int common_signin_button_text_long = 0x7f110073;

  /**
   * copy (0x7f110074, index 116) and yq_Copy (0x7f11021c) are separate identifiers. Two entries
   * whose names read alike are still independent resources, and editing one has no effect on what
   * the other returns.
   */
  public static final int copy = 0x7f110074;

  public static final int day_of_week_label_typeface = 0x7f110075;

  public static final int day_picker_description = 0x7f110076;

  public static final int default_mode = 0x7f110077;

  /**
   * default_web_client_id holds only the identifier 0x7f110078. Whatever text belongs to it is not
   * in this class. Reading the field never exposes a value, and only a resource lookup does.
   */
  public static final int default_web_client_id = 0x7f110078;

  public static final int define_roundedimageview = 0x7f110079;

  public static final int deleted_key = 0x7f11007a;

  public static final int done_label = 0x7f11007b;

  public static final int error_icon_content_description = 0x7f11007c;

  public static final int expand_button_title = 0x7f11007d;

  public static final int exposed_dropdown_menu_content_description = 0x7f11007e;

  public static final int fab_transformation_scrim_behavior = 0x7f11007f;

  public static final int fab_transformation_sheet_behavior = 0x7f110080;

  /**
   * facebook_app_id and facebook_client_token, at indices 129 and 130, are like every other field
   * here: plain ints that locate an entry. The class stores no content for them, so changing the
   * stored text never requires touching this class, provided the number still matches.
   */
  public static final int facebook_app_id = 0x7f110081;

  public static final int facebook_client_token = 0x7f110082;

  public static final int fb_login_protocol_scheme = 0x7f110083;

  public static final int fcm_fallback_notification_channel_label = 0x7f110084;

  /**
   * gcm_defaultSenderId at 0x7f110085 is written in mixed case. Java treats that exact spelling as
   * the identifier, so a reference spelled in any other case fails to compile instead of reaching
   * a different entry.
   */
  public static final int gcm_defaultSenderId = 0x7f110085;

  /**
   * google_api_key through google_storage_bucket take indices 134 to 137 (0x7f110086 to
   * 0x7f110089). As with other fields, the class holds identifiers and no stored text.
   */
  public static final int google_api_key = 0x7f110086;

  public static final int google_app_id = 0x7f110087;

  public static final int google_crash_reporting_api_key = 0x7f110088;

  public static final int google_storage_bucket = 0x7f110089;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11008a;

  public static final int hour_picker_description = 0x7f11008b;

  public static final int icon_content_description = 0x7f11008c;

  public static final int indicator = 0x7f11008d;

  public static final int indicator_color_error = 0x7f11008e;

  public static final int item_is_selected = 0x7f11008f;

  public static final int item_view_role_description = 0x7f110090;

  /**
   * The nine library_roundedimageview_ fields run from 0x7f110091 to 0x7f110099, indices 145 to
   * 153. Like the rest, they are compile-time constants. If one of these numbers changes, any
   * class compiled earlier still holds the old value until it is rebuilt.
   */
  public static final int library_roundedimageview_author = 0x7f110091;

  public static final int library_roundedimageview_authorWebsite = 0x7f110092;

  public static final int library_roundedimageview_isOpenSource = 0x7f110093;

  public static final int library_roundedimageview_libraryDescription = 0x7f110094;

  public static final int library_roundedimageview_libraryName = 0x7f110095;

  public static final int library_roundedimageview_libraryVersion = 0x7f110096;

  public static final int library_roundedimageview_libraryWebsite = 0x7f110097;

  public static final int library_roundedimageview_licenseId = 0x7f110098;

  public static final int library_roundedimageview_repositoryLink = 0x7f110099;

  /**
   * The m3_ entries fill 0x7f11009a to 0x7f1100b2, 25 consecutive indices from 154 to 178. Every
   * name in this class is a separate field, so the prefix gives no collective handle. Covering the
   * whole set means referring to each of the 25 by name.
   */
  public static final int m3_ref_typeface_brand_display_regular = 0x7f11009a;

  public static final int m3_ref_typeface_brand_medium = 0x7f11009b;

  public static final int m3_ref_typeface_brand_regular = 0x7f11009c;

  public static final int m3_ref_typeface_plain_medium = 0x7f11009d;

  public static final int m3_ref_typeface_plain_regular = 0x7f11009e;

  public static final int m3_sys_motion_easing_accelerated = 0x7f11009f;

  public static final int m3_sys_motion_easing_decelerated = 0x7f1100a0;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1100a1;

  public static final int m3_sys_motion_easing_linear = 0x7f1100a2;

  public static final int m3_sys_motion_easing_standard = 0x7f1100a3;

  public static final int m3_sys_typescale_body_large_font = 0x7f1100a4;

  public static final int m3_sys_typescale_body_medium_font = 0x7f1100a5;

  public static final int m3_sys_typescale_body_small_font = 0x7f1100a6;

  public static final int m3_sys_typescale_display_large_font = 0x7f1100a7;

  public static final int m3_sys_typescale_display_medium_font = 0x7f1100a8;

  public static final int m3_sys_typescale_display_small_font = 0x7f1100a9;

  public static final int m3_sys_typescale_headline_large_font = 0x7f1100aa;

  public static final int m3_sys_typescale_headline_medium_font = 0x7f1100ab;

  public static final int m3_sys_typescale_headline_small_font = 0x7f1100ac;

  public static final int m3_sys_typescale_label_large_font = 0x7f1100ad;

  public static final int m3_sys_typescale_label_medium_font = 0x7f1100ae;

  public static final int m3_sys_typescale_label_small_font = 0x7f1100af;

  public static final int m3_sys_typescale_title_large_font = 0x7f1100b0;

  public static final int m3_sys_typescale_title_medium_font = 0x7f1100b1;

  public static final int m3_sys_typescale_title_small_font = 0x7f1100b2;

  /**
   * The twenty material_ fields cover 0x7f1100b3 to 0x7f1100c6, indices 179 to 198. They are
   * distinct from the m3_ block just above them and from the mtrl_ block below, even where their
   * name endings match.
   */
  public static final int material_clock_display_divider = 0x7f1100b3;

  public static final int material_clock_toggle_content_description = 0x7f1100b4;

  public static final int material_hour_selection = 0x7f1100b5;

  public static final int material_hour_suffix = 0x7f1100b6;

  public static final int material_minute_selection = 0x7f1100b7;

  public static final int material_minute_suffix = 0x7f1100b8;

  public static final int material_motion_easing_accelerated = 0x7f1100b9;

  public static final int material_motion_easing_decelerated = 0x7f1100ba;

  public static final int material_motion_easing_emphasized = 0x7f1100bb;

  public static final int material_motion_easing_linear = 0x7f1100bc;

  public static final int material_motion_easing_standard = 0x7f1100bd;

  public static final int material_slider_range_end = 0x7f1100be;

  public static final int material_slider_range_start = 0x7f1100bf;

  public static final int material_timepicker_am = 0x7f1100c0;

  public static final int material_timepicker_clock_mode_description = 0x7f1100c1;

  public static final int material_timepicker_hour = 0x7f1100c2;

  public static final int material_timepicker_minute = 0x7f1100c3;

  public static final int material_timepicker_pm = 0x7f1100c4;

  public static final int material_timepicker_select_time = 0x7f1100c5;

  public static final int material_timepicker_text_input_mode_description = 0x7f1100c6;

  public static final int minute_picker_description = 0x7f1100c7;

  /**
   * The mtrl_ fields are the largest block before ps_: 36 entries from 0x7f1100c8 to 0x7f1100eb,
   * indices 200 to 235. minute_picker_description, at index 199, separates them from the material_
   * block.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1100c8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1100c9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100ca;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100cb;

  public static final int mtrl_picker_a11y_next_month = 0x7f1100cc;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1100cd;

  public static final int mtrl_picker_announce_current_selection = 0x7f1100ce;

  public static final int mtrl_picker_cancel = 0x7f1100cf;

  public static final int mtrl_picker_confirm = 0x7f1100d0;

  public static final int mtrl_picker_date_header_selected = 0x7f1100d1;

  public static final int mtrl_picker_date_header_title = 0x7f1100d2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1100d3;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1100d4;

  public static final int mtrl_picker_invalid_format = 0x7f1100d5;

  public static final int mtrl_picker_invalid_format_example = 0x7f1100d6;

  public static final int mtrl_picker_invalid_format_use = 0x7f1100d7;

  public static final int mtrl_picker_invalid_range = 0x7f1100d8;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1100d9;

  public static final int mtrl_picker_out_of_range = 0x7f1100da;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100db;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100dc;

  public static final int mtrl_picker_range_header_selected = 0x7f1100dd;

  public static final int mtrl_picker_range_header_title = 0x7f1100de;

  public static final int mtrl_picker_range_header_unselected = 0x7f1100df;

  public static final int mtrl_picker_save = 0x7f1100e0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1100e1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100e2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100e3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1100e4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100e5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100e6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100e7;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100e8;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100e9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100ea;

  public static final int mtrl_timepicker_confirm = 0x7f1100eb;

  public static final int no_more_voice_room_available = 0x7f1100ec;

  public static final int not_set = 0x7f1100ed;

  public static final int notice = 0x7f1100ee;

  public static final int numbers_radius_multiplier_inner = 0x7f1100ef;

  public static final int numbers_radius_multiplier_normal = 0x7f1100f0;

  public static final int numbers_radius_multiplier_outer = 0x7f1100f1;

  public static final int password_toggle_content_description = 0x7f1100f2;

  /**
   * The four path_password_ entries sit at indices 243 to 246 (0x7f1100f3 to 0x7f1100f6). Their
   * type byte is 0x11 like every field here. By this class's own numbering, each one names a
   * string resource and not some other kind of resource.
   */
  public static final int path_password_eye = 0x7f1100f3;

  public static final int path_password_eye_mask_strike_through = 0x7f1100f4;

  public static final int path_password_eye_mask_visible = 0x7f1100f5;

  public static final int path_password_strike_through = 0x7f1100f6;

  /**
   * The eight picker_ fields use indices 247 to 254, 0x7f1100f7 through 0x7f1100fe. The
   * pickerview_ block begins directly after, at 0x7f1100ff.
   */
  public static final int picker_cancel = 0x7f1100f7;

  public static final int picker_day = 0x7f1100f8;

  public static final int picker_hour = 0x7f1100f9;

  public static final int picker_minute = 0x7f1100fa;

  public static final int picker_month = 0x7f1100fb;

  public static final int picker_sure = 0x7f1100fc;

  public static final int picker_title = 0x7f1100fd;

  public static final int picker_year = 0x7f1100fe;

  /**
   * pickerview_cancel is 0x7f1100ff, index 255, and pickerview_day right after it is 0x7f110100,
   * index 256. The entry index spans the whole low 16 bits, not just the last byte, so going past
   * 0xff carries into the next byte. The 0x7f11 prefix stays the same, with entries ranging as
   * high as 0x7f1106c2.
   */
  public static final int pickerview_cancel = 0x7f1100ff;

  public static final int pickerview_day = 0x7f110100;

  public static final int pickerview_hours = 0x7f110101;

  public static final int pickerview_minutes = 0x7f110102;

  public static final int pickerview_month = 0x7f110103;

  public static final int pickerview_seconds = 0x7f110104;

  public static final int pickerview_submit = 0x7f110105;

  public static final int pickerview_year = 0x7f110106;

  public static final int preference_copied = 0x7f110107;

  /**
   * project_id, at 0x7f110108 (index 264), holds no text itself and works just like any other
   * field here. It is the last lower-case name before the large ps_ block.
   */
  public static final int project_id = 0x7f110108;

  /**
   * The ps_ entries run from 0x7f110109 to 0x7f110154, 76 entries with indices 265 to 340. That is
   * the biggest block outside the yq_ names. They are interleaved with nothing else, so the block
   * is contiguous.
   */
  public static final int ps_all_audio = 0x7f110109;

  public static final int ps_audio = 0x7f11010a;

  public static final int ps_audio_empty = 0x7f11010b;

  public static final int ps_audio_error = 0x7f11010c;

  public static final int ps_camera = 0x7f11010d;

  public static final int ps_camera_roll = 0x7f11010e;

  public static final int ps_camera_roll_num = 0x7f11010f;

  public static final int ps_cancel = 0x7f110110;

  public static final int ps_choose_limit_seconds = 0x7f110111;

  public static final int ps_choose_max_seconds = 0x7f110112;

  public static final int ps_choose_min_seconds = 0x7f110113;

  public static final int ps_completed = 0x7f110114;

  public static final int ps_confirm = 0x7f110115;

  public static final int ps_current_month = 0x7f110116;

  public static final int ps_current_week = 0x7f110117;

  public static final int ps_data_exception = 0x7f110118;

  public static final int ps_data_null = 0x7f110119;

  public static final int ps_default_original_image = 0x7f11011a;

  public static final int ps_done = 0x7f11011b;

  public static final int ps_done_front_num = 0x7f11011c;

  public static final int ps_editor = 0x7f11011d;

  public static final int ps_empty = 0x7f11011e;

  public static final int ps_empty_audio_title = 0x7f11011f;

  public static final int ps_empty_title = 0x7f110120;

  public static final int ps_error = 0x7f110121;

  public static final int ps_gif_tag = 0x7f110122;

  public static final int ps_go_setting = 0x7f110123;

  public static final int ps_jurisdiction = 0x7f110124;

  public static final int ps_know = 0x7f110125;

  public static final int ps_long_chart = 0x7f110126;

  public static final int ps_message_audio_max_num = 0x7f110127;

  public static final int ps_message_max_num = 0x7f110128;

  public static final int ps_message_video_max_num = 0x7f110129;

  public static final int ps_min_audio_num = 0x7f11012a;

  public static final int ps_min_img_num = 0x7f11012b;

  public static final int ps_min_video_num = 0x7f11012c;

  public static final int ps_not_crop_data = 0x7f11012d;

  public static final int ps_original_image = 0x7f11012e;

  public static final int ps_pause_audio = 0x7f11012f;

  public static final int ps_photograph = 0x7f110130;

  public static final int ps_play_audio = 0x7f110131;

  public static final int ps_please = 0x7f110132;

  public static final int ps_please_select = 0x7f110133;

  public static final int ps_preview = 0x7f110134;

  public static final int ps_preview_image_num = 0x7f110135;

  public static final int ps_preview_num = 0x7f110136;

  public static final int ps_prompt = 0x7f110137;

  public static final int ps_prompt_audio_content = 0x7f110138;

  public static final int ps_prompt_image_content = 0x7f110139;

  public static final int ps_prompt_video_content = 0x7f11013a;

  public static final int ps_quit_audio = 0x7f11013b;

  public static final int ps_record_video = 0x7f11013c;

  public static final int ps_rule = 0x7f11013d;

  public static final int ps_save_audio_error = 0x7f11013e;

  public static final int ps_save_image_error = 0x7f11013f;

  public static final int ps_save_success = 0x7f110140;

  public static final int ps_save_video_error = 0x7f110141;

  public static final int ps_select = 0x7f110142;

  public static final int ps_select_audio_max_second = 0x7f110143;

  public static final int ps_select_audio_min_second = 0x7f110144;

  public static final int ps_select_max_size = 0x7f110145;

  public static final int ps_select_min_size = 0x7f110146;

  public static final int ps_select_no_support = 0x7f110147;

  public static final int ps_select_video_max_second = 0x7f110148;

  public static final int ps_select_video_min_second = 0x7f110149;

  public static final int ps_send = 0x7f11014a;

  public static final int ps_send_num = 0x7f11014b;

  public static final int ps_stop_audio = 0x7f11014c;

  public static final int ps_take_picture = 0x7f11014d;

  public static final int ps_tape = 0x7f11014e;

  public static final int ps_use_camera = 0x7f11014f;

  public static final int ps_use_sound = 0x7f110150;

  public static final int ps_video_error = 0x7f110151;

  public static final int ps_video_toast = 0x7f110152;

  public static final int ps_warning = 0x7f110153;

  public static final int ps_webp_tag = 0x7f110154;

  /**
   * radial_numbers_typeface is an int identifier at index 341. A typeface named by its text would
   * have to be resolved by whoever reads the string. This class gives only the number that locates
   * that text.
   */
  public static final int radial_numbers_typeface = 0x7f110155;

  public static final int sans_serif = 0x7f110156;

  public static final int search_menu_title = 0x7f110157;

  public static final int select = 0x7f110158;

  public static final int select_day = 0x7f110159;

  public static final int select_hours = 0x7f11015a;

  public static final int select_minutes = 0x7f11015b;

  public static final int select_year = 0x7f11015c;

  public static final int selection_radius_multiplier = 0x7f11015d;

  public static final int send_all_mics = 0x7f11015e;

  /**
   * The seventeen srl_ fields cover 0x7f11015f to 0x7f11016f, indices 351 to 367. Header and
   * footer variants with matching suffixes, such as srl_footer_failed and srl_header_failed, are
   * still separate entries with different numbers.
   */
  public static final int srl_component_falsify = 0x7f11015f;

  public static final int srl_content_empty = 0x7f110160;

  public static final int srl_footer_failed = 0x7f110161;

  public static final int srl_footer_finish = 0x7f110162;

  public static final int srl_footer_loading = 0x7f110163;

  public static final int srl_footer_nothing = 0x7f110164;

  public static final int srl_footer_pulling = 0x7f110165;

  public static final int srl_footer_refreshing = 0x7f110166;

  public static final int srl_footer_release = 0x7f110167;

  public static final int srl_header_failed = 0x7f110168;

  public static final int srl_header_finish = 0x7f110169;

  public static final int srl_header_loading = 0x7f11016a;

  public static final int srl_header_pulling = 0x7f11016b;

  public static final int srl_header_refreshing = 0x7f11016c;

  public static final int srl_header_release = 0x7f11016d;

  public static final int srl_header_secondary = 0x7f11016e;

  public static final int srl_header_update = 0x7f11016f;

  /**
   * The fifteen status_bar_ entries run from 0x7f110170 to 0x7f11017e, indices 368 to 382. They
   * start immediately after srl_header_update at 367, with no reserved slot between the two
   * blocks.
   */
  public static final int status_bar_audio_message = 0x7f110170;

  public static final int status_bar_avchat_message = 0x7f110171;

  public static final int status_bar_custom_message = 0x7f110172;

  public static final int status_bar_file_message = 0x7f110173;

  public static final int status_bar_hidden_message_content = 0x7f110174;

  public static final int status_bar_hidden_message_title = 0x7f110175;

  public static final int status_bar_image_message = 0x7f110176;

  public static final int status_bar_location_message = 0x7f110177;

  public static final int status_bar_multi_messages_incoming = 0x7f110178;

  public static final int status_bar_notification_info_overflow = 0x7f110179;

  public static final int status_bar_notification_message = 0x7f11017a;

  public static final int status_bar_ticker_text = 0x7f11017b;

  public static final int status_bar_tip_message = 0x7f11017c;

  public static final int status_bar_unsupported_message = 0x7f11017d;

  public static final int status_bar_video_message = 0x7f11017e;

  public static final int summary_collapsed_preference_list = 0x7f11017f;

  /**
   * The three text_size_multiplier_ fields take indices 384 to 386. As with the other multiplier
   * names, the type byte shows they locate string entries. A caller needing a numeric factor must
   * convert the stored text.
   */
  public static final int text_size_multiplier_inner = 0x7f110180;

  public static final int text_size_multiplier_normal = 0x7f110181;

  public static final int text_size_multiplier_outer = 0x7f110182;

  public static final int time_placeholder = 0x7f110183;

  public static final int time_separator = 0x7f110184;

  /**
   * The five toast_ entries sit at 0x7f110185 to 0x7f110189, indices 389 to 393. Because they are
   * compile-time constants, they can also serve as case labels in a switch over a resource
   * identifier.
   */
  public static final int toast_deny_permission_save_failed = 0x7f110185;

  public static final int toast_load_failed = 0x7f110186;

  public static final int toast_save_failed = 0x7f110187;

  public static final int toast_save_success = 0x7f110188;

  public static final int toast_start_download = 0x7f110189;

  /**
   * The ten ucrop_ fields cover 0x7f11018a to 0x7f110193, indices 394 to 403. ucrop_gif_tag is
   * separate from ps_gif_tag at 0x7f110122, even though the two names share an ending.
   */
  public static final int ucrop_crop = 0x7f11018a;

  public static final int ucrop_error_input_data_is_absent = 0x7f11018b;

  public static final int ucrop_gif_tag = 0x7f11018c;

  public static final int ucrop_label_edit_photo = 0x7f11018d;

  public static final int ucrop_label_original = 0x7f11018e;

  public static final int ucrop_menu_crop = 0x7f11018f;

  public static final int ucrop_mutate_exception_hint = 0x7f110190;

  public static final int ucrop_not_crop = 0x7f110191;

  public static final int ucrop_rotate = 0x7f110192;

  public static final int ucrop_scale = 0x7f110193;

  /**
   * v7_preference_off and v7_preference_on are 0x7f110194 and 0x7f110195. Code that chooses
   * between them from a boolean must pick the constant explicitly. Adding 1 to the off value gives
   * the on value here only because of where they happen to sit.
   */
  public static final int v7_preference_off = 0x7f110194;

  public static final int v7_preference_on = 0x7f110195;

  /**
   * winnings (0x7f110196, index 406) is distinct from yq_Winnings (0x7f11046e) and
   * yq_Today_s_Winnings (0x7f11042c). The lower-case entry and the yq_ entry are different
   * resources.
   */
  public static final int winnings = 0x7f110196;

  public static final int year_picker_description = 0x7f110197;

  /**
   * The yq_ fields start here at 0x7f110198, index 408, and continue to the last field at
   * 0x7f1106c2, index 1730. That is 1323 entries, more than three quarters of the class. Within
   * them, upper-case and lower-case names form separate runs, so a capitalised name and its
   * lower-case twin are far apart.
   */
  public static final int yq_About_us = 0x7f110198;

  public static final int yq_Accept = 0x7f110199;

  public static final int yq_Accompany = 0x7f11019a;

  public static final int yq_Account = 0x7f11019b;

  public static final int yq_Account_Management = 0x7f11019c;

  public static final int yq_Activities = 0x7f11019d;

  public static final int yq_Activity_acquisition = 0x7f11019e;

  public static final int yq_Activity_dress_up_not_purchasable = 0x7f11019f;

  public static final int yq_Add = 0x7f1101a0;

  public static final int yq_Add_a_topic = 0x7f1101a1;

  public static final int yq_Add_to_blacklist = 0x7f1101a2;

  public static final int yq_Add_to_room_blacklist = 0x7f1101a3;

  public static final int yq_Added_successfully_the_user_will_be_unable_to_chat_with_you_privately = 0x7f1101a4;

  public static final int yq_Added_successfully_the_user_will_be_unable_to_enter_the_room = 0x7f1101a5;

  public static final int yq_Admin = 0x7f1101a6;

  public static final int yq_Administrator = 0x7f1101a7;

  public static final int yq_After_adding_to_the_blacklist = 0x7f1101a8;

  public static final int yq_After_purchase_both_you_and_your_CP_will_own_this_couple_avatar = 0x7f1101a9;

  public static final int yq_After_removal_the_user_Honor_Points_will_xxxx = 0x7f1101aa;

  public static final int yq_After_turning_off_system_recommendations = 0x7f1101ab;

  public static final int yq_Agency = 0x7f1101ac;

  public static final int yq_Album = 0x7f1101ad;

  public static final int yq_All = 0x7f1101ae;

  public static final int yq_All_Mic = 0x7f1101af;

  public static final int yq_All_Results = 0x7f1101b0;

  public static final int yq_All_fruits = 0x7f1101b1;

  public static final int yq_All_microphone_seats_are_occupied_Invitation_failed = 0x7f1101b2;

  public static final int yq_All_music = 0x7f1101b3;

  public static final int yq_All_vegetables = 0x7f1101b4;

  public static final int yq_Already_blocked_cannot_chat = 0x7f1101b5;

  public static final int yq_Already_the_latest_version = 0x7f1101b6;

  public static final int yq_Amount = 0x7f1101b7;

  public static final int yq_Animation = 0x7f1101b8;

  public static final int yq_Announcement = 0x7f1101b9;

  public static final int yq_App_Billionaire = 0x7f1101ba;

  public static final int yq_App_ID = 0x7f1101bb;

  public static final int yq_Application_for_joining_success = 0x7f1101bc;

  /**
   * The twelve yq_Are_you_sure_ fields run from 0x7f1101bd to 0x7f1101c8, indices 445 to 456.
   * yq_are_you_sure_you_want_to_remove_the_blacklist, at 0x7f110499, is not in this run, because
   * its lower-case start places it in a later block.
   */
  public static final int yq_Are_you_sure_remove_manager = 0x7f1101bd;

  public static final int yq_Are_you_sure_to_delete_the_song = 0x7f1101be;

  public static final int yq_Are_you_sure_to_delete_the_voice = 0x7f1101bf;

  public static final int yq_Are_you_sure_to_delete_this_moment = 0x7f1101c0;

  public static final int yq_Are_you_sure_to_give_up_posting_moments = 0x7f1101c1;

  public static final int yq_Are_you_sure_to_remove_user_from_the_room_blacklist = 0x7f1101c2;

  public static final int yq_Are_you_sure_to_set_Ta_as_an_administrator = 0x7f1101c3;

  public static final int yq_Are_you_sure_to_spend_x_to_purchase_x_and_use_it_for_x_days = 0x7f1101c4;

  public static final int yq_Are_you_sure_to_unfollow = 0x7f1101c5;

  public static final int yq_Are_you_sure_you_want_to_clear_the_chat_history = 0x7f1101c6;

  public static final int yq_Are_you_sure_you_want_to_clear_the_group_notice = 0x7f1101c7;

  public static final int yq_Are_you_sure_you_want_to_unmute_this_member = 0x7f1101c8;

  public static final int yq_Aristocracy = 0x7f1101c9;

  public static final int yq_Audio_Recording = 0x7f1101ca;

  public static final int yq_Authentication = 0x7f1101cb;

  public static final int yq_Auto_closing_in_x_s = 0x7f1101cc;

  public static final int yq_Auto_enter = 0x7f1101cd;

  public static final int yq_BD_Management = 0x7f1101ce;

  public static final int yq_BIG_WIN = 0x7f1101cf;

  public static final int yq_Badge = 0x7f1101d0;

  public static final int yq_Balance = 0x7f1101d1;

  public static final int yq_Base_info = 0x7f1101d2;

  public static final int yq_Base_on_UTC_8 = 0x7f1101d3;

  public static final int yq_Based_on_utc8 = 0x7f1101d4;

  public static final int yq_Beans = 0x7f1101d5;

  /**
   * yq_Big_winner and its five yq_Big_winner_ siblings take indices 470 to 475 (0x7f1101d6 to
   * 0x7f1101db). The lower-case yq_big_winner_ fields are a different set at 0x7f1104a2 to
   * 0x7f1104a6. Code cannot reach one set from the other by changing case.
   */
  public static final int yq_Big_winner = 0x7f1101d6;

  public static final int yq_Big_winner_A_new_round_failed_to_launch = 0x7f1101d7;

  public static final int yq_Big_winner_The_amount_exceeds_the_allowed_range = 0x7f1101d8;

  public static final int yq_Big_winner_You_were_removed_from_the_game_by_the_initiator = 0x7f1101d9;

  public static final int yq_Big_winner_close_hint = 0x7f1101da;

  public static final int yq_Big_winner_float_content = 0x7f1101db;

  public static final int yq_Bind = 0x7f1101dc;

  public static final int yq_Bind_phone = 0x7f1101dd;

  public static final int yq_Binded = 0x7f1101de;

  public static final int yq_Binding_failed = 0x7f1101df;

  public static final int yq_Binding_successful = 0x7f1101e0;

  public static final int yq_Bio = 0x7f1101e1;

  public static final int yq_Birthday = 0x7f1101e2;

  public static final int yq_Blacklist = 0x7f1101e3;

  public static final int yq_Block = 0x7f1101e4;

  public static final int yq_Block_user = 0x7f1101e5;

  public static final int yq_Blocked = 0x7f1101e6;

  public static final int yq_Bond = 0x7f1101e7;

  public static final int yq_Bubble = 0x7f1101e8;

  public static final int yq_Call_message = 0x7f1101e9;

  public static final int yq_Cancel = 0x7f1101ea;

  public static final int yq_Cancel_Disband = 0x7f1101eb;

  public static final int yq_Cancel_Payment = 0x7f1101ec;

  public static final int yq_Cancel_Sticky = 0x7f1101ed;

  public static final int yq_Cancel_disbandment = 0x7f1101ee;

  public static final int yq_Cannot_enter_the_room_during_a_call = 0x7f1101ef;

  public static final int yq_Cannot_initiate_a_call_while_in_the_room = 0x7f1101f0;

  public static final int yq_Cannot_oneself = 0x7f1101f1;

  public static final int yq_Cant_private_chat = 0x7f1101f2;

  public static final int yq_Card = 0x7f1101f3;

  public static final int yq_Change_Cover = 0x7f1101f4;

  public static final int yq_Change_Photo = 0x7f1101f5;

  public static final int yq_Change_bound_phone_number = 0x7f1101f6;

  public static final int yq_Chat = 0x7f1101f7;

  public static final int yq_Chat_history_cleared = 0x7f1101f8;

  public static final int yq_Check_if_the_microphone_is_available = 0x7f1101f9;

  public static final int yq_Check_info = 0x7f1101fa;

  public static final int yq_Choose_the_quantity_of_golds_and_then_choose_a_fruit_to_spend_the_gold_on = 0x7f1101fb;

  public static final int yq_Clear = 0x7f1101fc;

  public static final int yq_Clear_Chat_History = 0x7f1101fd;

  public static final int yq_Clear_cache_data = 0x7f1101fe;

  public static final int yq_Clear_history = 0x7f1101ff;

  public static final int yq_Clear_room_charm = 0x7f110200;

  public static final int yq_Clear_your_charm_value = 0x7f110201;

  public static final int yq_Clearance_successful = 0x7f110202;

  public static final int yq_Click_to_copy = 0x7f110203;

  public static final int yq_Click_to_enter = 0x7f110204;

  public static final int yq_Click_to_return_to_the_room = 0x7f110205;

  public static final int yq_Click_to_view = 0x7f110206;

  public static final int yq_Click_to_view_details = 0x7f110207;

  public static final int yq_Client_version_does_not_support_this_content = 0x7f110208;

  public static final int yq_Close_public_screen_news = 0x7f110209;

  public static final int yq_Closed_Successfully = 0x7f11020a;

  public static final int yq_Coin = 0x7f11020b;

  public static final int yq_Collapse = 0x7f11020c;

  public static final int yq_Collection_Progress_xx = 0x7f11020d;

  public static final int yq_Comments = 0x7f11020e;

  public static final int yq_Confession = 0x7f11020f;

  public static final int yq_Confirm = 0x7f110210;

  public static final int yq_Confirm_Deletion = 0x7f110211;

  public static final int yq_Confirm_Password = 0x7f110212;

  public static final int yq_Confirm_Remove = 0x7f110213;

  public static final int yq_Confirm_clearing_charm_values_for_all_microphone_positions = 0x7f110214;

  public static final int yq_Confirm_clearing_current_charm_value = 0x7f110215;

  public static final int yq_Confirm_to_spend_x_to_give_to_x = 0x7f110216;

  /**
   * yq_Congratulations (0x7f110217) and yq_congratulations (0x7f1104bb) differ only in the case of
   * one letter yet are separate entries 676 indices apart. Choosing the wrong one still compiles
   * and simply shows the other resource's text.
   */
  public static final int yq_Congratulations = 0x7f110217;

  public static final int yq_Congratulations_room_name_has_upgraded_to_xx = 0x7f110218;

  public static final int yq_Congratulations_to_all_users_selected_for_fruits = 0x7f110219;

  public static final int yq_Congratulations_to_all_users_selected_for_vegetables = 0x7f11021a;

  public static final int yq_Consume = 0x7f11021b;

  public static final int yq_Copy = 0x7f11021c;

  public static final int yq_Copy_success = 0x7f11021d;

  public static final int yq_Countdown_to_the_event_in_progress = 0x7f11021e;

  public static final int yq_Country = 0x7f11021f;

  public static final int yq_Couple_Avatar = 0x7f110220;

  public static final int yq_Create = 0x7f110221;

  public static final int yq_Create_Family = 0x7f110222;

  public static final int yq_Create_Room = 0x7f110223;

  public static final int yq_Crop = 0x7f110224;

  public static final int yq_Currently_in_the_room = 0x7f110225;

  public static final int yq_Custom_Mute_Duration = 0x7f110226;

  public static final int yq_Custom_bg_confirm_content_1 = 0x7f110227;

  public static final int yq_Custom_bg_confirm_content_2 = 0x7f110228;

  public static final int yq_Custom_message = 0x7f110229;

  public static final int yq_Customize_Theme = 0x7f11022a;

  public static final int yq_Customized = 0x7f11022b;

  public static final int yq_Daily = 0x7f11022c;

  public static final int yq_Date_selection = 0x7f11022d;

  public static final int yq_Day = 0x7f11022e;

  public static final int yq_Default = 0x7f11022f;

  public static final int yq_Delete = 0x7f110230;

  public static final int yq_Delete_account = 0x7f110231;

  public static final int yq_Delete_account_des = 0x7f110232;

  public static final int yq_Delete_account_successfully = 0x7f110233;

  public static final int yq_Delete_account_title = 0x7f110234;

  public static final int yq_Delete_chat = 0x7f110235;

  public static final int yq_Delete_successfully = 0x7f110236;

  public static final int yq_Description = 0x7f110237;

  public static final int yq_Detail = 0x7f110238;

  public static final int yq_Details = 0x7f110239;

  public static final int yq_Detect_abnormal_users = 0x7f11023a;

  public static final int yq_Detected_a_new_version_do_you_want_to_update = 0x7f11023b;

  public static final int yq_Determine = 0x7f11023c;

  public static final int yq_Diamonds = 0x7f11023d;

  public static final int yq_Disband = 0x7f11023e;

  public static final int yq_Disband_Family = 0x7f11023f;

  public static final int yq_Disband_the_family = 0x7f110240;

  public static final int yq_Disbandment_in = 0x7f110241;

  public static final int yq_Discard_your_edits = 0x7f110242;

  public static final int yq_Do_you_want_to_kick_s_out_of_the_room = 0x7f110243;

  public static final int yq_Done_successfully = 0x7f110244;

  public static final int yq_Dress_Up_Show = 0x7f110245;

  public static final int yq_Duration = 0x7f110246;

  public static final int yq_Dynamic_Avatar = 0x7f110247;

  public static final int yq_Dynamic_posted_successfully_undergoing_accelerated_review = 0x7f110248;

  public static final int yq_Edit = 0x7f110249;

  public static final int yq_Edit_Family_Info = 0x7f11024a;

  public static final int yq_Effective_days = 0x7f11024b;

  public static final int yq_Emojis_are_being_prepared = 0x7f11024c;

  public static final int yq_Enable_public_screen_news = 0x7f11024d;

  public static final int yq_Engage_in_the_topic = 0x7f11024e;

  public static final int yq_Enter = 0x7f11024f;

  public static final int yq_Enter_dynamic_content = 0x7f110250;

  public static final int yq_Enter_password = 0x7f110251;

  public static final int yq_Enter_room_introduction = 0x7f110252;

  public static final int yq_Enter_the_already_bound_phone = 0x7f110253;

  public static final int yq_Enter_the_room_password = 0x7f110254;

  public static final int yq_Enter_what_you_want_to_post = 0x7f110255;

  public static final int yq_Enter_your_mobile_number = 0x7f110256;

  public static final int yq_Entering_the_room = 0x7f110257;

  public static final int yq_Entrance = 0x7f110258;

  /**
   * yq_Entry_fee is 0x7f110259 while yq_entry_fee is 0x7f1104d4. Like the other case-only pairs,
   * they cannot replace each other, and editing the resource behind one leaves the other
   * unchanged.
   */
  public static final int yq_Entry_fee = 0x7f110259;

  public static final int yq_Error_in_obtaining_image = 0x7f11025a;

  public static final int yq_Exceeding_the_share_limit = 0x7f11025b;

  public static final int yq_Exchange = 0x7f11025c;

  public static final int yq_Exit = 0x7f11025d;

  public static final int yq_Experience_points = 0x7f11025e;

  /**
   * The thirteen yq_FB_MSG_ fields run from 0x7f11025f to 0x7f11026b, indices 607 to 619. Code
   * that turns a status into one of them must map each case to a constant by name. Their order
   * here is not a numeric code that can be reused as an offset.
   */
  public static final int yq_FB_MSG_CANCELED = 0x7f11025f;

  public static final int yq_FB_MSG_ERROR = 0x7f110260;

  public static final int yq_FB_MSG_INTERRUPTED = 0x7f110261;

  public static final int yq_FB_MSG_INVALID_ACCOUNT = 0x7f110262;

  public static final int yq_FB_MSG_NETWORK_ERROR = 0x7f110263;

  public static final int yq_FB_MSG_RECONNECTION_TIMED_OUT = 0x7f110264;

  public static final int yq_FB_MSG_REMOTE_EXCEPTION = 0x7f110265;

  public static final int yq_FB_MSG_RESOLUTION_REQUIRED = 0x7f110266;

  public static final int yq_FB_MSG_SERVICE_DISABLED = 0x7f110267;

  public static final int yq_FB_MSG_SERVICE_VERSION_UPDATE_REQUIRED = 0x7f110268;

  public static final int yq_FB_MSG_SIGN_IN_REQUIRED = 0x7f110269;

  public static final int yq_FB_MSG_SUCCESS = 0x7f11026a;

  public static final int yq_FB_MSG_TIMEOUT = 0x7f11026b;

  public static final int yq_Facebook = 0x7f11026c;

  public static final int yq_Failed_to_join_the_mic = 0x7f11026d;

  public static final int yq_Failed_to_send_the_gift = 0x7f11026e;

  /**
   * yq_Family and the fifteen yq_Family_ fields after it cover 0x7f11026f to 0x7f11027e, indices
   * 623 to 638. The lower-case yq_family_ names, such as yq_family_label_tip at 0x7f1104da, belong
   * to a separate run further down.
   */
  public static final int yq_Family = 0x7f11026f;

  public static final int yq_Family_Cover = 0x7f110270;

  public static final int yq_Family_Hub = 0x7f110271;

  public static final int yq_Family_Info = 0x7f110272;

  public static final int yq_Family_Level = 0x7f110273;

  public static final int yq_Family_Task = 0x7f110274;

  public static final int yq_Family_Task_sub = 0x7f110275;

  public static final int yq_Family_Weekly_Star = 0x7f110276;

  public static final int yq_Family_announcement = 0x7f110277;

  public static final int yq_Family_announcement_The_Family_Code_For_Members_Only = 0x7f110278;

  public static final int yq_Family_create_condition = 0x7f110279;

  public static final int yq_Family_id = 0x7f11027a;

  public static final int yq_Family_introduction = 0x7f11027b;

  public static final int yq_Family_introduction_Get_to_Know_Your_Family_Quickly = 0x7f11027c;

  public static final int yq_Family_label = 0x7f11027d;

  public static final int yq_Family_name = 0x7f11027e;

  public static final int yq_Fans = 0x7f11027f;

  public static final int yq_Featured = 0x7f110280;

  public static final int yq_Feedback = 0x7f110281;

  public static final int yq_Female = 0x7f110282;

  public static final int yq_Female_2 = 0x7f110283;

  public static final int yq_File = 0x7f110284;

  public static final int yq_Final_Delete_Confirmation = 0x7f110285;

  public static final int yq_Final_Delete_Confirmation_content = 0x7f110286;

  public static final int yq_Finish = 0x7f110287;

  public static final int yq_First_received_on_xx = 0x7f110288;

  public static final int yq_First_sent_on_xx = 0x7f110289;

  public static final int yq_Follow = 0x7f11028a;

  public static final int yq_Followed = 0x7f11028b;

  public static final int yq_Followed_successfully = 0x7f11028c;

  public static final int yq_Followed_successfully_mutual_follow_can_become_friends = 0x7f11028d;

  public static final int yq_Followed_the_host = 0x7f11028e;

  public static final int yq_Followed_user_info_dialog = 0x7f11028f;

  public static final int yq_Followed_you = 0x7f110290;

  public static final int yq_Followers = 0x7f110291;

  public static final int yq_For_each_round_you_have_30_seconds_to_select_fruits_after_which_the_winning_fruit_will_be_drawn = 0x7f110292;

  public static final int yq_Forgot_Password = 0x7f110293;

  public static final int yq_Friday = 0x7f110294;

  public static final int yq_Friends = 0x7f110295;

  public static final int yq_From_an_unfollowed_friend_Follow_now_ = 0x7f110296;

  public static final int yq_GO = 0x7f110297;

  public static final int yq_Gained = 0x7f110298;

  public static final int yq_Get_Code = 0x7f110299;

  public static final int yq_Gift = 0x7f11029a;

  public static final int yq_Gift_Trace = 0x7f11029b;

  public static final int yq_Gift_Trace_room_is_close = 0x7f11029c;

  public static final int yq_Gift_Wall = 0x7f11029d;

  public static final int yq_Gift_message = 0x7f11029e;

  public static final int yq_Gifts = 0x7f11029f;

  public static final int yq_Gifts_received = 0x7f1102a0;

  public static final int yq_Gifts_sent = 0x7f1102a1;

  public static final int yq_Gifts_you_receive_will_appear_here = 0x7f1102a2;

  public static final int yq_Gifts_you_send_will_appear_here = 0x7f1102a3;

  public static final int yq_Go_Find_Rooms = 0x7f1102a4;

  public static final int yq_Go_find_him_her = 0x7f1102a5;

  public static final int yq_Go_to_the_blacklist = 0x7f1102a6;

  public static final int yq_Google = 0x7f1102a7;

  /**
   * yq_Got is 0x7f1102a8 and yq_got is 0x7f1104ec. yq_obtained and yq_Gained are other, unrelated
   * entries. None of these constants is an alias of another, because every field has its own
   * number.
   */
  public static final int yq_Got = 0x7f1102a8;

  public static final int yq_Grab_Headline = 0x7f1102a9;

  public static final int yq_Group_Info = 0x7f1102aa;

  public static final int yq_Group_Members = 0x7f1102ab;

  public static final int yq_Group_Notice = 0x7f1102ac;

  public static final int yq_He_her_is_on_the_mic = 0x7f1102ad;

  public static final int yq_Headwear = 0x7f1102ae;

  /**
   * yq_Hi (0x7f1102af), yq_Hi____ (0x7f1102b0) and yq_hi (0x7f1104f2) are three separate
   * identifiers. The trailing underscores make yq_Hi____ a distinct Java name, and it refers to a
   * different entry from yq_Hi.
   */
  public static final int yq_Hi = 0x7f1102af;

  public static final int yq_Hi____ = 0x7f1102b0;

  public static final int yq_History_Search = 0x7f1102b1;

  public static final int yq_Hit = 0x7f1102b2;

  public static final int yq_Hold_to_talk = 0x7f1102b3;

  public static final int yq_Home = 0x7f1102b4;

  public static final int yq_Honor = 0x7f1102b5;

  public static final int yq_Honor_Points_xx = 0x7f1102b6;

  public static final int yq_Host = 0x7f1102b7;

  public static final int yq_Hot_topic = 0x7f1102b8;

  public static final int yq_Hour = 0x7f1102b9;

  public static final int yq_Hourly = 0x7f1102ba;

  public static final int yq_Hours = 0x7f1102bb;

  public static final int yq_How_to_play = 0x7f1102bc;

  public static final int yq_ID_error_re_enter_room = 0x7f1102bd;

  public static final int yq_IM_message_sending_failed = 0x7f1102be;

  public static final int yq_If_you_have_spent_golds_on_the_winning_fruit_youll_win_the_corresponding_prize = 0x7f1102bf;

  public static final int yq_Image = 0x7f1102c0;

  public static final int yq_Image_selection_requires_the_following_permissions = 0x7f1102c1;

  public static final int yq_In_the_lottery = 0x7f1102c2;

  public static final int yq_Incorrect_password_please_re_enter = 0x7f1102c3;

  public static final int yq_Information_cannot_be_empty = 0x7f1102c4;

  public static final int yq_Insufficient_balance_please_recharge = 0x7f1102c5;

  public static final int yq_Interested = 0x7f1102c6;

  public static final int yq_Intimacy = 0x7f1102c7;

  public static final int yq_Invite = 0x7f1102c8;

  public static final int yq_Invite_friends = 0x7f1102c9;

  public static final int yq_Invite_him_her_to_the_seat = 0x7f1102ca;

  public static final int yq_Invite_you_to_join_the_room = 0x7f1102cb;

  public static final int yq_Join = 0x7f1102cc;

  public static final int yq_Kick_him_her_off_the_seat = 0x7f1102cd;

  public static final int yq_Kick_out_the_room = 0x7f1102ce;

  public static final int yq_Label = 0x7f1102cf;

  public static final int yq_Language = 0x7f1102d0;

  public static final int yq_Latest = 0x7f1102d1;

  public static final int yq_Leader = 0x7f1102d2;

  public static final int yq_Leave = 0x7f1102d3;

  public static final int yq_Leave_Family = 0x7f1102d4;

  public static final int yq_Leave_mic = 0x7f1102d5;

  public static final int yq_Leave_the_family = 0x7f1102d6;

  public static final int yq_Leave_the_family_content = 0x7f1102d7;

  public static final int yq_Leave_the_family_content_sub = 0x7f1102d8;

  public static final int yq_Leave_the_family_content_sub_2 = 0x7f1102d9;

  public static final int yq_Level = 0x7f1102da;

  public static final int yq_Live = 0x7f1102db;

  public static final int yq_Live_now = 0x7f1102dc;

  public static final int yq_Loading_failed_please_try_again_later = 0x7f1102dd;

  public static final int yq_Local_albums = 0x7f1102de;

  public static final int yq_Location = 0x7f1102df;

  public static final int yq_Lock_mic = 0x7f1102e0;

  public static final int yq_Lock_this_seat = 0x7f1102e1;

  public static final int yq_Locked = 0x7f1102e2;

  public static final int yq_Locked_seat_xx = 0x7f1102e3;

  public static final int yq_Logging_out = 0x7f1102e4;

  public static final int yq_Login = 0x7f1102e5;

  public static final int yq_Loop_Single = 0x7f1102e6;

  public static final int yq_Lucky = 0x7f1102e7;

  public static final int yq_Male = 0x7f1102e8;

  public static final int yq_Male_2 = 0x7f1102e9;

  public static final int yq_Mall = 0x7f1102ea;

  public static final int yq_Maximum_upload_limit_reached = 0x7f1102eb;

  public static final int yq_Me = 0x7f1102ec;

  public static final int yq_MeetAndParty = 0x7f1102ed;

  public static final int yq_Members = 0x7f1102ee;

  public static final int yq_Message = 0x7f1102ef;

  public static final int yq_Message_from_non_follower_Follow_now = 0x7f1102f0;

  public static final int yq_Mic = 0x7f1102f1;

  public static final int yq_Mic_spot_disabled_cant_play_music = 0x7f1102f2;

  public static final int yq_Minimize = 0x7f1102f3;

  public static final int yq_Minute = 0x7f1102f4;

  public static final int yq_Minutes = 0x7f1102f5;

  public static final int yq_Missed_call = 0x7f1102f6;

  public static final int yq_Missed_video = 0x7f1102f7;

  public static final int yq_Modification_successful_awaiting_review = 0x7f1102f8;

  public static final int yq_Moment = 0x7f1102f9;

  public static final int yq_Moments = 0x7f1102fa;

  public static final int yq_Monday = 0x7f1102fb;

  public static final int yq_Month = 0x7f1102fc;

  public static final int yq_Monthly = 0x7f1102fd;

  public static final int yq_More = 0x7f1102fe;

  public static final int yq_Move_to_this_seat = 0x7f1102ff;

  public static final int yq_Music = 0x7f110300;

  public static final int yq_Music_library_is_empty = 0x7f110301;

  /**
   * yq_Mute and the seven yq_Mute_ entries after it run from 0x7f110302 to 0x7f110309, indices 770
   * to 777. yq_Muted_by_Admin_Vice_Leader follows at 0x7f110309, and yq_muted (0x7f11051a) is a
   * separate lower-case field.
   */
  public static final int yq_Mute = 0x7f110302;

  public static final int yq_Mute_All_is_active = 0x7f110303;

  public static final int yq_Mute_Notifications = 0x7f110304;

  public static final int yq_Mute_User = 0x7f110305;

  public static final int yq_Mute_all_Permanently = 0x7f110306;

  public static final int yq_Mute_all_Permanently_sub = 0x7f110307;

  public static final int yq_Mute_notification_success = 0x7f110308;

  public static final int yq_Muted_by_Admin_Vice_Leader = 0x7f110309;

  public static final int yq_My_Badge = 0x7f11030a;

  public static final int yq_My_History = 0x7f11030b;

  public static final int yq_My_Records = 0x7f11030c;

  public static final int yq_My_computer = 0x7f11030d;

  public static final int yq_My_dress_up = 0x7f11030e;

  public static final int yq_My_music = 0x7f11030f;

  public static final int yq_Network_disconnected_and_unable_to_operate = 0x7f110310;

  public static final int yq_Network_exception = 0x7f110311;

  public static final int yq_Network_exception_disconnected_from_the_server_please_check_your_network = 0x7f110312;

  public static final int yq_Network_exception_loading_failed = 0x7f110313;

  public static final int yq_New_Message_str = 0x7f110314;

  public static final int yq_New_message = 0x7f110315;

  /**
   * The yq_No_ fields span 0x7f110316 to 0x7f11032e, 25 entries with indices 790 to 814.
   * yq_No_data_yet (0x7f11031f) and yq_no_data_yet (0x7f110520) are different entries, and so are
   * yq_No_music (0x7f110324) and yq_no_music (0x7f110521).
   */
  public static final int yq_No_Data = 0x7f110316;

  public static final int yq_No_administrator_set = 0x7f110317;

  public static final int yq_No_album = 0x7f110318;

  public static final int yq_No_available_mic_slots = 0x7f110319;

  public static final int yq_No_available_rooms = 0x7f11031a;

  public static final int yq_No_badges_yet = 0x7f11031b;

  public static final int yq_No_blacklist_is_currently_set = 0x7f11031c;

  public static final int yq_No_comments_yet = 0x7f11031d;

  public static final int yq_No_corresponding_gift_yet = 0x7f11031e;

  public static final int yq_No_data_yet = 0x7f11031f;

  public static final int yq_No_dress_up_display = 0x7f110320;

  public static final int yq_No_follow_yet = 0x7f110321;

  public static final int yq_No_follower_yet = 0x7f110322;

  public static final int yq_No_messages_yet = 0x7f110323;

  public static final int yq_No_music = 0x7f110324;

  public static final int yq_No_music_found = 0x7f110325;

  public static final int yq_No_music_playing = 0x7f110326;

  public static final int yq_No_muted_users = 0x7f110327;

  public static final int yq_No_notice_currently = 0x7f110328;

  public static final int yq_No_participation_records_yet = 0x7f110329;

  public static final int yq_No_photos_in_the_other_partys_album_yet = 0x7f11032a;

  public static final int yq_No_room_admin_yet = 0x7f11032b;

  public static final int yq_No_room_viewer_yet = 0x7f11032c;

  public static final int yq_No_search_results = 0x7f11032d;

  public static final int yq_No_updates_for_now = 0x7f11032e;

  public static final int yq_Noble_Seats = 0x7f11032f;

  public static final int yq_Not_acquired = 0x7f110330;

  public static final int yq_Not_currently_for_sale = 0x7f110331;

  public static final int yq_Not_on_the_mic_unable_to_play = 0x7f110332;

  public static final int yq_Not_supported_for_now_long = 0x7f110333;

  public static final int yq_Notification = 0x7f110334;

  public static final int yq_Notification_2 = 0x7f110335;

  public static final int yq_On_the_mic_can_manually_turn_on_the_microphone = 0x7f110336;

  public static final int yq_Online = 0x7f110337;

  public static final int yq_Online_Users = 0x7f110338;

  public static final int yq_Online_listener = 0x7f110339;

  public static final int yq_Opened_Successfully = 0x7f11033a;

  public static final int yq_Order = 0x7f11033b;

  public static final int yq_Order_Confirmation = 0x7f11033c;

  public static final int yq_Ordinary = 0x7f11033d;

  /**
   * yq_PK and the 26 yq_PK_ fields after it fill 0x7f11033e to 0x7f110358, 27 entries at indices
   * 830 to 856. The lower-case yq_pk_ fields are a separate trio at 0x7f110547 to 0x7f110549.
   */
  public static final int yq_PK = 0x7f11033e;

  public static final int yq_PK_Are_you_sure_you_want_to_end_the_PK = 0x7f11033f;

  public static final int yq_PK_Display_phase = 0x7f110340;

  public static final int yq_PK_Get_off_the_mic = 0x7f110341;

  public static final int yq_PK_Get_off_the_mic_content = 0x7f110342;

  public static final int yq_PK_Min = 0x7f110343;

  public static final int yq_PK_Mode = 0x7f110344;

  public static final int yq_PK_No_one_participated_in_this_PK_round = 0x7f110345;

  public static final int yq_PK_Only_the_PK_records_des = 0x7f110346;

  public static final int yq_PK_PK_Records = 0x7f110347;

  public static final int yq_PK_PK_Results = 0x7f110348;

  public static final int yq_PK_PK_Start = 0x7f110349;

  public static final int yq_PK_Publish_Screen_Result_xx_xx = 0x7f11034a;

  public static final int yq_PK_Remove_him_her_from_the_mic = 0x7f11034b;

  public static final int yq_PK_Remove_him_her_from_the_mic_content = 0x7f11034c;

  public static final int yq_PK_Rules = 0x7f11034d;

  public static final int yq_PK_Team_Congratulations_to_the_Blue = 0x7f11034e;

  public static final int yq_PK_Team_Congratulations_to_the_Red = 0x7f11034f;

  public static final int yq_PK_Team_Two_team_tied_in_this_PK_round = 0x7f110350;

  public static final int yq_PK_Team_xx_has_started_a_Team_PK = 0x7f110351;

  public static final int yq_PK_Terminate_PK = 0x7f110352;

  public static final int yq_PK_The_current_room_is_in_the_middle_of_a_PK = 0x7f110353;

  public static final int yq_PK_The_room_is_currently_in_a_PK_battle = 0x7f110354;

  public static final int yq_PK_Tied = 0x7f110355;

  public static final int yq_PK_Wait_a_minute = 0x7f110356;

  public static final int yq_PK_rule_content = 0x7f110357;

  public static final int yq_PK_xx_has_started_a_room_PK = 0x7f110358;

  public static final int yq_Password = 0x7f110359;

  public static final int yq_Passwords_do_not_match = 0x7f11035a;

  public static final int yq_Permission_Settings = 0x7f11035b;

  public static final int yq_Personal_Introduction = 0x7f11035c;

  public static final int yq_Personal_attack = 0x7f11035d;

  public static final int yq_Personal_interests_contain_sensitive = 0x7f11035e;

  public static final int yq_Phone = 0x7f11035f;

  public static final int yq_Phone_Number = 0x7f110360;

  public static final int yq_Pin_chat = 0x7f110361;

  public static final int yq_Playback_failed_file_is_corrupted = 0x7f110362;

  public static final int yq_Player_limit = 0x7f110363;

  public static final int yq_Please_bind_your_phone_number_first = 0x7f110364;

  public static final int yq_Please_complete_all_family_information = 0x7f110365;

  public static final int yq_Please_enter_the_correct_new_password = 0x7f110366;

  public static final int yq_Please_enter_the_correct_password = 0x7f110367;

  public static final int yq_Please_grant_the_application_access_to_your_photo_gallery_for_normal_use = 0x7f110368;

  public static final int yq_Please_grant_the_necessary_permissions_to_the_application_for_it_to_function_properly = 0x7f110369;

  public static final int yq_Please_respect_each_other_and_chat_in_a_decent_manner = 0x7f11036a;

  public static final int yq_Please_select_the_gift_to_give = 0x7f11036b;

  public static final int yq_Please_set_the_room_title = 0x7f11036c;

  public static final int yq_Please_try_again_later = 0x7f11036d;

  public static final int yq_Please_wait = 0x7f11036e;

  public static final int yq_Politically_sensitive = 0x7f11036f;

  public static final int yq_Popular_music = 0x7f110370;

  public static final int yq_Pornography_or_obscenity = 0x7f110371;

  public static final int yq_Post = 0x7f110372;

  public static final int yq_Preview = 0x7f110373;

  public static final int yq_Profile = 0x7f110374;

  public static final int yq_Profile_photo = 0x7f110375;

  public static final int yq_Public_Chatroom = 0x7f110376;

  public static final int yq_Public_screen_closed = 0x7f110377;

  public static final int yq_Public_screen_opened = 0x7f110378;

  public static final int yq_Publishing = 0x7f110379;

  public static final int yq_Purchase = 0x7f11037a;

  public static final int yq_Purchase_Ride = 0x7f11037b;

  public static final int yq_Purchase_failed_insufficient_coins = 0x7f11037c;

  public static final int yq_Purchase_successful = 0x7f11037d;

  public static final int yq_Random_gift = 0x7f11037e;

  public static final int yq_Random_trigger = 0x7f11037f;

  public static final int yq_Rank = 0x7f110380;

  public static final int yq_Received = 0x7f110381;

  public static final int yq_Received_message = 0x7f110382;

  public static final int yq_Received_system_gift = 0x7f110383;

  public static final int yq_Recent_photos = 0x7f110384;

  public static final int yq_Recent_visitors = 0x7f110385;

  public static final int yq_Recharge_failed = 0x7f110386;

  public static final int yq_Recipient_has_enabled_Do_Not_Disturb_for_private_messages = 0x7f110387;

  public static final int yq_Recipient_not_selected_yet = 0x7f110388;

  /**
   * yq_Record is 0x7f110389 and yq_record is 0x7f11055c. yq_Records and yq_My_Records are further
   * entries. Each name keeps its own number, so the plural and the case both matter when picking a
   * field.
   */
  public static final int yq_Record = 0x7f110389;

  public static final int yq_Recording_failed_please_try_again = 0x7f11038a;

  public static final int yq_Recording_reached_maximum_time_send_anyway = 0x7f11038b;

  public static final int yq_Records = 0x7f11038c;

  public static final int yq_Refuse = 0x7f11038d;

  public static final int yq_Register = 0x7f11038e;

  public static final int yq_Relationship = 0x7f11038f;

  public static final int yq_Release_finger_to_cancel_sending = 0x7f110390;

  public static final int yq_Release_to_finish = 0x7f110391;

  public static final int yq_Remaining_days = 0x7f110392;

  public static final int yq_Remove = 0x7f110393;

  public static final int yq_Remove_administrator = 0x7f110394;

  public static final int yq_Remove_an_administrator = 0x7f110395;

  public static final int yq_Remove_as_Vice = 0x7f110396;

  public static final int yq_Remove_as_admin = 0x7f110397;

  public static final int yq_Remove_from_blacklist = 0x7f110398;

  public static final int yq_Removed_from_blacklist = 0x7f110399;

  public static final int yq_Replace = 0x7f11039a;

  public static final int yq_Reply = 0x7f11039b;

  public static final int yq_Reply_cannot_be_empty = 0x7f11039c;

  public static final int yq_Report = 0x7f11039d;

  public static final int yq_Report_and_feedback = 0x7f11039e;

  public static final int yq_Report_comment = 0x7f11039f;

  public static final int yq_Report_name = 0x7f1103a0;

  public static final int yq_Report_post = 0x7f1103a1;

  public static final int yq_Report_room = 0x7f1103a2;

  public static final int yq_Report_room_name = 0x7f1103a3;

  public static final int yq_Report_user = 0x7f1103a4;

  public static final int yq_Resend = 0x7f1103a5;

  public static final int yq_Resend_message = 0x7f1103a6;

  /**
   * yq_Reset_Password (0x7f1103a7) and yq_Reset_password (0x7f1103a8) sit next to each other and
   * differ only in one letter's case. An autocomplete slip compiles cleanly and shows the
   * neighbouring resource's text instead.
   */
  public static final int yq_Reset_Password = 0x7f1103a7;

  public static final int yq_Reset_password = 0x7f1103a8;

  public static final int yq_Reset_password_successful = 0x7f1103a9;

  public static final int yq_Resetting = 0x7f1103aa;

  public static final int yq_Result = 0x7f1103ab;

  public static final int yq_Results = 0x7f1103ac;

  public static final int yq_Robot_message = 0x7f1103ad;

  /**
   * yq_Room and the 28 yq_Room_ fields after it cover 0x7f1103ae to 0x7f1103ca, 29 entries at
   * indices 942 to 970. Lower-case yq_room_ names such as yq_room_announcement (0x7f11058d) belong
   * to a separate later run.
   */
  public static final int yq_Room = 0x7f1103ae;

  public static final int yq_Room_Admin = 0x7f1103af;

  public static final int yq_Room_Administrator = 0x7f1103b0;

  public static final int yq_Room_Background = 0x7f1103b1;

  public static final int yq_Room_Blacklist = 0x7f1103b2;

  public static final int yq_Room_Border = 0x7f1103b3;

  public static final int yq_Room_Cup = 0x7f1103b4;

  public static final int yq_Room_Cup_content = 0x7f1103b5;

  public static final int yq_Room_Level_Rules = 0x7f1103b6;

  public static final int yq_Room_Level_Supporter = 0x7f1103b7;

  public static final int yq_Room_Name = 0x7f1103b8;

  public static final int yq_Room_Notice = 0x7f1103b9;

  public static final int yq_Room_Owner = 0x7f1103ba;

  /**
   * yq_Room_Password is 0x7f1103bb and yq_Room_password is 0x7f1103c9, fourteen entries apart.
   * Both stay valid identifiers, so a reference must use the exact spelling of the entry it means.
   */
  public static final int yq_Room_Password = 0x7f1103bb;

  public static final int yq_Room_Supporter = 0x7f1103bc;

  public static final int yq_Room_Theme = 0x7f1103bd;

  public static final int yq_Room_Viewer = 0x7f1103be;

  public static final int yq_Room_chat_has_been_disabled = 0x7f1103bf;

  public static final int yq_Room_chat_has_been_enabled = 0x7f1103c0;

  public static final int yq_Room_clear_screen_msg = 0x7f1103c1;

  public static final int yq_Room_clear_screen_msg_again = 0x7f1103c2;

  public static final int yq_Room_clear_screen_msg_to_public_screen = 0x7f1103c3;

  public static final int yq_Room_entry_failed = 0x7f1103c4;

  public static final int yq_Room_gift_effects_have_been_blocked = 0x7f1103c5;

  public static final int yq_Room_gift_effects_have_been_enabled = 0x7f1103c6;

  public static final int yq_Room_mic_mode_to_update = 0x7f1103c7;

  public static final int yq_Room_notice_not_filled_yet = 0x7f1103c8;

  public static final int yq_Room_password = 0x7f1103c9;

  public static final int yq_Room_tag = 0x7f1103ca;

  public static final int yq_Round = 0x7f1103cb;

  public static final int yq_Rules = 0x7f1103cc;

  public static final int yq_SVIP = 0x7f1103cd;

  public static final int yq_Saturday = 0x7f1103ce;

  public static final int yq_Save_failed = 0x7f1103cf;

  public static final int yq_Save_to_phone = 0x7f1103d0;

  public static final int yq_Saved_successfully = 0x7f1103d1;

  public static final int yq_Search = 0x7f1103d2;

  public static final int yq_Search_ID_Nickname = 0x7f1103d3;

  public static final int yq_Search_cannot_be_empty = 0x7f1103d4;

  public static final int yq_Search_history = 0x7f1103d5;

  /**
   * yq_Select (0x7f1103d6) differs from yq_select (0x7f1105ba), and yq_Select_Time (0x7f1103d9)
   * differs from yq_Select_time (0x7f1103dd). Case-only twins appear several times in this class
   * and never share a value.
   */
  public static final int yq_Select = 0x7f1103d6;

  public static final int yq_Select_End_Time = 0x7f1103d7;

  public static final int yq_Select_Start_Time = 0x7f1103d8;

  public static final int yq_Select_Time = 0x7f1103d9;

  public static final int yq_Select_country_or_location = 0x7f1103da;

  public static final int yq_Select_for_a_reminder = 0x7f1103db;

  public static final int yq_Select_the_quantity_of_golds_tips = 0x7f1103dc;

  public static final int yq_Select_time = 0x7f1103dd;

  public static final int yq_Selective_Mute = 0x7f1103de;

  public static final int yq_Send_gifts = 0x7f1103df;

  public static final int yq_Send_gifts_to_myself = 0x7f1103e0;

  public static final int yq_Sending_failed_Hati_Team_reminds_you_to_use_polite_language = 0x7f1103e1;

  public static final int yq_Sent_successfully_please_check_for_it = 0x7f1103e2;

  public static final int yq_Sent_to = 0x7f1103e3;

  public static final int yq_Sent_to_all_mic = 0x7f1103e4;

  public static final int yq_Set_admin_remove_again_hint = 0x7f1103e5;

  public static final int yq_Set_admin_set_again_hint = 0x7f1103e6;

  public static final int yq_Set_as_Vice = 0x7f1103e7;

  public static final int yq_Set_as_admin = 0x7f1103e8;

  public static final int yq_Set_remove_co_leader_hint = 0x7f1103e9;

  public static final int yq_Set_set_co_leader_hint = 0x7f1103ea;

  public static final int yq_Set_up_an_administrator = 0x7f1103eb;

  public static final int yq_Settings = 0x7f1103ec;

  public static final int yq_Share_room = 0x7f1103ed;

  public static final int yq_Shared_Successfully = 0x7f1103ee;

  public static final int yq_Sign_out = 0x7f1103ef;

  public static final int yq_Sign_up = 0x7f1103f0;

  public static final int yq_Skip = 0x7f1103f1;

  public static final int yq_Someone_silently_visits_you = 0x7f1103f2;

  public static final int yq_Song_Singer = 0x7f1103f3;

  public static final int yq_Song_Title = 0x7f1103f4;

  public static final int yq_Sorry = 0x7f1103f5;

  public static final int yq_Spam_Advertisements = 0x7f1103f6;

  public static final int yq_Special_effect_of_gift = 0x7f1103f7;

  public static final int yq_Start = 0x7f1103f8;

  public static final int yq_Start_time_must_not_be_greater_than_end_time = 0x7f1103f9;

  public static final int yq_Start_your_journey_on_App = 0x7f1103fa;

  public static final int yq_Sticky = 0x7f1103fb;

  public static final int yq_Sticky_chat = 0x7f1103fc;

  public static final int yq_Successfully_joined_the_mic = 0x7f1103fd;

  public static final int yq_Sunday = 0x7f1103fe;

  public static final int yq_Super_Admin_Center = 0x7f1103ff;

  public static final int yq_Swipe_up_to_cancel_sending = 0x7f110400;

  public static final int yq_System = 0x7f110401;

  public static final int yq_System_Message = 0x7f110402;

  public static final int yq_System_Recommendation = 0x7f110403;

  public static final int yq_Taillight = 0x7f110404;

  public static final int yq_Take_a_photo_and_upload = 0x7f110405;

  public static final int yq_Take_the_mic = 0x7f110406;

  public static final int yq_Team = 0x7f110407;

  public static final int yq_Team_Blue_Won = 0x7f110408;

  public static final int yq_Team_PK_Rules_Content = 0x7f110409;

  public static final int yq_Team_Red_Won = 0x7f11040a;

  public static final int yq_The_current_application_lacks_necessary_permissions = 0x7f11040b;

  public static final int yq_The_current_network_is_unstable_please_check_your_connection = 0x7f11040c;

  public static final int yq_The_current_text_length_d_has_exceeded_the_maximum_limit_of_20 = 0x7f11040d;

  public static final int yq_The_current_text_length_d_has_exceeded_the_maximum_limit_of_500 = 0x7f11040e;

  public static final int yq_The_filled_content_is_empty = 0x7f11040f;

  public static final int yq_The_final_interpretation_right_of_this_game_belongs_to_App_Live = 0x7f110410;

  public static final int yq_The_image_has_been_saved_to_your_phone = 0x7f110411;

  public static final int yq_The_mic_seat_xx_you_are_in_has_been_muted_by_xx = 0x7f110412;

  public static final int yq_The_mic_seats_are_currently_occupied = 0x7f110413;

  public static final int yq_The_mute_will_be_removed_in_about_xx = 0x7f110414;

  public static final int yq_The_public_chat_sending_interval_is_10_seconds = 0x7f110415;

  public static final int yq_The_public_screen_have_been_disabled = 0x7f110416;

  public static final int yq_The_quantity_of_backpack_gifts_is_not_enough = 0x7f110417;

  public static final int yq_The_report_is_successful = 0x7f110418;

  public static final int yq_The_room_is_now_operating_normally = 0x7f110419;

  public static final int yq_The_tone_contains_sensitive_words = 0x7f11041a;

  public static final int yq_The_user_could_not_be_located = 0x7f11041b;

  public static final int yq_The_user_has_been_blocked_To_follow_remove_them_from_the_blacklist_in_ = 0x7f11041c;

  public static final int yq_The_user_you_are_following_is_now_online = 0x7f11041d;

  public static final int yq_There_are_currently_no_rooms_to_join_Join_the_rooms_you_are_interested_in_and_chat_with_members = 0x7f11041e;

  public static final int yq_There_are_no_members_on_wheat_at_present = 0x7f11041f;

  public static final int yq_There_is_no_room_background_yet = 0x7f110420;

  public static final int yq_There_is_no_upper_limit_to_the_quantity_of_fruits_and_golds_that_you_can_spend = 0x7f110421;

  public static final int yq_This_gift_has_expired = 0x7f110422;

  public static final int yq_This_notice_will_notify_all_group_members = 0x7f110423;

  public static final int yq_This_room_currently_has_no_suspicious_users = 0x7f110424;

  public static final int yq_Thursday = 0x7f110425;

  public static final int yq_Timbre = 0x7f110426;

  public static final int yq_Time = 0x7f110427;

  public static final int yq_Times_coin_back = 0x7f110428;

  public static final int yq_Tips = 0x7f110429;

  public static final int yq_To_bind = 0x7f11042a;

  public static final int yq_To_upload_music_please_go_to_the_official_website_of_the_app = 0x7f11042b;

  public static final int yq_Today_s_Winnings = 0x7f11042c;

  /**
   * yq_Top_Family through yq_Top_Winners_of_Today are six entries at 0x7f11042d to 0x7f110432.
   * Only yq_Top_Rooms and yq_Top_Stars have counterparts without the yq_ prefix at the head of the
   * class, and those counterparts have different numbers.
   */
  public static final int yq_Top_Family = 0x7f11042d;

  public static final int yq_Top_Recipent = 0x7f11042e;

  public static final int yq_Top_Rooms = 0x7f11042f;

  public static final int yq_Top_Spender = 0x7f110430;

  public static final int yq_Top_Stars = 0x7f110431;

  public static final int yq_Top_Winners_of_Today = 0x7f110432;

  public static final int yq_Top_up = 0x7f110433;

  public static final int yq_Topics = 0x7f110434;

  public static final int yq_Total = 0x7f110435;

  public static final int yq_Trigger = 0x7f110436;

  public static final int yq_Tuesday = 0x7f110437;

  public static final int yq_Typing = 0x7f110438;

  public static final int yq_Unable_to_display_this_content = 0x7f110439;

  public static final int yq_Unable_to_mute_VIP5 = 0x7f11043a;

  public static final int yq_Unable_to_send_messages = 0x7f11043b;

  public static final int yq_Unable_to_update = 0x7f11043c;

  public static final int yq_Unbinding_failed = 0x7f11043d;

  public static final int yq_Unbinding_successful = 0x7f11043e;

  public static final int yq_Underage_Child = 0x7f11043f;

  public static final int yq_Unfollow = 0x7f110440;

  public static final int yq_Unfollow_successful = 0x7f110441;

  public static final int yq_Unfollowing_will_end_the_friendship = 0x7f110442;

  public static final int yq_Unlock_VIP_to_enjoy_distinguished_privileges = 0x7f110443;

  public static final int yq_Unlock_mic = 0x7f110444;

  public static final int yq_Unlock_this_seat = 0x7f110445;

  public static final int yq_Unlocked = 0x7f110446;

  public static final int yq_Unmute = 0x7f110447;

  public static final int yq_Unmute_Time = 0x7f110448;

  public static final int yq_Unmute_notification_success = 0x7f110449;

  public static final int yq_Unmuted = 0x7f11044a;

  public static final int yq_Unpin_chat = 0x7f11044b;

  public static final int yq_Unsticky = 0x7f11044c;

  public static final int yq_Update = 0x7f11044d;

  public static final int yq_Update_Available = 0x7f11044e;

  public static final int yq_Upload_Log = 0x7f11044f;

  public static final int yq_Upload_failed = 0x7f110450;

  public static final int yq_Upload_family_covery = 0x7f110451;

  public static final int yq_Upload_successfully = 0x7f110452;

  public static final int yq_Uploader_ = 0x7f110453;

  public static final int yq_Use_it_as_profile_picture = 0x7f110454;

  public static final int yq_User_ID_copied_successfully = 0x7f110455;

  public static final int yq_User_profile = 0x7f110456;

  public static final int yq_User_s_is_online_now = 0x7f110457;

  public static final int yq_VIP = 0x7f110458;

  public static final int yq_Verification_Code = 0x7f110459;

  public static final int yq_Verification_code_cannot_be_empty = 0x7f11045a;

  public static final int yq_Verification_successful = 0x7f11045b;

  public static final int yq_Version = 0x7f11045c;

  public static final int yq_Version_number = 0x7f11045d;

  public static final int yq_Very_Lucky = 0x7f11045e;

  public static final int yq_Vice = 0x7f11045f;

  public static final int yq_Video = 0x7f110460;

  public static final int yq_View_topics = 0x7f110461;

  public static final int yq_Visitors = 0x7f110462;

  public static final int yq_Voice = 0x7f110463;

  public static final int yq_Voice_ = 0x7f110464;

  public static final int yq_Voice_message = 0x7f110465;

  public static final int yq_WOW = 0x7f110466;

  public static final int yq_Wait_for_you = 0x7f110467;

  public static final int yq_Wallet = 0x7f110468;

  public static final int yq_Wave = 0x7f110469;

  public static final int yq_Wednesday = 0x7f11046a;

  public static final int yq_Weekly = 0x7f11046b;

  public static final int yq_When_you_mute_someone_they_will_appear_here = 0x7f11046c;

  public static final int yq_Win = 0x7f11046d;

  public static final int yq_Winnings = 0x7f11046e;

  public static final int yq_Year = 0x7f11046f;

  public static final int yq_Yesterday = 0x7f110470;

  public static final int yq_You_are_not_currently_on_the_mic_xx = 0x7f110471;

  public static final int yq_You_dont_have_CP_yet = 0x7f110472;

  /**
   * yq_You_got holds 0x7f110473 and You_got holds 0x7f110014. A caller that switches between them
   * changes which resource is read, even though the two names end the same.
   */
  public static final int yq_You_got = 0x7f110473;

  public static final int yq_You_have_been_invited_to_the_seat_but_the_mic_has_not_been_turned_on_If_you_need_to_speak_please_turn_on_the_mic = 0x7f110474;

  public static final int yq_You_have_been_kicked_out_of_the_seat = 0x7f110475;

  public static final int yq_You_have_been_removed_as_an_administrator = 0x7f110476;

  public static final int yq_You_have_been_set_as_an_administrator = 0x7f110477;

  public static final int yq_You_have_successfully_gifted_it = 0x7f110478;

  public static final int yq_You_have_successfully_left_the_family = 0x7f110479;

  public static final int yq_You_have_won = 0x7f11047a;

  public static final int yq_You_haven_dressed_up_yet = 0x7f11047b;

  public static final int yq_You_havent_recharged_yet = 0x7f11047c;

  public static final int yq_You_need_to_go_on_the_mic_to_use_emojis = 0x7f11047d;

  public static final int yq_You_sent_this_gift_to_xx = 0x7f11047e;

  public static final int yq_You_were_kicked_out_of_the_room = 0x7f11047f;

  public static final int yq_Your_nickname_contains_sensitive_words = 0x7f110480;

  public static final int yq_Your_personal_signature_contains_sensitive_words = 0x7f110481;

  public static final int yq_Your_speech_violates_the_platforms_rules = 0x7f110482;

  public static final int yq_Zodiac_Sign = 0x7f110483;

  /**
   * yq__1_ through yq__4_ are four consecutive entries at 0x7f110484 to 0x7f110487, indices 1156
   * to 1159. Their names are the field names exactly as written, double underscore included. Code
   * showing them in sequence has to reference all four explicitly.
   */
  public static final int yq__1_you_can_spend_coins_to_choose_corresponding_fruits_and_vegetables_to_participate_in_the_game_during_the_selected_time_and_each_round_supports_multiple_purchases_to_participate = 0x7f110484;

  public static final int yq__2_each_game_will_randomly_select_a_fruit_or_vegetable_as_the_result_and_there_is_also_a_chance_to_trigger_vegetable_and_fruit = 0x7f110485;

  public static final int yq__3_if_the_user_s_selection_matches_the_final_result_they_can_receive_a_corresponding_multiple_of_rewards = 0x7f110486;

  public static final int yq__4_the_final_interpretation_of_the_gameplay_belongs_to_app = 0x7f110487;

  public static final int yq_abnormal_image_display = 0x7f110488;

  public static final int yq_account_cannot_be_empty = 0x7f110489;

  public static final int yq_actual_number_of_player = 0x7f11048a;

  public static final int yq_adding_a_relevant_topic_makes_your_post_more_likely_to_be_featured = 0x7f11048b;

  public static final int yq_agree_and_certify = 0x7f11048c;

  public static final int yq_album = 0x7f11048d;

  public static final int yq_already_on_the_opponents_blacklist = 0x7f11048e;

  public static final int yq_and = 0x7f11048f;

  public static final int yq_app_You_can_get_informed___xxx = 0x7f110490;

  public static final int yq_app_You_can_keep_talking___xxx = 0x7f110491;

  public static final int yq_app_enable_notifications = 0x7f110492;

  public static final int yq_app_game_center = 0x7f110493;

  public static final int yq_app_id = 0x7f110494;

  public static final int yq_app_music_playback___xxx = 0x7f110495;

  public static final int yq_app_notification_disable_content = 0x7f110496;

  public static final int yq_app_permission_grant_needed = 0x7f110497;

  public static final int yq_app_receiving_message_notification = 0x7f110498;

  public static final int yq_are_you_sure_you_want_to_remove_the_blacklist = 0x7f110499;

  public static final int yq_at_TA = 0x7f11049a;

  public static final int yq_at_the_Fruit_Party = 0x7f11049b;

  public static final int yq_authenticity = 0x7f11049c;

  public static final int yq_auto_mic_invitation = 0x7f11049d;

  public static final int yq_auto_mic_invitation_alert = 0x7f11049e;

  public static final int yq_become_vip = 0x7f11049f;

  public static final int yq_become_vip_to_unlock_visitors = 0x7f1104a0;

  public static final int yq_beneefit_svip_tip = 0x7f1104a1;

  public static final int yq_big_winner_finish_hint = 0x7f1104a2;

  public static final int yq_big_winner_game_hint = 0x7f1104a3;

  public static final int yq_big_winner_record_hint = 0x7f1104a4;

  public static final int yq_big_winner_rule = 0x7f1104a5;

  public static final int yq_big_winner_xx_was_eliminated = 0x7f1104a6;

  public static final int yq_biggest_winners_of_this_round = 0x7f1104a7;

  public static final int yq_bio_write_a_personal_introduction = 0x7f1104a8;

  public static final int yq_by_continuing_you_agree_to_the = 0x7f1104a9;

  public static final int yq_capture_biometric_information_such_as_your_facial_features_for_real_person_authentication = 0x7f1104aa;

  public static final int yq_certification_notice = 0x7f1104ab;

  public static final int yq_certification_rule = 0x7f1104ac;

  public static final int yq_certify_again = 0x7f1104ad;

  public static final int yq_charm = 0x7f1104ae;

  public static final int yq_classic_mode = 0x7f1104af;

  public static final int yq_click_to_load_more = 0x7f1104b0;

  public static final int yq_coin_record = 0x7f1104b1;

  public static final int yq_coin_seller = 0x7f1104b2;

  public static final int yq_coin_seller_dialog = 0x7f1104b3;

  public static final int yq_coins = 0x7f1104b4;

  public static final int yq_coins_back = 0x7f1104b5;

  public static final int yq_complete_ = 0x7f1104b6;

  public static final int yq_complex_message = 0x7f1104b7;

  public static final int yq_confession_24_refuse = 0x7f1104b8;

  public static final int yq_confession_success_24 = 0x7f1104b9;

  public static final int yq_confirm_selection = 0x7f1104ba;

  public static final int yq_congratulations = 0x7f1104bb;

  public static final int yq_continuing_the_conversation = 0x7f1104bc;

  /**
   * The ten yq_cp_ fields run from 0x7f1104bd to 0x7f1104c6, indices 1213 to 1222. They are
   * contiguous and begin right after yq_continuing_the_conversation at index 1212.
   */
  public static final int yq_cp_Confess = 0x7f1104bd;

  public static final int yq_cp_confessing_item_refuses_des = 0x7f1104be;

  public static final int yq_cp_confessing_love_to_you = 0x7f1104bf;

  public static final int yq_cp_confession_list = 0x7f1104c0;

  public static final int yq_cp_foot_confession = 0x7f1104c1;

  public static final int yq_cp_foot_intimate = 0x7f1104c2;

  public static final int yq_cp_intimate_list = 0x7f1104c3;

  public static final int yq_cp_is_confessing_love_to_you = 0x7f1104c4;

  public static final int yq_cp_officially_become_cp = 0x7f1104c5;

  public static final int yq_cp_waiting_for_response = 0x7f1104c6;

  public static final int yq_create_team_success_content = 0x7f1104c7;

  public static final int yq_creator = 0x7f1104c8;

  public static final int yq_d_hour_ago = 0x7f1104c9;

  public static final int yq_d_minutes_ago = 0x7f1104ca;

  public static final int yq_d_sheets_in_total = 0x7f1104cb;

  public static final int yq_date = 0x7f1104cc;

  public static final int yq_days = 0x7f1104cd;

  public static final int yq_dont_remind_today = 0x7f1104ce;

  public static final int yq_edit_password_selectable = 0x7f1104cf;

  public static final int yq_empty = 0x7f1104d0;

  public static final int yq_english = 0x7f1104d1;

  public static final int yq_entered_passwords_differ = 0x7f1104d2;

  public static final int yq_entrance_effect = 0x7f1104d3;

  public static final int yq_entry_fee = 0x7f1104d4;

  public static final int yq_entry_room_failed = 0x7f1104d5;

  public static final int yq_facial_video_to_be_taken = 0x7f1104d6;

  public static final int yq_failed = 0x7f1104d7;

  public static final int yq_family_Disband_again_hint = 0x7f1104d8;

  public static final int yq_family_cancel_Disband_again_hint = 0x7f1104d9;

  public static final int yq_family_label_tip = 0x7f1104da;

  public static final int yq_following = 0x7f1104db;

  public static final int yq_for = 0x7f1104dc;

  public static final int yq_free_check_in_reward = 0x7f1104dd;

  public static final int yq_free_check_in_reward_content = 0x7f1104de;

  public static final int yq_free_message = 0x7f1104df;

  public static final int yq_free_message_title = 0x7f1104e0;

  public static final int yq_free_msg_record_des = 0x7f1104e1;

  public static final int yq_from_the_Treasure_Chest = 0x7f1104e2;

  public static final int yq_fruit = 0x7f1104e3;

  public static final int yq_game_rules = 0x7f1104e4;

  public static final int yq_gb_rule_content = 0x7f1104e5;

  public static final int yq_gb_x_at_the_greedy_box = 0x7f1104e6;

  public static final int yq_gender = 0x7f1104e7;

  public static final int yq_get_key_failed = 0x7f1104e8;

  public static final int yq_gift_wall_rule = 0x7f1104e9;

  public static final int yq_go_to_renew = 0x7f1104ea;

  public static final int yq_gold_coin = 0x7f1104eb;

  public static final int yq_got = 0x7f1104ec;

  public static final int yq_halo = 0x7f1104ed;

  public static final int yq_has_Sensitive_words = 0x7f1104ee;

  public static final int yq_have_been_logged_out_If_this_is_not_your_normal_activity_please_change_your_password_promptly = 0x7f1104ef;

  public static final int yq_he_she_came_to_see_you = 0x7f1104f0;

  public static final int yq_height = 0x7f1104f1;

  public static final int yq_hi = 0x7f1104f2;

  public static final int yq_hot = 0x7f1104f3;

  public static final int yq_hours_ago = 0x7f1104f4;

  public static final int yq_i_got_it = 0x7f1104f5;

  public static final int yq_i_havent_given_any_gifts_yet = 0x7f1104f6;

  public static final int yq_i_havent_received_any_gifts_yet = 0x7f1104f7;

  public static final int yq_illegal_nickname = 0x7f1104f8;

  public static final int yq_in_case = 0x7f1104f9;

  public static final int yq_in_the_weekend_star_reward = 0x7f1104fa;

  public static final int yq_in_use = 0x7f1104fb;

  public static final int yq_initiator_reward = 0x7f1104fc;

  public static final int yq_insufficient_intimacy_value = 0x7f1104fd;

  public static final int yq_insufficient_memory = 0x7f1104fe;

  public static final int yq_insufficient_storage_space = 0x7f1104ff;

  public static final int yq_intimacy_empty_content_x = 0x7f110500;

  public static final int yq_invalid_password_reset = 0x7f110501;

  public static final int yq_join_alert = 0x7f110502;

  public static final int yq_join_now = 0x7f110503;

  public static final int yq_joined_20240704 = 0x7f110504;

  public static final int yq_joy_mode = 0x7f110505;

  public static final int yq_just_confessed_love_to_you = 0x7f110506;

  public static final int yq_just_confessed_refuse_you_x = 0x7f110507;

  public static final int yq_kicked = 0x7f110508;

  /**
   * yq_language_ar, yq_language_in and yq_language_tr are 0x7f110509 to 0x7f11050b. yq_english at
   * 0x7f1104d1 and yq_Language at 0x7f1102d0 sit elsewhere. The numbers give no way to find
   * related entries from one another.
   */
  public static final int yq_language_ar = 0x7f110509;

  public static final int yq_language_in = 0x7f11050a;

  public static final int yq_language_tr = 0x7f11050b;

  public static final int yq_last_update = 0x7f11050c;

  public static final int yq_load_complete = 0x7f11050d;

  public static final int yq_load_failed_please_retry = 0x7f11050e;

  public static final int yq_loading = 0x7f11050f;

  public static final int yq_login_credentials_invalid_please_log_in_again = 0x7f110510;

  public static final int yq_luck_receive = 0x7f110511;

  public static final int yq_member_list = 0x7f110512;

  public static final int yq_mic_mode = 0x7f110513;

  public static final int yq_mic_mode_change_notify_tips = 0x7f110514;

  public static final int yq_mine = 0x7f110515;

  public static final int yq_minutes_ago = 0x7f110516;

  public static final int yq_moonlight_treasure_box = 0x7f110517;

  public static final int yq_msg_fruit_party_space = 0x7f110518;

  public static final int yq_multi_users = 0x7f110519;

  public static final int yq_muted = 0x7f11051a;

  public static final int yq_muted_mic_seat_xx = 0x7f11051b;

  public static final int yq_network_Disconnected = 0x7f11051c;

  public static final int yq_network_error = 0x7f11051d;

  public static final int yq_new_users_can_plant_melons_for_free_for_the_first_time_on_the_same_day = 0x7f11051e;

  public static final int yq_nickname = 0x7f11051f;

  public static final int yq_no_data_yet = 0x7f110520;

  public static final int yq_no_music = 0x7f110521;

  public static final int yq_no_result_yet = 0x7f110522;

  public static final int yq_not_join_family = 0x7f110523;

  public static final int yq_not_join_family_2 = 0x7f110524;

  public static final int yq_not_participating_in_this_round = 0x7f110525;

  public static final int yq_notifications = 0x7f110526;

  public static final int yq_notifications_control_title = 0x7f110527;

  public static final int yq_notifications_permission_grant_needed = 0x7f110528;

  /**
   * The fourteen yq_notify_ entries cover 0x7f110529 to 0x7f110536, indices 1321 to 1334.
   * yq_notify_removed_team_tips and yq_notify_removed_team_tips_other are separate neighbouring
   * entries, not two forms of one resource.
   */
  public static final int yq_notify_add_admin_team_tips = 0x7f110529;

  public static final int yq_notify_add_vice_team_tips = 0x7f11052a;

  public static final int yq_notify_announcement_updated_team_tips = 0x7f11052b;

  public static final int yq_notify_disabled_Mute_All_team_tips = 0x7f11052c;

  public static final int yq_notify_disbanded_team_tips = 0x7f11052d;

  public static final int yq_notify_enable_Mute_All_team_tips = 0x7f11052e;

  public static final int yq_notify_family_cover_updated_team_tips = 0x7f11052f;

  public static final int yq_notify_family_name_updated_team_tips = 0x7f110530;

  public static final int yq_notify_introduction_updated_team_tips = 0x7f110531;

  public static final int yq_notify_joined_team_tips = 0x7f110532;

  public static final int yq_notify_leave_team_tips = 0x7f110533;

  public static final int yq_notify_remove_permissions_team_tips = 0x7f110534;

  public static final int yq_notify_removed_team_tips = 0x7f110535;

  public static final int yq_notify_removed_team_tips_other = 0x7f110536;

  public static final int yq_obtained = 0x7f110537;

  public static final int yq_ok = 0x7f110538;

  public static final int yq_on_mic = 0x7f110539;

  public static final int yq_only_one_time = 0x7f11053a;

  public static final int yq_only_users_with_a_specific_vip_level_can_send_this_gift = 0x7f11053b;

  public static final int yq_other_side = 0x7f11053c;

  public static final int yq_others_room = 0x7f11053d;

  public static final int yq_out_of_the_mic_seat = 0x7f11053e;

  public static final int yq_out_of_the_mic_seat_toast_self = 0x7f11053f;

  public static final int yq_parameter_error = 0x7f110540;

  public static final int yq_party_mode = 0x7f110541;

  public static final int yq_party_start = 0x7f110542;

  public static final int yq_personality = 0x7f110543;

  public static final int yq_phone_number_not_available = 0x7f110544;

  public static final int yq_photo_error = 0x7f110545;

  public static final int yq_photograph = 0x7f110546;

  /**
   * yq_pk_Launch_Team_Des, yq_pk_Start_PK and yq_pk_The_total_coin_value_xx take indices 1351 to
   * 1353. Their lower-case pk keeps them out of the yq_PK_ block at 830 to 856.
   */
  public static final int yq_pk_Launch_Team_Des = 0x7f110547;

  public static final int yq_pk_Start_PK = 0x7f110548;

  public static final int yq_pk_The_total_coin_value_xx = 0x7f110549;

  public static final int yq_please_blink_your_eyes = 0x7f11054a;

  public static final int yq_please_pass_the_authenticity = 0x7f11054b;

  public static final int yq_please_place_your_face_in_the_video_frame = 0x7f11054c;

  public static final int yq_please_shake_your_head = 0x7f11054d;

  public static final int yq_please_upload_a_high_resolution_frontal_photo_ofyourself = 0x7f11054e;

  public static final int yq_please_upload_your_avatar = 0x7f11054f;

  public static final int yq_privacy_policy = 0x7f110550;

  public static final int yq_profile_photo_are_not_accepted = 0x7f110551;

  public static final int yq_pull_down = 0x7f110552;

  public static final int yq_pull_down_to_refresh = 0x7f110553;

  public static final int yq_re_upload = 0x7f110554;

  public static final int yq_real_person_authentication = 0x7f110555;

  public static final int yq_receive = 0x7f110556;

  public static final int yq_receive_from = 0x7f110557;

  public static final int yq_received_rewards = 0x7f110558;

  public static final int yq_recently = 0x7f110559;

  public static final int yq_recharge_hint_msg = 0x7f11055a;

  public static final int yq_recommend = 0x7f11055b;

  public static final int yq_record = 0x7f11055c;

  public static final int yq_recording = 0x7f11055d;

  public static final int yq_recording_completed = 0x7f11055e;

  public static final int yq_refresh_complete = 0x7f11055f;

  public static final int yq_register_country_hint = 0x7f110560;

  public static final int yq_release_to_refresh = 0x7f110561;

  public static final int yq_reload = 0x7f110562;

  public static final int yq_remove_dress = 0x7f110563;

  public static final int yq_remove_member_again_hint = 0x7f110564;

  public static final int yq_remove_member_again_hint_sub = 0x7f110565;

  public static final int yq_results_of_this_round = 0x7f110566;

  public static final int yq_retake = 0x7f110567;

  public static final int yq_returned = 0x7f110568;

  public static final int yq_revoked_a_message = 0x7f110569;

  /**
   * The yq_rocket_ fields run from 0x7f11056a to 0x7f11058b, 34 entries at indices 1386 to 1419.
   * yq_rocket_status_1 and yq_rocket_status_4 are adjacent at 0x7f110589 and 0x7f11058a, so the
   * digits in their names are not offsets from any base value.
   */
  public static final int yq_rocket_1_coin_1_explosive_value = 0x7f11056a;

  public static final int yq_rocket_After_the_previous_level_rocket_launch_it_automatically_unlocks = 0x7f11056b;

  public static final int yq_rocket_General_Awardrd = 0x7f11056c;

  public static final int yq_rocket_Lighter = 0x7f11056d;

  public static final int yq_rocket_No_detonation_records_for_the_day = 0x7f11056e;

  public static final int yq_rocket_OPEN = 0x7f11056f;

  public static final int yq_rocket_Regular_Prize_Pool = 0x7f110570;

  public static final int yq_rocket_Regular_Reward = 0x7f110571;

  public static final int yq_rocket_Rocket_Detonator_Reward = 0x7f110572;

  public static final int yq_rocket_Rocket_Level_x = 0x7f110573;

  public static final int yq_rocket_Rocket_Reward_Claim_Records = 0x7f110574;

  public static final int yq_rocket_Time_of_detonation = 0x7f110575;

  public static final int yq_rocket_Top_contributor = 0x7f110576;

  public static final int yq_rocket_boost_rocket_launch = 0x7f110577;

  public static final int yq_rocket_disable_status = 0x7f110578;

  public static final int yq_rocket_gift_float_exploded_x_launched = 0x7f110579;

  public static final int yq_rocket_gift_item_content = 0x7f11057a;

  public static final int yq_rocket_gift_list_item_content = 0x7f11057b;

  public static final int yq_rocket_gift_list_lv_x_rocket = 0x7f11057c;

  public static final int yq_rocket_gift_lv_x_rocket = 0x7f11057d;

  public static final int yq_rocket_gift_rocket = 0x7f11057e;

  public static final int yq_rocket_gift_rocket_launches = 0x7f11057f;

  public static final int yq_rocket_gift_rocket_rules = 0x7f110580;

  public static final int yq_rocket_gift_rocket_rules_content = 0x7f110581;

  public static final int yq_rocket_gift_top_contributor_reward = 0x7f110582;

  public static final int yq_rocket_gift_win_congratulation_you_got = 0x7f110583;

  public static final int yq_rocket_gift_win_oops_you_missed_this_time = 0x7f110584;

  public static final int yq_rocket_lv_x_rocket_launch_x_is_the_top__contributor = 0x7f110585;

  public static final int yq_rocket_prize_pool = 0x7f110586;

  public static final int yq_rocket_restart_the_rocket_after = 0x7f110587;

  public static final int yq_rocket_reward_collection_list = 0x7f110588;

  public static final int yq_rocket_status_1 = 0x7f110589;

  public static final int yq_rocket_status_4 = 0x7f11058a;

  public static final int yq_rocket_top_3_contributor = 0x7f11058b;

  public static final int yq_room_Set_up = 0x7f11058c;

  public static final int yq_room_announcement = 0x7f11058d;

  public static final int yq_room_cus_bg_price_des = 0x7f11058e;

  public static final int yq_room_joined = 0x7f11058f;

  public static final int yq_room_mic_mode_change_1 = 0x7f110590;

  public static final int yq_room_mic_mode_change_2 = 0x7f110591;

  public static final int yq_room_mic_mode_change_3 = 0x7f110592;

  public static final int yq_room_mic_mode_change_4 = 0x7f110593;

  public static final int yq_room_reward = 0x7f110594;

  public static final int yq_room_travel_doubt_txt = 0x7f110595;

  /**
   * The yq_rp_ entries span 0x7f110596 to 0x7f1105b1, 28 entries at indices 1430 to 1457.
   * yq_rp_room and yq_rp_world are separate fields at 0x7f1105a9 and 0x7f1105b1.
   */
  public static final int yq_rp_already_deposited_into_wallet = 0x7f110596;

  public static final int yq_rp_best_lucky = 0x7f110597;

  public static final int yq_rp_best_wishes = 0x7f110598;

  public static final int yq_rp_confirm_send_again = 0x7f110599;

  public static final int yq_rp_empty_by_room = 0x7f11059a;

  public static final int yq_rp_envelopes_record = 0x7f11059b;

  public static final int yq_rp_hand_out = 0x7f11059c;

  public static final int yq_rp_hand_out_red_envelopes = 0x7f11059d;

  public static final int yq_rp_hint_already_end = 0x7f11059e;

  public static final int yq_rp_hint_already_obtained = 0x7f11059f;

  public static final int yq_rp_hint_expire = 0x7f1105a0;

  public static final int yq_rp_just_sent_a_red_envelope = 0x7f1105a1;

  public static final int yq_rp_lucky_bags = 0x7f1105a2;

  public static final int yq_rp_lucky_bags_record = 0x7f1105a3;

  public static final int yq_rp_lucky_bags_rules_content = 0x7f1105a4;

  public static final int yq_rp_lucky_bags_rules_title = 0x7f1105a5;

  public static final int yq_rp_mins_later_2 = 0x7f1105a6;

  public static final int yq_rp_now = 0x7f1105a7;

  public static final int yq_rp_received_already = 0x7f1105a8;

  public static final int yq_rp_room = 0x7f1105a9;

  public static final int yq_rp_send_hint = 0x7f1105aa;

  public static final int yq_rp_send_hint_limit_amount = 0x7f1105ab;

  public static final int yq_rp_send_successfully = 0x7f1105ac;

  public static final int yq_rp_this_red_envelope_delay_open_hint = 0x7f1105ad;

  public static final int yq_rp_this_red_envelope_has_expired_x_received_already = 0x7f1105ae;

  public static final int yq_rp_total_num_lucky_bags_in_the_room = 0x7f1105af;

  public static final int yq_rp_totally_num_red_envelopes = 0x7f1105b0;

  public static final int yq_rp_world = 0x7f1105b1;

  public static final int yq_rule = 0x7f1105b2;

  public static final int yq_rule_weekly = 0x7f1105b3;

  public static final int yq_s_joined = 0x7f1105b4;

  public static final int yq_s_successful_they_will_be_unable_to_enter_the_room = 0x7f1105b5;

  public static final int yq_save = 0x7f1105b6;

  public static final int yq_say_something = 0x7f1105b7;

  public static final int yq_search_id_and_nickname = 0x7f1105b8;

  public static final int yq_seconds_ago = 0x7f1105b9;

  public static final int yq_select = 0x7f1105ba;

  public static final int yq_select_from_mobile_photo_album = 0x7f1105bb;

  public static final int yq_select_up_to_d_images = 0x7f1105bc;

  public static final int yq_send = 0x7f1105bd;

  public static final int yq_send_original = 0x7f1105be;

  public static final int yq_send_original_image_s = 0x7f1105bf;

  public static final int yq_send_picture_in_room_tips = 0x7f1105c0;

  public static final int yq_send_rank = 0x7f1105c1;

  public static final int yq_send_vip_gift_tips = 0x7f1105c2;

  public static final int yq_sending_sms_exceeds_the_limit_please_try_again_later = 0x7f1105c3;

  public static final int yq_sent_to = 0x7f1105c4;

  public static final int yq_server_under_maintenance = 0x7f1105c5;

  public static final int yq_signed_in_continuously_for = 0x7f1105c6;

  public static final int yq_some_error = 0x7f1105c7;

  public static final int yq_sorry_the_program_encountered_an_exception_and_is_about_to_exit = 0x7f1105c8;

  public static final int yq_spin_wheel_rule_tips = 0x7f1105c9;

  /**
   * The sixteen yq_sr_ fields cover 0x7f1105ca to 0x7f1105d9, indices 1482 to 1497. The yq_str_
   * block follows immediately at 0x7f1105da.
   */
  public static final int yq_sr_all_big = 0x7f1105ca;

  public static final int yq_sr_all_records = 0x7f1105cb;

  public static final int yq_sr_all_small = 0x7f1105cc;

  public static final int yq_sr_biggest_winners_of_round = 0x7f1105cd;

  public static final int yq_sr_biggest_winners_of_today = 0x7f1105ce;

  public static final int yq_sr_biggest_winners_of_yesterday = 0x7f1105cf;

  public static final int yq_sr_calculating_results_please_wait = 0x7f1105d0;

  public static final int yq_sr_countdown_str = 0x7f1105d1;

  public static final int yq_sr_has_won_coins = 0x7f1105d2;

  public static final int yq_sr_my_records = 0x7f1105d3;

  public static final int yq_sr_no_one_has_participated_in_the_game_yet = 0x7f1105d4;

  public static final int yq_sr_not_participating_in_this_round = 0x7f1105d5;

  public static final int yq_sr_result_str = 0x7f1105d6;

  public static final int yq_sr_rule_content = 0x7f1105d7;

  public static final int yq_sr_win = 0x7f1105d8;

  public static final int yq_sr_x_at_the_speed_racing = 0x7f1105d9;

  /**
   * The yq_str_ fields form the largest run with a shared prefix: 159 entries from 0x7f1105da to
   * 0x7f110678, indices 1498 to 1656. yq_str_save (0x7f110656) and yq_save (0x7f1105b6) are
   * different entries, and so are yq_str_got_it and yq_i_got_it.
   */
  public static final int yq_str_Allow = 0x7f1105da;

  public static final int yq_str_Deny = 0x7f1105db;

  public static final int yq_str_activate_now = 0x7f1105dc;

  public static final int yq_str_are_you_sure_you_want_to_exit = 0x7f1105dd;

  public static final int yq_str_auth_again_content = 0x7f1105de;

  public static final int yq_str_auth_profile_frontal_photo_of_yourself = 0x7f1105df;

  public static final int yq_str_auth_profile_photo_are_not_accepted = 0x7f1105e0;

  public static final int yq_str_avatar_authentication = 0x7f1105e1;

  public static final int yq_str_avatar_review = 0x7f1105e2;

  public static final int yq_str_basic_info_field = 0x7f1105e3;

  public static final int yq_str_basic_info_field_hint = 0x7f1105e4;

  public static final int yq_str_basic_info_height = 0x7f1105e5;

  public static final int yq_str_basic_info_occupation = 0x7f1105e6;

  public static final int yq_str_basic_info_occupation_hint = 0x7f1105e7;

  public static final int yq_str_basic_info_region = 0x7f1105e8;

  public static final int yq_str_basic_info_select_height = 0x7f1105e9;

  public static final int yq_str_basic_info_select_weight = 0x7f1105ea;

  public static final int yq_str_basic_info_voice_show = 0x7f1105eb;

  public static final int yq_str_basic_info_weight = 0x7f1105ec;

  public static final int yq_str_beauty_rosiness = 0x7f1105ed;

  public static final int yq_str_beauty_setting_error = 0x7f1105ee;

  public static final int yq_str_beauty_sharpening = 0x7f1105ef;

  public static final int yq_str_beauty_smoothing = 0x7f1105f0;

  public static final int yq_str_beauty_whitening = 0x7f1105f1;

  public static final int yq_str_block_user = 0x7f1105f2;

  /**
   * Inside yq_str_, the forty yq_str_call_ entries run from 0x7f1105f3 to 0x7f11061a, indices 1523
   * to 1562. The index jumps from 0x5ff to 0x600 partway through this run. The whole 16-bit index
   * carries over, so the run stays consecutive.
   */
  public static final int yq_str_call_after_being_connected = 0x7f1105f3;

  public static final int yq_str_call_after_connecting_you_can_get = 0x7f1105f4;

  public static final int yq_str_call_answer = 0x7f1105f5;

  public static final int yq_str_call_call_balance_call_duration = 0x7f1105f6;

  public static final int yq_str_call_call_balance_call_ended = 0x7f1105f7;

  public static final int yq_str_call_call_balance_call_proceeds = 0x7f1105f8;

  public static final int yq_str_call_call_balance_call_revenue = 0x7f1105f9;

  public static final int yq_str_call_call_time_inadequate_content_1 = 0x7f1105fa;

  public static final int yq_str_call_call_time_inadequate_content_2 = 0x7f1105fb;

  public static final int yq_str_call_call_time_inadequate_content_3 = 0x7f1105fc;

  public static final int yq_str_call_cancel = 0x7f1105fd;

  public static final int yq_str_call_close_30_hint = 0x7f1105fe;

  public static final int yq_str_call_close_camera_hint = 0x7f1105ff;

  public static final int yq_str_call_duration = 0x7f110600;

  public static final int yq_str_call_every_minute = 0x7f110601;

  public static final int yq_str_call_gold_inadequate = 0x7f110602;

  public static final int yq_str_call_gold_inadequate_content = 0x7f110603;

  public static final int yq_str_call_gold_inadequate_content_common = 0x7f110604;

  public static final int yq_str_call_hang_up = 0x7f110605;

  public static final int yq_str_call_missed_content = 0x7f110606;

  public static final int yq_str_call_missed_type_video = 0x7f110607;

  public static final int yq_str_call_missed_type_voice = 0x7f110608;

  public static final int yq_str_call_now = 0x7f110609;

  public static final int yq_str_call_reminder = 0x7f11060a;

  public static final int yq_str_call_self_close_camera = 0x7f11060b;

  public static final int yq_str_call_status_Missed = 0x7f11060c;

  public static final int yq_str_call_status_busy = 0x7f11060d;

  public static final int yq_str_call_status_busy_toast = 0x7f11060e;

  public static final int yq_str_call_status_canceled = 0x7f11060f;

  public static final int yq_str_call_status_rejected = 0x7f110610;

  public static final int yq_str_call_status_ta_cancelled = 0x7f110611;

  public static final int yq_str_call_status_ta_hang_up = 0x7f110612;

  public static final int yq_str_call_status_ta_no_response = 0x7f110613;

  public static final int yq_str_call_status_ta_refused = 0x7f110614;

  public static final int yq_str_call_status_unanswered = 0x7f110615;

  public static final int yq_str_call_target_close_camera = 0x7f110616;

  public static final int yq_str_call_target_close_camera_in_background = 0x7f110617;

  public static final int yq_str_call_waiting_to_be_answered = 0x7f110618;

  public static final int yq_str_call_will_be_consumed_per_minute = 0x7f110619;

  public static final int yq_str_call_you_can_make_more_money_by_receiving_gifts = 0x7f11061a;

  public static final int yq_str_cancel_exchange = 0x7f11061b;

  public static final int yq_str_change_picture = 0x7f11061c;

  public static final int yq_str_chat_weekly_card = 0x7f11061d;

  public static final int yq_str_complete_profile_avatar_permissions = 0x7f11061e;

  public static final int yq_str_complete_profile_birthday = 0x7f11061f;

  public static final int yq_str_complete_profile_center_hint = 0x7f110620;

  public static final int yq_str_complete_profile_confirm_gender_content = 0x7f110621;

  public static final int yq_str_complete_profile_confirm_gender_title = 0x7f110622;

  public static final int yq_str_complete_profile_confirm_man = 0x7f110623;

  public static final int yq_str_complete_profile_confirm_woman = 0x7f110624;

  public static final int yq_str_complete_profile_select_birthday = 0x7f110625;

  public static final int yq_str_confirm_now = 0x7f110626;

  public static final int yq_str_couple = 0x7f110627;

  public static final int yq_str_currently_in_the_app = 0x7f110628;

  public static final int yq_str_delete_photo = 0x7f110629;

  public static final int yq_str_download = 0x7f11062a;

  public static final int yq_str_enable_message_push_content = 0x7f11062b;

  public static final int yq_str_enable_message_push_title = 0x7f11062c;

  public static final int yq_str_existing_couple = 0x7f11062d;

  public static final int yq_str_general_tools = 0x7f11062e;

  public static final int yq_str_gift_received = 0x7f11062f;

  public static final int yq_str_giving_gifts = 0x7f110630;

  public static final int yq_str_go_recharge = 0x7f110631;

  public static final int yq_str_go_to_recharge = 0x7f110632;

  public static final int yq_str_go_to_verify = 0x7f110633;

  public static final int yq_str_got_it = 0x7f110634;

  public static final int yq_str_have_unsaved_changes = 0x7f110635;

  public static final int yq_str_hint = 0x7f110636;

  public static final int yq_str_i_see = 0x7f110637;

  public static final int yq_str_income = 0x7f110638;

  public static final int yq_str_insufficient_balance_self_countdown = 0x7f110639;

  public static final int yq_str_insufficient_balance_send_gift = 0x7f11063a;

  public static final int yq_str_insufficient_balance_target_countdown = 0x7f11063b;

  public static final int yq_str_insufficient_coins = 0x7f11063c;

  public static final int yq_str_insufficient_gold_coins = 0x7f11063d;

  public static final int yq_str_intimacy_growth = 0x7f11063e;

  public static final int yq_str_intimate_album = 0x7f11063f;

  public static final int yq_str_intimate_level_upgrade = 0x7f110640;

  public static final int yq_str_item_call_duration = 0x7f110641;

  public static final int yq_str_item_video_duration = 0x7f110642;

  public static final int yq_str_launch_logan = 0x7f110643;

  public static final int yq_str_login_or = 0x7f110644;

  public static final int yq_str_login_with_facebook = 0x7f110645;

  public static final int yq_str_login_with_google = 0x7f110646;

  public static final int yq_str_login_with_pwd = 0x7f110647;

  public static final int yq_str_login_with_tiktok = 0x7f110648;

  public static final int yq_str_new = 0x7f110649;

  public static final int yq_str_no = 0x7f11064a;

  public static final int yq_str_no_gift_received = 0x7f11064b;

  public static final int yq_str_no_more_data = 0x7f11064c;

  public static final int yq_str_no_thanks = 0x7f11064d;

  public static final int yq_str_np_couple = 0x7f11064e;

  public static final int yq_str_profits_double = 0x7f11064f;

  public static final int yq_str_recharge = 0x7f110650;

  public static final int yq_str_recharge_insufficient_coins = 0x7f110651;

  public static final int yq_str_recharge_insufficient_coins_2 = 0x7f110652;

  public static final int yq_str_recharge_now = 0x7f110653;

  public static final int yq_str_return_app = 0x7f110654;

  public static final int yq_str_reward = 0x7f110655;

  public static final int yq_str_save = 0x7f110656;

  public static final int yq_str_settings_allow_permissions = 0x7f110657;

  public static final int yq_str_status_online = 0x7f110658;

  public static final int yq_str_the_maximum_number_of_active_calls_reached_today_audio = 0x7f110659;

  public static final int yq_str_the_maximum_number_of_active_calls_reached_today_video = 0x7f11065a;

  public static final int yq_str_the_message_is_outdated = 0x7f11065b;

  public static final int yq_str_title_complete_profile = 0x7f11065c;

  public static final int yq_str_title_income_explain = 0x7f11065d;

  public static final int yq_str_title_income_explain_1_content_1 = 0x7f11065e;

  public static final int yq_str_title_income_explain_1_content_2 = 0x7f11065f;

  public static final int yq_str_title_income_explain_1_sub = 0x7f110660;

  public static final int yq_str_title_income_explain_2_content = 0x7f110661;

  public static final int yq_str_title_income_explain_2_sub = 0x7f110662;

  public static final int yq_str_title_income_explain_3_content = 0x7f110663;

  public static final int yq_str_title_income_explain_3_sub = 0x7f110664;

  public static final int yq_str_upgrade = 0x7f110665;

  public static final int yq_str_upload_successful = 0x7f110666;

  public static final int yq_str_uploaded_ = 0x7f110667;

  public static final int yq_str_user_center_auth_content_fail = 0x7f110668;

  public static final int yq_str_user_center_auth_content_ing = 0x7f110669;

  public static final int yq_str_user_center_auth_content_no = 0x7f11066a;

  public static final int yq_str_user_center_title_information = 0x7f11066b;

  public static final int yq_str_user_center_title_private_album = 0x7f11066c;

  public static final int yq_str_user_center_title_register_time = 0x7f11066d;

  public static final int yq_str_user_center_title_what_up = 0x7f11066e;

  public static final int yq_str_user_center_view_or_edit = 0x7f11066f;

  public static final int yq_str_verified = 0x7f110670;

  public static final int yq_str_video_warm_content = 0x7f110671;

  public static final int yq_str_view_pic_disable = 0x7f110672;

  public static final int yq_str_voice_record_center_hint = 0x7f110673;

  public static final int yq_str_voice_record_pot_hint = 0x7f110674;

  public static final int yq_str_wait_a_moment = 0x7f110675;

  public static final int yq_str_yes = 0x7f110676;

  public static final int yq_str_you_ve_said_no = 0x7f110677;

  public static final int yq_str_you_ve_said_yes = 0x7f110678;

  public static final int yq_submitted_successfully_please_wait_for_review = 0x7f110679;

  /**
   * The eight yq_subs_ entries take 0x7f11067a to 0x7f110681, indices 1658 to 1665.
   * yq_subs_retalin_1 to yq_subs_retalin_3 are consecutive at 0x7f11067c to 0x7f11067e, but the
   * class provides no array to index them by their trailing digit.
   */
  public static final int yq_subs_chat_content = 0x7f11067a;

  public static final int yq_subs_claim_rewards = 0x7f11067b;

  public static final int yq_subs_retalin_1 = 0x7f11067c;

  public static final int yq_subs_retalin_2 = 0x7f11067d;

  public static final int yq_subs_retalin_3 = 0x7f11067e;

  public static final int yq_subs_subscribe_now = 0x7f11067f;

  public static final int yq_subs_subscribe_success = 0x7f110680;

  public static final int yq_subs_subscribe_success_equity_received = 0x7f110681;

  public static final int yq_successful = 0x7f110682;

  public static final int yq_successfully_uploaded_image_waiting_for_review = 0x7f110683;

  public static final int yq_terms_of_service = 0x7f110684;

  public static final int yq_texture_message = 0x7f110685;

  public static final int yq_the_current_selection_nwill_consume = 0x7f110686;

  public static final int yq_the_other_party_has_been_authenticated_as_a_real_person_and_the_avatar_is_the_same_as_me_so_you_can_make_friends_with_confidence = 0x7f110687;

  public static final int yq_the_phone_number_has_been_registered = 0x7f110688;

  public static final int yq_the_photo_album_is_empty = 0x7f110689;

  public static final int yq_the_real_person_verification_video_has_been_uploaded_successfully_we_will_complete_your_review_as_soon_as_possible = 0x7f11068a;

  public static final int yq_the_recording_time_is_too_short = 0x7f11068b;

  public static final int yq_time = 0x7f11068c;

  public static final int yq_time_filter = 0x7f11068d;

  public static final int yq_timer_default = 0x7f11068e;

  public static final int yq_times = 0x7f11068f;

  public static final int yq_times_coins = 0x7f110690;

  public static final int yq_title = 0x7f110691;

  public static final int yq_title_recharge_coins = 0x7f110692;

  public static final int yq_transfer_coins = 0x7f110693;

  public static final int yq_treasure_chest_space = 0x7f110694;

  public static final int yq_type = 0x7f110695;

  public static final int yq_unable_to_save_avatar = 0x7f110696;

  public static final int yq_under_review_please_do_not_modify = 0x7f110697;

  public static final int yq_unfortunately_dont_have_any_friends_yet = 0x7f110698;

  public static final int yq_unknown_size = 0x7f110699;

  public static final int yq_upload = 0x7f11069a;

  public static final int yq_upload_failed_please_upload_again = 0x7f11069b;

  public static final int yq_upload_profile_photo = 0x7f11069c;

  public static final int yq_uploaded = 0x7f11069d;

  public static final int yq_use = 0x7f11069e;

  public static final int yq_user_defined_xx = 0x7f11069f;

  public static final int yq_user_does_not_exist = 0x7f1106a0;

  public static final int yq_user_get_gift = 0x7f1106a1;

  public static final int yq_user_has_been_frozen = 0x7f1106a2;

  public static final int yq_vegetable = 0x7f1106a3;

  public static final int yq_verification_code_error = 0x7f1106a4;

  public static final int yq_verification_progress = 0x7f1106a5;

  public static final int yq_verifying = 0x7f1106a6;

  public static final int yq_version_compatibility_img_tips = 0x7f1106a7;

  public static final int yq_video_permission_grant_needed = 0x7f1106a8;

  public static final int yq_vip_room_theme_tips = 0x7f1106a9;

  public static final int yq_wear = 0x7f1106aa;

  public static final int yq_weekly_automatic_subscription_cancel_at_any_time = 0x7f1106ab;

  public static final int yq_weekly_card_price = 0x7f1106ac;

  public static final int yq_weekly_pay_renewal_1 = 0x7f1106ad;

  public static final int yq_weekly_pay_renewal_2 = 0x7f1106ae;

  public static final int yq_welcome_to_HATI = 0x7f1106af;

  public static final int yq_whether_to_confess_to_name = 0x7f1106b0;

  public static final int yq_winner = 0x7f1106b1;

  public static final int yq_winner_reward = 0x7f1106b2;

  public static final int yq_won = 0x7f1106b3;

  public static final int yq_x_kicked_x_out_of_the_room = 0x7f1106b4;

  public static final int yq_x_new_Message = 0x7f1106b5;

  public static final int yq_xx_EXP_to_next_level = 0x7f1106b6;

  public static final int yq_xx_sent_you_this_gift_xx = 0x7f1106b7;

  public static final int yq_you_have_already_said_hello_to_the_other_party = 0x7f1106b8;

  public static final int yq_you_have_been_banned_from_sending_messages = 0x7f1106b9;

  public static final int yq_you_have_been_banned_from_speaking = 0x7f1106ba;

  public static final int yq_you_have_been_lifted_from_your_ban = 0x7f1106bb;

  public static final int yq_you_havent_generated_a_bill_yet = 0x7f1106bc;

  public static final int yq_you_said_hi_to_no_frequency = 0x7f1106bd;

  public static final int yq_your_current_profile_picture = 0x7f1106be;

  public static final int yq_your_mysterious_gift_quantity_is_not_enough = 0x7f1106bf;

  public static final int yq_your_room_has_been_opened_would_you_like_to_enter_now = 0x7f1106c0;

  /**
   * yq_yq_Are_you_sure_remove_ta_s is 0x7f1106c1, index 1729. Its doubled prefix is part of the
   * Java name, and it is a separate entry from yq_Are_you_sure_remove_manager at 0x7f1101bd.
   */
  public static final int yq_yq_Are_you_sure_remove_ta_s = 0x7f1106c1;

  /**
   * yq_yq_send holds the highest value, 0x7f1106c2, index 1730. Counting from index 0 at
   * Billionaire, that gives 1731 fields. It is a different entry from yq_send (0x7f1105bd) and
   * ps_send (0x7f11014a).
   */
  public static final int yq_yq_send = 0x7f1106c2;

  /**
   * The private empty constructor blocks instantiation from outside the class. Since every member
   * is static, no instance would ever be needed to reach a value.
   */
  private R$string() {}
}
