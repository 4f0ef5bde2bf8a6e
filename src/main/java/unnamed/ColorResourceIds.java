/*
 * Holds one abstract class whose only members are public static int fields, each carrying a
 * distinct integer under a colour-related name. The values form an unbroken run of 1021 numbers,
 * from 2131099648 for the first field to 2131100668 for the last, each one greater by one than the
 * field above it. Field order, and so value order, follows the character order of the names, which
 * places digit suffixes in text order rather than numeric order. Other code reads the fields by
 * name; nothing here reads, writes or computes them, and no call order is needed beyond the class
 * being initialized on the first field read.
 */
package unnamed;

/**
 * Declared abstract, so it cannot be created with new, yet it has no abstract methods and no
 * constructor, so the compiler supplies a public no-argument constructor that a subclass could
 * call. Every member is static, so callers write ColorResourceIds followed by the field name and
 * never need an instance; a subclass name would reach the same static fields.
 */
public abstract class ColorResourceIds {
	/**
	 * Lowest value in the class. A field's position in the run is its value minus 2131099648:
	 * abc_tint_default holds 2131099668, giving 20, so it is the 21st field. Because the fields
	 * are not final, Java does not treat them as constant expressions: callers load them at run
	 * time instead of copying the number into their own class files, a changed value reaches
	 * callers without recompiling them, and none of these fields can serve as a case label in a
	 * switch. The first read of any field initializes the class, which assigns all 1021 values in
	 * declaration order.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 2131099648;

	/**
	 * Names that share a stem and differ only in a _dark or _light ending sort with _dark first,
	 * since 'd' precedes 'l', so the _dark field is always one lower. Here that is 2131099648 for
	 * dark against 2131099649 for light; further down, accent_material_dark holds 2131099673 and
	 * accent_material_light 2131099674.
	 */
	public static int abc_background_cache_hint_selector_material_light = 2131099649;

	public static int abc_btn_colored_borderless_text_material = 2131099650;

	public static int abc_btn_colored_text_material = 2131099651;

	/**
	 * The abc_ prefix spans 25 fields, from 2131099648 to 2131099672; this one, at 2131099652, is
	 * the fifth, since subtracting the first value gives 4.
	 */
	public static int abc_color_highlight_material = 2131099652;

	public static int abc_decor_view_status_guard = 2131099653;

	public static int abc_decor_view_status_guard_light = 2131099654;

	public static int abc_hint_foreground_material_dark = 2131099655;

	public static int abc_hint_foreground_material_light = 2131099656;

	/**
	 * Ordering is by character, not by meaning: abc_primary_text_disable_only_material_dark at
	 * 2131099657 comes before abc_primary_text_material_dark at 2131099659, because after the
	 * shared abc_primary_text_ stem the letter d sorts before m.
	 */
	public static int abc_primary_text_disable_only_material_dark = 2131099657;

	public static int abc_primary_text_disable_only_material_light = 2131099658;

	public static int abc_primary_text_material_dark = 2131099659;

	public static int abc_primary_text_material_light = 2131099660;

	/**
	 * A name that is a prefix of a longer name sorts first. abc_search_url_text holds 2131099661,
	 * and the longer _normal, _pressed and _selected forms follow at 2131099662, 2131099663 and
	 * 2131099664.
	 */
	public static int abc_search_url_text = 2131099661;

	public static int abc_search_url_text_normal = 2131099662;

	public static int abc_search_url_text_pressed = 2131099663;

	public static int abc_search_url_text_selected = 2131099664;

	public static int abc_secondary_text_material_dark = 2131099665;

	public static int abc_secondary_text_material_light = 2131099666;

	/**
	 * The six abc_tint_ fields run from 2131099667 to 2131099672 and close the abc_ group. The
	 * next name, accent_material_dark, takes 2131099673 because "abc" sorts before "acc".
	 */
	public static int abc_tint_btn_checkable = 2131099667;

	public static int abc_tint_default = 2131099668;

	public static int abc_tint_edittext = 2131099669;

	public static int abc_tint_seek_thumb = 2131099670;

	public static int abc_tint_spinner = 2131099671;

	public static int abc_tint_switch_track = 2131099672;

	/**
	 * Nothing in the class ties these two fields together except adjacent values. Code that
	 * derives the light value by adding one to the dark one relies on that ordering staying in
	 * place.
	 */
	public static int accent_material_dark = 2131099673;

	public static int accent_material_light = 2131099674;

	/**
	 * The two androidx_core_ fields hold 2131099675 and 2131099676. The letter after the shared
	 * "a" places them between accent_ and background_ in the run.
	 */
	public static int androidx_core_ripple_material_light = 2131099675;

	public static int androidx_core_secondary_text_default_material_light = 2131099676;

	/**
	 * There are four background_ fields, from 2131099677 to 2131099680. The floating pair comes
	 * before the plain background_material pair because 'f' sorts before 'm'.
	 */
	public static int background_floating_material_dark = 2131099677;

	public static int background_floating_material_light = 2131099678;

	public static int background_material_dark = 2131099679;

	public static int background_material_light = 2131099680;

	/**
	 * There are six bright_foreground_ fields, from 2131099681 to 2131099686. The disabled and
	 * inverse pairs come ahead of the plain bright_foreground_material pair because 'd' and 'i'
	 * both sort before 'm'.
	 */
	public static int bright_foreground_disabled_material_dark = 2131099681;

	public static int bright_foreground_disabled_material_light = 2131099682;

	public static int bright_foreground_inverse_material_dark = 2131099683;

	public static int bright_foreground_inverse_material_light = 2131099684;

	public static int bright_foreground_material_dark = 2131099685;

	public static int bright_foreground_material_light = 2131099686;

	/**
	 * There are four browser_actions_ fields, 2131099687 to 2131099690, ordered bg, divider, text,
	 * title by their first differing letter.
	 */
	public static int browser_actions_bg_grey = 2131099687;

	public static int browser_actions_divider_color = 2131099688;

	public static int browser_actions_text_color = 2131099689;

	public static int browser_actions_title_color = 2131099690;

	/**
	 * button_filter_text, at 2131099691, sorts ahead of button_material_dark and
	 * button_material_light, at 2131099692 and 2131099693, because 'f' precedes 'm'.
	 */
	public static int button_filter_text = 2131099691;

	public static int button_material_dark = 2131099692;

	public static int button_material_light = 2131099693;

	/**
	 * The two call_notification_ fields hold 2131099694 and 2131099695, with answer before decline
	 * in letter order.
	 */
	public static int call_notification_answer_color = 2131099694;

	public static int call_notification_decline_color = 2131099695;

	/**
	 * There are four cardview_ fields, from 2131099696 to 2131099699. The shadow end field is
	 * lower than the shadow start field only because 'e' sorts before 's'.
	 */
	public static int cardview_dark_background = 2131099696;

	public static int cardview_light_background = 2131099697;

	public static int cardview_shadow_end_color = 2131099698;

	public static int cardview_shadow_start_color = 2131099699;

	/**
	 * Opens the 31 camelCase color fields, 2131099700 through 2131099730. Sorting compares
	 * character codes, so colorAccent (A) comes before colorEmptyState (E). The whole group lands
	 * after cardview_ and before common_ because "col" sorts between "car" and "com".
	 */
	public static int colorAccent = 2131099700;

	public static int colorEmptyState = 2131099701;

	/**
	 * The 17 colorGeneric fields take 2131099702 to 2131099718. colorGenericWhite, at 2131099716,
	 * sits just before colorGenericWhiteSmoke, at 2131099717, with the shorter name first.
	 */
	public static int colorGenericBlue = 2131099702;

	public static int colorGenericBorder = 2131099703;

	public static int colorGenericCardViewShadow = 2131099704;

	public static int colorGenericCharcoal = 2131099705;

	public static int colorGenericDarkGrey = 2131099706;

	public static int colorGenericDarkRed = 2131099707;

	public static int colorGenericGraphite = 2131099708;

	public static int colorGenericGreen = 2131099709;

	public static int colorGenericGrey = 2131099710;

	public static int colorGenericLightGrey = 2131099711;

	public static int colorGenericNavBar = 2131099712;

	public static int colorGenericOrange = 2131099713;

	public static int colorGenericPurple = 2131099714;

	public static int colorGenericSilver = 2131099715;

	public static int colorGenericWhite = 2131099716;

	public static int colorGenericWhiteSmoke = 2131099717;

	public static int colorGenericYellow = 2131099718;

	public static int colorLightRed = 2131099719;

	/**
	 * colorOrange, at 2131099720, comes before colorOverlayBlack, at 2131099721, because the 'r'
	 * of Orange precedes the 'v' of Overlay.
	 */
	public static int colorOrange = 2131099720;

	public static int colorOverlayBlack = 2131099721;

	public static int colorOverlayGrey = 2131099722;

	public static int colorOverlayWhite = 2131099723;

	/**
	 * colorPrimary holds 2131099724 and colorPrimaryDark 2131099725; the longer name follows the
	 * name it extends.
	 */
	public static int colorPrimary = 2131099724;

	public static int colorPrimaryDark = 2131099725;

	/**
	 * colorRatingGold (2131099726) and colorRatingTeal (2131099727) both precede colorRipple
	 * (2131099728), since the 'a' of Rating sorts before the 'i' of Ripple.
	 */
	public static int colorRatingGold = 2131099726;

	public static int colorRatingTeal = 2131099727;

	public static int colorRipple = 2131099728;

	public static int colorTransparentBlack = 2131099729;

	/**
	 * Closes the color group at 2131099730. The 31 values from 2131099700 to 2131099730 give one
	 * value per name, with no gaps.
	 */
	public static int colorTransparentWhiteSmoke = 2131099730;

	/**
	 * There are eleven common_google_signin_btn_ fields, from 2131099731 to 2131099741. The bare
	 * text_dark name comes first, then its _default, _disabled, _focused and _pressed forms. The
	 * same five follow for text_light, and tint comes last.
	 */
	public static int common_google_signin_btn_text_dark = 2131099731;

	public static int common_google_signin_btn_text_dark_default = 2131099732;

	public static int common_google_signin_btn_text_dark_disabled = 2131099733;

	public static int common_google_signin_btn_text_dark_focused = 2131099734;

