/*
 * Holds 1122 named int values as public static fields of one abstract class with no methods, so
 * other code reads them directly as ViewIds.name and never needs an instance. The values run from
 * 2131361792 for ALT to 2131362913 for x_right, each one greater than the field before it. The
 * fields appear in ascending order of their names, compared character by character by character
 * code: digits rank below capital letters, capitals below the underscore, and the underscore below
 * lowercase letters. None of the fields is final, so a read goes to the field itself rather than
 * to a number fixed at compile time, and a reassignment changes what later reads return.
 */
package unnamed;

/**
 * Declared abstract with no constructor written, so new ViewIds() does not compile, though a
 * subclass may still be declared. Because every member is static, a subclass gains only another
 * name through which to reach the same fields. A static field it declares with one of these names
 * hides the field here; it does not replace the value seen by code that writes ViewIds.name.
 */
public abstract class ViewIds {
	/**
	 * ALT holds the lowest value, 2131361792, and sits first because no name starts with a
	 * lower-ranked character. Any field's value equals 2131361792 plus its zero-based position in
	 * the list, so SHIFT, ninth in line, holds 2131361792 + 8 = 2131361800. Because the field is
	 * not final it is not a constant expression, so it cannot appear as a case label in a switch,
	 * and comparisons against it must be written with == in if statements.
	 */
	public static int ALT = 2131361792;
	public static int BOTTOM_END = 2131361793;
	public static int BOTTOM_START = 2131361794;
	public static int CTRL = 2131361795;
	public static int FUNCTION = 2131361796;
	public static int META = 2131361797;
	public static int NO_DEBUG = 2131361798;
	/**
	 * RFIDCheckoutErrorFragment sorts among the all-capital names, between NO_DEBUG at 2131361798
	 * and SHIFT at 2131361800, because ordering looks only at character codes and its first letter
	 * is a capital R. decodeRFIDTagFragment begins with a lowercase d and lands much later, at
	 * 2131362084.
	 */
	public static int RFIDCheckoutErrorFragment = 2131361799;
	public static int SHIFT = 2131361800;
	public static int SHOW_ALL = 2131361801;
	public static int SHOW_PATH = 2131361802;
	public static int SHOW_PROGRESS = 2131361803;
	public static int SYM = 2131361804;
	public static int TOP_END = 2131361805;
	/**
	 * TOP_START closes the run of fifteen names that begin with a capital letter, holding
	 * 2131361792 through 2131361806. Every capital letter's code is below every lowercase
	 * letter's, so no lowercase-initial name can sort into this run. Keeping the values gapless
	 * after adding another capital-initial name would mean moving aboutAppFragment and every later
	 * value up by one.
	 */
	public static int TOP_START = 2131361806;
	/**
	 * aboutAppFragment holds 2131361807, the first value given to a lowercase-initial name,
	 * fifteen above ALT. From here to the end, a capital letter, digit or underscore inside a name
	 * still ranks below any lowercase letter in the same position, and that rule decides many of
	 * the neighboring pairs below.
	 */
	public static int aboutAppFragment = 2131361807;
	public static int above = 2131361808;
	public static int accelerate = 2131361809;
	/**
	 * accessibility_action_clickable_span, at 2131361810, comes before the 32
	 * accessibility_custom_action_ fields because the names first differ at action versus custom,
	 * and a ranks below c.
	 */
	public static int accessibility_action_clickable_span = 2131361810;
	/**
	 * The 32 fields accessibility_custom_action_0 through accessibility_custom_action_31 take
	 * 2131361811 through 2131361842, but in text order rather than numeric order. _0 is 2131361811
	 * and _1 is 2131361812. Then _10 through _19 take 2131361813 through 2131361822, and only
	 * after them does _2 arrive at 2131361823.
	 */
	public static int accessibility_custom_action_0 = 2131361811;
	public static int accessibility_custom_action_1 = 2131361812;
	public static int accessibility_custom_action_10 = 2131361813;
	public static int accessibility_custom_action_11 = 2131361814;
	public static int accessibility_custom_action_12 = 2131361815;
	public static int accessibility_custom_action_13 = 2131361816;
	public static int accessibility_custom_action_14 = 2131361817;
	public static int accessibility_custom_action_15 = 2131361818;
	public static int accessibility_custom_action_16 = 2131361819;
	public static int accessibility_custom_action_17 = 2131361820;
	public static int accessibility_custom_action_18 = 2131361821;
	public static int accessibility_custom_action_19 = 2131361822;
	/**
	 * accessibility_custom_action_2 follows _19 rather than _1 because, at the first differing
	 * character, the digit 2 outranks the 1 that begins 19. Mapping a number n to its field
	 * therefore needs an explicit lookup, not 2131361811 + n. For n = 2, that formula would give
	 * 2131361813, which is the value of _10.
	 */
	public static int accessibility_custom_action_2 = 2131361823;
	public static int accessibility_custom_action_20 = 2131361824;
	public static int accessibility_custom_action_21 = 2131361825;
	public static int accessibility_custom_action_22 = 2131361826;
	public static int accessibility_custom_action_23 = 2131361827;
	public static int accessibility_custom_action_24 = 2131361828;
	public static int accessibility_custom_action_25 = 2131361829;
	public static int accessibility_custom_action_26 = 2131361830;
	public static int accessibility_custom_action_27 = 2131361831;
	public static int accessibility_custom_action_28 = 2131361832;
	public static int accessibility_custom_action_29 = 2131361833;
	/**
	 * accessibility_custom_action_3 holds 2131361834, right after _29 at 2131361833. The same text
	 * ordering places _30 and _31 before _4, so the single digits 4 through 9 end the run at
	 * 2131361837 through 2131361842.
	 */
	public static int accessibility_custom_action_3 = 2131361834;
	public static int accessibility_custom_action_30 = 2131361835;
	public static int accessibility_custom_action_31 = 2131361836;
	public static int accessibility_custom_action_4 = 2131361837;
	public static int accessibility_custom_action_5 = 2131361838;
	public static int accessibility_custom_action_6 = 2131361839;
	public static int accessibility_custom_action_7 = 2131361840;
	public static int accessibility_custom_action_8 = 2131361841;
	public static int accessibility_custom_action_9 = 2131361842;
	/**
	 * action0 at 2131361843 precedes actionBar at 2131361844, which precedes action_bar at
	 * 2131361852, because at the seventh character the digit 0, the capital B and the underscore
	 * rank in that order. Names that differ only in separator or case still hold different values,
	 * so while neither is reassigned, == never treats actionBar and action_bar as the same id.
	 */
	public static int action0 = 2131361843;
	public static int actionBar = 2131361844;
	public static int actionButton = 2131361845;
	public static int actionDown = 2131361846;
	public static int actionDownUp = 2131361847;
	public static int actionImageButton = 2131361848;
	public static int actionLayout = 2131361849;
	public static int actionLayoutDivider = 2131361850;
	public static int actionUp = 2131361851;
	public static int action_bar = 2131361852;
	public static int action_bar_activity_content = 2131361853;
	public static int action_bar_container = 2131361854;
	public static int action_bar_root = 2131361855;
	public static int action_bar_spinner = 2131361856;
	public static int action_bar_subtitle = 2131361857;
	public static int action_bar_title = 2131361858;
	public static int action_checkout_manual_entry = 2131361859;
	public static int action_clear = 2131361860;
	public static int action_container = 2131361861;
	public static int action_context_bar = 2131361862;
	public static int action_demo = 2131361863;
	public static int action_divider = 2131361864;
	public static int action_edit = 2131361865;
	public static int action_guideline_end = 2131361866;
	public static int action_guideline_start = 2131361867;
	public static int action_help = 2131361868;
	public static int action_image = 2131361869;
	public static int action_menu_divider = 2131361870;
	public static int action_menu_presenter = 2131361871;
	public static int action_mode_bar = 2131361872;
	public static int action_mode_bar_stub = 2131361873;
	public static int action_mode_close_button = 2131361874;
	public static int action_prod = 2131361875;
	public static int action_qa = 2131361876;
	public static int action_remove = 2131361877;
	public static int action_share = 2131361878;
	public static int action_staging = 2131361879;
	public static int action_switch = 2131361880;
	public static int action_text = 2131361881;
	public static int action_toggle_torch = 2131361882;
	public static int action_trouble_scanning_help = 2131361883;
	/**
	 * actions at 2131361884 comes after the whole action_ run, whose last member,
	 * action_trouble_scanning_help, holds 2131361883. At the seventh character the underscore,
	 * code 95, ranks below the lowercase s, code 115.
	 */
	public static int actions = 2131361884;
	public static int activeLabel = 2131361885;
	public static int activity_chooser_view_content = 2131361886;
	public static int add = 2131361887;
	public static int addCardButton = 2131361888;
	public static int addPreferredLocationButton = 2131361889;
	public static int adjacent = 2131361890;
	public static int adjust_height = 2131361891;
	public static int adjust_width = 2131361892;
	public static int advance = 2131361893;
	public static int alertTitle = 2131361894;
	public static int aligned = 2131361895;
	public static int all = 2131361896;
	public static int allStates = 2131361897;
	public static int always = 2131361898;
	public static int alwaysAllow = 2131361899;
	public static int alwaysDisallow = 2131361900;
	/**
	 * androidx_compose_ui_view_compose_view_context, at 2131361901, and its two androidx_
	 * neighbors sort after alwaysDisallow because n ranks above l at the second character. They
	 * sort ahead of animateToEnd because d ranks below i at the third character.
	 */
	public static int androidx_compose_ui_view_compose_view_context = 2131361901;
	public static int androidx_compose_ui_view_composition_context = 2131361902;
	public static int androidx_window_activity_scope = 2131361903;
	public static int animateToEnd = 2131361904;
	public static int animateToStart = 2131361905;
	public static int antiClockwise = 2131361906;
	public static int anticipate = 2131361907;
	public static int appBarLayout = 2131361908;
	public static int appVersionFragment = 2131361909;
	public static int arc = 2131361910;
	public static int arrowIcon = 2131361911;
	public static int asConfigured = 2131361912;
	public static int async = 2131361913;
	public static int authorTextView = 2131361914;
	public static int auto = 2131361915;
	public static int autoComplete = 2131361916;
	public static int autoCompleteToEnd = 2131361917;
	public static int autoCompleteToStart = 2131361918;
	public static int autoHide = 2131361919;
	public static int autoLimit = 2131361920;
	public static int auto_clear_focus_behavior_tag = 2131361921;
	public static int availabilityButton = 2131361922;
	public static int availabilityLayout = 2131361923;
	public static int availabilityRecyclerView = 2131361924;
	public static int availabilityTextView = 2131361925;
	public static int availableSpace = 2131361926;
	public static int avatar = 2131361927;
	public static int avatarImage = 2131361928;
	public static int axisRelative = 2131361929;
	public static int backToFirstPageButton = 2131361930;
	public static int backToPreviousPageButton = 2131361931;
	public static int barcode = 2131361932;
	public static int barcodeEditText = 2131361933;
	public static int barcodeImageView = 2131361934;
	public static int barcodeScannerButton = 2131361935;
	/**
	 * barcodeScannerFragment1 through barcodeScannerFragment5 take 2131361936 through 2131361940,
	 * so here a trailing digit n does give 2131361935 + n. That works only because each suffix is
	 * a single digit. A name ending in 10 would sort between 1 and 2 and break the arithmetic, as
	 * the accessibility_custom_action_ run shows.
	 */
	public static int barcodeScannerFragment1 = 2131361936;
	public static int barcodeScannerFragment2 = 2131361937;
	public static int barcodeScannerFragment3 = 2131361938;
	public static int barcodeScannerFragment4 = 2131361939;
	public static int barcodeScannerFragment5 = 2131361940;
	public static int barcodeTextInputLayout = 2131361941;
	public static int barcodeTextView = 2131361942;
	public static int barrier = 2131361943;
	public static int baseline = 2131361944;
	public static int beginOnFirstDraw = 2131361945;
	public static int beginning = 2131361946;
	public static int below = 2131361947;
	public static int bestChoice = 2131361948;
	public static int bibActionButton = 2131361949;
	public static int bibImageView = 2131361950;
	public static int bibLayout = 2131361951;
	public static int bibRowRecyclerView = 2131361952;
	public static int bibType = 2131361953;
	public static int bibTypeIcon = 2131361954;
	/**
	 * bibsFragment at 2131361955 follows bibTypeIcon at 2131361954 because the capital letters
	 * that continue the other bib names, A, I, L, R and T, all rank below the lowercase s.
	 */
	public static int bibsFragment = 2131361955;
	public static int blocking = 2131361956;
	public static int bottom = 2131361957;
	public static int bottomDivider = 2131361958;
	public static int bottomGuideline = 2131361959;
	public static int bottomToTop = 2131361960;
	/**
	 * The five bottom_navigation_ fields hold 2131361961 through 2131361965. bottomToTop at
	 * 2131361960 sorts ahead of them because the capital T ranks below the underscore.
	 * bottom_to_top at 2131361966 sorts after them because, at the eighth character, n ranks below
	 * t.
	 */
	public static int bottom_navigation_borrowing = 2131361961;
	public static int bottom_navigation_home = 2131361962;
	public static int bottom_navigation_locations = 2131361963;
	public static int bottom_navigation_search = 2131361964;
	public static int bottom_navigation_shelves = 2131361965;
	public static int bottom_to_top = 2131361966;
	public static int bounce = 2131361967;
	public static int bounceBoth = 2131361968;
	public static int bounceEnd = 2131361969;
	public static int bounceStart = 2131361970;
	public static int branchActionImageButton = 2131361971;
	public static int branchAddressTextView = 2131361972;
	public static int branchImageView = 2131361973;
	public static int branchIndexTextView = 2131361974;
	public static int branchNameTextView = 2131361975;
	public static int browser_actions_header_text = 2131361976;
	public static int browser_actions_menu_item_icon = 2131361977;
	public static int browser_actions_menu_item_text = 2131361978;
	public static int browser_actions_menu_items = 2131361979;
	public static int browser_actions_menu_view = 2131361980;
	public static int buttonLayout = 2131361981;
	public static int buttonPanel = 2131361982;
	public static int cache_measures = 2131361983;
	public static int callMeasure = 2131361984;
	public static int callNumber = 2131361985;
	public static int callNumberLayout = 2131361986;
	public static int cancel_action = 2131361987;
	public static int cancel_button = 2131361988;
	public static int cardContentLayout = 2131361989;
	public static int cardView = 2131361990;
	public static int carouselRecyclerView = 2131361991;
	public static int carryVelocity = 2131361992;
	public static int catalogButton = 2131361993;
	public static int catalogRadioButton = 2131361994;
	public static int catalogText = 2131361995;
	/**
	 * center at 2131361996 comes first, followed by centerCrop, centerGuideline and centerInside,
	 * and then center_horizontal at 2131362000 and center_vertical at 2131362001. A name that is a
	 * prefix of another sorts first, and capital letters rank below the underscore.
	 */
	public static int center = 2131361996;
	public static int centerCrop = 2131361997;
	public static int centerGuideline = 2131361998;
	public static int centerInside = 2131361999;
	public static int center_horizontal = 2131362000;
	public static int center_vertical = 2131362001;
	/**
	 * chain at 2131362002, chain2 at 2131362003 and chains at 2131362004 show that the digit 2,
	 * code 50, ranks below the lowercase s, code 115. A name with a numeric suffix therefore lands
	 * before a plural of the same stem.
	 */
	public static int chain = 2131362002;
	public static int chain2 = 2131362003;
	public static int chains = 2131362004;
	/**
	 * checkBox at 2131362005 and checkbox at 2131362006 differ only in the case of one letter, and
	 * they sit side by side because capital B precedes lowercase b. They are separate fields with
	 * separate values, so code that picks the wrong spelling still compiles but compares against a
	 * different number.
	 */
	public static int checkBox = 2131362005;
	public static int checkbox = 2131362006;
	public static int checked = 2131362007;
	public static int checkedOutButtonLayout = 2131362008;
	public static int checkingOutCheckmark = 2131362009;
	public static int checkingOutLayout = 2131362010;
	public static int checkoutAnotherItemButton = 2131362011;
	public static int checkoutButton = 2131362012;
	public static int checkoutErrorFragment = 2131362013;
	public static int checkoutFinishButton = 2131362014;
	public static int checkoutFragment = 2131362015;
	public static int checkoutHelpFragment = 2131362016;
	public static int checkoutImageButton = 2131362017;
	public static int checkoutItemButton = 2131362018;
	public static int checkoutItemLayout = 2131362019;
	public static int checkoutLoadingIndicator = 2131362020;
	public static int checkoutProgressBar = 2131362021;
	public static int checkoutProgressBarLayout = 2131362022;
	public static int checkoutRfidFragment = 2131362023;
	public static int checkoutTitleText = 2131362024;
	public static int chronometer = 2131362025;
	public static int circle_center = 2131362026;
	public static int clearAllButton = 2131362027;
	public static int clear_text = 2131362028;
	public static int clip_horizontal = 2131362029;
	public static int clip_vertical = 2131362030;
	public static int clockwise = 2131362031;
	public static int closeButton = 2131362032;
	public static int closest = 2131362033;
	public static int collapseActionView = 2131362034;
	public static int collapsingToolbarLayout = 2131362035;
	public static int column = 2131362036;
	public static int column_reverse = 2131362037;
	public static int commentEditText = 2131362038;
	public static int compatible = 2131362039;
	/**
	 * composeView at 2131362040 is two places ahead of compose_view at 2131362042, with
	 * compose_prefetch_scheduler at 2131362041 between them. The capital V ranks below the
	 * underscore, and among the underscore names p ranks below v.
	 */
	public static int composeView = 2131362040;
	public static int compose_prefetch_scheduler = 2131362041;
	public static int compose_view = 2131362042;
	public static int compose_view_saveable_id_tag = 2131362043;
	public static int compress = 2131362044;
	/**
	 * confirmButton at 2131362045 comes before its own extension, confirmButtonContainer at
	 * 2131362046, and both come before confirm_button at 2131362047. A lookup by spelling must
	 * therefore match case and separators exactly.
	 */
	public static int confirmButton = 2131362045;
	public static int confirmButtonContainer = 2131362046;
	public static int confirm_button = 2131362047;
	/**
	 * consortiaMemberFragment holds 2131362048, which is 2131361792 + 256, so it is the 257th
	 * field. This offset-from-ALT rule is the quickest check of a value after entries have been
	 * added or removed.
	 */
	public static int consortiaMemberFragment = 2131362048;
	public static int constraint = 2131362049;
	public static int consume_window_insets_tag = 2131362050;
	public static int container = 2131362051;
	public static int content = 2131362052;
	public static int contentContainer = 2131362053;
	public static int contentLayout = 2131362054;
	public static int contentPanel = 2131362055;
	public static int contentScrollView = 2131362056;
	public static int contentTextView = 2131362057;
	public static int content_guideline_end = 2131362058;
	public static int content_guideline_start = 2131362059;
	public static int contiguous = 2131362060;
	public static int continueButton = 2131362061;
	public static int continuousVelocity = 2131362062;
	public static int coordinator = 2131362063;
	public static int cos = 2131362064;
	public static int counterclockwise = 2131362065;
	public static int cradle = 2131362066;
	public static int currentState = 2131362067;
	public static int custom = 2131362068;
	public static int customLinkLayout = 2131362069;
	public static int customLinkRowRecyclerView = 2131362070;
	public static int customPanel = 2131362071;
	public static int customizeHomeScreenFragment = 2131362072;
	public static int cut = 2131362073;
	public static int dark = 2131362074;
	public static int dashboardRecyclerView = 2131362075;
	public static int dateLayout = 2131362076;
	public static int dateTextView = 2131362077;
	public static int date_picker_actions = 2131362078;
	public static int dayTextView = 2131362079;
	public static int deactivateButtonLayout = 2131362080;
	public static int deactivateSecurityButton = 2131362081;
	public static int decelerate = 2131362082;
	public static int decelerateAndComplete = 2131362083;
	/**
	 * decodeRFIDTagFragment holds 2131362084, 292 above ALT. decor_content_parent follows at
	 * 2131362085 because the two names first differ at the fifth character, where d ranks below r.
	 * The capitals inside the first name never come into the comparison.
	 */
	public static int decodeRFIDTagFragment = 2131362084;
	public static int decor_content_parent = 2131362085;
	public static int default_activity_button = 2131362086;
	public static int deltaRelative = 2131362087;
	public static int dependency_ordering = 2131362088;
	public static int description = 2131362089;
	public static int descriptionText = 2131362090;
	public static int descriptionTextView = 2131362091;
	public static int design_bottom_sheet = 2131362092;
	public static int design_menu_item_action_area = 2131362093;
	public static int design_menu_item_action_area_stub = 2131362094;
	public static int design_menu_item_text = 2131362095;
	public static int design_navigation_view = 2131362096;
	public static int detailTitleToolbar = 2131362097;
	public static int dialogWebViewFragment = 2131362098;
	public static int dialog_button = 2131362099;
	public static int dimensions = 2131362100;
	public static int direct = 2131362101;
	public static int disableHome = 2131362102;
	public static int disableIntraAutoTransition = 2131362103;
	public static int disablePostScroll = 2131362104;
	public static int disableScroll = 2131362105;
	public static int disabled = 2131362106;
	public static int disclosureIndicator = 2131362107;
	public static int disjoint = 2131362108;
	public static int distanceTextView = 2131362109;
	public static int divider = 2131362110;
	public static int dividerView = 2131362111;
	public static int doneButton = 2131362112;
	public static int downButton = 2131362113;
	public static int dragAnticlockwise = 2131362114;
	public static int dragClockwise = 2131362115;
	public static int dragDown = 2131362116;
	public static int dragEnd = 2131362117;
	public static int dragLeft = 2131362118;
	public static int dragRight = 2131362119;
	public static int dragStart = 2131362120;
	public static int dragUp = 2131362121;
	public static int draggable = 2131362122;
	public static int dropdown_menu = 2131362123;
	public static int dueDateTextView = 2131362124;
	public static int dueSoonLabel = 2131362125;
	public static int dueSoonLayout = 2131362126;
	public static int dueSoonTextView = 2131362127;
	public static int easeIn = 2131362128;
	public static int easeInOut = 2131362129;
	public static int easeOut = 2131362130;
	public static int east = 2131362131;
	public static int edge = 2131362132;
	public static int editTextsLayout = 2131362133;
	public static int edit_query = 2131362134;
	public static int edit_text_id = 2131362135;
	public static int elastic = 2131362136;
	public static int embed = 2131362137;
	public static int emptyErrorLayout = 2131362138;
	public static int emptyErrorScrollView = 2131362139;
	public static int emptyJacketLayout = 2131362140;
	public static int emptyMessageLayout = 2131362141;
	public static int emptyMessageSubtitle = 2131362142;
	public static int emptyMessageTitle = 2131362143;
	public static int emptySectionContentLayout = 2131362144;
	public static int emptySectionLayout = 2131362145;
	public static int emptyStateLayout = 2131362146;
	public static int enableLocationButton = 2131362147;
	public static int enableLocationButtonText = 2131362148;
	public static int end = 2131362149;
	/**
	 * endGuideLine at 2131362150 and endGuideline at 2131362151 differ only in the case of the L,
	 * and the capital sorts first. endToStart follows at 2131362152 because at the fourth
	 * character G ranks below T.
	 */
	public static int endGuideLine = 2131362150;
	public static int endGuideline = 2131362151;
	public static int endToStart = 2131362152;
	public static int end_padder = 2131362153;
	public static int enterAlways = 2131362154;
	public static int enterAlwaysCollapsed = 2131362155;
	public static int entireSpace = 2131362156;
	public static int environmentSelected = 2131362157;
	public static int errorActionButton = 2131362158;
	public static int errorActionTextLinkButton = 2131362159;
	public static int errorButton = 2131362160;
	public static int errorContainer = 2131362161;
	public static int errorMessage = 2131362162;
	public static int errorSecondaryActionButton = 2131362163;
	public static int errorTitle = 2131362164;
	public static int escape = 2131362165;
	public static int eventContentLayout = 2131362166;
	public static int eventDayTextView = 2131362167;
	public static int eventFullDateTextView = 2131362168;
	public static int eventLocationTextView = 2131362169;
	public static int eventMainLayout = 2131362170;
	public static int eventMonthTextView = 2131362171;
	public static int eventRadioButton = 2131362172;
	public static int eventRowRecyclerView = 2131362173;
	public static int eventSubTitleTextView = 2131362174;
	public static int eventTag = 2131362175;
	public static int eventTitleTextView = 2131362176;
	public static int eventsButton = 2131362177;
	public static int eventsFilterFragment = 2131362178;
	public static int eventsRadioButton = 2131362179;
	public static int eventsText = 2131362180;
	public static int exitUntilCollapsed = 2131362181;
	public static int expandIndicator = 2131362182;
	public static int expand_activities_button = 2131362183;
	public static int expanded_menu = 2131362184;
	public static int expirationTextView = 2131362185;
	public static int exploreFilterFragment = 2131362186;
	public static int facetTextView = 2131362187;
	public static int fade = 2131362188;
	public static int fallbackImage = 2131362189;
	public static int fallbackLayout = 2131362190;
	public static int fallbackView = 2131362191;
	public static int fcsv_title_container = 2131362192;
	public static int feeOwedLabel = 2131362193;
	public static int feeOwedLayout = 2131362194;
	public static int feeOwedTextView = 2131362195;
	public static int feedbackInputFragment = 2131362196;
	public static int feedbackInputSuccessFragment = 2131362197;
	public static int feedbackListFragment = 2131362198;
	public static int feelingPromptTextView = 2131362199;
	public static int fill = 2131362200;
	public static int fillCenter = 2131362201;
	public static int fillEnd = 2131362202;
	public static int fillStart = 2131362203;
	public static int fill_horizontal = 2131362204;
	public static int fill_vertical = 2131362205;
	public static int filled = 2131362206;
	public static int filterButton = 2131362207;
	public static int filterSwitch = 2131362208;
	public static int findTagButton = 2131362209;
	public static int fitCenter = 2131362210;
	public static int fitEnd = 2131362211;
	public static int fitStart = 2131362212;
	public static int fitToContents = 2131362213;
	public static int fitXY = 2131362214;
	public static int fixed = 2131362215;
	public static int flexBoxLayout = 2131362216;
	public static int flex_end = 2131362217;
	public static int flex_start = 2131362218;
	public static int flip = 2131362219;
	public static int floating = 2131362220;
	public static int follow_system = 2131362221;
	public static int forever = 2131362222;
	/**
	 * forgotPasswordFragment at 2131362223 precedes forgotPasswordFragment2 at 2131362224 because
	 * a name that is a prefix of another sorts first. Both precede forgotPasswordSuccessFragment
	 * at 2131362225 because F ranks below S. The same prefix-first pattern places loginFragment2
	 * and noLibraryCardFragment2 directly after their unsuffixed names.
	 */
	public static int forgotPasswordFragment = 2131362223;
	public static int forgotPasswordFragment2 = 2131362224;
	public static int forgotPasswordSuccessFragment = 2131362225;
	public static int forgotPasswordSuccessFragment2 = 2131362226;
	public static int forgotPinButton = 2131362227;
	public static int fragment_container_view_tag = 2131362228;
	public static int frost = 2131362229;
	public static int fscv_id = 2131362230;
	public static int fscv_title = 2131362231;
	public static int fullscreen_header = 2131362232;
	public static int ghost_view = 2131362233;
	public static int ghost_view_holder = 2131362234;
	public static int glide_custom_view_target_tag = 2131362235;
	public static int gone = 2131362236;
	public static int graph = 2131362237;
	public static int graph_wrap = 2131362238;
	public static int group_divider = 2131362239;
	public static int grouping = 2131362240;
	public static int groups = 2131362241;
	public static int guideline = 2131362242;
	public static int guidelineView = 2131362243;
	public static int headerDivider = 2131362244;
	public static int headerLayout = 2131362245;
	public static int headerTextView = 2131362246;
	public static int header_title = 2131362247;
	public static int headingTextView = 2131362248;
	public static int hidden = 2131362249;
	public static int hide_graphics_layer_in_inspector_tag = 2131362250;
	public static int hide_ime_id = 2131362251;
	public static int hide_in_inspector_tag = 2131362252;
	public static int hideable = 2131362253;
	public static int hint = 2131362254;
	public static int hintTextView = 2131362255;
	public static int home = 2131362256;
	public static int homeAsUp = 2131362257;
	public static int homeContentLayout = 2131362258;
	/**
	 * home_navigation at 2131362259 follows home, homeAsUp and homeContentLayout. After the shared
	 * home, the end of the name ranks lowest, then capital A, then capital C, then the underscore.
	 */
	public static int home_navigation = 2131362259;
	public static int honorRequest = 2131362260;
	public static int horizontal = 2131362261;
	public static int horizontal_only = 2131362262;
	public static int hoursDataLayout = 2131362263;
	public static int hybrid = 2131362264;
	public static int icon = 2131362265;
	public static int iconImageView = 2131362266;
	public static int icon_group = 2131362267;
	public static int icon_only = 2131362268;
	public static int ifRoom = 2131362269;
	public static int ignore = 2131362270;
	public static int ignoreRequest = 2131362271;
	public static int image = 2131362272;
	public static int imageView = 2131362273;
	public static int immediateStop = 2131362274;
	public static int inactiveSearchLayout = 2131362275;
	public static int included = 2131362276;
	public static int indeterminate = 2131362277;
	public static int indirect = 2131362278;
	public static int info = 2131362279;
	public static int infoDivider = 2131362280;
	public static int initialDot = 2131362281;
	public static int initialState = 2131362282;
	public static int initials = 2131362283;
	public static int initialsLayout = 2131362284;
	public static int innerEndGuideline = 2131362285;
	public static int innerStartGuideline = 2131362286;
	public static int inputSearchLayout = 2131362287;
	public static int inspection_slot_table_set = 2131362288;
	public static int invisible = 2131362289;
	public static int inward = 2131362290;
	public static int is_pooling_container_tag = 2131362291;
	public static int italic = 2131362292;
	public static int itemCheckedOutStatusText = 2131362293;
	public static int itemCountButton = 2131362294;
	public static int itemImageView = 2131362295;
	public static int item_touch_helper_previous_elevation = 2131362296;
	public static int itemsCountButton = 2131362297;
	public static int itemsCountTextView = 2131362298;
	public static int jacketImageView = 2131362299;
	public static int jacketMetadataTextView = 2131362300;
	public static int jacketTitleTextView = 2131362301;
	public static int jumpCut = 2131362302;
	public static int jumpToEnd = 2131362303;
	public static int jumpToStart = 2131362304;
	public static int labelTextView = 2131362305;
	public static int labeled = 2131362306;
	public static int layout = 2131362307;
	public static int learnMoreButton = 2131362308;
	public static int left = 2131362309;
	public static int leftToRight = 2131362310;
	public static int left_to_right = 2131362311;
	public static int legacy = 2131362312;
	public static int libraryCardFragment = 2131362313;
	public static int libraryCardImageButton = 2131362314;
	public static int libraryCardView = 2131362315;
	public static int libraryIdentifierEditText = 2131362316;
	public static int libraryIdentifierSubmitButton = 2131362317;
	public static int libraryMessageDetailFragment = 2131362318;
	public static int libraryMessageImageButton = 2131362319;
	public static int libraryMessageRecyclerView = 2131362320;
	public static int libraryMessageToolbar = 2131362321;
	public static int libraryName = 2131362322;
	public static int libraryNameRecyclerView = 2131362323;
	public static int libraryNameTextView = 2131362324;
	public static int libraryStatusTextView = 2131362325;
	public static int light = 2131362326;
	public static int line1 = 2131362327;
	public static int line3 = 2131362328;
	public static int linear = 2131362329;
	public static int linkRowLayout = 2131362330;
	public static int linkTextView = 2131362331;
	public static int linkTitleTextView = 2131362332;
	public static int listLabel = 2131362333;
	public static int listMode = 2131362334;
	public static int list_item = 2131362335;
	public static int literal = 2131362336;
	public static int loadingBorrowingLayout = 2131362337;
	public static int loadingContainer = 2131362338;
	public static int loadingEventsLayout = 2131362339;
	public static int loadingHomeLayout = 2131362340;
	public static int loadingLayout = 2131362341;
	public static int loadingOverlay = 2131362342;
	public static int locale = 2131362343;
	public static int locationAlertText = 2131362344;
	public static int locationContentLayout = 2131362345;
	public static int locationCount = 2131362346;
	public static int locationDetailFragment = 2131362347;
	public static int locationDetailRecyclerView = 2131362348;
	public static int locationDisabledLayout = 2131362349;
	public static int locationRecyclerView = 2131362350;
	public static int locationResultBar = 2131362351;
	/**
	 * locationShimmerLayout at 2131362352 and locationToolbar at 2131362353 are the middle pair of
	 * the 1122 fields, at zero-based positions 560 and 561. Because values rise in step with the
	 * names, the list is sorted by both at once, and a search over either lands on this pair
	 * first.
	 */
	public static int locationShimmerLayout = 2131362352;
	public static int locationToolbar = 2131362353;
	public static int locationViewPager = 2131362354;
	public static int locations_navigation = 2131362355;
	public static int loginButton = 2131362356;
	public static int loginFragment = 2131362357;
	public static int loginFragment2 = 2131362358;
	public static int logoImageView = 2131362359;
	public static int logoTextView = 2131362360;
	public static int logoutButton = 2131362361;
	public static int ltr = 2131362362;
	/**
	 * m3_side_sheet at 2131362363 precedes mainLayout at 2131362364 because the digit 3 ranks
	 * below every letter. mainLayout then precedes main_content at 2131362365 and main_layout at
	 * 2131362366, because the capital L ranks below the underscore.
	 */
	public static int m3_side_sheet = 2131362363;
	public static int mainLayout = 2131362364;
	public static int main_content = 2131362365;
	public static int main_layout = 2131362366;
	public static int manageCards = 2131362367;
	public static int marquee = 2131362368;
	public static int masked = 2131362369;
	public static int match_constraint = 2131362370;
	public static int match_parent = 2131362371;
	/**
	 * The twenty material_ names take 2131362372 through 2131362391 and follow match_parent at
	 * 2131362371, since matc ranks below mate. Within the run, plain letter order puts the
	 * material_clock_ names first, then material_hour_, material_label, material_minute_,
	 * material_textinput_, material_timepicker_ and material_value_index.
	 */
	public static int material_clock_display = 2131362372;
	public static int material_clock_display_and_toggle = 2131362373;
	public static int material_clock_face = 2131362374;
	public static int material_clock_hand = 2131362375;
	public static int material_clock_level = 2131362376;
	public static int material_clock_period_am_button = 2131362377;
	public static int material_clock_period_pm_button = 2131362378;
	public static int material_clock_period_toggle = 2131362379;
	public static int material_hour_text_input = 2131362380;
	public static int material_hour_tv = 2131362381;
	public static int material_label = 2131362382;
	public static int material_minute_text_input = 2131362383;
	public static int material_minute_tv = 2131362384;
	public static int material_textinput_timepicker = 2131362385;
	public static int material_timepicker_cancel_button = 2131362386;
	public static int material_timepicker_container = 2131362387;
	public static int material_timepicker_mode_button = 2131362388;
	public static int material_timepicker_ok_button = 2131362389;
	public static int material_timepicker_view = 2131362390;
	public static int material_value_index = 2131362391;
	public static int matrix = 2131362392;
	/**
	 * The eighteen md_ names occupy 2131362393 through 2131362410. They sit between matrix at
	 * 2131362392, since a ranks below d at the second character, and media_actions at 2131362411,
	 * since d ranks below e.
	 */
	public static int md_button_layout = 2131362393;
	public static int md_button_negative = 2131362394;
	public static int md_button_neutral = 2131362395;
	public static int md_button_positive = 2131362396;
	public static int md_checkbox_prompt = 2131362397;
	public static int md_content_layout = 2131362398;
	public static int md_control = 2131362399;
	public static int md_icon_title = 2131362400;
	public static int md_input_layout = 2131362401;
	public static int md_input_message = 2131362402;
	public static int md_recyclerview_content = 2131362403;
	public static int md_root = 2131362404;
	public static int md_scrollview_content = 2131362405;
	public static int md_scrollview_frame_content = 2131362406;
	public static int md_text_message = 2131362407;
	public static int md_text_title = 2131362408;
	public static int md_title = 2131362409;
	public static int md_title_layout = 2131362410;
	public static int media_actions = 2131362411;
	public static int menu = 2131362412;
	public static int message = 2131362413;
	public static int messageTextView = 2131362414;
	public static int metadataLayout = 2131362415;
	public static int middle = 2131362416;
	public static int mini = 2131362417;
	public static int mobile_navigation = 2131362418;
	public static int month_grid = 2131362419;
	public static int month_navigation_bar = 2131362420;
	public static int month_navigation_fragment_toggle = 2131362421;
	public static int month_navigation_next = 2131362422;
	public static int month_navigation_previous = 2131362423;
	public static int month_title = 2131362424;
	public static int moreButtonLabel = 2131362425;
	public static int moreButtonLayout = 2131362426;
	public static int motion_base = 2131362427;
	public static int moveToNextPageButton = 2131362428;
	/**
	 * The 26 mtrl_ names take 2131362429 through 2131362454. moveToNextPageButton at 2131362428
	 * precedes them because o ranks below t at the second character. multiScriptTitleTextView at
	 * 2131362455 follows because u ranks above t.
	 */
	public static int mtrl_calendar_day_selector_frame = 2131362429;
	public static int mtrl_calendar_days_of_week = 2131362430;
	public static int mtrl_calendar_frame = 2131362431;
	public static int mtrl_calendar_main_pane = 2131362432;
	public static int mtrl_calendar_months = 2131362433;
	public static int mtrl_calendar_selection_frame = 2131362434;
	public static int mtrl_calendar_text_input_frame = 2131362435;
	public static int mtrl_calendar_year_selector_frame = 2131362436;
	public static int mtrl_card_checked_layer_id = 2131362437;
	public static int mtrl_child_content_container = 2131362438;
	public static int mtrl_internal_children_alpha_tag = 2131362439;
	public static int mtrl_motion_snapshot_view = 2131362440;
	public static int mtrl_picker_edit_text_date = 2131362441;
	public static int mtrl_picker_edit_text_range_end = 2131362442;
	public static int mtrl_picker_edit_text_range_start = 2131362443;
	public static int mtrl_picker_fullscreen = 2131362444;
	public static int mtrl_picker_header = 2131362445;
	public static int mtrl_picker_header_selection_text = 2131362446;
	public static int mtrl_picker_header_title_and_selection = 2131362447;
	public static int mtrl_picker_header_toggle = 2131362448;
	public static int mtrl_picker_text_input_date = 2131362449;
	public static int mtrl_picker_text_input_range_end = 2131362450;
	public static int mtrl_picker_text_input_range_start = 2131362451;
	public static int mtrl_picker_title_text = 2131362452;
	public static int mtrl_snackbar_close = 2131362453;
	public static int mtrl_view_tag_bottom_padding = 2131362454;
	public static int multiScriptTitleTextView = 2131362455;
	public static int multiply = 2131362456;
	public static int myEventContentLayout = 2131362457;
	public static int myEventRowRecyclerView = 2131362458;
	public static int my_borrowing_navigation = 2131362459;
	public static int my_shelves_navigation = 2131362460;
	public static int name = 2131362461;
	public static int nameHeaderLayout = 2131362462;
	public static int nameTextView = 2131362463;
	public static int nav_controller_view_tag = 2131362464;
	public static int nav_host_fragment = 2131362465;
	public static int nav_host_fragment_container = 2131362466;
	public static int nav_view = 2131362467;
	/**
	 * The eight navigation_bar_item_ names take 2131362468 through 2131362475.
	 * navigation_header_container, navigation_libraryMessageList, navigation_menu_subheader_label,
	 * navigation_onboarding and navigation_search follow at 2131362476 through 2131362480. The
	 * capital M inside navigation_libraryMessageList has no effect on its place, because the names
	 * already differ at the l.
	 */
	public static int navigation_bar_item_active_indicator_view = 2131362468;
	public static int navigation_bar_item_content_container = 2131362469;
	public static int navigation_bar_item_icon_container = 2131362470;
	public static int navigation_bar_item_icon_view = 2131362471;
	public static int navigation_bar_item_inner_content_container = 2131362472;
	public static int navigation_bar_item_labels_group = 2131362473;
	public static int navigation_bar_item_large_label_view = 2131362474;
	public static int navigation_bar_item_small_label_view = 2131362475;
	public static int navigation_header_container = 2131362476;
	public static int navigation_libraryMessageList = 2131362477;
	public static int navigation_menu_subheader_label = 2131362478;
	public static int navigation_onboarding = 2131362479;
	public static int navigation_search = 2131362480;
	public static int never = 2131362481;
	public static int neverCompleteToEnd = 2131362482;
	public static int neverCompleteToStart = 2131362483;
	public static int noLibraryCardButton = 2131362484;
	public static int noLibraryCardFragment = 2131362485;
	public static int noLibraryCardFragment2 = 2131362486;
	public static int noScroll = 2131362487;
	public static int noSecurityCheckingOutCheckmark = 2131362488;
	public static int noSecurityCheckoutProgressBar = 2131362489;
	public static int noSecurityInitialDot = 2131362490;
	public static int noSecurityProgressBarView = 2131362491;
	public static int noState = 2131362492;
	public static int none = 2131362493;
	public static int normal = 2131362494;
	public static int north = 2131362495;
	public static int noteLayoutView = 2131362496;
	public static int noteTextView = 2131362497;
	public static int notificationSettingsFragment = 2131362498;
	public static int notification_background = 2131362499;
	public static int notification_main_column = 2131362500;
	public static int notification_main_column_container = 2131362501;
	public static int nowrap = 2131362502;
	public static int off = 2131362503;
	public static int on = 2131362504;
	public static int onInterceptTouchReturnSwipe = 2131362505;
	public static int onboarding_nav_host_fragment = 2131362506;
	public static int onboarding_navigation = 2131362507;
	/**
	 * open_search at 2131362508 heads the nineteen open_search names because a prefix sorts before
	 * its extensions. The run ends with open_search_view_toolbar_container at 2131362526.
	 * optionButton follows at 2131362527 because e ranks below t at the third character.
	 */
	public static int open_search = 2131362508;
	public static int open_search_bar_placeholder_text_view = 2131362509;
	public static int open_search_bar_text_view = 2131362510;
	public static int open_search_bar_text_view_container = 2131362511;
	public static int open_search_view_background = 2131362512;
	public static int open_search_view_clear_button = 2131362513;
	public static int open_search_view_content_container = 2131362514;
	public static int open_search_view_divider = 2131362515;
	public static int open_search_view_dummy_text_view = 2131362516;
	public static int open_search_view_dummy_toolbar = 2131362517;
	public static int open_search_view_edit_text = 2131362518;
	public static int open_search_view_header_container = 2131362519;
	public static int open_search_view_root = 2131362520;
	public static int open_search_view_scrim = 2131362521;
	public static int open_search_view_search_prefix = 2131362522;
	public static int open_search_view_status_bar_spacer = 2131362523;
	public static int open_search_view_text_container = 2131362524;
	public static int open_search_view_toolbar = 2131362525;
	public static int open_search_view_toolbar_container = 2131362526;
	public static int optionButton = 2131362527;
	public static int outline = 2131362528;
	public static int outward = 2131362529;
	public static int overdueLabel = 2131362530;
	public static int overdueLayout = 2131362531;
	public static int overdueTextView = 2131362532;
	public static int overflow_button = 2131362533;
	public static int overshoot = 2131362534;
	public static int packed = 2131362535;
	public static int pageCountTextView = 2131362536;
	/**
	 * paginationLayout at 2131362537 and pagingLayout at 2131362538 follow pageCountTextView at
	 * 2131362536. e ranks below i at the fourth character, and then a ranks below g at the sixth.
	 */
	public static int paginationLayout = 2131362537;
	public static int pagingLayout = 2131362538;
	public static int parallax = 2131362539;
	public static int parent = 2131362540;
	public static int parentPanel = 2131362541;
	public static int parentRelative = 2131362542;
	public static int parent_matrix = 2131362543;
	public static int passwordEditText = 2131362544;
	public static int passwordTextInputLayout = 2131362545;
	public static int password_toggle = 2131362546;
	public static int path = 2131362547;
	public static int pathRelative = 2131362548;
	public static int peekHeight = 2131362549;
	public static int percent = 2131362550;
	public static int performance = 2131362551;
	public static int phoneImageView = 2131362552;
	public static int pin = 2131362553;
	public static int planVisit = 2131362554;
	public static int planVisitTextView = 2131362555;
	public static int pooling_container_listener_holder_tag = 2131362556;
	public static int position = 2131362557;
	public static int postLayout = 2131362558;
	public static int preferenceText = 2131362559;
	public static int preferredLocationImageView = 2131362560;
	public static int preferredLocationsFragment = 2131362561;
	public static int pressed = 2131362562;
	public static int previewView = 2131362563;
	public static int primaryHeader = 2131362564;
	public static int privacyStatementButton = 2131362565;
	public static int progressBar = 2131362566;
	public static int progressBarOverlayLayout = 2131362567;
	public static int progressLayout = 2131362568;
	public static int progressOverlayLayout = 2131362569;
	/**
	 * progress_bar_layout at 2131362570 comes after progressOverlayLayout at 2131362569, even
	 * though b precedes o in the alphabet. The names first differ at the underscore versus the
	 * capital O, and the capital ranks lower.
	 */
	public static int progress_bar_layout = 2131362570;
	public static int progress_circular = 2131362571;
	public static int progress_horizontal = 2131362572;
	public static int protection_layout = 2131362573;
	public static int pushNotificationPermissionDialogFragment = 2131362574;
	public static int radial = 2131362575;
	public static int radio = 2131362576;
	public static int radioButton = 2131362577;
	public static int ratingBar = 2131362578;
	public static int ratio = 2131362579;
	public static int readUnreadIndicatorView = 2131362580;
	public static int readyLabel = 2131362581;
	public static int readyLayout = 2131362582;
	public static int readyTextView = 2131362583;
	public static int rectangles = 2131362584;
	public static int recyclerView = 2131362585;
	public static int removeButton = 2131362586;
	public static int removeCardButton = 2131362587;
	public static int report_drawn = 2131362588;
	public static int resetButton = 2131362589;
	public static int restart = 2131362590;
	public static int resultCountTextView = 2131362591;
	public static int resultFilterLayout = 2131362592;
	public static int resultLayout = 2131362593;
	public static int resultTextView = 2131362594;
	public static int retreat = 2131362595;
	public static int reverse = 2131362596;
	public static int reverseSawtooth = 2131362597;
	public static int right = 2131362598;
	public static int rightToLeft = 2131362599;
	public static int right_icon = 2131362600;
	public static int right_side = 2131362601;
	public static int right_to_left = 2131362602;
	public static int rounded = 2131362603;
	public static int row = 2131362604;
	/**
	 * row_index_key at 2131362605 sits between row at 2131362604 and row_reverse at 2131362606.
	 * After the shared row_, i ranks below r.
	 */
	public static int row_index_key = 2131362605;
	public static int row_reverse = 2131362606;
	public static int rtl = 2131362607;
	public static int satellite = 2131362608;
	public static int saveAsCompletedButton = 2131362609;
	public static int saveForLaterButton = 2131362610;
	public static int saveSearchButton = 2131362611;
	public static int saveSearchEditText = 2131362612;
	public static int saveSearchTextInputLayout = 2131362613;
	public static int save_non_transition_alpha = 2131362614;
	public static int save_overlay_view = 2131362615;
	public static int savedSearchContentLayout = 2131362616;
	public static int savedSearchNameTextView = 2131362617;
	public static int savedSearchViewAllFragment = 2131362618;
	public static int sawtooth = 2131362619;
	public static int scale = 2131362620;
	/**
	 * scan3MButton at 2131362621 precedes scanISO2Button and scanISO3Button, at 2131362622 and
	 * 2131362623, because the digit 3 ranks below the capital I. The ISO pair then orders by its
	 * digits 2 and 3.
	 */
	public static int scan3MButton = 2131362621;
	public static int scanISO2Button = 2131362622;
	public static int scanISO3Button = 2131362623;
	public static int screen = 2131362624;
	public static int scroll = 2131362625;
	public static int scrollIndicatorDown = 2131362626;
	public static int scrollIndicatorUp = 2131362627;
	public static int scrollView = 2131362628;
	public static int scrollable = 2131362629;
	public static int searchAppBarLayout = 2131362630;
	public static int searchBarBorder = 2131362631;
	public static int searchCardView = 2131362632;
	public static int searchHeader = 2131362633;
	public static int searchHeaderLayout = 2131362634;
	public static int searchRecyclerView = 2131362635;
	public static int searchResultBar = 2131362636;
	public static int searchScrollView = 2131362637;
	public static int searchShimmerLayout = 2131362638;
	public static int searchToolbar = 2131362639;
	public static int searchView = 2131362640;
	public static int search_badge = 2131362641;
	public static int search_bar = 2131362642;
	public static int search_button = 2131362643;
	public static int search_close_btn = 2131362644;
	public static int search_edit_frame = 2131362645;
	public static int search_go_btn = 2131362646;
	public static int search_mag_icon = 2131362647;
	public static int search_navigation = 2131362648;
	public static int search_plate = 2131362649;
	public static int search_src_text = 2131362650;
	public static int search_voice_btn = 2131362651;
	public static int sectionHiddenLayout = 2131362652;
	public static int sectionName = 2131362653;
	public static int securityCheckmark = 2131362654;
	public static int securityProgressBar = 2131362655;
	public static int securityProgressBarView = 2131362656;
	/**
	 * select_dialog_listview at 2131362657, selected at 2131362658 and selection_type at
	 * 2131362659 sort by their seventh character: underscore, then e, then i. A prefix followed by
	 * an underscore therefore still precedes a longer word built on the same prefix.
	 */
	public static int select_dialog_listview = 2131362657;
	public static int selected = 2131362658;
	public static int selection_type = 2131362659;
	public static int separatorCallNumberToButton = 2131362660;
	public static int separatorFirstButtonToSaveForLater = 2131362661;
	public static int separatorHeaderToFirstButton = 2131362662;
	public static int separatorLaterToCompleted = 2131362663;
	public static int settingsFragment = 2131362664;
	public static int settingsImageButton = 2131362665;
	public static int settingsWebViewFragment = 2131362666;
	public static int sharedValueSet = 2131362667;
	public static int sharedValueUnset = 2131362668;
	public static int shortcut = 2131362669;
	public static int showCustom = 2131362670;
	public static int showHome = 2131362671;
	public static int showTitle = 2131362672;
	public static int sin = 2131362673;
	public static int singleLocationDetailFragment = 2131362674;
	public static int skipCollapsed = 2131362675;
	public static int skipped = 2131362676;
	public static int slide = 2131362677;
	public static int sliding_pane_detail_container = 2131362678;
	public static int sliding_pane_layout = 2131362679;
	public static int snackbar_action = 2131362680;
	public static int snackbar_text = 2131362681;
	public static int snap = 2131362682;
	public static int snapMargins = 2131362683;
	public static int south = 2131362684;
	/**
	 * space_around, space_between and space_evenly take 2131362685 through 2131362687, and spacer
	 * follows at 2131362688 because the underscore ranks below r at the sixth character.
	 */
	public static int space_around = 2131362685;
	public static int space_between = 2131362686;
	public static int space_evenly = 2131362687;
	public static int spacer = 2131362688;
	public static int specialDateTextView = 2131362689;
	public static int specialDayNameTextView = 2131362690;
	public static int specialHourDataLayout = 2131362691;
	public static int special_effects_controller_view_tag = 2131362692;
	public static int splashscreen_icon_view = 2131362693;
	public static int spline = 2131362694;
	public static int split_action_bar = 2131362695;
	public static int spread = 2131362696;
	public static int spread_inside = 2131362697;
	public static int spring = 2131362698;
	public static int square = 2131362699;
	public static int src_atop = 2131362700;
	public static int src_in = 2131362701;
	public static int src_over = 2131362702;
	public static int staffListContentLayout = 2131362703;
	public static int staffListImageView = 2131362704;
	public static int staffListMainLayout = 2131362705;
	public static int staffListRecyclerView = 2131362706;
	public static int standard = 2131362707;
	public static int start = 2131362708;
	public static int startGuideline = 2131362709;
	public static int startHorizontal = 2131362710;
	public static int startToEnd = 2131362711;
	public static int startVertical = 2131362712;
	public static int start_center = 2131362713;
	public static int staticLayout = 2131362714;
	public static int staticPostLayout = 2131362715;
	public static int statusTextView = 2131362716;
	public static int status_bar_latest_event_content = 2131362717;
	public static int stop = 2131362718;
	public static int stretch = 2131362719;
	public static int subSectionRecyclerView = 2131362720;
	public static int subTitleTextView = 2131362721;
	public static int submenuarrow = 2131362722;
	public static int submitButton = 2131362723;
	public static int submit_area = 2131362724;
	public static int subtitleText = 2131362725;
	public static int subtitleTextView = 2131362726;
	public static int suggestionsContentLayout = 2131362727;
	public static int supportScrollUp = 2131362728;
	public static int swipeRefreshLayout = 2131362729;
	public static int switchButton = 2131362730;
	public static int switchingProgressBar = 2131362731;
	public static int systemDefault = 2131362732;
	public static int tabBarToolbar = 2131362733;
	public static int tabLayout = 2131362734;
	public static int tabMode = 2131362735;
	/**
	 * The sixteen tag_ names take 2131362736 through 2131362751. They come after tabMode at
	 * 2131362735, since b ranks below g at the third character, and before terrain at 2131362752.
	 */
	public static int tag_accessibility_actions = 2131362736;
	public static int tag_accessibility_clickable_spans = 2131362737;
	public static int tag_accessibility_heading = 2131362738;
	public static int tag_accessibility_pane_title = 2131362739;
	public static int tag_compat_insets_dispatch = 2131362740;
	public static int tag_navigation_destination_id = 2131362741;
	public static int tag_on_apply_window_listener = 2131362742;
	public static int tag_on_receive_content_listener = 2131362743;
	public static int tag_on_receive_content_mime_types = 2131362744;
	public static int tag_screen_reader_focusable = 2131362745;
	public static int tag_state_description = 2131362746;
	public static int tag_system_bar_state_monitor = 2131362747;
	public static int tag_transition_group = 2131362748;
	public static int tag_unhandled_key_event_manager = 2131362749;
	public static int tag_unhandled_key_listeners = 2131362750;
	public static int tag_window_insets_animation_callback = 2131362751;
	public static int terrain = 2131362752;
	/**
	 * text at 2131362753 leads a run in which text2, textEnd, textSpacerNoButtons and the other
	 * capital-continued names come before text_input_end_icon at 2131362762, which comes before
	 * textinput_counter at 2131362765. This is the full four-step ranking: digit, then capital,
	 * then underscore, then lowercase.
	 */
	public static int text = 2131362753;
	public static int text2 = 2131362754;
	public static int textEnd = 2131362755;
	public static int textSpacerNoButtons = 2131362756;
	public static int textSpacerNoTitle = 2131362757;
	public static int textStart = 2131362758;
	public static int textTop = 2131362759;
	public static int textView = 2131362760;
	public static int textWebView = 2131362761;
	public static int text_input_end_icon = 2131362762;
	public static int text_input_error_icon = 2131362763;
	public static int text_input_start_icon = 2131362764;
	public static int textinput_counter = 2131362765;
	public static int textinput_error = 2131362766;
	public static int textinput_helper_text = 2131362767;
	public static int textinput_placeholder = 2131362768;
	public static int textinput_prefix_text = 2131362769;
	public static int textinput_suffix_text = 2131362770;
	public static int time = 2131362771;
	public static int timeTextView = 2131362772;
	public static int timestampTextView = 2131362773;
	/**
	 * title at 2131362774, like every field here, can be reassigned by any code, since none is
	 * final. An assignment such as ViewIds.title = ViewIds.text would leave both holding
	 * 2131362753. After that, == could no longer tell them apart, and the values would no longer
	 * be one per name.
	 */
	public static int title = 2131362774;
	public static int titleBook = 2131362775;
	public static int titleDividerNoCustom = 2131362776;
	public static int titleMoreButtonChevron = 2131362777;
	public static int titleMoreButtonLabel = 2131362778;
	public static int titleMoreButtonLayout = 2131362779;
	public static int titleText = 2131362780;
	public static int titleTextView = 2131362781;
	public static int titleToolbar = 2131362782;
	public static int title_template = 2131362783;
	/**
	 * The 49 names beginning with to_ take 2131362784 through 2131362832. to_WebViewFragment leads
	 * them because its capital W ranks below every lowercase letter, while to_webView,
	 * to_web_fragment and to_webview close the run. Names that differ only in case or separators
	 * can therefore land far apart.
	 */
	public static int to_WebViewFragment = 2131362784;
	public static int to_aboutAppFragment = 2131362785;
	public static int to_addCard = 2131362786;
	public static int to_appVersion = 2131362787;
	public static int to_barcodeScannerFragment = 2131362788;
	public static int to_barcode_scanner = 2131362789;
	public static int to_bib_page = 2131362790;
	public static int to_borrowing_page = 2131362791;
	public static int to_checkout = 2131362792;
	public static int to_checkoutErrorFragment = 2131362793;
	public static int to_checkoutHelpFragment = 2131362794;
	public static int to_consortiaMemberList = 2131362795;
	public static int to_customizeHomeScreen = 2131362796;
	public static int to_decodeRFIDTagFragment = 2131362797;
	public static int to_detail = 2131362798;
	public static int to_dialog_webview = 2131362799;
	public static int to_events_filter = 2131362800;
	public static int to_explore_filter = 2131362801;
	public static int to_feedbackInput = 2131362802;
	public static int to_feedbackInputSuccess = 2131362803;
	public static int to_feedbackList = 2131362804;
	public static int to_forgotPasswordFragment = 2131362805;
	public static int to_forgotPasswordSuccessFragment = 2131362806;
	/**
	 * to_libraryCard at 2131362807 and to_library_card at 2131362808 are adjacent, because the
	 * capital C ranks below the underscore. to_noLibraryCard and to_noLibraryCardFragment, at
	 * 2131362814 and 2131362815, follow the prefix-first rule instead.
	 */
	public static int to_libraryCard = 2131362807;
	public static int to_library_card = 2131362808;
	public static int to_library_message_detail = 2131362809;
	public static int to_library_messages = 2131362810;
	public static int to_library_switch = 2131362811;
	public static int to_locationDetails = 2131362812;
	public static int to_loginFragment = 2131362813;
	public static int to_noLibraryCard = 2131362814;
	public static int to_noLibraryCardFragment = 2131362815;
	public static int to_notifications_settings = 2131362816;
	public static int to_preferredLocations = 2131362817;
	public static int to_push_notification_permission = 2131362818;
	public static int to_rfidCheckout = 2131362819;
	public static int to_rfidCheckoutErrorFragment = 2131362820;
	public static int to_savedSearchViewAll = 2131362821;
	public static int to_search = 2131362822;
	public static int to_search_view = 2131362823;
	public static int to_settingsWebViewFragment = 2131362824;
	public static int to_settings_fragment = 2131362825;
	public static int to_settings_webview = 2131362826;
	public static int to_shelves = 2131362827;
	public static int to_unregisterAccount = 2131362828;
	/**
	 * to_webContent at 2131362829 precedes to_webView at 2131362830, to_web_fragment at 2131362831
	 * and to_webview at 2131362832. After to_web, the characters C, V, underscore and v rank in
	 * that order.
	 */
	public static int to_webContent = 2131362829;
	public static int to_webView = 2131362830;
	public static int to_web_fragment = 2131362831;
	public static int to_webview = 2131362832;
	/**
	 * toggle at 2131362833 follows the whole to_ run because the underscore ranks below g at the
	 * third character. toolbar and toolbarTitle follow at 2131362834 and 2131362835.
	 */
	public static int toggle = 2131362833;
	public static int toolbar = 2131362834;
	public static int toolbarTitle = 2131362835;
	public static int tooltipView = 2131362836;
	/**
	 * top at 2131362837 comes before topBarLayout, topDivider, topGuideLine, topPanel and
	 * topToBottom, which come before top_center at 2131362843 and top_to_bottom at 2131362844.
	 * TOP_END and TOP_START, spelled with the same word in capitals, sit near the start at
	 * 2131361805 and 2131361806.
	 */
	public static int top = 2131362837;
	public static int topBarLayout = 2131362838;
	public static int topDivider = 2131362839;
	public static int topGuideLine = 2131362840;
	public static int topPanel = 2131362841;
	public static int topToBottom = 2131362842;
	public static int top_center = 2131362843;
	public static int top_to_bottom = 2131362844;
	public static int touch_outside = 2131362845;
	public static int transitionToEnd = 2131362846;
	public static int transitionToStart = 2131362847;
	public static int transition_clip = 2131362848;
	public static int transition_current_scene = 2131362849;
	public static int transition_image_transform = 2131362850;
	public static int transition_layout_save = 2131362851;
	public static int transition_pause_alpha = 2131362852;
	public static int transition_position = 2131362853;
	public static int transition_scene_layoutid_cache = 2131362854;
	public static int transition_transform = 2131362855;
	public static int triangle = 2131362856;
	public static int typeAndYearTextView = 2131362857;
	public static int unchecked = 2131362858;
	public static int uniform = 2131362859;
	public static int unlabeled = 2131362860;
	public static int unregisterAccountFragment = 2131362861;
	public static int unregisterButton = 2131362862;
	public static int unregisterQuestion = 2131362863;
	public static int up = 2131362864;
	public static int upButton = 2131362865;
	public static int upper = 2131362866;
	/**
	 * useCardButton at 2131362867 and the use-prefixed names after it come before userCard at
	 * 2131362871. The capitals C and L that continue those names rank below the lowercase r.
	 */
	public static int useCardButton = 2131362867;
	public static int useCardButtonLayout = 2131362868;
	public static int useCardText = 2131362869;
	public static int useLogo = 2131362870;
	public static int userCard = 2131362871;
	public static int userLayout = 2131362872;
	public static int username = 2131362873;
	public static int usernameEditText = 2131362874;
	public static int usernameTextInputLayout = 2131362875;
	public static int valueTextView = 2131362876;
	public static int vertical = 2131362877;
	public static int vertical_only = 2131362878;
	public static int viewAllButton = 2131362879;
	public static int viewCheckedOutItemsButton = 2131362880;
	public static int viewErrorButton = 2131362881;
	public static int viewItemsButton = 2131362882;
	public static int viewLocationDetailButton = 2131362883;
	public static int viewMoreTextView = 2131362884;
	public static int viewPager = 2131362885;
	public static int view_offset_helper = 2131362886;
	public static int view_transition = 2131362887;
	/**
	 * The six view_tree_ names take 2131362888 through 2131362893. view_transition at 2131362887
	 * precedes them because a ranks below e at the eighth character. visible at 2131362894 follows
	 * because s ranks above e at the third character.
	 */
	public static int view_tree_disjoint_parent = 2131362888;
	public static int view_tree_lifecycle_owner = 2131362889;
	public static int view_tree_navigation_event_dispatcher_owner = 2131362890;
	public static int view_tree_on_back_pressed_dispatcher_owner = 2131362891;
	public static int view_tree_saved_state_registry_owner = 2131362892;
	public static int view_tree_view_model_store_owner = 2131362893;
	public static int visible = 2131362894;
	public static int visible_removing_fragment_view_tag = 2131362895;
	public static int visitWebsiteButton = 2131362896;
	public static int volumeTextView = 2131362897;
	public static int webContentFragment = 2131362898;
	public static int webFragment = 2131362899;
	public static int webView = 2131362900;
	public static int webviewToolbar = 2131362901;
	public static int west = 2131362902;
	/**
	 * wide, withText, with_icon and withinBounds hold 2131362903 through 2131362906. After the
	 * shared with, the capital T, the underscore and the lowercase i decide the order.
	 */
	public static int wide = 2131362903;
	public static int withText = 2131362904;
	public static int with_icon = 2131362905;
	public static int withinBounds = 2131362906;
	/**
	 * wrap at 2131362907 leads wrap_content, wrap_content_constrained and wrap_reverse.
	 * wrapped_composition_tag comes last of the group, at 2131362911, because the underscore ranks
	 * below p at the fifth character.
	 */
	public static int wrap = 2131362907;
	public static int wrap_content = 2131362908;
	public static int wrap_content_constrained = 2131362909;
	public static int wrap_reverse = 2131362910;
	public static int wrapped_composition_tag = 2131362911;
	/**
	 * x_left at 2131362912 and x_right at 2131362913 end the list, since x is the highest initial
	 * letter used. x_right is 1121 above ALT and is the 1122nd field, which matches the
	 * one-more-than-the-previous rule from start to end.
	 */
	public static int x_left = 2131362912;
	/**
	 * The largest value, 2131362913, is 16120734 below Integer.MAX_VALUE, 2147483647. A field
	 * appended here under the same rule would hold 2131362914, and every value would stay
	 * positive.
	 */
	public static int x_right = 2131362913;
}
