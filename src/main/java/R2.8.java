/**
 * Every field here is a static final int set to a literal, which makes each one a compile-time
 * constant. Java copies such a value into every class that reads it when that class is compiled.
 * Editing a number here therefore changes nothing in an already-compiled caller until that caller
 * is recompiled too. The same property lets these names appear in annotation arguments and switch
 * case labels, which reject fields that are not constant expressions.
 */
public final class R2 {
    /**
     * The dimen constants form one unbroken run from 2281 to 2376, which is 96 fields. Each field
     * is one higher than the field before it, in declaration order.
     */
    public static final class dimen {
        /**
         * This is the lowest dimen value. It is also the bottom of the whole range used in this
         * file, since every drawable value is higher.
         */
        public static final int abc_action_bar_content_inset_material = 2281;

        public static final int abc_action_bar_content_inset_with_nav = 2282;

        public static final int abc_action_bar_default_height_material = 2283;

        public static final int abc_action_bar_default_padding_end_material = 2284;

        public static final int abc_action_bar_default_padding_start_material = 2285;

        public static final int abc_action_bar_elevation_material = 2286;

        public static final int abc_action_bar_icon_vertical_padding_material = 2287;

        public static final int abc_action_bar_overflow_padding_end_material = 2288;

        public static final int abc_action_bar_overflow_padding_start_material = 2289;

        public static final int abc_action_bar_stacked_max_height = 2290;

        public static final int abc_action_bar_stacked_tab_max_width = 2291;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 2292;

        public static final int abc_action_bar_subtitle_top_margin_material = 2293;

        public static final int abc_action_button_min_height_material = 2294;

        public static final int abc_action_button_min_width_material = 2295;

        public static final int abc_action_button_min_width_overflow_material = 2296;

        public static final int abc_alert_dialog_button_bar_height = 2297;

        public static final int abc_alert_dialog_button_dimen = 2298;

        public static final int abc_button_inset_horizontal_material = 2299;

        public static final int abc_button_inset_vertical_material = 2300;

        public static final int abc_button_padding_horizontal_material = 2301;

        public static final int abc_button_padding_vertical_material = 2302;

        /**
         * The names ascend in character-code order together with their values. Keeping that order
         * while inserting a new name means renumbering every later field, and every compiled
         * reader holds the old numbers until it is rebuilt.
         */
        public static final int abc_cascading_menus_min_smallest_width = 2303;

        public static final int abc_config_prefDialogWidth = 2304;

        public static final int abc_control_corner_material = 2305;

        public static final int abc_control_inset_material = 2306;

        public static final int abc_control_padding_material = 2307;

        public static final int abc_dialog_corner_radius_material = 2308;

        public static final int abc_dialog_fixed_height_major = 2309;

        public static final int abc_dialog_fixed_height_minor = 2310;

        public static final int abc_dialog_fixed_width_major = 2311;

        public static final int abc_dialog_fixed_width_minor = 2312;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 2313;

        public static final int abc_dialog_list_padding_top_no_title = 2314;

        public static final int abc_dialog_min_width_major = 2315;

        public static final int abc_dialog_min_width_minor = 2316;

        public static final int abc_dialog_padding_material = 2317;

        public static final int abc_dialog_padding_top_material = 2318;

        public static final int abc_dialog_title_divider_material = 2319;

        public static final int abc_disabled_alpha_material_dark = 2320;

        public static final int abc_disabled_alpha_material_light = 2321;

        public static final int abc_dropdownitem_icon_width = 2322;

        public static final int abc_dropdownitem_text_padding_left = 2323;

        public static final int abc_dropdownitem_text_padding_right = 2324;

        public static final int abc_edit_text_inset_bottom_material = 2325;

        public static final int abc_edit_text_inset_horizontal_material = 2326;

        public static final int abc_edit_text_inset_top_material = 2327;

        public static final int abc_floating_window_z = 2328;

        public static final int abc_list_item_height_large_material = 2329;

        public static final int abc_list_item_height_material = 2330;