	public static int common_google_signin_btn_text_dark_pressed = 2131099735;

	public static int common_google_signin_btn_text_light = 2131099736;

	public static int common_google_signin_btn_text_light_default = 2131099737;

	public static int common_google_signin_btn_text_light_disabled = 2131099738;

	public static int common_google_signin_btn_text_light_focused = 2131099739;

	public static int common_google_signin_btn_text_light_pressed = 2131099740;

	public static int common_google_signin_btn_tint = 2131099741;

	/**
	 * Opens 38 design_ fields, from 2131099742 to 2131099779.
	 * design_bottom_navigation_shadow_color precedes design_box_stroke_color because 't' sorts
	 * before 'x'.
	 */
	public static int design_bottom_navigation_shadow_color = 2131099742;

	public static int design_box_stroke_color = 2131099743;

	/**
	 * The 13 design_dark_default_color_ fields, 2131099744 to 2131099756, come before the 13
	 * design_default_color_ fields, 2131099757 to 2131099769, because the 'a' of dark sorts before
	 * the 'e' of default. Within each set of 13, the on_ names fall between error and primary.
	 */
	public static int design_dark_default_color_background = 2131099744;

	public static int design_dark_default_color_error = 2131099745;

	public static int design_dark_default_color_on_background = 2131099746;

	public static int design_dark_default_color_on_error = 2131099747;

	public static int design_dark_default_color_on_primary = 2131099748;

	public static int design_dark_default_color_on_secondary = 2131099749;

	public static int design_dark_default_color_on_surface = 2131099750;

	public static int design_dark_default_color_primary = 2131099751;

	public static int design_dark_default_color_primary_dark = 2131099752;

	public static int design_dark_default_color_primary_variant = 2131099753;

	public static int design_dark_default_color_secondary = 2131099754;

	public static int design_dark_default_color_secondary_variant = 2131099755;

	public static int design_dark_default_color_surface = 2131099756;

	public static int design_default_color_background = 2131099757;

	public static int design_default_color_error = 2131099758;

	public static int design_default_color_on_background = 2131099759;

	public static int design_default_color_on_error = 2131099760;

	public static int design_default_color_on_primary = 2131099761;

	public static int design_default_color_on_secondary = 2131099762;

	public static int design_default_color_on_surface = 2131099763;

	public static int design_default_color_primary = 2131099764;

	public static int design_default_color_primary_dark = 2131099765;

	public static int design_default_color_primary_variant = 2131099766;

	public static int design_default_color_secondary = 2131099767;

	public static int design_default_color_secondary_variant = 2131099768;

	public static int design_default_color_surface = 2131099769;

	public static int design_error = 2131099770;

	/**
	 * The seven design_fab_ fields run from 2131099771 to 2131099777. The shadow end, mid and
	 * start fields appear in letter order, then four stroke fields in which end sorts before top
	 * and inner before outer.
	 */
	public static int design_fab_shadow_end_color = 2131099771;

	public static int design_fab_shadow_mid_color = 2131099772;

	public static int design_fab_shadow_start_color = 2131099773;

	public static int design_fab_stroke_end_inner_color = 2131099774;

	public static int design_fab_stroke_end_outer_color = 2131099775;

	public static int design_fab_stroke_top_inner_color = 2131099776;

	public static int design_fab_stroke_top_outer_color = 2131099777;

	public static int design_icon_tint = 2131099778;

	/**
	 * Last of the 38 design_ fields, at 2131099779, directly after design_icon_tint at 2131099778.
	 */
	public static int design_snackbar_background_color = 2131099779;

	/**
	 * There are four dim_foreground_ fields, from 2131099780 to 2131099783, with the disabled pair
	 * placed first.
	 */
	public static int dim_foreground_disabled_material_dark = 2131099780;

	public static int dim_foreground_disabled_material_light = 2131099781;

	public static int dim_foreground_material_dark = 2131099782;

	public static int dim_foreground_material_light = 2131099783;

	/**
	 * The error_color_material_ pair holds 2131099784 and 2131099785, between the dim_ and fancy_
	 * names.
	 */
	public static int error_color_material_dark = 2131099784;

	public static int error_color_material_light = 2131099785;

	/**
	 * A single field at 2131099786 with no _dark or _light partner, placed between error_color_
	 * and foreground_ by its leading 'f'.
	 */
	public static int fancy_showcase_view_default_background_color = 2131099786;

	/**
	 * The foreground_material_ pair holds 2131099787 and 2131099788, after fancy_ because 'o'
	 * follows 'a'.
	 */
	public static int foreground_material_dark = 2131099787;

	public static int foreground_material_light = 2131099788;

	/**
	 * The highlighted_text_material_ pair holds 2131099789 and 2131099790.
	 */
	public static int highlighted_text_material_dark = 2131099789;

	public static int highlighted_text_material_light = 2131099790;

	/**
	 * The last field before the m3_ names. At 2131099791 it sits 143 above the first value, making
	 * it the 144th field.
	 */
	public static int ic_launcher_background = 2131099791;

	/**
	 * Opens the 613 fields whose names begin with m3 followed by an underscore, from 2131099792 to
	 * 2131100404, which is well over half of the class. The m3expressive_ names come after all of
	 * them, because '_' (code 95) sorts before 'e' (code 101).
	 */
	public static int m3_appbar_overlay_color = 2131099792;

	public static int m3_assist_chip_icon_tint_color = 2131099793;

	public static int m3_assist_chip_stroke_color = 2131099794;

	public static int m3_bottom_sheet_drag_handle_color = 2131099795;

	/**
	 * The five m3_button_ fields run from 2131099796 to 2131099800. m3_button_ripple_color, at
	 * 2131099799, sits just before m3_button_ripple_color_selector, at 2131099800, with the
	 * shorter name first.
	 */
	public static int m3_button_background_color_selector = 2131099796;

	public static int m3_button_foreground_color_selector = 2131099797;

	public static int m3_button_outline_color_selector = 2131099798;

	public static int m3_button_ripple_color = 2131099799;

	public static int m3_button_ripple_color_selector = 2131099800;

	/**
	 * The m3_calendar_, m3_card_, m3_checkbox_ and m3_chip_ fields follow in that letter order,
	 * with values from 2131099801 to 2131099812.
	 */
	public static int m3_calendar_item_disabled_text = 2131099801;

	public static int m3_calendar_item_stroke_color = 2131099802;

	public static int m3_card_foreground_color = 2131099803;

	public static int m3_card_ripple_color = 2131099804;

	public static int m3_card_stroke_color = 2131099805;

	public static int m3_checkbox_button_icon_tint = 2131099806;

	public static int m3_checkbox_button_tint = 2131099807;

	public static int m3_chip_assist_text_color = 2131099808;

	public static int m3_chip_background_color = 2131099809;

	public static int m3_chip_ripple_color = 2131099810;

	public static int m3_chip_stroke_color = 2131099811;

	public static int m3_chip_text_color = 2131099812;

	public static int m3_control_highlight = 2131099813;

	public static int m3_control_ripple_color_selector = 2131099814;

	/**
	 * m3_dark_ (five fields, 2131099815 to 2131099819), m3_default_ (two, 2131099820 and
	 * 2131099821) and m3_dynamic_ (ten, 2131099822 to 2131099831) follow one another in letter
	 * order. Each of the five m3_dark_ stems appears again under m3_dynamic_dark_.
	 */
	public static int m3_dark_default_color_primary_text = 2131099815;

	public static int m3_dark_default_color_secondary_text = 2131099816;

	public static int m3_dark_highlighted_text = 2131099817;

	public static int m3_dark_hint_foreground = 2131099818;

	public static int m3_dark_primary_text_disable_only = 2131099819;

	public static int m3_default_color_primary_text = 2131099820;

	public static int m3_default_color_secondary_text = 2131099821;

	public static int m3_dynamic_dark_default_color_primary_text = 2131099822;

	public static int m3_dynamic_dark_default_color_secondary_text = 2131099823;

	public static int m3_dynamic_dark_highlighted_text = 2131099824;

	public static int m3_dynamic_dark_hint_foreground = 2131099825;

	public static int m3_dynamic_dark_primary_text_disable_only = 2131099826;

	public static int m3_dynamic_default_color_primary_text = 2131099827;

	public static int m3_dynamic_default_color_secondary_text = 2131099828;

	public static int m3_dynamic_highlighted_text = 2131099829;

	public static int m3_dynamic_hint_foreground = 2131099830;

	public static int m3_dynamic_primary_text_disable_only = 2131099831;

	/**
	 * The m3_efab_, m3_elevated_, m3_fab_ and m3_filled_ names run from 2131099832 to 2131099837
	 * in letter order, so "efab" sorts before "fab".
	 */
	public static int m3_efab_ripple_color_selector = 2131099832;

	public static int m3_elevated_chip_background_color = 2131099833;

	public static int m3_fab_efab_background_color_selector = 2131099834;

	public static int m3_fab_efab_foreground_color_selector = 2131099835;

	public static int m3_fab_ripple_color_selector = 2131099836;

	public static int m3_filled_icon_button_container_color_selector = 2131099837;

	public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131099838;

	public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131099839;

	public static int m3_highlighted_text = 2131099840;

	public static int m3_hint_foreground = 2131099841;

	public static int m3_icon_button_icon_color_selector = 2131099842;

	public static int m3_list_highlight = 2131099843;

	/**
	 * The 11 m3_list_item_ fields run from 2131099844 to 2131099854, right after m3_list_highlight
	 * at 2131099843. Every one of these eleven names ends in _selector.
	 */
	public static int m3_list_item_background_color_selector = 2131099844;

	public static int m3_list_item_checkbox_button_tint_selector = 2131099845;

	public static int m3_list_item_label_text_color_selector = 2131099846;

	public static int m3_list_item_leading_icon_color_selector = 2131099847;

	public static int m3_list_item_overline_color_selector = 2131099848;

	public static int m3_list_item_radio_button_tint_selector = 2131099849;

	public static int m3_list_item_ripple_color_selector = 2131099850;

	public static int m3_list_item_supporting_text_color_selector = 2131099851;

	public static int m3_list_item_switch_track_tint_selector = 2131099852;

	public static int m3_list_item_trailing_icon_color_selector = 2131099853;

