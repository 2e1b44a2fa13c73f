/*
 * Maps view-related names in com.misano.mobile to fixed ints, one public static final field per
 * name, with no methods, no mutable state and no call order to keep. The ints suit any Android API
 * that takes a view id or an int tag key. Every value follows the Android resource id layout
 * 0xPPTTEEEE. Here the package byte is 0x7f and the type byte is 0x09 throughout, so only the low
 * 16-bit entry varies. Names run in Unicode code-point order, and each entry is one above the
 * entry on the line before. After the blank line the run resumes at a higher entry.
 */
package com.misano.mobile;

/**
 * Generated resource-id constants mapping view names to their numeric identifiers.
 */
public final class R$id {

  /**
   * The first value splits into package byte 0x7f, type byte 0x09 and entry 0x01bb, which is 443
   * in decimal. The whole int is 2131296699. Each later line adds one, so cus_taillight_view_two,
   * three lines down, is 0x7f0901be. The top byte 0x7f is below 0x80, so every constant here is a
   * positive int and none equals View.NO_ID, which is -1.
   */
  public static final int cus_taillight_view                   = 0x7f0901bb;
  /**
   * Each field is a constant variable in the Java sense: static, final, primitive and set by a
   * constant expression. javac therefore copies the literal into every class that reads it, and
   * reading it does not initialise R$id. A class compiled against an older value keeps that old
   * number until it is recompiled, so these ids and the classes that use them must be built
   * together.
   */
  public static final int cus_taillight_view_one               = 0x7f0901bc;
  /**
   * Entries follow alphabetical order, not the meaning of the number words: one is 0x1bc, three is
   * 0x1bd and two is 0x1be. Code that stepped from cus_taillight_view_one by adding 1 would reach
   * three before two, so name each constant directly instead of relying on sequence.
   */
  public static final int cus_taillight_view_three             = 0x7f0901bd;
  public static final int cus_taillight_view_two               = 0x7f0901be;
  /**
   * These three sort by character code. The shorter name that is a prefix comes first, and 'P'
   * (0x50) sorts below '_' (0x5F). That places customPanel at 0x1c0, ahead of
   * custom_dialog_text_view at 0x1c1.
   */
  public static final int custom                               = 0x7f0901bf;
  public static final int customPanel                          = 0x7f0901c0;
  public static final int custom_dialog_text_view              = 0x7f0901c1;
  public static final int cut                                  = 0x7f0901c2;
  /**
   * These are plain ints with no type tag, so the compiler accepts dark (0x7f0901c3) anywhere an
   * int fits, such as a length or a count. Nothing here distinguishes an id from any other number,
   * so a mix-up shows only at run time.
   */
  public static final int dark                                 = 0x7f0901c3;
  /**
   * Each value is a constant expression, so it may appear as a case label in a switch over an int
   * such as View.getId(). javac rejects two case labels with the same value. That cannot happen
   * among these fields, because every entry is above the one on the line before it, so no two are
   * equal.
   */
  public static final int dataBinding                          = 0x7f0901c4;
  public static final int data_list                            = 0x7f0901c5;
  /**
   * The six date_picker names occupy 0x1c6 through 0x1cb. date_picker_month (0x1c9) comes before
   * date_picker_month_and_day (0x1ca) because a name that is a prefix of another sorts first.
   */
  public static final int date_picker_actions                  = 0x7f0901c6;
  public static final int date_picker_day                      = 0x7f0901c7;
  public static final int date_picker_header                   = 0x7f0901c8;
  public static final int date_picker_month                    = 0x7f0901c9;
  public static final int date_picker_month_and_day            = 0x7f0901ca;
  public static final int date_picker_year                     = 0x7f0901cb;
  /**
   * day at 0x1cc is a separate constant from date_picker_day at 0x1c7. Shared words in two names
   * do not relate their values; only the exact same field name gives the same id.
   */
  public static final int day                                  = 0x7f0901cc;
  public static final int day_picker_selected_date_layout      = 0x7f0901cd;
  public static final int decelerate                           = 0x7f0901ce;
  public static final int decelerateAndComplete                = 0x7f0901cf;
  public static final int decor_content_parent                 = 0x7f0901d0;
  public static final int default_activity_button              = 0x7f0901d1;
  public static final int deltaRelative                        = 0x7f0901d2;
  public static final int dependency_ordering                  = 0x7f0901d3;
  public static final int desc                                 = 0x7f0901d4;
  public static final int desc_layout_coin                     = 0x7f0901d5;
  public static final int design_bottom_sheet                  = 0x7f0901d6;
  public static final int design_menu_item_action_area         = 0x7f0901d7;
  public static final int design_menu_item_action_area_stub    = 0x7f0901d8;
  public static final int design_menu_item_text                = 0x7f0901d9;
  public static final int design_navigation_view               = 0x7f0901da;
  /**
   * For this id, as for every other here, Activity.findViewById and View.findViewById return null
   * when no view in the searched hierarchy carries the value, here 0x7f0901db. A lookup therefore
   * has to match the layout that was actually inflated, and the result needs a null check when
   * that is not certain.
   */
  public static final int dialog_button                        = 0x7f0901db;
  public static final int dimensions                           = 0x7f0901dc;
  public static final int direct                               = 0x7f0901dd;
  public static final int disableHome                          = 0x7f0901de;
  /**
   * disableHome, disableIntraAutoTransition, disablePostScroll and disableScroll sort by the
   * letter after the shared prefix (H, I, P, S) and take 0x1de to 0x1e1. disabled comes last at
   * 0x1e2 because lowercase 'd' (0x64) is above every uppercase letter.
   */
  public static final int disableIntraAutoTransition           = 0x7f0901df;
  public static final int disablePostScroll                    = 0x7f0901e0;
  public static final int disableScroll                        = 0x7f0901e1;
  public static final int disabled                             = 0x7f0901e2;
  public static final int disjoint                             = 0x7f0901e3;
  public static final int display_always                       = 0x7f0901e4;
  public static final int distanced_tv                         = 0x7f0901e5;
  public static final int divider                              = 0x7f0901e6;
  public static final int divider_line                         = 0x7f0901e7;
  public static final int done                                 = 0x7f0901e8;
  public static final int done_button                          = 0x7f0901e9;
  /**
   * The eight drag names take the consecutive entries 0x1ea to 0x1f1 in the order Anticlockwise,
   * Clockwise, Down, End, Left, Right, Start, Up, which is plain alphabetical order. Their values
   * carry no direction or angle, so compare them only for equality.
   */
  public static final int dragAnticlockwise                    = 0x7f0901ea;
  public static final int dragClockwise                        = 0x7f0901eb;
  public static final int dragDown                             = 0x7f0901ec;
  public static final int dragEnd                              = 0x7f0901ed;
  public static final int dragLeft                             = 0x7f0901ee;
  public static final int dragRight                            = 0x7f0901ef;
  public static final int dragStart                            = 0x7f0901f0;
  public static final int dragUp                               = 0x7f0901f1;
  public static final int dropdown_menu                        = 0x7f0901f2;
  /**
   * easeIn (0x1f3) sorts before easeInOut (0x1f4) because it is a prefix of it. easeInOut sorts
   * before easeOut (0x1f5) because 'I' (0x49) is below 'O' (0x4F).
   */
  public static final int easeIn                               = 0x7f0901f3;
  public static final int easeInOut                            = 0x7f0901f4;
  public static final int easeOut                              = 0x7f0901f5;
  public static final int east                                 = 0x7f0901f6;
  public static final int easy_alert_dialog_layout             = 0x7f0901f7;
  public static final int easy_dialog_btn_divide_view          = 0x7f0901f8;
  public static final int easy_dialog_list_view                = 0x7f0901f9;
  public static final int easy_dialog_message_2                = 0x7f0901fa;
  public static final int easy_dialog_message_text_view        = 0x7f0901fb;
  public static final int easy_dialog_negative_btn             = 0x7f0901fc;
  public static final int easy_dialog_positive_btn             = 0x7f0901fd;
  public static final int easy_dialog_title_button             = 0x7f0901fe;
  public static final int easy_dialog_title_text_view          = 0x7f0901ff;
  /**
   * Here the entry crosses a byte boundary: easy_dialog_title_text_view is 0x7f0901ff and this
   * line is 0x7f090200. The carry stays inside the 16-bit entry field, so the type byte is still
   * 0x09. Masking with 0xFFFF gives 0x0200, or 512, while shifting right by 16 still gives 0x7f09.
   */
  public static final int easy_dialog_title_view               = 0x7f090200;
  public static final int easy_progress_bar                    = 0x7f090201;
  public static final int easy_progress_dialog_message         = 0x7f090202;
  public static final int editTextMessage                      = 0x7f090203;
  public static final int edit_query                           = 0x7f090204;
  public static final int edit_search                          = 0x7f090205;
  public static final int edit_text_id                         = 0x7f090206;
  public static final int elastic                              = 0x7f090207;
  public static final int emoj_tab_view                        = 0x7f090208;
  public static final int emoj_tab_view_container              = 0x7f090209;
  public static final int emojiLayout                          = 0x7f09020a;
  public static final int emoji_button                         = 0x7f09020b;
  public static final int emoticon_picker_view                 = 0x7f09020c;
  /**
   * emptyBg (0x20d) comes before emptyBg1 (0x20e) because it is its prefix. Both come before
   * empty_gp (0x20f) because 'B' (0x42) sorts below '_' (0x5F). Case and underscores both decide
   * where a name lands.
   */
  public static final int emptyBg                              = 0x7f09020d;
  public static final int emptyBg1                             = 0x7f09020e;
  public static final int empty_gp                             = 0x7f09020f;
  public static final int empty_play_tv                        = 0x7f090210;
  public static final int end                                  = 0x7f090211;
  public static final int endToStart                           = 0x7f090212;
  public static final int end_padder                           = 0x7f090213;
  public static final int enterAlways                          = 0x7f090214;
  public static final int enterAlwaysCollapsed                 = 0x7f090215;
  public static final int error_text                           = 0x7f090216;
  /**
   * et_1 and et_2 come before et_content because the digits 0x31 and 0x32 sort below lowercase
   * letters. The et_ names span 0x217 to et_xing at 0x224, fourteen consecutive entries.
   */
  public static final int et_1                                 = 0x7f090217;
  public static final int et_2                                 = 0x7f090218;
  public static final int et_content                           = 0x7f090219;
  public static final int et_family_announcement               = 0x7f09021a;
  public static final int et_family_id                         = 0x7f09021b;
  public static final int et_family_introduction               = 0x7f09021c;
  public static final int et_family_label                      = 0x7f09021d;
  public static final int et_family_name                       = 0x7f09021e;
  public static final int et_input                             = 0x7f09021f;
  public static final int et_money                             = 0x7f090220;
  public static final int et_number                            = 0x7f090221;
  public static final int et_pwd                               = 0x7f090222;
  public static final int et_room_play                         = 0x7f090223;
  public static final int et_xing                              = 0x7f090224;
  /**
   * exitUntilCollapsed at 0x225 sits right after et_xing at 0x224, because 'x' (0x78) is above 't'
   * (0x74) at the second character. The same comparison decides every neighbour pair in this
   * class.
   */
  public static final int exitUntilCollapsed                   = 0x7f090225;
  public static final int expand_activities_button             = 0x7f090226;
  public static final int expanded_menu                        = 0x7f090227;
  public static final int fade                                 = 0x7f090228;
  public static final int fans_iv                              = 0x7f090229;
  public static final int fans_tv                              = 0x7f09022a;
  public static final int fb_login_button                      = 0x7f09022b;
  public static final int fbl_information_layout               = 0x7f09022c;
  /**
   * fill and its variants run from 0x22d to 0x233. First comes fill, then fillCenter, fillEnd and
   * fillStart, with uppercase letters directly after the shared prefix. Next come fill_horizontal
   * and fill_vertical, since '_' is above uppercase. Last is filled, because 'e' (0x65) is above
   * '_' (0x5F).
   */
  public static final int fill                                 = 0x7f09022d;
  public static final int fillCenter                           = 0x7f09022e;
  public static final int fillEnd                              = 0x7f09022f;
  public static final int fillStart                            = 0x7f090230;
  public static final int fill_horizontal                      = 0x7f090231;
  public static final int fill_vertical                        = 0x7f090232;
  public static final int filled                               = 0x7f090233;
  public static final int fingerDragHelper                     = 0x7f090234;
  public static final int first_image                          = 0x7f090235;
  public static final int first_recharge_view                  = 0x7f090236;
  /**
   * fitCenter, fitEnd, fitStart and fitToContents sit at 0x237 to 0x23a. fitToContents follows
   * fitStart because 'T' (0x54) is above 'S' (0x53). None of these values is related to fillCenter
   * at 0x22e despite the similar suffix.
   */
  public static final int fitCenter                            = 0x7f090237;
  public static final int fitEnd                               = 0x7f090238;
  public static final int fitStart                             = 0x7f090239;
  public static final int fitToContents                        = 0x7f09023a;
  public static final int fixed                                = 0x7f09023b;
  public static final int fl_body_root                         = 0x7f09023c;
  public static final int fl_gift_send                         = 0x7f09023d;
  public static final int fl_headwear_container                = 0x7f09023e;
  public static final int fl_root                              = 0x7f09023f;
  public static final int flex_end                             = 0x7f090240;
  public static final int flex_start                           = 0x7f090241;
  public static final int flip                                 = 0x7f090242;
  public static final int floating                             = 0x7f090243;
  public static final int fm_center_progress_container         = 0x7f090244;
  public static final int fm_image_show_origin_container       = 0x7f090245;
  public static final int folder_list                          = 0x7f090246;
  public static final int follow_iv                            = 0x7f090247;
  public static final int follow_tv                            = 0x7f090248;
  public static final int foot                                 = 0x7f090249;
  public static final int forever                              = 0x7f09024a;
  public static final int four_light                           = 0x7f09024b;
  public static final int four_tv                              = 0x7f09024c;
  public static final int fragment_container                   = 0x7f09024d;
  /**
   * Any of these ints can serve as the key for View.setTag(int, Object) and View.getTag(int),
   * which reject keys whose top byte is below 2. With top byte 0x7f, this value 0x7f09024e passes
   * that check. A small literal such as 5 would make setTag throw IllegalArgumentException.
   */
  public static final int fragment_container_view_tag          = 0x7f09024e;
  public static final int frame_layout                         = 0x7f09024f;
  public static final int frame_next                           = 0x7f090250;
  public static final int friend_rv                            = 0x7f090251;
  public static final int friends_iv                           = 0x7f090252;
  public static final int friends_tv                           = 0x7f090253;
  public static final int frost                                = 0x7f090254;
  public static final int frv                                  = 0x7f090255;
  public static final int fsbv                                 = 0x7f090256;
  public static final int game_rcv                             = 0x7f090257;
  public static final int ghost_view                           = 0x7f090258;
  public static final int ghost_view_holder                    = 0x7f090259;
  /**
   * gift_1v1 (0x25a) comes before gift_audioRoom (0x25b) because '1' sorts below 'a'. The gift_
   * names continue to gift_view at 0x266. giftnumber_list follows at 0x267 because '_' (0x5F) is
   * below 'n' (0x6E).
   */
  public static final int gift_1v1                             = 0x7f09025a;
  public static final int gift_audioRoom                       = 0x7f09025b;
  public static final int gift_click_time                      = 0x7f09025c;
  public static final int gift_coins_back_view                 = 0x7f09025d;
  public static final int gift_full_view                       = 0x7f09025e;
  public static final int gift_indicator                       = 0x7f09025f;
  public static final int gift_listview                        = 0x7f090260;
  public static final int gift_luck_container_view             = 0x7f090261;
  public static final int gift_number_layout                   = 0x7f090262;
  public static final int gift_number_text                     = 0x7f090263;
  public static final int gift_rocket_lottery_view             = 0x7f090264;
  public static final int gift_rv                              = 0x7f090265;
  public static final int gift_view                            = 0x7f090266;
  public static final int giftnumber_list                      = 0x7f090267;
  public static final int glide_custom_view_target_tag         = 0x7f090268;
  public static final int global_float_view                    = 0x7f090269;
  public static final int gone                                 = 0x7f09026a;
  public static final int gp_charm                             = 0x7f09026b;
  public static final int gr_icon_view                         = 0x7f09026c;
  public static final int gr_iv_bg                             = 0x7f09026d;
  public static final int gr_iv_go                             = 0x7f09026e;
  public static final int gr_iv_icon                           = 0x7f09026f;
  public static final int gr_tv_content                        = 0x7f090270;
  public static final int gr_tv_go                             = 0x7f090271;
  public static final int gradient                             = 0x7f090272;
  public static final int graph                                = 0x7f090273;
  public static final int graph_wrap                           = 0x7f090274;
  public static final int gridView                             = 0x7f090275;
  /**
   * group (0x276) comes first as the bare prefix, and its underscore forms follow up to
   * group_value_views at 0x281. grouping (0x282) comes next because '_' (0x5F) is below 'i'
   * (0x69). groups (0x283) comes last because 'i' is below 's'.
   */
  public static final int group                                = 0x7f090276;
  public static final int group_1                              = 0x7f090277;
  public static final int group_cus                            = 0x7f090278;
  public static final int group_data                           = 0x7f090279;
  public static final int group_divider                        = 0x7f09027a;
  public static final int group_empty                          = 0x7f09027b;
  public static final int group_family                         = 0x7f09027c;
  public static final int group_rank                           = 0x7f09027d;
  public static final int group_select                         = 0x7f09027e;
  public static final int group_taillight                      = 0x7f09027f;
  public static final int group_time                           = 0x7f090280;
  public static final int group_value_views                    = 0x7f090281;
  public static final int grouping                             = 0x7f090282;
  public static final int groups                               = 0x7f090283;
  /**
   * guidelineBtnTop (0x285) sorts between guideline and guideline_1 because 'B' is below '_'.
   * guideline_1 and guideline_3 take the adjacent entries 0x286 and 0x287. The digits inside a
   * name do not reserve entries; only sorted position decides the value.
   */
  public static final int guideline                            = 0x7f090284;
  public static final int guidelineBtnTop                      = 0x7f090285;
  public static final int guideline_1                          = 0x7f090286;
  public static final int guideline_3                          = 0x7f090287;
  public static final int guideline_big_h                      = 0x7f090288;
  public static final int guideline_bottom_v                   = 0x7f090289;
  public static final int guideline_bottom_v_2                 = 0x7f09028a;
  public static final int guideline_center_h                   = 0x7f09028b;
  public static final int guideline_center_l                   = 0x7f09028c;
  public static final int guideline_center_r                   = 0x7f09028d;
  public static final int guideline_center_w                   = 0x7f09028e;
  public static final int guideline_h                          = 0x7f09028f;
  public static final int guideline_v                          = 0x7f090290;
  public static final int guild_tv                             = 0x7f090291;
  public static final int header_avatar                        = 0x7f090292;
  /**
   * The header_civ suffixes sort as one (0x293), three (0x294), two (0x295), and the
   * header_iv_*_flag and header_tv_name_* groups below repeat that order. Entry order therefore
   * does not follow the number words.
   */
  public static final int header_civ_one                       = 0x7f090293;
  public static final int header_civ_three                     = 0x7f090294;
  public static final int header_civ_two                       = 0x7f090295;
  public static final int header_iv_one_flag                   = 0x7f090296;
  public static final int header_iv_three_flag                 = 0x7f090297;
  public static final int header_iv_two_flag                   = 0x7f090298;
  public static final int header_title                         = 0x7f090299;
  public static final int header_tv_name_one                   = 0x7f09029a;
  public static final int header_tv_name_three                 = 0x7f09029b;
  public static final int header_tv_name_two                   = 0x7f09029c;
  public static final int header_tv_title                      = 0x7f09029d;
  public static final int help_tv                              = 0x7f09029e;
  public static final int hide_ime_id                          = 0x7f09029f;
  public static final int hideable                             = 0x7f0902a0;
  /**
   * home (0x2a1) is followed by homeAsUp (0x2a2), because 'A' (0x41) is below '_' (0x5F). Then
   * come home_iv and home_main_rv, and honorRequest at 0x2a5 follows because 'n' is above 'm'.
   */
  public static final int home                                 = 0x7f0902a1;
  public static final int homeAsUp                             = 0x7f0902a2;
  public static final int home_iv                              = 0x7f0902a3;
  public static final int home_main_rv                         = 0x7f0902a4;
  public static final int honorRequest                         = 0x7f0902a5;
  public static final int horizontal                           = 0x7f0902a6;
  public static final int horizontal_only                      = 0x7f0902a7;
  public static final int hot_music_underline                  = 0x7f0902a8;
  /**
   * hour (0x2a9), hour_space (0x2aa) and hours (0x2ab) show again that '_' sorts below any
   * lowercase letter. So the singular and plural names are not adjacent when an underscore form
   * exists.
   */
  public static final int hour                                 = 0x7f0902a9;
  public static final int hour_space                           = 0x7f0902aa;
  public static final int hours                                = 0x7f0902ab;
  public static final int hw_iv                                = 0x7f0902ac;
  public static final int ic_gold_icon                         = 0x7f0902ad;
  public static final int ic_msg_icon                          = 0x7f0902ae;
  public static final int icon                                 = 0x7f0902af;
  public static final int icon_frame                           = 0x7f0902b0;
  public static final int icon_group                           = 0x7f0902b1;
  public static final int icon_only                            = 0x7f0902b2;
  public static final int ifRoom                               = 0x7f0902b3;
  public static final int ignore                               = 0x7f0902b4;
  public static final int ignoreRequest                        = 0x7f0902b5;
  public static final int image                                = 0x7f0902b6;
  public static final int image_bg                             = 0x7f0902b7;
  public static final int image_tv                             = 0x7f0902b8;
  /**
   * The image_view_state names sort by suffix as aspect_ratio (0x2bb), rotate (0x2bc) and scale
   * (0x2bd), purely by first letter.
   */
  public static final int image_view_crop                      = 0x7f0902b9;
  public static final int image_view_logo                      = 0x7f0902ba;
  public static final int image_view_state_aspect_ratio        = 0x7f0902bb;
  public static final int image_view_state_rotate              = 0x7f0902bc;
  public static final int image_view_state_scale               = 0x7f0902bd;
  /**
   * The camel-case names imgCloseButton (0x2be), imgEmoji and imgSelect sort ahead of every img_
   * name, because an uppercase letter after 'img' is below '_' (0x5F). As a result, img_activity
   * starts later, at 0x2c1.
   */
  public static final int imgCloseButton                       = 0x7f0902be;
  public static final int imgEmoji                             = 0x7f0902bf;
  public static final int imgSelect                            = 0x7f0902c0;
  public static final int img_activity                         = 0x7f0902c1;
  public static final int img_arrow                            = 0x7f0902c2;
  public static final int img_avatar                           = 0x7f0902c3;
  public static final int img_avatar_bg                        = 0x7f0902c4;
  /**
   * Within the img_avatar group, img_avatar_rank_bg (0x2c8) falls between the one triple (0x2c5 to
   * 0x2c7) and the three triple (0x2c9 to 0x2cb), because 'r' is between 'o' and 't'. The two
   * triple comes last at 0x2cc to 0x2ce.
   */
  public static final int img_avatar_one                       = 0x7f0902c5;
  public static final int img_avatar_one_man                   = 0x7f0902c6;
  public static final int img_avatar_one_woman                 = 0x7f0902c7;
  public static final int img_avatar_rank_bg                   = 0x7f0902c8;
  public static final int img_avatar_three                     = 0x7f0902c9;
  public static final int img_avatar_three_man                 = 0x7f0902ca;
  public static final int img_avatar_three_woman               = 0x7f0902cb;
  public static final int img_avatar_two                       = 0x7f0902cc;
  public static final int img_avatar_two_man                   = 0x7f0902cd;
  public static final int img_avatar_two_woman                 = 0x7f0902ce;
  public static final int img_back                             = 0x7f0902cf;
  public static final int img_badge                            = 0x7f0902d0;
  public static final int img_badge_tag                        = 0x7f0902d1;
  public static final int img_bg                               = 0x7f0902d2;
  public static final int img_bottom_bg                        = 0x7f0902d3;
  public static final int img_box                              = 0x7f0902d4;
  public static final int img_box_seat                         = 0x7f0902d5;
  public static final int img_card                             = 0x7f0902d6;
  public static final int img_card_bg                          = 0x7f0902d7;
  public static final int img_card_top                         = 0x7f0902d8;
  public static final int img_check                            = 0x7f0902d9;
  public static final int img_circle                           = 0x7f0902da;
  public static final int img_clean_msg                        = 0x7f0902db;
  public static final int img_close                            = 0x7f0902dc;
  /**
   * img_coin_Type_4_select, with an uppercase T, sorts before img_coin_type_1 because 'T' (0x54)
   * is below 't' (0x74). Field names are case-sensitive, so it is a different constant from
   * img_coin_type_4: 0x2dd versus 0x2e4.
   */
  public static final int img_coin_Type_4_select               = 0x7f0902dd;
  public static final int img_coin_type_1                      = 0x7f0902de;
  public static final int img_coin_type_1_select               = 0x7f0902df;
  public static final int img_coin_type_2                      = 0x7f0902e0;
  public static final int img_coin_type_2_select               = 0x7f0902e1;
  public static final int img_coin_type_3                      = 0x7f0902e2;
  public static final int img_coin_type_3_select               = 0x7f0902e3;
  public static final int img_coin_type_4                      = 0x7f0902e4;
  public static final int img_download                         = 0x7f0902e5;
  public static final int img_empty_create_room                = 0x7f0902e6;
  public static final int img_fruit_bg                         = 0x7f0902e7;
  public static final int img_full_card                        = 0x7f0902e8;
  public static final int img_gift                             = 0x7f0902e9;
  public static final int img_gift_line                        = 0x7f0902ea;
  public static final int img_global_robot                     = 0x7f0902eb;
  public static final int img_gold                             = 0x7f0902ec;
  /**
   * img_gold_10 through img_gold_10000 (0x2ed to 0x2f0) appear in numeric order only because each
   * name is the previous one plus a trailing '0'. Comparison goes character by character, so a
   * name ending in _20 would sort after _10000, since '2' is above '1'.
   */
  public static final int img_gold_10                          = 0x7f0902ed;
  public static final int img_gold_100                         = 0x7f0902ee;
  public static final int img_gold_1000                        = 0x7f0902ef;
  public static final int img_gold_10000                       = 0x7f0902f0;
  public static final int img_head                             = 0x7f0902f1;
  public static final int img_head_wear                        = 0x7f0902f2;
  public static final int img_help                             = 0x7f0902f3;
  public static final int img_help_line                        = 0x7f0902f4;
  public static final int img_hit_letter                       = 0x7f0902f5;
  public static final int img_hot_1                            = 0x7f0902f6;
  public static final int img_hot_2                            = 0x7f0902f7;
  public static final int img_hot_3                            = 0x7f0902f8;
  public static final int img_hot_bg_1                         = 0x7f0902f9;
  public static final int img_hot_bg_2                         = 0x7f0902fa;
  public static final int img_hot_bg_3                         = 0x7f0902fb;
  public static final int img_icon                             = 0x7f0902fc;
  public static final int img_identity                         = 0x7f0902fd;
  public static final int img_in_mic                           = 0x7f0902fe;
  public static final int img_king                             = 0x7f0902ff;
  public static final int img_light_ring                       = 0x7f090300;
  public static final int img_loop_bg                          = 0x7f090301;
  public static final int img_menu                             = 0x7f090302;
  public static final int img_mic_mode                         = 0x7f090303;
  public static final int img_more                             = 0x7f090304;
  public static final int img_msg                              = 0x7f090305;
  public static final int img_msg_status                       = 0x7f090306;
  public static final int img_my_bg                            = 0x7f090307;
  public static final int img_new_fans                         = 0x7f090308;
  /**
   * img_number_1 to img_number_3 take 0x309 to 0x30b, one apart. The digit in the name does not
   * enter the value; the three are simply adjacent in sort order.
   */
  public static final int img_number_1                         = 0x7f090309;
  public static final int img_number_2                         = 0x7f09030a;
  public static final int img_number_3                         = 0x7f09030b;
  public static final int img_pic                              = 0x7f09030c;
  public static final int img_play                             = 0x7f09030d;
  public static final int img_pointer                          = 0x7f09030e;
  public static final int img_rank                             = 0x7f09030f;
  public static final int img_record                           = 0x7f090310;
  public static final int img_record_line                      = 0x7f090311;
  public static final int img_result                           = 0x7f090312;
  /**
   * img_result_1 to _3 (0x313 to 0x315) come before img_result_bg (0x316) because digits sort
   * below 'b'. Within each triple the nth entry is the base plus n: img_result_3 = 0x312 + 3 =
   * 0x315, and img_result_bg_3 = 0x316 + 3 = 0x319. This holds only while no new name sorts into
   * either run.
   */
  public static final int img_result_1                         = 0x7f090313;
  public static final int img_result_2                         = 0x7f090314;
  public static final int img_result_3                         = 0x7f090315;
  public static final int img_result_bg                        = 0x7f090316;
  public static final int img_result_bg_1                      = 0x7f090317;
  public static final int img_result_bg_2                      = 0x7f090318;
  public static final int img_result_bg_3                      = 0x7f090319;
  public static final int img_ride                             = 0x7f09031a;
  public static final int img_room                             = 0x7f09031b;
  public static final int img_room_tag                         = 0x7f09031c;
  public static final int img_rotate                           = 0x7f09031d;
  public static final int img_seconds                          = 0x7f09031e;
  public static final int img_select                           = 0x7f09031f;
  public static final int img_select_item_bg                   = 0x7f090320;
  public static final int img_star                             = 0x7f090321;
  public static final int img_svga                             = 0x7f090322;
  public static final int img_tag                              = 0x7f090323;
  public static final int img_taillight                        = 0x7f090324;
  public static final int img_time                             = 0x7f090325;
  public static final int img_time_first                       = 0x7f090326;
  public static final int img_time_second                      = 0x7f090327;
  public static final int img_title                            = 0x7f090328;
  public static final int img_topic                            = 0x7f090329;
  public static final int img_topic_title                      = 0x7f09032a;
  /**
   * img_type_1_select to img_type_5_select fill 0x32b to 0x32f. The digit is followed by '_', so
   * these sort by that single digit; a two-digit name such as _10_ would land between _1_ and _2_.
   */
  public static final int img_type_1_select                    = 0x7f09032b;
  public static final int img_type_2_select                    = 0x7f09032c;
  public static final int img_type_3_select                    = 0x7f09032d;
  public static final int img_type_4_select                    = 0x7f09032e;
  public static final int img_type_5_select                    = 0x7f09032f;
  public static final int img_user_default                     = 0x7f090330;
  public static final int img_wait                             = 0x7f090331;
  public static final int img_win                              = 0x7f090332;
  public static final int immediateStop                        = 0x7f090333;
  public static final int immersion_fits_layout_overlap        = 0x7f090334;
  public static final int immersion_navigation_bar_view        = 0x7f090335;
  public static final int immersion_status_bar_view            = 0x7f090336;
  /**
   * include_empty through include_my_rank (0x337 to 0x33a) come before included (0x33b), because
   * '_' (0x5F) is below 'd' (0x64). included is then followed by its own underscore forms, up to
   * included_root_empty at 0x340.
   */
  public static final int include_empty                        = 0x7f090337;
  public static final int include_item                         = 0x7f090338;
  public static final int include_my_lover                     = 0x7f090339;
  public static final int include_my_rank                      = 0x7f09033a;
  public static final int included                             = 0x7f09033b;
  public static final int included_bottom_layout               = 0x7f09033c;
  public static final int included_empty                       = 0x7f09033d;
  public static final int included_rank                        = 0x7f09033e;
  public static final int included_rcv                         = 0x7f09033f;
  public static final int included_root_empty                  = 0x7f090340;
  public static final int info                                 = 0x7f090341;
  public static final int inline                               = 0x7f090342;
  public static final int input_layout                         = 0x7f090343;
  public static final int intimacy_gp                          = 0x7f090344;
  public static final int intimacy_iv                          = 0x7f090345;
  public static final int intimacy_tv                          = 0x7f090346;
  public static final int invisible                            = 0x7f090347;
  public static final int inward                               = 0x7f090348;
  public static final int is_pooling_container_tag             = 0x7f090349;
  public static final int italic                               = 0x7f09034a;
  public static final int item_bet_ratio                       = 0x7f09034b;
  public static final int item_bg_frame                        = 0x7f09034c;
  public static final int item_bg_frame_default                = 0x7f09034d;
  public static final int item_bottom_line                     = 0x7f09034e;
  /**
   * item_civ_avatar (0x34f) is followed by _1, _2 and _3 at 0x350 to 0x352. item_civ_self_avatar
   * comes after them at 0x353, because digits sort below 's'.
   */
  public static final int item_civ_avatar                      = 0x7f09034f;
  public static final int item_civ_avatar_1                    = 0x7f090350;
  public static final int item_civ_avatar_2                    = 0x7f090351;
  public static final int item_civ_avatar_3                    = 0x7f090352;
  public static final int item_civ_self_avatar                 = 0x7f090353;
  public static final int item_cl_content_layout               = 0x7f090354;
  public static final int item_cl_couple_layout                = 0x7f090355;
  public static final int item_cl_other_layout                 = 0x7f090356;
  /**
   * item_cl_rank_1_layout to item_cl_rank_3_layout take 0x357 to 0x359. They are ordered by the
   * digit in the middle of the name, since the text before it is identical.
   */
  public static final int item_cl_rank_1_layout                = 0x7f090357;
  public static final int item_cl_rank_2_layout                = 0x7f090358;
  public static final int item_cl_rank_3_layout                = 0x7f090359;
  public static final int item_content_layout                  = 0x7f09035a;
  public static final int item_content_select                  = 0x7f09035b;
  public static final int item_content_time                    = 0x7f09035c;
  public static final int item_content_winnings                = 0x7f09035d;
  public static final int item_cus_taillight_view              = 0x7f09035e;
  public static final int item_cus_taillight_view_one          = 0x7f09035f;
  public static final int item_dot                             = 0x7f090360;
  public static final int item_dv                              = 0x7f090361;
  public static final int item_et_content                      = 0x7f090362;
  public static final int item_game_icon                       = 0x7f090363;
  public static final int item_ic_coin_count                   = 0x7f090364;
  public static final int item_ic_coin_give_count              = 0x7f090365;
  public static final int item_ic_coin_price                   = 0x7f090366;
  public static final int item_icon_layout                     = 0x7f090367;
  public static final int item_img                             = 0x7f090368;
  public static final int item_iv                              = 0x7f090369;
  /**
   * The item_iv_ names fill thirty-nine consecutive entries, from item_iv_animation_selected at
   * 0x36a to item_iv_selected at 0x390, sorted by suffix. For example, item_iv_avatar is 0x36d,
   * item_iv_avatar_female is 0x36e and item_iv_avatar_male is 0x36f. item_iv alone sits just
   * before them at 0x369.
   */
  public static final int item_iv_animation_selected           = 0x7f09036a;
  public static final int item_iv_area_icon                    = 0x7f09036b;
  public static final int item_iv_arrow                        = 0x7f09036c;
  public static final int item_iv_avatar                       = 0x7f09036d;
  public static final int item_iv_avatar_female                = 0x7f09036e;
  public static final int item_iv_avatar_male                  = 0x7f09036f;
  public static final int item_iv_bg                           = 0x7f090370;
  public static final int item_iv_coin_icon                    = 0x7f090371;
  public static final int item_iv_country                      = 0x7f090372;
  public static final int item_iv_country_flag                 = 0x7f090373;
  public static final int item_iv_cover                        = 0x7f090374;
  public static final int item_iv_diamond                      = 0x7f090375;
  public static final int item_iv_explain                      = 0x7f090376;
  public static final int item_iv_flag_icon                    = 0x7f090377;
  public static final int item_iv_game_icon                    = 0x7f090378;
  public static final int item_iv_gift                         = 0x7f090379;
  public static final int item_iv_gift_icon                    = 0x7f09037a;
  public static final int item_iv_gift_price_icon              = 0x7f09037b;
  public static final int item_iv_gift_rocket_icon             = 0x7f09037c;
  public static final int item_iv_hot                          = 0x7f09037d;
  public static final int item_iv_icon                         = 0x7f09037e;
  public static final int item_iv_icon_last                    = 0x7f09037f;
  public static final int item_iv_img                          = 0x7f090380;
  public static final int item_iv_indicator_gift_tab           = 0x7f090381;
  public static final int item_iv_is_mute                      = 0x7f090382;
  public static final int item_iv_level_rank                   = 0x7f090383;
  public static final int item_iv_love_gift_icon               = 0x7f090384;
  public static final int item_iv_lucky_icon                   = 0x7f090385;
  public static final int item_iv_mic_mode                     = 0x7f090386;
  public static final int item_iv_more                         = 0x7f090387;
  public static final int item_iv_mvp_flag                     = 0x7f090388;
  public static final int item_iv_national_flag                = 0x7f090389;
  public static final int item_iv_open                         = 0x7f09038a;
  public static final int item_iv_pk_icon                      = 0x7f09038b;
  public static final int item_iv_pop                          = 0x7f09038c;
  public static final int item_iv_rank_bg                      = 0x7f09038d;
  public static final int item_iv_red_pkg_icon                 = 0x7f09038e;
  public static final int item_iv_room_level                   = 0x7f09038f;
  /**
   * The last value before the blank line is 0x390, or 912. Since 912 minus 443 is 469, the fields
   * from cus_taillight_view to here span 470 entries, each one above the last.
   */
  public static final int item_iv_selected                     = 0x7f090390;

