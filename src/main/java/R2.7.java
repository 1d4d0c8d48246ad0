/**
 * R2 holds only compile-time int constants, grouped into nested classes. Every field is static
 * final with a literal initializer, so javac copies each value into the classes that reference it
 * instead of reading the field at run time. Any change to a number here takes effect only after
 * every referencing class is recompiled. Classes compiled earlier keep the old value without any
 * error.
 */
public final class R2 {
    /**
     * Drawable constants run one by one from 3133 through 3350, one number per field. Names follow
     * plain ASCII order: digits, then uppercase letters, then underscore, then lowercase letters.
     * This range does not meet the id range below, which starts at 4879, so no number here is
     * shared with an id constant.
     */
    public static final class drawable {
        public static final int a = 3133;

        /**
         * The step between neighbours is exactly 1: this entry is 3134, one more than the field
         * above. A name added in the middle needs every later value moved up by one. If they are
         * not moved, two fields end up with the same number. Code that switches over these
         * constants then stops compiling, because Java rejects duplicate case labels.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3134;

        public static final int abc_action_bar_item_background_material = 3135;

        public static final int abc_btn_borderless_material = 3136;

        public static final int abc_btn_check_material = 3137;

        public static final int abc_btn_check_material_anim = 3138;

        public static final int abc_btn_check_to_on_mtrl_000 = 3139;

        public static final int abc_btn_check_to_on_mtrl_015 = 3140;

        public static final int abc_btn_colored_material = 3141;

        public static final int abc_btn_default_mtrl_shape = 3142;

        public static final int abc_btn_radio_material = 3143;

        public static final int abc_btn_radio_material_anim = 3144;

        public static final int abc_btn_radio_to_on_mtrl_000 = 3145;

        public static final int abc_btn_radio_to_on_mtrl_015 = 3146;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 3147;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 3148;

        public static final int abc_cab_background_internal_bg = 3149;

        public static final int abc_cab_background_top_material = 3150;

        public static final int abc_cab_background_top_mtrl_alpha = 3151;

        public static final int abc_control_background_material = 3152;

        public static final int abc_dialog_material_background = 3153;

        public static final int abc_edit_text_material = 3154;

        public static final int abc_ic_ab_back_material = 3155;

        public static final int abc_ic_arrow_drop_right_black_24dp = 3156;

        public static final int abc_ic_clear_material = 3157;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 3158;

        public static final int abc_ic_go_search_api_material = 3159;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3160;

        public static final int abc_ic_menu_cut_mtrl_alpha = 3161;

        public static final int abc_ic_menu_overflow_material = 3162;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3163;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 3164;

        public static final int abc_ic_menu_share_mtrl_alpha = 3165;

        public static final int abc_ic_search_api_material = 3166;

        public static final int abc_ic_voice_search_api_material = 3167;

        public static final int abc_item_background_holo_dark = 3168;

        public static final int abc_item_background_holo_light = 3169;

        public static final int abc_list_divider_material = 3170;

        public static final int abc_list_divider_mtrl_alpha = 3171;

        public static final int abc_list_focused_holo = 3172;

        public static final int abc_list_longpressed_holo = 3173;

        public static final int abc_list_pressed_holo_dark = 3174;

        public static final int abc_list_pressed_holo_light = 3175;

        public static final int abc_list_selector_background_transition_holo_dark = 3176;

        public static final int abc_list_selector_background_transition_holo_light = 3177;

        public static final int abc_list_selector_disabled_holo_dark = 3178;

        public static final int abc_list_selector_disabled_holo_light = 3179;

        public static final int abc_list_selector_holo_dark = 3180;

        public static final int abc_list_selector_holo_light = 3181;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 3182;

        public static final int abc_popup_background_mtrl_mult = 3183;

        public static final int abc_ratingbar_indicator_material = 3184;

        public static final int abc_ratingbar_material = 3185;

        public static final int abc_ratingbar_small_material = 3186;

        public static final int abc_scrubber_control_off_mtrl_alpha = 3187;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3188;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3189;

        public static final int abc_scrubber_primary_mtrl_alpha = 3190;

        public static final int abc_scrubber_track_mtrl_alpha = 3191;

        public static final int abc_seekbar_thumb_material = 3192;

        public static final int abc_seekbar_tick_mark_material = 3193;

        public static final int abc_seekbar_track_material = 3194;

        public static final int abc_spinner_mtrl_am_alpha = 3195;

        public static final int abc_spinner_textfield_background_material = 3196;

        public static final int abc_star_black_48dp = 3197;

        public static final int abc_star_half_black_48dp = 3198;

        public static final int abc_switch_thumb_material = 3199;

        public static final int abc_switch_track_mtrl_alpha = 3200;

        public static final int abc_tab_indicator_material = 3201;

        public static final int abc_tab_indicator_mtrl_alpha = 3202;

        public static final int abc_text_cursor_material = 3203;

        public static final int abc_text_select_handle_left_mtrl = 3204;

        public static final int abc_text_select_handle_middle_mtrl = 3205;

        public static final int abc_text_select_handle_right_mtrl = 3206;

        public static final int abc_textfield_activated_mtrl_alpha = 3207;

        public static final int abc_textfield_default_mtrl_alpha = 3208;

        public static final int abc_textfield_search_activated_mtrl_alpha = 3209;

        public static final int abc_textfield_search_default_mtrl_alpha = 3210;

        public static final int abc_textfield_search_material = 3211;

        public static final int abc_vector_test = 3212;

        public static final int ability_fill = 3213;

        public static final int ability_out = 3214;

        public static final int account_new = 3215;

        public static final int admin = 3216;

        public static final int athlete = 3217;

        public static final int avatar = 3218;

        public static final int avd_hide_password = 3219;

        public static final int avd_show_password = 3220;

        public static final int award_fill = 3221;

        public static final int award_out = 3222;

        public static final int b = 3223;

        /**
         * Digits sort before letters, so the name ending in '4' (3224) comes before
         * banner1080x1920 (3225).
         */
        public static final int b4 = 3224;

