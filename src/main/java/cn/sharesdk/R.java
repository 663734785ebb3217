package cn.sharesdk;

/** Resource r class that provides all resources or public constants of the environment.  */
public final class R {
	private R() {
	}

	/** Defines resources that refer to styles. */
	public static final class style {
		private style() {
		}

		public static final int mobcommon_DialogStyle = 0x7f0e01b0;
		public static final int mobcommon_TranslucentTheme = 0x7f0e01b1;
	}

	/** Defines resources that refer to strings. */
	public static final class string {
		private string() {
		}

		public static final int mobcommon_authorize_dialog_accept = 0x7f0d0164;
		public static final int mobcommon_authorize_dialog_content = 0x7f0d0165;
		public static final int mobcommon_authorize_dialog_reject = 0x7f0d0166;
		public static final int mobcommon_authorize_dialog_title = 0x7f0d0167;
		public static final int sharesdk_agreement_dialog_consent = 0x7f0d0195;
		public static final int sharesdk_agreement_dialog_content = 0x7f0d0196;
		public static final int sharesdk_agreement_dialog_refuse = 0x7f0d0197;
		public static final int ssdk_accountkit = 0x7f0d01ad;
		public static final int ssdk_alipay = 0x7f0d01ae;
		public static final int ssdk_alipay_client_inavailable = 0x7f0d01af;
		public static final int ssdk_alipaymoments = 0x7f0d01b0;
		public static final int ssdk_bluetooth = 0x7f0d01b1;
		public static final int ssdk_cmcc = 0x7f0d01b2;
		public static final int ssdk_cmcc_auth = 0x7f0d01b3;
		public static final int ssdk_cmcc_exchange_account = 0x7f0d01b4;
		public static final int ssdk_cmcc_get_vercode = 0x7f0d01b5;
		public static final int ssdk_cmcc_loading_text = 0x7f0d01b6;
		public static final int ssdk_cmcc_login_again = 0x7f0d01b7;
		public static final int ssdk_cmcc_login_argree = 0x7f0d01b8;
		public static final int ssdk_cmcc_login_grant = 0x7f0d01b9;
		public static final int ssdk_cmcc_login_one_key = 0x7f0d01ba;
		public static final int ssdk_cmcc_owner_number = 0x7f0d01bb;
		public static final int ssdk_cmcc_phone_number = 0x7f0d01bc;
		public static final int ssdk_cmcc_quick_login = 0x7f0d01bd;
		public static final int ssdk_cmcc_send_again = 0x7f0d01be;
		public static final int ssdk_cmcc_send_sms_bar = 0x7f0d01bf;
		public static final int ssdk_cmcc_terms_of_service = 0x7f0d01c0;
		public static final int ssdk_cmcc_title_logon = 0x7f0d01c1;
		public static final int ssdk_cmcc_ver_code = 0x7f0d01c2;
		public static final int ssdk_dingding = 0x7f0d01c3;
		public static final int ssdk_dont_keep_activitys_client = 0x7f0d01c4;
		public static final int ssdk_douban = 0x7f0d01c5;
		public static final int ssdk_douyin = 0x7f0d01c6;
		public static final int ssdk_dropbox = 0x7f0d01c7;
		public static final int ssdk_email = 0x7f0d01c8;
		public static final int ssdk_evernote = 0x7f0d01c9;
		public static final int ssdk_facebook = 0x7f0d01ca;
		public static final int ssdk_facebookmessenger = 0x7f0d01cb;
		public static final int ssdk_facebookmessenger_client_inavailable = 0x7f0d01cc;
		public static final int ssdk_flickr = 0x7f0d01cd;
		public static final int ssdk_foursquare = 0x7f0d01ce;
		public static final int ssdk_gender_female = 0x7f0d01cf;
		public static final int ssdk_gender_male = 0x7f0d01d0;
		public static final int ssdk_google_plus_client_inavailable = 0x7f0d01d1;
		public static final int ssdk_googleplus = 0x7f0d01d2;
		public static final int ssdk_hwaccount = 0x7f0d01d3;
		public static final int ssdk_instagram = 0x7f0d01d4;
		public static final int ssdk_instagram_client_inavailable = 0x7f0d01d5;
		public static final int ssdk_instapager_email_or_password_incorrect = 0x7f0d01d6;
		public static final int ssdk_instapager_login_html = 0x7f0d01d7;
		public static final int ssdk_instapaper = 0x7f0d01d8;
		public static final int ssdk_instapaper_email = 0x7f0d01d9;
		public static final int ssdk_instapaper_login = 0x7f0d01da;
		public static final int ssdk_instapaper_logining = 0x7f0d01db;
		public static final int ssdk_instapaper_pwd = 0x7f0d01dc;
		public static final int ssdk_kaixin = 0x7f0d01dd;
		public static final int ssdk_kakaostory = 0x7f0d01de;
		public static final int ssdk_kakaostory_client_inavailable = 0x7f0d01df;
		public static final int ssdk_kakaotalk = 0x7f0d01e0;
		public static final int ssdk_kakaotalk_client_inavailable = 0x7f0d01e1;
		public static final int ssdk_kuaishou = 0x7f0d01e2;
		public static final int ssdk_laiwang = 0x7f0d01e3;
		public static final int ssdk_laiwang_client_inavailable = 0x7f0d01e4;
		public static final int ssdk_laiwangmoments = 0x7f0d01e5;
		public static final int ssdk_line = 0x7f0d01e6;
		public static final int ssdk_line_client_inavailable = 0x7f0d01e7;
		public static final int ssdk_linkedin = 0x7f0d01e8;
		public static final int ssdk_littleredbook = 0x7f0d01e9;
		public static final int ssdk_meipai = 0x7f0d01ea;
		public static final int ssdk_mingdao = 0x7f0d01eb;
		public static final int ssdk_mingdao_share_content = 0x7f0d01ec;
		public static final int ssdk_neteasemicroblog = 0x7f0d01ed;
		public static final int ssdk_oasis = 0x7f0d01ee;
		public static final int ssdk_pinterest = 0x7f0d01fb;
		public static final int ssdk_pinterest_client_inavailable = 0x7f0d01fc;
		public static final int ssdk_plurk = 0x7f0d01fd;
		public static final int ssdk_pocket = 0x7f0d01fe;
		public static final int ssdk_qq = 0x7f0d01ff;
		public static final int ssdk_qq_client_inavailable = 0x7f0d0200;
		public static final int ssdk_qzone = 0x7f0d0201;
		public static final int ssdk_reddit = 0x7f0d0202;
		public static final int ssdk_renren = 0x7f0d0203;
		public static final int ssdk_share_to_facebook = 0x7f0d0204;
		public static final int ssdk_share_to_googleplus = 0x7f0d0205;
		public static final int ssdk_share_to_mingdao = 0x7f0d0206;
		public static final int ssdk_share_to_qq = 0x7f0d0207;
		public static final int ssdk_share_to_qzone = 0x7f0d0208;
		public static final int ssdk_share_to_qzone_default = 0x7f0d0209;
		public static final int ssdk_share_to_youtube = 0x7f0d020a;
		public static final int ssdk_shortmessage = 0x7f0d020b;
		public static final int ssdk_sina_web_close = 0x7f0d020c;
		public static final int ssdk_sina_web_login_title = 0x7f0d020d;
		public static final int ssdk_sina_web_net_error = 0x7f0d020e;
		public static final int ssdk_sina_web_refresh = 0x7f0d020f;
		public static final int ssdk_sina_web_title = 0x7f0d0210;
		public static final int ssdk_sinaweibo = 0x7f0d0211;
		public static final int ssdk_sms_btn_next = 0x7f0d0212;
		public static final int ssdk_sms_btn_sende_voice = 0x7f0d0213;
		public static final int ssdk_sms_btn_submit = 0x7f0d0214;
		public static final int ssdk_sms_china = 0x7f0d0215;
		public static final int ssdk_sms_choose_country = 0x7f0d0216;
		public static final int ssdk_sms_code = 0x7f0d0217;
		public static final int ssdk_sms_country_search = 0x7f0d0218;
		public static final int ssdk_sms_dialog_btn_back = 0x7f0d0219;
		public static final int ssdk_sms_dialog_btn_cancel = 0x7f0d021a;
		public static final int ssdk_sms_dialog_btn_login = 0x7f0d021b;
		public static final int ssdk_sms_dialog_btn_ok = 0x7f0d021c;
		public static final int ssdk_sms_dialog_btn_sure = 0x7f0d021d;
		public static final int ssdk_sms_dialog_btn_wait = 0x7f0d021e;
		public static final int ssdk_sms_dialog_close_identify_page = 0x7f0d021f;
		public static final int ssdk_sms_dialog_confirm_des = 0x7f0d0220;
		public static final int ssdk_sms_dialog_confirm_title = 0x7f0d0221;
		public static final int ssdk_sms_dialog_error_code = 0x7f0d0222;
		public static final int ssdk_sms_dialog_error_des = 0x7f0d0223;
		public static final int ssdk_sms_dialog_error_desc_100 = 0x7f0d0224;
		public static final int ssdk_sms_dialog_error_desc_101 = 0x7f0d0225;
		public static final int ssdk_sms_dialog_error_desc_102 = 0x7f0d0226;
		public static final int ssdk_sms_dialog_error_desc_103 = 0x7f0d0227;
		public static final int ssdk_sms_dialog_error_desc_104 = 0x7f0d0228;
		public static final int ssdk_sms_dialog_error_desc_105 = 0x7f0d0229;
		public static final int ssdk_sms_dialog_error_desc_106 = 0x7f0d022a;
		public static final int ssdk_sms_dialog_error_desc_107 = 0x7f0d022b;
		public static final int ssdk_sms_dialog_error_desc_108 = 0x7f0d022c;
		public static final int ssdk_sms_dialog_error_desc_109 = 0x7f0d022d;
		public static final int ssdk_sms_dialog_error_title = 0x7f0d022e;
		public static final int ssdk_sms_dialog_login_success = 0x7f0d022f;
		public static final int ssdk_sms_dialog_net_error = 0x7f0d0230;
		public static final int ssdk_sms_dialog_send_success = 0x7f0d0231;
		public static final int ssdk_sms_dialog_smart_dec = 0x7f0d0232;
		public static final int ssdk_sms_dialog_smart_title = 0x7f0d0233;
		public static final int ssdk_sms_dialog_system_error = 0x7f0d0234;
		public static final int ssdk_sms_dialog_voice_text = 0x7f0d0235;
		public static final int ssdk_sms_input_code_hint = 0x7f0d0236;
		public static final int ssdk_sms_input_phone_hint = 0x7f0d0237;
		public static final int ssdk_sms_input_voice_code = 0x7f0d0238;
		public static final int ssdk_sms_login = 0x7f0d0239;
		public static final int ssdk_sms_phone = 0x7f0d023a;
		public static final int ssdk_sms_send_again = 0x7f0d023b;
		public static final int ssdk_sms_top_identify_text = 0x7f0d023c;
		public static final int ssdk_sms_top_text = 0x7f0d023d;
		public static final int ssdk_sms_zone = 0x7f0d023e;
		public static final int ssdk_snapchat = 0x7f0d023f;
		public static final int ssdk_sohumicroblog = 0x7f0d0240;
		public static final int ssdk_sohusuishenkan = 0x7f0d0241;
		public static final int ssdk_symbol_ellipsis = 0x7f0d0242;
		public static final int ssdk_telecom = 0x7f0d0243;
		public static final int ssdk_telegram = 0x7f0d0244;
		public static final int ssdk_telegram_client_inavailable = 0x7f0d0245;
		public static final int ssdk_tencentweibo = 0x7f0d0246;
		public static final int ssdk_tiktok = 0x7f0d0247;
		public static final int ssdk_tumblr = 0x7f0d0248;
		public static final int ssdk_twitter = 0x7f0d0249;
		public static final int ssdk_use_login_button = 0x7f0d024a;
		public static final int ssdk_vkontakte = 0x7f0d024b;
		public static final int ssdk_watermelonvideo = 0x7f0d024c;
		public static final int ssdk_website = 0x7f0d024d;
		public static final int ssdk_wechat = 0x7f0d024e;
		public static final int ssdk_wechat_client_inavailable = 0x7f0d024f;
		public static final int ssdk_wechatfavorite = 0x7f0d0250;
		public static final int ssdk_wechatmoments = 0x7f0d0251;
		public static final int ssdk_weibo_oauth_regiseter = 0x7f0d0252;
		public static final int ssdk_weibo_upload_content = 0x7f0d0253;
		public static final int ssdk_wework = 0x7f0d0254;
		public static final int ssdk_whatsapp = 0x7f0d0255;
		public static final int ssdk_whatsapp_client_inavailable = 0x7f0d0256;
		public static final int ssdk_xmaccount = 0x7f0d0257;
		public static final int ssdk_yixin = 0x7f0d0258;
		public static final int ssdk_yixin_client_inavailable = 0x7f0d0259;
		public static final int ssdk_yixinmoments = 0x7f0d025a;
		public static final int ssdk_youdao = 0x7f0d025b;
		public static final int ssdk_youtube = 0x7f0d025c;
	}

