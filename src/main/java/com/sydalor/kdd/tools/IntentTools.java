/*
 * Routes the app's navigation through static helpers that build explicit Intents, optionally copy
 * a Bundle into them, and start the target screen. Several helpers first call
 * ButtonUtils.isFastDoubleClick() and skip the launch on a repeated tap. goToActivity maps a menu
 * label to a screen, web page or action. It first checks the stored login record for account and
 * bank-card verification. The insurance entry takes an extra network round trip, and the web page
 * opens from the response.
 */
package com.sydalor.kdd.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.MainActivity;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.SecureListBean;
import com.sydalor.kdd.ui.main.activity.ApplyCreditActivity;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.ContactUsActivity;
import com.sydalor.kdd.ui.main.activity.CreditLoanActivity;
import com.sydalor.kdd.ui.main.activity.FriendActivity;
import com.sydalor.kdd.ui.main.activity.GongGaoActivity;
import com.sydalor.kdd.ui.main.activity.IntegralChangeActivity;
import com.sydalor.kdd.ui.main.activity.MyMsgActivity;
import com.sydalor.kdd.ui.main.activity.MyUpDateActivity;
import com.sydalor.kdd.ui.main.activity.RenZhengActivity;
import com.sydalor.kdd.ui.main.activity.SelectAppActivity;
import com.sydalor.kdd.ui.main.activity.TuiGuangActivity;
import com.sydalor.kdd.ui.main.activity.VideoActivity;
import com.sydalor.kdd.ui.main.activity.XiugaiPwdActivity;
import com.sydalor.kdd.ui.main.activity.YiJianActivity;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.cardmodel.SingeXYAddActivity;
import com.sydalor.kdd.ui.main.dealmodel.DealActivity;
import com.sydalor.kdd.ui.main.hezuomodel.ShenqingActivity;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * Stateless holder of static launch helpers; every method acts only on the Context or Activity
 * passed in and the stored login record.
 */
public class IntentTools {


    /**
     * Restarts at MainActivity with CLEAR_TOP and CLEAR_TASK so screens above it are dropped, with
     * no extras attached.
     */
    public static void refreshactivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Logs the user out and opens cls as the root of a fresh task, so Back cannot return to
     * screens of the signed-out session.
     */
    public static void outactivity(Context context, Class<?> cls) {
        // Writes null under the same key and file name that goToActivity reads, so later reads of
        // the login record find no user.
        GlobalTools.getInstance().saveObject(context, "savaLoginKey", "savaLoginSpname", null);
        Intent intent = new Intent(context,
                cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The target screen receives "qiehuan" = true, which marks this launch as coming from this
        // logout path.
        intent.putExtra("qiehuan", true);
        context.startActivity(intent);
    }

    /**
     * Debounced launch with optional extras; a null bundle starts the screen with no extras
     * instead of failing.
     */
    public static void startIntentActivity(Context context, Class<?> cls,
                                           Bundle bundle) {
        // A tap that the shared double-click check reports as too fast returns without starting
        // anything.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Plain launch with no debounce and no extras.
     */
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * Same as the plain launch but dropped on a fast repeat tap; goToActivity uses it only for the
     * video library entry.
     */
    public static void startActivityNodouble(Context context, Class<?> cls) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * Non-debounced twin of startIntentActivity; a null bundle is simply not attached.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Debounced launch that expects a result; the result comes back to the caller's
     * onActivityResult with requestcode, and a dropped double tap produces no result at all.
     */
    public static void startActivityForResult(Activity context, Class<?> cls,
                                              Bundle bundle, int requestcode) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, requestcode);
    }

    /**
     * Position 1 shows the "普通" card toast, and any other value, including 0 or negatives, shows
     * the "完美" one. Both then open the add-card screen.
     */
    public static void GotoTianJXinyongKa(Activity context, int position) {
        if (position == 1) {
            GlobalTools.getInstance().showToastCenter(context, "请您先添加普通信用卡");
        } else {
            GlobalTools.getInstance().showToastCenter(context, "请您先添加完美信用卡");
        }
        Bundle bundle = new Bundle();
        // The add-card screen gets the same position value under "position", and its result
        // returns with request code 4.
        bundle.putInt("position", position);
        startActivityForResult(context, SingeXYAddActivity.class, bundle, 4);
    }