        public static final int banner1080x1920 = 3225;

        public static final int baseline_delete_24 = 3226;

        public static final int baseline_reply_24 = 3227;

        public static final int best_buy = 3228;

        public static final int best_cup = 3229;

        public static final int best_follower = 3230;

        public static final int best_score = 3231;

        public static final int bg_blue_10 = 3232;

        public static final int bg_dark_grey_10 = 3233;

        public static final int bg_light_grey_10 = 3234;

        public static final int bg_red_10 = 3235;

        public static final int bg_white_10 = 3236;

        public static final int bg_yellow_10 = 3237;

        public static final int block = 3238;

        public static final int blue_back = 3239;

        public static final int blur = 3240;

        public static final int bon = 3241;

        public static final int border_cirlce = 3242;

        public static final int bronze = 3243;

        public static final int btn_checkbox_checked_mtrl = 3244;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3245;

        public static final int btn_checkbox_unchecked_mtrl = 3246;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3247;

        public static final int btn_radio_off_mtrl = 3248;

        public static final int btn_radio_off_to_on_mtrl_animation = 3249;

        public static final int btn_radio_on_mtrl = 3250;

        public static final int btn_radio_on_to_off_mtrl_animation = 3251;

        public static final int c = 3252;

        public static final int change = 3253;

        public static final int chat_manage = 3254;

        public static final int chats = 3255;

        public static final int chats_fill = 3256;

        public static final int chats_out = 3257;

        public static final int check = 3258;

        public static final int clan = 3259;

        public static final int clan4 = 3260;

        public static final int clan_out = 3261;

        public static final int close = 3262;

        public static final int club = 3263;

        /**
         * com343 through com541 (3264–3271) sort as text, not as numbers. com343 precedes comment
         * because '3' is lower than 'm'.
         */
        public static final int com343 = 3264;

        public static final int com352 = 3265;

        public static final int com361 = 3266;

        public static final int com433 = 3267;

        public static final int com442 = 3268;

        public static final int com451 = 3269;

        public static final int com532 = 3270;

        public static final int com541 = 3271;

        public static final int comment = 3272;

        public static final int copy = 3273;