	/** Defines resources that refer to layouts. */
	public static final class layout {
		private layout() {
		}

		public static final int mob_authorize_dialog = 0x7f0a0198;
		public static final int sharesdk_agreement_dialog = 0x7f0a01b6;
	}

	/** Defines resources that refer to ids. */
	public static final class id {
		private id() {
		}

		public static final int mobcommon_authorize_dialog_accept_tv = 0x7f080369;
		public static final int mobcommon_authorize_dialog_content_tv = 0x7f08036a;
		public static final int mobcommon_authorize_dialog_reject_tv = 0x7f08036b;
		public static final int mobcommon_authorize_dialog_title_tv = 0x7f08036c;
		public static final int sharesdk_agreement_dialog_accept_tv = 0x7f08046a;
		public static final int sharesdk_agreement_dialog_reject_tv = 0x7f08046b;
		public static final int ssdk_sina_web_title_id = 0x7f08047e;
		public static final int ssdk_sms_id_clCountry = 0x7f08047f;
		public static final int ssdk_sms_id_et_put_identify = 0x7f080480;
		public static final int ssdk_sms_id_ivSearch = 0x7f080481;
		public static final int ssdk_sms_id_iv_clear = 0x7f080482;
		public static final int ssdk_sms_id_llSearch = 0x7f080483;
		public static final int ssdk_sms_id_llTitle = 0x7f080484;
		public static final int ssdk_sms_id_ll_back = 0x7f080485;
		public static final int ssdk_sms_id_tv_title = 0x7f080486;
	}

