// Holds the nested styleable class, whose integer constants identify the attributes used for
// theme and view styling.
@SuppressWarnings({"javadoc", "unused"})
public final class R2 {
    /**
     * Generated resource-ID holder with the styleable index constants and the style resource ID constants.
     */
    @SuppressWarnings({"javadoc", "unused"})
    public static final class styleable {

        // Every field in R2 is a public static final int set from a literal, so it is a
        // compile-time constant: classes that read it keep a copy of the number after compiling,
        // and a changed value here reaches them only when they are recompiled. Such constants can
        // also serve as switch case labels. The ActionBar_ members run from 6824 to 6852 with no
        // gaps, one per line in the order they are declared, and 6824 is the lowest value in the
        // styleable class.
        public static final int ActionBar_background = 6824;

        public static final int ActionBar_backgroundSplit = 6825;

        public static final int ActionBar_backgroundStacked = 6826;

        public static final int ActionBar_contentInsetEnd = 6827;

        public static final int ActionBar_contentInsetEndWithActions = 6828;

        public static final int ActionBar_contentInsetLeft = 6829;

        public static final int ActionBar_contentInsetRight = 6830;

        public static final int ActionBar_contentInsetStart = 6831;

        public static final int ActionBar_contentInsetStartWithNavigation = 6832;

        public static final int ActionBar_customNavigationLayout = 6833;

        public static final int ActionBar_displayOptions = 6834;

        public static final int ActionBar_divider = 6835;

        public static final int ActionBar_elevation = 6836;

        public static final int ActionBar_height = 6837;

        public static final int ActionBar_hideOnContentScroll = 6838;

        public static final int ActionBar_homeAsUpIndicator = 6839;

        public static final int ActionBar_homeLayout = 6840;

        public static final int ActionBar_icon = 6841;

        public static final int ActionBar_indeterminateProgressStyle = 6842;

        public static final int ActionBar_itemPadding = 6843;

        public static final int ActionBar_logo = 6844;

        public static final int ActionBar_navigationMode = 6845;

        public static final int ActionBar_popupTheme = 6846;

        public static final int ActionBar_progressBarPadding = 6847;

        public static final int ActionBar_progressBarStyle = 6848;

        public static final int ActionBar_subtitle = 6849;

        public static final int ActionBar_subtitleTextStyle = 6850;

        public static final int ActionBar_title = 6851;

        public static final int ActionBar_titleTextStyle = 6852;

        // Two groups with one member each carry the count on:
        // ActionBarLayout_android_layout_gravity takes 6853, one past ActionBar_titleTextStyle at
        // 6852, and ActionMenuItemView_android_minWidth takes 6854.
        public static final int ActionBarLayout_android_layout_gravity = 6853;

        public static final int ActionMenuItemView_android_minWidth = 6854;

        // The six ActionMode_ members take 6855 to 6860 in declaration order. ActivityChooserView_
        // then takes 6861 and 6862, and AlertDialog_ takes 6863 to 6870.
        public static final int ActionMode_background = 6855;

        public static final int ActionMode_backgroundSplit = 6856;

        public static final int ActionMode_closeItemLayout = 6857;

        public static final int ActionMode_height = 6858;

        public static final int ActionMode_subtitleTextStyle = 6859;

        public static final int ActionMode_titleTextStyle = 6860;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6861;

        public static final int ActivityChooserView_initialActivityCount = 6862;

        // AlertDialog_android_layout is the lowest of the AlertDialog_ values at 6863, and the
        // remaining seven follow it alphabetically up to singleChoiceItemLayout at 6870.
        public static final int AlertDialog_android_layout = 6863;

        public static final int AlertDialog_buttonIconDimen = 6864;

        public static final int AlertDialog_buttonPanelSideLayout = 6865;

        public static final int AlertDialog_listItemLayout = 6866;

        public static final int AlertDialog_listLayout = 6867;

        public static final int AlertDialog_multiChoiceItemLayout = 6868;

        public static final int AlertDialog_showTitle = 6869;

        public static final int AlertDialog_singleChoiceItemLayout = 6870;

        // Numeric order here differs from declaration order. The six
        // AnimatedStateListDrawableCompat_ values run dither 6871, visible 6872, variablePadding
        // 6873, constantSize 6874, enterFadeDuration 6875 and exitFadeDuration 6876. A member's
        // value therefore cannot be worked out from its position in this list.
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6874;

        public static final int AnimatedStateListDrawableCompat_android_dither = 6871;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6875;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6876;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6873;

        public static final int AnimatedStateListDrawableCompat_android_visible = 6872;

        // Within AnimatedStateListDrawableItem_, android_id takes 6877 and android_drawable takes
        // 6878, which is the reverse of the order in which they are declared.
        public static final int AnimatedStateListDrawableItem_android_drawable = 6878;

        public static final int AnimatedStateListDrawableItem_android_id = 6877;

        // The AnimatedStateListDrawableTransition_ values run drawable 6879, toId 6880, fromId
        // 6881 and reversible 6882, so toId is numbered before fromId even though it is declared
        // after it.
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6879;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 6881;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 6882;

        public static final int AnimatedStateListDrawableTransition_android_toId = 6880;

        // The four AppBarLayoutStates_ members are declared before the AppBarLayout_ ones but take
        // 6892 to 6895, after AppBarLayout_statusBarForeground at 6891. AppBarLayout_Layout_ then
        // takes 6896 to 6898.
        public static final int AppBarLayoutStates_state_collapsed = 6892;

        public static final int AppBarLayoutStates_state_collapsible = 6893;

        public static final int AppBarLayoutStates_state_liftable = 6894;

        public static final int AppBarLayoutStates_state_lifted = 6895;

        public static final int AppBarLayout_Layout_layout_scrollEffect = 6896;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 6897;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6898;

        // Among the AppBarLayout_ android_ members, background takes 6883, touchscreenBlocksFocus
        // takes 6884 and keyboardNavigationCluster takes 6885. The five members without the
        // android_ prefix follow alphabetically from elevation at 6886 to statusBarForeground at
        // 6891.
        public static final int AppBarLayout_android_background = 6883;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 6885;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6884;

        public static final int AppBarLayout_elevation = 6886;

        public static final int AppBarLayout_expanded = 6887;

        public static final int AppBarLayout_liftOnScroll = 6888;

        public static final int AppBarLayout_liftOnScrollColor = 6889;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 6890;

        public static final int AppBarLayout_statusBarForeground = 6891;

        // AppCompatImageView_ takes 6899 to 6902, starting with its single android_ member.
        // AppCompatSeekBar_ likewise starts with android_thumb at 6903 and ends with
        // tickMarkTintMode at 6906.
        public static final int AppCompatImageView_android_src = 6899;

        public static final int AppCompatImageView_srcCompat = 6900;

        public static final int AppCompatImageView_tint = 6901;

        public static final int AppCompatImageView_tintMode = 6902;

        public static final int AppCompatSeekBar_android_thumb = 6903;

        public static final int AppCompatSeekBar_tickMark = 6904;

        public static final int AppCompatSeekBar_tickMarkTint = 6905;

        public static final int AppCompatSeekBar_tickMarkTintMode = 6906;

        // The AppCompatTextHelper_ numbers run android_textAppearance 6907, drawableTop 6908,
        // drawableBottom 6909, drawableLeft 6910, drawableRight 6911, drawableStart 6912 and
        // drawableEnd 6913. That order does not match the alphabetical order in which the members
        // are declared.
        public static final int AppCompatTextHelper_android_drawableBottom = 6909;

        public static final int AppCompatTextHelper_android_drawableEnd = 6913;

        public static final int AppCompatTextHelper_android_drawableLeft = 6910;

        public static final int AppCompatTextHelper_android_drawableRight = 6911;

        public static final int AppCompatTextHelper_android_drawableStart = 6912;

        public static final int AppCompatTextHelper_android_drawableTop = 6908;

        public static final int AppCompatTextHelper_android_textAppearance = 6907;

        // AppCompatTextView_android_textAppearance has the lowest value in its group at 6914. The
        // 21 members without the android_ prefix follow consecutively in declaration order up to
        // textLocale at 6935.
        public static final int AppCompatTextView_android_textAppearance = 6914;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 6915;

        public static final int AppCompatTextView_autoSizeMinTextSize = 6916;

        public static final int AppCompatTextView_autoSizePresetSizes = 6917;

        public static final int AppCompatTextView_autoSizeStepGranularity = 6918;

        public static final int AppCompatTextView_autoSizeTextType = 6919;

        public static final int AppCompatTextView_drawableBottomCompat = 6920;

        public static final int AppCompatTextView_drawableEndCompat = 6921;

        public static final int AppCompatTextView_drawableLeftCompat = 6922;

        public static final int AppCompatTextView_drawableRightCompat = 6923;

        public static final int AppCompatTextView_drawableStartCompat = 6924;

        public static final int AppCompatTextView_drawableTint = 6925;

        public static final int AppCompatTextView_drawableTintMode = 6926;

        public static final int AppCompatTextView_drawableTopCompat = 6927;

        public static final int AppCompatTextView_emojiCompatEnabled = 6928;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 6929;

        public static final int AppCompatTextView_fontFamily = 6930;

        public static final int AppCompatTextView_fontVariationSettings = 6931;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6932;

        public static final int AppCompatTextView_lineHeight = 6933;

        public static final int AppCompatTextView_textAllCaps = 6934;

        public static final int AppCompatTextView_textLocale = 6935;

        // The AppCompatTheme_ group starts at 6938 with actionBarDivider, not at 6936. Its two
        // android_ members, declared further down, take 6936 and 6937. Every other member follows
        // alphabetically, one value per line, through windowNoTitle at 7062.
        public static final int AppCompatTheme_actionBarDivider = 6938;

        public static final int AppCompatTheme_actionBarItemBackground = 6939;

        public static final int AppCompatTheme_actionBarPopupTheme = 6940;

        public static final int AppCompatTheme_actionBarSize = 6941;

        public static final int AppCompatTheme_actionBarSplitStyle = 6942;

        public static final int AppCompatTheme_actionBarStyle = 6943;

        public static final int AppCompatTheme_actionBarTabBarStyle = 6944;

        public static final int AppCompatTheme_actionBarTabStyle = 6945;

        public static final int AppCompatTheme_actionBarTabTextStyle = 6946;

        public static final int AppCompatTheme_actionBarTheme = 6947;

        public static final int AppCompatTheme_actionBarWidgetTheme = 6948;

        public static final int AppCompatTheme_actionButtonStyle = 6949;

        public static final int AppCompatTheme_actionDropDownStyle = 6950;

        public static final int AppCompatTheme_actionMenuTextAppearance = 6951;

        public static final int AppCompatTheme_actionMenuTextColor = 6952;

        public static final int AppCompatTheme_actionModeBackground = 6953;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6954;

        public static final int AppCompatTheme_actionModeCloseContentDescription = 6955;

        public static final int AppCompatTheme_actionModeCloseDrawable = 6956;

        public static final int AppCompatTheme_actionModeCopyDrawable = 6957;

        public static final int AppCompatTheme_actionModeCutDrawable = 6958;

        public static final int AppCompatTheme_actionModeFindDrawable = 6959;

        public static final int AppCompatTheme_actionModePasteDrawable = 6960;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 6961;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6962;

        public static final int AppCompatTheme_actionModeShareDrawable = 6963;

        public static final int AppCompatTheme_actionModeSplitBackground = 6964;

        public static final int AppCompatTheme_actionModeStyle = 6965;

        public static final int AppCompatTheme_actionModeTheme = 6966;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6967;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 6968;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 6969;

        public static final int AppCompatTheme_activityChooserViewStyle = 6970;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6971;

        public static final int AppCompatTheme_alertDialogCenterButtons = 6972;

        public static final int AppCompatTheme_alertDialogStyle = 6973;

        public static final int AppCompatTheme_alertDialogTheme = 6974;

        // android_windowAnimationStyle takes 6937, one above android_windowIsFloating at 6936,
        // although it is declared first. Both values are below the 6938 of actionBarDivider at the
        // top of the group.
        public static final int AppCompatTheme_android_windowAnimationStyle = 6937;

        public static final int AppCompatTheme_android_windowIsFloating = 6936;

        // Numbering resumes at 6975, one above alertDialogTheme at 6974, because the two android_
        // members declared just above took values from the start of the group.
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6975;

        public static final int AppCompatTheme_borderlessButtonStyle = 6976;

        public static final int AppCompatTheme_buttonBarButtonStyle = 6977;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6978;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6979;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6980;

        public static final int AppCompatTheme_buttonBarStyle = 6981;

        public static final int AppCompatTheme_buttonStyle = 6982;

        public static final int AppCompatTheme_buttonStyleSmall = 6983;

        public static final int AppCompatTheme_checkboxStyle = 6984;

        public static final int AppCompatTheme_checkedTextViewStyle = 6985;

        public static final int AppCompatTheme_colorAccent = 6986;

        public static final int AppCompatTheme_colorBackgroundFloating = 6987;

        public static final int AppCompatTheme_colorButtonNormal = 6988;

        public static final int AppCompatTheme_colorControlActivated = 6989;

        public static final int AppCompatTheme_colorControlHighlight = 6990;

        public static final int AppCompatTheme_colorControlNormal = 6991;

        public static final int AppCompatTheme_colorError = 6992;

        public static final int AppCompatTheme_colorPrimary = 6993;

        public static final int AppCompatTheme_colorPrimaryDark = 6994;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 6995;

        public static final int AppCompatTheme_controlBackground = 6996;

        public static final int AppCompatTheme_dialogCornerRadius = 6997;

        public static final int AppCompatTheme_dialogPreferredPadding = 6998;

        public static final int AppCompatTheme_dialogTheme = 6999;

        public static final int AppCompatTheme_dividerHorizontal = 7000;

        public static final int AppCompatTheme_dividerVertical = 7001;

        public static final int AppCompatTheme_dropDownListViewStyle = 7002;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7003;

        public static final int AppCompatTheme_editTextBackground = 7004;

        public static final int AppCompatTheme_editTextColor = 7005;

        public static final int AppCompatTheme_editTextStyle = 7006;

        public static final int AppCompatTheme_homeAsUpIndicator = 7007;

        public static final int AppCompatTheme_imageButtonStyle = 7008;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7009;

        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7010;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7011;

        public static final int AppCompatTheme_listDividerAlertDialog = 7012;

        public static final int AppCompatTheme_listMenuViewStyle = 7013;

        public static final int AppCompatTheme_listPopupWindowStyle = 7014;

        public static final int AppCompatTheme_listPreferredItemHeight = 7015;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7016;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7017;

        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7018;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7019;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7020;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7021;

        public static final int AppCompatTheme_panelBackground = 7022;

        public static final int AppCompatTheme_panelMenuListTheme = 7023;

        public static final int AppCompatTheme_panelMenuListWidth = 7024;

        public static final int AppCompatTheme_popupMenuStyle = 7025;

        public static final int AppCompatTheme_popupWindowStyle = 7026;

        public static final int AppCompatTheme_radioButtonStyle = 7027;

        public static final int AppCompatTheme_ratingBarStyle = 7028;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 7029;

        public static final int AppCompatTheme_ratingBarStyleSmall = 7030;

        public static final int AppCompatTheme_searchViewStyle = 7031;

        public static final int AppCompatTheme_seekBarStyle = 7032;

        public static final int AppCompatTheme_selectableItemBackground = 7033;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7034;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7035;

        public static final int AppCompatTheme_spinnerStyle = 7036;

        public static final int AppCompatTheme_switchStyle = 7037;

        // The textAppearance members of AppCompatTheme_ take 7038 to 7045 in declaration order. In
        // the attr class the textAppearanceLargePopupMenu constant is 1209, a different value, so
        // the same suffix does not mean the same number across nested classes.
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7038;

        public static final int AppCompatTheme_textAppearanceListItem = 7039;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7040;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 7041;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7042;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7043;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7044;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7045;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 7046;

        public static final int AppCompatTheme_textColorSearchUrl = 7047;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7048;

        public static final int AppCompatTheme_toolbarStyle = 7049;

        public static final int AppCompatTheme_tooltipForegroundColor = 7050;

        public static final int AppCompatTheme_tooltipFrameBackground = 7051;

        public static final int AppCompatTheme_viewInflaterClass = 7052;

        // AppCompatTheme_windowActionBar is 7053 while attr.windowActionBar is 1369. A styleable
        // value and an attr value with matching suffixes are separate numbers and cannot be
        // swapped for each other.
        public static final int AppCompatTheme_windowActionBar = 7053;

        public static final int AppCompatTheme_windowActionBarOverlay = 7054;

        public static final int AppCompatTheme_windowActionModeOverlay = 7055;