        public static final int copy300 = 3274;

        public static final int cup = 3275;

        public static final int cup2 = 3276;

        public static final int d = 3277;

        public static final int dashboard_fill = 3278;

        public static final int dashboard_out = 3279;

        public static final int delete = 3280;

        public static final int delete300 = 3281;

        public static final int design_fab_background = 3282;

        public static final int design_ic_visibility = 3283;

        public static final int design_ic_visibility_off = 3284;

        public static final int design_password_eye = 3285;

        public static final int design_snackbar_background = 3286;

        public static final int df = 3287;

        public static final int discount = 3288;

        public static final int down = 3289;

        public static final int e = 3290;

        public static final int edit = 3291;

        public static final int edit_white = 3292;

        public static final int edit_white_fill = 3293;

        public static final int exit = 3294;

        public static final int f = 3295;

        public static final int files = 3296;

        public static final int football_field = 3297;

        public static final int football_fire = 3298;

        public static final int free = 3299;

        public static final int friendly = 3300;

        public static final int friendly_out = 3301;

        public static final int full_screen = 3302;

        public static final int fw = 3303;

        public static final int g = 3304;

        public static final int games_fill = 3305;

        public static final int games_out = 3306;

        public static final int gift = 3307;

        public static final int gift2 = 3308;

        public static final int gift3 = 3309;

        public static final int gift4 = 3310;

        public static final int gift5 = 3311;

        public static final int gift6 = 3312;

        public static final int gk = 3313;

        public static final int goftino = 3314;

        public static final int gol_sabz = 3315;

        public static final int gold = 3316;

        public static final int green_back = 3317;

        public static final int greenprogress = 3318;

        public static final int gym = 3319;

        public static final int h = 3320;

        public static final int heart = 3321;

        public static final int history = 3322;

        public static final int history_fill = 3323;

        public static final int history_out = 3324;

        public static final int i = 3325;

        public static final int ic_arrow_back_black_24 = 3326;

        public static final int ic_call_answer = 3327;

        public static final int ic_call_answer_low = 3328;

        public static final int ic_call_answer_video = 3329;

        public static final int ic_call_answer_video_low = 3330;

        public static final int ic_call_decline = 3331;

        public static final int ic_call_decline_low = 3332;

        public static final int ic_clear_black_24 = 3333;

        public static final int ic_clock_black_24dp = 3334;

        public static final int ic_home = 3335;

        public static final int ic_keyboard_black_24dp = 3336;

        public static final int ic_m3_chip_check = 3337;

        public static final int ic_m3_chip_checked_circle = 3338;

        public static final int ic_m3_chip_close = 3339;

        public static final int ic_mtrl_checked_circle = 3340;

        public static final int ic_mtrl_chip_checked_black = 3341;

        public static final int ic_mtrl_chip_checked_circle = 3342;

        public static final int ic_mtrl_chip_close_circle = 3343;

        public static final int ic_photo_black_48dp = 3344;

        public static final int ic_photo_camera_black_48dp = 3345;

        public static final int ic_search_black_24 = 3346;

        public static final int indeterminate_static = 3347;

        public static final int info = 3348;

        public static final int instagram = 3349;

        /**
         * Last drawable value. 3350 - 3133 + 1 gives 218 constants, which matches the 218 fields
         * in this class. A new name sorting after this one takes 3351. Check that 3351 does not
         * reach the id range before adding it.
         */
        public static final int invitation = 3350;
    }

    /**
     * Id constants run one by one from 4879 through 5152, in the same ASCII name order as the
     * drawable class. Because they are constant variables, reading one does not start
     * initialization of this nested class. Constant expressions can use them, such as annotation
     * elements and case labels.
     */
    public static final class id {
        /**
         * First id value. A new id sorting before this name takes a lower number, so it must stay
         * clear of the top of the drawable range.
         */
        public static final int search_edit_frame = 4879;

        public static final int search_go_btn = 4880;

        public static final int search_mag_icon = 4881;

        public static final int search_max_age = 4882;

        public static final int search_max_energy = 4883;

        public static final int search_max_power = 4884;

        public static final int search_max_silver = 4885;

