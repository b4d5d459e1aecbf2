/*
 * Holds fixed integer identifiers for images, views, screen layouts, text, colors, an xml entry,
 * sizes and styles, each kind kept in its own nested holder class. Nothing is computed: every
 * value is a literal assigned when its holder class is first initialized, and each holder is
 * initialized on its own, so reading one kind does not set up the others. Within each holder,
 * values climb by exactly one in the order the fields are declared, and that order is alphabetical
 * by name. The same simple name can appear in several holders with different values, so callers
 * must name the holder. The fields are static but not final: each read fetches the current value,
 * and any code can reassign one for all later readers.
 */
package com.belrenor.sdk;

/**
 * Final with only a private constructor, so it cannot be subclassed and no code outside it can
 * create an instance. The class exists only as the outer name for the nested holders. It declares
 * no static state of its own, so reaching a nested holder's field sets up only that holder.
 */
public final class ResourceIds {
  /**
   * Private and empty, so no object of this type can be created from outside. Each nested holder
   * repeats the same pattern to stay a pure namespace.
   */
  private ResourceIds() {}
   /**
    * Image identifiers: 129 fields running without gaps from 2131165907 to 2131166035. A field's
    * value is therefore 2131165907 plus its zero-based position in declaration order. For example,
    * sdm_core_icon_close is the ninth field, so its value is 2131165907 + 8 = 2131165915.
    */
   public static final class drawable {
    /**
     * Blocks instantiation. Every nested holder declares the same kind of private empty
     * constructor.
     */
    private drawable() {}
     /**
      * The first image value and the base of the run. The field is not final, so it is not a
      * compile-time constant. Javac will not copy it into callers, and it cannot serve as a case
      * label in a switch statement. Code that needs a fixed key must read the field at run time.
      */
     public static int sdm_browser_close_icon = 2131165907;

     public static int sdm_browser_left_icon = 2131165908;

     public static int sdm_browser_refresh_icon = 2131165909;

     /**
      * Fourth in order, so 2131165907 + 3 = 2131165910. Its pair sdm_browser_unright_icon sits two
      * places later at 2131165912, because the 'un' names sort after 'right'.
      */
     public static int sdm_browser_right_icon = 2131165910;

     /**
      * The 'un' variants are separate values, not derived from the plain left and right icons.
      * Code that switches between the two looks must pick the other field by name. Nothing maps
      * one value to its partner.
      */
     public static int sdm_browser_unleft_icon = 2131165911;

     public static int sdm_browser_unright_icon = 2131165912;

     /**
      * The run has no gaps. A new name added anywhere but at the end cannot keep both the
      * alphabetical order and the existing numbers. Either later values shift up by one, or the
      * order breaks.
      */
     public static int sdm_confirm_dialog_btn_cta = 2131165913;

     public static int sdm_core_blue_corner_button_bg = 2131165914;

     public static int sdm_core_icon_close = 2131165915;

     public static int sdm_core_loading = 2131165916;

     public static int sdm_core_warn_icon = 2131165917;

     /**
      * This name also exists in the view identifier holder, with the value 2131232318. A static
      * import of both holders makes an unqualified sdm_myoffer_ad_logo ambiguous, which fails to
      * compile.
      */
     public static int sdm_myoffer_ad_logo = 2131165918;

     public static int sdm_myoffer_ad_logo_default = 2131165919;

     public static int sdm_myoffer_arrow_down_v2 = 2131165920;

     public static int sdm_myoffer_arrow_up = 2131165921;

     public static int sdm_myoffer_banner_close = 2131165922;

     /**
      * This base close icon (2131165923) is separate from sdm_myoffer_close_icon (2131165956) and
      * from sdm_core_icon_close (2131165915). They are three distinct values, and choosing between
      * them is up to the caller.
      */
     public static int sdm_myoffer_base_close_icon = 2131165923;

     public static int sdm_myoffer_base_skip_icon = 2131165924;

     public static int sdm_myoffer_bg_ambience_border = 2131165925;

     public static int sdm_myoffer_bg_banner = 2131165926;

     public static int sdm_myoffer_bg_banner_ad_choice = 2131165927;

     public static int sdm_myoffer_bg_banner_native = 2131165928;

     public static int sdm_myoffer_bg_bottom_banner = 2131165929;

     public static int sdm_myoffer_bg_btn_cta_banner = 2131165930;

     public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131165931;

     public static int sdm_myoffer_bg_btn_player_action_36 = 2131165932;

     public static int sdm_myoffer_bg_button_radius_12 = 2131165933;

     public static int sdm_myoffer_bg_button_round_border_white = 2131165934;

     public static int sdm_myoffer_bg_circle_white = 2131165935;

     public static int sdm_myoffer_bg_feedback_button = 2131165936;

     public static int sdm_myoffer_bg_feedback_dialog = 2131165937;

     /**
      * The plain submit background, 2131165938, is followed by its _normal and _pressed variants
      * at 2131165939 and 2131165940. The three are independent values: nothing in this code
      * derives the pressed one from the plain one, although the alphabetical order happens to make
      * them adjacent.
      */
     public static int sdm_myoffer_bg_feedback_submit = 2131165938;

     public static int sdm_myoffer_bg_feedback_submit_normal = 2131165939;

     public static int sdm_myoffer_bg_feedback_submit_pressed = 2131165940;

     public static int sdm_myoffer_bg_feedback_textview = 2131165941;

     public static int sdm_myoffer_bg_feedback_textview_color = 2131165942;

     public static int sdm_myoffer_bg_feedback_textview_cta_color = 2131165943;

     public static int sdm_myoffer_bg_feedback_textview_normal = 2131165944;

     public static int sdm_myoffer_bg_feedback_textview_pressed = 2131165945;

     /**
      * The _radius_ suffixes are part of the name only. The stored number, 2131165946 here,
      * carries no size.
      */
     public static int sdm_myoffer_bg_red_radius_4 = 2131165946;

     public static int sdm_myoffer_bg_shake_border_thumb = 2131165947;

     public static int sdm_myoffer_bg_shake_native_border_thumb = 2131165948;

     public static int sdm_myoffer_bg_shake_thumb_hint = 2131165949;

     public static int sdm_myoffer_bg_single_pic_splash_shake = 2131165950;

     public static int sdm_myoffer_bg_splash_bottom = 2131165951;

     public static int sdm_myoffer_bg_splash_card_bottom = 2131165952;

     public static int sdm_myoffer_bg_splash_card_cta = 2131165953;

     public static int sdm_myoffer_bg_splash_card_top = 2131165954;

     public static int sdm_myoffer_bg_white_radius_14 = 2131165955;

     public static int sdm_myoffer_close_icon = 2131165956;

     public static int sdm_myoffer_dash_white_line = 2131165957;

     public static int sdm_myoffer_feedback_dialog_close = 2131165958;

     public static int sdm_myoffer_feedback_icon = 2131165959;

     public static int sdm_myoffer_finger_white_v1 = 2131165960;

     /**
      * Shares its name with an entry in the view holder, whose value is 2131232396. The same
      * overlap exists for g2c_fullori_finger, g2c_gift_chop, g2c_slide_finger and g2c_white_line.
      * Each pair has two different numbers, so the holder class must be named at every use.
      */
     public static int sdm_myoffer_g2c_fullori_bg = 2131165961;

     public static int sdm_myoffer_g2c_fullori_corner_bg = 2131165962;

     public static int sdm_myoffer_g2c_fullori_finger = 2131165963;

     public static int sdm_myoffer_g2c_gesture_arrow = 2131165964;

     public static int sdm_myoffer_g2c_gesture_bg = 2131165965;

     public static int sdm_myoffer_g2c_gift_chop = 2131165966;

     public static int sdm_myoffer_g2c_jump_confirm_bg = 2131165967;

     public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131165968;

     public static int sdm_myoffer_g2c_lucky_bag_arrow = 2131165969;

     public static int sdm_myoffer_g2c_lucky_bag_mask = 2131165970;

     public static int sdm_myoffer_g2c_question_dialog_bg = 2131165971;

     public static int sdm_myoffer_g2c_question_dialog_cta_bg = 2131165972;