        public static final int AppCompatTheme_windowFixedHeightMajor = 7056;

        public static final int AppCompatTheme_windowFixedHeightMinor = 7057;

        public static final int AppCompatTheme_windowFixedWidthMajor = 7058;

        public static final int AppCompatTheme_windowFixedWidthMinor = 7059;

        public static final int AppCompatTheme_windowMinWidthMajor = 7060;

        public static final int AppCompatTheme_windowMinWidthMinor = 7061;

        public static final int AppCompatTheme_windowNoTitle = 7062;

        // The Badge_ group continues directly after AppCompatTheme_windowNoTitle at 7062. Its 27
        // members take 7063 to 7089 in declaration order, so Badge_verticalOffsetWithText at 7089
        // is 7063 plus 26.
        public static final int Badge_autoAdjustToWithinGrandparentBounds = 7063;

        public static final int Badge_backgroundColor = 7064;

        public static final int Badge_badgeGravity = 7065;

        public static final int Badge_badgeHeight = 7066;

        public static final int Badge_badgeRadius = 7067;

        public static final int Badge_badgeShapeAppearance = 7068;

        public static final int Badge_badgeShapeAppearanceOverlay = 7069;

        public static final int Badge_badgeText = 7070;

        public static final int Badge_badgeTextAppearance = 7071;

        public static final int Badge_badgeTextColor = 7072;

        public static final int Badge_badgeVerticalPadding = 7073;

        public static final int Badge_badgeWidePadding = 7074;

        public static final int Badge_badgeWidth = 7075;

        public static final int Badge_badgeWithTextHeight = 7076;

        public static final int Badge_badgeWithTextRadius = 7077;

        public static final int Badge_badgeWithTextShapeAppearance = 7078;

        public static final int Badge_badgeWithTextShapeAppearanceOverlay = 7079;

        public static final int Badge_badgeWithTextWidth = 7080;

        public static final int Badge_horizontalOffset = 7081;

        public static final int Badge_horizontalOffsetWithText = 7082;

        public static final int Badge_largeFontVerticalOffsetAdjustment = 7083;

        public static final int Badge_maxCharacterCount = 7084;

        public static final int Badge_maxNumber = 7085;

        public static final int Badge_number = 7086;

        public static final int Badge_offsetAlignmentMode = 7087;

        public static final int Badge_verticalOffset = 7088;

        public static final int Badge_verticalOffsetWithText = 7089;

        // BaseProgressIndicator_ takes 7090 to 7099, with its android_indeterminate member first.
        // BaseProgressIndicator_showDelay at 7096 differs from attr.showDelay at 1074.
        public static final int BaseProgressIndicator_android_indeterminate = 7090;

        public static final int BaseProgressIndicator_hideAnimationBehavior = 7091;

        public static final int BaseProgressIndicator_indicatorColor = 7092;

        public static final int BaseProgressIndicator_indicatorTrackGapSize = 7093;

        public static final int BaseProgressIndicator_minHideDelay = 7094;

        public static final int BaseProgressIndicator_showAnimationBehavior = 7095;

        public static final int BaseProgressIndicator_showDelay = 7096;

        public static final int BaseProgressIndicator_trackColor = 7097;

        public static final int BaseProgressIndicator_trackCornerRadius = 7098;

        public static final int BaseProgressIndicator_trackThickness = 7099;

        // The 17 BottomAppBar_ members take 7100 to 7116 in declaration order, from
        // addElevationShadow to removeEmbeddedFabElevation.
        public static final int BottomAppBar_addElevationShadow = 7100;

        public static final int BottomAppBar_backgroundTint = 7101;

        public static final int BottomAppBar_elevation = 7102;

        public static final int BottomAppBar_fabAlignmentMode = 7103;

        public static final int BottomAppBar_fabAlignmentModeEndMargin = 7104;

        public static final int BottomAppBar_fabAnchorMode = 7105;

        public static final int BottomAppBar_fabAnimationMode = 7106;

        public static final int BottomAppBar_fabCradleMargin = 7107;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7108;

        public static final int BottomAppBar_fabCradleVerticalOffset = 7109;

        public static final int BottomAppBar_hideOnScroll = 7110;

        public static final int BottomAppBar_menuAlignmentMode = 7111;

        public static final int BottomAppBar_navigationIconTint = 7112;

        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7113;

        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7114;

        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7115;

        public static final int BottomAppBar_removeEmbeddedFabElevation = 7116;

        // BottomNavigationView_ takes 7117 to 7121, starting with android_minHeight, and follows
        // directly after BottomAppBar_removeEmbeddedFabElevation at 7116.
        public static final int BottomNavigationView_android_minHeight = 7117;

        public static final int BottomNavigationView_compatShadowEnabled = 7118;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7119;

        public static final int BottomNavigationView_shapeAppearance = 7120;

        public static final int BottomNavigationView_shapeAppearanceOverlay = 7121;

        // The three android_ members of BottomSheetBehavior_Layout_ are numbered in the reverse of
        // their declaration order: maxWidth 7122, maxHeight 7123 and elevation 7124. The rest run
        // from backgroundTint at 7125 to behavior_skipCollapsed at 7134.
        public static final int BottomSheetBehavior_Layout_android_elevation = 7124;

        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7123;

        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7122;

        public static final int BottomSheetBehavior_Layout_backgroundTint = 7125;

        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7126;

        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7127;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7128;

        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7129;

        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7130;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7131;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7132;

        public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 7133;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7134;

        // The value jumps from 7134, on the line above, to 7552 here. Writing final static rather
        // than static final changes nothing in Java. The ConstraintOverride_ members take 7552 to
        // 7625 in declaration order, one per line, so drawPath is the lowest.
        public final static int ConstraintOverride_drawPath = 7552;
        public final static int ConstraintOverride_flow_firstHorizontalBias = 7553;
        public final static int ConstraintOverride_flow_firstHorizontalStyle = 7554;
        public final static int ConstraintOverride_flow_firstVerticalBias = 7555;
        public final static int ConstraintOverride_flow_firstVerticalStyle = 7556;
        public final static int ConstraintOverride_flow_horizontalAlign = 7557;
        public final static int ConstraintOverride_flow_horizontalBias = 7558;
        public final static int ConstraintOverride_flow_horizontalGap = 7559;
        public final static int ConstraintOverride_flow_horizontalStyle = 7560;
        public final static int ConstraintOverride_flow_lastHorizontalBias = 7561;
        public final static int ConstraintOverride_flow_lastHorizontalStyle = 7562;
        public final static int ConstraintOverride_flow_lastVerticalBias = 7563;
        public final static int ConstraintOverride_flow_lastVerticalStyle = 7564;
        public final static int ConstraintOverride_flow_maxElementsWrap = 7565;
        public final static int ConstraintOverride_flow_verticalAlign = 7566;
        public final static int ConstraintOverride_flow_verticalBias = 7567;
        public final static int ConstraintOverride_flow_verticalGap = 7568;
        public final static int ConstraintOverride_flow_verticalStyle = 7569;
        public final static int ConstraintOverride_flow_wrapMode = 7570;
        // ConstraintOverride_guidelineUseRtl at 7571 sits between flow_wrapMode at 7570 and
        // layout_constrainedHeight at 7572. The group keeps strict alphabetical order here.
        public final static int ConstraintOverride_guidelineUseRtl = 7571;
        public final static int ConstraintOverride_layout_constrainedHeight = 7572;
        public final static int ConstraintOverride_layout_constrainedWidth = 7573;
        public final static int ConstraintOverride_layout_constraintBaseline_creator = 7574;
        public final static int ConstraintOverride_layout_constraintBottom_creator = 7575;
        public final static int ConstraintOverride_layout_constraintCircleAngle = 7576;
        public final static int ConstraintOverride_layout_constraintCircleRadius = 7577;
        public final static int ConstraintOverride_layout_constraintDimensionRatio = 7578;
        public final static int ConstraintOverride_layout_constraintGuide_begin = 7579;
        public final static int ConstraintOverride_layout_constraintGuide_end = 7580;
        public final static int ConstraintOverride_layout_constraintGuide_percent = 7581;
        // ConstraintOverride_layout_constraintHeight at 7582 comes just before its _default, _max,
        // _min and _percent variants at 7583 to 7586. A bare name is numbered ahead of the same
        // name extended with an underscore.
        public final static int ConstraintOverride_layout_constraintHeight = 7582;
        public final static int ConstraintOverride_layout_constraintHeight_default = 7583;
        public final static int ConstraintOverride_layout_constraintHeight_max = 7584;
        public final static int ConstraintOverride_layout_constraintHeight_min = 7585;
        public final static int ConstraintOverride_layout_constraintHeight_percent = 7586;
        public final static int ConstraintOverride_layout_constraintHorizontal_bias = 7587;
        public final static int ConstraintOverride_layout_constraintHorizontal_chainStyle = 7588;
        public final static int ConstraintOverride_layout_constraintHorizontal_weight = 7589;
        public final static int ConstraintOverride_layout_constraintLeft_creator = 7590;
        public final static int ConstraintOverride_layout_constraintRight_creator = 7591;
        public final static int ConstraintOverride_layout_constraintTag = 7592;
        public final static int ConstraintOverride_layout_constraintTop_creator = 7593;
        public final static int ConstraintOverride_layout_constraintVertical_bias = 7594;
        public final static int ConstraintOverride_layout_constraintVertical_chainStyle = 7595;
        public final static int ConstraintOverride_layout_constraintVertical_weight = 7596;
        // ConstraintOverride_layout_constraintWidth at 7597 is likewise numbered just before its
        // four suffixed variants at 7598 to 7601.
        public final static int ConstraintOverride_layout_constraintWidth = 7597;
        public final static int ConstraintOverride_layout_constraintWidth_default = 7598;
        public final static int ConstraintOverride_layout_constraintWidth_max = 7599;
        public final static int ConstraintOverride_layout_constraintWidth_min = 7600;
        public final static int ConstraintOverride_layout_constraintWidth_percent = 7601;
        public final static int ConstraintOverride_layout_editor_absoluteX = 7602;
        public final static int ConstraintOverride_layout_editor_absoluteY = 7603;
        public final static int ConstraintOverride_layout_goneMarginBaseline = 7604;
        public final static int ConstraintOverride_layout_goneMarginBottom = 7605;
        public final static int ConstraintOverride_layout_goneMarginEnd = 7606;
        public final static int ConstraintOverride_layout_goneMarginLeft = 7607;
        public final static int ConstraintOverride_layout_goneMarginRight = 7608;
        public final static int ConstraintOverride_layout_goneMarginStart = 7609;
        public final static int ConstraintOverride_layout_goneMarginTop = 7610;
        public final static int ConstraintOverride_layout_marginBaseline = 7611;
        public final static int ConstraintOverride_layout_wrapBehaviorInParent = 7612;
        // The motion and transition members at the end of ConstraintOverride_, from motionProgress
        // at 7613 to visibilityMode at 7625, continue the same sequence. The blank line further
        // down does not break it.
        public final static int ConstraintOverride_motionProgress = 7613;
        public final static int ConstraintOverride_motionStagger = 7614;
        public final static int ConstraintOverride_motionTarget = 7615;
        public final static int ConstraintOverride_pathMotionArc = 7616;
        public final static int ConstraintOverride_pivotAnchor = 7617;
        public final static int ConstraintOverride_polarRelativeTo = 7618;
        public final static int ConstraintOverride_quantizeMotionInterpolator = 7619;