	public static int m3_list_item_trailing_supporting_text_color_selector = 2131099854;

	/**
	 * The m3_navigation_bar_, m3_navigation_item_ and m3_navigation_rail_ names hold three, four
	 * and three fields, covering 2131099855 to 2131099864. They are grouped by the word after
	 * navigation_ in letter order.
	 */
	public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099855;

	public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099856;

	public static int m3_navigation_bar_ripple_color_selector = 2131099857;

	public static int m3_navigation_item_background_color = 2131099858;

	public static int m3_navigation_item_icon_tint = 2131099859;

	public static int m3_navigation_item_ripple_color = 2131099860;

	public static int m3_navigation_item_text_color = 2131099861;

	public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099862;

	public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099863;

	public static int m3_navigation_rail_ripple_color_selector = 2131099864;

	public static int m3_popupmenu_overlay_color = 2131099865;

	public static int m3_primary_text_disable_only = 2131099866;

	public static int m3_radiobutton_button_tint = 2131099867;

	public static int m3_radiobutton_ripple_tint = 2131099868;

	/**
	 * m3_ref_palette_black, at 2131099869, opens the 329 m3_ref_palette_ fields, which end with
	 * yellow98 at 2131100197. Because black and white are plain words sorted as text, black lands
	 * first and white sits between the tertiary and yellow runs, at 2131100184.
	 */
	public static int m3_ref_palette_black = 2131099869;

	/**
	 * Digit suffixes sort as text, not as numbers: blue0 is 2131099870, blue10 is 2131099871,
	 * blue100 is 2131099872 and blue20 is 2131099873. The number in a name therefore says nothing
	 * about the field's value; blue100 is only one above blue10.
	 */
	public static int m3_ref_palette_blue0 = 2131099870;

	public static int m3_ref_palette_blue10 = 2131099871;

	public static int m3_ref_palette_blue100 = 2131099872;

	public static int m3_ref_palette_blue20 = 2131099873;

	public static int m3_ref_palette_blue30 = 2131099874;

	public static int m3_ref_palette_blue40 = 2131099875;

	public static int m3_ref_palette_blue50 = 2131099876;

	public static int m3_ref_palette_blue60 = 2131099877;

	public static int m3_ref_palette_blue70 = 2131099878;

	public static int m3_ref_palette_blue80 = 2131099879;

	public static int m3_ref_palette_blue90 = 2131099880;

	public static int m3_ref_palette_blue95 = 2131099881;

	/**
	 * Each of the blue, cyan, green, grey, orange, pink, purple, red and yellow runs, and the
	 * blue_variant and grey_variant runs, has 13 fields. Their suffixes are 0, 10, 100, 20 to 90,
	 * 95 and 98. blue98 closes the blue run at 2131099882.
	 */
	public static int m3_ref_palette_blue98 = 2131099882;

	/**
	 * blue_variant follows blue98 because '_' (code 95) sorts after '9' (code 57). Its 13 fields
	 * run from 2131099883 to 2131099895.
	 */
	public static int m3_ref_palette_blue_variant0 = 2131099883;

	public static int m3_ref_palette_blue_variant10 = 2131099884;

	public static int m3_ref_palette_blue_variant100 = 2131099885;

	public static int m3_ref_palette_blue_variant20 = 2131099886;

	public static int m3_ref_palette_blue_variant30 = 2131099887;

	public static int m3_ref_palette_blue_variant40 = 2131099888;

	public static int m3_ref_palette_blue_variant50 = 2131099889;

	public static int m3_ref_palette_blue_variant60 = 2131099890;

	public static int m3_ref_palette_blue_variant70 = 2131099891;

	public static int m3_ref_palette_blue_variant80 = 2131099892;

	public static int m3_ref_palette_blue_variant90 = 2131099893;

	public static int m3_ref_palette_blue_variant95 = 2131099894;

	public static int m3_ref_palette_blue_variant98 = 2131099895;

	public static int m3_ref_palette_cyan0 = 2131099896;

	public static int m3_ref_palette_cyan10 = 2131099897;

	public static int m3_ref_palette_cyan100 = 2131099898;

	public static int m3_ref_palette_cyan20 = 2131099899;

	public static int m3_ref_palette_cyan30 = 2131099900;

	public static int m3_ref_palette_cyan40 = 2131099901;

	public static int m3_ref_palette_cyan50 = 2131099902;

	public static int m3_ref_palette_cyan60 = 2131099903;

	public static int m3_ref_palette_cyan70 = 2131099904;

	public static int m3_ref_palette_cyan80 = 2131099905;

	public static int m3_ref_palette_cyan90 = 2131099906;

	public static int m3_ref_palette_cyan95 = 2131099907;

	public static int m3_ref_palette_cyan98 = 2131099908;

	/**
	 * The 24 dynamic_neutral fields, 2131099909 to 2131099932, add the suffixes 4, 6, 12, 17, 22,
	 * 24, 87, 92, 94, 96 and 99, and text order scatters them. neutral4, at 2131099918, sits
	 * between neutral30 and neutral40, and neutral6, at 2131099921, sits between neutral50 and
	 * neutral60.
	 */
	public static int m3_ref_palette_dynamic_neutral0 = 2131099909;

	public static int m3_ref_palette_dynamic_neutral10 = 2131099910;

	public static int m3_ref_palette_dynamic_neutral100 = 2131099911;

	public static int m3_ref_palette_dynamic_neutral12 = 2131099912;

	public static int m3_ref_palette_dynamic_neutral17 = 2131099913;

	public static int m3_ref_palette_dynamic_neutral20 = 2131099914;

	public static int m3_ref_palette_dynamic_neutral22 = 2131099915;

	public static int m3_ref_palette_dynamic_neutral24 = 2131099916;

	public static int m3_ref_palette_dynamic_neutral30 = 2131099917;

	public static int m3_ref_palette_dynamic_neutral4 = 2131099918;

	public static int m3_ref_palette_dynamic_neutral40 = 2131099919;

	public static int m3_ref_palette_dynamic_neutral50 = 2131099920;

	public static int m3_ref_palette_dynamic_neutral6 = 2131099921;

	public static int m3_ref_palette_dynamic_neutral60 = 2131099922;

	public static int m3_ref_palette_dynamic_neutral70 = 2131099923;

	public static int m3_ref_palette_dynamic_neutral80 = 2131099924;

	public static int m3_ref_palette_dynamic_neutral87 = 2131099925;

	public static int m3_ref_palette_dynamic_neutral90 = 2131099926;

	public static int m3_ref_palette_dynamic_neutral92 = 2131099927;

	public static int m3_ref_palette_dynamic_neutral94 = 2131099928;

	public static int m3_ref_palette_dynamic_neutral95 = 2131099929;

	public static int m3_ref_palette_dynamic_neutral96 = 2131099930;

	public static int m3_ref_palette_dynamic_neutral98 = 2131099931;

	public static int m3_ref_palette_dynamic_neutral99 = 2131099932;

	/**
	 * The dynamic_neutral_variant run repeats the same 24 suffixes in the same order, from
	 * 2131099933 to 2131099956. A given suffix therefore sits exactly 24 above its dynamic_neutral
	 * twin, as with variant0 at 2131099933 against neutral0 at 2131099909.
	 */
	public static int m3_ref_palette_dynamic_neutral_variant0 = 2131099933;

	public static int m3_ref_palette_dynamic_neutral_variant10 = 2131099934;

	public static int m3_ref_palette_dynamic_neutral_variant100 = 2131099935;

	public static int m3_ref_palette_dynamic_neutral_variant12 = 2131099936;

	public static int m3_ref_palette_dynamic_neutral_variant17 = 2131099937;

	public static int m3_ref_palette_dynamic_neutral_variant20 = 2131099938;

	public static int m3_ref_palette_dynamic_neutral_variant22 = 2131099939;

	public static int m3_ref_palette_dynamic_neutral_variant24 = 2131099940;

	public static int m3_ref_palette_dynamic_neutral_variant30 = 2131099941;

	public static int m3_ref_palette_dynamic_neutral_variant4 = 2131099942;

	public static int m3_ref_palette_dynamic_neutral_variant40 = 2131099943;

	public static int m3_ref_palette_dynamic_neutral_variant50 = 2131099944;

	public static int m3_ref_palette_dynamic_neutral_variant6 = 2131099945;

	public static int m3_ref_palette_dynamic_neutral_variant60 = 2131099946;

	public static int m3_ref_palette_dynamic_neutral_variant70 = 2131099947;

	public static int m3_ref_palette_dynamic_neutral_variant80 = 2131099948;

	public static int m3_ref_palette_dynamic_neutral_variant87 = 2131099949;

	public static int m3_ref_palette_dynamic_neutral_variant90 = 2131099950;

	public static int m3_ref_palette_dynamic_neutral_variant92 = 2131099951;

	public static int m3_ref_palette_dynamic_neutral_variant94 = 2131099952;

	public static int m3_ref_palette_dynamic_neutral_variant95 = 2131099953;

	public static int m3_ref_palette_dynamic_neutral_variant96 = 2131099954;

	public static int m3_ref_palette_dynamic_neutral_variant98 = 2131099955;

	public static int m3_ref_palette_dynamic_neutral_variant99 = 2131099956;

	/**
	 * dynamic_primary, dynamic_secondary and dynamic_tertiary each have 14 fields, the 13-suffix
	 * set plus 99. Together they cover 2131099957 to 2131099998 with no gap between the three
	 * runs.
	 */
	public static int m3_ref_palette_dynamic_primary0 = 2131099957;

	public static int m3_ref_palette_dynamic_primary10 = 2131099958;

	public static int m3_ref_palette_dynamic_primary100 = 2131099959;

	public static int m3_ref_palette_dynamic_primary20 = 2131099960;

	public static int m3_ref_palette_dynamic_primary30 = 2131099961;

	public static int m3_ref_palette_dynamic_primary40 = 2131099962;

	public static int m3_ref_palette_dynamic_primary50 = 2131099963;

	public static int m3_ref_palette_dynamic_primary60 = 2131099964;

	public static int m3_ref_palette_dynamic_primary70 = 2131099965;

	public static int m3_ref_palette_dynamic_primary80 = 2131099966;