	/** Defines resources that refer to drawables. */
	public static final class drawable {
		private drawable() {
		}

		public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f070313;
		public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f070314;
		public static final int mobcommon_authorize_dialog_bg = 0x7f070315;
		public static final int ssdk_auth_title_back = 0x7f070366;
		public static final int ssdk_back_arr = 0x7f070367;
		public static final int ssdk_checkboxed = 0x7f070368;
		public static final int ssdk_country_back_arrow = 0x7f070369;
		public static final int ssdk_country_cl_divider = 0x7f07036a;
		public static final int ssdk_country_clear_search = 0x7f07036b;
		public static final int ssdk_country_search_icon = 0x7f07036c;
		public static final int ssdk_country_sharesdk_icon = 0x7f07036d;
		public static final int ssdk_exception_icon = 0x7f07036e;
		public static final int ssdk_identify_icon = 0x7f07036f;
		public static final int ssdk_input_bg_focus = 0x7f070370;
		public static final int ssdk_left_back = 0x7f070371;
		public static final int ssdk_load_dot_white = 0x7f070372;
		public static final int ssdk_loading = 0x7f070373;
		public static final int ssdk_logo = 0x7f070374;
		public static final int ssdk_mobile_logo = 0x7f070375;
		public static final int ssdk_title_div = 0x7f0703b7;
		public static final int ssdk_weibo_common_shadow_top = 0x7f0703b8;
		public static final int ssdk_weibo_empty_failed = 0x7f0703b9;
	}

