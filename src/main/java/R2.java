// Holds the nested styleable class, whose integer constants identify the attributes used for
// theme and view styling.
@SuppressWarnings({"javadoc", "unused"})
public final class R2 {

    // Every constant here is a compile-time constant, so javac copies its value into each class
    // that reads it. Changing a number without recompiling those classes leaves them holding the
    // old value. Because they are constant, they can also serve as switch case labels and
    // annotation arguments, which a non-final field could not. The values form one unbroken run
    // from 6824 to 7134, with no gaps and no repeats. A new entry needs a number not already
    // taken, or two names would become indistinguishable.
    @SuppressWarnings({"javadoc", "unused"})
    public static final class styleable {

        // Values do not restart at zero for each group, so a constant is not by itself a position
        // within its group. The position has to be measured from the group's first value. For
        // example, ActionBar_divider is 6835 − 6824 = 11 places into the ActionBar block, which
        // spans 6824 to 6852, or 29 entries.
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

        // This is a one-entry group. Its value 6853 follows directly after
        // ActionBar_titleTextStyle (6852).
        public static final int ActionBarLayout_android_layout_gravity = 6853;

        public static final int ActionMenuItemView_android_minWidth = 6854;

        // ActionMode takes 6855 to 6860. Here listing order and numeric order agree.
        public static final int ActionMode_background = 6855;

        public static final int ActionMode_backgroundSplit = 6856;

        public static final int ActionMode_closeItemLayout = 6857;

        public static final int ActionMode_height = 6858;

        public static final int ActionMode_subtitleTextStyle = 6859;

        public static final int ActionMode_titleTextStyle = 6860;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6861;

        public static final int ActivityChooserView_initialActivityCount = 6862;

        // AlertDialog runs from 6863 to 6870, ending just before the
        // AnimatedStateListDrawableCompat block starts at 6871.
        public static final int AlertDialog_android_layout = 6863;

        public static final int AlertDialog_buttonIconDimen = 6864;

        public static final int AlertDialog_buttonPanelSideLayout = 6865;

        public static final int AlertDialog_listItemLayout = 6866;

        public static final int AlertDialog_listLayout = 6867;

        public static final int AlertDialog_multiChoiceItemLayout = 6868;

        public static final int AlertDialog_showTitle = 6869;

        public static final int AlertDialog_singleChoiceItemLayout = 6870;

        // In this group, declaration order is not numeric order. The numbers run dither 6871,
        // visible 6872, variablePadding 6873, constantSize 6874, enterFadeDuration 6875,
        // exitFadeDuration 6876. Any code that assumes the listing order matches the numbers would
        // pair the wrong attribute with a value.
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6874;

        // This is the lowest value in the group, even though it is declared second.
        public static final int AnimatedStateListDrawableCompat_android_dither = 6871;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6875;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6876;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6873;

        public static final int AnimatedStateListDrawableCompat_android_visible = 6872;

        // Here id (6877) precedes drawable (6878) numerically, the reverse of how the two are
        // listed.
        public static final int AnimatedStateListDrawableItem_android_drawable = 6878;

        public static final int AnimatedStateListDrawableItem_android_id = 6877;

        // The numeric order is drawable 6879, toId 6880, fromId 6881, reversible 6882. So toId
        // sits below fromId, although it is declared last.
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6879;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 6881;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 6882;

        public static final int AnimatedStateListDrawableTransition_android_toId = 6880;

        // These four states (6892 to 6895) fall numerically between the AppBarLayout entries (6883
        // to 6891) and the AppBarLayout_Layout entries (6896 to 6898). Block order in this file is
        // therefore not a reliable guide to which block holds the smaller numbers.
        public static final int AppBarLayoutStates_state_collapsed = 6892;

        public static final int AppBarLayoutStates_state_collapsible = 6893;

        public static final int AppBarLayoutStates_state_liftable = 6894;

        public static final int AppBarLayoutStates_state_lifted = 6895;

        public static final int AppBarLayout_Layout_layout_scrollEffect = 6896;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 6897;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6898;