     public static int sdm_myoffer_g2c_seek_bar_bg = 2131165973;

     public static int sdm_myoffer_g2c_slide_finger = 2131165974;

     public static int sdm_myoffer_g2c_white_line = 2131165975;

     /**
      * The _2 variant follows directly at 2131165976, one above sdm_myoffer_g2c_white_line at
      * 2131165975. Only alphabetical order puts them next to each other.
      */
     public static int sdm_myoffer_g2c_white_line_2 = 2131165976;

     public static int sdm_myoffer_g2c_white_point = 2131165977;

     public static int sdm_myoffer_half_screen_bg_feedback_normal = 2131165978;

     public static int sdm_myoffer_half_screen_bg_feedback_pressed = 2131165979;

     public static int sdm_myoffer_icon_close_with_border = 2131165980;

     public static int sdm_myoffer_icon_red_packet = 2131165981;

     public static int sdm_myoffer_invalid_button_shape = 2131165982;

     public static int sdm_myoffer_invalid_button_shape_radius_24 = 2131165983;

     public static int sdm_myoffer_left_white_arrow = 2131165984;

     public static int sdm_myoffer_letter_bottom = 2131165985;

     public static int sdm_myoffer_loading = 2131165986;

     public static int sdm_myoffer_mask_half_shadow_bg = 2131165987;

     public static int sdm_myoffer_native_bg_desc = 2131165988;

     public static int sdm_myoffer_open_icon_gold = 2131165989;

     public static int sdm_myoffer_panel_textview_2 = 2131165990;

     public static int sdm_myoffer_panel_textview_banner = 2131165991;

     public static int sdm_myoffer_player_fail = 2131165992;

     public static int sdm_myoffer_player_replay = 2131165993;

     public static int sdm_myoffer_player_resume = 2131165994;

     public static int sdm_myoffer_red_packet_bottom_half = 2131165995;

     public static int sdm_myoffer_red_packet_cta_button = 2131165996;

     public static int sdm_myoffer_red_packet_ec_bottom = 2131165997;

     public static int sdm_myoffer_red_packet_ec_icon = 2131165998;

     /**
      * Frames 1 to 6 hold 2131165999 to 2131166004, so frame n equals 2131165998 + n. For frame 4
      * that is 2131165998 + 4 = 2131166002. Code that steps from frame1 by adding an index relies
      * on this run staying unbroken and in this order.
      */
     public static int sdm_myoffer_red_packet_frame1 = 2131165999;

     public static int sdm_myoffer_red_packet_frame2 = 2131166000;

     public static int sdm_myoffer_red_packet_frame3 = 2131166001;

     public static int sdm_myoffer_red_packet_frame4 = 2131166002;

     public static int sdm_myoffer_red_packet_frame5 = 2131166003;

     /**
      * The last frame, 2131166004. The next value, 2131166005, belongs to
      * sdm_myoffer_red_packet_receive_page_top, so an index of 7 added to the frame base lands on
      * that unrelated image, not on a seventh frame.
      */
     public static int sdm_myoffer_red_packet_frame6 = 2131166004;

     public static int sdm_myoffer_red_packet_receive_page_top = 2131166005;

     public static int sdm_myoffer_reward_icon = 2131166006;

     public static int sdm_myoffer_right_arrow = 2131166007;

     public static int sdm_myoffer_rp_second_endcard_bg = 2131166008;

     public static int sdm_myoffer_second_endcard_bg = 2131166009;

     public static int sdm_myoffer_seek_bar_icon = 2131166010;

     public static int sdm_myoffer_shake_icon = 2131166011;

     public static int sdm_myoffer_skip_icon = 2131166012;

     /**
      * The three slide-up arrows hold 2131166013, 2131166014 and 2131166015, so arrow n equals
      * 2131166012 + n. That base value, 2131166012, is sdm_myoffer_skip_icon, which an index of 0
      * would reach.
      */
     public static int sdm_myoffer_slide_up_arrow_1 = 2131166013;

     public static int sdm_myoffer_slide_up_arrow_2 = 2131166014;

     public static int sdm_myoffer_slide_up_arrow_3 = 2131166015;

     public static int sdm_myoffer_splash_ad_label_bg = 2131166016;

     public static int sdm_myoffer_splash_bg_info = 2131166017;

     public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131166018;

     public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131166019;

     public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131166020;

     public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131166021;

     public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131166022;

     public static int sdm_myoffer_splash_bg_shake_hint_text = 2131166023;

     public static int sdm_myoffer_splash_bg_skip = 2131166024;

     public static int sdm_myoffer_splash_star = 2131166025;

     public static int sdm_myoffer_splash_star_gray = 2131166026;

     /**
      * The mute icon and its _s variant sit at 2131166027 and 2131166028. The _v2 pair follows at
      * 2131166029 and 2131166030, where the no_mute name sorts after mute_v2.
      */
     public static int sdm_myoffer_video_mute_icon = 2131166027;

     public static int sdm_myoffer_video_mute_icon_s = 2131166028;

     public static int sdm_myoffer_video_mute_v2 = 2131166029;

     public static int sdm_myoffer_video_no_mute_v2 = 2131166030;

     public static int sdm_myoffer_webview_bg_reload_button = 2131166031;

     public static int sdm_myoffer_webview_reload_icon = 2131166032;

     public static int sdm_player_view_placeholder_icon = 2131166033;

     public static int sdm_reward_tips_icon = 2131166034;

     /**
      * Last image entry and top of the run: 2131165907 + 128 = 2131166035, which confirms 129
      * fields with no gap.
      */
     public static int sdm_reward_tips_icon_check = 2131166035;
  }

   /**
    * View identifiers: 267 fields. The first 266 run without gaps from 2131232289 to 2131232555.
    * The last field, view_main, stands apart.
    */
   public static final class id {
    /**
     * Blocks instantiation, as in every holder.
     */
    private id() {}
     /**
      * Base of the view run. A field at zero-based position k before view_main holds 2131232289 +
      * k. For example, sdm_confirm_dialog_desc at position 5 holds 2131232294.
      */
     public static int sdm_base_media_ad_close = 2131232289;

     public static int sdm_base_media_view_content = 2131232290;

     public static int sdm_confirm_dialog_center_line = 2131232291;

     public static int sdm_confirm_dialog_center_line2 = 2131232292;

     public static int sdm_confirm_dialog_container = 2131232293;

     public static int sdm_confirm_dialog_desc = 2131232294;

     public static int sdm_confirm_dialog_download_now = 2131232295;

     public static int sdm_confirm_dialog_give_up = 2131232296;

     public static int sdm_confirm_dialog_icon = 2131232297;

     public static int sdm_confirm_dialog_permission_manage = 2131232298;

     public static int sdm_confirm_dialog_privacy_agreement = 2131232299;

     public static int sdm_confirm_dialog_publisher_name = 2131232300;

     public static int sdm_confirm_dialog_title = 2131232301;

     public static int sdm_confirm_dialog_version_name = 2131232302;

     /**
      * The numbered suffixes are only part of the name. sdm_iv_left_02 minus sdm_iv_left_01 is 1
      * only because of sort order. The right-side names start at 2131232310 with no plain
      * sdm_iv_right entry, so the left and right sets are not symmetric in count.
      */
     public static int sdm_iv_left = 2131232303;

     public static int sdm_iv_left_01 = 2131232304;

     public static int sdm_iv_left_02 = 2131232305;

     public static int sdm_iv_left_03 = 2131232306;

     public static int sdm_iv_left_04 = 2131232307;

     public static int sdm_iv_left_bottom = 2131232308;

     public static int sdm_iv_left_top = 2131232309;

     public static int sdm_iv_right_01 = 2131232310;

     public static int sdm_iv_right_02 = 2131232311;

     public static int sdm_iv_right_03 = 2131232312;

     public static int sdm_iv_right_bottom = 2131232313;

     public static int sdm_iv_right_top = 2131232314;

     public static int sdm_ll_title_desc = 2131232315;

     public static int sdm_myoffer_ad_lable = 2131232316;

     public static int sdm_myoffer_ad_local_logo = 2131232317;