	public static int m3_ref_palette_dynamic_primary90 = 2131099967;

	public static int m3_ref_palette_dynamic_primary95 = 2131099968;

	public static int m3_ref_palette_dynamic_primary98 = 2131099969;

	public static int m3_ref_palette_dynamic_primary99 = 2131099970;

	public static int m3_ref_palette_dynamic_secondary0 = 2131099971;

	public static int m3_ref_palette_dynamic_secondary10 = 2131099972;

	public static int m3_ref_palette_dynamic_secondary100 = 2131099973;

	public static int m3_ref_palette_dynamic_secondary20 = 2131099974;

	public static int m3_ref_palette_dynamic_secondary30 = 2131099975;

	public static int m3_ref_palette_dynamic_secondary40 = 2131099976;

	public static int m3_ref_palette_dynamic_secondary50 = 2131099977;

	public static int m3_ref_palette_dynamic_secondary60 = 2131099978;

	public static int m3_ref_palette_dynamic_secondary70 = 2131099979;

	public static int m3_ref_palette_dynamic_secondary80 = 2131099980;

	public static int m3_ref_palette_dynamic_secondary90 = 2131099981;

	public static int m3_ref_palette_dynamic_secondary95 = 2131099982;

	public static int m3_ref_palette_dynamic_secondary98 = 2131099983;

	public static int m3_ref_palette_dynamic_secondary99 = 2131099984;

	public static int m3_ref_palette_dynamic_tertiary0 = 2131099985;

	public static int m3_ref_palette_dynamic_tertiary10 = 2131099986;

	public static int m3_ref_palette_dynamic_tertiary100 = 2131099987;

	public static int m3_ref_palette_dynamic_tertiary20 = 2131099988;

	public static int m3_ref_palette_dynamic_tertiary30 = 2131099989;

	public static int m3_ref_palette_dynamic_tertiary40 = 2131099990;

	public static int m3_ref_palette_dynamic_tertiary50 = 2131099991;

	public static int m3_ref_palette_dynamic_tertiary60 = 2131099992;

	public static int m3_ref_palette_dynamic_tertiary70 = 2131099993;

	public static int m3_ref_palette_dynamic_tertiary80 = 2131099994;

	public static int m3_ref_palette_dynamic_tertiary90 = 2131099995;

	public static int m3_ref_palette_dynamic_tertiary95 = 2131099996;

	public static int m3_ref_palette_dynamic_tertiary98 = 2131099997;

	public static int m3_ref_palette_dynamic_tertiary99 = 2131099998;

	/**
	 * The run passes straight from 2131099999 (error0) to 2131100000 (error10); nothing in the
	 * class treats either value specially. The error run has 14 fields, ending with error99 at
	 * 2131100012.
	 */
	public static int m3_ref_palette_error0 = 2131099999;

	public static int m3_ref_palette_error10 = 2131100000;

	public static int m3_ref_palette_error100 = 2131100001;

	public static int m3_ref_palette_error20 = 2131100002;

	public static int m3_ref_palette_error30 = 2131100003;

	public static int m3_ref_palette_error40 = 2131100004;

	public static int m3_ref_palette_error50 = 2131100005;

	public static int m3_ref_palette_error60 = 2131100006;

	public static int m3_ref_palette_error70 = 2131100007;

	public static int m3_ref_palette_error80 = 2131100008;

	public static int m3_ref_palette_error90 = 2131100009;

	public static int m3_ref_palette_error95 = 2131100010;

	public static int m3_ref_palette_error98 = 2131100011;

	public static int m3_ref_palette_error99 = 2131100012;

	public static int m3_ref_palette_green0 = 2131100013;

	public static int m3_ref_palette_green10 = 2131100014;

	public static int m3_ref_palette_green100 = 2131100015;

	public static int m3_ref_palette_green20 = 2131100016;

	public static int m3_ref_palette_green30 = 2131100017;

	public static int m3_ref_palette_green40 = 2131100018;

	public static int m3_ref_palette_green50 = 2131100019;

	public static int m3_ref_palette_green60 = 2131100020;

	public static int m3_ref_palette_green70 = 2131100021;

	public static int m3_ref_palette_green80 = 2131100022;

	public static int m3_ref_palette_green90 = 2131100023;

	public static int m3_ref_palette_green95 = 2131100024;

	public static int m3_ref_palette_green98 = 2131100025;

	public static int m3_ref_palette_grey0 = 2131100026;

	public static int m3_ref_palette_grey10 = 2131100027;

	public static int m3_ref_palette_grey100 = 2131100028;

	public static int m3_ref_palette_grey20 = 2131100029;

	public static int m3_ref_palette_grey30 = 2131100030;

	public static int m3_ref_palette_grey40 = 2131100031;

	public static int m3_ref_palette_grey50 = 2131100032;

	public static int m3_ref_palette_grey60 = 2131100033;

	public static int m3_ref_palette_grey70 = 2131100034;

	public static int m3_ref_palette_grey80 = 2131100035;

	public static int m3_ref_palette_grey90 = 2131100036;

	public static int m3_ref_palette_grey95 = 2131100037;

	public static int m3_ref_palette_grey98 = 2131100038;

	public static int m3_ref_palette_grey_variant0 = 2131100039;

	public static int m3_ref_palette_grey_variant10 = 2131100040;

	public static int m3_ref_palette_grey_variant100 = 2131100041;

	public static int m3_ref_palette_grey_variant20 = 2131100042;

	public static int m3_ref_palette_grey_variant30 = 2131100043;

	public static int m3_ref_palette_grey_variant40 = 2131100044;

	public static int m3_ref_palette_grey_variant50 = 2131100045;

	public static int m3_ref_palette_grey_variant60 = 2131100046;

	public static int m3_ref_palette_grey_variant70 = 2131100047;

	public static int m3_ref_palette_grey_variant80 = 2131100048;

	public static int m3_ref_palette_grey_variant90 = 2131100049;

	public static int m3_ref_palette_grey_variant95 = 2131100050;

	public static int m3_ref_palette_grey_variant98 = 2131100051;

	/**
	 * The plain neutral run has the same 24 suffixes as dynamic_neutral and covers 2131100052 to
	 * 2131100075.
	 */
	public static int m3_ref_palette_neutral0 = 2131100052;

	public static int m3_ref_palette_neutral10 = 2131100053;

	public static int m3_ref_palette_neutral100 = 2131100054;

	public static int m3_ref_palette_neutral12 = 2131100055;

	public static int m3_ref_palette_neutral17 = 2131100056;

	public static int m3_ref_palette_neutral20 = 2131100057;

	public static int m3_ref_palette_neutral22 = 2131100058;

	public static int m3_ref_palette_neutral24 = 2131100059;

	public static int m3_ref_palette_neutral30 = 2131100060;

	public static int m3_ref_palette_neutral4 = 2131100061;

	public static int m3_ref_palette_neutral40 = 2131100062;

	public static int m3_ref_palette_neutral50 = 2131100063;

	public static int m3_ref_palette_neutral6 = 2131100064;

	public static int m3_ref_palette_neutral60 = 2131100065;

	public static int m3_ref_palette_neutral70 = 2131100066;

	public static int m3_ref_palette_neutral80 = 2131100067;

	public static int m3_ref_palette_neutral87 = 2131100068;

	public static int m3_ref_palette_neutral90 = 2131100069;

	public static int m3_ref_palette_neutral92 = 2131100070;

	public static int m3_ref_palette_neutral94 = 2131100071;

	public static int m3_ref_palette_neutral95 = 2131100072;

	public static int m3_ref_palette_neutral96 = 2131100073;

	public static int m3_ref_palette_neutral98 = 2131100074;

	public static int m3_ref_palette_neutral99 = 2131100075;

	/**
	 * Unlike the 24-field neutral run just above it, the plain neutral_variant run has only 14
	 * fields, 2131100076 to 2131100089. Its dynamic counterpart has 24.
	 */
	public static int m3_ref_palette_neutral_variant0 = 2131100076;

	public static int m3_ref_palette_neutral_variant10 = 2131100077;

	public static int m3_ref_palette_neutral_variant100 = 2131100078;

	public static int m3_ref_palette_neutral_variant20 = 2131100079;

	public static int m3_ref_palette_neutral_variant30 = 2131100080;

	public static int m3_ref_palette_neutral_variant40 = 2131100081;

	public static int m3_ref_palette_neutral_variant50 = 2131100082;

	public static int m3_ref_palette_neutral_variant60 = 2131100083;

	public static int m3_ref_palette_neutral_variant70 = 2131100084;

	public static int m3_ref_palette_neutral_variant80 = 2131100085;

	public static int m3_ref_palette_neutral_variant90 = 2131100086;

	public static int m3_ref_palette_neutral_variant95 = 2131100087;

	public static int m3_ref_palette_neutral_variant98 = 2131100088;

	public static int m3_ref_palette_neutral_variant99 = 2131100089;

	public static int m3_ref_palette_orange0 = 2131100090;

	public static int m3_ref_palette_orange10 = 2131100091;

	public static int m3_ref_palette_orange100 = 2131100092;

	public static int m3_ref_palette_orange20 = 2131100093;

	public static int m3_ref_palette_orange30 = 2131100094;

	public static int m3_ref_palette_orange40 = 2131100095;

	public static int m3_ref_palette_orange50 = 2131100096;

	public static int m3_ref_palette_orange60 = 2131100097;

	public static int m3_ref_palette_orange70 = 2131100098;

	public static int m3_ref_palette_orange80 = 2131100099;

	public static int m3_ref_palette_orange90 = 2131100100;

	public static int m3_ref_palette_orange95 = 2131100101;

	public static int m3_ref_palette_orange98 = 2131100102;

	public static int m3_ref_palette_pink0 = 2131100103;

	public static int m3_ref_palette_pink10 = 2131100104;

	public static int m3_ref_palette_pink100 = 2131100105;

	public static int m3_ref_palette_pink20 = 2131100106;

	public static int m3_ref_palette_pink30 = 2131100107;

	public static int m3_ref_palette_pink40 = 2131100108;

	public static int m3_ref_palette_pink50 = 2131100109;

	public static int m3_ref_palette_pink60 = 2131100110;

