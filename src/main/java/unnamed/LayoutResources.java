/*
 * Holds a block of named int constants in a non-instantiable class with no behaviour. Each field's
 * value is exactly one more than the field declared above it, so the values form one unbroken run
 * of distinct numbers. That run starts at 2131558400 and ends at 2131558689, which is 290 values.
 * Code elsewhere reads these fields by name. Because the fields are public static but not final,
 * they are not compile-time constants. Reads of them therefore take the current field value at run
 * time instead of a value copied in when the reading code was built.
 */
package unnamed;

public abstract class LayoutResources {
/**
 * First field, offset 0 in the run. Every later value is 2131558400 plus the field's position
 * counted from here; fragment_login, for example, is at position 99 and holds 2131558499. The abc_
 * fields fill offsets 0 to 27.
 */
public static int abc_action_bar_title_item = 2131558400;

public static int abc_action_bar_up_container = 2131558401;

public static int abc_action_menu_item_layout = 2131558402;

public static int abc_action_menu_layout = 2131558403;

public static int abc_action_mode_bar = 2131558404;

public static int abc_action_mode_close_item_material = 2131558405;

public static int abc_activity_chooser_view = 2131558406;

public static int abc_activity_chooser_view_list_item = 2131558407;

public static int abc_alert_dialog_button_bar_material = 2131558408;

public static int abc_alert_dialog_material = 2131558409;

public static int abc_alert_dialog_title_material = 2131558410;

public static int abc_cascading_menu_item_layout = 2131558411;

public static int abc_dialog_title_material = 2131558412;

public static int abc_expanded_menu_layout = 2131558413;

public static int abc_list_menu_item_checkbox = 2131558414;

public static int abc_list_menu_item_icon = 2131558415;

public static int abc_list_menu_item_layout = 2131558416;

public static int abc_list_menu_item_radio = 2131558417;

public static int abc_popup_menu_header_item_layout = 2131558418;

public static int abc_popup_menu_item_layout = 2131558419;

public static int abc_screen_content_include = 2131558420;

public static int abc_screen_simple = 2131558421;

public static int abc_screen_simple_overlay_action_mode = 2131558422;

public static int abc_screen_toolbar = 2131558423;

public static int abc_search_dropdown_item_icons_2line = 2131558424;

public static int abc_search_view = 2131558425;

public static int abc_select_dialog_material = 2131558426;

public static int abc_tooltip = 2131558427;

/**
 * The activity_ fields fill offsets 28 through 33, directly after abc_tooltip at 27.
 */
public static int activity_appswitcher = 2131558428;

public static int activity_consortia_selection = 2131558429;

public static int activity_main = 2131558430;

public static int activity_onboarding = 2131558431;

public static int activity_registration = 2131558432;

public static int activity_splash = 2131558433;

/**
 * Offset 34; the run continues with single fields up to the custom_ block.
 */
public static int bib_action_item_layout = 2131558434;

public static int browser_actions_context_menu_page = 2131558435;

public static int browser_actions_context_menu_row = 2131558436;

public static int checkout_progress_bar = 2131558437;

public static int content_appswitcher = 2131558438;

public static int content_library_card = 2131558439;

/**
 * The custom_dashboard_ fields occupy offsets 40 (2131558440) through 51 (2131558451). The custom_
 * fields that follow continue the count without a gap.
 */
public static int custom_dashboard_bib_row_layout = 2131558440;

public static int custom_dashboard_button_action_row_layout = 2131558441;

public static int custom_dashboard_event_row_layout = 2131558442;

public static int custom_dashboard_event_sub_section_layout = 2131558443;

public static int custom_dashboard_home_link_row_layout = 2131558444;

public static int custom_dashboard_home_link_sub_section_layout = 2131558445;

public static int custom_dashboard_my_event_row_layout = 2131558446;

public static int custom_dashboard_my_event_sub_section_layout = 2131558447;

public static int custom_dashboard_section_layout = 2131558448;

public static int custom_dashboard_staff_list_row_layout = 2131558449;

public static int custom_dashboard_staff_list_sub_section_layout = 2131558450;

public static int custom_dashboard_sub_section_layout = 2131558451;

public static int custom_dialog = 2131558452;

public static int custom_empty_section_layout = 2131558453;

public static int custom_location_toolbar_layout = 2131558454;

public static int custom_progress_layout = 2131558455;

public static int custom_screen_confirm_button_container = 2131558456;

public static int custom_search_general_layout = 2131558457;

public static int custom_search_loading_layout = 2131558458;

public static int custom_search_shimmering_layout = 2131558459;

/**
 * The design_ fields cover offsets 60 through 74, ending at 2131558474.
 */
public static int design_bottom_navigation_item = 2131558460;

public static int design_bottom_sheet_dialog = 2131558461;

public static int design_layout_snackbar = 2131558462;

public static int design_layout_snackbar_include = 2131558463;

public static int design_layout_tab_icon = 2131558464;

public static int design_layout_tab_text = 2131558465;

public static int design_menu_item_action_area = 2131558466;

public static int design_navigation_item = 2131558467;

public static int design_navigation_item_header = 2131558468;

public static int design_navigation_item_separator = 2131558469;

public static int design_navigation_item_subheader = 2131558470;

public static int design_navigation_menu = 2131558471;

public static int design_navigation_menu_item = 2131558472;

public static int design_text_input_end_icon = 2131558473;

public static int design_text_input_start_icon = 2131558474;

public static int events_location_section_layout = 2131558475;

public static int fancy_showcase_view_layout_title = 2131558476;

/**
 * The fragment_ fields are the longest unbroken block of one prefix, 41 fields at offsets 77
 * through 117 (2131558477 to 2131558517).
 */
public static int fragment_about_this_app = 2131558477;

public static int fragment_add_card = 2131558478;

public static int fragment_barcode_scanner = 2131558479;

public static int fragment_borrowing = 2131558480;

public static int fragment_card = 2131558481;

public static int fragment_checkout = 2131558482;

public static int fragment_checkout_error = 2131558483;

public static int fragment_checkout_rfid = 2131558484;

public static int fragment_customize_home_screen = 2131558485;

public static int fragment_decode_r_f_i_d_tag = 2131558486;

public static int fragment_display_checked_out_items = 2131558487;

public static int fragment_feedback_input = 2131558488;

public static int fragment_feedback_list = 2131558489;

public static int fragment_filter = 2131558490;

public static int fragment_finish_checkout = 2131558491;

public static int fragment_forgot_password = 2131558492;

public static int fragment_home = 2131558493;

public static int fragment_library_card = 2131558494;

public static int fragment_library_message_list = 2131558495;

public static int fragment_location = 2131558496;

public static int fragment_location_detail = 2131558497;

public static int fragment_locations = 2131558498;

public static int fragment_login = 2131558499;

public static int fragment_manual_checkout = 2131558500;

public static int fragment_members = 2131558501;

public static int fragment_my_shelves = 2131558502;

public static int fragment_no_library_card = 2131558503;

public static int fragment_notification_settings = 2131558504;

public static int fragment_preferred_location_action = 2131558505;

public static int fragment_preferred_locations = 2131558506;

public static int fragment_rfid_checkout_error = 2131558507;

public static int fragment_saved_search_view_all = 2131558508;

public static int fragment_scan_tag_bottom_sheet = 2131558509;

public static int fragment_search = 2131558510;

public static int fragment_settings = 2131558511;

public static int fragment_settings_webview = 2131558512;

public static int fragment_unregister_account = 2131558513;

public static int fragment_web_card = 2131558514;

public static int fragment_web_content = 2131558515;

public static int fragment_web_content_filter = 2131558516;

public static int fragment_web_view = 2131558517;

public static int home_action_bar = 2131558518;

public static int ime_base_split_test_activity = 2131558519;

public static int ime_secondary_split_test_activity = 2131558520;

/**
 * The item_ fields span offsets 121 through 174 (2131558521 to 2131558574), 54 fields in all.
 */
public static int item_bib_layout = 2131558521;

public static int item_borrowing_header = 2131558522;

public static int item_borrowing_status = 2131558523;

public static int item_carousel_layout = 2131558524;

public static int item_checked_out = 2131558525;

public static int item_consortium_member = 2131558526;

public static int item_disclaimer = 2131558527;

public static int item_expandable_section_header = 2131558528;

public static int item_feedback_header = 2131558529;

public static int item_filter_capsule = 2131558530;

public static int item_filter_checkbox = 2131558531;

public static int item_filter_link = 2131558532;

public static int item_filter_switch = 2131558533;

public static int item_home_screen_customization_layout = 2131558534;

public static int item_library_identifier = 2131558535;

public static int item_library_message = 2131558536;

public static int item_link_row = 2131558537;

public static int item_location_card = 2131558538;

public static int item_location_closures = 2131558539;

public static int item_location_contact = 2131558540;

public static int item_location_detail_heading = 2131558541;

public static int item_location_hours = 2131558542;

public static int item_location_note = 2131558543;

public static int item_location_other_layout = 2131558544;

public static int item_location_plan_visit_header = 2131558545;

public static int item_location_today_hours = 2131558546;

public static int item_my_shelves_layout = 2131558547;

public static int item_option_row = 2131558548;

public static int item_pagination = 2131558549;

public static int item_preferred_location_layout = 2131558550;

public static int item_promos = 2131558551;

public static int item_result_layout = 2131558552;

public static int item_saved_search_action_layout = 2131558553;

public static int item_saved_search_header_layout = 2131558554;

public static int item_saved_search_layout = 2131558555;

public static int item_saved_search_sheet = 2131558556;

public static int item_search_availability = 2131558557;

public static int item_search_card = 2131558558;

public static int item_search_header = 2131558559;

public static int item_section_divider = 2131558560;

public static int item_section_divider_margins = 2131558561;

public static int item_section_header = 2131558562;

public static int item_settings_header_layout = 2131558563;

public static int item_settings_logout_button = 2131558564;

public static int item_settings_row_layout = 2131558565;

public static int item_settings_user_card_layout = 2131558566;

public static int item_shelves_section_header_layout = 2131558567;

public static int item_subsection_header = 2131558568;

public static int item_suggestion_row = 2131558569;

public static int item_switch_accounts_layout = 2131558570;

public static int item_switch_search_type_layout = 2131558571;

public static int item_switch_user_layout = 2131558572;

public static int item_tooltip = 2131558573;

public static int item_web_content = 2131558574;

public static int library_message_fragment = 2131558575;

/**
 * The loading_ fields run from offset 176 to 191, ending at 2131558591.
 */
public static int loading_borrowing = 2131558576;

public static int loading_events_layout = 2131558577;

public static int loading_home_layout = 2131558578;

public static int loading_home_shimmering_layout = 2131558579;

public static int loading_item_borrowing_header = 2131558580;

public static int loading_item_borrowing_section = 2131558581;

public static int loading_item_borrowing_status = 2131558582;

public static int loading_library_message_layout = 2131558583;

public static int loading_library_message_shimmering_layout = 2131558584;

public static int loading_location_layout = 2131558585;

public static int loading_location_shimmering_layout = 2131558586;

public static int loading_my_shelves_shimmering_layout = 2131558587;

public static int loading_preferred_location_layout = 2131558588;

public static int loading_preferred_location_shimmering_layout = 2131558589;

public static int loading_progress_overlay = 2131558590;

public static int loading_web_content = 2131558591;

public static int location_detail_custom_url_link_layout = 2131558592;

public static int location_detail_main_content_layout = 2131558593;

public static int location_disabled_layout = 2131558594;

public static int locations_main_content_layout = 2131558595;

/**
 * The m3_ fields start at offset 196. The m3expressive_ fields come right after them, without a
 * gap in the values.
 */
public static int m3_alert_dialog = 2131558596;

public static int m3_alert_dialog_actions = 2131558597;

public static int m3_alert_dialog_title = 2131558598;

public static int m3_auto_complete_simple_item = 2131558599;

public static int m3_button_group_overflow_button = 2131558600;

public static int m3_navigation_menu_divider = 2131558601;

public static int m3_navigation_menu_subheader = 2131558602;

public static int m3_overflow_linear_layout_overflow_button = 2131558603;

public static int m3_side_sheet_dialog = 2131558604;

public static int m3expressive_alert_dialog = 2131558605;

public static int m3expressive_alert_dialog_title = 2131558606;

/**
 * The material_ fields cover offsets 207 through 220.
 */
public static int material_chip_input_combo = 2131558607;

public static int material_clock_display = 2131558608;

public static int material_clock_display_divider = 2131558609;

public static int material_clock_period_toggle = 2131558610;

public static int material_clock_period_toggle_land = 2131558611;

public static int material_clockface_textview = 2131558612;

public static int material_clockface_view = 2131558613;

public static int material_radial_view_group = 2131558614;

public static int material_textinput_timepicker = 2131558615;

public static int material_time_chip = 2131558616;

public static int material_time_input = 2131558617;

public static int material_timepicker = 2131558618;

public static int material_timepicker_dialog = 2131558619;

public static int material_timepicker_textinput_display = 2131558620;

/**
 * The md_ fields take offsets 221 through 230.
 */
public static int md_dialog_base = 2131558621;

public static int md_dialog_stub_buttons = 2131558622;

public static int md_dialog_stub_input = 2131558623;

public static int md_dialog_stub_message = 2131558624;

public static int md_dialog_stub_recyclerview = 2131558625;

public static int md_dialog_stub_scrollview = 2131558626;

public static int md_dialog_stub_title = 2131558627;

public static int md_listitem = 2131558628;

public static int md_listitem_multichoice = 2131558629;

public static int md_listitem_singlechoice = 2131558630;

public static int menu_avatar_layout = 2131558631;

/**
 * The mtrl_ fields span offsets 232 through 263, ending with mtrl_search_view at 2131558663.
 */
public static int mtrl_alert_dialog = 2131558632;

public static int mtrl_alert_dialog_actions = 2131558633;

public static int mtrl_alert_dialog_title = 2131558634;

public static int mtrl_alert_select_dialog_item = 2131558635;

public static int mtrl_alert_select_dialog_multichoice = 2131558636;

public static int mtrl_alert_select_dialog_singlechoice = 2131558637;

public static int mtrl_auto_complete_simple_item = 2131558638;

public static int mtrl_calendar_day = 2131558639;

public static int mtrl_calendar_day_of_week = 2131558640;

public static int mtrl_calendar_days_of_week = 2131558641;

public static int mtrl_calendar_horizontal = 2131558642;

public static int mtrl_calendar_month = 2131558643;

public static int mtrl_calendar_month_labeled = 2131558644;

public static int mtrl_calendar_month_navigation = 2131558645;

public static int mtrl_calendar_months = 2131558646;

public static int mtrl_calendar_vertical = 2131558647;

public static int mtrl_calendar_year = 2131558648;

public static int mtrl_layout_snackbar = 2131558649;

public static int mtrl_layout_snackbar_include = 2131558650;

public static int mtrl_navigation_rail_item = 2131558651;

public static int mtrl_picker_actions = 2131558652;

public static int mtrl_picker_dialog = 2131558653;

public static int mtrl_picker_fullscreen = 2131558654;

public static int mtrl_picker_header_dialog = 2131558655;

public static int mtrl_picker_header_fullscreen = 2131558656;

public static int mtrl_picker_header_selection_text = 2131558657;

public static int mtrl_picker_header_title_text = 2131558658;

public static int mtrl_picker_header_toggle = 2131558659;

public static int mtrl_picker_text_input_date = 2131558660;

public static int mtrl_picker_text_input_date_range = 2131558661;

public static int mtrl_search_bar = 2131558662;

public static int mtrl_search_view = 2131558663;

/**
 * The notification_ fields cover offsets 264 through 277.
 */
public static int notification_action = 2131558664;

public static int notification_action_tombstone = 2131558665;

public static int notification_media_action = 2131558666;

public static int notification_media_cancel_action = 2131558667;

public static int notification_template_big_media = 2131558668;

public static int notification_template_big_media_custom = 2131558669;

public static int notification_template_big_media_narrow = 2131558670;

public static int notification_template_big_media_narrow_custom = 2131558671;

public static int notification_template_custom_big = 2131558672;

public static int notification_template_icon_group = 2131558673;

public static int notification_template_lines_media = 2131558674;

public static int notification_template_media = 2131558675;

public static int notification_template_media_custom = 2131558676;

public static int notification_template_part_chronometer = 2131558677;

public static int notification_template_part_time = 2131558678;

public static int result_filter_layout = 2131558679;

public static int search_main_content_layout = 2131558680;

public static int search_pagination_controls = 2131558681;

public static int search_suggestions_content_layout = 2131558682;

public static int select_dialog_item_material = 2131558683;

public static int select_dialog_multichoice_material = 2131558684;

public static int select_dialog_singlechoice_material = 2131558685;

public static int shared_empty_error_layout = 2131558686;

public static int splash_screen_view = 2131558687;

public static int support_simple_spinner_dropdown_item = 2131558688;

/**
 * Last field, offset 289. A new value added after it would need 2131558690 to keep the run
 * unbroken; reusing any value already listed would make two names share one number.
 */
public static int switch_user_layout = 2131558689;

}
