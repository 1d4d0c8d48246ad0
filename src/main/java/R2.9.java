/**
 * R2 holds only int constants grouped by nested class. Each one is a static final int set from a
 * literal, so it is a compile-time constant. The compiler copies the number into every class that
 * reads it, and a changed value here only reaches that code once it is rebuilt. Because these are
 * constant expressions, they can also serve as switch case labels and annotation values, which a
 * computed or non-final field could not.
 */
public final class R2 {
	/**
	 * 维素
	 */
	public static final class dimen {
		/**
		 * The dimen numbers run from 3003 to 3132 with no gaps and no repeats, but not in line
		 * order. The mtrl and notification lines further down hold 3003 to 3076, so they come
		 * ahead of size1. Moving a line never changes its value; only the literal does. A new
		 * entry takes 3133, one above the highest value in the block. Copying a number from a
		 * nearby line risks a repeat. A switch using two equal constants from this class as case
		 * labels would fail to compile, and any lookup keyed by the number could not tell the two
		 * apart.
		 */
		public static final int size1 = 3077;
		/**
		 * The size numbers follow the names sorted as text, not the number inside the name, so the
		 * order is size1, size10 through size19, then size2. That gives size10 the value 3078 and
		 * size2 the value 3088. Do not work a value out from the suffix: size5 is 3093, not 3077 +
		 * 4.
		 */
		public static final int size10 = 3078;
		public static final int size11 = 3079;
		public static final int size12 = 3080;
		public static final int size13 = 3081;
		public static final int size14 = 3082;
		public static final int size15 = 3083;
		public static final int size16 = 3084;
		public static final int size17 = 3085;
		public static final int size18 = 3086;
		public static final int size19 = 3087;
		public static final int size2 = 3088;
		public static final int size20 = 3089;
		/**
		 * size25 sits between size20 and size3 for the same reason. It follows size20 directly, so
		 * 3089 is followed by 3090.
		 */
		public static final int size25 = 3090;
		public static final int size3 = 3091;
		public static final int size4 = 3092;
		public static final int size5 = 3093;
		public static final int size6 = 3094;
		public static final int size7 = 3095;
		public static final int size8 = 3096;
		public static final int size9 = 3097;
		/**
		 * Names with an underscore come after every numbered size, because '_' (95) sorts after
		 * the digits (48 to 57). These named sizes take 3098 to 3102.
		 */
		public static final int size_com = 3098;
		public static final int size_text = 3099;
		public static final int size_text12 = 3100;
		public static final int size_text15 = 3101;
		public static final int size_title = 3102;
		//tooltip
		public static final int tooltip_corner_radius=3103;
		/**
		 * The tooltip values start right after size_title (3102) and run from 3103 to 3110, which
		 * is why they sit in the middle of the range even though they appear after the size lines.
		 */
		public static final int tooltip_horizontal_padding=3104;
		public static final int tooltip_margin=3105;
		public static final int tooltip_precise_anchor_extra_offset=3106;
		public static final int tooltip_precise_anchor_threshold=3107;
		public static final int tooltip_vertical_padding=3108;
		public static final int tooltip_y_offset_non_touch=3109;
		public static final int tooltip_y_offset_touch=3110;
		// google 的 material 依賴的
		public static final int mtrl_navigation_rail_margin=3003;
		/**
		 * The mtrl block starts at 3003, the line above, and that is the lowest value in dimen. It
		 * continues without a gap to 3061 even though it follows tooltip values that reach 3110.
		 */
		public static final int mtrl_navigation_rail_text_bottom_margin=3004;
		public static final int mtrl_navigation_rail_text_size=3005;
		public static final int mtrl_progress_circular_inset=3006;
		public static final int mtrl_progress_circular_inset_extra_small=3007;
		public static final int mtrl_progress_circular_inset_medium=3008;
		public static final int mtrl_progress_circular_inset_small=3009;
		public static final int mtrl_progress_circular_radius=3010;
		public static final int mtrl_progress_circular_size=3011;
		public static final int mtrl_progress_circular_size_extra_small=3012;
		public static final int mtrl_progress_circular_size_medium=3013;
		public static final int mtrl_progress_circular_size_small=3014;
		public static final int mtrl_progress_circular_track_thickness_extra_small=3015;
		public static final int mtrl_progress_circular_track_thickness_medium=3016;
		public static final int mtrl_progress_circular_track_thickness_small=3017;
		public static final int mtrl_progress_indicator_full_rounded_corner_radius=3018;
		public static final int mtrl_progress_track_thickness=3019;
		public static final int mtrl_shape_corner_size_large_component=3020;
		public static final int mtrl_shape_corner_size_medium_component=3021;
		public static final int mtrl_shape_corner_size_small_component=3022;
		public static final int mtrl_slider_halo_radius=3023;
		public static final int mtrl_slider_label_padding=3024;
		public static final int mtrl_slider_label_radius=3025;
		public static final int mtrl_slider_label_square_side=3026;
		public static final int mtrl_slider_thumb_elevation=3027;
		public static final int mtrl_slider_thumb_radius=3028;
		public static final int mtrl_slider_tick_min_spacing=3029;
		public static final int mtrl_slider_tick_radius=3030;
		public static final int mtrl_slider_track_height=3031;
		public static final int mtrl_slider_track_side_padding=3032;
		public static final int mtrl_slider_widget_height=3033;
		public static final int mtrl_snackbar_action_text_color_alpha=3034;
		public static final int mtrl_snackbar_background_corner_radius=3035;
		public static final int mtrl_snackbar_background_overlay_color_alpha=3036;
		public static final int mtrl_snackbar_margin=3037;
		public static final int mtrl_snackbar_message_margin_horizontal=3038;
		public static final int mtrl_snackbar_padding_horizontal=3039;
		public static final int mtrl_switch_text_padding=3040;
		public static final int mtrl_switch_thumb_elevation=3041;
		public static final int mtrl_switch_thumb_icon_size=3042;
		public static final int mtrl_switch_thumb_size=3043;
		public static final int mtrl_switch_track_height=3044;
		public static final int mtrl_switch_track_width=3045;
		public static final int mtrl_textinput_box_corner_radius_medium=3046;
		public static final int mtrl_textinput_box_corner_radius_small=3047;
		public static final int mtrl_textinput_box_label_cutout_padding=3048;
		public static final int mtrl_textinput_box_stroke_width_default=3049;
		public static final int mtrl_textinput_box_stroke_width_focused=3050;
		public static final int mtrl_textinput_counter_margin_start=3051;
		public static final int mtrl_textinput_end_icon_margin_start=3052;
		public static final int mtrl_textinput_outline_box_expanded_padding=3053;
		public static final int mtrl_textinput_start_icon_margin_end=3054;
		public static final int mtrl_toolbar_default_height=3055;
		public static final int mtrl_tooltip_arrowSize=3056;
		public static final int mtrl_tooltip_cornerSize=3057;
		public static final int mtrl_tooltip_minHeight=3058;
		public static final int mtrl_tooltip_minWidth=3059;
		public static final int mtrl_tooltip_padding=3060;
		public static final int mtrl_transition_shared_axis_slide_distance=3061;
		/**
		 * The notification entries fill 3062 to 3076. This closes the range between the last mtrl
		 * value (3061) and size1 (3077).
		 */
		public static final int notification_action_icon_size=3062;
		public static final int notification_action_text_size=3063;
		public static final int notification_big_circle_margin=3064;
		public static final int notification_content_margin_start=3065;
		public static final int notification_large_icon_height=3066;
		public static final int notification_large_icon_width=3067;
		public static final int notification_main_column_padding_top=3068;
		public static final int notification_media_narrow_margin=3069;
		public static final int notification_right_icon_size=3070;
		public static final int notification_right_side_padding_top=3071;
		public static final int notification_small_icon_background_padding=3072;
		public static final int notification_small_icon_size_as_large=3073;
		public static final int notification_subtext_size=3074;
		public static final int notification_top_pad=3075;
		public static final int notification_top_pad_large_text=3076;
		/**
		 * The ucrop entries continue from tooltip_y_offset_touch (3110) and end the block at 3132.
		 */
		public static final int ucrop_default_crop_frame_stoke_width=3111;
		public static final int ucrop_default_crop_grid_stoke_width=3112;
		public static final int ucrop_default_crop_logo_size=3113;
		public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3114;
		public static final int ucrop_default_crop_rect_corner_touch_threshold=3115;
		public static final int ucrop_default_crop_rect_min_size=3116;
		public static final int ucrop_height_crop_aspect_ratio_text=3117;
		public static final int ucrop_height_divider_shadow=3118;
		public static final int ucrop_height_horizontal_wheel_progress_line=3119;
		public static final int ucrop_height_wrapper_controls=3120;
		public static final int ucrop_height_wrapper_states=3121;
		public static final int ucrop_margin_horizontal_wheel_progress_line=3122;
		public static final int ucrop_margin_top_controls_text=3123;
		public static final int ucrop_margin_top_widget_text=3124;
		public static final int ucrop_padding_crop_frame=3125;
		public static final int ucrop_progress_size=3126;
		public static final int ucrop_size_dot_scale_text_view=3127;
		public static final int ucrop_size_wrapper_rotate_button=3128;
		public static final int ucrop_text_size_controls_text=3129;
		public static final int ucrop_text_size_widget_text=3130;
		public static final int ucrop_width_horizontal_wheel_progress_line=3131;
		public static final int ucrop_width_middle_wheel_progress_line=3132;

	}
	/**
	 * 颜色
	 */
	public static final class color {
		/**
		 * The color numbers run from 1385 here to 1633 on the last line, in line order with no
		 * gaps or repeats. A new entry takes 1634. Every value stays below the lowest dimen value
		 * (3003), so the two groups never share a number. That leaves 1369 free values, 1634
		 * through 3002, before the groups would collide.
		 */
		public static final int abc_background_cache_hint_selector_material_dark=1385;
		public static final int abc_background_cache_hint_selector_material_light=1386;
		public static final int abc_btn_colored_borderless_text_material=1387;
		public static final int abc_btn_colored_text_material=1388;
		public static final int abc_color_highlight_material=1389;
		public static final int abc_decor_view_status_guard=1390;
		public static final int abc_decor_view_status_guard_light=1391;
		public static final int abc_hint_foreground_material_dark=1392;
		public static final int abc_hint_foreground_material_light=1393;
		public static final int abc_primary_text_disable_only_material_dark=1394;
		public static final int abc_primary_text_disable_only_material_light=1395;
		public static final int abc_primary_text_material_dark=1396;
		public static final int abc_primary_text_material_light=1397;
		public static final int abc_search_url_text=1398;
		public static final int abc_search_url_text_normal=1399;
		public static final int abc_search_url_text_pressed=1400;
		public static final int abc_search_url_text_selected=1401;
		public static final int abc_secondary_text_material_dark=1402;
		public static final int abc_secondary_text_material_light=1403;
		public static final int abc_tint_btn_checkable=1404;
		public static final int abc_tint_default=1405;
		public static final int abc_tint_edittext=1406;
		public static final int abc_tint_seek_thumb=1407;
		public static final int abc_tint_spinner=1408;
		public static final int abc_tint_switch_track=1409;
		public static final int accent_material_dark=1410;
		public static final int accent_material_light=1411;
		public static final int androidx_core_ripple_material_light=1412;
		public static final int androidx_core_secondary_text_default_material_light=1413;
		public static final int background_floating_material_dark=1414;
		public static final int background_floating_material_light=1415;
		public static final int background_material_dark=1416;
		public static final int background_material_light=1417;
		/**
		 * The black, blue and green families sort their suffixes as text, like the sizes above.
		 * black100 (1419) falls between black10 (1418) and black20 (1420), not at the end of the
		 * family.
		 */
		public static final int black10=1418;
		public static final int black100=1419;
		public static final int black20=1420;
		public static final int black30=1421;
		public static final int black40=1422;
		public static final int black50=1423;
		public static final int black60=1424;
		public static final int black70=1425;
		public static final int black80=1426;
		public static final int black90=1427;
		public static final int blue10=1428;
		public static final int blue100=1429;
		public static final int blue20=1430;
		public static final int blue30=1431;
		public static final int blue40=1432;
		public static final int blue50=1433;
		public static final int blue60=1434;
		public static final int blue70=1435;
		public static final int blue80=1436;
		public static final int blue90=1437;
		public static final int bright_foreground_disabled_material_dark=1438;
		public static final int bright_foreground_disabled_material_light=1439;
		public static final int bright_foreground_inverse_material_dark=1440;
		public static final int bright_foreground_inverse_material_light=1441;
		public static final int bright_foreground_material_dark=1442;
		public static final int bright_foreground_material_light=1443;
		public static final int button_material_dark=1444;
		public static final int button_material_light=1445;
		public static final int call_notification_answer_color=1446;
		public static final int call_notification_decline_color=1447;
		public static final int cardview_dark_background=1448;
		public static final int cardview_light_background=1449;
		public static final int cardview_shadow_end_color=1450;
		public static final int cardview_shadow_start_color=1451;
		public static final int colorBlack=1452;
		public static final int colorBlue=1453;
		public static final int colorDarkGrey=1454;
		public static final int colorGreen=1455;
		public static final int colorGrey=1456;
		public static final int colorLightGrey=1457;
		public static final int colorOrange=1458;
		public static final int colorRed=1459;
		public static final int colorTransparentGreen=1460;
		public static final int colorWhite=1461;
		public static final int colorYellow=1462;
		public static final int default_action_color=1463;
		public static final int default_bg_color=1464;
		public static final int default_message_color=1465;
		public static final int default_title_color=1466;
		//design
		public static final int design_bottom_navigation_shadow_color=1467;
		/**
		 * The design entries take 1467 to 1504 without a gap, continuing from default_title_color
		 * (1466).
		 */
		public static final int design_box_stroke_color=1468;
		public static final int design_dark_default_color_background=1469;
		public static final int design_dark_default_color_error=1470;
		public static final int design_dark_default_color_on_background=1471;
		public static final int design_dark_default_color_on_error=1472;
		public static final int design_dark_default_color_on_primary=1473;
		public static final int design_dark_default_color_on_secondary=1474;
		public static final int design_dark_default_color_on_surface=1475;
		public static final int design_dark_default_color_primary=1476;
		public static final int design_dark_default_color_primary_dark=1477;
		public static final int design_dark_default_color_primary_variant=1478;
		public static final int design_dark_default_color_secondary=1479;
		public static final int design_dark_default_color_secondary_variant=1480;
		public static final int design_dark_default_color_surface=1481;
		public static final int design_default_color_background=1482;
		public static final int design_default_color_error=1483;
		public static final int design_default_color_on_background=1484;
		public static final int design_default_color_on_error=1485;
		public static final int design_default_color_on_primary=1486;
		public static final int design_default_color_on_secondary=1487;
		public static final int design_default_color_on_surface=1488;
		public static final int design_default_color_primary=1489;
		public static final int design_default_color_primary_dark=1490;
		public static final int design_default_color_primary_variant=1491;
		public static final int design_default_color_secondary=1492;
		public static final int design_default_color_secondary_variant=1493;
		public static final int design_default_color_surface=1494;
		public static final int design_error=1495;
		public static final int design_fab_shadow_end_color=1496;
		public static final int design_fab_shadow_mid_color=1497;
		public static final int design_fab_shadow_start_color=1498;
		public static final int design_fab_stroke_end_inner_color=1499;
		public static final int design_fab_stroke_end_outer_color=1500;
		public static final int design_fab_stroke_top_inner_color=1501;
		public static final int design_fab_stroke_top_outer_color=1502;
		public static final int design_icon_tint=1503;
		public static final int design_snackbar_background_color=1504;
		// dialog
		public static final int dialog_choose_icon_color=1505;
		/**
		 * The dialog pair holds 1505 and 1506, between the design block and the dim entries.
		 */
		public static final int dialog_choose_text_color=1506;

