/*
 * Holds the app's server endpoints as string constants: one base address, SEVER_ADDR, is joined
 * with a fixed path suffix to build each connector URL, while a few web pages are complete
 * literals. Fields are set in declaration order when the class loads, so SEVER_ADDR is fixed
 * before any field that appends to it. SEVER_ADDR comes from a runtime property rather than a
 * literal, so the derived fields are not compile-time constants. They are therefore read from this
 * class at run time instead of being copied into callers. Callers only read these fields.
 */
package com.sydalor.kdd.tools;

/**
 * Every member is a static final String, so nothing here needs an instance and there is no state
 * to set up.
 */
public class ServiceURL {

    /**
     * Production base and the default for SEVER_ADDR; the static pages near the end hard-code the
     * same host without the manage segment, so they are not moved by the property.
     */
    public final static String SEVER_ADDR_PRO = "https://www.appserver.example/manage"; // 正式地址
    /**
     * Test base, served over https like the production one.
     */
    public final static String SEVER_ADDR_TEST = "https://test.appserver.example/manage"; // 测试地址
    /**
     * Development base, over plain http unlike the two above; it only takes effect if its value is
     * passed through the property.
     */
    public final static String SEVER_ADDR_DEV = "http://192.168.1.49:8080/manage"; // 开发地址
    /**
     * Another plain-http base; like every base here it ends without a slash, and each suffix below
     * starts with one, so joining gives exactly one separator.
     */
    public final static String SEVER_ADDR_HOME = "http://192.168.100.8:8080/manage"; // 家里地址
    /**
     * A base supplied through the property should also end without a slash, or every derived URL
     * gets a double slash.
     */
    public final static String SEVER_ADDR_PW = "http://192.168.50.161:8080/manage";

   /**
    * Selects the base for every derived endpoint. For example, with the production base, LOGIN_URL
    * becomes that base followed by the login path. The system property app.server, when set,
    * points every endpoint at another server (read once, when this class loads).
    */
   public final static String SEVER_ADDR = System.getProperty("app.server", SEVER_ADDR_PRO); // 最终的地址

    /**
     * 直接登录接口
     */
    public final static String LOGIN_URL = SEVER_ADDR + "/connector/user/login.action";
    /**
     * Same user path as LOGIN_URL, differing only in the action name.
     */
    public final static String LOGINDATA = SEVER_ADDR + "/connector/user/loginData.action";
    /**
     * SFLOGIN resolves to the register action under the user path.
     */
    public final static String SFLOGIN = SEVER_ADDR + "/connector/user/register.action";

    /**
     * 初始化接口
     */
    public final static String INIT_URL = SEVER_ADDR + "/connector/user/init.action";

    /**
     * 发送短信验证码接口
     */
    public final static String SEND_MES = SEVER_ADDR + "/connector/verify/getVerifyCode.action";

    /**
     * 获取MD5验证码
     */
    public final static String MD5COD = SEVER_ADDR + "/connector/verify/getVerifyMd5Code.action";

    /**
     * 注册短信
     */
    public final static String REGISTERCODE = SEVER_ADDR + "/connector/user/registerSms.action";

    /**
     * 注册
     */
    public final static String REGISTERNEW = SEVER_ADDR + "/connector/user/registerNew.action";

    /**
     * 验证短信验证码接口
     */
    public final static String CHECKPHONECODE = SEVER_ADDR + "/connector/verify/checkPhoneAndGetCode.action";

    /**
     * 忘记密码
     */
    public final static String FORGETPWD = SEVER_ADDR + "/connector/user/forgetPwd.action";

    /**
     * 修改密码
     */
    public final static String CHANGEPWD = SEVER_ADDR + "/connector/user/changePwd.action";

    /**
     * 信息接口
     */
    public final static String INFO = SEVER_ADDR + "/connector/common/oidcInfo.action";

    /**
     * 添加银行卡接口
     */
    public final static String ADDDEBITCARD = SEVER_ADDR + "/connector/bankcard/addDebitCard.action";

    /**
     * 验证银行卡接口
     */
    public final static String AUTHORIZECARD = SEVER_ADDR + "/connector/bankcard/authorizeCard.action";
    /**
     * Shares the authorizeCard action prefix with AUTHORIZECARD and adds the Confirm suffix.
     */
    public final static String AUTHORIZECONFIRM = SEVER_ADDR + "/connector/bankcard/authorizeCardConfirm.action";


    /**
     * 获取卡片对应的通道
     */
    public final static String GETCARDPASS = SEVER_ADDR + "/connector/userpass/getUserPass.action";

    /**
     * 获取商户号
     */
    public final static String GETMERPASS = SEVER_ADDR + "/connector/bankcard/getMerPass.action";