        // ConstraintOverride_quantizeMotionPhase is 7620, one past quantizeMotionInterpolator at
        // 7619 above the blank line, so the run of numbers is unbroken.
        public final static int ConstraintOverride_quantizeMotionPhase = 7620;
        public final static int ConstraintOverride_quantizeMotionSteps = 7621;
        public final static int ConstraintOverride_transformPivotTarget = 7622;
        public final static int ConstraintOverride_transitionEasing = 7623;
        public final static int ConstraintOverride_transitionPathRotate = 7624;
        public final static int ConstraintOverride_visibilityMode = 7625;
        // ConstraintSet_ starts at 7626 with android_orientation, declared further down. Its
        // android_ members are numbered orientation, id, visibility, layout_width, layout_height,
        // marginLeft, marginTop, marginRight, marginBottom, maxWidth, maxHeight, minWidth,
        // minHeight, pivotX, pivotY, alpha, transformPivotX and Y, translationX and Y, scaleX and
        // Y, rotation, rotationX and Y, marginStart, marginEnd, translationZ and elevation. That
        // gives 7626 to 7654; alpha, for example, is 7626 plus 15, which is 7641.
        public final static int ConstraintSet_android_alpha = 7641;
        public final static int ConstraintSet_android_elevation = 7654;
        public final static int ConstraintSet_android_id = 7627;
        public final static int ConstraintSet_android_layout_height = 7630;
        public final static int ConstraintSet_android_layout_marginBottom = 7634;
        public final static int ConstraintSet_android_layout_marginEnd = 7652;
        public final static int ConstraintSet_android_layout_marginLeft = 7631;
        public final static int ConstraintSet_android_layout_marginRight = 7633;
        public final static int ConstraintSet_android_layout_marginStart = 7651;
        public final static int ConstraintSet_android_layout_marginTop = 7632;
        public final static int ConstraintSet_android_layout_width = 7629;
        public final static int ConstraintSet_android_maxHeight = 7636;
        public final static int ConstraintSet_android_maxWidth = 7635;
        public final static int ConstraintSet_android_minHeight = 7638;
        public final static int ConstraintSet_android_minWidth = 7637;
        // ConstraintSet_android_orientation, at 7626, is the lowest value of the whole
        // ConstraintSet_ group, although it is declared after sixteen other android_ members.
        public final static int ConstraintSet_android_orientation = 7626;
        public final static int ConstraintSet_android_pivotX = 7639;
        public final static int ConstraintSet_android_pivotY = 7640;
        public final static int ConstraintSet_android_rotation = 7648;
        public final static int ConstraintSet_android_rotationX = 7649;
        public final static int ConstraintSet_android_rotationY = 7650;
        public final static int ConstraintSet_android_scaleX = 7646;
        public final static int ConstraintSet_android_scaleY = 7647;
        public final static int ConstraintSet_android_transformPivotX = 7642;
        public final static int ConstraintSet_android_transformPivotY = 7643;
        public final static int ConstraintSet_android_translationX = 7644;
        public final static int ConstraintSet_android_translationY = 7645;
        // ConstraintSet_android_translationZ at 7653 and android_elevation at 7654 are the last
        // two android_ values. They come after marginStart at 7651 and marginEnd at 7652, not next
        // to translationX and translationY.
        public final static int ConstraintSet_android_translationZ = 7653;
        public final static int ConstraintSet_android_visibility = 7628;
        // The ConstraintSet_ members without the android_ prefix start at 7655, one past
        // android_elevation at 7654. They then run alphabetically through transitionPathRotate at
        // 7748.
        public final static int ConstraintSet_animateCircleAngleTo = 7655;
        public final static int ConstraintSet_animateRelativeTo = 7656;
        public final static int ConstraintSet_barrierAllowsGoneWidgets = 7657;
        public final static int ConstraintSet_barrierDirection = 7658;
        public final static int ConstraintSet_barrierMargin = 7659;
        public final static int ConstraintSet_chainUseRtl = 7660;
        public final static int ConstraintSet_constraintRotate = 7661;
        public final static int ConstraintSet_constraint_referenced_ids = 7662;
        public final static int ConstraintSet_constraint_referenced_tags = 7663;
        public final static int ConstraintSet_deriveConstraintsFrom = 7664;
        public final static int ConstraintSet_drawPath = 7665;
        public final static int ConstraintSet_flow_firstHorizontalBias = 7666;
        public final static int ConstraintSet_flow_firstHorizontalStyle = 7667;
        public final static int ConstraintSet_flow_firstVerticalBias = 7668;
        public final static int ConstraintSet_flow_firstVerticalStyle = 7669;
        public final static int ConstraintSet_flow_horizontalAlign = 7670;
        public final static int ConstraintSet_flow_horizontalBias = 7671;
        public final static int ConstraintSet_flow_horizontalGap = 7672;
        public final static int ConstraintSet_flow_horizontalStyle = 7673;
        public final static int ConstraintSet_flow_lastHorizontalBias = 7674;
        public final static int ConstraintSet_flow_lastHorizontalStyle = 7675;
        public final static int ConstraintSet_flow_lastVerticalBias = 7676;
        public final static int ConstraintSet_flow_lastVerticalStyle = 7677;
        public final static int ConstraintSet_flow_maxElementsWrap = 7678;
        public final static int ConstraintSet_flow_verticalAlign = 7679;
        public final static int ConstraintSet_flow_verticalBias = 7680;
        public final static int ConstraintSet_flow_verticalGap = 7681;
        public final static int ConstraintSet_flow_verticalStyle = 7682;
        public final static int ConstraintSet_flow_wrapMode = 7683;
        public final static int ConstraintSet_guidelineUseRtl = 7684;
        public final static int ConstraintSet_layout_constrainedHeight = 7685;
        public final static int ConstraintSet_layout_constrainedWidth = 7686;
        public final static int ConstraintSet_layout_constraintBaseline_creator = 7687;
        // ConstraintSet_ declares the toBaselineOf, toBottomOf and toTopOf baseline members at
        // 7688 to 7690, which ConstraintOverride_ does not declare. Matching suffixes in the two
        // groups therefore sit at different distances from each group's first value.
        public final static int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7688;
        public final static int ConstraintSet_layout_constraintBaseline_toBottomOf = 7689;
        public final static int ConstraintSet_layout_constraintBaseline_toTopOf = 7690;
        public final static int ConstraintSet_layout_constraintBottom_creator = 7691;
        public final static int ConstraintSet_layout_constraintBottom_toBottomOf = 7692;
        public final static int ConstraintSet_layout_constraintBottom_toTopOf = 7693;
        public final static int ConstraintSet_layout_constraintCircle = 7694;
        public final static int ConstraintSet_layout_constraintCircleAngle = 7695;
        public final static int ConstraintSet_layout_constraintCircleRadius = 7696;
        public final static int ConstraintSet_layout_constraintDimensionRatio = 7697;
        public final static int ConstraintSet_layout_constraintEnd_toEndOf = 7698;
        public final static int ConstraintSet_layout_constraintEnd_toStartOf = 7699;
        public final static int ConstraintSet_layout_constraintGuide_begin = 7700;
        public final static int ConstraintSet_layout_constraintGuide_end = 7701;
        public final static int ConstraintSet_layout_constraintGuide_percent = 7702;
        // ConstraintSet_ has no bare layout_constraintHeight member, unlike ConstraintOverride_
        // and Constraint_. Here layout_constraintHeight_default at 7703 comes straight after
        // layout_constraintGuide_percent at 7702.
        public final static int ConstraintSet_layout_constraintHeight_default = 7703;
        public final static int ConstraintSet_layout_constraintHeight_max = 7704;
        public final static int ConstraintSet_layout_constraintHeight_min = 7705;
        public final static int ConstraintSet_layout_constraintHeight_percent = 7706;
        public final static int ConstraintSet_layout_constraintHorizontal_bias = 7707;
        public final static int ConstraintSet_layout_constraintHorizontal_chainStyle = 7708;
        public final static int ConstraintSet_layout_constraintHorizontal_weight = 7709;
        public final static int ConstraintSet_layout_constraintLeft_creator = 7710;
        public final static int ConstraintSet_layout_constraintLeft_toLeftOf = 7711;
        public final static int ConstraintSet_layout_constraintLeft_toRightOf = 7712;
        public final static int ConstraintSet_layout_constraintRight_creator = 7713;
        public final static int ConstraintSet_layout_constraintRight_toLeftOf = 7714;
        public final static int ConstraintSet_layout_constraintRight_toRightOf = 7715;
        public final static int ConstraintSet_layout_constraintStart_toEndOf = 7716;
        public final static int ConstraintSet_layout_constraintStart_toStartOf = 7717;
        public final static int ConstraintSet_layout_constraintTag = 7718;
        public final static int ConstraintSet_layout_constraintTop_creator = 7719;
        public final static int ConstraintSet_layout_constraintTop_toBottomOf = 7720;
        public final static int ConstraintSet_layout_constraintTop_toTopOf = 7721;
        public final static int ConstraintSet_layout_constraintVertical_bias = 7722;
        public final static int ConstraintSet_layout_constraintVertical_chainStyle = 7723;
        public final static int ConstraintSet_layout_constraintVertical_weight = 7724;
        // ConstraintSet_ also has no bare layout_constraintWidth member.
        // layout_constraintWidth_default at 7725 follows layout_constraintVertical_weight at 7724
        // directly.
        public final static int ConstraintSet_layout_constraintWidth_default = 7725;
        public final static int ConstraintSet_layout_constraintWidth_max = 7726;
        public final static int ConstraintSet_layout_constraintWidth_min = 7727;
        public final static int ConstraintSet_layout_constraintWidth_percent = 7728;
        public final static int ConstraintSet_layout_editor_absoluteX = 7729;
        public final static int ConstraintSet_layout_editor_absoluteY = 7730;
        public final static int ConstraintSet_layout_goneMarginBaseline = 7731;
        public final static int ConstraintSet_layout_goneMarginBottom = 7732;
        public final static int ConstraintSet_layout_goneMarginEnd = 7733;
        public final static int ConstraintSet_layout_goneMarginLeft = 7734;
        public final static int ConstraintSet_layout_goneMarginRight = 7735;
        public final static int ConstraintSet_layout_goneMarginStart = 7736;
        public final static int ConstraintSet_layout_goneMarginTop = 7737;
        public final static int ConstraintSet_layout_marginBaseline = 7738;
        public final static int ConstraintSet_layout_wrapBehaviorInParent = 7739;
        public final static int ConstraintSet_motionProgress = 7740;
        public final static int ConstraintSet_motionStagger = 7741;
        public final static int ConstraintSet_pathMotionArc = 7742;
        public final static int ConstraintSet_pivotAnchor = 7743;
        public final static int ConstraintSet_polarRelativeTo = 7744;
        public final static int ConstraintSet_quantizeMotionSteps = 7745;
        // ConstraintSet_stateLabels at 7746 appears only in this group among the constraint groups
        // shown. It falls alphabetically between quantizeMotionSteps at 7745 and transitionEasing
        // at 7747.
        public final static int ConstraintSet_stateLabels = 7746;
        public final static int ConstraintSet_transitionEasing = 7747;
        public final static int ConstraintSet_transitionPathRotate = 7748;
        // Constraint_ is declared after ConstraintSet_ but takes lower values, from 7273 to 7388.
        // Its android_ members start with orientation at 7273 and follow the same order as in
        // ConstraintSet_, except that there is no pivotX or pivotY. Alpha is therefore orientation
        // plus 13, which is 7286, rather than plus 15.
        public final static int Constraint_android_alpha = 7286;
        public final static int Constraint_android_elevation = 7299;
        public final static int Constraint_android_id = 7274;
        public final static int Constraint_android_layout_height = 7277;
        public final static int Constraint_android_layout_marginBottom = 7281;
        public final static int Constraint_android_layout_marginEnd = 7297;
        public final static int Constraint_android_layout_marginLeft = 7278;
        public final static int Constraint_android_layout_marginRight = 7280;
        public final static int Constraint_android_layout_marginStart = 7296;
        public final static int Constraint_android_layout_marginTop = 7279;
        public final static int Constraint_android_layout_width = 7276;
        public final static int Constraint_android_maxHeight = 7283;
        public final static int Constraint_android_maxWidth = 7282;
        public final static int Constraint_android_minHeight = 7285;
        public final static int Constraint_android_minWidth = 7284;
        // Constraint_android_orientation at 7273 is the lowest value in the Constraint_ group and
        // has the same relative place as ConstraintSet_android_orientation at 7626.
        public final static int Constraint_android_orientation = 7273;
        public final static int Constraint_android_rotation = 7293;
        public final static int Constraint_android_rotationX = 7294;
        public final static int Constraint_android_rotationY = 7295;
        public final static int Constraint_android_scaleX = 7291;
        public final static int Constraint_android_scaleY = 7292;
        public final static int Constraint_android_transformPivotX = 7287;
        public final static int Constraint_android_transformPivotY = 7288;
        public final static int Constraint_android_translationX = 7289;
        public final static int Constraint_android_translationY = 7290;
        // Constraint_android_translationZ is 7298 and Constraint_android_elevation is 7299. Each
        // is 355 below its ConstraintSet_ counterpart at 7653 and 7654.
        public final static int Constraint_android_translationZ = 7298;
        public final static int Constraint_android_visibility = 7275;
        // The Constraint_ members without the android_ prefix start at 7300, one past
        // android_elevation at 7299. They run alphabetically to pivotAnchor at 7388.
        public final static int Constraint_animateCircleAngleTo = 7300;
        public final static int Constraint_animateRelativeTo = 7301;
        public final static int Constraint_barrierAllowsGoneWidgets = 7302;
        public final static int Constraint_barrierDirection = 7303;
        public final static int Constraint_barrierMargin = 7304;
        public final static int Constraint_chainUseRtl = 7305;
        public final static int Constraint_constraint_referenced_ids = 7306;
        public final static int Constraint_constraint_referenced_tags = 7307;
        public final static int Constraint_drawPath = 7308;
        public final static int Constraint_flow_firstHorizontalBias = 7309;
        public final static int Constraint_flow_firstHorizontalStyle = 7310;
        public final static int Constraint_flow_firstVerticalBias = 7311;
        public final static int Constraint_flow_firstVerticalStyle = 7312;
        public final static int Constraint_flow_horizontalAlign = 7313;
        public final static int Constraint_flow_horizontalBias = 7314;
        public final static int Constraint_flow_horizontalGap = 7315;
        public final static int Constraint_flow_horizontalStyle = 7316;
        public final static int Constraint_flow_lastHorizontalBias = 7317;
        public final static int Constraint_flow_lastHorizontalStyle = 7318;
        public final static int Constraint_flow_lastVerticalBias = 7319;
        public final static int Constraint_flow_lastVerticalStyle = 7320;
        public final static int Constraint_flow_maxElementsWrap = 7321;
        public final static int Constraint_flow_verticalAlign = 7322;
        public final static int Constraint_flow_verticalBias = 7323;
        public final static int Constraint_flow_verticalGap = 7324;
        public final static int Constraint_flow_verticalStyle = 7325;
        public final static int Constraint_flow_wrapMode = 7326;
        public final static int Constraint_guidelineUseRtl = 7327;
        public final static int Constraint_layout_constrainedHeight = 7328;
        public final static int Constraint_layout_constrainedWidth = 7329;
        public final static int Constraint_layout_constraintBaseline_creator = 7330;
        public final static int Constraint_layout_constraintBaseline_toBaselineOf = 7331;
        public final static int Constraint_layout_constraintBaseline_toBottomOf = 7332;
        public final static int Constraint_layout_constraintBaseline_toTopOf = 7333;
        public final static int Constraint_layout_constraintBottom_creator = 7334;
        public final static int Constraint_layout_constraintBottom_toBottomOf = 7335;
        public final static int Constraint_layout_constraintBottom_toTopOf = 7336;
        public final static int Constraint_layout_constraintCircle = 7337;
        public final static int Constraint_layout_constraintCircleAngle = 7338;
        public final static int Constraint_layout_constraintCircleRadius = 7339;
        public final static int Constraint_layout_constraintDimensionRatio = 7340;
        public final static int Constraint_layout_constraintEnd_toEndOf = 7341;
        public final static int Constraint_layout_constraintEnd_toStartOf = 7342;
        public final static int Constraint_layout_constraintGuide_begin = 7343;
        public final static int Constraint_layout_constraintGuide_end = 7344;
        public final static int Constraint_layout_constraintGuide_percent = 7345;
        // Constraint_layout_constraintHeight at 7346 comes just before its _default, _max, _min
        // and _percent variants at 7347 to 7350, as in ConstraintOverride_.
        public final static int Constraint_layout_constraintHeight = 7346;
        public final static int Constraint_layout_constraintHeight_default = 7347;
        public final static int Constraint_layout_constraintHeight_max = 7348;
        public final static int Constraint_layout_constraintHeight_min = 7349;
        public final static int Constraint_layout_constraintHeight_percent = 7350;
        public final static int Constraint_layout_constraintHorizontal_bias = 7351;
        public final static int Constraint_layout_constraintHorizontal_chainStyle = 7352;
        public final static int Constraint_layout_constraintHorizontal_weight = 7353;
        public final static int Constraint_layout_constraintLeft_creator = 7354;
        public final static int Constraint_layout_constraintLeft_toLeftOf = 7355;
        public final static int Constraint_layout_constraintLeft_toRightOf = 7356;
        public final static int Constraint_layout_constraintRight_creator = 7357;
        public final static int Constraint_layout_constraintRight_toLeftOf = 7358;
        public final static int Constraint_layout_constraintRight_toRightOf = 7359;
        public final static int Constraint_layout_constraintStart_toEndOf = 7360;
        public final static int Constraint_layout_constraintStart_toStartOf = 7361;
        public final static int Constraint_layout_constraintTag = 7362;
        public final static int Constraint_layout_constraintTop_creator = 7363;
        public final static int Constraint_layout_constraintTop_toBottomOf = 7364;
        public final static int Constraint_layout_constraintTop_toTopOf = 7365;
        public final static int Constraint_layout_constraintVertical_bias = 7366;
        public final static int Constraint_layout_constraintVertical_chainStyle = 7367;
        public final static int Constraint_layout_constraintVertical_weight = 7368;
        // Constraint_layout_constraintWidth at 7369 likewise comes just before its four underscore
        // variants at 7370 to 7373.
        public final static int Constraint_layout_constraintWidth = 7369;
        public final static int Constraint_layout_constraintWidth_default = 7370;
        public final static int Constraint_layout_constraintWidth_max = 7371;
        public final static int Constraint_layout_constraintWidth_min = 7372;
        public final static int Constraint_layout_constraintWidth_percent = 7373;
        public final static int Constraint_layout_editor_absoluteX = 7374;
        public final static int Constraint_layout_editor_absoluteY = 7375;
        public final static int Constraint_layout_goneMarginBaseline = 7376;
        public final static int Constraint_layout_goneMarginBottom = 7377;
        public final static int Constraint_layout_goneMarginEnd = 7378;
        public final static int Constraint_layout_goneMarginLeft = 7379;
        public final static int Constraint_layout_goneMarginRight = 7380;
        public final static int Constraint_layout_goneMarginStart = 7381;
        public final static int Constraint_layout_goneMarginTop = 7382;
        public final static int Constraint_layout_marginBaseline = 7383;
        public final static int Constraint_layout_wrapBehaviorInParent = 7384;
        public final static int Constraint_motionProgress = 7385;
        public final static int Constraint_motionStagger = 7386;
        public final static int Constraint_pathMotionArc = 7387;
        // Constraint_pivotAnchor at 7388 is the highest Constraint_ value. The next line jumps to
        // 8779.
        public final static int Constraint_pivotAnchor = 7388;