        public static final int search_min_age = 4886;

        public static final int search_min_energy = 4887;

        public static final int search_min_power = 4888;

        public static final int search_min_silver = 4889;

        public static final int search_name = 4890;

        public static final int search_plate = 4891;

        public static final int search_player = 4892;

        public static final int search_src_text = 4893;

        public static final int search_voice_btn = 4894;

        public static final int seek_onsell = 4895;

        public static final int seek_sell = 4896;

        public static final int seekbar = 4897;

        public static final int select_dialog_listview = 4898;

        public static final int selected = 4899;

        public static final int selection_type = 4900;

        public static final int sell_player = 4901;

        public static final int send = 4902;

        public static final int serviceConnectionStatus = 4903;

        public static final int shapeColor = 4904;

        public static final int sharedValueSet = 4905;

        public static final int sharedValueUnset = 4906;

        public static final int shortcut = 4907;

        public static final int showCom1 = 4908;

        public static final int showCom2 = 4909;

        public static final int showCustom = 4910;

        public static final int showHome = 4911;

        public static final int showImg = 4912;

        public static final int showStadium = 4913;

        public static final int showTitle = 4914;

        /**
         * show_com (4915) comes after showTitle (4914): uppercase 'T' sorts before '_'. Names that
         * differ only in case or separator are still separate fields with separate numbers.
         */
        public static final int show_com = 4915;

        public static final int silver = 4916;

        public static final int silver1 = 4917;

        public static final int silver2 = 4918;

        public static final int silver3 = 4919;

        /**
         * silver3 (4919), silverIcon (4920) and silver_buy (4921) show the full order in one
         * place: a digit, then an uppercase letter, then an underscore.
         */
        public static final int silverIcon = 4920;

        public static final int silver_buy = 4921;

        public static final int silver_buy_text = 4922;

        public static final int silver_onsell = 4923;

        public static final int silver_onsell_text = 4924;

        public static final int silver_sell = 4925;

        public static final int silver_sell_text = 4926;

        public static final int sin = 4927;

        /**
         * skipCollapsed (4928) precedes skipped (4929) because 'C' sorts before 'p'. Renaming
         * either one can change their order and so the numbers after them.
         */
        public static final int skipCollapsed = 4928;

        public static final int skipped = 4929;

        public static final int skuValueInput = 4930;

        public static final int slide = 4931;

        public static final int snackbar_action = 4932;

        public static final int snackbar_text = 4933;

        public static final int snap = 4934;

        public static final int snapMargins = 4935;

        public static final int software = 4936;

        public static final int south = 4937;

        public static final int spacer = 4938;

        public static final int special_effects_controller_view_tag = 4939;

        public static final int spline = 4940;

        public static final int split_action_bar = 4941;

        public static final int spread = 4942;

        public static final int spread_inside = 4943;

        public static final int spring = 4944;

        public static final int square = 4945;

        public static final int src_atop = 4946;

        public static final int src_in = 4947;

        public static final int src_over = 4948;

        public static final int stadium = 4949;

        public static final int standard = 4950;

        public static final int start = 4951;

        public static final int startHorizontal = 4952;

        public static final int startToEnd = 4953;

        public static final int startVertical = 4954;

        public static final int state_aspect_ratio = 4955;

        public static final int state_rotate = 4956;

        public static final int state_scale = 4957;

        public static final int staticLayout = 4958;

        public static final int staticPostLayout = 4959;

        public static final int sticker = 4960;

        public static final int sticker_img1 = 4961;

        public static final int sticker_img2 = 4962;

        public static final int stop = 4963;

        public static final int stretch = 4964;

        public static final int submenuarrow = 4965;

        public static final int submit_area = 4966;

        public static final int subscribeButton = 4967;

        public static final int supportScrollUp = 4968;

        public static final int switch_notification = 4969;

        public static final int switch_swipe_chat = 4970;

        public static final int tab = 4971;

        public static final int tabBadge = 4972;

        public static final int tabMode = 4973;

        public static final int tabTitle = 4974;

        public static final int tag_accessibility_actions = 4975;