    /**
     * 接签约申请
     */
    public final static String HEQING = SEVER_ADDR + "/connector/coop/applicationCoop.action";

    /**
     * 查询费率
     */
    public final static String CHECKRATE = SEVER_ADDR + "/connector/coop/checkRate.action";

    /**
     * 查询状态
     */
    public final static String CHECK = SEVER_ADDR + "/connector/coop/checkStatus.action";

    /**
     *点击确认关联
     */
    public final static String COOPCHANGE = SEVER_ADDR + "/connector/coop/coopChange.action";

    /**
     *添加信用卡
     */
    public final static String ADDXINGYONG = SEVER_ADDR + "/connector/bankcard/addCreditCard.action";

    /**
     *列出商户
     */
    public final static String SHANGHULIST = SEVER_ADDR + "/connector/coop/coopList.action";

    /**
     *列银行卡列表
     */
    public final static String CARDLIST = SEVER_ADDR + "/connector/bankcard/listCard.action";

    /**
     *删除银行卡
     */
    public final static String DELETCARD = SEVER_ADDR + "/connector/bankcard/delCard.action";

    /**
     *签约
     */
    public final static String XINYONGKAMSG = SEVER_ADDR + "/connector/channel/merchantSignSms.action";

    /**
     *计算收款
     */
    public final static String JISUANSHOUKUAN = SEVER_ADDR + "/connector/gather/calcGather.action";

    /**
     * 收款
     */
    public final static String SHOUKUAN = SEVER_ADDR + "/connector/gather/gatherCallChannel.action";
    /**
     * 收款短信验证
     */
    public final static String SHOUKUANCONFIRM = SEVER_ADDR + "/connector/gather/gatherConfirm.action";

    /**
     * 制作信用
     */
    public final static String MAKEXINYONGCARD = SEVER_ADDR + "/connector/thirdtool/getCreditUrl.action";

    /**
     * 计算预览
     */
    public final static String JiSuanYULAN = SEVER_ADDR + "/connector/repayment/previewPlan.action";


    /**
     * 计算预留
     */
    public final static String JiSuanYULIU = SEVER_ADDR + "/connector/repayment/calcPlan.action";


    /**
     * 生成计划
     */
    public final static String SUREPLANNEW = SEVER_ADDR + "/connector/repayment/makePlan.action";


    /**
     * 停止计划
     */
    public final static String HUANKUAIFAILOK = SEVER_ADDR + "/connector/repayment/stopPlan.action";


    /**
     * 列表
     */
    public final static String HUANKUANLIEBIAO = SEVER_ADDR + "/connector/repaymentRecord/listNew.action";


    /**
     * 还款明细
     */
    public final static String JIHUANMINGXI = SEVER_ADDR + "/connector/repaymentRecord/listItem.action";

    /**
     * 取消计划
     */
    public final static String CANCELPLAN = SEVER_ADDR + "/connector/repayment/canclePlan.action";

    /**
     * 更换手机号
     */
    public final static String UPDATEPHONENUM = SEVER_ADDR + "/connector/user/changePhone.action";

    /**
     * 团队管理
     */
    public final static String TEAMTUIGUANGDATA = SEVER_ADDR + "/connector/statis/promitList.action";
    /**
     * 团队登录密码
     */
    public final static String TEAMDATAPWD = SEVER_ADDR + "/connector/user/changeDataPwd.action";
    /**
     * 团队校验密码
     */
    public final static String JIAOYANTEAMDATAPWD = SEVER_ADDR + "/connector/user/checkDataPwd.action";

    /**
     * 会员数据
     */
    public final static String HUIYUANUSERDATA = SEVER_ADDR + "/connector/statis/user.action";
    /**
     * 会员数据
     */
    public final static String HUIYUANUSERDATAList = SEVER_ADDR + "/connector/statis/userList.action";
    /**
     * 会员交易数据
     */
    public final static String HUIYUANJIAOYIDATA = SEVER_ADDR + "/connector/statis/deal.action";
    /**
     * 会员交易数据
     */
    public final static String HUIYUANJIAOYIDATAList = SEVER_ADDR + "/connector/statis/dealList.action";

    /**
     * 直升会员
     */
    public final static String PROMOTEVIP = SEVER_ADDR + "/connector/promote/promoteVip.action";

    /**
     * 利润
     */
    public final static String PROFITINFO = SEVER_ADDR + "/connector/profit/profitInfoSum.action";

    /**
     * 利润
     */
    public final static String MYPROFIT = SEVER_ADDR + "/connector/profit/myProfit.action";

