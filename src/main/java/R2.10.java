/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. It
 * can appear in annotation arguments and switch case labels. javac copies such values into every
 * class that reads them, so changing a number here reaches callers only after they are recompiled
 * too.
 */
public final class R2 {
  /**
   * Values in this group run from 1 to 72 in steps of one, with no gaps and no repeats. That is
   * one number per name for 72 names.
   */
  public static final class anim {
    /**
     * The first entry takes 1, and each later name takes the previous value plus one. Putting a
     * new name in the middle while keeping the run unbroken shifts every value after it, which
     * forces any code compiled against the old numbers to be rebuilt.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    /**
     * Names are sorted by character code, not by word. The "abc_" names come first because '_'
     * sorts after the letters 'a', 'b' and 'c' that they share with nothing else here, and "blink"
     * follows because 'b' comes after 'a'.
     */
    public static final int blink=13;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=14;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=15;

    public static final int btn_checkbox_to_checked_icon_null_animation=16;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=17;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=18;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=19;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=20;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=21;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=22;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=23;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=24;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=25;

    public static final int design_bottom_sheet_slide_in=26;

    public static final int design_bottom_sheet_slide_out=27;

    public static final int design_snackbar_in=28;

    public static final int design_snackbar_out=29;

    public static final int fade_in=30;

    public static final int fade_out=31;

    public static final int fragment_fast_out_extra_slow_in=32;

    public static final int interpolator_slight_anticipate=33;

    public static final int interpolator_slight_overshoot=34;

    public static final int linear_indeterminate_line1_head_interpolator=35;

    public static final int linear_indeterminate_line1_tail_interpolator=36;

    public static final int linear_indeterminate_line2_head_interpolator=37;

    public static final int linear_indeterminate_line2_tail_interpolator=38;

    public static final int m3_bottom_sheet_slide_in=39;

    public static final int m3_bottom_sheet_slide_out=40;

    public static final int m3_motion_fade_enter=41;

    public static final int m3_motion_fade_exit=42;

    public static final int m3_side_sheet_enter_from_left=43;

    public static final int m3_side_sheet_enter_from_right=44;

    public static final int m3_side_sheet_exit_to_left=45;

    public static final int m3_side_sheet_exit_to_right=46;

    public static final int menu_elastic_bl=47;

    public static final int menu_elastic_br=48;

    public static final int menu_elastic_center=49;

    public static final int menu_elastic_tl=50;

    public static final int menu_elastic_tr=51;

    public static final int menu_fade_in=52;

    public static final int menu_fade_out=53;

    public static final int menu_show_down_bl=54;

    public static final int menu_show_down_br=55;

    public static final int menu_show_down_center=56;

    public static final int menu_show_down_tl=57;

    public static final int menu_show_down_tr=58;

    public static final int menu_show_up_bl=59;

    public static final int menu_show_up_br=60;

    public static final int menu_show_up_center=61;

    public static final int menu_show_up_tl=62;

    public static final int menu_show_up_tr=63;

    public static final int mtrl_bottom_sheet_slide_in=64;

    public static final int mtrl_bottom_sheet_slide_out=65;

    public static final int mtrl_card_lowers_interpolator=66;

    public static final int slide_in_from_bottom=67;

    public static final int slide_in_from_top=68;

    public static final int slide_out_to_bottom=69;

    public static final int slide_out_to_top=70;

    public static final int ucrop_loader_circle_path=71;

    /**
     * This last entry holds 72, which is the count of the group. A new name sorting after it would
     * take 73 without disturbing any existing value.
     */
    public static final int ucrop_loader_circle_scale=72;
  }

  /**
   * Values in this group run from 1062 to 1381 with no gaps, one per name. That is 1381 − 1062 + 1
   * = 320 entries. They do not overlap the 1 to 72 range used in anim, so a value from one group
   * cannot be mistaken for the other within this file.
   */
  public static final class attr {
    /**
     * The run starts at 1062 rather than 1. Any name inserted before this point would have to take
     * a value below 1062 or renumber the whole group, so the starting value matters as much as the
     * order.
     */
    public static final int shapeAppearanceCornerLarge=1062;

