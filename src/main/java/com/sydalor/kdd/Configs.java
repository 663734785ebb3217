/*
 * Groups app-wide constants: string keys and store names, request codes, message codes,
 * orientation values and payment-type labels, none of them computed. As static final primitives
 * and strings they are compile-time constants that Java copies into each class using them, so a
 * changed value takes effect only after those classes are recompiled.
 */
package com.sydalor.kdd;

public class Configs {
    public static final String ACCEPTYINSI = "acceptYinsi";
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String BAIDU_APIKEY = "YOUR_BAIDU_API_KEY";
    public static final String BAIDU_SERCRETKEY = "YOUR_BAIDU_SECRET_KEY";
    public static final String BANNERHUAN = "bannerhuan";
    public static final String BANNERHUAN_SP = "bannerhuansp";
    public static final String BANNERMAIN = "bannermain";
    public static final String BANNERMAIN_SP = "bannermainsp";
    public static final String BANNERSHOW = "bannershow";
    public static final String BANNERSHOW_SP = "bannershowsp";
    public static final String ERRORSP = "errorsp";
    public static final String ERRORTAGS = "errortags";
    /**
     * Negative, so it stays apart from every nonnegative code in this class.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final String INTENT_CODE_ONE = "FillingCxrAdd";
    public static final String INTENT_CODE_TWO = "FillingLxrAdd";
    public static final String IPHONEIP = "iphoneip";
    public static final String ISFIRST = "isfirst";
    public static final String ISNEW = "isnew";
    /**
     * The int codes JIEJIKA_SUCCESS, XINYONGKA_SUCCESS and the MSG_, LOAD_MORE_DATA and
     * REFRSH_DATA codes take the values 1 to 8 with no repeats; a new code needs a value outside
     * that range to stay distinct in a shared switch.
     */
    public static final int JIEJIKA_SUCCESS = 3;
    public static final int LM_HORIZONTAL = 0;
    public static final int LM_VERTICAL = 1;
    public static final int LOAD_MORE_DATA = 6;
    public static final int MSG_LOAD_FAILED = 2;
    public static final int MSG_LOAD_SUCCESS = 1;
    public static final int MSG_LOAD_SUCCESSY = 8;
    public static final int MSG_LOAD_THREAD = 5;
    public static final String PAY_TYPE_WX = "微信支付";
    public static final String PAY_TYPE_YE = "余额支付";
    public static final String PAY_TYPE_ZFB = "支付宝支付";
    public static final String PRIVATE = "YOUR_RSA_PRIVATE_KEY";
    public static final int REFRSH_DATA = 7;
    public static final String REMEBER_CHECK = "remember";
    public static final String REMEBER_NAME = "name";
    public static final String REMEBER_PWD = "password";
    /**
     * The four request codes (100, 101, 102, 1001) are all distinct, so results can be told apart
     * by code alone.
     */
    public static final int REQUEST_CODE_ADDCARD = 1001;
    public static final int REQUEST_CODE_PHONE = 102;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Constant names spell SAVE while the string values spell sava; the value, not the name, is
     * the key actually used.
     */
    public static final String SAVE_CARDINFO_SPNAME = "savaCardInfo";
    public static final String SAVE_LOGIN_KEY = "savaLoginKey";
    public static final String SAVE_LOGIN_SP_NAME = "savaLoginSpname";
    public static final String SAVE_MINE_HEAD = "savaMyHeadUrl";
    public static final String SAVE_PLANTIP_SPNAME = "savaPlanTipSpname";
    public static final String SAVE_REGISTER_CODE = "savauserregistercode";
    public static final String SAVE_TEAMPWD = "teamPwd";
    public static final String SYSTEMSTATE = "systemstate";
    public static final String UPDATEDIALOG = "updatedialog";
    public static final int XINYONGKA_SUCCESS = 4;
}