     /**
      * Same simple name as the image identifier sdm_myoffer_ad_logo, but 2131232318 versus
      * 2131165918. The two cannot be swapped: each belongs to its own holder.
      */
     public static int sdm_myoffer_ad_logo = 2131232318;

     public static int sdm_myoffer_ad_logo_container = 2131232319;

     public static int sdm_myoffer_banner_ad_desc = 2131232320;

     public static int sdm_myoffer_banner_ad_from = 2131232321;

     public static int sdm_myoffer_banner_ad_install_btn = 2131232322;

     public static int sdm_myoffer_banner_ad_install_btn_container = 2131232323;

     public static int sdm_myoffer_banner_ad_logo_container = 2131232324;

     public static int sdm_myoffer_banner_ad_title = 2131232325;

     public static int sdm_myoffer_banner_center_line = 2131232326;

     public static int sdm_myoffer_banner_center_line2 = 2131232327;

     public static int sdm_myoffer_banner_close = 2131232328;

     public static int sdm_myoffer_banner_desc = 2131232329;

     public static int sdm_myoffer_banner_icon = 2131232330;

     public static int sdm_myoffer_banner_icon_container = 2131232331;

     public static int sdm_myoffer_banner_root = 2131232332;

     public static int sdm_myoffer_banner_self_ad_logo = 2131232333;

     public static int sdm_myoffer_banner_self_ad_logo_label = 2131232334;

     public static int sdm_myoffer_banner_template_view = 2131232335;

     public static int sdm_myoffer_banner_view_for_anim_player_id = 2131232336;

     public static int sdm_myoffer_banner_view_id = 2131232337;

     public static int sdm_myoffer_banner_web = 2131232338;

     public static int sdm_myoffer_btn_close_ch_id = 2131232339;

     public static int sdm_myoffer_btn_close_header_view_id = 2131232340;

     public static int sdm_myoffer_btn_close_id = 2131232341;

     public static int sdm_myoffer_btn_countdown_close_id = 2131232342;

     public static int sdm_myoffer_btn_mute_id = 2131232343;

     public static int sdm_myoffer_button_group = 2131232344;

     public static int sdm_myoffer_center_line = 2131232345;

     public static int sdm_myoffer_center_line1 = 2131232346;

     public static int sdm_myoffer_center_line2 = 2131232347;

     public static int sdm_myoffer_center_line3 = 2131232348;

     public static int sdm_myoffer_confirm_continue = 2131232349;

     public static int sdm_myoffer_confirm_give_up = 2131232350;

     public static int sdm_myoffer_confirm_line_1 = 2131232351;

     public static int sdm_myoffer_confirm_line_2 = 2131232352;

     public static int sdm_myoffer_confirm_msg = 2131232353;

     public static int sdm_myoffer_count_down_view_id = 2131232354;

     public static int sdm_myoffer_cta_button_major = 2131232355;

     public static int sdm_myoffer_cta_button_minor = 2131232356;

     public static int sdm_myoffer_disclaimer = 2131232357;

     public static int sdm_myoffer_end_card_id = 2131232358;

     public static int sdm_myoffer_feedback_container = 2131232359;

     public static int sdm_myoffer_feedback_et = 2131232360;

     public static int sdm_myoffer_feedback_iv_close = 2131232361;

     public static int sdm_myoffer_feedback_ll_abnormal = 2131232362;

     public static int sdm_myoffer_feedback_ll_id = 2131232363;

     public static int sdm_myoffer_feedback_ll_nobg_id = 2131232364;

     public static int sdm_myoffer_feedback_ll_report_ad_1 = 2131232365;

     public static int sdm_myoffer_feedback_ll_report_ad_2 = 2131232366;

     /**
      * This container value, 2131232367, sits directly below the numbered feedback text views. It
      * is the value a tv_0 would have if n were added to it.
      */
     public static int sdm_myoffer_feedback_privacy_web_container = 2131232367;

     /**
      * Feedback text views 1 to 9 hold 2131232368 to 2131232376, so tv_n equals 2131232367 + n. An
      * index of 0 lands on the privacy web container above. An index of 10 lands on
      * sdm_myoffer_feedback_tv_abnormal at 2131232377. Both are other views.
      */
     public static int sdm_myoffer_feedback_tv_1 = 2131232368;

     public static int sdm_myoffer_feedback_tv_2 = 2131232369;

     public static int sdm_myoffer_feedback_tv_3 = 2131232370;

     public static int sdm_myoffer_feedback_tv_4 = 2131232371;

     public static int sdm_myoffer_feedback_tv_5 = 2131232372;

     public static int sdm_myoffer_feedback_tv_6 = 2131232373;

     public static int sdm_myoffer_feedback_tv_7 = 2131232374;

     public static int sdm_myoffer_feedback_tv_8 = 2131232375;

     public static int sdm_myoffer_feedback_tv_9 = 2131232376;

     public static int sdm_myoffer_feedback_tv_abnormal = 2131232377;

     public static int sdm_myoffer_feedback_tv_commit = 2131232378;

     public static int sdm_myoffer_feedback_tv_other_suggestion = 2131232379;

     public static int sdm_myoffer_feedback_tv_report_ad = 2131232380;

     public static int sdm_myoffer_feedback_tv_title = 2131232381;

     public static int sdm_myoffer_fl_invalid_btn = 2131232382;

     public static int sdm_myoffer_four_element_container = 2131232383;

     public static int sdm_myoffer_four_element_container_bg = 2131232384;

     public static int sdm_myoffer_four_element_container_subinfo = 2131232385;

     public static int sdm_myoffer_full_screen_top_banner_cta = 2131232386;

     public static int sdm_myoffer_full_screen_top_banner_desc = 2131232387;

     public static int sdm_myoffer_full_screen_top_banner_icon = 2131232388;

     public static int sdm_myoffer_full_screen_top_banner_title = 2131232389;

     public static int sdm_myoffer_full_screen_view_id = 2131232390;

     public static int sdm_myoffer_function_manage = 2131232391;

     public static int sdm_myoffer_g2c_click_text = 2131232392;

     public static int sdm_myoffer_g2c_ct_cta = 2131232393;

     public static int sdm_myoffer_g2c_ct_min = 2131232394;

     public static int sdm_myoffer_g2c_ct_sec = 2131232395;

     /**
      * Shares its name with the image identifier at 2131165961. This one is 2131232396, so a call
      * that takes a view identifier must use the view holder's field.
      */
     public static int sdm_myoffer_g2c_fullori_bg = 2131232396;

     public static int sdm_myoffer_g2c_fullori_container = 2131232397;

     public static int sdm_myoffer_g2c_fullori_finger = 2131232398;

     public static int sdm_myoffer_g2c_fullori_text = 2131232399;

     public static int sdm_myoffer_g2c_gift_chop = 2131232400;

     public static int sdm_myoffer_g2c_gift_group = 2131232401;

     public static int sdm_myoffer_g2c_hint_text = 2131232402;

     public static int sdm_myoffer_g2c_item_close_iv = 2131232403;

     public static int sdm_myoffer_g2c_item_container = 2131232404;

     public static int sdm_myoffer_g2c_item_finger = 2131232405;

     public static int sdm_myoffer_g2c_item_g2c_finger = 2131232406;

     public static int sdm_myoffer_g2c_item_g2c_fingerview = 2131232407;

     public static int sdm_myoffer_g2c_item_gift_icon = 2131232408;

     public static int sdm_myoffer_g2c_item_line = 2131232409;

     public static int sdm_myoffer_g2c_item_lucky_bag_icon = 2131232410;

     public static int sdm_myoffer_g2c_item_lucky_bag_iv = 2131232411;

     public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131232412;

     public static int sdm_myoffer_g2c_item_point = 2131232413;

     public static int sdm_myoffer_g2c_item_ribbon = 2131232414;

     public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131232415;

     public static int sdm_myoffer_g2c_picvertify = 2131232416;

     public static int sdm_myoffer_g2c_picvertify_seekbar = 2131232417;

     public static int sdm_myoffer_g2c_question_answer1 = 2131232418;

     public static int sdm_myoffer_g2c_question_answer2 = 2131232419;