	public static int m3_ref_palette_pink70 = 2131100111;

	public static int m3_ref_palette_pink80 = 2131100112;

	public static int m3_ref_palette_pink90 = 2131100113;

	public static int m3_ref_palette_pink95 = 2131100114;

	public static int m3_ref_palette_pink98 = 2131100115;

	/**
	 * The plain primary run has 14 fields, ending in 99, from 2131100116 to 2131100129. It sorts
	 * after pink and before purple because "pri" falls between "pin" and "pur".
	 */
	public static int m3_ref_palette_primary0 = 2131100116;

	public static int m3_ref_palette_primary10 = 2131100117;

	public static int m3_ref_palette_primary100 = 2131100118;

	public static int m3_ref_palette_primary20 = 2131100119;

	public static int m3_ref_palette_primary30 = 2131100120;

	public static int m3_ref_palette_primary40 = 2131100121;

	public static int m3_ref_palette_primary50 = 2131100122;

	public static int m3_ref_palette_primary60 = 2131100123;

	public static int m3_ref_palette_primary70 = 2131100124;

	public static int m3_ref_palette_primary80 = 2131100125;

	public static int m3_ref_palette_primary90 = 2131100126;

	public static int m3_ref_palette_primary95 = 2131100127;

	public static int m3_ref_palette_primary98 = 2131100128;

	public static int m3_ref_palette_primary99 = 2131100129;

	public static int m3_ref_palette_purple0 = 2131100130;

	public static int m3_ref_palette_purple10 = 2131100131;

	public static int m3_ref_palette_purple100 = 2131100132;

	public static int m3_ref_palette_purple20 = 2131100133;

	public static int m3_ref_palette_purple30 = 2131100134;

	public static int m3_ref_palette_purple40 = 2131100135;

	public static int m3_ref_palette_purple50 = 2131100136;

	public static int m3_ref_palette_purple60 = 2131100137;

	public static int m3_ref_palette_purple70 = 2131100138;

	public static int m3_ref_palette_purple80 = 2131100139;

	public static int m3_ref_palette_purple90 = 2131100140;

	public static int m3_ref_palette_purple95 = 2131100141;

	public static int m3_ref_palette_purple98 = 2131100142;

	public static int m3_ref_palette_red0 = 2131100143;

	public static int m3_ref_palette_red10 = 2131100144;

	public static int m3_ref_palette_red100 = 2131100145;

	public static int m3_ref_palette_red20 = 2131100146;

	public static int m3_ref_palette_red30 = 2131100147;

	public static int m3_ref_palette_red40 = 2131100148;

	public static int m3_ref_palette_red50 = 2131100149;

	public static int m3_ref_palette_red60 = 2131100150;

	public static int m3_ref_palette_red70 = 2131100151;

	public static int m3_ref_palette_red80 = 2131100152;

	public static int m3_ref_palette_red90 = 2131100153;

	public static int m3_ref_palette_red95 = 2131100154;

	public static int m3_ref_palette_red98 = 2131100155;

	/**
	 * The plain secondary run has 14 fields, from 2131100156 to 2131100169, and ends with
	 * secondary99.
	 */
	public static int m3_ref_palette_secondary0 = 2131100156;

	public static int m3_ref_palette_secondary10 = 2131100157;

	public static int m3_ref_palette_secondary100 = 2131100158;

	public static int m3_ref_palette_secondary20 = 2131100159;

	public static int m3_ref_palette_secondary30 = 2131100160;

	public static int m3_ref_palette_secondary40 = 2131100161;

	public static int m3_ref_palette_secondary50 = 2131100162;

	public static int m3_ref_palette_secondary60 = 2131100163;

	public static int m3_ref_palette_secondary70 = 2131100164;

	public static int m3_ref_palette_secondary80 = 2131100165;

	public static int m3_ref_palette_secondary90 = 2131100166;

	public static int m3_ref_palette_secondary95 = 2131100167;

	public static int m3_ref_palette_secondary98 = 2131100168;

	public static int m3_ref_palette_secondary99 = 2131100169;

	/**
	 * The plain tertiary run has 14 fields, from 2131100170 to 2131100183, and is directly
	 * followed by white.
	 */
	public static int m3_ref_palette_tertiary0 = 2131100170;

	public static int m3_ref_palette_tertiary10 = 2131100171;

	public static int m3_ref_palette_tertiary100 = 2131100172;

	public static int m3_ref_palette_tertiary20 = 2131100173;

	public static int m3_ref_palette_tertiary30 = 2131100174;

	public static int m3_ref_palette_tertiary40 = 2131100175;

	public static int m3_ref_palette_tertiary50 = 2131100176;

	public static int m3_ref_palette_tertiary60 = 2131100177;

	public static int m3_ref_palette_tertiary70 = 2131100178;

	public static int m3_ref_palette_tertiary80 = 2131100179;

	public static int m3_ref_palette_tertiary90 = 2131100180;

	public static int m3_ref_palette_tertiary95 = 2131100181;

	public static int m3_ref_palette_tertiary98 = 2131100182;

	public static int m3_ref_palette_tertiary99 = 2131100183;

	/**
	 * Holds 2131100184. It is the only name between tertiary99 and yellow0, placed there because
	 * "wh" sorts between "te" and "ye".
	 */
	public static int m3_ref_palette_white = 2131100184;

	/**
	 * The yellow run has 13 fields, from 2131100185 to 2131100197, and closes the palette.
	 */
	public static int m3_ref_palette_yellow0 = 2131100185;

	public static int m3_ref_palette_yellow10 = 2131100186;

	public static int m3_ref_palette_yellow100 = 2131100187;

	public static int m3_ref_palette_yellow20 = 2131100188;

	public static int m3_ref_palette_yellow30 = 2131100189;

	public static int m3_ref_palette_yellow40 = 2131100190;

	public static int m3_ref_palette_yellow50 = 2131100191;

	public static int m3_ref_palette_yellow60 = 2131100192;

	public static int m3_ref_palette_yellow70 = 2131100193;

	public static int m3_ref_palette_yellow80 = 2131100194;

	public static int m3_ref_palette_yellow90 = 2131100195;

	public static int m3_ref_palette_yellow95 = 2131100196;

	public static int m3_ref_palette_yellow98 = 2131100197;

	/**
	 * The names after the palette continue at 2131100198. Each _legacy slider field sits right
	 * after its base name, as with m3_slider_active_track_color at 2131100202 and
	 * m3_slider_active_track_color_legacy at 2131100203.
	 */
	public static int m3_segmented_list_item_background_color_selector = 2131100198;

	public static int m3_selection_control_ripple_color_selector = 2131100199;

	public static int m3_simple_item_ripple_color = 2131100200;

	public static int m3_slider_active_tick_marks_color = 2131100201;

	public static int m3_slider_active_track_color = 2131100202;

	public static int m3_slider_active_track_color_legacy = 2131100203;

	public static int m3_slider_halo_color_legacy = 2131100204;

	public static int m3_slider_inactive_tick_marks_color = 2131100205;

	public static int m3_slider_inactive_track_color = 2131100206;

	public static int m3_slider_inactive_track_color_legacy = 2131100207;

	public static int m3_slider_thumb_color = 2131100208;

	public static int m3_slider_thumb_color_legacy = 2131100209;

	/**
	 * The four m3_standard_toolbar_ fields, 2131100210 to 2131100213, sort after m3_slider_ and
	 * before m3_switch_ because "st" falls between "sl" and "sw".
	 */
	public static int m3_standard_toolbar_button_text_color_selector = 2131100210;

	public static int m3_standard_toolbar_icon_button_container_color_selector = 2131100211;

	public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131100212;

	public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100213;

	public static int m3_switch_thumb_tint = 2131100214;

	public static int m3_switch_track_tint = 2131100215;

	/**
	 * The 160 m3_sys_color_ fields run from 2131100216 to 2131100375 in six blocks: dark (34),
	 * dynamic_dark (34), dynamic_light (34), twelve dynamic fixed names, light (34) and twelve
	 * plain fixed names.
	 */
	public static int m3_sys_color_dark_background = 2131100216;

	public static int m3_sys_color_dark_error = 2131100217;

	public static int m3_sys_color_dark_error_container = 2131100218;

	public static int m3_sys_color_dark_inverse_on_surface = 2131100219;

	public static int m3_sys_color_dark_inverse_primary = 2131100220;

	public static int m3_sys_color_dark_inverse_surface = 2131100221;

	public static int m3_sys_color_dark_on_background = 2131100222;

	public static int m3_sys_color_dark_on_error = 2131100223;

	public static int m3_sys_color_dark_on_error_container = 2131100224;

	public static int m3_sys_color_dark_on_primary = 2131100225;

	public static int m3_sys_color_dark_on_primary_container = 2131100226;

	public static int m3_sys_color_dark_on_secondary = 2131100227;

	public static int m3_sys_color_dark_on_secondary_container = 2131100228;

	public static int m3_sys_color_dark_on_surface = 2131100229;

	public static int m3_sys_color_dark_on_surface_variant = 2131100230;

	public static int m3_sys_color_dark_on_tertiary = 2131100231;

	public static int m3_sys_color_dark_on_tertiary_container = 2131100232;

	public static int m3_sys_color_dark_outline = 2131100233;

	public static int m3_sys_color_dark_outline_variant = 2131100234;

	public static int m3_sys_color_dark_primary = 2131100235;

	public static int m3_sys_color_dark_primary_container = 2131100236;

	public static int m3_sys_color_dark_secondary = 2131100237;

	public static int m3_sys_color_dark_secondary_container = 2131100238;

	public static int m3_sys_color_dark_surface = 2131100239;

	public static int m3_sys_color_dark_surface_bright = 2131100240;

	public static int m3_sys_color_dark_surface_container = 2131100241;

	public static int m3_sys_color_dark_surface_container_high = 2131100242;

	public static int m3_sys_color_dark_surface_container_highest = 2131100243;

	public static int m3_sys_color_dark_surface_container_low = 2131100244;

	public static int m3_sys_color_dark_surface_container_lowest = 2131100245;

	public static int m3_sys_color_dark_surface_dim = 2131100246;

	public static int m3_sys_color_dark_surface_variant = 2131100247;

	public static int m3_sys_color_dark_tertiary = 2131100248;