    public static final int shapeAppearanceCornerMedium=1063;

    public static final int shapeAppearanceCornerSmall=1064;

    public static final int shapeAppearanceLargeComponent=1065;

    public static final int shapeAppearanceMediumComponent=1066;

    public static final int shapeAppearanceOverlay=1067;

    public static final int shapeAppearanceSmallComponent=1068;

    public static final int shapeCornerFamily=1069;

    public static final int shortcutMatchRequired=1070;

    public static final int shouldRemoveExpandedCorners=1071;

    public static final int showAnimationBehavior=1072;

    public static final int showAsAction=1073;

    public static final int showDelay=1074;

    public static final int showDividers=1075;

    public static final int showMarker=1076;

    public static final int showMotionSpec=1077;

    public static final int showPaths=1078;

    public static final int showText=1079;

    public static final int showTitle=1080;

    public static final int shrinkMotionSpec=1081;

    public static final int sideSheetDialogTheme=1082;

    public static final int sideSheetModalStyle=1083;

    public static final int simpleItemLayout=1084;

    public static final int simpleItemSelectedColor=1085;

    public static final int simpleItemSelectedRippleColor=1086;

    public static final int simpleItems=1087;

    public static final int singleChoiceItemLayout=1088;

    public static final int singleLine=1089;

    public static final int singleSelection=1090;

    public static final int sizePercent=1091;

    public static final int sliderStyle=1092;

    public static final int snackbarButtonStyle=1093;

    public static final int snackbarStyle=1094;

    public static final int snackbarTextViewStyle=1095;

    public static final int spanCount=1096;

    public static final int spinBars=1097;

    public static final int spinnerDropDownItemStyle=1098;

    public static final int spinnerStyle=1099;

    public static final int splitTrack=1100;

    public static final int springBoundary=1101;

    public static final int springDamping=1102;

    public static final int springMass=1103;

    public static final int springStiffness=1104;

    public static final int springStopThreshold=1105;

    public static final int srcCircle=1106;

    public static final int srcCompat=1107;

    public static final int srcImg=1108;

    public static final int stackFromEnd=1109;

    public static final int staggered=1110;

    public static final int startIconCheckable=1111;

    public static final int startIconContentDescription=1112;

    public static final int startIconDrawable=1113;

    public static final int startIconMinSize=1114;

    public static final int startIconScaleType=1115;

    public static final int startIconTint=1116;

    public static final int startIconTintMode=1117;

    public static final int stateLabels=1118;

    /**
     * Underscore sorts after uppercase letters in character code. That is why the "state_" names
     * follow "stateLabels": 'L' is 76 and '_' is 95. A new name must follow the same rule to keep
     * the sequence in order.
     */
    public static final int state_above_anchor=1119;

    public static final int state_collapsed=1120;

    public static final int state_collapsible=1121;

    public static final int state_dragged=1122;

    public static final int state_error=1123;

    public static final int state_indeterminate=1124;

    public static final int state_liftable=1125;

    public static final int state_lifted=1126;

    public static final int state_with_icon=1127;

    public static final int statusBarBackground=1128;

    public static final int statusBarForeground=1129;

    public static final int statusBarScrim=1130;

    public static final int strokeColor=1131;

    public static final int strokeWidth=1132;

    /**
     * Uppercase letters sort before lowercase. That is why "subMenuArrow" precedes
     * "subheaderColor": 'M' is 77 and 'h' is 104. Keep this in mind before inserting a mixed-case
     * name.
     */
    public static final int subMenuArrow=1133;

    public static final int subheaderColor=1134;

    public static final int subheaderInsetEnd=1135;

    public static final int subheaderInsetStart=1136;

    public static final int subheaderTextAppearance=1137;

    public static final int submitBackground=1138;

