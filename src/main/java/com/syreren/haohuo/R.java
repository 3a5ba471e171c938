package com.syreren.haohuo;

public final class R {

    public static final class styleable {
        // circle page indicator
        public static final int[] CirclePageIndicator = new int[] {
                0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
        };
        public static final int CirclePageIndicator_centered = 0;
        public static final int CirclePageIndicator_fillColor = 1;
        public static final int CirclePageIndicator_pageColor = 2;
        public static final int CirclePageIndicator_orientation = 3;
        public static final int CirclePageIndicator_radius = 4;
        public static final int CirclePageIndicator_snap = 5;
        public static final int CirclePageIndicator_strokeColor = 6;
        public static final int CirclePageIndicator_strokeWidth = 7;

        // swipe refresh
        public static final int[] LeSwipeRefreshLayoutAttrs = new int[] {
                0x7f01001d,
        };
        public static final int LeSwipeRefreshLayoutAttrs_scrollableChildId = 0;

        // main-tab ViewPagerIndicatorStyle
        public static final int[] ViewPagerIndicator = new int[] {
                0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
        };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabTextStyle = 3;

        // TitlePageIndicator
        public static final int[] TitlePageIndicator = new int[] {
                0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
                0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
                0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
        };
        public static final int TitlePageIndicator_clipPadding = 0;
        public static final int TitlePageIndicator_footerColor = 1;
        public static final int TitlePageIndicator_footerLineHeight = 2;
        public static final int TitlePageIndicator_footerIndicatorStyle = 3;
        public static final int TitlePageIndicator_footerIndicatorHeight = 4;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
        public static final int TitlePageIndicator_footerPadding = 6;
        public static final int TitlePageIndicator_selectedColor = 7;
        public static final int TitlePageIndicator_selectedBold = 8;
        public static final int TitlePageIndicator_textColor = 9;
        public static final int TitlePageIndicator_textSize = 10;
        public static final int TitlePageIndicator_titlePadding = 11;
        public static final int TitlePageIndicator_topPadding = 12;
        public static final int TitlePageIndicator_indicatorTextPadding = 13;
        public static final int TitlePageIndicator_indicatorMaxItems = 14;