    /**
     * 直升激活码
     */
    public final static String ACTIVATION = SEVER_ADDR + "/connector/promote/activation.action";

    /**
     * 会员
     */
    public final static String HUIYUAN = SEVER_ADDR + "/connector/common/vipList.action";

    /**
     * 常见问题
     */
    public final static String GETTINGSTARTEDLIST = SEVER_ADDR + "/connector/common/gettingStartedList.action";

    /**
     * 轮播图
     */
    public final static String CAROUSELLIST = SEVER_ADDR + "/connector/common/carouselList.action";

    /**
     * 身份证审核
     */
    public final static String SAVESHENFENZHENG = SEVER_ADDR + "/connector/user/saveIdcard.action";

    /**
     * 身份证图片上传
     */
    public final static String UPLOADSHENFENZHENG = SEVER_ADDR + "/connector/user/uploadIdpic.action";

    /**
     * 用户数量统计
     */
    public final static String SUMNUM = SEVER_ADDR + "/connector/user/sumNum.action";

    /**
     * 更新用户Rank
     */
    public final static String UPGRADECHILD = SEVER_ADDR + "/connector/user/upgradeChild.action";

    /**
     * 提现配置
     */
    public final static String WITHDRAW_CONFIG = SEVER_ADDR + "/connector/profit/withDrawConfig.action";

    /**
     * 提现
     */
    public final static String WITHDRAW = SEVER_ADDR + "/connector/profit/withDraw.action";

    /**
     * 提现信息
     */
    public final static String WITHDRAWINFO = SEVER_ADDR + "/connector/profit/withDrawInfo.action";

    /**
     * 支付宝VIP付款
     */
    public final static String APPALIPAY4VIP = SEVER_ADDR + "/connector/pay/appAlipay4Vip.action";

    /**
     * 微信VIP付款
     */
    public final static String APPWXPAY4VIP = SEVER_ADDR + "/connector/pay/appWxPay4Vip.action";

    /***
     * 银行列表
     */
    public final static String BANKLIST = SEVER_ADDR + "/connector/common/listBank.action";

    /**
     * This path uses a capitalised CommonList, unlike the lower-case action names elsewhere; URL
     * paths are case-sensitive, so keep the exact case.
     */
    public final static String FRIENDOHER = SEVER_ADDR + "/connector/common/CommonList.action";

    /***
     * 用户数据统计
     */
    public final static String USERLISTEXT = SEVER_ADDR + "/connector/user/userListExt.action";

    /***
     * 用户数据统计
     */
    public final static String USERDATAEXT = SEVER_ADDR + "/connector/user/userDataExt.action";

    /***
     * 用户数
     */
    public final static String USERLIST = SEVER_ADDR + "/connector/user/userList.action";

    /**
     * 城市列表
     */
    public final static String FINDCITYORAREA = SEVER_ADDR + "/connector/coop/findCityOrArea.action";

    /**
     * 保存银行卡
     */
    public final static String SAVECARD = SEVER_ADDR + "/connector/bankcard/saveCard.action";

    /**
     * 上传文件
     */
    public final static String UPLOADFILE = SEVER_ADDR + "/connector/common/uploadFile.action";

    /*****微信分享*****/
    public final static String SHARETOWX = SEVER_ADDR + "/connector/share/shareToWX.action";

    /**
     * 计算用户利润
     */
    public final static String PROFITINFONEW = SEVER_ADDR + "/connector/profit/profitInfoNew.action";

    /**
     * 收款记录
     */
    public final static String GATHERRECORD = SEVER_ADDR + "/connector/gather/gatherRecordSum.action";


    /****用户安全说明****/
    public final static String SECURE_LIST = SEVER_ADDR + "/connector/common/secureList.action";

    /**
     * Both this and AUTHORIZEID sit under the bankcard path and differ only in the check prefix of
     * the action name.
     */
    public final static String CHECKAUTHORIZEID = SEVER_ADDR + "/connector/bankcard/checkAuthorizeID.action";

    /**
     * Same bankcard module as CHECKAUTHORIZEID above.
     */
    public final static String AUTHORIZEID = SEVER_ADDR + "/connector/bankcard/authorizeID.action";

    /**
     * FANKUI sits directly under /connector with no module segment, unlike the other connector
     * endpoints.
     */
    public final static String FANKUI = SEVER_ADDR + "/connector/fankui.action";


    /**
     * UPLOAD_PHOTO resolves to the changePhoto action in the user module.
     */
    public final static String UPLOAD_PHOTO = SEVER_ADDR + "/connector/user/changePhoto.action";

    /****校验信用卡****/
    public final static String CHECKCARD = SEVER_ADDR + "/connector/bankcard/checkCard.action";

