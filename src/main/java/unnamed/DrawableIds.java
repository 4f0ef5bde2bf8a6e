/*
 * Holds a flat table of named int identifiers, one public static field per name, that other code
 * reads through the class name to get a numeric handle. There are no methods and no call order to
 * respect: the only shared state is these static fields, which get their values when the class is
 * initialized. The values run from 2131230760 to 2131231226 in steps of exactly one, in the same
 * order as the field names sorted character by character, so each value is unique and maps back to
 * exactly one name.
 */
package unnamed;

/**
 * Abstract with no declared constructor, so it cannot be created with new, and members are reached
 * as DrawableIds.border and the like. A subclass could still be declared, but a static field of
 * the same name in it would hide the one here rather than replace it. Because no field is final,
 * none is a compile-time constant: other classes read the current field value at run time instead
 * of inlining the number, and these names cannot serve as case labels in a switch.
 */
public abstract class DrawableIds {
    /**
     * First and lowest value, and the base of the whole sequence. A field's zero-based position
     * equals its value minus 2131230760. For example, border holds 2131230841, and 2131230841 -
     * 2131230760 = 81, so it is the 82nd field.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    /**
     * A name that is a prefix of another sorts first, so abc_btn_check_material gets 2131230763
     * and the longer abc_btn_check_material_anim gets the next value, 2131230764.
     */
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    /**
     * Digit runs in names are compared one character at a time, not as numbers. Here 00001 and
     * 00012 first differ at their fourth character, where '0' is below '1', so the 00001 name gets
     * 2131230773 and the 00012 name gets 2131230774.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    /**
     * Long names follow the same rule as short ones: after the shared text
     * "abc_list_selector_background_transition_holo_", "dark" sorts before "light", so these two
     * take 2131230802 and 2131230803.
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    /**
     * The last abc_ name is followed directly by the avd_ names, because 'b' is below 'v' in the
     * second character. The numbering continues with no gap across that change, from 2131230838 to
     * 2131230839.
     */
    public static int abc_vector_test = 2131230838;
    public static int avd_hide_password = 2131230839;
    public static int avd_show_password = 2131230840;
    public static int border = 2131230841;
    public static int bottom_border = 2131230842;
    public static int branding = 2131230843;
    public static int btn_checkbox_checked_mtrl = 2131230844;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230845;
    public static int btn_checkbox_unchecked_mtrl = 2131230846;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230847;
    public static int btn_radio_off_mtrl = 2131230848;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230849;
    public static int btn_radio_on_mtrl = 2131230850;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230851;
    public static int capsule_shaped_border = 2131230852;
    public static int card_shaped_background = 2131230853;
    public static int circle_shape = 2131230854;
    public static int circular_progress_bar = 2131230855;
    /**
     * Values keep rising by one across every change of name prefix. This name takes 2131230856,
     * just after btn_ and the shape names that end at 2131230855, so no range is set aside for any
     * group.
     */
    public static int common_full_open_on_phone = 2131230856;
    public static int common_google_signin_btn_icon_dark = 2131230857;
    public static int common_google_signin_btn_icon_dark_focused = 2131230858;
    public static int common_google_signin_btn_icon_dark_normal = 2131230859;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230860;
    public static int common_google_signin_btn_icon_disabled = 2131230861;
    public static int common_google_signin_btn_icon_light = 2131230862;
    public static int common_google_signin_btn_icon_light_focused = 2131230863;
    public static int common_google_signin_btn_icon_light_normal = 2131230864;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230865;
    public static int common_google_signin_btn_text_dark = 2131230866;
    public static int common_google_signin_btn_text_dark_focused = 2131230867;
    public static int common_google_signin_btn_text_dark_normal = 2131230868;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230869;
    public static int common_google_signin_btn_text_disabled = 2131230870;
    public static int common_google_signin_btn_text_light = 2131230871;
    public static int common_google_signin_btn_text_light_focused = 2131230872;
    public static int common_google_signin_btn_text_light_normal = 2131230873;
    public static int common_google_signin_btn_text_light_normal_background = 2131230874;
    public static int compat_splash_screen = 2131230875;
    public static int compat_splash_screen_no_icon_background = 2131230876;
    public static int cross_icon = 2131230877;
    public static int default_dot = 2131230878;
    public static int design_fab_background = 2131230879;
    public static int design_ic_visibility = 2131230880;
    public static int design_ic_visibility_off = 2131230881;
    public static int design_password_eye = 2131230882;
    public static int design_snackbar_background = 2131230883;
    public static int googleg_disabled_color_18 = 2131230884;
    public static int googleg_standard_color_18 = 2131230885;
    public static int gradient_background = 2131230886;
    public static int gradient_location_header_image = 2131230887;
    public static int ic_accessible = 2131230888;
    public static int ic_add = 2131230889;
    public static int ic_alert = 2131230890;
    public static int ic_alert_active = 2131230891;
    public static int ic_archive = 2131230892;
    public static int ic_arrow_back_black_24 = 2131230893;
    public static int ic_arrow_right = 2131230894;
    public static int ic_atlas = 2131230895;
    public static int ic_audiobook = 2131230896;
    public static int ic_availability_location = 2131230897;
    public static int ic_back = 2131230898;
    public static int ic_barcode = 2131230899;
    public static int ic_boardgame = 2131230900;
    public static int ic_book = 2131230901;
    public static int ic_bookmark = 2131230902;
    public static int ic_borrowing_filled = 2131230903;
    public static int ic_borrowing_outline = 2131230904;
    public static int ic_calendar = 2131230905;
    public static int ic_call_answer = 2131230906;
    public static int ic_call_answer_low = 2131230907;
    public static int ic_call_answer_video = 2131230908;
    public static int ic_call_answer_video_low = 2131230909;
    public static int ic_call_decline = 2131230910;
    public static int ic_call_decline_low = 2131230911;
    public static int ic_card = 2131230912;
    public static int ic_cd_dvd = 2131230913;
    public static int ic_checkmark_filled = 2131230914;
    public static int ic_checkmark_outline = 2131230915;
    public static int ic_checkout = 2131230916;
    public static int ic_checkout_bag = 2131230917;
    public static int ic_checkout_initial_dot = 2131230918;
    public static int ic_checkout_phone = 2131230919;
    public static int ic_checkout_success = 2131230920;
    public static int ic_chevron_double_right = 2131230921;
    public static int ic_chevron_down = 2131230922;
    public static int ic_chevron_right = 2131230923;
    public static int ic_chevron_right_accessible = 2131230924;
    public static int ic_chevron_up = 2131230925;
    public static int ic_clear_black_24 = 2131230926;
    public static int ic_clock_black_24dp = 2131230927;
    public static int ic_close = 2131230928;
    /**
     * ic_color_blue comes before ic_color_dark_blue because 'b' is below 'd' at the first
     * differing character, giving 2131230929 and 2131230930.
     */
    public static int ic_color_blue = 2131230929;
    public static int ic_color_dark_blue = 2131230930;
    public static int ic_color_green = 2131230931;
    public static int ic_color_orange = 2131230932;
    public static int ic_color_purple = 2131230933;
    public static int ic_color_red = 2131230934;
    public static int ic_content_hidden = 2131230935;
    public static int ic_dashboard_black_24dp = 2131230936;
    public static int ic_database = 2131230937;
    public static int ic_device = 2131230938;
    public static int ic_down_carat = 2131230939;
    public static int ic_drag_drop = 2131230940;
    public static int ic_due_soon = 2131230941;
    public static int ic_ebook = 2131230942;
    public static int ic_edit = 2131230943;
    public static int ic_ellipsis = 2131230944;
    public static int ic_ellipsis_vertical = 2131230945;
    public static int ic_empty_bib = 2131230946;
    public static int ic_empty_location = 2131230947;
    public static int ic_empty_message = 2131230948;
    public static int ic_empty_state = 2131230949;
    public static int ic_empty_web_resources = 2131230950;
    public static int ic_empty_web_resources_landscape = 2131230951;
    public static int ic_equipment = 2131230952;
    public static int ic_error_alert = 2131230953;
    public static int ic_events = 2131230954;
    public static int ic_expand = 2131230955;
    public static int ic_expand_less_22px = 2131230956;
    public static int ic_expand_more_22px = 2131230957;
    public static int ic_fee = 2131230958;
    public static int ic_filter = 2131230959;
    public static int ic_flash_off = 2131230960;
    public static int ic_flash_on = 2131230961;
    public static int ic_forward = 2131230962;
    public static int ic_games = 2131230963;
    public static int ic_globe = 2131230964;
    public static int ic_hand_wave = 2131230965;
    public static int ic_heart = 2131230966;
    public static int ic_heart_filled = 2131230967;
    public static int ic_help_image = 2131230968;
    public static int ic_help_outline = 2131230969;
    public static int ic_home_black_24dp = 2131230970;
    public static int ic_home_filled = 2131230971;
    public static int ic_home_outline = 2131230972;
    public static int ic_hotspot = 2131230973;
    public static int ic_instruction_image = 2131230974;
    public static int ic_jigsaw = 2131230975;
    public static int ic_keyboard = 2131230976;
    public static int ic_keyboard_black_24dp = 2131230977;
    public static int ic_kindle = 2131230978;
    public static int ic_kit = 2131230979;
    public static int ic_launcher_background = 2131230980;
    public static int ic_launcher_foreground = 2131230981;
    public static int ic_location_alert = 2131230982;
    public static int ic_location_icon = 2131230983;
    public static int ic_logo_bookmark = 2131230984;
    /**
     * The digit '3' sorts below every lowercase letter, so the ic_m3_ names come before
     * ic_magazines_journals. That puts ic_m3_chip_check at 2131230985, ahead of
     * ic_magazines_journals at 2131230988.
     */
    public static int ic_m3_chip_check = 2131230985;
    public static int ic_m3_chip_checked_circle = 2131230986;
    public static int ic_m3_chip_close = 2131230987;
    public static int ic_magazines_journals = 2131230988;
    public static int ic_manuscript = 2131230989;
    public static int ic_map = 2131230990;
    public static int ic_microform = 2131230991;
    public static int ic_minimize = 2131230992;
    public static int ic_mixed_material = 2131230993;
    public static int ic_more_items = 2131230994;
    public static int ic_movies = 2131230995;
    public static int ic_mtrl_arrow_circle = 2131230996;
    public static int ic_mtrl_checked_circle = 2131230997;
    public static int ic_mtrl_chip_checked_black = 2131230998;
    public static int ic_mtrl_chip_checked_circle = 2131230999;
    /**
     * Reaching 2131231000 is not a boundary of any kind. The step is still one, and 2131231000 -
     * 2131230760 = 240 places this name 241st in the table.
     */
    public static int ic_mtrl_chip_close_circle = 2131231000;
    public static int ic_music = 2131231001;
    public static int ic_musical_instrument = 2131231002;
    public static int ic_new_window = 2131231003;
    public static int ic_notification = 2131231004;
    public static int ic_notifications_black_24dp = 2131231005;
    /**
     * The trailing digits 1, 2 and 3 are single characters, so plain character order and numeric
     * order agree here, giving 2131231006, 2131231007 and 2131231008. A tenth entry written as
     * "10" would sort between "1" and "2".
     */
    public static int ic_onboarding1 = 2131231006;
    public static int ic_onboarding2 = 2131231007;
    public static int ic_onboarding3 = 2131231008;
    public static int ic_online_data = 2131231009;
    public static int ic_online_image = 2131231010;
    public static int ic_online_learning = 2131231011;
    public static int ic_other = 2131231012;
    public static int ic_overdrive = 2131231013;
    public static int ic_overdue = 2131231014;
    public static int ic_pagination_first = 2131231015;
    public static int ic_pagination_next = 2131231016;
    public static int ic_pagination_previous = 2131231017;
    public static int ic_painting = 2131231018;
    public static int ic_pass = 2131231019;
    public static int ic_photograph = 2131231020;
    public static int ic_printed_ephimera = 2131231021;
    public static int ic_profile = 2131231022;
    public static int ic_radio_selected = 2131231023;
    public static int ic_radio_unselected = 2131231024;
    public static int ic_ready = 2131231025;
    public static int ic_sculpture = 2131231026;
    public static int ic_search = 2131231027;
    public static int ic_search_black_24 = 2131231028;
    public static int ic_search_filled = 2131231029;
    public static int ic_search_outline = 2131231030;
    public static int ic_settings = 2131231031;
    public static int ic_share = 2131231032;
    public static int ic_shelf_map = 2131231033;
    public static int ic_shelves_filled = 2131231034;
    public static int ic_shelves_outline = 2131231035;
    public static int ic_slide = 2131231036;
    public static int ic_software = 2131231037;
    public static int ic_star = 2131231038;
    public static int ic_status_calendar = 2131231039;
    public static int ic_status_checkmark = 2131231040;
    public static int ic_status_intransit = 2131231041;
    public static int ic_status_notready = 2131231042;
    public static int ic_status_overdue = 2131231043;
    public static int ic_status_paused = 2131231044;
    public static int ic_success_bag = 2131231045;
    public static int ic_three_d_object = 2131231046;
    public static int ic_tool = 2131231047;
    public static int ic_tooltip_arrow = 2131231048;
    public static int ic_toy = 2131231049;
    public static int ic_trash = 2131231050;
    public static int ic_user_star = 2131231051;
    public static int ic_visiting_filled = 2131231052;
    public static int ic_visiting_outline = 2131231053;
    public static int ic_website = 2131231054;
    /**
     * icon comes after every ic_ name because '_' (code 95) is below 'o' (code 111) at the third
     * character. It therefore follows ic_website (2131231054) with 2131231055.
     */
    public static int icon = 2131231055;
    public static int icon_background = 2131231056;
    public static int initializer_window_background = 2131231057;
    public static int list_divider = 2131231058;
    /**
     * The m3_ names come before the material_ names because '3' (code 51) is below 'a' (code 97).
     * The m3_ block runs from 2131231059 to 2131231093.
     */
    public static int m3_action_bar_item_background = 2131231059;
    public static int m3_avd_hide_password = 2131231060;
    public static int m3_avd_show_password = 2131231061;
    public static int m3_bottom_sheet_drag_handle = 2131231062;
    public static int m3_default_action_bar_item_background = 2131231063;
    public static int m3_default_control_background = 2131231064;
    public static int m3_default_item_background = 2131231065;
    public static int m3_default_item_background_borderless = 2131231066;
    public static int m3_default_list_selector_background = 2131231067;
    public static int m3_focus_ring_action_bar_item_background = 2131231068;
    public static int m3_focus_ring_control_background = 2131231069;
    public static int m3_focus_ring_framework_button_background = 2131231070;
    public static int m3_focus_ring_framework_button_background_borderless = 2131231071;
    public static int m3_focus_ring_framework_button_background_shape = 2131231072;
    public static int m3_focus_ring_framework_checkbox_background = 2131231073;
    public static int m3_focus_ring_item_background = 2131231074;
    public static int m3_focus_ring_item_background_borderless = 2131231075;
    public static int m3_focus_ring_list_selector_background = 2131231076;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131231077;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131231078;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131231079;
    public static int m3_ic_check_24px = 2131231080;
    public static int m3_overflow_item_checkbox = 2131231081;
    public static int m3_password_eye = 2131231082;
    public static int m3_popupmenu_background_overlay = 2131231083;
    public static int m3_radiobutton_ripple = 2131231084;
    public static int m3_selectable_item_background = 2131231085;
    public static int m3_selectable_item_background_borderless = 2131231086;
    public static int m3_selection_control_ripple = 2131231087;
    public static int m3_split_button_chevron_avd = 2131231088;
    public static int m3_tabs_background = 2131231089;
    public static int m3_tabs_line_indicator = 2131231090;
    public static int m3_tabs_rounded_line_indicator = 2131231091;
    public static int m3_tabs_transparent_background = 2131231092;
    public static int m3_toolbar_navigation_circle_background = 2131231093;
    public static int material_cursor_drawable = 2131231094;
    public static int material_ic_calendar_black_24dp = 2131231095;
    public static int material_ic_clear_black_24dp = 2131231096;
    public static int material_ic_edit_black_24dp = 2131231097;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231098;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231099;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231100;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231101;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231102;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231103;
    public static int material_shape_arch = 2131231104;
    public static int material_shape_arrow = 2131231105;
    public static int material_shape_boom = 2131231106;
    public static int material_shape_bun = 2131231107;
    public static int material_shape_burst = 2131231108;
    public static int material_shape_circle = 2131231109;
    public static int material_shape_clover_4 = 2131231110;
    public static int material_shape_clover_8 = 2131231111;
    /**
     * Sorting is by character, not by number: cookie_12 precedes cookie_4 because '1' is below
     * '4'. As a result, cookie_12 holds 2131231112, lower than cookie_4 at 2131231113.
     */
    public static int material_shape_cookie_12 = 2131231112;
    public static int material_shape_cookie_4 = 2131231113;
    public static int material_shape_cookie_6 = 2131231114;
    public static int material_shape_cookie_7 = 2131231115;
    public static int material_shape_cookie_9 = 2131231116;
    public static int material_shape_diamond = 2131231117;
    public static int material_shape_fan = 2131231118;
    public static int material_shape_flower = 2131231119;
    public static int material_shape_gem = 2131231120;
    public static int material_shape_ghostish = 2131231121;
    public static int material_shape_heart = 2131231122;
    public static int material_shape_hexagon = 2131231123;
    public static int material_shape_oval = 2131231124;
    public static int material_shape_pentagon = 2131231125;
    public static int material_shape_pill = 2131231126;
    public static int material_shape_pixel_circle = 2131231127;
    public static int material_shape_pixel_triangle = 2131231128;
    public static int material_shape_puffy = 2131231129;
    public static int material_shape_puffy_diamond = 2131231130;
    public static int material_shape_semicircle = 2131231131;
    public static int material_shape_slanted_square = 2131231132;
    public static int material_shape_soft_boom = 2131231133;
    public static int material_shape_soft_burst = 2131231134;
    public static int material_shape_square = 2131231135;
    public static int material_shape_sunny = 2131231136;
    public static int material_shape_triangle = 2131231137;
    public static int material_shape_very_sunny = 2131231138;
    /**
     * The md_ names follow the material_ names because 'd' is above 'a' in the second character.
     * The mtrl_ names then follow md_ because 't' is above 'd', so the sequence goes from
     * 2131231138 to 2131231139 here and continues up to mtrl_tabs_default_indicator at 2131231188.
     */
    public static int md_btn_selected = 2131231139;
    public static int md_btn_selected_dark = 2131231140;
    public static int md_btn_selector = 2131231141;
    public static int md_btn_selector_dark = 2131231142;
    public static int md_btn_shape = 2131231143;
    public static int md_item_selected = 2131231144;
    public static int md_item_selected_dark = 2131231145;
    public static int md_item_selector = 2131231146;
    public static int md_item_selector_dark = 2131231147;
    public static int md_item_shape = 2131231148;
    public static int md_nav_back = 2131231149;
    public static int md_transparent = 2131231150;
    public static int mtrl_bottomsheet_drag_handle = 2131231151;
    public static int mtrl_checkbox_button = 2131231152;
    /**
     * Within the mtrl_checkbox_button family, "_checked_unchecked" sorts before "_icon" because
     * 'c' is below 'i'. The bare name mtrl_checkbox_button, a prefix of all the others, takes the
     * lowest value, 2131231152.
     */
    public static int mtrl_checkbox_button_checked_unchecked = 2131231153;
    public static int mtrl_checkbox_button_icon = 2131231154;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231155;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231156;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231157;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231158;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231159;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231160;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231161;
    public static int mtrl_close_24px = 2131231162;
    public static int mtrl_dialog_background = 2131231163;
    public static int mtrl_dropdown_arrow = 2131231164;
    public static int mtrl_ic_arrow_drop_down = 2131231165;
    public static int mtrl_ic_arrow_drop_up = 2131231166;
    public static int mtrl_ic_cancel = 2131231167;
    public static int mtrl_ic_check_mark = 2131231168;
    public static int mtrl_ic_checkbox_checked = 2131231169;
    public static int mtrl_ic_checkbox_unchecked = 2131231170;
    public static int mtrl_ic_error = 2131231171;
    public static int mtrl_ic_indeterminate = 2131231172;
    public static int mtrl_navigation_bar_item_background = 2131231173;
    public static int mtrl_popupmenu_background = 2131231174;
    public static int mtrl_popupmenu_background_overlay = 2131231175;
    /**
     * mtrl_switch_thumb is a prefix of the nine names after it and so comes first at 2131231176.
     * The pressed and unchecked variants then follow in character order up to 2131231185, and
     * mtrl_switch_track comes after them because 'r' is above 'h'.
     */
    public static int mtrl_switch_thumb = 2131231176;
    public static int mtrl_switch_thumb_checked = 2131231177;
    public static int mtrl_switch_thumb_checked_pressed = 2131231178;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231179;
    public static int mtrl_switch_thumb_pressed = 2131231180;
    public static int mtrl_switch_thumb_pressed_checked = 2131231181;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231182;
    public static int mtrl_switch_thumb_unchecked = 2131231183;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231184;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231185;
    public static int mtrl_switch_track = 2131231186;
    public static int mtrl_switch_track_decoration = 2131231187;
    public static int mtrl_tabs_default_indicator = 2131231188;
    /**
     * The value carries straight on from the mtrl_ names into nav_, from 2131231188 to 2131231189,
     * so nothing in the numbers groups names by prefix.
     */
    public static int nav_icon_borrowing = 2131231189;
    public static int nav_icon_home = 2131231190;
    public static int nav_icon_search = 2131231191;
    public static int nav_icon_shelves = 2131231192;
    public static int nav_icon_visiting = 2131231193;
    public static int navigation_empty_icon = 2131231194;
    public static int notification_action_background = 2131231195;
    /**
     * notification_bg is a prefix of the next five names and takes the lowest of them, 2131231196.
     * Among those, the "_low" entries come before the "_normal" entries because 'l' is below 'n'.
     */
    public static int notification_bg = 2131231196;
    public static int notification_bg_low = 2131231197;
    public static int notification_bg_low_normal = 2131231198;
    public static int notification_bg_low_pressed = 2131231199;
    public static int notification_bg_normal = 2131231200;
    public static int notification_bg_normal_pressed = 2131231201;
    public static int notification_icon_background = 2131231202;
    public static int notification_oversize_large_icon_bg = 2131231203;
    public static int notification_template_icon_bg = 2131231204;
    public static int notification_template_icon_low_bg = 2131231205;
    public static int notification_tile_bg = 2131231206;
    public static int notify_panel_notification_icon_bg = 2131231207;
    public static int pagination_border = 2131231208;
    public static int rating_bar = 2131231209;
    public static int rating_bar_empty = 2131231210;
    public static int rating_bar_full = 2131231211;
    public static int rounded_borders = 2131231212;
    public static int rounded_top_borders = 2131231213;
    /**
     * Names with a first letter from 's' onward still follow the one-step rule. selected_tab_dot
     * at 2131231214 sits 454 places after the first field, matching its position.
     */
    public static int selected_tab_dot = 2131231214;
    public static int selector_bottom_bar_item = 2131231215;
    public static int snackbar = 2131231216;
    public static int soft_prompt = 2131231217;
    public static int splash_icon = 2131231218;
    public static int splash_image = 2131231219;
    public static int star_filled = 2131231220;
    public static int star_outline = 2131231221;
    public static int tab_selector = 2131231222;
    public static int test_level_drawable = 2131231223;
    public static int tooltip_frame_dark = 2131231224;
    public static int tooltip_frame_light = 2131231225;
    /**
     * Last and highest value. The field count is 2131231226 - 2131230760 + 1 = 467, and every
     * value stays far below the int maximum of 2147483647. To keep the ordering pattern, a name
     * that sorts after this one would get 2131231227. A name inserted earlier in the order would
     * push every later value up by one, so any number stored outside this class before that change
     * would then match a different name.
     */
    public static int top_bottom_border = 2131231226;
}