    public static final int subtitle=1139;

    public static final int subtitleCentered=1140;

    public static final int subtitleTextAppearance=1141;

    public static final int subtitleTextColor=1142;

    public static final int subtitleTextStyle=1143;

    public static final int suffixText=1144;

    public static final int suffixTextAppearance=1145;

    public static final int suffixTextColor=1146;

    public static final int suggestionRowLayout=1147;

    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor=1148;

    public static final int switchMinWidth=1149;

    public static final int switchPadding=1150;

    public static final int switchStyle=1151;

    public static final int switchTextAppearance=1152;

    public static final int tabBackground=1153;

    public static final int tabContentStart=1154;

    public static final int tabGravity=1155;

    public static final int tabIconTint=1156;

    public static final int tabIconTintMode=1157;

    public static final int tabIndicator=1158;

    public static final int tabIndicatorAnimationDuration=1159;

    public static final int tabIndicatorAnimationMode=1160;

    public static final int tabIndicatorColor=1161;

    public static final int tabIndicatorFullWidth=1162;

    public static final int tabIndicatorGravity=1163;

    public static final int tabIndicatorHeight=1164;

    public static final int tabInlineLabel=1165;

    public static final int tabMaxWidth=1166;

    public static final int tabMinWidth=1167;

    public static final int tabMode=1168;

    public static final int tabPadding=1169;

    public static final int tabPaddingBottom=1170;

    public static final int tabPaddingEnd=1171;

    public static final int tabPaddingStart=1172;

    public static final int tabPaddingTop=1173;

    public static final int tabRippleColor=1174;

    public static final int tabSecondaryStyle=1175;

    public static final int tabSelectedTextAppearance=1176;

    public static final int tabSelectedTextColor=1177;

    public static final int tabStyle=1178;

    public static final int tabTextAppearance=1179;

    public static final int tabTextColor=1180;

    public static final int tabUnboundedRipple=1181;

    public static final int targetId=1182;

    public static final int telltales_tailColor=1183;

    public static final int telltales_tailScale=1184;

    public static final int telltales_velocityMode=1185;

    public static final int textAllCaps=1186;

    public static final int textAppearanceBody1=1187;

    public static final int textAppearanceBody2=1188;

    public static final int textAppearanceBodyLarge=1189;

    public static final int textAppearanceBodyMedium=1190;

    public static final int textAppearanceBodySmall=1191;

    public static final int textAppearanceButton=1192;

    public static final int textAppearanceCaption=1193;

    public static final int textAppearanceDisplayLarge=1194;

    public static final int textAppearanceDisplayMedium=1195;

    public static final int textAppearanceDisplaySmall=1196;

    public static final int textAppearanceHeadline1=1197;

    public static final int textAppearanceHeadline2=1198;

    public static final int textAppearanceHeadline3=1199;

    public static final int textAppearanceHeadline4=1200;

    public static final int textAppearanceHeadline5=1201;

    public static final int textAppearanceHeadline6=1202;

    public static final int textAppearanceHeadlineLarge=1203;

    public static final int textAppearanceHeadlineMedium=1204;

    public static final int textAppearanceHeadlineSmall=1205;

    public static final int textAppearanceLabelLarge=1206;

    public static final int textAppearanceLabelMedium=1207;

    public static final int textAppearanceLabelSmall=1208;

    public static final int textAppearanceLargePopupMenu=1209;

    public static final int textAppearanceLineHeightEnabled=1210;

    public static final int textAppearanceListItem=1211;

    public static final int textAppearanceListItemSecondary=1212;

    public static final int textAppearanceListItemSmall=1213;

    public static final int textAppearanceOverline=1214;

    public static final int textAppearancePopupMenuHeader=1215;

    public static final int textAppearanceSearchResultSubtitle=1216;

    public static final int textAppearanceSearchResultTitle=1217;

    public static final int textAppearanceSmallPopupMenu=1218;

    public static final int textAppearanceSubtitle1=1219;