     public static int sdm_myoffer_g2c_question_title = 2131232420;

     public static int sdm_myoffer_g2c_slide_finger = 2131232421;

     public static int sdm_myoffer_g2c_slide_hint = 2131232422;

     public static int sdm_myoffer_g2c_white_line = 2131232423;

     public static int sdm_myoffer_guide2click_container = 2131232424;

     public static int sdm_myoffer_guide2click_mask = 2131232425;

     public static int sdm_myoffer_guide_to_click_finger = 2131232426;

     public static int sdm_myoffer_guide_to_click_hint = 2131232427;

     public static int sdm_myoffer_half_screen_view_id = 2131232428;

     public static int sdm_myoffer_header_panel_view_id = 2131232429;

     public static int sdm_myoffer_img_red_packet_header = 2131232430;

     /**
      * The same name exists in the layout holder with value 2131427839. Here it is 2131232431.
      * Passing one where the other is expected gives a different number, not an error.
      */
     public static int sdm_myoffer_include_4_element = 2131232431;

     public static int sdm_myoffer_include_invalid_button_full_screen = 2131232432;

     public static int sdm_myoffer_inctask_answer_hint = 2131232433;

     public static int sdm_myoffer_inctask_answer_right = 2131232434;

     public static int sdm_myoffer_inctask_answer_wrong = 2131232435;

     public static int sdm_myoffer_inctask_close_view = 2131232436;

     public static int sdm_myoffer_inctask_container = 2131232437;

     public static int sdm_myoffer_inctask_cta = 2131232438;

     public static int sdm_myoffer_inctask_desc = 2131232439;

     public static int sdm_myoffer_inctask_icon = 2131232440;

     public static int sdm_myoffer_inctask_right_hint = 2131232441;

     public static int sdm_myoffer_inctask_subtitle = 2131232442;

     public static int sdm_myoffer_inctask_title = 2131232443;

     public static int sdm_myoffer_invalid_btn = 2131232444;

     public static int sdm_myoffer_iv_banner_icon = 2131232445;

     public static int sdm_myoffer_letter_icon = 2131232446;

     public static int sdm_myoffer_letter_top = 2131232447;

     public static int sdm_myoffer_ll_ad_mute = 2131232448;

     public static int sdm_myoffer_ll_jump_confirm_container = 2131232449;

     public static int sdm_myoffer_ll_red_packet_price = 2131232450;

     public static int sdm_myoffer_ll_title_desc_container = 2131232451;

     public static int sdm_myoffer_ll_top_content = 2131232452;

     public static int sdm_myoffer_loading_id = 2131232453;

     public static int sdm_myoffer_main_resouce_container = 2131232454;

     public static int sdm_myoffer_media_ad_bg_blur = 2131232455;

     public static int sdm_myoffer_media_ad_container = 2131232456;

     public static int sdm_myoffer_media_ad_cta = 2131232457;

     public static int sdm_myoffer_media_ad_cta_container = 2131232458;

     public static int sdm_myoffer_media_ad_icon = 2131232459;

     public static int sdm_myoffer_media_ad_main_image = 2131232460;

     public static int sdm_myoffer_media_ad_main_image_container = 2131232461;

     public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131232462;

     public static int sdm_myoffer_media_ad_video_player = 2131232463;

     public static int sdm_myoffer_panel_cta_layout = 2131232464;

     public static int sdm_myoffer_panel_view_blank = 2131232465;

     public static int sdm_myoffer_permission_manage = 2131232466;

     public static int sdm_myoffer_player_view_container_id = 2131232467;

     /**
      * The cover icon, cover image, fail, plain, progress bar, replay and resume entries for the
      * player view are consecutive from 2131232468 to 2131232474. Only the alphabetical sorting of
      * the suffixes puts them in this order.
      */
     public static int sdm_myoffer_player_view_cover_icon_id = 2131232468;

     public static int sdm_myoffer_player_view_cover_img_id = 2131232469;

     public static int sdm_myoffer_player_view_fail_id = 2131232470;

     public static int sdm_myoffer_player_view_id = 2131232471;

     public static int sdm_myoffer_player_view_progress_bar_id = 2131232472;

     public static int sdm_myoffer_player_view_replay_img_id = 2131232473;

     public static int sdm_myoffer_player_view_resume_img_id = 2131232474;

     public static int sdm_myoffer_privacy_agreement = 2131232475;

     public static int sdm_myoffer_publisher_name = 2131232476;

     public static int sdm_myoffer_red_packet_ad_bless = 2131232477;

     public static int sdm_myoffer_red_packet_ad_bless_2 = 2131232478;

     public static int sdm_myoffer_red_packet_ad_hint_link = 2131232479;

     public static int sdm_myoffer_red_packet_ad_icon = 2131232480;

     public static int sdm_myoffer_red_packet_ad_icon_2 = 2131232481;

     public static int sdm_myoffer_red_packet_ad_title = 2131232482;

     public static int sdm_myoffer_red_packet_ad_title_2 = 2131232483;

     public static int sdm_myoffer_red_packet_anim_open_icon = 2131232484;

     public static int sdm_myoffer_red_packet_cover = 2131232485;

     public static int sdm_myoffer_red_packet_cta = 2131232486;

     public static int sdm_myoffer_red_packet_half_bottombg = 2131232487;

     public static int sdm_myoffer_red_packet_half_topbg = 2131232488;

     public static int sdm_myoffer_red_packet_open_icon = 2131232489;

     public static int sdm_myoffer_red_packet_receive_page = 2131232490;

     public static int sdm_myoffer_rl = 2131232491;

     public static int sdm_myoffer_rl_root = 2131232492;

     public static int sdm_myoffer_rl_title = 2131232493;

     public static int sdm_myoffer_second_ec_ad_desc = 2131232494;

     public static int sdm_myoffer_second_ec_ad_icon = 2131232495;

     public static int sdm_myoffer_second_ec_ad_poster = 2131232496;

     public static int sdm_myoffer_second_ec_ad_title = 2131232497;

     public static int sdm_myoffer_second_ec_container = 2131232498;

     public static int sdm_myoffer_second_ec_cta = 2131232499;

     public static int sdm_myoffer_shake_border_view = 2131232500;

     public static int sdm_myoffer_shake_hint_text = 2131232501;

     public static int sdm_myoffer_shake_text_hint_img = 2131232502;

     public static int sdm_myoffer_shake_text_hint_title = 2131232503;

     public static int sdm_myoffer_simple_background = 2131232504;

     public static int sdm_myoffer_simple_main_image = 2131232505;

     public static int sdm_myoffer_special_cancel_text = 2131232506;

     /**
      * The special countdown text, 2131232507, and the cancel text above it, 2131232506, are
      * independent. Any pairing between them lives in the code that reads them.
      */
     public static int sdm_myoffer_special_countdown_text = 2131232507;

     public static int sdm_myoffer_splash_ad_bottom_bg = 2131232508;

     public static int sdm_myoffer_splash_ad_bottom_container = 2131232509;

     public static int sdm_myoffer_splash_ad_bottom_slide_hint = 2131232510;

     public static int sdm_myoffer_splash_ad_bottom_slide_icon = 2131232511;

     public static int sdm_myoffer_splash_ad_bottom_slide_title = 2131232512;

     public static int sdm_myoffer_splash_ad_content_image_area = 2131232513;

     public static int sdm_myoffer_splash_ad_cta_layout = 2131232514;

     public static int sdm_myoffer_splash_ad_lable = 2131232515;

     public static int sdm_myoffer_splash_ad_lable_area = 2131232516;

     public static int sdm_myoffer_splash_ad_title = 2131232517;

     public static int sdm_myoffer_splash_ambience_bg = 2131232518;

     public static int sdm_myoffer_splash_bg = 2131232519;

     public static int sdm_myoffer_splash_cta_shake = 2131232520;

     public static int sdm_myoffer_splash_cta_text = 2131232521;

     public static int sdm_myoffer_splash_desc = 2131232522;

     /**
      * The splash end card entries run from 2131232523 to 2131232530 in the alphabetical order of
      * their suffixes. Layout order on screen is not reflected in these numbers.
      */
     public static int sdm_myoffer_splash_endcard_count_down_text = 2131232523;