        public static final int abc_list_item_height_small_material = 2331;

        public static final int abc_list_item_padding_horizontal_material = 2332;

        public static final int abc_panel_menu_list_width = 2333;

        public static final int abc_progress_bar_height_material = 2334;

        public static final int abc_search_view_preferred_height = 2335;

        public static final int abc_search_view_preferred_width = 2336;

        public static final int abc_seekbar_track_background_height_material = 2337;

        public static final int abc_seekbar_track_progress_height_material = 2338;

        public static final int abc_select_dialog_padding_start_material = 2339;

        public static final int abc_star_big = 2340;

        public static final int abc_star_medium = 2341;

        public static final int abc_star_small = 2342;

        public static final int abc_switch_padding = 2343;

        public static final int abc_text_size_body_1_material = 2344;

        public static final int abc_text_size_body_2_material = 2345;

        public static final int abc_text_size_button_material = 2346;

        public static final int abc_text_size_caption_material = 2347;

        public static final int abc_text_size_display_1_material = 2348;

        public static final int abc_text_size_display_2_material = 2349;

        public static final int abc_text_size_display_3_material = 2350;

        public static final int abc_text_size_display_4_material = 2351;

        public static final int abc_text_size_headline_material = 2352;

        public static final int abc_text_size_large_material = 2353;

        public static final int abc_text_size_medium_material = 2354;

        public static final int abc_text_size_menu_header_material = 2355;

        public static final int abc_text_size_menu_material = 2356;

        public static final int abc_text_size_small_material = 2357;

        public static final int abc_text_size_subhead_material = 2358;

        public static final int abc_text_size_subtitle_material_toolbar = 2359;

        public static final int abc_text_size_title_material = 2360;

        public static final int abc_text_size_title_material_toolbar = 2361;

        public static final int appcompat_dialog_background_inset = 2362;

        public static final int cardview_compat_inset_shadow = 2363;

        public static final int cardview_default_elevation = 2364;

        public static final int cardview_default_radius = 2365;

        public static final int clock_face_margin_start = 2366;

        public static final int compat_button_inset_horizontal_material = 2367;

        public static final int compat_button_inset_vertical_material = 2368;

        public static final int compat_button_padding_horizontal_material = 2369;

        public static final int compat_button_padding_vertical_material = 2370;

        public static final int compat_control_corner_material = 2371;

        public static final int compat_notification_large_icon_max_height = 2372;

        public static final int compat_notification_large_icon_max_width = 2373;

        public static final int def_drawer_elevation = 2374;

        public static final int default_padding = 2375;

        /**
         * 2376 is the top of the dimen range. The first drawable value is 3351, which leaves 974
         * unused values between the two groups, so no dimen value equals any drawable value.
         */
        public static final int design_appbar_elevation = 2376;
    }
    /**
     * The drawable constants run without gaps from 3351 to 3696, which is 346 fields. Each value
     * is one higher than the one declared before it.
     */
    public static final class drawable {
        /**
         * Single-letter names are kept exactly as they appear and sort among the longer names by
         * their first character. That is why this one sits just before join and jump.
         */
        public static final int j = 3351;

        public static final int join = 3352;

        public static final int jump = 3353;

        public static final int k = 3354;

        public static final int kit = 3355;

        public static final int l = 3356;

        public static final int legend = 3357;

        public static final int lig_fill = 3358;

        public static final int lig_out = 3359;

        public static final int like = 3360;

        public static final int liked = 3361;

        public static final int list = 3362;

        public static final int loading = 3363;

        public static final int loading_green = 3364;

        public static final int lock = 3365;

        public static final int logo = 3366;

        public static final int logo_circle = 3367;

        public static final int logo_full = 3368;

        public static final int m = 3369;

        public static final int m3_avd_hide_password = 3370;

        public static final int m3_avd_show_password = 3371;

        public static final int m3_bottom_sheet_drag_handle = 3372;

        public static final int m3_password_eye = 3373;

        public static final int m3_popupmenu_background_overlay = 3374;

