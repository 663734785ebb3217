/*
 * Drives identity and bank-card verification: it lists banks, reads already verified data,
 * requests and checks an Alipay authorisation, shows a bank picker and submits the card details.
 * Each network method builds HttpParams and posts through a new MyOkhttpConnet. It then forwards
 * the parsed bean to its own RenzhengView callback, with every failure going to onfailShow.
 * showPickerView makes no request. It turns a given bank list into a three-level picker and
 * reports the chosen row by index and label through kaihuhang.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.AreadyBean;
import com.sydalor.kdd.mvp.b.AuthorizeBean;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.mvp.b.UpLoadBean;
import com.sydalor.kdd.mvp.v.RenzhengView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.smartmodel.bean.JsonYinghangBean;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.weeltimeandplace.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class RenzhengPresentr extends MVPBasePresenter<RenzhengView> {

    /**
     * MVPBasePresenter实现类，必须实现（匹配MVPBaseView）
     */

    private RenzhengView mvpBaseView;

    public RenzhengPresentr(RenzhengView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    //获取所有银行
    public void getBankList(NetworkLayout layout, Activity activity, int type, String token) {

        // type and token are sent unchanged, and the BanklistBean reply arrives at the view's
        // onSuccessShowData.
        HttpParams httpParams = new HttpParams();
        //请求参数
        httpParams.put("type", type);
        httpParams.put("token", token);
        MyOkhttpConnet.newInstance().postHttpRequest(layout, activity, ServiceURL.BANKLIST, httpParams, BanklistBean.class, new MyBaseMvpView<BanklistBean>() {
            @Override
            public void onSuccessShowData(BanklistBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onSuccessShowData(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }


        });
    }

    //获取已认证信息
    public void getBankList(NetworkLayout layout, Activity activity, String token) {

        // This overload takes no type and calls the INFO endpoint instead; its AreadyBean reply
        // goes to areadyRenzheng rather than onSuccessShowData, so the argument count decides both
        // the endpoint and the callback.
        HttpParams httpParams = new HttpParams();
        //请求参数
        httpParams.put("token", token);
        MyOkhttpConnet.newInstance().postHttpRequest(layout, activity, ServiceURL.INFO, httpParams, AreadyBean.class, new MyBaseMvpView<AreadyBean>() {
            @Override
            public void onSuccessShowData(AreadyBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.areadyRenzheng(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }


        });
    }


    //获取支付宝认证信息
    public void getAliToken(NetworkLayout layout, Activity activity, String token) {

        // Asks AUTHORIZEID for a RespBean and passes it to gotoRenzheng; the state of the
        // authorisation is read separately by getAliState with the same token.
        HttpParams httpParams = new HttpParams();
        //请求参数
        httpParams.put("token", token);
        MyOkhttpConnet.newInstance().postHttpRequest(layout, activity, ServiceURL.AUTHORIZEID, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
            @Override
            public void onSuccessShowData(RespBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.gotoRenzheng(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }


        });
    }

    //获取支付宝认证的状态
    public void getAliState(NetworkLayout layout, Activity activity, String token) {

        // The status query goes to CHECKAUTHORIZEID and its AuthorizeBean goes to onCallback; each
        // call is a single request, so checking again means calling this again.
        HttpParams httpParams = new HttpParams();
        //请求参数
        httpParams.put("token", token);
        MyOkhttpConnet.newInstance().postHttpRequest(layout, activity, ServiceURL.CHECKAUTHORIZEID, httpParams, AuthorizeBean.class, new MyBaseMvpView<AuthorizeBean>() {
            @Override
            public void onSuccessShowData(AuthorizeBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onCallback(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }


        });
    }

    //显示pickview
    public void showPickerView(Context context, List<BanklistBean.DataBean.ListBean> banklist) {
        // The three lists must stay the same length and in the same order, because the picker and
        // the selection listener both look rows up by the same index.
        ArrayList<JsonYinghangBean> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        // A null or empty list leaves all three lists empty, and the picker is still built and
        // shown with no rows.
        if (banklist != null && banklist.size() > 0) {
            for (int i = 0; i < banklist.size(); i++) {
                BanklistBean.DataBean.ListBean listbean = banklist.get(i);
                // Each bank yields exactly one second-level and one third-level entry; for a bank
                // with singleQuota 5000 and dayQuota 20000, its row's second and third columns
                // read 单次5000 and 单日20000.
                ArrayList<String> cityList = new ArrayList<>();//第二级：单次限额
                ArrayList<ArrayList<String>> area_List = new ArrayList<>();//第三级：单日限额
                cityList.add("单次" + listbean.getSingleQuota());

                ArrayList<String> singleInfo = new ArrayList<>();
                singleInfo.add("单日" + listbean.getDayQuota());
                area_List.add(singleInfo);
                List<JsonYinghangBean.CityBean> listCity = new ArrayList<>();
                // The same limit strings are also nested inside the JsonYinghangBean, so the
                // first-level item carries its own child data alongside the separate option lists.
                listCity.add(new JsonYinghangBean.CityBean("单次" + listbean.getSingleQuota(), singleInfo));

                options1Items.add(new JsonYinghangBean(listbean.getDeposit(), listCity));
                options2Items.add(cityList);
                options3Items.add(area_List);
            }
        }
        //条件选择器

        OptionsPickerView pvOptions = new OptionsPickerView<>(new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the bank's position in banklist, since rows are added in list order;
                // the view gets that index and the first-level item's picker text, while the
                // second and third column choices are not used.
                String text = options1Items.get(options1).getPickerViewText();
                mvpBaseView.kaihuhang(options1, text);
            }
        }).setSubmitColor(0xFF5885FD)//确定按钮文字颜色
                .setCancelColor(0xFF989898)//取消按钮文字颜色
                .setTextColorCenter(0xFF232323)//设置选中项文字颜色
                .setTitleBgColor(0xFFFCFCFC)//标题背景颜色
                .setTitleColor(0xFF656565)
                .setDividerColor(0xFF5885FD)//设置分割线的颜色
                .setTitleText("开户详情")//标题文字
                .setTitleSize(16)//标题文字大小
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitText("确定")//确认按钮文字
                .setTextColorCenter(0xFF232323)//设置选中项文字颜色
                .setContentTextSize(15));//滚轮文字大小

        // All three levels are set together just before show, so every call builds a new picker
        // from the list it is given.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }


    public void getloadText(Activity activity, int type, String... params) {
        // params must hold at least 11 values in a fixed order, from token through bankAbbr as put
        // below; fewer throws ArrayIndexOutOfBoundsException, and any extra values are not sent.
        HttpParams httpParams = new HttpParams();
        //请求参数
        httpParams.put("token", params[0]);
        httpParams.put("name", params[1]);
        httpParams.put("idcard", params[2]);
        httpParams.put("cardno", params[3]);
        httpParams.put("deposit", params[4]);
        httpParams.put("pro", params[5]);
        httpParams.put("city", params[6]);
        httpParams.put("branch", params[7]);
        httpParams.put("phone", params[8]);
        httpParams.put("bankCode", params[9]);
        httpParams.put("bankAbbr", params[10]);
        httpParams.put("type", type);


        // Unlike the other calls, load takes the URL before the Activity plus a trailing text,
        // here 正在提交..., after the callback; the UpLoadBean reply goes to uploadsuccess.
        MyOkhttpConnet.newInstance().load(ServiceURL.ADDDEBITCARD, activity, httpParams, UpLoadBean.class, new MyBaseMvpView<UpLoadBean>() {
            @Override
            public void onSuccessShowData(UpLoadBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.uploadsuccess(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);

            }


        }, "正在提交...");
    }


}