     public static int sdm_myoffer_splash_endcard_cta = 2131232524;

     public static int sdm_myoffer_splash_endcard_desc = 2131232525;

     public static int sdm_myoffer_splash_endcard_header_container = 2131232526;

     public static int sdm_myoffer_splash_endcard_icon = 2131232527;

     public static int sdm_myoffer_splash_endcard_shake_hint_text = 2131232528;

     public static int sdm_myoffer_splash_endcard_title = 2131232529;

     public static int sdm_myoffer_splash_endcard_top_bg = 2131232530;

     public static int sdm_myoffer_splash_icon = 2131232531;

     public static int sdm_myoffer_splash_root = 2131232532;

     public static int sdm_myoffer_splash_shake_border_img = 2131232533;

     public static int sdm_myoffer_splash_shake_hint_text = 2131232534;

     public static int sdm_myoffer_splash_skip = 2131232535;

     public static int sdm_myoffer_splash_skip_area = 2131232536;

     public static int sdm_myoffer_splash_web = 2131232537;

     public static int sdm_myoffer_template_bg_desc = 2131232538;

     public static int sdm_myoffer_title_desc = 2131232539;

     public static int sdm_myoffer_tv_banner_desc = 2131232540;

     public static int sdm_myoffer_tv_banner_desc2 = 2131232541;

     public static int sdm_myoffer_tv_banner_title = 2131232542;

     public static int sdm_myoffer_tv_countdown_text = 2131232543;

     public static int sdm_myoffer_tv_red_packet_number = 2131232544;

     public static int sdm_myoffer_tv_reward_tips_icon_id = 2131232545;

     public static int sdm_myoffer_tv_reward_tips_id = 2131232546;

     public static int sdm_myoffer_tv_reward_tips_ll_id = 2131232547;

     public static int sdm_myoffer_version_name = 2131232548;

     public static int sdm_myoffer_wave_anim_image = 2131232549;

     public static int sdm_myoffer_wave_anim_image2 = 2131232550;

     public static int sdm_tv_splash_shake_hint_icon = 2131232551;

     public static int sdm_tv_splash_shake_hint_text = 2131232552;

     public static int sdm_tv_splash_shake_view_hint_text = 2131232553;

     public static int sdm_tv_splash_shake_view_icon = 2131232554;

     /**
      * Last value of the gapless view run, 2131232289 + 265 = 2131232555. The same name also
      * appears in the layout holder as 2131427908 and in the text holder as 2131820937. Those are
      * three distinct numbers under one simple name.
      */
     public static int sdm_web_load_fail_refresh = 2131232555;

     /**
      * The only field in any holder without the sdm_ prefix, and the only break in the view run.
      * It holds 2131232875, which is 2131232555 + 320. Position arithmetic from the run base
      * therefore does not reach it.
      */
     public static int view_main = 2131232875;
  }

   /**
    * Layout identifiers: 117 fields running without gaps from 2131427792 to 2131427908. A field at
    * zero-based position k holds 2131427792 + k.
    */
   public static final class layout {
    /**
     * Blocks instantiation.
     */
    private layout() {}
     public static int sdm_base_myoffer_media_ad_view = 2131427792;

     public static int sdm_confirm = 2131427793;

     /**
      * The size suffixes are only names. String sorting places 300x250, 320x50, 320x90 and 728x90
      * at 2131427794 to 2131427797, so the number carries no width or height.
      */
     public static int sdm_myoffer_banner_ad_layout_300x250 = 2131427794;

     public static int sdm_myoffer_banner_ad_layout_320x50 = 2131427795;

     public static int sdm_myoffer_banner_ad_layout_320x90 = 2131427796;

     public static int sdm_myoffer_banner_ad_layout_728x90 = 2131427797;

     /**
      * The no_main_res variant, 2131427798, follows the sized layouts because of sort order. The
      * pure_picture layout at 2131427799 and the template layout at 2131427800 sit between this
      * group and the native group.
      */
     public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131427798;

     public static int sdm_myoffer_banner_ad_layout_pure_picture = 2131427799;

     public static int sdm_myoffer_banner_ad_layout_template = 2131427800;

     /**
      * Each native banner layout is 7 above its plain counterpart with the same suffix. For
      * example, 300x250 is 2131427794 plain and 2131427801 native, and no_main_res_320x90 is
      * 2131427798 against 2131427805. The offset of 7 comes from the two layouts in between plus
      * the five plain entries. Adding a layout in that range would change it.
      */
     public static int sdm_myoffer_banner_native_ad_layout_300x250 = 2131427801;

     public static int sdm_myoffer_banner_native_ad_layout_320x50 = 2131427802;

     public static int sdm_myoffer_banner_native_ad_layout_320x90 = 2131427803;

     public static int sdm_myoffer_banner_native_ad_layout_728x90 = 2131427804;

     public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131427805;

     public static int sdm_myoffer_close_cta_button_layout = 2131427806;

     public static int sdm_myoffer_close_header_view = 2131427807;

     public static int sdm_myoffer_confirm_dialog = 2131427808;

     public static int sdm_myoffer_cta_button_layout = 2131427809;

     public static int sdm_myoffer_endcard_improve_red_packet = 2131427810;

     /**
      * The rp_second_endcard layout, 2131427811, sorts before second_endcard, 2131427812. The
      * prefix rp_ does not mark a separate numbering.
      */
     public static int sdm_myoffer_endcard_improve_rp_second_endcard = 2131427811;

     public static int sdm_myoffer_endcard_improve_second_endcard = 2131427812;

     public static int sdm_myoffer_feedback = 2131427813;

     public static int sdm_myoffer_feedback_button = 2131427814;

     /**
      * The _land variant, 2131427815, is a separate value from the plain feedback layout at
      * 2131427813, with the feedback button layout between them. Choosing by orientation is the
      * caller's job.
      */
     public static int sdm_myoffer_feedback_land = 2131427815;

     public static int sdm_myoffer_full_screen = 2131427816;

     public static int sdm_myoffer_full_screen_top_panel = 2131427817;

     public static int sdm_myoffer_g2c_inner_count_down_view = 2131427818;

     public static int sdm_myoffer_g2c_v2_chop_once = 2131427819;

     public static int sdm_myoffer_g2c_v2_finger_slide_up = 2131427820;

     public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131427821;

     public static int sdm_myoffer_g2c_v2_full_orientation = 2131427822;

     public static int sdm_myoffer_g2c_v2_gesture = 2131427823;

     public static int sdm_myoffer_g2c_v2_gesture_v2 = 2131427824;

     public static int sdm_myoffer_g2c_v2_hint_text = 2131427825;

     public static int sdm_myoffer_g2c_v2_jump_confirm = 2131427826;

     public static int sdm_myoffer_g2c_v2_lucky_bag = 2131427827;

     public static int sdm_myoffer_g2c_v2_pic_vertify = 2131427828;

     public static int sdm_myoffer_g2c_v2_puzzle_v2 = 2131427829;

     public static int sdm_myoffer_g2c_v2_question_dialog = 2131427830;

     public static int sdm_myoffer_guide_to_click = 2131427831;

     public static int sdm_myoffer_guide_to_click_v2 = 2131427832;

     public static int sdm_myoffer_h5_template_half_screen = 2131427833;

     public static int sdm_myoffer_h5_template_splash = 2131427834;

     public static int sdm_myoffer_half_screen_empty_info = 2131427835;

     public static int sdm_myoffer_half_screen_horizontal = 2131427836;

     public static int sdm_myoffer_half_screen_letter_vertical = 2131427837;

     public static int sdm_myoffer_half_screen_vertical = 2131427838;

     /**
      * The five include_4_element layouts run from 2131427839 to 2131427843 in the order base,
      * banner, with_disclaimer, with_feedback, withbg. The base name also exists as a view
      * identifier with a different value.
      */
     public static int sdm_myoffer_include_4_element = 2131427839;

     public static int sdm_myoffer_include_4_element_banner = 2131427840;

     public static int sdm_myoffer_include_4_element_with_disclaimer = 2131427841;