        public static final int m3_radiobutton_ripple = 3375;

        public static final int m3_selection_control_ripple = 3376;

        public static final int m3_tabs_background = 3377;

        public static final int m3_tabs_line_indicator = 3378;

        public static final int m3_tabs_rounded_line_indicator = 3379;

        public static final int m3_tabs_transparent_background = 3380;

        public static final int manage_chats = 3381;

        public static final int material_cursor_drawable = 3382;

        public static final int material_ic_calendar_black_24dp = 3383;

        public static final int material_ic_clear_black_24dp = 3384;

        public static final int material_ic_edit_black_24dp = 3385;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 3386;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 3387;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 3388;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 3389;

        public static final int material_ic_menu_arrow_down_black_24dp = 3390;

        public static final int material_ic_menu_arrow_up_black_24dp = 3391;

        public static final int mf = 3392;

        public static final int mission = 3393;

        public static final int more = 3394;

        public static final int mtrl_bottomsheet_drag_handle = 3395;

        public static final int mtrl_checkbox_button = 3396;

        public static final int mtrl_checkbox_button_checked_unchecked = 3397;

        public static final int mtrl_checkbox_button_icon = 3398;

        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 3399;

        public static final int mtrl_checkbox_button_icon_checked_unchecked = 3400;

        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 3401;

        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 3402;

        public static final int mtrl_checkbox_button_icon_unchecked_checked = 3403;

        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 3404;

        public static final int mtrl_checkbox_button_unchecked_checked = 3405;

        public static final int mtrl_dialog_background = 3406;

        public static final int mtrl_dropdown_arrow = 3407;

        public static final int mtrl_ic_arrow_drop_down = 3408;

        public static final int mtrl_ic_arrow_drop_up = 3409;

        public static final int mtrl_ic_cancel = 3410;

        public static final int mtrl_ic_check_mark = 3411;

        public static final int mtrl_ic_checkbox_checked = 3412;

        public static final int mtrl_ic_checkbox_unchecked = 3413;

        public static final int mtrl_ic_error = 3414;

        public static final int mtrl_ic_indeterminate = 3415;

        public static final int mtrl_navigation_bar_item_background = 3416;

        public static final int mtrl_popupmenu_background = 3417;

        public static final int mtrl_popupmenu_background_overlay = 3418;

        public static final int mtrl_switch_thumb = 3419;

        public static final int mtrl_switch_thumb_checked = 3420;

        public static final int mtrl_switch_thumb_checked_pressed = 3421;

        public static final int mtrl_switch_thumb_checked_unchecked = 3422;

        public static final int mtrl_switch_thumb_pressed = 3423;

        public static final int mtrl_switch_thumb_pressed_checked = 3424;

        public static final int mtrl_switch_thumb_pressed_unchecked = 3425;

        public static final int mtrl_switch_thumb_unchecked = 3426;

        public static final int mtrl_switch_thumb_unchecked_checked = 3427;

        public static final int mtrl_switch_thumb_unchecked_pressed = 3428;

        public static final int mtrl_switch_track = 3429;

        public static final int mtrl_switch_track_decoration = 3430;

        public static final int mtrl_tabs_default_indicator = 3431;

        public static final int n = 3432;

        public static final int navigation_empty_icon = 3433;

        public static final int nazer = 3434;

        public static final int no_search_result = 3435;

        public static final int note = 3436;

        public static final int notification_action_background = 3437;

        public static final int notification_bg = 3438;

        public static final int notification_bg_low = 3439;

        public static final int notification_bg_low_normal = 3440;

        public static final int notification_bg_low_pressed = 3441;

        public static final int notification_bg_normal = 3442;

        public static final int notification_bg_normal_pressed = 3443;

        public static final int notification_icon_background = 3444;

        public static final int notification_oversize_large_icon_bg = 3445;

        public static final int notification_template_icon_bg = 3446;

        public static final int notification_template_icon_low_bg = 3447;

        public static final int notification_tile_bg = 3448;

