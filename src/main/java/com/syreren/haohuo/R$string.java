package com.syreren.haohuo;

/**
 * Each field is a static final int holding an Android string resource ID, passed to
 * Context.getString or Resources.getString. Being compile-time constants, the values are copied
 * into every class that reads them, so changing a value here reaches a caller only after that
 * caller is recompiled as well. Each value must match the entry of the same name in the packaged
 * resource table. A value with no entry there makes Resources.getString throw
 * Resources.NotFoundException. Lookups go by value, not by field position, so declaration order
 * carries no meaning and a field may sit anywhere.
 */
public final class R$string
{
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
     * 2131034812 is index 700. The highest value, 2131034917, is index 805 (0x325).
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
     * These three labels are 2131034915 to 917 and hold the highest IDs in this class.
     */
    public static final int pull_to_refresh_pull_label = 2131034915;
    public static final int pull_to_refresh_release_label = 2131034916;
    public static final int pull_to_refresh_refreshing_label = 2131034917;
}