	/** Defines resources that refer to arrays. */
	public static final class array {
		private array() {
		}

		public static final int smssdk_country_group_a = 0x7f020000;
		public static final int smssdk_country_group_b = 0x7f020001;
		public static final int smssdk_country_group_c = 0x7f020002;
		public static final int smssdk_country_group_d = 0x7f020003;
		public static final int smssdk_country_group_e = 0x7f020004;
		public static final int smssdk_country_group_f = 0x7f020005;
		public static final int smssdk_country_group_g = 0x7f020006;
		public static final int smssdk_country_group_h = 0x7f020007;
		public static final int smssdk_country_group_i = 0x7f020008;
		public static final int smssdk_country_group_j = 0x7f020009;
		public static final int smssdk_country_group_k = 0x7f02000a;
		public static final int smssdk_country_group_l = 0x7f02000b;
		public static final int smssdk_country_group_m = 0x7f02000c;
		public static final int smssdk_country_group_n = 0x7f02000d;
		public static final int smssdk_country_group_o = 0x7f02000e;
		public static final int smssdk_country_group_p = 0x7f02000f;
		public static final int smssdk_country_group_q = 0x7f020010;
		public static final int smssdk_country_group_r = 0x7f020011;
		public static final int smssdk_country_group_s = 0x7f020012;
		public static final int smssdk_country_group_t = 0x7f020013;
		public static final int smssdk_country_group_u = 0x7f020014;
		public static final int smssdk_country_group_v = 0x7f020015;
		public static final int smssdk_country_group_w = 0x7f020016;
		public static final int smssdk_country_group_x = 0x7f020017;
		public static final int smssdk_country_group_y = 0x7f020018;
		public static final int smssdk_country_group_z = 0x7f020019;
	}
}