    /****消息列表****/
    public final static String NEWSLIST = SEVER_ADDR + "/connector/news/newsList.action";

    /****阅读过的消息****/
    public final static String READNEWS = SEVER_ADDR + "/connector/news/readNews.action";

    /***删除消息***/
    public final static String DELNEWS = SEVER_ADDR + "/connector/news/delNews.action";

    /***轮播网页1***/
    public final static String CUSTOM1 = "https://www.appserver.example/html/custom1";

    /***轮播网页2***/
    public final static String CUSTOM2 = "https://www.appserver.example/html/custom2";

    /***用户协议***/
    public final static String XIEYI = "https://www.appserver.example/xieyi.html";

    /***隐私政策***/
    public final static String YINSI = "https://www.appserver.example/yinsi.html";

    /**
     * HELP, FAQ and LIVE are full literals, so they are compile-time constants: callers get the
     * value inlined, and changing it needs those callers rebuilt.
     */
    public final static String HELP = "https://www.appserver.example/html/help";

    /**
     * Same production host as HELP, so the property does not redirect this page.
     */
    public final static String FAQ = "https://www.appserver.example/html/faq";

    /**
     * Also a fixed literal on the production host, outside SEVER_ADDR.
     */
    public final static String LIVE = "https://www.appserver.example/html/live";

    /**
     * The eleven endpoints from BANK_LIST to SCORE_TAGS_LIST share the /connector/lion prefix.
     */
    public final static String BANK_LIST = SEVER_ADDR + "/connector/lion/bankList.action";

    /**
     * Differs from BANK_LIST only by the Channel part of the action name.
     */
    public final static String BANK_CHANNEL_LIST = SEVER_ADDR + "/connector/lion/bankChannelList.action";

    /**
     * Save action in the same lion module as the two bank list endpoints.
     */
    public final static String BANK_SAVE = SEVER_ADDR + "/connector/lion/bankSave.action";

    /**
     * Same lion prefix as the bank endpoints, using the loanSave action.
     */
    public final static String LOAN_SAVE = SEVER_ADDR + "/connector/lion/loanSave.action";

    /**
     * LOAN_ONLINE resolves to the loanList action.
     */
    public final static String LOAN_ONLINE = SEVER_ADDR + "/connector/lion/loanList.action";

    /**
     * Same lion module, using the loanRecord action.
     */
    public final static String LOAN_RECORD = SEVER_ADDR + "/connector/lion/loanRecord.action";

    /**
     * Start of the score actions, which share the scoreX naming under lion.
     */
    public final static String SCORE_LIST = SEVER_ADDR + "/connector/lion/scoreList.action";

    /**
     * SCORE_HTML is still a server action built on SEVER_ADDR, not a static page like HELP.
     */
    public final static String SCORE_HTML = SEVER_ADDR + "/connector/lion/scoreHtml.action";

    /**
     * Save action among the score endpoints.
     */
    public final static String SCORE_SAVE = SEVER_ADDR + "/connector/lion/scoreSave.action";

    /**
     * Same lion prefix, using the scorePrice action.
     */
    public final static String SCORE_PRICE = SEVER_ADDR + "/connector/lion/scorePrice.action";

    /**
     * Last of the eleven lion endpoints.
     */
    public final static String SCORE_TAGS_LIST = SEVER_ADDR + "/connector/lion/scoreTagsList.action";

    /**
     * TIANXIA is an external URL with its query string built in; it does not use SEVER_ADDR, so
     * the property has no effect on it.
     */
    public final static String TIANXIA = "https://m.tianxiaxinyong.cn/cooperation/crp-v2/index.html?txxychannel=YOUR_TXXY_CHANNEL&txxysp=1";

    /**
     * The four shopping endpoints share a deeper prefix with three path segments after /connector.
     */
    public final static String SHOPPING_SEARCH_GOODS =SEVER_ADDR + "/connector/shopping/taobao/searchGoods.action";

    /**
     * SHOPPING_SELECT_GOODS resolves to the queryGoods action.
     */
    public final static String SHOPPING_SELECT_GOODS =SEVER_ADDR + "/connector/shopping/taobao/queryGoods.action";

    /**
     * SHOPPING_GOODS_DETAIL resolves to the queryDetail action.
     */
    public final static String SHOPPING_GOODS_DETAIL =SEVER_ADDR + "/connector/shopping/taobao/queryDetail.action";

    /**
     * SHOPPING_GOODS_PWD resolves to the createPwd action, on the same shopping prefix as the
     * three above.
     */
    public final static String SHOPPING_GOODS_PWD =SEVER_ADDR +"/connector/shopping/taobao/createPwd.action";
}
