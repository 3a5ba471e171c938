package com.syreren.haohuo;

/**
 * Every field is a compile-time constant (static final int), so Java copies its value into each
 * class that reads it, including switch case labels. Changing a value here without rebuilding
 * those classes leaves them looking up the old id. Keep each value equal to the id the packaged
 * resources assign to the same name, or view lookups by that id will return nothing.
 */
public final class R$id
{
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
   * btn_buy at 2131362293, entry 501. A new id outside the 0x7F0A0000 prefix does not belong to
   * this type.
   */
  public static final int webview = 2131361792;
  public static final int wv_myself_information = 2131361950;
}