        public static final int notify_panel_notification_icon_bg = 3449;

        /**
         * Names with numeric suffixes are ordered as text, not as numbers. number1 is 3450,
         * number10 is 3451 and number100 is 3452, while number2 only comes at 3455. A value here
         * never encodes its suffix, so arithmetic on these constants does not give the
         * neighbouring number.
         */
        public static final int number1 = 3450;

        public static final int number10 = 3451;

        public static final int number100 = 3452;

        public static final int number12 = 3453;

        public static final int number15 = 3454;

        public static final int number2 = 3455;

        public static final int number20 = 3456;

        public static final int number24 = 3457;

        public static final int number3 = 3458;

        public static final int number4 = 3459;

        public static final int number48 = 3460;

        public static final int number5 = 3461;

        public static final int number50 = 3462;

        public static final int number6 = 3463;

        public static final int number7 = 3464;

        public static final int number8 = 3465;

        public static final int number80 = 3466;

        public static final int number9 = 3467;

        public static final int o = 3468;

        public static final int ok = 3469;

        public static final int outline_dashboard_24 = 3470;

        public static final int owner = 3471;

        public static final int p = 3472;

        public static final int pin = 3473;

        public static final int player = 3474;

        public static final int player2 = 3475;

        public static final int player300 = 3476;

        public static final int player_loan = 3477;

        public static final int png_cornner = 3478;

        public static final int png_error = 3479;

        public static final int png_free_kick = 3480;

        public static final int png_full_time = 3481;

        public static final int png_goal = 3482;

        public static final int png_goal_no = 3483;

        public static final int png_half_time = 3484;

        public static final int png_offside = 3485;

        public static final int png_penalty_kick = 3486;

        public static final int png_red_card = 3487;

        public static final int png_whistle = 3488;

        public static final int png_xata = 3489;

        public static final int png_yellow_card = 3490;

        public static final int q = 3491;

        public static final int question = 3492;

        public static final int r = 3493;

        public static final int recently = 3494;

        public static final int red_back = 3495;

        public static final int remove = 3496;

        public static final int reply = 3497;

        public static final int reply300 = 3498;

        public static final int report = 3499;

        public static final int report300 = 3500;

        public static final int ripple_bg_blue_10 = 3501;

        public static final int ripple_bg_dark_grey_10 = 3502;

        public static final int ripple_bg_light_grey_10 = 3503;

        public static final int ripple_bg_red_10 = 3504;

        public static final int ripple_bg_white_10 = 3505;

        public static final int ripple_bg_yellow_10 = 3506;

        public static final int round_account_circle_24 = 3507;

        public static final int round_add_24 = 3508;

        public static final int round_archive_24 = 3509;

        public static final int round_dashboard_24 = 3510;

        public static final int round_games_24 = 3511;

        public static final int round_logout_24 = 3512;

        public static final int round_mark_chat_read_24 = 3513;

        public static final int round_reduce_capacity_24 = 3514;

        public static final int round_report_24 = 3515;

        public static final int round_report_24_white = 3516;

        public static final int round_toc_24 = 3517;

        public static final int rounded_corners = 3518;

        public static final int rounded_corners5 = 3519;

        public static final int rubika = 3520;

        public static final int rules = 3521;

        public static final int s = 3522;

        public static final int score_fill = 3523;

        public static final int score_out = 3524;

        public static final int search = 3525;

        public static final int sell = 3526;

        public static final int send = 3527;

        public static final int setting_fill = 3528;

        public static final int setting_out = 3529;

        public static final int shape_background = 3530;

        public static final int shape_background_team = 3531;

        public static final int shape_black_text = 3532;

        public static final int shape_blue_1 = 3533;

        public static final int shape_blue_2 = 3534;

        /**
         * Digits sort before the underscore, so shape_border_black10 (3535) and
         * shape_border_black100 (3536) come ahead of shape_border_black10_radius5 (3537). The same
         * rule places the m3_ entries before the material_ entries and shape_chat1_active before
         * shape_chat_1.
         */
        public static final int shape_border_black10 = 3535;