     public static int sdm_myoffer_include_4_element_with_feedback = 2131427842;

     public static int sdm_myoffer_include_4_element_withbg = 2131427843;

     public static int sdm_myoffer_include_banner_video_play_fail = 2131427844;

     public static int sdm_myoffer_include_guide2click_container = 2131427845;

     public static int sdm_myoffer_include_guide2click_mask = 2131427846;

     public static int sdm_myoffer_include_invalid_button = 2131427847;

     public static int sdm_myoffer_include_splash_ad_layout_ad_label = 2131427848;

     public static int sdm_myoffer_include_splash_ad_layout_skip_area = 2131427849;

     public static int sdm_myoffer_include_video_play_fail = 2131427850;

     public static int sdm_myoffer_inctask_count_down_skip = 2131427851;

     public static int sdm_myoffer_inctask_qa = 2131427852;

     public static int sdm_myoffer_large_cta_button_layout = 2131427853;

     public static int sdm_myoffer_letter_full_screen = 2131427854;

     public static int sdm_myoffer_letter_top_layout = 2131427855;

     public static int sdm_myoffer_media_ad_view = 2131427856;

     public static int sdm_myoffer_native_player_view = 2131427857;

     public static int sdm_myoffer_panel_view_bottom_banner = 2131427858;

     public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131427859;

     public static int sdm_myoffer_panel_view_empty_info = 2131427860;

     public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131427861;

     public static int sdm_myoffer_panel_view_endcard_landscape = 2131427862;

     public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131427863;

     public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131427864;

     public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131427865;

     public static int sdm_myoffer_panel_view_full_screen_empty_info = 2131427866;

     public static int sdm_myoffer_panel_view_horizontal = 2131427867;

     public static int sdm_myoffer_panel_view_horizontal_without_icon = 2131427868;

     public static int sdm_myoffer_panel_view_letter = 2131427869;

     public static int sdm_myoffer_panel_view_vertical = 2131427870;

     public static int sdm_myoffer_panel_view_vertical_without_icon = 2131427871;

     /**
      * The first, second and third scale layouts hold 2131427872, 2131427873 and 2131427874. Their
      * number order matches the words only because 'first' < 'second' < 'third' alphabetically.
      */
     public static int sdm_myoffer_scale_first = 2131427872;

     public static int sdm_myoffer_scale_second = 2131427873;

     public static int sdm_myoffer_scale_third = 2131427874;

     public static int sdm_myoffer_shake_border_thumb = 2131427875;

     public static int sdm_myoffer_shake_native_border_thumb = 2131427876;

     public static int sdm_myoffer_shake_text_hint = 2131427877;

     public static int sdm_myoffer_shake_text_hint_splash = 2131427878;

     public static int sdm_myoffer_shake_text_hint_splash_bottom = 2131427879;

     public static int sdm_myoffer_shake_text_hint_white = 2131427880;

     public static int sdm_myoffer_simple_guide_to_click = 2131427881;

     public static int sdm_myoffer_simple_guide_to_click_cta = 2131427882;

     public static int sdm_myoffer_simple_guide_to_click_s = 2131427883;

     public static int sdm_myoffer_simple_media_ad_view = 2131427884;

     public static int sdm_myoffer_simple_player_banner_media_ad_view = 2131427885;

     public static int sdm_myoffer_simple_player_media_ad_view = 2131427886;

     public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131427887;

     public static int sdm_myoffer_special_note = 2131427888;

     public static int sdm_myoffer_special_note_simple = 2131427889;

     /**
      * The splash layouts from the asseblem card variants to single_port occupy 2131427890 to
      * 2131427896. Orientation and style live only in the names.
      */
     public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131427890;

     public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131427891;

     public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131427892;

     public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131427893;

     public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131427894;

     public static int sdm_myoffer_splash_ad_layout_single_land = 2131427895;

     public static int sdm_myoffer_splash_ad_layout_single_port = 2131427896;

     public static int sdm_myoffer_splash_endcard = 2131427897;

     public static int sdm_myoffer_splash_shake_button = 2131427898;

     public static int sdm_myoffer_splash_shake_hint_text = 2131427899;

     public static int sdm_myoffer_template_left_image = 2131427900;

     public static int sdm_myoffer_template_left_text = 2131427901;

     public static int sdm_myoffer_template_text_float = 2131427902;

     public static int sdm_myoffer_template_top_image = 2131427903;

     public static int sdm_myoffer_template_top_text = 2131427904;

     public static int sdm_myoffer_thirdparty_full_screen = 2131427905;

     public static int sdm_myoffer_web_banner_ad_layout = 2131427906;

     public static int sdm_myoffer_web_splash_ad_layout = 2131427907;

     /**
      * Last layout value, 2131427792 + 116 = 2131427908. The name is shared with a view identifier
      * and a text identifier.
      */
     public static int sdm_web_load_fail_refresh = 2131427908;
  }

   /**
    * Text identifiers: 152 fields running without gaps from 2131820786 to 2131820937. A field at
    * zero-based position k holds 2131820786 + k.
    */
   public static final class string {
    /**
     * Blocks instantiation.
     */
    private string() {}
     /**
      * Base of the text run. Like every field here it is non-final, so a switch over text
      * identifiers cannot use these fields as case labels.
      */
     public static int sdm_basead_ad_text = 2131820786;

     public static int sdm_basead_click_empty = 2131820787;

     public static int sdm_basead_click_fail = 2131820788;

     public static int sdm_btn_cancel = 2131820789;

     public static int sdm_btn_install = 2131820790;

     public static int sdm_btn_install_tip = 2131820791;

     public static int sdm_btn_open = 2131820792;

     public static int sdm_btn_open_tip = 2131820793;

     public static int sdm_confirm_dialog_application_desc = 2131820794;

     public static int sdm_confirm_dialog_application_permission = 2131820795;

     public static int sdm_confirm_dialog_download_now = 2131820796;

     public static int sdm_confirm_dialog_give_up = 2131820797;

     public static int sdm_confirm_dialog_install_give_up = 2131820798;

     public static int sdm_confirm_dialog_privacy_agreement = 2131820799;

     public static int sdm_confirm_dialog_publisher = 2131820800;

     public static int sdm_confirm_dialog_version = 2131820801;

     public static int sdm_cta_download_finished = 2131820802;

     public static int sdm_cta_download_installed = 2131820803;

     public static int sdm_cta_download_paused = 2131820804;

     public static int sdm_cta_downloading = 2131820805;

     public static int sdm_location_allow = 2131820806;

     public static int sdm_location_ask_title = 2131820807;

     public static int sdm_location_deny = 2131820808;

     public static int sdm_myoffer_anim_reward_exit_confirm_continue = 2131820809;

     public static int sdm_myoffer_anim_reward_exit_confirm_msg = 2131820810;

     public static int sdm_myoffer_click_no_response = 2131820811;

     public static int sdm_myoffer_confirm_msg = 2131820812;

     public static int sdm_myoffer_continue = 2131820813;

     public static int sdm_myoffer_count_down_finish_rewarded = 2131820814;

     public static int sdm_myoffer_count_down_to_rewarded = 2131820815;

     public static int sdm_myoffer_cta_install_now = 2131820816;

     public static int sdm_myoffer_cta_learn_more = 2131820817;

     public static int sdm_myoffer_feedback_abnormal = 2131820818;

     public static int sdm_myoffer_feedback_black_white_screen = 2131820819;

     public static int sdm_myoffer_feedback_can_not_close = 2131820820;

     public static int sdm_myoffer_feedback_fraud_ads = 2131820821;

     public static int sdm_myoffer_feedback_hint = 2131820822;

     public static int sdm_myoffer_feedback_induce_click = 2131820823;

     public static int sdm_myoffer_feedback_not_interesting = 2131820824;

     public static int sdm_myoffer_feedback_plagiarism = 2131820825;

     public static int sdm_myoffer_feedback_report = 2131820826;

     public static int sdm_myoffer_feedback_submit = 2131820827;

     public static int sdm_myoffer_feedback_suggestion = 2131820828;

     public static int sdm_myoffer_feedback_text = 2131820829;

     public static int sdm_myoffer_feedback_video_freeze = 2131820830;

