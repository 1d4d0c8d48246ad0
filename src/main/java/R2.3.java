/**
 * Generated resource-ID holder with the styleable index constants and the style resource ID constants.
 */
public final class R2 {
      /**
       * Every field here is a static final int set from a literal, so Java treats it as a constant
       * variable and copies the number into each class that reads it at compile time. Changing a
       * value here has no effect on already compiled callers until they are rebuilt, and two
       * builds that disagree would read different numbers for the same name. Because they are
       * constants, these fields can also appear in annotation values and in switch case labels,
       * where a non-final field cannot.
       */
      public static final class styleable {
        public static final int ViewBackgroundHelper_backgroundTintMode = 8779;
        public static final int ViewPager2_android_orientation = 8780;
        public static final int ViewStubCompat_android_id = 8781;
        /**
         * Declaration order does not follow value order here. inflatedId is 8783, while layout,
         * declared after it, is 8782. Look up a value by its name only, never by its position or
         * by adding an offset to a neighbour.
         */
        public static final int ViewStubCompat_android_inflatedId = 8783;
        public static final int ViewStubCompat_android_layout = 8782;
        public static final int ViewTransition_SharedValue = 8785;
        public static final int ViewTransition_SharedValueId = 8786;
        /**
         * android_id takes the first number of the ViewTransition group, 8784, even though it is
         * declared after SharedValue and SharedValueId. The two orders differ inside a group as
         * well as between groups.
         */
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
        /**
         * The View_ entries sort after every ViewX entry because names are ordered by character
         * code, and the underscore (0x5F) comes after all uppercase letters. Their numbers, 8772
         * to 8776, are still the lowest in this class, so the first declared field, 8779, is not
         * the smallest value.
         */
        public static final int View_android_focusable = 8773;
        public static final int View_android_theme = 8772;
        public static final int View_paddingEnd = 8774;
        public static final int View_paddingStart = 8775;
        public static final int View_theme = 8776;
        /**
         * Lowercase names follow all uppercase ones in this ordering, so include_ and the ucrop_
         * entries come last. Their numbers, 8799 to 8815, continue straight on from the
         * ViewTransition group, which ends at 8798.
         */
        public static final int include_constraintSet = 8799;
        /**
         * These names carry the ucrop prefix twice, once for the group and once for each
         * attribute. Refer to them exactly as spelled, since any other spelling will not compile.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8800;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8801;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8802;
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
      public static final class style {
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
        public static final int Base_AlertDialog_AppCompat = 5689;
        public static final int Base_AlertDialog_AppCompat_Light = 5690;
        public static final int Base_Animation_AppCompat_Dialog = 5691;
        public static final int Base_Animation_AppCompat_DropDownUp = 5692;
        public static final int Base_Animation_AppCompat_Tooltip = 5693;
        public static final int Base_CardView = 5694;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is declared before
         * Base_DialogWindowTitle_AppCompat because B (0x42) sorts before the underscore, yet it
         * holds the higher number, 5696 against 5695.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5696;
        public static final int Base_DialogWindowTitle_AppCompat = 5695;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5697;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5698;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5699;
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
        public static final int Base_TextAppearance_Material3_Search = 5745;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5746;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5747;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5748;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5749;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5750;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5751;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5752;
        /**
         * The ThemeOverlay entries are declared before the Theme_ entries, because O sorts before
         * the underscore, but they are numbered after them. The Theme_ block runs 5753 to 5797,
         * and this block takes 5798 to 5814. Code that assumes the lowest number in a family is
         * declared first will pick the wrong field.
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
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5814;
        public static final int Base_Theme_AppCompat = 5753;
        public static final int Base_Theme_AppCompat_CompactMenu = 5754;
        public static final int Base_Theme_AppCompat_Dialog = 5755;
        /**
         * DialogWhenLarge is 5759, after Dialog_Alert (5756), Dialog_FixedSize (5757) and
         * Dialog_MinWidth (5758), although it is declared above them. The same pattern repeats for
         * the Light, Material3 and MaterialComponents variants below.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5759;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5756;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5757;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5758;
        public static final int Base_Theme_AppCompat_Light = 5760;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5761;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5762;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5766;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5763;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5764;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5765;
        public static final int Base_Theme_Material3_Dark = 5767;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 5768;
        public static final int Base_Theme_Material3_Dark_Dialog = 5769;
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 5771;
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 5770;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 5772;
        public static final int Base_Theme_Material3_Light = 5773;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 5774;
        public static final int Base_Theme_Material3_Light_Dialog = 5775;
        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 5777;
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 5776;
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 5778;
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
         * This is the same split as in the unversioned families. The V14 ThemeOverlay entries
         * (5832 to 5837) are declared first but numbered after the V14 Theme entries (5815 to
         * 5831).
         */
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 5832;
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 5833;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5834;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5835;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5836;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5837;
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
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 5838;
        /**
         * The V21 ThemeOverlay entries, 5847 to 5850, likewise come after the V21 Theme entries,
         * 5839 to 5846, in value while preceding them in declaration.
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
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5861;
        public static final int Base_V28_Theme_AppCompat = 5862;
        public static final int Base_V28_Theme_AppCompat_Light = 5863;
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 5868, one past the last V7 Theme entry (5867),
         * despite being declared first among the V7 names.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5868;
        public static final int Base_V7_Theme_AppCompat = 5864;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5865;
        public static final int Base_V7_Theme_AppCompat_Light = 5866;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5867;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5869;
        public static final int Base_V7_Widget_AppCompat_EditText = 5870;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5871;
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
         * ButtonBar (5889) and ButtonBar_AlertDialog (5890) are declared before the Button_ styles
         * but numbered after them, since those run 5884 to 5888. The B in ButtonBar sorts before
         * the underscore in Button_.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 5889;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5890;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5884;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5885;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5886;
        public static final int Base_Widget_AppCompat_Button_Colored = 5887;
        public static final int Base_Widget_AppCompat_Button_Small = 5888;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5891;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5892;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5893;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5894;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5895;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5896;
        public static final int Base_Widget_AppCompat_EditText = 5897;
        public static final int Base_Widget_AppCompat_ImageButton = 5898;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5899;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5900;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5901;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5902;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5903;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5904;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5905;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5906;
        public static final int Base_Widget_AppCompat_ListMenuView = 5907;
      };
    }