        // ViewBackgroundHelper_backgroundTintMode takes 8779 and ViewPager2_android_orientation
        // takes 8780. Both are declared after the View_ members on the lines below, yet they have
        // higher values than those members, which take 8772 to 8776.
        public static final int ViewBackgroundHelper_backgroundTintMode = 8779;
        public static final int ViewPager2_android_orientation = 8780;
        // The ViewStubCompat_ values do not follow declaration order: android_id takes 8781,
        // android_layout 8782 and android_inflatedId 8783.
        public static final int ViewStubCompat_android_id = 8781;
        public static final int ViewStubCompat_android_inflatedId = 8783;
        public static final int ViewStubCompat_android_layout = 8782;
        // ViewTransition_ takes 8784 to 8798. Its android_id is declared third but takes the
        // lowest value, 8784. SharedValue at 8785 and SharedValueId at 8786 come before clearsTag
        // at 8787 because upper-case letters sort before lower-case ones.
        public static final int ViewTransition_SharedValue = 8785;
        public static final int ViewTransition_SharedValueId = 8786;
        public static final int ViewTransition_android_id = 8784;
        public static final int ViewTransition_clearsTag = 8787;
        public static final int ViewTransition_duration = 8788;
        public static final int ViewTransition_ifTagNotSet = 8789;
        public static final int ViewTransition_ifTagSet = 8790;
        public static final int ViewTransition_motionInterpolator = 8791;
        public static final int ViewTransition_motionTarget = 8792;
        public static final int ViewTransition_onStateTransition = 8793;
        public static final int ViewTransition_pathMotionArc = 8794;
        public static final int ViewTransition_setsTag = 8795;
        public static final int ViewTransition_transitionDisable = 8796;
        public static final int ViewTransition_upDuration = 8797;
        public static final int ViewTransition_viewTransitionMode = 8798;
        // The View_ members are declared last among the View-prefixed groups but take the lowest
        // values: android_theme 8772, android_focusable 8773, paddingEnd 8774, paddingStart 8775
        // and theme 8776. View_theme and View_android_theme are separate constants with different
        // values.
        public static final int View_android_focusable = 8773;
        public static final int View_android_theme = 8772;
        public static final int View_paddingEnd = 8774;
        public static final int View_paddingStart = 8775;
        public static final int View_theme = 8776;
        // include_constraintSet at 8799 follows ViewTransition_viewTransitionMode at 8798, because
        // a name that begins in lower case sorts after every name that begins in upper case.
        public static final int include_constraintSet = 8799;
        // The ucrop_ members take 8800 to 8815 in declaration order, ending with the highest
        // styleable value. The values in the styleable class run from 6824 to 8815, with jumps
        // after 7134, after 7388 and after 7748. Each ucrop_UCropView_ constant differs from the
        // attr constant that has the same ending: ucrop_frame_color is 8807 here but 1339 in attr.
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8800;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8801;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8802;
        // ucrop_UCropView_ucrop_aspect_ratio_x at 8803 comes right after
        // ucrop_AspectRatioTextView_ucrop_artv_ratio_y at 8802. The two ucrop_ groups share one
        // unbroken run of numbers.
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8803;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8804;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8805;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8806;
        public static final int ucrop_UCropView_ucrop_frame_color = 8807;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8808;
        public static final int ucrop_UCropView_ucrop_grid_color = 8809;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8810;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8811;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8812;
        public static final int ucrop_UCropView_ucrop_show_frame = 8813;
        public static final int ucrop_UCropView_ucrop_show_grid = 8814;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8815;
    };
    /**
     * The numbers in this class run from 5678 to 5907, a range that does not overlap the
     * styleable numbers above (8772 to 8815), so no style constant here shares a value with a
     * styleable constant here. The semicolon that closes the class body just above is an empty
     * declaration, which Java allows and ignores.
     */
    // Style resource identifiers for themes, theme overlays and text appearances.
    public static final class style {
        /**
         * The style values shown run from 5678 to 5907 and from 6174 to 6719. Every one of them is
         * below the lowest styleable value, 6824, and above the plurals value, 5454.
         * AlertDialog_AppCompat takes 5678, the lowest style value.
         */
        public static final int AlertDialog_AppCompat = 5678;
        public static final int AlertDialog_AppCompat_Light = 5679;
        public static final int Animation_AppCompat_Dialog = 5680;
        public static final int Animation_AppCompat_DropDownUp = 5681;
        public static final int Animation_AppCompat_Tooltip = 5682;
        public static final int Animation_Design_BottomSheetDialog = 5683;
        public static final int Animation_Material3_BottomSheetDialog = 5684;
        public static final int Animation_Material3_SideSheetDialog = 5685;
        public static final int Animation_Material3_SideSheetDialog_Left = 5686;
        public static final int Animation_Material3_SideSheetDialog_Right = 5687;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5688;
        /**
         * The Base_ members take every value from 5678 to 5907, which is 230 numbers, one per
         * line. Their numeric order does not always match their order of declaration.
         */
        public static final int Base_AlertDialog_AppCompat = 5689;
        public static final int Base_AlertDialog_AppCompat_Light = 5690;
        public static final int Base_Animation_AppCompat_Dialog = 5691;
        public static final int Base_Animation_AppCompat_DropDownUp = 5692;
        public static final int Base_Animation_AppCompat_Tooltip = 5693;
        /**
         * Base_CardView takes 5694. Base_DialogWindowTitleBackground_AppCompat is declared before
         * Base_DialogWindowTitle_AppCompat but takes 5696, after the 5695 of that shorter name. A
         * name that carries on with more letters is numbered after the names that carry on with an
         * underscore at the same point.
         */
        public static final int Base_CardView = 5694;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5696;
        public static final int Base_DialogWindowTitle_AppCompat = 5695;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5697;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5698;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5699;
        /**
         * The 53 Base_TextAppearance_ members take 5700 to 5752 in declaration order, from
         * Base_TextAppearance_AppCompat to the Toolbar_Title entry.
         */
        public static final int Base_TextAppearance_AppCompat = 5700;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5701;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5702;
        public static final int Base_TextAppearance_AppCompat_Button = 5703;
        public static final int Base_TextAppearance_AppCompat_Caption = 5704;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5705;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5706;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5707;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5708;
        public static final int Base_TextAppearance_AppCompat_Headline = 5709;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5710;
        public static final int Base_TextAppearance_AppCompat_Large = 5711;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5712;
        /**
         * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large at 5713 and its Small twin at
         * 5714 sit between Large_Inverse at 5712 and Medium at 5715, which is alphabetical order.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5713;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5714;
        public static final int Base_TextAppearance_AppCompat_Medium = 5715;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5716;
        public static final int Base_TextAppearance_AppCompat_Menu = 5717;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5718;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5719;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5720;
        public static final int Base_TextAppearance_AppCompat_Small = 5721;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5722;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5723;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5724;
        public static final int Base_TextAppearance_AppCompat_Title = 5725;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5726;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5727;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5728;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5729;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5730;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5731;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5732;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5733;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5734;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5735;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5736;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5737;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5738;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5739;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5740;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5741;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5742;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5743;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5744;
        /**
         * Base_TextAppearance_Material3_Search at 5745 and the four
         * Base_TextAppearance_MaterialComponents_ members at 5746 to 5749 come between the
         * AppCompat entries ending at 5744 and the Widget entries from 5750.
         */
        public static final int Base_TextAppearance_Material3_Search = 5745;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5746;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5747;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5748;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5749;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5750;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5751;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5752;
        /**
         * Base_ThemeOverlay_ members are declared before Base_Theme_ members but take higher
         * values, 5798 to 5814 against 5753 to 5797. This follows the rule that Base_Theme_ is
         * numbered ahead of the longer Base_ThemeOverlay.
         */
        public static final int Base_ThemeOverlay_AppCompat = 5798;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5799;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5800;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5801;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5802;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5803;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5804;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 5805;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 5806;
        public static final int Base_ThemeOverlay_Material3_Dialog = 5807;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 5808;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 5809;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5810;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5811;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5812;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5813;
        /**
         * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 5814 is the last of the
         * Base_ThemeOverlay_ members. Base_V14_Theme_Material3_Dark continues at 5815.
         */
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5814;
        /**
         * Base_Theme_AppCompat takes 5753, one past
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 5752. The Base_Theme_ values run
         * to 5797.
         */
        public static final int Base_Theme_AppCompat = 5753;
        public static final int Base_Theme_AppCompat_CompactMenu = 5754;
        public static final int Base_Theme_AppCompat_Dialog = 5755;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is declared before the Dialog_ variants but takes
         * 5759, after Dialog_Alert at 5756, Dialog_FixedSize at 5757 and Dialog_MinWidth at 5758.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5759;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5756;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5757;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5758;
        public static final int Base_Theme_AppCompat_Light = 5760;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5761;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5762;
        /**
         * The light variant repeats the same pattern: Base_Theme_AppCompat_Light_DialogWhenLarge
         * takes 5766, after Light_Dialog_Alert at 5763 through Light_Dialog_MinWidth at 5765.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5766;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5763;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5764;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5765;
        /**
         * The Base_Theme_Material3_ values run from 5767 to 5778. Within the Dark set,
         * DialogWhenLarge at 5771 follows Dialog_FixedSize at 5770, and SideSheetDialog at 5772
         * ends the set.
         */
        public static final int Base_Theme_Material3_Dark = 5767;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 5768;
        public static final int Base_Theme_Material3_Dark_Dialog = 5769;
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 5771;
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 5770;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 5772;
        /**
         * The Base_Theme_Material3_Light_ members mirror the Dark set exactly, offset by 6. For
         * example, Dark_Dialog is 5769 and Light_Dialog is 5775.
         */
        public static final int Base_Theme_Material3_Light = 5773;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 5774;
        public static final int Base_Theme_Material3_Light_Dialog = 5775;
        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 5777;
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 5776;
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 5778;
        /**
         * Base_Theme_MaterialComponents_ takes 5779 to 5797. Its DialogWhenLarge is 5787, after
         * Dialog_MinWidth at 5786, and its Light_DialogWhenLarge is 5797, after
         * Light_Dialog_MinWidth at 5796.
         */
        public static final int Base_Theme_MaterialComponents = 5779;
        public static final int Base_Theme_MaterialComponents_Bridge = 5780;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5781;
        public static final int Base_Theme_MaterialComponents_Dialog = 5782;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5787;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5783;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5784;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5785;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5786;
        public static final int Base_Theme_MaterialComponents_Light = 5788;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5789;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5790;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5791;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5792;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5797;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5793;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5794;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5795;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5796;
        /**
         * The Base_V14_ThemeOverlay_ members are declared first but take 5832 to 5837, after the
         * Base_V14_Theme_ members at 5815 to 5831.
         */
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 5832;
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 5833;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5834;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5835;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5836;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5837;
        /**
         * Base_V14_Theme_Material3_Dark at 5815 follows
         * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 5814. All of the
         * Base_V-prefixed values are above every plain Base_Theme and Base_ThemeOverlay value.
         */
        public static final int Base_V14_Theme_Material3_Dark = 5815;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 5816;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 5817;
        public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 5818;
        public static final int Base_V14_Theme_Material3_Light = 5819;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 5820;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 5821;
        public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 5822;
        public static final int Base_V14_Theme_MaterialComponents = 5823;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5824;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5825;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5826;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5827;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5828;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5829;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5830;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5831;
        /**
         * Base_V14_Widget_MaterialComponents_AutoCompleteTextView takes 5838, after the last
         * Base_V14_ThemeOverlay_ value of 5837 and before the Base_V21_ values.
         */
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 5838;
        /**
         * The Base_V21_ThemeOverlay_ members take 5847 to 5850, after Base_V21_Theme_ at 5839 to
         * 5846, although they are declared before it.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5847;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 5848;
        public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 5849;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5850;
        public static final int Base_V21_Theme_AppCompat = 5839;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5840;
        public static final int Base_V21_Theme_AppCompat_Light = 5841;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5842;
        public static final int Base_V21_Theme_MaterialComponents = 5843;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5844;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5845;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5846;
        /**
         * The later version prefixes follow one another: V22 takes 5851 and 5852, V23 takes 5853
         * and 5854, V24 takes 5855 to 5858, V26 takes 5859 to 5861, and V28 takes 5862 and 5863.
         */
        public static final int Base_V22_Theme_AppCompat = 5851;
        public static final int Base_V22_Theme_AppCompat_Light = 5852;
        public static final int Base_V23_Theme_AppCompat = 5853;
        public static final int Base_V23_Theme_AppCompat_Light = 5854;
        public static final int Base_V24_Theme_Material3_Dark = 5855;
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 5856;
        public static final int Base_V24_Theme_Material3_Light = 5857;
        public static final int Base_V24_Theme_Material3_Light_Dialog = 5858;
        public static final int Base_V26_Theme_AppCompat = 5859;
        public static final int Base_V26_Theme_AppCompat_Light = 5860;
        /**
         * Base_V26_Widget_AppCompat_Toolbar takes 5861, after both Base_V26_Theme_ members, which
         * are at 5859 and 5860.
         */
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5861;
        public static final int Base_V28_Theme_AppCompat = 5862;
        public static final int Base_V28_Theme_AppCompat_Light = 5863;
        /**
         * Base_V7_ values, 5864 to 5871, come after Base_V28_ values at 5862 and 5863, because the
         * names compare character by character and the 7 sorts after the 2 of 28. Within V7,
         * ThemeOverlay_AppCompat_Dialog at 5868 follows the four Theme_ members at 5864 to 5867.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5868;
        public static final int Base_V7_Theme_AppCompat = 5864;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5865;
        public static final int Base_V7_Theme_AppCompat_Light = 5866;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5867;
        /**
         * The Base_V7_Widget_ members take 5869 to 5871, after the Base_V7_ThemeOverlay_ value of
         * 5868.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5869;
        public static final int Base_V7_Widget_AppCompat_EditText = 5870;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5871;
        /**
         * Base_Widget_AppCompat_ takes 5872 to 5907, the top of the lower style range. The
         * ActionBar_ variants take 5873 to 5876, after the bare ActionBar at 5872.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5872;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5873;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5874;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5875;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5876;
        public static final int Base_Widget_AppCompat_ActionButton = 5877;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5878;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5879;
        public static final int Base_Widget_AppCompat_ActionMode = 5880;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5881;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5882;
        public static final int Base_Widget_AppCompat_Button = 5883;
        /**
         * Base_Widget_AppCompat_ButtonBar and ButtonBar_AlertDialog are declared before the
         * Button_ variants but take 5889 and 5890, after Button_Borderless at 5884 through
         * Button_Small at 5888.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 5889;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5890;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5884;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5885;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5886;
        public static final int Base_Widget_AppCompat_Button_Colored = 5887;
        public static final int Base_Widget_AppCompat_Button_Small = 5888;
        /**
         * The three CompoundButton_ styles take 5891 to 5893 and the two DrawerArrowToggle styles
         * take 5894 and 5895, so numbering continues straight on from ButtonBar_AlertDialog at
         * 5890.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5891;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5892;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5893;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5894;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5895;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5896;
        public static final int Base_Widget_AppCompat_EditText = 5897;
        public static final int Base_Widget_AppCompat_ImageButton = 5898;
        /**
         * The Base_Widget_AppCompat_Light_ members take 5899 to 5906 in declaration order.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5899;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5900;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5901;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5902;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5903;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5904;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5905;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5906;
        /**
         * Base_Widget_AppCompat_ListMenuView at 5907 is the highest value in the lower style
         * range. The next style value in numeric order is 6174.
         */
        public static final int Base_Widget_AppCompat_ListMenuView = 5907;
        /**
         * These two constants break the declaration order. 6241 belongs numerically between
         * Theme_Design_NoActionBar at 6240 and Theme_Material3_Dark at 6242. 6319 belongs between
         * Theme_MaterialComponents_NoActionBar_Bridge at 6318 and ThemeOverlay_AppCompat at 6320.
         */
        public static final int Theme_HuntSoccer = 6241;
        /**
         * This constant takes 6319, which is the one value missing between the
         * Theme_MaterialComponents_ block ending at 6318 and the ThemeOverlay_ block starting at
         * 6320.
         */
        public static final int Theme_Transparent_ImagePicker = 6319;
        /**
         * The 19 TextAppearance_Material3_ members take 6174 to 6192 in declaration order. 6174 is
         * the lowest value in the upper style range.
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
        /**
         * TextAppearance_Material3_MaterialTimePicker_Title at 6186 and the three Search entries
         * at 6187 to 6189 come between the Label sizes ending at 6185 and the Title sizes starting
         * at 6190.
         */
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 6186;
        public static final int TextAppearance_Material3_SearchBar = 6187;
        public static final int TextAppearance_Material3_SearchView = 6188;
        public static final int TextAppearance_Material3_SearchView_Prefix = 6189;
        public static final int TextAppearance_Material3_TitleLarge = 6190;
        public static final int TextAppearance_Material3_TitleMedium = 6191;
        public static final int TextAppearance_Material3_TitleSmall = 6192;
        /**
         * The 17 TextAppearance_MaterialComponents_ members take 6193 to 6209 in declaration
         * order.
         */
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
        /**
         * The three TextAppearance_Widget_AppCompat_ members take 6210 to 6212, just before
         * Theme_AppCompat at 6213.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6210;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6211;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6212;
        /**
         * Theme_AppCompat_ takes 6213 to 6234. In the DayNight set, DialogWhenLarge at 6220
         * follows Dialog_Alert at 6218 and Dialog_MinWidth at 6219, and NoActionBar at 6221 ends
         * the set.
         */
        public static final int Theme_AppCompat = 6213;
        public static final int Theme_AppCompat_CompactMenu = 6214;
        public static final int Theme_AppCompat_DayNight = 6215;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6216;
        public static final int Theme_AppCompat_DayNight_Dialog = 6217;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6220;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6218;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6219;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 6221;
        /**
         * Theme_AppCompat_DialogWhenLarge at 6225 again follows Dialog_Alert at 6223 and
         * Dialog_MinWidth at 6224. Theme_AppCompat_Empty then takes 6226.
         */
        public static final int Theme_AppCompat_Dialog = 6222;
        public static final int Theme_AppCompat_DialogWhenLarge = 6225;
        public static final int Theme_AppCompat_Dialog_Alert = 6223;
        public static final int Theme_AppCompat_Dialog_MinWidth = 6224;
        public static final int Theme_AppCompat_Empty = 6226;
        /**
         * The Theme_AppCompat_Light_ members take 6227 to 6233, with Light_DialogWhenLarge at
         * 6232, after Light_Dialog_MinWidth at 6231.
         */
        public static final int Theme_AppCompat_Light = 6227;
        public static final int Theme_AppCompat_Light_DarkActionBar = 6228;
        public static final int Theme_AppCompat_Light_Dialog = 6229;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 6232;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 6230;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6231;
        public static final int Theme_AppCompat_Light_NoActionBar = 6233;
        public static final int Theme_AppCompat_NoActionBar = 6234;
        /**
         * Theme_Design_ takes 6235 to 6240 in declaration order, ending just below the 6241 taken
         * by the out-of-place theme near the top of this run.
         */
        public static final int Theme_Design = 6235;
        public static final int Theme_Design_BottomSheetDialog = 6236;
        public static final int Theme_Design_Light = 6237;
        public static final int Theme_Design_Light_BottomSheetDialog = 6238;
        public static final int Theme_Design_Light_NoActionBar = 6239;
        public static final int Theme_Design_NoActionBar = 6240;
        /**
         * Theme_Material3_Dark_ takes 6242 to 6249. DialogWhenLarge at 6247 follows Dialog_Alert
         * at 6245 and Dialog_MinWidth at 6246.
         */
        public static final int Theme_Material3_Dark = 6242;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 6243;
        public static final int Theme_Material3_Dark_Dialog = 6244;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 6247;
        public static final int Theme_Material3_Dark_Dialog_Alert = 6245;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 6246;
        public static final int Theme_Material3_Dark_NoActionBar = 6248;
        public static final int Theme_Material3_Dark_SideSheetDialog = 6249;
        /**
         * Theme_Material3_DayNight_ takes 6250 to 6257, with DialogWhenLarge at 6255, after
         * Dialog_MinWidth at 6254.
         */
        public static final int Theme_Material3_DayNight = 6250;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 6251;
        public static final int Theme_Material3_DayNight_Dialog = 6252;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 6255;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 6253;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 6254;
        public static final int Theme_Material3_DayNight_NoActionBar = 6256;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 6257;
        /**
         * Theme_Material3_DynamicColors_ takes 6258 to 6263. DynamicColors sorts after DayNight
         * because a y comes after an a, and before Light.
         */
        public static final int Theme_Material3_DynamicColors_Dark = 6258;
        public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 6259;
        public static final int Theme_Material3_DynamicColors_DayNight = 6260;
        public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 6261;
        public static final int Theme_Material3_DynamicColors_Light = 6262;
        public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 6263;
        /**
         * Theme_Material3_Light_ takes 6264 to 6271 and mirrors the Dark block, 22 higher. For
         * example, Dark_Dialog is 6244 and Light_Dialog is 6266.
         */
        public static final int Theme_Material3_Light = 6264;
        public static final int Theme_Material3_Light_BottomSheetDialog = 6265;
        public static final int Theme_Material3_Light_Dialog = 6266;
        public static final int Theme_Material3_Light_DialogWhenLarge = 6269;
        public static final int Theme_Material3_Light_Dialog_Alert = 6267;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 6268;
        public static final int Theme_Material3_Light_NoActionBar = 6270;
        public static final int Theme_Material3_Light_SideSheetDialog = 6271;
        /**
         * Theme_MaterialComponents_ takes 6272 to 6318, the largest theme block here. Each Bridge
         * variant directly follows the name it extends, as with Bridge at 6274 after
         * BottomSheetDialog at 6273.
         */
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
         * Theme_MaterialComponents_DayNight_DialogWhenLarge takes 6289, after all seven
         * DayNight_Dialog_ variants at 6282 to 6288.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 6289;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 6282;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 6283;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 6284;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 6285;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 6286;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 6287;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 6288;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 6290;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 6291;
        /**
         * Theme_MaterialComponents_Dialog is 6292 and its DialogWhenLarge is 6300, after
         * Dialog_MinWidth_Bridge at 6299.
         */
        public static final int Theme_MaterialComponents_Dialog = 6292;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 6300;
        public static final int Theme_MaterialComponents_Dialog_Alert = 6293;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 6294;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 6295;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 6296;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 6297;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 6298;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 6299;
        /**
         * The Theme_MaterialComponents_Light_ members take 6301 to 6316, with
         * Light_DialogWhenLarge at 6314, after Light_Dialog_MinWidth_Bridge at 6313.
         */
        public static final int Theme_MaterialComponents_Light = 6301;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 6302;
        public static final int Theme_MaterialComponents_Light_Bridge = 6303;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 6304;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6305;
        public static final int Theme_MaterialComponents_Light_Dialog = 6306;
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
        /**
         * Theme_MaterialComponents_NoActionBar at 6317 and its Bridge at 6318 close the Theme_
         * constants.
         */
        public static final int Theme_MaterialComponents_NoActionBar = 6317;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 6318;
        /**
         * ThemeOverlay_AppCompat_ takes 6320 to 6328, one past the 6319 declared near the top of
         * this run.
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
        /**
         * ThemeOverlay_Design_TextInputEditText takes 6329, between the AppCompat overlays and the
         * Material3 overlays.
         */
        public static final int ThemeOverlay_Design_TextInputEditText = 6329;
        /**
         * ThemeOverlay_Material3_ takes 6330 to 6392 in declaration order. Each longer name
         * directly follows its shorter base, as with Button_ElevatedButton at 6342 after Button at
         * 6341.
         */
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
        /**
         * The three ThemeOverlay_Material3_DynamicColors_ members take 6358 to 6360.
         */
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 6358;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 6359;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 6360;
        /**
         * The ExtendedFloatingActionButton_ overlays at 6361 to 6364 come before the
         * FloatingActionButton_ overlays at 6365 to 6368, which is alphabetical order.
         */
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
         * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon at 6393 sits between the last
         * Material3 overlay at 6392 and the first MaterialComponents overlay at 6394, because
         * MaterialA sorts before MaterialC.
         */
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 6393;
        /**
         * ThemeOverlay_MaterialComponents_ takes 6394 to 6433 in declaration order.
         */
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
        /**
         * The five MaterialAlertDialog_Picker_Date_ overlays take 6416 to 6420 and directly follow
         * MaterialAlertDialog_Centered at 6415.
         */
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
         * Widget_AppCompat_ takes 6434 to 6506. The blank lines from here on do not interrupt the
         * run: ActionButton_CloseMode at 6440 is followed by ActionButton_Overflow at 6441.
         */
        public static final int Widget_AppCompat_ActionBar = 6434;
        public static final int Widget_AppCompat_ActionBar_Solid = 6435;
        public static final int Widget_AppCompat_ActionBar_TabBar = 6436;
        public static final int Widget_AppCompat_ActionBar_TabText = 6437;
        public static final int Widget_AppCompat_ActionBar_TabView = 6438;
        public static final int Widget_AppCompat_ActionButton = 6439;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 6440;