     public static int sdm_myoffer_feedback_violation_of_laws = 2131820831;

     public static int sdm_myoffer_feedback_vulgar_porn = 2131820832;

     /**
      * The subtitle entry, 2131820833, comes before the title, 2131820834, because 'subtitle'
      * sorts first. The numbers do not follow the order in which the texts appear on screen.
      */
     public static int sdm_myoffer_g2c_chop_once_subtitle = 2131820833;

     public static int sdm_myoffer_g2c_chop_once_title = 2131820834;

     public static int sdm_myoffer_g2c_fuu_ori_hint = 2131820835;

     public static int sdm_myoffer_g2c_fuu_ori_hint_small = 2131820836;

     public static int sdm_myoffer_g2c_hint_text = 2131820837;

     public static int sdm_myoffer_g2c_inner_ct_cta = 2131820838;

     public static int sdm_myoffer_g2c_inner_ct_hint = 2131820839;

     public static int sdm_myoffer_g2c_inner_ct_subtitle = 2131820840;

     /**
      * tile_end, 2131820841, sorts ahead of tile_start, 2131820842. Code pairing start and end
      * must name both fields and must not assume that start is lower.
      */
     public static int sdm_myoffer_g2c_inner_ct_tile_end = 2131820841;

     public static int sdm_myoffer_g2c_inner_ct_tile_start = 2131820842;

     public static int sdm_myoffer_g2c_inner_ct_title = 2131820843;

     public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131820844;

     public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131820845;

     public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131820846;

     public static int sdm_myoffer_g2c_lucky_bag_subtitle = 2131820847;

     public static int sdm_myoffer_g2c_lucky_bag_title = 2131820848;

     public static int sdm_myoffer_g2c_puzzle_v2_hint = 2131820849;

     public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131820850;

     public static int sdm_myoffer_g2c_puzzle_v2_title = 2131820851;

     public static int sdm_myoffer_g2c_question_dialog_default_answer = 2131820852;

     public static int sdm_myoffer_g2c_question_dialog_hint = 2131820853;

     public static int sdm_myoffer_g2c_question_dialog_title = 2131820854;

     public static int sdm_myoffer_g2c_seek_to_click = 2131820855;

     public static int sdm_myoffer_g2c_slide_to_click = 2131820856;

     public static int sdm_myoffer_g2c_slide_to_click2 = 2131820857;

     public static int sdm_myoffer_give_up = 2131820858;

     public static int sdm_myoffer_inctask_cts_completed = 2131820859;

     public static int sdm_myoffer_inctask_cts_completed_cta = 2131820860;

     public static int sdm_myoffer_inctask_cts_cta_text = 2131820861;

     public static int sdm_myoffer_inctask_cts_hint = 2131820862;

     public static int sdm_myoffer_inctask_cts_hint2 = 2131820863;

     public static int sdm_myoffer_inctask_cts_subtitle = 2131820864;

     public static int sdm_myoffer_inctask_cts_time = 2131820865;

     public static int sdm_myoffer_inctask_cts_title = 2131820866;

     /**
      * The question-and-answer texts run from 2131820867 to 2131820871. The two toast entries,
      * right and wrong, are adjacent at 2131820870 and 2131820871.
      */
     public static int sdm_myoffer_inctask_qa_default_wrong = 2131820867;

     public static int sdm_myoffer_inctask_qa_subtitle = 2131820868;

     public static int sdm_myoffer_inctask_qa_title = 2131820869;

     public static int sdm_myoffer_inctask_qa_toast_right = 2131820870;

     public static int sdm_myoffer_inctask_qa_toast_wrong = 2131820871;

     public static int sdm_myoffer_intercept_web_file_download = 2131820872;

     public static int sdm_myoffer_minor_cta_text = 2131820873;

     public static int sdm_myoffer_next_step = 2131820874;

     public static int sdm_myoffer_panel_disclaimer = 2131820875;

     public static int sdm_myoffer_panel_funtion = 2131820876;

     public static int sdm_myoffer_panel_permission = 2131820877;

     public static int sdm_myoffer_panel_privacy = 2131820878;

     public static int sdm_myoffer_panel_version = 2131820879;

     public static int sdm_myoffer_red_packet_bless_text = 2131820880;

     public static int sdm_myoffer_red_packet_cta_text = 2131820881;

     public static int sdm_myoffer_red_packet_currency = 2131820882;

     public static int sdm_myoffer_red_packet_hint_link4_text = 2131820883;

     public static int sdm_myoffer_red_packet_hint_linkother_text = 2131820884;

     public static int sdm_myoffer_red_packet_title_text = 2131820885;

     public static int sdm_myoffer_reward_exit_confirm_continue = 2131820886;

     public static int sdm_myoffer_reward_exit_confirm_give_up = 2131820887;

     public static int sdm_myoffer_reward_exit_confirm_msg = 2131820888;

     public static int sdm_myoffer_reward_exit_tips_msg = 2131820889;

     public static int sdm_myoffer_reward_tips = 2131820890;

     /**
      * The rewarded variant of the reward tips text, 2131820891, is one above the plain tips text.
      * Each is its own value, selected by the caller.
      */
     public static int sdm_myoffer_reward_tips_rewarded = 2131820891;

     public static int sdm_myoffer_rp_second_endcard_title = 2131820892;

     public static int sdm_myoffer_rp_second_hint_link4_text = 2131820893;

     public static int sdm_myoffer_rp_second_hint_linkother_text = 2131820894;

     public static int sdm_myoffer_second_endcard_title = 2131820895;

     public static int sdm_myoffer_shake_desc = 2131820896;

     public static int sdm_myoffer_shake_full_title = 2131820897;

     public static int sdm_myoffer_shake_full_title_download_type = 2131820898;

     public static int sdm_myoffer_shake_simple_title = 2131820899;

     public static int sdm_myoffer_shake_simple_title2 = 2131820900;

     public static int sdm_myoffer_shake_title = 2131820901;

     public static int sdm_myoffer_slide_hint = 2131820902;

     public static int sdm_myoffer_special_note_cancel = 2131820903;

     public static int sdm_myoffer_special_note_delay_click = 2131820904;

     public static int sdm_myoffer_special_note_delay_click_simple = 2131820905;

     public static int sdm_myoffer_splash_asseblem_card_cta_text = 2131820906;

     public static int sdm_myoffer_splash_asseblem_card_title = 2131820907;

     public static int sdm_myoffer_splash_bottom_hint = 2131820908;

     public static int sdm_myoffer_splash_bottom_hint2 = 2131820909;

     public static int sdm_myoffer_splash_skip_text = 2131820910;

     public static int sdm_myoffer_sub_close_default_skip_text = 2131820911;

     public static int sdm_myoffer_sub_close_default_text = 2131820912;

     public static int sdm_myoffer_sub_close_default_title = 2131820913;

     public static int sdm_myoffer_tap_for_detail = 2131820914;

     public static int sdm_myoffer_tap_for_detail2 = 2131820915;

     public static int sdm_myoffer_video_paly_fail_tips = 2131820916;

     public static int sdm_myoffer_webview_reload = 2131820917;

     public static int sdm_notification_click_to_install = 2131820918;

     public static int sdm_notification_click_to_open = 2131820919;

     public static int sdm_notification_click_to_retry = 2131820920;

     public static int sdm_notification_continue_to_download = 2131820921;

     public static int sdm_notification_in_download = 2131820922;

     /**
      * Each _or_pause notification text is one above its plain partner: in_download is 2131820922
      * and in_download_or_pause is 2131820923. Waiting_for_download follows the same pattern at
      * 2131820924 and 2131820925.
      */
     public static int sdm_notification_in_download_or_pause = 2131820923;

     public static int sdm_notification_waiting_for_download = 2131820924;

     public static int sdm_notification_waiting_for_download_or_pause = 2131820925;

     public static int sdm_sample_dialog_confirm = 2131820926;

     public static int sdm_sample_dialog_download_app = 2131820927;

     public static int sdm_sample_dialog_give_up = 2131820928;

     public static int sdm_sample_dialog_install_app = 2131820929;