	public static int m3_sys_color_dark_tertiary_container = 2131100249;

	/**
	 * Each 34-name block uses the same stems in the same order, so a stem's value in dynamic_dark
	 * is exactly 34 above its value in dark. For example, m3_sys_color_dark_background is
	 * 2131100216 and m3_sys_color_dynamic_dark_background is 2131100250.
	 */
	public static int m3_sys_color_dynamic_dark_background = 2131100250;

	public static int m3_sys_color_dynamic_dark_error = 2131100251;

	public static int m3_sys_color_dynamic_dark_error_container = 2131100252;

	public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100253;

	public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100254;

	public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100255;

	public static int m3_sys_color_dynamic_dark_on_background = 2131100256;

	public static int m3_sys_color_dynamic_dark_on_error = 2131100257;

	public static int m3_sys_color_dynamic_dark_on_error_container = 2131100258;

	public static int m3_sys_color_dynamic_dark_on_primary = 2131100259;

	public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100260;

	public static int m3_sys_color_dynamic_dark_on_secondary = 2131100261;

	public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100262;

	public static int m3_sys_color_dynamic_dark_on_surface = 2131100263;

	public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100264;

	public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100265;

	public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100266;

	public static int m3_sys_color_dynamic_dark_outline = 2131100267;

	public static int m3_sys_color_dynamic_dark_outline_variant = 2131100268;

	public static int m3_sys_color_dynamic_dark_primary = 2131100269;

	public static int m3_sys_color_dynamic_dark_primary_container = 2131100270;

	public static int m3_sys_color_dynamic_dark_secondary = 2131100271;

	public static int m3_sys_color_dynamic_dark_secondary_container = 2131100272;

	public static int m3_sys_color_dynamic_dark_surface = 2131100273;

	public static int m3_sys_color_dynamic_dark_surface_bright = 2131100274;

	public static int m3_sys_color_dynamic_dark_surface_container = 2131100275;

	public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100276;

	public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100277;

	public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100278;

	public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100279;

	public static int m3_sys_color_dynamic_dark_surface_dim = 2131100280;

	public static int m3_sys_color_dynamic_dark_surface_variant = 2131100281;

	public static int m3_sys_color_dynamic_dark_tertiary = 2131100282;

	public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100283;

	/**
	 * Starts the dynamic_light block at 2131100284, which is 68 above dark_background, or two
	 * 34-name blocks on.
	 */
	public static int m3_sys_color_dynamic_light_background = 2131100284;

	public static int m3_sys_color_dynamic_light_error = 2131100285;

	public static int m3_sys_color_dynamic_light_error_container = 2131100286;

	public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100287;

	public static int m3_sys_color_dynamic_light_inverse_primary = 2131100288;

	public static int m3_sys_color_dynamic_light_inverse_surface = 2131100289;

	public static int m3_sys_color_dynamic_light_on_background = 2131100290;

	public static int m3_sys_color_dynamic_light_on_error = 2131100291;

	public static int m3_sys_color_dynamic_light_on_error_container = 2131100292;

	public static int m3_sys_color_dynamic_light_on_primary = 2131100293;

	public static int m3_sys_color_dynamic_light_on_primary_container = 2131100294;

	public static int m3_sys_color_dynamic_light_on_secondary = 2131100295;

	public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100296;

	public static int m3_sys_color_dynamic_light_on_surface = 2131100297;

	public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100298;

	public static int m3_sys_color_dynamic_light_on_tertiary = 2131100299;

	public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100300;

	public static int m3_sys_color_dynamic_light_outline = 2131100301;

	public static int m3_sys_color_dynamic_light_outline_variant = 2131100302;

	public static int m3_sys_color_dynamic_light_primary = 2131100303;

	public static int m3_sys_color_dynamic_light_primary_container = 2131100304;

	public static int m3_sys_color_dynamic_light_secondary = 2131100305;

	public static int m3_sys_color_dynamic_light_secondary_container = 2131100306;

	public static int m3_sys_color_dynamic_light_surface = 2131100307;

	public static int m3_sys_color_dynamic_light_surface_bright = 2131100308;

	public static int m3_sys_color_dynamic_light_surface_container = 2131100309;

	public static int m3_sys_color_dynamic_light_surface_container_high = 2131100310;

	public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100311;

	public static int m3_sys_color_dynamic_light_surface_container_low = 2131100312;

	public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100313;

	public static int m3_sys_color_dynamic_light_surface_dim = 2131100314;

	public static int m3_sys_color_dynamic_light_surface_variant = 2131100315;

	public static int m3_sys_color_dynamic_light_tertiary = 2131100316;

	public static int m3_sys_color_dynamic_light_tertiary_container = 2131100317;

	/**
	 * There are twelve dynamic fixed names, from 2131100318 to 2131100329. The on_ names sort
	 * before primary_, and each _fixed name sits just before its _variant or _dim sibling.
	 */
	public static int m3_sys_color_dynamic_on_primary_fixed = 2131100318;

	public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100319;

	public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100320;

	public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100321;

	public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100322;

	public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100323;

	public static int m3_sys_color_dynamic_primary_fixed = 2131100324;

	public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100325;

	public static int m3_sys_color_dynamic_secondary_fixed = 2131100326;

	public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100327;

	public static int m3_sys_color_dynamic_tertiary_fixed = 2131100328;

	public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100329;

	/**
	 * The light block starts at 2131100330, which is 46 above dynamic_light_background at
	 * 2131100284, because the twelve dynamic fixed names sit between them.
	 */
	public static int m3_sys_color_light_background = 2131100330;

	public static int m3_sys_color_light_error = 2131100331;

	public static int m3_sys_color_light_error_container = 2131100332;

	public static int m3_sys_color_light_inverse_on_surface = 2131100333;

	public static int m3_sys_color_light_inverse_primary = 2131100334;

	public static int m3_sys_color_light_inverse_surface = 2131100335;

	public static int m3_sys_color_light_on_background = 2131100336;

	public static int m3_sys_color_light_on_error = 2131100337;

	public static int m3_sys_color_light_on_error_container = 2131100338;

	public static int m3_sys_color_light_on_primary = 2131100339;

	public static int m3_sys_color_light_on_primary_container = 2131100340;

	public static int m3_sys_color_light_on_secondary = 2131100341;

	public static int m3_sys_color_light_on_secondary_container = 2131100342;

	public static int m3_sys_color_light_on_surface = 2131100343;

	public static int m3_sys_color_light_on_surface_variant = 2131100344;

	public static int m3_sys_color_light_on_tertiary = 2131100345;

	public static int m3_sys_color_light_on_tertiary_container = 2131100346;

	public static int m3_sys_color_light_outline = 2131100347;

	public static int m3_sys_color_light_outline_variant = 2131100348;

	public static int m3_sys_color_light_primary = 2131100349;

	public static int m3_sys_color_light_primary_container = 2131100350;

	public static int m3_sys_color_light_secondary = 2131100351;

	public static int m3_sys_color_light_secondary_container = 2131100352;

	public static int m3_sys_color_light_surface = 2131100353;

	public static int m3_sys_color_light_surface_bright = 2131100354;

	public static int m3_sys_color_light_surface_container = 2131100355;

	public static int m3_sys_color_light_surface_container_high = 2131100356;

	public static int m3_sys_color_light_surface_container_highest = 2131100357;

	public static int m3_sys_color_light_surface_container_low = 2131100358;

	public static int m3_sys_color_light_surface_container_lowest = 2131100359;

	public static int m3_sys_color_light_surface_dim = 2131100360;

	public static int m3_sys_color_light_surface_variant = 2131100361;

	public static int m3_sys_color_light_tertiary = 2131100362;

	public static int m3_sys_color_light_tertiary_container = 2131100363;

	/**
	 * The plain fixed names repeat the twelve dynamic fixed stems and sit 46 above them.
	 * on_primary_fixed is 2131100318 in the dynamic form and 2131100364 here.
	 */
	public static int m3_sys_color_on_primary_fixed = 2131100364;

	public static int m3_sys_color_on_primary_fixed_variant = 2131100365;

	public static int m3_sys_color_on_secondary_fixed = 2131100366;

	public static int m3_sys_color_on_secondary_fixed_variant = 2131100367;

	public static int m3_sys_color_on_tertiary_fixed = 2131100368;

	public static int m3_sys_color_on_tertiary_fixed_variant = 2131100369;

	public static int m3_sys_color_primary_fixed = 2131100370;

	public static int m3_sys_color_primary_fixed_dim = 2131100371;

	public static int m3_sys_color_secondary_fixed = 2131100372;

	public static int m3_sys_color_secondary_fixed_dim = 2131100373;

	public static int m3_sys_color_tertiary_fixed = 2131100374;

	public static int m3_sys_color_tertiary_fixed_dim = 2131100375;

	/**
	 * There are six m3_tabs_ fields, from 2131100376 to 2131100381, and each base name is followed
	 * by its _secondary form.
	 */
	public static int m3_tabs_icon_color = 2131100376;

	public static int m3_tabs_icon_color_secondary = 2131100377;

	public static int m3_tabs_ripple_color = 2131100378;

	public static int m3_tabs_ripple_color_secondary = 2131100379;

	public static int m3_tabs_text_color = 2131100380;

	public static int m3_tabs_text_color_secondary = 2131100381;

	public static int m3_text_button_background_color_selector = 2131100382;

	public static int m3_text_button_foreground_color_selector = 2131100383;

	public static int m3_text_button_ripple_color_selector = 2131100384;

	public static int m3_textfield_filled_background_color = 2131100385;

	public static int m3_textfield_indicator_text_color = 2131100386;

	public static int m3_textfield_input_text_color = 2131100387;

	public static int m3_textfield_label_color = 2131100388;

	public static int m3_textfield_stroke_color = 2131100389;

	/**
	 * The ten m3_timepicker_ fields run from 2131100390 to 2131100399, after the five
	 * m3_textfield_ fields at 2131100385 to 2131100389.
	 */
	public static int m3_timepicker_button_background_color = 2131100390;

	public static int m3_timepicker_button_ripple_color = 2131100391;

	public static int m3_timepicker_button_text_color = 2131100392;

	public static int m3_timepicker_clock_text_color = 2131100393;