        // common tab indicator
        public final static int stl_SmartTabLayout[] = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
            0x7f01001c };
        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
        public static final int stl_SmartTabLayout_stl_indicatorInFront = 2;
        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
        public static final int stl_SmartTabLayout_stl_indicatorGravity = 4;
        public static final int stl_SmartTabLayout_stl_indicatorColor = 5;
        public static final int stl_SmartTabLayout_stl_indicatorColors = 6;
        public static final int stl_SmartTabLayout_stl_indicatorThickness = 7;
        public static final int stl_SmartTabLayout_stl_indicatorWidth = 8;
        public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 9;
        public static final int stl_SmartTabLayout_stl_overlineColor = 10;
        public static final int stl_SmartTabLayout_stl_overlineThickness = 11;
        public static final int stl_SmartTabLayout_stl_underlineColor = 12;
        public static final int stl_SmartTabLayout_stl_underlineThickness = 13;
        public static final int stl_SmartTabLayout_stl_dividerColor = 14;
        public static final int stl_SmartTabLayout_stl_dividerColors = 15;
        public static final int stl_SmartTabLayout_stl_dividerThickness = 16;
        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17;
        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24;
        public static final int stl_SmartTabLayout_stl_distributeEvenly = 25;
        public static final int stl_SmartTabLayout_stl_clickable = 26;
        public static final int stl_SmartTabLayout_stl_titleOffset = 27;
        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;

    };
    public static final class style {
        public static final int com_lenovo_lsf_button = 0x7f060016;
        public static final int com_lenovo_lsf_button_commit = 0x7f060017;
        public static final int com_lenovo_lsf_button_commit_blue = 0x7f060018;
        public static final int com_lenovo_lsf_button_send = 0x7f060019;
        public static final int com_lenovo_lsf_content = 0x7f06001a;
        public static final int com_lenovo_lsf_content_left = 0x7f060026;
        public static final int com_lenovo_lsf_divider_content = 0x7f06001d;
        public static final int com_lenovo_lsf_divider_title = 0x7f06001c;
        public static final int com_lenovo_lsf_edit = 0x7f060015;
        public static final int com_lenovo_lsf_head_text = 0x7f06000b;
        public static final int com_lenovo_lsf_regist_editext_hint_style = 0x7f060023;
        public static final int com_lenovo_lsf_setting_icon = 0x7f060022;
        public static final int com_lenovo_lsf_setting_item = 0x7f06001f;
        public static final int com_lenovo_lsf_setting_item_feed = 0x7f060020;
        public static final int com_lenovo_lsf_setting_item_title = 0x7f060021;
        public static final int com_lenovo_lsf_text = 0x7f06000e;
        public static final int com_lenovo_lsf_text_edit = 0x7f060011;
        public static final int com_lenovo_lsf_text_error = 0x7f060014;
        public static final int com_lenovo_lsf_text_hint = 0x7f060010;
        public static final int com_lenovo_lsf_text_limit = 0x7f060025;
        public static final int com_lenovo_lsf_text_resend = 0x7f060012;
        public static final int com_lenovo_lsf_text_tip = 0x7f060013;
        public static final int com_lenovo_lsf_text_white = 0x7f06000f;
        public static final int com_lenovo_lsf_theme_dialog = 0x7f060024;
        public static final int com_lenovo_lsf_ui = 0x7f060008;
        public static final int com_lenovo_lsf_ui_dialog = 0x7f06001b;
        public static final int com_lenovo_lsf_ui_no_title = 0x7f060009;
        public static final int com_lenovo_lsf_ui_no_title_transparent = 0x7f06000a;
        public static final int com_lenovo_lsf_ui_pslogin = 0x7f060007;
        public static final int com_lenovo_lsf_uititlebackground = 0x7f060006;
        public static final int com_lenovo_pay_theme_dialog = 0x7f060027;
        public static final int CustomProgressDialog = 0x7f06001e;
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
        public static final int CommonGrayButton = 0x7f06002e;
        public static final int CommonLoadingTip = 0x7f06002d;
        public static final int CommonTitleBarBackground = 0x7f06002f;
        public static final int CommonTitleBarTextVibe = 0x7f06002b;
        public static final int CreditDialog = 0x7f060039;
        public static final int CustomWindowTitleBackground = 0x7f060004;
        public static final int Dialog = 0x7f060038;
        public static final int LenovoSDKDialog = 0x7f06000c;
        public static final int MyTheme = 0x7f060028;
        public static final int MyTheme_BaseTheme = 0x7f060029;
        public static final int MyTheme_Main = 0x7f06002a;
        public static final int SearchDropDownStyle = 0x7f06002c;
        public static final int TextAppearance_TabPageIndicator = 0x7f060037;
        public static final int Theme_PageIndicatorDefaults = 0x7f060031;
        public static final int Widget = 0x7f060032;
        public static final int Widget_CirclePageIndicator = 0x7f060033;
        public static final int Widget_TabPageIndicator = 0x7f060035;
        public static final int Widget_TabPageIndicator_Text = 0x7f060036;
        public static final int Widget_TitlePageIndicator = 0x7f060034;
        public static final int XUIScrollBarDark = 0x7f060030;
        public static final int feedback_title = 0x7f060003;
        public static final int login_autocomplete_drop = 0x7f06000d;
        public static final int popup_window = 0x7f060005;
        public static final int tae_sdk_login_qr_activity_style = 0x7f060002;
    }

    public static final class layout {
        public static final int list_loading_card = 0x7f030056;
        
        public static final int vibeui_shade = 0x7f03006a;

        public static final int ali_sdk_login_web_view_widget = 0x7f030005;

        public static final int com_lenovo_lsf_base_title = 0x7f030029;
        public static final int com_lenovo_lsf_alert_dialog_doing = 0x7f030026;
        public static final int com_lenovo_lsf_alert_dialog_onekey_doing = 0x7f030027;
        public static final int com_lenovo_lsf_activity_ac_mail = 0x7f03000c;
        public static final int com_lenovo_lsf_activity_ac_phone = 0x7f03000d;
        public static final int com_lenovo_lsf_activity_account_info = 0x7f03000e;
        public static final int com_lenovo_lsf_activity_account_settings = 0x7f03000f;
        public static final int com_lenovo_lsf_activity_base_layout = 0x7f030010;
        public static final int com_lenovo_lsf_activity_bind_third = 0x7f030011;
        public static final int com_lenovo_lsf_activity_change_password_complete = 0x7f030012;
        public static final int com_lenovo_lsf_activity_change_password_firststep = 0x7f030013;
        public static final int com_lenovo_lsf_activity_contact_customer_service = 0x7f030014;
        public static final int com_lenovo_lsf_activity_find_password = 0x7f030015;
        public static final int com_lenovo_lsf_activity_findpwd_confirm = 0x7f030016;
        public static final int com_lenovo_lsf_activity_myself_information = 0x7f030017;
        public static final int com_lenovo_lsf_activity_ps_login = 0x7f030018;
        public static final int com_lenovo_lsf_activity_ps_login_common = 0x7f030019;
        public static final int com_lenovo_lsf_activity_regist_by_email = 0x7f03001a;
        public static final int com_lenovo_lsf_activity_regist_by_phone_step1 = 0x7f03001b;
        public static final int com_lenovo_lsf_activity_regist_by_phone_step2 = 0x7f03001c;
        public static final int com_lenovo_lsf_activity_serviceprotocol = 0x7f03001d;
        public static final int com_lenovo_lsf_activity_set_password = 0x7f03001e;
        public static final int com_lenovo_lsf_activity_set_safemail_and_associate_phone = 0x7f03001f;
        public static final int com_lenovo_lsf_activity_set_safemail_and_associate_phone_confirm = 0x7f030020;
        public static final int com_lenovo_lsf_activity_update_account_name_step0 = 0x7f030021;
        public static final int com_lenovo_lsf_activity_update_account_name_step1 = 0x7f030022;
        public static final int com_lenovo_lsf_activity_update_account_name_step2 = 0x7f030023;
        public static final int com_lenovo_lsf_activity_update_account_name_step3 = 0x7f030024;
        public static final int com_lenovo_lsf_activity_verifycode = 0x7f030025;
        public static final int com_lenovo_lsf_autocomplete_item = 0x7f030028;
        public static final int com_lenovo_lsf_dialog_lenovo = 0x7f03002a;
        public static final int com_lenovo_lsf_fragment_ac_phone = 0x7f03002b;
        public static final int com_lenovo_lsf_full_alert_dialog_doing = 0x7f03002c;
        public static final int com_lenovo_lsf_list_otherlogin_item = 0x7f03002d;
        public static final int com_lenovo_lsf_loading_dialog = 0x7f03002e;
        public static final int com_lenovo_lsf_location_list_item = 0x7f03002f;
        public static final int com_lenovo_lsf_other_login = 0x7f030030;
        public static final int com_lenovo_lsf_pwd_item = 0x7f030031;
        public static final int com_lenovo_lsf_uilayout_okb = 0x7f030032;
        public static final int com_lenovo_lsf_webview = 0x7f030033;
        public static final int com_lenovo_pay_cashier_main = 0x7f030034;
        public static final int com_lenovo_pay_confirm_dlg = 0x7f030035;
        public static final int com_lenovo_pay_message_dlg = 0x7f030036;
        public static final int com_lenovo_pay_message_update_dlg = 0x7f030037;
        public static final int com_lenovo_pay_process_dialog = 0x7f030038;
        public static final int com_lenovo_pay_processbar_dialog = 0x7f030039;
        //taobao sdk
        public static final int com_taobao_tae_sdk_progress_dialog = 0x7f03003a;
        public static final int com_taobao_tae_sdk_web_view_activity = 0x7f03003b;
        public static final int com_taobao_tae_sdk_web_view_activity_feedback = 0x7f03003c;
        public static final int com_taobao_tae_sdk_web_view_activity_feedback_titlebar = 0x7f03003d;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback = 0x7f03003e;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete = 0x7f03003f;
        public static final int com_taobao_tae_sdk_web_view_menu = 0x7f030040;
        public static final int com_taobao_tae_sdk_web_view_menu_item = 0x7f030041;
        public static final int com_taobao_tae_sdk_web_view_title_bar = 0x7f030042;
        public static final int featuredwebview = 0x7f03004a;
        public static final int com_taobao_tea_sdk_web_view_actvity_selectpicturepopwindows = 0x7f030043;
        public static final int tae_sdk_login_qr_activity_layout = 0x7f030069;
        public static final int sdk_title = 0x7f030061;

        //main-activity
        public static final int main_layout = 0x7f030059;

        //page
        public static final int neterror_layout = 0x7f03005c;
        public static final int error_refresh = 0x7f030047;
        public static final int page_loading = 0x7f030060;

        //main-tab-indicator
        public static final int vpi__tab=0x7f03006b;

        public static final int new_top_ad=0x7f03005d;
        public static final int new_top_ad_item=0x7f03005e;
        public static final int sliding_setting_layout=0x7f030063;
        public static final int empty_page=0x7f030046;
        public static final int group_divider_view=0x7f03004b;

        public static final int activity_aboutus = 0x7f030000;
        public static final int activity_feedback = 0x7f030001;
        public static final int activity_main = 0x7f030002;
        public static final int activity_search = 0x7f030003;
        public static final int activity_test = 0x7f030004;
        public static final int app_search_auto_complete_list_item_history = 0x7f030006;
        public static final int banner_multi_cell_view = 0x7f030007;
        public static final int banner_multi_cell_view_item = 0x7f030008;
        public static final int banner_top_view_item = 0x7f030009;
        public static final int banner_view = 0x7f03000a;
        public static final int com_lenovo_lsf_account_binding = 0x7f03000b;
        public static final int double_shop_item_view = 0x7f030044;
        public static final int double_shop_item_view_layout = 0x7f030045;
        public static final int featured_part = 0x7f030048;
        public static final int featured_web = 0x7f030049;
        public static final int header_common = 0x7f03004c;
        public static final int header_main = 0x7f03004d;
        public static final int header_search = 0x7f03004e;
        public static final int hotword_item_clearhistory = 0x7f03004f;
        public static final int hotword_item_divider = 0x7f030050;
        public static final int hotword_item_historyword = 0x7f030051;
        public static final int hotword_item_title = 0x7f030052;
        public static final int hotword_item_words = 0x7f030053;
        public static final int item_detail_title_layout = 0x7f030054;
        public static final int le_pull_to_refresh_header = 0x7f030055;
        public static final int localmanage_null = 0x7f030057;
        public static final int main_content_layout = 0x7f030058;
        public static final int main_menu = 0x7f03005a;
        public static final int main_tab_text = 0x7f03005b;
        public static final int one_key_login_hint = 0x7f03005f;
        public static final int single_shop_item_view_layout = 0x7f030062;
        public static final int sus_customdef_notification_dialog = 0x7f030064;
        public static final int sus_download_notification = 0x7f030065;
        public static final int sus_installapk_notification = 0x7f030066;
        public static final int sus_notification_dialog = 0x7f030067;
        public static final int sus_updateinfo_dialog = 0x7f030068;
        public static final int web_content_layout = 0x7f03006c;
        public static final int web_detail_layout = 0x7f03006d;
        public static final int web_frame = 0x7f03006e;
        public static final int banner_item_image_text = 0x7f03006f;
        public static final int iviews = 0x7f030070;
        public static final int state_view = 0x7f030071;
    }

    /** Animation resources */
    public static final class anim {
    	/**
    	 * Each ID is 0x7f (app package), 0x04 (this type), then a 16-bit entry index; here the indices
    	 * run 0 to 8.
    	 */
    	public static final int adv_animation = 0x7f040000;
    	public static final int com_lenovo_pay_anim_enter = 0x7f040001;
    	public static final int com_lenovo_pay_anim_exit = 0x7f040002;
    	public static final int popup_window_in = 0x7f040003;
    	public static final int popup_window_out = 0x7f040004;
    	public static final int slide_in_from_bottom = 0x7f040005;
    	public static final int slide_in_from_top = 0x7f040006;
    	public static final int slide_out_to_bottom = 0x7f040007;
    	public static final int slide_out_to_top = 0x7f040008;
    }

    /** Drawable resources */
    public static final class drawable {
    	public static final int global_background = 0x7f020000;
    	public static final int ic_bjb = 0x7f020001;
    	public static final int icon = 0x7f020002;
    	public static final int icon_default_thumbnail = 0x7f020003;
    	public static final int menu_more_left = 0x7f020004;
    	public static final int menu_more_right = 0x7f020005;
    	public static final int message_flag_none = 0x7f020006;
    	public static final int message_flag_unread = 0x7f020007;
    	public static final int n_pic_yellow_highlight = 0x7f020008;
    	public static final int n_pic_yellow_normal = 0x7f020009;
    	public static final int theme_button_1_bg = 0x7f02000a;
    	public static final int theme_button_2_bg = 0x7f02000b;
    }

    /** Mipmap resources */
    public static final class mipmap {
    	public static final int ic_image_default = 0x7f0b0000;
    	public static final int ic_image_replace = 0x7f0b0001;
    	public static final int ic_launcher = 0x7f0b0002;
    }

    /** Array resources */
    public static final class array {
    	/**
    	 * This is the only entry of type 0x09, so its entry index is 0x0000.
    	 */
    	public static final int emails = 0x7f090000;
    }

    /** Attribute resources */
    public static final class attr {
    	/**
    	 * Attribute IDs share the prefix 0x7f01, and their indices follow declaration order rather
    	 * than the alphabetical order of these fields. For example, stl_indicatorAlwaysInCenter is
    	 * 0x0000 while indicatorMaxItems is 0x0038.
    	 */
    	public static final int centered = 0x7f010022;
    	public static final int clipPadding = 0x7f01002a;
    	public static final int fillColor = 0x7f010023;
    	public static final int footerColor = 0x7f01002b;
    	public static final int footerIndicatorHeight = 0x7f01002e;
    	public static final int footerIndicatorStyle = 0x7f01002d;
    	public static final int footerIndicatorUnderlinePadding = 0x7f01002f;
    	public static final int footerLineHeight = 0x7f01002c;
    	public static final int footerPadding = 0x7f010030;
    	public static final int indicatorMaxItems = 0x7f010038;
    	public static final int indicatorTextPadding = 0x7f010037;
    	public static final int orientation = 0x7f010025;
    	public static final int pageColor = 0x7f010024;
    	public static final int radius = 0x7f010026;
    	public static final int scrollableChildId = 0x7f01001d;
    	public static final int selectedBold = 0x7f010032;
    	public static final int selectedColor = 0x7f010031;
    	public static final int snap = 0x7f010027;
    	/**
    	 * The stl_ attributes take the contiguous indices 0x00 to 0x1c, and scrollableChildId follows
    	 * at 0x1d.
    	 */
    	public static final int stl_clickable = 0x7f01001a;
    	public static final int stl_customTabTextLayoutId = 0x7f010017;
    	public static final int stl_customTabTextViewId = 0x7f010018;
    	public static final int stl_defaultTabBackground = 0x7f010011;
    	public static final int stl_defaultTabTextAllCaps = 0x7f010012;
    	public static final int stl_defaultTabTextColor = 0x7f010013;
    	public static final int stl_defaultTabTextHorizontalPadding = 0x7f010015;
    	public static final int stl_defaultTabTextMinWidth = 0x7f010016;
    	public static final int stl_defaultTabTextSize = 0x7f010014;
    	public static final int stl_distributeEvenly = 0x7f010019;
    	public static final int stl_dividerColor = 0x7f01000e;
    	public static final int stl_dividerColors = 0x7f01000f;
    	public static final int stl_dividerThickness = 0x7f010010;
    	public static final int stl_drawDecorationAfterTab = 0x7f01001c;
    	public static final int stl_indicatorAlwaysInCenter = 0x7f010000;
    	public static final int stl_indicatorColor = 0x7f010005;
    	public static final int stl_indicatorColors = 0x7f010006;
    	public static final int stl_indicatorCornerRadius = 0x7f010009;
    	public static final int stl_indicatorGravity = 0x7f010004;
    	public static final int stl_indicatorInFront = 0x7f010002;
    	public static final int stl_indicatorInterpolation = 0x7f010003;
    	public static final int stl_indicatorThickness = 0x7f010007;
    	public static final int stl_indicatorWidth = 0x7f010008;
    	public static final int stl_indicatorWithoutPadding = 0x7f010001;
    	public static final int stl_overlineColor = 0x7f01000a;
    	public static final int stl_overlineThickness = 0x7f01000b;
    	public static final int stl_titleOffset = 0x7f01001b;
    	public static final int stl_underlineColor = 0x7f01000c;
    	public static final int stl_underlineThickness = 0x7f01000d;
    	public static final int strokeColor = 0x7f010028;
    	public static final int strokeWidth = 0x7f010029;
    	public static final int textColor = 0x7f010033;
    	public static final int textSize = 0x7f010034;
    	public static final int titlePadding = 0x7f010035;
    	public static final int topPadding = 0x7f010036;
    	/**
    	 * The vpi*Style attributes take 0x1e to 0x21, between the stl_ block and the indicator
    	 * attributes that start at 0x22.
    	 */
    	public static final int vpiCirclePageIndicatorStyle = 0x7f01001e;
    	public static final int vpiTabPageIndicatorStyle = 0x7f010020;
    	public static final int vpiTabTextStyle = 0x7f010021;
    	public static final int vpiTitlePageIndicatorStyle = 0x7f01001f;
    }

    /** Boolean resources */
    public static final class bool {
    	/**
    	 * Type 0x0c holds three boolean entries, with indices 0 to 2.
    	 */
    	public static final int default_circle_indicator_centered = 0x7f0c0000;
    	public static final int default_circle_indicator_snap = 0x7f0c0001;
    	public static final int default_title_indicator_selected_bold = 0x7f0c0002;
    }

    /** Color resource */
    public static final class color {
    	/**
    	 * Color IDs use the prefix 0x7f07, with indices 0x00 to 0x7b, giving 124 entries. These ints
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
    	public static final int default_background = 0x7f070078;
    	public static final int topic_index_strip_bg = 0x7f070079;
    	public static final int topic_index_strip_line_color = 0x7f07007a;
    	public static final int vendorColor = 0x7f07007b;
    }

    /** Dimension resources */
    public static final class dimen {
    	/**
    	 * Every field here is a static final int set from a literal. That makes it a compile-time
    	 * constant, so javac copies the number into each class that reads it. A changed value only
    	 * takes effect in those classes after they are recompiled. The value must also match the
    	 * packaged resource table. Otherwise a lookup resolves to a different resource or throws
    	 * Resources.NotFoundException. Dimension IDs use the prefix 0x7f08, with indices 0x00 to 0x96,
    	 * giving 151 entries.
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
    	 * The default_* indicator dimensions, 0x88 to 0x92, form one block. An entry added at the
    	 * end takes the next free index. An entry inserted earlier shifts every later index, so any ID saved outside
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
    	public static final int category_bottom_height = 0x7f080093;
    	public static final int group_item_margin = 0x7f080094;
    	public static final int microappcell_divider_height = 0x7f080095;
    	public static final int space_106 = 0x7f080096;
    }

    /**
     * Every field is a compile-time constant (static final int), so Java copies its value into each
     * class that reads it, including switch case labels. Changing a value here without rebuilding
     * those classes leaves them looking up the old id. Keep each value equal to the id the packaged
     * resources assign to the same name, or view lookups by that id will return nothing.
     */
    public static final class id {
      /**
       * Each value is a packed Android resource id: top byte package, next byte type, low 16 bits
       * entry. For 2131362064 = 0x7F0A0110 that is package 0x7F, type 0x0A, entry 0x0110 (272). Every
       * constant in this class shares the 0x7F0A prefix and differs only in the entry.
       */
      public static final int Re_progress_dialog_tiplayout = 2131362064;
      public static final int RelativeLayout01 = 2131362079;
      /**
       * The SUS_ ids take entries 472 to 488 (2131362264 to 2131362280). They appear first only
       * because uppercase names sort before lowercase ones; that position says nothing about their
       * values.
       */
      public static final int SUS_CUSTOMDEF_NOTIFICATION_LAYOUT = 2131362264;
      public static final int SUS_NOTIFICATION_ABORTUPDATEBUTTON = 2131362270;
      /**
       * The numeric order need not follow the name order. _1 is 2131362266, _TIME is 2131362267 and _2
       * is 2131362268, so code must refer to these by name, never by adding offsets to one of them.
       */
      public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFOTEXTVIEW_1 = 2131362266;
      public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFOTEXTVIEW_2 = 2131362268;
      public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFOTEXTVIEW_TIME = 2131362267;
      public static final int SUS_NOTIFICATION_CONTINUEBUTTON = 2131362269;
      public static final int SUS_NOTIFICATION_PROMPTINFO = 2131362265;
      public static final int SUS_appIcon = 2131362272;
      public static final int SUS_install_description = 2131362278;
      public static final int SUS_install_icon = 2131362277;
      public static final int SUS_install_linearLayout = 2131362276;
      public static final int SUS_linearLayout1 = 2131362271;
      public static final int SUS_newversioninfo = 2131362279;
      public static final int SUS_progress_bar = 2131362275;
      public static final int SUS_progress_text = 2131362274;
      public static final int SUS_title = 2131362273;
      public static final int SUS_versiondescribe = 2131362280;
      public static final int aboutus_app_version = 2131361819;
      public static final int aboutus_bottom_rlayout = 2131361820;
      public static final int aboutus_contact_qq = 2131361821;
      public static final int aboutus_copyright = 2131361822;
      public static final int accept_it = 2131362010;
      public static final int accountName = 2131361986;
      public static final int accountPassword = 2131361988;
      public static final int account_binding_description = 2131361859;
      public static final int account_binding_input_textview = 2131361864;
      public static final int account_binding_layout = 2131361858;
      public static final int account_binding_ok = 2131361875;
      /**
       * account_bingding_scrollview is its own constant and is not the same id as any account_binding_
       * or account_binging_ field.
       */
      public static final int account_bingding_scrollview = 2131361854;
      /**
       * Field names must match the id names declared in the layout resources character for character,
       * including spellings such as account_binging_ and account_bingding_. Renaming only here breaks
       * the link to the view.
       */
      public static final int account_binging_account = 2131361866;
      public static final int account_binging_edit_account = 2131361867;
      public static final int account_binging_edit_password = 2131361871;
      public static final int account_binging_input_layout = 2131361863;
      public static final int account_binging_password = 2131361870;
      public static final int account_label = 2131362134;
      public static final int account_manager = 2131362109;
      public static final int account_text = 2131362135;
      public static final int accountbinding_title_back = 2131361851;
      public static final int accountbinding_title_layout = 2131361850;
      public static final int accountbinding_title_text = 2131361852;
      public static final int ac_active = 2131361889;
      public static final int ac_all = 2131361882;
      public static final int ac_all_layout = 2131361881;
      public static final int ac_cancel = 2131361887;
      public static final int ac_mid = 2131361888;
      public static final int ac_name_phone = 2131361883;
      public static final int ac_ok = 2131361880;
      public static final int ac_resend_btn = 2131361885;
      public static final int ac_title = 2131361878;
      public static final int ac_titlelayout = 2131361877;
      public static final int ac_verify_code_etext = 2131361884;
      /**
       * Names ending in _tag are ids like the rest. If one is passed as the key of View.setTag(int,
       * Object), it meets that method's rule that the key be an application resource id, since its top
       * byte is 0x7F.
       */
      public static final int adaptor_position_tag = 2131361795;
      public static final int adaptor_refer_tag = 2131361796;
      public static final int all_header_bg = 2131362207;
      public static final int alert_dialog_pb_loading = 2131362060;
      public static final int alert_progress_dialog_cancle = 2131362067;
      public static final int alert_progress_dialog_divider1 = 2131362063;
      public static final int alert_progress_dialog_divider2 = 2131362066;
      public static final int alert_progress_dialog_title = 2131362062;
      public static final int ani = 2131362251;
      public static final int app_name = 2131361838;
      public static final int app_self_update_view = 2131362262;
      public static final int at_account = 2131361974;
      public static final int auto = 2131361807;
      public static final int auto_center = 2131361808;
      public static final int auto_complete_list = 2131361833;
      public static final int b_account_bindingclearAccountName = 2131361868;
      public static final int b_account_bindingshowPW = 2131361872;
      public static final int b_clearAccountName = 2131361975;
      public static final int b_findPW = 2131361984;
      public static final int b_login = 2131361982;
      /**
       * b_login_button1 and b_login_button2 are consecutive (2131361961, 2131361962), but the suffix
       * is only part of the name. Refer to each by name.
       */
      public static final int b_login_button1 = 2131361961;
      public static final int b_login_button2 = 2131361962;
      public static final int b_pulldown = 2131361976;
      public static final int b_showPW = 2131361979;
      public static final int balance_coin = 2131362130;
      public static final int balance_coin_unit = 2131362131;
      public static final int balance_label = 2131362129;
      public static final int balance_text = 2131362136;
      public static final int banner_area = 2131361844;
      public static final int banner_desp = 2131361846;
      public static final int banner_image = 2131361845;
      /**
       * The five banner cell ids happen to be consecutive (2131361839 to 2131361843). Nothing in the
       * class guarantees this, so index them through an explicit array of these names rather than by
       * base value plus index.
       */
      public static final int banner_multi_cell_view_item_0 = 2131361839;
      public static final int banner_multi_cell_view_item_1 = 2131361840;
      public static final int banner_multi_cell_view_item_2 = 2131361841;
      public static final int banner_multi_cell_view_item_3 = 2131361842;
      public static final int banner_multi_cell_view_item_4 = 2131361843;
      public static final int base_title_imb = 2131362068;
      public static final int base_title_qrcode = 2131362070;
      public static final int bg_layer = 2131362184;
      public static final int bindedthird_btn = 2131361919;
      public static final int bindedthird_img = 2131361918;
      public static final int bindedthird_tips = 2131361917;
      public static final int binding_another = 2131361862;
      public static final int binding_another_layout = 2131361861;
      public static final int binding_text_forgetpwd = 2131361876;
      public static final int binding_welcome = 2131361857;
      public static final int binding_welcome_label = 2131361856;
      public static final int binging_account_name = 2131361860;
      public static final int bottom = 2131361804;
      public static final int bottom_layout = 2131362292;
      public static final int btnAbout = 2131362263;
      public static final int btnFeedBack = 2131362259;
      public static final int btnReload = 2131362248;
      public static final int btnUpgrade = 2131362261;
      public static final int btn_activate = 2131361891;
      public static final int btn_associated_phone_ok = 2131362043;
      public static final int btn_associated_phone_reget_code = 2131362041;
      public static final int btn_buy = 2131362293;
      public static final int btn_cancel = 2131362145;
      public static final int btn_changepwd_complete_ok = 2131361925;
      public static final int btn_changepwd_first_next = 2131361930;
      public static final int btn_charge = 2131362140;
      public static final int btn_close = 2131362147;
      public static final int btn_confirm = 2131362146;
      public static final int btn_findpwd_confirm_ok_and_login = 2131361948;
      public static final int btn_findpwd_next = 2131361939;
      public static final int btn_pay = 2131362139;
      public static final int btn_send_verify_message = 2131362024;
      public static final int btn_set_safemail_ok = 2131362037;
      public static final int btn_set_safemail_reget_code = 2131362035;
      public static final int btn_set_safemail_verify = 2131362019;
      public static final int btn_set_unbind = 2131362031;
      public static final int btn_setpwd_login = 2131362014;
      public static final int btn_submit = 2131361825;
      public static final int center = 2131361805;
      public static final int change_keyboardLayout = 2131361849;
      /**
       * col3_1 and col3_2 are consecutive (2131362186, 2131362187), but as with the banner cells,
       * treat that as an accident of assignment, not a rule to compute with.
       */
      public static final int col3_1 = 2131362186;
      public static final int col3_2 = 2131362187;
      public static final int com_taobao_tae_sdk_progress_dialog_body = 2131362151;
      public static final int com_taobao_tae_sdk_progress_dialog_message = 2131362152;
      public static final int com_taobao_tae_sdk_web_view_activity_feedback_bottom_layout = 2131362154;
      public static final int com_taobao_tae_sdk_web_view_activity_feedback_forward_button = 2131362157;
      public static final int com_taobao_tae_sdk_web_view_activity_feedback_handwriter = 2131362155;
      public static final int com_taobao_tae_sdk_web_view_activity_feedback_handwriter_layout = 2131362153;
      public static final int com_taobao_tae_sdk_web_view_activity_feedback_refresh_button = 2131362156;
      public static final int com_taobao_tae_sdk_web_view_activity_feedback_titlebar_back_button = 2131362158;
      public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_album_button = 2131362176;
      public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_cancel_button = 2131362178;
      public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_linearlayout = 2131362175;
      public static final int com_taobao_tae_sdk_web_view_activity_selectpicturepopwindow_photograph_button = 2131362177;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_choosepicture_button = 2131362163;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_email_edit = 2131362161;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_feedback_edit = 2131362160;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_images_layout = 2131362162;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_main = 2131362159;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_delete_imageview = 2131362167;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_newimagewithdelete_newimage_imageview = 2131362166;
      public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_send_button = 2131362164;
      public static final int com_taobao_tae_sdk_web_view_menu_item_title = 2131362169;
      public static final int com_taobao_tae_sdk_web_view_menu_layout = 2131362168;
      public static final int com_taobao_tae_sdk_web_view_title_bar = 2131362170;
      public static final int com_taobao_tae_sdk_web_view_title_bar_back_button = 2131362171;
      public static final int com_taobao_tae_sdk_web_view_title_bar_close_button = 2131362173;
      public static final int com_taobao_tae_sdk_web_view_title_bar_more_button = 2131362174;
      public static final int com_taobao_tae_sdk_web_view_title_bar_title = 2131362172;
      public static final int commit_btn = 2131362008;
      public static final int commit_login = 2131361994;
      public static final int common_title_back = 2131361970;
      public static final int common_title_layout = 2131361969;
      public static final int common_title_text = 2131361971;
      public static final int container = 2131361834;
      public static final int country_area = 2131361993;
      public static final int cur_account_tip_tview = 2131362049;
      public static final int current_account = 2131362050;
      public static final int current_account_tview = 2131361911;
      public static final int custom_title = 2131362069;
      public static final int deputy_account_state = 2131361895;
      public static final int divider = 2131362215;
      public static final int drawer_layout = 2131361826;
      public static final int edit_contact = 2131361824;
      public static final int edit_content = 2131361823;
      public static final int emptyImage = 2131362189;
      public static final int empty_page = 2131362188;
      public static final int emptyhint = 2131362190;
      public static final int error_layout = 2131362112;
      public static final int error_msg = 2131361886;
      public static final int error_refresh = 2131362113;
      public static final int et_associated_phone_verify_code = 2131362040;
      public static final int et_change_pwd_complete_newpwd = 2131361922;
      public static final int et_change_pwd_first_oldpwd = 2131361927;
      public static final int et_findpwd_account = 2131361934;
      public static final int et_findpwd_captcha = 2131361936;
      public static final int et_findpwd_confirm_new_password = 2131361945;
      public static final int et_findpwd_confirm_verify_code = 2131361942;
      public static final int et_password = 2131361978;
      public static final int et_set_phone_number = 2131362022;
      public static final int et_set_pwd_newpwd = 2131362006;
      public static final int et_set_safemail_mailbox = 2131362016;
      public static final int et_set_safemail_verify_code = 2131362034;
      /**
       * featuredWebView and featuredWebViewStub are distinct ids (2131362203, 2131362193). Code that
       * finds one does not get the other.
       */
      public static final int featuredWebView = 2131362203;
      public static final int featuredWebViewStub = 2131362193;
      public static final int findpsw_clearAccountName = 2131361935;
      public static final int fl_inner = 2131362234;
      public static final int general_view_holder_tag = 2131361794;
      public static final int global_loading_container = 2131362243;
      public static final int global_loading_view = 2131362244;
      public static final int goods_item_label = 2131362121;
      public static final int goods_item_name = 2131362122;
      public static final int goods_order_label = 2131362124;
      public static final int goods_order_price = 2131362125;
      public static final int goods_order_price_unit = 2131362126;
      public static final int goods_order_rmb = 2131362127;
      public static final int grid_view = 2131361832;
      public static final int grid_view_container = 2131361831;
      public static final int guess = 2131362192;
      public static final int headerImageView = 2131362236;
      public static final int headerLayout = 2131362290;
      public static final int headerProgressBar = 2131362237;
      public static final int headerTextView = 2131362235;
      public static final int header_back = 2131362204;
      public static final int header_manage = 2131362209;
      public static final int header_road = 2131362206;
      public static final int header_sbg = 2131362208;
      public static final int header_search = 2131362205;
      public static final int header_view = 2131361817;
      public static final int hint = 2131362191;
      public static final int horizontal = 2131361809;
      public static final int hotword_historyword_holder_tag = 2131361799;
      public static final int hotword_textview_hotword_tag = 2131361800;
      public static final int hotword_title_holder_tag = 2131361797;
      public static final int hotword_words_holder_tag = 2131361798;
      public static final int icon = 2131361837;
      public static final int im_findpwd_captcha = 2131361937;
      public static final int imageView = 2131362249;
      public static final int image_callback_tag = 2131361793;
      public static final int img_divider = 2131361966;
      public static final int img_phonenum = 2131362045;
      public static final int img_progress = 2131362148;
      public static final int img_set = 2131361896;
      public static final int item_detail_title_shadow = 2131362230;
      public static final int iv_account_binding_divider = 2131361853;
      public static final int iv_change_account_third_step_leftIconImg = 2131362056;
      public static final int iv_change_pwd_complete_leftIconImg = 2131361921;
      public static final int iv_change_pwd_complete_visible_password = 2131361923;
      public static final int iv_change_pwd_first_leftIconImg = 2131361926;
      public static final int iv_change_pwd_first_visible_password = 2131361928;
      public static final int iv_common_login_divider = 2131361972;
      public static final int iv_findpwd_confirm_visible_password = 2131361946;
      public static final int iv_otherlogin_divider_email = 2131362092;
      public static final int iv_otherlogin_divider_phone = 2131362088;
      public static final int iv_otherlogin_divider_sina = 2131362096;
      public static final int iv_otherlogin_item_ico = 2131362080;
      public static final int iv_otherlogin_item_ico_email = 2131362090;
      public static final int iv_otherlogin_item_ico_phone = 2131362086;
      public static final int iv_otherlogin_item_ico_qq = 2131362098;
      public static final int iv_otherlogin_item_ico_sina = 2131362094;
      public static final int iv_otherlogin_item_text = 2131362081;
      public static final int iv_otherlogin_item_text_email = 2131362091;
      public static final int iv_otherlogin_item_text_phone = 2131362087;
      public static final int iv_otherlogin_item_text_qq = 2131362099;
      public static final int iv_otherlogin_item_text_sina = 2131362095;
      public static final int iv_progress_dialog_ico = 2131362065;
      public static final int iv_progress_dialog_tips = 2131362061;
      public static final int iv_regist_by_mail_visible_password = 2131361989;
      public static final int iv_set_pwd_leftIconImg = 2131362012;
      public static final int iv_set_pwd_visible_password = 2131362007;
      public static final int keylogin_head = 2131362104;
      public static final int keylogin_name = 2131362106;
      public static final int keylogin_toast = 2131362107;
      public static final int keylogin_toast_logined = 2131362105;
      public static final int keylogin_toast_ui = 2131362103;
      public static final int layer_3cols = 2131362185;
      public static final int layoutOfNewImageWithDelete = 2131362165;
      public static final int layout_account = 2131362133;
      public static final int layout_balance = 2131362128;
      public static final int layout_bottom_line = 2131362137;
      public static final int layout_button = 2131362144;
      public static final int layout_error = 2131361873;
      public static final int layout_findpwd = 2131361933;
      public static final int layout_goods = 2131362119;
      public static final int layout_goods_item = 2131362120;
      public static final int layout_pay = 2131362138;
      public static final int layout_price = 2131362123;
      public static final int layout_seperator = 2131362132;
      public static final int layout_text = 2131362141;
      public static final int layout_title = 2131362114;
      public static final int layout_title_content = 2131362115;
      public static final int layout_title_line = 2131362118;
      public static final int lefactory_flag = 2131361968;
      public static final int left_color = 2131362216;
      public static final int left_hotword = 2131362223;
      public static final int left_layout = 2131362222;
      public static final int left_sliding_setting_view = 2131362242;
      public static final int left_title = 2131362217;
      public static final int left_up = 2131362225;
      public static final int left_wd = 2131362224;
      public static final int lenovoID = 2131361892;
      public static final int lenovodialog_cancel = 2131362076;
      public static final int lenovodialog_extralayout = 2131362075;
      public static final int lenovodialog_ok = 2131362078;
      public static final int lenovodialog_ok_cancel_mid = 2131362077;
      public static final int lenovodialog_tip = 2131362074;
      public static final int lenovodialog_tiplayout = 2131362073;
      public static final int lenovodialog_title = 2131362072;
      public static final int lenovodialog_titlelayout = 2131362071;
      public static final int line_layout = 2131362221;
      /**
       * Short generic names such as linear, smart, bottom, center, top, auto, horizontal, vertical,
       * none, tab, triangle and underline are ids in this same type. Any of them can be passed
       * wherever a view id is expected, so a wrong one still compiles.
       */
      public static final int linear = 2131361802;
      public static final int listView = 2131362195;
      public static final int ll_associate_phone_number = 2131362020;
      public static final int ll_associated_phone_number_confirm_layout = 2131362038;
      public static final int ll_country_area = 2131361992;
      public static final int ll_has_set = 2131362025;
      public static final int ll_register_by_email_item = 2131361985;
      public static final int ll_register_by_phone_item = 2131361997;
      public static final int ll_set_safemail = 2131362015;
      public static final int ll_set_safemail_confirm_layout = 2131362032;
      public static final int loadingProgressBar = 2131362202;
      public static final int loading_bar_msg = 2131362083;
      public static final int loading_text = 2131362252;
      public static final int localVerifyCode = 2131361991;
      public static final int login_web_view = 2131362288;
      /**
       * main_content_stub, main_loading_stub and main_menu_stub are separate ids with unrelated
       * entries. Keep each lookup on its own constant.
       */
      public static final int main_content_stub = 2131362241;
      public static final int main_loading_stub = 2131361827;
      public static final int main_menu_stub = 2131361828;
      public static final int main_tab_text_id = 2131362239;
      public static final int modify_account = 2131361894;
      public static final int modify_password_state = 2131361898;
      public static final int my_account = 2131361890;
      public static final int my_account_infor = 2131361905;
      public static final int name_mail = 2131361879;
      public static final int new_account_etext = 2131362052;
      public static final int new_account_tip_tview = 2131362051;
      public static final int new_account_tview = 2131362054;
      public static final int next_btn = 2131362048;
      public static final int no_phone_btn = 2131362002;
      public static final int none = 2131361811;
      public static final int other_login_email = 2131362089;
      public static final int other_login_phone = 2131362085;
      public static final int other_login_qq = 2131362097;
      public static final int other_login_sina = 2131362093;
      public static final int page_indi = 2131361848;
      public static final int page_loading = 2131362198;
      public static final int pager = 2131362240;
      public static final int parent_view = 2131362289;
      public static final int pass_word_state_tview = 2131361914;
      public static final int passwordLayout = 2131361920;
      public static final int password_etext = 2131362057;
      public static final int pb_loading = 2131362082;
      public static final int pb_progress = 2131362149;
      public static final int phone_etext = 2131361998;
      public static final int phone_send = 2131362003;
      public static final int photo = 2131361855;
      /**
       * progressBar (2131362111) and progressbar (2131362009) differ only in case and are distinct
       * ids. The same holds for loadingProgressBar and pb_loading below: look-alike names never alias
       * each other.
       */
      public static final int progressBar = 2131362111;
      public static final int progressBar_layout = 2131362110;
      public static final int progressbar = 2131362009;
      public static final int ptr_webView = 2131362199;
      public static final int pw_password_edit = 2131362101;
      public static final int pw_relative = 2131362100;
      public static final int pw_showPW = 2131362102;
      public static final int qq_account_state = 2131361902;
      public static final int re_accountname = 2131361973;
      public static final int re_binding_accountname = 2131361865;
      public static final int re_binding_password = 2131361869;
      public static final int re_errorlayout = 2131361980;
      public static final int re_findandreg = 2131361983;
      public static final int re_login_down = 2131361956;
      public static final int re_login_up = 2131361955;
      public static final int re_password = 2131361977;
      public static final int refer_tag = 2131361801;
      public static final int refresh_button = 2131362220;
      public static final int refresh_page = 2131362197;
      public static final int regist_btn = 2131362000;
      public static final int regist_email_clearAccountName = 2131361987;
      public static final int regist_phone_clearAccountName = 2131361999;
      public static final int register_by_phone = 2131361996;
      public static final int register_term = 2131361995;
      public static final int resend_btn = 2131362005;
      public static final int right_color = 2131362218;
      public static final int right_hotword = 2131362227;
      public static final int right_layout = 2131362226;
      public static final int right_title = 2131362219;
      public static final int right_up = 2131362229;
      public static final int right_wd = 2131362228;
      public static final int rl_account_setting_logout = 2131361910;
      public static final int rl_account_setting_other = 2131361907;
      public static final int rl_associated_phone = 2131362021;
      public static final int rl_my_account_change_account = 2131361916;
      public static final int rl_my_account_of_password = 2131361912;
      public static final int rl_my_account_personal_information = 2131361915;
      public static final int sdk_back = 2131362254;
      public static final int sdk_back_detail = 2131362231;
      public static final int sdk_closed = 2131362255;
      public static final int sdk_closed_detail = 2131362232;
      public static final int sdk_title = 2131362257;
      public static final int sdk_title_detail = 2131362233;
      public static final int sdk_xiangqing = 2131362256;
      public static final int search_cancel = 2131362214;
      public static final int search_focus_view = 2131362211;
      public static final int search_hint = 2131362213;
      public static final int search_input = 2131362212;
      public static final int search_linearLayout = 2131361815;
      public static final int search_rlayout = 2131361829;
      public static final int search_view = 2131362210;
      public static final int send_state_tview = 2131362053;
      public static final int service_protocol = 2131362001;
      public static final int setothername_clearAccountName = 2131362017;
      public static final int show_password = 2131362058;
      public static final int sina_account_state = 2131361900;
      public static final int smart = 2131361803;
      public static final int statusbar_placeholder = 2131361816;
      public static final int swipe_refresh_content_layout = 2131362196;
      public static final int swipe_refresh_layout = 2131362194;
      public static final int tab = 2131361812;
      public static final int tabs = 2131362238;
      public static final int tae_sdk_login_qr_button_password = 2131362287;
      public static final int tae_sdk_login_qr_button_scan = 2131362286;
      public static final int tae_sdk_login_qr_side_bar = 2131362285;
      public static final int tae_sdk_login_qr_text_taobao = 2131362283;
      public static final int tae_sdk_login_qr_title_bar = 2131362282;
      public static final int tae_sdk_qr_login_button_close = 2131362284;
      /**
       * text, tips, hint and icon are very general names. A lookup with one of them only finds a view
       * if the inflated layout declares exactly that id.
       */
      public static final int text = 2131362084;
      public static final int textView2G = 2131362250;
      public static final int text_error = 2131361874;
      public static final int third_divider = 2131361904;
      public static final int tips = 2131362253;
      public static final int title_back = 2131361952;
      /**
       * The digits in title_icon111 are part of the name and carry no count or index.
       */
      public static final int title_icon111 = 2131362116;
      public static final int title_label = 2131362117;
      public static final int title_layout = 2131361951;
      public static final int title_text = 2131361953;
      public static final int top = 2131361806;
      public static final int top_ad = 2131361847;
      public static final int triangle = 2131361813;
      public static final int tvCheckNet = 2131362246;
      public static final int tvMiddle = 2131362245;
      public static final int tvReload = 2131362247;
      public static final int tvResponse = 2131362260;
      public static final int tv_account = 2131361893;
      /**
       * The trailing 2 in tv_account_setting_about_arrow2 is part of the name. No field named without
       * it exists in this class.
       */
      public static final int tv_account_setting_about_arrow2 = 2131361908;
      public static final int tv_account_setting_account_arrow = 2131361899;
      public static final int tv_account_setting_associated_phone_number_arrow = 2131361897;
      public static final int tv_account_setting_my_account_arrow = 2131361906;
      public static final int tv_account_setting_qq_arrow = 2131361903;
      public static final int tv_account_setting_sina_arrow = 2131361901;
      public static final int tv_associated_phone_error_tip = 2131362023;
      public static final int tv_associated_phone_number = 2131362039;
      public static final int tv_associated_phone_number_confirm_error_tip = 2131362042;
      public static final int tv_band_account_error_tip = 2131362029;
      public static final int tv_change_password_complete_error_tip = 2131361924;
      public static final int tv_change_password_firststep_error_tip = 2131361929;
      public static final int tv_change_pwd_findPW = 2131361931;
      public static final int tv_commonError = 2131361981;
      public static final int tv_contactService = 2131362059;
      public static final int tv_cooperationlogin = 2131361967;
      public static final int tv_drawable_tip = 2131362026;
      public static final int tv_email_description = 2131362028;
      public static final int tv_emaillogin = 2131361965;
      public static final int tv_find_pwd_confirm_error_tip = 2131361947;
      public static final int tv_find_pwd_error_tip = 2131361938;
      public static final int tv_findpwd_account = 2131361932;
      public static final int tv_findpwd_confirm_account = 2131361941;
      public static final int tv_findpwd_confirm_account_type = 2131361940;
      public static final int tv_findpwd_confirm_reget_code = 2131361943;
      /**
       * The double underscore in tv_has_band__tip is part of the name. It must stay as is to match the
       * declared id.
       */
      public static final int tv_has_band__tip = 2131362027;
      public static final int tv_has_band_current_account = 2131362030;
      public static final int tv_login_register = 2131361954;
      /**
       * The three tv_login_up_title ids run 2131361957 to 2131361959 in suffix order. Use the named
       * constants, not arithmetic on the first.
       */
      public static final int tv_login_up_title1 = 2131361957;
      public static final int tv_login_up_title2 = 2131361958;
      public static final int tv_login_up_title3 = 2131361959;
      public static final int tv_modify_account_confirm_text = 2131362047;
      public static final int tv_modify_account_text = 2131362046;
      public static final int tv_my_account_password_next_arrow = 2131361913;
      public static final int tv_new_password = 2131361944;
      public static final int tv_no_getverifycode = 2131361949;
      /**
       * tv_no_getverifycode1 (2131362044) and tv_no_getverifycode (2131361949) are different ids, not
       * numbered copies of one view.
       */
      public static final int tv_no_getverifycode1 = 2131362044;
      public static final int tv_onekeylogin_error = 2131361960;
      public static final int tv_onekeylogin_infor = 2131361963;
      public static final int tv_otherlogin = 2131361964;
      public static final int tv_set_password_account = 2131362011;
      public static final int tv_set_password_error_tip = 2131362013;
      public static final int tv_set_safemail_account = 2131362033;
      public static final int tv_set_safemail_confirm_error_tip = 2131362036;
      public static final int tv_set_safemail_error_tip = 2131362018;
      public static final int tv_time_countdown = 2131362108;
      public static final int txt_message = 2131362142;
      public static final int txt_progress = 2131362150;
      public static final int underline = 2131361814;
      public static final int user_info_area = 2131362258;
      public static final int usersettings_newverprompt_checkbox = 2131362281;
      public static final int ushop_item_icon = 2131362180;
      public static final int ushop_item_name = 2131362181;
      public static final int ushop_item_price = 2131362182;
      public static final int ushop_item_source = 2131362183;
      public static final int ushop_multi_col_item_layout = 2131362179;
      public static final int v_account_setting_diverd_other = 2131361909;
      public static final int verifyCode = 2131361990;
      public static final int verify_code_btn = 2131362055;
      public static final int verify_code_etext = 2131362004;
      public static final int vertical = 2131361810;
      public static final int view_container = 2131361818;
      public static final int view_line = 2131362143;
      public static final int viewpager = 2131361830;
      /**
       * webView, web_view and webview are three separate constants with different values (2131362200,
       * 2131361836, 2131361792). Names are case- and underscore-sensitive, so swapping one for another
       * compiles but finds a different view or none.
       */
      public static final int webView = 2131362200;
      public static final int webView_content = 2131361835;
      public static final int web_parent = 2131362291;
      public static final int web_refresh_page = 2131362201;
      public static final int web_view = 2131361836;
      /**
       * This is the lowest value in the class, 2131361792 = 0x7F0A0000, entry 0. The highest is
       * vendor_tabs_stub at 2131362316, entry 524. A new id outside the 0x7F0A0000 prefix does not
       * belong to this type.
       */
      public static final int webview = 2131361792;
      public static final int wv_myself_information = 2131361950;
      public static final int content_view_layout = 2131362294;
      public static final int cover = 2131362295;
      public static final int empty_container = 2131362296;
      public static final int first_container = 2131362297;
      public static final int first_text = 2131362298;
      public static final int item_container = 2131362299;
      public static final int item_group_header = 2131362300;
      public static final int item_image = 2131362301;
      public static final int item_title = 2131362302;
      public static final int left_icon = 2131362303;
      public static final int left_subtitle = 2131362304;
      public static final int main = 2131362305;
      public static final int no_search_result_state_content = 2131362306;
      public static final int no_search_result_state_prompt_content = 2131362307;
      public static final int right_icon = 2131362308;
      public static final int right_subtitle = 2131362309;
      public static final int search_button = 2131362310;
      public static final int search_hint_word_text = 2131362311;
      public static final int second_container = 2131362312;
      public static final int second_text = 2131362313;
      public static final int secret = 2131362314;
      public static final int top_ad_item_progress = 2131362315;
      public static final int vendor_tabs_stub = 2131362316;
    }

    /**
     * Each field is a static final int holding an Android string resource ID, passed to
     * Context.getString or Resources.getString. Being compile-time constants, the values are copied
     * into every class that reads them, so changing a value here reaches a caller only after that
     * caller is recompiled as well. Each value must match the entry of the same name in the packaged
     * resource table. A value with no entry there makes Resources.getString throw
     * Resources.NotFoundException. Lookups go by value, not by field position, so declaration order
     * carries no meaning and a field may sit anywhere.
     */
    public static final class string {
        /**
         * The SUS_ fields span 2131034796 to 2131034823 but are not declared in ID order. SUS_CANCEL
         * is 812, SUS_CANCELBUTTON is 814, and SUS_DOWNLOAD_TITLE, declared between them, is 813.
         */
        public static final int SUS_CANCEL = 2131034812;
        public static final int SUS_CANCELBUTTON = 2131034814;
        public static final int SUS_DOWNLOAD_TITLE = 2131034813;
        public static final int SUS_MSG_DOWNLOADCOMPLETE = 2131034801;
        public static final int SUS_MSG_FAIL_NETWORKUNAVAILABLE = 2131034799;
        public static final int SUS_MSG_FAIL_NOWLANCONNECTED = 2131034796;
        public static final int SUS_MSG_INSUFFICIENTSTORAGESPACE = 2131034805;
        public static final int SUS_MSG_LATESTVERSION = 2131034797;
        public static final int SUS_MSG_NOTFOUND = 2131034798;
        public static final int SUS_MSG_UPDATE_EXCEPTION = 2131034802;
        public static final int SUS_MSG_WARNING_PENDING = 2131034800;
        public static final int SUS_NOTIFICATION_ABORTUPDATE_BUTTONTEXT = 2131034819;
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFO_1 = 2131034820;
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFO_2 = 2131034821;
        public static final int SUS_NOTIFICATION_HIDE_BUTTONTEXT = 2131034818;
        public static final int SUS_NOTIFICATION_INSTALLAPK = 2131034823;
        public static final int SUS_NOTIFICATION_INSTALLAPK_TITLE = 2131034822;
        public static final int SUS_NOTIFICATION_TIMEOUTPROMPT = 2131034817;
        public static final int SUS_NOTIFICATION_TITLE = 2131034815;
        public static final int SUS_NOTIFICATION_UPDATINGPROMPT = 2131034816;
        public static final int SUS_SETTINGS_NEVERPROMPT = 2131034803;
        public static final int SUS_SETTINGS_NEWVERPROMPT = 2131034804;
        public static final int SUS_UPDATE = 2131034811;
        public static final int SUS_UPDATEDESC = 2131034807;
        public static final int SUS_UPDATEVERPROMPT_VERNAME = 2131034808;
        public static final int SUS_UPDATEVERPROMPT_VERSIZE = 2131034809;
        public static final int SUS_UPDATESIZEPROMPT_WLAN = 2131034810;
        public static final int SUS_VERSIONUPDATE = 2131034806;
        /**
         * The about-screen strings run 2131034903 to 906. activity_title_aboutus (903) is declared
         * after the three fields it precedes by value.
         */
        public static final int aboutus_contact_qq = 2131034904;
        public static final int aboutus_copyright = 2131034905;
        public static final int aboutus_version_v = 2131034906;
        public static final int activity_title_aboutus = 2131034903;
        public static final int activity_title_feedback = 2131034891;
        public static final int account_manager = 2131034662;
        /**
         * Each numbered code has up to four fields with consecutive IDs, in the order name, message,
         * action, type. For code 100 these are 2131034125, 126, 127 and 128. IDs do not follow the
         * code numbers: code 10010 holds 2131034121 to 124, between code 2 (117 to 120) and code 100.
         * An ID therefore cannot be computed from a code; use the field for that code.
         */
        public static final int alisdk_message_100_action = 2131034127;
        public static final int alisdk_message_100_message = 2131034126;
        public static final int alisdk_message_100_name = 2131034125;
        public static final int alisdk_message_100_type = 2131034128;
        public static final int alisdk_message_101_action = 2131034221;
        public static final int alisdk_message_101_message = 2131034220;
        public static final int alisdk_message_101_name = 2131034219;
        public static final int alisdk_message_101_type = 2131034222;
        public static final int alisdk_message_10000_action = 2131034201;
        public static final int alisdk_message_10000_message = 2131034200;
        public static final int alisdk_message_10000_name = 2131034199;
        public static final int alisdk_message_10000_type = 2131034202;
        public static final int alisdk_message_10002_action = 2131034131;
        public static final int alisdk_message_10002_message = 2131034130;
        public static final int alisdk_message_10002_name = 2131034129;
        public static final int alisdk_message_10002_type = 2131034132;
        public static final int alisdk_message_10003_action = 2131034205;
        public static final int alisdk_message_10003_message = 2131034204;
        public static final int alisdk_message_10003_name = 2131034203;
        public static final int alisdk_message_10003_type = 2131034206;
        public static final int alisdk_message_10004_action = 2131034209;
        public static final int alisdk_message_10004_message = 2131034208;
        public static final int alisdk_message_10004_name = 2131034207;
        public static final int alisdk_message_10004_type = 2131034210;
        public static final int alisdk_message_10005_action = 2131034225;
        public static final int alisdk_message_10005_message = 2131034224;
        public static final int alisdk_message_10005_name = 2131034223;
        public static final int alisdk_message_10005_type = 2131034226;
        public static final int alisdk_message_10008_action = 2131034233;
        public static final int alisdk_message_10008_message = 2131034232;
        public static final int alisdk_message_10008_name = 2131034231;
        public static final int alisdk_message_10008_type = 2131034234;
        public static final int alisdk_message_10009_action = 2131034237;
        public static final int alisdk_message_10009_message = 2131034236;
        public static final int alisdk_message_10009_name = 2131034235;
        public static final int alisdk_message_10009_type = 2131034238;
        public static final int alisdk_message_10010_action = 2131034123;
        public static final int alisdk_message_10010_message = 2131034122;
        public static final int alisdk_message_10010_name = 2131034121;
        public static final int alisdk_message_10010_type = 2131034124;
        public static final int alisdk_message_10011_action = 2131034229;
        public static final int alisdk_message_10011_message = 2131034228;
        public static final int alisdk_message_10011_name = 2131034227;
        public static final int alisdk_message_10011_type = 2131034230;
        public static final int alisdk_message_10012_action = 2131034139;
        public static final int alisdk_message_10012_message = 2131034138;
        public static final int alisdk_message_10012_name = 2131034137;
        public static final int alisdk_message_10012_type = 2131034140;
        public static final int alisdk_message_10014_action = 2131034171;
        public static final int alisdk_message_10014_message = 2131034170;
        public static final int alisdk_message_10014_name = 2131034169;
        public static final int alisdk_message_10014_type = 2131034172;
        public static final int alisdk_message_10015_action = 2131034175;
        public static final int alisdk_message_10015_message = 2131034174;
        public static final int alisdk_message_10015_name = 2131034173;
        public static final int alisdk_message_10015_type = 2131034176;
        /**
         * Code 10016 has no name field, only message, action and type, at 2131034196 to 198. The
         * message takes the slot a name takes for other codes, directly after code 705's type at
         * 2131034195. Any lookup of a name for 10016 finds no field.
         */
        public static final int alisdk_message_10016_action = 2131034197;
        public static final int alisdk_message_10016_message = 2131034196;
        public static final int alisdk_message_10016_type = 2131034198;
        public static final int alisdk_message_10022_action = 2131034135;
        public static final int alisdk_message_10022_message = 2131034134;
        public static final int alisdk_message_10022_name = 2131034133;
        public static final int alisdk_message_10022_type = 2131034136;
        public static final int alisdk_message_12_action = 2131034143;
        public static final int alisdk_message_12_message = 2131034142;
        public static final int alisdk_message_12_name = 2131034141;
        public static final int alisdk_message_12_type = 2131034144;
        public static final int alisdk_message_13_action = 2131034147;
        public static final int alisdk_message_13_message = 2131034146;
        public static final int alisdk_message_13_name = 2131034145;
        public static final int alisdk_message_13_type = 2131034148;
        public static final int alisdk_message_14_action = 2131034151;
        public static final int alisdk_message_14_message = 2131034150;
        public static final int alisdk_message_14_name = 2131034149;
        public static final int alisdk_message_14_type = 2131034152;
        public static final int alisdk_message_15_action = 2131034155;
        public static final int alisdk_message_15_message = 2131034154;
        public static final int alisdk_message_15_name = 2131034153;
        public static final int alisdk_message_15_type = 2131034156;
        public static final int alisdk_message_16_action = 2131034159;
        public static final int alisdk_message_16_message = 2131034158;
        public static final int alisdk_message_16_name = 2131034157;
        public static final int alisdk_message_16_type = 2131034160;
        public static final int alisdk_message_17_action = 2131034163;
        public static final int alisdk_message_17_message = 2131034162;
        public static final int alisdk_message_17_name = 2131034161;
        public static final int alisdk_message_17_type = 2131034164;
        public static final int alisdk_message_18_action = 2131034167;
        public static final int alisdk_message_18_message = 2131034166;
        public static final int alisdk_message_18_name = 2131034165;
        public static final int alisdk_message_18_type = 2131034168;
        /**
         * The numbered-code fields fill 2131034113 to 2131034270 with no gap, starting directly after
         * app_name at 2131034112. Adding or removing one code's fields would shift every later code in
         * that run.
         */
        public static final int alisdk_message_1_action = 2131034115;
        public static final int alisdk_message_1_message = 2131034114;
        public static final int alisdk_message_1_name = 2131034113;
        public static final int alisdk_message_1_type = 2131034116;
        public static final int alisdk_message_2_action = 2131034119;
        public static final int alisdk_message_2_message = 2131034118;
        public static final int alisdk_message_2_name = 2131034117;
        public static final int alisdk_message_2_type = 2131034120;
        public static final int alisdk_message_651_action = 2131034179;
        public static final int alisdk_message_651_message = 2131034178;
        public static final int alisdk_message_651_name = 2131034177;
        public static final int alisdk_message_651_type = 2131034180;
        /**
         * Codes 701 to 705 likewise have only message, action and type, three consecutive IDs each.
         * 701 uses 2131034181 to 183 and 705 uses 193 to 195, so the step between codes is 3, not 4.
         */
        public static final int alisdk_message_701_action = 2131034182;
        public static final int alisdk_message_701_message = 2131034181;
        public static final int alisdk_message_701_type = 2131034183;
        public static final int alisdk_message_702_action = 2131034185;
        public static final int alisdk_message_702_message = 2131034184;
        public static final int alisdk_message_702_type = 2131034186;
        public static final int alisdk_message_703_action = 2131034188;
        public static final int alisdk_message_703_message = 2131034187;
        public static final int alisdk_message_703_type = 2131034189;
        public static final int alisdk_message_704_action = 2131034191;
        public static final int alisdk_message_704_message = 2131034190;
        public static final int alisdk_message_704_type = 2131034192;
        public static final int alisdk_message_705_action = 2131034194;
        public static final int alisdk_message_705_message = 2131034193;
        public static final int alisdk_message_705_type = 2131034195;
        public static final int alisdk_message_801_action = 2131034241;
        public static final int alisdk_message_801_message = 2131034240;
        public static final int alisdk_message_801_name = 2131034239;
        public static final int alisdk_message_801_type = 2131034242;
        public static final int alisdk_message_802_action = 2131034245;
        public static final int alisdk_message_802_message = 2131034244;
        public static final int alisdk_message_802_name = 2131034243;
        public static final int alisdk_message_802_type = 2131034246;
        public static final int alisdk_message_803_action = 2131034249;
        public static final int alisdk_message_803_message = 2131034248;
        public static final int alisdk_message_803_name = 2131034247;
        public static final int alisdk_message_803_type = 2131034250;
        public static final int alisdk_message_804_action = 2131034253;
        public static final int alisdk_message_804_message = 2131034252;
        public static final int alisdk_message_804_name = 2131034251;
        public static final int alisdk_message_804_type = 2131034254;
        public static final int alisdk_message_805_action = 2131034257;
        public static final int alisdk_message_805_message = 2131034256;
        public static final int alisdk_message_805_name = 2131034255;
        public static final int alisdk_message_805_type = 2131034258;
        public static final int alisdk_message_806_action = 2131034261;
        public static final int alisdk_message_806_message = 2131034260;
        public static final int alisdk_message_806_name = 2131034259;
        public static final int alisdk_message_806_type = 2131034262;
        public static final int alisdk_message_807_action = 2131034265;
        public static final int alisdk_message_807_message = 2131034264;
        public static final int alisdk_message_807_name = 2131034263;
        public static final int alisdk_message_807_type = 2131034266;
        public static final int alisdk_message_808_action = 2131034269;
        public static final int alisdk_message_808_message = 2131034268;
        public static final int alisdk_message_808_name = 2131034267;
        public static final int alisdk_message_808_type = 2131034270;
        public static final int alisdk_message_951_action = 2131034213;
        public static final int alisdk_message_951_message = 2131034212;
        public static final int alisdk_message_951_name = 2131034211;
        public static final int alisdk_message_951_type = 2131034214;
        public static final int alisdk_message_952_action = 2131034217;
        public static final int alisdk_message_952_message = 2131034216;
        public static final int alisdk_message_952_name = 2131034215;
        public static final int alisdk_message_952_type = 2131034218;
        /**
         * apk_downloading (2131034831) and upgrade_apk_downloading (2131034832, declared much lower)
         * are separate entries with separate IDs.
         */
        public static final int apk_downloading = 2131034831;
        /**
         * 2131034112 is 0x7F050000, entry index 0 and the lowest value in this class. The top byte is
         * the app package (0x7F), the next byte is the type shared by every field here, and the low 16
         * bits are the entry index. Every other field is 2131034112 plus its index, so SUS_CANCEL at
         * 2131034812 is index 700. The highest value, 2131034919, is index 807 (0x327).
         */
        public static final int app_name = 2131034112;
        public static final int audio_search = 2131034843;
        public static final int audio_search_no_response = 2131034846;
        public static final int audio_search_no_result = 2131034847;
        public static final int com_lenovo_lsf_about = 2131034380;
        public static final int com_lenovo_lsf_account_binding_description = 2131034371;
        public static final int com_lenovo_lsf_account_binding_error = 2131034376;
        public static final int com_lenovo_lsf_account_binding_exists_account_description = 2131034372;
        public static final int com_lenovo_lsf_account_binding_input_description = 2131034373;
        public static final int com_lenovo_lsf_account_binding_password = 2131034520;
        public static final int com_lenovo_lsf_account_binding_progress_description = 2131034374;
        public static final int com_lenovo_lsf_account_binding_welcome = 2131034370;
        public static final int com_lenovo_lsf_account_has_binding_antheor = 2131034377;
        public static final int com_lenovo_lsf_account_link_third_accout_timeout = 2131034375;
        public static final int com_lenovo_lsf_account_manager = 2131034408;
        public static final int com_lenovo_lsf_account_settings = 2131034366;
        public static final int com_lenovo_lsf_activing = 2131034687;
        public static final int com_lenovo_lsf_activing_success = 2131034688;
        public static final int com_lenovo_lsf_active = 2131034682;
        public static final int com_lenovo_lsf_active_account = 2131034683;
        public static final int com_lenovo_lsf_active_string_verifycode_sms = 2131034690;
        public static final int com_lenovo_lsf_active_string_verifycode_sms_union = 2131034691;
        public static final int com_lenovo_lsf_app_copyright = 2131034383;
        public static final int com_lenovo_lsf_app_copyright_bottom = 2131034384;
        public static final int com_lenovo_lsf_app_web_url = 2131034382;
        public static final int com_lenovo_lsf_auto_oneKeyLogin_application_no_permissions = 2131034393;
        public static final int com_lenovo_lsf_auto_oneKeyLogin_times_more_than_limit = 2131034392;
        public static final int com_lenovo_lsf_bind_email = 2131034535;
        public static final int com_lenovo_lsf_bind_phone = 2131034534;
        public static final int com_lenovo_lsf_bind_third = 2131034401;
        public static final int com_lenovo_lsf_binding_account_name_qq = 2131034388;
        public static final int com_lenovo_lsf_binding_account_name_sina = 2131034387;
        public static final int com_lenovo_lsf_binding_account_phone_num = 2131034386;
        public static final int com_lenovo_lsf_binding_another_account = 2131034369;
        public static final int com_lenovo_lsf_binding_string_account = 2131034368;
        public static final int com_lenovo_lsf_change_string_changepassword = 2131034353;
        public static final int com_lenovo_lsf_change_string_confirm = 2131034356;
        public static final int com_lenovo_lsf_change_string_modifyccount = 2131034712;
        public static final int com_lenovo_lsf_change_string_newpassword = 2131034355;
        public static final int com_lenovo_lsf_change_string_oldpassword = 2131034354;
        public static final int com_lenovo_lsf_change_string_setpassword = 2131034357;
        public static final int com_lenovo_lsf_choose_location_title = 2131034400;
        public static final int com_lenovo_lsf_commit_login = 2131034413;
        public static final int com_lenovo_lsf_country_area = 2131034664;
        public static final int com_lenovo_lsf_country_area_text = 2131034665;
        public static final int com_lenovo_lsf_country_select_title = 2131034673;
        public static final int com_lenovo_lsf_deputy_unset = 2131034536;
        public static final int com_lenovo_lsf_dialog_title_tip = 2131034542;
        public static final int com_lenovo_lsf_email_login = 2131034695;
        public static final int com_lenovo_lsf_email_send_prefix = 2131034543;
        public static final int com_lenovo_lsf_email_send_suffix = 2131034544;
        public static final int com_lenovo_lsf_error_empty_phone = 2131034486;
        public static final int com_lenovo_lsf_error_empty_verycode = 2131034488;
        public static final int com_lenovo_lsf_error_net_exception = 2131034616;
        public static final int com_lenovo_lsf_error_regist_default = 2131034618;
        public static final int com_lenovo_lsf_error_update_account_name_default = 2131034619;
        /**
         * These 68 fields carry a zero-padded four-digit suffix. Their IDs run one apart in suffix
         * order, from 0100 at 2131034548 to 0801 at 2131034615. The suffixes skip values while the IDs
         * do not: with no 0102, suffix 0103 is 2131034550, not 551. The ID cannot be derived from the
         * suffix.
         */
        public static final int com_lenovo_lsf_error_uss_0100 = 2131034548;
        public static final int com_lenovo_lsf_error_uss_0101 = 2131034549;
        public static final int com_lenovo_lsf_error_uss_0103 = 2131034550;
        public static final int com_lenovo_lsf_error_uss_0104 = 2131034551;
        public static final int com_lenovo_lsf_error_uss_0105 = 2131034552;
        public static final int com_lenovo_lsf_error_uss_0106 = 2131034553;
        public static final int com_lenovo_lsf_error_uss_0107 = 2131034554;
        public static final int com_lenovo_lsf_error_uss_0108 = 2131034555;
        public static final int com_lenovo_lsf_error_uss_0110 = 2131034556;
        public static final int com_lenovo_lsf_error_uss_0111 = 2131034557;
        public static final int com_lenovo_lsf_error_uss_0112 = 2131034558;
        public static final int com_lenovo_lsf_error_uss_0113 = 2131034559;
        public static final int com_lenovo_lsf_error_uss_0120 = 2131034560;
        public static final int com_lenovo_lsf_error_uss_0121 = 2131034561;
        public static final int com_lenovo_lsf_error_uss_0122 = 2131034562;
        public static final int com_lenovo_lsf_error_uss_0123 = 2131034563;
        public static final int com_lenovo_lsf_error_uss_0124 = 2131034564;
        public static final int com_lenovo_lsf_error_uss_0125 = 2131034565;
        public static final int com_lenovo_lsf_error_uss_0126 = 2131034566;
        public static final int com_lenovo_lsf_error_uss_0127 = 2131034567;
        public static final int com_lenovo_lsf_error_uss_0131 = 2131034568;
        public static final int com_lenovo_lsf_error_uss_0135 = 2131034569;
        public static final int com_lenovo_lsf_error_uss_0140 = 2131034570;
        public static final int com_lenovo_lsf_error_uss_0141 = 2131034571;
        public static final int com_lenovo_lsf_error_uss_0150 = 2131034572;
        public static final int com_lenovo_lsf_error_uss_0151 = 2131034573;
        public static final int com_lenovo_lsf_error_uss_0160 = 2131034574;
        public static final int com_lenovo_lsf_error_uss_0161 = 2131034575;
        public static final int com_lenovo_lsf_error_uss_0162 = 2131034576;
        public static final int com_lenovo_lsf_error_uss_0163 = 2131034577;
        public static final int com_lenovo_lsf_error_uss_0164 = 2131034578;
        public static final int com_lenovo_lsf_error_uss_0170 = 2131034579;
        public static final int com_lenovo_lsf_error_uss_0180 = 2131034580;
        public static final int com_lenovo_lsf_error_uss_0181 = 2131034581;
        public static final int com_lenovo_lsf_error_uss_0190 = 2131034582;
        public static final int com_lenovo_lsf_error_uss_0191 = 2131034583;
        public static final int com_lenovo_lsf_error_uss_0193 = 2131034584;
        public static final int com_lenovo_lsf_error_uss_0194 = 2131034585;
        public static final int com_lenovo_lsf_error_uss_0195 = 2131034586;
        public static final int com_lenovo_lsf_error_uss_0200 = 2131034587;
        public static final int com_lenovo_lsf_error_uss_0201 = 2131034588;
        public static final int com_lenovo_lsf_error_uss_0210 = 2131034589;
        public static final int com_lenovo_lsf_error_uss_0211 = 2131034590;
        public static final int com_lenovo_lsf_error_uss_0212 = 2131034591;
        public static final int com_lenovo_lsf_error_uss_0213 = 2131034592;
        public static final int com_lenovo_lsf_error_uss_0214 = 2131034593;
        public static final int com_lenovo_lsf_error_uss_0215 = 2131034594;
        public static final int com_lenovo_lsf_error_uss_0220 = 2131034595;
        public static final int com_lenovo_lsf_error_uss_0221 = 2131034596;
        public static final int com_lenovo_lsf_error_uss_0222 = 2131034597;
        public static final int com_lenovo_lsf_error_uss_0230 = 2131034598;
        public static final int com_lenovo_lsf_error_uss_0231 = 2131034599;
        public static final int com_lenovo_lsf_error_uss_0404 = 2131034600;
        public static final int com_lenovo_lsf_error_uss_0530 = 2131034601;
        public static final int com_lenovo_lsf_error_uss_0531 = 2131034602;
        public static final int com_lenovo_lsf_error_uss_0532 = 2131034603;
        public static final int com_lenovo_lsf_error_uss_0540 = 2131034604;
        public static final int com_lenovo_lsf_error_uss_0542 = 2131034605;
        public static final int com_lenovo_lsf_error_uss_0550 = 2131034606;
        public static final int com_lenovo_lsf_error_uss_0551 = 2131034607;
        public static final int com_lenovo_lsf_error_uss_0560 = 2131034608;
        public static final int com_lenovo_lsf_error_uss_0605 = 2131034609;
        public static final int com_lenovo_lsf_error_uss_0606 = 2131034610;
        public static final int com_lenovo_lsf_error_uss_0607 = 2131034611;
        public static final int com_lenovo_lsf_error_uss_0608 = 2131034612;
        public static final int com_lenovo_lsf_error_uss_0700 = 2131034613;
        public static final int com_lenovo_lsf_error_uss_0701 = 2131034614;
        public static final int com_lenovo_lsf_error_uss_0801 = 2131034615;
        public static final int com_lenovo_lsf_error_verifycode_exception = 2131034617;
        public static final int com_lenovo_lsf_error_wrong_phone = 2131034487;
        public static final int com_lenovo_lsf_feed_commit = 2131034730;
        public static final int com_lenovo_lsf_feed_has_commit = 2131034732;
        public static final int com_lenovo_lsf_feedback = 2131034734;
        public static final int com_lenovo_lsf_feedback_factory = 2131034735;
        public static final int com_lenovo_lsf_feedback_not_null = 2131034731;
        public static final int com_lenovo_lsf_feedback_title = 2131034733;
        public static final int com_lenovo_lsf_forgetfail_string_empty_verify_code = 2131034361;
        public static final int com_lenovo_lsf_forgetsuccess_string_login = 2131034360;
        public static final int com_lenovo_lsf_get_appkey_error = 2131034398;
        public static final int com_lenovo_lsf_get_appkey_progress = 2131034397;
        public static final int com_lenovo_lsf_get_email_verifycode = 2131034698;
        public static final int com_lenovo_lsf_get_phone_verifycode = 2131034697;
        public static final int com_lenovo_lsf_get_third_token_fail = 2131034676;
        public static final int com_lenovo_lsf_i_know = 2131034545;
        public static final int com_lenovo_lsf_input_email = 2131034539;
        public static final int com_lenovo_lsf_input_password = 2131034540;
        public static final int com_lenovo_lsf_input_verify_code = 2131034541;
        public static final int com_lenovo_lsf_keylogin_loading = 2131034741;
        public static final int com_lenovo_lsf_lenovo_name = 2131034667;
        public static final int com_lenovo_lsf_lenovouser_app_name = 2131034300;
        public static final int com_lenovo_lsf_lenovouser_btn_cancel = 2131034302;
        public static final int com_lenovo_lsf_lenovouser_btn_ok = 2131034301;
        public static final int com_lenovo_lsf_lenovouser_btn_retry = 2131034303;
        /**
         * Declared in text order (error1, error10 through error13, then error2), but the IDs follow
         * numeric order: error1 is 2131034309, error8 is 316 and error10 is 317. There is no error9
         * and nothing from 14 to 19, so error20 at 321 comes right after error13 at 320. A name built
         * from any of those missing numbers has no field.
         */
        public static final int com_lenovo_lsf_lenovouser_login_error1 = 2131034309;
        public static final int com_lenovo_lsf_lenovouser_login_error10 = 2131034317;
        public static final int com_lenovo_lsf_lenovouser_login_error11 = 2131034318;
        public static final int com_lenovo_lsf_lenovouser_login_error12 = 2131034319;
        public static final int com_lenovo_lsf_lenovouser_login_error13 = 2131034320;
        public static final int com_lenovo_lsf_lenovouser_login_error2 = 2131034310;
        public static final int com_lenovo_lsf_lenovouser_login_error20 = 2131034321;
        public static final int com_lenovo_lsf_lenovouser_login_error21 = 2131034322;
        public static final int com_lenovo_lsf_lenovouser_login_error22 = 2131034323;
        public static final int com_lenovo_lsf_lenovouser_login_error23 = 2131034324;
        public static final int com_lenovo_lsf_lenovouser_login_error3 = 2131034311;
        public static final int com_lenovo_lsf_lenovouser_login_error4 = 2131034312;
        public static final int com_lenovo_lsf_lenovouser_login_error5 = 2131034313;
        public static final int com_lenovo_lsf_lenovouser_login_error6 = 2131034314;
        public static final int com_lenovo_lsf_lenovouser_login_error7 = 2131034315;
        public static final int com_lenovo_lsf_lenovouser_login_error8 = 2131034316;
        public static final int com_lenovo_lsf_lenovouser_login_networkfailure = 2131034305;
        public static final int com_lenovo_lsf_lenovouser_login_progess = 2131034304;
        public static final int com_lenovo_lsf_lenovouser_login_resends = 2131034307;
        public static final int com_lenovo_lsf_lenovouser_login_resendst = 2131034306;
        public static final int com_lenovo_lsf_lenovouser_login_resendst1 = 2131034308;
        public static final int com_lenovo_lsf_lenovouser_login_resendst2 = 2131034701;
        public static final int com_lenovo_lsf_lenovouser_onekey_error_titlt = 2131034332;
        public static final int com_lenovo_lsf_lenovouser_onekey_imeiinvalid = 2131034333;
        /**
         * Only error1, error3, error5 and error6 exist, at the consecutive IDs 2131034326 to 329. No
         * field exists for 2 or 4.
         */
        public static final int com_lenovo_lsf_lenovouser_register_error1 = 2131034326;
        public static final int com_lenovo_lsf_lenovouser_register_error3 = 2131034327;
        public static final int com_lenovo_lsf_lenovouser_register_error5 = 2131034328;
        public static final int com_lenovo_lsf_lenovouser_register_error6 = 2131034329;
        public static final int com_lenovo_lsf_lenovouser_register_sendfailure = 2131034330;
        public static final int com_lenovo_lsf_lenovouser_userinfo_registerlegalt = 2131034331;
        public static final int com_lenovo_lsf_lenovouser_userinfo_logouting = 2131034325;
        public static final int com_lenovo_lsf_lenovouser_userinfo_logouts = 2131034674;
        public static final int com_lenovo_lsf_login = 2131034671;
        public static final int com_lenovo_lsf_login_common_at_hint_account = 2131034513;
        public static final int com_lenovo_lsf_login_common_button_login = 2131034516;
        public static final int com_lenovo_lsf_login_common_emaillogin = 2131034522;
        public static final int com_lenovo_lsf_login_common_et_hint_email = 2131034512;
        public static final int com_lenovo_lsf_login_common_et_hint_password = 2131034514;
        public static final int com_lenovo_lsf_login_common_et_hint_phone = 2131034511;
        public static final int com_lenovo_lsf_login_common_findpassword = 2131034515;
        public static final int com_lenovo_lsf_login_common_forgetpassword = 2131034700;
        public static final int com_lenovo_lsf_login_common_logining = 2131034517;
        public static final int com_lenovo_lsf_login_common_loginsuccess_toast = 2131034518;
        public static final int com_lenovo_lsf_login_common_phonelogin = 2131034521;
        public static final int com_lenovo_lsf_login_entrance_cooperationaccountlogin_text = 2131034693;
        public static final int com_lenovo_lsf_login_entrance_emaillogin_text = 2131034507;
        public static final int com_lenovo_lsf_login_entrance_loginsuccess_toast = 2131034510;
        public static final int com_lenovo_lsf_login_entrance_onekey_authentication_tips = 2131034501;
        public static final int com_lenovo_lsf_login_entrance_onekey_authentication_title = 2131034500;
        public static final int com_lenovo_lsf_login_entrance_onekey_infor = 2131034692;
        public static final int com_lenovo_lsf_login_entrance_onekey_logining_dialog_cancle = 2131034504;
        public static final int com_lenovo_lsf_login_entrance_onekey_logining_tips = 2131034503;
        public static final int com_lenovo_lsf_login_entrance_onekey_logining_title = 2131034502;
        public static final int com_lenovo_lsf_login_entrance_onekey_show1 = 2131034495;
        public static final int com_lenovo_lsf_login_entrance_onekey_show2 = 2131034496;
        public static final int com_lenovo_lsf_login_entrance_onekey_show3 = 2131034497;
        public static final int com_lenovo_lsf_login_entrance_onekey_text = 2131034494;
        public static final int com_lenovo_lsf_login_entrance_onekey_tips1 = 2131034498;
        public static final int com_lenovo_lsf_login_entrance_onekey_tips2 = 2131034499;
        public static final int com_lenovo_lsf_login_entrance_otherlogin_text = 2131034505;
        public static final int com_lenovo_lsf_login_entrance_phonelogin_text = 2131034506;
        public static final int com_lenovo_lsf_login_entrance_qqlogin_text = 2131034509;
        public static final int com_lenovo_lsf_login_entrance_sinalogin_text = 2131034508;
        public static final int com_lenovo_lsf_login_password_error = 2131034367;
        public static final int com_lenovo_lsf_login_string_forgetpwd = 2131034347;
        public static final int com_lenovo_lsf_login_string_registration = 2131034346;
        public static final int com_lenovo_lsf_login_string_sendrequest = 2131034348;
        public static final int com_lenovo_lsf_logout_are_you_sure_logout_lenovo_account = 2131034519;
        public static final int com_lenovo_lsf_modify_account_text = 2131034713;
        public static final int com_lenovo_lsf_modify_password_text = 2131034723;
        public static final int com_lenovo_lsf_msg_content = 2131034737;
        public static final int com_lenovo_lsf_msg_title = 2131034736;
        public static final int com_lenovo_lsf_my_account = 2131034724;
        public static final int com_lenovo_lsf_myaccount_string_logout = 2131034359;
        public static final int com_lenovo_lsf_myaccount_string_myaccount = 2131034358;
        public static final int com_lenovo_lsf_new_email_number = 2131034717;
        public static final int com_lenovo_lsf_new_phone_number = 2131034716;
        public static final int com_lenovo_lsf_newemail_confirm_text = 2131034715;
        public static final int com_lenovo_lsf_newphone_confirm_text = 2131034714;
        public static final int com_lenovo_lsf_no_getverifycode = 2131034703;
        public static final int com_lenovo_lsf_no_getverifycode1 = 2131034704;
        public static final int com_lenovo_lsf_no_such_permission = 2131034738;
        public static final int com_lenovo_lsf_normal_login = 2131034381;
        public static final int com_lenovo_lsf_notification = 2131034409;
        public static final int com_lenovo_lsf_notification_content = 2131034650;
        public static final int com_lenovo_lsf_notification_msg = 2131034485;
        public static final int com_lenovo_lsf_notification_set_pwd = 2131034649;
        public static final int com_lenovo_lsf_onekey_airplanemode = 2131034389;
        public static final int com_lenovo_lsf_onekey_authenticating = 2131034492;
        public static final int com_lenovo_lsf_onekey_authorizing = 2131034680;
        public static final int com_lenovo_lsf_onekey_connecting_server = 2131034679;
        public static final int com_lenovo_lsf_onekey_logining = 2131034681;
        public static final int com_lenovo_lsf_other_login = 2131034739;
        public static final int com_lenovo_lsf_other_login_cancle = 2131034740;
        public static final int com_lenovo_lsf_password_not_null = 2131034365;
        public static final int com_lenovo_lsf_period = 2131034711;
        public static final int com_lenovo_lsf_phone_area_code = 2131034743;
        public static final int com_lenovo_lsf_phone_login = 2131034694;
        /**
         * Declared in text order, with IDs in numeric order: error1 is 2131034335, error9 is 343 and
         * error10 is 344. text20 sits at 334, directly before error1.
         */
        public static final int com_lenovo_lsf_psauthen_error1 = 2131034335;
        public static final int com_lenovo_lsf_psauthen_error10 = 2131034344;
        public static final int com_lenovo_lsf_psauthen_error2 = 2131034336;
        public static final int com_lenovo_lsf_psauthen_error3 = 2131034337;
        public static final int com_lenovo_lsf_psauthen_error4 = 2131034338;
        public static final int com_lenovo_lsf_psauthen_error5 = 2131034339;
        public static final int com_lenovo_lsf_psauthen_error6 = 2131034340;
        public static final int com_lenovo_lsf_psauthen_error7 = 2131034341;
        public static final int com_lenovo_lsf_psauthen_error8 = 2131034342;
        public static final int com_lenovo_lsf_psauthen_error9 = 2131034343;
        public static final int com_lenovo_lsf_psauthen_text20 = 2131034334;
        public static final int com_lenovo_lsf_pwd = 2131034689;
        public static final int com_lenovo_lsf_qq_login = 2131034407;
        public static final int com_lenovo_lsf_regist_by_phone = 2131034493;
        public static final int com_lenovo_lsf_regist_read_access = 2131034411;
        public static final int com_lenovo_lsf_register_string_account = 2131034349;
        public static final int com_lenovo_lsf_register_string_accounthint = 2131034352;
        public static final int com_lenovo_lsf_register_string_getverifycode = 2131034696;
        public static final int com_lenovo_lsf_register_string_location_selection = 2131034350;
        public static final int com_lenovo_lsf_register_string_verifycode = 2131034351;
        public static final int com_lenovo_lsf_register_string_verifycode_sms = 2131034668;
        public static final int com_lenovo_lsf_register_time_out = 2131034363;
        public static final int com_lenovo_lsf_registersuccess_string_resend = 2131034362;
        public static final int com_lenovo_lsf_registration_login = 2131034699;
        public static final int com_lenovo_lsf_sign_up = 2131034672;
        public static final int com_lenovo_lsf_sim_error = 2131034391;
        public static final int com_lenovo_lsf_sina_login = 2131034406;
        public static final int com_lenovo_lsf_sso_qq_auth_cancel = 2131034440;
        public static final int com_lenovo_lsf_sso_qq_auth_error = 2131034441;
        public static final int com_lenovo_lsf_sso_qq_login_progress = 2131034439;
        public static final int com_lenovo_lsf_sso_sina_auth_cancel = 2131034395;
        public static final int com_lenovo_lsf_sso_sina_auth_error = 2131034396;
        public static final int com_lenovo_lsf_sso_sina_login_progress = 2131034394;
        public static final int com_lenovo_lsf_string_account_hint = 2131034418;
        public static final int com_lenovo_lsf_string_account_is_empty = 2131034458;
        public static final int com_lenovo_lsf_string_account_is_transferring = 2131034675;
        public static final int com_lenovo_lsf_string_account_no_match_pattern = 2131034477;
        public static final int com_lenovo_lsf_string_account_pattern_is_wrong = 2131034459;
        public static final int com_lenovo_lsf_string_account_setting_about = 2131034452;
        public static final int com_lenovo_lsf_string_account_setting_account = 2131034445;
        public static final int com_lenovo_lsf_string_account_setting_other = 2131034451;
        public static final int com_lenovo_lsf_string_account_setting_password = 2131034663;
        public static final int com_lenovo_lsf_string_associated_phone_description = 2131034453;
        public static final int com_lenovo_lsf_string_associated_phone_description1 = 2131034722;
        public static final int com_lenovo_lsf_string_associated_phone_function_description = 2131034447;
        public static final int com_lenovo_lsf_string_associated_phone_input_phone_number_hint = 2131034455;
        public static final int com_lenovo_lsf_string_associated_phone_number = 2131034446;
        public static final int com_lenovo_lsf_string_associated_phone_tips = 2131034454;
        public static final int com_lenovo_lsf_string_associated_with_phone_number = 2131034489;
        public static final int com_lenovo_lsf_string_bind_account = 2131034448;
        public static final int com_lenovo_lsf_string_bind_failure = 2131034633;
        public static final int com_lenovo_lsf_string_binging_failure = 2131034483;
        public static final int com_lenovo_lsf_string_captcha_checking = 2131034651;
        public static final int com_lenovo_lsf_string_captcha_email_has_sent_to_your_mailbox = 2131034528;
        public static final int com_lenovo_lsf_string_captcha_has_send_to_your_mailbox = 2131034431;
        public static final int com_lenovo_lsf_string_captcha_has_sent_to_your_new_phone = 2131034442;
        public static final int com_lenovo_lsf_string_captcha_is_empty = 2131034465;
        public static final int com_lenovo_lsf_string_captcha_message_has_sent_to_your_phone = 2131034529;
        public static final int com_lenovo_lsf_string_captcha_pattern_is_wrong = 2131034466;
        public static final int com_lenovo_lsf_string_captcha_tips = 2131034420;
        public static final int com_lenovo_lsf_string_chang_password_failure = 2131034474;
        public static final int com_lenovo_lsf_string_change_account = 2131034437;
        public static final int com_lenovo_lsf_string_change_account_function_description = 2131034438;
        public static final int com_lenovo_lsf_string_change_account_last_step_function_description = 2131034443;
        public static final int com_lenovo_lsf_string_change_account_last_step_please_input_password = 2131034444;
        public static final int com_lenovo_lsf_string_change_account_success = 2131034533;
        public static final int com_lenovo_lsf_string_change_personal_information = 2131034436;
        public static final int com_lenovo_lsf_string_current_account = 2131034646;
        public static final int com_lenovo_lsf_string_current_email = 2131034636;
        public static final int com_lenovo_lsf_string_current_phone_number = 2131034634;
        public static final int com_lenovo_lsf_string_current_registed_phone_number = 2131034677;
        public static final int com_lenovo_lsf_string_current_version = 2131034626;
        public static final int com_lenovo_lsf_string_email_is_empty = 2131034468;
        public static final int com_lenovo_lsf_string_email_patter_is_wrong = 2131034476;
        public static final int com_lenovo_lsf_string_empty_phone_number = 2131034490;
        public static final int com_lenovo_lsf_string_failed_get_captcha = 2131034462;
        public static final int com_lenovo_lsf_string_findpwd_new_pwd_tips = 2131034422;
        public static final int com_lenovo_lsf_string_get_back_password_failed = 2131034473;
        public static final int com_lenovo_lsf_string_getting = 2131034523;
        public static final int com_lenovo_lsf_string_getting_captcha = 2131034491;
        public static final int com_lenovo_lsf_string_getting_captcha_with_point = 2131034532;
        public static final int com_lenovo_lsf_string_getting_failure = 2131034524;
        public static final int com_lenovo_lsf_string_has_already_set_safemail = 2131034430;
        public static final int com_lenovo_lsf_string_has_associated_phone = 2131034631;
        public static final int com_lenovo_lsf_string_has_band_safemail = 2131034625;
        public static final int com_lenovo_lsf_string_invalid_account = 2131034471;
        public static final int com_lenovo_lsf_string_invalid_param_request = 2131034461;
        public static final int com_lenovo_lsf_string_invalid_username = 2131034478;
        public static final int com_lenovo_lsf_string_is_binding = 2131034628;
        public static final int com_lenovo_lsf_string_is_registing = 2131034630;
        public static final int com_lenovo_lsf_string_is_setting = 2131034620;
        public static final int com_lenovo_lsf_string_is_unbanding = 2131034632;
        public static final int com_lenovo_lsf_string_login_failuer = 2131034527;
        public static final int com_lenovo_lsf_string_login_success = 2131034526;
        public static final int com_lenovo_lsf_string_modifying_password = 2131034475;
        public static final int com_lenovo_lsf_string_msg_of_captcha_send_to_your_phone = 2131034419;
        public static final int com_lenovo_lsf_string_my_account = 2131034433;
        public static final int com_lenovo_lsf_string_my_account_with_title = 2131034434;
        public static final int com_lenovo_lsf_string_next_step = 2131034414;
        public static final int com_lenovo_lsf_string_no_account = 2131034469;
        public static final int com_lenovo_lsf_string_no_net_work = 2131034460;
        public static final int com_lenovo_lsf_string_offical_website = 2131034627;
        public static final int com_lenovo_lsf_string_ok_and_login = 2131034423;
        public static final int com_lenovo_lsf_string_password_hint_text = 2131034416;
        public static final int com_lenovo_lsf_string_password_hint_text1 = 2131034702;
        public static final int com_lenovo_lsf_string_password_is_empty = 2131034463;
        public static final int com_lenovo_lsf_string_password_pattern_is_wrong = 2131034464;
        public static final int com_lenovo_lsf_string_please_input_catcha = 2131034484;
        public static final int com_lenovo_lsf_string_please_input_lost_password_account = 2131034417;
        public static final int com_lenovo_lsf_string_please_input_new_email = 2131034637;
        public static final int com_lenovo_lsf_string_please_input_new_phone_number = 2131034635;
        public static final int com_lenovo_lsf_string_please_input_phone_number = 2131034652;
        public static final int com_lenovo_lsf_string_please_input_your_new_phone_number = 2131034678;
        public static final int com_lenovo_lsf_string_qq = 2131034450;
        public static final int com_lenovo_lsf_string_regist_sucess_and_login = 2131034629;
        public static final int com_lenovo_lsf_string_regist_sucess_and_login_with_point = 2131034531;
        public static final int com_lenovo_lsf_string_repeated_request_failed = 2131034472;
        public static final int com_lenovo_lsf_string_resend = 2131034525;
        public static final int com_lenovo_lsf_string_send_again = 2131034421;
        public static final int com_lenovo_lsf_string_send_verify_email = 2131034428;
        public static final int com_lenovo_lsf_string_send_verify_message = 2131034456;
        public static final int com_lenovo_lsf_string_sending_captch = 2131034621;
        public static final int com_lenovo_lsf_string_set_password_for_your_lenovo_account = 2131034645;
        public static final int com_lenovo_lsf_string_set_safemail = 2131034424;
        public static final int com_lenovo_lsf_string_set_safemail_description = 2131034425;
        public static final int com_lenovo_lsf_string_set_safemail_description1 = 2131034721;
        public static final int com_lenovo_lsf_string_set_safemail_input_mail_hint = 2131034427;
        public static final int com_lenovo_lsf_string_set_safemail_ok = 2131034432;
        public static final int com_lenovo_lsf_string_set_safemail_tips = 2131034426;
        public static final int com_lenovo_lsf_string_set_your_new_password = 2131034623;
        public static final int com_lenovo_lsf_string_set_your_password_for_security = 2131034624;
        public static final int com_lenovo_lsf_string_setting_new_password_is = 2131034415;
        public static final int com_lenovo_lsf_string_sina_webo = 2131034449;
        public static final int com_lenovo_lsf_string_title_regist_by_mail = 2131034638;
        public static final int com_lenovo_lsf_string_title_regist_by_phone = 2131034639;
        public static final int com_lenovo_lsf_string_unset_safemail = 2131034429;
        public static final int com_lenovo_lsf_string_use_email_registe = 2131034622;
        public static final int com_lenovo_lsf_string_user_not_exist = 2131034482;
        public static final int com_lenovo_lsf_string_user_save_info_successful = 2131034530;
        public static final int com_lenovo_lsf_string_username_has_exist = 2131034481;
        public static final int com_lenovo_lsf_string_verify_message_has_send_to_your_phone = 2131034457;
        public static final int com_lenovo_lsf_string_wrong_captcha = 2131034470;
        public static final int com_lenovo_lsf_string_wrong_password = 2131034467;
        public static final int com_lenovo_lsf_string_wrong_tgt = 2131034480;
        public static final int com_lenovo_lsf_string_wrong_verify_code = 2131034479;
        public static final int com_lenovo_lsf_tgt_error = 2131034390;
        public static final int com_lenovo_lsf_third_bind = 2131034538;
        public static final int com_lenovo_lsf_third_token_time_out = 2131034399;
        public static final int com_lenovo_lsf_third_unbind = 2131034537;
        public static final int com_lenovo_lsf_thirdaccount_has_binding_antheor_lenovoid = 2131034378;
        public static final int com_lenovo_lsf_tip_input_phone = 2131034412;
        public static final int com_lenovo_lsf_title_about = 2131034644;
        public static final int com_lenovo_lsf_title_account_info = 2131034642;
        public static final int com_lenovo_lsf_title_account_setting = 2131034643;
        public static final int com_lenovo_lsf_title_bindthird_qq = 2131034647;
        public static final int com_lenovo_lsf_title_bindthird_sina = 2131034648;
        public static final int com_lenovo_lsf_title_regist = 2131034640;
        public static final int com_lenovo_lsf_title_update_account_name = 2131034641;
        public static final int com_lenovo_lsf_tobindtips_qq = 2131034656;
        public static final int com_lenovo_lsf_tobindtips_sina = 2131034657;
        public static final int com_lenovo_lsf_ui_name = 2131034345;
        public static final int com_lenovo_lsf_unbind = 2131034653;
        public static final int com_lenovo_lsf_unbind_cancel = 2131034726;
        public static final int com_lenovo_lsf_unbind_confirm = 2131034725;
        public static final int com_lenovo_lsf_unbind_content_mail = 2131034728;
        public static final int com_lenovo_lsf_unbind_content_phone = 2131034729;
        public static final int com_lenovo_lsf_unbind_doing = 2131034660;
        public static final int com_lenovo_lsf_unbind_failed = 2131034659;
        public static final int com_lenovo_lsf_unbind_success = 2131034658;
        public static final int com_lenovo_lsf_unbindaccount_title = 2131034727;
        public static final int com_lenovo_lsf_unbindtips_qq = 2131034654;
        public static final int com_lenovo_lsf_unbindtips_sina = 2131034655;
        public static final int com_lenovo_lsf_update = 2131034379;
        public static final int com_lenovo_lsf_username_not_null = 2131034364;
        public static final int com_lenovo_lsf_verify = 2131034718;
        public static final int com_lenovo_lsf_verify1 = 2131034719;
        public static final int com_lenovo_lsf_verify2 = 2131034720;
        public static final int com_lenovo_lsf_verifycode = 2131034684;
        public static final int com_lenovo_lsf_verifycode1 = 2131034705;
        public static final int com_lenovo_lsf_verifycode1_detail = 2131034706;
        public static final int com_lenovo_lsf_verifycode2 = 2131034707;
        public static final int com_lenovo_lsf_verifycode2_detail = 2131034708;
        public static final int com_lenovo_lsf_verifycode3 = 2131034709;
        public static final int com_lenovo_lsf_verifycode3_detail = 2131034710;
        public static final int com_lenovo_lsf_verifycode_sended_to_email = 2131034547;
        public static final int com_lenovo_lsf_verifycode_sended_to_phone = 2131034546;
        public static final int com_lenovo_lsf_verifylink = 2131034685;
        public static final int com_lenovo_lsf_verifylink_login = 2131034686;
        public static final int com_lenovo_lsf_webview_error_text1 = 2131034402;
        public static final int com_lenovo_lsf_webview_error_text2 = 2131034403;
        public static final int com_lenovo_lsf_webview_error_text3 = 2131034404;
        public static final int com_lenovo_lsf_webview_error_text4 = 2131034405;
        public static final int com_lenovo_lsf_webview_refresh = 2131034385;
        public static final int com_lenovo_lsft_string_my_account_unset = 2131034435;
        /**
         * This group fills 2131034744 to 2131034795 with no gap, 52 fields declared by name rather
         * than by ID. The SUS_ group continues at 2131034796.
         */
        public static final int com_lenovo_pay_account_apk_offline_tip = 2131034794;
        public static final int com_lenovo_pay_account_different_title = 2131034793;
        public static final int com_lenovo_pay_account_warning_tip = 2131034788;
        public static final int com_lenovo_pay_account_zuk_apk_offline_tip = 2131034795;
        public static final int com_lenovo_pay_balancing_text = 2131034764;
        public static final int com_lenovo_pay_cashier_title_text = 2131034783;
        public static final int com_lenovo_pay_dlg_cancel_text = 2131034781;
        public static final int com_lenovo_pay_dlg_change_text = 2131034787;
        public static final int com_lenovo_pay_dlg_ok_text = 2131034780;
        public static final int com_lenovo_pay_dlg_tip_title_text = 2131034785;
        public static final int com_lenovo_pay_dlg_title_text = 2131034782;
        public static final int com_lenovo_pay_downloading_text = 2131034768;
        public static final int com_lenovo_pay_error_account_expired_text = 2131034773;
        public static final int com_lenovo_pay_error_download_idapk_text = 2131034776;
        public static final int com_lenovo_pay_error_goods_expired_text = 2131034772;
        public static final int com_lenovo_pay_error_insufficient_aftercharging_text = 2131034779;
        public static final int com_lenovo_pay_error_moto_download_idapk_text = 2131034778;
        public static final int com_lenovo_pay_error_network_failed_text = 2131034771;
        public static final int com_lenovo_pay_error_no_apk_text = 2131034774;
        public static final int com_lenovo_pay_error_zuk_download_idapk_text = 2131034777;
        public static final int com_lenovo_pay_exit_pay_tip_text = 2131034758;
        public static final int com_lenovo_pay_finish_text = 2131034762;
        public static final int com_lenovo_pay_gamecard_sure_pay_text = 2131034751;
        public static final int com_lenovo_pay_goods_cancel_text = 2131034747;
        public static final int com_lenovo_pay_goods_name_text = 2131034748;
        public static final int com_lenovo_pay_goods_order_text = 2131034749;
        public static final int com_lenovo_pay_goods_pay_text = 2131034746;
        public static final int com_lenovo_pay_gp_text = 2131034754;
        public static final int com_lenovo_pay_idapk_lowversion_text = 2131034775;
        public static final int com_lenovo_pay_idapk_prompt_text = 2131034766;
        public static final int com_lenovo_pay_idapk_signature_prompt_text = 2131034767;
        public static final int com_lenovo_pay_intallupdate_wait_text = 2131034792;
        public static final int com_lenovo_pay_loading_cashier_text = 2131034752;
        public static final int com_lenovo_pay_moto_downloading_text = 2131034770;
        public static final int com_lenovo_pay_no_sufficient_funds = 2131034753;
        public static final int com_lenovo_pay_paying_aftercharging_text = 2131034761;
        public static final int com_lenovo_pay_paying_text = 2131034760;
        public static final int com_lenovo_pay_price_unit_text = 2131034750;
        public static final int com_lenovo_pay_processing_text = 2131034759;
        public static final int com_lenovo_pay_retry_balancing_text = 2131034765;
        public static final int com_lenovo_pay_retry_text = 2131034763;
        public static final int com_lenovo_pay_title_account_text = 2131034786;
        public static final int com_lenovo_pay_title_balance_text = 2131034744;
        public static final int com_lenovo_pay_title_charge_text = 2131034745;
        public static final int com_lenovo_pay_update_btn_text = 2131034791;
        public static final int com_lenovo_pay_update_tip_text = 2131034789;
        public static final int com_lenovo_pay_update_title_text = 2131034784;
        public static final int com_lenovo_pay_vcoin_pay_fee_tip = 2131034756;
        public static final int com_lenovo_pay_vcoin_pay_finish_tip = 2131034757;
        public static final int com_lenovo_pay_vcoin_pay_tip = 2131034755;
        public static final int com_lenovo_pay_zuk_downloading_text = 2131034769;
        public static final int com_lenovo_pay_zuk_update_tip_text = 2131034790;
        /**
         * These two names have their own IDs, 2131034669 and 670, apart from the fields with the same
         * suffixes above at 2131034636 and 637. Each name resolves only to its own string, so using
         * one in place of the other changes which text is shown.
         */
        public static final int com_lenvo_lsf_string_current_email = 2131034669;
        public static final int com_lenvo_lsf_string_please_input_new_email = 2131034670;
        /**
         * This group spans 2131034271 to 2131034299 together with the four tae_sdk_ fields declared
         * further down. Within it, declaration order differs from ID order: feedbackcomplete (299) is
         * declared before invalidcontact (298).
         */
        public static final int com_taobao_tae_sdk_alert_message = 2131034276;
        public static final int com_taobao_tae_sdk_authorize_title = 2131034279;
        public static final int com_taobao_tae_sdk_back_message = 2131034271;
        public static final int com_taobao_tae_sdk_cart_title = 2131034288;
        public static final int com_taobao_tae_sdk_close_message = 2131034272;
        public static final int com_taobao_tae_sdk_loading_progress_message = 2131034274;
        public static final int com_taobao_tae_sdk_login_progress_message = 2131034278;
        public static final int com_taobao_tae_sdk_logout_fail_message = 2131034285;
        public static final int com_taobao_tae_sdk_more_message = 2131034273;
        public static final int com_taobao_tae_sdk_network_not_available_message = 2131034277;
        public static final int com_taobao_tae_sdk_qr_login_title_bar_text = 2131034284;
        public static final int com_taobao_tae_sdk_system_exception = 2131034275;
        public static final int com_taobao_tae_sdk_trade_confirm_progress_message = 2131034286;
        public static final int com_taobao_tae_sdk_trade_title = 2131034287;
        public static final int com_taobao_tae_sdk_web_view_activity_basewebviewactivity_strings_menulist_copy = 2131034292;
        public static final int com_taobao_tae_sdk_web_view_activity_feedback_strings_titlebar_title = 2131034291;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_email_edit = 2131034289;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_edit = 2131034290;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_feedbackcomplete = 2131034299;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontact = 2131034298;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontent = 2131034296;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_maximages = 2131034293;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontact = 2131034297;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontent = 2131034295;
        public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nowifi = 2131034294;
        public static final int confirm_clear_historyword = 2131034856;
        public static final int confirm_delete_historyword = 2131034855;
        public static final int detail_buy_button = 2131034851;
        public static final int net_error_refresh = 2131034827;
        public static final int net_error_refresh_server = 2131034828;
        public static final int no_related_client = 2131034830;
        public static final int one_key_loading = 2131034826;
        public static final int refresh = 2131034829;
        public static final int search_edittext_no_network = 2131034825;
        public static final int search_hint = 2131034839;
        public static final int search_refresh_tag_main = 2131034840;
        public static final int search_tip_word_default = 2131034824;
        public static final int search_input_length_hint = 2131034850;
        public static final int tab_search_no_result_button_text = 2131034849;
        public static final int tab_search_no_result_hint = 2131034848;
        public static final int toast_error_network = 2131034907;
        public static final int toast_press_again_to_exit = 2131034890;
        public static final int toast_target_app_not_installed = 2131034889;
        public static final int toast_unrecognized_uri_need_upgrade = 2131034888;
        public static final int warm_inform = 2131034852;
        /**
         * From here on, fields are neither alphabetical nor in ID order: scan_virus_title_more (833)
         * follows warm_inform (852). Placement is free because only the values are looked up.
         */
        public static final int scan_virus_title_more = 2131034833;
        public static final int upgrade_apk_downloading = 2131034832;
        public static final int search_clear_history = 2131034841;
        public static final int search_null = 2131034844;
        public static final int search_special = 2131034845;
        public static final int loading = 2131034834;
        public static final int no_data_hint = 2131034835;
        public static final int drawer_menu_feedback = 2131034836;
        public static final int drawer_menu_upgrade = 2131034837;
        public static final int drawer_menu_about = 2131034838;
        public static final int notes = 2131034666;
        public static final int no_browser = 2131034742;
        public static final int refeshing = 2131034842;
        /**
         * The feedback strings take the consecutive IDs 2131034892 to 902 in declaration order.
         * activity_title_feedback, declared near the top, is 891, directly before them.
         */
        public static final int feedback_content_title = 2131034892;
        public static final int feedback_content_hint = 2131034893;
        public static final int feedback_contact_title = 2131034894;
        public static final int feedback_contact_hint = 2131034895;
        public static final int feedback_submit_btn = 2131034896;
        public static final int feedback_toast_msg_content_cant_empty = 2131034897;
        public static final int feedback_toast_msg_start_commit = 2131034898;
        public static final int feedback_toast_msg_wait_result = 2131034899;
        public static final int feedback_toast_msg_duplicate = 2131034900;
        public static final int feedback_toast_msg_success = 2131034901;
        public static final int feedback_toast_msg_fail = 2131034902;
        /**
         * These four hold 2131034280 to 283, inside the range of the group declared above, between
         * authorize_title (279) and qr_login_title_bar_text (284). Their place in the file says
         * nothing about their IDs.
         */
        public static final int tae_sdk_login_qr_icon_taobao = 2131034280;
        public static final int tae_sdk_login_qr_icon_close = 2131034281;
        public static final int tae_sdk_qr_login_icon_scan = 2131034282;
        public static final int tae_sdk_qr_login_icon_password = 2131034283;
        public static final int keylogin_loading = 2131034661;
        public static final int lenovouser_quick_welcome = 2131034410;
        public static final int inform_yes = 2131034854;
        public static final int inform_cancel = 2131034853;
        public static final int inform_delete = 2131034857;
        public static final int inform_clear = 2131034858;
        /**
         * permission_dialog_title is 2131034859. Then each permission has a title at n and its
         * description at n + 1: storage 860/861, accounts 862/863, sms 864/865, camera 866/867,
         * location 868/869. permission_go_setting follows at 870.
         */
        public static final int permission_dialog_title = 2131034859;
        public static final int permission_storage_title = 2131034860;
        public static final int permission_storage_description = 2131034861;
        public static final int permission_accounts_title = 2131034862;
        public static final int permission_accounts_description = 2131034863;
        public static final int permission_sms_title = 2131034864;
        public static final int permission_sms_description = 2131034865;
        public static final int permission_camera_title = 2131034866;
        public static final int permission_camera_description = 2131034867;
        public static final int permission_location_title = 2131034868;
        public static final int permission_location_description = 2131034869;
        public static final int permission_go_setting = 2131034870;
        /**
         * The update_ fields span 2131034871 to 887. update_start_check (871) is the lowest, although
         * update_exception (874) is declared first.
         */
        public static final int update_exception = 2131034874;
        public static final int update_checking = 2131034872;
        public static final int update_start_check = 2131034871;
        public static final int update_is_newest = 2131034873;
        public static final int update_dialog_error_no_space = 2131034875;
        public static final int update_dialog_error_no_dir = 2131034876;
        public static final int update_dialog_error_network = 2131034877;
        public static final int update_dialog_error_permission = 2131034878;
        public static final int update_dialog_error_download = 2131034879;
        public static final int update_dialog_error_download_no_network = 2131034880;
        public static final int update_dialog_title_foundnew = 2131034881;
        public static final int update_dialog_ignore = 2131034882;
        public static final int update_dialog_update = 2131034883;
        public static final int update_dialog_title_gprs_warning = 2131034884;
        public static final int update_dialog_gprs_warning_content = 2131034885;
        public static final int update_dialog_cancle = 2131034886;
        public static final int update_dialog_download = 2131034887;
        public static final int toast_setting_logToFile_no_sdcard = 2131034908;
        public static final int toast_setting_logToFile_no_sdcard_permission = 2131034909;
        public static final int toast_setting_logToFile_opened = 2131034910;
        public static final int toast_setting_logToFile_closed = 2131034911;
        public static final int toast_openmall_invalid_uri = 2131034912;
        public static final int toast_openmall_init_failed = 2131034913;
        public static final int notification_upgrade_downloading = 2131034914;
        /**
         * These three labels are 2131034915 to 917.
         */
        public static final int pull_to_refresh_pull_label = 2131034915;
        public static final int pull_to_refresh_release_label = 2131034916;
        public static final int pull_to_refresh_refreshing_label = 2131034917;
        public static final int tag_hot_header = 2131034918;
        public static final int test = 2131034919;
    }
}