    public static final int textAppearanceSubtitle2=1220;

    public static final int textAppearanceTitleLarge=1221;

    public static final int textAppearanceTitleMedium=1222;

    public static final int textAppearanceTitleSmall=1223;

    public static final int textBackground=1224;

    public static final int textBackgroundPanX=1225;

    public static final int textBackgroundPanY=1226;

    public static final int textBackgroundRotate=1227;

    public static final int textBackgroundZoom=1228;

    public static final int textColorAlertDialogListItem=1229;

    public static final int textColorSearchUrl=1230;

    public static final int textEndPadding=1231;

    public static final int textFillColor=1232;

    public static final int textInputFilledDenseStyle=1233;

    public static final int textInputFilledExposedDropdownMenuStyle=1234;

    public static final int textInputFilledStyle=1235;

    public static final int textInputLayoutFocusedRectEnabled=1236;

    public static final int textInputOutlinedDenseStyle=1237;

    public static final int textInputOutlinedExposedDropdownMenuStyle=1238;

    public static final int textInputOutlinedStyle=1239;

    public static final int textInputStyle=1240;

    public static final int textLocale=1241;

    public static final int textOutlineColor=1242;

    public static final int textOutlineThickness=1243;

    public static final int textPanX=1244;

    public static final int textPanY=1245;

    public static final int textStartPadding=1246;

    /**
     * "textureBlurFactor" follows the "textS..." names because 'S' (83) sorts before 'u' (117).
     * Names sharing a prefix are not grouped by meaning.
     */
    public static final int textureBlurFactor=1247;

    public static final int textureEffect=1248;

    public static final int textureHeight=1249;

    public static final int textureWidth=1250;

    public static final int theme=1251;

    public static final int thickness=1252;

    public static final int thumbColor=1253;

    public static final int thumbElevation=1254;

    public static final int thumbHeight=1255;

    public static final int thumbIcon=1256;

    public static final int thumbIconSize=1257;

    public static final int thumbIconTint=1258;

    public static final int thumbIconTintMode=1259;

    public static final int thumbRadius=1260;

    public static final int thumbStrokeColor=1261;

    public static final int thumbStrokeWidth=1262;

    public static final int thumbTextPadding=1263;

    public static final int thumbTint=1264;

    public static final int thumbTintMode=1265;

    public static final int thumbTrackGapSize=1266;

    public static final int thumbWidth=1267;

    public static final int tickColor=1268;

    public static final int tickColorActive=1269;

    public static final int tickColorInactive=1270;

    public static final int tickMark=1271;

    public static final int tickMarkTint=1272;

    public static final int tickMarkTintMode=1273;

    public static final int tickRadiusActive=1274;

    public static final int tickRadiusInactive=1275;

    public static final int tickVisible=1276;

    public static final int tint=1277;

    public static final int tintMode=1278;

    public static final int tintNavigationIcon=1279;

    public static final int title=1280;

    public static final int titleCentered=1281;

    public static final int titleCollapseMode=1282;

    public static final int titleEnabled=1283;

    public static final int titleMargin=1284;

    public static final int titleMarginBottom=1285;

    public static final int titleMarginEnd=1286;

    public static final int titleMarginStart=1287;

    public static final int titleMarginTop=1288;

    public static final int titleMargins=1289;

    public static final int titlePositionInterpolator=1290;

    public static final int titleTextAppearance=1291;

    public static final int titleTextColor=1292;

    public static final int titleTextEllipsize=1293;

    public static final int titleTextStyle=1294;

    public static final int toggleCheckedStateOnClick=1295;

    public static final int toolbarId=1296;

    public static final int toolbarNavigationButtonStyle=1297;

    public static final int toolbarStyle=1298;

    public static final int toolbarSurfaceStyle=1299;

    public static final int tooltipForegroundColor=1300;

    public static final int tooltipFrameBackground=1301;

    public static final int tooltipStyle=1302;

    public static final int tooltipText=1303;

