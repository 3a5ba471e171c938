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
    }
}
