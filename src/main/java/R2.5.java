/**
 * Holds int identifiers, grouped by kind in nested classes. Every field is static final with a
 * literal initializer, so each is a compile-time constant. It can serve as an annotation argument
 * or a switch case label, and the compiler copies the number into each class that reads it. After
 * a value here changes, every class using it must be recompiled, or that class keeps the old
 * number.
 */
public final class R2 {
  /**
   * Style identifiers. The values shown run without a gap from 6440 to 6719, and no two fields
   * share one, so each style name maps to exactly one number and back. A new field needs a number
   * not already used here. A repeated value would make two styles compare equal in a switch or an
   * equality test, and two equal case labels in one switch do not compile.
   */
  public static final class style {
    /**
     * This is the lowest value in the block. There are 280 consecutive numbers, so the highest is
     * 6440 + 279 = 6719, held by Widget_MaterialComponents_Button_TextButton_Dialog_Icon.
     */
    public static final int Widget_AppCompat_ActionButton_CloseMode = 6440;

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

    public static final int Widget_AppCompat_ButtonBar = 6451;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 6452;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 6453;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 6454;

    public static final int Widget_AppCompat_CompoundButton_Switch = 6455;

    public static final int Widget_AppCompat_DrawerArrowToggle = 6456;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 6457;

    public static final int Widget_AppCompat_EditText = 6458;

    public static final int Widget_AppCompat_ImageButton = 6459;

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

    public static final int Widget_AppCompat_ListMenuView = 6482;

    public static final int Widget_AppCompat_ListPopupWindow = 6483;

    public static final int Widget_AppCompat_ListView = 6484;

    public static final int Widget_AppCompat_ListView_DropDown = 6485;

    public static final int Widget_AppCompat_ListView_Menu = 6486;

    public static final int Widget_AppCompat_PopupMenu = 6487;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 6488;

    public static final int Widget_AppCompat_PopupWindow = 6489;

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

    public static final int Widget_AppCompat_Toolbar = 6505;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 6506;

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

    public static final int Widget_Material3_Badge = 6527;

    public static final int Widget_Material3_Badge_AdjustToBounds = 6528;

    public static final int Widget_Material3_BottomAppBar = 6529;

    public static final int Widget_Material3_BottomAppBar_Button_Navigation = 6530;

    public static final int Widget_Material3_BottomAppBar_Legacy = 6531;

    /**
     * From here the numbers stop following declaration order. This field is 6533 and the next is
     * 6534, while Widget_Material3_BottomNavigation_Badge, declared after both, is 6532. Code must
     * not derive an identifier from a field's position in the file or from a neighbour's value
     * plus one; read the field itself.
     */
    public static final int Widget_Material3_BottomNavigationView = 6533;

    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 6534;

    /**
     * This field is declared last of the three but holds the smallest value, 6532. It fills the
     * gap between Widget_Material3_BottomAppBar_Legacy (6531) and
     * Widget_Material3_BottomNavigationView (6533).
     */
    public static final int Widget_Material3_BottomNavigation_Badge = 6532;

    /**
     * Declaration order and numeric order agree again from 6535 onward.
     */
    public static final int Widget_Material3_BottomSheet = 6535;

    public static final int Widget_Material3_BottomSheet_DragHandle = 6536;

    public static final int Widget_Material3_BottomSheet_Modal = 6537;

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

    public static final int Widget_Material3_CompoundButton_CheckBox = 6583;

    public static final int Widget_Material3_CompoundButton_MaterialSwitch = 6584;

    public static final int Widget_Material3_CompoundButton_RadioButton = 6585;

    public static final int Widget_Material3_CompoundButton_Switch = 6586;

    public static final int Widget_Material3_DrawerLayout = 6587;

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

    public static final int Widget_Material3_LinearProgressIndicator = 6609;

    public static final int Widget_Material3_LinearProgressIndicator_Legacy = 6610;

    public static final int Widget_Material3_MaterialButtonToggleGroup = 6611;

    public static final int Widget_Material3_MaterialCalendar = 6612;

    /**
     * In the calendar styles, a parent and its underscore children get consecutive numbers. Day is
     * 6613, and Day_Invalid, Day_Selected and Day_Today follow as 6614 to 6616. Only then come
     * DayOfWeekLabel (6617) and DayTextView (6618), even though those two are declared before the
     * children.
     */
    public static final int Widget_Material3_MaterialCalendar_Day = 6613;

    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 6617;

    public static final int Widget_Material3_MaterialCalendar_DayTextView = 6618;

    /**
     * This value, 6614, is below the 6617 and 6618 declared just above it. Sorting these fields by
     * value gives a different order than reading them top to bottom.
     */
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

    /**
     * This group follows the same pattern as the Day styles. Year is 6631, Year_Selected is 6632,
     * Year_Today is 6633, then YearNavigationButton is 6634. YearNavigationButton is declared
     * before the two Year_ children.
     */
    public static final int Widget_Material3_MaterialCalendar_Year = 6631;

    /**
     * This is the highest value in the Year group, 6634, even though it is declared second. A
     * range check such as "between Year and YearNavigationButton" covers the two Year_ children,
     * because 6632 and 6633 lie inside it.
     */
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 6634;

    /**
     * These two children sit numerically between Year and YearNavigationButton, not after it.
     */
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 6632;

    public static final int Widget_Material3_MaterialCalendar_Year_Today = 6633;

    /**
     * Numbering returns to declaration order here at 6635 and stays in order through the end of
     * the block.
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

    public static final int Widget_Material3_NavigationRailView = 6646;

    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 6647;

    public static final int Widget_Material3_NavigationRailView_Badge = 6648;

    public static final int Widget_Material3_NavigationView = 6649;

    public static final int Widget_Material3_PopupMenu = 6650;

    public static final int Widget_Material3_PopupMenu_ContextMenu = 6651;

    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 6652;

    public static final int Widget_Material3_PopupMenu_Overflow = 6653;

    public static final int Widget_Material3_Search_ActionButton_Overflow = 6654;

    public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 6655;

    public static final int Widget_Material3_SearchBar = 6656;

    /**
     * Outlined SearchBar widget theme.
     */
    public static final int Widget_Material3_SearchBar_Outlined = 6657;

    public static final int Widget_Material3_SearchView = 6658;

    public static final int Widget_Material3_SearchView_Prefix = 6659;

    public static final int Widget_Material3_SearchView_Toolbar = 6660;

    public static final int Widget_Material3_SideSheet = 6661;

    public static final int Widget_Material3_SideSheet_Detached = 6662;

    public static final int Widget_Material3_SideSheet_Modal = 6663;

    public static final int Widget_Material3_SideSheet_Modal_Detached = 6664;

    public static final int Widget_Material3_Slider = 6665;

    public static final int Widget_Material3_Slider_Label = 6666;

    public static final int Widget_Material3_Slider_Legacy = 6667;

    public static final int Widget_Material3_Slider_Legacy_Label = 6668;

    public static final int Widget_Material3_Snackbar = 6669;

    public static final int Widget_Material3_Snackbar_FullWidth = 6670;

    public static final int Widget_Material3_Snackbar_TextView = 6671;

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

    public static final int Widget_Material3_Toolbar = 6687;

    public static final int Widget_Material3_Toolbar_OnSurface = 6688;

    public static final int Widget_Material3_Toolbar_Surface = 6689;

    public static final int Widget_Material3_Tooltip = 6690;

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

    public static final int Widget_MaterialComponents_Badge = 6703;

    public static final int Widget_MaterialComponents_BottomAppBar = 6704;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 6705;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 6706;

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

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 6719;
  }
}