	public static int m3_timepicker_display_background_color = 2131100394;

	public static int m3_timepicker_display_ripple_color = 2131100395;

	public static int m3_timepicker_display_text_color = 2131100396;

	public static int m3_timepicker_secondary_text_button_ripple_color = 2131100397;

	public static int m3_timepicker_secondary_text_button_text_color = 2131100398;

	public static int m3_timepicker_time_input_stroke_color = 2131100399;

	public static int m3_tonal_button_ripple_color_selector = 2131100400;

	public static int m3_vibrant_toolbar_button_text_color_selector = 2131100401;

	public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100402;

	public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100403;

	public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100404;

	/**
	 * The eight m3expressive_ fields, 2131100405 to 2131100412, follow every m3_ name for the '_'
	 * before 'e' reason given above.
	 */
	public static int m3expressive_bottom_nav_item_icon_tint = 2131100405;

	public static int m3expressive_bottom_nav_item_label_tint = 2131100406;

	public static int m3expressive_bottom_nav_item_ripple_tint = 2131100407;

	public static int m3expressive_button_outline_color_selector = 2131100408;

	public static int m3expressive_button_outlined_background_color_selector = 2131100409;

	public static int m3expressive_nav_rail_item_icon_tint = 2131100410;

	public static int m3expressive_nav_rail_item_label_tint = 2131100411;

	public static int m3expressive_nav_rail_item_ripple_tint = 2131100412;

	/**
	 * Opens the 164 fields whose names begin with material_, from 2131100413 to 2131100576. The
	 * blue_grey_800, 900 and 950 names come first.
	 */
	public static int material_blue_grey_800 = 2131100413;

	public static int material_blue_grey_900 = 2131100414;

	public static int material_blue_grey_950 = 2131100415;

	public static int material_cursor_color = 2131100416;

	public static int material_deep_teal_200 = 2131100417;

	public static int material_deep_teal_500 = 2131100418;

	public static int material_divider_color = 2131100419;

	/**
	 * material_dynamic_ covers 73 fields, from 2131100420 to 2131100492. It holds eight
	 * color_dark_ and color_light_ names, then five 13-field runs (neutral, neutral_variant,
	 * primary, secondary, tertiary) whose last suffix is 99 rather than 98.
	 */
	public static int material_dynamic_color_dark_error = 2131100420;

	public static int material_dynamic_color_dark_error_container = 2131100421;

	public static int material_dynamic_color_dark_on_error = 2131100422;

	public static int material_dynamic_color_dark_on_error_container = 2131100423;

	public static int material_dynamic_color_light_error = 2131100424;

	public static int material_dynamic_color_light_error_container = 2131100425;

	public static int material_dynamic_color_light_on_error = 2131100426;

	public static int material_dynamic_color_light_on_error_container = 2131100427;

	public static int material_dynamic_neutral0 = 2131100428;

	public static int material_dynamic_neutral10 = 2131100429;

	public static int material_dynamic_neutral100 = 2131100430;

	public static int material_dynamic_neutral20 = 2131100431;

	public static int material_dynamic_neutral30 = 2131100432;

	public static int material_dynamic_neutral40 = 2131100433;

	public static int material_dynamic_neutral50 = 2131100434;

	public static int material_dynamic_neutral60 = 2131100435;

	public static int material_dynamic_neutral70 = 2131100436;

	public static int material_dynamic_neutral80 = 2131100437;

	public static int material_dynamic_neutral90 = 2131100438;

	public static int material_dynamic_neutral95 = 2131100439;

	public static int material_dynamic_neutral99 = 2131100440;

	public static int material_dynamic_neutral_variant0 = 2131100441;

	public static int material_dynamic_neutral_variant10 = 2131100442;

	public static int material_dynamic_neutral_variant100 = 2131100443;

	public static int material_dynamic_neutral_variant20 = 2131100444;

	public static int material_dynamic_neutral_variant30 = 2131100445;

	public static int material_dynamic_neutral_variant40 = 2131100446;

	public static int material_dynamic_neutral_variant50 = 2131100447;

	public static int material_dynamic_neutral_variant60 = 2131100448;

	public static int material_dynamic_neutral_variant70 = 2131100449;

	public static int material_dynamic_neutral_variant80 = 2131100450;

	public static int material_dynamic_neutral_variant90 = 2131100451;

	public static int material_dynamic_neutral_variant95 = 2131100452;

	public static int material_dynamic_neutral_variant99 = 2131100453;

	public static int material_dynamic_primary0 = 2131100454;

	public static int material_dynamic_primary10 = 2131100455;

	public static int material_dynamic_primary100 = 2131100456;

	public static int material_dynamic_primary20 = 2131100457;

	public static int material_dynamic_primary30 = 2131100458;

	public static int material_dynamic_primary40 = 2131100459;

	public static int material_dynamic_primary50 = 2131100460;

	public static int material_dynamic_primary60 = 2131100461;

	public static int material_dynamic_primary70 = 2131100462;

	public static int material_dynamic_primary80 = 2131100463;

	public static int material_dynamic_primary90 = 2131100464;

	public static int material_dynamic_primary95 = 2131100465;

	public static int material_dynamic_primary99 = 2131100466;

	public static int material_dynamic_secondary0 = 2131100467;

	public static int material_dynamic_secondary10 = 2131100468;

	public static int material_dynamic_secondary100 = 2131100469;

	public static int material_dynamic_secondary20 = 2131100470;

	public static int material_dynamic_secondary30 = 2131100471;

	public static int material_dynamic_secondary40 = 2131100472;

	public static int material_dynamic_secondary50 = 2131100473;

	public static int material_dynamic_secondary60 = 2131100474;

	public static int material_dynamic_secondary70 = 2131100475;

	public static int material_dynamic_secondary80 = 2131100476;

	public static int material_dynamic_secondary90 = 2131100477;

	public static int material_dynamic_secondary95 = 2131100478;

	public static int material_dynamic_secondary99 = 2131100479;

	public static int material_dynamic_tertiary0 = 2131100480;

	public static int material_dynamic_tertiary10 = 2131100481;

	public static int material_dynamic_tertiary100 = 2131100482;

	public static int material_dynamic_tertiary20 = 2131100483;

	public static int material_dynamic_tertiary30 = 2131100484;

	public static int material_dynamic_tertiary40 = 2131100485;

	public static int material_dynamic_tertiary50 = 2131100486;

	public static int material_dynamic_tertiary60 = 2131100487;

	public static int material_dynamic_tertiary70 = 2131100488;

	public static int material_dynamic_tertiary80 = 2131100489;

	public static int material_dynamic_tertiary90 = 2131100490;

	public static int material_dynamic_tertiary95 = 2131100491;

	public static int material_dynamic_tertiary99 = 2131100492;

	/**
	 * material_grey_ suffixes also sort as text: grey_100 is 2131100493 and grey_300 is
	 * 2131100494, then grey_50 at 2131100495 sits above both, followed by 600, 800, 850 and 900.
	 */
	public static int material_grey_100 = 2131100493;

	public static int material_grey_300 = 2131100494;

	public static int material_grey_50 = 2131100495;

	public static int material_grey_600 = 2131100496;

	public static int material_grey_800 = 2131100497;

	public static int material_grey_850 = 2131100498;

	public static int material_grey_900 = 2131100499;

	/**
	 * Four material_harmonized_ fields, 2131100500 to 2131100503, come before the ten material_on_
	 * fields, 2131100504 to 2131100513.
	 */
	public static int material_harmonized_color_error = 2131100500;

	public static int material_harmonized_color_error_container = 2131100501;

	public static int material_harmonized_color_on_error = 2131100502;

	public static int material_harmonized_color_on_error_container = 2131100503;

	public static int material_on_background_disabled = 2131100504;

	public static int material_on_background_emphasis_high_type = 2131100505;

	public static int material_on_background_emphasis_medium = 2131100506;

	public static int material_on_primary_disabled = 2131100507;

	public static int material_on_primary_emphasis_high_type = 2131100508;

	public static int material_on_primary_emphasis_medium = 2131100509;

	public static int material_on_surface_disabled = 2131100510;

	public static int material_on_surface_emphasis_high_type = 2131100511;

	public static int material_on_surface_emphasis_medium = 2131100512;

	public static int material_on_surface_stroke = 2131100513;

	/**
	 * material_personalized_ has 52 fields, from 2131100514 to 2131100565. The two names with a
	 * double underscore come first, at 2131100514 and 2131100515, because '_' (95) sorts before
	 * the 'c' (99) of color.
	 */
	public static int material_personalized__highlighted_text = 2131100514;

	public static int material_personalized__highlighted_text_inverse = 2131100515;

	public static int material_personalized_color_background = 2131100516;

	public static int material_personalized_color_control_activated = 2131100517;

	public static int material_personalized_color_control_highlight = 2131100518;

	public static int material_personalized_color_control_normal = 2131100519;

	public static int material_personalized_color_error = 2131100520;

	public static int material_personalized_color_error_container = 2131100521;

	public static int material_personalized_color_on_background = 2131100522;

	public static int material_personalized_color_on_error = 2131100523;

	public static int material_personalized_color_on_error_container = 2131100524;

	public static int material_personalized_color_on_primary = 2131100525;

	public static int material_personalized_color_on_primary_container = 2131100526;

	public static int material_personalized_color_on_secondary = 2131100527;

	public static int material_personalized_color_on_secondary_container = 2131100528;

	public static int material_personalized_color_on_surface = 2131100529;

	public static int material_personalized_color_on_surface_inverse = 2131100530;

	public static int material_personalized_color_on_surface_variant = 2131100531;

	public static int material_personalized_color_on_tertiary = 2131100532;

	public static int material_personalized_color_on_tertiary_container = 2131100533;

	public static int material_personalized_color_outline = 2131100534;

	public static int material_personalized_color_outline_variant = 2131100535;

	public static int material_personalized_color_primary = 2131100536;

	public static int material_personalized_color_primary_container = 2131100537;

	public static int material_personalized_color_primary_inverse = 2131100538;

	public static int material_personalized_color_primary_text = 2131100539;

	public static int material_personalized_color_primary_text_inverse = 2131100540;

	public static int material_personalized_color_secondary = 2131100541;

