/**
 * Each nested class holds int constants in one contiguous block, numbered in ascending ASCII order
 * of the field names. Upper-case letters sort before lower-case, so BOTTOM_START (3700) comes
 * before BottomNavigationViewMenuDashboardId (3701). Adding or removing a name shifts every later
 * value in its block and in the blocks that follow. The blocks are also numbered in name order of
 * the nested classes: id, then integer, layout, menu, plurals. That is not the order they appear
 * in this file. Every field is static final with a literal initializer, so it is a compile-time
 * constant. Other classes copy the number into their own bytecode, and after any value changes
 * they must be recompiled or they keep the old number. Being constants, they can serve as switch
 * case labels. No two fields shown share a value, so labels from different nested classes can be
 * mixed in one switch without a duplicate-label error.
 */
public final class R2 {
    /**
     * Holds a single constant. Its value, 5453, is one past the last layout entry, so it moves
     * whenever the layout block grows or shrinks.
     */
    public static final class menu {
        /**
         * The value only identifies this name and carries no meaning of its own. Compare it by the
         * field, never by the literal 5453, because the literal changes when earlier names are
         * added.
         */
        public static final int ucrop_menu_activity = 5453;
    }
    /**
     * Its single value, 5454, is the highest shown. It is one past menu's, so any insertion in the
     * earlier blocks shifts it too.
     */
    public static final class plurals {
        /**
         * The same holds here: refer to the field rather than the literal 5454, which follows from
         * the name ordering and is not fixed.
         */
        public static final int mtrl_badge_content_description = 5454;
    }
    /**
     * This block runs 5222 to 5452, 231 entries in name order. It starts one past the last integer
     * value (5221) and ends one below the menu value (5453). Inserting a layout name here moves
     * menu and plurals up by one as well.
     */
    public static final class layout {
        /**
         * This is the first layout value. Lowering it below 5222 would collide with the last
         * integer entry, ucrop_progress_loading_anim_time (5221), and break the distinct values
         * that mixed switch labels rely on.
         */
        public static final int abc_action_bar_title_item = 5222;
        public static final int abc_action_bar_up_container = 5223;
        public static final int abc_action_menu_item_layout = 5224;
        public static final int abc_action_menu_layout = 5225;
        public static final int abc_action_mode_bar = 5226;
        public static final int abc_action_mode_close_item_material = 5227;
        public static final int abc_activity_chooser_view = 5228;
        public static final int abc_activity_chooser_view_list_item = 5229;
        public static final int abc_alert_dialog_button_bar_material = 5230;
        public static final int abc_alert_dialog_material = 5231;
        public static final int abc_alert_dialog_title_material = 5232;
        public static final int abc_cascading_menu_item_layout = 5233;
        public static final int abc_dialog_title_material = 5234;
        public static final int abc_expanded_menu_layout = 5235;
        public static final int abc_list_menu_item_checkbox = 5236;
        public static final int abc_list_menu_item_icon = 5237;
        public static final int abc_list_menu_item_layout = 5238;
        public static final int abc_list_menu_item_radio = 5239;
        public static final int abc_popup_menu_header_item_layout = 5240;
        public static final int abc_popup_menu_item_layout = 5241;
        public static final int abc_screen_content_include = 5242;
        public static final int abc_screen_simple = 5243;
        public static final int abc_screen_simple_overlay_action_mode = 5244;
        public static final int abc_screen_toolbar = 5245;
        public static final int abc_search_dropdown_item_icons_2line = 5246;
        public static final int abc_search_view = 5247;
        public static final int abc_select_dialog_material = 5248;
        public static final int abc_tooltip = 5249;
        public static final int activity_main = 5250;
        public static final int activity_main_pay = 5251;
        public static final int activity_start = 5252;
        public static final int adapter_buy = 5253;
        public static final int adapter_challenge = 5254;
        public static final int adapter_chat = 5255;
        public static final int adapter_clan_tournament = 5256;
        public static final int adapter_forecast = 5257;
        public static final int adapter_game = 5258;
        public static final int adapter_game_history = 5259;
        public static final int adapter_gift = 5260;
        public static final int adapter_img_text_composition = 5261;
        public static final int adapter_img_text_ltr = 5262;
        public static final int adapter_img_text_ltr_gravity_left = 5263;
        public static final int adapter_img_text_ltr_match_parent = 5264;
        public static final int adapter_img_text_number = 5265;
        public static final int adapter_img_text_rtl = 5266;
        public static final int adapter_img_text_rtl_match_parent = 5267;
        public static final int adapter_img_text_sticker = 5268;
        public static final int adapter_kit = 5269;
        public static final int adapter_lig = 5270;
        public static final int adapter_lig_award = 5271;
        public static final int adapter_lig_statistics = 5272;
        public static final int adapter_mission = 5273;
        public static final int adapter_note = 5274;
        public static final int adapter_player = 5275;
        public static final int adapter_player_transfer = 5276;
        public static final int adapter_profile_borders = 5277;
        public static final int adapter_stadium = 5278;
        public static final int adapter_tournament = 5279;
        public static final int adapter_tournament_history = 5280;
        public static final int adapter_user_chats_room = 5281;
        public static final int adapter_user_friendly_request = 5282;
        public static final int adapter_user_list = 5283;
        public static final int adapter_wit = 5284;
        public static final int badge_tab_layout = 5285;
        public static final int composition = 5286;
        public static final int custom_dialog = 5287;
        public static final int custom_profile_image = 5288;
        public static final int design_bottom_navigation_item = 5289;
        public static final int design_bottom_sheet_dialog = 5290;
        public static final int design_layout_snackbar = 5291;
        public static final int design_layout_snackbar_include = 5292;
        public static final int design_layout_tab_icon = 5293;
        public static final int design_layout_tab_text = 5294;
        public static final int design_menu_item_action_area = 5295;
        public static final int design_navigation_item = 5296;
        public static final int design_navigation_item_header = 5297;
        public static final int design_navigation_item_separator = 5298;
        public static final int design_navigation_item_subheader = 5299;
        public static final int design_navigation_menu = 5300;
        public static final int design_navigation_menu_item = 5301;
        public static final int design_text_input_end_icon = 5302;
        public static final int design_text_input_start_icon = 5303;
        public static final int dialog_choose_app = 5304;
        public static final int dialog_img = 5305;
        public static final int dialog_input = 5306;
        public static final int dialog_ios = 5307;
        public static final int dialog_list = 5308;
        public static final int dialog_list_select = 5309;
        public static final int dialog_loading = 5310;
        public static final int dialog_lottie = 5311;
        public static final int dialog_progress = 5312;
        public static final int dialog_seekbar = 5313;
        public static final int dialog_standard = 5314;
        public static final int dialog_success_failed_alert = 5315;
        public static final int dialog_text = 5316;
        public static final int fragment_chat = 5317;
        public static final int fragment_clan = 5318;
        public static final int fragment_clan_ability = 5319;
        public static final int fragment_clan_dash = 5320;
        public static final int fragment_clan_history = 5321;
        public static final int fragment_clan_tournament = 5322;
        public static final int fragment_composition = 5323;
        public static final int fragment_dashboard = 5324;
        public static final int fragment_dashboard_dash = 5325;
        public static final int fragment_dashboard_games = 5326;
        public static final int fragment_dashboard_settings = 5327;
        public static final int fragment_dashboard_stadium = 5328;
        public static final int fragment_forecast = 5329;
        public static final int fragment_legends = 5330;
        public static final int fragment_lig = 5331;
        public static final int fragment_lig_awards = 5332;
        public static final int fragment_lig_games = 5333;
        public static final int fragment_lig_me = 5334;
        public static final int fragment_lig_profile = 5335;
        public static final int fragment_lig_statistics = 5336;
        public static final int fragment_player = 5337;
        public static final int fragment_search = 5338;
        public static final int fragment_team_dashboard = 5339;
        public static final int fragment_team_lig = 5340;
        public static final int fragment_team_profile_dash = 5341;
        public static final int fragment_tournament = 5342;
        public static final int fragment_user_games = 5343;
        public static final int fragment_user_profile_dash = 5344;
        public static final int fragment_user_profile_wit = 5345;
        public static final int fragment_webview = 5346;
        public static final int fragment_wit = 5347;
        public static final int frame_buy = 5348;
        public static final int frame_challenge = 5349;
        public static final int frame_clan = 5350;
        public static final int frame_composition = 5351;
        public static final int frame_composition_show = 5352;
        public static final int frame_game = 5353;
        public static final int frame_gift = 5354;
        public static final int frame_lig = 5355;
        public static final int frame_mission = 5356;
        public static final int frame_player = 5357;
        public static final int frame_player_create = 5358;
        public static final int frame_profile_set_borders = 5359;
        public static final int frame_team_contract = 5360;
        public static final int frame_team_profile = 5361;
        public static final int frame_text = 5362;
        public static final int frame_tournament = 5363;
        public static final int frame_tournament_show = 5364;
        public static final int frame_user_chats_room = 5365;
        public static final int frame_user_friendly_request = 5366;
        public static final int frame_user_profile = 5367;
        public static final int frame_wit = 5368;
        public static final int frames = 5369;
        public static final int ime_base_split_test_activity = 5370;
        public static final int ime_secondary_split_test_activity = 5371;
        public static final int item_power_menu_library_skydoves = 5372;
        public static final int layout_cookie = 5373;
        public static final int layout_material_power_menu_library_skydoves = 5374;
        public static final int layout_power_background_library_skydoves = 5375;
        public static final int layout_power_menu_library_skydoves = 5376;
        public static final int m3_alert_dialog = 5377;
        public static final int m3_alert_dialog_actions = 5378;
        public static final int m3_alert_dialog_title = 5379;
        public static final int m3_auto_complete_simple_item = 5380;
        public static final int m3_side_sheet_dialog = 5381;
        public static final int material_chip_input_combo = 5382;
        public static final int material_clock_display = 5383;
        public static final int material_clock_display_divider = 5384;
        public static final int material_clock_period_toggle = 5385;
        public static final int material_clock_period_toggle_land = 5386;
        public static final int material_clockface_textview = 5387;
        public static final int material_clockface_view = 5388;
        public static final int material_radial_view_group = 5389;
        public static final int material_textinput_timepicker = 5390;
        public static final int material_time_chip = 5391;
        public static final int material_time_input = 5392;
        public static final int material_timepicker = 5393;
        public static final int material_timepicker_dialog = 5394;
        public static final int material_timepicker_textinput_display = 5395;
        public static final int mtrl_alert_dialog = 5396;
        public static final int mtrl_alert_dialog_actions = 5397;
        public static final int mtrl_alert_dialog_title = 5398;
        public static final int mtrl_alert_select_dialog_item = 5399;
        public static final int mtrl_alert_select_dialog_multichoice = 5400;
        public static final int mtrl_alert_select_dialog_singlechoice = 5401;
        public static final int mtrl_auto_complete_simple_item = 5402;
        public static final int mtrl_calendar_day = 5403;
        public static final int mtrl_calendar_day_of_week = 5404;
        public static final int mtrl_calendar_days_of_week = 5405;
        public static final int mtrl_calendar_horizontal = 5406;
        public static final int mtrl_calendar_month = 5407;
        public static final int mtrl_calendar_month_labeled = 5408;
        public static final int mtrl_calendar_month_navigation = 5409;
        public static final int mtrl_calendar_months = 5410;
        public static final int mtrl_calendar_vertical = 5411;
        public static final int mtrl_calendar_year = 5412;
        public static final int mtrl_layout_snackbar = 5413;
        public static final int mtrl_layout_snackbar_include = 5414;
        public static final int mtrl_navigation_rail_item = 5415;
        public static final int mtrl_picker_actions = 5416;
        public static final int mtrl_picker_dialog = 5417;
        public static final int mtrl_picker_fullscreen = 5418;
        public static final int mtrl_picker_header_dialog = 5419;
        public static final int mtrl_picker_header_fullscreen = 5420;
        public static final int mtrl_picker_header_selection_text = 5421;
        public static final int mtrl_picker_header_title_text = 5422;
        public static final int mtrl_picker_header_toggle = 5423;
        public static final int mtrl_picker_text_input_date = 5424;
        public static final int mtrl_picker_text_input_date_range = 5425;
        public static final int mtrl_search_bar = 5426;
        public static final int mtrl_search_view = 5427;
        public static final int no_result = 5428;
        public static final int notification_action = 5429;
        public static final int notification_action_tombstone = 5430;
        public static final int notification_template_custom_big = 5431;
        public static final int notification_template_icon_group = 5432;
        public static final int notification_template_part_chronometer = 5433;
        public static final int notification_template_part_time = 5434;
        public static final int select_dialog_item_material = 5435;
        public static final int select_dialog_multichoice_material = 5436;
        public static final int select_dialog_singlechoice_material = 5437;
        public static final int sheet_buy_team = 5438;
        public static final int sheet_notification = 5439;
        public static final int sheet_player_number = 5440;
        public static final int sheet_sticker = 5441;
        public static final int sheet_wit_add = 5442;
        public static final int support_simple_spinner_dropdown_item = 5443;
        public static final int title = 5444;
        public static final int toast_layout = 5445;
        public static final int ucrop_activity_photobox = 5446;
        public static final int ucrop_aspect_ratio = 5447;
        public static final int ucrop_controls = 5448;
        public static final int ucrop_fragment_photobox = 5449;
        public static final int ucrop_layout_rotate_wheel = 5450;
        public static final int ucrop_layout_scale_wheel = 5451;
        public static final int ucrop_view = 5452;
    }
    /**
     * The values here are ordinals by name, not the quantities the names mention.
     * hide_password_duration is 5161 and m3_badge_max_number is 5162; neither is a duration or a
     * limit. This block runs 5153 to 5221, 69 entries, and ends one below the first layout value.
     */
    public static final class integer {
        /**
         * This is the lowest integer value. It must stay above the id block's top (3820) so that
         * no two fields across the classes share a number.
         */
        public static final int abc_config_activityDefaultDur = 5153;
        public static final int abc_config_activityShortDur = 5154;
        public static final int app_bar_elevation_anim_duration = 5155;
        public static final int bottom_sheet_slide_duration = 5156;
        public static final int cancel_button_image_alpha = 5157;
        public static final int config_tooltipAnimTime = 5158;
        public static final int design_snackbar_text_max_lines = 5159;
        public static final int design_tab_indicator_anim_duration_ms = 5160;
        public static final int hide_password_duration = 5161;
        public static final int m3_badge_max_number = 5162;
        public static final int m3_btn_anim_delay_ms = 5163;
        public static final int m3_btn_anim_duration_ms = 5164;
        public static final int m3_card_anim_delay_ms = 5165;
        public static final int m3_card_anim_duration_ms = 5166;
        public static final int m3_chip_anim_duration = 5167;
        public static final int m3_sys_motion_duration_extra_long1 = 5168;
        public static final int m3_sys_motion_duration_extra_long2 = 5169;
        public static final int m3_sys_motion_duration_extra_long3 = 5170;
        public static final int m3_sys_motion_duration_extra_long4 = 5171;
        public static final int m3_sys_motion_duration_long1 = 5172;
        public static final int m3_sys_motion_duration_long2 = 5173;
        public static final int m3_sys_motion_duration_long3 = 5174;
        public static final int m3_sys_motion_duration_long4 = 5175;
        public static final int m3_sys_motion_duration_medium1 = 5176;
        public static final int m3_sys_motion_duration_medium2 = 5177;
        public static final int m3_sys_motion_duration_medium3 = 5178;
        public static final int m3_sys_motion_duration_medium4 = 5179;
        public static final int m3_sys_motion_duration_short1 = 5180;
        public static final int m3_sys_motion_duration_short2 = 5181;
        public static final int m3_sys_motion_duration_short3 = 5182;
        public static final int m3_sys_motion_duration_short4 = 5183;
        public static final int m3_sys_motion_path = 5184;
        public static final int m3_sys_shape_corner_extra_large_corner_family = 5185;
        public static final int m3_sys_shape_corner_extra_small_corner_family = 5186;
        public static final int m3_sys_shape_corner_full_corner_family = 5187;
        public static final int m3_sys_shape_corner_large_corner_family = 5188;
        public static final int m3_sys_shape_corner_medium_corner_family = 5189;
        public static final int m3_sys_shape_corner_small_corner_family = 5190;
        public static final int material_motion_duration_long_1 = 5191;
        public static final int material_motion_duration_long_2 = 5192;
        public static final int material_motion_duration_medium_1 = 5193;
        public static final int material_motion_duration_medium_2 = 5194;
        public static final int material_motion_duration_short_1 = 5195;
        public static final int material_motion_duration_short_2 = 5196;
        public static final int material_motion_path = 5197;
        public static final int mtrl_badge_max_character_count = 5198;
        public static final int mtrl_btn_anim_delay_ms = 5199;
        public static final int mtrl_btn_anim_duration_ms = 5200;
        public static final int mtrl_calendar_header_orientation = 5201;
        public static final int mtrl_calendar_selection_text_lines = 5202;
        public static final int mtrl_calendar_year_selector_span = 5203;
        public static final int mtrl_card_anim_delay_ms = 5204;
        public static final int mtrl_card_anim_duration_ms = 5205;
        public static final int mtrl_chip_anim_duration = 5206;
        public static final int mtrl_switch_thumb_motion_duration = 5207;
        public static final int mtrl_switch_thumb_post_morphing_duration = 5208;
        public static final int mtrl_switch_thumb_pre_morphing_duration = 5209;
        public static final int mtrl_switch_thumb_pressed_duration = 5210;
        public static final int mtrl_switch_thumb_viewport_center_coordinate = 5211;
        public static final int mtrl_switch_thumb_viewport_size = 5212;
        public static final int mtrl_switch_track_viewport_height = 5213;
        public static final int mtrl_switch_track_viewport_width = 5214;
        public static final int mtrl_tab_indicator_anim_duration_ms = 5215;
        /**
         * These three hold 5216, 5217 and 5218 only because of where their names sort. None of
         * them equals a View visibility flag (0, 4 or 8), so passing one where a visibility flag
         * is expected does not hide or show anything.
         */
        public static final int mtrl_view_gone = 5216;
        public static final int mtrl_view_invisible = 5217;
        public static final int mtrl_view_visible = 5218;
        public static final int show_password_duration = 5219;
        public static final int status_bar_notification_info_maxnum = 5220;
        public static final int ucrop_progress_loading_anim_time = 5221;
    }
    /**
     * This block runs 3697 to 3820, 124 entries. It is numbered before integer even though it is
     * declared last. Its upper end and the first integer value (5153) are not adjacent, so code
     * must not assume the numbering is continuous from this class into the next.
     */
    public static final class id {
        /**
         * This is the lowest value shown. Entries in this block sort in ASCII order, so ALL
         * precedes ALT and both precede the mixed-case names starting with B.
         */
        public static final int ALL = 3697;
        public static final int ALT = 3698;
        public static final int BOTTOM_END = 3699;
        public static final int BOTTOM_START = 3700;
        /**
         * The five BottomNavigationViewMenu constants are consecutive, 3701 to 3705. Iterating
         * that range visits Dashboard, Games, Setting, Stadium and Team in that alphabetical
         * order, whatever order they appear in on screen.
         */
        public static final int BottomNavigationViewMenuDashboardId = 3701;
        public static final int BottomNavigationViewMenuGamesId = 3702;
        public static final int BottomNavigationViewMenuSettingId = 3703;
        public static final int BottomNavigationViewMenuStadiumId = 3704;
        public static final int BottomNavigationViewMenuTeamId = 3705;
        /**
         * The numbering follows string order of the names, not the numeric suffix. So CAPITAN1 =
         * 3706, CAPITAN10 = 3707, CAPITAN11 = 3708 and CAPITAN2 = 3709. Code that finds the Nth
         * entry by adding N-1 to CAPITAN1 lands on the wrong field from N = 2 onward. Map each
         * index to its named constant instead.
         */
        public static final int CAPITAN1 = 3706;
        public static final int CAPITAN10 = 3707;
        public static final int CAPITAN11 = 3708;
        public static final int CAPITAN2 = 3709;
        public static final int CAPITAN3 = 3710;
        public static final int CAPITAN4 = 3711;
        public static final int CAPITAN5 = 3712;
        public static final int CAPITAN6 = 3713;
        public static final int CAPITAN7 = 3714;
        public static final int CAPITAN8 = 3715;
        public static final int CAPITAN9 = 3716;
        /**
         * Same string-order rule as the CAPITAN group. CRD1 = 3717 and CRD10 = 3718, so CRD2 is
         * 3720, not CRD1 + 1.
         */
        public static final int CRD1 = 3717;
        public static final int CRD10 = 3718;
        public static final int CRD11 = 3719;
        public static final int CRD2 = 3720;
        public static final int CRD3 = 3721;
        public static final int CRD4 = 3722;
        public static final int CRD5 = 3723;
        public static final int CRD6 = 3724;
        public static final int CRD7 = 3725;
        public static final int CRD8 = 3726;
        public static final int CRD9 = 3727;
        public static final int CTRL = 3728;
        public static final int ChatFullScreen = 3729;
        public static final int ChatNazerRule = 3730;
        public static final int ChatQuestion = 3731;
        public static final int ChatsImg = 3732;
        public static final int ChatsTitle = 3733;
        public static final int ChatsTitleRlt = 3734;
        public static final int ConvertGoldToSilver = 3735;
        public static final int ConvertSilverToBronze = 3736;
        public static final int DF = 3737;
        /**
         * Same rule again. ENERGY1 = 3738 and ENERGY2 = 3741, so no arithmetic over the suffix
         * holds.
         */
        public static final int ENERGY1 = 3738;
        public static final int ENERGY10 = 3739;
        public static final int ENERGY11 = 3740;
        public static final int ENERGY2 = 3741;
        public static final int ENERGY3 = 3742;
        public static final int ENERGY4 = 3743;
        public static final int ENERGY5 = 3744;
        public static final int ENERGY6 = 3745;
        public static final int ENERGY7 = 3746;
        public static final int ENERGY8 = 3747;
        public static final int ENERGY9 = 3748;
        public static final int FUNCTION = 3749;
        public static final int FW = 3750;
        public static final int FollowersBTN = 3751;
        public static final int FollowingBTN = 3752;
        public static final int ForecastDes = 3753;
        public static final int ForecastSabt = 3754;
        public static final int FrameBuy = 3755;
        public static final int FrameChallenge = 3756;
        public static final int FrameChat = 3757;
        public static final int FrameClan = 3758;
        public static final int FrameClanAbility = 3759;
        public static final int FrameClanChat = 3760;
        public static final int FrameClanDash = 3761;
        public static final int FrameClanHistory = 3762;
        public static final int FrameClanProfile = 3763;
        public static final int FrameClanTournament = 3764;
        public static final int FrameClanTournamentMain = 3765;
        public static final int FrameClanTournamentShow = 3766;
        public static final int FrameComposition = 3767;
        public static final int FrameCompositionPlayerBench = 3768;
        public static final int FrameCompositionShow = 3769;
        public static final int FrameDashboardDash = 3770;
        public static final int FrameDashboardGames = 3771;
        public static final int FrameDashboardSetting = 3772;
        public static final int FrameDashboardStadium = 3773;
        public static final int FrameForecast = 3774;
        public static final int FrameGame = 3775;
        public static final int FrameGameTeamProfile = 3776;
        public static final int FrameGift = 3777;
        public static final int FrameGoftino = 3778;
        public static final int FrameLig = 3779;
        public static final int FrameLigAwards = 3780;
        public static final int FrameLigGames = 3781;
        public static final int FrameLigStatistics = 3782;
        public static final int FrameMainLig = 3783;
        public static final int FrameMission = 3784;
        public static final int FramePlayer = 3785;
        public static final int FramePlayerCreate = 3786;
        public static final int FrameProfLig = 3787;
        public static final int FrameProfileLig = 3788;
        public static final int FrameProfileLigGames = 3789;
        public static final int FrameProfileLigStatistics = 3790;
        public static final int FrameProfileSetBorders = 3791;
        public static final int FrameRoomNazer = 3792;
        public static final int FrameSearch = 3793;
        public static final int FrameShowChat = 3794;
        public static final int FrameTeamContract = 3795;
        public static final int FrameTeamDashboard = 3796;
        public static final int FrameTeamGames = 3797;
        public static final int FrameTeamLig = 3798;
        public static final int FrameTeamLigGames = 3799;
        public static final int FrameTeamProfile = 3800;
        public static final int FrameTeamSetting = 3801;
        public static final int FrameTeamStadium = 3802;
        public static final int FrameTeamStatistics = 3803;
        public static final int FrameText = 3804;
        public static final int FrameTournament = 3805;
        public static final int FrameUserChatsRoom = 3806;
        public static final int FrameUserFriendlyRequest = 3807;
        public static final int FrameUserProfile = 3808;
        public static final int FrameWitChat = 3809;
        public static final int FrameWitChatFrg = 3810;
        public static final int GK = 3811;
        public static final int GamesEqualText = 3812;
        public static final int GamesLostText = 3813;
        public static final int GamesWinText = 3814;
        public static final int GoldToPractice = 3815;
        /**
         * IMG1 = 3816 and IMG10 = 3817, so IMG2 is 3819, three past IMG1, not one.
         */
        public static final int IMG1 = 3816;
        public static final int IMG10 = 3817;
        public static final int IMG11 = 3818;
        public static final int IMG2 = 3819;
        public static final int IMG3 = 3820;
    }
}