        public static final int shape_border_black100 = 3536;

        public static final int shape_border_black10_radius5 = 3537;

        public static final int shape_border_black20 = 3538;

        public static final int shape_border_black30 = 3539;

        public static final int shape_border_black40 = 3540;

        public static final int shape_border_black50 = 3541;

        public static final int shape_border_black60 = 3542;

        public static final int shape_border_black70 = 3543;

        public static final int shape_border_black80 = 3544;

        public static final int shape_border_black90 = 3545;

        public static final int shape_border_green10 = 3546;

        public static final int shape_border_green100 = 3547;

        public static final int shape_border_green20 = 3548;

        public static final int shape_border_green30 = 3549;

        public static final int shape_border_green40 = 3550;

        public static final int shape_border_green50 = 3551;

        public static final int shape_border_green60 = 3552;

        public static final int shape_border_green70 = 3553;

        public static final int shape_border_green80 = 3554;

        public static final int shape_border_green90 = 3555;

        public static final int shape_border_orange100 = 3556;

        public static final int shape_border_orange40 = 3557;

        public static final int shape_border_orange50 = 3558;

        public static final int shape_border_orange60 = 3559;

        public static final int shape_border_orange70 = 3560;

        public static final int shape_border_orange80 = 3561;

        public static final int shape_border_orange90 = 3562;

        public static final int shape_border_red100 = 3563;

        public static final int shape_border_red30 = 3564;

        public static final int shape_border_red40 = 3565;

        public static final int shape_border_red70 = 3566;

        public static final int shape_border_red80 = 3567;

        public static final int shape_border_red90 = 3568;

        public static final int shape_border_white100 = 3569;

        public static final int shape_border_white20 = 3570;

        public static final int shape_border_white30 = 3571;

        public static final int shape_border_white40 = 3572;

        public static final int shape_border_white50 = 3573;

        public static final int shape_border_white60 = 3574;

        public static final int shape_border_white70 = 3575;

        public static final int shape_border_white80 = 3576;

        public static final int shape_border_white90 = 3577;

        public static final int shape_border_yellow100 = 3578;

        public static final int shape_border_yellow20 = 3579;

        public static final int shape_border_yellow30 = 3580;

        public static final int shape_bottom = 3581;

        public static final int shape_bottom_round_all = 3582;

        public static final int shape_bottom_white = 3583;

        public static final int shape_btn_blue = 3584;

        public static final int shape_btn_blue50 = 3585;

        public static final int shape_btn_green = 3586;

        public static final int shape_btn_green100 = 3587;

        public static final int shape_btn_green_30 = 3588;

        public static final int shape_btn_green_30_not_radius = 3589;

        public static final int shape_btn_orange = 3590;

        public static final int shape_btn_orange_not_radius = 3591;

        public static final int shape_btn_red = 3592;

        public static final int shape_btn_red_black = 3593;

        public static final int shape_btn_red_black15 = 3594;

        public static final int shape_btn_red_black_not_radius = 3595;

        public static final int shape_btn_red_corner_right = 3596;

        public static final int shape_btn_red_notification = 3597;

        public static final int shape_buy = 3598;

        public static final int shape_buy_title_blue = 3599;

        public static final int shape_buy_title_green = 3600;

        public static final int shape_buy_title_red = 3601;

        public static final int shape_card = 3602;

        public static final int shape_card_black = 3603;

        public static final int shape_card_black100 = 3604;

        public static final int shape_card_black_r10 = 3605;

        public static final int shape_card_black_r15 = 3606;

        public static final int shape_card_black_r2 = 3607;

        public static final int shape_card_black_r5 = 3608;

        public static final int shape_card_gold_r5 = 3609;

        public static final int shape_card_gray_r5 = 3610;

        public static final int shape_card_green_r5 = 3611;

        public static final int shape_card_orange_r5 = 3612;

        public static final int shape_card_red_r5 = 3613;

        public static final int shape_card_white60_r5 = 3614;