    public static final int topInsetScrimEnabled=1304;

    public static final int touchAnchorId=1305;

    public static final int touchAnchorSide=1306;

    public static final int touchRegionId=1307;

    public static final int track=1308;

    public static final int trackColor=1309;

    public static final int trackColorActive=1310;

    public static final int trackColorInactive=1311;

    public static final int trackCornerRadius=1312;

    public static final int trackDecoration=1313;

    public static final int trackDecorationTint=1314;

    public static final int trackDecorationTintMode=1315;

    public static final int trackHeight=1316;

    public static final int trackInsideCornerSize=1317;

    public static final int trackStopIndicatorSize=1318;

    public static final int trackThickness=1319;

    public static final int trackTint=1320;

    public static final int trackTintMode=1321;

    public static final int transformPivotTarget=1322;

    public static final int transitionDisable=1323;

    public static final int transitionEasing=1324;

    public static final int transitionFlags=1325;

    public static final int transitionPathRotate=1326;

    public static final int transitionShapeAppearance=1327;

    public static final int triggerId=1328;

    public static final int triggerReceiver=1329;

    public static final int triggerSlack=1330;

    public static final int ttcIndex=1331;

    /**
     * The sixteen "ucrop_" names hold 1332 through 1347 as one block only because they share a
     * prefix that sorts together. "upDuration" comes next at 1348 because 'c' sorts before 'p'.
     */
    public static final int ucrop_artv_ratio_title=1332;

    public static final int ucrop_artv_ratio_x=1333;

    public static final int ucrop_artv_ratio_y=1334;

    public static final int ucrop_aspect_ratio_x=1335;

    public static final int ucrop_aspect_ratio_y=1336;

    public static final int ucrop_circle_dimmed_layer=1337;

    public static final int ucrop_dimmed_color=1338;

    public static final int ucrop_frame_color=1339;

    public static final int ucrop_frame_stroke_size=1340;

    public static final int ucrop_grid_color=1341;

    public static final int ucrop_grid_column_count=1342;

    public static final int ucrop_grid_row_count=1343;

    public static final int ucrop_grid_stroke_size=1344;

    public static final int ucrop_show_frame=1345;

    public static final int ucrop_show_grid=1346;

    public static final int ucrop_show_oval_crop_frame=1347;

    public static final int upDuration=1348;

    public static final int useCompatPadding=1349;

    public static final int useDrawerArrowDrawable=1350;

    public static final int useMaterialThemeColors=1351;

    public static final int values=1352;

    public static final int verticalOffset=1353;

    public static final int verticalOffsetWithText=1354;

    public static final int viewInflaterClass=1355;

    public static final int viewTransitionMode=1356;

    public static final int viewTransitionOnCross=1357;

    public static final int viewTransitionOnNegativeCross=1358;

    public static final int viewTransitionOnPositiveCross=1359;

    public static final int visibilityMode=1360;

    public static final int voiceIcon=1361;

    public static final int warmth=1362;

    public static final int waveDecay=1363;

    public static final int waveOffset=1364;

    public static final int wavePeriod=1365;

    public static final int wavePhase=1366;

    public static final int waveShape=1367;

    public static final int waveVariesBy=1368;

    public static final int windowActionBar=1369;

    public static final int windowActionBarOverlay=1370;

    public static final int windowActionModeOverlay=1371;

    public static final int windowFixedHeightMajor=1372;

    public static final int windowFixedHeightMinor=1373;

    public static final int windowFixedWidthMajor=1374;

    public static final int windowFixedWidthMinor=1375;

    public static final int windowMinWidthMajor=1376;

    public static final int windowMinWidthMinor=1377;

    public static final int windowNoTitle=1378;

    public static final int yearSelectedStyle=1379;

    public static final int yearStyle=1380;

    /**
     * This last entry holds 1381, the top of the range. A name sorting after it would take 1382
     * and leave every earlier value unchanged.
     */
    public static final int yearTodayStyle=1381;
  }

}