        public static final int tag_accessibility_clickable_spans = 4976;

        public static final int tag_accessibility_heading = 4977;

        public static final int tag_accessibility_pane_title = 4978;

        public static final int tag_on_apply_window_listener = 4979;

        public static final int tag_on_receive_content_listener = 4980;

        public static final int tag_on_receive_content_mime_types = 4981;

        public static final int tag_screen_reader_focusable = 4982;

        public static final int tag_state_description = 4983;

        public static final int tag_transition_group = 4984;

        public static final int tag_unhandled_key_event_manager = 4985;

        public static final int tag_unhandled_key_listeners = 4986;

        public static final int tag_window_insets_animation_callback = 4987;

        public static final int tamdid30_end = 4988;

        public static final int tamdid60_end = 4989;

        public static final int teamContractBtn = 4990;

        public static final int teamContractPrice = 4991;

        public static final int team_profile_pager = 4992;

        public static final int team_profile_tab = 4993;

        public static final int team_profile_title = 4994;

        public static final int telegram = 4995;

        public static final int text = 4996;

        public static final int text1 = 4997;

        public static final int text2 = 4998;

        /**
         * The textEnd, textSpacer..., textStart and textTop names (4999–5003) come before text_end
         * (5004), and text_end comes before textinput_counter (5014). This is the same order as
         * elsewhere: uppercase, then underscore, then lowercase.
         */
        public static final int textEnd = 4999;

        public static final int textSpacerNoButtons = 5000;

        public static final int textSpacerNoTitle = 5001;

        public static final int textStart = 5002;

        public static final int textTop = 5003;

        public static final int text_end = 5004;

        public static final int text_energy = 5005;

        public static final int text_input_end_icon = 5006;

        public static final int text_input_error_icon = 5007;

        public static final int text_input_start_icon = 5008;

        public static final int text_invitation_code = 5009;

        public static final int text_invitation_code_copy = 5010;

        public static final int text_view_crop = 5011;

        public static final int text_view_rotate = 5012;

        public static final int text_view_scale = 5013;

        public static final int textinput_counter = 5014;

        public static final int textinput_error = 5015;

        public static final int textinput_helper_text = 5016;

        public static final int textinput_placeholder = 5017;

        public static final int textinput_prefix_text = 5018;

        public static final int textinput_suffix_text = 5019;

        public static final int time = 5020;

        public static final int time1 = 5021;

        public static final int time2 = 5022;

        public static final int title = 5023;

        public static final int titleDividerNoCustom = 5024;

        public static final int title_buy = 5025;

        public static final int title_end = 5026;

        public static final int title_energy = 5027;

        public static final int title_img = 5028;

        public static final int title_no_result = 5029;

        public static final int title_onsell = 5030;

        public static final int title_player = 5031;

        public static final int title_power = 5032;

        public static final int title_practice = 5033;

        public static final int title_register = 5034;

        public static final int title_req_buy = 5035;

        public static final int title_save_account = 5036;

        public static final int title_save_other_account = 5037;

        public static final int title_sell = 5038;

        public static final int title_template = 5039;

        public static final int title_text = 5040;

        public static final int toggle = 5041;

        public static final int tologin_register = 5042;

        public static final int toolbar = 5043;

        public static final int toolbar_title = 5044;

        public static final int top = 5045;

        public static final int topPanel = 5046;

        public static final int toregister_login = 5047;

        public static final int touch_outside = 5048;

        public static final int tourImg = 5049;

        public static final int transfer_player = 5050;

        public static final int transitionToEnd = 5051;

        public static final int transitionToStart = 5052;

        public static final int transition_clip = 5053;

        public static final int transition_current_scene = 5054;

        public static final int transition_image_transform = 5055;

        public static final int transition_layout_save = 5056;

        public static final int transition_pause_alpha = 5057;

        public static final int transition_position = 5058;

        public static final int transition_scene_layoutid_cache = 5059;

        public static final int transition_transform = 5060;

        public static final int triangle = 5061;

        public static final int tv_description = 5062;

        public static final int tv_heading = 5063;

        public static final int tv_message = 5064;

        public static final int tv_title = 5065;