        /**
         * Widget_AppCompat_ActionButton_Overflow at 6441 continues directly from
         * ActionButton_CloseMode at 6440 on the line above the blank one.
         */
        public static final int Widget_AppCompat_ActionButton_Overflow = 6441;

        public static final int Widget_AppCompat_ActionMode = 6442;

        public static final int Widget_AppCompat_ActivityChooserView = 6443;

        public static final int Widget_AppCompat_AutoCompleteTextView = 6444;

        public static final int Widget_AppCompat_Button = 6445;

        public static final int Widget_AppCompat_Button_Borderless = 6446;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 6447;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 6448;

        public static final int Widget_AppCompat_Button_Colored = 6449;

        public static final int Widget_AppCompat_Button_Small = 6450;

        /**
         * Unlike the Base_ block, where ButtonBar is declared before the Button_ variants, here
         * Widget_AppCompat_ButtonBar is declared after Button_Small. It also takes the next value,
         * 6451, so declaration order and numeric order agree in this group.
         */
        public static final int Widget_AppCompat_ButtonBar = 6451;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 6452;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 6453;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 6454;

        public static final int Widget_AppCompat_CompoundButton_Switch = 6455;

        public static final int Widget_AppCompat_DrawerArrowToggle = 6456;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 6457;

        public static final int Widget_AppCompat_EditText = 6458;

        public static final int Widget_AppCompat_ImageButton = 6459;

        /**
         * The Widget_AppCompat_Light_ members take 6460 to 6481. Each Inverse variant directly
         * follows its base, as with Light_ActionBar_Solid_Inverse at 6462 after
         * Light_ActionBar_Solid at 6461.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 6460;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 6461;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 6462;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 6463;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 6464;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 6465;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6466;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 6467;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 6468;

        public static final int Widget_AppCompat_Light_ActionButton = 6469;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 6470;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 6471;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 6472;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 6473;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 6474;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 6475;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 6476;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 6477;

        public static final int Widget_AppCompat_Light_PopupMenu = 6478;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 6479;

        public static final int Widget_AppCompat_Light_SearchView = 6480;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6481;

        /**
         * Widget_AppCompat_ListMenuView takes 6482, after the last Light_ member at 6481.
         */
        public static final int Widget_AppCompat_ListMenuView = 6482;

        public static final int Widget_AppCompat_ListPopupWindow = 6483;

        public static final int Widget_AppCompat_ListView = 6484;

        public static final int Widget_AppCompat_ListView_DropDown = 6485;

        public static final int Widget_AppCompat_ListView_Menu = 6486;

        public static final int Widget_AppCompat_PopupMenu = 6487;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 6488;

        public static final int Widget_AppCompat_PopupWindow = 6489;

        /**
         * The ProgressBar, RatingBar, SearchView, SeekBar and Spinner styles take 6490 to 6502,
         * one per line.
         */
        public static final int Widget_AppCompat_ProgressBar = 6490;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 6491;

        public static final int Widget_AppCompat_RatingBar = 6492;

        public static final int Widget_AppCompat_RatingBar_Indicator = 6493;

        public static final int Widget_AppCompat_RatingBar_Small = 6494;

        public static final int Widget_AppCompat_SearchView = 6495;

        public static final int Widget_AppCompat_SearchView_ActionBar = 6496;

        public static final int Widget_AppCompat_SeekBar = 6497;

        public static final int Widget_AppCompat_SeekBar_Discrete = 6498;

        public static final int Widget_AppCompat_Spinner = 6499;

        public static final int Widget_AppCompat_Spinner_DropDown = 6500;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 6501;

        public static final int Widget_AppCompat_Spinner_Underlined = 6502;

        public static final int Widget_AppCompat_TextView = 6503;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 6504;

        /**
         * Widget_AppCompat_Toolbar at 6505 and Toolbar_Button_Navigation at 6506 close the
         * Widget_AppCompat_ block.
         */
        public static final int Widget_AppCompat_Toolbar = 6505;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 6506;

        /**
         * Widget_Compat_ takes 6507 and 6508, and Widget_Design_ then takes 6509 to 6519.
         */
        public static final int Widget_Compat_NotificationActionContainer = 6507;

        public static final int Widget_Compat_NotificationActionText = 6508;

        public static final int Widget_Design_AppBarLayout = 6509;

        public static final int Widget_Design_BottomNavigationView = 6510;

        public static final int Widget_Design_BottomSheet_Modal = 6511;

        public static final int Widget_Design_CollapsingToolbar = 6512;

        public static final int Widget_Design_FloatingActionButton = 6513;

        public static final int Widget_Design_NavigationView = 6514;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 6515;

        public static final int Widget_Design_Snackbar = 6516;

        public static final int Widget_Design_TabLayout = 6517;

        public static final int Widget_Design_TextInputEditText = 6518;

        public static final int Widget_Design_TextInputLayout = 6519;

        /**
         * Widget_Material3_ takes 6520 to 6690, the largest block in this class.
         */
        public static final int Widget_Material3_ActionBar_Solid = 6520;

        public static final int Widget_Material3_ActionMode = 6521;

        public static final int Widget_Material3_AppBarLayout = 6522;

        /**
         * Style for the AutoCompleteTextView FILLED variant.
         */
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 6523;

        /**
         * Style for the AutoCompleteTextView dense FILLED variant.
         */
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 6524;

        /**
         * Style for the AutoCompleteTextView OUTLINED variant.
         */
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 6525;

        /**
         * Style for the AutoCompleteTextView dense OUTLINED variant.
         */
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 6526;

        /**
         * Widget_Material3_Badge at 6527 and Badge_AdjustToBounds at 6528 directly follow the four
         * AutoCompleteTextView entries at 6523 to 6526.
         */
        public static final int Widget_Material3_Badge = 6527;

        public static final int Widget_Material3_Badge_AdjustToBounds = 6528;

        public static final int Widget_Material3_BottomAppBar = 6529;

        public static final int Widget_Material3_BottomAppBar_Button_Navigation = 6530;

        public static final int Widget_Material3_BottomAppBar_Legacy = 6531;

        /**
         * Widget_Material3_BottomNavigationView at 6533 is declared before BottomNavigation_Badge,
         * yet it comes after that member's 6532. The shorter BottomNavigation_ name sorts first.
         */
        public static final int Widget_Material3_BottomNavigationView = 6533;

        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 6534;

        public static final int Widget_Material3_BottomNavigation_Badge = 6532;

        /**
         * The three BottomSheet styles take 6535 to 6537, right after
         * BottomNavigationView_ActiveIndicator at 6534.
         */
        public static final int Widget_Material3_BottomSheet = 6535;

        public static final int Widget_Material3_BottomSheet_DragHandle = 6536;

        public static final int Widget_Material3_BottomSheet_Modal = 6537;

        /**
         * The Widget_Material3_Button_ styles take 6538 to 6556 in declaration order.
         */
        public static final int Widget_Material3_Button = 6538;

        public static final int Widget_Material3_Button_ElevatedButton = 6539;

        public static final int Widget_Material3_Button_ElevatedButton_Icon = 6540;

        public static final int Widget_Material3_Button_Icon = 6541;

        public static final int Widget_Material3_Button_IconButton = 6542;

        public static final int Widget_Material3_Button_IconButton_Filled = 6543;

        public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 6544;

        public static final int Widget_Material3_Button_IconButton_Outlined = 6545;

        public static final int Widget_Material3_Button_OutlinedButton = 6546;

        public static final int Widget_Material3_Button_OutlinedButton_Icon = 6547;

        public static final int Widget_Material3_Button_TextButton = 6548;

        public static final int Widget_Material3_Button_TextButton_Dialog = 6549;

        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 6550;

        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 6551;

        public static final int Widget_Material3_Button_TextButton_Icon = 6552;

        public static final int Widget_Material3_Button_TextButton_Snackbar = 6553;

        public static final int Widget_Material3_Button_TonalButton = 6554;

        public static final int Widget_Material3_Button_TonalButton_Icon = 6555;

        public static final int Widget_Material3_Button_UnelevatedButton = 6556;

        /**
         * Widget_Material3_CardView_ takes 6557 to 6559, and CheckedTextView then takes 6560.
         */
        public static final int Widget_Material3_CardView_Elevated = 6557;

        /**
         * Filled CardView widget theme.
         */
        public static final int Widget_Material3_CardView_Filled = 6558;

        /**
         * Outlined CardView widget theme.
         */
        public static final int Widget_Material3_CardView_Outlined = 6559;

        public static final int Widget_Material3_CheckedTextView = 6560;

        /**
         * The Chip_ styles take 6561 to 6570. Widget_Material3_ChipGroup then takes 6571, after
         * every Chip_ variant.
         */
        public static final int Widget_Material3_Chip_Assist = 6561;

        public static final int Widget_Material3_Chip_Assist_Elevated = 6562;

        public static final int Widget_Material3_Chip_Filter = 6563;

        public static final int Widget_Material3_Chip_Filter_Elevated = 6564;

        public static final int Widget_Material3_Chip_Input = 6565;

        public static final int Widget_Material3_Chip_Input_Elevated = 6566;

        public static final int Widget_Material3_Chip_Input_Icon = 6567;

        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 6568;

        public static final int Widget_Material3_Chip_Suggestion = 6569;

        public static final int Widget_Material3_Chip_Suggestion_Elevated = 6570;

        public static final int Widget_Material3_ChipGroup = 6571;

        /**
         * The eight CircularProgressIndicator_ styles take 6572 to 6579. The four Legacy_ entries
         * at 6574 to 6577 sit between ExtraSmall at 6573 and Medium at 6578.
         */
        public static final int Widget_Material3_CircularProgressIndicator = 6572;

        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 6573;

        public static final int Widget_Material3_CircularProgressIndicator_Legacy = 6574;

        public static final int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 6575;

        public static final int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 6576;

        public static final int Widget_Material3_CircularProgressIndicator_Legacy_Small = 6577;

        public static final int Widget_Material3_CircularProgressIndicator_Medium = 6578;

        public static final int Widget_Material3_CircularProgressIndicator_Small = 6579;

        public static final int Widget_Material3_CollapsingToolbar = 6580;

        public static final int Widget_Material3_CollapsingToolbar_Large = 6581;

        public static final int Widget_Material3_CollapsingToolbar_Medium = 6582;