     public static int sdm_web_download_file_cancel = 2131820930;

     public static int sdm_web_download_file_confirm = 2131820931;

     public static int sdm_web_download_file_confirm_title = 2131820932;

     public static int sdm_web_land_page_dialog_stay = 2131820933;

     public static int sdm_web_land_page_dialog_title = 2131820934;

     public static int sdm_web_land_page_dialog_yes = 2131820935;

     public static int sdm_web_load_fail_hint = 2131820936;

     /**
      * Last text value, 2131820786 + 151 = 2131820937.
      */
     public static int sdm_web_load_fail_refresh = 2131820937;
  }

  /**
   * Color identifiers: 21 fields running without gaps from 2131034984 to 2131035004.
   */
  public static final class color {
    /**
     * Blocks instantiation.
     */
    private color() {}
     /**
      * The stored int is 2131034984, not the digits that appear in the name. Nothing here computes
      * a color from a field name.
      */
     public static int sdm_color_40000000 = 2131034984;

     public static int sdm_color_73000000 = 2131034985;

     public static int sdm_color_99000000 = 2131034986;

     public static int sdm_color_999999 = 2131034987;

     public static int sdm_color_cccccc = 2131034988;

     public static int sdm_color_confirm_dialog_continue = 2131034989;

     public static int sdm_color_confirm_dialog_line = 2131034990;

     public static int sdm_color_cta_text = 2131034991;

     public static int sdm_color_d9ffffff = 2131034992;

     public static int sdm_color_ff000000 = 2131034993;

     /**
      * The glod and glod2 entries hold 2131034994 and 2131034995. Names are used exactly as
      * written.
      */
     public static int sdm_color_red_packet_glod = 2131034994;

     public static int sdm_color_red_packet_glod2 = 2131034995;

     public static int sdm_color_reload_button = 2131034996;

     public static int sdm_color_spread = 2131034997;

     /**
      * Distinct from sdm_color_cccccc. The confirm dialog version is 2131034999, while the plain
      * one is 2131034988, so similar names do not share a value.
      */
     public static int sdm_confirm_dialog_0244e5 = 2131034998;

     public static int sdm_confirm_dialog_cccccc = 2131034999;

     public static int sdm_confirm_dialog_d8d8d8 = 2131035000;

     public static int sdm_confirm_dialog_d9000000 = 2131035001;

     public static int sdm_dailog_background_color = 2131035002;

     public static int sdm_splash_background_color = 2131035003;

     /**
      * Last color value, 2131034984 + 20 = 2131035004.
      */
     public static int sdm_splash_cta_color_single = 2131035004;
  }

  /**
   * One entry only. Its value, 2132017161, is the largest in the table and stays below
   * Integer.MAX_VALUE, 2147483647, so it fits in an int.
   */
  public static final class xml {
    /**
     * Blocks instantiation.
     */
    private xml() {}
     public static int sdm_file_paths = 2132017161;
  }

  /**
   * Size identifiers: 38 fields running without gaps from 2131100722 to 2131100759.
   */
  public static final class dimen {
    /**
     * Blocks instantiation.
     */
    private dimen() {}
     public static int sdm_confirm_dialog_btn_height = 2131100722;

     public static int sdm_confirm_dialog_margin = 2131100723;

     public static int sdm_confirm_dialog_text_size_large = 2131100724;

     public static int sdm_confirm_dialog_text_size_normal = 2131100725;

     public static int sdm_myoffer_ad_choice_margin_bottom = 2131100726;

     public static int sdm_myoffer_ad_choice_margin_right = 2131100727;

     public static int sdm_myoffer_ad_choice_margin_right_media_view = 2131100728;

     /**
      * The logo heights run from 2131100729 to 2131100732 in the order base, _l, _s, _xs, and the
      * widths follow from 2131100733 in the same order. The width with a given suffix is therefore
      * height + 4. For example, the _s height is 2131100731 and the _s width is 2131100735.
      */
     public static int sdm_myoffer_banner_ad_logo_height = 2131100729;

     public static int sdm_myoffer_banner_ad_logo_height_l = 2131100730;

     public static int sdm_myoffer_banner_ad_logo_height_s = 2131100731;

     public static int sdm_myoffer_banner_ad_logo_height_xs = 2131100732;

     public static int sdm_myoffer_banner_ad_logo_width = 2131100733;

     public static int sdm_myoffer_banner_ad_logo_width_l = 2131100734;

     public static int sdm_myoffer_banner_ad_logo_width_s = 2131100735;

     public static int sdm_myoffer_banner_ad_logo_width_xs = 2131100736;

     public static int sdm_myoffer_half_screen_button_size = 2131100737;

     /**
      * The landscape and portrait pairs are adjacent, landscape first because it sorts first. The
      * desc sizes are 2131100738 and 2131100739, and the title sizes are 2131100743 and
      * 2131100744.
      */
     public static int sdm_myoffer_half_screen_desc_size_landscape = 2131100738;

     public static int sdm_myoffer_half_screen_desc_size_portrait = 2131100739;

     public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 2131100740;

     public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 2131100741;

     public static int sdm_myoffer_half_screen_icon_size = 2131100742;

     public static int sdm_myoffer_half_screen_title_size_landscape = 2131100743;

     public static int sdm_myoffer_half_screen_title_size_portrait = 2131100744;

     public static int sdm_myoffer_landscape_banner_cta_max_width = 2131100745;

     public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 2131100746;

     public static int sdm_myoffer_normal_ad_logo_height = 2131100747;

     public static int sdm_myoffer_normal_ad_logo_width = 2131100748;

     /**
      * Large, middle and small hold 2131100749, 2131100750 and 2131100751. The number order
      * follows spelling, not size.
      */
     public static int sdm_myoffer_panel_text_size_large = 2131100749;

     public static int sdm_myoffer_panel_text_size_middle = 2131100750;

     public static int sdm_myoffer_panel_text_size_small = 2131100751;

     public static int sdm_myoffer_splash_cta_height = 2131100752;

     public static int sdm_myoffer_splash_cta_padding_horizontal = 2131100753;

     public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 2131100754;

     public static int sdm_myoffer_splash_cta_text_size = 2131100755;

     /**
      * The large spread distance, 2131100756, comes before the normal one, 2131100757. Which one
      * applies is up to the reader of these fields.
      */
     public static int sdm_myoffer_spread_max_distance_large = 2131100756;

     public static int sdm_myoffer_spread_max_distance_normal = 2131100757;

     public static int sdm_myoffer_template_margin_bottom = 2131100758;

     /**
      * Last size value, 2131100722 + 37 = 2131100759.
      */
     public static int sdm_myoffer_template_margin_white = 2131100759;
  }

  /**
   * Style identifiers: 13 fields running without gaps from 2131887273 to 2131887285.
   */
  public static final class style {
    /**
     * Blocks instantiation.
     */
    private style() {}
     public static int sdm_myoffer_banner_close_view = 2131887273;

     public static int sdm_myoffer_banner_privacy_text_style = 2131887274;

     public static int sdm_myoffer_banner_versionname_text_style = 2131887275;

     public static int sdm_myoffer_feedback_dialog = 2131887276;

     public static int sdm_myoffer_feedback_textview_style = 2131887277;

     /**
      * The _land feedback text style, 2131887278, is one above the plain style, 2131887277. As
      * with layouts, orientation is chosen by picking the field.
      */
     public static int sdm_myoffer_feedback_textview_style_land = 2131887278;

     public static int sdm_myoffer_feedback_title = 2131887279;

     public static int sdm_myoffer_half_screen = 2131887280;

     /**
      * The fit_by_o variant, 2131887281, is one above the plain half screen style, 2131887280. The
      * suffix is kept as written.
      */
     public static int sdm_myoffer_half_screen_fit_by_o = 2131887281;

     public static int sdm_myoffer_single_line = 2131887282;

     public static int sdm_myoffer_single_line_nofontpadding = 2131887283;

     public static int sdm_style_full_screen_translucent_dialog = 2131887284;

     /**
      * Last style value, 2131887273 + 12 = 2131887285, which ends the table.
      */
     public static int sdm_system_dialog = 2131887285;
  }
}