        public static final int shape_card_white80_r5 = 3615;

        public static final int shape_card_yellow_r5 = 3616;

        /**
         * shape_chat1_active at 3617 and shape_chat2_active at 3618 precede shape_chat_1 at 3619,
         * because the digits 1 and 2 sort before the underscore.
         */
        public static final int shape_chat1_active = 3617;

        public static final int shape_chat2_active = 3618;

        public static final int shape_chat_1 = 3619;

        public static final int shape_chat_2 = 3620;

        public static final int shape_chat_2_green = 3621;

        public static final int shape_chat_2_orange = 3622;

        public static final int shape_chat_2_red = 3623;

        public static final int shape_et_white = 3624;

        public static final int shape_huntwit_title = 3625;

        public static final int shape_note = 3626;

        public static final int shape_sheet = 3627;

        public static final int shape_sheet_r20 = 3628;

        public static final int shape_title = 3629;

        public static final int shape_title_team = 3630;

        public static final int shape_wit_back = 3631;

        public static final int shape_wit_layout = 3632;

        public static final int silver = 3633;

        public static final int stadium_fill = 3634;

        public static final int stadium_fill2 = 3635;

        public static final int stadium_out = 3636;

        public static final int star1 = 3637;

        public static final int star2 = 3638;

        public static final int statistics_fill = 3639;

        public static final int statistics_out = 3640;

        public static final int sticker = 3641;

        public static final int sticker300 = 3642;

        public static final int support = 3643;

        public static final int support_2 = 3644;

        public static final int support_3 = 3645;

        public static final int support_black = 3646;

        public static final int svg_arrow_green = 3647;

        public static final int t = 3648;

        public static final int tab_indicator = 3649;

        public static final int team_out = 3650;

        public static final int telegram = 3651;

        public static final int test_level_drawable = 3652;

        public static final int tooltip_frame_dark = 3653;

        public static final int tooltip_frame_light = 3654;

        public static final int tournament_fill = 3655;

        public static final int tournament_fill2 = 3656;

        public static final int tournament_out = 3657;

        public static final int transfer = 3658;

        public static final int transfer_athlete = 3659;

        public static final int transparent = 3660;

        public static final int twotone_search_24 = 3661;

        public static final int u = 3662;

        public static final int ucrop_crop = 3663;

        public static final int ucrop_ic_angle = 3664;

        public static final int ucrop_ic_crop = 3665;

        public static final int ucrop_ic_crop_unselected = 3666;

        public static final int ucrop_ic_cross = 3667;

        public static final int ucrop_ic_done = 3668;

        public static final int ucrop_ic_next = 3669;

        public static final int ucrop_ic_reset = 3670;

        public static final int ucrop_ic_rotate = 3671;

        public static final int ucrop_ic_rotate_unselected = 3672;

        public static final int ucrop_ic_scale = 3673;

        public static final int ucrop_ic_scale_unselected = 3674;

        public static final int ucrop_rotate = 3675;

        public static final int ucrop_scale = 3676;

        public static final int ucrop_shadow_upside = 3677;

        public static final int ucrop_vector_ic_crop = 3678;

        public static final int ucrop_vector_loader = 3679;

        public static final int ucrop_vector_loader_animated = 3680;

        public static final int ucrop_wrapper_controls_shape = 3681;

        public static final int unity_fill = 3682;

        public static final int unity_out = 3683;

        public static final int unlike = 3684;

        public static final int upload = 3685;

        public static final int user_save = 3686;

        public static final int v = 3687;

        public static final int verify_mobile = 3688;

        public static final int vs = 3689;

        public static final int vs_out = 3690;

        public static final int w = 3691;

        public static final int wait = 3692;

        public static final int whatsapp = 3693;

        public static final int x = 3694;

        public static final int y = 3695;

        /**
         * This is the highest value in the file. Any switch that mixes constants from both nested
         * classes depends on dimen and drawable values never matching, because two equal case
         * labels in one switch fail to compile.
         */
        public static final int z = 3696;
    }

}