        /**
         * The CompoundButton_ styles take 6583 to 6586, and DrawerLayout takes 6587.
         */
        public static final int Widget_Material3_CompoundButton_CheckBox = 6583;

        public static final int Widget_Material3_CompoundButton_MaterialSwitch = 6584;

        public static final int Widget_Material3_CompoundButton_RadioButton = 6585;

        public static final int Widget_Material3_CompoundButton_Switch = 6586;

        public static final int Widget_Material3_DrawerLayout = 6587;

        /**
         * The eight ExtendedFloatingActionButton_ styles take 6588 to 6595, with the Icon_ group
         * first. The twelve FloatingActionButton_ styles then take 6596 to 6607.
         */
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 6588;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 6589;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 6590;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 6591;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 6592;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 6593;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 6594;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 6595;

        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 6596;

        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 6597;

        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 6598;

        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 6599;

        public static final int Widget_Material3_FloatingActionButton_Primary = 6600;

        public static final int Widget_Material3_FloatingActionButton_Secondary = 6601;

        public static final int Widget_Material3_FloatingActionButton_Small_Primary = 6602;

        public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 6603;

        public static final int Widget_Material3_FloatingActionButton_Small_Surface = 6604;

        public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 6605;

        public static final int Widget_Material3_FloatingActionButton_Surface = 6606;

        public static final int Widget_Material3_FloatingActionButton_Tertiary = 6607;

        public static final int Widget_Material3_Light_ActionBar_Solid = 6608;

        /**
         * LinearProgressIndicator takes 6609 and its Legacy variant takes 6610.
         * MaterialButtonToggleGroup then takes 6611.
         */
        public static final int Widget_Material3_LinearProgressIndicator = 6609;

        public static final int Widget_Material3_LinearProgressIndicator_Legacy = 6610;

        public static final int Widget_Material3_MaterialButtonToggleGroup = 6611;

        /**
         * The Widget_Material3_MaterialCalendar_ values run from 6612 to 6634, with Day at 6613
         * and the Day_ variants at 6614 to 6616.
         */
        public static final int Widget_Material3_MaterialCalendar = 6612;

        public static final int Widget_Material3_MaterialCalendar_Day = 6613;

        /**
         * DayOfWeekLabel at 6617 and DayTextView at 6618 are declared before the Day_ variants but
         * numbered after them.
         */
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 6617;

        public static final int Widget_Material3_MaterialCalendar_DayTextView = 6618;

        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 6614;

        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 6615;

        public static final int Widget_Material3_MaterialCalendar_Day_Today = 6616;

        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 6619;

        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 6620;

        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 6621;

        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 6622;

        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 6623;

        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 6624;

        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 6625;

        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 6626;

        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 6627;

        public static final int Widget_Material3_MaterialCalendar_Item = 6628;

        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 6629;

        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 6630;

        public static final int Widget_Material3_MaterialCalendar_Year = 6631;

        /**
         * Widget_Material3_MaterialCalendar_YearNavigationButton takes 6634, after Year_Selected
         * at 6632 and Year_Today at 6633.
         */
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 6634;

        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 6632;

        public static final int Widget_Material3_MaterialCalendar_Year_Today = 6633;

        /**
         * MaterialDivider takes 6635 and its Heavy variant takes 6636. The MaterialTimePicker
         * styles then take 6637 to 6645.
         */
        public static final int Widget_Material3_MaterialDivider = 6635;

        public static final int Widget_Material3_MaterialDivider_Heavy = 6636;

        public static final int Widget_Material3_MaterialTimePicker = 6637;

        public static final int Widget_Material3_MaterialTimePicker_Button = 6638;

        public static final int Widget_Material3_MaterialTimePicker_Clock = 6639;

        public static final int Widget_Material3_MaterialTimePicker_Display = 6640;

        /**
         * Allows theming the display divider.
         */
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 6641;

        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 6642;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 6643;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 6644;

        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 6645;

        /**
         * The three NavigationRailView styles take 6646 to 6648, NavigationView takes 6649, and
         * the four PopupMenu styles take 6650 to 6653.
         */
        public static final int Widget_Material3_NavigationRailView = 6646;

        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 6647;

        public static final int Widget_Material3_NavigationRailView_Badge = 6648;

        public static final int Widget_Material3_NavigationView = 6649;

        public static final int Widget_Material3_PopupMenu = 6650;

        public static final int Widget_Material3_PopupMenu_ContextMenu = 6651;

        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 6652;

        public static final int Widget_Material3_PopupMenu_Overflow = 6653;

        /**
         * The two Search_ styles take 6654 and 6655. SearchBar then takes 6656, after them,
         * because the underscore form sorts first.
         */
        public static final int Widget_Material3_Search_ActionButton_Overflow = 6654;

        public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 6655;

        public static final int Widget_Material3_SearchBar = 6656;

        /**
         * Outlined SearchBar widget theme.
         */
        public static final int Widget_Material3_SearchBar_Outlined = 6657;

        /**
         * SearchView takes 6658 to 6660, and the four SideSheet styles take 6661 to 6664.
         */
        public static final int Widget_Material3_SearchView = 6658;

        public static final int Widget_Material3_SearchView_Prefix = 6659;

        public static final int Widget_Material3_SearchView_Toolbar = 6660;

        public static final int Widget_Material3_SideSheet = 6661;

        public static final int Widget_Material3_SideSheet_Detached = 6662;

        public static final int Widget_Material3_SideSheet_Modal = 6663;

        public static final int Widget_Material3_SideSheet_Modal_Detached = 6664;

        /**
         * The four Slider styles take 6665 to 6668, and the three Snackbar styles take 6669 to
         * 6671.
         */
        public static final int Widget_Material3_Slider = 6665;

        public static final int Widget_Material3_Slider_Label = 6666;

        public static final int Widget_Material3_Slider_Legacy = 6667;

        public static final int Widget_Material3_Slider_Legacy_Label = 6668;

        public static final int Widget_Material3_Snackbar = 6669;

        public static final int Widget_Material3_Snackbar_FullWidth = 6670;

        public static final int Widget_Material3_Snackbar_TextView = 6671;

        /**
         * TabLayout takes 6672 to 6674. The twelve text-input styles that follow take 6675 to
         * 6686.
         */
        public static final int Widget_Material3_TabLayout = 6672;

        public static final int Widget_Material3_TabLayout_OnSurface = 6673;

        public static final int Widget_Material3_TabLayout_Secondary = 6674;

        /**
         * Style for the TextInputEditText FILLED variant.
         */
        public static final int Widget_Material3_TextInputEditText_FilledBox = 6675;

        /**
         * Style for the TextInputEditText dense FILLED variant.
         */
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 6676;

        /**
         * Style for the TextInputEditText OUTLINED variant.
         */
        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 6677;

        /**
         * Style for the TextInputEditText dense OUTLINED variant.
         */
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 6678;

        /**
         * Style for the TextInputLayout FILLED variant.
         */
        public static final int Widget_Material3_TextInputLayout_FilledBox = 6679;

        /**
         * Style for the TextInputLayout dense FILLED variant.
         */
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 6680;

        /**
         * Style for a dense FILLED variant TextInputLayout for use with a material exposed dropdown
         * menu.
         */
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 6681;

        /**
         * Style for a FILLED variant TextInputLayout for use with a material exposed dropdown menu.
         */
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 6682;

        /**
         * Style for the TextInputLayout OUTLINED variant.
         */
        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 6683;

        /**
         * Style for the TextInputLayout dense OUTLINED variant.
         */
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 6684;

        /**
         * Style for a dense OUTLINED variant TextInputLayout for use with a material exposed dropdown
         * menu.
         */
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 6685;

        /**
         * Style for a OUTLINED variant TextInputLayout for use with a material exposed dropdown menu.
         */
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 6686;

        /**
         * Widget_Material3_Toolbar takes 6687 to 6689 and Tooltip takes 6690, the last
         * Widget_Material3_ value.
         */
        public static final int Widget_Material3_Toolbar = 6687;

        public static final int Widget_Material3_Toolbar_OnSurface = 6688;

        public static final int Widget_Material3_Toolbar_Surface = 6689;

        public static final int Widget_Material3_Tooltip = 6690;

        /**
         * Widget_MaterialComponents_ takes 6691 to 6719 in declaration order.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 6691;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 6692;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 6693;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 6694;

        public static final int Widget_MaterialComponents_ActionMode = 6695;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 6696;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 6697;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 6698;

        /**
         * Style for the AutoCompleteTextView FILLED variant.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 6699;

        /**
         * Style for the AutoCompleteTextView dense FILLED variant.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6700;

        /**
         * Style for the AutoCompleteTextView OUTLINED variant.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6701;

        /**
         * Style for the AutoCompleteTextView dense OUTLINED variant.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6702;

        /**
         * Widget_MaterialComponents_Badge at 6703 follows the four AutoCompleteTextView styles at
         * 6699 to 6702. The BottomAppBar styles then take 6704 to 6706.
         */
        public static final int Widget_MaterialComponents_Badge = 6703;

        public static final int Widget_MaterialComponents_BottomAppBar = 6704;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 6705;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 6706;

        /**
         * BottomNavigationView takes 6707 to 6709, and the two BottomSheet styles take 6710 and
         * 6711.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView = 6707;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 6708;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 6709;

        public static final int Widget_MaterialComponents_BottomSheet = 6710;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 6711;

        public static final int Widget_MaterialComponents_Button = 6712;

        public static final int Widget_MaterialComponents_Button_Icon = 6713;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 6714;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 6715;

        public static final int Widget_MaterialComponents_Button_TextButton = 6716;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 6717;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 6718;

        /**
         * Widget_MaterialComponents_Button_TextButton_Dialog_Icon at 6719 is the highest style
         * value, still below the 6824 at which the styleable values begin.
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 6719;
    }
    // The menu class holds one constant. Its 5453 is one past the last layout value, 5452.
    public static final class menu {
        public static final int ucrop_menu_activity = 5453;
    }
    // The plurals class holds one constant at 5454, one past the menu value.
    public static final class plurals {
        public static final int mtrl_badge_content_description = 5454;
    }
    public static final class layout {
        /**
         * The layout values run from 5222 to 5452 with no gaps, one per line in the order they are
         * declared. 5222 is one past the last integer value, 5221, and the abc_ layouts take 5222
         * to 5249.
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
        /**
         * The three activity_ layouts take 5250 to 5252. The 32 adapter_ layouts then take 5253 to
         * 5284.
         */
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
        /**
         * The adapter_img_text_ layouts take 5261 to 5268. adapter_img_text_ltr at 5262 comes
         * before its _gravity_left and _match_parent variants at 5263 and 5264, because a name
         * comes before the same name with more added.
         */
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
        /**
         * The design_ layouts take 5289 to 5303 and the dialog_ layouts take 5304 to 5316.
         */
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
        /**
         * The fragment_ layouts take 5317 to 5347 and the frame_ layouts take 5348 to 5368.
         * frames, at 5369, follows frame_wit because an s sorts after an underscore.
         */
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
        /**
         * The four layouts whose names end in a library author's handle take 5372 and 5374 to
         * 5376, with layout_cookie in between at 5373.
         */
        public static final int item_power_menu_library_skydoves = 5372;
        public static final int layout_cookie = 5373;
        public static final int layout_material_power_menu_library_skydoves = 5374;
        public static final int layout_power_background_library_skydoves = 5375;
        public static final int layout_power_menu_library_skydoves = 5376;
        /**
         * The m3_ layouts take 5377 to 5381, the material_ layouts take 5382 to 5395, and the
         * mtrl_ layouts take 5396 to 5427.
         */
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
        /**
         * no_result takes 5428, and the notification_ layouts take 5429 to 5434.
         */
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
        /**
         * The sheet_ layouts take 5438 to 5442 and support_simple_spinner_dropdown_item takes
         * 5443.
         */
        public static final int sheet_buy_team = 5438;
        public static final int sheet_notification = 5439;
        public static final int sheet_player_number = 5440;
        public static final int sheet_sticker = 5441;
        public static final int sheet_wit_add = 5442;
        public static final int support_simple_spinner_dropdown_item = 5443;
        /**
         * layout.title is 5444, while id.title is 5023 and attr.title is 1280. A bare name
         * therefore says nothing about the value until it is qualified with its nested class.
         */
        public static final int title = 5444;
        public static final int toast_layout = 5445;
        /**
         * The ucrop_ layouts take 5446 to 5452, the highest layout values. The menu value
         * continues at 5453.
         */
        public static final int ucrop_activity_photobox = 5446;
        public static final int ucrop_aspect_ratio = 5447;
        public static final int ucrop_controls = 5448;
        public static final int ucrop_fragment_photobox = 5449;
        public static final int ucrop_layout_rotate_wheel = 5450;
        public static final int ucrop_layout_scale_wheel = 5451;
        public static final int ucrop_view = 5452;
    }
    public static final class integer {
        /**
         * The integer values run from 5153 to 5221 with no gaps, in declaration order. 5153 is one
         * past the last id value, 5152.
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
        /**
         * The m3_sys_motion_duration_ members are numbered by name, not by length: extra_long1 to
         * extra_long4 take 5168 to 5171, long1 to long4 take 5172 to 5175, medium take 5176 to
         * 5179, and short take 5180 to 5183.
         */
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
        /**
         * The six m3_sys_shape_corner_ members take 5185 to 5190. They are ordered extra_large,
         * extra_small, full, large, medium, small, which is alphabetical rather than by size.
         */
        public static final int m3_sys_shape_corner_extra_large_corner_family = 5185;
        public static final int m3_sys_shape_corner_extra_small_corner_family = 5186;
        public static final int m3_sys_shape_corner_full_corner_family = 5187;
        public static final int m3_sys_shape_corner_large_corner_family = 5188;
        public static final int m3_sys_shape_corner_medium_corner_family = 5189;
        public static final int m3_sys_shape_corner_small_corner_family = 5190;
        /**
         * The material_motion_ members take 5191 to 5197, and the mtrl_ members take 5198 to 5218.
         */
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
         * mtrl_view_gone is 5216, mtrl_view_invisible is 5217 and mtrl_view_visible is 5218, which
         * is alphabetical order.
         */
        public static final int mtrl_view_gone = 5216;
        public static final int mtrl_view_invisible = 5217;
        public static final int mtrl_view_visible = 5218;
        /**
         * show_password_duration at 5219 and ucrop_progress_loading_anim_time at 5221 close the
         * integer values. hide_password_duration, its counterpart, is 5161.
         */
        public static final int show_password_duration = 5219;
        public static final int status_bar_notification_info_maxnum = 5220;
        public static final int ucrop_progress_loading_anim_time = 5221;
    }
    // The id values shown run from 3697 to 3820 and from 4879 to 5152. Each run is numbered one
    // per line in declaration order. Names that begin with capitals come first because upper-case
    // letters sort before lower-case ones.
    public static final class id {
        /**
         * id values start at 3697, one past the last drawable value, 3696. ALL, ALT, BOTTOM_END
         * and BOTTOM_START take 3697 to 3700.
         */
        public static final int ALL = 3697;
        public static final int ALT = 3698;
        public static final int BOTTOM_END = 3699;
        public static final int BOTTOM_START = 3700;
        /**
         * The five BottomNavigationViewMenu ids take 3701 to 3705, sorted by the word after the
         * common prefix.
         */
        public static final int BottomNavigationViewMenuDashboardId = 3701;
        public static final int BottomNavigationViewMenuGamesId = 3702;
        public static final int BottomNavigationViewMenuSettingId = 3703;
        public static final int BottomNavigationViewMenuStadiumId = 3704;
        public static final int BottomNavigationViewMenuTeamId = 3705;
        /**
         * The CAPITAN ids are numbered in text order rather than by their trailing number.
         * CAPITAN1 is 3706, CAPITAN10 is 3707, CAPITAN11 is 3708 and CAPITAN2 is 3709, up to
         * CAPITAN9 at 3716.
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
         * The CRD ids repeat the same text ordering from 3717 to 3727: CRD1, CRD10 and CRD11 take
         * 3717 to 3719 before CRD2 at 3720.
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
        /**
         * CTRL takes 3728, before ChatFullScreen at 3729, because the upper-case T sorts before
         * the lower-case h.
         */
        public static final int CTRL = 3728;
        /**
         * The Chat ids take 3729 to 3734, and the two Convert ids take 3735 and 3736.
         */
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
         * The ENERGY ids take 3738 to 3748 with the same text ordering as CAPITAN: ENERGY1 is
         * 3738, ENERGY10 is 3739 and ENERGY2 is 3741.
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
        /**
         * FUNCTION takes 3749, before the mixed-case F names, because its second letter is a
         * capital.
         */
        public static final int FUNCTION = 3749;
        public static final int FW = 3750;
        /**
         * FollowersBTN and FollowingBTN take 3751 and 3752, and the two Forecast ids take 3753 and
         * 3754.
         */
        public static final int FollowersBTN = 3751;
        public static final int FollowingBTN = 3752;
        public static final int ForecastDes = 3753;
        public static final int ForecastSabt = 3754;
        /**
         * The Frame ids take 3755 to 3810 in declaration order. FrameClan at 3758 comes before
         * FrameClanAbility at 3759 because a name precedes the same name with more letters added.
         */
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
        /**
         * FrameGoftino at 3778 sits between FrameGift at 3777 and FrameLig at 3779, in
         * alphabetical order.
         */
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
        /**
         * The three Games ids take 3812 to 3814, and GoldToPractice takes 3815.
         */
        public static final int GamesEqualText = 3812;
        public static final int GamesLostText = 3813;
        public static final int GamesWinText = 3814;
        public static final int GoldToPractice = 3815;
        /**
         * The IMG ids shown take 3816 to 3820 in text order: IMG1, IMG10, IMG11, IMG2 and IMG3.
         * IMG3 at 3820 is the top of the lower id run.
         */
        public static final int IMG1 = 3816;
        public static final int IMG10 = 3817;
        public static final int IMG11 = 3818;
        public static final int IMG2 = 3819;
        public static final int IMG3 = 3820;
        /**
         * The value jumps from 3820, on the line above, to 4879 here. The search_ ids then take
         * 4879 to 4894 in declaration order.
         */
        public static final int search_edit_frame = 4879;