  /**
   * The values after the blank line begin at 0x7f0908ce, not 0x391, so counting lines from the top
   * of the class does not give an entry here. 0x8ce is 2254, and the run rises by one per line to
   * 0xa94 (2708) at the last field, covering 455 fields.
   */
  public static final int tv_item_content = 0x7f0908ce;
  public static final int tv_join = 0x7f0908cf;
  public static final int tv_join_user = 0x7f0908d0;
  public static final int tv_kill_app = 0x7f0908d1;
  public static final int tv_label = 0x7f0908d2;
  public static final int tv_label_content = 0x7f0908d3;
  public static final int tv_label_count = 0x7f0908d4;
  public static final int tv_launch_btn = 0x7f0908d5;
  public static final int tv_leave_family = 0x7f0908d6;
  public static final int tv_left = 0x7f0908d7;
  public static final int tv_level = 0x7f0908d8;
  public static final int tv_love_accept_btn = 0x7f0908d9;
  public static final int tv_love_refuses_btn = 0x7f0908da;
  public static final int tv_lv_x_rocket = 0x7f0908db;
  public static final int tv_media_tag = 0x7f0908dc;
  public static final int tv_member_count = 0x7f0908dd;
  public static final int tv_member_list = 0x7f0908de;
  public static final int tv_message = 0x7f0908df;
  public static final int tv_mic = 0x7f0908e0;
  public static final int tv_mode_title = 0x7f0908e1;
  public static final int tv_music_all_time = 0x7f0908e2;
  public static final int tv_music_name = 0x7f0908e3;
  public static final int tv_music_play_time = 0x7f0908e4;
  public static final int tv_music_size_and_singer = 0x7f0908e5;
  public static final int tv_music_uploader = 0x7f0908e6;
  public static final int tv_music_uploader_name = 0x7f0908e7;
  public static final int tv_mute_all_title = 0x7f0908e8;
  public static final int tv_mute_all_title_sub = 0x7f0908e9;
  public static final int tv_mute_notification_title = 0x7f0908ea;
  public static final int tv_mute_user_title = 0x7f0908eb;
  public static final int tv_muted_tips_view = 0x7f0908ec;
  public static final int tv_my_lover_empty = 0x7f0908ed;
  public static final int tv_mymusic = 0x7f0908ee;
  public static final int tv_name = 0x7f0908ef;
  /**
   * tv_name (0x8ef) is followed by tv_name_1 to tv_name_3 (0x8f0 to 0x8f2), and then by
   * tv_name_count (0x8f3), because digits sort below 'c'.
   */
  public static final int tv_name_1 = 0x7f0908f0;
  public static final int tv_name_2 = 0x7f0908f1;
  public static final int tv_name_3 = 0x7f0908f2;
  public static final int tv_name_count = 0x7f0908f3;
  public static final int tv_new = 0x7f0908f4;
  public static final int tv_new_content = 0x7f0908f5;
  public static final int tv_nick = 0x7f0908f6;
  public static final int tv_nick_1 = 0x7f0908f7;
  public static final int tv_nick_2 = 0x7f0908f8;
  public static final int tv_nick_3 = 0x7f0908f9;
  /**
   * tv_nick_1 to tv_nick_3 (0x8f7 to 0x8f9) come before tv_nick_one, three and two (0x8fa to
   * 0x8fc), because digits sort below letters. tv_nickname (0x8fd) comes after them all, because
   * '_' is below 'n'. Each spelling is a separate constant.
   */
  public static final int tv_nick_one = 0x7f0908fa;
  public static final int tv_nick_three = 0x7f0908fb;
  public static final int tv_nick_two = 0x7f0908fc;
  public static final int tv_nickname = 0x7f0908fd;
  public static final int tv_not_family = 0x7f0908fe;
  public static final int tv_notice = 0x7f0908ff;
  public static final int tv_num = 0x7f090900;
  public static final int tv_num_self = 0x7f090901;
  public static final int tv_number = 0x7f090902;
  /**
   * tv_number_1 to tv_number_4 take 0x903 to 0x906, directly after tv_number at 0x902.
   */
  public static final int tv_number_1 = 0x7f090903;
  public static final int tv_number_2 = 0x7f090904;
  public static final int tv_number_3 = 0x7f090905;
  public static final int tv_number_4 = 0x7f090906;
  public static final int tv_ok = 0x7f090907;
  public static final int tv_one_content = 0x7f090908;
  public static final int tv_online_num = 0x7f090909;
  public static final int tv_online_state = 0x7f09090a;
  public static final int tv_open_log = 0x7f09090b;
  public static final int tv_open_permission = 0x7f09090c;
  public static final int tv_opt = 0x7f09090d;
  public static final int tv_opt_admin = 0x7f09090e;
  public static final int tv_opt_remove = 0x7f09090f;
  public static final int tv_opt_vice = 0x7f090910;
  public static final int tv_permission = 0x7f090911;
  public static final int tv_pin_chat = 0x7f090912;
  public static final int tv_pk_countdown_time = 0x7f090913;
  public static final int tv_pk_hint = 0x7f090914;
  /**
   * tv_pk_value_1 to tv_pk_value_3 take 0x915 to 0x917. The digit decides their order, and their
   * values tell nothing about any pk value.
   */
  public static final int tv_pk_value_1 = 0x7f090915;
  public static final int tv_pk_value_2 = 0x7f090916;
  public static final int tv_pk_value_3 = 0x7f090917;
  public static final int tv_price_days = 0x7f090918;
  public static final int tv_price_des = 0x7f090919;
  public static final int tv_prize_pool = 0x7f09091a;
  public static final int tv_prompt = 0x7f09091b;
  public static final int tv_proportion = 0x7f09091c;
  public static final int tv_purchase = 0x7f09091d;
  public static final int tv_rank = 0x7f09091e;
  public static final int tv_rank_name_1 = 0x7f09091f;
  public static final int tv_rank_name_2 = 0x7f090920;
  public static final int tv_rank_name_3 = 0x7f090921;
  public static final int tv_rank_title = 0x7f090922;
  public static final int tv_real_auth = 0x7f090923;
  public static final int tv_real_auth_flag = 0x7f090924;
  public static final int tv_recharge_record = 0x7f090925;
  public static final int tv_recharge_str = 0x7f090926;
  public static final int tv_record_des = 0x7f090927;
  public static final int tv_record_str = 0x7f090928;
  /**
   * The eleven tv_red_pkg names run from 0x929 to 0x933. The bare tv_red_pkg comes first, and the
   * suffixes follow alphabetically, with already_end before already_obtained and details before
   * details_info.
   */
  public static final int tv_red_pkg = 0x7f090929;
  public static final int tv_red_pkg_already_end = 0x7f09092a;
  public static final int tv_red_pkg_already_obtained = 0x7f09092b;
  public static final int tv_red_pkg_best_wishes = 0x7f09092c;
  public static final int tv_red_pkg_coin = 0x7f09092d;
  public static final int tv_red_pkg_details = 0x7f09092e;
  public static final int tv_red_pkg_details_info = 0x7f09092f;
  public static final int tv_red_pkg_expire = 0x7f090930;
  public static final int tv_red_pkg_list = 0x7f090931;
  public static final int tv_red_pkg_open = 0x7f090932;
  public static final int tv_red_pkg_user_name = 0x7f090933;
  public static final int tv_redu = 0x7f090934;
  public static final int tv_region = 0x7f090935;
  public static final int tv_regular_prize_pool_title = 0x7f090936;
  public static final int tv_restart_time = 0x7f090937;
  public static final int tv_result = 0x7f090938;
  /**
   * The tv_result names run from tv_result (0x938) to tv_result_zong (0x942), eleven consecutive
   * entries sorted by the letters of each suffix.
   */
  public static final int tv_result_content = 0x7f090939;
  public static final int tv_result_di = 0x7f09093a;
  public static final int tv_result_gift_title = 0x7f09093b;
  public static final int tv_result_ok = 0x7f09093c;
  public static final int tv_result_ren = 0x7f09093d;
  public static final int tv_result_str = 0x7f09093e;
  public static final int tv_result_tian = 0x7f09093f;
  public static final int tv_result_title = 0x7f090940;
  public static final int tv_result_wai = 0x7f090941;
  public static final int tv_result_zong = 0x7f090942;
  public static final int tv_right = 0x7f090943;
  public static final int tv_rocket_detonator_reward_gold = 0x7f090944;
  public static final int tv_rocket_detonator_reward_name = 0x7f090945;
  public static final int tv_rocket_detonator_reward_title = 0x7f090946;
  public static final int tv_rocket_level = 0x7f090947;
  public static final int tv_rocket_value = 0x7f090948;
  public static final int tv_room_admin = 0x7f090949;
  public static final int tv_room_cop_content = 0x7f09094a;
  public static final int tv_room_cop_title = 0x7f09094b;
  public static final int tv_room_cup_go = 0x7f09094c;
  public static final int tv_room_current_level = 0x7f09094d;
  public static final int tv_room_desc = 0x7f09094e;
  public static final int tv_room_exit = 0x7f09094f;
  public static final int tv_room_level_room_supporter = 0x7f090950;
  public static final int tv_room_mic_size = 0x7f090951;
  public static final int tv_room_minimize = 0x7f090952;
  public static final int tv_room_name = 0x7f090953;
  public static final int tv_room_name_str = 0x7f090954;
  public static final int tv_room_next_level = 0x7f090955;
  public static final int tv_room_notice = 0x7f090956;
  public static final int tv_room_owner = 0x7f090957;
  public static final int tv_room_tag = 0x7f090958;
  public static final int tv_room_tips = 0x7f090959;
  public static final int tv_room_uid = 0x7f09095a;
  public static final int tv_round_count = 0x7f09095b;
  public static final int tv_rp_content = 0x7f09095c;
  public static final int tv_rp_go = 0x7f09095d;
  public static final int tv_rule_str = 0x7f09095e;
  public static final int tv_rule_weekly_content = 0x7f09095f;
  public static final int tv_save = 0x7f090960;
  public static final int tv_search = 0x7f090961;
  public static final int tv_select = 0x7f090962;
  public static final int tv_select_all = 0x7f090963;
  /**
   * tv_select and its underscore forms (0x962 to 0x969) come before tv_selected_country (0x96a),
   * because '_' (0x5F) is below 'e' (0x65). tv_selective_mute_title (0x96c) follows
   * tv_selected_zone, because 'd' is below 'i'.
   */
  public static final int tv_select_bg_day = 0x7f090964;
  public static final int tv_select_cover = 0x7f090965;
  public static final int tv_select_level = 0x7f090966;
  public static final int tv_select_tag = 0x7f090967;
  public static final int tv_select_time = 0x7f090968;
  public static final int tv_select_time_str = 0x7f090969;
  public static final int tv_selected_country = 0x7f09096a;
  public static final int tv_selected_zone = 0x7f09096b;
  public static final int tv_selective_mute_title = 0x7f09096c;
  public static final int tv_self_coin = 0x7f09096d;
  public static final int tv_self_name = 0x7f09096e;
  public static final int tv_self_rank = 0x7f09096f;
  public static final int tv_send = 0x7f090970;
  public static final int tv_send_red_pkg = 0x7f090971;
  public static final int tv_send_red_pkg_hint = 0x7f090972;
  public static final int tv_shopping = 0x7f090973;
  public static final int tv_skip = 0x7f090974;
  public static final int tv_socket_msg = 0x7f090975;
  /**
   * tv_socket_msg_Heartbeat (0x976) follows tv_socket_msg (0x975) as a longer name with the same
   * prefix. Its uppercase H is part of the field name, so a lowercase spelling would be a
   * different, undeclared field.
   */
  public static final int tv_socket_msg_Heartbeat = 0x7f090976;
  public static final int tv_some_num = 0x7f090977;
  public static final int tv_speed_racing = 0x7f090978;
  public static final int tv_star = 0x7f090979;
  public static final int tv_starlight = 0x7f09097a;
  public static final int tv_start = 0x7f09097b;
  public static final int tv_start_pk = 0x7f09097c;
  public static final int tv_status_hint_content = 0x7f09097d;
  public static final int tv_status_online = 0x7f09097e;
  public static final int tv_str_confession = 0x7f09097f;
  public static final int tv_submit = 0x7f090980;
  public static final int tv_subs_des = 0x7f090981;
  public static final int tv_subs_now = 0x7f090982;
  public static final int tv_sure = 0x7f090983;
  public static final int tv_tag = 0x7f090984;
  public static final int tv_taillight = 0x7f090985;
  public static final int tv_three_content = 0x7f090986;
  public static final int tv_time = 0x7f090987;
  public static final int tv_time_des = 0x7f090988;
  public static final int tv_time_later = 0x7f090989;
  public static final int tv_time_now = 0x7f09098a;
  public static final int tv_time_of_detonation = 0x7f09098b;
  /**
   * The digits in tv_time_utc_7 (0x98c) and tv_time_utc_8 (0x98d) only set their sort order. The
   * ints are ids and carry no hour offset.
   */
  public static final int tv_time_utc_7 = 0x7f09098c;
  public static final int tv_time_utc_8 = 0x7f09098d;
  public static final int tv_times_str = 0x7f09098e;
  public static final int tv_tip = 0x7f09098f;
  public static final int tv_tips = 0x7f090990;
  /**
   * The tv_title group covers sixteen entries, from tv_title at 0x991 to tv_title_winnings at
   * 0x9a0. Suffixes starting with the same letter, such as left and right, do not sit next to each
   * other unless nothing sorts between them.
   */
  public static final int tv_title = 0x7f090991;
  public static final int tv_title_entry_fee = 0x7f090992;
  public static final int tv_title_family = 0x7f090993;
  public static final int tv_title_gift_wall = 0x7f090994;
  public static final int tv_title_information = 0x7f090995;
  public static final int tv_title_left = 0x7f090996;
  public static final int tv_title_my_badge = 0x7f090997;
  public static final int tv_title_player_limit = 0x7f090998;
  public static final int tv_title_private_album = 0x7f090999;
  public static final int tv_title_register_time = 0x7f09099a;
  public static final int tv_title_right = 0x7f09099b;
  public static final int tv_title_select = 0x7f09099c;
  public static final int tv_title_sub = 0x7f09099d;
  public static final int tv_title_voice = 0x7f09099e;
  public static final int tv_title_what_up = 0x7f09099f;
  public static final int tv_title_winnings = 0x7f0909a0;
  public static final int tv_to_recharge = 0x7f0909a1;
  public static final int tv_toolbar_title = 0x7f0909a2;
  public static final int tv_top_content = 0x7f0909a3;
  public static final int tv_top_contributor_gold = 0x7f0909a4;
  public static final int tv_top_contributor_name = 0x7f0909a5;
  public static final int tv_top_contributor_reward_title = 0x7f0909a6;
  public static final int tv_top_title = 0x7f0909a7;
  public static final int tv_top_user_prefix = 0x7f0909a8;
  public static final int tv_topic = 0x7f0909a9;
  public static final int tv_topic_content = 0x7f0909aa;
  public static final int tv_total_duration = 0x7f0909ab;
  public static final int tv_two_content = 0x7f0909ac;
  public static final int tv_txt1 = 0x7f0909ad;
  /**
   * tv_type_1 to tv_type_5 each come with _car and _num variants, three entries per digit.
   * tv_type_6 to tv_type_8 have only _car, two entries per digit. So tv_type_5_num is 0x9bc and
   * tv_type_6 is 0x9bd, and no fixed stride gives the entry for a digit.
   */
  public static final int tv_type_1 = 0x7f0909ae;
  public static final int tv_type_1_car = 0x7f0909af;
  public static final int tv_type_1_num = 0x7f0909b0;
  public static final int tv_type_2 = 0x7f0909b1;
  public static final int tv_type_2_car = 0x7f0909b2;
  public static final int tv_type_2_num = 0x7f0909b3;
  public static final int tv_type_3 = 0x7f0909b4;
  public static final int tv_type_3_car = 0x7f0909b5;
  public static final int tv_type_3_num = 0x7f0909b6;
  public static final int tv_type_4 = 0x7f0909b7;
  public static final int tv_type_4_car = 0x7f0909b8;
  public static final int tv_type_4_num = 0x7f0909b9;
  public static final int tv_type_5 = 0x7f0909ba;
  public static final int tv_type_5_car = 0x7f0909bb;
  public static final int tv_type_5_num = 0x7f0909bc;
  public static final int tv_type_6 = 0x7f0909bd;
  public static final int tv_type_6_car = 0x7f0909be;
  public static final int tv_type_7 = 0x7f0909bf;
  public static final int tv_type_7_car = 0x7f0909c0;
  public static final int tv_type_8 = 0x7f0909c1;
  public static final int tv_type_8_car = 0x7f0909c2;
  /**
   * tv_type_room (0x9c3) and tv_type_world (0x9c4) follow tv_type_8_car, because letters sort
   * above digits.
   */
  public static final int tv_type_room = 0x7f0909c3;
  public static final int tv_type_world = 0x7f0909c4;
  /**
   * tv_unit_day, tv_unit_month and tv_unit_year take 0x9c5 to 0x9c7. Alphabetical order happens to
   * match the size of the units here, but the values themselves are ids, not units.
   */
  public static final int tv_unit_day = 0x7f0909c5;
  public static final int tv_unit_month = 0x7f0909c6;
  public static final int tv_unit_year = 0x7f0909c7;
  public static final int tv_unread_msg = 0x7f0909c8;
  public static final int tv_use = 0x7f0909c9;
  public static final int tv_user_id = 0x7f0909ca;
  public static final int tv_user_name = 0x7f0909cb;
  public static final int tv_utc = 0x7f0909cc;
  public static final int tv_ver_log = 0x7f0909cd;
  public static final int tv_version_name = 0x7f0909ce;
  public static final int tv_wait = 0x7f0909cf;
  public static final int tv_wait_content = 0x7f0909d0;
  public static final int tv_wait_price_hint = 0x7f0909d1;
  public static final int tv_wait_view = 0x7f0909d2;
  public static final int tv_wear = 0x7f0909d3;
  public static final int tv_web = 0x7f0909d4;
  public static final int tv_weekly = 0x7f0909d5;
  public static final int tv_win = 0x7f0909d6;
  public static final int tv_win_count = 0x7f0909d7;
  public static final int tv_win_gold = 0x7f0909d8;
  public static final int tv_win_str = 0x7f0909d9;
  public static final int tv_win_str_2 = 0x7f0909da;
  public static final int tv_winnings = 0x7f0909db;
  public static final int tv_won_number = 0x7f0909dc;
  public static final int tv_won_str = 0x7f0909dd;
  /**
   * two_layout (0x9de) follows tv_won_str (0x9dd), because 'w' (0x77) is above 'v' (0x76) at the
   * second character.
   */
  public static final int two_layout = 0x7f0909de;
  public static final int two_light = 0x7f0909df;
  public static final int two_tv = 0x7f0909e0;
  public static final int ucrop = 0x7f0909e1;
  public static final int ucrop_frame = 0x7f0909e2;
  public static final int ucrop_multiple = 0x7f0909e3;
  public static final int ucrop_photobox = 0x7f0909e4;
  public static final int unchecked = 0x7f0909e5;
  public static final int uniform = 0x7f0909e6;
  public static final int unknown = 0x7f0909e7;
  public static final int unlabeled = 0x7f0909e8;
  public static final int unread_count_tv = 0x7f0909e9;
  public static final int unread_count_tv_point = 0x7f0909ea;
  public static final int unread_number_tip = 0x7f0909eb;
  public static final int up = 0x7f0909ec;
  public static final int useLogo = 0x7f0909ed;
  public static final int user_label_full = 0x7f0909ee;
  public static final int user_label_one = 0x7f0909ef;
  public static final int user_label_three = 0x7f0909f0;
  /**
   * user_label_tow (0x9f1) and user_label_two (0x9f2) are two distinct constants that differ only
   * in letter order. 'o' sorts below 'w', so tow comes first. Choosing the wrong one gives a
   * different id.
   */
  public static final int user_label_tow = 0x7f0909f1;
  public static final int user_label_two = 0x7f0909f2;
  public static final int user_label_view = 0x7f0909f3;
  /**
   * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView take 0x9f4 to 0x9f7 in
   * the order B, L, R, T by letter, not by any screen position.
   */
  public static final int utvBottomIconView = 0x7f0909f4;
  public static final int utvLeftIconView = 0x7f0909f5;
  public static final int utvRightIconView = 0x7f0909f6;
  public static final int utvTopIconView = 0x7f0909f7;
  public static final int v1 = 0x7f0909f8;
  public static final int v_5_minute_self = 0x7f0909f9;
  public static final int v_5_minute_self_point = 0x7f0909fa;
  public static final int v_5_minute_ta = 0x7f0909fb;
  public static final int v_5_minute_ta_point = 0x7f0909fc;
  public static final int v_arrow_click = 0x7f0909fd;
  public static final int v_balance_bg = 0x7f0909fe;
  /**
   * v_bg (0x9ff) is followed by v_bg_0 to v_bg_3 at 0xa00 to 0xa03, so v_bg_n is 0xa00 + n. Here
   * the crossing from 0x9ff to 0xa00 again stays inside the entry field. v_bg_record follows at
   * 0xa04.
   */
  public static final int v_bg = 0x7f0909ff;
  public static final int v_bg_0 = 0x7f090a00;
  public static final int v_bg_1 = 0x7f090a01;
  public static final int v_bg_2 = 0x7f090a02;
  public static final int v_bg_3 = 0x7f090a03;
  public static final int v_bg_record = 0x7f090a04;
  public static final int v_bottom = 0x7f090a05;
  public static final int v_bottom_line = 0x7f090a06;
  public static final int v_btn_confession = 0x7f090a07;
  public static final int v_cancel = 0x7f090a08;
  public static final int v_center_point = 0x7f090a09;
  public static final int v_click = 0x7f090a0a;
  public static final int v_click_banner = 0x7f090a0b;
  public static final int v_coin_input_point = 0x7f090a0c;
  public static final int v_content_top_line = 0x7f090a0d;
  public static final int v_couple_bg = 0x7f090a0e;
  public static final int v_follow = 0x7f090a0f;
  public static final int v_follow_point = 0x7f090a10;
  public static final int v_info_line = 0x7f090a11;
  public static final int v_info_mask_click = 0x7f090a12;
  public static final int v_line = 0x7f090a13;
  public static final int v_mall_user_bg = 0x7f090a14;
  public static final int v_mark = 0x7f090a15;
  public static final int v_mask = 0x7f090a16;
  public static final int v_mute_user_title_line = 0x7f090a17;
  public static final int v_notice_mask = 0x7f090a18;
  public static final int v_opened_line = 0x7f090a19;
  public static final int v_opt_remove = 0x7f090a1a;
  public static final int v_opt_vice = 0x7f090a1b;
  public static final int v_pin_chat = 0x7f090a1c;
  public static final int v_placeholder_area = 0x7f090a1d;
  public static final int v_point = 0x7f090a1e;
  public static final int v_point_top = 0x7f090a1f;
  /**
   * v_point_type_1 to v_point_type_8 occupy 0xa20 to 0xa27, so v_point_type_1 + 3 equals
   * v_point_type_4 (0x7f090a20 + 3 = 0x7f090a23). That sum is correct only while these eight names
   * stay adjacent in sort order.
   */
  public static final int v_point_type_1 = 0x7f090a20;
  public static final int v_point_type_2 = 0x7f090a21;
  public static final int v_point_type_3 = 0x7f090a22;
  public static final int v_point_type_4 = 0x7f090a23;
  public static final int v_point_type_5 = 0x7f090a24;
  public static final int v_point_type_6 = 0x7f090a25;
  public static final int v_point_type_7 = 0x7f090a26;
  public static final int v_point_type_8 = 0x7f090a27;
  public static final int v_rcv_line = 0x7f090a28;
  public static final int v_real_auth = 0x7f090a29;
  public static final int v_real_auth_point = 0x7f090a2a;
  public static final int v_record_point = 0x7f090a2b;
  public static final int v_sold_out_line = 0x7f090a2c;
  public static final int v_top = 0x7f090a2d;
  public static final int v_top_empty_bg = 0x7f090a2e;
  public static final int v_top_line = 0x7f090a2f;
  public static final int v_win_bg = 0x7f090a30;
  public static final int v_win_mask = 0x7f090a31;
  /**
   * vap_top_bg (0xa32) follows v_win_mask (0xa31), because '_' (0x5F) is below 'a' (0x61) at the
   * second character. That ordering places every v_ name ahead of every va name.
   */
  public static final int vap_top_bg = 0x7f090a32;
  public static final int vap_view = 0x7f090a33;
  public static final int vertical = 0x7f090a34;
  public static final int vertical_only = 0x7f090a35;
  public static final int video_call_iv = 0x7f090a36;
  public static final int video_line = 0x7f090a37;
  public static final int video_surface_id_room_owner = 0x7f090a38;
  /**
   * view (0xa39) is followed by view1, viewBorder and viewPager (0xa3a to 0xa3c), then view_3
   * (0xa3d). This follows the character codes '1' (0x31) < 'B' (0x42) < 'P' (0x50) < '_' (0x5F).
   */
  public static final int view = 0x7f090a39;
  public static final int view1 = 0x7f090a3a;
  public static final int viewBorder = 0x7f090a3b;
  public static final int viewPager = 0x7f090a3c;
  public static final int view_3 = 0x7f090a3d;
  public static final int view_4 = 0x7f090a3e;
  public static final int view_bg = 0x7f090a3f;
  public static final int view_bg_star = 0x7f090a40;
  public static final int view_bg_top = 0x7f090a41;
  public static final int view_bottom = 0x7f090a42;
  public static final int view_charm_bg = 0x7f090a43;
  public static final int view_close = 0x7f090a44;
  public static final int view_coin_bg = 0x7f090a45;
  public static final int view_current_select = 0x7f090a46;
  public static final int view_empty = 0x7f090a47;
  public static final int view_empty_room_bg = 0x7f090a48;
  public static final int view_exit = 0x7f090a49;
  public static final int view_gold = 0x7f090a4a;
  public static final int view_gradient = 0x7f090a4b;
  public static final int view_img_bg = 0x7f090a4c;
  /**
   * view_input_1 to view_input_3 take 0xa4d to 0xa4f. They sit between view_img_bg and view_left
   * because "in" sorts after "im" and before "l".
   */
  public static final int view_input_1 = 0x7f090a4d;
  public static final int view_input_2 = 0x7f090a4e;
  public static final int view_input_3 = 0x7f090a4f;
  public static final int view_left = 0x7f090a50;
  public static final int view_line = 0x7f090a51;
  public static final int view_loading = 0x7f090a52;
  public static final int view_mind = 0x7f090a53;
  public static final int view_minimize = 0x7f090a54;
  public static final int view_more = 0x7f090a55;
  public static final int view_offset_helper = 0x7f090a56;
  public static final int view_overlay = 0x7f090a57;
  public static final int view_owner = 0x7f090a58;
  /**
   * view_pager (0xa59) and viewPager (0xa3c) are separate constants 29 entries apart. Two
   * spellings of similar words here never share a value.
   */
  public static final int view_pager = 0x7f090a59;
  public static final int view_pager_image = 0x7f090a5a;
  public static final int view_plinth_bg = 0x7f090a5b;
  public static final int view_radius_bg = 0x7f090a5c;
  public static final int view_rank_bg = 0x7f090a5d;
  public static final int view_result = 0x7f090a5e;
  public static final int view_right = 0x7f090a5f;
  public static final int view_room_bg = 0x7f090a60;
  public static final int view_star = 0x7f090a61;
  public static final int view_tab = 0x7f090a62;
  public static final int view_transition = 0x7f090a63;
  /**
   * The five view_tree names take 0xa64 to 0xa68. view_tree_on_back_pressed_dispatcher_owner comes
   * before view_tree_saved_state_registry_owner because 'o' is below 's'.
   */
  public static final int view_tree_disjoint_parent = 0x7f090a64;
  public static final int view_tree_lifecycle_owner = 0x7f090a65;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090a66;
  public static final int view_tree_saved_state_registry_owner = 0x7f090a67;
  public static final int view_tree_view_model_store_owner = 0x7f090a68;
  public static final int visible = 0x7f090a69;
  public static final int visible_removing_fragment_view_tag = 0x7f090a6a;
  public static final int vl_title_layout = 0x7f090a6b;
  public static final int voice_call_iv = 0x7f090a6c;
  public static final int voice_loading_progress = 0x7f090a6d;
  public static final int voice_number = 0x7f090a6e;
  public static final int voice_seek = 0x7f090a6f;
  public static final int voice_trans_layout = 0x7f090a70;
  public static final int voice_trans_text = 0x7f090a71;
  public static final int vp2 = 0x7f090a72;
  public static final int vp2_search = 0x7f090a73;
  public static final int watch_image_view = 0x7f090a74;
  public static final int watch_picture_activity_layout = 0x7f090a75;
  /**
   * webView (0xa76) and webview (0xa77) differ only by case and are distinct ids. webView comes
   * first because 'V' (0x56) is below 'v' (0x76).
   */
  public static final int webView = 0x7f090a76;
  public static final int webview = 0x7f090a77;
  public static final int west = 0x7f090a78;
  public static final int wide = 0x7f090a79;
  public static final int win_svga_container = 0x7f090a7a;
  public static final int winning_icon_tv = 0x7f090a7b;
  public static final int winnings_tv = 0x7f090a7c;
  public static final int withText = 0x7f090a7d;
  public static final int withinBounds = 0x7f090a7e;
  public static final int wrap = 0x7f090a7f;
  /**
   * wrap (0xa7f) is followed by wrap_content (0xa80), wrap_content_constrained (0xa81) and
   * wrap_reverse (0xa82). The longer name sharing the prefix wrap_content comes before
   * wrap_reverse because 'c' is below 'r'.
   */
  public static final int wrap_content = 0x7f090a80;
  public static final int wrap_content_constrained = 0x7f090a81;
  public static final int wrap_reverse = 0x7f090a82;
  public static final int wrapper_controls = 0x7f090a83;
  public static final int wrapper_reset_rotate = 0x7f090a84;
  public static final int wrapper_rotate_by_angle = 0x7f090a85;
  public static final int wrapper_states = 0x7f090a86;
  public static final int x_left = 0x7f090a87;
  public static final int x_right = 0x7f090a88;
  public static final int year = 0x7f090a89;
  /**
   * The yq_ names run from 0xa8a to the end of the class. yq_avatar (0xa8c) comes before
   * yq_avatar_iv (0xa8d) and yq_avatar_tv (0xa8e), because a name that is a prefix of another
   * sorts first.
   */
  public static final int yq_about_slogan = 0x7f090a8a;
  public static final int yq_activate_now = 0x7f090a8b;
  public static final int yq_avatar = 0x7f090a8c;
  public static final int yq_avatar_iv = 0x7f090a8d;
  public static final int yq_avatar_tv = 0x7f090a8e;
  public static final int yq_back_iv = 0x7f090a8f;
  public static final int yq_bg_image = 0x7f090a90;
  public static final int yq_bg_iv = 0x7f090a91;
  public static final int yq_biiv_field = 0x7f090a92;
  public static final int yq_biiv_height = 0x7f090a93;
  /**
   * This is the highest value in the class, 0x7f090a94, with entry 2708. Masking any field here
   * with 0xFFFF gives a number from 443 to 2708.
   */
  public static final int yq_biiv_occupation = 0x7f090a94;
}