        // The AppBarLayout block starts at 6883 with background, then touchscreenBlocksFocus 6884
        // and keyboardNavigationCluster 6885. After these come elevation 6886 through
        // statusBarForeground 6891.
        public static final int AppBarLayout_android_background = 6883;

        // This is numerically after touchscreenBlocksFocus (6884), which is declared below it.
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6885;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6884;

        public static final int AppBarLayout_elevation = 6886;

        public static final int AppBarLayout_expanded = 6887;

        public static final int AppBarLayout_liftOnScroll = 6888;

        public static final int AppBarLayout_liftOnScrollColor = 6889;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 6890;

        public static final int AppBarLayout_statusBarForeground = 6891;

        // AppCompatImageView (6899 to 6902) picks up exactly where
        // AppBarLayout_Layout_layout_scrollInterpolator (6898) leaves off.
        public static final int AppCompatImageView_android_src = 6899;

        public static final int AppCompatImageView_srcCompat = 6900;

        public static final int AppCompatImageView_tint = 6901;

        public static final int AppCompatImageView_tintMode = 6902;

        // AppCompatSeekBar takes 6903 to 6906, in declaration order.
        public static final int AppCompatSeekBar_android_thumb = 6903;

        public static final int AppCompatSeekBar_tickMark = 6904;

        public static final int AppCompatSeekBar_tickMarkTint = 6905;

        public static final int AppCompatSeekBar_tickMarkTintMode = 6906;

        // The numbering in this group starts with textAppearance 6907, declared last. The
        // drawables then follow as Top 6908, Bottom 6909, Left 6910, Right 6911, Start 6912 and
        // End 6913, not in the alphabetical order shown.
        public static final int AppCompatTextHelper_android_drawableBottom = 6909;

        public static final int AppCompatTextHelper_android_drawableEnd = 6913;

        public static final int AppCompatTextHelper_android_drawableLeft = 6910;

        public static final int AppCompatTextHelper_android_drawableRight = 6911;

        public static final int AppCompatTextHelper_android_drawableStart = 6912;

        public static final int AppCompatTextHelper_android_drawableTop = 6908;

        // This is the smallest value in the AppCompatTextHelper block, despite its position at the
        // end.
        public static final int AppCompatTextHelper_android_textAppearance = 6907;

        // The AppCompatTextView block occupies 6914 to 6935, and its declaration order matches its
        // numeric order.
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

        // AppCompatTheme's range really begins at 6936. The two lowest values belong to the
        // android_ entries declared further down, so this first-listed constant is the third
        // number in the block.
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

        // windowAnimationStyle (6937) is one above windowIsFloating (6936), although it is listed
        // first. Together they precede actionBarDivider (6938).
        public static final int AppCompatTheme_android_windowAnimationStyle = 6937;

        public static final int AppCompatTheme_android_windowIsFloating = 6936;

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

        // Badge spans 7063 to 7089, 27 entries in declaration order. Its first value is one past
        // AppCompatTheme_windowNoTitle (7062).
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

        // BaseProgressIndicator covers 7090 to 7099.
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

        // BottomAppBar covers 7100 to 7116, and BottomNavigationView continues at 7117.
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

        public static final int BottomNavigationView_android_minHeight = 7117;

        public static final int BottomNavigationView_compatShadowEnabled = 7118;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7119;

        public static final int BottomNavigationView_shapeAppearance = 7120;

        public static final int BottomNavigationView_shapeAppearanceOverlay = 7121;

        // The three android_ entries here are numbered in the reverse of their listing: maxWidth
        // 7122, maxHeight 7123, elevation 7124. The remaining entries then follow in order from
        // backgroundTint 7125.
        public static final int BottomSheetBehavior_Layout_android_elevation = 7124;

        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7123;

        // This is the lowest value in the BottomSheetBehavior_Layout block, although it is
        // declared third.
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

        // 7134 is the highest value in the class. The full run from 6824 to 7134 therefore holds
        // 7134 − 6824 + 1 = 311 constants.
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7134;
    }
}