	public static int material_personalized_color_secondary_container = 2131100542;

	public static int material_personalized_color_secondary_text = 2131100543;

	public static int material_personalized_color_secondary_text_inverse = 2131100544;

	public static int material_personalized_color_surface = 2131100545;

	public static int material_personalized_color_surface_bright = 2131100546;

	public static int material_personalized_color_surface_container = 2131100547;

	public static int material_personalized_color_surface_container_high = 2131100548;

	public static int material_personalized_color_surface_container_highest = 2131100549;

	public static int material_personalized_color_surface_container_low = 2131100550;

	public static int material_personalized_color_surface_container_lowest = 2131100551;

	public static int material_personalized_color_surface_dim = 2131100552;

	public static int material_personalized_color_surface_inverse = 2131100553;

	public static int material_personalized_color_surface_variant = 2131100554;

	public static int material_personalized_color_tertiary = 2131100555;

	public static int material_personalized_color_tertiary_container = 2131100556;

	public static int material_personalized_color_text_hint_foreground_inverse = 2131100557;

	public static int material_personalized_color_text_primary_inverse = 2131100558;

	public static int material_personalized_color_text_primary_inverse_disable_only = 2131100559;

	public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100560;

	public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100561;

	public static int material_personalized_hint_foreground = 2131100562;

	public static int material_personalized_hint_foreground_inverse = 2131100563;

	public static int material_personalized_primary_inverse_text_disable_only = 2131100564;

	public static int material_personalized_primary_text_disable_only = 2131100565;

	/**
	 * The six material_slider_ fields (2131100566 to 2131100571) and the five material_timepicker_
	 * fields (2131100572 to 2131100576) close the material_ block.
	 */
	public static int material_slider_active_tick_marks_color = 2131100566;

	public static int material_slider_active_track_color = 2131100567;

	public static int material_slider_halo_color = 2131100568;

	public static int material_slider_inactive_tick_marks_color = 2131100569;

	public static int material_slider_inactive_track_color = 2131100570;

	public static int material_slider_thumb_color = 2131100571;

	public static int material_timepicker_button_background = 2131100572;

	public static int material_timepicker_button_stroke = 2131100573;

	public static int material_timepicker_clock_text_color = 2131100574;

	public static int material_timepicker_clockface = 2131100575;

	public static int material_timepicker_modebutton_tint = 2131100576;

	/**
	 * md_btn_selected, at 2131100577, precedes md_btn_selected_dark, at 2131100578. None of the
	 * seven md_ fields is named md_btn_selected_light.
	 */
	public static int md_btn_selected = 2131100577;

	public static int md_btn_selected_dark = 2131100578;

	public static int md_disabled_text_dark_theme = 2131100579;

	public static int md_disabled_text_light_theme = 2131100580;

	public static int md_divider_dark_theme = 2131100581;

	public static int md_divider_light_theme = 2131100582;

	public static int md_list_item_textcolor = 2131100583;

	/**
	 * menu_item, at 2131100584, sits between the md_ and mtrl_ names because "me" sorts after "md"
	 * and before "mt".
	 */
	public static int menu_item = 2131100584;

	/**
	 * Opens the 55 mtrl_ fields, from 2131100585 to 2131100639. mtrl_btn_ names come first because
	 * "b" is the lowest letter used after the prefix.
	 */
	public static int mtrl_btn_bg_color_selector = 2131100585;

	public static int mtrl_btn_ripple_color = 2131100586;

	public static int mtrl_btn_stroke_color_selector = 2131100587;

	public static int mtrl_btn_text_btn_bg_color_selector = 2131100588;

	public static int mtrl_btn_text_btn_ripple_color = 2131100589;

	public static int mtrl_btn_text_color_disabled = 2131100590;

	public static int mtrl_btn_text_color_selector = 2131100591;

	public static int mtrl_btn_transparent_bg_color = 2131100592;

	public static int mtrl_calendar_item_stroke_color = 2131100593;

	public static int mtrl_calendar_selected_range = 2131100594;

	public static int mtrl_card_view_foreground = 2131100595;

	public static int mtrl_card_view_ripple = 2131100596;

	public static int mtrl_chip_background_color = 2131100597;

	public static int mtrl_chip_close_icon_tint = 2131100598;

	public static int mtrl_chip_surface_color = 2131100599;

	public static int mtrl_chip_text_color = 2131100600;

	public static int mtrl_choice_chip_background_color = 2131100601;

	public static int mtrl_choice_chip_ripple_color = 2131100602;

	public static int mtrl_choice_chip_text_color = 2131100603;

	public static int mtrl_error = 2131100604;

	public static int mtrl_fab_bg_color_selector = 2131100605;

	public static int mtrl_fab_icon_text_color_selector = 2131100606;

	public static int mtrl_fab_ripple_color = 2131100607;

	public static int mtrl_filled_background_color = 2131100608;

	public static int mtrl_filled_icon_tint = 2131100609;

	public static int mtrl_filled_stroke_color = 2131100610;

	public static int mtrl_indicator_text_color = 2131100611;

	/**
	 * The seven mtrl_navigation_ fields, 2131100612 to 2131100618, put the four bar names before
	 * the three item names.
	 */
	public static int mtrl_navigation_bar_colored_item_tint = 2131100612;

	public static int mtrl_navigation_bar_colored_ripple_color = 2131100613;

	public static int mtrl_navigation_bar_item_tint = 2131100614;

	public static int mtrl_navigation_bar_ripple_color = 2131100615;

	public static int mtrl_navigation_item_background_color = 2131100616;

	public static int mtrl_navigation_item_icon_tint = 2131100617;

	public static int mtrl_navigation_item_text_color = 2131100618;

	public static int mtrl_on_primary_text_btn_text_color_selector = 2131100619;

	public static int mtrl_on_surface_ripple_color = 2131100620;

	public static int mtrl_outlined_icon_tint = 2131100621;

	public static int mtrl_outlined_stroke_color = 2131100622;

	public static int mtrl_popupmenu_overlay_color = 2131100623;

	public static int mtrl_scrim_color = 2131100624;

	public static int mtrl_switch_thumb_icon_tint = 2131100625;

	public static int mtrl_switch_thumb_tint = 2131100626;

	public static int mtrl_switch_track_decoration_tint = 2131100627;

	public static int mtrl_switch_track_tint = 2131100628;

	public static int mtrl_tabs_colored_ripple_color = 2131100629;

	public static int mtrl_tabs_icon_color_selector = 2131100630;

	public static int mtrl_tabs_icon_color_selector_colored = 2131100631;

	public static int mtrl_tabs_legacy_text_color_selector = 2131100632;

	public static int mtrl_tabs_ripple_color = 2131100633;

	public static int mtrl_text_btn_text_color_selector = 2131100634;

	public static int mtrl_textinput_default_box_stroke_color = 2131100635;

	public static int mtrl_textinput_disabled_color = 2131100636;

	public static int mtrl_textinput_filled_box_default_background_color = 2131100637;

	public static int mtrl_textinput_focused_box_stroke_color = 2131100638;

	public static int mtrl_textinput_hovered_box_stroke_color = 2131100639;

	/**
	 * The three notification_ fields hold 2131100640 to 2131100642.
	 */
	public static int notification_action_color_filter = 2131100640;

	public static int notification_icon_bg_color = 2131100641;

	public static int notification_material_background_media_default_color = 2131100642;

	/**
	 * This is the only camelCase name outside the color group, at 2131100643. Its capitals come
	 * after the shared "pa" start, so they do not affect its place after notification_ and before
	 * primary_.
	 */
	public static int pagingLayoutBorderColor = 2131100643;

	/**
	 * The eight primary_ fields run from 2131100644 to 2131100651. primary_dark_ sorts before
	 * primary_material_, and the text_default and text_disabled pairs come last.
	 */
	public static int primary_dark_material_dark = 2131100644;

	public static int primary_dark_material_light = 2131100645;

	public static int primary_material_dark = 2131100646;

	public static int primary_material_light = 2131100647;

	public static int primary_text_default_material_dark = 2131100648;

	public static int primary_text_default_material_light = 2131100649;

	public static int primary_text_disabled_material_dark = 2131100650;

	public static int primary_text_disabled_material_light = 2131100651;

	/**
	 * The ripple_material_ pair holds 2131100652 and 2131100653.
	 */
	public static int ripple_material_dark = 2131100652;

	public static int ripple_material_light = 2131100653;

	/**
	 * The four secondary_text_ fields hold 2131100654 to 2131100657, with the default pair before
	 * the disabled pair.
	 */
	public static int secondary_text_default_material_dark = 2131100654;

	public static int secondary_text_default_material_light = 2131100655;

	public static int secondary_text_disabled_material_dark = 2131100656;

	public static int secondary_text_disabled_material_light = 2131100657;

	/**
	 * The switch_thumb_disabled_, switch_thumb_material_ and switch_thumb_normal_ pairs cover
	 * 2131100658 to 2131100663, ordered d, m, n.
	 */
	public static int switch_thumb_disabled_material_dark = 2131100658;

	public static int switch_thumb_disabled_material_light = 2131100659;

	public static int switch_thumb_material_dark = 2131100660;

	public static int switch_thumb_material_light = 2131100661;

	public static int switch_thumb_normal_material_dark = 2131100662;

	public static int switch_thumb_normal_material_light = 2131100663;

	/**
	 * text_input_border_stroke_color, at 2131100664, is the only text_ name and sits between
	 * switch_ and tooltip_.
	 */
	public static int text_input_border_stroke_color = 2131100664;

	/**
	 * The tooltip_background_ pair holds 2131100665 and 2131100666.
	 */
	public static int tooltip_background_dark = 2131100665;

	public static int tooltip_background_light = 2131100666;

	/**
	 * vector_tint_color, at 2131100667, is the shorter name and so comes just before
	 * vector_tint_theme_color.
	 */
	public static int vector_tint_color = 2131100667;

	/**
	 * The last and highest value, 2131100668, is 1020 above the first, which fits 1021 fields in a
	 * run rising by one with no gap and no repeated value. It stays 16382979 below the int maximum
	 * of 2147483647, so every value in the class is positive.
	 */
	public static int vector_tint_theme_color = 2131100668;
}