    /**
     * Matches string exactly against fixed labels; only "实名认证" skips all checks. For the remaining
     * labels, verification is enforced only when a login record exists.
     */
    public static void goToActivity(String string, Activity context) {
        if (TextUtils.equals(string, "实名认证")) {
            startActivity(context, AuthorizeActivity.class);
            return;
        }
        // Reads the object that outactivity clears, so after a logout this is null and every label
        // below routes with no verification checks.
        UserInfor userInfor = (UserInfor) GlobalTools.getInstance().readObject(context, "savaLoginKey", "savaLoginSpname");
        if (userInfor != null) {
            // An unverified user is sent to AuthorizeActivity for every label except "更多功能". For
            // example, "智能还款" with getOidcState() false stops here and never reaches the card
            // check.
            if (!userInfor.getOidcState() && !TextUtils.equals(string, "更多功能")) {
                GlobalTools.getInstance().showToastCenter(context, "请您先认证");
                startActivity(context, AuthorizeActivity.class);
                return;
            }
            // these entries additionally require a verified bank card
            switch (string) {
                case "更多功能":
                case "智能还款":
                    if (TextUtils.isEmpty(userInfor.getOidcCardNo())) {
                        GlobalTools.getInstance().showToastCenter(context, "请先完成银行卡认证！");
                        startActivity(context, RenZhengActivity.class);
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        // Second pass does the routing; it runs only when the checks above did not return early,
        // or when no user is stored.
        switch (string) {
            case "信用卡申请":
                startActivity(context, ApplyCreditActivity.class);
                break;
            case "大额贷款":
                startActivity(context, CreditLoanActivity.class);
                break;
            case "更多功能":
                startActivity(context, SelectAppActivity.class);
                break;
            case "智能还款":
                startActivity(context, CardMangerActivity.class);
                break;
            case "卡片管理":
                startActivity(context, CardMangerActivity.class);
                break;
            case "修改密码":
                startActivity(context, XiugaiPwdActivity.class);
                break;
            case "收款记录":
                startActivity(context, DealActivity.class);
                break;
            case "快捷收款":
                startActivity(context, ShouKuanDetailActivity.class);
                break;
            case "商户资料":
                startActivity(context, AuthorizeActivity.class);
                break;
            case "还款记录":
                startActivity(context, HkMainActivity.class);
                break;
            case "帮助中心":
                // Web entries open WebViewActivity with a fixed page address under "url" and the
                // label itself as "title".
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", "https://www.service.example/html/help").putExtra("title", "帮助中心"));
                break;
            case "常见问题":
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", "https://www.service.example/html/faq").putExtra("title", "常见问题"));
                break;
            case "用户协议":
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", "https://www.service.example/xieyi.html").putExtra("title", "用户协议"));
                break;
            case "隐私政策":
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", "https://www.service.example/yinsi.html").putExtra("title", "隐私政策"));

                break;
            case "自定义入口":
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", "https://www.service.example/html/custom1").putExtra("title", "自定义入口"));
                break;
            case "自定义入口2":
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", "https://www.service.example/html/custom2").putExtra("title", "自定义入口2"));
                break;
            case "兜兜直播间":
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", "https://www.service.example/html/live").putExtra("title", "兜兜直播间"));
                break;
            case "清理缓存":
                // Cache clearing needs the storage permission group; without it the permission
                // request runs first and clearing happens only in the callback.
                if (!XXPermissions.isHasPermission(context, Permission.Group.STORAGE)) {
                    PermissionUtils.getSDtorPermisstion(context, new PermissionUtils.Permissions() {
                        @Override
                        public void getPermission(boolean isrule) {
                            // Clearing and the confirmation dialog run only when the callback
                            // reports the permission granted; a refusal does nothing further.
                            if (isrule) {
                                CleanMessageUtil.clearAllCache(context);
                                DialogClass.showDialog(context, 0,"");
                            }
                        }
                    });
                } else {
                    CleanMessageUtil.clearAllCache(context);
                    DialogClass.showDialog(context, 0,"");
                }
                break;
            case "系统公告":
                startActivity(context, GongGaoActivity.class);
                break;
            case "我要升级":
                startActivity(context, MyUpDateActivity.class);
                break;
            case "视频库":
                startActivityNodouble(context, VideoActivity.class);
                break;
            case "意见反馈":
                startActivity(context, YiJianActivity.class);
                break;
            case "我的消息":
                startActivity(context, MyMsgActivity.class);
                break;
            case "关于我们":
                startActivity(context, ContactUsActivity.class);
                break;
            case "合作专区":
                startActivity(context, ShenqingActivity.class);
                break;
            case "朋友圈精品":
                startActivity(context, FriendActivity.class);
                break;
            case "推广海报":
                startActivity(context, TuiGuangActivity.class);
                break;
            case "积分兑换":
                startActivity(context, IntegralChangeActivity.class);
                break;
            // Unlike the other entries, the page address is not fixed here; it is fetched from the
            // server before anything opens.
            case "保险服务":
                getInsuranceUrl(context);
                break;
            // Any label not listed, including an empty string, shows the default dialog instead of
            // navigating.
            default:
                DialogClass.showDialog(context);
                break;
        }
    }

    /**
     * Fetches the insurance list and opens the first entry's page once the asynchronous response
     * arrives. The context must be an MVPBaseActivity, since its token and tools are used.
     */
    private static void getInsuranceUrl(Activity context) {
        HttpParams params = new HttpParams();
        // This cast throws ClassCastException if the Activity is not an MVPBaseActivity, so
        // callers must pass one.
        params.put("token", ((MVPBaseActivity) context).getToken());
        // Requests only the first page of up to 10 entries, since only the first one is ever used.
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(context, ServiceURL.SECURE_LIST, params, SecureListBean.class, new MyBaseMvpView<SecureListBean>() {
            @Override
            public void onSuccessShowData(SecureListBean bean) {
                super.onSuccessShowData(bean);
                if (bean != null) {
                    List<SecureListBean.DataBean> data = bean.getData();
                    // An empty list ends silently with no page and no message.
                    if (data.size() == 0) {
                        return;
                    }
                    // Only element 0 is used; its URL opens under the fixed title "保险推广"
                    // regardless of how many entries came back.
                    context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", data.get(0).getUrl()).putExtra("title","保险推广"));
                }
            }

            @Override
            public void onfailShow(String string) {
                super.onfailShow(string);
                (( MVPBaseActivity) context).tools.showToastCenter(context,string);
            }
        });
    }


}