        public static final int search_go_btn = 4880;

        public static final int search_mag_icon = 4881;

        /**
         * search_max_age through search_max_silver take 4882 to 4885, ahead of the search_min_ ids
         * at 4886 to 4889, because ma sorts before mi.
         */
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

        /**
         * seek_onsell at 4895 and seek_sell at 4896 come before seekbar at 4897, because an
         * underscore sorts before the lower-case b.
         */
        public static final int seek_onsell = 4895;

        public static final int seek_sell = 4896;

        public static final int seekbar = 4897;

        public static final int select_dialog_listview = 4898;

        public static final int selected = 4899;

        public static final int selection_type = 4900;

        public static final int sell_player = 4901;

        public static final int send = 4902;

        /**
         * serviceConnectionStatus takes 4903, followed by shapeColor at 4904 and the two
         * sharedValue ids at 4905 and 4906.
         */
        public static final int serviceConnectionStatus = 4903;

        public static final int shapeColor = 4904;

        public static final int sharedValueSet = 4905;

        public static final int sharedValueUnset = 4906;

        public static final int shortcut = 4907;

        /**
         * showCom1 and showCom2 take 4908 and 4909. show_com at 4915 comes after every
         * show-plus-capital id, because capitals sort before the underscore.
         */
        public static final int showCom1 = 4908;

        public static final int showCom2 = 4909;

        public static final int showCustom = 4910;

        public static final int showHome = 4911;

        public static final int showImg = 4912;

        public static final int showStadium = 4913;

        public static final int showTitle = 4914;

        public static final int show_com = 4915;

        /**
         * The silver ids take 4916 to 4926. silver1 to silver3 at 4917 to 4919 come before
         * silverIcon at 4920, because digits sort before letters.
         */
        public static final int silver = 4916;

        public static final int silver1 = 4917;

        public static final int silver2 = 4918;

        public static final int silver3 = 4919;

        public static final int silverIcon = 4920;

        /**
         * silver_buy at 4921 comes before silver_buy_text at 4922. The onsell and sell pairs
         * follow the same pattern up to 4926.
         */
        public static final int silver_buy = 4921;

        public static final int silver_buy_text = 4922;

        public static final int silver_onsell = 4923;

        public static final int silver_onsell_text = 4924;

        public static final int silver_sell = 4925;

        public static final int silver_sell_text = 4926;

        public static final int sin = 4927;

        public static final int skipCollapsed = 4928;

        public static final int skipped = 4929;

        public static final int skuValueInput = 4930;

        public static final int slide = 4931;

        /**
         * snackbar_action at 4932 and snackbar_text at 4933 come before snap at 4934 and
         * snapMargins at 4935.
         */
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

        /**
         * The three src_ ids take 4946 to 4948, in alphabetical order.
         */
        public static final int src_atop = 4946;

        public static final int src_in = 4947;

        public static final int src_over = 4948;

        public static final int stadium = 4949;

        public static final int standard = 4950;

        /**
         * start takes 4951, ahead of startHorizontal at 4952, startToEnd at 4953 and startVertical
         * at 4954.
         */
        public static final int start = 4951;

        public static final int startHorizontal = 4952;

        public static final int startToEnd = 4953;

        public static final int startVertical = 4954;

        /**
         * The three state_ ids take 4955 to 4957, and staticLayout and staticPostLayout take 4958
         * and 4959.
         */
        public static final int state_aspect_ratio = 4955;

        public static final int state_rotate = 4956;

        public static final int state_scale = 4957;

        public static final int staticLayout = 4958;

        public static final int staticPostLayout = 4959;

        /**
         * sticker takes 4960, ahead of sticker_img1 at 4961 and sticker_img2 at 4962.
         */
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

        /**
         * tab takes 4971, ahead of tabBadge at 4972, tabMode at 4973 and tabTitle at 4974.
         */
        public static final int tab = 4971;

        public static final int tabBadge = 4972;

        public static final int tabMode = 4973;

        public static final int tabTitle = 4974;

        /**
         * The thirteen tag_ ids take 4975 to 4987 in declaration order.
         */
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

        /**
         * tamdid30_end at 4988 and tamdid60_end at 4989 sort by their digits, 3 before 6.
         */
        public static final int tamdid30_end = 4988;

        public static final int tamdid60_end = 4989;

        /**
         * The two teamContract ids take 4990 and 4991, and the three team_profile_ ids take 4992
         * to 4994.
         */
        public static final int teamContractBtn = 4990;

        public static final int teamContractPrice = 4991;

        public static final int team_profile_pager = 4992;

        public static final int team_profile_tab = 4993;

        public static final int team_profile_title = 4994;

        public static final int telegram = 4995;

        /**
         * Within the text ids, text is 4996, text1 is 4997, text2 is 4998 and textEnd is 4999. The
         * mixed-case names end with textTop at 5003, text_end follows at 5004, and
         * textinput_counter comes at 5014 because the underscore sorts before a lower-case i.
         */
        public static final int text = 4996;

        public static final int text1 = 4997;

        public static final int text2 = 4998;

        public static final int textEnd = 4999;

        public static final int textSpacerNoButtons = 5000;

        public static final int textSpacerNoTitle = 5001;

        public static final int textStart = 5002;

        public static final int textTop = 5003;

        /**
         * The text_ ids take 5004 to 5013. They run from text_end and text_energy through the
         * three text_input_ icons to the three text_view_ ids.
         */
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

        /**
         * The six textinput_ ids take 5014 to 5019.
         */
        public static final int textinput_counter = 5014;

        public static final int textinput_error = 5015;

        public static final int textinput_helper_text = 5016;

        public static final int textinput_placeholder = 5017;

        public static final int textinput_prefix_text = 5018;

        public static final int textinput_suffix_text = 5019;

        /**
         * time takes 5020, ahead of time1 at 5021 and time2 at 5022. id.title then takes 5023.
         */
        public static final int time = 5020;

        public static final int time1 = 5021;

        public static final int time2 = 5022;

        public static final int title = 5023;

        public static final int titleDividerNoCustom = 5024;

        /**
         * The title_ ids take 5025 to 5040, after titleDividerNoCustom at 5024, because a capital
         * D sorts before the underscore.
         */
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

        /**
         * toggle, tologin_register, toolbar and toolbar_title take 5041 to 5044, in alphabetical
         * order.
         */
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

        /**
         * transitionToEnd at 5051 and transitionToStart at 5052 come before the eight transition_
         * ids at 5053 to 5060.
         */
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

        /**
         * The four tv_ ids take 5062 to 5065, sorted by the word after the prefix.
         */
        public static final int tv_description = 5062;

        public static final int tv_heading = 5063;

        public static final int tv_message = 5064;

        public static final int tv_title = 5065;

        public static final int txt_not = 5066;

        public static final int typeImg = 5067;

        /**
         * ucrop takes 5068, ahead of ucrop_frame at 5069 and ucrop_photobox at 5070.
         */
        public static final int ucrop = 5068;

        public static final int ucrop_frame = 5069;

        public static final int ucrop_photobox = 5070;

        public static final int unchecked = 5071;

        public static final int uniform = 5072;

        public static final int unlabeled = 5073;

        public static final int up = 5074;

        public static final int useLogo = 5075;

        /**
         * user1 takes 5076 and its four suffixed ids take 5077 to 5080. user2 then takes 5081,
         * followed by its five suffixed ids up to 5086.
         */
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

        /**
         * The userCreate, userImg, userName and userWin ids take 5087 to 5099. The capital after
         * user sorts them after the digit forms and before the user_ forms.
         */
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
         * The user_ ids take 5100 to 5106, after userWinRlt at 5099, because an underscore sorts
         * after every capital letter.
         */
        public static final int user_img2 = 5100;

        public static final int user_name2 = 5101;

        public static final int user_profile_pager = 5102;

        public static final int user_profile_tab = 5103;

        public static final int user_profile_title = 5104;

        public static final int user_rlt_img = 5105;

        public static final int user_verify2 = 5106;

        public static final int v = 5107;

        public static final int v1 = 5108;

        public static final int v2 = 5109;

        /**
         * The reply ids take 5111 to 5113 and value takes 5114, followed by valueImg at 5115 and
         * valuePlus at 5116.
         */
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

        /**
         * The view_ ids take 5121 to 5127. The four view_tree_ ids take 5124 to 5127.
         */
        public static final int view_offset_helper = 5121;

        public static final int view_overlay = 5122;

        public static final int view_transition = 5123;

        public static final int view_tree_lifecycle_owner = 5124;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 5125;

        public static final int view_tree_saved_state_registry_owner = 5126;

        public static final int view_tree_view_model_store_owner = 5127;

        public static final int visible = 5128;

        /**
         * visible_removing_fragment_view_tag at 5129 follows visible at 5128.
         */
        public static final int visible_removing_fragment_view_tag = 5129;

        public static final int web = 5130;

        public static final int west = 5131;

        public static final int win = 5132;

        /**
         * win takes 5132 and its suffixed ids take 5133 to 5136. The four wit_ ids then take 5137
         * to 5140.
         */
        public static final int winBronze = 5133;

        public static final int winImg = 5134;

        public static final int winPrice = 5135;

        public static final int winSilver = 5136;

        public static final int wit_btn = 5137;

        public static final int wit_img = 5138;

        public static final int wit_msg = 5139;

        public static final int wit_title = 5140;

        /**
         * withText takes 5141 and with_icon takes 5142, because the capital T sorts before the
         * underscore. withinBounds at 5143 follows because the lower-case i sorts after the
         * underscore.
         */
        public static final int withText = 5141;

        public static final int with_icon = 5142;

        public static final int withinBounds = 5143;

        /**
         * wrap takes 5144 and wrap_content takes 5145. wrap_content_constrained then takes 5146
         * and wrapper_controls takes 5147, after them, because the underscore sorts before the
         * lower-case p.
         */
        public static final int wrap = 5144;

        public static final int wrap_content = 5145;

        public static final int wrap_content_constrained = 5146;

        public static final int wrapper_controls = 5147;

        public static final int wrapper_reset_rotate = 5148;

        public static final int wrapper_rotate_by_angle = 5149;

        public static final int wrapper_states = 5150;

        /**
         * x_left at 5151 and x_right at 5152 close the id values. The integer values continue at
         * 5153.
         */
        public static final int x_left = 5151;

        public static final int x_right = 5152;
    }
    // The drawable values run from 3133 to 3696 with no gaps, one per line in the order they are
    // declared. 3133 is one past the last dimen value, 3132, and the blank lines between members
    // do not break the run.
    public static final class drawable {
        public static final int a = 3133;

        /**
         * The abc_ drawables take 3134 to 3212. abc_btn_check_material at 3137 comes before
         * abc_btn_check_material_anim at 3138 because a name precedes the same name extended.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3134;

        public static final int abc_action_bar_item_background_material = 3135;

        public static final int abc_btn_borderless_material = 3136;

        public static final int abc_btn_check_material = 3137;

        public static final int abc_btn_check_material_anim = 3138;

        /**
         * abc_btn_check_to_on_mtrl_000 at 3139 and abc_btn_check_to_on_mtrl_015 at 3140 are
         * numbered in the order of their digit suffixes.
         */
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

        /**
         * ability_fill at 3213 follows abc_vector_test at 3212, because the i of ability sorts
         * after the c of abc.
         */
        public static final int ability_fill = 3213;

        public static final int ability_out = 3214;

        public static final int account_new = 3215;

        public static final int admin = 3216;

        public static final int athlete = 3217;

        public static final int avatar = 3218;

        public static final int avd_hide_password = 3219;

        public static final int avd_show_password = 3220;

        /**
         * award_fill and award_out take 3221 and 3222. In each of these fill and out pairs the
         * fill value is the lower one.
         */
        public static final int award_fill = 3221;

        public static final int award_out = 3222;

        public static final int b = 3223;

        public static final int b4 = 3224;

        public static final int banner1080x1920 = 3225;

        public static final int baseline_delete_24 = 3226;

        public static final int baseline_reply_24 = 3227;

        public static final int best_buy = 3228;

        public static final int best_cup = 3229;

        public static final int best_follower = 3230;

        public static final int best_score = 3231;

        /**
         * The six bg_ drawables take 3232 to 3237. The ripple_bg_ drawables with the same colour
         * suffixes take 3501 to 3506.
         */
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

        /**
         * The eight btn_ checkbox and radio drawables take 3244 to 3251 in declaration order.
         */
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
         * The eight com drawables take 3264 to 3271 in the order of their digit strings, from
         * com343 to com541.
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

        /**
         * The five design_ drawables take 3282 to 3286.
         */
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

        /**
         * games_fill at 3305 and games_out at 3306 follow the same fill-then-out order as the
         * other pairs.
         */
        public static final int games_fill = 3305;

        public static final int games_out = 3306;

        /**
         * gift takes 3307, and gift2 to gift6 take 3308 to 3312.
         */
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

        /**
         * The ic_ drawables take 3326 to 3346 in declaration order.
         */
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
         * invitation at 3350 is the last value before a run that adds one per line without blank
         * lines in between, and the next line continues at 3351.
         */
        public static final int invitation = 3350;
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

        /**
         * The m3_ drawables take 3370 to 3380, and the material_ drawables take 3382 to 3391.
         */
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

        /**
         * The mtrl_ drawables take 3395 to 3431. mtrl_checkbox_button at 3396 precedes its nine
         * suffixed variants at 3397 to 3405.
         */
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

        /**
         * mtrl_switch_thumb takes 3419 and its nine suffixed variants take 3420 to 3428.
         * mtrl_switch_track then takes 3429.
         */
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

        /**
         * The thirteen notification_ drawables take 3437 to 3449. The notification_bg_ variants at
         * 3439 to 3443 come after notification_bg at 3438.
         */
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
         * The number drawables are numbered in text order, not by value. number1 is 3450, number10
         * is 3451, number100 is 3452, number12 is 3453, number15 is 3454 and number2 is 3455, up
         * to number9 at 3467.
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

        /**
         * The png_ drawables take 3478 to 3490 in alphabetical order.
         */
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

        /**
         * The six ripple_bg_ drawables take 3501 to 3506, in the same colour order as the bg_
         * drawables.
         */
        public static final int ripple_bg_blue_10 = 3501;

        public static final int ripple_bg_dark_grey_10 = 3502;

        public static final int ripple_bg_light_grey_10 = 3503;

        public static final int ripple_bg_red_10 = 3504;

        public static final int ripple_bg_white_10 = 3505;

        public static final int ripple_bg_yellow_10 = 3506;

        /**
         * The round_ drawables take 3507 to 3517. round_report_24 at 3515 comes before
         * round_report_24_white at 3516.
         */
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

        /**
         * The shape_ drawables take 3530 to 3632. shape_background at 3530 precedes
         * shape_background_team at 3531.
         */
        public static final int shape_background = 3530;

        public static final int shape_background_team = 3531;

        public static final int shape_black_text = 3532;

        public static final int shape_blue_1 = 3533;

        public static final int shape_blue_2 = 3534;