        public static final int txt_not = 5066;

        public static final int typeImg = 5067;

        public static final int ucrop = 5068;

        public static final int ucrop_frame = 5069;

        public static final int ucrop_photobox = 5070;

        public static final int unchecked = 5071;

        public static final int uniform = 5072;

        public static final int unlabeled = 5073;

        public static final int up = 5074;

        public static final int useLogo = 5075;

        public static final int user1 = 5076;

        public static final int user1_goal = 5077;

        public static final int user1_img = 5078;

        public static final int user1_imgCircle = 5079;

        public static final int user1_name = 5080;

        public static final int user2 = 5081;

        public static final int user2_goal = 5082;

        public static final int user2_img = 5083;

        public static final int user2_imgCircle = 5084;

        public static final int user2_name = 5085;

        public static final int user2_rlt_img = 5086;

        public static final int userCreate = 5087;

        public static final int userCreateImg = 5088;

        public static final int userCreateName = 5089;

        public static final int userImg = 5090;

        public static final int userImg1 = 5091;

        public static final int userImg2 = 5092;

        public static final int userImgVerify = 5093;

        public static final int userName1 = 5094;

        public static final int userName2 = 5095;

        public static final int userWin = 5096;

        public static final int userWinImg = 5097;

        public static final int userWinName = 5098;

        public static final int userWinRlt = 5099;

        /**
         * user_img2 (5100) follows userWinRlt (5099) because 'W' sorts before '_'. The user_ block
         * therefore begins only after all userXxx names.
         */
        public static final int user_img2 = 5100;

        public static final int user_name2 = 5101;

        public static final int user_profile_pager = 5102;

        public static final int user_profile_tab = 5103;

        public static final int user_profile_title = 5104;

        public static final int user_rlt_img = 5105;

        public static final int user_verify2 = 5106;

        /**
         * The single-letter name and its digit and underscore variants (5107–5113) follow the same
         * ordering rule as every other name.
         */
        public static final int v = 5107;

        public static final int v1 = 5108;

        public static final int v2 = 5109;

        public static final int v_divider = 5110;

        public static final int v_reply = 5111;

        public static final int v_reply1 = 5112;

        public static final int v_reply2 = 5113;

        public static final int value = 5114;

        public static final int valueImg = 5115;

        public static final int valuePlus = 5116;

        public static final int verifyImg = 5117;

        public static final int verifyText = 5118;

        public static final int vertical = 5119;

        public static final int vertical_only = 5120;

        public static final int view_offset_helper = 5121;

        public static final int view_overlay = 5122;

        public static final int view_transition = 5123;

        public static final int view_tree_lifecycle_owner = 5124;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 5125;

        public static final int view_tree_saved_state_registry_owner = 5126;

        public static final int view_tree_view_model_store_owner = 5127;

        public static final int visible = 5128;

        public static final int visible_removing_fragment_view_tag = 5129;

        public static final int web = 5130;

        public static final int west = 5131;

        public static final int win = 5132;

        public static final int winBronze = 5133;

        public static final int winImg = 5134;

        public static final int winPrice = 5135;

        public static final int winSilver = 5136;

        public static final int wit_btn = 5137;

        public static final int wit_img = 5138;

        public static final int wit_msg = 5139;

        public static final int wit_title = 5140;

        /**
         * withText (5141), with_icon (5142) and withinBounds (5143) again show the order
         * uppercase, underscore, lowercase.
         */
        public static final int withText = 5141;

        public static final int with_icon = 5142;

        public static final int withinBounds = 5143;

        public static final int wrap = 5144;

        public static final int wrap_content = 5145;

        public static final int wrap_content_constrained = 5146;

        public static final int wrapper_controls = 5147;

        public static final int wrapper_reset_rotate = 5148;

        public static final int wrapper_rotate_by_angle = 5149;

        public static final int wrapper_states = 5150;

        public static final int x_left = 5151;

        /**
         * Last id value. 5152 - 4879 + 1 gives 274 constants, which matches the 274 fields in this
         * class. A name sorting after this one takes 5153.
         */
        public static final int x_right = 5152;
    }
}
