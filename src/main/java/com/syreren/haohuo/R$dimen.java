package com.syreren.haohuo;

/** Dimension resources */
public final class R$dimen {
	/**
	 * Every field here is a static final int set from a literal. That makes it a compile-time
	 * constant, so javac copies the number into each class that reads it. A changed value only
	 * takes effect in those classes after they are recompiled. The value must also match the
	 * packaged resource table. Otherwise a lookup resolves to a different resource or throws
	 * Resources.NotFoundException. Dimension IDs use the prefix 0x7f08, with indices 0x00 to 0x92,
	 * giving 147 entries.
	 */
	public static final int activity_horizontal_margin = 0x7f080000;
	public static final int activity_vertical_margin = 0x7f080001;
	public static final int com_lenovo_lsf_content_padding_left_right = 0x7f080002;
	public static final int com_lenovo_lsf_divider_height = 0x7f080003;
	public static final int com_lenovo_lsf_content_margin_top = 0x7f080004;
	public static final int com_lenovo_lsf_content_text_font_size = 0x7f080005;
	public static final int com_lenovo_lsf_content_margin_between_text_and_edittext = 0x7f080006;
	public static final int com_lenovo_lsf_content_margin_between_edittext_and_button = 0x7f080007;
	public static final int com_lenovo_lsf_content_edittext_width = 0x7f080008;
	public static final int com_lenovo_lsf_content_edittext_height = 0x7f080009;
	public static final int com_lenovo_lsf_content_password_icon_width_or_height = 0x7f08000a;
	public static final int com_lenovo_lsf_password_icon_margin_left = 0x7f08000b;
	public static final int com_lenovo_lsf_edittext_hint_font_size = 0x7f08000c;
	public static final int com_lenovo_lsf_button_height = 0x7f08000d;
	public static final int com_lenovo_lsf_horizon_margin_between_editext_and_button = 0x7f08000e;
	public static final int com_lenovo_lsf_findpwd_margin_top_of_reget_captcha = 0x7f08000f;
	public static final int com_lenovo_lsf_findpwd_margin_between_reget_captcha_and_new_password = 0x7f080010;
	public static final int com_lenovo_lsf_set_safemail_margin_top_between_top_and_content = 0x7f080011;
	public static final int com_lenovo_lsf_set_safemail_margin_top_button = 0x7f080012;
	public static final int com_lenovo_lsf_set_safemail_confirm_email_account_font_size = 0x7f080013;
	public static final int com_lenovo_lsf_my_account_content_account_description_font_size = 0x7f080014;
	public static final int com_lenovo_lsf_my_account_content_margin_left_right = 0x7f080015;
	public static final int com_lenovo_lsf_my_account_setting_item_height = 0x7f080016;
	public static final int com_lenovo_lsf_change_account_content_margin_top = 0x7f080017;
	public static final int com_lenovo_lsf_change_account_margin_top_between_function_description_and_current_account = 0x7f080018;
	public static final int com_lenovo_lsf_change_account_margin_top_to_button = 0x7f080019;
	public static final int com_lenovo_lsf_account_change_margin_top_reget_captcha = 0x7f08001a;
	public static final int com_lenovo_lsf_account_change_last_step_font_size = 0x7f08001b;
	public static final int com_lenovo_lsf_account_change_last_step_content_margin_top = 0x7f08001c;
	public static final int com_lenovo_lsf_account_setting_content_padding_left_right = 0x7f08001d;
	public static final int com_lenovo_lsf_account_setting_subtitle_font_size = 0x7f08001e;
	public static final int com_lenvo_lsf_account_setting_subtitle_height = 0x7f08001f;
	public static final int com_lenovo_lsf_account_setting_subtitle_margin_top = 0x7f080020;
	public static final int com_lenovo_lsf_account_setting_setting_item_margin_left = 0x7f080021;
	public static final int com_lenovo_lsf_account_setting_item_font_size = 0x7f080022;
	public static final int com_lenovo_lsf_account_setting_item_font_size_left = 0x7f080023;
	public static final int com_lenovo_lsf_error_tip_font_size = 0x7f080024;
	public static final int com_lenovo_lsf_findpwd_captcha_tip_font_size = 0x7f080025;
	public static final int com_lenovo_lsf_findpwd_captcha_margin = 0x7f080026;
	public static final int com_lenovo_pay_goods_marginLeft = 0x7f080027;
	public static final int com_lenovo_pay_goods_marginTop = 0x7f080028;
	public static final int com_lenovo_pay_goods_fontsize = 0x7f080029;
	public static final int com_lenovo_pay_button_fontsize = 0x7f08002a;
	public static final int com_lenovo_pay_button_height = 0x7f08002b;
	public static final int com_lenovo_pay_goods_item_space = 0x7f08002c;
	public static final int com_lenovo_pay_goods_line_space = 0x7f08002d;
	public static final int com_lenovo_pay_title_height = 0x7f08002e;
	/**
	 * This is an ID, not a size. Resources.getDimensionPixelSize converts the stored dimension to
	 * pixels for the current density. Used raw, 0x7f08002f would be read as about 2.1 billion
	 * pixels.
	 */
	public static final int common_titleBar_Height = 0x7f08002f;
	public static final int common_titleBar_padding_left_right = 0x7f080030;
	public static final int common_titleBar_iconSize = 0x7f080031;
	/**
	 * The _vibo and _vibe variants are separate IDs from the plain icon size and title text size.
	 * Code that chooses between them must pick the field itself, because nothing here links the
	 * two.
	 */
	public static final int common_titleBar_iconSize_vibo = 0x7f080032;
	public static final int common_titleBar_titleText_space = 0x7f080033;
	public static final int common_titleBar_title_textSize = 0x7f080034;
	public static final int common_titleBar_title_textSize_vibe = 0x7f080035;
	public static final int common_titleBar_titleText_maxWidth = 0x7f080036;
	public static final int common_iconSize_medium = 0x7f080037;
	public static final int search_input_edittext_height = 0x7f080038;
	public static final int search_input_padding_left = 0x7f080039;
	public static final int search_input_padding_right = 0x7f08003a;
	public static final int search_input_cancel_width = 0x7f08003b;
	public static final int header_header_search_textSize = 0x7f08003c;
	public static final int search_hint_padding_left = 0x7f08003d;
	public static final int search_hint_padding_right = 0x7f08003e;
	public static final int search_button_margin_left = 0x7f08003f;
	public static final int login_loading_text_size = 0x7f080040;
	public static final int common_loadingTip_margin = 0x7f080041;
	public static final int common_loadingTip_textSize = 0x7f080042;
	public static final int drawer_menu_width = 0x7f080043;
	public static final int drawer_menu_setting_width = 0x7f080044;
	public static final int drawer_menu_shade_width = 0x7f080045;
	public static final int common_emptyPage_image_height = 0x7f080046;
	public static final int common_emptyPage_image_width = 0x7f080047;
	public static final int common_emptyPage_image_withTab_marginTop = 0x7f080048;
	public static final int common_emptyPage_image_marginTop = 0x7f080049;
	public static final int common_emptyPage_tip_textMaxWidth = 0x7f08004a;
	public static final int common_emptyPage_tip_textSize = 0x7f08004b;
	public static final int common_emptyPage_guideline_margin_top = 0x7f08004c;
	public static final int common_emptyPage_guideline_textSize = 0x7f08004d;
	public static final int common_emptyPage_button_margin_top = 0x7f08004e;
	/**
	 * Each _half entry is a separate resource with its own ID. Nothing here ties its value to the
	 * matching full height, so editing one size does not change the other.
	 */
	public static final int text_view_border_gray_height = 0x7f08004f;
	public static final int text_view_border_gray_height_half = 0x7f080050;
	public static final int text_view_border_green_height = 0x7f080051;
	public static final int text_view_border_green_height_half = 0x7f080052;
	public static final int common_button_boarder_width = 0x7f080053;
	public static final int text_view_border_height_half = 0x7f080054;
	public static final int common_button_round_boarder_radius = 0x7f080055;
	public static final int common_button_text_size = 0x7f080056;
	public static final int common_textSize = 0x7f080057;
	public static final int common_spacing = 0x7f080058;
	public static final int header_header_more_margin_left = 0x7f080059;
	public static final int g_main_view_left_margin = 0x7f08005a;
	public static final int g_main_view_right_margin = 0x7f08005b;
	public static final int g_main_view_top_margin = 0x7f08005c;
	public static final int g_main_view_app_item_top_padding = 0x7f08005d;
	public static final int g_main_view_app_name = 0x7f08005e;
	public static final int g_main_view_app_desp = 0x7f08005f;
	public static final int g_main_view_app_icon_width = 0x7f080060;
	public static final int g_main_view_app_icon_height = 0x7f080061;
	public static final int group_divider_top_line_defult = 0x7f080062;
	public static final int group_card_style_divider_height = 0x7f080063;
	public static final int group_card_style_margin_left_right = 0x7f080064;
	public static final int group_divider_top_line_two = 0x7f080065;
	public static final int group_divider_line_default = 0x7f080066;
	public static final int group_divider_line_one = 0x7f080067;
	public static final int group_divider_line_two = 0x7f080068;
	public static final int null_view_width = 0x7f080069;
	public static final int null_view_height = 0x7f08006a;
	public static final int setting_window_btnmenu_height = 0x7f08006b;
	public static final int setting_window_tool_item_text_size_new = 0x7f08006c;
	public static final int setting_window_icon_width = 0x7f08006d;
	public static final int setting_window_tool_item_inner_left_margin = 0x7f08006e;
	public static final int setting_window_tool_item_inner_padding_left = 0x7f08006f;
	public static final int title_indicator_height = 0x7f080070;
	/**
	 * banner_multi_cell_view_item_margin and the two single_shop_item_view_image sizes are
	 * independent entries. Width and height are looked up separately.
	 */
	public static final int banner_multi_cell_view_item_margin = 0x7f080071;
	public static final int single_shop_item_view_image_w = 0x7f080072;
	public static final int single_shop_item_view_image_h = 0x7f080073;
	public static final int search_button_delete_margin_right = 0x7f080074;
	public static final int common_iconSize_small = 0x7f080075;
	public static final int dividing_line_width = 0x7f080076;
	public static final int hotword_textview_border_padding_left_right = 0x7f080077;
	public static final int hotword_textview_border_height_half = 0x7f080078;
	public static final int search_grid_view_container_padding_top = 0x7f080079;
	public static final int search_grid_view_container_padding_bottom = 0x7f08007a;
	public static final int localmanage_topbar_rlayout_top_paddingLeft = 0x7f08007b;
	public static final int localmanage_topbar_rlayout_top_paddingRight = 0x7f08007c;
	public static final int localmanage_middlebar_height = 0x7f08007d;
	public static final int localmanage_middlebar_margin_left = 0x7f08007e;
	public static final int vibeui_shade_height = 0x7f08007f;
	public static final int featured_ad_pading = 0x7f080080;
	public static final int featured_ad_pading_top = 0x7f080081;
	public static final int feedback_line_title_text_size = 0x7f080082;
	public static final int feedback_edit_text_size = 0x7f080083;
	public static final int common_roundProgressBar_size = 0x7f080084;
	public static final int indicator_right_padding = 0x7f080085;
	public static final int indicator_corner_radius = 0x7f080086;
	public static final int indicator_internal_padding = 0x7f080087;
	/**
	 * The default_* indicator dimensions, 0x88 to 0x92, form the last block. An entry added at the
	 * end takes 0x93. An entry inserted earlier shifts every later index, so any ID saved outside
	 * the process would then point at a different resource.
	 */
	public static final int default_circle_indicator_radius = 0x7f080088;
	public static final int default_circle_indicator_stroke_width = 0x7f080089;
	public static final int default_title_indicator_clip_padding = 0x7f08008a;
	public static final int default_title_indicator_footer_line_height = 0x7f08008b;
	public static final int default_title_indicator_footer_indicator_height = 0x7f08008c;
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f08008d;
	public static final int default_title_indicator_footer_padding = 0x7f08008e;
	public static final int default_title_indicator_text_size = 0x7f08008f;
	public static final int default_title_indicator_title_padding = 0x7f080090;
	public static final int default_title_indicator_top_padding = 0x7f080091;
	public static final int default_title_indicator_text_padding = 0x7f080092;
}
