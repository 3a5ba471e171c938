package com.syreren.haohuo;

/** Color resource */
public final class R$color {
	/**
	 * Color IDs use the prefix 0x7f07, with indices 0x00 to 0x77, giving 120 entries. These ints
	 * are resource IDs, not ARGB values. Pass them to Resources.getColor to get the color. Used
	 * directly as a color, 0x7f07002c would be read as alpha 0x7f, about 50% opacity, with an
	 * arbitrary RGB.
	 */
	public static final int tae_sdk_login_qr_colors_highlight = 0x7f070000;
	public static final int com_lenovo_lsf_transparent = 0x7f070001;
	public static final int com_lenovo_lsf_appcolor = 0x7f070002;
	public static final int com_lenovo_lsf_item = 0x7f070003;
	public static final int com_lenovo_lsf_title_bg = 0x7f070004;
	public static final int com_lenovo_lsf_color_text_black = 0x7f070005;
	public static final int com_lenovo_lsf_white = 0x7f070006;
	public static final int com_lenovo_lsf_rank_listview_divider_color = 0x7f070007;
	public static final int com_lenovo_lsf_default_listview_item_pressed_color = 0x7f070008;
	public static final int com_lenovo_lsf_color_text_gray = 0x7f070009;
	public static final int com_lenovo_lsf_divider_color = 0x7f07000a;
	public static final int com_lenovo_lsf_content_text_font_color = 0x7f07000b;
	public static final int com_lenovo_lsf_edittext_hint_font_color = 0x7f07000c;
	public static final int com_lenovo_lsf_set_safemail_confirm_email_account_font_color = 0x7f07000d;
	public static final int com_lenovo_lsf_my_account_content_account_description_font_color = 0x7f07000e;
	public static final int com_lenovo_lsf_my_account_set_item_tip_font_color = 0x7f07000f;
	public static final int com_lenovo_lsf_change_account_function_description_font_color = 0x7f070010;
	public static final int com_lenovo_lsf_account_setting_subtitle_font_color = 0x7f070011;
	public static final int com_lenovo_lsf_account_setting_item_function_description_font_color = 0x7f070012;
	public static final int com_lenovo_lsf_error_tip_font_color = 0x7f070013;
	public static final int com_lenovo_lsf_find_pwd_captcha_font_color = 0x7f070014;
	public static final int com_lenovo_lsf_transparent_color = 0x7f070015;
	public static final int com_lenovo_lsf_devider_between_title_and_content = 0x7f070016;
	public static final int com_lenovo_lsf_list_item_white = 0x7f070017;
	public static final int com_lenovo_lsf_list_item_gray = 0x7f070018;
	public static final int com_lenovo_pay_title_bg = 0x7f070019;
	public static final int com_lenovo_pay_title_text = 0x7f07001a;
	public static final int com_lenovo_pay_balance = 0x7f07001b;
	public static final int com_lenovo_pay_goods_bg = 0x7f07001c;
	public static final int com_lenovo_pay_goods_label = 0x7f07001d;
	public static final int com_lenovo_pay_goods_unit = 0x7f07001e;
	public static final int com_lenovo_pay_goods_paytpe_text = 0x7f07001f;
	public static final int com_lenovo_pay_goods_paytpe_bg = 0x7f070020;
	public static final int com_lenovo_pay_userinfo_bg = 0x7f070021;
	public static final int com_lenovo_pay_button = 0x7f070022;
	public static final int com_lenovo_pay_transparent_color = 0x7f070023;
	public static final int com_lenovo_pay_gray = 0x7f070024;
	/**
	 * The indices continue without a gap from 0x24 to 0x25. Grouping by name prefix does not
	 * reserve any index ranges.
	 */
	public static final int background_tab_pressed = 0x7f070025;
	public static final int white = 0x7f070026;
	public static final int window_bg = 0x7f070027;
	public static final int blue = 0x7f070028;
	public static final int gray = 0x7f070029;
	public static final int half_white = 0x7f07002a;
	public static final int black = 0x7f07002b;
	public static final int red = 0x7f07002c;
	public static final int transparent = 0x7f07002d;
	public static final int statusbar_placeholder_color = 0x7f07002e;
	public static final int header_bg = 0x7f07002f;
	public static final int main_top_bar_bg = 0x7f070030;
	public static final int header_background_focus_color = 0x7f070031;
	public static final int header_search_input_color = 0x7f070032;
	public static final int header_search_hint_color = 0x7f070033;
	public static final int all_bgcolor = 0x7f070034;
	public static final int header_background_color = 0x7f070035;
	public static final int group_divider_line_color_defult = 0x7f070036;
	public static final int group_divider_line_color_one = 0x7f070037;
	public static final int group_divider_line_color_two = 0x7f070038;
	public static final int setting_window_item_press = 0x7f070039;
	public static final int windowsBackground = 0x7f07003a;
	public static final int group_item_price_color = 0x7f07003b;
	public static final int search_grid_view_color_nomal = 0x7f07003c;
	public static final int search_grid_view_color_press_tag = 0x7f07003d;
	public static final int dividing_line_color = 0x7f07003e;
	public static final int new_tab_indicator_color = 0x7f07003f;
	public static final int setting_window_text_black_color = 0x7f070040;
	public static final int item_highlight_bg = 0x7f070041;
	public static final int feedback_line_title_text_color = 0x7f070042;
	public static final int feedback_input_text_color = 0x7f070043;
	public static final int feedback_hint_text_color = 0x7f070044;
	public static final int feedback_edit_underline_color = 0x7f070045;
	public static final int feedback_input_cursor_color = 0x7f070046;
	public static final int aboutus_bottom_bg_color = 0x7f070047;
	public static final int common_content_highlight_color = 0x7f070048;
	public static final int common_tab_background = 0x7f070049;
	public static final int common_green_button_color_normal = 0x7f07004a;
	public static final int common_green_button_color_pressed = 0x7f07004b;
	public static final int common_green_button_text_color = 0x7f07004c;
	public static final int common_gray_button_color_normal = 0x7f07004d;
	public static final int common_gray_button_color_pressed = 0x7f07004e;
	public static final int common_gray_button_text_color = 0x7f07004f;
	public static final int common_button_disabled_color = 0x7f070050;
	public static final int common_button_disabled_text_color = 0x7f070051;
	public static final int common_button_boarder_color = 0x7f070052;
	public static final int common_bottom_button_disabled_boarder_color = 0x7f070053;
	public static final int common_text_color_green = 0x7f070054;
	public static final int common_text_color_credit = 0x7f070055;
	public static final int common_text_color_gray = 0x7f070056;
	public static final int common_text_color_red = 0x7f070057;
	public static final int common_progress_background_color = 0x7f070058;
	public static final int common_progress_color = 0x7f070059;
	public static final int common_secondary_progress_color = 0x7f07005a;
	public static final int common_secondary_progress_paused_color = 0x7f07005b;
	public static final int common_titleBar_title_textColor = 0x7f07005c;
	public static final int common_titleBar_background = 0x7f07005d;
	public static final int common_titleBar_button_textColor = 0x7f07005e;
	public static final int common_emptyPage_background = 0x7f07005f;
	public static final int common_emptyPage_loading_tipText_color = 0x7f070060;
	public static final int main_view_progress_btn_text_normal = 0x7f070061;
	public static final int main_view_progress_btn_text_pressed = 0x7f070062;
	public static final int main_view_progress_btn_text_color = 0x7f070063;
	public static final int main_view_progress_primary_bar_color = 0x7f070064;
	public static final int main_view_progress_secondary_bar_color = 0x7f070065;
	public static final int vpi__background_holo_dark = 0x7f070066;
	public static final int vpi__background_holo_light = 0x7f070067;
	public static final int vpi__bright_foreground_holo_dark = 0x7f070068;
	public static final int vpi__bright_foreground_holo_light = 0x7f070069;
	public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f07006a;
	public static final int vpi__bright_foreground_disabled_holo_light = 0x7f07006b;
	public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f07006c;
	public static final int vpi__bright_foreground_inverse_holo_light = 0x7f07006d;
	public static final int default_circle_indicator_fill_color = 0x7f07006e;
	public static final int default_circle_indicator_page_color = 0x7f07006f;
	public static final int default_circle_indicator_stroke_color = 0x7f070070;
	public static final int default_title_indicator_footer_color = 0x7f070071;
	public static final int default_title_indicator_selected_color = 0x7f070072;
	public static final int default_title_indicator_text_color = 0x7f070073;
	/**
	 * This entry sits at 0x74, apart from the common_gray_button entries at 0x4d to 0x4f.
	 * main_tab_text_color and the vpi__*_theme colors likewise sit past the indicator defaults.
	 * Always refer to a resource by field name, never by the index of a neighbour.
	 */
	public static final int common_gray_button_text_color_theme = 0x7f070074;
	public static final int main_tab_text_color = 0x7f070075;
	public static final int vpi__dark_theme = 0x7f070076;
	public static final int vpi__light_theme = 0x7f070077;
}