        /**
         * The shape_border_ drawables sort as text: black10 is 3535, black100 is 3536,
         * black10_radius5 is 3537 and black20 is 3538. The 0 of 100 sorts before the underscore of
         * 10_radius5.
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

        /**
         * shape_border_green10 through green90 take 3546 to 3555, with green100 at 3547 right
         * after green10, as in the black series.
         */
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

        /**
         * The shape_btn_ drawables take 3584 to 3597, and the shape_buy drawables take 3598 to
         * 3601.
         */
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

        /**
         * shape_card takes 3602 and its variants take 3603 to 3616. shape_card_black at 3603 comes
         * before shape_card_black100 at 3604, which comes before shape_card_black_r10 at 3605.
         */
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
         * The shape_chat drawables take 3617 to 3623. shape_chat1_active and shape_chat2_active
         * come first because a digit sorts before the underscore.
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

        /**
         * silver at 3633 follows shape_wit_layout at 3632. The stadium drawables then take 3634 to
         * 3636.
         */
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

        /**
         * tournament_fill at 3655, tournament_fill2 at 3656 and tournament_out at 3657 keep the
         * fill-before-out order.
         */
        public static final int tournament_fill = 3655;

        public static final int tournament_fill2 = 3656;

        public static final int tournament_out = 3657;

        public static final int transfer = 3658;

        public static final int transfer_athlete = 3659;

        public static final int transparent = 3660;

        public static final int twotone_search_24 = 3661;

        public static final int u = 3662;

        /**
         * The ucrop_ drawables take 3663 to 3681. ucrop_ic_crop at 3665 precedes
         * ucrop_ic_crop_unselected at 3666.
         */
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

        /**
         * unity_fill at 3682 and unity_out at 3683 follow the ucrop_ drawables, because an n sorts
         * after a c.
         */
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

        public static final int z = 3696;
    }
    /**
     * 维素
     */
    public static final class dimen {
        /**
         * The dimen values shown run from 2281 to 2376 and from 3003 to 3132. The abc_ dimens take
         * 2281 to 2361, one per line in declaration order.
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

        /**
         * abc_action_bar_stacked_max_height at 2290 and abc_action_bar_stacked_tab_max_width at
         * 2291 follow the overflow padding dimens at 2288 and 2289.
         */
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

        public static final int abc_cascading_menus_min_smallest_width = 2303;

        public static final int abc_config_prefDialogWidth = 2304;

        public static final int abc_control_corner_material = 2305;

        public static final int abc_control_inset_material = 2306;

        public static final int abc_control_padding_material = 2307;

        public static final int abc_dialog_corner_radius_material = 2308;

        /**
         * The four abc_dialog_fixed_ dimens take 2309 to 2312, and the two abc_dialog_min_width_
         * dimens take 2315 and 2316.
         */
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

        /**
         * The abc_text_size_ dimens take 2344 to 2361 in alphabetical order, from body_1 to
         * title_material_toolbar.
         */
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

        /**
         * appcompat_dialog_background_inset at 2362 and the three cardview_ dimens at 2363 to 2365
         * follow the abc_ dimens directly.
         */
        public static final int appcompat_dialog_background_inset = 2362;

        public static final int cardview_compat_inset_shadow = 2363;

        public static final int cardview_default_elevation = 2364;

        public static final int cardview_default_radius = 2365;

        public static final int clock_face_margin_start = 2366;

        /**
         * The compat_ dimens take 2367 to 2373. The two notification large-icon limits end that
         * run at 2373.
         */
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
         * design_appbar_elevation at 2376 is the top of the lower dimen run. The next line jumps
         * to 3077.
         */
        public static final int design_appbar_elevation = 2376;
        /**
         * The size values continue from notification_top_pad_large_text at 3076, which is declared
         * further down. They follow text order, so size1 is 3077, size10 is 3078 and size19 is
         * 3087, before size2 at 3088, size20 at 3089 and size25 at 3090.
         */
        public static final int size1 = 3077;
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
        public static final int size25 = 3090;
        /**
         * size3 through size9 take 3091 to 3097. size_com then takes 3098, after size9, because an
         * underscore sorts after the digits.
         */
        public static final int size3 = 3091;
        public static final int size4 = 3092;
        public static final int size5 = 3093;
        public static final int size6 = 3094;
        public static final int size7 = 3095;
        public static final int size8 = 3096;
        public static final int size9 = 3097;
        public static final int size_com = 3098;
        public static final int size_text = 3099;
        public static final int size_text12 = 3100;
        public static final int size_text15 = 3101;
        /**
         * size_title at 3102 is the last size value. tooltip_corner_radius, declared next,
         * continues at 3103.
         */
        public static final int size_title = 3102;
        //tooltip
        public static final int tooltip_corner_radius=3103;
        /**
         * tooltip_horizontal_padding is 3104, and the tooltip values run one per line to
         * tooltip_y_offset_touch at 3110. The ucrop_ dimens at the end of the class continue from
         * there at 3111.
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
         * The constants from here down run from 3003, the value of the unnumbered line just above,
         * to 3132. They include the mtrl_, notification_ and ucrop_ dimens, and they sit below the
         * size values although they are declared after them.
         */
        public static final int mtrl_navigation_rail_text_bottom_margin=3004;
        public static final int mtrl_navigation_rail_text_size=3005;
        /**
         * The mtrl_progress_circular_ dimens take 3006 to 3017 in alphabetical order, so
         * inset_extra_small at 3007 precedes inset_medium at 3008.
         */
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
        /**
         * The mtrl_slider_ dimens take 3023 to 3033, and the mtrl_snackbar_ dimens take 3034 to
         * 3039.
         */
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
        /**
         * The mtrl_switch_ dimens take 3040 to 3045, and the mtrl_textinput_ dimens take 3046 to
         * 3054.
         */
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
        /**
         * The mtrl_tooltip_ dimens take 3056 to 3060. mtrl_transition_shared_axis_slide_distance
         * at 3061 is the last mtrl_ value.
         */
        public static final int mtrl_tooltip_arrowSize=3056;
        public static final int mtrl_tooltip_cornerSize=3057;
        public static final int mtrl_tooltip_minHeight=3058;
        public static final int mtrl_tooltip_minWidth=3059;
        public static final int mtrl_tooltip_padding=3060;
        public static final int mtrl_transition_shared_axis_slide_distance=3061;
        /**
         * The notification_ dimens take 3062 to 3076. The size values declared further up continue
         * from 3076.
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
         * The ucrop_ dimens take 3111 to 3132, continuing from tooltip_y_offset_touch at 3110.
         * 3132 is one below the first drawable value, 3133.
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
         * The color values run from 1385 to 1633 with no gaps, one per line in declaration order,
         * and the comment lines inside the class do not interrupt them. 1385 is above the highest
         * attr value, 1381.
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
        /**
         * accent_material_dark at 1410 and the androidx_core_ colors at 1412 and 1413 continue the
         * alphabetical sequence. Each _dark colour precedes its _light twin.
         */
        public static final int accent_material_dark=1410;
        public static final int accent_material_light=1411;
        public static final int androidx_core_ripple_material_light=1412;
        public static final int androidx_core_secondary_text_default_material_light=1413;
        public static final int background_floating_material_dark=1414;
        public static final int background_floating_material_light=1415;
        public static final int background_material_dark=1416;
        public static final int background_material_light=1417;
        /**
         * The black colors are numbered as text: black10 is 1418, black100 is 1419 and black20 is
         * 1420, up to black90 at 1427. The blue series repeats this pattern from 1428 to 1437.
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
        /**
         * The eleven color-prefixed names take 1452 to 1462 in alphabetical order, from colorBlack
         * to colorYellow.
         */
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
        /**
         * The four default_ colors take 1463 to 1466. The design_ colors below continue directly
         * at 1467.
         */
        public static final int default_action_color=1463;
        public static final int default_bg_color=1464;
        public static final int default_message_color=1465;
        public static final int default_title_color=1466;
        //design
        public static final int design_bottom_navigation_shadow_color=1467;
        /**
         * The design_ colors take 1467 to 1504. design_dark_default_color_ members at 1469 to 1481
         * precede design_default_color_ members at 1482 to 1494, because da sorts before de.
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
         * dialog_choose_text_color is 1506. The next constant after the blank line,
         * dim_foreground_disabled_material_dark, is 1507, so the blank line leaves no gap.
         */
        public static final int dialog_choose_text_color=1506;

        public static final int dim_foreground_disabled_material_dark=1507;
        public static final int dim_foreground_disabled_material_light=1508;
        public static final int dim_foreground_material_dark=1509;
        public static final int dim_foreground_material_light=1510;
        public static final int error_color_material_dark=1511;
        public static final int error_color_material_light=1512;
        public static final int foreground_material_dark=1513;
        public static final int foreground_material_light=1514;
        /**
         * The green colors take 1515 to 1524 with the same text ordering as black and blue:
         * green100 at 1516 comes right after green10.
         */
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
        /**
         * The m3_ colors take 1527 to 1633, the rest of this class. The m3_dynamic_ colors at 1555
         * to 1564 come after m3_default_ colors at 1553 and 1554.
         */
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
        /**
         * m3_ref_palette_black takes 1588, before the dynamic palette colors, because a b sorts
         * before a d.
         */
        public static final int m3_ref_palette_black=1588;
        /**
         * The neutral palette colors are numbered as text: neutral0 is 1589, neutral10 is 1590,
         * neutral100 is 1591, neutral12 is 1592, and neutral4 is 1598, after neutral30 at 1597.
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
         * The neutral_variant palette colors take 1613 to 1633 in the same text order. They start
         * after neutral99 at 1612 because the underscore sorts after every digit.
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
        public static final int m3_ref_palette_dynamic_neutral_variant95=1633;

    }
    // The anim values run from 1 to 72, one per line in declaration order. Its value 1 is the
    // lowest number in R2.
    public static final class anim {
        /**
         * The twelve abc_ anims take 1 to 12, so abc_tooltip_exit is 12 and blink is 13.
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

        public static final int blink=13;

        /**
         * The six btn_checkbox_ anims take 14 to 19, and the six btn_radio_ anims take 20 to 25.
         */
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

        /**
         * The design_ anims take 26 to 29, and fade_in and fade_out take 30 and 31.
         */
        public static final int design_bottom_sheet_slide_in=26;

        public static final int design_bottom_sheet_slide_out=27;

        public static final int design_snackbar_in=28;

        public static final int design_snackbar_out=29;

        public static final int fade_in=30;

        public static final int fade_out=31;

        public static final int fragment_fast_out_extra_slow_in=32;

        public static final int interpolator_slight_anticipate=33;

        public static final int interpolator_slight_overshoot=34;

        /**
         * The four linear_indeterminate_ interpolators take 35 to 38 in line and then head-tail
         * order.
         */
        public static final int linear_indeterminate_line1_head_interpolator=35;

        public static final int linear_indeterminate_line1_tail_interpolator=36;

        public static final int linear_indeterminate_line2_head_interpolator=37;

        public static final int linear_indeterminate_line2_tail_interpolator=38;

        /**
         * The m3_ anims take 39 to 46. The side sheet anims at 43 to 46 are ordered
         * enter_from_left, enter_from_right, exit_to_left, exit_to_right.
         */
        public static final int m3_bottom_sheet_slide_in=39;

        public static final int m3_bottom_sheet_slide_out=40;

        public static final int m3_motion_fade_enter=41;

        public static final int m3_motion_fade_exit=42;

        public static final int m3_side_sheet_enter_from_left=43;

        public static final int m3_side_sheet_enter_from_right=44;

        public static final int m3_side_sheet_exit_to_left=45;

        public static final int m3_side_sheet_exit_to_right=46;

        /**
         * The menu_ anims take 47 to 63: elastic at 47 to 51, fade at 52 and 53, show_down at 54
         * to 58 and show_up at 59 to 63. Within each set they are ordered bl, br, center, tl, tr.
         */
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

        /**
         * The mtrl_ anims take 64 to 66, and the four slide_ anims take 67 to 70.
         */
        public static final int mtrl_bottom_sheet_slide_in=64;

        public static final int mtrl_bottom_sheet_slide_out=65;

        public static final int mtrl_card_lowers_interpolator=66;

        public static final int slide_in_from_bottom=67;

        public static final int slide_in_from_top=68;

        public static final int slide_out_to_bottom=69;

        public static final int slide_out_to_top=70;

        /**
         * ucrop_loader_circle_path at 71 and ucrop_loader_circle_scale at 72 are the highest anim
         * values.
         */
        public static final int ucrop_loader_circle_path=71;

        public static final int ucrop_loader_circle_scale=72;
    }
    // The attr values shown run from 1062 to 1381 with no gaps, one per line in declaration order.
    // They share no value with the styleable constants, whose values start at 6824.
    public static final class attr {
        /**
         * shapeAppearanceCornerLarge takes 1062, the lowest attr value shown. The seven
         * shapeAppearance names take 1062 to 1068.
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

        /**
         * showAsAction takes 1073, and the show-prefixed attrs run alphabetically to showTitle at
         * 1080.
         */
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

        /**
         * spanCount takes 1096, and the spring attrs take 1101 to 1105.
         */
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

        /**
         * The seven startIcon attrs take 1111 to 1117. stateLabels then takes 1118.
         */
        public static final int startIconCheckable=1111;

        public static final int startIconContentDescription=1112;

        public static final int startIconDrawable=1113;

        public static final int startIconMinSize=1114;

        public static final int startIconScaleType=1115;

        public static final int startIconTint=1116;

        public static final int startIconTintMode=1117;

        public static final int stateLabels=1118;

        /**
         * state_above_anchor at 1119 follows stateLabels at 1118, because the capital L sorts
         * before the underscore. The state_ attrs then run to state_with_icon at 1127.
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

        /**
         * The tab attrs take 1153 to 1181, ordered alphabetically from tabBackground to
         * tabUnboundedRipple.
         */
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

        /**
         * The textAppearance attrs take 1187 to 1223. Body1 and Body2 at 1187 and 1188 come before
         * BodyLarge at 1189, because digits sort before letters.
         */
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

        /**
         * textAppearanceHeadline1 to textAppearanceHeadline6 take 1197 to 1202, ahead of
         * HeadlineLarge at 1203.
         */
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

        /**
         * The textInput style attrs take 1233 to 1240, with textInputStyle at 1240 last.
         */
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

        public static final int textureBlurFactor=1247;

        public static final int textureEffect=1248;

        public static final int textureHeight=1249;

        public static final int textureWidth=1250;

        public static final int theme=1251;

        public static final int thickness=1252;

        /**
         * The thumb attrs take 1253 to 1267, and the tick attrs take 1268 to 1276.
         */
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

        /**
         * attr.title is 1280, while id.title is 5023 and layout.title is 5444. The title-prefixed
         * attrs run from 1281 to 1294.
         */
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

        /**
         * track takes 1308, ahead of the suffixed track attrs from trackColor at 1309 to
         * trackTintMode at 1321.
         */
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
         * The ucrop_ attrs take 1332 to 1347. Each has a matching styleable constant with a
         * different value: ucrop_grid_color is 1341 here and 8809 as
         * ucrop_UCropView_ucrop_grid_color.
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

        /**
         * upDuration takes 1348. ViewTransition_upDuration, a separate styleable constant, is
         * 8797.
         */
        public static final int upDuration=1348;

        public static final int useCompatPadding=1349;

        public static final int useDrawerArrowDrawable=1350;

        public static final int useMaterialThemeColors=1351;

        public static final int values=1352;

        public static final int verticalOffset=1353;

        public static final int verticalOffsetWithText=1354;

        public static final int viewInflaterClass=1355;

        public static final int viewTransitionMode=1356;

        /**
         * The three viewTransitionOn attrs take 1357 to 1359. Cross comes before NegativeCross and
         * PositiveCross because the C sorts before the N and the P.
         */
        public static final int viewTransitionOnCross=1357;

        public static final int viewTransitionOnNegativeCross=1358;

        public static final int viewTransitionOnPositiveCross=1359;

        public static final int visibilityMode=1360;

        public static final int voiceIcon=1361;

        public static final int warmth=1362;

        /**
         * The wave attrs take 1363 to 1368 in alphabetical order.
         */
        public static final int waveDecay=1363;

        public static final int waveOffset=1364;

        public static final int wavePeriod=1365;

        public static final int wavePhase=1366;

        public static final int waveShape=1367;

        public static final int waveVariesBy=1368;

        /**
         * The window attrs take 1369 to 1378, matching the AppCompatTheme_window styleable names,
         * whose values run from 7053 to 7062. For example, windowNoTitle is 1378 here and 7062
         * there.
         */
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
         * yearTodayStyle at 1381 is the highest attr value shown. The color values begin at 1385.
         */
        public static final int yearTodayStyle=1381;
    }
}
