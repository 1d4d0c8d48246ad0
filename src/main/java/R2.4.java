// Style resource identifiers for themes, theme overlays and text appearances.
public final class R2 {
    /**
     * Every constant here is a compile-time constant expression. It can label a switch case or
     * fill an annotation argument, and javac copies the number into each class that reads it. A
     * changed value therefore reaches compiled callers only once they are rebuilt as well.
     */
    public static final class style {
        /**
         * This entry and the next are listed first, but they hold the numbers their names earn in
         * the sort. 6241 lies between Theme_Design_NoActionBar (6240) and Theme_Material3_Dark
         * (6242). That is where "Theme.H..." falls between "Theme.D..." and "Theme.M...".
         */
        public static final int Theme_HuntSoccer = 6241;
        /**
         * 6319 comes after the last Theme_MaterialComponents entry (6318) and before
         * ThemeOverlay_AppCompat (6320). The dot after "Theme" sorts before the "O" of
         * "ThemeOverlay", so every Theme_* name precedes every ThemeOverlay_* name.
         */
        public static final int Theme_Transparent_ImagePicker = 6319;
        /**
         * The text appearances open the range at 6174 and close it at 6212. Material3 entries
         * (6174 to 6192) come before MaterialComponents (6193 to 6209), which come before Widget
         * (6210 to 6212), in plain letter order.
         */
        public static final int TextAppearance_Material3_BodyLarge = 6174;
        public static final int TextAppearance_Material3_BodyMedium = 6175;
        public static final int TextAppearance_Material3_BodySmall = 6176;
        public static final int TextAppearance_Material3_DisplayLarge = 6177;
        public static final int TextAppearance_Material3_DisplayMedium = 6178;
        public static final int TextAppearance_Material3_DisplaySmall = 6179;
        public static final int TextAppearance_Material3_HeadlineLarge = 6180;
        public static final int TextAppearance_Material3_HeadlineMedium = 6181;
        public static final int TextAppearance_Material3_HeadlineSmall = 6182;
        public static final int TextAppearance_Material3_LabelLarge = 6183;
        public static final int TextAppearance_Material3_LabelMedium = 6184;
        public static final int TextAppearance_Material3_LabelSmall = 6185;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 6186;
        public static final int TextAppearance_Material3_SearchBar = 6187;
        public static final int TextAppearance_Material3_SearchView = 6188;
        public static final int TextAppearance_Material3_SearchView_Prefix = 6189;
        public static final int TextAppearance_Material3_TitleLarge = 6190;
        public static final int TextAppearance_Material3_TitleMedium = 6191;
        public static final int TextAppearance_Material3_TitleSmall = 6192;
        public static final int TextAppearance_MaterialComponents_Badge = 6193;
        public static final int TextAppearance_MaterialComponents_Body1 = 6194;
        public static final int TextAppearance_MaterialComponents_Body2 = 6195;
        public static final int TextAppearance_MaterialComponents_Button = 6196;
        public static final int TextAppearance_MaterialComponents_Caption = 6197;
        public static final int TextAppearance_MaterialComponents_Chip = 6198;
        public static final int TextAppearance_MaterialComponents_Headline1 = 6199;
        public static final int TextAppearance_MaterialComponents_Headline2 = 6200;
        public static final int TextAppearance_MaterialComponents_Headline3 = 6201;
        public static final int TextAppearance_MaterialComponents_Headline4 = 6202;
        public static final int TextAppearance_MaterialComponents_Headline5 = 6203;
        public static final int TextAppearance_MaterialComponents_Headline6 = 6204;
        public static final int TextAppearance_MaterialComponents_Overline = 6205;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 6206;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 6207;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 6208;
        public static final int TextAppearance_MaterialComponents_Tooltip = 6209;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6210;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6211;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6212;
        /**
         * Themes start at 6213, one past the last text appearance. The Theme_* block runs through
         * 6319, including the two entries listed at the top.
         */
        public static final int Theme_AppCompat = 6213;
        public static final int Theme_AppCompat_CompactMenu = 6214;
        public static final int Theme_AppCompat_DayNight = 6215;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6216;
        public static final int Theme_AppCompat_DayNight_Dialog = 6217;
        /**
         * This line sits above its Dialog_Alert and Dialog_MinWidth siblings but is numbered after
         * them, 6220 against 6218 and 6219. As dotted names, "Dialog.Alert" and "Dialog.MinWidth"
         * sort before "DialogWhenLarge" because the dot ranks below "W". Every DialogWhenLarge
         * entry below repeats this pattern.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6220;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6218;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6219;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 6221;
        public static final int Theme_AppCompat_Dialog = 6222;
        /**
         * 6225 follows Dialog_Alert (6223) and Dialog_MinWidth (6224) for the same reason as the
         * DayNight entry above.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 6225;
        public static final int Theme_AppCompat_Dialog_Alert = 6223;
        public static final int Theme_AppCompat_Dialog_MinWidth = 6224;
        public static final int Theme_AppCompat_Empty = 6226;
        public static final int Theme_AppCompat_Light = 6227;
        public static final int Theme_AppCompat_Light_DarkActionBar = 6228;
        public static final int Theme_AppCompat_Light_Dialog = 6229;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 6232;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 6230;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6231;
        public static final int Theme_AppCompat_Light_NoActionBar = 6233;
        public static final int Theme_AppCompat_NoActionBar = 6234;
        public static final int Theme_Design = 6235;
        public static final int Theme_Design_BottomSheetDialog = 6236;
        public static final int Theme_Design_Light = 6237;
        public static final int Theme_Design_Light_BottomSheetDialog = 6238;
        public static final int Theme_Design_Light_NoActionBar = 6239;
        public static final int Theme_Design_NoActionBar = 6240;
        public static final int Theme_Material3_Dark = 6242;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 6243;
        public static final int Theme_Material3_Dark_Dialog = 6244;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 6247;
        public static final int Theme_Material3_Dark_Dialog_Alert = 6245;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 6246;
        public static final int Theme_Material3_Dark_NoActionBar = 6248;
        public static final int Theme_Material3_Dark_SideSheetDialog = 6249;
        public static final int Theme_Material3_DayNight = 6250;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 6251;
        public static final int Theme_Material3_DayNight_Dialog = 6252;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 6255;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 6253;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 6254;
        public static final int Theme_Material3_DayNight_NoActionBar = 6256;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 6257;
        public static final int Theme_Material3_DynamicColors_Dark = 6258;
        public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 6259;
        public static final int Theme_Material3_DynamicColors_DayNight = 6260;
        public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 6261;
        public static final int Theme_Material3_DynamicColors_Light = 6262;
        public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 6263;
        public static final int Theme_Material3_Light = 6264;
        public static final int Theme_Material3_Light_BottomSheetDialog = 6265;
        public static final int Theme_Material3_Light_Dialog = 6266;
        public static final int Theme_Material3_Light_DialogWhenLarge = 6269;
        public static final int Theme_Material3_Light_Dialog_Alert = 6267;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 6268;
        public static final int Theme_Material3_Light_NoActionBar = 6270;
        public static final int Theme_Material3_Light_SideSheetDialog = 6271;
        public static final int Theme_MaterialComponents = 6272;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 6273;
        public static final int Theme_MaterialComponents_Bridge = 6274;
        public static final int Theme_MaterialComponents_CompactMenu = 6275;
        public static final int Theme_MaterialComponents_DayNight = 6276;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 6277;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 6278;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 6279;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 6280;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 6281;
        /**
         * The number jumps to 6289, past the eight DayNight Dialog_* entries numbered 6281 to
         * 6288. Their dotted names, Bridge and FixedSize variants included, all sort before
         * "DialogWhenLarge".
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 6289;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 6282;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 6283;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 6284;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 6285;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 6286;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 6287;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 6288;
        /**
         * The sequence resumes at 6290, directly after DialogWhenLarge, so no number in 6281 to
         * 6290 is left unused.
         */
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 6290;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 6291;
        public static final int Theme_MaterialComponents_Dialog = 6292;
        /**
         * 6300 lands after the eight Dialog_* entries at 6292 to 6299, following the same dotted
         * ordering.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 6300;
        public static final int Theme_MaterialComponents_Dialog_Alert = 6293;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 6294;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 6295;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 6296;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 6297;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 6298;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 6299;
        public static final int Theme_MaterialComponents_Light = 6301;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 6302;
        public static final int Theme_MaterialComponents_Light_Bridge = 6303;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 6304;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6305;
        public static final int Theme_MaterialComponents_Light_Dialog = 6306;
        /**
         * 6314 follows the Light Dialog_* entries at 6306 to 6313. Light_NoActionBar then takes
         * 6315.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 6314;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 6307;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 6308;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 6309;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 6310;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 6311;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 6312;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 6313;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 6315;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 6316;
        public static final int Theme_MaterialComponents_NoActionBar = 6317;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 6318;
        /**
         * Theme overlays fill 6320 through 6433 in declaration order with no skips. Within the
         * block, AppCompat sorts before Design, then Material3, then MaterialComponents.
         */
        public static final int ThemeOverlay_AppCompat = 6320;
        public static final int ThemeOverlay_AppCompat_ActionBar = 6321;
        public static final int ThemeOverlay_AppCompat_Dark = 6322;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 6323;
        public static final int ThemeOverlay_AppCompat_DayNight = 6324;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 6325;
        public static final int ThemeOverlay_AppCompat_Dialog = 6326;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 6327;
        public static final int ThemeOverlay_AppCompat_Light = 6328;
        public static final int ThemeOverlay_Design_TextInputEditText = 6329;
        public static final int ThemeOverlay_Material3 = 6330;
        public static final int ThemeOverlay_Material3_ActionBar = 6331;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 6332;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 6333;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 6334;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 6335;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 6336;
        public static final int ThemeOverlay_Material3_BottomAppBar = 6337;
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 6338;
        public static final int ThemeOverlay_Material3_BottomNavigationView = 6339;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 6340;
        public static final int ThemeOverlay_Material3_Button = 6341;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 6342;
        public static final int ThemeOverlay_Material3_Button_IconButton = 6343;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 6344;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 6345;
        public static final int ThemeOverlay_Material3_Button_TextButton = 6346;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 6347;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 6348;
        public static final int ThemeOverlay_Material3_Chip = 6349;
        public static final int ThemeOverlay_Material3_Chip_Assist = 6350;
        public static final int ThemeOverlay_Material3_Dark = 6351;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 6352;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 6353;
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 6354;
        public static final int ThemeOverlay_Material3_Dialog = 6355;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 6356;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 6357;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 6358;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 6359;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 6360;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 6361;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 6362;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 6363;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 6364;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 6365;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 6366;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 6367;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 6368;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 6369;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 6370;
        public static final int ThemeOverlay_Material3_Light = 6371;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 6372;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 6373;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 6374;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 6375;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 6376;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 6377;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 6378;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 6379;
        public static final int ThemeOverlay_Material3_NavigationRailView = 6380;
        public static final int ThemeOverlay_Material3_NavigationView = 6381;
        public static final int ThemeOverlay_Material3_PersonalizedColors = 6382;
        public static final int ThemeOverlay_Material3_Search = 6383;
        public static final int ThemeOverlay_Material3_SideSheetDialog = 6384;
        public static final int ThemeOverlay_Material3_Snackbar = 6385;
        public static final int ThemeOverlay_Material3_TabLayout = 6386;
        public static final int ThemeOverlay_Material3_TextInputEditText = 6387;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 6388;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 6389;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 6390;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 6391;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 6392;
        /**
         * The MaterialAlertDialog name sorts after every ThemeOverlay_Material3_* name, because
         * "MaterialA" follows "Material3". It gets 6393, one past the last Material3 overlay,
         * before the MaterialComponents overlays begin at 6394.
         */
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 6393;
        public static final int ThemeOverlay_MaterialComponents = 6394;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 6395;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 6396;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 6397;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 6398;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 6399;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6400;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6401;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6402;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 6403;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 6404;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 6405;
        public static final int ThemeOverlay_MaterialComponents_Dark = 6406;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 6407;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 6408;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 6409;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 6410;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6411;
        public static final int ThemeOverlay_MaterialComponents_Light = 6412;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6413;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6414;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 6415;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 6416;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 6417;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 6418;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 6419;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 6420;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 6421;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 6422;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 6423;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 6424;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 6425;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 6426;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6427;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 6428;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 6429;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 6430;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 6431;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 6432;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 6433;
        /**
         * Widget styles continue at 6434, immediately after the last ThemeOverlay value. They are
         * the highest numbers in the class, and the range ends at 6439.
         */
        public static final int Widget_AppCompat_ActionBar = 6434;
        public static final int Widget_AppCompat_ActionBar_Solid = 6435;
        public static final int Widget_AppCompat_ActionBar_TabBar = 6436;
        public static final int Widget_AppCompat_ActionBar_TabText = 6437;
        public static final int Widget_AppCompat_ActionBar_TabView = 6438;
        public static final int Widget_AppCompat_ActionButton = 6439;
    }
}