		/**
		 * The blank line above does not break the sequence. This entry continues at 1507, directly
		 * after dialog_choose_text_color (1506).
		 */
		public static final int dim_foreground_disabled_material_dark=1507;
		public static final int dim_foreground_disabled_material_light=1508;
		public static final int dim_foreground_material_dark=1509;
		public static final int dim_foreground_material_light=1510;
		public static final int error_color_material_dark=1511;
		public static final int error_color_material_light=1512;
		public static final int foreground_material_dark=1513;
		public static final int foreground_material_light=1514;
		public static final int green10=1515;
		public static final int green100=1516;
		public static final int green20=1517;
		public static final int green30=1518;
		public static final int green40=1519;
		public static final int green50=1520;
		public static final int green60=1521;
		public static final int green70=1522;
		public static final int green80=1523;
		public static final int green90=1524;
		public static final int highlighted_text_material_dark=1525;
		public static final int highlighted_text_material_light=1526;
		public static final int m3_appbar_overlay_color=1527;
		public static final int m3_assist_chip_icon_tint_color=1528;
		public static final int m3_assist_chip_stroke_color=1529;
		public static final int m3_bottom_sheet_drag_handle_color=1530;
		public static final int m3_button_background_color_selector=1531;
		public static final int m3_button_foreground_color_selector=1532;
		public static final int m3_button_outline_color_selector=1533;
		public static final int m3_button_ripple_color=1534;
		public static final int m3_button_ripple_color_selector=1535;
		public static final int m3_calendar_item_disabled_text=1536;
		public static final int m3_calendar_item_stroke_color=1537;
		public static final int m3_card_foreground_color=1538;
		public static final int m3_card_ripple_color=1539;
		public static final int m3_card_stroke_color=1540;
		public static final int m3_checkbox_button_icon_tint=1541;
		public static final int m3_checkbox_button_tint=1542;
		public static final int m3_chip_assist_text_color=1543;
		public static final int m3_chip_background_color=1544;
		public static final int m3_chip_ripple_color=1545;
		public static final int m3_chip_stroke_color=1546;
		public static final int m3_chip_text_color=1547;
		public static final int m3_dark_default_color_primary_text=1548;
		public static final int m3_dark_default_color_secondary_text=1549;
		public static final int m3_dark_highlighted_text=1550;
		public static final int m3_dark_hint_foreground=1551;
		public static final int m3_dark_primary_text_disable_only=1552;
		public static final int m3_default_color_primary_text=1553;
		public static final int m3_default_color_secondary_text=1554;
		public static final int m3_dynamic_dark_default_color_primary_text=1555;
		public static final int m3_dynamic_dark_default_color_secondary_text=1556;
		public static final int m3_dynamic_dark_highlighted_text=1557;
		public static final int m3_dynamic_dark_hint_foreground=1558;
		public static final int m3_dynamic_dark_primary_text_disable_only=1559;
		public static final int m3_dynamic_default_color_primary_text=1560;
		public static final int m3_dynamic_default_color_secondary_text=1561;
		public static final int m3_dynamic_highlighted_text=1562;
		public static final int m3_dynamic_hint_foreground=1563;
		public static final int m3_dynamic_primary_text_disable_only=1564;
		public static final int m3_efab_ripple_color_selector=1565;
		public static final int m3_elevated_chip_background_color=1566;
		public static final int m3_fab_efab_background_color_selector=1567;
		public static final int m3_fab_efab_foreground_color_selector=1568;
		public static final int m3_fab_ripple_color_selector=1569;
		public static final int m3_filled_icon_button_container_color_selector=1570;
		public static final int m3_highlighted_text=1571;
		public static final int m3_hint_foreground=1572;
		public static final int m3_icon_button_icon_color_selector=1573;
		public static final int m3_navigation_bar_item_with_indicator_icon_tint=1574;
		public static final int m3_navigation_bar_item_with_indicator_label_tint=1575;
		public static final int m3_navigation_bar_ripple_color_selector=1576;
		public static final int m3_navigation_item_background_color=1577;
		public static final int m3_navigation_item_icon_tint=1578;
		public static final int m3_navigation_item_ripple_color=1579;
		public static final int m3_navigation_item_text_color=1580;
		public static final int m3_navigation_rail_item_with_indicator_icon_tint=1581;
		public static final int m3_navigation_rail_item_with_indicator_label_tint=1582;
		public static final int m3_navigation_rail_ripple_color_selector=1583;
		public static final int m3_popupmenu_overlay_color=1584;
		public static final int m3_primary_text_disable_only=1585;
		public static final int m3_radiobutton_button_tint=1586;
		public static final int m3_radiobutton_ripple_tint=1587;
		public static final int m3_ref_palette_black=1588;
		/**
		 * The dynamic neutral suffixes are also in text order, so the list reads neutral0,
		 * neutral10, neutral100, neutral12 and so on. neutral4 is therefore 1598, placed between
		 * neutral30 (1597) and neutral40 (1599). neutral6 is 1601, between neutral50 and
		 * neutral60.
		 */
		public static final int m3_ref_palette_dynamic_neutral0=1589;
		public static final int m3_ref_palette_dynamic_neutral10=1590;
		public static final int m3_ref_palette_dynamic_neutral100=1591;
		public static final int m3_ref_palette_dynamic_neutral12=1592;
		public static final int m3_ref_palette_dynamic_neutral17=1593;
		public static final int m3_ref_palette_dynamic_neutral20=1594;
		public static final int m3_ref_palette_dynamic_neutral22=1595;
		public static final int m3_ref_palette_dynamic_neutral24=1596;
		public static final int m3_ref_palette_dynamic_neutral30=1597;
		public static final int m3_ref_palette_dynamic_neutral4=1598;
		public static final int m3_ref_palette_dynamic_neutral40=1599;
		public static final int m3_ref_palette_dynamic_neutral50=1600;
		public static final int m3_ref_palette_dynamic_neutral6=1601;
		public static final int m3_ref_palette_dynamic_neutral60=1602;
		public static final int m3_ref_palette_dynamic_neutral70=1603;
		public static final int m3_ref_palette_dynamic_neutral80=1604;
		public static final int m3_ref_palette_dynamic_neutral87=1605;
		public static final int m3_ref_palette_dynamic_neutral90=1606;
		public static final int m3_ref_palette_dynamic_neutral92=1607;
		public static final int m3_ref_palette_dynamic_neutral94=1608;
		public static final int m3_ref_palette_dynamic_neutral95=1609;
		public static final int m3_ref_palette_dynamic_neutral96=1610;
		public static final int m3_ref_palette_dynamic_neutral98=1611;
		public static final int m3_ref_palette_dynamic_neutral99=1612;
		/**
		 * The neutral_variant entries come after neutral99 (1612), because '_' sorts after every
		 * digit. Their suffixes follow the same text order, starting here at 1613.
		 */
		public static final int m3_ref_palette_dynamic_neutral_variant0=1613;
		public static final int m3_ref_palette_dynamic_neutral_variant10=1614;
		public static final int m3_ref_palette_dynamic_neutral_variant100=1615;
		public static final int m3_ref_palette_dynamic_neutral_variant12=1616;
		public static final int m3_ref_palette_dynamic_neutral_variant17=1617;
		public static final int m3_ref_palette_dynamic_neutral_variant20=1618;
		public static final int m3_ref_palette_dynamic_neutral_variant22=1619;
		public static final int m3_ref_palette_dynamic_neutral_variant24=1620;
		public static final int m3_ref_palette_dynamic_neutral_variant30=1621;
		public static final int m3_ref_palette_dynamic_neutral_variant4=1622;
		public static final int m3_ref_palette_dynamic_neutral_variant40=1623;
		public static final int m3_ref_palette_dynamic_neutral_variant50=1624;
		public static final int m3_ref_palette_dynamic_neutral_variant6=1625;
		public static final int m3_ref_palette_dynamic_neutral_variant60=1626;
		public static final int m3_ref_palette_dynamic_neutral_variant70=1627;
		public static final int m3_ref_palette_dynamic_neutral_variant80=1628;
		public static final int m3_ref_palette_dynamic_neutral_variant87=1629;
		public static final int m3_ref_palette_dynamic_neutral_variant90=1630;
		public static final int m3_ref_palette_dynamic_neutral_variant92=1631;
		public static final int m3_ref_palette_dynamic_neutral_variant94=1632;
		/**
		 * This is the highest color value in use. Inserting a name in its sorted place would mean
		 * renumbering every line after it, and every class that read the old numbers would then
		 * need a rebuild. Appending at 1634 avoids that.
		 */
		public static final int m3_ref_palette_dynamic_neutral_variant95=1633;

	}
}
